/*
 * Provides an on-screen digit pad in a window that a TextField can use in place of the system
 * keyboard. Each digit button's touch listener optionally vibrates and then feeds the digit to the
 * stage's keyTyped, and the stage delivers it to whichever actor holds keyboard focus. Back sends
 * a backspace character and Close hides the window. The window starts hidden and is shown or
 * hidden through show, which TextField calls as its OnscreenKeyboard.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cyvovex.ngan.dgmonsters.GameScreen;

public class NumericKeypad extends Window implements TextField.OnscreenKeyboard {
    /**
     * Read once when the keypad is built, so a later change to the haptic setting takes effect
     * only for keypads created afterwards.
     */
    boolean hapticEnabled = GameScreen.game.isHapticEnabled();
    TextButton button0;
    TextButton button1;
    TextButton button2;
    TextButton button3;
    TextButton button4;
    TextButton button5;
    TextButton button6;
    TextButton button7;
    TextButton button8;
    TextButton button9;
    public TextButton backButton;
    TextButton closeButton;

    /**
     * keyListener should be the stage that holds the target field. Its keyTyped returns false and
     * drops the character when no actor has keyboard focus.
     */
    public NumericKeypad(String title, final com.badlogic.gdx.scenes.scene2d.Stage keyListener, Skin skin) {
        super(title, skin);
        GameScreen.game.isSoundEnabled();
        button0 = new TextButton("0", skin);
        // Each button reacts on touchDown rather than on click, so the digit is sent as soon as
        // the finger lands, even if it is then dragged off the button.
        button0.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    // A 30 ms vibration gives tap feedback. It is skipped entirely when haptics
                    // were off at construction.
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                keyListener.keyTyped('0');
                // Returning false keeps this listener from taking touch focus, so it gets no
                // touchUp or touchDragged for the touch. The button's own click handling still
                // runs.
                return false;
            }
        });
        button1 = new TextButton("1", skin);
        button1.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                keyListener.keyTyped('1');
                return false;
            }
        });
        button2 = new TextButton("2", skin);
        button2.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                keyListener.keyTyped('2');
                return false;
            }
        });
        button3 = new TextButton("3", skin);
        button3.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                keyListener.keyTyped('3');
                return false;
            }
        });
        button4 = new TextButton("4", skin);
        button4.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                keyListener.keyTyped('4');
                return false;
            }
        });
        button5 = new TextButton("5", skin);
        button5.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                keyListener.keyTyped('5');
                return false;
            }
        });
        button6 = new TextButton("6", skin);
        button6.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                keyListener.keyTyped('6');
                return false;
            }
        });
        button7 = new TextButton("7", skin);
        button7.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                keyListener.keyTyped('7');
                return false;
            }
        });
        button8 = new TextButton("8", skin);
        button8.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                keyListener.keyTyped('8');
                return false;
            }
        });
        button9 = new TextButton("9", skin);
        button9.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                keyListener.keyTyped('9');
                return false;
            }
        });
        backButton = new TextButton("Back", skin);
        backButton.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                // '\b' is the backspace character, which a focused TextField treats as deleting
                // the character before the cursor.
                keyListener.keyTyped('\b');
                return false;
            }
        });
        closeButton = new TextButton("Close", skin);
        closeButton.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                if (NumericKeypad.this.hapticEnabled) {
                    com.badlogic.gdx.Gdx.input.vibrate(30);
                }
                // Hides the window through the same method TextField uses. It sends no key, so the
                // field keeps its text and focus.
                NumericKeypad.this.show(false);
                return false;
            }
        });
        // Laid out like a phone pad: 7 8 9 on top, then 4 5 6, then 1 2 3, and a bottom row of 0,
        // Close and Back. row() starts each new table row.
        add(button7);
        add(button8);
        add(button9);
        row();
        add(button4);
        add(button5);
        add(button6);
        row();
        add(button1);
        add(button2);
        add(button3);
        row();
        add(button0);
        add(closeButton);
        add(backButton);
        // pack sizes the window to fit the twelve buttons and the title before it is hidden, so
        // its size is already set when it is first shown.
        pack();
        setVisible(false);
    }

    @Override
    public void show(boolean visible) {
        setVisible(visible);
    }
}
