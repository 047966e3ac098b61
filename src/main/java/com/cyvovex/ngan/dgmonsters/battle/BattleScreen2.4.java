/*
 * Builds the 3D battle backdrop for the current screen slot and keeps per-slot battle state in
 * static arrays indexed by GameScreen.screenIndex. backdropPath turns the backdrop name stored in
 * the settings for a slot into one of the static path strings. setUpScenes picks the primary or
 * the alternate asset paths by alternateLayout, wraps six scene assets, tints five of them and the
 * three collider actors with colors from the settings, and builds the image-based lighting for the
 * SceneManager. assetManager, camera3 and directionalLight must already be assigned before
 * setUpScenes runs, and placeBillboard is called at its start. initialized becomes true only once
 * all of that setup has finished.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cyvovex.ngan.dgmonsters.GameScreen;

import net.mgsx.gltf.scene3d.attributes.PBRColorAttribute;
import net.mgsx.gltf.scene3d.attributes.PBRCubemapAttribute;
import net.mgsx.gltf.scene3d.attributes.PBRTextureAttribute;
import net.mgsx.gltf.scene3d.lights.DirectionalLightEx;
import net.mgsx.gltf.scene3d.scene.Scene;
import net.mgsx.gltf.scene3d.scene.SceneAsset;
import net.mgsx.gltf.scene3d.scene.SceneManager;
import net.mgsx.gltf.scene3d.utils.IBLBuilder;

public class BattleScreen2 extends c.a.a.j implements c.a.a.o {

    /**
     * Static, so every instance shares these; a(int, int) updates both whenever it is called.
     */
    public static com.badlogic.gdx.utils.c1.c_2 screenViewport, overlayViewport;
    public static com.badlogic.gdx.graphics.j ambientColor, overlayCamera;
    /**
     * Per-slot arrays indexed by GameScreen.screenIndex; resetDefaults writes one entry of each,
     * so they must be allocated with more entries than the highest screen index.
     */
    public static int[] slotStates, slotHits, lastStates;

    public static float[] slotTimers;
    /**
     * isReady is true only when busy is false and isLocked is true.
     */
    public static boolean busy, isLocked;

    /**
     * Targets of backdropPath's name switch; labelText, currentToken, fallbackKey and iconPath
     * serve as the paths for "Pendulum 1", "Pendulum 2", "Pendulum 5" and "Pendulum 0", and
     * defaultBackdropPath covers every unmatched name.
     */
    public static String defaultBackdropPath, waterfallBackdropPath, version1BackdropPath, version2BackdropPath, version3BackdropPath, version4BackdropPath, version5BackdropPath, labelText, currentToken, pendulum3BackdropPath, pendulum4BackdropPath, fallbackKey, iconPath, meadowBackdropPath, beachBackdropPath, coastBackdropPath, desertBackdropPath, mountainBackdropPath, skyBackdropPath;

    /**
     * Paths read by setUpScenes when alternateLayout is false; the Alt fields on the next line and
     * the two Alt model paths here are used when it is true.
     */
    public static final String ornamentModelPath, monsterModelPath, pendulumModelPath, firstAssetPath, forestAssetPath, secondAssetPath, fourthAssetPath, fifthAssetPath, sixthAssetPath, monsterAltModelPath, pendulumAltModelPath;

    public static String firstAltAssetPath, forestAltAssetPath, secondAltAssetPath, fourthAltAssetPath, fifthAltAssetPath, sixthAltAssetPath;

    com.badlogic.gdx.graphics.n backgroundTexture;

    SceneAsset cityModel, forestModel, deviceSceneAsset, fourthAsset, castleModel, cursorScene;

    /**
     * Each scene wraps the scene of the matching asset above; sixthScene is the only one that
     * keeps its loaded materials.
     */
    Scene firstScene, forestScene, deviceScene, fourthScene, fifthScene, sixthScene;

    private SceneManager sceneManager;

    private com.badlogic.gdx.graphics.c_2 irradianceMap;

    /**
     * camera2 receives the radiance map from the IBL builder and becomes the specular environment
     * of the SceneManager.
     */
    private com.badlogic.gdx.graphics.c_2 envMap, camera2;

    private com.badlogic.gdx.graphics.n brdfLut;

    /**
     * Reassigned once per collider actor in setUpScenes, so after setup it holds bottomLayer's
     * collider.
     */
    protected RayTestable collider;

    com.badlogic.gdx.graphics.k camera3;

    com.badlogic.gdx.graphics.t.m.c_2 modelBatch2;

    DirectionalLightEx directionalLight;

    com.badlogic.gdx.graphics.t.e_2 monsterModel, pendulumModel;

    com.badlogic.gdx.graphics.t.f modelBatch3;

    com.badlogic.gdx.graphics.t.g materialA, lightSet;

    /**
     * All three are built from monsterModel, get the same diffuse tint and each get their own
     * RayCollider.
     */
    ColliderActor mascotA, effect, bottomLayer;

    com.badlogic.gdx.graphics.t.l.b_2 animationA;
    com.badlogic.gdx.graphics.glutils.d_2 frameBuffer;

    /**
     * Receives only lightSet during setup.
     */
    com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.t.g> actorsList = new com.badlogic.gdx.utils.a_2<>();

    /**
     * Filled in the order mascotA, effect, bottomLayer.
     */
    com.badlogic.gdx.utils.a_2<ColliderActor> effects = new com.badlogic.gdx.utils.a_2<>();

    /**
     * Scratch box reused in turn by all three actors when their colliders are built.
     */
    private com.badlogic.gdx.math.r.a_2 bounds = new com.badlogic.gdx.math.r.a_2();

    private c.a.a.p.e_2 assetManager;

    /**
     * alternateLayout chooses which path set and which coordinates setUpScenes uses; initialized
     * is set as the last step of setUpScenes.
     */
    boolean initialized, alternateLayout;

    Label infoLabel;

    /**
     * Every one of these is toggled together by setControlsVisible, so all must be assigned before
     * it is called.
     */
    ImageButton iconButtonA, adButton, iconButtonC, iconButtonD, iconButtonE, iconButtonF, battleIconButton, iconButtonH, leftButton2, rightButton;

    // Maps the backdrop name chosen for the given slot to its asset path.
    public static String backdropPath(int index) {
        // Slots 0 to 3 read their own settings entry; any other index yields "Blank", which
        // matches no case and so returns defaultBackdropPath. For example, index 2 reads
        // thirdBackdropName, and if that returns "Beach" the result is beachBackdropPath, while
        // index 5 ends at defaultBackdropPath.
        String name;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    name = index != 3 ? "Blank" : GameScreen.Settings.fourthBackdropName();
                } else {
                    name = GameScreen.Settings.thirdBackdropName();
                }
            } else {
                name = GameScreen.Settings.secondBackdropName();
            }
        } else {
            name = GameScreen.Settings.firstBackdropName();
        }
        // A switch on a String throws NullPointerException when name is null, so the settings
        // getters must return a non-null name.
        switch (name){
            case "Version 1": return version1BackdropPath;
            case "Version 2": return version2BackdropPath;
            case "Version 3": return version3BackdropPath;
            case "Version 4": return version4BackdropPath;
            case "Version 5": return version5BackdropPath;
            case "Pendulum 1": return labelText;
            case "Pendulum 2": return currentToken;
            case "Pendulum 3": return pendulum3BackdropPath;
            case "Pendulum 4": return pendulum4BackdropPath;
            case "Pendulum 5": return fallbackKey;
            case "Pendulum 0": return iconPath;
            case "Meadow": return meadowBackdropPath;
            case "Beach": return beachBackdropPath;
            case "Coast": return coastBackdropPath;
            case "Desert": return desertBackdropPath;
            case "Mountain": return mountainBackdropPath;
            case "Sky": return skyBackdropPath;
            case "Waterfall": return waterfallBackdropPath;
            default: return defaultBackdropPath;
        }
    }

    /**
     * Both branches fill the same fields and differ only in asset paths and coordinates, so the
     * shared steps after the if/else work for either layout.
     */
    private void setUpScenes() {
        if (!alternateLayout) {
            // Runs before any asset lookups, so the backdrop for the current screen slot is set up
            // first.
            placeBillboard(-12.3f, 0, 3.8f);

            cityModel = assetManager.a(firstAssetPath, SceneAsset.class);
            deviceSceneAsset = assetManager.a(secondAssetPath, SceneAsset.class);
            forestModel = assetManager.a(forestAssetPath, SceneAsset.class);
            fourthAsset = assetManager.a(fourthAssetPath, SceneAsset.class);
            castleModel = assetManager.a(fifthAssetPath, SceneAsset.class);
            cursorScene = assetManager.a(sixthAssetPath, SceneAsset.class);

            monsterModel = assetManager.a(monsterModelPath, com.badlogic.gdx.graphics.t.e_2.class);
            pendulumModel = assetManager.a(pendulumModelPath, com.badlogic.gdx.graphics.t.e_2.class);
            // lightSet wraps the pendulum model; only the alternate branch calls its transform.
            lightSet = new com.badlogic.gdx.graphics.t.g(pendulumModel);

            mascotA = new ColliderActor(monsterModel);
            // The three actors get the same first and third arguments and differ only in the
            // second: 10, 0 and -10, with 3.3f * 2 giving 6.6 as the third.
            mascotA.transform.d(22, 10, 3.3f * 2);
            effect = new ColliderActor(monsterModel);
            effect.transform.d(22, 0, 3.3f * 2);

            bottomLayer = new ColliderActor(monsterModel);
            bottomLayer.transform.d(22, -10, 3.3f * 2);
        } else {
            placeBillboard(-11.3f, 0, 7.51f);

            cityModel = assetManager.a(firstAltAssetPath, SceneAsset.class);
            deviceSceneAsset = assetManager.a(secondAltAssetPath, SceneAsset.class);
            forestModel = assetManager.a(forestAltAssetPath, SceneAsset.class);
            fourthAsset = assetManager.a(fourthAltAssetPath, SceneAsset.class);
            castleModel = assetManager.a(fifthAltAssetPath, SceneAsset.class);
            cursorScene = assetManager.a(sixthAltAssetPath, SceneAsset.class);

            monsterModel = assetManager.a(monsterAltModelPath, com.badlogic.gdx.graphics.t.e_2.class);
            pendulumModel = assetManager.a(pendulumAltModelPath, com.badlogic.gdx.graphics.t.e_2.class);
            lightSet = new com.badlogic.gdx.graphics.t.g(pendulumModel);
            lightSet.transform.d(15.6f, -4.25f, 5.5f);

            mascotA = new ColliderActor(monsterModel);
            // The alternate layout uses 21 and 5.0 for the shared arguments and 10, 0.5 and -9 for
            // the second.
            mascotA.transform.d(21, 10, 5.0f);
            effect = new ColliderActor(monsterModel);
            effect.transform.d(21, 0.5f, 5.0f);
            bottomLayer = new ColliderActor(monsterModel);
            bottomLayer.transform.d(21, -9, 5.0f);
        }

        // Scenes are created only after both branches have filled the asset fields.
        firstScene = new Scene(cityModel.scene);
        deviceScene = new Scene(deviceSceneAsset.scene);
        forestScene = new Scene(forestModel.scene);
        fourthScene = new Scene(fourthAsset.scene);
        fifthScene = new Scene(castleModel.scene);
        sixthScene = new Scene(cursorScene.scene);

        // Replace each scene's base color with the tint from the settings (0-255 RGBA).
        float[] colorM = GameScreen.Settings.firstSceneColor();

        // Only material 0 is kept; after clear and add, the instance holds exactly that one
        // material with the new base color. For example, a setting of {255, 128, 0, 255} becomes
        // Color(1.0, about 0.502, 0.0, 1.0); values outside 0 to 255 give components outside 0 to
        // 1.
        com.badlogic.gdx.graphics.t.b_2 materialM = (com.badlogic.gdx.graphics.t.d_2) firstScene.modelInstance.materials.get(0);
        // The two masks are combined with OR so one call strips both the base color factor and the
        // emissive color before the new factor is set.
        materialM.remove(PBRColorAttribute.BaseColorFactor | com.badlogic.gdx.graphics.t.k.b_2.Emissive);
        materialM.set(PBRColorAttribute.createBaseColorFactor(new Color(colorM[0] / 255.0f, colorM[1] / 255.0f, colorM[2] / 255.0f, colorM[3] / 255.0f)));
        // Clearing and re-adding drops any further materials the model had, not just the tint.
        firstScene.modelInstance.materials.clear();
        ((com.badlogic.gdx.utils.a_2) firstScene.modelInstance.materials).add(materialM);

        float[] colorN = GameScreen.Settings.secondSceneColor();

        com.badlogic.gdx.graphics.t.b_2 materialN = (com.badlogic.gdx.graphics.t.d_2) forestScene.modelInstance.materials.get(0);
        materialN.remove(PBRColorAttribute.BaseColorFactor | com.badlogic.gdx.graphics.t.k.b_2.Emissive);
        materialN.set(PBRColorAttribute.createBaseColorFactor(new Color(colorN[0] / 255.0f, colorN[1] / 255.0f, colorN[2] / 255.0f, colorN[3] / 255.0f)));
        forestScene.modelInstance.materials.clear();
        ((com.badlogic.gdx.utils.a_2) forestScene.modelInstance.materials).add(materialN);

        float[] colorO = GameScreen.Settings.thirdSceneColor();

        com.badlogic.gdx.graphics.t.b_2 materialO = (com.badlogic.gdx.graphics.t.d_2) deviceScene.modelInstance.materials.get(0);
        materialO.remove(PBRColorAttribute.BaseColorFactor | com.badlogic.gdx.graphics.t.k.b_2.Emissive);
        materialO.set(PBRColorAttribute.createBaseColorFactor(new Color(colorO[0] / 255.0f, colorO[1] / 255.0f, colorO[2] / 255.0f, colorO[3] / 255.0f)));
        deviceScene.modelInstance.materials.clear();
        ((com.badlogic.gdx.utils.a_2) deviceScene.modelInstance.materials).add(materialO);

        float[] colorP = GameScreen.Settings.fourthSceneColor();

        com.badlogic.gdx.graphics.t.b_2 materialP = (com.badlogic.gdx.graphics.t.d_2) fourthScene.modelInstance.materials.get(0);
        materialP.remove(PBRColorAttribute.BaseColorFactor | com.badlogic.gdx.graphics.t.k.b_2.Emissive);
        materialP.set(PBRColorAttribute.createBaseColorFactor(new Color(colorP[0] / 255.0f, colorP[1] / 255.0f, colorP[2] / 255.0f, colorP[3] / 255.0f)));
        fourthScene.modelInstance.materials.clear();
        ((com.badlogic.gdx.utils.a_2) fourthScene.modelInstance.materials).add(materialP);

        float[] colorQ = GameScreen.Settings.fifthSceneColor();

        com.badlogic.gdx.graphics.t.b_2 materialQ = (com.badlogic.gdx.graphics.t.d_2) fifthScene.modelInstance.materials.get(0);
        materialQ.remove(PBRColorAttribute.BaseColorFactor | com.badlogic.gdx.graphics.t.k.b_2.Emissive);
        materialQ.set(PBRColorAttribute.createBaseColorFactor(new Color(colorQ[0] / 255.0f, colorQ[1] / 255.0f, colorQ[2] / 255.0f, colorQ[3] / 255.0f)));
        fifthScene.modelInstance.materials.clear();
        ((com.badlogic.gdx.utils.a_2) fifthScene.modelInstance.materials).add(materialQ);

        // All six scenes are added, including the untinted sixth one.
        sceneManager = new SceneManager();
        sceneManager.addScene(firstScene);
        sceneManager.addScene(deviceScene);
        sceneManager.addScene(forestScene);
        sceneManager.addScene(fourthScene);
        sceneManager.addScene(fifthScene);
        sceneManager.addScene(sixthScene);

        // camera3 must already be assigned here, because the manager is given this reference.
        sceneManager.setCamera(camera3);

        // The outdoor IBL is derived from directionalLight, so the light must be configured before
        // this call; the builder is disposed once the three maps exist.
        IBLBuilder builder = IBLBuilder.createOutdoor(directionalLight);
        envMap = builder.buildEnvMap(1024);
        irradianceMap = builder.buildIrradianceMap(256);
        camera2 = builder.buildRadianceMap(10);
        builder.dispose();

        // The BRDF lookup texture comes from the gdx-gltf shader resources and is set in the
        // environment with the specular and diffuse cubemaps.
        brdfLut = new com.badlogic.gdx.graphics.n(c.a.a.g.e.b("net/mgsx/gltf/shaders/brdfLUT.png"));
        sceneManager.setAmbientLight(1);
        sceneManager.environment.set(new PBRTextureAttribute(PBRTextureAttribute.BRDFLUTTexture, brdfLut));
        sceneManager.environment.set(PBRCubemapAttribute.createSpecularEnv(camera2));
        sceneManager.environment.set(PBRCubemapAttribute.createDiffuseEnv(irradianceMap));
        // ornamentModel is used only to build materialA.
        com.badlogic.gdx.graphics.t.e_2 ornamentModel = assetManager.a(ornamentModelPath, com.badlogic.gdx.graphics.t.e_2.class);
        materialA = new com.badlogic.gdx.graphics.t.g(ornamentModel);

        float[] diffuseColor = GameScreen.Settings.diffuseColor();

        // lightSet's first material loses its specular, ambient, diffuse, emissive and reflection
        // attributes and keeps only the settings diffuse color, scaled from 0 to 255 down to 0 to
        // 1.
        com.badlogic.gdx.graphics.t.b_2 materialS = (com.badlogic.gdx.graphics.t.d_2) lightSet.materials.get(0);
        materialS.remove(com.badlogic.gdx.graphics.t.k.b_2.Specular | com.badlogic.gdx.graphics.t.k.b_2.Ambient | com.badlogic.gdx.graphics.t.k.b_2.Diffuse | com.badlogic.gdx.graphics.t.k.b_2.Emissive | com.badlogic.gdx.graphics.t.k.b_2.Reflection);
        materialS.set(com.badlogic.gdx.graphics.t.k.b_2.createDiffuse(diffuseColor[0] / 255.0f, diffuseColor[1] / 255.0f, diffuseColor[2] / 255.0f, diffuseColor[3] / 255.0f));
        lightSet.materials.clear();
        ((com.badlogic.gdx.utils.a_2) lightSet.materials).add(materialS);

        // Each collider actor gets the tint and a collider built from its bounding box.
        com.badlogic.gdx.graphics.t.b_2 materialT = (com.badlogic.gdx.graphics.t.d_2) mascotA.materials.get(0);
        materialT.remove(com.badlogic.gdx.graphics.t.k.b_2.Specular | com.badlogic.gdx.graphics.t.k.b_2.Ambient | com.badlogic.gdx.graphics.t.k.b_2.Diffuse | com.badlogic.gdx.graphics.t.k.b_2.Emissive | com.badlogic.gdx.graphics.t.k.b_2.Reflection);
        materialT.set(com.badlogic.gdx.graphics.t.k.b_2.createDiffuse(diffuseColor[0] / 255.0f, diffuseColor[1] / 255.0f, diffuseColor[2] / 255.0f, diffuseColor[3] / 255.0f));
        mascotA.materials.clear();
        ((com.badlogic.gdx.utils.a_2) mascotA.materials).add(materialT);
        // The bounding box is computed after the material swap and from the actor's transform set
        // above, and the new collider is attached straight to the actor.
        mascotA.calculateBoundingBox(bounds);
        collider = new RayCollider(bounds);
        mascotA.collider = collider;
        effects.add(mascotA);

        com.badlogic.gdx.graphics.t.b_2 materialU = (com.badlogic.gdx.graphics.t.d_2) effect.materials.get(0);
        materialU.remove(com.badlogic.gdx.graphics.t.k.b_2.Specular | com.badlogic.gdx.graphics.t.k.b_2.Ambient | com.badlogic.gdx.graphics.t.k.b_2.Diffuse | com.badlogic.gdx.graphics.t.k.b_2.Emissive | com.badlogic.gdx.graphics.t.k.b_2.Reflection);
        materialU.set(com.badlogic.gdx.graphics.t.k.b_2.createDiffuse(diffuseColor[0] / 255.0f, diffuseColor[1] / 255.0f, diffuseColor[2] / 255.0f, diffuseColor[3] / 255.0f));
        effect.materials.clear();
        ((com.badlogic.gdx.utils.a_2) effect.materials).add(materialU);
        effect.calculateBoundingBox(bounds);
        collider = new RayCollider(bounds);
        effect.collider = collider;
        effects.add(effect);

        com.badlogic.gdx.graphics.t.b_2 materialV = (com.badlogic.gdx.graphics.t.d_2) bottomLayer.materials.get(0);
        materialV.remove(com.badlogic.gdx.graphics.t.k.b_2.Specular | com.badlogic.gdx.graphics.t.k.b_2.Ambient | com.badlogic.gdx.graphics.t.k.b_2.Diffuse | com.badlogic.gdx.graphics.t.k.b_2.Emissive | com.badlogic.gdx.graphics.t.k.b_2.Reflection);
        materialV.set(com.badlogic.gdx.graphics.t.k.b_2.createDiffuse(diffuseColor[0] / 255.0f, diffuseColor[1] / 255.0f, diffuseColor[2] / 255.0f, diffuseColor[3] / 255.0f));
        bottomLayer.materials.clear();
        ((com.badlogic.gdx.utils.a_2) bottomLayer.materials).add(materialV);
        bottomLayer.calculateBoundingBox(bounds);
        collider = new RayCollider(bounds);
        bottomLayer.collider = collider;
        effects.add(bottomLayer);

        // Only lightSet goes into actorsList; the collider actors go into effects instead.
        actorsList.add(lightSet);

        // Set last, so a reader of initialized never sees a half-built scene set.
        initialized = true;
    }

    public static boolean isReady() {
        // Both flags are static, so the answer is the same for every instance.
        return !busy && isLocked;
    }

    public static void resetDefaults() {
        // Resets only the entry for the current screen slot; for screen index 1, slotStates[1]
        // becomes 30 and the other three arrays get 0 at index 1.
        lastStates[GameScreen.screenIndex] = 0;
        slotHits[GameScreen.screenIndex] = 0;
        slotStates[GameScreen.screenIndex] = 30;
        slotTimers[GameScreen.screenIndex] = 0.0f;
    }

    // Loads the selected backdrop texture and places it as a 22x22 decal.
    void placeBillboard(float x, float y, float z) {
        // The backdrop depends on GameScreen.screenIndex at the time of the call, so the slot must
        // be chosen before setUpScenes runs.
        backgroundTexture = assetManager.a(backdropPath(GameScreen.screenIndex));
        // The region covers the whole texture from 0,0, and the 22.0f arguments are fixed whatever
        // the texture size.
        animationA = com.badlogic.gdx.graphics.t.l.b_2.a(22.0f, 22.0f, new com.badlogic.gdx.graphics.g2d.m(backgroundTexture, 0, 0, backgroundTexture.t(), backgroundTexture.v()), false);
        animationA.a(x, y, z);
    }

    // Updates both viewports and centers their cameras.
    @Override
    public void a(int width, int height) {
        // Each viewport is updated before its camera's field a is set from half of that camera's j
        // and k values.
        screenViewport.a(width, height);
        com.badlogic.gdx.graphics.a_2 ambientCamera = ambientColor;
        ambientCamera.a.set(ambientCamera.j / 2.0f, ambientCamera.k / 2.0f, 0.0f);
        overlayViewport.a(width, height);
        com.badlogic.gdx.graphics.a_2 overlay = overlayCamera;
        overlay.a.set(overlay.j / 2.0f, overlay.k / 2.0f, 0.0f);
    }

    /**
     * Controls and infoLabel always share one visibility state.
     */
    public void setControlsVisible(boolean visible) {
        iconButtonA.setVisible(visible);
        adButton.setVisible(visible);
        iconButtonC.setVisible(visible);
        iconButtonD.setVisible(visible);
        iconButtonE.setVisible(visible);
        iconButtonF.setVisible(visible);
        battleIconButton.setVisible(visible);
        rightButton.setVisible(visible);
        leftButton2.setVisible(visible);
        rightButton.setVisible(visible);
        iconButtonH.setVisible(visible);
        infoLabel.setVisible(visible);
    }
}
