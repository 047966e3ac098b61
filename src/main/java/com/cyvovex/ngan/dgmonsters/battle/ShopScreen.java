/*
 * Builds a shop screen on a fixed 700×399 stage. The constructor lays out three item cards in one
 * horizontally scrolling row between left and right arrow buttons, and adds a Back button and
 * three hidden modal thank-you windows. The Buy and Subscribe buttons pass an item code to the
 * platform layer through GameScreen.game. Each frame, render polls that layer to refresh the
 * subscription status text and to show the thank-you window whose purchased flag is set. Each OK
 * button hides its window and hands back an all-false flag array. Leaving the screen, by the Back
 * button or the Android back key, builds a new BattleScreen2 and shows the banner again, and hide
 * then disposes this screen's stage.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.render.AnimatedBackdrop;
import com.cyvovex.ngan.dgmonsters.render.IdleAnimationActor;
import com.cyvovex.ngan.dgmonsters.render.PetAnimationActor;

/**
 * Screen that lists three purchasable items side by side in a horizontally scrolling pane, with a
 * thank-you popup for each. Items are keyed by the codes 101, 102 and 103, which are passed to
 * sendHandlerMessage.
 */
public class ShopScreen implements Screen {
	/**
	 * Logical stage size in world units. FitViewport scales it to the device and letterboxes the
	 * remainder, and every position below, such as the back button and the popup centring, is
	 * computed from these two values.
	 */
	public static float VIEW_WIDTH = 700;
	public static float VIEW_HEIGHT = 399;
	/**
	 * Static, so each new ShopScreen replaces the camera and viewport that all instances share,
	 * and resize always works on whichever pair was created last.
	 */
	public static OrthographicCamera camera;
	public static Viewport viewport;
	public static String spareText01 = "O";
	public static String spareText02 = "J";
	public static String spareText03 = "N";
	public static String spareText04 = "2";
	public static String spareText05 = "V";
	public static String spareText06 = "c";
	public static String spareText07 = "r";
	public static String spareText08 = "M";
	public static String spareText09 = "V";
	public static String spareText10 = "=";
	public static String spareText11 = "W";
	public static String spareText12 = "d";
	public static String spareText13 = "J";
	public static String spareText14 = "Y";
	public static String spareText15 = "0";
	public static String spareText16 = "d";
	public static String spareText17 = "p";
	public static String spareText18 = "V";
	public static String spareText19 = "c";
	public static String spareText20 = "P";
	public static String spareText21 = "X";
	public static String spareText22 = "Q";
	public static String spareText23 = "M";
	public static String spareText24 = "T";
	public static String spareText25 = "E";
	public static String spareText26 = "b";
	public static String spareText27 = "K";
	public static String SHEET10_ALT_20 = "";
	public static String SHEET11_ALT_2 = "";
	public static String SHEET11_STD_8 = "";
	public static String SHEET12_ALT_17 = "";
	public static String SHEET12_STD_1 = "";
	public static String SHEET13_ALT_18 = "";
	public static String SHEET13_STD_9 = "";
	public static String SHEET14_STD_16 = "";
	public static String SHEET6_STD_20 = "";
	public static String SHEET7_ALT_13 = "";
	public static String SHEET7_STD_14 = "";
	public static String SHEET9_ALT_14 = "";
	public static String SHEET9_STD_13 = "";
	public static String spareTextA0 = "";
	public static String spareTextB0 = "";
	public static String spareTextC0 = "";
	public static String spareTextR = "";
	public static String spareTextS = "";
	public static String spareTextT = "";
	public static String spareTextU = "";
	public static String spareTextV = "";
	public static String spareTextW = "";
	public static String spareTextX = "";
	public static String spareTextY = "";
	public static String spareTextZ = "";
	public static String textA0 = "";
	public static String textB0 = "";
	public static String textC0 = "";
	public static String textR = "";
	public static String textS = "";
	public static String textT = "";
	public static String textU = "";
	public static String textV = "";
	public static String textW = "";
	public static String textX = "";
	public static String textY = "";
	public static String textZ = "";
	public static String tier0CompactPart20 = "";
	public static String tier2CompactPart16 = "";
	public static String tier3CompactPart20 = "";
	public static String tier4CompactPart11 = "";
	public static String tier4CompactPart23 = "";
	public static String tier5CompactPart17 = "";
	public static String tier0PlainPart17 = "";
	public static String tier1PlainPart15 = "";
	public static String tier2PlainPart15 = "";
	public static String tier3PlainPart14 = "";
	public static String tier4PlainPart4 = "";
	public static String tier5PlainPart5 = "";
	public static String v0AltKeyPart19 = "";
	public static String v1AltKeyPart10 = "";
	public static String v1AltKeyPart14 = "";
	public static String v2AltKeyPart3 = "";
	public static String v3AltKeyPart7 = "";
	public static String v4AltKeyPart18 = "";
	public static String v5AltKeyPart15 = "";
	public static String v0KeyPart16 = "";
	public static String v1KeyPart10 = "";
	public static String v2KeyPart2 = "";
	public static String v3KeyPart11 = "";
	public static String v4KeyPart7 = "";
	public static String v5KeyPart13 = "";

