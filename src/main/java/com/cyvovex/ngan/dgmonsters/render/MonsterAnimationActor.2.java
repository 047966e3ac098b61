package com.cyvovex.ngan.dgmonsters.render;
import c.a.a.w.a.b_2;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;

public class MonsterAnimationActor extends b_2 implements Disposable {
    public n mainTexture;
    boolean assetsReady, hasScale;
    public n bodyTexture;
    public n background;
    public n effectTexture, icon;
    
    public void loadTexture(int num) {
        AesCipher cipher = null;
        String keyString ="";
        String filepath = "";
        int keyValue;
        // With both flags set, each case uses its alternate key and file.
        switch (num) {
            case 0:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    mainTexture = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                    mainTexture = TextureLoader.loadTexture(cipher, filepath);
                }
                return;
            case 1:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            case 2:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            case 3:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                    mainTexture = TextureLoader.loadTexture(cipher, filepath);
                    return;
                }
                break;
            case 4:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                    mainTexture = TextureLoader.loadTexture(cipher, filepath);
                    return;
                }
                break;
            case 5:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            case 6:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            case 7:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            case 8:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            case 9:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            case 10:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            case 11:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            case 12:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            case 13:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            case 14:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                }
                break;
            default:
                keyValue = Integer.valueOf(GameScreen.game.getString(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                    mainTexture = TextureLoader.loadTexture(cipher, filepath);
                }
                else {
                    keyString = GameScreen.game.getString("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.getString("");
                    mainTexture = TextureLoader.loadTexture(cipher, filepath);
                }
                return;
        }
        mainTexture = TextureLoader.loadTexture(cipher, filepath);
    }

    @Override
    public void dispose() {
        bodyTexture.dispose();
        icon.dispose();
        background.dispose();
        mainTexture.dispose();
        effectTexture.dispose();
    }
}
