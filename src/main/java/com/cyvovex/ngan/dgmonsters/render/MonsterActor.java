package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.cyvovex.ngan.dgmonsters.battle.AboutScreen;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BackgroundColourScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.battle.ConfirmResetScreen;
import com.cyvovex.ngan.dgmonsters.battle.ConnectionScreen;
import com.cyvovex.ngan.dgmonsters.battle.EncounterScreen;
import com.cyvovex.ngan.dgmonsters.battle.HackTabScreen;
import com.cyvovex.ngan.dgmonsters.battle.ProfileScreen;
import com.cyvovex.ngan.dgmonsters.battle.ResetCodeScreen;
import com.cyvovex.ngan.dgmonsters.battle.ResetFailScreen;
import com.cyvovex.ngan.dgmonsters.battle.SettingsScreen;
import com.cyvovex.ngan.dgmonsters.battle.ShopScreen;
import com.cyvovex.ngan.dgmonsters.battle.SpareKeyTable;
import com.cyvovex.ngan.dgmonsters.battle.StringTable;
import com.cyvovex.ngan.dgmonsters.battle.TabConfirmScreen;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;
import com.cyvovex.ngan.dgmonsters.battle.UpdatingLabel;
import com.cyvovex.ngan.dgmonsters.battle.VersionSelectScreen;
import com.cyvovex.ngan.dgmonsters.Settings;

