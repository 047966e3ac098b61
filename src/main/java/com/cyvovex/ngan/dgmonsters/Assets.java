package com.cyvovex.ngan.dgmonsters;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import net.mgsx.gltf.loaders.gltf.GLTFAssetLoader;
import net.mgsx.gltf.scene3d.scene.SceneAsset;

public class Assets {
    public static String defaultRegionPath = GameScreen.game.decode("");
    public final com.badlogic.gdx.assets.AssetManager assets = new com.badlogic.gdx.assets.AssetManager();

    public final String skinPath = GameScreen.game.decode("");
    public final String texturePathC = GameScreen.game.decode("");
    public final String texturePathD = GameScreen.game.decode("");
    public final String texturePathE = GameScreen.game.decode("");
    public final String texturePathF = GameScreen.game.decode("");
    public final String texturePathG = GameScreen.game.decode("");
    public final String texturePathH = GameScreen.game.decode("");
    public final String texturePathI = GameScreen.game.decode("");
    public final String texturePathJ = GameScreen.game.decode("");
    public final String texturePathK = GameScreen.game.decode("");
    public final String texturePathL = GameScreen.game.decode("");
    public final String texturePathM = GameScreen.game.decode("");
    public final String texturePathN = GameScreen.game.decode("");
    public final String texturePathO = GameScreen.game.decode("");
    public final String texturePathP = GameScreen.game.decode("");
    public final String texturePathQ = GameScreen.game.decode("");
    public final String regionPathR = GameScreen.game.decode("");
    public final String regionPathS = GameScreen.game.decode("");
    public final String regionPathT = GameScreen.game.decode("");
    public final String regionPathU = GameScreen.game.decode("");
    public final String regionPathV = GameScreen.game.decode("");
    public final String regionPathW = GameScreen.game.decode("");
    public final String regionPathX = GameScreen.game.decode("");
    public final String regionPathY = GameScreen.game.decode("");
    public final String regionPathZ = GameScreen.game.decode("");
    public final String regionPathA = GameScreen.game.decode("");
    public final String regionPathB = GameScreen.game.decode("");
    public final String regionPathC = GameScreen.game.decode("");
    public final String regionPathD = GameScreen.game.decode("");
    public final String regionPathE = GameScreen.game.decode("");
    public final String regionPathF = GameScreen.game.decode("");
    public final String regionPathG = GameScreen.game.decode("");
    public final String regionPathH = GameScreen.game.decode("");
    public final String regionPathI = GameScreen.game.decode("");
    public final String regionPathJ = GameScreen.game.decode("");
    public final String regionPathK = GameScreen.game.decode("");
    public final String texturePathL2 = GameScreen.game.decode("");
    public final String texturePathM2 = GameScreen.game.decode("");
    public final String texturePathN2 = GameScreen.game.decode("");
    public final String texturePathO2 = GameScreen.game.decode("");
    public final String texturePathP2 = GameScreen.game.decode("");
    public final String texturePathQ2 = GameScreen.game.decode("");
    public final String texturePathR2 = GameScreen.game.decode("");
    public final String texturePathS2 = GameScreen.game.decode("");
    public final String texturePathT2 = GameScreen.game.decode("");
    public final String texturePathU2 = GameScreen.game.decode("");
    public final String texturePathV2 = GameScreen.game.decode("");
    public final String texturePathW2 = GameScreen.game.decode("");
    public final String texturePathX2 = GameScreen.game.decode("");
    public final String texturePathY2 = GameScreen.game.decode("");
    public final String texturePathZ2 = GameScreen.game.decode("");
    public final String texturePathA2 = GameScreen.game.decode("");

