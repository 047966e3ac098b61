/*
 * Plays a timed battle sequence for one monster inside a clipped rectangle, driven by a phase
 * number and a seconds counter that draw advances each frame. The constructor gathers every image
 * up front. The backdrop and six sounds come from the shared AssetManager, and the face, overlay,
 * attack, label and body sheets come from paths returned by GameScreen.game.decode, some read
 * through an AesCipher. It then cuts these sheets into the frames and cursorRegions tables. Each
 * draw call passes the backdrop, chooses regions from phase and elapsed, plays each phase's sound
 * once through the active latch, and moves to the next phase by resetting elapsed. Since phase
 * starts at 0 and draw never sets 40, the sequence begins only when a caller sets phase to 40, and
 * it ends in phase 45 or 47, both of which show BattleScreen.controlPanel.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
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

// Battle actor that plays a scripted, multi-phase animation; phase holds the current one and elapsed times it.
public class MonsterActor extends Actor implements Disposable {
    /**
     * Static, so every MonsterActor shares it. Each constructor call overwrites it with the key
     * string for its own variant and skin, so after several actors are built it holds whatever the
     * last constructor call assigned.
     */
    public static String cipherKey;
    /**
     * bodyTexture is assigned by loadFrame. The constructor calls loadFrame twice, so the field
     * ends up holding the texture for slot, not the one for variant.
     */
    public Texture bodyTexture, auxSheet;
    public Texture bodySheet, borderSheet, labelSheet;
    /**
     * Set only in phase 44, from the looping animation, just before it is drawn; it is null until
     * phase 44 first runs.
     */
    public TextureRegion currentFrame;
    /**
     * draw handles only values 40 to 47; any other value passes just backdropTexture each frame.
     * Phases go 40, 41, 42, 43, 44, then back to 43 or on to 45 or 46, and 46 goes to 47.
     */
    public int phase;
    /**
     * Rebuilt on every draw call from originX and originY without the BattleScreen2.baseY shift,
     * and used only as the input rectangle for ScissorStack.calculateScissors.
     */
    Rectangle bounds;

    /**
     * Sparse lookup table indexed by fixed slot numbers: 17 to 42 from the attack sheet (38 and 42
     * replaced from extraTexture when variant > 0), 53 to 55 from the overlay, 60 to 77 from the
     * label sheet, 80 to 94 from the face sheet, and 103 to 134 from the backdrop. Every other
     * slot stays null, so draw must only read filled slots.
     */
    public TextureRegion[] frames = new TextureRegion[200];
    /**
     * Index 0 is cut from the body texture loaded for variant, index 1 from the one loaded for
     * slot and mirrored; phases 43 and 45 slide them across the actor.
     */
    public TextureRegion[] cursorRegions = new TextureRegion[2];
    /**
     * variant selects the face sheet, overlay, atlas and extra texture in the constructor; row
     * selects the face sheet row, the column of cursorRegions[0], and whether the animation is
     * built at all.
     */
    int variant, row;
    /**
     * flipped decides whether phase 44 leads to 45 or 46; audioOn is a per-actor switch that every
     * sound call checks together with audioReady and active.
     */
    boolean flipped, audioOn;
    /**
     * The actor is width wide and halfWidth tall, a 2:1 box that matches a 32 by 16 grid of region
     * pixels. With width 64 each region pixel becomes 2 by 2 screen units.
     */
    float originX, originY, width, halfWidth;
    /**
     * slot is the second index handed to loadFrame, and columns picks the column of
     * cursorRegions[1] in that texture.
     */
    int slot, columns;

    /**
     * Read only in the constructor, for the backdrop and the six sounds. Those assets stay owned
     * by the manager, which is why dispose leaves them alone.
     */
    private AssetManager assets;

    // scissor area computed each frame from bounds
    Rectangle clipBounds;

    /**
     * Seconds since the current phase started, or, in phase 47, since the last slide step. draw
     * adds the frame delta to it and each phase change sets it back to 0.
     */
    public float elapsed;

    /**
     * Counts finished phase 44 runs. It starts at 0 and only phase 44 increments it; phases 43 and
     * 44 compare it with 2 and 3 to end the attack loop.
     */
    int cycleCount;
    /**
     * X anchor for phases 46 and 47. It starts at originX + width and only phase 47 lowers it, so
     * phase 46 always draws at its initial value.
     */
    float endX;
    /**
     * Seconds per atlas frame in the phase 44 animation; 0.133333 is about 7.5 frames per second.
     */
    public float frameDuration;
    /**
     * One-shot latch for sounds. A phase plays its sound only while active is true and then clears
     * it, so the sound does not restart on every frame. Phase changes, and some gaps inside phase
     * 45, set it back to true.
     */
    boolean active;

    /**
     * showPanelPending is read and cleared only at the end of the phase 47 slide.
     */
    boolean showPanelPending;
    /**
     * Both come from the game settings in the constructor. Only their combination, both true,
     * switches to the alternate sheets and keys.
     */
    boolean hasAltSkin, altEnabled;
    /**
     * backdropTexture is passed behind every phase and also sliced into frames 103 to 134.
     * extraTexture exists only when variant > 0 and supplies frames 38 and 42.
     */
    public Texture backdropTexture, extraTexture;

    /**
     * Copied once from GameScreen.game.isSoundEnabled() at construction, so changing that setting
     * later does not affect an actor that already exists.
     */
    boolean audioReady;

    /**
     * Started with loop() at the start of phase 40 and stopped at the start of phase 41; it is the
     * only sound that loops.
     */
    private Sound openSound;
    /**
     * Played once when phase 41 begins, right after openSound stops.
     */
    private Sound closeSound;
    /**
     * Played once per phase 43 run, and once in phase 45, when the body switches to frame 84 at
     * 0.85 s.
     */
    private Sound hitSound;
    /**
     * Played at the start of every phase 44 run, because phase 43 sets active to true on its way
     * out.
     */
    private Sound deathSound;
    /**
     * Played up to three times in phase 45, once for each flash of frame 37, since the gaps
     * between the flashes re-arm active.
     */
    private Sound deathSound2;
    /**
     * Played once in phase 46 at 0.55 s; active stays false until 46 passes to 47.
     */
    private Sound alertSound;
    /**
     * Split into 26 regions of 8 by 8 that fill frames 17 to 42.
     */
    public Texture attackTexture;
    /**
     * Parsed from a decoded string for the chosen variant and narrowed to a byte for each
     * AesCipher, so a value such as 200 reaches the cipher as -56.
     */
    public int keyId;
    /**
     * Loaded through TextureLoader with an AesCipher; its rows of 16 by 16 cells supply frames 80
     * to 94.
     */
    public Texture faceTexture;
    /**
     * Three 32 by 16 strips at y 7, 23 and 39 become frames 53 to 55, each the full size of the
     * actor.
     */
    public Texture overlayTexture;
    /**
     * Only the regions found under one decoded name are used, and only when row is 1 to 14.
     */
    public TextureAtlas animationAtlas;
    public Array<TextureAtlas.AtlasRegion> animationFrames;
    /**
     * Declared without a type argument, so draw has to cast each key frame to TextureRegion.
     */
    public Animation animation;
    int index;

    /**
     * Builds all regions and loads all sounds in one pass. This needs GameScreen.game to be set
     * and the backdrop and sound paths to be loaded in assets already, because AssetManager.get
     * throws a GdxRuntimeException for an asset that is not loaded.
     */
    public MonsterActor(AssetManager assets, int variant, int row, boolean flipped, boolean audioOn,
                        float originX, float originY, float width, int slot, int columns) {
        super();

        this.variant = variant;
        this.row = row;
        this.flipped = flipped;
        this.audioOn = audioOn;
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        // Used as the actor's height everywhere, so the box is always twice as wide as it is tall;
        // width 64 gives halfWidth 32.
        this.halfWidth = width / 2f;
        this.slot = slot;
        this.columns = columns;
        this.assets = assets;

        // Allocated once and refilled by calculateScissors on every draw call, so the scissor
        // result reuses this object.
        this.clipBounds = new Rectangle();
        this.elapsed = 0f;
        this.cycleCount = 0;
        // Puts the phase 46 and 47 anchor on the right edge; with originX 10 and width 64, endX is
        // 74.
        this.endX = this.originX + (this.width * 1f);
        this.frameDuration = 0.133333f;
        // Starts armed so that phase 40 can start openSound on its first frame.
        this.active = true;
        // Stays true until phase 47 finishes its slide, which lets the interstitial and panel
        // appear a single time.
        this.showPanelPending = true;
        // Both settings are read once here; every later skin choice in the constructor and in
        // loadFrame uses these copies.
        hasAltSkin = GameScreen.game.isColourSubscribed();
        altEnabled = GameScreen.game.isColourSpriteChosen();

        // With the alternate skin the meadow backdrop always wins, whatever background the player
        // selected.
        if (hasAltSkin && altEnabled) {
            // The backdrop stays owned by the asset manager; this actor only borrows it.
            backdropTexture = this.assets.get(BattleScreen2.meadowBackdropPath, Texture.class);

            // Only variants above 0 load a separate texture for frames 38 and 42; variant 0 keeps
            // the attack sheet regions in those slots.
            if (variant > 0) {
                extraTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            }
        } else {
            if (GameScreen.game.getSelectedBackground().equals(BattleScreen2.defaultBackdropPath)) {
                backdropTexture = this.assets.get(BattleScreen2.defaultBackdropPath, Texture.class);
            } else if (GameScreen.game.getSelectedBackground().equals(BattleScreen2.textY1)) {
                backdropTexture = this.assets.get(BattleScreen2.textY1, Texture.class);
            }

            // Same rule as the alternate branch: only variants above 0 get their own extra
            // texture.
            if (variant > 0) {
                extraTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            }
        }

        // Read here, but draw also checks it for every sound, so audioOn and active both have to
        // allow a sound as well.
        audioReady = GameScreen.game.isSoundEnabled();
        // All six sounds are fetched from the asset manager whether audio is on or not, so they
        // must be loaded even for a silent battle.
        openSound = this.assets.get(BattleScreen2.fontKeyLarge, Sound.class);
        closeSound = this.assets.get(BattleScreen2.textK1, Sound.class);
        hitSound = this.assets.get(BattleScreen2.textL1, Sound.class);
        deathSound = this.assets.get(BattleScreen2.textM1, Sound.class);
        deathSound2 = this.assets.get(BattleScreen2.textN1, Sound.class);
        alertSound = this.assets.get(BattleScreen2.textO1, Sound.class);

        // Both branches build the attack sheet from a decoded path; the skin flags decide which
        // decode call is used.
        if (hasAltSkin && altEnabled) {
            attackTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        } else {
            attackTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        }

        // Cuts the backdrop into 32 equal vertical slices in frames 103 to 134. For a 256 pixel
        // wide backdrop, slice 5 starts at 256 * 5 / 32 = 40 and is 8 pixels wide. Integer
        // division makes slices narrower than width / 32 when the width is not a multiple of 32.
        for (int i = 0; i < 32; i++) {
            frames[103 + i] = new TextureRegion(backdropTexture, backdropTexture.getWidth() * i / 32, 0, backdropTexture.getWidth() / 32, backdropTexture.getHeight());
        }
        // Attack cells are 8 by 8 on a 9 pixel stride, leaving a 1 pixel gutter. Frame 17 + i
        // starts at x = 9i, so frame 24 (i = 7) is at x 63 and frame 37 (i = 20) at x 180.
        for(int i = 0; i < 26; i++) {
            frames[17 + i] = new TextureRegion(attackTexture, i * 9, 0, 8, 8);
        }

        // Replaces frames 38 and 42, which the loop above cut from the attack sheet at x 189 and
        // 225, with the two 8 by 8 cells of extraTexture. Phases 46 and 47 draw frame 38, so its
        // image depends on the variant.
        if (variant > 0) {
            frames[38] = new TextureRegion(extraTexture, 0, 0, 8, 8);
            frames[42] = new TextureRegion(extraTexture, 8, 0, 8, 8);
        }

        // Held only in this local variable, so after the constructor the label sheet can be
        // reached only through frames 60 to 77.
        Texture labelTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));

        // Eighteen strips 32 wide and 8 tall, stacked with no gap. Frame 60 + i starts at y = 8i,
        // so frame 75, the strip drawn in phase 42, starts at y 120.
        for(int i = 0; i < 18; i++){
            frames[60 + i] = new TextureRegion(labelTexture,0,i*8,32,8);
        }

        // the face sheet, overlay and atlas depend on the variant
        if(variant == 0) {
            // Integer.valueOf throws a NumberFormatException if the decoded string is not a
            // decimal integer, which would stop construction here.
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasAltSkin && altEnabled) {
                // The key string is assembled by joining public static parts from many classes in
                // a fixed order and passing the result through decode. The order of the terms is
                // part of the key, so moving or renaming any of them changes what the cipher
                // receives.
                cipherKey = GameScreen.game.decode(IdleAnimationActor.partV + PetAnimationActor.partU + LoopAnimationActor.pathQ + SkillBarActor.labelH + AnimatedBackdrop.partU + IdleAnimationActor.partW + PetAnimationActor.partV + SkillBarActor.labelI + AboutScreen.aboutKeyS + BackgroundColourScreen.textO + TabConfirmScreen.textX + ConnectionScreen.spareTextD + SpareKeyTable.keyI + AtlasGroup.spareCodeM + UpdatingLabel.spareLabelJ + ConfirmResetScreen.spareTextU + ResetFailScreen.spareTextV + ResetCodeScreen.spareTextX + SettingsScreen.textM1 + ShopScreen.spareTextW + AesCipher.spareTextG + HackTabScreen.keyPartQ + HackTabScreen.keyPartQ);
                // The face sheet is the only texture in this branch read through the cipher; the
                // overlay and atlas below are read directly.
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                // A TextureAtlas created with new owns its page textures; dispose does not release
                // this one.
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            } else {
                cipherKey = GameScreen.game.decode(IdleAnimationActor.partO + LoopAnimationActor.pathM + AnimatedBackdrop.partO + SkillBarActor.labelB + AboutScreen.aboutKeyN + TabConfirmScreen.textR + ConnectionScreen.spareTextX + SpareKeyTable.keyD + AtlasGroup.spareCodeH + UpdatingLabel.spareLabelD + BattleScreen2.partD3 + ProfileScreen.textY + ConfirmResetScreen.spareTextQ + ResetFailScreen.spareTextQ + ResetCodeScreen.spareTextR + SettingsScreen.textH1 + ShopScreen.spareTextR + AesCipher.spareTextC + HackTabScreen.keyPartL + BattleTables.partA + TextureLoader.keyPartA + VersionSelectScreen.textE + SkillBarActor.labelC + SkillBarActor.labelC);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            }
        } else if(variant == 1){
            // Variant 1 takes the same four steps as variant 0, with its own key parts and paths
            // for each skin.
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasAltSkin && altEnabled) {
                cipherKey = GameScreen.game.decode(AboutScreen.aboutKeyT + UpdatingLabel.spareLabelK + ProfileScreen.textB + AnimatedBackdrop.partV + IdleAnimationActor.partZ + LoopAnimationActor.pathR + ConnectionScreen.spareTextE + UpdatingLabel.spareLabelL + ConfirmResetScreen.spareTextV + SettingsScreen.textN1 + VersionSelectScreen.textJ + TextureLoader.keyPartF + AesCipher.spareTextH + SettingsScreen.textO1 + ResetFailScreen.spareTextW + SpareKeyTable.keyJ + IdleAnimationActor.partA + AboutScreen.aboutKeyU + LoopAnimationActor.pathS + SkillBarActor.labelJ + TabConfirmScreen.textY + AesCipher.spareTextI + BattleTables.partF + BattleTables.partF);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            } else {
                cipherKey = GameScreen.game.decode(SkillBarActor.labelD + IdleAnimationActor.partP + AnimatedBackdrop.partP + ConnectionScreen.spareTextY + UpdatingLabel.spareLabelE + BattleScreen2.partE3 + HackTabScreen.keyPartM + AtlasGroup.spareCodeI + ConfirmResetScreen.spareTextR + SettingsScreen.textI1 + SpareKeyTable.keyE + LoopAnimationActor.pathN + IdleAnimationActor.partQ + ResetCodeScreen.spareTextS + ShopScreen.spareTextS + VersionSelectScreen.textF + BattleTables.partB + ResetFailScreen.spareTextR + BattleScreen2.partF3 + TabConfirmScreen.textS + AboutScreen.aboutKeyO + TextureLoader.keyPartB + AesCipher.spareTextD + AesCipher.spareTextD);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            }
        } else if(variant == 2){
            // Variant 2 follows the same pattern; only the key expression and the decoded paths
            // differ.
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasAltSkin && altEnabled) {
                cipherKey = GameScreen.game.decode(SkillBarActor.labelK + TabConfirmScreen.textZ + SettingsScreen.textP1 + IdleAnimationActor.partB + AboutScreen.aboutKeyV + AtlasGroup.spareCodeN + BackgroundColourScreen.textP + ResetFailScreen.spareTextX + AtlasGroup.spareCodeO + AnimatedBackdrop.partW + UpdatingLabel.spareLabelM + BattleTables.partG + AboutScreen.aboutKeyW + ProfileScreen.textC + ResetFailScreen.spareTextY + ShopScreen.spareTextX + TextureLoader.keyPartG + VersionSelectScreen.textK + ResetCodeScreen.spareTextY + SpareKeyTable.keyK + BackgroundColourScreen.textQ + SkillBarActor.labelL + VersionSelectScreen.textL + VersionSelectScreen.textL);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            } else {
                cipherKey = GameScreen.game.decode(TextureLoader.keyPartC + SettingsScreen.textJ1 + HackTabScreen.keyPartN + ConnectionScreen.spareTextZ + SpareKeyTable.keyF + ResetCodeScreen.spareTextT + UpdatingLabel.spareLabelF + TabConfirmScreen.textT + AboutScreen.aboutKeyP + AnimatedBackdrop.partQ + ResetFailScreen.spareTextS + BattleScreen2.partG3 + IdleAnimationActor.partR + BattleTables.partC + ShopScreen.spareTextT + VersionSelectScreen.textG + AtlasGroup.spareCodeJ + ProfileScreen.textZ + SkillBarActor.labelE + LoopAnimationActor.pathO + TabConfirmScreen.textU + ResetCodeScreen.spareTextU + AnimatedBackdrop.partR + AnimatedBackdrop.partR);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            }
        } else if(variant == 3){
            // Variant 3 follows the same pattern as the branches above.
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasAltSkin && altEnabled) {
                cipherKey = GameScreen.game.decode(LoopAnimationActor.pathT + AnimatedBackdrop.partZ + SpareKeyTable.keyL + ConnectionScreen.spareTextF + BackgroundColourScreen.textR + ProfileScreen.textD + SettingsScreen.textQ1 + ResetFailScreen.spareTextZ + ResetCodeScreen.spareTextZ + AesCipher.spareTextJ + IdleAnimationActor.partC + SkillBarActor.labelM + AnimatedBackdrop.partA + PetAnimationActor.partW + ConfirmResetScreen.spareTextW + BattleTables.partH + TextureLoader.keyPartH + VersionSelectScreen.textM + VersionSelectScreen.textN + ShopScreen.spareTextY + TabConfirmScreen.textA + AboutScreen.aboutKeyX + UpdatingLabel.spareLabelN + UpdatingLabel.spareLabelN);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            } else {
                cipherKey = GameScreen.game.decode(AnimatedBackdrop.partS + IdleAnimationActor.partS + SkillBarActor.labelF + ConnectionScreen.spareTextA + HackTabScreen.keyPartO + ResetCodeScreen.spareTextV + UpdatingLabel.spareLabelG + ProfileScreen.textA + VersionSelectScreen.textH + BattleTables.partD + SettingsScreen.textK1 + AesCipher.spareTextE + BattleScreen2.partH3 + ShopScreen.spareTextU + SpareKeyTable.keyG + AtlasGroup.spareCodeK + TabConfirmScreen.textV + AboutScreen.aboutKeyQ + ConfirmResetScreen.spareTextS + ResetFailScreen.spareTextT + TextureLoader.keyPartD + IdleAnimationActor.partT + BattleTables.partE + BattleTables.partE);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            }
        } else if(variant == 4){
            // Variant 4 follows the same pattern as the branches above.
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasAltSkin && altEnabled) {
                cipherKey = GameScreen.game.decode(BackgroundColourScreen.textS + AnimatedBackdrop.partB + SpareKeyTable.keyM + UpdatingLabel.spareLabelO + BattleTables.partI + IdleAnimationActor.partD + LoopAnimationActor.pathU + ProfileScreen.textE + ConfirmResetScreen.spareTextX + VersionSelectScreen.textO + ShopScreen.spareTextZ + ResetCodeScreen.spareTextA + ResetFailScreen.spareTextA + PetAnimationActor.partZ + LoopAnimationActor.pathV + SkillBarActor.labelN + UpdatingLabel.spareLabelP + SettingsScreen.textR1 + ResetCodeScreen.spareTextB + VersionSelectScreen.textP + SkillBarActor.labelO + ConnectionScreen.spareTextG + ShopScreen.spareTextA0 + ShopScreen.spareTextA0);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            } else {
                cipherKey = GameScreen.game.decode(BattleScreen2.partI3 + UpdatingLabel.spareLabelH + ConfirmResetScreen.spareTextT + ShopScreen.spareTextV + HackTabScreen.keyPartP + ResetCodeScreen.spareTextW + SettingsScreen.textL1 + ConnectionScreen.spareTextB + TextureLoader.keyPartE + AnimatedBackdrop.partT + VersionSelectScreen.textI + AesCipher.spareTextF + AboutScreen.aboutKeyR + ResetFailScreen.spareTextU + IdleAnimationActor.partU + SkillBarActor.labelG + TabConfirmScreen.textW + SpareKeyTable.keyH + ConnectionScreen.spareTextC + AtlasGroup.spareCodeL + LoopAnimationActor.pathP + BattleScreen2.partJ3 + UpdatingLabel.spareLabelI + UpdatingLabel.spareLabelI);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            }
        } else if(variant == 5) {
            // Variant 5 is the last explicit variant; its key expressions also draw on
            // EncounterScreen, StringTable and BattleScreen parts.
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasAltSkin && altEnabled) {
                cipherKey = GameScreen.game.decode(VersionSelectScreen.textQ + BattleScreen2.partK3 + BattleTables.partJ + UpdatingLabel.spareLabelQ + ConnectionScreen.spareTextH + HackTabScreen.keyPartR + BackgroundColourScreen.textU + ProfileScreen.textF + EncounterScreen.partW + StringTable.partA + TabConfirmScreen.textB + ResetFailScreen.spareTextB + UpdatingLabel.spareLabelR + ResetCodeScreen.spareTextC + SettingsScreen.textS1 + ConfirmResetScreen.spareTextY + ShopScreen.spareTextB0 + SpareKeyTable.keyN + AesCipher.spareTextK + AboutScreen.aboutKeyY + BackgroundColourScreen.textT + TabConfirmScreen.textC + ResetCodeScreen.spareTextD + ResetCodeScreen.spareTextD);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            } else {
                cipherKey = GameScreen.game.decode(AboutScreen.aboutKeyZ + UpdatingLabel.spareLabelS + ResetCodeScreen.spareTextE + BackgroundColourScreen.textV + ShopScreen.spareTextC0 + StringTable.partB + AesCipher.spareTextL + BattleTables.partK + ProfileScreen.textG + BattleScreen.partD0 + TabConfirmScreen.textD + HackTabScreen.keyPartS + SettingsScreen.textT1 + SpareKeyTable.keyO + ConnectionScreen.spareTextI + BattleScreen2.partL3 + ResetFailScreen.spareTextC + AtlasGroup.spareCodeP + ConfirmResetScreen.spareTextZ + HackTabScreen.keyPartT + ProfileScreen.textH + EncounterScreen.partX + UpdatingLabel.spareLabelT + UpdatingLabel.spareLabelT);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            }

        }else{
            // Any variant above 5, or a negative one, lands here; both key expressions are the
            // same as the ones used for variant 0.
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasAltSkin && altEnabled) {
                cipherKey = GameScreen.game.decode(IdleAnimationActor.partV + PetAnimationActor.partU + LoopAnimationActor.pathQ + SkillBarActor.labelH + AnimatedBackdrop.partU + IdleAnimationActor.partW + PetAnimationActor.partV + SkillBarActor.labelI + AboutScreen.aboutKeyS + BackgroundColourScreen.textO + TabConfirmScreen.textX + ConnectionScreen.spareTextD + SpareKeyTable.keyI + AtlasGroup.spareCodeM + UpdatingLabel.spareLabelJ + ConfirmResetScreen.spareTextU + ResetFailScreen.spareTextV + ResetCodeScreen.spareTextX + SettingsScreen.textM1 + ShopScreen.spareTextW + AesCipher.spareTextG + HackTabScreen.keyPartQ + HackTabScreen.keyPartQ);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            } else {
                cipherKey = GameScreen.game.decode(IdleAnimationActor.partO + LoopAnimationActor.pathM + AnimatedBackdrop.partO + SkillBarActor.labelB + AboutScreen.aboutKeyN + TabConfirmScreen.textR + ConnectionScreen.spareTextX + SpareKeyTable.keyD + AtlasGroup.spareCodeH + UpdatingLabel.spareLabelD + BattleScreen2.partD3 + ProfileScreen.textY + ConfirmResetScreen.spareTextQ + ResetFailScreen.spareTextQ + ResetCodeScreen.spareTextR + SettingsScreen.textH1 + ShopScreen.spareTextR + AesCipher.spareTextC + HackTabScreen.keyPartL + BattleTables.partA + TextureLoader.keyPartA + VersionSelectScreen.textE + SkillBarActor.labelC + SkillBarActor.labelC);
                faceTexture = (TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode("")));
                overlayTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
                animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            }
            animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
        }

        // Face cells are 16 by 16 on a 17 pixel grid, with the row chosen by row * 17 + 1; row 2
        // gives y 35. Only variant 1 with row 1 takes frame 80 from column 0 at x 0; every other
        // case uses column 1 at x 17.
        if(variant == 1) {
            if(this.row == 1){
                frames[80] = new TextureRegion(faceTexture, 0, this.row * 17 + 1, 16, 16);
            } else{
                frames[80] = new TextureRegion(faceTexture, 17, this.row * 17 + 1, 16, 16);
            }
        }else{
            frames[80] = new TextureRegion(faceTexture, 17, this.row * 17 + 1, 16, 16);
        }
        // Frame 53 fills the whole actor in phase 40; frames 54 and 55 are cut from the rows below
        // it.
        frames[53] = new TextureRegion(overlayTexture, 0, 7, 32, 16);
        frames[54] = new TextureRegion(overlayTexture, 0, 23, 32, 16);
        frames[55] = new TextureRegion(overlayTexture, 0, 39, 32, 16);

        // 92 and 94 are mirrored copies of 82 and 84
        frames[82] = new TextureRegion(faceTexture, 34, this.row * 17 + 1, 16, 16);
        // A separate region over the same cell lets frame 82 stay unmirrored while frame 92 is
        // flipped. Phase 45 draws frame 92.
        frames[92] = new TextureRegion(faceTexture, 34, this.row * 17 + 1, 16, 16);
        // flip(true, false) mirrors only horizontally by swapping the region's u coordinates; the
        // texture itself is unchanged.
        frames[92].flip(true, false);

        // Column 4 at x 68; column 3 at x 51 is never cut. Phases 41, 43 and 45 alternate between
        // frames 82 and 84.
        frames[84] = new TextureRegion(faceTexture, 68, this.row * 17 + 1, 16, 16);
        frames[94] = new TextureRegion(faceTexture, 68, this.row * 17 + 1, 16, 16);
        frames[94].flip(true, false);

        // Column 5 at x 85 is the body drawn from 4.9285 s until phase 45 ends.
        frames[85] = new TextureRegion(faceTexture, 85, this.row * 17 + 1, 16, 16);

        // Column 6 at x 102 is the body for phases 46 and 47.
        frames[86] = new TextureRegion(faceTexture, 102, this.row * 17 + 1, 16, 16);

        // Loads the body texture for variant so that cursorRegions[0] can be cut from it on the
        // next line.
        loadFrame(variant);

        // Cells are 8 by 8 on a 9 pixel stride, indexed from 1 by row; row 3 gives x 18. Row 0
        // gives x -9, a region that starts before the texture's left edge.
        cursorRegions[0] = new TextureRegion(bodyTexture, (this.row - 1) * 9, 0, 8, 8);
        loadFrame(this.slot);
        // columns indexes the second texture the same way row indexed the first; columns 1 gives x
        // 0.
        cursorRegions[1] = new TextureRegion(bodyTexture, (this.columns - 1) * 9, 0, 8, 8);
        // Mirrored so that the returning cursor in phases 43 and 45 faces the other way.
        cursorRegions[1].flip(true, false);

        // Phase 44 reads animation, which exists only when row is 1 to 14, so for any other row
        // the sequence has to stop before phase 44.
        if (this.row >= 1 && this.row <= 14) {
            // findRegions returns every atlas region with that name, ordered by their index, as
            // the frames of the animation.
            animationFrames = animationAtlas.findRegions(GameScreen.game.decode(""));
            // LOOP wraps time, so phase 44 can pass any elapsed value. With 5 frames, 0.7 s gives
            // (int)(0.7 / 0.133333) = 5, and 5 mod 5 = 0, the first frame again.
            animation = new Animation<>(frameDuration, animationFrames, Animation.PlayMode.LOOP);
            // first() throws an IllegalStateException on an empty Array, so construction fails
            // here if the atlas has no regions under that name.
            TextureRegion frame = animationFrames.first();
        }
    }

    // Decrypts and loads the body texture for the given frame index.
    public void loadFrame(int frameIdx) {
        // Every case assigns texPath before using it, so the initial value is never read.
        String texPath = "";
        int key;
        AesCipher cipher;

        // Each case follows one shape: parse a key number, pick a passphrase and path by skin, and
        // load through the cipher. Only the decoded strings differ between cases.
        switch (frameIdx) {
            case 0:
                // Same rule as in the constructor: a decoded string that is not a number throws a
                // NumberFormatException here.
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    // The key number is cast to byte here as well, so only its low 8 bits reach
                    // the cipher.
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                // Replaces the field outright; any region cut earlier from the previous texture
                // keeps pointing at that older texture.
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 1:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 2:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 3:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 4:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 5:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 6:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 7:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 8:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 9:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 10:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 11:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 12:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 13:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 14:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            // Any index outside 0 to 14, negatives included, falls here, so a slot or variant out
            // of that range still loads a texture.
            default:
                key = Integer.valueOf(GameScreen.game.decode(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                } else {
                    cipher = new AesCipher((byte) key, GameScreen.game.decode(""));
                    texPath = GameScreen.game.decode("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
        }
    }

    @Override
    public void dispose() {
        // The backdrop belongs to the asset manager, which frees it.
        faceTexture.dispose();
        // At this point bodyTexture holds the texture loaded for slot, from the second loadFrame
        // call.
        bodyTexture.dispose();
        // attackTexture was created with new in the constructor, so this actor is its only owner.
        attackTexture.dispose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Actor.draw has an empty body in libGDX, so this call draws nothing itself.
        super.draw(batch, parentAlpha);
        // The actor bounds are shifted up by BattleScreen2.baseY. bounds on the next line and every
        // region position below use originY without that shift.
        this.setBounds(this.originX, this.originY + BattleScreen2.baseY, this.width, this.halfWidth);
        // A new Rectangle every frame, built from the unshifted origin. The bottom edge used for
        // clipping is therefore originY, not the value given to setBounds.
        this.bounds = new Rectangle(this.originX, this.originY, this.width, this.halfWidth);
        // Maps the stage rectangle through the camera, the BattleScreen viewport and the batch
        // transform into screen pixels, and writes the result into clipBounds. Regions drawn at
        // negative offsets, such as the cursors at -0.25 * width, are cut off at originX.
        ScissorStack.calculateScissors(this.getStage().getCamera(), BattleScreen.viewport.getScreenX(), BattleScreen.viewport.getScreenY(), BattleScreen.viewport.getScreenWidth(),
                BattleScreen.viewport.getScreenHeight(), batch.getTransformMatrix(), this.bounds, this.clipBounds);
        // What the batch holds from earlier actors is drawn before the clip starts.
        batch.flush();
        // Intersects clipBounds with any scissor area already on the stack; the pop at the end of
        // draw must pair with this push.
        ScissorStack.pushScissors(this.clipBounds);
        // The actor's colour tints the backdrop and every region passed below.
        batch.setColor(this.getColor());
        // Time advances before the phase logic, so on a phase's first frame elapsed is already one
        // frame delta and never exactly 0.
        this.elapsed += Gdx.graphics.getDeltaTime();

        // backdropTexture is passed first every frame at the full actor size, whatever the phase.
        // Phase regions always follow it in the batch.
        batch.draw(this.backdropTexture, this.originX, this.originY, this.width, this.halfWidth);
        // The local copy makes exactly one phase run per frame. Branches below change
        // this.phase, but the if-chain tests this snapshot, so a new phase starts on the next
        // call, with elapsed already reset to 0.
        final int phase = this.phase;
        // Phase 40 shows overlay frame 53 over the whole actor for 1.8 s while openSound loops.
        if(phase == 40) {
            // This check is on every sound call: both audio switches and the one-shot latch have
            // to allow it.
            if(this.audioReady && this.audioOn && this.active) {
                // loop() keeps playing until stop(); the only stop is at the start of phase 41.
                this.openSound.loop();
                this.active = false;
            }
            // Frame 53 is 32 by 16 region pixels, so at width by halfWidth it covers the actor
            // exactly.
            batch.draw(this.frames[53], this.originX, this.originY, this.width, this.halfWidth);
            // The switch happens on the first frame past 1.8 s; frame 53 is drawn once more in
            // that same call.
            if(this.elapsed > 1.8) {
                this.phase = 41;
                this.elapsed = 0.0f;
                this.active = true;
            }
        }else if(phase == 41) {
            // Stops the looped openSound and plays closeSound a single time, so the two never
            // overlap.
            if(this.audioReady && this.audioOn && this.active) {
                this.openSound.stop();
                this.closeSound.play();
                this.active = false;
            }
            // alternate frames 82 and 84 every half second
            if(this.elapsed <= 0.5) {
                // Region size follows the region's own values: width * getRegionWidth() / 32 and halfWidth *
                // getRegionHeight() / 16. For example, with width 64, getRegionWidth() = 16 gives 32, and getRegionHeight() = 16 gives the
                // full halfWidth.
                batch.draw(this.frames[82], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[82].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[82].getRegionHeight() / 16.0f));
            }else if(this.elapsed > 0.5 && this.elapsed <= 1.0f) {
                // The x offset of 0.25 * width puts the 16 by 16 cell a quarter in from the left;
                // with originX 10 and width 64 it starts at 26 and is 32 wide, so it reaches the
                // centre line at 42.
                batch.draw(this.frames[84], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[84].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[84].getRegionHeight() / 16.0f));
            }else if(this.elapsed > 1.0f && this.elapsed <= 1.5) {
                // The half-second windows repeat 82, 84, 82, 84, 82, 84, 82 up to 3.5 s. Since the
                // bounds alternate between <= and >, every elapsed value falls into one window.
                batch.draw(this.frames[82], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[82].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[82].getRegionHeight() / 16.0f));
            }else if(this.elapsed > 1.5 && this.elapsed <= 2.0f) {
                batch.draw(this.frames[84], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[84].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[84].getRegionHeight() / 16.0f));
            }else if(this.elapsed > 2.0f && this.elapsed <= 2.5) {
                batch.draw(this.frames[82], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[82].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[82].getRegionHeight() / 16.0f));
            }else if(this.elapsed > 2.5 && this.elapsed <= 3.0f) {
                batch.draw(this.frames[84], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[84].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[84].getRegionHeight() / 16.0f));
            }else if(this.elapsed > 3.0f && this.elapsed <= 3.5) {
                batch.draw(this.frames[82], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[82].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[82].getRegionHeight() / 16.0f));
            }else if(this.elapsed > 3.5) {
                // On the frame elapsed first passes 3.5, no frame region is passed, only
                // backdropTexture. active is re-armed on the way into phase 42.
                this.phase = 42;
                this.elapsed = 0.0f;
                this.active = true;
            }
        }else if(phase == 43) {
            // The body stands at the centre, 0.5 * width, so its right edge meets the actor's
            // right edge; a 16 cell at width 64 spans 32 to 64 of the box.
            if(this.elapsed <= 0.85) {
                batch.draw(this.frames[82], this.originX + this.width * 0.5f, this.originY + this.halfWidth * 0, this.width * (this.frames[82].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[82].getRegionHeight() / 16.0f));
            }else if (0.85 < this.elapsed && this.elapsed <= 1.85) {
                if(this.audioReady && this.audioOn && this.active) {
                    this.hitSound.play();
                    this.active = false;
                }
                batch.draw(this.frames[84], this.originX + this.width * 0.5f, this.originY + this.halfWidth * 0, this.width * (this.frames[84].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[84].getRegionHeight() / 16.0f));
            }else if (this.elapsed > 1.85) {
                // After 1.85 s the body goes back to frame 82 and stays there until the phase ends
                // at 3.2455 s.
                batch.draw(this.frames[82], this.originX + this.width * 0.5f, this.originY + this.halfWidth * 0, this.width * (this.frames[82].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[82].getRegionHeight() / 16.0f));
            }
            // cursor slides left, then comes back with the second region
            if(this.elapsed > 0.85 - 0.0 && this.elapsed <= (0.85 + 0.0625)) {
                // The cursor starts at 0.25 * width, half the actor's height up, and moves in a
                // separate chain from the body, so both are drawn on the same frame.
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.0625) && this.elapsed <= (0.85 + 0.125)) {
                // Each step is 1/32 of the width, one region pixel, every 0.0625 s. Sixteen steps
                // take it from 0.25 to -0.25 between 0.85 s and 1.85 s.
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.125) && this.elapsed <= (0.85 + 0.1875)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.1875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.1875) && this.elapsed <= (0.85 + 0.25)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.25) && this.elapsed <= (0.85 + 0.3125)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.3125) && this.elapsed <= (0.85 + 0.375)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.375) && this.elapsed <= (0.85 + 0.4375)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.4375) && this.elapsed <= (0.85 + 0.5)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.5) && this.elapsed <= (0.85 + 0.5625)) {
                // From here the offset is negative, so part of the cursor lies left of originX,
                // where the scissor area cuts it off.
                batch.draw(this.cursorRegions[0], this.originX+ this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.5625) && this.elapsed <= (0.85 + 0.625)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.625) && this.elapsed <= (0.85 + 0.6875)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.6875) && this.elapsed <= (0.85 + 0.75)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.75) && this.elapsed <= (0.85 + 0.8125)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.8125) && this.elapsed <= (0.85 + 0.875)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.875) && this.elapsed <= (0.85 + 0.9375)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.1875f, this.originY +  this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.9375) && this.elapsed <= (0.85 + 1.0)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 1.0) && this.elapsed <= (1.183 + 1.0625)) {
                // This window runs from 1.85 s to 1.183 + 1.0625 = 2.2455 s, so the cursor rests
                // at -0.25 for about 0.4 s before it turns back.
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.0625) && this.elapsed <= (1.183 + 1.125)) {
                // The mirrored cursorRegions[1] returns in the same 1/32 steps, from -0.21875 back
                // to 0.25, between 2.2455 s and 3.2455 s.
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                // cycleCount is 3 only during the fourth phase 43 run, after three passes through
                // phase 44. On the side that is not flipped, that run adds a second cursor along
                // the bottom edge.
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * -0.21875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.125) && this.elapsed <= (1.183 + 1.1875)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.1875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * -0.1875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.1875) && this.elapsed <= (1.183 + 1.25)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * -0.15625f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.25) && this.elapsed <= (1.183 + 1.3125)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.125f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * -0.125f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.3125) && this.elapsed <= (1.183 + 1.375)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.09375f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * -0.09375f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.375) && this.elapsed <= (1.183 + 1.4375)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.0625f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * -0.0625f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.4375) && this.elapsed <= (1.183 + 1.5)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.03125f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * -0.03125f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.5) && this.elapsed <= (1.183 + 1.5625)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.0f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * 0.0f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.5625) && this.elapsed <= (1.183 + 1.625)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.03125f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * 0.03125f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.625) && this.elapsed <= (1.183 + 1.6875)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.0625f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * 0.0625f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.6875) && this.elapsed <= (1.183 + 1.75)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.09375f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * 0.09375f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.75) && this.elapsed <= (1.183 + 1.8125)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.125f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * 0.125f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.8125) && this.elapsed <= (1.183 + 1.875)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.15625f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * 0.15625f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.875) && this.elapsed <= (1.183 + 1.9375)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.1875f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * 0.1875f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.9375) && this.elapsed <= (1.183 + 2.0)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.21875f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * 0.21875f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 2.0) && this.elapsed <= (1.183 + 2.0625)) {
                // The last step reaches 0.25 again; the cursor ends where it started.
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.25f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.draw(this.cursorRegions[1], this.originX + this.width * 0.25f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (2.0625 + 1.183)) {
                // On the frame elapsed passes 3.2455, no cursor is drawn, only the body frame 82.
                this.phase = 44;
                this.elapsed = 0.0f;
                this.active = true;
            }
        }else if(phase == 42) {
            // The label strip is 32 by 8, so it is drawn the full actor width and half its height.
            // Starting at 0.28125 * width, its rightmost 0.28125 of the width falls outside the
            // scissor area.
            batch.draw(this.frames[75], this.originX + this.width * 0.28125f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[75].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[75].getRegionHeight() / 16.0f));
            // Phase 42 leaves active as phase 41 set it, true, so the first phase 43 can play
            // hitSound.
            if(this.elapsed > 1.0) {
                this.phase = 43;
                this.elapsed = 0.0f;
            }
        }else if(phase == 44) {
            if(this.audioReady && this.audioOn && this.active) {
                // Plays once at the start of every phase 44 run; phase 43 re-arms active when it
                // hands over.
                this.deathSound.play();
                this.active = false;
            }
            // elapsed restarts at 0 for each phase 44 run, so every run shows the animation from
            // its first frame.
            this.currentFrame = (TextureRegion) this.animation.getKeyFrame(this.elapsed);
            // Each key frame is sized by its own region, so atlas frames of different sizes keep
            // the same scale; a 32 by 16 frame fills the actor.
            batch.draw(this.currentFrame, this.originX, this.originY, this.currentFrame.getRegionWidth() / 32.0f * this.width, this.currentFrame.getRegionHeight() / 16.0f * this.halfWidth);
            // Each run of phase 44 lasts a little over 1 s, about 7.5 animation frames.
            if(this.elapsed > 1.0f) {
                // pick the next phase from the side and the number of cycles played
                if(this.flipped && this.cycleCount == 2) this.phase = 45;
                else if(!this.flipped && this.cycleCount == 3) this.phase = 46;
                else this.phase = 43;
                // Incremented after the choice. Flipped: the tests see 0, 1 and 2, so three rounds
                // of 43 and 44, then 45. Not flipped: they see 0, 1, 2 and 3, so four rounds, then
                // 46.
                this.cycleCount++;
                this.elapsed = 0.0f;
                this.active = true;
            }
        }else if(phase == 45) {
            // Phase 45 begins like phase 43: body at the centre, with the same 0.85 s and 1.85 s
            // switches.
            if(this.elapsed <= 0.85) {
                batch.draw(this.frames[82], this.originX + this.width * 0.5f, this.originY, this.width * (this.frames[82].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[82].getRegionHeight() / 16.0f));
            }else if(0.85 < this.elapsed && this.elapsed <= 1.85) {
                if(this.audioReady && this.audioOn && this.active) {
                    this.hitSound.play();
                    this.active = false;
                }
                batch.draw(this.frames[84], this.originX + this.width * 0.5f, this.originY, this.width * (this.frames[84].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[84].getRegionHeight() / 16.0f));
            }else if(this.elapsed > 1.85 && this.elapsed <= (2.0625 + 1.183)) {
                batch.draw(this.frames[82], this.originX + this.width * 0.5f, this.originY, this.width * (this.frames[82].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[82].getRegionHeight() / 16.0f));
                // Set every frame from 1.85 s to 3.2455 s, so after hitSound the latch is armed
                // again for the first deathSound2.
                this.active = true;
            }
            // Same cursor timing as phase 43, but until 2.2455 s each step draws two cursors, one
            // half way up and one on the bottom edge.
            if(this.elapsed > 0.85 - 0.0 && this.elapsed <= (0.85 + 0.0625)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.0625) && this.elapsed <= (0.85 + 0.125)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.21875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.125) && this.elapsed <= (0.85 + 0.1875)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.1875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.1875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.1875) && this.elapsed <= (0.85 + 0.25)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.15625f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.25) && this.elapsed <= (0.85 + 0.3125)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.125f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.3125) && this.elapsed <= (0.85 + 0.375)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.09375f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.375) && this.elapsed <= (0.85 + 0.4375)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.0625f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.4375) && this.elapsed <= (0.85 + 0.5)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.03125f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.5) && this.elapsed <= (0.85 + 0.5625)) {
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.5625) && this.elapsed <= (0.85 + 0.625)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * -0.03125f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.625) && this.elapsed <= (0.85 + 0.6875)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * -0.0625f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.6875) && this.elapsed <= (0.85 + 0.75)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * -0.09375f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.75) && this.elapsed <= (0.85 + 0.8125)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.125f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.8125) && this.elapsed <= (0.85 + 0.875)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * -0.15625f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.875) && this.elapsed <= (0.85 + 0.9375)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.1875f, this.originY +  this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * -0.1875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.9375) && this.elapsed <= (0.85 + 1.0)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX + this.width * -0.21875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (0.85 + 1.0) && this.elapsed <= (1.183 + 1.0625)) {
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
                batch.draw(this.cursorRegions[0], this.originX+ this.width * -0.25f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[0].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.0625) && this.elapsed <= (1.183 + 1.125)) {
                // On the way back only the upper cursor is drawn, unlike phase 43, which adds the
                // lower one on its fourth run.
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.125) && this.elapsed <= (1.183 + 1.1875)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.1875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.1875) && this.elapsed <= (1.183 + 1.25)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.25) && this.elapsed <= (1.183 + 1.3125)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.3125) && this.elapsed <= (1.183 + 1.375)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.375) && this.elapsed <= (1.183 + 1.4375)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.4375) && this.elapsed <= (1.183 + 1.5)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * -0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.5) && this.elapsed <= (1.183 + 1.5625)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.5625) && this.elapsed <= (1.183 + 1.625)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.625) && this.elapsed <= (1.183 + 1.6875)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.6875) && this.elapsed <= (1.183 + 1.75)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * 0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.75) && this.elapsed <= (1.183 + 1.8125)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * 0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.8125) && this.elapsed <= (1.183 + 1.875)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * 0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.875) && this.elapsed <= (1.183 + 1.9375)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.1875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.9375) && this.elapsed <= (1.183 + 2.0)) {
                batch.draw(this.cursorRegions[1], this.originX + this.width * 0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (1.183 + 2.0) && this.elapsed <= (1.183 + 2.0625)) {
                batch.draw(this.cursorRegions[1], this.originX+ this.width * 0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].getRegionWidth() / 32.0f), this.halfWidth * (this.cursorRegions[1].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (2.0625 + 1.183) && this.elapsed <= (2.0625 + 1.183 + 1.133)) {
                // After the cursors finish, the body turns to face the other way, using the
                // mirrored frame 92, from 3.2455 s to 2.0625 + 1.183 + 1.133 = 4.3785 s.
                batch.draw(this.frames[92], this.originX + this.width * 0.5f, this.originY, this.width * (this.frames[92].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[92].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (2.0625 + 1.183 + 1.133) && this.elapsed <= (2.0625 + 1.183 + 1.133 + 0.55)) {
                // The body steps one quarter left to 0.25 * width and uses the unmirrored frame 82
                // until 4.9285 s.
                batch.draw(this.frames[82], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[82].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[82].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (2.0625 + 2.316 + 0.55) && this.elapsed <= (2.0625 + 1.183 + 1.133 + 1.1)) {
                // First of three flashes; deathSound2 plays once per flash because the gaps
                // between them set active back to true.
                if(this.audioReady && this.audioOn && this.active) {
                    this.deathSound2.play();
                    this.active = false;
                }
                batch.draw(this.frames[85], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[85].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[85].getRegionHeight() / 16.0f));
                // Four frame 37 cells at x 0 and 0.75 * width and at y 0 and 0.5 * halfWidth. Each
                // is a quarter of the width wide and half of the height tall, so together they
                // fill the four corners around the body.
                batch.draw(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
                batch.draw(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
                batch.draw(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
                batch.draw(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (2.0625 + 1.183 + 1.133 + 1.1) && this.elapsed <= (2.0625 + 1.183 + 1.133 + 1.6500000000000001)) {
                // Gap from 5.4785 s to 6.0285 s: body only, with active re-armed for the next
                // flash.
                batch.draw(this.frames[85], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[85].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[85].getRegionHeight() / 16.0f));
                this.active = true;
            }else if(this.elapsed > (2.0625 + 1.183 + 1.133 + 1.6500000000000001) && this.elapsed <= (2.0625 + 1.183 + 1.133 + 2.2)) {
                // Second flash, from 6.0285 s to 6.5785 s.
                if(this.audioReady && this.audioOn && this.active) {
                    this.deathSound2.play();
                    this.active = false;
                }
                batch.draw(this.frames[85], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[85].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[85].getRegionHeight() / 16.0f));
                batch.draw(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
                batch.draw(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
                batch.draw(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
                batch.draw(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
            }else if(this.elapsed > (2.0625 + 1.183 + 1.133 + 2.2) && this.elapsed <= (2.0625 + 1.183 + 1.133 + 2.75)) {
                // Second gap, from 6.5785 s to 7.1285 s, re-arming active again.
                batch.draw(this.frames[85], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[85].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[85].getRegionHeight() / 16.0f));
                this.active = true;
            }else if(this.elapsed > (2.0625 + 1.183 + 1.133 + 2.75)) {
                // This branch has no upper bound and phase 45 never changes phase. From 7.1285
                // on it runs every frame, but deathSound2 plays only once because active stays
                // false. The lost battle is played out, so the OK panel shows.
                BattleScreen.controlPanel.setVisible(true);
                if(this.audioReady && this.audioOn && this.active) {
                    this.deathSound2.play();
                    this.active = false;
                }
                // Frame 85 and the four corner cells are drawn every frame from then on, so the
                // final picture holds while the panel is visible.
                batch.draw(this.frames[85], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[85].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[85].getRegionHeight() / 16.0f));
                batch.draw(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
                batch.draw(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
                batch.draw(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
                batch.draw(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[37].getRegionHeight() / 16.0f));
            }
        }else if(phase == 46) {
            // endX is still originX + width here, so endX - 0.75 * width is originX + 0.25 *
            // width, the same x the body reached at the end of phase 45.
            if(this.elapsed <= 0.55) {
                batch.draw(this.frames[82], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[82].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[82].getRegionHeight() / 16.0f));
            } else if(0.55 < this.elapsed && this.elapsed <= 1.1) {
                if(this.audioReady && this.audioOn && this.active) {
                    // Plays once in the first flash; phase 46 never re-arms active, so the later
                    // flashes are silent.
                    this.alertSound.play();
                    this.active = false;
                }
                batch.draw(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[86].getRegionHeight() / 16.0f));
                // The right cells sit at endX - 0.25 * width, on the right quarter. The left ones
                // at endX - 1.03125 * width start 1/32 of the width left of originX, so one region
                // pixel of each is clipped.
                batch.draw(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
                batch.draw(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
                batch.draw(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
                batch.draw(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
            }else if(1.1 < this.elapsed && this.elapsed <= 1.6500000000000001) {
                // The windows alternate every 0.55 s: flash, body only, flash, body only, flash.
                // There are three flashes, at 0.55 s, 1.65 s and 2.75 s.
                batch.draw(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[86].getRegionHeight() / 16.0f));
            } else if(1.6500000000000001 < this.elapsed && this.elapsed <= 2.2) {
                batch.draw(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[86].getRegionHeight() / 16.0f));
                batch.draw(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
                batch.draw(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
                batch.draw(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
                batch.draw(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
            } else if(2.2 < this.elapsed && this.elapsed <= 2.75) {
                batch.draw(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[86].getRegionHeight() / 16.0f));
            } else if(2.75 < this.elapsed && this.elapsed <= 3.3000000000000003) {
                batch.draw(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[86].getRegionHeight() / 16.0f));
                batch.draw(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
                batch.draw(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
                batch.draw(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
                batch.draw(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
            } else if(this.elapsed > 3.3000000000000003) {
                // As in phase 41, on the frame elapsed passes 3.3 no region is passed, only the
                // backdrop.
                this.phase = 47;
                this.elapsed = 0.0f;
                this.active = true;
            }
        }else if(phase == 47) {
            // Every region in phase 47 is placed relative to endX, so the whole group moves left
            // together as endX drops.
            batch.draw(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[86].getRegionHeight() / 16.0f));
            batch.draw(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
            batch.draw(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
            batch.draw(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
            batch.draw(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[38].getRegionHeight() / 16.0f));
            // Two frame 24 cells enter at endX, which starts at the actor's right edge, so they
            // begin outside the scissor area and slide into view.
            batch.draw(this.frames[24], this.endX, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[24].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[24].getRegionHeight() / 16.0f));
            batch.draw(this.frames[24], this.endX, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[24].getRegionWidth() / 32.0f), this.halfWidth * (this.frames[24].getRegionHeight() / 16.0f));
            // slide left until a quarter width past the origin, then show the panel once
            if(this.endX > (this.originX - this.width * 0.25f)) {
                // elapsed counts time since the last step here, not since the phase began, so at
                // most one step happens per frame.
                if(this.elapsed > 0.02) {
                    // Steps of width / 32 take endX from originX + width down to originX - width /
                    // 4, which is 1.25 * width, in 40 steps. At 60 frames per second each step
                    // needs two frames of about 0.0167 s to pass 0.02, so the slide lasts about
                    // 1.3 s.
                    this.endX -= this.width * 0.03125f;
                    // Resetting here, and not on every frame, makes the step rate depend on frame
                    // time; one slow frame still moves only one step.
                    this.elapsed = 0.0f;
                }
            }else if(this.showPanelPending){
                // This runs only once endX is at or left of originX - width / 4, and only once,
                // because showPanelPending is cleared right after. If endX is already there when
                // phase 47 starts, it runs on the first frame. Phase 47 has no exit here, so its
                // regions keep being passed at the final endX.
                GameScreen.game.showInterstitial();
                // Same panel as the end of phase 45; here it appears only after the slide and the
                // interstitial call.
                BattleScreen.controlPanel.setVisible(true);
                this.showPanelPending = false;
            }
        }
        // Sends this actor's regions to the GPU while its scissor area is still active; without it
        // they would be drawn after the pop and not clipped.
        batch.flush();
        // Pops the area pushed at the start of draw, so actors drawn later are not clipped to this
        // actor's box.
        ScissorStack.popScissors();
    }
}