	/**
	 * Origin and size shared by all three animated cards. With VIEW_HEIGHT 399 the height is 399 ×
	 * 0.738 ≈ 294.5 and the width is 0.6 of that, ≈ 176.7, a portrait card that leaves room for
	 * the text column beside it.
	 */
	float itemX = 10f;
	float itemY = 10f;
	float itemHeight =  VIEW_HEIGHT * (0.73800004f);
	float itemWidth = itemHeight*(0.6f);

	/**
	 * Price strings are fetched once in the constructor and baked into label text, so a later
	 * change in price only shows when a new ShopScreen is built.
	 */
	String removeAdsPrice;
	String tabsPrice;
	String subscriptionPrice;
	/**
	 * Code of the last touched item: starts at 10 and becomes 101, 102 or 103 when a card or its
	 * button is touched.
	 */
	int selectedItem;
	/**
	 * Three false values that every OK button hands to setPurchasedFlags. The index order matches
	 * how render reads getPurchasedFlags: 0 remove ads, 1 tabs, 2 subscription.
	 */
	boolean[] popupFlags;
	Game game;
	private AssetManager assets;
	Skin skin;
	private Sound clickSound;
	/**
	 * Read once at construction, so changing haptics elsewhere has no effect here until the screen
	 * is rebuilt.
	 */
	boolean hapticEnabled;
	Stage stage;

	AnimatedBackdrop removeAdsCard;
	UpdatingLabel removeAdsDesc;
	UpdatingLabel removeAdsPriceLabel;

	IdleAnimationActor tabsCard;
	UpdatingLabel tabsDesc;
	UpdatingLabel tabsPriceLabel;

	PetAnimationActor subscriptionCard;
	UpdatingLabel subscriptionDesc;
	/**
	 * Status and expiry are rewritten every frame by render; the other labels keep their
	 * construction text.
	 */
	UpdatingLabel statusLabel;
	UpdatingLabel expiryLabel;
	UpdatingLabel trialLabel;
	UpdatingLabel subscriptionPriceLabel;
	UpdatingLabel subscriptionTermsLabel;

	Button leftButton;
	Button rightButton;

	Label removeAdsThanksLabel;
	Label tabsThanksLabel;
	Label subscriptionThanksLabel;

	/**
	 * Starts empty and is filled by render with the current tab count while the tabs popup is
	 * shown.
	 */
	UpdatingLabel tabsRemainingLabel;

	/**
	 * Modal thank-you windows, created hidden and only made visible by render.
	 */
	Window removeAdsPopup;
	Window tabsPopup;
	Window subscriptionPopup;

