/*
 * Loads every texture, sound, skin and 3D model the game uses through one libGDX AssetManager, and
 * keeps their paths as fields. Each path comes from GameData.decode on the static GameScreen.game,
 * so GameScreen's constructor must have stored that object before this class is first touched.
 * loadAll queues each path with its asset type and then blocks until the whole queue is in memory.
 * After that, other code fetches assets from the shared manager using the same path strings.
 * dispose releases the manager and everything it holds.
 */
package com.cyvovex.ngan.dgmonsters;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import net.mgsx.gltf.loaders.gltf.GLTFAssetLoader;
import net.mgsx.gltf.scene3d.scene.SceneAsset;

public class Assets {
    /**
     * Static, so it is decoded once, when the class is initialised, not once per instance. If
     * GameScreen.game is still null at that moment, class initialisation fails.
     */
    public static String defaultRegionPath = GameScreen.game.decode("");
    /**
     * The one manager every asset is queued on. GameScreen passes this same object to
     * BattleScreen2, so disposing it also takes the assets away from that screen.
     */
    public final com.badlogic.gdx.assets.AssetManager assets = new com.badlogic.gdx.assets.AssetManager();

    /**
     * Decoded in field order when an Assets is constructed. Each final path is fixed for the life
     * of the instance and must match, string for string, the key later used to fetch the asset.
     */
    public final String skinPath = GameScreen.game.decode("");
    /**
     * Queued as Sound in loadAll, together with the L2 to A2 group further down.
     */
    public final String soundPathC = GameScreen.game.decode("");
    public final String soundPathD = GameScreen.game.decode("");
    public final String soundPathE = GameScreen.game.decode("");
    public final String soundPathF = GameScreen.game.decode("");
    public final String soundPathG = GameScreen.game.decode("");
    public final String soundPathH = GameScreen.game.decode("");
    public final String soundPathI = GameScreen.game.decode("");
    public final String soundPathJ = GameScreen.game.decode("");
    public final String soundPathK = GameScreen.game.decode("");
    public final String soundPathL = GameScreen.game.decode("");
    public final String soundPathM = GameScreen.game.decode("");
    public final String soundPathN = GameScreen.game.decode("");
    public final String soundPathO = GameScreen.game.decode("");
    public final String soundPathP = GameScreen.game.decode("");
    public final String soundPathQ = GameScreen.game.decode("");
    /**
     * Queued as Texture in loadAll. The static defaultRegionPath is queued in the middle of this
     * group.
     */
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
    /**
     * Second group of paths queued as Sound.
     */
    public final String soundPathL2 = GameScreen.game.decode("");
    public final String soundPathM2 = GameScreen.game.decode("");
    public final String soundPathN2 = GameScreen.game.decode("");
    public final String soundPathO2 = GameScreen.game.decode("");
    public final String soundPathP2 = GameScreen.game.decode("");
    public final String soundPathQ2 = GameScreen.game.decode("");
    public final String soundPathR2 = GameScreen.game.decode("");
    public final String soundPathS2 = GameScreen.game.decode("");
    public final String soundPathT2 = GameScreen.game.decode("");
    public final String soundPathU2 = GameScreen.game.decode("");
    public final String soundPathV2 = GameScreen.game.decode("");
    public final String soundPathW2 = GameScreen.game.decode("");
    public final String soundPathX2 = GameScreen.game.decode("");
    public final String soundPathY2 = GameScreen.game.decode("");
    public final String soundPathZ2 = GameScreen.game.decode("");
    public final String soundPathA2 = GameScreen.game.decode("");

    /**
     * The cubemapPath fields are queued as plain libGDX Model assets, while the scenePath fields
     * go through the glTF loader as SceneAsset.
     */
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

    /**
     * AssetManager.dispose unloads and disposes every asset it holds, so no Texture, Sound, Model
     * or SceneAsset fetched from it may be used afterwards.
     */
    public void dispose() {
        assets.dispose();
    }

    /**
     * Must run before any asset is fetched. Each AssetManager.load call below only adds the file
     * to a queue; nothing is read until finishLoading at the end.
     */
    public void loadAll() {
        // scene assets are loaded through the glTF loader
        assets.setLoader(SceneAsset.class, "", new GLTFAssetLoader());

        // AssetManager treats a path queued again with the same type as one more reference to the
        // same asset, while one path queued with two different types makes load throw.
        assets.load(skinPath,Skin.class);
        // Fifteen sounds from the first group, regionless and in field order C to Q.
        assets.load(soundPathC, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathD, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathE, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathF, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathG, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathH, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathI, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathJ, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathK, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathL, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathM, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathN, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathO, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathP, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathQ, com.badlogic.gdx.audio.Sound.class);

        // Twenty-one textures in all: regionPathR through regionPathK, with defaultRegionPath
        // among them.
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
        // Sixteen more sounds, L2 to Z2 and then A2.
        assets.load(soundPathL2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathM2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathN2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathO2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathP2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathQ2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathR2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathS2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathT2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathU2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathV2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathW2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathX2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathY2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathZ2, com.badlogic.gdx.audio.Sound.class);
        assets.load(soundPathA2, com.badlogic.gdx.audio.Sound.class);

        // These go through whichever Model loader AssetManager has registered for the file's
        // suffix, not through the glTF loader set above.
        assets.load(cubemapPathB0, com.badlogic.gdx.graphics.g3d.Model.class);
        assets.load(cubemapPathC0, com.badlogic.gdx.graphics.g3d.Model.class);
        assets.load(cubemapPathD0, com.badlogic.gdx.graphics.g3d.Model.class);
        // Twelve scene files in all, in two groups of six, each handled by the GLTFAssetLoader
        // registered at the top.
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

        // Blocks the calling thread until every queued asset is loaded, so an unreadable file
        // surfaces as an exception thrown from loadAll and therefore from GameScreen.create.
        assets.finishLoading();
    }
}
