package com.cyvovex.ngan.dgmonsters.render;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleState;
import com.cyvovex.ngan.dgmonsters.Settings;

public class MonsterAssets extends c.a.a.w.a.b_2 implements Disposable {
   public static Texture baseTexture;
   public static int cameraX;
   public static Texture overlayTexture;
   public static int cameraY;
   public static BattleState battleState;
   public static int menuIndex;
   public static TextureAtlas mainAtlas;
   public static int worldIndex;
   public static TextureAtlas menuAtlas;
   public static int selectedSlot;
   public static TextureAtlas extraAtlas;
   public static int cursorX;
   public static com.badlogic.gdx.graphics.q screenEffect;
   public static int cursorY;
   public static com.badlogic.gdx.graphics.l canvas;
   public static int scrollOffset;
   public static TextureRegion arrowRegion;
   public static int animationTimer;
   public static TextureRegion heartRegion;
   public static int activationFrame;
   public static TextureRegion starRegion;
   public static int stepCount;
   public static TextureRegion markerRegion;
   public static String statusText;
   public static TextureRegion buttonRegion;
   public static String messageText;
   public static TextureRegion pressedButtonRegion;
   public static boolean isReady;
   public static TextureRegion boxRegion;
   public static TextureRegion windowRegion;
   public static TextureRegion lockRegion;
   public static TextureRegion checkRegion;
   public static int pendingAction;
   public static TextureRegion crossRegion;
   public static String titleText;
   public static Animation idleAnimation;
   public static String infoText;
   public static Animation walkAnimation;
   public static Animation attackAnimation;
   public static Animation appearAnimation;
   public static Animation vanishAnimation;
   public static Animation hurtAnimation;
   public static Animation faintAnimation;
   public static Animation sparkleAnimation;
   public static Animation glowAnimation;
   public static boolean isPaused;
   public static Animation flameAnimation;
   public static boolean useAltLayout;
   public static Animation splashAnimation;
   public static boolean hasEffects;
   public static Array<TextureAtlas.AtlasRegion> idleFrames;
   public static Array<TextureAtlas.AtlasRegion> walkFrames;
   public static Array<TextureAtlas.AtlasRegion> attackFrames;
   public static Array<TextureAtlas.AtlasRegion> appearFrames;
   public static Array<TextureAtlas.AtlasRegion> vanishFrames;
   public static Array<TextureAtlas.AtlasRegion> hurtFrames;
   public static Array<TextureAtlas.AtlasRegion> faintFrames;
   public static Array<TextureAtlas.AtlasRegion> sparkleFrames;
   public static Array<TextureAtlas.AtlasRegion> glowFrames;
   public static Array<TextureAtlas.AtlasRegion> flameFrames;
   public static Array<TextureAtlas.AtlasRegion> splashFrames;
   public static float frameDuration;
   public static Texture iconTexture;
   public static float fadeStep;
   public static Texture panelTexture;
   public static float blinkStep;
   public static Texture letterTexture;
   public static float attackFrameTime;
   public static Texture extraLetterTexture;
   public static int tick;
   public static Texture barTexture;
   public static int frameIndex;
   public static Texture backdropTexture;
   public static int menuX;
   public static Texture frameTexture;
   public static int menuY;
   public static int panelX;
   public static int panelY;
   public static Texture skinTexture;
   public static int panelHeight;
   public static TextureRegion[] frames = new TextureRegion[200];
   public static TextureRegion[] digitFrames = new TextureRegion[20];
   public static TextureRegion[] toggleFrames = new TextureRegion[2];
   public static int[] slotOffsets = new int[0];
   public static int[] slotAnimRanges = {};
   public static int[] animEnds = {};
   public static int[] animStarts = {};
   public static int[] bonusValues = {};
   public static int[] rewardIds = {};
   public static int[] unlockIds = {};
   com.badlogic.gdx.math.m position;
   private c.a.a.p.e_2 assets;
   com.badlogic.gdx.math.m tempVector;
   public c.a.a.q.b_2 selectSound;
   public c.a.a.q.b_2 cancelSound;
   public c.a.a.q.b_2 confirmSound;
   public c.a.a.q.b_2 errorSound;
   public c.a.a.q.b_2 hitSound;
   public c.a.a.q.b_2 criticalSound;
   public c.a.a.q.b_2 missSound;
   public c.a.a.q.b_2 healSound;
   public c.a.a.q.b_2 faintSound;
   public c.a.a.q.b_2 levelUpSound;
   public c.a.a.q.b_2 coinSound;

