package com.cyvovex.ngan.dgmonsters.render;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.m;
import com.cyvovex.ngan.dgmonsters.battle.ShakeCounter;
import com.cyvovex.ngan.dgmonsters.core.GameData;

public class MonsterPanel extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {

    public int frameIndex;
    public int activeFrameIndices[] = new int[0];
    public int frameIndicesA[] = {};
    public int frameBase;
    public int frameIndicesB[] = {};
    public int frameIndicesC[] = {};
    public int frameIndicesD[] = {};
    public com.cyvovex.ngan.dgmonsters.battle.AtlasGroup animationSet;
    public com.badlogic.gdx.graphics.l camera;
    public com.badlogic.gdx.graphics.q pixmap;
    public com.badlogic.gdx.graphics.n atlasTexture;
    public m frame;

    public m[] digitSprites;
    public a_2 walkAnim;
    public a_2 fallAnim;
    public a_2 attackAnim;
    public a_2 deathAnim;

    public m[] numberSprites;
    public m[] barSprites;
    int[] timers = new int[]{0, 0, 0, 0, 0};
    float jitter = 0.07F;
    int repeatCount = 3;
    private c.a.a.p.e_2 assets;
    public m shineSprite;
    public int shadowFrame;
    public m bodySprite;
    com.badlogic.gdx.math.m position;
    public boolean flipped;

    public com.badlogic.gdx.graphics.n bodyTexture;
    public a_2 deathAnimation;
    public a_2 castAnimationB;
    public a_2 castAnim2;

    com.badlogic.gdx.math.m tmpVector;
    public int stateA0;
    int phaseH;
    int idleBobFrame;
    public com.badlogic.gdx.graphics.g2d.l animationSet2;
    public m glowSprite;
    public com.badlogic.gdx.graphics.n glowTexture;
    public float duration;
    public boolean hasSounds;
    public int stateX;
    public float speedE;
    public int stateP;
    public float frameTimeH;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> fallFrames;
    int phaseK;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> attackFrames;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> walkFrames;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> deathFrames;
    public int attackFrame2;
    public com.badlogic.gdx.graphics.g2d.l atlas2;
    public com.badlogic.gdx.graphics.n bodyStripTexture;

    public int monsterId;
    public int spawnBase;
    public int anchorY;
    public int bodyY;
    public int iconY;
    public int stateY;
    public com.badlogic.gdx.graphics.n auraTexture;
    public int stateZ;
    public m auraSprite;
    public String soundKeyI;
    public m burstSprite;

    public int offsetX;
    public int bodyX;
    public com.badlogic.gdx.graphics.n shadowTexture;
    public com.badlogic.gdx.graphics.n auraTexture2;
    public com.badlogic.gdx.graphics.n bodyAtlasTexture;
    public float deathFrameDuration;
    public float castFrameDuration;
    public String atlasPath;
    public String frameNameA;
    public String frameNameB;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> idleRegions2;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> walkRegions2;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> deathRegions2;
    public m clawSprite;
    public int drawnHeight;
    public int bodyHeight;
    public float idleFrameDuration;
    public m headSprite;
    public m hairSprite;
    public m maneSprite;
    public boolean hasEffects;
    public m hornSprite;
    public int maxHp;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> idleRegions;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> walkRegions;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> attackRegions;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> hurtRegions;
    public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> deathRegions;
    public a_2 idleAnimation;
    public a_2 jumpAnimation;
    public a_2 attackAnimation;
    public a_2 atlas;
    public c.a.a.q.b_2 sfx1;
    public c.a.a.q.b_2 sfx2;
    public c.a.a.q.b_2 sfx3;
    public c.a.a.q.b_2 sfx4;
    public c.a.a.q.b_2 sfx5;
    public c.a.a.q.b_2 sfx6;
    public c.a.a.q.b_2 sfx7;
    public c.a.a.q.b_2 sfx8;
    int phaseM;
    public c.a.a.q.b_2 sfx9;
    int phaseO;
    public c.a.a.q.b_2 sfx10;
    int phaseN;
    public c.a.a.q.b_2 sfx11;
    ShakeCounter monsterState;
    public c.a.a.q.b_2 sfx12;
    public c.a.a.q.b_2 sfx13;
    public a_2 hurtAnimation;
    int range;
    int frameTime;
    public m topSprite;
    public int attackPower;


    public MonsterPanel(c.a.a.p.e_2 assets, int monsterIndex, int startY, int displayHeight) {
        this.digitSprites = new m[200];
        this.numberSprites = new m[20];
        this.barSprites = new m[2];
        tmpVector = new com.badlogic.gdx.math.m();
        stateA0 = 0;
        maxHp = 100;
        phaseM = 0;
        phaseO = 0;
        phaseN = 0;
        range = 135;
        this.assets = assets;
        this.monsterId = monsterIndex;
        spawnBase = startY;
        anchorY = displayHeight;
        shadowTexture = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textR2, com.badlogic.gdx.graphics.n.class);
        com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.slotTimers[monsterId] = 0;
        idleFrameDuration = 0.5F;
        duration = 3.0F;
        speedE = 0.05F;
        deathFrameDuration = 00000.333333F;
        castFrameDuration = 0000000.166666F;
        frameTimeH = 00000.333333F;

