package com.cyvovex.ngan.dgmonsters.render;

import c.a.a.w.a.b_2;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.GameData;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;

public class MonsterActor extends b_2 implements Disposable {

    public n bodyTexture;
    public n auxSheet;
    public n bodySheet;
    public n borderSheet;
    public n labelSheet;

    int index;
    boolean hasAltSkin, altEnabled;

    public n idleTexture;
    public n attackTexture;
    public n faceTexture;

    // Decrypts and loads the body texture for the given frame index.
    public void loadFrame(int frameIdx) {
        String texPath = "";
        int key;
        AesCipher cipher;

        switch (frameIdx) {
            case 0:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 1:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 2:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 3:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 4:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 5:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 6:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 7:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 8:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 9:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 10:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 11:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 12:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 13:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            case 14:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
                break;
            default:
                key = Integer.valueOf(GameData.game.getString(""));
                if (hasAltSkin && altEnabled) {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                } else {
                    cipher = new AesCipher((byte) key, GameData.game.getString(""));
                    texPath = GameData.game.getString("");
                }
                bodyTexture = TextureLoader.loadTexture(cipher, texPath);
        }
    }

    @Override
    public void dispose() {
        idleTexture.dispose();
        faceTexture.dispose();
        bodyTexture.dispose();
        auxSheet.dispose();
        bodySheet.dispose();
        borderSheet.dispose();
        labelSheet.dispose();
        attackTexture.dispose();
    }
}