   public MonsterAssets(c.a.a.p.e_2 assetManager) {
      this.assets = assetManager;
      this.tempVector = new com.badlogic.gdx.math.m();
      isReady = true;
      animationTimer = 5;
      activationFrame = 0;
      worldIndex = 1;
      baseTexture = this.assets.a(BattleScreen2.textR2, Texture.class);
      BattleScreen2.slotTimers[worldIndex] = 0.0F;
      frameDuration = 0.5F;
      attackFrameTime = 3.0F;
      fadeStep = 0.05F;
      blinkStep = 0.133333F;
      useAltLayout = Settings.isAltLayout();
      frameTexture = this.assets.a(BattleScreen2.textJ2, Texture.class);
      hasEffects = Settings.hasEffects();
      boolean altWithEffects = useAltLayout && hasEffects;
      if (altWithEffects) {
         skinTexture = new Texture(Settings.decode(""));
         mainAtlas = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
         if (Settings.levelOf(worldIndex) > 0 || Settings.levelOf(worldIndex) == -1) {
            extraAtlas = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            extraLetterTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
         }
      } else {
         skinTexture = new Texture(Settings.decode(""));
         mainAtlas = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
         if (Settings.levelOf(worldIndex) > 0 || Settings.levelOf(worldIndex) == -1) {
            extraAtlas = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));
            extraLetterTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
         }
      }

      backdropTexture = this.assets.a(BattleScreen2.backdropPath(worldIndex), Texture.class);
      init();
      new TextureRegion(iconTexture, 0, 0, 16, 16);
      markerRegion = new TextureRegion(iconTexture, 34, 1, 16, 16);
      frames[16] = new TextureRegion(iconTexture, 4, 18, 16, 16);
      letterTexture = altWithEffects
         ? new Texture(c.a.a.g.e.a(Settings.decode("")))
         : new Texture(c.a.a.g.e.a(Settings.decode("")));

      // the backdrop sheet is split into 34 equal columns
      for (int column = 0; column < 34; column++) {
         frames[column + 103] = new TextureRegion(backdropTexture, backdropTexture.getWidth() * column / 34, 0, backdropTexture.getWidth() / 34, backdropTexture.getHeight());
      }

      // 8x8 glyphs laid out with one pixel of spacing
      for (int glyph = 0; glyph < 26; glyph++) {
         frames[glyph + 17] = new TextureRegion(letterTexture, glyph * 9, 0, 8, 8);
      }

      if (Settings.levelOf(worldIndex) > 0) {
         frames[38] = new TextureRegion(extraLetterTexture, 0, 0, 8, 8);
         frames[42] = new TextureRegion(extraLetterTexture, 8, 0, 8, 8);
      }

      Texture digitTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));

      // large digits 4x7 on the first row
      for (int digit = 0; digit < 10; digit++) {
         digitFrames[digit] = new TextureRegion(digitTexture, digit * 4, 0, 4, 7);
      }

      // small digits 3x5 below them
      for (int digit = 0; digit < 10; digit++) {
         digitFrames[digit + 10] = new TextureRegion(digitTexture, digit * 3, 7, 3, 5);
      }

      Texture stripTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));

      for (int row = 0; row < 18; row++) {
         frames[row + 60] = new TextureRegion(stripTexture, 0, row * 8, 32, 8);
      }

      frames[51] = new TextureRegion(barTexture, 0, 0, 32, 7);
      frames[52] = new TextureRegion(barTexture, 1, 2, 1, 2);
      frames[53] = new TextureRegion(barTexture, 0, 7, 32, 16);
      frames[54] = new TextureRegion(barTexture, 0, 23, 32, 16);
      frames[55] = new TextureRegion(barTexture, 0, 39, 32, 16);
      appearFrames = mainAtlas.findRegions(Settings.decode(""));
      vanishFrames = mainAtlas.findRegions(Settings.decode(""));
      sparkleFrames = mainAtlas.findRegions(Settings.decode(""));
      glowFrames = mainAtlas.findRegions(Settings.decode(""));
      flameFrames = mainAtlas.findRegions(Settings.decode(""));
      appearAnimation = new Animation<>(frameDuration * 2.0F, appearFrames, Animation.PlayMode.NORMAL);
      vanishAnimation = new Animation<>(frameDuration * 2.0F, vanishFrames, Animation.PlayMode.NORMAL);
      sparkleAnimation = new Animation<>(frameDuration * 2.0F, sparkleFrames, Animation.PlayMode.LOOP);
      glowAnimation = new Animation<>(frameDuration * 2.0F, glowFrames, Animation.PlayMode.LOOP);
      flameAnimation = new Animation<>(frameDuration, flameFrames, Animation.PlayMode.LOOP);
      TextureRegion appearFrame = appearFrames.e();
      TextureRegion vanishFrame = vanishFrames.e();
      TextureRegion sparkleFrame = sparkleFrames.e();
      TextureRegion glowFrame = glowFrames.e();
      TextureRegion flameFrame = flameFrames.e();
      this.selectSound = this.assets.a(BattleScreen2.textP1, c.a.a.q.b_2.class);
      this.cancelSound = this.assets.a(BattleScreen2.textQ1, c.a.a.q.b_2.class);
      this.confirmSound = this.assets.a(BattleScreen2.textR1, c.a.a.q.b_2.class);
      c.a.a.q.b_2 unusedSound = this.assets.a(BattleScreen2.textS1, c.a.a.q.b_2.class);
      this.errorSound = this.assets.a(BattleScreen2.textT1, c.a.a.q.b_2.class);
      this.hitSound = this.assets.a(BattleScreen2.textJ1, c.a.a.q.b_2.class);
      this.criticalSound = this.assets.a(BattleScreen2.textK1, c.a.a.q.b_2.class);
      this.missSound = this.assets.a(BattleScreen2.textL1, c.a.a.q.b_2.class);
      this.healSound = this.assets.a(BattleScreen2.textM1, c.a.a.q.b_2.class);
      this.faintSound = this.assets.a(BattleScreen2.textN1, c.a.a.q.b_2.class);
      this.levelUpSound = this.assets.a(BattleScreen2.textO1, c.a.a.q.b_2.class);
      this.coinSound = this.assets.a(BattleScreen2.textV1, c.a.a.q.b_2.class);
      c.a.a.q.b_2 spareSound = this.assets.a(BattleScreen2.textW1, c.a.a.q.b_2.class);
      finishLoading();
   }
}
