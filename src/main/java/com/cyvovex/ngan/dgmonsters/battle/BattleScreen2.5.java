/*
 * Runs a battle screen that, once assets are loaded, renders a 3D scene, draws two stages into
 * offscreen buffers, and cuts regions of those buffers into nine flat sprites placed in the scene.
 * An overlay stage is drawn on top every frame in both render paths. Touch input casts a ray from
 * camera3, picks the nearest entry in effects, raises one of three static flags and then calls
 * updateSlots; releasing a touch clears all three flags. recordResult fills the per-slot arrays
 * with a random roll and marks each slot a success or a break. Most state is static and shared by
 * every instance, and the static flags bannerShown and isPending make the render method stop four
 * sounds and switch the game to another screen.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.cyvovex.ngan.dgmonsters.data.MonsterData;
import com.cyvovex.ngan.dgmonsters.render.FirstDevice;
import com.cyvovex.ngan.dgmonsters.render.FourthDevice;
import com.cyvovex.ngan.dgmonsters.render.LockedDeviceView;
import com.cyvovex.ngan.dgmonsters.render.SecondDevice;
import com.cyvovex.ngan.dgmonsters.render.ThirdDevice;
import java.util.Random;
import net.mgsx.gltf.scene3d.lights.DirectionalLightEx;
import net.mgsx.gltf.scene3d.scene.SceneManager;

public class BattleScreen2 extends c.a.a.j implements c.a.a.o {
    public c.a.a.f game;
    private c.a.a.p.e_2 assetManager;
    private SceneManager sceneManager;

    // 3D Rendering Components
    com.badlogic.gdx.graphics.glutils.d_2 depthBuffer;
    com.badlogic.gdx.graphics.glutils.d_2 frameBuffer;
    com.badlogic.gdx.graphics.k camera3;
    com.badlogic.gdx.graphics.t.r.d_2 modelBatch;
    com.badlogic.gdx.graphics.t.m.c_2 modelBatch2;
    DirectionalLightEx directionalLight;
    com.badlogic.gdx.graphics.t.f modelBatch3;
    com.badlogic.gdx.graphics.t.g materialA;
    com.badlogic.gdx.graphics.t.g materialB;
    com.badlogic.gdx.graphics.t.c_2 environment;
    com.badlogic.gdx.graphics.t.l.b_2 animationA;
    com.badlogic.gdx.graphics.t.l.c_2 animationB;
    com.badlogic.gdx.graphics.e_2 cameraRig;
    /**
     * Drawn each frame by modelBatch3 with environment, before effects.
     */
    com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.t.g> actorsList = new com.badlogic.gdx.utils.a_2<>();
    /**
     * Drawn with the actors and also used for picking; an element's index here is what pickNearest
     * returns, so order decides which flag a touch sets.
     */
    com.badlogic.gdx.utils.a_2<PickableInstance> effects = new com.badlogic.gdx.utils.a_2<>();
    public c.a.a.w.a.h mainStage;
    public c.a.a.w.a.h buttonB;

    com.badlogic.gdx.graphics.n camera;
    com.badlogic.gdx.graphics.n colorTextureB;
    com.badlogic.gdx.graphics.g2d.m atlasRegion;
    boolean initialized;
    boolean alternateLayout;
    float clearRed;
    float clearBlue;
    float animSpeed;

    public static com.badlogic.gdx.utils.c1.c_2 screenViewport;
    /**
     * Viewport width is divided by this to get the pixel size of one layout unit; with width 850
     * one unit is 10 px, so the column at 21 units starts at 210 px.
     */
    public static float cameraDistance = 85f;
    /**
     * baseY and cameraYaw have no initializer, so they are 0 unless assigned; cameraYaw divides
     * the viewport height in the same way cameraDistance divides the width.
     */
    public static float baseY;
    public static float cameraYaw;

    public c.a.a.w.a.h overlayStage;
    public static com.badlogic.gdx.utils.c1.c_2 overlayViewport;
    public static boolean autoMode;
    public static boolean attackMode;
    public static boolean bossActive;
    public static boolean bannerShown;
    public static boolean isPending;
    public static boolean isLocked;
    public static boolean battleRunning;

    public static int[] cellIds;
    public static int[][] deviceStats;
    public static String labelText;
    public static String iconPath;
    public static String messageText;
    public static String titleText;
    public static String hintText;
    public static String statusText;
    public static String resultText;
    public static String bannerText;

    public static Random random;
    public static boolean[] rolled;
    public static boolean[] expected;
    public static int[] lastStates;
    public static int[] slotHits;
    public static int[] slotStates;
    /**
     * STATE_BROKEN and STATE_SUCCESS are the only values recordResult writes into slotStates.
     */
    static final int STATE_BROKEN = 32;
    static final int STATE_SUCCESS = 33;
    public static float[] slotTimers;
    public static boolean[] disabled;

    FirstDevice deviceA;
    LockedDeviceView lockedDeviceA;
    SecondDevice deviceB;
    LockedDeviceView archerView;
    ThirdDevice deviceC;
    LockedDeviceView achievementData;
    FourthDevice deviceD;
    LockedDeviceView lockedDeviceD;

    /**
     * The random roll is stored in rolled and compared with the given value; for example
     * rolledValue true with a roll of false is a mismatch, so slotHits goes up by one and the slot
     * becomes 32. lastStates counts every call whether or not it matches. index must be valid for
     * all six arrays, or an ArrayIndexOutOfBoundsException is thrown partway through the updates.
     */
    public void recordResult(boolean rolledValue, int index) {
        this.rolled[index] = random.nextBoolean();
        this.expected[index] = rolledValue;
        int[] iArr = this.lastStates;
        iArr[index] = iArr[index] + 1;
        // Each new result restarts that slot's timer at zero.
        slotTimers[index] = 0.0f;
        if (this.rolled[index] == this.expected[index]) {
            slotStates[index] = STATE_SUCCESS;
        } else {
            slotHits[index] = slotHits[index] + 1;
            slotStates[index] = STATE_BROKEN;
        }
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        if (this.pickNearest(screenX,screenY) == 0) {
            this.autoMode=true;
        } else if(this.pickNearest(screenX,screenY) == 1){
            this.attackMode=true;
        } else if(this.pickNearest(screenX,screenY) == 2){
            this.bossActive=true;
        }else{
            return false;
        }

        updateSlots();
        return true;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {

        // All three flags are cleared on any release, whatever pointer or button, and false is
        // always returned.
        this.autoMode=false;
        this.attackMode=false;
        this.bossActive=false;
        return false;
    }

    // Index of the closest target hit by the pick ray, or -1 when none is hit.
    public int pickNearest(int screenX, int screenY) {
        com.badlogic.gdx.math.r.b_2 ray = this.camera3.a(screenX, screenY);
        float bestDistance = -1.0f;
        int best = -1;
        // A negative distance from rayDistance counts as a miss and is skipped.
        for (int i = 0; i < effects.d; i++) {
            float distance = effects.get(i).rayDistance(ray);
            // The <= comparison lets a later target win a tie; distances [-1, 5, 5] give 2.
            if (distance >= 0.0f && (bestDistance < 0.0f || distance <= bestDistance)) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    @Override
    public void c() {

    }

    /**
     * Takes the full 3D path when isReady() is true and otherwise a plain stage draw; the overlay
     * and the screen-switch checks run after either path.
     */
    @Override public void c(float delta) {
        if(isReady()) {
            // setUpScenes is reached only while initialized is false and assetManager.q() returns
            // true.
            if (!this.initialized && this.assetManager.q()) {
                setUpScenes();
            }

            c.a.a.g.f.a(1f, 1f, 1f, 0);
            c.a.a.g.f.g(0, 0, c.a.a.g.b.getWidth(), c.a.a.g.b.getHeight());

            c.a.a.g.f.l(16640);
            c.a.a.g.f.a(2884);
            c.a.a.g.f.a(3042);
            c.a.a.g.f.g(770, 771);
            c.a.a.g.f.a(false);
            // The old modelBatch2 and the light are removed before being replaced, so the
            // environments never gain an extra copy each frame.
            this.environment.remove(this.modelBatch2);
            this.sceneManager.environment.remove(this.directionalLight);
            com.badlogic.gdx.math.p cameraPos = this.camera3.a;
            this.modelBatch2 = new com.badlogic.gdx.graphics.t.m.c_2().set(0.8f, 0.8f, 0.8f, -cameraPos.x * 2.0f, -cameraPos.y * 2.0f, -cameraPos.z_2 * 2.0f);
            this.environment.add(this.modelBatch2);
            // The direction is the negated camera position, i.e. pointing from the camera back
            // toward the origin; the factor 2 vanishes after nor(), so a camera at (0, 0, 10)
            // gives (0, 0, -1).
            this.directionalLight.direction.set(-cameraPos.x * 2.0f, -cameraPos.y * 2.0f, -cameraPos.z_2 * 2.0f).nor();
            this.sceneManager.environment.add(this.directionalLight);
            // The scene manager is updated and rendered before modelBatch3 draws actorsList,
            // effects and materialA with camera3.
            this.sceneManager.update(c.a.a.g.b.e());
            this.sceneManager.render();
            this.modelBatch3.a(this.camera3);
            this.modelBatch3.a(this.actorsList, this.environment);
            this.modelBatch3.a(this.effects, this.environment);
            this.modelBatch3.a(this.materialA);
            this.modelBatch3.end();
            // mainStage is drawn into frameBuffer, and its color texture is kept in the camera
            // field as the source of the large sprite.
            this.frameBuffer.begin();
            this.mainStage.d(c.a.a.g.b.e());
            this.mainStage.r();
            this.frameBuffer.end();
            this.camera = this.frameBuffer.getColorBufferTexture();
            com.badlogic.gdx.graphics.n texA = this.camera;
            // The region is measured in layout units: it starts 1 unit in and baseY + 4 units up
            // and spans 64 by 32 units, so a width of 850 gives x1 = 10 and w1 = 640.
            int x1 = (int) (screenViewport.e() / cameraDistance * 1.0f);
            int y1 = (int) ((baseY + 4.0f) * (screenViewport.d() / cameraYaw));
            int w1 = (int) (screenViewport.e() / cameraDistance * 64.0f);
            int h1 = (int) (screenViewport.d() / cameraYaw * 32.0f);
            this.atlasRegion = new com.badlogic.gdx.graphics.g2d.m(texA, x1, y1, w1, h1);
            this.atlasRegion.a(false, true);
            // This sprite is built 20 by 10, while the eight sprites cut from colorTextureB are
            // built 2.8 by 2.8.
            com.badlogic.gdx.graphics.t.l.b_2 sprite = com.badlogic.gdx.graphics.t.l.b_2.a(20.0f, 10.0f, this.atlasRegion, true);
            // buttonB is drawn into depthBuffer, and its color texture is the source for the eight
            // small sprites.
            this.depthBuffer.begin();
            c.a.a.g.f.l(16384);
            this.buttonB.d(c.a.a.g.b.e());
            this.buttonB.r();
            this.depthBuffer.end();
            this.colorTextureB = this.depthBuffer.getColorBufferTexture();
            com.badlogic.gdx.graphics.n texB = this.colorTextureB;
            // The eight regions use four columns at 1, 21, 42 and 63 units and two rows, at baseY
            // + 38 and at baseY. Each region is 3.2 units on a side, truncated to whole pixels; a
            // width of 850 gives a region width of (int) 32.0 = 32.
            int x2 = (int) (screenViewport.e() / cameraDistance * 1.0f);
            int y2 = (int) ((baseY + 38.0f) * (screenViewport.d() / cameraYaw));
            double screenWidth = screenViewport.e() / cameraDistance;
            Double.isNaN(screenWidth);
            double screenHeight = screenViewport.d() / cameraYaw;
            Double.isNaN(screenHeight);
            int h2 = (int) (screenHeight * 3.2d);
            com.badlogic.gdx.graphics.g2d.m texRegion2 = new com.badlogic.gdx.graphics.g2d.m(texB, x2, y2, (int) (screenWidth * 3.2d), h2);
            texRegion2.a(false, true);
            com.badlogic.gdx.graphics.t.l.b_2 sprite2 = com.badlogic.gdx.graphics.t.l.b_2.a(2.8f, 2.8f, texRegion2, true);
            sprite2.a(0.0f, 0.0f, 0.0f, 1.0f);

            com.badlogic.gdx.graphics.n texC = this.colorTextureB;
            int x3 = (int) (screenViewport.e() / cameraDistance * 21.0f);
            int y3 = (int) ((baseY + 38.0f) * (screenViewport.d() / cameraYaw));
            double screenWidth2 = screenViewport.e() / cameraDistance;
            Double.isNaN(screenWidth2);
            double screenHeight3 = screenViewport.d() / cameraYaw;
            Double.isNaN(screenHeight3);
            int h3 = (int) (screenHeight3 * 3.2d);
            com.badlogic.gdx.graphics.g2d.m texRegion3 = new com.badlogic.gdx.graphics.g2d.m(texC, x3, y3, (int) (screenWidth2 * 3.2d), h3);
            texRegion3.a(false, true);
            com.badlogic.gdx.graphics.t.l.b_2 sprite3 = com.badlogic.gdx.graphics.t.l.b_2.a(2.8f, 2.8f, texRegion3, true);
            sprite3.a(0.0f, 0.0f, 0.0f, 1.0f);

            com.badlogic.gdx.graphics.n texD = this.colorTextureB;
            int x4 = (int) (screenViewport.e() / cameraDistance * 42.0f);
            int y4 = (int) ((baseY + 38.0f) * (screenViewport.d() / cameraYaw));
            double screenWidth3 = screenViewport.e() / cameraDistance;
            Double.isNaN(screenWidth3);
            double screenHeight4 = screenViewport.d() / cameraYaw;
            Double.isNaN(screenHeight4);
            int h4 = (int) (screenHeight4 * 3.2d);
            com.badlogic.gdx.graphics.g2d.m texRegion4 = new com.badlogic.gdx.graphics.g2d.m(texD, x4, y4, (int) (screenWidth3 * 3.2d), h4);
            texRegion4.a(false, true);
            com.badlogic.gdx.graphics.t.l.b_2 sprite4 = com.badlogic.gdx.graphics.t.l.b_2.a(2.8f, 2.8f, texRegion4, true);
            sprite4.a(0.0f, 0.0f, 0.0f, 1.0f);

            com.badlogic.gdx.graphics.n texE = this.colorTextureB;
            int x5 = (int) (screenViewport.e() / cameraDistance * 63.0f);
            int y5 = (int) ((baseY + 38.0f) * (screenViewport.d() / cameraYaw));
            double screenWidth4 = screenViewport.e() / cameraDistance;
            Double.isNaN(screenWidth4);
            double screenHeight5 = screenViewport.d() / cameraYaw;
            Double.isNaN(screenHeight5);
            int h5 = (int) (screenHeight5 * 3.2d);
            com.badlogic.gdx.graphics.g2d.m texRegion5 = new com.badlogic.gdx.graphics.g2d.m(texE, x5, y5, (int) (screenWidth4 * 3.2d), h5);
            texRegion5.a(false, true);
            com.badlogic.gdx.graphics.t.l.b_2 sprite5 = com.badlogic.gdx.graphics.t.l.b_2.a(2.8f, 2.8f, texRegion5, true);
            sprite5.a(0.0f, 0.0f, 0.0f, 1.0f);

            com.badlogic.gdx.graphics.n texF2 = this.colorTextureB;
            int x6 = (int) (screenViewport.e() / cameraDistance * 1.0f);
            // The lower row starts at baseY itself, while the upper row starts 38 units above it.
            int y6 = (int) (baseY * (screenViewport.d() / cameraYaw));
            double screenWidth5 = screenViewport.e() / cameraDistance;
            Double.isNaN(screenWidth5);
            double screenHeight6 = screenViewport.d() / cameraYaw;
            Double.isNaN(screenHeight6);
            int h6 = (int) (screenHeight6 * 3.2d);
            com.badlogic.gdx.graphics.g2d.m texRegion6 = new com.badlogic.gdx.graphics.g2d.m(texF2, x6, y6, (int) (screenWidth5 * 3.2d), h6);
            texRegion6.a(false, true);
            com.badlogic.gdx.graphics.t.l.b_2 sprite6 = com.badlogic.gdx.graphics.t.l.b_2.a(2.8f, 2.8f, texRegion6, true);
            sprite6.a(0.0f, 0.0f, 0.0f, 1.0f);

            com.badlogic.gdx.graphics.n texG = this.colorTextureB;
            int x7 = (int) (screenViewport.e() / cameraDistance * 21.0f);
            int y7 = (int) (baseY * (screenViewport.d() / cameraYaw));
            double screenWidth6 = screenViewport.e() / cameraDistance;
            Double.isNaN(screenWidth6);
            double screenHeight7 = screenViewport.d() / cameraYaw;
            Double.isNaN(screenHeight7);
            int h7 = (int) (screenHeight7 * 3.2d);
            com.badlogic.gdx.graphics.g2d.m texRegion7 = new com.badlogic.gdx.graphics.g2d.m(texG, x7, y7, (int) (screenWidth6 * 3.2d), h7);
            texRegion7.a(false, true);
            com.badlogic.gdx.graphics.t.l.b_2 sprite7 = com.badlogic.gdx.graphics.t.l.b_2.a(2.8f, 2.8f, texRegion7, true);
            sprite7.a(0.0f, 0.0f, 0.0f, 1.0f);

            com.badlogic.gdx.graphics.n texH = this.colorTextureB;
            int x8 = (int) (screenViewport.e() / cameraDistance * 42.0f);
            int y8 = (int) (baseY * (screenViewport.d() / cameraYaw));
            double screenWidth7 = screenViewport.e() / cameraDistance;
            Double.isNaN(screenWidth7);
            double screenHeight8 = screenViewport.d() / cameraYaw;
            Double.isNaN(screenHeight8);
            int h8 = (int) (screenHeight8 * 3.2d);
            com.badlogic.gdx.graphics.g2d.m texRegion8 = new com.badlogic.gdx.graphics.g2d.m(texH, x8, y8, (int) (screenWidth7 * 3.2d), h8);
            texRegion8.a(false, true);
            com.badlogic.gdx.graphics.t.l.b_2 sprite8 = com.badlogic.gdx.graphics.t.l.b_2.a(2.8f, 2.8f, texRegion8, true);
            sprite8.a(0.0f, 0.0f, 0.0f, 1.0f);

            com.badlogic.gdx.graphics.n texI = this.colorTextureB;
            int x9 = (int) (screenViewport.e() / cameraDistance * 63.0f);
            int y9 = (int) (baseY * (screenViewport.d() / cameraYaw));
            double screenWidth8 = screenViewport.e() / cameraDistance;
            Double.isNaN(screenWidth8);
            double screenHeight9 = screenViewport.d() / cameraYaw;
            Double.isNaN(screenHeight9);
            int h9 = (int) (screenHeight9 * 3.2d);
            com.badlogic.gdx.graphics.g2d.m texRegion9 = new com.badlogic.gdx.graphics.g2d.m(texI, x9, y9, (int) (screenWidth8 * 3.2d), h9);
            texRegion9.a(false, true);
            com.badlogic.gdx.graphics.t.l.b_2 sprite9 = com.badlogic.gdx.graphics.t.l.b_2.a(2.8f, 2.8f, texRegion9, true);
            sprite9.a(0.0f, 0.0f, 0.0f, 1.0f);
            // The default layout puts the small sprites at x -20, -15, -10 and -5 with y +8 or -8
            // at depth 3.9. The alternate layout shifts every x by +1 and moves the depth to 7.52.
            if (!this.alternateLayout) {
                sprite.a(-12.3f, 0.0f, 3.9f);
                sprite2.a(-20.0f, 8.0f, 3.9f);
                sprite3.a(-15.0f, 8.0f, 3.9f);
                sprite4.a(-10.0f, 8.0f, 3.9f);
                sprite5.a(-5.0f, 8.0f, 3.9f);

                sprite6.a(-20.0f, -8.0f, 3.9f);
                sprite7.a(-15.0f, -8.0f, 3.9f);
                sprite8.a(-10.0f, -8.0f, 3.9f);
                sprite9.a(-5.0f, -8.0f, 3.9f);

            } else {
                sprite.a(-11.3f, 0.0f, 7.52f);
                sprite2.a(-19.0f, 8.0f, 7.52f);
                sprite3.a(-14.0f, 8.0f, 7.52f);
                sprite4.a(-9.0f, 8.0f, 7.52f);
                sprite5.a(-4.0f, 8.0f, 7.52f);

                sprite6.a(-19.0f, -8.0f, 7.52f);
                sprite7.a(-14.0f, -8.0f, 7.52f);
                sprite8.a(-9.0f, -8.0f, 7.52f);
                sprite9.a(-4.0f, -8.0f, 7.52f);

            }
            // animationA goes in first, then all nine sprites, and the batch is flushed once after
            // the last one.
            this.animationB.a(this.animationA);
            this.animationB.a(sprite);
            this.animationB.a(sprite2);
            this.animationB.a(sprite3);
            this.animationB.a(sprite4);
            this.animationB.a(sprite5);
            this.animationB.a(sprite6);
            this.animationB.a(sprite7);
            this.animationB.a(sprite8);
            this.animationB.a(sprite9);
            this.animationB.flush();
            this.modelBatch.s();
            this.cameraRig.a();
        }else{
            // The clear color comes from clearRed, animSpeed and clearBlue scaled from 0..255 to
            // 0..1; for example 255 becomes 1.0. Both stages are drawn straight to the screen here
            // rather than into buffers.
            c.a.a.g.f.a(clearRed / 255.f, animSpeed / 255.f, clearBlue / 255.f, 1.0f);
            c.a.a.g.f.l(16384);
                c.a.a.g.f.k(3042);
                c.a.a.g.f.a(true);
            this.mainStage.d(c.a.a.g.b.e());
            this.mainStage.r();
            this.buttonB.d(c.a.a.g.b.e());
            this.buttonB.r();
            }
            // The overlay viewport is applied in both paths, so the overlay stage always draws on
            // top.
            c.a.a.g.f.g(overlayViewport.c(), 0, overlayViewport.e(), overlayViewport.d());
        this.overlayStage.d(c.a.a.g.b.e());

        this.overlayStage.r();
        // For each of the four monsters, the sound to stop depends on its stage: below 6 it is the
        // device's field, otherwise it is the locked view's sfx3; a stage of 6 for index 1 stops
        // archerView.sfx3. The next screen is then given the same game and assetManager.
        if (bannerShown) {
            (MonsterData.getStage(0) < 6 ? this.deviceA.spriteF : this.lockedDeviceA.sfx3).stop();
            (MonsterData.getStage(1) < 6 ? this.deviceB.assetF : this.archerView.sfx3).stop();
            (MonsterData.getStage(2) < 6 ? this.deviceC.soundAttack : this.achievementData.sfx3).stop();
            (MonsterData.getStage(3) < 6 ? this.deviceD.spawnModel : this.lockedDeviceD.sfx3).stop();
            c.a.a.f fVar2 = this.game;
            fVar2.a(new DataChunkDelta(fVar2, this.assetManager));
        }
        // The same four sounds are stopped for EncounterScreen. Neither flag is cleared here, and
        // if both are set in one frame the switch to EncounterScreen happens last.
        if (isPending) {
            (MonsterData.getStage(0) < 6 ? this.deviceA.spriteF : this.lockedDeviceA.sfx3).stop();
            (MonsterData.getStage(1) < 6 ? this.deviceB.assetF : this.archerView.sfx3).stop();
            (MonsterData.getStage(2) < 6 ? this.deviceC.soundAttack : this.achievementData.sfx3).stop();
            (MonsterData.getStage(3) < 6 ? this.deviceD.spawnModel : this.lockedDeviceD.sfx3).stop();
            c.a.a.f fVar3 = this.game;
            fVar3.a(new EncounterScreen(fVar3, this.assetManager));
        }
    }
}
