package com.cyvovex.ngan.dgmonsters.render;
import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.n;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.ResourcePack;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;

public class MonsterAssets extends c.a.a.w.a.b_2
  implements com.badlogic.gdx.utils.i
{
  public static int baseIndex;
  public static int barX;
  public static int barY;
  public static boolean hasEffects;
  public static boolean useAltLayout;
  public static n regionTexture;
  public static int baseX;
  public static int countU;
  public static n fullRegion;
  public static int countV;
  public static int countW;
  public static int gaugeY;
  public static int indexZ;
  public static m[] frames = new m[200];
  public static m[] digitFrames = new m[20];

  private c.a.a.p.e_2 assets2;
  public c.a.a.q.b_2 animation;

  // Loads the texture for the given region index into regionTexture.
  public static void loadRegion(int region)
  {
    switch (region)
    {
    case 0:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 1:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 2:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 3:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 4:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 5:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 6:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 7:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 8:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 9:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 10:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 11:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 12:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 13:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    case 14:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    default:
    {
      int packId = Integer.valueOf(GameScreen.game.getString(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new ResourcePack((byte)packId, GameScreen.game.getString("")), GameScreen.game.getString(""));
      return;
    }
    }
  }

  // Draws at native scale when busy is set, otherwise offsets and size are doubled.
  public static void drawScaled(b_2 batch, m region, int x, int offsetX, int y, int offsetY, int width, int height)
  {
    if (BattleScreen2.busy)
      batch.a(region, x + offsetX, y + offsetY, width, height);
    else
      batch.a(region, x + (offsetX << 1), y + (offsetY << 1), width << 1, height << 1);
  }

  public static void drawScaled(b_2 batch, n texture, int x, int offsetX, int y, int offsetY, int width, int height)
  {
    if (BattleScreen2.busy)
      batch.a(texture, x + offsetX, y + offsetY, width, height);
    else
      batch.a(texture, x + (offsetX << 1), y + (offsetY << 1), width << 1, height << 1);
  }

  public static void drawIcons(b_2 batch)
  {
    int i = 32 - (BattleScreen2.busy ? barX - 3 - baseX : (barX - 6 - baseX) / 2);

    if ((i > 0) && (i < 33))
    {
      for (int j = 0; j < i; j++)
      {
        int k = BattleScreen2.busy ? j - 3 : (j << 1) - 6;

        drawScaled(batch, frames[(135 - i + j)], barX + k, 0, countV, 0, 1, 16);
      }

    }
    else if (i > 32) {
      drawScaled(batch, fullRegion, baseX, 0, countV, 0, 32, 16);
    }
  }

  public static void initLayout()
  {
    if (BattleScreen2.busy)
    {
      baseX = 34;
      countU = baseX + 8;
      countV = ((int)BattleScreen2.baseY + 21);
      countW = baseX + 32;
      gaugeY = baseX + 16;
      barX = baseX + 35;
      barY = countV + 16;
      indexZ = (baseX + 32);
    }
    else
    {
      baseX = 1;
      countU = baseX + 16;
      countV = ((int)BattleScreen2.baseY + 4);
      countW = baseX + 64;
      gaugeY = baseX + 32;
      barX = baseX + 72;
      barY = countV + 32;
      indexZ = (baseX + 64);
    }

    baseIndex = 0;
  }
}
