package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.battle.AboutScreen;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BackgroundColourScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.battle.ConfirmResetScreen;
import com.cyvovex.ngan.dgmonsters.battle.ConnectionScreen;
import com.cyvovex.ngan.dgmonsters.battle.DataChunkDelta;
import com.cyvovex.ngan.dgmonsters.battle.EncounterScreen;
import com.cyvovex.ngan.dgmonsters.battle.EncryptedFileHandle;
import com.cyvovex.ngan.dgmonsters.battle.HackTabScreen;
import com.cyvovex.ngan.dgmonsters.battle.ProfileScreen;
import com.cyvovex.ngan.dgmonsters.battle.ResetCodeScreen;
import com.cyvovex.ngan.dgmonsters.battle.ResetFailScreen;
import com.cyvovex.ngan.dgmonsters.battle.SettingsScreen;
import com.cyvovex.ngan.dgmonsters.battle.ShopScreen;
import com.cyvovex.ngan.dgmonsters.battle.TabConfirmScreen;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;
import com.cyvovex.ngan.dgmonsters.battle.UpdatingLabel;
import com.cyvovex.ngan.dgmonsters.battle.VersionSelectScreen;

public class DigitalClockActor extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
	public static Texture iconTexture;
	public static AtlasGroup monsterAtlas;
	public static TextureAtlas versionZeroAtlas;
	public static int monsterId;
	public static TextureAtlas versionAtlas;
	public static TextureAtlas laterVersionAtlas;
	public static TextureData sheetData;
	public static Pixmap sheetPixmap;
	public static String primaryRegionName;
	public static String secondaryRegionName;
	public static int encodingKey;
	public static String encodedPath;
	public static Animation baseAnimation;
	public static String assetFileName;
	public static Animation baseAltAnimation;
	public static Animation primaryAnimation;
	public static Animation effectAnimation;
	public static Animation secondaryAnimation;
	public static boolean alternateAssetsAvailable;
	public static Animation versionAnimation;
	public static boolean alternateAssetsEnabled;
	public static Array<TextureAtlas.AtlasRegion> baseFrames;
	public static Array<TextureAtlas.AtlasRegion> baseAltFrames;
	public static Array<TextureAtlas.AtlasRegion> primaryFrames;
	public static Array<TextureAtlas.AtlasRegion> effectFrames;
	public static Array<TextureAtlas.AtlasRegion> secondaryFrames;
	public static Array<TextureAtlas.AtlasRegion> versionFrames;
	public static float frameDuration;
	public static Texture sheetTexture;
	public static float baseAltFrameDuration;
	public static Texture smallIconTexture;
	public static float versionFrameDuration;
	public static float secondaryFrameDuration;
	public static Texture versionTexture;
	public static TextureRegion[] frames = new TextureRegion[200];
	public static TextureRegion[] extraRegions = new TextureRegion[2];
	public static int[] frameIndices = new int[0];
	public static int[] emptyIndices = {};
	public static int[] altIndicesA = {};
	public static int[] altIndicesB = {};
	public static int[] altIndicesC = {};
	public static int[] defaultIndices = {};
	public static int[] extraIndices = {};
	com.badlogic.gdx.math.m origin;
	public c.a.a.q.b_2 firstActor;
	public c.a.a.q.b_2 secondActor;

	public static void init () {
		// The sprite sheet path is assembled from fragments and decoded before loading.
		if (GameScreen.game.getVersion(monsterId) == 0) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				encodedPath = GameScreen.game.decode(SpriteKeys.v0AltKeyPart1 + FrameKeys.v0AltKeyPart2
					+ SheetKeys.v0AltKeyPart3 + AtlasKeys.v0AltKeyPart4 + TextureKeys.v0AltKeyPart5
					+ SpriteKeys.v0AltKeyPart6 + FrameKeys.v0AltKeyPart7 + AtlasKeys.v0AltKeyPart8
					+ BackgroundColourScreen.v0AltKeyPart9 + ConfirmResetScreen.v0AltKeyPart10
					+ ConnectionScreen.v0AltKeyPart11 + DataChunkDelta.v0AltKeyPart12
					+ EncounterScreen.v0AltKeyPart13 + AtlasGroup.v0AltKeyPart14
					+ EncryptedFileHandle.v0AltKeyPart15 + ProfileScreen.v0AltKeyPart16
					+ ResetCodeScreen.v0AltKeyPart17 + ResetFailScreen.v0AltKeyPart18 + ShopScreen.v0AltKeyPart19
					+ TabConfirmScreen.v0AltKeyPart20 + AesCipher.v0AltKeyPart21 + UpdatingLabel.v0AltKeyPart22
					+ UpdatingLabel.v0AltKeyPart22);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(SpriteKeys.v0KeyPart1 + SheetKeys.v0KeyPart2
					+ TextureKeys.v0KeyPart3 + AtlasKeys.v0KeyPart4 + BackgroundColourScreen.v0KeyPart5
					+ ConnectionScreen.v0KeyPart6 + DataChunkDelta.v0KeyPart7 + EncounterScreen.v0KeyPart8
					+ AtlasGroup.v0KeyPart9 + EncryptedFileHandle.v0KeyPart10 + HackTabScreen.v0KeyPart11
					+ AboutScreen.v0KeyPart12 + ProfileScreen.v0KeyPart13 + ResetCodeScreen.v0KeyPart14
					+ ResetFailScreen.v0KeyPart15 + ShopScreen.v0KeyPart16 + TabConfirmScreen.v0KeyPart17
					+ AesCipher.v0KeyPart18 + UpdatingLabel.v0KeyPart19 + VersionSelectScreen.v0KeyPart20
					+ TextureLoader.v0KeyPart21 + BattleScreen.v0KeyPart22 + AtlasKeys.v0KeyPart23
					+ AtlasKeys.v0KeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = sheetTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getVersion(monsterId) == 1) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				encodedPath = GameScreen.game.decode(BackgroundColourScreen.v1AltKeyPart1
					+ EncryptedFileHandle.v1AltKeyPart2 + AboutScreen.v1AltKeyPart3 + TextureKeys.v1AltKeyPart4
					+ SpriteKeys.v1AltKeyPart5 + SheetKeys.v1AltKeyPart6 + DataChunkDelta.v1AltKeyPart7
					+ EncryptedFileHandle.v1AltKeyPart8 + ProfileScreen.v1AltKeyPart9 + ShopScreen.v1AltKeyPart10
					+ BattleScreen.v1AltKeyPart11 + TextureLoader.v1AltKeyPart12 + AesCipher.v1AltKeyPart13
					+ ShopScreen.v1AltKeyPart14 + ResetCodeScreen.v1AltKeyPart15 + EncounterScreen.v1AltKeyPart16
					+ SpriteKeys.v1AltKeyPart17 + BackgroundColourScreen.v1AltKeyPart18 + SheetKeys.v1AltKeyPart19
					+ AtlasKeys.v1AltKeyPart20 + ConnectionScreen.v1AltKeyPart21 + AesCipher.v1AltKeyPart22
					+ VersionSelectScreen.v1AltKeyPart23 + VersionSelectScreen.v1AltKeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(AtlasKeys.v1KeyPart1 + SpriteKeys.v1KeyPart2
					+ TextureKeys.v1KeyPart3 + DataChunkDelta.v1KeyPart4 + EncryptedFileHandle.v1KeyPart5
					+ HackTabScreen.v1KeyPart6 + UpdatingLabel.v1KeyPart7 + AtlasGroup.v1KeyPart8
					+ ProfileScreen.v1KeyPart9 + ShopScreen.v1KeyPart10 + EncounterScreen.v1KeyPart11
					+ SheetKeys.v1KeyPart12 + SpriteKeys.v1KeyPart13 + ResetFailScreen.v1KeyPart14
					+ TabConfirmScreen.v1KeyPart15 + BattleScreen.v1KeyPart16 + VersionSelectScreen.v1KeyPart17
					+ ResetCodeScreen.v1KeyPart18 + HackTabScreen.v1KeyPart19 + ConnectionScreen.v1KeyPart20
					+ BackgroundColourScreen.v1KeyPart21 + TextureLoader.v1KeyPart22 + AesCipher.v1KeyPart23
					+ AesCipher.v1KeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = sheetTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getVersion(monsterId) == 2) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				encodedPath = GameScreen.game.decode(AtlasKeys.v2AltKeyPart1 + ConnectionScreen.v2AltKeyPart2
					+ ShopScreen.v2AltKeyPart3 + SpriteKeys.v2AltKeyPart4 + BackgroundColourScreen.v2AltKeyPart5
					+ AtlasGroup.v2AltKeyPart6 + ConfirmResetScreen.v2AltKeyPart7 + ResetCodeScreen.v2AltKeyPart8
					+ AtlasGroup.v2AltKeyPart9 + TextureKeys.v2AltKeyPart10 + EncryptedFileHandle.v2AltKeyPart11
					+ VersionSelectScreen.v2AltKeyPart12 + BackgroundColourScreen.v2AltKeyPart13
					+ AboutScreen.v2AltKeyPart14 + ResetCodeScreen.v2AltKeyPart15 + TabConfirmScreen.v2AltKeyPart16
					+ TextureLoader.v2AltKeyPart17 + BattleScreen.v2AltKeyPart18 + ResetFailScreen.v2AltKeyPart19
					+ EncounterScreen.v2AltKeyPart20 + ConfirmResetScreen.v2AltKeyPart21 + AtlasKeys.v2AltKeyPart22
					+ BattleScreen.v2AltKeyPart23 + BattleScreen.v2AltKeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(TextureLoader.v2KeyPart1 + ShopScreen.v2KeyPart2
					+ UpdatingLabel.v2KeyPart3 + DataChunkDelta.v2KeyPart4 + EncounterScreen.v2KeyPart5
					+ ResetFailScreen.v2KeyPart6 + EncryptedFileHandle.v2KeyPart7 + ConnectionScreen.v2KeyPart8
					+ BackgroundColourScreen.v2KeyPart9 + TextureKeys.v2KeyPart10 + ResetCodeScreen.v2KeyPart11
					+ HackTabScreen.v2KeyPart12 + SpriteKeys.v2KeyPart13 + VersionSelectScreen.v2KeyPart14
					+ TabConfirmScreen.v2KeyPart15 + BattleScreen.v2KeyPart16 + AtlasGroup.v2KeyPart17
					+ AboutScreen.v2KeyPart18 + AtlasKeys.v2KeyPart19 + SheetKeys.v2KeyPart20
					+ ConnectionScreen.v2KeyPart21 + ResetFailScreen.v2KeyPart22 + TextureKeys.v2KeyPart23
					+ TextureKeys.v2KeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = sheetTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getVersion(monsterId) == 3) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				encodedPath = GameScreen.game.decode(SheetKeys.v3AltKeyPart1 + TextureKeys.v3AltKeyPart2
					+ EncounterScreen.v3AltKeyPart3 + DataChunkDelta.v3AltKeyPart4 + ConfirmResetScreen.v3AltKeyPart5
					+ AboutScreen.v3AltKeyPart6 + ShopScreen.v3AltKeyPart7 + ResetCodeScreen.v3AltKeyPart8
					+ ResetFailScreen.v3AltKeyPart9 + AesCipher.v3AltKeyPart10 + SpriteKeys.v3AltKeyPart11
					+ AtlasKeys.v3AltKeyPart12 + TextureKeys.v3AltKeyPart13 + FrameKeys.v3AltKeyPart14
					+ ProfileScreen.v3AltKeyPart15 + VersionSelectScreen.v3AltKeyPart16 + TextureLoader.v3AltKeyPart17
					+ BattleScreen.v3AltKeyPart18 + BattleScreen.v3AltKeyPart19 + TabConfirmScreen.v3AltKeyPart20
					+ ConnectionScreen.v3AltKeyPart21 + BackgroundColourScreen.v3AltKeyPart22
					+ EncryptedFileHandle.v3AltKeyPart23 + EncryptedFileHandle.v3AltKeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(TextureKeys.v3KeyPart1 + SpriteKeys.v3KeyPart2
					+ AtlasKeys.v3KeyPart3 + DataChunkDelta.v3KeyPart4 + UpdatingLabel.v3KeyPart5
					+ ResetFailScreen.v3KeyPart6 + EncryptedFileHandle.v3KeyPart7 + AboutScreen.v3KeyPart8
					+ BattleScreen.v3KeyPart9 + VersionSelectScreen.v3KeyPart10 + ShopScreen.v3KeyPart11
					+ AesCipher.v3KeyPart12 + HackTabScreen.v3KeyPart13 + TabConfirmScreen.v3KeyPart14
					+ EncounterScreen.v3KeyPart15 + AtlasGroup.v3KeyPart16 + ConnectionScreen.v3KeyPart17
					+ BackgroundColourScreen.v3KeyPart18 + ProfileScreen.v3KeyPart19 + ResetCodeScreen.v3KeyPart20
					+ TextureLoader.v3KeyPart21 + SpriteKeys.v3KeyPart22 + VersionSelectScreen.v3KeyPart23
					+ VersionSelectScreen.v3KeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = sheetTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getVersion(monsterId) == 4) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				encodedPath = GameScreen.game.decode(ConfirmResetScreen.v4AltKeyPart1 + TextureKeys.v4AltKeyPart2
					+ EncounterScreen.v4AltKeyPart3 + EncryptedFileHandle.v4AltKeyPart4
					+ VersionSelectScreen.v4AltKeyPart5 + SpriteKeys.v4AltKeyPart6 + SheetKeys.v4AltKeyPart7
					+ AboutScreen.v4AltKeyPart8 + ProfileScreen.v4AltKeyPart9 + BattleScreen.v4AltKeyPart10
					+ TabConfirmScreen.v4AltKeyPart11 + ResetFailScreen.v4AltKeyPart12
					+ ResetCodeScreen.v4AltKeyPart13 + FrameKeys.v4AltKeyPart14 + SheetKeys.v4AltKeyPart15
					+ AtlasKeys.v4AltKeyPart16 + EncryptedFileHandle.v4AltKeyPart17 + ShopScreen.v4AltKeyPart18
					+ ResetFailScreen.v4AltKeyPart19 + BattleScreen.v4AltKeyPart20 + AtlasKeys.v4AltKeyPart21
					+ DataChunkDelta.v4AltKeyPart22 + TabConfirmScreen.v4AltKeyPart23
					+ TabConfirmScreen.v4AltKeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(HackTabScreen.v4KeyPart1 + EncryptedFileHandle.v4KeyPart2
					+ ProfileScreen.v4KeyPart3 + TabConfirmScreen.v4KeyPart4 + UpdatingLabel.v4KeyPart5
					+ ResetFailScreen.v4KeyPart6 + ShopScreen.v4KeyPart7 + DataChunkDelta.v4KeyPart8
					+ TextureLoader.v4KeyPart9 + TextureKeys.v4KeyPart10 + BattleScreen.v4KeyPart11
					+ AesCipher.v4KeyPart12 + BackgroundColourScreen.v4KeyPart13 + ResetCodeScreen.v4KeyPart14
					+ SpriteKeys.v4KeyPart15 + AtlasKeys.v4KeyPart16 + ConnectionScreen.v4KeyPart17
					+ EncounterScreen.v4KeyPart18 + DataChunkDelta.v4KeyPart19 + AtlasGroup.v4KeyPart20
					+ SheetKeys.v4KeyPart21 + HackTabScreen.v4KeyPart22 + EncryptedFileHandle.v4KeyPart23
					+ EncryptedFileHandle.v4KeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = sheetTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getVersion(monsterId) == 5) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				encodedPath = GameScreen.game.decode(BattleScreen.v5AltKeyPart1 + HackTabScreen.v5AltKeyPart2
					+ VersionSelectScreen.v5AltKeyPart3 + EncryptedFileHandle.v5AltKeyPart4
					+ DataChunkDelta.v5AltKeyPart5 + UpdatingLabel.v5AltKeyPart6 + ConfirmResetScreen.v5AltKeyPart7
					+ AboutScreen.v5AltKeyPart8 + BattleTables.v5AltKeyPart9 + SettingsScreen.v5AltKeyPart10
					+ ConnectionScreen.v5AltKeyPart11 + ResetCodeScreen.v5AltKeyPart12
					+ EncryptedFileHandle.v5AltKeyPart13 + ResetFailScreen.v5AltKeyPart14 + ShopScreen.v5AltKeyPart15
					+ ProfileScreen.v5AltKeyPart16 + TabConfirmScreen.v5AltKeyPart17 + EncounterScreen.v5AltKeyPart18
					+ AesCipher.v5AltKeyPart19 + BackgroundColourScreen.v5AltKeyPart20
					+ ConfirmResetScreen.v5AltKeyPart21 + ConnectionScreen.v5AltKeyPart22
					+ ResetFailScreen.v5AltKeyPart23 + ResetFailScreen.v5AltKeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(BackgroundColourScreen.v5KeyPart1
					+ EncryptedFileHandle.v5KeyPart2 + ResetFailScreen.v5KeyPart3 + ConfirmResetScreen.v5KeyPart4
					+ TabConfirmScreen.v5KeyPart5 + SettingsScreen.v5KeyPart6 + AesCipher.v5KeyPart7
					+ VersionSelectScreen.v5KeyPart8 + AboutScreen.v5KeyPart9 + BattleScreen2.v5KeyPart10
					+ ConnectionScreen.v5KeyPart11 + UpdatingLabel.v5KeyPart12 + ShopScreen.v5KeyPart13
					+ EncounterScreen.v5KeyPart14 + DataChunkDelta.v5KeyPart15 + HackTabScreen.v5KeyPart16
					+ ResetCodeScreen.v5KeyPart17 + AtlasGroup.v5KeyPart18 + ProfileScreen.v5KeyPart19
					+ UpdatingLabel.v5KeyPart20 + AboutScreen.v5KeyPart21 + BattleTables.v5KeyPart22
					+ EncryptedFileHandle.v5KeyPart23 + EncryptedFileHandle.v5KeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = sheetTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			}
		} else {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				encodedPath = GameScreen.game.decode(SpriteKeys.v0AltKeyPart1 + FrameKeys.v0AltKeyPart2
					+ SheetKeys.v0AltKeyPart3 + AtlasKeys.v0AltKeyPart4 + TextureKeys.v0AltKeyPart5
					+ SpriteKeys.v0AltKeyPart6 + FrameKeys.v0AltKeyPart7 + AtlasKeys.v0AltKeyPart8
					+ BackgroundColourScreen.v0AltKeyPart9 + ConfirmResetScreen.v0AltKeyPart10
					+ ConnectionScreen.v0AltKeyPart11 + DataChunkDelta.v0AltKeyPart12
					+ EncounterScreen.v0AltKeyPart13 + AtlasGroup.v0AltKeyPart14
					+ EncryptedFileHandle.v0AltKeyPart15 + ProfileScreen.v0AltKeyPart16
					+ ResetCodeScreen.v0AltKeyPart17 + ResetFailScreen.v0AltKeyPart18 + ShopScreen.v0AltKeyPart19
					+ TabConfirmScreen.v0AltKeyPart20 + AesCipher.v0AltKeyPart21 + UpdatingLabel.v0AltKeyPart22
					+ UpdatingLabel.v0AltKeyPart22);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(SpriteKeys.v0KeyPart1 + SheetKeys.v0KeyPart2
					+ TextureKeys.v0KeyPart3 + AtlasKeys.v0KeyPart4 + BackgroundColourScreen.v0KeyPart5
					+ ConnectionScreen.v0KeyPart6 + DataChunkDelta.v0KeyPart7 + EncounterScreen.v0KeyPart8
					+ AtlasGroup.v0KeyPart9 + EncryptedFileHandle.v0KeyPart10 + HackTabScreen.v0KeyPart11
					+ AboutScreen.v0KeyPart12 + ProfileScreen.v0KeyPart13 + ResetCodeScreen.v0KeyPart14
					+ ResetFailScreen.v0KeyPart15 + ShopScreen.v0KeyPart16 + TabConfirmScreen.v0KeyPart17
					+ AesCipher.v0KeyPart18 + UpdatingLabel.v0KeyPart19 + VersionSelectScreen.v0KeyPart20
					+ TextureLoader.v0KeyPart21 + BattleScreen.v0KeyPart22 + AtlasKeys.v0KeyPart23
					+ AtlasKeys.v0KeyPart23);
				sheetTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = sheetTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (alternateAssetsAvailable && alternateAssetsEnabled) {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				versionTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
				iconTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
			}
			versionAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
		}
		if (GameScreen.game.getStage(monsterId) == 0) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
			baseFrames = monsterAtlas.findRegions(GameScreen.game.decode(""));
			baseAltFrames = monsterAtlas.findRegions(GameScreen.game.decode(""));
			baseAnimation = new Animation<>(frameDuration, baseFrames, Animation.PlayMode.LOOP);
			baseAltAnimation = new Animation<>(baseAltFrameDuration, baseAltFrames, Animation.PlayMode.LOOP);
			TextureRegion firstRegion = baseFrames.e();
			TextureRegion secondRegion = baseAltFrames.e();
		} else if (GameScreen.game.getStage(monsterId) == 1) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
			baseFrames = monsterAtlas.findRegions(GameScreen.game.decode(""));
			baseAltFrames = monsterAtlas.findRegions(GameScreen.game.decode(""));
			baseAnimation = new Animation<>(frameDuration, baseFrames, Animation.PlayMode.LOOP);
			baseAltAnimation = new Animation<>(baseAltFrameDuration, baseAltFrames, Animation.PlayMode.LOOP);
			TextureRegion firstRegion = baseFrames.e();
			TextureRegion secondRegion = baseAltFrames.e();
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = emptyIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 2) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			if (GameScreen.game.getVersion(monsterId) == 2) {
				frameIndices = altIndicesB;
			} else if (GameScreen.game.getVersion(monsterId) == 3 || GameScreen.game.getVersion(monsterId) == 4
				|| GameScreen.game.getVersion(monsterId) == 5) {
				frameIndices = altIndicesC;
			} else {
				frameIndices = altIndicesA;
			}
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 3) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 4) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 5) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 6) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 7) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 8) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 9) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 10) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 11) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 12) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 13) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = extraIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		} else if (GameScreen.game.getStage(monsterId) == 14) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				c.a.a.g.e.a(assetFileName).n());
		}
		if (GameScreen.game.getVersion(monsterId) == 1 || GameScreen.game.getVersion(monsterId) == 2
			|| GameScreen.game.getVersion(monsterId) == 3 || GameScreen.game.getVersion(monsterId) == 4) {
			for (int i = 0; i < 2; i++) {
				frames[i + 58] = new TextureRegion(iconTexture, i * 16, 0, 16, 16);
			}
		}
		// Sheet cells are 16x16 with a 1 pixel gap; the row is picked by the monster's stage.
		if (GameScreen.game.getVersion(monsterId) == 1) {
			if (GameScreen.game.getStage(monsterId) == 1) {
				frames[80] = new TextureRegion(sheetTexture, 0,
					GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
			} else {
				frames[80] = new TextureRegion(sheetTexture, 16 + 1,
					GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
			}
		} else {
			frames[80] = new TextureRegion(sheetTexture, 16 + 1,
				GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
		}
		frames[82] = new TextureRegion(sheetTexture, 16 * 2 + 2,
			GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
		frames[92] = new TextureRegion(sheetTexture, 16 * 2 + 2,
			GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
		frames[92].flip(true, false);
		frames[83] = new TextureRegion(sheetTexture, 16 * 3 + 3,
			GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
		frames[84] = new TextureRegion(sheetTexture, 16 * 4 + 4,
			GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
		frames[94] = new TextureRegion(sheetTexture, 16 * 4 + 4,
			GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
		frames[94].flip(true, false);
		frames[78] = new TextureRegion(sheetTexture, 16 * 5 + 5,
			GameScreen.game.getDisplayStage(monsterId) * (16 + 1) + 1, 16, 16);
		frames[85] = new TextureRegion(sheetTexture, 16 * 5 + 5,
			GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
		frames[86] = new TextureRegion(sheetTexture, 16 * 6 + 6,
			GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
		frames[87] = new TextureRegion(sheetTexture, 16 * 7 + 7,
			GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
		frames[89] = new TextureRegion(sheetTexture, 16 * 9 + 9,
			GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
		frames[99] = new TextureRegion(sheetTexture, 16 * 9 + 9,
			GameScreen.game.getStage(monsterId) * (16 + 1) + 1, 16, 16);
		frames[99].flip(true, false);
		initShadowParts(GameScreen.game.getVersion(monsterId));
		extraRegions[0] = new TextureRegion(smallIconTexture, (GameScreen.game.getStage(monsterId) - 1) * (8 + 1),
			0, 8, 8);
		if (GameScreen.game.getStage(monsterId) >= 1 && GameScreen.game.getStage(monsterId) <= 14) {
			primaryFrames = monsterAtlas.findRegions(primaryRegionName);
			secondaryFrames = monsterAtlas.findRegions(secondaryRegionName);
			versionFrames = versionAtlas.findRegions(GameScreen.game.decode(""));
			if (GameScreen.game.getVersion(monsterId) == 0) {
				effectFrames = versionZeroAtlas.findRegions(GameScreen.game.decode(""));
			} else {
				effectFrames = laterVersionAtlas.findRegions(GameScreen.game.decode(""));
			}
			primaryAnimation = new Animation<>(frameDuration, primaryFrames, Animation.PlayMode.LOOP);
			effectAnimation = new Animation<>(frameDuration, effectFrames, Animation.PlayMode.LOOP);
			secondaryAnimation = new Animation<>(secondaryFrameDuration, secondaryFrames, Animation.PlayMode.LOOP);
			versionAnimation = new Animation<>(versionFrameDuration, versionFrames, Animation.PlayMode.LOOP);
			TextureRegion firstRegion = primaryFrames.e();
			TextureRegion secondRegion = effectFrames.e();
			TextureRegion thirdRegion = secondaryFrames.e();
			TextureRegion fourthRegion = versionFrames.e();
		}
	}

}
