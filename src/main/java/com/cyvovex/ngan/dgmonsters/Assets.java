package com.cyvovex.ngan.dgmonsters;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import net.mgsx.gltf.loaders.gltf.GLTFAssetLoader;
import net.mgsx.gltf.scene3d.scene.SceneAsset;

public class Assets {
    public static String defaultRegionPath = GameScreen.game.lookupString("");
    public final c.a.a.p.e_2 assets = new c.a.a.p.e_2();

    public final String skinPath = GameScreen.game.lookupString("");
    public final String texturePathC = GameScreen.game.lookupString("");
    public final String texturePathD = GameScreen.game.lookupString("");
    public final String texturePathE = GameScreen.game.lookupString("");
    public final String texturePathF = GameScreen.game.lookupString("");
    public final String texturePathG = GameScreen.game.lookupString("");
    public final String texturePathH = GameScreen.game.lookupString("");
    public final String texturePathI = GameScreen.game.lookupString("");
    public final String texturePathJ = GameScreen.game.lookupString("");
    public final String texturePathK = GameScreen.game.lookupString("");
    public final String texturePathL = GameScreen.game.lookupString("");
    public final String texturePathM = GameScreen.game.lookupString("");
    public final String texturePathN = GameScreen.game.lookupString("");
    public final String texturePathO = GameScreen.game.lookupString("");
    public final String texturePathP = GameScreen.game.lookupString("");
    public final String texturePathQ = GameScreen.game.lookupString("");
    public final String regionPathR = GameScreen.game.lookupString("");
    public final String regionPathS = GameScreen.game.lookupString("");
    public final String regionPathT = GameScreen.game.lookupString("");
    public final String regionPathU = GameScreen.game.lookupString("");
    public final String regionPathV = GameScreen.game.lookupString("");
    public final String regionPathW = GameScreen.game.lookupString("");
    public final String regionPathX = GameScreen.game.lookupString("");
    public final String regionPathY = GameScreen.game.lookupString("");
    public final String regionPathZ = GameScreen.game.lookupString("");
    public final String regionPathA = GameScreen.game.lookupString("");
    public final String regionPathB = GameScreen.game.lookupString("");
    public final String regionPathC = GameScreen.game.lookupString("");
    public final String regionPathD = GameScreen.game.lookupString("");
    public final String regionPathE = GameScreen.game.lookupString("");
    public final String regionPathF = GameScreen.game.lookupString("");
    public final String regionPathG = GameScreen.game.lookupString("");
    public final String regionPathH = GameScreen.game.lookupString("");
    public final String regionPathI = GameScreen.game.lookupString("");
    public final String regionPathJ = GameScreen.game.lookupString("");
    public final String regionPathK = GameScreen.game.lookupString("");
    public final String texturePathL2 = GameScreen.game.lookupString("");
    public final String texturePathM2 = GameScreen.game.lookupString("");
    public final String texturePathN2 = GameScreen.game.lookupString("");
    public final String texturePathO2 = GameScreen.game.lookupString("");
    public final String texturePathP2 = GameScreen.game.lookupString("");
    public final String texturePathQ2 = GameScreen.game.lookupString("");
    public final String texturePathR2 = GameScreen.game.lookupString("");
    public final String texturePathS2 = GameScreen.game.lookupString("");
    public final String texturePathT2 = GameScreen.game.lookupString("");
    public final String texturePathU2 = GameScreen.game.lookupString("");
    public final String texturePathV2 = GameScreen.game.lookupString("");
    public final String texturePathW2 = GameScreen.game.lookupString("");
    public final String texturePathX2 = GameScreen.game.lookupString("");
    public final String texturePathY2 = GameScreen.game.lookupString("");
    public final String texturePathZ2 = GameScreen.game.lookupString("");
    public final String texturePathA2 = GameScreen.game.lookupString("");

    public final String cubemapPathB0 = GameScreen.game.lookupString("");
    public final String cubemapPathC0 = GameScreen.game.lookupString("");
    public final String cubemapPathD0 = GameScreen.game.lookupString("");
    public final String scenePathE0 = GameScreen.game.lookupString("");
    public final String scenePathF0 = GameScreen.game.lookupString("");
    public final String scenePathG0 = GameScreen.game.lookupString("");
    public final String scenePathH0 = GameScreen.game.lookupString("");
    public final String scenePathI0 = GameScreen.game.lookupString("");
    public final String scenePathJ0 = GameScreen.game.lookupString("");
    public final String cubemapPathK0 = GameScreen.game.lookupString("");
    public final String cubemapPathL0 = GameScreen.game.lookupString("");
    public final String scenePathM0 = GameScreen.game.lookupString("");
    public final String scenePathN0 = GameScreen.game.lookupString("");
    public final String scenePathO0 = GameScreen.game.lookupString("");
    public final String scenePathP0 = GameScreen.game.lookupString("");
    public final String scenePathQ0 = GameScreen.game.lookupString("");
    public final String scenePathR0 = GameScreen.game.lookupString("");

