package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.cyvovex.ngan.dgmonsters.DgMonsters;
import com.cyvovex.ngan.dgmonsters.battle.AboutScreen;
import com.cyvovex.ngan.dgmonsters.battle.AbstractCollider;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BackgroundColourScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.battle.ColliderActor;
import com.cyvovex.ngan.dgmonsters.battle.ConfirmResetScreen;
import com.cyvovex.ngan.dgmonsters.battle.ConnectionScreen;
import com.cyvovex.ngan.dgmonsters.battle.CustomizationScreen;
import com.cyvovex.ngan.dgmonsters.battle.EncounterScreen;
import com.cyvovex.ngan.dgmonsters.battle.EncryptedFileHandle;
import com.cyvovex.ngan.dgmonsters.battle.HackTabScreen;
import com.cyvovex.ngan.dgmonsters.battle.ProfileScreen;
import com.cyvovex.ngan.dgmonsters.battle.RayCollider;
import com.cyvovex.ngan.dgmonsters.battle.ResetCodeScreen;
import com.cyvovex.ngan.dgmonsters.battle.ResetFailScreen;
import com.cyvovex.ngan.dgmonsters.battle.SettingsScreen;
import com.cyvovex.ngan.dgmonsters.battle.ShakeCounter;
import com.cyvovex.ngan.dgmonsters.battle.ShopScreen;
import com.cyvovex.ngan.dgmonsters.battle.TabConfirmScreen;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;
import com.cyvovex.ngan.dgmonsters.battle.UpdatingLabel;
import com.cyvovex.ngan.dgmonsters.battle.VersionSelectScreen;

public class MonsterPanel extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {

    public TextureRegion bodySprite;
    public TextureRegion frame;
    public TextureRegion attackFrame;
    public String frameNameA;
    public TextureRegion hitFrame;
    public String frameNameB;
    public TextureRegion deathFrame;
    public Animation idleAnim;
    public Animation walkAnim;
    public Animation attackAnim;
    public int attackFrame2;
    public String soundKeyI;
    public String atlasPath;
    public Animation deathAnim;
    public Animation deathAnimation;
    public Animation castAnimationB;
    public Animation fallAnim;
    public Array<TextureAtlas.AtlasRegion> idleFrames;
    public Array<TextureAtlas.AtlasRegion> walkFrames;
    public Array<TextureAtlas.AtlasRegion> attackFrames;
    public Array<TextureAtlas.AtlasRegion> hitFrames;
    public Array<TextureAtlas.AtlasRegion> deathFrames;
    public Array<TextureAtlas.AtlasRegion> castFrames;
    public Array<TextureAtlas.AtlasRegion> deathFrames2;
    com.badlogic.gdx.math.m position;
    public Texture atlasTexture;
    public Texture bodyTexture;
    public int frameBase;
    public int attackPower;
    int repeatCount;
    public AtlasGroup animationSet;
    public int iconY;
    public TextureData textureData;
    public int stateP;
    public Pixmap pixmap;
    public int offsetX;
    public int bodyX;
    public int bodyY;
    public int bodyHeight;
    public TextureRegion[] digitSprites = new TextureRegion[200];
    public TextureRegion[] barSprites = new TextureRegion[2];
    public int[] activeFrameIndices;
    public int[] frameIndicesA;
    public int[] frameIndicesB;
    public int[] frameIndicesC;
    public int[] frameIndicesD;
    int initFlag;
    private c.a.a.p.e_2 assets;
    public int monsterId;
    public int spawnBase;
    public int anchorY;
    public float idleFrameDuration;
    public float duration;
    public float speedE;
    public float deathFrameDuration;
    public float castFrameDuration;
    public float frameTimeH;
    public boolean hasEffects;
    public boolean hasSounds;
    public TextureAtlas atlas2;
    public Animation idleAnimation;
    public Animation jumpAnimation;
    public Animation attackAnimation;
    public Animation hurtAnimation;
    public Animation extraAnimation;
    ShakeCounter shakeCounter;

