package com.cyvovex.ngan.dgmonsters.render;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;

public class MonsterPanel extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
    public com.badlogic.gdx.graphics.n bodyTexture;
    public boolean hasEffects;
    public boolean hasSounds;

    // Loads the body texture for the given variant.
    public void applyVariant(int variant) {
        com.badlogic.gdx.graphics.n texture;
        byte magicByte;
        String magicEffect;
        String texturePath;
        switch (variant) {
            case 0:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    magicEffect = GameScreen.game.getString("");
                    texturePath = GameScreen.game.getString("");
                    this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                    return;
                }
                magicEffect = GameScreen.game.getString("");
                texturePath = GameScreen.game.getString("");
                this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                return;
            case 1:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 2:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 3:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    magicEffect = GameScreen.game.getString("");
                    texturePath = GameScreen.game.getString("");
                    this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                    return;
                }
                magicEffect = GameScreen.game.getString("");
                texturePath = GameScreen.game.getString("");
                this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                return;
            case 4:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 5:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 6:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 7:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 8:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 9:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 10:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 11:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 12:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 13:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            case 14:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.getString("")), GameScreen.game.getString(""));
                this.bodyTexture = texture;
                return;
            default:
                magicByte = Integer.valueOf(GameScreen.game.getString("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    magicEffect = GameScreen.game.getString("");
                    texturePath = GameScreen.game.getString("");
                    this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                    return;
                }
                magicEffect = GameScreen.game.getString("");
                texturePath = GameScreen.game.getString("");
                this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                return;
        }
    }
}