    public void dispose() {
        assets.dispose();
    }

    public void loadAll() {
        // scene assets are loaded through the glTF loader
        assets.a(SceneAsset.class, "", new GLTFAssetLoader());

        assets.b(skinPath,Skin.class);
        assets.b(texturePathC, c.a.a.q.b_2.class);
        assets.b(texturePathD, c.a.a.q.b_2.class);
        assets.b(texturePathE, c.a.a.q.b_2.class);
        assets.b(texturePathF, c.a.a.q.b_2.class);
        assets.b(texturePathG, c.a.a.q.b_2.class);
        assets.b(texturePathH, c.a.a.q.b_2.class);
        assets.b(texturePathI, c.a.a.q.b_2.class);
        assets.b(texturePathJ, c.a.a.q.b_2.class);
        assets.b(texturePathK, c.a.a.q.b_2.class);
        assets.b(texturePathL, c.a.a.q.b_2.class);
        assets.b(texturePathM, c.a.a.q.b_2.class);
        assets.b(texturePathN, c.a.a.q.b_2.class);
        assets.b(texturePathO, c.a.a.q.b_2.class);
        assets.b(texturePathP, c.a.a.q.b_2.class);
        assets.b(texturePathQ, c.a.a.q.b_2.class);

        assets.b(regionPathR, n.class);
        assets.b(regionPathS, n.class);
        assets.b(regionPathT, n.class);
        assets.b(regionPathU, n.class);
        assets.b(regionPathV, n.class);
        assets.b(regionPathW, n.class);
        assets.b(regionPathX, n.class);
        assets.b(regionPathY, n.class);
        assets.b(regionPathZ, n.class);
        assets.b(regionPathA, n.class);
        assets.b(regionPathB, n.class);
        assets.b(regionPathC, n.class);
        assets.b(regionPathD, n.class);
        assets.b(defaultRegionPath, n.class);
        assets.b(regionPathE, n.class);
        assets.b(regionPathF, n.class);
        assets.b(regionPathG, n.class);
        assets.b(regionPathH, n.class);
        assets.b(regionPathI, n.class);
        assets.b(regionPathJ, n.class);
        assets.b(regionPathK, n.class);
        assets.b(texturePathL2, c.a.a.q.b_2.class);
        assets.b(texturePathM2, c.a.a.q.b_2.class);
        assets.b(texturePathN2, c.a.a.q.b_2.class);
        assets.b(texturePathO2, c.a.a.q.b_2.class);
        assets.b(texturePathP2, c.a.a.q.b_2.class);
        assets.b(texturePathQ2, c.a.a.q.b_2.class);
        assets.b(texturePathR2, c.a.a.q.b_2.class);
        assets.b(texturePathS2, c.a.a.q.b_2.class);
        assets.b(texturePathT2, c.a.a.q.b_2.class);
        assets.b(texturePathU2, c.a.a.q.b_2.class);
        assets.b(texturePathV2, c.a.a.q.b_2.class);
        assets.b(texturePathW2, c.a.a.q.b_2.class);
        assets.b(texturePathX2, c.a.a.q.b_2.class);
        assets.b(texturePathY2, c.a.a.q.b_2.class);
        assets.b(texturePathZ2, c.a.a.q.b_2.class);
        assets.b(texturePathA2, c.a.a.q.b_2.class);

        assets.b(cubemapPathB0, com.badlogic.gdx.graphics.t.e_2.class);
        assets.b(cubemapPathC0, com.badlogic.gdx.graphics.t.e_2.class);
        assets.b(cubemapPathD0, com.badlogic.gdx.graphics.t.e_2.class);
        assets.b(scenePathE0, SceneAsset.class);
        assets.b(scenePathF0, SceneAsset.class);
        assets.b(scenePathG0, SceneAsset.class);
        assets.b(scenePathH0, SceneAsset.class);
        assets.b(scenePathI0, SceneAsset.class);
        assets.b(scenePathJ0, SceneAsset.class);
        assets.b(cubemapPathK0, com.badlogic.gdx.graphics.t.e_2.class);
        assets.b(cubemapPathL0, com.badlogic.gdx.graphics.t.e_2.class);
        assets.b(scenePathM0, SceneAsset.class);
        assets.b(scenePathN0, SceneAsset.class);
        assets.b(scenePathO0, SceneAsset.class);
        assets.b(scenePathP0, SceneAsset.class);
        assets.b(scenePathQ0, SceneAsset.class);
        assets.b(scenePathR0, SceneAsset.class);

        assets.o();
    }
}
