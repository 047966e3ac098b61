/*
 * Label that keeps its own copy of the text and writes it back into itself on every act. Other
 * code changes the shown text through setStoredText, and the label picks it up the next time its
 * stage acts. The stored copy wins over any direct setText made between frames, because act
 * overwrites it.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class UpdatingLabel extends Label {
    public static String spareLabel1 = "n";
    public static String spareLabel2 = "U";
    public static String spareLabel3 = "u";
    public static String spareLabel4 = "W";
    public static String spareLabel5 = "J";
    public static String spareLabel6 = "S";
    public static String spareLabel7 = "1";

    public static String spareLabel8 = "a";
    public static String spareLabel9 = "J";
    public static String spareLabel10 = "m";
    public static String spareLabel11 = "Y";
    public static String spareLabel12 = "R";
    public static String spareLabel13 = "E";
    public static String spareLabel14 = "b";
    public static String spareLabel15 = "l";
    public static String spareLabel16 = "F";
    public static String spareLabel17 = "T";
    public static String spareLabel18 = "=";
    public static String spareLabel19 = "M";
    public static String spareLabel20 = "0";

    public static String spareLabel21 = "N";
    public static String spareLabel22 = "N";
    public static String spareLabel23 = "=";
    public static String spareLabel24 = "D";
    public static String spareLabel25 = "c";
    public static String spareLabel26 = "r";
    public static String spareLabel27 = "d";
    public static String spareLabel28 = "l";
    public static String spareLabel29 = "=";
    public static String spareLabel30 = "E";
    public static String spareLabel31 = "Y";
    public static String spareLabel32 = "5";
    public static String spareLabel33 = "Z";
    public static String spareLabelD = "";
    public static String spareLabelE = "";
    public static String spareLabelF = "";
    public static String spareLabelG = "";
    public static String spareLabelH = "";
    public static String spareLabelI = "";
    public static String spareLabelJ = "";
    public static String spareLabelK = "";
    public static String spareLabelL = "";
    public static String spareLabelM = "";
    public static String spareLabelN = "";
    public static String spareLabelO = "";
    public static String spareLabelP = "";
    public static String spareLabelQ = "";
    public static String spareLabelR = "";
    public static String spareLabelS = "";
    public static String spareLabelT = "";
    public static String v0AltKeyPart22 = "";
    public static String v5AltKeyPart6 = "";
    public static String v0KeyPart19 = "";
    public static String v1KeyPart7 = "";
    public static String v2KeyPart3 = "";
    public static String v3KeyPart5 = "";
    public static String v4KeyPart5 = "";
    public static String v5KeyPart12 = "";
    public static String v5KeyPart20 = "";

    /**
     * The text pushed into the label each frame; it starts as the constructor's text.
     */
    private String text;

    /**
     * text must not be null, since toString is called on it to take the first copy.
     */
    public UpdatingLabel(CharSequence text, Skin skin) {
        super(text, skin);
        this.text = text.toString();
    }

    /**
     * Only stores the text; nothing changes on screen until the next act, so it shows nothing
     * while the stage is not acting.
     */
    public void setStoredText(String text) {
        this.text = text;
    }

    @Override
    public void act(float delta) {
        // setText runs before super.act, so this frame already uses the stored text.
        setText(text);
        super.act(delta);
    }
}
