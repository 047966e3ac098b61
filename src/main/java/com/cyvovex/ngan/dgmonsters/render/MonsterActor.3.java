package com.cyvovex.ngan.dgmonsters.render;
import com.cyvovex.ngan.dgmonsters.battle.BattleLayout;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
import com.cyvovex.ngan.dgmonsters.data.GameData;

// Battle actor that plays a scripted, multi-phase animation; slotCount selects the phase and elapsed times it.
public class MonsterActor extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
    com.badlogic.gdx.math.m bounds;
    // scissor area computed each frame from bounds
    com.badlogic.gdx.math.m clipBounds;

    public com.badlogic.gdx.graphics.g2d.a_2 animation;


    /**
     * draw handles only values 40 to 47; any other value passes just idleTexture each frame.
     * Phases go 40, 41, 42, 43, 44, then back to 43 or on to 45 or 46, and 46 goes to 47.
     */
    public int slotCount;

    public com.badlogic.gdx.graphics.n idleTexture;
    public com.badlogic.gdx.graphics.g2d.m currentFrame;
    public float elapsed;
    /**
     * Entries 24, 37, 38, 53, 75, 82, 84, 85, 86 and 92 are read by the phases. Each must be
     * non-null before its phase runs, since methods are called on it directly.
     */
    public com.badlogic.gdx.graphics.g2d.m[] frames = new com.badlogic.gdx.graphics.g2d.m[200];
    /**
     * Both entries are read in phases 43 and 45 and must be non-null by then.
     */
    public com.badlogic.gdx.graphics.g2d.m[] cursorRegions = new com.badlogic.gdx.graphics.g2d.m[2];
    int columns;
    boolean active;
    /**
     * endX is the x anchor for phases 46 and 47 and is decreased only in phase 47.
     */
    float endX;
    float originX;
    float originY;
    float width;
    float halfWidth;
    boolean flipped;
    /**
     * A sound runs only when audioReady, audioOn and active are all true.
     */
    boolean audioReady;
    boolean audioOn;
    /**
     * hideRequested is read and cleared only at the end of the phase 47 slide.
     */
    boolean hideRequested;
    /**
     * cycleCount is compared in phases 43 and 44 and incremented once per phase 44.
     */
    int cycleCount;
    private c.a.a.q.b_2 openSound;
    private c.a.a.q.b_2 closeSound;
    private c.a.a.q.b_2 hitSound;
    private c.a.a.q.b_2 deathSound;
    private c.a.a.q.b_2 deathSound2;
    private c.a.a.q.b_2 alertSound;

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The actor bounds are shifted up by BattleLayout.baseY. bounds on the next line and every
        // region position below use originY without that shift.
        this.setBounds(this.originX, this.originY + BattleLayout.baseY, this.width, this.halfWidth);
        this.bounds = new com.badlogic.gdx.math.m(this.originX, this.originY, this.width, this.halfWidth);
        c.a.a.w.a.k.m.a(this.getStage().u(), BattleScreen.viewport.f(), BattleScreen.viewport.g(), BattleScreen.viewport.e(),
                BattleScreen.viewport.d(), batch.k(), this.bounds, this.clipBounds);
        c.a.a.w.a.k.m.b(this.clipBounds);
        batch.b(BattleScreen.overlay.tint);
        // elapsed is advanced before any phase test, so thresholds include this frame's increment.
        // After a reset to 0, the first test of the new phase already sees one increment.
        this.elapsed += c.a.a.g.b.e();

        // idleTexture is passed first every frame at the full actor size, whatever the phase.
        // Phase regions always follow it in the batch.
        batch.a(this.idleTexture, this.originX, this.originY, this.width, this.halfWidth);
        // The local copy makes exactly one phase run per frame. Branches below change
        // this.slotCount, but the if-chain tests this snapshot, so a new phase starts on the next
        // call, with elapsed already reset to 0.
        final int slotCount = this.slotCount;
        if(slotCount == 40) {
            // active is a one-shot latch for sounds. A sound runs only while active is true, and
            // the branch clears it at once, so later frames in the same window stay silent. No
            // shown branch sets it on the way into phase 40, so openSound runs only if active is
            // already true when phase 40 begins.
            if(this.audioReady && this.audioOn && this.active) {
                this.openSound.m();
                this.active = false;
            }
            // frames[53] holds for 1.8. Then active is re-armed so phase 41 can stop openSound and
            // start closeSound once.
            batch.a(this.frames[53], this.originX, this.originY, this.width, this.halfWidth);
            if(this.elapsed > 1.8) {
                this.slotCount = 41;
                this.elapsed = 0.0f;
                this.active = true;
            }
        }else if(slotCount == 41) {
            // openSound is stopped before closeSound starts, and this happens once per entry to
            // phase 41.
            if(this.audioReady && this.audioOn && this.active) {
                this.openSound.stop();
                this.closeSound.f();
                this.active = false;
            }
            // alternate frames 82 and 84 every half second
            if(this.elapsed <= 0.5) {
                // Region size follows the region's own values: width * b() / 32 and halfWidth *
                // a() / 16. For example, with width 64, b() = 16 gives 32, and a() = 16 gives the
                // full halfWidth.
                batch.a(this.frames[82], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[82].b() / 32.0f), this.halfWidth * (this.frames[82].a() / 16.0f));
            }else if(this.elapsed > 0.5 && this.elapsed <= 1.0f) {
                batch.a(this.frames[84], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[84].b() / 32.0f), this.halfWidth * (this.frames[84].a() / 16.0f));
            }else if(this.elapsed > 1.0f && this.elapsed <= 1.5) {
                batch.a(this.frames[82], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[82].b() / 32.0f), this.halfWidth * (this.frames[82].a() / 16.0f));
            }else if(this.elapsed > 1.5 && this.elapsed <= 2.0f) {
                batch.a(this.frames[84], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[84].b() / 32.0f), this.halfWidth * (this.frames[84].a() / 16.0f));
            }else if(this.elapsed > 2.0f && this.elapsed <= 2.5) {
                batch.a(this.frames[82], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[82].b() / 32.0f), this.halfWidth * (this.frames[82].a() / 16.0f));
            }else if(this.elapsed > 2.5 && this.elapsed <= 3.0f) {
                batch.a(this.frames[84], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[84].b() / 32.0f), this.halfWidth * (this.frames[84].a() / 16.0f));
            }else if(this.elapsed > 3.0f && this.elapsed <= 3.5) {
                batch.a(this.frames[82], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[82].b() / 32.0f), this.halfWidth * (this.frames[82].a() / 16.0f));
            }else if(this.elapsed > 3.5) {
                // On the frame elapsed first passes 3.5, no frame region is passed, only
                // idleTexture. active is re-armed on the way into phase 42.
                this.slotCount = 42;
                this.elapsed = 0.0f;
                this.active = true;
            }
        }else if(slotCount == 43) {
            if(this.elapsed <= 0.85) {
                batch.a(this.frames[82], this.originX + this.width * 0.5f, this.originY + this.halfWidth * 0, this.width * (this.frames[82].b() / 32.0f), this.halfWidth * (this.frames[82].a() / 16.0f));
            }else if (0.85 < this.elapsed && this.elapsed <= 1.85) {
                if(this.audioReady && this.audioOn && this.active) {
                    this.hitSound.f();
                    this.active = false;
                }
                batch.a(this.frames[84], this.originX + this.width * 0.5f, this.originY + this.halfWidth * 0, this.width * (this.frames[84].b() / 32.0f), this.halfWidth * (this.frames[84].a() / 16.0f));
            }else if (this.elapsed > 1.85) {
                batch.a(this.frames[82], this.originX + this.width * 0.5f, this.originY + this.halfWidth * 0, this.width * (this.frames[82].b() / 32.0f), this.halfWidth * (this.frames[82].a() / 16.0f));
            }
            // cursor slides left, then comes back with the second region
            if(this.elapsed > 0.85 - 0.0 && this.elapsed <= (0.85 + 0.0625)) {
                // The outward leg has 16 steps of 0.0625 from 0.85 to 1.85. Each step moves x by
                // width * 0.03125, from +0.25 to -0.25 of width, which is half a width per unit of
                // elapsed.
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.0625) && this.elapsed <= (0.85 + 0.125)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.125) && this.elapsed <= (0.85 + 0.1875)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.1875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.1875) && this.elapsed <= (0.85 + 0.25)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.25) && this.elapsed <= (0.85 + 0.3125)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.3125) && this.elapsed <= (0.85 + 0.375)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.375) && this.elapsed <= (0.85 + 0.4375)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.4375) && this.elapsed <= (0.85 + 0.5)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.5) && this.elapsed <= (0.85 + 0.5625)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.5625) && this.elapsed <= (0.85 + 0.625)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.625) && this.elapsed <= (0.85 + 0.6875)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.6875) && this.elapsed <= (0.85 + 0.75)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.75) && this.elapsed <= (0.85 + 0.8125)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.8125) && this.elapsed <= (0.85 + 0.875)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.875) && this.elapsed <= (0.85 + 0.9375)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.1875f, this.originY +  this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.9375) && this.elapsed <= (0.85 + 1.0)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 1.0) && this.elapsed <= (1.183 + 1.0625)) {
                // The hold runs from 0.85 + 1.0 = 1.85 to 1.183 + 1.0625 = 2.2455, about 0.3955
                // long. The outward leg counts from 0.85 and the return leg from 1.183, so
                // changing one base alone changes this hold. If 0.85 + 1.0 passes 1.183 + 1.0625,
                // the windows overlap and the earlier branch wins.
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.0625) && this.elapsed <= (1.183 + 1.125)) {
                // The return leg switches to cursorRegions[1]. It has 16 steps of 0.0625 from
                // 2.2455 to 3.2455, with x going from -0.21875 back to +0.25 of width.
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                // The second copy at originY appears only when not flipped and cycleCount is 3.
                // That is the same condition that makes phase 44 pick 46 next, because nothing in
                // between changes cycleCount. So it shows only on the last phase 43 before 46.
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * -0.21875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.125) && this.elapsed <= (1.183 + 1.1875)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.1875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * -0.1875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.1875) && this.elapsed <= (1.183 + 1.25)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * -0.15625f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.25) && this.elapsed <= (1.183 + 1.3125)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.125f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * -0.125f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.3125) && this.elapsed <= (1.183 + 1.375)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.09375f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * -0.09375f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.375) && this.elapsed <= (1.183 + 1.4375)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.0625f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * -0.0625f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.4375) && this.elapsed <= (1.183 + 1.5)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.03125f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * -0.03125f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.5) && this.elapsed <= (1.183 + 1.5625)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.0f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * 0.0f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.5625) && this.elapsed <= (1.183 + 1.625)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.03125f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * 0.03125f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.625) && this.elapsed <= (1.183 + 1.6875)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.0625f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * 0.0625f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.6875) && this.elapsed <= (1.183 + 1.75)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.09375f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * 0.09375f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.75) && this.elapsed <= (1.183 + 1.8125)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.125f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * 0.125f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.8125) && this.elapsed <= (1.183 + 1.875)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.15625f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * 0.15625f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.875) && this.elapsed <= (1.183 + 1.9375)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.1875f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * 0.1875f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.9375) && this.elapsed <= (1.183 + 2.0)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.21875f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * 0.21875f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 2.0) && this.elapsed <= (1.183 + 2.0625)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.25f, this.originY + +this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
                if(!this.flipped && this.cycleCount == 3) batch.a(this.cursorRegions[1], this.originX + this.width * 0.25f, this.originY + +this.halfWidth * 0, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (2.0625 + 1.183)) {
                // The end at 2.0625 + 1.183 = 3.2455 matches the end of the return leg, so the
                // cursor has a position until the phase ends. active is re-armed so phase 44 can
                // play deathSound.
                this.slotCount = 44;
                this.elapsed = 0.0f;
                this.active = true;
            }
        }else if(slotCount == 42) {
            batch.a(this.frames[75], this.originX + this.width * 0.28125f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[75].b() / 32.0f), this.halfWidth * (this.frames[75].a() / 16.0f));
            if(this.elapsed > 1.0) {
                this.slotCount = 43;
                this.elapsed = 0.0f;
            }
        }else if(slotCount == 44) {
            if(this.audioReady && this.audioOn && this.active) {
                this.deathSound.f();
                this.active = false;
            }
            // elapsed starts again near 0 each time phase 44 begins, so the lookup into animation
            // starts from the same point on every pass.
            this.currentFrame = (com.badlogic.gdx.graphics.g2d.m) this.animation.a(this.elapsed);
            batch.a(this.currentFrame, this.originX, this.originY, this.currentFrame.b() / 32.0f * this.width, this.currentFrame.a() / 16.0f * this.halfWidth);
            // This is where phases 43 and 44 loop or branch off. Flipped with cycleCount exactly 2
            // goes to 45, not flipped with exactly 3 goes to 46, and anything else returns to 43.
            // The tests are equalities and this method only ever increments cycleCount, so a count
            // already past those values keeps looping 43 and 44.
            if(this.elapsed > 1.0f) {
                // pick the next phase from the side and the number of cycles played
                if(this.flipped && this.cycleCount == 2) this.slotCount = 45;
                else if(!this.flipped && this.cycleCount == 3) this.slotCount = 46;
                else this.slotCount = 43;
                // The increment comes after the choice, so the test sees the count before this
                // pass. For example, not flipped with cycleCount 3 goes to 46 and leaves
                // cycleCount at 4.
                this.cycleCount++;
                this.elapsed = 0.0f;
                this.active = true;
            }
        }else if(slotCount == 45) {
            // Phase 45 uses phase 43's timing but has no exit. From 0.85 to 2.2455 each
            // cursorRegions[0] position is passed twice, at half height and at originY, and the
            // return leg passes cursorRegions[1] only once.
            if(this.elapsed <= 0.85) {
                batch.a(this.frames[82], this.originX + this.width * 0.5f, this.originY, this.width * (this.frames[82].b() / 32.0f), this.halfWidth * (this.frames[82].a() / 16.0f));
            }else if(0.85 < this.elapsed && this.elapsed <= 1.85) {
                if(this.audioReady && this.audioOn && this.active) {
                    this.hitSound.f();
                    this.active = false;
                }
                batch.a(this.frames[84], this.originX + this.width * 0.5f, this.originY, this.width * (this.frames[84].b() / 32.0f), this.halfWidth * (this.frames[84].a() / 16.0f));
            }else if(this.elapsed > 1.85 && this.elapsed <= (2.0625 + 1.183)) {
                batch.a(this.frames[82], this.originX + this.width * 0.5f, this.originY, this.width * (this.frames[82].b() / 32.0f), this.halfWidth * (this.frames[82].a() / 16.0f));
                // active is re-armed during the quiet span after hitSound, so deathSound2 can play
                // when its first window opens at 4.9285.
                this.active = true;
            }
            if(this.elapsed > 0.85 - 0.0 && this.elapsed <= (0.85 + 0.0625)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.25f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.0625) && this.elapsed <= (0.85 + 0.125)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.21875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.125) && this.elapsed <= (0.85 + 0.1875)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.1875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.1875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.1875) && this.elapsed <= (0.85 + 0.25)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.15625f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.25) && this.elapsed <= (0.85 + 0.3125)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.125f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.3125) && this.elapsed <= (0.85 + 0.375)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.09375f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.375) && this.elapsed <= (0.85 + 0.4375)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.0625f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.4375) && this.elapsed <= (0.85 + 0.5)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.03125f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.5) && this.elapsed <= (0.85 + 0.5625)) {
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.5625) && this.elapsed <= (0.85 + 0.625)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * -0.03125f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.625) && this.elapsed <= (0.85 + 0.6875)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * -0.0625f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.6875) && this.elapsed <= (0.85 + 0.75)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * -0.09375f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.75) && this.elapsed <= (0.85 + 0.8125)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.125f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.8125) && this.elapsed <= (0.85 + 0.875)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * -0.15625f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.875) && this.elapsed <= (0.85 + 0.9375)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.1875f, this.originY +  this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * -0.1875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 0.9375) && this.elapsed <= (0.85 + 1.0)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX + this.width * -0.21875f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (0.85 + 1.0) && this.elapsed <= (1.183 + 1.0625)) {
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
                batch.a(this.cursorRegions[0], this.originX+ this.width * -0.25f, this.originY + this.halfWidth * 0, this.width * (this.cursorRegions[0].b() / 32.0f), this.halfWidth * (this.cursorRegions[0].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.0625) && this.elapsed <= (1.183 + 1.125)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.125) && this.elapsed <= (1.183 + 1.1875)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.1875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.1875) && this.elapsed <= (1.183 + 1.25)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.25) && this.elapsed <= (1.183 + 1.3125)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.3125) && this.elapsed <= (1.183 + 1.375)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.375) && this.elapsed <= (1.183 + 1.4375)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.4375) && this.elapsed <= (1.183 + 1.5)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * -0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.5) && this.elapsed <= (1.183 + 1.5625)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.5625) && this.elapsed <= (1.183 + 1.625)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.625) && this.elapsed <= (1.183 + 1.6875)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.0625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.6875) && this.elapsed <= (1.183 + 1.75)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * 0.09375f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.75) && this.elapsed <= (1.183 + 1.8125)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * 0.125f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.8125) && this.elapsed <= (1.183 + 1.875)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * 0.15625f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.875) && this.elapsed <= (1.183 + 1.9375)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.1875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 1.9375) && this.elapsed <= (1.183 + 2.0)) {
                batch.a(this.cursorRegions[1], this.originX + this.width * 0.21875f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (1.183 + 2.0) && this.elapsed <= (1.183 + 2.0625)) {
                batch.a(this.cursorRegions[1], this.originX+ this.width * 0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.cursorRegions[1].b() / 32.0f), this.halfWidth * (this.cursorRegions[1].a() / 16.0f));
            }else if(this.elapsed > (2.0625 + 1.183) && this.elapsed <= (2.0625 + 1.183 + 1.133)) {
                // 2.0625 + 1.183 + 1.133 = 4.3785, so frames[92] holds from 3.2455 to 4.3785, and
                // frames[82] follows until 4.9285.
                batch.a(this.frames[92], this.originX + this.width * 0.5f, this.originY, this.width * (this.frames[92].b() / 32.0f), this.halfWidth * (this.frames[92].a() / 16.0f));
            }else if(this.elapsed > (2.0625 + 1.183 + 1.133) && this.elapsed <= (2.0625 + 1.183 + 1.133 + 0.55)) {
                batch.a(this.frames[82], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[82].b() / 32.0f), this.halfWidth * (this.frames[82].a() / 16.0f));
            }else if(this.elapsed > (2.0625 + 2.316 + 0.55) && this.elapsed <= (2.0625 + 1.183 + 1.133 + 1.1)) {
                // The lower bound is written as 2.0625 + 2.316 + 0.55 = 4.9285, the same value as
                // the previous upper bound because 1.183 + 1.133 = 2.316. Both must change
                // together or a gap or overlap opens.
                if(this.audioReady && this.audioOn && this.active) {
                    this.deathSound2.f();
                    this.active = false;
                }
                batch.a(this.frames[85], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[85].b() / 32.0f), this.halfWidth * (this.frames[85].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
            }else if(this.elapsed > (2.0625 + 1.183 + 1.133 + 1.1) && this.elapsed <= (2.0625 + 1.183 + 1.133 + 1.6500000000000001)) {
                batch.a(this.frames[85], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[85].b() / 32.0f), this.halfWidth * (this.frames[85].a() / 16.0f));
                this.active = true;
            }else if(this.elapsed > (2.0625 + 1.183 + 1.133 + 1.6500000000000001) && this.elapsed <= (2.0625 + 1.183 + 1.133 + 2.2)) {
                if(this.audioReady && this.audioOn && this.active) {
                    this.deathSound2.f();
                    this.active = false;
                }
                batch.a(this.frames[85], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[85].b() / 32.0f), this.halfWidth * (this.frames[85].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
            }else if(this.elapsed > (2.0625 + 1.183 + 1.133 + 2.2) && this.elapsed <= (2.0625 + 1.183 + 1.133 + 2.75)) {
                batch.a(this.frames[85], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[85].b() / 32.0f), this.halfWidth * (this.frames[85].a() / 16.0f));
                this.active = true;
            }else if(this.elapsed > (2.0625 + 1.183 + 1.133 + 2.75)) {
                // This branch has no upper bound and phase 45 never changes slotCount. From 7.1285
                // on it runs every frame, but deathSound2 plays only once because active stays
                // false.
                if(this.audioReady && this.audioOn && this.active) {
                    this.deathSound2.f();
                    this.active = false;
                }
                batch.a(this.frames[85], this.originX + this.width * 0.25f, this.originY, this.width * (this.frames[85].b() / 32.0f), this.halfWidth * (this.frames[85].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.75f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
                batch.a(this.frames[37], this.originX + this.width * 0.0f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[37].b() / 32.0f), this.halfWidth * (this.frames[37].a() / 16.0f));
            }
        }else if(slotCount == 46) {
            // Phases 46 and 47 place regions from endX, not originX. This method never sets endX;
            // it only decreases it in phase 47, so its starting value comes from outside.
            if(this.elapsed <= 0.55) {
                batch.a(this.frames[82], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[82].b() / 32.0f), this.halfWidth * (this.frames[82].a() / 16.0f));
            } else if(0.55 < this.elapsed && this.elapsed <= 1.1) {
                // alertSound plays once, because nothing in phase 46 re-arms active.
                if(this.audioReady && this.audioOn && this.active) {
                    this.alertSound.f();
                    this.active = false;
                }
                batch.a(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].b() / 32.0f), this.halfWidth * (this.frames[86].a() / 16.0f));
                // The four frames[38] copies show in 0.55 to 1.1, 1.65 to 2.2 and 2.75 to 3.3.
                // Between those windows, frames[86] is passed alone.
                batch.a(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
                batch.a(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
                batch.a(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
                batch.a(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
            }else if(1.1 < this.elapsed && this.elapsed <= 1.6500000000000001) {
                batch.a(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].b() / 32.0f), this.halfWidth * (this.frames[86].a() / 16.0f));
            } else if(1.6500000000000001 < this.elapsed && this.elapsed <= 2.2) {
                batch.a(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].b() / 32.0f), this.halfWidth * (this.frames[86].a() / 16.0f));
                batch.a(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
                batch.a(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
                batch.a(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
                batch.a(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
            } else if(2.2 < this.elapsed && this.elapsed <= 2.75) {
                batch.a(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].b() / 32.0f), this.halfWidth * (this.frames[86].a() / 16.0f));
            } else if(2.75 < this.elapsed && this.elapsed <= 3.3000000000000003) {
                batch.a(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].b() / 32.0f), this.halfWidth * (this.frames[86].a() / 16.0f));
                batch.a(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
                batch.a(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
                batch.a(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
                batch.a(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
            } else if(this.elapsed > 3.3000000000000003) {
                // Phase 47 uses no sound, but active is still set true on the way in.
                this.slotCount = 47;
                this.elapsed = 0.0f;
                this.active = true;
            }
        }else if(slotCount == 47) {
            batch.a(this.frames[86], this.endX + this.width * -0.75f, this.originY, this.width * (this.frames[86].b() / 32.0f), this.halfWidth * (this.frames[86].a() / 16.0f));
            batch.a(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
            batch.a(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
            batch.a(this.frames[38], this.endX + this.width * -0.25f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
            batch.a(this.frames[38], this.endX + this.width * -1.03125f, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[38].b() / 32.0f), this.halfWidth * (this.frames[38].a() / 16.0f));
            // The frames[24] copies sit at endX itself at both heights, so they move with the
            // slide.
            batch.a(this.frames[24], this.endX, this.originY + this.halfWidth * 0.0f, this.width * (this.frames[24].b() / 32.0f), this.halfWidth * (this.frames[24].a() / 16.0f));
            batch.a(this.frames[24], this.endX, this.originY + this.halfWidth * 0.5f, this.width * (this.frames[24].b() / 32.0f), this.halfWidth * (this.frames[24].a() / 16.0f));
            // slide left until a quarter width past the origin, then show the panel once
            if(this.endX > (this.originX - this.width * 0.25f)) {
                // Each step moves endX left by width / 32 once elapsed exceeds 0.02, then resets
                // elapsed, so there is at most one step per frame. For example, width 64 gives a
                // step of 2 and reaches originX - 16 after 8 steps when starting from originX.
                if(this.elapsed > 0.02) {
                    this.endX -= this.width * 0.03125f;
                    this.elapsed = 0.0f;
                }
            }else if(this.hideRequested){
                // This runs only once endX is at or left of originX - width / 4, and only once,
                // because hideRequested is cleared right after. If endX is already there when
                // phase 47 starts, it runs on the first frame. Phase 47 has no exit here, so its
                // regions keep being passed at the final endX.
                GameData.savePos();
                BattleScreen.controlPanel.setVisible(true);
                this.hideRequested = false;
            }
        }
        // The flush comes before the closing call on the next line, so every region queued in this
        // call is flushed before that call runs.
        batch.flush();
        c.a.a.w.a.k.m.a();
    }
}
