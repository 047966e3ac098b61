package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BestiaryKeys;
import com.cyvovex.ngan.dgmonsters.battle.CrestKeys;
import com.cyvovex.ngan.dgmonsters.battle.DexKeys;
import com.cyvovex.ngan.dgmonsters.battle.EvolutionKeys;
import com.cyvovex.ngan.dgmonsters.battle.FusionKeys;
import com.cyvovex.ngan.dgmonsters.battle.HabitatKeys;
import com.cyvovex.ngan.dgmonsters.battle.NicknameKeys;
import com.cyvovex.ngan.dgmonsters.battle.OrbKeys;
import com.cyvovex.ngan.dgmonsters.battle.PartyKeys;
import com.cyvovex.ngan.dgmonsters.battle.ProfileScreen;
import com.cyvovex.ngan.dgmonsters.battle.QuestKeys;
import com.cyvovex.ngan.dgmonsters.battle.RosterKeys;
import com.cyvovex.ngan.dgmonsters.battle.VersionSelectScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
import com.cyvovex.ngan.dgmonsters.battle.EncounterScreen;
import com.cyvovex.ngan.dgmonsters.battle.SettingsScreen;
import com.cyvovex.ngan.dgmonsters.battle.ShopScreen;
import com.cyvovex.ngan.dgmonsters.battle.HackTabScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;

