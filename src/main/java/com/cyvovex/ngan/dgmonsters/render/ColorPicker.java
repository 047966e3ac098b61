/*
 * Builds a Table that edits a color through three rows, each a 0–255 slider beside a three-digit
 * numeric text field, plus a swatch cell showing the result. Typing in a field parses its text
 * into that channel and moves the slider. A slider change stores its value, rebuilds the swatch
 * and rewrites the field as an integer. setSelectedColor stores channels and pushes them into the
 * sliders, so any slider whose value changes runs that same listener. Each swatch rebuild replaces
 * the previous texture, and dispose releases the last one.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class ColorPicker extends Table implements com.badlogic.gdx.utils.Disposable {
	
  /**
   * Channels use a 0–255 scale. updateSwatch divides each by 255 for the pixmap color, and getRgba
   * returns them unscaled.
   */
  float alpha, red, blue, green, swatchWidth, swatchHeight;

  TextField redField, greenField, blueField;
  Slider redSlider, blueSlider, greenSlider;
	
  Table swatchTable, outerTable;
  
  Image swatchImage;
  com.badlogic.gdx.graphics.Texture swatchTexture;
  com.badlogic.gdx.graphics.Pixmap swatchPixmap;
  /**
   * Scratch buffer shared by all three field listeners; it holds the text of whichever field was
   * typed into last.
   */
  String text = "";
  
  /**
   * Creates a new ColorPicker object.
   */
  public ColorPicker( final float x, final float y, final float swatchWidth, final float swatchHeight, final float inputWidth, final Skin s, final TextField.OnscreenKeyboard keyboard ) {
	// Starts opaque, since 255 / 255 gives the swatch an alpha of 1.
	alpha = 255;
	this.swatchWidth = swatchWidth;
	this.swatchHeight = swatchHeight;

	this.redField = new TextField( String.valueOf( red ), s );
	this.redField.setOnlyFontChars( false );
	this.redField.setOnscreenKeyboard( keyboard );
	this.redField.setMaxLength( 3 );
	this.redField.setTextFieldFilter( new TextField.TextFieldFilter.DigitsOnlyFilter() );
	// Replaces the float text passed to the constructor, "0.0" for a fresh picker, with the
	// integer form "0".
	redField.setText(String.valueOf((int) red));
	redField.setTextFieldListener(new TextField.TextFieldListener() {
		@Override
		public void keyTyped(TextField field, char key) {
			text = redField.getText();
			// A field emptied by deleting every digit counts as 0 and never reaches parseFloat.
			// Typing "300" sets red to 300, and the slider then clamps it to 255. If that moves
			// the slider, its listener sets red back to 255 and rewrites the field.
			red = text.equals("") ? 0 : Float.parseFloat(text);
			// redSlider is created further down the constructor; this listener runs only on
			// typing, after construction has finished.
			redSlider.setValue(red);
		}
	});
	this.greenField = new TextField( String.valueOf( green ), s );
	this.greenField.setOnlyFontChars( false );
	this.greenField.setOnscreenKeyboard( keyboard );
	this.greenField.setMaxLength( 3 );
	this.greenField.setTextFieldFilter( new TextField.TextFieldFilter.DigitsOnlyFilter() );
	greenField.setText(String.valueOf((int) green));
	greenField.setTextFieldListener(new TextField.TextFieldListener() {
		@Override
		public void keyTyped(TextField field, char key) {
			text = greenField.getText();
			green = text.equals("") ? 0 : Float.parseFloat(text);
			greenSlider.setValue(green);
		}
	});
	this.blueField = new TextField( String.valueOf( blue ), s );
	this.blueField.setOnlyFontChars( false );
	this.blueField.setOnscreenKeyboard( keyboard );
	this.blueField.setMaxLength( 3 );
	this.blueField.setTextFieldFilter( new TextField.TextFieldFilter.DigitsOnlyFilter() );
	blueField.setText(String.valueOf((int) blue));
	blueField.setTextFieldListener(new TextField.TextFieldListener() {
		@Override
		public void keyTyped(TextField field, char key) {
			text = blueField.getText();
			blue = text.equals("") ? 0 : Float.parseFloat(text);
			blueSlider.setValue(blue);
		}
	});
	
	this.redSlider = new Slider( 0, 255, 1, false, s );
	this.redSlider.setColor( Color.RED );
	this.redSlider.setValue( red );
	this.redSlider.addListener( new com.badlogic.gdx.scenes.scene2d.utils.ChangeListener() {

	    @Override
	    public void changed( final com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, final com.badlogic.gdx.scenes.scene2d.Actor actor ) {
	      red = redSlider.getValue();
	      updateSwatch();
	      // A field the user has cleared stays blank instead of being refilled with "0" while they
	      // type.
	      if (!redField.getText().equals("")) redField.setText(String.valueOf((int) red));
	    }
	});

	this.greenSlider = new Slider( 0, 255, 1, false, s );
	this.greenSlider.setColor( Color.GREEN );
	this.greenSlider.setValue( green );
	this.greenSlider.addListener( new com.badlogic.gdx.scenes.scene2d.utils.ChangeListener() {

	    @Override
	    public void changed( final com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, final com.badlogic.gdx.scenes.scene2d.Actor actor ) {
		  green = greenSlider.getValue();
		  updateSwatch();
		  if (!greenField.getText().equals("")) greenField.setText(String.valueOf((int) green));
	    }
	});
			
	this.blueSlider = new Slider( 0, 255, 1, false, s );
	this.blueSlider.setColor( Color.BLUE );
	this.blueSlider.setValue( blue );
	this.blueSlider.addListener( new com.badlogic.gdx.scenes.scene2d.utils.ChangeListener() {

	    @Override
	    public void changed( final com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, final com.badlogic.gdx.scenes.scene2d.Actor actor ) {
		  blue = blueSlider.getValue();
		  updateSwatch();
		  if (!blueField.getText().equals("")) blueField.setText(String.valueOf((int) blue));
	    }
	});

	// Each row has two columns, slider then field, and align(8) is Align.left. Only the first
	// slider cell expands, which widens the whole slider column.
	final Table slidersTable = new Table();
	slidersTable.add( redSlider ).expandX().pad( 1f, 3f, 1f, 3f);
	slidersTable.add( redField ).width( inputWidth ).pad( 1f, 3f, 1f, 6f).align( 8 );
	slidersTable.row();
	slidersTable.add( greenSlider ).pad( 1f, 3f, 1f, 3f);
	slidersTable.add( greenField ).width( inputWidth ).pad( 1f, 3f, 1f, 6f).align( 8 );
	slidersTable.row();
	slidersTable.add( blueSlider ).pad( 1f, 3f, 1f, 3f);
	slidersTable.add( blueField ).width( inputWidth ).pad( 1f, 3f, 1f, 6f).align( 8 );
	
	// Stays empty until the first updateSwatch call.
	swatchTable = new Table();
	
	outerTable = new Table();
	outerTable.add( slidersTable );
	outerTable.add( swatchTable );
	
	this.add( outerTable );
  }
  
  /**
   * Any slider whose value actually changes fires its change listener, which re-reads the value,
   * rebuilds the swatch and updates the field.
   */
  private void syncSliders() {
		this.redSlider.setValue( this.red );
		this.greenSlider.setValue( this.green );
		this.blueSlider.setValue( this.blue );
  }
  
  public void setSelectedColor( final float red, final float green, final float blue, final float alpha ) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		syncSliders();
  }
  
  /**
   * Color components run 0–1, so they are scaled to 0–255; for example, g = 0.5 gives 127.5 before
   * the slider takes it.
   */
  public void setSelectedColor(final Color color) {
		this.red = color.r * 255f;
		this.green = color.g * 255f;
		this.blue = color.b * 255f;
		syncSliders();
  }

  @Override
  public void dispose() {
    // No swatch exists until a slider has changed.
    if (this.swatchTexture != null) this.swatchTexture.dispose();
  }

  /**
   * Returns a new array on each call, in red, green, blue, alpha order, on the 0–255 scale.
   */
  public float[] getRgba() {
    return new float[] { red, green, blue, alpha };
  }

  public void updateSwatch() {
	// Removes the previous swatch image and its cell, so only the new image shows in the table.
	swatchTable.removeActor(swatchImage);
	
	// the swatch pixmap is square, sized by the swatch width
	swatchPixmap = new com.badlogic.gdx.graphics.Pixmap( (int) swatchWidth, (int) swatchWidth, com.badlogic.gdx.graphics.Pixmap.Format.RGBA8888 );
	swatchPixmap.setColor( red / 255f, green / 255f, blue / 255f, alpha / 255f);
	swatchPixmap.fillRectangle(0, 0, (int) swatchWidth, (int) swatchHeight);
	// The old texture is freed only after its image has left the table, so nothing still draws it.
	if (swatchTexture != null) swatchTexture.dispose();
	swatchTexture = new com.badlogic.gdx.graphics.Texture( swatchPixmap );
	// The pixels are uploaded when the Texture is built, so the pixmap can be freed right away.
	swatchPixmap.dispose();
	swatchImage = new Image( swatchTexture );
	
	// align(1) is Align.center.
	swatchTable.add( swatchImage ).align( 1 );
	swatchTable.row();
  }
}
