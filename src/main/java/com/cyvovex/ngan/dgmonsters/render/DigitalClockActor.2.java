package com.cyvovex.ngan.dgmonsters.render;
import com.cyvovex.ngan.dgmonsters.GameData;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;

public class DigitalClockActor extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
  public static int barX;
  public static int barRightX;
  public static int barY;
  public static int barQuarterX;
  public static int barEndX;
  public static int barMidX;
  public static boolean altAssetsEnabled;
  public static boolean altAssetsUnlocked;
  public static int barCounter;
  public static int barBottomY;
  public static int barLimitX;
  private c.a.a.p.e_2 resource;
  public c.a.a.q.b_2 primaryState;
  public c.a.a.q.b_2 secondaryState;
  public static com.badlogic.gdx.graphics.g2d.m[] barSlices = new com.badlogic.gdx.graphics.g2d.m[200];
  public static com.badlogic.gdx.graphics.n monsterTexture;
  public static com.badlogic.gdx.graphics.n barTexture;

  public static void loadMonster(int index) {
    switch (index) {
      case 0: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          String path = GameData.strings.get("");
          monsterTexture = TextureLoader.load(cipher, path);
        }
        break;
      }
      case 1: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      case 2: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      case 3: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          String path = GameData.strings.get("");
          monsterTexture = TextureLoader.load(cipher, path);
        }
        break;
      }
      case 4: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          String path = GameData.strings.get("");
          monsterTexture = TextureLoader.load(cipher, path);
        }
        break;
      }
      case 5: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      case 6: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      case 7: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      case 8: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      case 9: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      case 10: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      case 11: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      case 12: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      case 13: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      case 14: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        }
        break;
      }
      default: {
        int cipherId = Integer.valueOf(GameData.strings.get(""));
        if (altAssetsEnabled && altAssetsUnlocked) {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.load(cipher, GameData.strings.get(""));
        } else {
          String cipherKey = GameData.strings.get("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          String path = GameData.strings.get("");
          monsterTexture = TextureLoader.load(cipher, path);
        }
      }
    }
  }

  // Offsets and sizes are doubled unless the small scale is active.
  public static void drawFrame(com.badlogic.gdx.graphics.g2d.b_2 batch, com.badlogic.gdx.graphics.g2d.m region, int x, int offsetX, int y, int offsetY, int width, int height) {
    float drawX;
    float drawY;
    float drawWidth;
    if (BattleScreen2.smallScale) {
      drawX = x + offsetX;
      drawY = y + offsetY;
      drawWidth = width;
    } else {
      drawX = x + offsetX * 2;
      drawY = y + offsetY * 2;
      drawWidth = width * 2;
      height *= 2;
    }

    batch.a(region, drawX, drawY, drawWidth, height);
  }

  public static void drawTexture(com.badlogic.gdx.graphics.g2d.b_2 batch, com.badlogic.gdx.graphics.n texture, int x, int offsetX, int y, int offsetY, int width, int height) {
    float drawX;
    float drawY;
    float drawWidth;
    if (BattleScreen2.smallScale) {
      drawX = x + offsetX;
      drawY = y + offsetY;
      drawWidth = width;
    } else {
      drawX = x + offsetX * 2;
      drawY = y + offsetY * 2;
      drawWidth = width * 2;
      height *= 2;
    }

    batch.a(texture, drawX, drawY, drawWidth, height);
  }

  // Draws the bar slice by slice while it is partly filled, or the whole texture once it is past 32.
  public static void drawGauge(com.badlogic.gdx.graphics.g2d.b_2 batch) {
    int sliceCount = 32 - (BattleScreen2.smallScale ? barRightX - 3 - barX : (barRightX - 6 - barX) / 2);
    if (sliceCount > 0 && sliceCount < 33) {
      for (int slice = 0; slice < sliceCount; ++slice) {
        int sliceOffset = BattleScreen2.smallScale ? slice - 3 : slice * 2 - 6;
        drawFrame(batch, barSlices[135 - sliceCount + slice], barRightX + sliceOffset, 0, barY, 0, 1, 16);
      }
    } else if (sliceCount > 32) {
      drawTexture(batch, barTexture, barX, 0, barY, 0, 32, 16);
    }

  }

  public static void initLayout() {
    barX = 1;
    if (BattleScreen2.smallScale) {
      barQuarterX = barX + 8;
      barY = (int)BattleScreen2.offsetY + 21;
      barEndX = barX + 32;
      barMidX = barX + 16;
      barRightX = barX + 35;
      barBottomY = barY + 16;
      barLimitX = barX + 32;
    } else {
      barQuarterX = barX + 16;
      barY = (int)BattleScreen2.offsetY + 4;
      barEndX = barX + 64;
      barMidX = barX + 32;
      barRightX = barX + 72;
      barBottomY = barY + 32;
      barLimitX = barX + 64;
    }

    barCounter = 0;
  }
}