public class DgMonsterAssets extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
    public static Texture bodyTexture2;
    public static AtlasGroup animSet;
    public static TextureAtlas atlas;
    public static int animIndex;
    public static TextureAtlas effectAtlas;
    public static TextureAtlas extraAtlas;
    public static TextureData glyphMetrics;
    public static Pixmap sheetInfo;
    public static String animKeyA;
    public static String animKeyB;
    public static int blinkCount;
    public static String labelText;
    public static Animation idleAnim;
    public static String lastAnimKey;
    public static Animation loopAnimB;
    public static Animation faceAnim;
    public static Animation attackAnim;
    public static Animation attackAnimation;
    public static boolean compactMode;
    public static Animation effectAnim;
    public static boolean flagSecondary;
    public static Array<AtlasRegion> frameListA;
    public static Array<AtlasRegion> frameListB;
    public static Array<AtlasRegion> castFrames;
    public static Array<AtlasRegion> bodyFrames;
    public static Array<AtlasRegion> attackFrames;
    public static Array<AtlasRegion> effectFrames;
    public static float bodyFrameTime;
    public static Texture leftTexture;
    public static float secondFrameTime;
    public static Texture cachedRegion;
    public static float effectFrameTime;
    public static float attackFrameTime;
    public static Texture auxTexture;
    public static TextureRegion[] overlaySprites = new TextureRegion[200];
    public static TextureRegion[] smallRegions = new TextureRegion[2];
    public static int[] activeFrameIndices = new int[0];
    public static int[] ids1 = {};
    public static int[] ids2 = {};
    public static int[] ids3 = {};
    public static int[] ids4 = {};
    public static int[] ids5 = {};
    public static int[] ids6 = {};

    com.badlogic.gdx.math.m position;
    public c.a.a.q.b_2 owner;

    public static void init(){
        // Load the sprite sheet and textures for the current tier
        if(GameScreen.game.tier(animIndex)==0) {
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                labelText = GameScreen.game.decode(SealParts.tier0CompactPart1 + LockParts.tier0CompactPart2 + CipherParts.tier0CompactPart3 + KeyParts.tier0CompactPart4 + SaltParts.tier0CompactPart5 + SealParts.tier0CompactPart6 + LockParts.tier0CompactPart7 + KeyParts.tier0CompactPart8 +
                        RosterKeys.tier0CompactPart9 + CrestKeys.tier0CompactPart10 + DexKeys.tier0CompactPart11 + EvolutionKeys.tier0CompactPart12 + FusionKeys.tier0CompactPart13 + AtlasGroup.tier0CompactPart14 + HabitatKeys.tier0CompactPart15 + OrbKeys.tier0CompactPart16 + PartyKeys.tier0CompactPart17 + QuestKeys.tier0CompactPart18 + SettingsScreen.tier0CompactPart19 + ShopScreen.tier0CompactPart20 + AesCipher.tier0CompactPart21 + HackTabScreen.tier0CompactPart22 + HackTabScreen.tier0CompactPart22);
            }else{
                labelText = GameScreen.game.decode(SealParts.tier0PlainPart1 + CipherParts.tier0PlainPart2 + SaltParts.tier0PlainPart3 + KeyParts.tier0PlainPart4 + RosterKeys.tier0PlainPart5 + DexKeys.tier0PlainPart6 + EvolutionKeys.tier0PlainPart7 +
                        FusionKeys.tier0PlainPart8 + AtlasGroup.tier0PlainPart9 + HabitatKeys.tier0PlainPart10 + NicknameKeys.tier0PlainPart11 + ProfileScreen.tier0PlainPart12 + OrbKeys.tier0PlainPart13 + PartyKeys.tier0PlainPart14 + QuestKeys.tier0PlainPart15 + SettingsScreen.tier0PlainPart16 + ShopScreen.tier0PlainPart17 + AesCipher.tier0PlainPart18 + HackTabScreen.tier0PlainPart19 + BattleTables.tier0PlainPart20 + TextureLoader.tier0PlainPart21 + VersionSelectScreen.tier0PlainPart22 + KeyParts.tier0PlainPart23 + KeyParts.tier0PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) blinkCount, labelText), GameScreen.game.decode(""));
            glyphMetrics=leftTexture.getTextureData();
            if(!glyphMetrics.isPrepared()){
                glyphMetrics.prepare();
            }

            sheetInfo= glyphMetrics.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
            }
        }else if(GameScreen.game.tier(animIndex)==1) {
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                labelText = GameScreen.game.decode(RosterKeys.tier1CompactPart1 + HabitatKeys.tier1CompactPart2 + ProfileScreen.tier1CompactPart3 + SaltParts.tier1CompactPart4 + SealParts.tier1CompactPart5 + CipherParts.tier1CompactPart6 + EvolutionKeys.tier1CompactPart7 + HabitatKeys.tier1CompactPart8 +
                        OrbKeys.tier1CompactPart9 + SettingsScreen.tier1CompactPart10 + VersionSelectScreen.tier1CompactPart11 + TextureLoader.tier1CompactPart12 + AesCipher.tier1CompactPart13 + SettingsScreen.tier1CompactPart14 + PartyKeys.tier1CompactPart15 + FusionKeys.tier1CompactPart16 + SealParts.tier1CompactPart17 + RosterKeys.tier1CompactPart18 + CipherParts.tier1CompactPart19 + KeyParts.tier1CompactPart20 + DexKeys.tier1CompactPart21 + AesCipher.tier1CompactPart22 + BattleTables.tier1CompactPart23 + BattleTables.tier1CompactPart23);
            }else{
                labelText = GameScreen.game.decode(KeyParts.tier1PlainPart1 + SealParts.tier1PlainPart2 + SaltParts.tier1PlainPart3 + EvolutionKeys.tier1PlainPart4 + HabitatKeys.tier1PlainPart5 + NicknameKeys.tier1PlainPart6 +
                        HackTabScreen.tier1PlainPart7 + AtlasGroup.tier1PlainPart8 + OrbKeys.tier1PlainPart9 + SettingsScreen.tier1PlainPart10 + FusionKeys.tier1PlainPart11 + CipherParts.tier1PlainPart12 + SealParts.tier1PlainPart13 + QuestKeys.tier1PlainPart14 +
                        ShopScreen.tier1PlainPart15 + VersionSelectScreen.tier1PlainPart16 + BattleTables.tier1PlainPart17 + PartyKeys.tier1PlainPart18 + NicknameKeys.tier1PlainPart19 + DexKeys.tier1PlainPart20 + RosterKeys.tier1PlainPart21 + TextureLoader.tier1PlainPart22 + AesCipher.tier1PlainPart23 + AesCipher.tier1PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) blinkCount, labelText), GameScreen.game.decode(""));
            glyphMetrics=leftTexture.getTextureData();
            if(!glyphMetrics.isPrepared()){
                glyphMetrics.prepare();
            }

            sheetInfo= glyphMetrics.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
            }
        }else if(GameScreen.game.tier(animIndex)==2) {
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                labelText = GameScreen.game.decode(KeyParts.tier2CompactPart1 + DexKeys.tier2CompactPart2 + SettingsScreen.tier2CompactPart3 + SealParts.tier2CompactPart4 + RosterKeys.tier2CompactPart5 + AtlasGroup.tier2CompactPart6 +
                        CrestKeys.tier2CompactPart7 + PartyKeys.tier2CompactPart8 + AtlasGroup.tier2CompactPart9 + SaltParts.tier2CompactPart10 + HabitatKeys.tier2CompactPart11 + BattleTables.tier2CompactPart12 + RosterKeys.tier2CompactPart13 + ProfileScreen.tier2CompactPart14 + PartyKeys.tier2CompactPart15 + ShopScreen.tier2CompactPart16 + TextureLoader.tier2CompactPart17 + VersionSelectScreen.tier2CompactPart18 +
                        QuestKeys.tier2CompactPart19 + FusionKeys.tier2CompactPart20 + CrestKeys.tier2CompactPart21 + KeyParts.tier2CompactPart22 + VersionSelectScreen.tier2CompactPart23 + VersionSelectScreen.tier2CompactPart23);
            }else{
                labelText = GameScreen.game.decode(TextureLoader.tier2PlainPart1 + SettingsScreen.tier2PlainPart2 + HackTabScreen.tier2PlainPart3 + EvolutionKeys.tier2PlainPart4 + FusionKeys.tier2PlainPart5 + QuestKeys.tier2PlainPart6 +
                        HabitatKeys.tier2PlainPart7 + DexKeys.tier2PlainPart8 + RosterKeys.tier2PlainPart9 + SaltParts.tier2PlainPart10 + PartyKeys.tier2PlainPart11 + NicknameKeys.tier2PlainPart12 + SealParts.tier2PlainPart13 + BattleTables.tier2PlainPart14 + ShopScreen.tier2PlainPart15 + VersionSelectScreen.tier2PlainPart16 + AtlasGroup.tier2PlainPart17 + ProfileScreen.tier2PlainPart18 + KeyParts.tier2PlainPart19 + CipherParts.tier2PlainPart20 + DexKeys.tier2PlainPart21 + QuestKeys.tier2PlainPart22 + SaltParts.tier2PlainPart23 + SaltParts.tier2PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) blinkCount, labelText), GameScreen.game.decode(""));
            glyphMetrics=leftTexture.getTextureData();
            if(!glyphMetrics.isPrepared()){
                glyphMetrics.prepare();
            }

            sheetInfo= glyphMetrics.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
            }
        }else if(GameScreen.game.tier(animIndex)==3) {
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                labelText = GameScreen.game.decode(CipherParts.tier3CompactPart1 + SaltParts.tier3CompactPart2 + FusionKeys.tier3CompactPart3 + EvolutionKeys.tier3CompactPart4 + CrestKeys.tier3CompactPart5 + ProfileScreen.tier3CompactPart6
                        + SettingsScreen.tier3CompactPart7 + PartyKeys.tier3CompactPart8 + QuestKeys.tier3CompactPart9 + AesCipher.tier3CompactPart10 + SealParts.tier3CompactPart11 + KeyParts.tier3CompactPart12 + SaltParts.tier3CompactPart13 + LockParts.tier3CompactPart14 + OrbKeys.tier3CompactPart15
                        + BattleTables.tier3CompactPart16 + TextureLoader.tier3CompactPart17 + VersionSelectScreen.tier3CompactPart18 + VersionSelectScreen.tier3CompactPart19 + ShopScreen.tier3CompactPart20 + DexKeys.tier3CompactPart21
                        + RosterKeys.tier3CompactPart22 + HabitatKeys.tier3CompactPart23 + HabitatKeys.tier3CompactPart23);
            }else{
                labelText = GameScreen.game.decode(SaltParts.tier3PlainPart1 + SealParts.tier3PlainPart2 + KeyParts.tier3PlainPart3 + EvolutionKeys.tier3PlainPart4 + HackTabScreen.tier3PlainPart5 + QuestKeys.tier3PlainPart6
                        + HabitatKeys.tier3PlainPart7 + ProfileScreen.tier3PlainPart8 + VersionSelectScreen.tier3PlainPart9 + BattleTables.tier3PlainPart10 + SettingsScreen.tier3PlainPart11
                        + AesCipher.tier3PlainPart12 + NicknameKeys.tier3PlainPart13 + ShopScreen.tier3PlainPart14 + FusionKeys.tier3PlainPart15 + AtlasGroup.tier3PlainPart16
                        + DexKeys.tier3PlainPart17 + RosterKeys.tier3PlainPart18 + OrbKeys.tier3PlainPart19 + PartyKeys.tier3PlainPart20 + TextureLoader.tier3PlainPart21 + SealParts.tier3PlainPart22 + BattleTables.tier3PlainPart23
                        + BattleTables.tier3PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) blinkCount, labelText), GameScreen.game.decode(""));
            glyphMetrics=leftTexture.getTextureData();
            if(!glyphMetrics.isPrepared()){
                glyphMetrics.prepare();
            }

            sheetInfo= glyphMetrics.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
            }
        }else if(GameScreen.game.tier(animIndex)==4) {
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                labelText = GameScreen.game.decode(CrestKeys.tier4CompactPart1 + SaltParts.tier4CompactPart2 + FusionKeys.tier4CompactPart3 + HabitatKeys.tier4CompactPart4 + BattleTables.tier4CompactPart5 + SealParts.tier4CompactPart6 + CipherParts.tier4CompactPart7 + ProfileScreen.tier4CompactPart8 + OrbKeys.tier4CompactPart9 + VersionSelectScreen.tier4CompactPart10
                        + ShopScreen.tier4CompactPart11 + QuestKeys.tier4CompactPart12 + PartyKeys.tier4CompactPart13 + LockParts.tier4CompactPart14 + CipherParts.tier4CompactPart15 + KeyParts.tier4CompactPart16 + HabitatKeys.tier4CompactPart17 + SettingsScreen.tier4CompactPart18
                        + QuestKeys.tier4CompactPart19 + VersionSelectScreen.tier4CompactPart20 + KeyParts.tier4CompactPart21 + EvolutionKeys.tier4CompactPart22 + ShopScreen.tier4CompactPart23 + ShopScreen.tier4CompactPart23);
            }else{
                labelText = GameScreen.game.decode(NicknameKeys.tier4PlainPart1 + HabitatKeys.tier4PlainPart2 + OrbKeys.tier4PlainPart3 + ShopScreen.tier4PlainPart4 + HackTabScreen.tier4PlainPart5 + QuestKeys.tier4PlainPart6 + SettingsScreen.tier4PlainPart7 + EvolutionKeys.tier4PlainPart8 + TextureLoader.tier4PlainPart9 + SaltParts.tier4PlainPart10 + VersionSelectScreen.tier4PlainPart11 + AesCipher.tier4PlainPart12 + RosterKeys.tier4PlainPart13 + PartyKeys.tier4PlainPart14 + SealParts.tier4PlainPart15 + KeyParts.tier4PlainPart16 + DexKeys.tier4PlainPart17 + FusionKeys.tier4PlainPart18 + EvolutionKeys.tier4PlainPart19 + AtlasGroup.tier4PlainPart20 + CipherParts.tier4PlainPart21 + NicknameKeys.tier4PlainPart22 + HabitatKeys.tier4PlainPart23 + HabitatKeys.tier4PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) blinkCount, labelText), GameScreen.game.decode(""));
            glyphMetrics=leftTexture.getTextureData();
            if(!glyphMetrics.isPrepared()){
                glyphMetrics.prepare();
            }

            sheetInfo= glyphMetrics.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
            }
        }else if(GameScreen.game.tier(animIndex)==5) {
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                labelText = GameScreen.game.decode(VersionSelectScreen.tier5CompactPart1 + NicknameKeys.tier5CompactPart2 + BattleTables.tier5CompactPart3 + HabitatKeys.tier5CompactPart4 + EvolutionKeys.tier5CompactPart5 + HackTabScreen.tier5CompactPart6 + CrestKeys.tier5CompactPart7 + ProfileScreen.tier5CompactPart8 +
                        BattleScreen.tier5CompactPart9 + EncounterScreen.tier5CompactPart10 + DexKeys.tier5CompactPart11 + PartyKeys.tier5CompactPart12 + HabitatKeys.tier5CompactPart13 + QuestKeys.tier5CompactPart14 + SettingsScreen.tier5CompactPart15 + OrbKeys.tier5CompactPart16 + ShopScreen.tier5CompactPart17 + FusionKeys.tier5CompactPart18 + AesCipher.tier5CompactPart19 + RosterKeys.tier5CompactPart20 + CrestKeys.tier5CompactPart21 + DexKeys.tier5CompactPart22 +
                        QuestKeys.tier5CompactPart23 + QuestKeys.tier5CompactPart23);
            }else{
                labelText = GameScreen.game.decode(RosterKeys.tier5PlainPart1 + HabitatKeys.tier5PlainPart2 + QuestKeys.tier5PlainPart3 + CrestKeys.tier5PlainPart4 + ShopScreen.tier5PlainPart5 + EncounterScreen.tier5PlainPart6 +
                        AesCipher.tier5PlainPart7 + BattleTables.tier5PlainPart8 + ProfileScreen.tier5PlainPart9 + BestiaryKeys.tier5PlainPart10 + DexKeys.tier5PlainPart11 + HackTabScreen.tier5PlainPart12 + SettingsScreen.tier5PlainPart13 + FusionKeys.tier5PlainPart14 + EvolutionKeys.tier5PlainPart15 + NicknameKeys.tier5PlainPart16 + PartyKeys.tier5PlainPart17 +
                        AtlasGroup.tier5PlainPart18 + OrbKeys.tier5PlainPart19 + HackTabScreen.tier5PlainPart20 + ProfileScreen.tier5PlainPart21 + BattleScreen.tier5PlainPart22 +
                        HabitatKeys.tier5PlainPart23 + HabitatKeys.tier5PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) blinkCount, labelText), GameScreen.game.decode(""));
            glyphMetrics=leftTexture.getTextureData();
            if(!glyphMetrics.isPrepared()){
                glyphMetrics.prepare();
            }

            sheetInfo= glyphMetrics.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
            }
        }else {
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                labelText = GameScreen.game.decode(SealParts.tier0CompactPart1 + LockParts.tier0CompactPart2 + CipherParts.tier0CompactPart3 + KeyParts.tier0CompactPart4 + SaltParts.tier0CompactPart5 + SealParts.tier0CompactPart6 + LockParts.tier0CompactPart7 + KeyParts.tier0CompactPart8 +
                        RosterKeys.tier0CompactPart9 + CrestKeys.tier0CompactPart10 + DexKeys.tier0CompactPart11 + EvolutionKeys.tier0CompactPart12 + FusionKeys.tier0CompactPart13 + AtlasGroup.tier0CompactPart14 + HabitatKeys.tier0CompactPart15 + OrbKeys.tier0CompactPart16 + PartyKeys.tier0CompactPart17 + QuestKeys.tier0CompactPart18 + SettingsScreen.tier0CompactPart19 + ShopScreen.tier0CompactPart20 + AesCipher.tier0CompactPart21 + HackTabScreen.tier0CompactPart22 + HackTabScreen.tier0CompactPart22);
            }else{
                labelText = GameScreen.game.decode(SealParts.tier0PlainPart1 + CipherParts.tier0PlainPart2 + SaltParts.tier0PlainPart3 + KeyParts.tier0PlainPart4 + RosterKeys.tier0PlainPart5 + DexKeys.tier0PlainPart6 + EvolutionKeys.tier0PlainPart7 +
                        FusionKeys.tier0PlainPart8 + AtlasGroup.tier0PlainPart9 + HabitatKeys.tier0PlainPart10 + NicknameKeys.tier0PlainPart11 + ProfileScreen.tier0PlainPart12 + OrbKeys.tier0PlainPart13 + PartyKeys.tier0PlainPart14 + QuestKeys.tier0PlainPart15 + SettingsScreen.tier0PlainPart16 + ShopScreen.tier0PlainPart17 + AesCipher.tier0PlainPart18 + HackTabScreen.tier0PlainPart19 + BattleTables.tier0PlainPart20 + TextureLoader.tier0PlainPart21 + VersionSelectScreen.tier0PlainPart22 + KeyParts.tier0PlainPart23 + KeyParts.tier0PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) blinkCount, labelText), GameScreen.game.decode(""));
            glyphMetrics=leftTexture.getTextureData();
            if(!glyphMetrics.isPrepared()){
                glyphMetrics.prepare();
            }

            sheetInfo= glyphMetrics.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(c.a.a.g.e.a(GameScreen.game.decode(""
              )));
            }
            effectAtlas = new TextureAtlas(c.a.a.g.e.a(GameScreen.game.decode("")));
        }
        // Load the frame group for the current stage
        if(GameScreen.game.stage(animIndex)==0) {
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
             animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                     GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
            frameListA = animSet.loadFrames(GameScreen.game.decode(""));
            frameListB = animSet.loadFrames(GameScreen.game.decode(""));
                idleAnim = new Animation<>(bodyFrameTime, frameListA, Animation.PlayMode.LOOP);
                loopAnimB = new Animation<>(secondFrameTime, frameListB, Animation.PlayMode.LOOP);
            TextureRegion firstFrame = frameListA.e();
            TextureRegion secondFrame = frameListB.e();
        }else if(GameScreen.game.stage(animIndex)==1) {
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());

                frameListA = animSet.loadFrames(GameScreen.game.decode(""));
                frameListB = animSet.loadFrames(GameScreen.game.decode(""));
                idleAnim = new Animation<>(bodyFrameTime, frameListA, Animation.PlayMode.LOOP);
                loopAnimB = new Animation<>(secondFrameTime, frameListB, Animation.PlayMode.LOOP);
            TextureRegion firstFrame = frameListA.e();
            TextureRegion secondFrame = frameListB.e();
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices = ids1;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }
        else if(GameScreen.game.stage(animIndex)==2) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            if(GameScreen.game.tier(animIndex)==2){
                activeFrameIndices = ids3;
            }else if(GameScreen.game.tier(animIndex)==3||GameScreen.game.tier(animIndex)==4||GameScreen.game.tier(animIndex)==5){
                activeFrameIndices = ids4;
            }else {
                activeFrameIndices = ids2;
            }
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                 animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                    GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());


        }else if(GameScreen.game.stage(animIndex)==3) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }else if(GameScreen.game.stage(animIndex)==4) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }else if(GameScreen.game.stage(animIndex)==5) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }else if(GameScreen.game.stage(animIndex)==6) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }else if(GameScreen.game.stage(animIndex)==7) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }else if(GameScreen.game.stage(animIndex)==8) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }else if(GameScreen.game.stage(animIndex)==9) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }else if(GameScreen.game.stage(animIndex)==10) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }else if(GameScreen.game.stage(animIndex)==11) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }else if(GameScreen.game.stage(animIndex)==12) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                 animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }else if(GameScreen.game.stage(animIndex)==13) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids6;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                 animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }else if(GameScreen.game.stage(animIndex)==14) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            blinkCount=Integer.valueOf(GameScreen.game.decode(""));
            labelText = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) blinkCount, labelText), sheetInfo,
                        GameScreen.game.decode("") + lastAnimKey, c.a.a.g.e.a(lastAnimKey).n());
        }
        if(GameScreen.game.tier(animIndex)==1||GameScreen.game.tier(animIndex)==2||GameScreen.game.tier(animIndex)==3||GameScreen.game.tier(animIndex)==4) {
            for (int i = 0; i < 2; i++) {
                overlaySprites[i + 58] = new TextureRegion(bodyTexture2, i * (16), 0, 16, 16);


            }}

        if(GameScreen.game.tier(animIndex)==1) {
            if(GameScreen.game.stage(animIndex)==1){
                overlaySprites[80] = new TextureRegion(leftTexture, 0, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
            }else{
                overlaySprites[80] = new TextureRegion(leftTexture, 17, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
            }
        }else{
            overlaySprites[80] = new TextureRegion(leftTexture, 17, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
        }
        overlaySprites[82] = new TextureRegion(leftTexture, 34, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
        overlaySprites[92] = new TextureRegion(leftTexture, 34, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
        overlaySprites[92].flip(true, false);
        overlaySprites[83] = new TextureRegion(leftTexture, 51, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
        overlaySprites[84] = new TextureRegion(leftTexture, 68, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
        overlaySprites[94] = new TextureRegion(leftTexture, 68, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
        overlaySprites[94].flip(true, false);
        overlaySprites[78] = new TextureRegion(leftTexture, 85, (GameScreen.game.variant(animIndex) * (17)) + 1, 16, 16);
        overlaySprites[85] = new TextureRegion(leftTexture, 85, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
        overlaySprites[86] = new TextureRegion(leftTexture, 102, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
        overlaySprites[87] = new TextureRegion(leftTexture, 119, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
        overlaySprites[89] = new TextureRegion(leftTexture, 153, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
        overlaySprites[99] = new TextureRegion(leftTexture, 153, (GameScreen.game.stage(animIndex) * (17)) + 1, 16, 16);
        overlaySprites[99].flip(true, false);

        loadRegion(GameScreen.game.tier(animIndex));
        smallRegions[0] = new TextureRegion(cachedRegion, (GameScreen.game.stage(animIndex) - 1)* 9, 0, 8, 8);
        if(GameScreen.game.stage(animIndex)>=1&&GameScreen.game.stage(animIndex)<=14) {
            castFrames = animSet.loadFrames(animKeyA);
            attackFrames = animSet.loadFrames(animKeyB);

            effectFrames = effectAtlas.findRegions(GameScreen.game.decode(""
           ));
            bodyFrames = (GameScreen.game.tier(animIndex) == 0 ? atlas : extraAtlas).findRegions(GameScreen.game.decode(""
           ));
            faceAnim = new Animation<>(bodyFrameTime, castFrames, Animation.PlayMode.LOOP);
            attackAnim = new Animation<>(bodyFrameTime, bodyFrames, Animation.PlayMode.LOOP);
            attackAnimation = new Animation<>(attackFrameTime, attackFrames, Animation.PlayMode.LOOP);
            effectAnim = new Animation<>(effectFrameTime, effectFrames, Animation.PlayMode.LOOP);

            TextureRegion firstCastFrame = castFrames.e();
            TextureRegion firstBodyFrame = bodyFrames.e();
            TextureRegion firstAttackFrame = attackFrames.e();
            TextureRegion firstEffectFrame = effectFrames.e();
        }

    }

}