    public final String cubemapPathB0 = GameScreen.game.decode("");
    public final String cubemapPathC0 = GameScreen.game.decode("");
    public final String cubemapPathD0 = GameScreen.game.decode("");
    public final String scenePathE0 = GameScreen.game.decode("");
    public final String scenePathF0 = GameScreen.game.decode("");
    public final String scenePathG0 = GameScreen.game.decode("");
    public final String scenePathH0 = GameScreen.game.decode("");
    public final String scenePathI0 = GameScreen.game.decode("");
    public final String scenePathJ0 = GameScreen.game.decode("");
    public final String cubemapPathK0 = GameScreen.game.decode("");
    public final String cubemapPathL0 = GameScreen.game.decode("");
    public final String scenePathM0 = GameScreen.game.decode("");
    public final String scenePathN0 = GameScreen.game.decode("");
    public final String scenePathO0 = GameScreen.game.decode("");
    public final String scenePathP0 = GameScreen.game.decode("");
    public final String scenePathQ0 = GameScreen.game.decode("");
    public final String scenePathR0 = GameScreen.game.decode("");

    public void dispose() {
        assets.dispose();
    }

    public void loadAll() {
        // scene assets are loaded through the glTF loader
        assets.setLoader(SceneAsset.class, "", new GLTFAssetLoader());

        assets.load(skinPath,Skin.class);
        assets.load(texturePathC, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathD, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathE, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathF, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathG, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathH, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathI, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathJ, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathK, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathL, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathM, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathN, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathO, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathP, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathQ, com.badlogic.gdx.audio.Sound.class);

        assets.load(regionPathR, Texture.class);
        assets.load(regionPathS, Texture.class);
        assets.load(regionPathT, Texture.class);
        assets.load(regionPathU, Texture.class);
        assets.load(regionPathV, Texture.class);
        assets.load(regionPathW, Texture.class);
        assets.load(regionPathX, Texture.class);
        assets.load(regionPathY, Texture.class);
        assets.load(regionPathZ, Texture.class);
        assets.load(regionPathA, Texture.class);
        assets.load(regionPathB, Texture.class);
        assets.load(regionPathC, Texture.class);
        assets.load(regionPathD, Texture.class);
        assets.load(defaultRegionPath, Texture.class);
        assets.load(regionPathE, Texture.class);
        assets.load(regionPathF, Texture.class);
        assets.load(regionPathG, Texture.class);
        assets.load(regionPathH, Texture.class);
        assets.load(regionPathI, Texture.class);
        assets.load(regionPathJ, Texture.class);
        assets.load(regionPathK, Texture.class);
        assets.load(texturePathL2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathM2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathN2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathO2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathP2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathQ2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathR2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathS2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathT2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathU2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathV2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathW2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathX2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathY2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathZ2, com.badlogic.gdx.audio.Sound.class);
        assets.load(texturePathA2, com.badlogic.gdx.audio.Sound.class);

        assets.load(cubemapPathB0, com.badlogic.gdx.graphics.g3d.Model.class);
        assets.load(cubemapPathC0, com.badlogic.gdx.graphics.g3d.Model.class);
        assets.load(cubemapPathD0, com.badlogic.gdx.graphics.g3d.Model.class);
        assets.load(scenePathE0, SceneAsset.class);
        assets.load(scenePathF0, SceneAsset.class);
        assets.load(scenePathG0, SceneAsset.class);
        assets.load(scenePathH0, SceneAsset.class);
        assets.load(scenePathI0, SceneAsset.class);
        assets.load(scenePathJ0, SceneAsset.class);
        assets.load(cubemapPathK0, com.badlogic.gdx.graphics.g3d.Model.class);
        assets.load(cubemapPathL0, com.badlogic.gdx.graphics.g3d.Model.class);
        assets.load(scenePathM0, SceneAsset.class);
        assets.load(scenePathN0, SceneAsset.class);
        assets.load(scenePathO0, SceneAsset.class);
        assets.load(scenePathP0, SceneAsset.class);
        assets.load(scenePathQ0, SceneAsset.class);
        assets.load(scenePathR0, SceneAsset.class);

        assets.finishLoading();
    }
}