	public ShopScreen(Game game, AssetManager assets) {
		// Each product identifier is decoded by GameScreen.game before the price lookup, and the
		// returned strings feed the price, description and terms labels built below.
		removeAdsPrice = GameScreen.game.getPrice(GameScreen.game.decode("cmVtb3ZlYWQuZGdtb25zdGVyc184MTgx"));
		tabsPrice = GameScreen.game.getPrice(GameScreen.game.decode("bm9ybWFsdGFiLmRnbW9uc3RlcnNfODE4MA=="));
		subscriptionPrice = GameScreen.game.getPrice(GameScreen.game.decode("Y29sb3Vycy5kZ21vbnN0ZXJzXzgxODM="));

		selectedItem = 10;
		popupFlags = new boolean[] {false, false, false};
		// Hides the banner while the shop is open; both exit paths call showBanner(true) to bring
		// it back.
		GameScreen.game.showBanner(false);

		this.game = game;
		this.assets = assets;
		// Catching the back key keeps it from going to the system, so render can treat it as
		// navigation back to BattleScreen2.
		Gdx.input.setCatchBackKey(true);

		// Both assets are looked up with keys held in BattleScreen2, so they must already be
		// loaded in this AssetManager; AssetManager.get throws for an asset that is not loaded.
		skin = assets.get(BattleScreen2.skinKey, Skin.class);
		clickSound = assets.get(BattleScreen2.fontKey, Sound.class);
		hapticEnabled = GameScreen.game.isHapticEnabled();

		camera = new OrthographicCamera();
		viewport = new FitViewport(VIEW_WIDTH, VIEW_HEIGHT, camera);
		viewport.apply();
		stage = new Stage(viewport);
		// viewport.apply has already set the camera's viewport to the world size, so this centres
		// it at (350, 199.5) and world (0,0) lands on the bottom-left corner.
		camera.position.set(camera.viewportWidth / 2f, camera.viewportHeight / 2f, 0);

		Label headerLabel1 = new Label("Welcome to DGShop!", skin, "title");
		Label headerLabel2 = new Label(" Please select item", skin, "title-plain");
		ImageButton shopButton = new ImageButton(skin, "shopIcon");
		shopButton.setSize(20, 20);

		removeAdsCard = new AnimatedBackdrop(itemX, itemY, itemWidth, itemHeight);
		// Touching a card only records the selection. Only the Buy and Subscribe buttons call
		// sendHandlerMessage.
		removeAdsCard.useAnimation = true;
		// Returning true marks the touch as handled by the card. No click sound plays here, unlike
		// the buttons.
		removeAdsCard.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event,
									 float x,
									 float y,
									 int pointer,
									 int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				selectedItem = 101;

				return true;
			}
		});

		removeAdsDesc = new UpdatingLabel(
				"This upgrade purchase\n" + "will remove banner\n" + "advertisement.\n" + "\nUpgrade is permanent." , skin);

		removeAdsPriceLabel = new UpdatingLabel("Price: " + removeAdsPrice, skin);
		removeAdsPriceLabel.setColor(Color.YELLOW);

		TextButton removeAdsButton = new TextButton("Buy", skin);
		removeAdsButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				if (GameScreen.game.isSoundEnabled()) {
					clickSound.play();
				}
				selectedItem = 101;
				// This screen does not wait for a result. It only learns of a completed purchase
				// when render sees the matching flag from getPurchasedFlags set.
				GameScreen.game.sendHandlerMessage(selectedItem);
				return true;
			}
		});

		// Checked only here, so if premium status changes while the screen is open the button
		// keeps its old state. Making it untouchable stops its listener from firing, and
		// setDisabled switches it to the skin's disabled look.
		if(GameScreen.game.isPremium()){
			removeAdsButton.setText(" Upgraded ");
			removeAdsButton.setTouchable(Touchable.disabled);
			removeAdsButton.setDisabled(true);
		}

		// Text column: description, left-aligned price, then the button, each in its own row with
		// 5 units of left padding and 10 of bottom padding.
		Table labelTable1 = new Table();
		labelTable1.add(removeAdsDesc).pad(0, 5, 10, 0);
		labelTable1.row();
		labelTable1.add(removeAdsPriceLabel).pad(0, 5, 10, 0).align(Align.left);
		labelTable1.row();
		labelTable1.add(removeAdsButton);

		Table removeAdsCardTable = new Table();
		removeAdsCardTable.add(removeAdsCard);
		removeAdsCardTable.add(labelTable1);

		// Scrolling is off on both axes, so this inner pane only frames the item with the skin's
		// pane background; the outer pane does the horizontal scrolling.
		ScrollPane scrollPane1 = new ScrollPane(removeAdsCardTable, skin);
		scrollPane1.setScrollingDisabled(true, true);

		// Second item Tabs Action
		tabsCard = new IdleAnimationActor(itemX, itemY, itemWidth, itemHeight);
		tabsCard.playing = true;
		tabsCard.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event,
									 float x,
									 float y,
									 int pointer,
									 int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				selectedItem = 102;

				return true;
			}
		});

		tabsDesc = new UpdatingLabel(
				"60 tabs to hack and get \n" + "quick monsters.\n"  + "\n" + "Success rate is purely luck!   \n" + "\n" + "Tab will damage after\n" + "several use.", skin);

		tabsPriceLabel =
				new UpdatingLabel("Price: " + tabsPrice + " for 60 tabs ", skin);
		tabsPriceLabel.setColor(Color.YELLOW);

		TextButton tabsButton = new TextButton("Buy", skin);
		tabsButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				if (GameScreen.game.isSoundEnabled()) {
					clickSound.play();
				}
				selectedItem = 102;
				GameScreen.game.sendHandlerMessage(selectedItem);
				return true;
			}
		});

		Table labelTable2 = new Table();
		labelTable2.add(tabsDesc).pad(0, 5, 10, 0);
		labelTable2.row();
		labelTable2.add(tabsPriceLabel).pad(0, 5, 10, 0).align(Align.left);
		labelTable2.row();
		labelTable2.add(tabsButton);

		Table tabsTable = new Table();
		tabsTable.add(tabsCard);
		tabsTable.add(labelTable2);

		ScrollPane scrollPane2 = new ScrollPane(tabsTable, skin);
		// Same framing-only pane as for the first item.
		scrollPane2.setScrollingDisabled(true, true);

		// Third item Colours Action
		subscriptionCard = new PetAnimationActor(itemX, itemY, itemWidth, itemHeight);
		subscriptionCard.playing = true;
		subscriptionCard.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event,
									 float x,
									 float y,
									 int pointer,
									 int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				selectedItem = 103;

				return true;
			}
		});

		TextButton subscriptionButton = new TextButton(" Subscribe ", skin);
		subscriptionButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event,
									 float x,
									 float y,
									 int pointer,
									 int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				if (GameScreen.game.isSoundEnabled()) {
					clickSound.play();
				}
				selectedItem = 103;
				GameScreen.game.sendHandlerMessage(selectedItem);
				return true;
			}
		});

		// Same one-time check as the premium case above, so a subscription made while the shop is
		// open does not relabel this button.
		if (GameScreen.game.isColourSubscribed()) {
			subscriptionButton.setText(" Subscribed ");
			subscriptionButton.setTouchable(Touchable.disabled);
			subscriptionButton.setDisabled(true);
		}

		trialLabel = new UpdatingLabel("Colours is life!", skin);
		statusLabel = new UpdatingLabel("Status: Not Subscribed", skin);
		expiryLabel = new UpdatingLabel("Expiry: " + "Not Applicable", skin);

		// The subscription price is inserted into three labels, the description, the price line
		// and the terms. For example, a price string "1.99" gives the price line "Price:
		// 1.99/week".
		subscriptionDesc = new UpdatingLabel("3-DAY FREE TRIAL!\n" + subscriptionPrice + " per week after trials\nends.", skin);

		subscriptionPriceLabel = new UpdatingLabel("Price: " + subscriptionPrice + "/week" , skin);
		subscriptionPriceLabel.setColor(Color.YELLOW);
		subscriptionTermsLabel = new UpdatingLabel("This weekly subscription gives\n"
				+ "you access to colourful sprites \n"
				+ "and background. \n" + "You'll be charged " + subscriptionPrice + "\n"
				+ "for 1 week subscription that'll\n" + "renew automatically at "
				+ subscriptionPrice + ",\n" + "billed weekly. Cancel anytime.", skin);

		Table labelTable3 = new Table();
		labelTable3.add(trialLabel).pad(5, 5, 10, 0).align(Align.left);
		labelTable3.row();
		labelTable3.add(statusLabel).pad(0, 5, 5, 0).align(Align.left);
		labelTable3.row();
		labelTable3.add(expiryLabel).pad(0, 5, 10, 0).align(Align.left);
		labelTable3.row();
		labelTable3.add(subscriptionDesc).pad(0, 5, 10, 0).align(Align.left);
		labelTable3.row();
		labelTable3.add(subscriptionPriceLabel).pad(0, 5, 10, 0).align(Align.left);
		labelTable3.row();
		labelTable3.add(subscriptionButton).pad(0, 0, 5, 0).align(Align.center);
		labelTable3.row();
		labelTable3.add(subscriptionTermsLabel).pad(0, 5, 10, 0).align(Align.left);

		Table subscriptionTable = new Table();
		subscriptionTable.add(subscriptionCard);
		subscriptionTable.add(labelTable3);

		ScrollPane scrollPane3 = new ScrollPane(subscriptionTable, skin);
		// Same framing-only pane as for the first item.
		scrollPane3.setScrollingDisabled(true, true);

		// Back button
		TextButton backButton = new TextButton("Back", skin);
		// Top-right corner: x = 700 − button width, y = 399 − button height. It is added straight
		// to the stage rather than to shopTable, so it stays put while the row scrolls.
		backButton.setPosition(VIEW_WIDTH - backButton.getWidth(), VIEW_HEIGHT - backButton.getHeight());
		backButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				if (GameScreen.game.isSoundEnabled()) {
					clickSound.play();
				}
				// The back key is released before leaving. Game.setScreen calls hide on this
				// screen, which disposes the stage, so a fresh BattleScreen2 is built rather than
				// reusing anything from here.
				Gdx.input.setCatchBackKey(false);
				game.setScreen(new BattleScreen2(game, assets));
				GameScreen.game.showBanner(true);
				return true;
			}
		});

		Table scrollPaneTable = new Table();
		// 50 units of right padding separate neighbouring items; the last item has none, so the
		// row ends flush.
		scrollPaneTable.add(scrollPane1).pad(0, 0, 0, 50);
		scrollPaneTable.add(scrollPane2).pad(0, 0, 0, 50);
		scrollPaneTable.add(scrollPane3).pad(0, 0, 0, 0);

		// Outer pane: horizontal scrolling on, vertical off, and the bars never fade, so the user
		// can see that more items lie to the right.
		final ScrollPane scrollPane = new ScrollPane(scrollPaneTable, skin, "android");
		scrollPane.setScrollingDisabled(false, true);
		scrollPane.setFadeScrollBars(false);

		leftButton = new Button(skin, "left");
		leftButton.setSize(90, 90);
		leftButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				if (GameScreen.game.isSoundEnabled()) {
					clickSound.play();
				}
				// Each press moves by 5% of the scrollable range, so going from one end to the
				// other takes 20 presses. This lets the user scroll without dragging.
				scrollPane.setScrollPercentX(scrollPane.getScrollPercentX() - 0.05f);

				return true;
			}
		});

		rightButton = new Button(skin, "right");
		rightButton.setSize(90, 90);
		rightButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				if (GameScreen.game.isSoundEnabled()) {
					clickSound.play();
				}
				// Mirror of the left button, moving forward by the same 5% step.
				scrollPane.setScrollPercentX(scrollPane.getScrollPercentX() + 0.05f);

				return true;
			}
		});

		// The header spans all three columns of the first row, above the left arrow, the pane and
		// the right arrow. expandX gives the pane whatever width remains after the two 90-unit
		// arrows.
		Table shopTable = new Table();
		shopTable.setSize(VIEW_WIDTH, VIEW_HEIGHT);
		shopTable.add(headerLabel1).colspan(3).align(Align.center);
		shopTable.row();
		shopTable.add(leftButton);
		shopTable.add(scrollPane).expandX();
		shopTable.add(rightButton);

		// Added before the popups so that the popups draw above the shop row and the back button.
		stage.addActor(shopTable);
		stage.addActor(backButton);

		// Thank-you popups shown after a purchase
		removeAdsThanksLabel = new Label("Thank you! Please restart.", skin);
		tabsThanksLabel = new Label("Thanks! Enjoy your 60 Tabs!", skin);
		subscriptionThanksLabel = new Label("Thank you! Enjoy your colours! Please restart..", skin);

		ImageButton tabsIcon = new ImageButton(skin, "tabIcon");
		tabsIcon.setSize(10, 10);
		tabsRemainingLabel = new UpdatingLabel("", skin);

		TextButton removeAdsOK = new TextButton("OK!", skin);
		removeAdsOK.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				if (GameScreen.game.isSoundEnabled()) {
					clickSound.play();
				}
				removeAdsPopup.setVisible(false);
				// render shows this window again every frame while its flag from getPurchasedFlags
				// is true. Hiding it therefore only lasts once the stored flags change, which is
				// why the all-false popupFlags array is passed on right after.
				GameScreen.game.setPurchasedFlags(popupFlags);
				return true;
			}
		});

		TextButton tabsOK = new TextButton("OK!", skin);
		tabsOK.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				if (GameScreen.game.isSoundEnabled()) {
					clickSound.play();
				}
				tabsPopup.setVisible(false);
				// Same hide-then-reset order as the remove-ads OK button, for flag index 1.
				GameScreen.game.setPurchasedFlags(popupFlags);
				return true;
			}
		});

		TextButton subscriptionOK = new TextButton("OK!", skin);
		subscriptionOK.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				if (GameScreen.game.isSoundEnabled()) {
					clickSound.play();
				}
				subscriptionPopup.setVisible(false);
				// Same hide-then-reset order, for flag index 2.
				GameScreen.game.setPurchasedFlags(popupFlags);
				return true;
			}
		});

		removeAdsPopup = new Window("Thank You!", skin);
		// Each popup is half the view, 350 × 199.5, placed at ((700−350)/2, (399−199.5)/2) = (175,
		// 99.75) so it is centred. Modal keeps touches from reaching the shop behind it, and it
		// cannot be dragged.
		removeAdsPopup.setSize(VIEW_WIDTH / 2f, VIEW_HEIGHT / 2f);
		removeAdsPopup.setPosition((VIEW_WIDTH - removeAdsPopup.getWidth()) / 2f, (VIEW_HEIGHT - removeAdsPopup.getHeight()) / 2f);
		removeAdsPopup.setMovable(false);
		removeAdsPopup.setModal(true);
		removeAdsPopup.row().pad(1, 5, 15, 5);
		removeAdsPopup.add(removeAdsThanksLabel).align(Align.center);
		removeAdsPopup.row().pad(15, 5, 1, 5);
		removeAdsPopup.add(removeAdsOK).align(Align.center);
		removeAdsPopup.setVisible(false);

		tabsPopup = new Window("Thank You!", skin);
		tabsPopup.setSize(VIEW_WIDTH / 2f, VIEW_HEIGHT / 2f);
		tabsPopup.setPosition((VIEW_WIDTH - tabsPopup.getWidth()) / 2f, (VIEW_HEIGHT - tabsPopup.getHeight()) / 2f);
		tabsPopup.setMovable(false);
		tabsPopup.setModal(true);
		tabsPopup.row().pad(5, 5, 10, 5);
		// colspan(2) is needed because the next row has two cells, the tab icon and the count
		// label. Without it, the thanks text and the OK button would fill only the first column.
		tabsPopup.add(tabsThanksLabel).align(Align.center).colspan(2);
		tabsPopup.row().pad(10, 5, 3, 5);
		tabsPopup.add(tabsIcon);
		tabsPopup.add(tabsRemainingLabel);
		tabsPopup.row().pad(10, 5, 1, 5);
		tabsPopup.add(tabsOK).align(Align.center).colspan(2);
		tabsPopup.setVisible(false);

		subscriptionPopup = new Window("Thank You!", skin);
		subscriptionPopup.setSize(VIEW_WIDTH / 2f, VIEW_HEIGHT / 2f);
		subscriptionPopup.setPosition((VIEW_WIDTH - subscriptionPopup.getWidth()) / 2f, (VIEW_HEIGHT - subscriptionPopup.getHeight()) / 2f);
		subscriptionPopup.setMovable(false);
		subscriptionPopup.setModal(true);
		subscriptionPopup.row().pad(1, 5, 15, 5);
		subscriptionPopup.add(subscriptionThanksLabel).align(Align.center);
		subscriptionPopup.row().pad(15, 5, 1, 5);
		subscriptionPopup.add(subscriptionOK).align(Align.center);
		subscriptionPopup.setVisible(false);

		// Added last so they draw on top of every other actor on the stage.
		stage.addActor(removeAdsPopup);
		stage.addActor(tabsPopup);
		stage.addActor(subscriptionPopup);
	}

	@Override
	public void resize(int width, int height) {
		viewport.update(width, height);
		// viewport.update does not centre the camera here, so the camera is moved back to the
		// middle of the 700×399 world after each resize.
		camera.position.set(camera.viewportWidth / 2f, camera.viewportHeight / 2f, 0);
	}

	/**
	 * Called when this screen becomes the Game's current screen, so the stage receives input only
	 * from then on.
	 */
	@Override
	public void show() {
		// Stage should get all Android input events
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		// Mid-grey clear at 90/255 ≈ 0.35 per channel, which shows in the letterbox bars and
		// behind transparent parts of the UI.
		Gdx.gl.glClearColor(90f / 255f, 90f / 255f, 90f / 255f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The back key is checked first and the method returns at once. setScreen hides this
		// screen and hide disposes the stage, so the act and draw calls below must not run this
		// frame.
		if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
			game.setScreen(new BattleScreen2(game, assets));
			GameScreen.game.showBanner(true);
			return;
		}

		// Update status label based on subscription status
		if (GameScreen.game.isColourSubscribed()) {
			// Set every frame, so status and expiry follow the platform state while the screen is
			// open, unlike the Subscribe button, which is only checked in the constructor.
			statusLabel.setStoredText("Status: Subscribed");
			expiryLabel.setStoredText("Expiry: " + GameScreen.game.getColourExpiry());
		} else {
			statusLabel.setStoredText("Status: Not Subscribed");
			expiryLabel.setStoredText("Expiry: Not Applicable");
		}

		// Show appropriate popup based on purchase status
		if (GameScreen.game.getPurchasedFlags()[0]) {
			// The else-if chain shows at most one popup per frame, checking index 0 first. Flags
			// {true, true, false} show only the remove-ads window, and the tabs window can appear
			// only after that flag is no longer reported.
			removeAdsPopup.setVisible(true);
		} else if (GameScreen.game.getPurchasedFlags()[1]) {
			tabsPopup.setVisible(true);
			// Refreshed every frame while the tabs flag is set, so the label tracks the latest
			// value from getTabQuantity.
			tabsRemainingLabel.setStoredText(String.valueOf(GameScreen.game.getTabQuantity()));
		} else if (GameScreen.game.getPurchasedFlags()[2]) {
			subscriptionPopup.setVisible(true);
		}

		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void hide() {
		// Disposing on hide means this instance cannot be shown again; coming back to the shop
		// needs a newly constructed ShopScreen.
		dispose();
	}

	@Override
	public void dispose() {
		// Only the stage is disposed. The skin and click sound came from the AssetManager passed
		// in and are left loaded.
		stage.dispose();
	}
}
