package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.n;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;
import com.cyvovex.ngan.dgmonsters.GameScreen;

// Loads textures, draws the gauge and sets up the layout positions.
public class DgMonsterAssets extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {

    public static m[] overlaySprites = new m[200];
    private c.a.a.p.e_2 assets2;
    public c.a.a.q.b_2 owner;

    public static n cachedRegion;

    public static int bodyState;
    public static boolean compactMode;
    public static boolean flagSecondary;
    public static int innerOriginX;
    public static int baseX;
    public static int baseY;
    public static int rightEdgeX;
    public static int midX;
    public static int barEndX;
    public static int labelY;
    public static int maxX;

    public static n bodySheet;

    public static void loadRegion(int index) {
        byte id;
        String name;
        switch(index) {
            case 0:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    String textureName = GameScreen.game.getString("");
                    cachedRegion = TextureLoader.loadTexture(cipher, textureName);
                }
                break;
            case 1:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            case 2:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            case 3:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    name = GameScreen.game.getString("");
                    cachedRegion = TextureLoader.loadTexture(cipher, name);
                }
                break;
            case 4:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    name = GameScreen.game.getString("");
                    cachedRegion = TextureLoader.loadTexture(cipher, name);
                }
                break;
            case 5:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            case 6:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            case 7:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            case 8:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            case 9:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            case 10:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            case 11:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            case 12:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            case 13:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            case 14:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                }
                break;
            default:
                id = (byte) Integer.valueOf(GameScreen.game.getString("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    cachedRegion = TextureLoader.loadTexture(cipher, GameScreen.game.getString(""));
                } else {
                    name = GameScreen.game.getString("");
                    AesCipher cipher = new AesCipher(id, name);
                    name = GameScreen.game.getString("");
                    cachedRegion = TextureLoader.loadTexture(cipher, name);
                }
        }

    }

    // Offsets and sizes are doubled unless busy is set.
    public static void drawRegion(com.badlogic.gdx.graphics.g2d.b_2 batch, m region, int x, int offsetX, int y, int offsetY, int width, int height) {
        if(BattleScreen2.busy) {
            batch.a(region, (float)(x + offsetX), (float)(y + offsetY), (float)width, (float)height);
        } else {
            batch.a(region, (float)(x + offsetX * 2), (float)(y + offsetY * 2), (float)(width * 2), (float)(height * 2));
        }

    }

    // Offsets and sizes are doubled unless busy is set.
    public static void drawTexture(com.badlogic.gdx.graphics.g2d.b_2 batch, n texture, int x, int offsetX, int y, int offsetY, int width, int height) {
        if(BattleScreen2.busy) {
            batch.a(texture, (float)(x + offsetX), (float)(y + offsetY), (float)width, (float)height);
        } else {
            batch.a(texture, (float)(x + offsetX * 2), (float)(y + offsetY * 2), (float)(width * 2), (float)(height * 2));
        }

    }

    public static void drawGauge(com.badlogic.gdx.graphics.g2d.b_2 batch) {
        int barFill = 32 - (BattleScreen2.busy?barEndX - 3 - baseX:(barEndX - 6 - baseX) / 2);
        if(barFill > 0 && barFill < 33) {
            for(int step = 0; step < barFill; ++step) {
                int offsetX = BattleScreen2.busy?step - 3:step * 2 - 6;
                drawRegion(batch, overlaySprites[135 - barFill + step], barEndX + offsetX, 0, baseY, 0, 1, 16);
            }
        } else if(barFill > 32) {
            drawTexture(batch, bodySheet, baseX, 0, baseY, 0, 32, 16);
        }

    }

    public static void initLayout() {
        byte scale;
        if(BattleScreen2.busy) {
            baseX = 34;
            innerOriginX = baseX + 8;
            baseY = (int) BattleScreen2.baseY + 4;
            rightEdgeX = baseX + 32;
            midX = baseX + 16;
            barEndX = baseX + 35;
            labelY = baseY + 16;
            scale = 32;
        } else {
            baseX = 1;
            innerOriginX = baseX + 16;
            baseY = (int) BattleScreen2.baseY + 4;
            rightEdgeX = baseX + 64;
            midX = baseX + 32;
            barEndX = baseX + 72;
            labelY = baseY + 32;
            scale = 64;
        }

        maxX = baseX + scale;
        bodyState = 0;
    }
}
