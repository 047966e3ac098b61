/*
 * Draws an image file from internal storage as a tinted Sprite, usable wherever a scene2d Drawable
 * is accepted. The constructor stores position and size, then initialize fills in defaults: zero
 * position, opaque white tint, a sprite cut from the texture's top-left width-by-height pixels,
 * and visibility on. Each draw compares the requested size with the stored one and rebuilds the
 * region and sprite when they differ. It then moves the sprite to the requested corner and draws
 * it. The padding and minimum-size members do nothing and report 0.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.Color;

public class TextLabel implements com.badlogic.gdx.scenes.scene2d.utils.Drawable, com.badlogic.gdx.utils.Disposable {

    /**
     * Boxed so initialize can treat null as unset; both constructors assign position and size
     * before initialize runs.
     */
    private Float x;
    private Float y;
    private Float width;
    private Float height;

    private String texturePath;

    private com.badlogic.gdx.graphics.Texture texture;
    private com.badlogic.gdx.graphics.g2d.TextureRegion region;
    private com.badlogic.gdx.graphics.g2d.Sprite sprite;

    private Color tint;

    /**
     * Null until initialize sets it to true; updateSprite unboxes it.
     */
    private Boolean visible;

    public TextLabel(String texturePath) {
        // Starts at 0×0, so a first draw at, say, 64×32 sees a size change and rebuilds the sprite
        // from a 64×32 region.
        this(texturePath, 0, 0, 0, 0);
    }

    public TextLabel(String texturePath, float x, float y, float width, float height) {
        this.setPosition(x, y);
        this.setSize(width, height);
        this.initialize(texturePath);
    }

    private void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    private void updateSprite(float x, float y, float width, float height) {
        if (this.visible) {
            // Rebuilding only on a size change keeps region and sprite creation off frames that
            // draw at a steady size.
            if (width != this.width || height != this.height) {
                this.setSize(width, height);
                this.rebuildSprite();
            }

            // The sprite moves on every visible draw, even when the size is unchanged.
            this.setSpritePosition(x, y);
        }
    }

    private void initialize(String texturePath) {
        this.setTexturePath(texturePath);

        if ((this.x == null) || (this.y == null)) {
            this.resetPosition();
        }
        if ((this.width == null) || (this.height == null) || (this.width < 0) || (this.height < 0)) {
            this.syncSizeFromSprite();
        }
        if (this.tint == null) {
            this.setTint(255, 255, 255, 255); // Build in default because it is most common.
        }

        // A failed texture load is printed to standard error and leaves the sprite null.
        if (this.sprite == null) {
            try {
                this.rebuildSprite();
            } catch (Exception e) {
                System.err.println(e);
            }
        }

        if (this.visible == null) {
            this.visible = true; // Default visible = true;
        }
    }

    private void setSize(float  width, float height) {
        this.width = width;
        this.height = height;
    }

    private void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }

    private void setSpritePosition(float x, float y) {
        this.sprite.setX(x);
        this.sprite.setY(y);
    }

    private String getTexturePath() {
        return this.texturePath;
    }

    private void resetPosition() {
        this.y = this.x = 0f;
    }

    private void syncSizeFromSprite() {
        this.width = this.sprite.getWidth();
        this.height = this.sprite.getHeight();
    }

    private void rebuildSprite() {
        // The texture is loaded once and reused; later rebuilds only cut a new region from it.
        if (this.texture == null) {
            this.loadTexture();
        }
        this.createRegion();

        // A Sprite built from a region takes the region's size, so it matches the stored width and
        // height. The new sprite starts white, so the stored tint is applied again.
        this.sprite = new com.badlogic.gdx.graphics.g2d.Sprite(this.region);
        this.applyTint();
    }

    private void applyTint() {
        this.sprite.setColor(this.tint.r, this.tint.g, this.tint.b, this.tint.a);
    }

    private void loadTexture() {
        if (texture != null) {
            texture.dispose();
        }
        this.texture = new com.badlogic.gdx.graphics.Texture(com.badlogic.gdx.Gdx.files.internal(this.getTexturePath()));
    }

    private void createRegion() {
        // Cuts from the texture's top-left corner, with sizes truncated to whole pixels, so 63.9
        // becomes 63.
        this.region = new com.badlogic.gdx.graphics.g2d.TextureRegion(this.texture, (int) this.getWidth(), (int) this.getHeight());
    }

    public void setTint(int red, int green, int blue, int alpha) {
        // Converts 0–255 to 0–1, so 128 gives about 0.502. If no sprite exists yet, rebuildSprite
        // applies the tint later.
        this.tint = new Color((float) red / 255, (float) green / 255, (float) blue / 255, (float) alpha / 255);
        if (this.sprite != null) {
            this.applyTint();
        }
    }

    public float getHeight() {
        return this.height;
    }

    public float getWidth() {
        return this.width;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float x, float y, float width, float height) {
        this.updateSprite(x, y, width, height);
        this.sprite.draw(batch);
    }

    @Override
    public void setBottomHeight(float bottomHeight) {
    }

	@Override
	public void setLeftWidth(float leftWidth) {
	}

    @Override
    public void dispose() {
        // Dispose of the texture when no longer needed.
        if (this.texture != null) {
            this.texture.dispose();
        }
    }

    @Override
    public void setMinHeight(float minHeight) {
    }

    @Override
    public void setMinWidth(float minWidth) {
    }

    @Override
    public float getBottomHeight() {
        return 0;
    }

    @Override
    public void setRightWidth(float rightWidth) {
    }

    @Override
    public float getMinHeight() {
        return 0;
    }

    @Override
    public float getMinWidth() {
        return 0;
    }

    @Override
    public void setTopHeight(float topHeight) {
    }

    public void setPadding(float top, float left, float bottom, float right) {
    }

    @Override
    public float getLeftWidth() {
        return 0;
    }

    @Override
    public float getRightWidth() {
        return 0;
    }

    @Override
    public float getTopHeight() {
        return 0;
    }
}