        hasEffects = GameData.isEffectsEnabled();
        hasSounds = GameData.isSoundEnabled();
        glowTexture = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textJ2, com.badlogic.gdx.graphics.n.class);
        if (hasEffects && hasSounds) {
            auraTexture2 = new com.badlogic.gdx.graphics.n(GameData.path(""));
            animationSet2 = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(GameData.path("")));
            bodyAtlasTexture = new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(GameData.path("")));
            atlas2 = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(GameData.path("")));
            bodyStripTexture = (new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(GameData.path(""))));
        } else {
            auraTexture2 = new com.badlogic.gdx.graphics.n(GameData.path(""));
            animationSet2 = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(GameData.path("")));
            bodyAtlasTexture = new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(GameData.path("")));
            atlas2 = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(GameData.path("")));
            bodyStripTexture = (new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(GameData.path(""))));
        }

        auraTexture = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.backdropPath(this.monsterId), com.badlogic.gdx.graphics.n.class);
        init();

        new m(atlasTexture, 0, 0, 16, 16);
        shineSprite = new m(atlasTexture, 34, 1, 16, 16);

        int digitIndex;

        // slots 17..44: 8x8 tiles from the strip texture
        for (digitIndex = 0; digitIndex < 28; ++digitIndex) {
            digitSprites[17 + digitIndex] = (new m(bodyStripTexture, 9 * digitIndex, 0, 8, 8));
        }

        com.badlogic.gdx.graphics.n digitsTex = new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(GameData.path("")));

        // large digits 0..9, then small digits 0..9
        for (digitIndex = 0; digitIndex < 10; ++digitIndex) {
            numberSprites[digitIndex] = (new m(digitsTex, 4 * digitIndex, 0, 4, 7));
        }

        for (digitIndex = 0; digitIndex < 10; ++digitIndex) {
            numberSprites[10 + digitIndex] = (new m(digitsTex, digitIndex * 3, 7, 3, 5));
        }

        com.badlogic.gdx.graphics.n barTex = new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(GameData.path("")));

        for (digitIndex = 0; digitIndex < 25; ++digitIndex) {
            digitSprites[59 + digitIndex] = (new m(barTex, 0, digitIndex * 8, 32, 8));
        }

        // slots 101..134: growing right-aligned slices of the backdrop, in 34ths of its width
        for (digitIndex = 1; digitIndex < 35; ++digitIndex) {
            digitSprites[100 + digitIndex] = (new m(auraTexture, auraTexture.t() / 34 * (34 - digitIndex), 0, auraTexture.t() / 34 * digitIndex, auraTexture.v()));
        }

        digitSprites[50] = (new m(bodyAtlasTexture, 0, 0, 32, 16));
        digitSprites[51] = (new m(bodyAtlasTexture, 1, 11, 1, 2));
        digitSprites[52] = (new m(bodyAtlasTexture, 0, 17, 32, 16));
        digitSprites[53] = (new m(bodyAtlasTexture, 0, 102, 32, 16));
        digitSprites[54] = (new m(bodyAtlasTexture, 0, 119, 32, 16));
        digitSprites[55] = (new m(bodyAtlasTexture, 0, 136, 32, 16));
        digitSprites[56] = (new m(bodyAtlasTexture, 0, 153, 32, 16));
        digitSprites[57] = (new m(bodyAtlasTexture, 0, 170, 32, 16));
        digitSprites[58] = (new m(bodyAtlasTexture, 0, 221, 32, 16));

        idleRegions = animationSet2.c(GameData.path(""));
        walkRegions = animationSet2.c(GameData.path(""));
        attackRegions = animationSet2.c(GameData.path(""));
        hurtRegions = animationSet2.c(GameData.path(""));
        deathRegions = animationSet2.c(GameData.path(""));
        idleAnimation = new a_2<>(this.idleFrameDuration * 2.0F, idleRegions, a_2.b_2.NORMAL);

        jumpAnimation = new a_2<>(this.idleFrameDuration * 2.0F, walkRegions, a_2.b_2.NORMAL);

        attackAnimation = new a_2<>(this.idleFrameDuration * 2.0F, attackRegions, a_2.b_2.LOOP);

        hurtAnimation = new a_2<>(this.idleFrameDuration * 2.0F, hurtRegions, a_2.b_2.LOOP);

        atlas = new a_2<>(this.idleFrameDuration, deathRegions, a_2.b_2.LOOP);

        m frame2 = idleRegions.e();
        m frame5 = walkRegions.e();
        m attackFrame = attackRegions.e();
        m hitFrame = hurtRegions.e();
        m deathFrame = deathRegions.e();

        sfx1 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.fontKey, c.a.a.q.b_2.class);
        c.a.a.q.b_2 soundX = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.labelKey, c.a.a.q.b_2.class);
        sfx2 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textT2, c.a.a.q.b_2.class);
        sfx3 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textU2, c.a.a.q.b_2.class);
        sfx4 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textV2, c.a.a.q.b_2.class);
        sfx5 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textW2, c.a.a.q.b_2.class);
        sfx6 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textX2, c.a.a.q.b_2.class);
        sfx7 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textY2, c.a.a.q.b_2.class);
        sfx8 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.LOOKUP_KEY, c.a.a.q.b_2.class);
        c.a.a.q.b_2 soundY0 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textA3, c.a.a.q.b_2.class);
        c.a.a.q.b_2 soundB0 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textB3, c.a.a.q.b_2.class);
        sfx9 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textC3, c.a.a.q.b_2.class);
        sfx10 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textD3, c.a.a.q.b_2.class);
        sfx11 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textE3, c.a.a.q.b_2.class);
        c.a.a.q.b_2 soundJ0 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textF3, c.a.a.q.b_2.class);
        sfx12 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textG3, c.a.a.q.b_2.class);
        sfx13 = assets.a(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textH3, c.a.a.q.b_2.class);


        layoutOffsets();

        monsterState = new ShakeCounter(GameData.current(), sfx9);
    }

}
