package com.cyvovex.ngan.dgmonsters.render;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.m;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;

public class ClockHud extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
    public static int animFrame;
    public static int anchorX;
    public static int bottomY;
    public static boolean musicEnabled;
    public static boolean frameReady;
    public static n iconSheet;
    public static int baseX;
    public static int midX;
    public static n bossSheet;
    public static int baseY;
    public static int iconX;
    public static int quarterX;
    public static int stripStart;
    public static m[] clockSprites = new m[200];
    public static m[] digitRegions = new m[20];
    com.badlogic.gdx.math.m position;
    private c.a.a.p.e_2 assets2;
    public c.a.a.q.b_2 assetManager;


    public static void loadSprite(int clockSpriteType){
        switch (clockSpriteType){
            case 0: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 1: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 2: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 3: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 4: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 5: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 6: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 7: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 8: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 9: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 10: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 11: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 12: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 13: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            case 14: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
                break;
            }
            default: {
                int keyId = Integer.valueOf(GameScreen.game.lookup(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.lookup("")), GameScreen.game.lookup(""));
                }
            }
        }

    }

    // Offsets and sizes are doubled unless the small layout is active.
    public static void drawFrame(b_2 spriteBatch, m sprite, int x, int offsetX, int y, int offsetY, int width, int height){
        if(BattleScreen2.busy){
            spriteBatch.a(sprite, (float)(x + offsetX), (float)(y + offsetY), (float)width, (float)height );
        }else{
            spriteBatch.a(sprite, (float)(x + 2 * offsetX), (float)(y + 2 * offsetY), (float)(2 * width), (float)(2 * height));

        }
    }

    public static void drawTexture(b_2 spriteBatch, n texture, int x, int offsetX, int y, int offsetY, int width, int height){
        if(BattleScreen2.busy){
            spriteBatch.a(texture, (float)(x + offsetX), (float)(y + offsetY), (float)width, (float)height );
        }else{
            spriteBatch.a(texture, (float)(x + 2 * offsetX), (float)(y + 2 * offsetY), (float)(2 * width), (float)(2 * height));

        }
    }

    // Draws up to 32 one-pixel columns left of anchorX, or the whole 32-wide sheet when fully visible.
    public static void drawStrip(b_2 spriteBatch) {
        int visible = 32 - (BattleScreen2.busy ? anchorX - 3 - baseX : (anchorX - 6 - baseX) / 2);
        if (visible > 0 && visible < 33) {
            for (int column = 0; column < visible; ++column) {
                int offset = BattleScreen2.busy ? column - 3 : column * 2 - 6;

                drawFrame(spriteBatch, clockSprites[135 - visible + column], anchorX + offset, 0, baseY, 0, 1, 16);
            }
        } else if (visible > 32) {
            drawTexture(spriteBatch, bossSheet, baseX, 0, baseY, 0, 32, 16);
        }

    }


    public static void initLayout() {
        baseX = 1;
        if (BattleScreen2.busy) {
            midX = baseX + 8;
            baseY = (int)BattleScreen2.baseY + 4;
            iconX = baseX + 32;
            quarterX = baseX + 16;
            anchorX = baseX + 35;
            bottomY = baseY + 16;
            stripStart = baseX + 32;
        } else {
            midX = baseX + 16;
            baseY = (int)BattleScreen2.baseY + 4;
            iconX = baseX + 64;
            quarterX = baseX + 32;
            anchorX = baseX + 72;
            bottomY = baseY + 32;
            stripStart = baseX + 64;
        }

        animFrame = 0;
    }


}
