package com.cyvovex.ngan.dgmonsters.render;

import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.Settings;

public class ClockHud extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
	public static com.badlogic.gdx.graphics.n baseTexture;
	public static int rightEdgeX;
	public static com.badlogic.gdx.graphics.n glowTexture;
	public static int animFrame;
	public static AtlasGroup frameData;
	public static int frameCIndex;
	public static com.badlogic.gdx.graphics.g2d.l atlas;
	public static int animIndex;
	public static com.badlogic.gdx.graphics.g2d.l spareAtlas;
	public static int meshIndex;
	public static com.badlogic.gdx.graphics.g2d.l altBaseAtlas;
	public static int secondaryFontIndex;
	public static com.badlogic.gdx.graphics.q assetHandle;
	public static int altFontIndex;
	public static com.badlogic.gdx.graphics.l auxResource;
	public static int frameHIndex;
	public static com.badlogic.gdx.graphics.g2d.m frameI;
	public static int frameIIndex;
	public static com.badlogic.gdx.graphics.g2d.m backSprite;
	public static int frameJIndex;
	public static com.badlogic.gdx.graphics.g2d.m frameK;
	public static int frameKIndex;
	public static com.badlogic.gdx.graphics.g2d.m frameL;
	public static String animationPathA;
	public static com.badlogic.gdx.graphics.g2d.m frameM;
	public static String animationPathB;
	public static com.badlogic.gdx.graphics.g2d.m frameN;
	public static boolean visibleFlag;
	public static com.badlogic.gdx.graphics.g2d.m frameO;
	public static com.badlogic.gdx.graphics.g2d.m frameP;
	public static com.badlogic.gdx.graphics.g2d.m frameQ;
	public static com.badlogic.gdx.graphics.g2d.m frameR;
	public static int frameRIndex;
	public static com.badlogic.gdx.graphics.g2d.m frameS;
	public static String labelS;
	public static com.badlogic.gdx.graphics.g2d.a_2 animT;
	public static String labelT;
	public static com.badlogic.gdx.graphics.g2d.a_2 animU;
	public static com.badlogic.gdx.graphics.g2d.a_2 animV;
	public static com.badlogic.gdx.graphics.g2d.a_2 walkAnim;
	public static com.badlogic.gdx.graphics.g2d.a_2 runAnim;
	public static com.badlogic.gdx.graphics.g2d.a_2 animY;
	public static com.badlogic.gdx.graphics.g2d.a_2 animZ;
	public static com.badlogic.gdx.graphics.g2d.a_2 backSpriteSet;
	public static com.badlogic.gdx.graphics.g2d.a_2 attackLoopAnim;
	public static boolean flagB1;
	public static com.badlogic.gdx.graphics.g2d.a_2 hurtLoopAnim;
	public static boolean musicEnabled;
	public static com.badlogic.gdx.graphics.g2d.a_2 animD;
	public static boolean frameReady;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> frameSetE;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> frameSetF;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> frameSetA;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> attackFrames;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> hurtFrames;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> frameSetB;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> frameSetC;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> idleLoopFrames;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> attackLoopFrames;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> hurtLoopFrames;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> deathFrames;
	public static float frameTimeA;
	public static com.badlogic.gdx.graphics.n baseSheet;
	public static float frameTimeB;
	public static com.badlogic.gdx.graphics.n iconSheet;
	public static float frameTimeC;
	public static com.badlogic.gdx.graphics.n hudSheet;
	public static float attackFrameTime;
	public static com.badlogic.gdx.graphics.n auxSheet;
	public static int quarterX;
	public static com.badlogic.gdx.graphics.n gaugeSheet;
	public static int midX;
	public static com.badlogic.gdx.graphics.n bossSheet;
	public static int offsetX;
	public static com.badlogic.gdx.graphics.n effectSheet;
	public static int stripStart;
	public static int anchorX;
	public static int baseY;
	public static com.badlogic.gdx.graphics.n legTexture;
	public static int baseX;
	public static com.badlogic.gdx.graphics.g2d.m[] clockSprites = new com.badlogic.gdx.graphics.g2d.m[200];
	public static com.badlogic.gdx.graphics.g2d.m[] digitRegions = new com.badlogic.gdx.graphics.g2d.m[20];
	public static com.badlogic.gdx.graphics.g2d.m[] effectSprites = new com.badlogic.gdx.graphics.g2d.m[2];
	public static int[] activeFrames = {};
	public static int[] digitOffsets = {};
	public static int[] frameTableA = {};
	public static int[] frameTableB = {};
	public static int[] frameTableC = {};
	public static int[] frameTableD = {};
	public static int[] frameTableE = {};
	com.badlogic.gdx.math.m position;
	private c.a.a.p.e_2 assets;
	com.badlogic.gdx.math.m scratchVector;
	public c.a.a.q.b_2 bodyPart;
	public c.a.a.q.b_2 soundStep;
	public c.a.a.q.b_2 soundJump;
	public c.a.a.q.b_2 soundDeath;
	public c.a.a.q.b_2 soundAttack;
	public c.a.a.q.b_2 soundAlert;
	public c.a.a.q.b_2 soundRoar;
	public c.a.a.q.b_2 soundM;
	public c.a.a.q.b_2 legPart;
	public c.a.a.q.b_2 soundK;
	public c.a.a.q.b_2 soundP;

	public ClockHud(c.a.a.p.e_2 assetManager) {
		assets = assetManager;
		scratchVector = new com.badlogic.gdx.math.m();
		visibleFlag = true;
		frameIIndex = 5;
		frameJIndex = 0;
		animIndex = 2;
		baseTexture = assets.a(BattleScreen2.textR2, com.badlogic.gdx.graphics.n.class);
		BattleScreen2.slotTimers[animIndex] = 0.0f;
		frameTimeA = 0.50f;
		attackFrameTime = 3;
		frameTimeB = 0.05f;
		frameTimeC = 0.133333f;
		musicEnabled = Settings.isMusicOn();
		effectSheet = assets.a(BattleScreen2.textJ2, com.badlogic.gdx.graphics.n.class);
		frameReady = Settings.isSoundOn();
		if (musicEnabled && frameReady) {
			legTexture = new com.badlogic.gdx.graphics.n(Settings.resolvePath(""));
			atlas = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(Settings.resolvePath("")));

			if ((Settings.getTier(animIndex) > 0) || (Settings.getTier(animIndex) == -1)) {
				altBaseAtlas = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(Settings.resolvePath("")));
				auxSheet = new com.badlogic.gdx.graphics.n((c.a.a.g.e.a(Settings.resolvePath(""))));
			}
		} else {
			legTexture = new com.badlogic.gdx.graphics.n(Settings.resolvePath(""));
			atlas = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(Settings.resolvePath("")));

			if ((Settings.getTier(animIndex) > 0) || (Settings.getTier(animIndex) == -1)) {
				altBaseAtlas = new com.badlogic.gdx.graphics.g2d.l(c.a.a.g.e.a(Settings.resolvePath("")));
				auxSheet = new com.badlogic.gdx.graphics.n((c.a.a.g.e.a(Settings.resolvePath(""))));
			}
		}
		bossSheet = assets.a(BattleScreen2.backdropPath(animIndex), com.badlogic.gdx.graphics.n.class);

		init();

		// region is created but not kept
		new com.badlogic.gdx.graphics.g2d.m(baseSheet, 0, 0, 16, 16);
		frameL = new com.badlogic.gdx.graphics.g2d.m(baseSheet, 34, 1, 16, 16);
		clockSprites[16] = new com.badlogic.gdx.graphics.g2d.m(baseSheet, 4, 18, 16, 16);
		if (frameReady && musicEnabled) hudSheet = new com.badlogic.gdx.graphics.n((c.a.a.g.e.a(Settings.resolvePath(""))));
		else hudSheet = new com.badlogic.gdx.graphics.n((c.a.a.g.e.a(Settings.resolvePath(""))));
		// the boss sheet is cut into 34 equal vertical strips
		for (int i = 0; i < 34; i++) clockSprites[103 + i] = new com.badlogic.gdx.graphics.g2d.m(bossSheet, bossSheet.t() * i / 34, 0, bossSheet.t() / 34, bossSheet.v());
		for (int i = 0; i < 26; i++) clockSprites[17 + i] = new com.badlogic.gdx.graphics.g2d.m(hudSheet, i * 9, 0, 8, 8);
		if (Settings.getTier(animIndex) > 0) {
			clockSprites[38] = new com.badlogic.gdx.graphics.g2d.m(auxSheet, 0, 0, 8, 8);
			clockSprites[42] = new com.badlogic.gdx.graphics.g2d.m(auxSheet, 8, 0, 8, 8);
		}
		com.badlogic.gdx.graphics.n glyphSheet = new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(Settings.resolvePath("")));
		for (int i = 0; i < 10; i++) digitRegions[i] = new com.badlogic.gdx.graphics.g2d.m(glyphSheet, i * 4, 0, 4, 7);
		for (int i = 0; i < 10; i++) digitRegions[i + 10] = new com.badlogic.gdx.graphics.g2d.m(glyphSheet, i * 3, 7, 3, 5);
		com.badlogic.gdx.graphics.n barTexture = new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(Settings.resolvePath("")));

		for (int i = 0; i < 18; i++) clockSprites[60 + i] = new com.badlogic.gdx.graphics.g2d.m(barTexture, 0, i * 8, 32, 8);

		clockSprites[51] = new com.badlogic.gdx.graphics.g2d.m(gaugeSheet, 0, 0, 32, 7);
		clockSprites[52] = new com.badlogic.gdx.graphics.g2d.m(gaugeSheet, 1, 2, 1, 2);
		clockSprites[53] = new com.badlogic.gdx.graphics.g2d.m(gaugeSheet, 0, 7, 32, 16);
		clockSprites[54] = new com.badlogic.gdx.graphics.g2d.m(gaugeSheet, 0, 23, 32, 16);
		clockSprites[55] = new com.badlogic.gdx.graphics.g2d.m(gaugeSheet, 0, 39, 32, 16);

		attackFrames = atlas.c(Settings.resolvePath(""));
		hurtFrames = atlas.c(Settings.resolvePath(""));
		idleLoopFrames = atlas.c(Settings.resolvePath(""));
		attackLoopFrames = atlas.c(Settings.resolvePath(""));
		hurtLoopFrames = atlas.c(Settings.resolvePath(""));

		walkAnim = new com.badlogic.gdx.graphics.g2d.a_2<>(frameTimeA * 2f, attackFrames, com.badlogic.gdx.graphics.g2d.a_2.b_2.NORMAL);
		runAnim = new com.badlogic.gdx.graphics.g2d.a_2<>(frameTimeA * 2f, hurtFrames, com.badlogic.gdx.graphics.g2d.a_2.b_2.NORMAL);
		backSpriteSet = new com.badlogic.gdx.graphics.g2d.a_2<>(frameTimeA * 2, idleLoopFrames, com.badlogic.gdx.graphics.g2d.a_2.b_2.LOOP);
		attackLoopAnim = new com.badlogic.gdx.graphics.g2d.a_2<>(frameTimeA * 2, attackLoopFrames, com.badlogic.gdx.graphics.g2d.a_2.b_2.LOOP);
		hurtLoopAnim = new com.badlogic.gdx.graphics.g2d.a_2<>(frameTimeA, hurtLoopFrames, com.badlogic.gdx.graphics.g2d.a_2.b_2.LOOP);

		com.badlogic.gdx.graphics.g2d.m attackFrame = attackFrames.e();
		com.badlogic.gdx.graphics.g2d.m hurtFrame = hurtFrames.e();
		com.badlogic.gdx.graphics.g2d.m idleLoopFrame = idleLoopFrames.e();
		com.badlogic.gdx.graphics.g2d.m attackLoopFrame = attackLoopFrames.e();
		com.badlogic.gdx.graphics.g2d.m hurtLoopFrame = hurtLoopFrames.e();

		bodyPart = assets.a(BattleScreen2.textP1, c.a.a.q.b_2.class);
		soundStep = assets.a(BattleScreen2.textQ1, c.a.a.q.b_2.class);
		soundJump = assets.a(BattleScreen2.atlasKey, c.a.a.q.b_2.class);
		c.a.a.q.b_2 extraSound = assets.a(BattleScreen2.textS1, c.a.a.q.b_2.class);
		soundDeath = assets.a(BattleScreen2.textT1, c.a.a.q.b_2.class);
		soundAttack = assets.a(BattleScreen2.fontKeyLarge, c.a.a.q.b_2.class);
		soundAlert = assets.a(BattleScreen2.textK1, c.a.a.q.b_2.class);
		soundRoar = assets.a(BattleScreen2.textL1, c.a.a.q.b_2.class);
		soundM = assets.a(BattleScreen2.textM1, c.a.a.q.b_2.class);
		legPart = assets.a(BattleScreen2.textN1, c.a.a.q.b_2.class);
		soundK = assets.a(BattleScreen2.textO1, c.a.a.q.b_2.class);
		soundP = assets.a(BattleScreen2.textV1, c.a.a.q.b_2.class);
		c.a.a.q.b_2 spareSound = assets.a(BattleScreen2.textW1, c.a.a.q.b_2.class);

		initLayout();
	}
}
