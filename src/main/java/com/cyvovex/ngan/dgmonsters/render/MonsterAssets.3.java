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

public class MonsterAssets extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {

	private c.a.a.p.e_2 assets2;

	public static TextureRegion[] frames = new TextureRegion[200];
	public static TextureRegion[] regionsQ = new TextureRegion[2];
	public static int[] activeFrameIndices = new int[] {};
	public static int[] frameOffsets = new int[] {};
	public static int[] frameIndicesA = new int[] {};
	public static int[] frameIndicesB = new int[] {};
	public static int[] frameIndicesC = new int[] {};
	public static int[] frameIndicesD = new int[] {};
	public static int[] frameIndicesE = new int[] {};

	public static int levelIndex;

	public static TextureData atlas;

	public static Texture bodyTexture;

	public static TextureAtlas regionUp;

	public static Texture shadowTexture;

	public static TextureAtlas altRegion;

	public static Texture armTexture;

	/** Pixmap taken from the sheet texture's data. */
	public static Pixmap mainTexture;

	public static AtlasGroup animations;

	public static TextureAtlas animations2;

	public static Texture sheetA;

	public static Array<TextureAtlas.AtlasRegion> attackFrames;

	public static Array<TextureAtlas.AtlasRegion> attackFramesA;

	public static Array<TextureAtlas.AtlasRegion> attackFramesB;

	public static Array<TextureAtlas.AtlasRegion> glowFrames;

	public static Array<TextureAtlas.AtlasRegion> deathFrames;

	public static Array<TextureAtlas.AtlasRegion> walkFrames;

	public static String frameLabel;

	public static String mainLabel;

	public static String fileName;
	public static String animKey;
	public static int fileType;

	com.badlogic.gdx.math.m position;

	public c.a.a.q.b_2 animationIdle;

	public c.a.a.q.b_2 animationWalk;

	public c.a.a.q.b_2 animationAttack;

	public static Animation<TextureRegion> animT;

	public static Animation<TextureRegion> animU;

	public static Animation<TextureRegion> animV;

	public static Animation<TextureRegion> animZ;

	public static Animation<TextureRegion> animD;

	public static Animation<TextureRegion> altFrameCache;

	public static boolean useAltLayout;
	public static boolean hasEffects;

	public static float frameDuration;

	public static float scaleQ;

	public static float scaleR;

	public static float attackFrameTime;