public class MonsterActor extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
    public static String message;
    public Texture bodyTexture, auxSheet;
    public Texture bodySheet, borderSheet, labelSheet;
    public TextureRegion currentRegion;
    public int stateIndex;
    com.badlogic.gdx.math.m destination;

    public TextureRegion[] frames = new TextureRegion[200];
    public TextureRegion[] cursorRegions = new TextureRegion[2];
    int variant, row;
    boolean flipped, audioOn;
    float originX, originY, width, halfWidth;
    int slot, columns;

    private c.a.a.p.e_2 assets;

    com.badlogic.gdx.math.m clipBounds;

    public float elapsed;

    int cycleCount;
    float endX;
    public float frameDuration;
    boolean active;

    boolean hideRequested;
    boolean hasAltSkin, altEnabled;
    public Texture idleTexture, extraTexture;

    boolean audioReady;

    private c.a.a.q.b_2 openSound;
    private c.a.a.q.b_2 closeSound;
    private c.a.a.q.b_2 hitSound;
    private c.a.a.q.b_2 deathSound;
    private c.a.a.q.b_2 deathSound2;
    private c.a.a.q.b_2 alertSound;
    public Texture attackTexture;
    public int typeCode;
    public Texture faceTexture;
    public Texture overlayTexture;
    public TextureAtlas font;
    public Array<TextureAtlas.AtlasRegion> animationFrames;
    public Animation animation;

    public MonsterActor(c.a.a.p.e_2 assets, int variant, int row, boolean flipped, boolean audioOn,
                        float originX, float originY, float width, int slot, int columns) {
        super();

        this.variant = variant;
        this.row = row;
        this.flipped = flipped;
        this.audioOn = audioOn;
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.halfWidth = width / 2f;
        this.slot = slot;
        this.columns = columns;
        this.assets = assets;

        this.clipBounds = new com.badlogic.gdx.math.m();
        this.elapsed = 0f;
        this.cycleCount = 0;
        this.endX = this.originX + (this.width * 1f);
        this.frameDuration = 0.133333f;
        this.active = true;
        this.hideRequested = true;
        hasAltSkin = Settings.isAltSkinUnlocked();
        altEnabled = Settings.isAltEnabled();

        if (hasAltSkin && altEnabled) {
            idleTexture = this.assets.a(BattleScreen2.meadowBackdropPath, Texture.class);

            if (variant > 0) {
                extraTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
            }
        } else {
            if (Settings.getVersionTag().equals(BattleScreen2.defaultBackdropPath)) {
                idleTexture = this.assets.a(BattleScreen2.defaultBackdropPath, Texture.class);
            } else if (Settings.getVersionTag().equals(BattleScreen2.textY1)) {
                idleTexture = this.assets.a(BattleScreen2.textY1, Texture.class);
            }

            if (variant > 0) {
                extraTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
            }
        }

        audioReady = Settings.isSoundEnabled();
        openSound = this.assets.a(BattleScreen2.fontKeyLarge, c.a.a.q.b_2.class);
        closeSound = this.assets.a(BattleScreen2.textK1, c.a.a.q.b_2.class);
        hitSound = this.assets.a(BattleScreen2.textL1, c.a.a.q.b_2.class);
        deathSound = this.assets.a(BattleScreen2.textM1, c.a.a.q.b_2.class);
        deathSound2 = this.assets.a(BattleScreen2.textN1, c.a.a.q.b_2.class);
        alertSound = this.assets.a(BattleScreen2.textO1, c.a.a.q.b_2.class);

        if (hasAltSkin && altEnabled) {
            attackTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
        } else {
            attackTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
        }

        for (int i = 0; i < 32; i++) {
            frames[103 + i] = new TextureRegion(idleTexture, idleTexture.t() * i / 32, 0, idleTexture.t() / 32, idleTexture.v());
        }
        for(int i = 0; i < 26; i++) {
            frames[17 + i] = new TextureRegion(attackTexture, i * 9, 0, 8, 8);
        }

        if (variant > 0) {
            frames[38] = new TextureRegion(extraTexture, 0, 0, 8, 8);
            frames[42] = new TextureRegion(extraTexture, 8, 0, 8, 8);
        }

        Texture labelTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));

        for(int i = 0; i < 18; i++){
            frames[60 + i] = new TextureRegion(labelTexture,0,i*8,32,8);
        }

        // the face sheet, overlay and atlas depend on the variant
        if(variant == 0) {
            typeCode = Integer.valueOf(Settings.decode(""));
            if (hasAltSkin && altEnabled) {
                message = Settings.decode(IdleAnimationActor.partV + PetAnimationActor.partU + LoopAnimationActor.pathQ + SkillBarActor.labelH + AnimatedBackdrop.partU + IdleAnimationActor.partW + PetAnimationActor.partV + SkillBarActor.labelI + AboutScreen.aboutKeyS + BackgroundColourScreen.textO + TabConfirmScreen.textX + ConnectionScreen.spareTextD + SpareKeyTable.keyI + AtlasGroup.spareCodeM + UpdatingLabel.spareLabelJ + ConfirmResetScreen.spareTextU + ResetFailScreen.spareTextV + ResetCodeScreen.spareTextX + SettingsScreen.textM1 + ShopScreen.spareTextW + AesCipher.spareTextG + HackTabScreen.keyPartQ + HackTabScreen.keyPartQ);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            } else {
                message = Settings.decode(IdleAnimationActor.partO + LoopAnimationActor.pathM + AnimatedBackdrop.partO + SkillBarActor.labelB + AboutScreen.aboutKeyN + TabConfirmScreen.textR + ConnectionScreen.spareTextX + SpareKeyTable.keyD + AtlasGroup.spareCodeH + UpdatingLabel.spareLabelD + BattleScreen2.partD3 + ProfileScreen.textY + ConfirmResetScreen.spareTextQ + ResetFailScreen.spareTextQ + ResetCodeScreen.spareTextR + SettingsScreen.textH1 + ShopScreen.spareTextR + AesCipher.spareTextC + HackTabScreen.keyPartL + BattleTables.partA + TextureLoader.keyPartA + VersionSelectScreen.textE + SkillBarActor.labelC + SkillBarActor.labelC);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            }
        } else if(variant == 1){
            typeCode = Integer.valueOf(Settings.decode(""));
            if (hasAltSkin && altEnabled) {
                message = Settings.decode(AboutScreen.aboutKeyT + UpdatingLabel.spareLabelK + ProfileScreen.textB + AnimatedBackdrop.partV + IdleAnimationActor.partZ + LoopAnimationActor.pathR + ConnectionScreen.spareTextE + UpdatingLabel.spareLabelL + ConfirmResetScreen.spareTextV + SettingsScreen.textN1 + VersionSelectScreen.textJ + TextureLoader.keyPartF + AesCipher.spareTextH + SettingsScreen.textO1 + ResetFailScreen.spareTextW + SpareKeyTable.keyJ + IdleAnimationActor.partA + AboutScreen.aboutKeyU + LoopAnimationActor.pathS + SkillBarActor.labelJ + TabConfirmScreen.textY + AesCipher.spareTextI + BattleTables.partF + BattleTables.partF);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            } else {
                message = Settings.decode(SkillBarActor.labelD + IdleAnimationActor.partP + AnimatedBackdrop.partP + ConnectionScreen.spareTextY + UpdatingLabel.spareLabelE + BattleScreen2.partE3 + HackTabScreen.keyPartM + AtlasGroup.spareCodeI + ConfirmResetScreen.spareTextR + SettingsScreen.textI1 + SpareKeyTable.keyE + LoopAnimationActor.pathN + IdleAnimationActor.partQ + ResetCodeScreen.spareTextS + ShopScreen.spareTextS + VersionSelectScreen.textF + BattleTables.partB + ResetFailScreen.spareTextR + BattleScreen2.partF3 + TabConfirmScreen.textS + AboutScreen.aboutKeyO + TextureLoader.keyPartB + AesCipher.spareTextD + AesCipher.spareTextD);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            }
        } else if(variant == 2){
            typeCode = Integer.valueOf(Settings.decode(""));
            if (hasAltSkin && altEnabled) {
                message = Settings.decode(SkillBarActor.labelK + TabConfirmScreen.textZ + SettingsScreen.textP1 + IdleAnimationActor.partB + AboutScreen.aboutKeyV + AtlasGroup.spareCodeN + BackgroundColourScreen.textP + ResetFailScreen.spareTextX + AtlasGroup.spareCodeO + AnimatedBackdrop.partW + UpdatingLabel.spareLabelM + BattleTables.partG + AboutScreen.aboutKeyW + ProfileScreen.textC + ResetFailScreen.spareTextY + ShopScreen.spareTextX + TextureLoader.keyPartG + VersionSelectScreen.textK + ResetCodeScreen.spareTextY + SpareKeyTable.keyK + BackgroundColourScreen.textQ + SkillBarActor.labelL + VersionSelectScreen.textL + VersionSelectScreen.textL);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            } else {
                message = Settings.decode(TextureLoader.keyPartC + SettingsScreen.textJ1 + HackTabScreen.keyPartN + ConnectionScreen.spareTextZ + SpareKeyTable.keyF + ResetCodeScreen.spareTextT + UpdatingLabel.spareLabelF + TabConfirmScreen.textT + AboutScreen.aboutKeyP + AnimatedBackdrop.partQ + ResetFailScreen.spareTextS + BattleScreen2.partG3 + IdleAnimationActor.partR + BattleTables.partC + ShopScreen.spareTextT + VersionSelectScreen.textG + AtlasGroup.spareCodeJ + ProfileScreen.textZ + SkillBarActor.labelE + LoopAnimationActor.pathO + TabConfirmScreen.textU + ResetCodeScreen.spareTextU + AnimatedBackdrop.partR + AnimatedBackdrop.partR);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            }
        } else if(variant == 3){
            typeCode = Integer.valueOf(Settings.decode(""));
            if (hasAltSkin && altEnabled) {
                message = Settings.decode(LoopAnimationActor.pathT + AnimatedBackdrop.partZ + SpareKeyTable.keyL + ConnectionScreen.spareTextF + BackgroundColourScreen.textR + ProfileScreen.textD + SettingsScreen.textQ1 + ResetFailScreen.spareTextZ + ResetCodeScreen.spareTextZ + AesCipher.spareTextJ + IdleAnimationActor.partC + SkillBarActor.labelM + AnimatedBackdrop.partA + PetAnimationActor.partW + ConfirmResetScreen.spareTextW + BattleTables.partH + TextureLoader.keyPartH + VersionSelectScreen.textM + VersionSelectScreen.textN + ShopScreen.spareTextY + TabConfirmScreen.textA + AboutScreen.aboutKeyX + UpdatingLabel.spareLabelN + UpdatingLabel.spareLabelN);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            } else {
                message = Settings.decode(AnimatedBackdrop.partS + IdleAnimationActor.partS + SkillBarActor.labelF + ConnectionScreen.spareTextA + HackTabScreen.keyPartO + ResetCodeScreen.spareTextV + UpdatingLabel.spareLabelG + ProfileScreen.textA + VersionSelectScreen.textH + BattleTables.partD + SettingsScreen.textK1 + AesCipher.spareTextE + BattleScreen2.partH3 + ShopScreen.spareTextU + SpareKeyTable.keyG + AtlasGroup.spareCodeK + TabConfirmScreen.textV + AboutScreen.aboutKeyQ + ConfirmResetScreen.spareTextS + ResetFailScreen.spareTextT + TextureLoader.keyPartD + IdleAnimationActor.partT + BattleTables.partE + BattleTables.partE);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            }
        } else if(variant == 4){
            typeCode = Integer.valueOf(Settings.decode(""));
            if (hasAltSkin && altEnabled) {
                message = Settings.decode(BackgroundColourScreen.textS + AnimatedBackdrop.partB + SpareKeyTable.keyM + UpdatingLabel.spareLabelO + BattleTables.partI + IdleAnimationActor.partD + LoopAnimationActor.pathU + ProfileScreen.textE + ConfirmResetScreen.spareTextX + VersionSelectScreen.textO + ShopScreen.spareTextZ + ResetCodeScreen.spareTextA + ResetFailScreen.spareTextA + PetAnimationActor.partZ + LoopAnimationActor.pathV + SkillBarActor.labelN + UpdatingLabel.spareLabelP + SettingsScreen.textR1 + ResetCodeScreen.spareTextB + VersionSelectScreen.textP + SkillBarActor.labelO + ConnectionScreen.spareTextG + ShopScreen.spareTextA0 + ShopScreen.spareTextA0);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            } else {
                message = Settings.decode(BattleScreen2.partI3 + UpdatingLabel.spareLabelH + ConfirmResetScreen.spareTextT + ShopScreen.spareTextV + HackTabScreen.keyPartP + ResetCodeScreen.spareTextW + SettingsScreen.textL1 + ConnectionScreen.spareTextB + TextureLoader.keyPartE + AnimatedBackdrop.partT + VersionSelectScreen.textI + AesCipher.spareTextF + AboutScreen.aboutKeyR + ResetFailScreen.spareTextU + IdleAnimationActor.partU + SkillBarActor.labelG + TabConfirmScreen.textW + SpareKeyTable.keyH + ConnectionScreen.spareTextC + AtlasGroup.spareCodeL + LoopAnimationActor.pathP + BattleScreen2.partJ3 + UpdatingLabel.spareLabelI + UpdatingLabel.spareLabelI);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            }
        } else if(variant == 5) {
            typeCode = Integer.valueOf(Settings.decode(""));
            if (hasAltSkin && altEnabled) {
                message = Settings.decode(VersionSelectScreen.textQ + BattleScreen2.partK3 + BattleTables.partJ + UpdatingLabel.spareLabelQ + ConnectionScreen.spareTextH + HackTabScreen.keyPartR + BackgroundColourScreen.textU + ProfileScreen.textF + EncounterScreen.partW + StringTable.partA + TabConfirmScreen.textB + ResetFailScreen.spareTextB + UpdatingLabel.spareLabelR + ResetCodeScreen.spareTextC + SettingsScreen.textS1 + ConfirmResetScreen.spareTextY + ShopScreen.spareTextB0 + SpareKeyTable.keyN + AesCipher.spareTextK + AboutScreen.aboutKeyY + BackgroundColourScreen.textT + TabConfirmScreen.textC + ResetCodeScreen.spareTextD + ResetCodeScreen.spareTextD);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            } else {
                message = Settings.decode(AboutScreen.aboutKeyZ + UpdatingLabel.spareLabelS + ResetCodeScreen.spareTextE + BackgroundColourScreen.textV + ShopScreen.spareTextC0 + StringTable.partB + AesCipher.spareTextL + BattleTables.partK + ProfileScreen.textG + BattleScreen.partD0 + TabConfirmScreen.textD + HackTabScreen.keyPartS + SettingsScreen.textT1 + SpareKeyTable.keyO + ConnectionScreen.spareTextI + BattleScreen2.partL3 + ResetFailScreen.spareTextC + AtlasGroup.spareCodeP + ConfirmResetScreen.spareTextZ + HackTabScreen.keyPartT + ProfileScreen.textH + EncounterScreen.partX + UpdatingLabel.spareLabelT + UpdatingLabel.spareLabelT);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            }

        }else{
            typeCode = Integer.valueOf(Settings.decode(""));
            if (hasAltSkin && altEnabled) {
                message = Settings.decode(IdleAnimationActor.partV + PetAnimationActor.partU + LoopAnimationActor.pathQ + SkillBarActor.labelH + AnimatedBackdrop.partU + IdleAnimationActor.partW + PetAnimationActor.partV + SkillBarActor.labelI + AboutScreen.aboutKeyS + BackgroundColourScreen.textO + TabConfirmScreen.textX + ConnectionScreen.spareTextD + SpareKeyTable.keyI + AtlasGroup.spareCodeM + UpdatingLabel.spareLabelJ + ConfirmResetScreen.spareTextU + ResetFailScreen.spareTextV + ResetCodeScreen.spareTextX + SettingsScreen.textM1 + ShopScreen.spareTextW + AesCipher.spareTextG + HackTabScreen.keyPartQ + HackTabScreen.keyPartQ);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            } else {
                message = Settings.decode(IdleAnimationActor.partO + LoopAnimationActor.pathM + AnimatedBackdrop.partO + SkillBarActor.labelB + AboutScreen.aboutKeyN + TabConfirmScreen.textR + ConnectionScreen.spareTextX + SpareKeyTable.keyD + AtlasGroup.spareCodeH + UpdatingLabel.spareLabelD + BattleScreen2.partD3 + ProfileScreen.textY + ConfirmResetScreen.spareTextQ + ResetFailScreen.spareTextQ + ResetCodeScreen.spareTextR + SettingsScreen.textH1 + ShopScreen.spareTextR + AesCipher.spareTextC + HackTabScreen.keyPartL + BattleTables.partA + TextureLoader.keyPartA + VersionSelectScreen.textE + SkillBarActor.labelC + SkillBarActor.labelC);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) typeCode, message), Settings.decode("")));
                overlayTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
                font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            }
            font = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
        }

        if(variant == 1) {
            if(this.row == 1){
                frames[80] = new TextureRegion(faceTexture, 0, this.row * 17 + 1, 16, 16);
            } else{
                frames[80] = new TextureRegion(faceTexture, 17, this.row * 17 + 1, 16, 16);
            }
        }else{
            frames[80] = new TextureRegion(faceTexture, 17, this.row * 17 + 1, 16, 16);
        }
        frames[53] = new TextureRegion(overlayTexture, 0, 7, 32, 16);
        frames[54] = new TextureRegion(overlayTexture, 0, 23, 32, 16);
        frames[55] = new TextureRegion(overlayTexture, 0, 39, 32, 16);

        // 92 and 94 are mirrored copies of 82 and 84
        frames[82] = new TextureRegion(faceTexture, 34, this.row * 17 + 1, 16, 16);
        frames[92] = new TextureRegion(faceTexture, 34, this.row * 17 + 1, 16, 16);
        frames[92].flip(true, false);

        frames[84] = new TextureRegion(faceTexture, 68, this.row * 17 + 1, 16, 16);
        frames[94] = new TextureRegion(faceTexture, 68, this.row * 17 + 1, 16, 16);
        frames[94].flip(true, false);

        frames[85] = new TextureRegion(faceTexture, 85, this.row * 17 + 1, 16, 16);

        frames[86] = new TextureRegion(faceTexture, 102, this.row * 17 + 1, 16, 16);

        loadFrame(variant);

        cursorRegions[0] = new TextureRegion(bodyTexture, (this.row - 1) * 9, 0, 8, 8);
        loadFrame(this.slot);
        cursorRegions[1] = new TextureRegion(bodyTexture, (this.columns - 1) * 9, 0, 8, 8);
        cursorRegions[1].flip(true, false);

        if (this.row >= 1 && this.row <= 14) {
            animationFrames = font.c(Settings.decode(""));
            animation = new Animation<>(frameDuration, animationFrames, Animation.PlayMode.LOOP);
            TextureRegion frame = animationFrames.e();
        }
    }

}
