/*
 * Builds a card table with an image stretched to the given width and height above a centred
 * subtitle label, set over a background that the card later disposes. The title is kept only for
 * getTitle.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class TitledCard extends Table implements Disposable {
    /**
     * Each card loads its own copy of the skin from the file and releases it in dispose.
     */
    public Skin skin = new Skin(com.badlogic.gdx.Gdx.files.internal("skin/uiskin.json"));
    String title;
    TextLabel background;

    public TitledCard(String title, String text, String subtext, TextureRegion image, Label subtitle, TextLabel background, float width, float height) {
        this.title = title;
        this.background = background;
        Image monsterImage = new Image(image);
        setBackground(background);
        add(monsterImage).width(width).height(height);
        row();
        add(subtitle).center();
        pack();
    }

    @Override
    public void dispose() {
        background.dispose();
        skin.dispose();
    }

    public String getTitle() {
        return title;
    }
}