	/**
	 * Loads the sprite sheet, textures, atlases, frame regions and animations
	 * for the current sheet index and row index.
	 */
	public static void init() {
		// The sprite sheet is chosen and decoded per sheet index
		if (GameScreen.game.getSheetIndex(levelIndex) == 0) {
			fileType = Integer.valueOf(GameScreen.game
					.decode(""));

			if (useAltLayout && hasEffects) {
				fileName = GameScreen.game
						.decode(IdleAnimationActor.partV + PetAnimationActor.partU
								+ LoopAnimationActor.pathQ + SkillBarActor.labelH + AnimatedBackdrop.partU
								+ IdleAnimationActor.partW + PetAnimationActor.partV
								+ SkillBarActor.labelI
								+ AboutScreen.partS + BackgroundColourScreen.textO
								+ TabConfirmScreen.textX + ConnectionScreen.spareTextD
								+ EncryptedFileHandle.spareKeyI + AtlasGroup.spareCodeM + UpdatingLabel.spareLabelJ + ConfirmResetScreen.spareTextU
								+ ResetFailScreen.spareTextV + ResetCodeScreen.partX + SettingsScreen.textM1 + ShopScreen.textW + AesCipher.spareTextG + HackTabScreen.keyPartQ + HackTabScreen.keyPartQ);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			} else {
				fileName = GameScreen.game
						.decode(IdleAnimationActor.partO + LoopAnimationActor.pathM + AnimatedBackdrop.partO + SkillBarActor.labelB + AboutScreen.partN + TabConfirmScreen.textR + ConnectionScreen.spareTextX + EncryptedFileHandle.spareKeyD + AtlasGroup.spareCodeH + UpdatingLabel.spareLabelD + BattleScreen2.labelD3 + ProfileScreen.profileKeyY + ConfirmResetScreen.spareTextQ + ResetFailScreen.spareTextQ + ResetCodeScreen.partR + SettingsScreen.textH1 + ShopScreen.textR + AesCipher.spareTextC + HackTabScreen.keyPartL
								+ BattleTables.partA + TextureLoader.keyPartA + VersionSelectScreen.textE
								+ SkillBarActor.labelC + SkillBarActor.labelC);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			atlas = sheetA.getTextureData();
			if (!atlas.isPrepared()) {
				atlas.prepare();
			}
			mainTexture = atlas.consumePixmap();
			if (useAltLayout && hasEffects) {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getSheetIndex(levelIndex) == 1) {
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			if (useAltLayout && hasEffects) {
				fileName = GameScreen.game.decode(
						AboutScreen.partT + UpdatingLabel.spareLabelK + ProfileScreen.profileKeyB + AnimatedBackdrop.partV + IdleAnimationActor.partZ + LoopAnimationActor.pathR
								+ ConnectionScreen.spareTextE + UpdatingLabel.spareLabelL
								+ ConfirmResetScreen.spareTextV + SettingsScreen.textN1 + VersionSelectScreen.textJ + TextureLoader.keyPartF
								+ AesCipher.spareTextH + SettingsScreen.textO1 + ResetFailScreen.spareTextW + EncryptedFileHandle.spareKeyJ
								+ IdleAnimationActor.partA + AboutScreen.partU + LoopAnimationActor.pathS + SkillBarActor.labelJ
								+ TabConfirmScreen.textY + AesCipher.spareTextI + BattleTables.partF + BattleTables.partF);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			} else {
				fileName = GameScreen.game.decode(
						SkillBarActor.labelD + IdleAnimationActor.partP + AnimatedBackdrop.partP + ConnectionScreen.spareTextY + UpdatingLabel.spareLabelE + BattleScreen2.labelE3 + HackTabScreen.keyPartM + AtlasGroup.spareCodeI + ConfirmResetScreen.spareTextR + SettingsScreen.textI1 + EncryptedFileHandle.spareKeyE + LoopAnimationActor.pathN + IdleAnimationActor.partQ + ResetCodeScreen.partS + ShopScreen.textS
								+ VersionSelectScreen.textF + BattleTables.partB + ResetFailScreen.spareTextR + BattleScreen2.labelF3 + TabConfirmScreen.textS
								+ AboutScreen.partO + TextureLoader.keyPartB + AesCipher.spareTextD + AesCipher.spareTextD);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			atlas = sheetA.getTextureData();
			if (!atlas.isPrepared()) {
				atlas.prepare();
			}
			mainTexture = atlas.consumePixmap();
			if (useAltLayout && hasEffects) {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getSheetIndex(levelIndex) == 2) {
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			if (useAltLayout && hasEffects) {
				fileName = GameScreen.game.decode(
						SkillBarActor.labelK + TabConfirmScreen.textZ + SettingsScreen.textP1 + IdleAnimationActor.partB + AboutScreen.partV + AtlasGroup.spareCodeN + BackgroundColourScreen.textP + ResetFailScreen.spareTextX + AtlasGroup.spareCodeO + AnimatedBackdrop.partW + UpdatingLabel.spareLabelM
								+ BattleTables.partG + AboutScreen.partW + ProfileScreen.profileKeyC + ResetFailScreen.spareTextY + ShopScreen.textX + TextureLoader.keyPartG + VersionSelectScreen.textK
								+ ResetCodeScreen.partY + EncryptedFileHandle.spareKeyK + BackgroundColourScreen.textQ + SkillBarActor.labelL + VersionSelectScreen.textL + VersionSelectScreen.textL);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(aesCipher0,
						GameScreen.game.decode(""));
			} else {
				fileName = GameScreen.game.decode(TextureLoader.keyPartC + SettingsScreen.textJ1
						+ HackTabScreen.keyPartN + ConnectionScreen.spareTextZ
						+ EncryptedFileHandle.spareKeyF + ResetCodeScreen.partT + UpdatingLabel.spareLabelF + TabConfirmScreen.textT
						+ AboutScreen.partP + AnimatedBackdrop.partQ + ResetFailScreen.spareTextS + BattleScreen2.labelG3
						+ IdleAnimationActor.partR + BattleTables.partC + ShopScreen.textT
						+ VersionSelectScreen.textG + AtlasGroup.spareCodeJ + ProfileScreen.profileKeyZ + SkillBarActor.labelE + LoopAnimationActor.pathO + TabConfirmScreen.textU
						+ ResetCodeScreen.partU + AnimatedBackdrop.partR + AnimatedBackdrop.partR);

				AesCipher aesCipher1 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(
						aesCipher1,
						GameScreen.game.decode(""));
			}
			atlas = sheetA.getTextureData();
			if (!atlas.isPrepared()) {
				atlas.prepare();
			}
			mainTexture = atlas.consumePixmap();
			if (useAltLayout && hasEffects) {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			}

		} else if (GameScreen.game.getSheetIndex(levelIndex) == 3) {
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			if (useAltLayout && hasEffects) {
				fileName = GameScreen.game.decode(
						LoopAnimationActor.pathT + AnimatedBackdrop.partZ
								+ EncryptedFileHandle.spareKeyL
								+ ConnectionScreen.spareTextF
								+ BackgroundColourScreen.textR + ProfileScreen.profileKeyD
								+ SettingsScreen.textQ1 + ResetFailScreen.spareTextZ + ResetCodeScreen.partZ + AesCipher.spareTextJ + IdleAnimationActor.partC
										+ SkillBarActor.labelM + AnimatedBackdrop.partA + PetAnimationActor.partW
										+ ConfirmResetScreen.spareTextW + BattleTables.partH + TextureLoader.keyPartH + VersionSelectScreen.textM
										+ VersionSelectScreen.textN + ShopScreen.textY + TabConfirmScreen.textA
										+ AboutScreen.partX + UpdatingLabel.spareLabelN + UpdatingLabel.spareLabelN);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(aesCipher0,

						GameScreen.game.decode(""));
			} else {
				fileName = GameScreen.game.decode(
						AnimatedBackdrop.partS + IdleAnimationActor.partS + SkillBarActor.labelF + ConnectionScreen.spareTextA
								+ HackTabScreen.keyPartO + ResetCodeScreen.partV + UpdatingLabel.spareLabelG + ProfileScreen.profileKeyA + VersionSelectScreen.textH
								+ BattleTables.partD + SettingsScreen.textK1 + AesCipher.spareTextE + BattleScreen2.labelH3
								+ ShopScreen.textU + EncryptedFileHandle.spareKeyG + AtlasGroup.spareCodeK + TabConfirmScreen.textV + AboutScreen.partQ
								+ ConfirmResetScreen.spareTextS + ResetFailScreen.spareTextT + TextureLoader.keyPartD + IdleAnimationActor.partT
								+ BattleTables.partE + BattleTables.partE);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			atlas = sheetA.getTextureData();
			if (!atlas.isPrepared()) {
				atlas.prepare();
			}
			mainTexture = atlas.consumePixmap();
			if (useAltLayout && hasEffects) {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			}

		} else if (GameScreen.game.getSheetIndex(levelIndex) == 4) {
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			if (useAltLayout && hasEffects) {
				fileName = GameScreen.game.decode(
						BackgroundColourScreen.textS + AnimatedBackdrop.partB + EncryptedFileHandle.spareKeyM + UpdatingLabel.spareLabelO + BattleTables.partI + IdleAnimationActor.partD + LoopAnimationActor.pathU
								+ ProfileScreen.profileKeyE + ConfirmResetScreen.spareTextX + VersionSelectScreen.textO + ShopScreen.textZ + ResetCodeScreen.partA
								+ ResetFailScreen.spareTextA + PetAnimationActor.partZ + LoopAnimationActor.pathV + SkillBarActor.labelN + UpdatingLabel.spareLabelP
								+ SettingsScreen.textR1 + ResetCodeScreen.partB + VersionSelectScreen.textP + SkillBarActor.labelO + ConnectionScreen.spareTextG
								+ ShopScreen.textA0 + ShopScreen.textA0);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,

						fileName);
				sheetA = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			} else {
				fileName = GameScreen.game.decode(
						BattleScreen2.labelI3 + UpdatingLabel.spareLabelH + ConfirmResetScreen.spareTextT + ShopScreen.textV + HackTabScreen.keyPartP + ResetCodeScreen.partW
								+ SettingsScreen.textL1 + ConnectionScreen.spareTextB + TextureLoader.keyPartE + AnimatedBackdrop.partT + VersionSelectScreen.textI + AesCipher.spareTextF
								+ AboutScreen.partR + ResetFailScreen.spareTextU + IdleAnimationActor.partU + SkillBarActor.labelG + TabConfirmScreen.textW + EncryptedFileHandle.spareKeyH
								+ ConnectionScreen.spareTextC + AtlasGroup.spareCodeL + LoopAnimationActor.pathP + BattleScreen2.labelJ3 + UpdatingLabel.spareLabelI + UpdatingLabel.spareLabelI);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			atlas = sheetA.getTextureData();
			if (!atlas.isPrepared()) {
				atlas.prepare();
			}
			mainTexture = atlas.consumePixmap();
			if (useAltLayout && hasEffects) {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getSheetIndex(levelIndex) == 5) {
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			if (useAltLayout && hasEffects) {
				fileName = GameScreen.game
						.decode(VersionSelectScreen.textQ + BattleScreen2.labelK3 + BattleTables.partJ
								+ UpdatingLabel.spareLabelQ + ConnectionScreen.spareTextH + HackTabScreen.keyPartR + BackgroundColourScreen.textU
								+ ProfileScreen.profileKeyF + BattleScreen.partW + EncounterScreen.keyA + TabConfirmScreen.textB
								+ ResetFailScreen.spareTextB + UpdatingLabel.spareLabelR + ResetCodeScreen.partC + SettingsScreen.textS1
								+ ConfirmResetScreen.spareTextY + ShopScreen.textB0 + EncryptedFileHandle.spareKeyN + AesCipher.spareTextK
								+ AboutScreen.partY + BackgroundColourScreen.textT
								+ TabConfirmScreen.textC + ResetCodeScreen.partD + ResetCodeScreen.partD);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(aesCipher0,
						GameScreen.game.decode(""));
			} else {
				fileName = GameScreen.game.decode(
						AboutScreen.partZ + UpdatingLabel.spareLabelS + ResetCodeScreen.partE + BackgroundColourScreen.textV + ShopScreen.textC0 + EncounterScreen.keyB
								+ AesCipher.spareTextL + BattleTables.partK + ProfileScreen.profileKeyG + DataChunkDelta.partD0
								+ TabConfirmScreen.textD + HackTabScreen.keyPartS + SettingsScreen.textT1 + EncryptedFileHandle.spareKeyO
								+ ConnectionScreen.spareTextI + BattleScreen2.labelL3 + ResetFailScreen.spareTextC + AtlasGroup.spareCodeP
								+ ConfirmResetScreen.spareTextZ + HackTabScreen.keyPartT + ProfileScreen.profileKeyH + BattleScreen.partX + UpdatingLabel.spareLabelT + UpdatingLabel.spareLabelT);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			atlas = sheetA.getTextureData();
			if (!atlas.isPrepared()) {
				atlas.prepare();
			}
			mainTexture = atlas.consumePixmap();
			if (useAltLayout && hasEffects) {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			}
		} else {
			fileType = Integer.valueOf(GameScreen.game.decode(""));

			if (useAltLayout && hasEffects) {
				fileName = GameScreen.game
						.decode(IdleAnimationActor.partV + PetAnimationActor.partU + LoopAnimationActor.pathQ + SkillBarActor.labelH + AnimatedBackdrop.partU + IdleAnimationActor.partW + PetAnimationActor.partV + SkillBarActor.labelI
								+ AboutScreen.partS + BackgroundColourScreen.textO
								+ TabConfirmScreen.textX + ConnectionScreen.spareTextD + EncryptedFileHandle.spareKeyI + AtlasGroup.spareCodeM
								+ UpdatingLabel.spareLabelJ + ConfirmResetScreen.spareTextU + ResetFailScreen.spareTextV + ResetCodeScreen.partX + SettingsScreen.textM1
								+ ShopScreen.textW + AesCipher.spareTextG + HackTabScreen.keyPartQ + HackTabScreen.keyPartQ);
				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			} else {
				fileName = GameScreen.game
						.decode(IdleAnimationActor.partO + LoopAnimationActor.pathM + AnimatedBackdrop.partO + SkillBarActor.labelB + AboutScreen.partN + TabConfirmScreen.textR + ConnectionScreen.spareTextX + EncryptedFileHandle.spareKeyD + AtlasGroup.spareCodeH + UpdatingLabel.spareLabelD + BattleScreen2.labelD3 + ProfileScreen.profileKeyY
								+ ConfirmResetScreen.spareTextQ + ResetFailScreen.spareTextQ
								+ ResetCodeScreen.partR + SettingsScreen.textH1 + ShopScreen.textR + AesCipher.spareTextC
								+ HackTabScreen.keyPartL + BattleTables.partA + TextureLoader.keyPartA + VersionSelectScreen.textE + SkillBarActor.labelC + SkillBarActor.labelC);

				AesCipher aesCipher0 = new AesCipher((byte) fileType,
						fileName);
				sheetA = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			atlas = sheetA.getTextureData();
			if (!atlas.isPrepared()) {
				atlas.prepare();
			}
			mainTexture = atlas.consumePixmap();
			if (useAltLayout && hasEffects) {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			} else {
				shadowTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode("")));
				altRegion = new TextureAtlas(c.a.a.g.e.a(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						c.a.a.g.e.a(GameScreen.game.decode("")));
			}
			altRegion = new TextureAtlas(c.a.a.g.e.a(
					GameScreen.game.decode("")));
		}

		// The animation atlas group and frame index table are chosen per row index
		if (GameScreen.game.getRowIndex(levelIndex) == 0) {
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
			walkFrames = animations.findRegions(GameScreen.game.decode(""));
			attackFrames = animations.findRegions(GameScreen.game.decode(""));
			animT = new Animation<TextureRegion>(frameDuration,
					walkFrames, Animation.PlayMode.LOOP);
			animU = new Animation<TextureRegion>(scaleQ,
					attackFrames, Animation.PlayMode.LOOP);
			TextureRegion cachedRegionA = walkFrames.e();
			TextureRegion cachedRegionB = attackFrames.e();
		} else if (GameScreen.game.getRowIndex(levelIndex) == 1) {
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
			walkFrames = animations.findRegions(GameScreen.game.decode(""));
			attackFrames = animations.findRegions(GameScreen.game.decode(""));
			animT = new Animation<TextureRegion>(frameDuration,
					walkFrames, Animation.PlayMode.LOOP);
			animU = new Animation<TextureRegion>(scaleQ,
					attackFrames, Animation.PlayMode.LOOP);
			TextureRegion cachedRegionA = walkFrames.e();
			TextureRegion cachedRegionB = attackFrames.e();

			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameOffsets;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher1 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher1,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 2) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			if (GameScreen.game.getSheetIndex(levelIndex) == 2) {
				activeFrameIndices = frameIndicesB;
			} else if (GameScreen.game.getSheetIndex(levelIndex) == 3
					|| GameScreen.game.getSheetIndex(levelIndex) == 4
					|| GameScreen.game.getSheetIndex(levelIndex) == 5) {
				activeFrameIndices = frameIndicesC;
			} else {
				activeFrameIndices = frameIndicesA;
			}
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 3) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 4) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 5) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 6) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 7) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 8) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 9) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 10) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 11) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 12) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 13) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesE;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		} else if (GameScreen.game.getRowIndex(levelIndex) == 14) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			fileType = Integer.valueOf(GameScreen.game.decode(""));
			fileName = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) fileType,
					fileName);
			animations = new AtlasGroup(aesCipher0,
					mainTexture, GameScreen.game.decode("") + animKey,
					c.a.a.g.e.a(animKey).n());
		}

		if (GameScreen.game.getSheetIndex(levelIndex) == 1
				|| GameScreen.game.getSheetIndex(levelIndex) == 2
				|| GameScreen.game.getSheetIndex(levelIndex) == 3
				|| GameScreen.game.getSheetIndex(levelIndex) == 4) {
			for (int i = 0; i < 2; i += 1) {
				frames[i
						+ 58] = new TextureRegion(bodyTexture, i
						* 16, 0, 16, 16);
			}
		}

		// Sheet rows are 17 pixels apart, with a 1 pixel top margin
		if (GameScreen.game.getSheetIndex(levelIndex) == 1) {
			if (GameScreen.game.getRowIndex(levelIndex) == 1) {
				frames[80] = new TextureRegion(sheetA,
						0, GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16,
						16);
			} else {
				frames[80] = new TextureRegion(sheetA,
						17, GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16,
						16);
			}
		} else {
			frames[80] = new TextureRegion(sheetA,
					17, GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16,
					16);
		}
		frames[82] = new TextureRegion(sheetA, 34,
				GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16, 16);
		frames[92] = new TextureRegion(sheetA, 34,
				GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16, 16);
		frames[92].flip(true, false);
		frames[83] = new TextureRegion(sheetA, 51,
				GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16, 16);
		frames[84] = new TextureRegion(sheetA, 68,
				GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16, 16);
		frames[94] = new TextureRegion(sheetA, 68,
				GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16, 16);
		frames[94].flip(true, false);
		frames[78] = new TextureRegion(sheetA, 85,
				GameScreen.game.getAltRowIndex(levelIndex)
						* 17 + 1,
				16, 16);
		frames[85] = new TextureRegion(sheetA, 85,
				GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16, 16);
		frames[86] = new TextureRegion(sheetA, 102,
				GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16, 16);
		frames[87] = new TextureRegion(sheetA, 119,
				GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16, 16);

		frames[89] = new TextureRegion(sheetA, 153,
				GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16, 16);
		frames[99] = new TextureRegion(sheetA, 153,
				GameScreen.game.getRowIndex(levelIndex) * 17 + 1, 16, 16);
		frames[99].flip(true, false);

		loadRegion(GameScreen.game.getSheetIndex(levelIndex));

		regionsQ[0] = new TextureRegion(armTexture,
				(GameScreen.game.getRowIndex(levelIndex) - 1) * 9, 0, 8,
				8);

		if ((GameScreen.game.getRowIndex(levelIndex) >= 1)
				&& (GameScreen.game.getRowIndex(levelIndex) <= 14)) {
			attackFramesA = animations.findRegions(frameLabel);
			attackFramesB = animations.findRegions(mainLabel);
			glowFrames = altRegion.findRegions(GameScreen.game.decode(""));
			deathFrames = (GameScreen.game.getSheetIndex(levelIndex) == 0 ? animations2 : regionUp)
					.findRegions(GameScreen.game.decode(""));
			animV = new Animation<TextureRegion>(frameDuration,
					attackFramesA, Animation.PlayMode.LOOP);
			altFrameCache = new Animation<TextureRegion>(frameDuration,
					deathFrames, Animation.PlayMode.LOOP);
			animZ = new Animation<TextureRegion>(attackFrameTime,
					attackFramesB, Animation.PlayMode.LOOP);
			animD = new Animation<TextureRegion>(scaleR,
					glowFrames, Animation.PlayMode.LOOP);
			TextureRegion cachedRegionA = attackFramesA.e();
			TextureRegion cachedRegionB = deathFrames.e();
			TextureRegion cachedRegionC = attackFramesB.e();
			TextureRegion cachedRegionD = glowFrames.e();
		}

	}
}
