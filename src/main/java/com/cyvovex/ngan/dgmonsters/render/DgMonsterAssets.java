package com.cyvovex.ngan.dgmonsters.render;

import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.Settings;

public class DgMonsterAssets extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
    public static com.badlogic.gdx.graphics.n bodyTexture;
    public static int drawOffsetY;
    public static com.badlogic.gdx.graphics.n bodyTexture2;
    public static int baseX;
    public static AtlasGroup animSet;
    public static int baseY;
    public static com.badlogic.gdx.graphics.g2d.l atlas;
    public static int animIndex;
    public static com.badlogic.gdx.graphics.g2d.l effectAtlas;
    public static int bodyState;
    public static com.badlogic.gdx.graphics.g2d.l extraAtlas;
    public static int skinIndex;
    public static com.badlogic.gdx.graphics.q glyphMetrics;
    public static int rightEdgeX;
    public static com.badlogic.gdx.graphics.l sheetInfo;
    public static int innerOriginX;
    public static com.badlogic.gdx.graphics.g2d.m frameNormal;
    public static int idleFrameCount;
    public static com.badlogic.gdx.graphics.g2d.m frameMove;
    public static int attackFrameIndex;
    public static com.badlogic.gdx.graphics.g2d.m frameCast;
    public static int glyphIndex;
    public static com.badlogic.gdx.graphics.g2d.m blinkSprite;
    public static String animKeyB;
    public static com.badlogic.gdx.graphics.g2d.m frameDeath;
    public static String labelText;
    public static com.badlogic.gdx.graphics.g2d.m frameAttack;
    public static boolean isReady;
    public static com.badlogic.gdx.graphics.g2d.m frameSpecial;
    public static com.badlogic.gdx.graphics.g2d.m frameFall;
    public static com.badlogic.gdx.graphics.g2d.m frameSkill;
    public static com.badlogic.gdx.graphics.g2d.m bodySprite;
    public static int labelY;
    public static com.badlogic.gdx.graphics.g2d.m backSprite;
    public static String lastAnimKey;
    public static com.badlogic.gdx.graphics.g2d.a_2 effectAnim;
    public static String dialogTitle;
    public static com.badlogic.gdx.graphics.g2d.a_2 spawnAnim;
    public static com.badlogic.gdx.graphics.g2d.a_2 faceAnim;
    public static com.badlogic.gdx.graphics.g2d.a_2 idleAnim;
    public static com.badlogic.gdx.graphics.g2d.a_2 attackAnim;
    public static com.badlogic.gdx.graphics.g2d.a_2 skillAnim;
    public static com.badlogic.gdx.graphics.g2d.a_2 loopAnim;
    public static com.badlogic.gdx.graphics.g2d.a_2 hurtAnimation;
    public static com.badlogic.gdx.graphics.g2d.a_2 deathAnimation;
    public static boolean hasExtraEffects;
    public static com.badlogic.gdx.graphics.g2d.a_2 assets;
    public static boolean compactMode;
    public static com.badlogic.gdx.graphics.g2d.a_2 glowAnim;
    public static boolean flagSecondary;
    public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> effectFrames;
    public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> attackFrames;
    public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> deathFrames;
    public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> frameListA;
    public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> frameListB;
    public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> hurtFrames;
    public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> idleFrames;
    public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> bodyFrames;
    public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> walkFrames;
    public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> castFrames;
    public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> idleLoopFrames;
    public static float bodyFrameTime;
    public static com.badlogic.gdx.graphics.n leftTexture;
    public static float secondFrameTime;
    public static com.badlogic.gdx.graphics.n bodyTexture3;
    public static float effectFrameTime;
    public static com.badlogic.gdx.graphics.n effectSheet;
    public static float faceFrameTime;
    public static com.badlogic.gdx.graphics.n glowSheet;
    public static int barEndX;
    public static com.badlogic.gdx.graphics.n auxTexture;
    public static int hurtFrameIndex;
    public static com.badlogic.gdx.graphics.n bodySheet;
    public static int blinkCount;
    public static com.badlogic.gdx.graphics.n auxSheet;
    public static int maxX;
    public static int midX;
    public static int animDurationMs;
    public static com.badlogic.gdx.graphics.n iconSheet;
    public static int spawnDurationMs;

    public static com.badlogic.gdx.graphics.g2d.m[] frameRegions = new com.badlogic.gdx.graphics.g2d.m[200];

    public static com.badlogic.gdx.graphics.g2d.m[] digitRegions = new com.badlogic.gdx.graphics.g2d.m[20];

    public static com.badlogic.gdx.graphics.g2d.m[] smallRegions = new com.badlogic.gdx.graphics.g2d.m[2];

    public static int[] activeFrameIndices = new int[0];

    public static int[] ids1 = {};
    public static int[] ids2 = {};
    public static int[] ids3 = {};
    public static int[] ids4 = {};
    public static int[] ids5 = {};
    public static int[] ids6 = {};
    com.badlogic.gdx.math.m position;
    private c.a.a.p.e_2 assets2;
    com.badlogic.gdx.math.m velocity;

    public c.a.a.q.b_2 idleModel;
    public c.a.a.q.b_2 walkModel;
    public c.a.a.q.b_2 attackModel;
    public c.a.a.q.b_2 hurtModel;
    public c.a.a.q.b_2 spawnModel;
    public c.a.a.q.b_2 moveModel;
    public c.a.a.q.b_2 jumpModel;
    public c.a.a.q.b_2 owner;
    public c.a.a.q.b_2 deathModel;
    public c.a.a.q.b_2 summonModel;
    public c.a.a.q.b_2 skillModel;

    public DgMonsterAssets(c.a.a.p.e_2 manager) {
        assets2 = manager;
        velocity = new com.badlogic.gdx.math.m();
        isReady = true;
        idleFrameCount = 5;
        attackFrameIndex = 0;
        animIndex = 3;
        bodyTexture = assets2.a(BattleScreen2.bodyTextureKey, com.badlogic.gdx.graphics.n.class);
        BattleScreen2.slotTimers[animIndex] = 0f;
        bodyFrameTime = 0.5f;
        faceFrameTime = 3f;
        secondFrameTime = 0.05f;
        effectFrameTime = 0.133333f;
        compactMode = Settings.isCompactMode();
        auxSheet = assets2.a(BattleScreen2.auxSheetKey, com.badlogic.gdx.graphics.n.class);
        flagSecondary = Settings.isSecondaryEnabled();
        if (compactMode && flagSecondary) {
            iconSheet = new com.badlogic.gdx.graphics.n(Settings.resolve(""));
            atlas = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(Settings.resolve("")));
            if (Settings.unlockLevel(animIndex) > 0 || Settings.unlockLevel(animIndex) == -1) {
                extraAtlas = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(Settings.resolve("")));
                glowSheet = new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(Settings.resolve("")));
            }
        } else {
            iconSheet = new com.badlogic.gdx.graphics.n(Settings.resolve(""));
            atlas = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(Settings.resolve("")));
            if (Settings.unlockLevel(animIndex) > 0 || Settings.unlockLevel(animIndex) == -1) {
                extraAtlas = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(Settings.resolve("")));
                glowSheet = new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(Settings.resolve("")));
            }
        }

        bodySheet = assets2.a(BattleScreen2.bodySheetKey(animIndex), com.badlogic.gdx.graphics.n.class);
        init();

        com.badlogic.gdx.graphics.g2d.m region = new com.badlogic.gdx.graphics.g2d.m(leftTexture, 0, 0, 16, 16);
        blinkSprite = new com.badlogic.gdx.graphics.g2d.m(leftTexture, 16 * 2 + 2, 0 + 1, 16, 16);
        frameRegions[16] = new com.badlogic.gdx.graphics.g2d.m(leftTexture, 4, 18, 16, 16);
        effectSheet = compactMode && flagSecondary ? new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(Settings.resolve(""))) : new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(Settings.resolve("")));
        // The body sheet is a single row of 34 equally wide frames.
        for (int i = 0; i < 34; i++)
            frameRegions[i + 103] = new com.badlogic.gdx.graphics.g2d.m(bodySheet, (i * bodySheet.t() / 34), 0, bodySheet.t() / 34, bodySheet.v());

        for (int i = 0; i < 26; i++) {
            frameRegions[i + 17] = new com.badlogic.gdx.graphics.g2d.m(effectSheet, i * 9, 0, 8, 8);
        }
        if (Settings.unlockLevel(animIndex) > 0) {
            frameRegions[38] = new com.badlogic.gdx.graphics.g2d.m(glowSheet, 0, 0, 8, 8);
            frameRegions[42] = new com.badlogic.gdx.graphics.g2d.m(glowSheet, 8, 0, 8, 8);
        }
        // Digits in two sizes: 4x7 in the first row, 3x5 below it.
        com.badlogic.gdx.graphics.n smallNum = new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(Settings.resolve("")));
        for (int i = 0; i < 10; i++) {
            digitRegions[i] = new com.badlogic.gdx.graphics.g2d.m(smallNum, i * 4, 0, 4, 7);
        }

        for (int i = 0; i < 10; i++) {
            digitRegions[i + 10] = new com.badlogic.gdx.graphics.g2d.m(smallNum, i * 3, 7, 3, 5);
        }

        com.badlogic.gdx.graphics.n barNum = new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(Settings.resolve("")));
        for (int i = 0; i < 18; i++) {
            frameRegions[i + 60] = new com.badlogic.gdx.graphics.g2d.m(barNum, 0, i * 8, 32, 8);
        }
        frameRegions[51] = new com.badlogic.gdx.graphics.g2d.m(auxTexture, 0, 0, 32, 7);
        frameRegions[52] = new com.badlogic.gdx.graphics.g2d.m(auxTexture, 1, 2, 1, 2);
        frameRegions[53] = new com.badlogic.gdx.graphics.g2d.m(auxTexture, 0, 7, 32, 16);
        frameRegions[54] = new com.badlogic.gdx.graphics.g2d.m(auxTexture, 0, 23, 32, 16);
        frameRegions[55] = new com.badlogic.gdx.graphics.g2d.m(auxTexture, 0, 39, 32, 16);
        frameListA = atlas.c(Settings.resolve(""));
        frameListB = atlas.c(Settings.resolve(""));
        bodyFrames = atlas.c(Settings.resolve(""));
        walkFrames = atlas.c(Settings.resolve(""));
        castFrames = atlas.c(Settings.resolve(""));
        idleAnim = new com.badlogic.gdx.graphics.g2d.a_2<>(bodyFrameTime * 2, frameListA, com.badlogic.gdx.graphics.g2d.a_2.b_2.NORMAL);
        attackAnim = new com.badlogic.gdx.graphics.g2d.a_2<>(bodyFrameTime * 2, frameListB, com.badlogic.gdx.graphics.g2d.a_2.b_2.NORMAL);
        hurtAnimation = new com.badlogic.gdx.graphics.g2d.a_2<>(bodyFrameTime * 2, bodyFrames, com.badlogic.gdx.graphics.g2d.a_2.b_2.LOOP);
        deathAnimation = new com.badlogic.gdx.graphics.g2d.a_2<>(bodyFrameTime * 2, walkFrames, com.badlogic.gdx.graphics.g2d.a_2.b_2.LOOP);
        assets = new com.badlogic.gdx.graphics.g2d.a_2<>(bodyFrameTime, castFrames, com.badlogic.gdx.graphics.g2d.a_2.b_2.LOOP);
        com.badlogic.gdx.graphics.g2d.m outerRegion = frameListA.e();
        com.badlogic.gdx.graphics.g2d.m bodyRegion = frameListB.e();
        com.badlogic.gdx.graphics.g2d.m bodyRegion2 = bodyFrames.e();
        com.badlogic.gdx.graphics.g2d.m cardRegionB = walkFrames.e();
        com.badlogic.gdx.graphics.g2d.m cardRegion = castFrames.e();
        idleModel = assets2.a(BattleScreen2.idleModelKey, c.a.a.q.b_2.class);
        walkModel = assets2.a(BattleScreen2.walkModelKey, c.a.a.q.b_2.class);
        attackModel = assets2.a(BattleScreen2.attackModelKey, c.a.a.q.b_2.class);
        c.a.a.q.b_2 extraModel = assets2.a(BattleScreen2.extraModelKey, c.a.a.q.b_2.class);
        hurtModel = assets2.a(BattleScreen2.hurtModelKey, c.a.a.q.b_2.class);
        spawnModel = assets2.a(BattleScreen2.spawnModelKey, c.a.a.q.b_2.class);
        moveModel = assets2.a(BattleScreen2.moveModelKey, c.a.a.q.b_2.class);
        jumpModel = assets2.a(BattleScreen2.jumpModelKey, c.a.a.q.b_2.class);
        owner = assets2.a(BattleScreen2.ownerModelKey, c.a.a.q.b_2.class);
        deathModel = assets2.a(BattleScreen2.deathModelKey, c.a.a.q.b_2.class);
        summonModel = assets2.a(BattleScreen2.summonModelKey, c.a.a.q.b_2.class);
        skillModel = assets2.a(BattleScreen2.skillModelKey, c.a.a.q.b_2.class);
        c.a.a.q.b_2 spareModel = assets2.a(BattleScreen2.spareModelKey, c.a.a.q.b_2.class);
        initLayout();
    }
}