    public void init() {
        // Load the sheet texture picked by the monster's sheet index
        if (DgMonsters.gameData.getSheetIndex(monsterId) == 6) {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            if (hasEffects && hasSounds) {
                soundKeyI = DgMonsters.gameData.decode(BattleTables.entryL + AnimatedBackdrop.textC + LoopAnimationActor.pathZ + AnimatedPortrait.textJ +
                        AnimatedPortrait.textJ + AboutScreen.aboutKeyB + TabConfirmScreen.textF + EncryptedFileHandle.spareKey19 +
                        UpdatingLabel.spareLabel31 + ResetFailScreen.spareTextE + EncounterScreen.keyD +
                        SettingsScreen.unusedText15 + ConnectionScreen.spareTextK + ConfirmResetScreen.spareTextB + AesCipher.spareTextN2 + ShakeCounter.keyH + TextureLoader.keyPartJ +
                        BattleScreen.textZ + IdleAnimationActor.textF + PetAnimationActor.textB + ResetCodeScreen.spareTextG + BackgroundColourScreen.textX +
                        AtlasGroup.spareCode16 + AtlasGroup.spareCode16);
                atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
                textureData = atlasTexture.getTextureData();


                if (!textureData.isPrepared()) textureData.prepare();
                pixmap = textureData.consumePixmap();
            } else {
                soundKeyI = DgMonsters.gameData.decode(PetAnimationActor.textA
                        + LoopAnimationActor.pathW + IdleAnimationActor.textE + ConnectionScreen.spareTextJ + TabConfirmScreen.textE +
                        ProfileScreen.profileKeyI + BattleScreen.textY + SettingsScreen.unusedText14 + ResetCodeScreen.spareTextF + ShakeCounter.keyF +
                        AnimatedPortrait.textI + ResetFailScreen.spareTextD + EncryptedFileHandle.spareKey18 +
                        BackgroundColourScreen.textW + VersionSelectScreen.codeR + EncounterScreen.keyC + AboutScreen.aboutKeyA + UpdatingLabel.spareLabel30 +
                        ConfirmResetScreen.spareTextA + ShopScreen.spareText13 + AesCipher.spareTextM2 + TextureLoader.keyPartI + ShakeCounter.keyG + ShakeCounter.keyG);
                atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
                textureData = atlasTexture.getTextureData();
                if (!textureData.isPrepared()) textureData.prepare();
                pixmap = textureData.consumePixmap();
            }
        } else if (DgMonsters.gameData.getSheetIndex(monsterId) == 7) {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            if (hasEffects && hasSounds) {
                soundKeyI = DgMonsters.gameData.decode(EncryptedFileHandle.spareKey20 + TabConfirmScreen.textG + UpdatingLabel.spareLabel32 + AboutScreen.aboutKeyC + ResetCodeScreen.spareTextH +
                        SettingsScreen.unusedText16 + ShakeCounter.keyI + AesCipher.spareTextO2 + HackTabScreen.keyPartU + VersionSelectScreen.codeS + TextureLoader.keyPartK +
                        EncounterScreen.keyE + ShopScreen.spareText14 + BattleTables.entryM + ResetFailScreen.spareTextF + RayCollider.spareTextR + BackgroundColourScreen.textY + AtlasGroup.spareCode17 +
                        ColliderActor.spareTextD + ConnectionScreen.spareTextL + CustomizationScreen.codeO0 + AnimatedBackdrop.textD + AboutScreen.aboutKeyD + ConfirmResetScreen.spareTextC);
            } else {
                soundKeyI = DgMonsters.gameData.decode(BattleTables.entryN + TabConfirmScreen.textH + ResetFailScreen.spareTextG + EncryptedFileHandle.spareKey21 +
                        AbstractCollider.spareTextC + ResetCodeScreen.spareTextI + UpdatingLabel.spareLabel33 + EncounterScreen.keyF + HackTabScreen.keyPartV +
                        BattleScreen.textA0 + ProfileScreen.profileKeyJ + ShakeCounter.keyJ + ColliderActor.spareTextE +
                        ShopScreen.spareText15 + ConfirmResetScreen.spareTextD + VersionSelectScreen.codeT + AtlasGroup.spareCode18 + AboutScreen.aboutKeyE + AesCipher.spareTextP2 + SettingsScreen.unusedText17 +
                        CustomizationScreen.codeP0 + ProfileScreen.profileKeyK + TextureLoader.keyPartL + ConnectionScreen.spareTextM);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (DgMonsters.gameData.getSheetIndex(monsterId) == 8) {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            if (hasEffects && hasSounds) {
                soundKeyI = DgMonsters.gameData.decode(VersionSelectScreen.codeU + PetAnimationActor.textC + AboutScreen.aboutKeyF + LoopAnimationActor.pathA + EncryptedFileHandle.spareKey22 +
                        ResetCodeScreen.spareTextJ + ShopScreen.spareText16 + SettingsScreen.unusedText18 + AesCipher.spareTextQ2 + HackTabScreen.keyPartW +
                        ResetFailScreen.spareTextH + AtlasGroup.spareCode19 + ConnectionScreen.spareTextN + AbstractCollider.spareTextD + ColliderActor.spareTextF +
                        EncounterScreen.keyG + ShakeCounter.keyK + ProfileScreen.profileKeyL + BattleScreen.textB0 + TextureLoader.keyPartM + AnimatedBackdrop.textE +
                        RayCollider.spareTextS + CustomizationScreen.codeQ0 + IdleAnimationActor.textG);
            } else {
                soundKeyI = DgMonsters.gameData.decode(AnimatedBackdrop.textF + EncryptedFileHandle.spareKey23 + AbstractCollider.spareTextE + IdleAnimationActor.textH +
                        ConnectionScreen.spareTextO + UpdatingLabel.spareLabel1 + BattleScreen.textC0 + EncounterScreen.keyH +
                        TabConfirmScreen.textI + ProfileScreen.profileKeyM + ShakeCounter.keyL + ResetFailScreen.spareTextI + SettingsScreen.unusedText19 + ColliderActor.spareTextG +
                        BackgroundColourScreen.textZ + AtlasGroup.spareCode20 + HackTabScreen.keyPartX + AboutScreen.aboutKeyG + ShopScreen.spareText17 + ResetCodeScreen.spareTextK + AesCipher.spareTextR2 +
                        TextureLoader.keyPartN + VersionSelectScreen.codeV + EncounterScreen.keyI);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (DgMonsters.gameData.getSheetIndex(monsterId) == 9) {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            if (hasEffects && hasSounds) {
                soundKeyI = DgMonsters.gameData.decode(AnimatedBackdrop.textG + SkillBarActor.labelP + AtlasGroup.spareCode21 + ColliderActor.spareTextH +
                        ShakeCounter.keyM + UpdatingLabel.spareLabel2 + ResetCodeScreen.spareTextL + RayCollider.spareTextT +
                        TabConfirmScreen.textJ + AesCipher.spareTextS2 + SettingsScreen.unusedLabel1 + TextureLoader.keyPartO + ConnectionScreen.spareTextP + ShopScreen.spareText18 +
                        ResetFailScreen.spareTextJ + EncounterScreen.keyJ + HackTabScreen.keyPartY + AboutScreen.aboutKeyH + LoopAnimationActor.pathB +
                        IdleAnimationActor.textI + VersionSelectScreen.codeW + CustomizationScreen.codeR0 + ConfirmResetScreen.spareTextE + AbstractCollider.spareTextF);
            } else {
                soundKeyI = DgMonsters.gameData.decode(VersionSelectScreen.codeX + ResetCodeScreen.spareTextM + AnimatedBackdrop.textH + UpdatingLabel.spareLabel3 +
                        TabConfirmScreen.textK + AtlasGroup.spareCode22 + ConfirmResetScreen.spareTextF + ShakeCounter.keyN + AesCipher.spareTextT2 +
                        ConnectionScreen.spareTextQ + LoopAnimationActor.pathC + RayCollider.spareTextU + ShopScreen.spareText19 + CustomizationScreen.codeS0 +
                        SettingsScreen.unusedLabel2 + HackTabScreen.keyPartZ + AboutScreen.aboutKeyI + EncryptedFileHandle.spareKey24 + ResetFailScreen.spareTextK +
                        IdleAnimationActor.textJ + AbstractCollider.spareTextG + SkillBarActor.labelQ + ColliderActor.spareTextI + EncounterScreen.keyK);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (DgMonsters.gameData.getSheetIndex(monsterId) == 10) {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            if (hasEffects && hasSounds) {
                soundKeyI = DgMonsters.gameData.decode(ShakeCounter.keyO + ConnectionScreen.spareTextR + AnimatedBackdrop.textI + ResetCodeScreen.spareTextN +
                        AboutScreen.aboutKeyJ + EncryptedFileHandle.spareKey25 + SettingsScreen.unusedLabel3 + SkillBarActor.labelR + AbstractCollider.spareTextH +
                        UpdatingLabel.spareLabel4 + ResetFailScreen.spareTextL + IdleAnimationActor.textK + CustomizationScreen.codeT0 + BattleTables.entryO +
                        AesCipher.spareTextU2 + TextureLoader.keyPartP + AtlasGroup.spareCode23 + BackgroundColourScreen.textA + HackTabScreen.keyPartA0 +
                        ShopScreen.spareText20 + ColliderActor.spareTextJ + EncounterScreen.keyL + ConfirmResetScreen.spareTextG + PetAnimationActor.textD);
            } else {
                soundKeyI = DgMonsters.gameData.decode(RayCollider.spareTextV + LoopAnimationActor.pathD + TabConfirmScreen.textL + PetAnimationActor.textE +
                        EncryptedFileHandle.spareKey26 + AboutScreen.aboutKeyK + VersionSelectScreen.codeY + ColliderActor.spareTextK + EncounterScreen.keyM +
                        AnimatedBackdrop.textJ + ShakeCounter.keyP + AesCipher.spareTextV2 + SettingsScreen.unusedLabel4 + IdleAnimationActor.textL +
                        ConnectionScreen.spareTextS + UpdatingLabel.spareLabel5 + AbstractCollider.spareTextI + AtlasGroup.spareCode24 +
                        ResetCodeScreen.spareTextO + HackTabScreen.keyPartB0 + BackgroundColourScreen.textB + ResetFailScreen.spareTextM +
                        TextureLoader.keyPartQ + CustomizationScreen.codeU0);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (DgMonsters.gameData.getSheetIndex(monsterId) == 11) {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            if (hasEffects && hasSounds) {
                soundKeyI = DgMonsters.gameData.decode(UpdatingLabel.spareLabel6 + ShopScreen.spareText21 + VersionSelectScreen.codeZ + SkillBarActor.labelS +
                        ShakeCounter.keyQ + LoopAnimationActor.pathE + ColliderActor.spareTextL + SettingsScreen.unusedLabel5 + HackTabScreen.keyPartC0 +
                        IdleAnimationActor.textM + AnimatedBackdrop.textK + EncryptedFileHandle.spareKey27 + CustomizationScreen.codeV0 +
                        AboutScreen.aboutKeyL + TextureLoader.keyPartR + PetAnimationActor.textF + AbstractCollider.spareTextJ +
                        ConfirmResetScreen.spareTextH + RayCollider.spareTextW + AesCipher.spareTextW2 + ResetCodeScreen.spareTextP +
                        ProfileScreen.profileKeyN + AnimatedPortrait.textK + EncounterScreen.keyN);
            } else {
                soundKeyI = DgMonsters.gameData.decode(ConfirmResetScreen.spareTextI + IdleAnimationActor.textN + UpdatingLabel.spareLabel7 +
                        EncounterScreen.keyO + HackTabScreen.keyPartD0 + ShakeCounter.keyR + AnimatedBackdrop.textL + ShopScreen.spareText22 +
                        BattleScreen.textD0 + EncryptedFileHandle.spareKey28 + AesCipher.spareTextX2 + SkillBarActor.labelT + RayCollider.spareTextX +
                        ResetCodeScreen.spareTextQ + AtlasGroup.spareCode25 + ProfileScreen.profileKeyO + SettingsScreen.unusedLabel6 +
                        VersionSelectScreen.codeA0 + ResetFailScreen.spareTextN + CustomizationScreen.codeW0 + BackgroundColourScreen.textC +
                        AnimatedPortrait.textL + ColliderActor.spareTextM + PetAnimationActor.textG);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (DgMonsters.gameData.getSheetIndex(monsterId) == 12) {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            if (hasEffects && hasSounds) {
                soundKeyI = DgMonsters.gameData.decode(SkillBarActor.labelU + AboutScreen.aboutKeyM + BattleTables.entryP + ResetCodeScreen.spareTextR +
                        UpdatingLabel.spareLabel8 + BattleScreen.textE0 + AnimatedBackdrop.textM + EncryptedFileHandle.spareKey29 +
                        IdleAnimationActor.textO + ColliderActor.spareTextN + ShakeCounter.keyS + HackTabScreen.keyPartE0 + AtlasGroup.spareCode26 +
                        BackgroundColourScreen.textD + ConfirmResetScreen.spareTextJ + RayCollider.spareTextY + ShopScreen.spareText23 +
                        PetAnimationActor.textH + AesCipher.spareTextY2 + VersionSelectScreen.codeB0 + CustomizationScreen.codeX0 +
                        AbstractCollider.spareTextK + AnimatedPortrait.textM + EncounterScreen.keyP);
            } else {
                soundKeyI = DgMonsters.gameData.decode(ShopScreen.spareText24 + BattleTables.entryQ + EncryptedFileHandle.spareKey30 +
                        BackgroundColourScreen.textE + ResetFailScreen.spareTextO + AboutScreen.aboutKeyN + SkillBarActor.labelV +
                        UpdatingLabel.spareLabel9 + IdleAnimationActor.textP + AtlasGroup.spareCode27 + ShakeCounter.keyT + AesCipher.spareTextZ2 +
                        ConfirmResetScreen.spareTextK + ColliderActor.spareTextO + PetAnimationActor.textI + CustomizationScreen.codeY0 +
                        RayCollider.spareTextZ + ResetCodeScreen.spareTextS + ProfileScreen.profileKeyP + HackTabScreen.keyPartF0 +
                        VersionSelectScreen.codeC0 + BattleScreen.textF0 + AnimatedPortrait.textN + AbstractCollider.spareTextL);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (DgMonsters.gameData.getSheetIndex(monsterId) == 13) {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            if (hasEffects && hasSounds) {
                soundKeyI = DgMonsters.gameData.decode(SkillBarActor.labelW + BackgroundColourScreen.textF + PetAnimationActor.textJ +
                        ResetFailScreen.spareTextP + AboutScreen.aboutKeyO + UpdatingLabel.spareLabel10 + CustomizationScreen.codeZ0 +
                        ShakeCounter.keyU + AesCipher.spareTextA + AnimatedBackdrop.textN + AtlasGroup.spareCode28 + AbstractCollider.spareTextM +
                        ResetCodeScreen.spareTextT + IdleAnimationActor.textQ + AnimatedPortrait.textO + RayCollider.spareTextA +
                        ConfirmResetScreen.spareTextL + ShopScreen.spareText25 + ProfileScreen.profileKeyQ + VersionSelectScreen.codeD0 +
                        TextureLoader.keyPartS + EncounterScreen.keyQ + HackTabScreen.keyPartG0 + ConnectionScreen.spareTextT);
            } else {
                soundKeyI = DgMonsters.gameData.decode(ColliderActor.spareTextP + EncounterScreen.keyR + EncryptedFileHandle.spareKey31 +
                        ConnectionScreen.spareTextU + ShakeCounter.keyV + HackTabScreen.keyPartH0 + AbstractCollider.spareTextN +
                        ResetCodeScreen.spareTextU + ShopScreen.spareText26 + VersionSelectScreen.codeE0 + TextureLoader.keyPartT +
                        AnimatedBackdrop.textO + ResetFailScreen.spareTextQ + AboutScreen.aboutKeyP + ConfirmResetScreen.spareTextM +
                        AtlasGroup.spareCode29 + RayCollider.spareTextB + SkillBarActor.labelX + BackgroundColourScreen.textG +
                        PetAnimationActor.textK + IdleAnimationActor.textR + CustomizationScreen.codeA1 + AesCipher.spareTextB +
                        ProfileScreen.profileKeyR);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (DgMonsters.gameData.getSheetIndex(monsterId) == 14) {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            if (hasEffects && hasSounds) {
                soundKeyI = DgMonsters.gameData.decode(UpdatingLabel.spareLabel11 + ShakeCounter.keyW + AnimatedBackdrop.textP +
                        LoopAnimationActor.pathF + AtlasGroup.spareCode30 + ResetCodeScreen.spareTextV + AesCipher.spareTextC +
                        BattleScreen.textG0 + AboutScreen.aboutKeyQ + AbstractCollider.spareTextO + AnimatedPortrait.textP +
                        EncryptedFileHandle.spareKey32 + PetAnimationActor.textL + ResetFailScreen.spareTextR + SettingsScreen.unusedLabel7 +
                        RayCollider.spareTextC + ConfirmResetScreen.spareTextN + TextureLoader.keyPartU + BackgroundColourScreen.textH +
                        ProfileScreen.profileKeyS + TabConfirmScreen.textM + VersionSelectScreen.codeF0 + IdleAnimationActor.textS +
                        CustomizationScreen.codeB1);
            } else {
                soundKeyI = DgMonsters.gameData.decode(IdleAnimationActor.textT + AesCipher.spareTextD + UpdatingLabel.spareLabel12 +
                        ConnectionScreen.spareTextV + AbstractCollider.spareTextP + ResetFailScreen.spareTextS + HackTabScreen.keyPartI0 +
                        ResetCodeScreen.spareTextW + BattleScreen.textH0 + ShakeCounter.keyX + EncounterScreen.keyS +
                        EncryptedFileHandle.spareKey33 + AnimatedBackdrop.textQ + SettingsScreen.unusedLabel8 + ProfileScreen.profileKeyT +
                        ShopScreen.spareText27 + ColliderActor.spareTextQ + AtlasGroup.spareCode31 + ConfirmResetScreen.spareTextO +
                        AboutScreen.aboutKeyR + PetAnimationActor.textM + TabConfirmScreen.textN + AnimatedPortrait.textQ +
                        RayCollider.spareTextD);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (DgMonsters.gameData.getSheetIndex(monsterId) == 15 || DgMonsters.gameData.getSheetIndex(monsterId) == 16) {
            // These sheet indices load no texture here
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
        } else {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            if (hasEffects && hasSounds) {
                soundKeyI = DgMonsters.gameData.decode(BattleTables.entryL + AnimatedBackdrop.textC + LoopAnimationActor.pathZ + AnimatedPortrait.textJ +
                        AnimatedPortrait.textJ + AboutScreen.aboutKeyB + TabConfirmScreen.textF + EncryptedFileHandle.spareKey19 +
                        UpdatingLabel.spareLabel31 + ResetFailScreen.spareTextE + EncounterScreen.keyD +
                        SettingsScreen.unusedText15 + ConnectionScreen.spareTextK + ConfirmResetScreen.spareTextB + AesCipher.spareTextN2 + ShakeCounter.keyH + TextureLoader.keyPartJ +
                        BattleScreen.textZ + IdleAnimationActor.textF + PetAnimationActor.textB + ResetCodeScreen.spareTextG + BackgroundColourScreen.textX +
                        AtlasGroup.spareCode16 + AtlasGroup.spareCode16);
                atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
                textureData = atlasTexture.getTextureData();
                if (!textureData.isPrepared()) textureData.prepare();
                pixmap = textureData.consumePixmap();
            } else {
                soundKeyI = DgMonsters.gameData.decode(PetAnimationActor.textA
                        + LoopAnimationActor.pathW + IdleAnimationActor.textE + ConnectionScreen.spareTextJ + TabConfirmScreen.textE +
                        ProfileScreen.profileKeyI + BattleScreen.textY + SettingsScreen.unusedText14 + ResetCodeScreen.spareTextF + ShakeCounter.keyF +
                        AnimatedPortrait.textI + ResetFailScreen.spareTextD + EncryptedFileHandle.spareKey18 +
                        BackgroundColourScreen.textW + VersionSelectScreen.codeR + EncounterScreen.keyC + AboutScreen.aboutKeyA + UpdatingLabel.spareLabel30 +
                        ConfirmResetScreen.spareTextA + ShopScreen.spareText13 + AesCipher.spareTextM2 + TextureLoader.keyPartI + ShakeCounter.keyG + ShakeCounter.keyG);
                atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) attackFrame2, soundKeyI), DgMonsters.gameData.decode(""));
                textureData = atlasTexture.getTextureData();
                if (!textureData.isPrepared()) textureData.prepare();
                pixmap = textureData.consumePixmap();
            }
        }


        // Build the atlas for the monster's sprite row
        if (DgMonsters.gameData.getSpriteRow(monsterId) == 0) {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
            idleFrames = animationSet.findRegions(DgMonsters.gameData.decode(""));
            walkFrames = animationSet.findRegions(DgMonsters.gameData.decode(""));
            idleAnim = new Animation<>(idleFrameDuration, idleFrames, Animation.PlayMode.LOOP);
            walkAnim = new Animation<>(speedE, walkFrames, Animation.PlayMode.LOOP);
            TextureRegion idle = idleFrames.e();
            TextureRegion walk = walkFrames.e();
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 1) {
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
            idleFrames = animationSet.findRegions(DgMonsters.gameData.decode(""));
            walkFrames = animationSet.findRegions(DgMonsters.gameData.decode(""));
            idleAnim = new Animation<>(idleFrameDuration, idleFrames, Animation.PlayMode.LOOP);
            walkAnim = new Animation<>(speedE, walkFrames, Animation.PlayMode.LOOP);
            TextureRegion idle = idleFrames.e();
            TextureRegion walk = walkFrames.e();

            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesA;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 2) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            if (DgMonsters.gameData.getSheetIndex(monsterId) == 14 || DgMonsters.gameData.getSheetIndex(monsterId) == 15) {
                activeFrameIndices = frameIndicesC;
            } else {
                activeFrameIndices = frameIndicesB;
            }
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 3) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 4) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 5) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 6) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());

        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 7) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());

        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 8) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());

        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 9) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 10) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());

        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 11) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 12) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 13) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());

        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 14) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 15) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            if (DgMonsters.gameData.getSheetIndex(monsterId) == 6) {
                activeFrameIndices = frameIndicesD;
            } else {
                activeFrameIndices = frameIndicesC;
            }
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());

        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 16) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 17) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 18) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 19) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        } else if (DgMonsters.gameData.getSpriteRow(monsterId) == 20) {
            frameNameA = DgMonsters.gameData.decode("");
            frameNameB = DgMonsters.gameData.decode("");
            activeFrameIndices = frameIndicesC;
            attackFrame2 = Integer.valueOf(DgMonsters.gameData.decode(""));
            soundKeyI = "";
            atlasPath = DgMonsters.gameData.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) attackFrame2, soundKeyI), pixmap, DgMonsters.gameData.decode("") + atlasPath, c.a.a.g.e.a(atlasPath).n());
        }
        digitSprites[86] = new TextureRegion(atlasTexture, 34, DgMonsters.gameData.getSpriteRow(monsterId) * 17 + 1, 16, 16);
        digitSprites[87] = new TextureRegion(atlasTexture, 68, DgMonsters.gameData.getSpriteRow(monsterId) * 17 + 1, 16, 16);
        digitSprites[88] = new TextureRegion(atlasTexture, 51, DgMonsters.gameData.getSpriteRow(monsterId) * 17 + 1, 16, 16);
        digitSprites[89] = new TextureRegion(atlasTexture, 85, DgMonsters.gameData.getSpriteRow(monsterId) * 17 + 1, 16, 16);
        digitSprites[90] = new TextureRegion(atlasTexture, 102, DgMonsters.gameData.getSpriteRow(monsterId) * 17 + 1, 16, 16);
        digitSprites[91] = new TextureRegion(atlasTexture, 119, DgMonsters.gameData.getSpriteRow(monsterId) * 17 + 1, 16, 16);
        digitSprites[92] = new TextureRegion(atlasTexture, 153, DgMonsters.gameData.getSpriteRow(monsterId) * 17 + 1, 16, 16);
        digitSprites[93] = new TextureRegion(atlasTexture, 68, DgMonsters.gameData.getSpriteRow(monsterId) * 17 + 1, 16, 16);
        digitSprites[93].flip(true, false);
        digitSprites[95] = new TextureRegion(atlasTexture, 136, DgMonsters.gameData.getSpriteRow(monsterId) * 17 + 1, 16, 16);
        // Each following region starts one pixel lower and is one pixel shorter
        for (int i = 0; i < 17; i++) {
            digitSprites[i + 135] = new TextureRegion(atlasTexture, 102, (i + 1) + (DgMonsters.gameData.getSpriteRow(monsterId) * 17), 16, 17 - i);
        }
        for (int i = 0; i < 17; i++) {
            digitSprites[i + 152] = new TextureRegion(atlasTexture, 102, (i + 1) + (DgMonsters.gameData.getAltSpriteRow(monsterId) * 17), 16, 17 - i);
        }
        digitSprites[169] = new TextureRegion(atlasTexture, 68, DgMonsters.gameData.getAltSpriteRow(monsterId) * 17 + 1, 16, 16);
        applyVariant(DgMonsters.gameData.getSheetIndex(monsterId));
        barSprites[0] = new TextureRegion(bodyTexture, (DgMonsters.gameData.getSpriteRow(monsterId) - 1) * 9, 0, 8, 8);
        if (DgMonsters.gameData.getSpriteRow(monsterId) >= 1 && DgMonsters.gameData.getSpriteRow(monsterId) <= 20) {
            attackFrames = animationSet.findRegions(frameNameA);
            hitFrames = animationSet.findRegions(frameNameB);
            deathFrames = atlas2.findRegions(DgMonsters.gameData.decode(""));
            castFrames = atlas2.findRegions(DgMonsters.gameData.decode(""));
            deathFrames2 = atlas2.findRegions(DgMonsters.gameData.decode(""));

            attackAnim = new Animation<>(idleFrameDuration, attackFrames, Animation.PlayMode.LOOP);
            deathAnim = new Animation<>(duration, hitFrames, Animation.PlayMode.LOOP);
            deathAnimation = new Animation<>(deathFrameDuration, deathFrames, Animation.PlayMode.LOOP);
            castAnimationB = new Animation<>(castFrameDuration, castFrames, Animation.PlayMode.LOOP);
            fallAnim = new Animation<>(frameTimeH, deathFrames2, Animation.PlayMode.LOOP);

            TextureRegion attack = attackFrames.e();
            TextureRegion hit = hitFrames.e();
            TextureRegion death = deathFrames.e();
            TextureRegion cast = castFrames.e();
            TextureRegion death2 = deathFrames2.e();
        }
    }

    public void layoutOffsets() {
        if (BattleScreen2.busy) {
            int i = spawnBase;
            this.frameBase = i;
            attackPower = i + 8;
            iconY = this.anchorY + ((int) BattleScreen2.baseY);
            bodyX = this.frameBase + 3;
            bodyY = this.iconY + 16;
            bodyHeight = 16;
            stateP = this.frameBase + 32;
        } else {
            this.frameBase = 1;
            attackPower = this.frameBase + 16;
            iconY = ((int) BattleScreen2.baseY) + 4;
            bodyX = this.frameBase + 6;
            bodyY = this.iconY + 32;
            bodyHeight = 32;
            stateP = this.frameBase + 64;
        }
        this.offsetX = 0;
    }
}
