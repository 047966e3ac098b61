package com.cyvovex.ngan.dgmonsters.render;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.GameScreen;

// Frame-by-frame drawing of the animated monster actor: it picks the region for the
// current state and time, draws it, and advances the state machine.
// active2 gates the one-shot sounds; a state re-arms it when it advances or between flashes.
public class MonsterAnimationActor extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
    public com.badlogic.gdx.graphics.g2d.m introFrame;
    public com.badlogic.gdx.graphics.g2d.m pressedFrame;
    /**
     * Current animation state, read and changed only through the switch in draw.
     */
    public int slot;
    /**
     * Arrow step within 411 and 412. It is zeroed whenever either state is left.
     */
    int spanX;
    /**
     * Current round. It indexes choiceFlags, itemCounts and levels, which have five entries each.
     */
    int loopIndex;
    com.badlogic.gdx.math.m bounds;
    /**
     * Draw reads indices 24, 37, 38, 42, 53, 87, 89, 90, 91 and 93. Each must be filled before a
     * state that uses it runs.
     */
    public com.badlogic.gdx.graphics.g2d.m[] regions = new com.badlogic.gdx.graphics.g2d.m[200];
    /**
     * arrows[0] sweeps left and arrows[1] sweeps right.
     */
    public com.badlogic.gdx.graphics.g2d.m[] arrows = new com.badlogic.gdx.graphics.g2d.m[2];
    int[] choiceFlags = {0, 0, 0, 0, 0};
    int[] itemCounts = {0, 0, 0, 0, 0};
    int[] levels = {0, 0, 0, 0, 0};
    /**
     * Seconds per 1/32-width arrow step. At 0.07, the 33 steps of 43 and 45 end at 3.493 s.
     */
    float fadeStep = 0.07F;
    /**
     * Number of stacked region-42 copies. It starts at 3 and is reset to 3 when a round sequence
     * ends.
     */
    int loopLimit = 3;
    int lastStateId;
    /**
     * Chooses 45 or 415 rather than 46 or 416, and together with frame decides when the 43/44 loop
     * ends.
     */
    boolean finished;
    boolean active;
    float baseX;
    float baseY;
    float boundWidth;
    float boundHeight;
    int cols;
    /**
     * Number of rounds run through 411 to 414. It is set back to 0 once they are done.
     */
    int count;
    com.badlogic.gdx.math.m clipBounds;
    /**
     * Seconds spent in the current state.
     */
    public float elapsedTime;
    /**
     * Count of passes through 44. Only 415 sets it back to 0.
     */
    int frame;
    /**
     * X position of the final burst in 46, 47 and 416. 47 moves it left.
     */
    float limit;
    boolean active2;
    /**
     * One-shot gate for the end callback in 47.
     */
    boolean ready;
    boolean assetsReady;
    boolean hasScale;
    public com.badlogic.gdx.graphics.n bodyTexture;
    /**
     * A one-shot sound plays only when muted, active and active2 are all true. 41 does not require
     * active.
     */
    boolean muted;
    public c.a.a.q.b_2 clickSound;
    public c.a.a.q.b_2 hitSound;
    public c.a.a.q.b_2 openSound;
    public c.a.a.q.b_2 closeSound;
    public c.a.a.q.b_2 alertSound;
    public c.a.a.q.b_2 deathSound;
    public c.a.a.q.b_2 sfxAttackB;
    public com.badlogic.gdx.graphics.g2d.a_2 introAnimation;
    public com.badlogic.gdx.graphics.g2d.a_2 downAnim;

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // bounds is rebuilt from baseX, baseY, boundWidth and boundHeight on every frame, so
        // changing those fields moves the actor and its clip area on the next draw.
        setBounds(this.baseX, this.baseY, this.boundWidth, this.boundHeight);

        this.bounds = new com.badlogic.gdx.math.m(this.baseX, this.baseY, this.boundWidth, this.boundHeight);
        // Reads the static BattleScreen.viewport here and BattleScreen.camera below, so both must
        // be set before this actor draws. getStage() must also return a stage.
        c.a.a.w.a.k.m.a(this.getStage().u(),
                BattleScreen.viewport.f(),
                BattleScreen.viewport.g(),
                BattleScreen.viewport.e(),
                BattleScreen.viewport.d(),
                batch.k(),
                this.bounds,
                this.clipBounds);
        c.a.a.w.a.k.m.b(this.clipBounds);
        batch.b(BattleScreen.camera.f);

        // Time is added before the switch, so every state reads the same value for this frame.
        // Each state resets it to 0 when it moves on.
        this.elapsedTime += c.a.a.g.b.e();

        // Unless assetsReady and hasScale are both set, the body is drawn at twice boundHeight and
        // shifted down by a quarter of bodyTexture.v().
        if (this.assetsReady && this.hasScale) {
            batch.a(this.bodyTexture, this.baseX, this.baseY, this.boundWidth, this.boundHeight);
        } else {
            batch.a(this.bodyTexture, this.baseX, this.baseY - this.bodyTexture.v() * 0.25F, this.boundWidth, this.boundHeight * 2.0F);
        }

        // The states handled are 40 to 47, 408 and 410 to 416. Any other slot draws only the body
        // texture.
        switch (this.slot) {
            case 40:
                // hitSound.m() runs once when 40 starts. 41 and 408 both call hitSound.stop() on
                // their first frame.
                if (this.muted && this.active && this.active2) {
                    this.hitSound.m();
                    this.active2 = false;
                }
                // After 1.8 s the state goes to 408 only when both lastStateId and cols pass
                // BattleScreen2.isHighTier. Otherwise it goes to 41.
                this.introFrame = (com.badlogic.gdx.graphics.g2d.m) this.introAnimation.a(this.elapsedTime);
                batch.a(this.introFrame, this.baseX, this.baseY, this.boundWidth, this.boundHeight);
                int finalTier;
                if (elapsedTime > 1.8) {
                    if (BattleScreen2.isHighTier(this.lastStateId) && BattleScreen2.isHighTier(this.cols)) {
                        finalTier = 408;
                    } else {
                        finalTier = 41;
                    }
                    this.slot = finalTier;
                    this.elapsedTime = 0.0F;
                    this.active2 = true;
                }
                break;
            case 41:
                // Unlike the other sound gates, this one does not check active, so the stop and
                // alertSound run whenever muted and active2 are true.
                if (this.muted && this.active2) {
                    this.hitSound.stop();
                    this.alertSound.f();
                    this.active2 = false;
                }
                // Regions 87 and 89 alternate every 0.5 s across seven windows (3.5 s), starting
                // and ending on 87. On the frame that passes 3.5 s no region is drawn, so only the
                // body shows for that frame.
                if (this.elapsedTime <= 0.5) {
                    batch.a(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 0.5 && elapsedTime <= 1.0) {
                    batch.a(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].b() / 32.0F * this.boundWidth, this.regions[89].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 1.0 && elapsedTime <= 1.5) {
                    batch.a(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 1.5 && elapsedTime <= 2.0) {
                    batch.a(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].b() / 32.0F * this.boundWidth, this.regions[89].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 2.0 && elapsedTime <= 2.5) {
                    batch.a(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 2.5 && elapsedTime <= 3.0) {
                    batch.a(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].b() / 32.0F * this.boundWidth, this.regions[89].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 3.0 && elapsedTime <= 3.5) {
                    batch.a(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 3.5) {
                    this.slot = 42;
                    this.elapsedTime = 0.0F;
                    this.active2 = true;
                }
                break;
            // 42 leaves active2 alone. It is still true from the move out of 41, and 43 needs that
            // to play deathSound.
            case 42:
                // Region sizes follow the bounds: b() / 32 of boundWidth and a() / 16 of
                // boundHeight. For example, b() = 8 and a() = 8 give a quarter of the width and
                // half the height. X offsets elsewhere step in the same 1/32 units.
                batch.a(this.regions[53], this.baseX, this.baseY, this.regions[53].b() / 32.0F * this.boundWidth, this.regions[53].a() / 16.0F * this.boundHeight);
                if (this.elapsedTime > 1.0) {
                    this.slot = 43;
                    this.elapsedTime = 0.0F;
                }
                break;
            case 43:
                // Arrows sweep across, then the state moves on to 44.
                if (this.elapsedTime <= 0.85) {
                    batch.a(this.regions[87], this.baseX + 0.5F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 0.85 && this.elapsedTime <= 1.85) {
                    // deathSound plays once per pass. active2 is true on entry, set either by 41
                    // before 42 or by 44, and it is cleared here.
                    if (this.muted && this.active && this.active2) {
                        this.deathSound.f();
                        this.active2 = false;
                    }

                    batch.a(this.regions[89], this.baseX + 0.5F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].b() / 32.0F * this.boundWidth, this.regions[89].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 1.85) {
                    batch.a(this.regions[87], this.baseX + 0.5F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                }

                // Starting at 0.85 s, arrows[0] steps left by 1/32 of boundWidth every fadeStep
                // seconds, from 0.25 to -0.25 of the width. With fadeStep 0.07, window k runs from
                // 0.85 + 0.07k to 0.85 + 0.07(k + 1), so the sixteenth step ends at 1.97 s. Before
                // 0.85 s no arrow is drawn.
                if (this.elapsedTime > 0.0F * this.fadeStep + 0.85 && this.elapsedTime <= 1.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 1.0F * this.fadeStep + 0.85 && this.elapsedTime <= 2.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 2.0F * this.fadeStep + 0.85 && this.elapsedTime <= 3.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 3.0F * this.fadeStep + 0.85 && this.elapsedTime <= 4.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 4.0F * this.fadeStep + 0.85 && this.elapsedTime <= 5.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 5.0F * this.fadeStep + 0.85 && this.elapsedTime <= 6.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 6.0F * this.fadeStep + 0.85 && this.elapsedTime <= 7.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 7.0F * this.fadeStep + 0.85 && this.elapsedTime <= 8.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 8.0F * this.fadeStep + 0.85 && this.elapsedTime <= 9.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 9.0F * this.fadeStep + 0.85 && this.elapsedTime <= 10.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 10.0F * this.fadeStep + 0.85 && this.elapsedTime <= 11.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 11.0F * this.fadeStep + 0.85 && this.elapsedTime <= 12.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 12.0F * this.fadeStep + 0.85 && this.elapsedTime <= 13.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 13.0F * this.fadeStep + 0.85 && this.elapsedTime <= 14.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 14.0F * this.fadeStep + 0.85 && this.elapsedTime <= 15.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 15.0F * this.fadeStep + 0.85 && this.elapsedTime <= 16.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 16.0F * this.fadeStep + 0.85 && this.elapsedTime <= 17.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[0], this.baseX + -0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 17.0F * this.fadeStep + 1.183 && this.elapsedTime <= 18.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    // The lower copy of arrows[1] shows only when frame is 3 and finished is
                    // clear. That is the last pass through 43 before 44 moves on to 46.
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 18.0F * this.fadeStep + 1.183 && this.elapsedTime <= 19.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 19.0F * this.fadeStep + 1.183 && this.elapsedTime <= 20.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 20.0F * this.fadeStep + 1.183 && this.elapsedTime <= 21.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 21.0F * this.fadeStep + 1.183 && this.elapsedTime <= 22.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 22.0F * this.fadeStep + 1.183 && this.elapsedTime <= 23.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 23.0F * this.fadeStep + 1.183 && this.elapsedTime <= 24.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 24.0F * this.fadeStep + 1.183 && this.elapsedTime <= 25.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 25.0F * this.fadeStep + 1.183 && this.elapsedTime <= 26.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 26.0F * this.fadeStep + 1.183 && this.elapsedTime <= 27.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 27.0F * this.fadeStep + 1.183 && this.elapsedTime <= 28.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 28.0F * this.fadeStep + 1.183 && this.elapsedTime <= 29.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 29.0F * this.fadeStep + 1.183 && this.elapsedTime <= 30.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 30.0F * this.fadeStep + 1.183 && this.elapsedTime <= 31.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 31.0F * this.fadeStep + 1.183 && this.elapsedTime <= 32.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 32.0F * this.fadeStep + 1.183 && this.elapsedTime <= 33.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    if (!this.finished && this.frame == 3) {
                        batch.a(this.arrows[1], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 33.0F * this.fadeStep + 1.183) {
                    this.slot = 44;
                    this.elapsedTime = 0.0F;
                    this.active2 = true;
                }
                break;
            case 44:
                if (this.muted && this.active && this.active2) {
                    this.closeSound.f();
                    this.active2 = false;
                }

                this.pressedFrame = (com.badlogic.gdx.graphics.g2d.m) this.downAnim.a(this.elapsedTime);
                batch.a(this.pressedFrame, this.baseX, this.baseY, this.pressedFrame.b() / 32.0F * this.boundWidth, this.pressedFrame.a() / 16.0F * this.boundHeight);
                // Every pass through 44 counts up frame after the checks. Starting from 0 with
                // finished set, the checks see 0, 1 and 2, so the third pass goes to 45. With
                // finished clear they see 0, 1, 2 and 3, so the fourth pass goes to 46. Any other
                // combination sends the state back to 43, so the loop ends only when frame is
                // exactly 2 with finished set, or exactly 3 with it clear.
                if (this.elapsedTime > 1.0F) {
                    if (this.finished && this.frame == 2) {
                        this.slot = 45;
                    } else if (!this.finished && this.frame == 3) {
                        this.slot = 46;
                    } else {
                        this.slot = 43;
                    }

                    ++this.frame;
                    this.elapsedTime = 0.0F;
                    this.active2 = true;
                }
                break;
            case 45:
                if (this.elapsedTime <= 0.85) {
                    batch.a(this.regions[87], this.baseX + 0.5F * this.boundWidth, this.baseY, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 0.85 && this.elapsedTime <= 1.85) {
                    if (this.muted && this.active && this.active2) {
                        this.deathSound.f();
                        this.active2 = false;
                    }

                    batch.a(this.regions[89], this.baseX + 0.5F * this.boundWidth, this.baseY, this.regions[89].b() / 32.0F * this.boundWidth, this.regions[89].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 1.85 && elapsedTime <= 33.0F * this.fadeStep + 1.183) {
                    batch.a(this.regions[87], this.baseX + 0.5F * this.boundWidth, this.baseY, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                    this.active2 = true;
                }

                // The sweep timing is the same as in 43, but arrows[0] is drawn in both rows and
                // arrows[1] only in the upper row.
                if (this.elapsedTime > 0.0F * this.fadeStep + 0.85 && this.elapsedTime <= 1.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 1.0F * this.fadeStep + 0.85 && this.elapsedTime <= 2.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 2.0F * this.fadeStep + 0.85 && this.elapsedTime <= 3.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 3.0F * this.fadeStep + 0.85 && this.elapsedTime <= 4.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 4.0F * this.fadeStep + 0.85 && this.elapsedTime <= 5.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 5.0F * this.fadeStep + 0.85 && this.elapsedTime <= 6.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 6.0F * this.fadeStep + 0.85 && this.elapsedTime <= 7.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 7.0F * this.fadeStep + 0.85 && this.elapsedTime <= 8.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 8.0F * this.fadeStep + 0.85 && this.elapsedTime <= 9.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 9.0F * this.fadeStep + 0.85 && this.elapsedTime <= 10.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 10.0F * this.fadeStep + 0.85 && this.elapsedTime <= 11.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 11.0F * this.fadeStep + 0.85 && this.elapsedTime <= 12.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 12.0F * this.fadeStep + 0.85 && this.elapsedTime <= 13.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 13.0F * this.fadeStep + 0.85 && this.elapsedTime <= 14.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 14.0F * this.fadeStep + 0.85 && this.elapsedTime <= 15.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 15.0F * this.fadeStep + 0.85 && this.elapsedTime <= 16.0F * this.fadeStep + 0.85) {
                    batch.a(this.arrows[0], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 16.0F * this.fadeStep + 0.85 && this.elapsedTime <= 17.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[0], this.baseX + -0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                    batch.a(this.arrows[0], this.baseX + -0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].b() / 32.0F * this.boundWidth, this.arrows[0].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 17.0F * this.fadeStep + 1.183 && this.elapsedTime <= 18.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 18.0F * this.fadeStep + 1.183 && this.elapsedTime <= 19.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 19.0F * this.fadeStep + 1.183 && this.elapsedTime <= 20.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 20.0F * this.fadeStep + 1.183 && this.elapsedTime <= 21.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 21.0F * this.fadeStep + 1.183 && this.elapsedTime <= 22.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 22.0F * this.fadeStep + 1.183 && this.elapsedTime <= 23.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 23.0F * this.fadeStep + 1.183 && this.elapsedTime <= 24.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 24.0F * this.fadeStep + 1.183 && this.elapsedTime <= 25.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 25.0F * this.fadeStep + 1.183 && this.elapsedTime <= 26.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 26.0F * this.fadeStep + 1.183 && this.elapsedTime <= 27.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 27.0F * this.fadeStep + 1.183 && this.elapsedTime <= 28.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 28.0F * this.fadeStep + 1.183 && this.elapsedTime <= 29.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 29.0F * this.fadeStep + 1.183 && this.elapsedTime <= 30.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 30.0F * this.fadeStep + 1.183 && this.elapsedTime <= 31.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 31.0F * this.fadeStep + 1.183 && this.elapsedTime <= 32.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 32.0F * this.fadeStep + 1.183 && this.elapsedTime <= 33.0F * this.fadeStep + 1.183) {
                    batch.a(this.arrows[1], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].b() / 32.0F * this.boundWidth, this.arrows[1].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 33.0F * this.fadeStep + 1.183 && this.elapsedTime <= 33.0F * this.fadeStep + 1.183 + 1.133) {
                    batch.a(this.regions[93], this.baseX + 0.5F * this.boundWidth, this.baseY, this.regions[93].b() / 32.0F * this.boundWidth, this.regions[93].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 33.0F * this.fadeStep + 1.183 + 1.133 && this.elapsedTime <= 33.0F * this.fadeStep + 1.183 + 1.133 + 0.55) {
                    batch.a(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 33.0F * this.fadeStep + 2.316 + 0.55 && this.elapsedTime <= 33.0F * this.fadeStep + 1.183 + 1.133 + 1.1) {
                    if (this.muted && this.active && this.active2) {
                        this.openSound.f();
                        this.active2 = false;
                    }

                    batch.a(this.regions[90], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[90].b() / 32.0F * this.boundWidth, this.regions[90].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 33.0F * this.fadeStep + 1.183 + 1.133 + 1.1 && this.elapsedTime <= 33.0F * this.fadeStep + 1.183 + 1.133 + 1.6500000000000001) {
                    batch.a(this.regions[90], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[90].b() / 32.0F * this.boundWidth, this.regions[90].a() / 16.0F * this.boundHeight);
                    this.active2 = true;
                } else if (this.elapsedTime > 33.0F * this.fadeStep + 1.183 + 1.133 + 1.6500000000000001 && this.elapsedTime <= 33.0F * this.fadeStep + 1.183 + 1.133 + 2.2) {
                    if (this.muted && this.active && this.active2) {
                        this.openSound.f();
                        this.active2 = false;
                    }

                    batch.a(this.regions[90], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[90].b() / 32.0F * this.boundWidth, this.regions[90].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 33.0F * this.fadeStep + 1.183 + 1.133 + 2.2 && this.elapsedTime <= 33.0F * this.fadeStep + 1.183 + 1.133 + 2.75) {
                    batch.a(this.regions[90], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[90].b() / 32.0F * this.boundWidth, this.regions[90].a() / 16.0F * this.boundHeight);
                    this.active2 = true;
                } else if (this.elapsedTime > 33.0F * this.fadeStep + 1.183 + 1.133 + 2.75) {
                    if (this.muted && this.active && this.active2) {
                        this.openSound.f();
                        this.active2 = false;
                    }

                    batch.a(this.regions[90], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[90].b() / 32.0F * this.boundWidth, this.regions[90].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].b() / 32.0F * this.boundWidth, this.regions[37].a() / 16.0F * this.boundHeight);
                }
                break;
            case 46:
                // 46, 47 and 416 draw at limit instead of baseX, so limit has to hold the intended
                // x before 46 or 416 starts. Three click flashes follow, 0.55 s each.
                // 1.6500000000000001 and 3.3000000000000003 are the double results of 3 × 0.55 and
                // 6 × 0.55.
                if (this.elapsedTime <= 0.55) {
                    batch.a(this.regions[87], this.limit + this.boundWidth * -0.75F, this.baseY, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 0.55 && this.elapsedTime <= 1.1) {
                    if (this.muted && this.active && this.active2) {
                        this.clickSound.f();
                        this.active2 = false;
                    }
                    batch.a(this.regions[91], this.limit + this.boundWidth * -0.75F, this.baseY, this.regions[91].b() / 32.0F * this.boundWidth, this.regions[91].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -0.25F, this.baseY + 0.5F * this.boundHeight, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -1.0F, this.baseY + 0.5F * this.boundHeight, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -0.25F, this.baseY, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -1.0F, this.baseY, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 1.1 && this.elapsedTime <= 1.6500000000000001) {
                    batch.a(this.regions[91], this.limit + this.boundWidth * -0.75F, this.baseY, this.regions[91].b() / 32.0F * this.boundWidth, this.regions[91].a() / 16.0F * this.boundHeight);
                    this.active2 = true;
                } else if (this.elapsedTime > 1.6500000000000001 && this.elapsedTime <= 2.2) {
                    if (this.muted && this.active && this.active2) {
                        this.clickSound.f();
                        this.active2 = false;
                    }
                    batch.a(this.regions[91], this.limit + this.boundWidth * -0.75F, this.baseY, this.regions[91].b() / 32.0F * this.boundWidth, this.regions[91].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -0.25F, this.baseY + 0.5F * this.boundHeight, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -1.0F, this.baseY + 0.5F * this.boundHeight, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -0.25F, this.baseY, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -1.0F, this.baseY, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 2.2 && this.elapsedTime <= 2.75) {
                    batch.a(this.regions[91], this.limit + this.boundWidth * -0.75F, this.baseY, this.regions[91].b() / 32.0F * this.boundWidth, this.regions[91].a() / 16.0F * this.boundHeight);
                    this.active2 = true;
                } else if (this.elapsedTime > 2.75 && this.elapsedTime <= 3.3000000000000003) {
                    if (this.muted && this.active && this.active2) {
                        this.clickSound.f();
                        this.active2 = false;
                    }
                    batch.a(this.regions[91], this.limit + this.boundWidth * -0.75F, this.baseY, this.regions[91].b() / 32.0F * this.boundWidth, this.regions[91].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -0.25F, this.baseY + 0.5F * this.boundHeight, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -1.0F, this.baseY + 0.5F * this.boundHeight, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -0.25F, this.baseY, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                    batch.a(this.regions[38], this.limit + this.boundWidth * -1.0F, this.baseY, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 3.3000000000000003) {
                    this.slot = 47;
                    this.elapsedTime = 0.0F;
                    this.active2 = true;
                }
                break;
            case 47:
                batch.a(this.regions[91], this.limit + this.boundWidth * -0.75F, this.baseY, this.regions[91].b() / 32.0F * this.boundWidth, this.regions[91].a() / 16.0F * this.boundHeight);
                batch.a(this.regions[38], this.limit + this.boundWidth * -0.25F, this.baseY + 0.5F * this.boundHeight, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                batch.a(this.regions[38], this.limit + this.boundWidth * -1.0F, this.baseY + 0.5F * this.boundHeight, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                batch.a(this.regions[38], this.limit + this.boundWidth * -0.25F, this.baseY, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                batch.a(this.regions[38], this.limit + this.boundWidth * -1.0F, this.baseY, this.regions[38].b() / 32.0F * this.boundWidth, this.regions[38].a() / 16.0F * this.boundHeight);
                // Region 24 is drawn at limit itself in both rows, so it moves with the slide.
                batch.a(this.regions[24], this.limit, this.baseY + 0.0F * this.boundHeight, this.regions[24].b() / 32.0F * this.boundWidth, this.regions[24].a() / 16.0F * this.boundHeight);
                batch.a(this.regions[24], this.limit, this.baseY + 0.5F * this.boundHeight, this.regions[24].b() / 32.0F * this.boundWidth, this.regions[24].a() / 16.0F * this.boundHeight);
                // limit moves left by boundWidth/32 whenever more than 0.02 s has built up, at
                // most once per frame, until it is no longer right of baseX - 0.25 × boundWidth.
                // Starting from baseX that takes 8 steps, so more than 0.16 s.
                if (this.limit > this.baseX + -0.25F * this.boundWidth) {
                    if (this.elapsedTime > 0.02) {
                        this.limit -= this.boundWidth * 0.03125F;
                        this.elapsedTime = 0.0F;
                    }
                } else if (this.ready) {
                    GameScreen.onAnimationEnd();
                    BattleScreen.battleMenu.setVisible(true);
                    this.ready = false;
                }
                break;
            case 408: {
                if (this.muted && this.active && this.active2) {
                    this.hitSound.stop();
                    this.alertSound.f();
                    this.active2 = false;
                }
                // Same 87/89 timing as 41, but this state leads on to 410 instead of 42.
                if (this.elapsedTime <= 0.5) {
                    batch.a(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 0.5 && elapsedTime <= 1.0F) {
                    batch.a(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].b() / 32.0F * this.boundWidth, this.regions[89].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 1.0F && elapsedTime <= 1.5) {
                    batch.a(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 1.5 && elapsedTime <= 2.0F) {
                    batch.a(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].b() / 32.0F * this.boundWidth, this.regions[89].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 2.0F && elapsedTime <= 2.5) {
                    batch.a(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 2.5 && elapsedTime <= 3.0F) {
                    batch.a(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].b() / 32.0F * this.boundWidth, this.regions[89].a() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 3.0F && elapsedTime <= 3.5) {
                    batch.a(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].b() / 32.0F * this.boundWidth, this.regions[87].a() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 3.5) {
                    this.slot = 410;
                    this.elapsedTime = 0.0F;
                    this.active2 = true;
                }
                break;
            }
            // As with 42, active2 is left true from the move out of 408 for 411's sound.
            case 410: {
                // Transition to case 411 after 1s.
                batch.a(this.regions[53], this.baseX, this.baseY, this.regions[53].b() / 32.0F * this.boundWidth, this.regions[53].a() / 16.0F * this.boundHeight);
                if (elapsedTime > 1.0F) {
                    slot = 411;
                    elapsedTime = 0.0F;
                }
                break;
            }
            case 411: {
                // One arrow step per frame; after 14 steps the state moves on to 412.
                for (int i = 0; i < loopLimit; i++) {
                    // loopLimit copies of region 42 are stacked at 0.9375 of boundWidth, at
                    // heights (5i + 1)/16 of boundHeight. With the starting value 3 they sit at
                    // 1/16, 6/16 and 11/16. A loopLimit of 0 or below draws none.
                    batch.a(regions[42], baseX + 0.9375F * boundWidth, baseY + (i * 5 + 1) / 16.0F * boundHeight,
                            regions[42].b() / 32.0F * boundWidth, regions[42].a() / 16.0F * boundHeight);
                }
                if (elapsedTime <= 1.0F) {
                    batch.a(regions[87], baseX + 0.40625F * boundWidth, baseY,
                            regions[87].b() / 32.0F * boundWidth, regions[87].a() / 16.0F * boundHeight);
                    // spanX is zeroed on every frame of the first second. Each round's sweep
                    // therefore starts at step 0, whatever the previous state left in it.
                    spanX = 0;
                } else if (elapsedTime > 1.0F && elapsedTime <= 2.0F) {
                    // Any choiceFlags value other than 0 picks sfxAttackB, but the lower arrow is
                    // drawn only for exactly 1.
                    if (muted && active && active2) {
                        (choiceFlags[loopIndex] == 0 ? deathSound : sfxAttackB).f();
                        active2 = false;
                    }
                    batch.a(regions[89], baseX + 0.40625F * boundWidth, baseY,
                            regions[89].b() / 32.0F * boundWidth, regions[89].a() / 16.0F * boundHeight);
                } else if (elapsedTime > 2.0F) {
                    batch.a(regions[87], baseX + 0.40625F * boundWidth, baseY,
                            regions[87].b() / 32.0F * boundWidth, regions[87].a() / 16.0F * boundHeight);
                }
                // Step spanX is shown from 1 + spanX × fadeStep to 1 + (spanX + 1) × fadeStep
                // seconds, at x = (4 - spanX)/32 of boundWidth. Once the time is past that window,
                // the arrow is drawn one step further and spanX grows by one. This happens at most
                // once per frame, so on slow frames the arrow falls behind the clock but never
                // skips a position.
                if (elapsedTime > spanX * fadeStep + 1.0F && elapsedTime <= (spanX + 1) * fadeStep + 1.0F) {
                    batch.a(arrows[0], baseX + ((4 - spanX) / 32.0F) * boundWidth, baseY + 0.5F * boundHeight,
                            arrows[0].b() / 32.0F * boundWidth, arrows[0].a() / 16.0F * boundHeight);
                    if (choiceFlags[loopIndex] == 1) {
                        batch.a(arrows[0], baseX + ((4 - spanX) / 32.0F) * boundWidth, baseY,
                                arrows[0].b() / 32.0F * boundWidth, arrows[0].a() / 16.0F * boundHeight);
                    }
                } else if (elapsedTime > (spanX + 1) * fadeStep + 1.0F) {
                    batch.a(arrows[0], baseX + ((4 - spanX - 1) / 32.0F) * boundWidth, baseY + 0.5F * boundHeight,
                            arrows[0].b() / 32.0F * boundWidth, arrows[0].a() / 16.0F * boundHeight);
                    if (choiceFlags[loopIndex] == 1) {
                        batch.a(arrows[0], baseX + ((4 - spanX - 1) / 32.0F) * boundWidth, baseY,
                                arrows[0].b() / 32.0F * boundWidth, arrows[0].a() / 16.0F * boundHeight);
                    }
                    // The state leaves only once spanX has reached 14, with the arrow moved from
                    // 4/32 to -11/32 of boundWidth. With fadeStep 0.07 this can happen no earlier
                    // than 1 + 15 × 0.07 = 2.05 s.
                    if (spanX > 13) {
                        spanX = 0;
                        elapsedTime = 0.0F;
                        active2 = true;
                        slot = 412;
                    } else {
                        spanX++;
                    }
                }
                break;
            }
            case 412: {
                for (int i = 0; i < loopLimit; i++) {
                    batch.a(regions[42], baseX + 0.9375F * boundWidth, baseY + (i * 5 + 1) / 16.0F * boundHeight,
                            regions[42].b() / 32.0F * boundWidth, regions[42].a() / 16.0F * boundHeight);
                }
                batch.a(regions[87], baseX + 0.40625F * boundWidth, baseY,
                        regions[87].b() / 32.0F * boundWidth, regions[87].a() / 16.0F * boundHeight);
                // Unlike 411, these windows start at 0 s, not 1 s. arrows[1] moves right from
                // -9/32 of boundWidth and the state leaves when spanX is 12, with the arrow at
                // 4/32. With fadeStep 0.07 that is after 13 × 0.07 = 0.91 s at the earliest.
                if (elapsedTime > spanX * fadeStep && elapsedTime <= (spanX + 1) * fadeStep) {
                    batch.a(arrows[1], baseX + (spanX - 9) / 32.0F * boundWidth, baseY + 0.5F * boundHeight,
                            arrows[1].b() / 32.0F * boundWidth, arrows[1].a() / 16.0F * boundHeight);
                    // The lower row is drawn only when itemCounts is exactly 1.
                    if (itemCounts[loopIndex] == 1) {
                        batch.a(arrows[1], baseX + (spanX - 9) / 32.0F * boundWidth, baseY,
                                arrows[1].b() / 32.0F * boundWidth, arrows[1].a() / 16.0F * boundHeight);
                    }
                } else if (elapsedTime > (spanX + 1) * fadeStep) {
                    batch.a(arrows[1], baseX + (spanX - 9 + 1) / 32.0F * boundWidth, baseY + 0.5F * boundHeight,
                            arrows[1].b() / 32.0F * boundWidth, arrows[1].a() / 16.0F * boundHeight);
                    if (itemCounts[loopIndex] == 1) {
                        batch.a(arrows[1], baseX + (spanX - 9 + 1) / 32.0F * boundWidth, baseY,
                                arrows[1].b() / 32.0F * boundWidth, arrows[1].a() / 16.0F * boundHeight);
                    }
                    if (spanX > 11) {
                        // A levels value of 0 sends the round to 413. Any other value goes to 414
                        // and shrinks loopLimit by 1 when itemCounts is 0, or by 2 for any other
                        // count. Example: loopLimit 3 with itemCounts 2 drops to 1, and a second
                        // such round takes it to -1.
                        if (levels[loopIndex] == 0) {
                            slot = 413;
                        } else {
                            if (itemCounts[loopIndex] == 0) {
                                --loopLimit;
                            } else {
                                loopLimit -= 2;
                            }
                            slot = 414;
                        }
                        spanX = 0;
                        elapsedTime = 0.0F;
                        active2 = true;
                    } else {
                        spanX++;
                    }
                }
                break;
            }
            case 413: {
                for (int i = 0; i < loopLimit; i++) {
                    batch.a(regions[42], baseX + 0.9375F * boundWidth, baseY + (i * 5 + 1) / 16.0F * boundHeight,
                            regions[42].b() / 32.0F * boundWidth, regions[42].a() / 16.0F * boundHeight);
                }
                batch.a(regions[93], baseX + boundWidth / 32.0F * 13.0F, baseY,
                        regions[93].b() / 32.0F * boundWidth, regions[93].a() / 16.0F * boundHeight);
                if (elapsedTime > 1.0F) {
                    // Next round, or the final sequence once every round is done.
                    if (loopIndex + 1 >= count) {
                        // finished leads to 415. Otherwise 416 runs, which moves on to 47 and the
                        // end callback.
                        slot = finished ? 415 : 416;
                        // count and loopLimit go back to their start values here, but loopIndex
                        // keeps its last value.
                        count = 0;
                        loopLimit = 3;
                    } else {
                        // loopIndex indexes the five-entry choiceFlags, itemCounts and levels
                        // arrays, so count must not exceed 5.
                        loopIndex++;
                        slot = 411;
                    }
                    elapsedTime = 0.0F;
                    active2 = true;
                }
                break;
            }
            case 414: {
                if (muted && active && active2) {
                    closeSound.f();
                    active2 = false;
                }
                pressedFrame = (com.badlogic.gdx.graphics.g2d.m) downAnim.a(elapsedTime);
                // Unlike 44, this draws the animation frame at the full bounds rather than scaled
                // by the frame's own size, and the stacked region-42 copies are not drawn in this
                // state.
                batch.a(pressedFrame, baseX, baseY, boundWidth, boundHeight);
                if (elapsedTime > 1.0F) {
                    // Same end-of-round rule as 413.
                    if (loopIndex + 1 >= count) {
                        slot = finished ? 415 : 416;
                        count = 0;
                        loopLimit = 3;
                    } else {
                        loopIndex++;
                        slot = 411;
                    }
                    elapsedTime = 0.0F;
                    active2 = true;
                }
                break;
            }
            case 415: {
                // Three openSound flashes of 0.5 s each, separated by 0.5 s quiet windows that
                // re-arm active2. The state leaves at 3 s.
                if (elapsedTime < 0.5F) {
                    batch.a(regions[87], baseX + 0.25F * boundWidth, baseY,
                            regions[87].b() / 32.0F * boundWidth, regions[87].a() / 16.0F * boundHeight);
                } else if (elapsedTime > 0.5F && elapsedTime <= 1.0F) {
                    if (muted && active && active2) {
                        openSound.f();
                        active2 = false;
                    }
                    batch.a(regions[90], baseX + 0.25F * boundWidth, baseY,
                            regions[90].b() / 32.0F * boundWidth, regions[90].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.75F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.0F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.75F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.0F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                } else if (elapsedTime > 1.0F && elapsedTime <= 1.5F) {
                    batch.a(regions[90], baseX + 0.25F * boundWidth, baseY,
                            regions[90].b() / 32.0F * boundWidth, regions[90].a() / 16.0F * boundHeight);
                    active2 = true;
                } else if (elapsedTime > 1.5F && elapsedTime <= 2.0F) {
                    if (muted && active && active2) {
                        openSound.f();
                        active2 = false;
                    }
                    batch.a(regions[90], baseX + 0.25F * boundWidth, baseY,
                            regions[90].b() / 32.0F * boundWidth, regions[90].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.75F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.0F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.75F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.0F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                } else if (elapsedTime > 2.0F && elapsedTime <= 2.5F) {
                    batch.a(regions[90], baseX + 0.25F * boundWidth, baseY,
                            regions[90].b() / 32.0F * boundWidth, regions[90].a() / 16.0F * boundHeight);
                    active2 = true;
                } else if (elapsedTime > 2.5F && elapsedTime <= 3.0F) {
                    if (muted && active && active2) {
                        openSound.f();
                        active2 = false;
                    }
                    batch.a(regions[90], baseX + 0.25F * boundWidth, baseY,
                            regions[90].b() / 32.0F * boundWidth, regions[90].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.75F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.0F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.75F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                    batch.a(regions[37], baseX + 0.0F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].b() / 32.0F * boundWidth, regions[37].a() / 16.0F * boundHeight);
                } else if (elapsedTime > 3.0F) {
                    // Slot 4 has no case in this switch, so from here on only the body texture is
                    // drawn. frame is zeroed so that a later 43/44 loop counts its passes from 0
                    // again.
                    slot = 4;
                    elapsedTime = 0.0F;
                    frame = 0;
                    active2 = true;
                }
                break;
            }
            case 416: {
                // These are the same three click flashes as in 46, but shifted 0.45 s later,
                // because region 87 is held for the first 1.0 s instead of 0.55 s. They end at
                // 3.75 s and go straight to 47.
                if (elapsedTime <= 1.0F) {
                    batch.a(regions[87], limit + boundWidth * -0.75F, baseY,
                            regions[87].b() / 32.0F * boundWidth, regions[87].a() / 16.0F * boundHeight);
                } else if (elapsedTime > 1.0F && elapsedTime <= 1.55) {
                    if (muted && active && active2) {
                        clickSound.f();
                        active2 = false;
                    }
                    batch.a(regions[91], limit + boundWidth * -0.75F, baseY,
                            regions[91].b() / 32.0F * boundWidth, regions[91].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -0.25F, baseY + 0.5F * boundHeight,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -1.0F, baseY + 0.5F * boundHeight,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -0.25F, baseY,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -1.0F, baseY,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                } else if (elapsedTime > 1.55 && elapsedTime <= 2.1) {
                    batch.a(regions[91], limit + boundWidth * -0.75F, baseY,
                            regions[91].b() / 32.0F * boundWidth, regions[91].a() / 16.0F * boundHeight);
                    active2 = true;
                } else if (elapsedTime > 2.1 && elapsedTime <= 2.6500000000000004) {
                    if (muted && active && active2) {
                        clickSound.f();
                        active2 = false;
                    }
                    batch.a(regions[91], limit + boundWidth * -0.75F, baseY,
                            regions[91].b() / 32.0F * boundWidth, regions[91].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -0.25F, baseY + 0.5F * boundHeight,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -1.0F, baseY + 0.5F * boundHeight,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -0.25F, baseY,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -1.0F, baseY,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                } else if (elapsedTime > 2.6500000000000004 && elapsedTime <= 3.2) {
                    batch.a(regions[91], limit + boundWidth * -0.75F, baseY,
                            regions[91].b() / 32.0F * boundWidth, regions[91].a() / 16.0F * boundHeight);
                    active2 = true;
                } else if (elapsedTime > 3.2 && elapsedTime <= 3.75) {
                    if (muted && active && active2) {
                        clickSound.f();
                        active2 = false;
                    }
                    batch.a(regions[91], limit + boundWidth * -0.75F, baseY,
                            regions[91].b() / 32.0F * boundWidth, regions[91].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -0.25F, baseY + 0.5F * boundHeight,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -1.0F, baseY + 0.5F * boundHeight,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -0.25F, baseY,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                    batch.a(regions[38], limit + boundWidth * -1.0F, baseY,
                            regions[38].b() / 32.0F * boundWidth, regions[38].a() / 16.0F * boundHeight);
                } else if (elapsedTime > 3.75) {
                    slot = 47;
                    elapsedTime = 0.0F;
                    active2 = true;
                }
                break;
            }
        }

        // Everything drawn in this method is flushed before the closing m.a() call that pairs with
        // the m.b(clipBounds) call above.
        batch.flush();
        c.a.a.w.a.k.m.a();
    }


}
