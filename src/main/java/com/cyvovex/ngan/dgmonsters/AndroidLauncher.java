package com.cyvovex.ngan.dgmonsters;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.battle.ColourPalette;
import com.cyvovex.ngan.dgmonsters.battle.ConnectionScreen;
import com.cyvovex.ngan.dgmonsters.battle.DataChunkDelta;
import com.cyvovex.ngan.dgmonsters.battle.ProfileScreen;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Instance state here is shared by the handler, the billing, database and ad callbacks and the
 * GameData methods. Static fields such as prefs, isPremium, selectedSlot, connectionStatus and
 * rewardedAd can be reached without holding a launcher instance.
 */
public class AndroidLauncher extends AndroidApplication implements RewardedVideoAdListener, GameData {

	/**
	 * Both listeners are created in onCreate. The in-app listener chains into the subscription
	 * listener, and the last listener in that chain calls onPurchasesQueried, so purchaseList
	 * holds both kinds of purchase when it is handled.
	 */
	PurchasesResponseListener inAppPurchasesListener;
	PurchasesResponseListener subsPurchasesListener;
	private BillingClient billingClient;

	private FirebaseAuth firebaseAuth;
	private FirebaseDatabase database;
	/**
	 * Set to "RU/<key>" after sign-in, where key is the e-mail rewritten into a legal database key
	 * in firebaseAuthWithGoogle.
	 */
	DatabaseReference userRef;
	/**
	 * balanceRef is reassigned to "U/<username>" by loadUserScore and addToUserBalance, rankRef to
	 * "U" by the sign-in path and loadRanking, and chatRef to "C" by openChat.
	 */
	private DatabaseReference balanceRef, chatRef, rankRef;
	Query chatQuery;
	ChildEventListener chatChildListener;
	private GoogleSignInClient signInClient;
	/**
	 * Request code for the Google sign-in activity; onActivityResult checks it after ruling out a
	 * scanner result.
	 */
	private static final int RC_SIGN_IN = 9001;

	/**
	 * battleServer is only assigned in the START_ONLINE_PVP case, so joinBattle and leaveChat need
	 * that case to have run first.
	 */
	MatchMaker battleServer;
	BattleRoom battleRoom;
	BattleRoom.MessageListener battleRoomListener;
	MatchMaker.MatchEndHandler battleJoinListener;
	MatchMaker.MatchFoundHandler matchFoundListener;
	String pendingMessage;
	LinearLayout messageLayout;
	TextView messageLabel;
	Button acceptButton, notNowButton;
	/**
	 * selectedDevice and selectedForm come from selectSlot; mDeterminer is rolled in
	 * buildBattleMessage; a resultFlag of 1 means the sender won. The opponent fields are
	 * overwritten by every accepted incoming message, from Bluetooth bytes or online strings.
	 */
	int selectedDevice, selectedForm, mDeterminer, resultFlag, acknowledged, battleStage,
		battleTarget, battleEffort, battleCode, opponentDevice, opponentForm,
		opponentDeterminer, opponentAcknowledged, opponentFlag,
		opponentBattleStat, opponentEffort, opponentBattleCode;

	/**
	 * Filled from a scanned QR code in onActivityResult. scanExtra ends up in 0..4 and indexes
	 * ColourPalette.colourSets in getShuffledColours.
	 */
	int scanDevice, scanForm, scanSlot, scanExtra;

	private InterstitialAd interstitialAd;

	private FirebaseFunctions functions;

	Skin skin;

	/**
	 * These strings are the SharedPreferences keys, so renaming one makes existing installs lose
	 * the value stored under it.
	 */
	private static final String PREF_REMOVE_AD = "mIsPremium";
	private static final String PREF_COLOUR_SPRITE_ACQUIRED = "mIsColours";
	private static final String PREF_EXPIRY_TIME = "weeklyColourSubscriptionExpire";
	private static final String PREF_EXPIRY_TIME_LONG ="weeklyColourSubscriptionExpireLong";
	private static final String PREF_COLOUR_SPRITE_AVAILABILTY = "mIsColourSpriteChosen";
	private static final String PREF_BACKGROUND_ONE_NAME = "backgroundOneName";
	private static final String PREF_BACKGROUND_TWO_NAME = "backgroundTwoName";
	private static final String PREF_BACKGROUND_THREE_NAME = "backgroundThreeName";
	private static final String PREF_BACKGROUND_FOUR_NAME = "backgroundFourName";
	private static final String PREF_SELECTED_BACKGROUND = "backgroundName";
	private static final String TAB_QUANTITY = "tabQuantity";
	private static final String PREF_SCORE = "score";
	private static final String PREF_USERNAME = "username";
	private static final String PREF_SCREEN_QUADRANT="isScreenQuad";
	private static final String PREF_SCREEN_SELECTION = "screenSelectNumber";
	private static final String PREF_HAPTIC = "enableHaptic";
	private static final String PREF_SOUND = "enablesound";
	private static final String PREF_SHOW_BUTTON = "showButtonName";
	private static final String PREF_RED_BACKGROUND="redBackground";
	private static final String PREF_GREEN_BACKGROUND="greenBackground";
	private static final String PREF_BLUE_BACKGROUND="blueBackground";
	private static final String PREF_SHAKER_SENSITIVITY="shakerSensitivity";

	/**
	 * Assigned in onCreate; any static use before the activity is created finds null. Every setter
	 * here writes through the single shared editor and calls commit, which writes synchronously.
	 */
	public static SharedPreferences prefs;
	public static SharedPreferences.Editor prefsEditor;

	/**
	 * Mirrors the stored PREF_REMOVE_AD flag. It is loaded in onCreate, set or cleared in
	 * handlePurchase, and keeps the banner, the rewarded-close reload and the interstitial from
	 * showing ads.
	 */
	static boolean isPremium;

	static String removeAdSku;
	static String tabSkuID;
	static String colourSkuID;
	/**
	 * Gate against handling the same purchases repeatedly. onResume opens it, handling a batch
	 * closes it, and ALLOW_AVOID_ABUSE reopens it 6000 ms later.
	 */
	public static boolean allowPurchaseCheck;
	/**
	 * Index of the chosen pet slot into PetSimulator and BattleScreen2 arrays; written by
	 * selectSlot and, as a side effect, by getScreenSelection.
	 */
	public static int selectedSlot;

	/**
	 * skuList holds the one-time products and skuSubsList the subscription; querySkuDetails sends
	 * each list with its matching product type.
	 */
	List<String> skuList, skuSubsList;
	List<SkuDetails> skuDetailsList;
	/**
	 * Keyed by SKU id; filled by querySkuDetails and read by launchBillingFlow and getPrice, both
	 * of which see null until the details response arrives.
	 */
	private Map<String, SkuDetails> skuDetailsMap;

	/**
	 * Final, so it is cleared and refilled by the in-app listener rather than replaced.
	 */
	private final List<Purchase> purchaseList = new ArrayList<>();

	/**
	 * gameService is set by serviceConnection once binding completes and reset to null on
	 * disconnect.
	 */
	public static Intent serviceIntent;
	public static vpetservice gameService;
	/**
	 * One shared builder; each build() call produces a fresh request for the banner or
	 * interstitial.
	 */
	public static AdRequest.Builder adRequest;


	// Handler message codes
	private static final int SHOW_REWARDED = 1;
	/**
	 * Each code is a Message.what value handled in BattleMessageHandler. showRewardedAd(false)
	 * sends 0, which no case matches, so it does nothing.
	 */
	private static final int HIDE_BANNER = 2;
	private static final int SHOW_BANNER = 3;
	private static final int DISABLE_COLOUR = 5;
	private static final int ENABLE_COLOUR = 6;
	private static final int interstitial = 8;
	private static final int NO_ITEM_SELECTED = 10;
	private static final int MESSAGE_STATE_CHANGE = 11;
	private static final int MESSAGE_READ = 12;
	private static final int MESSAGE_DEVICE_NAME = 14;
	private static final int TOAST = 15;
	/**
	 * The three billing codes launch the flow for removeAdSku, tabSkuID and colourSkuID
	 * respectively.
	 */
	private static final int LAUNCH_BILLING_FLOW = 101;
	private static final int TAB_PURCHASE_FLOW = 102;
	private static final int COLOUR_PURCHASE_FLOW = 103;
	private static final int COMING_SOON = 104;
	/**
	 * Both only show a toast; the username check that sends them is elsewhere.
	 */
	private static final int EMPTY_USERNAME = 110;
	private static final int ILLEGAL_USERNAME = 111;
	private static final int START_ONLINE_PVP = 200;
	private static final int PAIR_UP = 300;
	private final static int BARCODE = 350;
	/**
	 * Posting this makes allowAvoidAbuseDelayed run inside handleMessage, so the Handler it
	 * creates uses this handler's looper.
	 */
	private static final int ALLOW_AVOID_ABUSE = 351;

	/**
	 * Activity request codes, a separate number space from the handler codes, so
	 * REQUEST_CONNECT_DEVICE sharing the value 1 with SHOW_REWARDED does not clash.
	 */
	private static final int REQUEST_CONNECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 3;

	// Bluetooth connection states
	private static final int STATE_NONE = 0;
	/**
	 * Compared against msg.arg1 of MESSAGE_STATE_CHANGE, and 3 and 0 are also compared with
	 * bluetoothConnection.getState() directly.
	 */
	private static final int STATE_LISTEN = 1;
	private static final int STATE_CONNECTING = 2;
	private static final int STATE_CONNECTED = 3;

	// Battle message levels
	private static final int INITIAL = 0;
	/**
	 * buildBattleMessage maps INITIAL to 'P', ACKNOWLEDGE and RETRY both to 'U', FINAL to 'F' and
	 * DECLINED to 'R'. RETRY differs from ACKNOWLEDGE only in rolling a new determiner.
	 */
	private static final int ACKNOWLEDGE = 1;
	private static final int FINAL = 2;
	private static final int RETRY = 3;
	private static final int DECLINED = 5;

	/**
	 * Matched in onRequestPermissionsResult to pick out the Bluetooth permission request.
	 */
	private static final int PERMISSION_REQUEST_CODE = 301;



	/**
	 * Index 0 is the ad removal, 1 the tab pack and 2 the colour subscription, as set by the
	 * purchase listener and consumePurchase.
	 */
	boolean[] purchasedFlags = {false, false, false};

	/**
	 * Keys read from the "U" node during first sign-in; isNameUnused checks names against it.
	 */
	List<String> usernameList = new ArrayList<>();

	// Battle variables
	byte[] battleBytes = new byte[10];
	/**
	 * Rebuilt by every buildBattleMessage call: battleBytes becomes a new 20-byte array for
	 * Bluetooth and tempObjStrings the 11-item list for the online room.
	 */
	List<String> tempObjStrings = new ArrayList<>();

	/**
	 * Exposed through isChallengeReceived and setChallengeReceived; the accept button and a failed
	 * online start clear it.
	 */
	boolean challengeReceived = false;
	boolean isOnline = false;

	boolean waitingForOpponent = false;
	/**
	 * tabCount is a scratch copy of the stored tab quantity; roundCount goes out as byte 19 of the
	 * Bluetooth message.
	 */
	int tabCount, roundCount;

    protected AdView bannerAd;
	public static RewardedVideoAd rewardedAd;

	/**
	 * opponentName comes from item 6 of an online message. battleSummary is the outcome digits
	 * joined into a string, sent as item 10.
	 */
	String opponentName, battleSummary;

	Random random;

	boolean pendingNotice;



	/**
	 * Builds an anchored adaptive banner sized to the full screen width of the current
	 * orientation.
	 */
	private AdSize createAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Adaptive sizes take density-independent pixels, so pixels are divided by density; for
		// example 1080 px at density 2.75 gives 392 dp.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * Loads only when no ad is ready. It is called at start-up and again after a rewarded ad
	 * closes or fails to load, so one ad is kept queued.
	 */
	private void loadRewardedAd() {
		if (!rewardedAd.isLoaded()) {
			rewardedAd.loadAd(decode(""),
					new AdRequest.Builder().build());
		}

	}
	/**
	 * Five entries each, matching bytes 9-13 (stats) and 14-18 (outcomes) of the Bluetooth
	 * message.
	 */
	int[] sentStats = new int[5];
	int[] sentOutcomes = new int[5];
	int[] receivedStats = new int[5];
	int[] receivedOutcomes = new int[5];

	/**
	 * Result of the last resolved battle, passed to BattleScreen2.resolveEncounter. The FINAL
	 * receiver only overwrites it when its own determiner was lower.
	 */
	boolean battleWon = false;


	// Bluetooth setup area.---------------------------------------------------------//
	private BluetoothAdapter bluetoothAdapter = null;
	/**
	 * Null until a device is chosen in connectBluetoothDevice; sendBattleMessage and onResume read
	 * its state.
	 */
	private BluetoothConnectionService bluetoothConnection = null;
	private String connectedDeviceName = null;

	/**
	 * Static so getConnectionStatus and the handler share one status text.
	 */
	public static String connectionStatus = "Status: Not Connected";


    /**
     * Created during construction, so the no-argument Handler binds to the thread that builds the
     * activity. Toasts and views are reached through it.
     */
    BattleMessageHandler handler = new BattleMessageHandler(this);

	/**
	 * The runtime Bluetooth permissions of newer Android versions; hasBluetoothPermissions needs
	 * all three granted.
	 */
	String[] bluetoothPermissions = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE",
			"android.permission.BLUETOOTH_CONNECT"};
	/**
	 * Default RGBA colours on a 0-255 scale, used by the getters below when nothing is stored for
	 * a part.
	 */
	float[] frontCoverDefaults = {2.55F, 127.5F, 250.0F, 255.0F};
	float[] backCoverDefaults = {250.0F, 139.9F, 2.55F, 255.0F};
	float[] prongCoverDefaults = {128.0F, 51.0F, 25.5F, 255.0F};
	float[] frameDefaults = {250.0F, 250.0F, 250.0F, 255.0F};
	float[] buttonsDefaults = {250.0F, 250.0F, 250.0F, 255.0F};
	float[] batteryCoverDefaults = {32.0F, 110.0F, 158.0F, 255.0F};


	/**
	 * Returns a new handler on each call, bound to the caller's thread and holding only a weak
	 * reference to this launcher.
	 */
	@Override
	public Handler getHandler() {
		return new BattleMessageHandler(this);
	}

	/**
	 * Dispatches every Message code. The launcher is held through a WeakReference, yet the cases
	 * also touch outer-class statics directly.
	 */
	public class BattleMessageHandler extends Handler {
		private final WeakReference<AndroidLauncher> launcherRef;

		public BattleMessageHandler(AndroidLauncher launcher) {
			launcherRef = new WeakReference<>(launcher);
		}

		@Override
		public void handleMessage(Message msg) {
			// If the launcher has already been collected, the message is dropped.
			AndroidLauncher launcher = launcherRef.get();
			if(launcher != null) {
				switch (msg.what) {
					case SHOW_REWARDED:
						// Show the rewarded video when it is ready
						if (rewardedAd.isLoaded()) {
							rewardedAd.show();
						}

						break;
					case SHOW_BANNER:
						// Premium users never get the banner back, even if the game asks for it.
						if(!isPremium) {
							launcher.bannerAd.setVisibility(View.VISIBLE);
							launcher.bannerAd.loadAd(adRequest.build());
						}

						break;
					case HIDE_BANNER:
						launcher.bannerAd.setVisibility(View.INVISIBLE);
						break;
					case interstitial:
						// When no interstitial is ready the request is only logged; the ad
						// listener set in onCreate keeps reloading it.
						if (launcher.interstitialAd.isLoaded()) {
							launcher.interstitialAd.show();
						} else {
							Log.d("TAG", "The interstitial wasn't loaded yet.");
						}

						break;
					case DISABLE_COLOUR:
						// Clears the colour flag and the display expiry text; the numeric expiry
						// under PREF_EXPIRY_TIME_LONG stays as it was.
						prefsEditor.putBoolean(PREF_COLOUR_SPRITE_ACQUIRED, false);
						prefsEditor.putString(PREF_EXPIRY_TIME, "");
						prefsEditor.commit();
						break;
					case ENABLE_COLOUR:
						prefsEditor.putBoolean(PREF_COLOUR_SPRITE_ACQUIRED, true);
						prefsEditor.commit();
						break;
					case NO_ITEM_SELECTED:
						Toast.makeText(launcher.getApplicationContext(), "Please select an item.", Toast.LENGTH_LONG).show();
						break;
					case LAUNCH_BILLING_FLOW:
						// launchBillingFlow is wrapped so an exception, such as missing SKU
						// details, becomes a toast instead of a crash.
						try {
							launcher.launchBillingFlow(removeAdSku);
						} catch (Exception e) {
							Toast.makeText(launcher.getApplicationContext(),
									"Error launching purchase flow" + e.getMessage(), Toast.LENGTH_LONG).show();
						}
						break;
					case TAB_PURCHASE_FLOW:
						try {
							launcher.launchBillingFlow(tabSkuID);
						} catch (Exception e) {
							Toast.makeText(launcher.getApplicationContext(),
									"Error launching purchase flow" + e.getMessage(), Toast.LENGTH_LONG).show();
						}
						break;
					case COLOUR_PURCHASE_FLOW:
						try {
							launcher.launchBillingFlow(colourSkuID);
						} catch (Exception e) {
							Toast.makeText(launcher.getApplicationContext(),
									"Error launching purchase flow" + e.getMessage(), Toast.LENGTH_LONG).show();
						}
						break;
					case COMING_SOON:
						Toast.makeText(launcher.getApplicationContext(), "Coming soon!", Toast.LENGTH_LONG).show();
						break;
					case EMPTY_USERNAME:
						Toast.makeText(launcher.getApplicationContext(), "Please enter username", Toast.LENGTH_SHORT).show();
						break;
					case ILLEGAL_USERNAME:
						Toast.makeText(launcher.getApplicationContext(), "Username can't contain . $ [ ] # /", Toast.LENGTH_SHORT).show();
						break;
					case (START_ONLINE_PVP):
						// All three listeners are built before MatchMaker.create because it takes
						// two of them, and the match-found listener needs battleRoomListener when
						// it opens the room.
						launcher.battleJoinListener = new MatchMaker.MatchEndHandler() {
							@Override
							public void handle(MatchMaker match) {
								Log.d("ChildEventTest", "Successfully enter the Battle Server Waiting Lobby");
								BattleScreen2.lobbyEntered = true;
							}
						};
						launcher.battleRoomListener = new BattleRoom.MessageListener() {
							@Override
							public void onMessage(boolean fromSelf, List objects) {
									launcher.handleBattleMessage(objects);
							}
						};
						// When a match is found the room is opened; only the side that called
						// joinBattle (waitingForOpponent) sends the INITIAL 'P' message, so one
						// side always starts the handshake.
						launcher.matchFoundListener = new MatchMaker.MatchFoundHandler() {
							@Override
							public void handle(MatchMaker match) {
								launcher.battleRoom = BattleRoom.create(launcher.battleServer.gameNodePath, launcher.battleRoomListener);
								launcher.battleRoom.open();
								if (launcher.waitingForOpponent) {
									launcher.broadcastMessage(INITIAL);
								}
							}
						};
						// With no FirebaseAuth instance nothing happens; with no signed-in user a
						// toast is shown and the pending challenge is cleared.
						if (launcher.firebaseAuth != null) {
							FirebaseUser user = launcher.firebaseAuth.getCurrentUser();
							if (user != null) {
								BattleScreen2.connectingDialog.setVisible(true);
								String userID = user.getUid();
								String displayName = launcher.getUsername();
								String selectedDeviceString = String.valueOf(launcher.selectedDevice);
								String selectedformString = String.valueOf(launcher.selectedForm);
								launcher.battleServer =  MatchMaker.create(userID, displayName, selectedDeviceString,
										selectedformString, launcher.battleJoinListener,launcher.matchFoundListener);
								launcher.battleServer.publishChallenge();
							} else {
								Toast.makeText(launcher.getApplicationContext(), "Please login to enter Battle Server", Toast.LENGTH_LONG).show();
								launcher.setChallengeReceived(false);
							}
						}
						break;
					case PAIR_UP:
						// With no adapter at all the Bluetooth window is closed and its pending
						// flag reset, so the screen does not wait for a pairing that can't happen.
						if(launcher.bluetoothAdapter == null) {
							Toast.makeText(launcher.getApplicationContext(), "Bluetooth is not available in this device!", Toast.LENGTH_LONG).show();
							ConnectionScreen.bluetoothWindow.setVisible(false);
							ConnectionScreen.bluetoothPending = false;
							break;
						}

						// If Bluetooth is off, the enable request's result returns to
						// onActivityResult with REQUEST_ENABLE_BT, which then opens the device
						// list.
						if (!launcher.bluetoothAdapter.isEnabled()) {
							Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
							launcher.startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
						} else {
							launcher.openDeviceList();
						}
						break;
					case TOAST:
						Toast.makeText(launcher.getApplicationContext(), msg.getData().getString("toast"), Toast.LENGTH_SHORT).show();
						break;
					case MESSAGE_STATE_CHANGE:
						// The connected and connecting states update the on-screen label; listen
						// and none update only the static status string.
						switch (msg.arg1) {
							case STATE_CONNECTED:
								connectionStatus = "Status: Connected to " + launcher.connectedDeviceName;
								ConnectionScreen.connectionStatusLabel.setStoredText(connectionStatus);
								break;
							case STATE_CONNECTING:
								connectionStatus = "Status: Connecting...";
								ConnectionScreen.connectionStatusLabel.setStoredText(connectionStatus);
								break;
							case STATE_LISTEN:
							case STATE_NONE:
								connectionStatus = "Status: Not Connected ";
								break;
						}
						break;
					case MESSAGE_DEVICE_NAME:
						// save the connected device's name
						launcher.connectedDeviceName = msg.getData().getString("device_name");
						Toast.makeText(launcher.getApplicationContext(), "Connected to " + launcher.connectedDeviceName, Toast.LENGTH_SHORT).show();
						break;
					case MESSAGE_READ:

						// Read bytes from the remote device.
						if (launcher.selectedForm > 2 && BattleScreen2.slotStates[selectedSlot] == 40) {

							byte[] readBuffer = (byte[]) msg.obj;
							// A buffer shorter than 20 bytes, or naming a device or form outside
							// BattleTables.names, is dropped before any field is overwritten.
							if (readBuffer == null || readBuffer.length < 20
									|| !launcher.isKnownForm(readBuffer[1], readBuffer[2])) {
								break;
							}
							// Byte layout matches buildBattleMessage: 0 type, 1 device, 2 form, 3
							// determiner, 4 result flag, 5 acknowledged, 6 stage, 7 target, 8
							// effort, 9-13 stats, 14-18 outcomes, 19 round count.
							launcher.opponentDevice = readBuffer[1];
							launcher.opponentForm = readBuffer[2];
							launcher.opponentDeterminer = readBuffer[3];
							launcher.opponentFlag = readBuffer[4];
							launcher.opponentAcknowledged = readBuffer[5];
							launcher.opponentBattleStat = readBuffer[7];
							// Effort is read unsigned, so a value of 200 sent as byte -56 comes
							// back as 200; the other fields are signed and wrap above 127.
							launcher.opponentEffort = readBuffer[8] & 0xFF;

							launcher.receivedStats[0] = readBuffer[9];
							launcher.receivedStats[1] = readBuffer[10];
							launcher.receivedStats[2] = readBuffer[11];
							launcher.receivedStats[3] = readBuffer[12];
							launcher.receivedStats[4] = readBuffer[13];

							launcher.receivedOutcomes[0] = readBuffer[14];
							launcher.receivedOutcomes[1] = readBuffer[15];
							launcher.receivedOutcomes[2] = readBuffer[16];
							launcher.receivedOutcomes[3] = readBuffer[17];
							launcher.receivedOutcomes[4] = readBuffer[18];

							// Round count sent by the other side; the FINAL branch clamps it
							// before use.
							byte length = readBuffer[19];
							Log.d("AndroidLauncher", "  Message Battle Bluetooth received: "
									+ (char) readBuffer[0]
									+ "/" + readBuffer[1]
									+ "/" + readBuffer[2]
									+ "/" + readBuffer[3]
									+ "/" + readBuffer[4]
									+ "/" + readBuffer[5]
									+ "/" + readBuffer[6]
									+ "/" + readBuffer[7]
									+ "/" + (readBuffer[8] & 0xff)
									+ "/ShootP/" + readBuffer[9]
									+ "/" + readBuffer[10]
									+ "/" + readBuffer[11]
									+ "/" + readBuffer[12]
									+ "/" + readBuffer[13]
									+ "/" + readBuffer[14]
									+ "/HEvade/" + readBuffer[15]
									+ "/" + readBuffer[16]
									+ "/" + readBuffer[17]
									+ "/" + readBuffer[18]
									+ "//" + readBuffer[19]);

							// A 'U' message starts resolution. The side with the higher determiner
							// computes the result and replies with FINAL; the other side replies
							// RETRY, which rolls a new determiner.
							if ((char) readBuffer[0] == 'U') {

								if (launcher.mDeterminer > launcher.opponentDeterminer) {
									// Boss slots fighting a high-tier opponent get a full
									// round-by-round simulation; every other pairing is a single
									// roll.
									if (BattleScreen2.isBoss(selectedSlot) && BattleScreen2.isHighTier(launcher.opponentDevice)) {

										// Start of simulation
										int myDevice = GameScreen.game.getSpecies(selectedSlot);
										int myEffort = GameScreen.game.getEffort(selectedSlot);
										int myStage = GameScreen.game.getStage(selectedSlot);
										int myTarget = BattleTables.power[myDevice][myStage];

										int opponentDevice = launcher.opponentDevice;
										int opponentEffort = launcher.opponentEffort;
										int opponentForm = launcher.opponentForm;
										int opponentStat = launcher.opponentBattleStat;

										int[] myStates = new int[5];
										int[] opponentStates = new int[5];
										int[] outcomes = BattleScreen2.simulateOutcomes(myDevice, myEffort, myStage, myTarget, opponentDevice,
												opponentEffort, opponentForm, opponentStat);
										int[] opponentOutcomes = new int[5];


										// The opponent's outcome in each round is the inverse of
										// ours: our 0 becomes their 1 and any non-zero becomes 0.
										for (int i = 0; i < outcomes.length; i++) {
											if (outcomes[i] == 0) {
												opponentOutcomes[i] = 1;
											} else {
												opponentOutcomes[i] = 0;
											}

											BattleScreen2.ownResults[selectedSlot][i] = outcomes[i];
											myStates[i] = BattleScreen2.deviceStats[selectedSlot][i];
											opponentStates[i] = launcher.receivedStats[i];
											BattleScreen2.opponentStates[selectedSlot][i] = opponentStates[i];
										}

										// A true isResolved maps to flag 0 and a loss, false to
										// flag 1 and a win; the flag is sent so the other side can
										// take the opposite result.
										launcher.resultFlag = BattleScreen2.isResolved(selectedSlot, myStates,
												BattleScreen2.ownResults[selectedSlot], 4, opponentStates, opponentOutcomes) ? 0 : 1;
										launcher.battleWon = launcher.resultFlag != 0;

										// Our stats and outcomes are copied into the send buffers
										// so bytes 9-18 of the FINAL message carry them.
										for (int i = 0; i < BattleScreen2.deviceStats[selectedSlot].length; i++) {
											launcher.sentStats[i] = BattleScreen2.deviceStats[selectedSlot][i];
										}
										for (int i = 0; i < outcomes.length; i++) {
											launcher.sentOutcomes[i] = outcomes[i];
										}

										launcher.roundCount = BattleScreen2.roundLengths[selectedSlot];
									} else if (BattleScreen2.rollOutcome(launcher.opponentDevice, launcher.opponentForm, launcher.getScreenSelection())) {
										launcher.resultFlag = 0;
										launcher.battleWon = false;
									} else {
										launcher.resultFlag = 1;
										launcher.battleWon = true;
									}
									// Sent before resolveEncounter so the opponent learns the
									// result even though this side resolves afterwards.
									launcher.sendBattleMessage(FINAL);
								} else {
									// Equal or lower determiner: ask for a new roll and leave the
									// switch, so this side does not resolve yet.
									if (launcher.mDeterminer == launcher.opponentDeterminer
											|| launcher.mDeterminer < launcher.opponentDeterminer) {
										launcher.sendBattleMessage(RETRY);
									}
									break;
								}
							} else if ((char) readBuffer[0] == 'F') {

								// Only the side with the lower determiner takes the sender's flag:
								// flag 1 means the sender won, so this side lost.
								if (launcher.mDeterminer < launcher.opponentDeterminer) {
									if (launcher.opponentFlag == 1) {
										launcher.battleWon = false;
									} else {
										launcher.battleWon = true;
									}
								}
								if (BattleScreen2.isBoss(selectedSlot) && BattleScreen2.isHighTier(launcher.opponentDevice)) {
									// The received count is clamped to 0..5, the size of the
									// outcome arrays; for example 7 becomes 5 and -3 becomes 0.
									BattleScreen2.roundLengths[selectedSlot] = Math.max(0, Math.min(length, launcher.receivedOutcomes.length));
									for (int i = 0; i < 5; i++) {
										// The sender's outcomes are stored inverted as our own
										// results, mirroring the inversion done on the resolving
										// side.
										if (launcher.receivedOutcomes[i] == 0) {
											BattleScreen2.ownResults[selectedSlot][i] = 1;
										} else {
											BattleScreen2.ownResults[selectedSlot][i] = 0;
										}
										BattleScreen2.opponentStates[selectedSlot][i] = launcher.receivedStats[i];
									}
								}
							} else {
								// Types other than 'U' and 'F' leave the switch without resolving
								// anything.
								break;
							}
							// Reached after sending FINAL or after receiving one, so each side
							// resolves the encounter once.
							BattleScreen2.resolveEncounter(launcher.battleWon, selectedSlot);
						}
						break;
					case BARCODE:
						// Configures the ZXing scanner for QR codes on camera 0 using
						// BarcodeQRScannerActivity; its result returns through onActivityResult.
						IntentIntegrator integrator = new IntentIntegrator(launcher);
						integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
						integrator.setPrompt("Scan a barcode");
						integrator.setCameraId(0);
						integrator.setBeepEnabled(true);
						integrator.setCaptureActivity(BarcodeQRScannerActivity.class);
						integrator.setOrientationLocked(false);
						integrator.initiateScan();
						break;
					case ALLOW_AVOID_ABUSE:
						launcher.allowAvoidAbuseDelayed(6000);
						break;
					default:
						break;
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// ZXing returns a result only for its own request code, so a null here means the activity
		// result belongs to another request.
		IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
		if (result != null) {
			// Each scan clears the three result flags, whether or not it produced content.
			BattleScreen2.pendingResult = false;
			BattleScreen2.resultRecorded = false;
			BattleScreen2.resultSent = false;
			//if qrCode has data
			if (result.getContents() != null) {
				String qrcode = result.getContents();
				int length = qrcode.length();
				char character1, character2, character3, character4;
				int uniqueIdentifier1;
				// Codes longer than 8 characters use the four characters 8 to 5 from the end; for
				// a 12-character code those are indices 4, 5, 6 and 7. Shorter codes use the last
				// character four times.
				if (length > 8) {
					character1 = qrcode.charAt(length - 8);
					character2 = qrcode.charAt(length - 7);
					character3 = qrcode.charAt(length - 6);
					character4 = qrcode.charAt(length - 5);
				} else {
					character1 = qrcode.charAt(length - 1);
					character2 = qrcode.charAt(length - 1);
					character3 = qrcode.charAt(length - 1);
					character4 = qrcode.charAt(length - 1);
				}
				uniqueIdentifier1 = character4;
				// The character's numeric value is reduced modulo the number of devices, so any
				// code maps to some device index.
				scanDevice = character1 % BattleTables.names.length;
				if (BattleScreen2.isHighTier(scanDevice)) {
					// For high-tier devices the form is in 3..20, the slot in 0..14 and the extra
					// value in 0..4; for example a character value of 68 gives form 68 % 18 + 3 =
					// 17. Other devices get a form in 3..14, here 68 % 12 + 3 = 11.
					scanForm = (character2 % 18) + 3;
					scanSlot = character3 % 15;
					scanExtra = uniqueIdentifier1 % 5;
					// For high-tier scans the derived slot value is also used as the opponent's
					// effort.
					opponentEffort = scanSlot;
				} else {
					scanForm = (character2 % 12) + 3;
				}
				opponentDevice = scanDevice;
				opponentForm = scanForm;

				// Flags the scanned opponent as ready for the battle screen to pick up.
				BattleScreen2.isPending = true;
			} else {
				Toast.makeText(this, "Scan Cancelled", Toast.LENGTH_LONG).show();
			}
		} else {
			// The parent call is made before the request codes are checked, for any non-scanner
			// result.
			super.onActivityResult(requestCode, resultCode, data);
			if (requestCode == REQUEST_ENABLE_BT) {
				if (resultCode == Activity.RESULT_OK) {
					openDeviceList();
				} else {
					Log.d("AndroidLauncher", "BT not enabled");
					// Declining the enable request closes the Bluetooth window and returns to the
					// main connection window.
					Toast.makeText(getApplicationContext(), "Bluetooth was not enabled. Leaving Bluetooth console.", Toast.LENGTH_SHORT).show();
					ConnectionScreen.bluetoothWindow.setVisible(false);
					ConnectionScreen.bluetoothPending = false;
					ConnectionScreen.mainWindow.setVisible(true);
				}
			} else if (requestCode == REQUEST_CONNECT_DEVICE) {
				if (resultCode == Activity.RESULT_OK) {
					// A device picked from the list connects in secure mode.
					connectBluetoothDevice(data, true);
				}
			} else if (requestCode == RC_SIGN_IN) {
				// getResult with ApiException.class throws for a failed sign-in, which is logged
				// and otherwise ignored.
				Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
				try {
					Log.d("AndroidLauncher", "Google Sign In was successful, authenticate with Firebase");
					firebaseAuthWithGoogle(task.getResult(ApiException.class));
				} catch (ApiException e) {
					Log.w("AndroidLauncher", "Google sign in failed", e);
				}
			}

		}


	}

	public void openDeviceList() {
		// The chosen device address comes back to onActivityResult under REQUEST_CONNECT_DEVICE.
		Intent serverIntent = new Intent(AndroidLauncher.this, DeviceListActivity.class);
		startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);
	}

	/**
	 * Reads the address placed in the result by DeviceListActivity and connects in the requested
	 * mode.
	 */
	private void connectBluetoothDevice(Intent data, boolean secure) {
		// Get the device MAC address
		String address = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
		// Get the BluetoothDevice object
		BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
		// Attempt to connect to the device

		bluetoothConnection = new BluetoothConnectionService(this, handler);
		bluetoothConnection.connect(device, secure);
	}

	/**
	 * Exchanges the Google ID token for a Firebase credential. The profile overlay and sign button
	 * stay locked until the sign-in and any username lookup finish.
	 */
	private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
		Log.d("AndroidLauncher", "firebaseAuthWithGoogle:" + acct.getId());
		ProfileScreen.overlay.setVisible(true);
		ProfileScreen.signButton.setDisabled(true);
		ProfileScreen.signButton.setTouchable(Touchable.disabled);
		AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
		firebaseAuth.signInWithCredential(credential)
				.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
					@Override
					public void onComplete(Task<AuthResult> task) {
						if (task.isSuccessful()) {
							// Sign in success, update UI with the signed-in user's information
							Log.d("AndroidLauncher", "signInWithCredential:success");
							FirebaseUser user = firebaseAuth.getCurrentUser();

							//Build a reference for the signed in user
							String userKey  = user.getEmail().replace(".", ",")
									.replace("$", "&")
									.replace("[", "<")
									.replace("]", ">")
									.replace("#", "=")
									.replace("/", "_")
									.replace("@gmail,com", "");
							userRef = database.getReference("RU/" + userKey);
							String username = getUsername();
							// This is the default getUsername returns when none is saved, so
							// equality means no username is stored on this device yet.
							if (username.equals("some.username.that.will.never.exist")) {
								userRef.addListenerForSingleValueEvent(new ValueEventListener() {
									@Override
									public void onDataChange(DataSnapshot dataSnapshot) {
										String userInput = (String) dataSnapshot.getValue();
										// No username under "RU/<key>": the "U" keys are loaded
										// into usernameList for the availability check and the
										// username window is shown.
										if (userInput == null) {
											rankRef = database.getReference("U");
											rankRef.addListenerForSingleValueEvent(new ValueEventListener() {
												@Override
												public void onCancelled(DatabaseError arg) {
												}

												@Override
												public void onDataChange(DataSnapshot arg) {
													Log.e("Count ", "" + arg.getChildrenCount());
													for (DataSnapshot postSnapshot : arg.getChildren()) {
														String username = postSnapshot.getKey();
														usernameList.add(username);
													}
												}
											});
											ProfileScreen.usernameWindow.setModal(true);
											ProfileScreen.usernameWindow.setVisible(true);
										} else {
											// An existing account's username is saved locally, and
											// its score is fetched only when the local score is
											// still 0.
											saveUsername(userInput);
											ProfileScreen.usernameValue.setStoredText(userInput);
											if(getScore() == 0) {
												loadUserScore(userInput);
											}
										}
										// Runs for both branches, but only after the database
										// answer arrives; if the read is cancelled the overlay
										// stays up.
										ProfileScreen.overlay.setVisible(false);
										ProfileScreen.signButton.setDisabled(false);
										ProfileScreen.signButton.setTouchable(Touchable.enabled);
									}

									@Override
									public void onCancelled(DatabaseError databaseError) {
									}
								});
							} else {
								// A locally saved username skips the database read and shows the
								// stored name and score at once.
								ProfileScreen.usernameValue.setStoredText(username);
								ProfileScreen.winValue.setStoredText(String.valueOf(getScore()));
								ProfileScreen.overlay.setVisible(false);
								ProfileScreen.signButton.setDisabled(false);
								ProfileScreen.signButton.setTouchable(Touchable.enabled);
							}
							// Called as soon as sign-in succeeds, possibly before the username
							// read above completes.
							updateSignInUi(user);
						} else {
							Log.w("AndroidLauncher", "signInWithCredential:failure", task.getException());
							Toast.makeText(getApplicationContext(), "Authentication failed", Toast.LENGTH_LONG).show();
							updateSignInUi(null);
						}
					}
				});
	}

	public void saveUsername(String username) {
		prefsEditor.putString(PREF_USERNAME, username);
		prefsEditor.commit();
	}

	/**
	 * Reads "U/<username>" once and stores its number as the local score, narrowing the long to
	 * int.
	 */
	public void loadUserScore(String username) {
		balanceRef = database.getReference("U/" + username);
		balanceRef.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				Long changedValue = (Long) dataSnapshot.getValue();
				saveScore((int) changedValue.longValue());
				ProfileScreen.winValue.setStoredText(String.valueOf(changedValue));
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});
	}

	@Override
	public String getUsername() {
		// Every "no username" check in this file compares against this default.
		return prefs.getString(PREF_USERNAME, "some.username.that.will.never.exist");
	}

	private void updateSignInUi(FirebaseUser user) {
		if (user != null) {
			ProfileScreen.statusValue.setStoredText("Yay! You are signed in !");
			ProfileScreen.signButton.setText("Sign Out");
		} else {
			ProfileScreen.statusValue.setStoredText("Aww. You are not signed in. Please sign in !");
			ProfileScreen.usernameValue.setStoredText("Not Available");
			ProfileScreen.winValue.setStoredText("Not Available");
			ProfileScreen.signButton.setText("Sign In");
		}
	}

	@Override
	public void signIn() {
		// The result of the sign-in activity is handled in onActivityResult under RC_SIGN_IN.
		Intent signInIntent = signInClient.getSignInIntent();
		startActivityForResult(signInIntent, RC_SIGN_IN);
	}

	@Override
	public boolean isSignedIn() {
		FirebaseUser user = firebaseAuth.getCurrentUser();
		return (user != null);
	}
	@Override
	public void signOut() {
		// Firebase is signed out at once; the Google client sign-out finishes later and only then
		// updates the profile screen.
		firebaseAuth.signOut();
		signInClient.signOut()
				.addOnCompleteListener(this, new OnCompleteListener<Void>() {
					@Override
					public void onComplete(Task<Void> task) {
						Toast.makeText(getApplicationContext(), "Sign out successfully ", Toast.LENGTH_LONG).show();
						updateSignInUi(null);
					}
				});

	}

	@Override
	public void onBackPressed() {
		// Back closes the activity rather than using the default back handling.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Order matters: preferences must exist before isPremium, the ad setup and selectSlot read
		// them, and the billing listeners must exist before startBillingConnection, whose setup
		// callback queries purchases through them.
		super.onCreate(savedInstanceState);

		// Firebase Analytics
		FirebaseAnalytics.getInstance(this);

		// Firebase Cloud Functions
		functions = FirebaseFunctions.getInstance();

		removeAdSku = decode("");
		tabSkuID = decode("");
		colourSkuID = decode("");
		skuList = new ArrayList<>();
		skuList.add(removeAdSku);
		skuList.add(tabSkuID);

		skuSubsList = new ArrayList<>();
		skuSubsList.add(colourSkuID);

		skuDetailsMap = new HashMap<>();

		// Shared preferences.
		prefs = getSharedPreferences("setting", 0);
		prefsEditor = prefs.edit();
		isPremium = prefs.getBoolean(PREF_REMOVE_AD, false);

		// Background service
		serviceIntent = new Intent(getApplicationContext(), vpetservice.class);
		// Started as a foreground service and also bound; serviceConnection is a field
		// initializer, so it already exists here.
		ContextCompat.startForegroundService(this, serviceIntent);
		bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

		RelativeLayout layout = new RelativeLayout(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		// The game receives this activity as its GameData and renders into the view that is added
		// first, so later views sit above it.
		GameScreen gameScreen = new GameScreen(this);
        View view = initializeForView(gameScreen, config);

        layout.addView(view);

		// Intialize Random number generator
		random = new Random();

		// Initialize Mobile Advertisement
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		bannerAd = new AdView(this);
		AdSize adSize = createAdSize();
		bannerAd.setAdSize(adSize);
		bannerAd.setAdUnitId(decode(""));

		bannerAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.i("AndroidLauncher", "Ad loaded...");
			}
		});
		if(isPremium) {
			// Premium users start with the banner hidden, though the layout still contains it.
			bannerAd.setVisibility(View.INVISIBLE);
		}

		adRequest = new AdRequest.Builder();

		android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT,
				android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
		android.widget.RelativeLayout.LayoutParams paramsMessage = new android.widget.RelativeLayout.LayoutParams(
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
		paramsMessage.addRule(RelativeLayout.CENTER_HORIZONTAL);
		paramsMessage.addRule(RelativeLayout.CENTER_VERTICAL);
		android.widget.RelativeLayout.LayoutParams paramsMessageLayout = new android.widget.RelativeLayout.LayoutParams(
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
				android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsMessageLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
		paramsMessageLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		// A red strip along the top for notices; it starts hidden and both buttons hide it again.
		messageLayout = new LinearLayout(this);
		messageLayout.setBackgroundColor(0xFFFF0000);
		messageLabel = new TextView(this);

		acceptButton = new Button(this);
		acceptButton.setText("Accept!");
		acceptButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Accepting clears the pending notice text and the challenge flag; "Not Now"
				// clears only pendingNotice.
				pendingMessage = null;
				messageLayout.setVisibility(View.INVISIBLE);
				challengeReceived = false;
			}
		});

		notNowButton = new Button(this);
		notNowButton.setText("Not Now");
		notNowButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				messageLayout.setVisibility(View.INVISIBLE);
				pendingNotice = false;
			}
		});
		messageLayout.addView(messageLabel);
		messageLayout.addView(acceptButton);
		messageLayout.addView(notNowButton);
		messageLayout.setVisibility(View.INVISIBLE);

		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Added after the game view, so the notice bar and banner draw over the game; the banner
		// is anchored bottom centre.
		layout.addView(messageLayout, paramsMessageLayout);
		layout.addView(bannerAd, params);
		bannerAd.loadAd(adRequest.build());

		//Reward Ad
		rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
		// This activity is the rewarded listener, so onRewarded and the closed and failed
		// callbacks below drive the tab reward and reloading.
		rewardedAd.setRewardedVideoAdListener(this);

		loadRewardedAd();

		setContentView(layout);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(decode(""));
		interstitialAd.loadAd(adRequest.build());
		// The interstitial is reloaded after each close and after each failed load, so one is
		// normally ready for the next showInterstitial.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				interstitialAd.loadAd(adRequest.build());
			}


			@Override
			public void onAdFailedToLoad(int errorCode) {
				interstitialAd.loadAd(adRequest.build());
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdImpression() {
			}

			@Override
			public void onAdOpened() {
			}
		});
		// Restores the stored slot selection; getScreenSelection also updates selectedSlot.
		selectSlot(getScreenSelection());

		//Prepare for in app purchase
		decode("");
		inAppPurchasesListener = new PurchasesResponseListener() {
			@Override
			public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

				// Check if the response code when querying for inapp purchases is OK
				if (billingResult.getResponseCode() == 0) {
					Log.i("Billing", "queryPurchasesAsync() inAppPurchasesResponseListener response code: OK");
					// Since the response code from querying inapp purchases is OK, add the result list to the purchaseList
					Log.i("Billing", "Adding inAppPurchase list into a new list");
					// The list is cleared here and only appended to by the subscription listener,
					// so each query cycle starts from an empty list.
					purchaseList.clear();
					purchaseList.addAll(list);

					// Without subscription support the in-app list is handled directly; otherwise
					// handling waits for the subscription query.
					if(!areSubscriptionsSupported()) {
						Log.i("Billing", "Skipped subscription purchases query since they are not supported");
						onPurchasesQueried(purchaseList);
					} else {
						// If subscriptions are supported, then also query for subscription purchases
						long time = System.currentTimeMillis();
						billingClient.queryPurchasesAsync("subs", subsPurchasesListener);
						Log.i("Billing", "Querying subscriptions elapsed time: " + (System.currentTimeMillis() - time) + "ms");
					}

				} else {
					Log.i("Billing", "queryPurchasesAsync() inAppPurchasesResponseListener response code: " + billingResult.getResponseCode());
				}
			}
		};

		subsPurchasesListener = new PurchasesResponseListener() {

			@Override
			public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
				// Check if the response code when querying for subscription purchases is OK
				if (billingResult.getResponseCode() == 0) {

					Log.i("Billing", "queryPurchasesAsync() subsPurchasesResponseListener response code: OK");
					// Since the response code from querying for subscription purchases is OK, add the result list into the purchaseList
					Log.i("Billing", "Adding subscriptionsPurchase list into purchaseList");
					purchaseList.addAll(list);
				} else {
					Log.i("Billing", "queryPurchasesAsync() subsPurchasesResponseListener response code: " + billingResult.getResponseCode());
				}
				// Called whatever the subscription response code, so in-app purchases are still
				// handled when the subscription query fails.
				onPurchasesQueried(purchaseList);
			}
		};

		PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(BillingResult billingResult,
			                               List<Purchase> purchases) {

				// Buyer-driven updates are checked here; the allowPurchaseCheck gate drops them
				// while a batch was handled in the last six seconds.
				if (billingResult == null) {
					return;
				}

				switch (billingResult.getResponseCode()) {
					case 0:
						Log.i("Billing", "Billing purchase successful");

						if(purchases == null || !allowPurchaseCheck) {
							break;
						}

						// Loop the purchases list and get the currently purchased skuIds
						for (Purchase singlePurchase : purchases) {
							List<String> skuIds = singlePurchase.getSkus();
							for (String id : skuIds) {
								if (id.equals(removeAdSku)) {
									purchasedFlags[0] = true;
								} else if (id.equals(colourSkuID)) {
									purchasedFlags[2] = true;
								}
							}

							handlePurchase(singlePurchase);
						}
						// Closes the gate, then ALLOW_AVOID_ABUSE reopens it after 6000 ms.
						allowPurchaseCheck = false;
						handler.sendEmptyMessage(ALLOW_AVOID_ABUSE);
						break;
					// Code 1 is a user cancel and 7 an already-owned item; any other code is
					// logged by name and shown as a number.
					case 1:
						Log.i("Billing", "User cancelled purchased");
						Toast.makeText(getApplicationContext(), "Purchase is cancelled", Toast.LENGTH_LONG).show();
						break;
					case 7:
						Log.i("Billing", "Item already owned");
						Toast.makeText(getApplicationContext(), "Item is already owned", Toast.LENGTH_LONG).show();
						break;
					default:
						Log.i("Billing", billingResponseName(billingResult.getResponseCode()));
						Toast.makeText(getApplicationContext(), String.valueOf(billingResult.getResponseCode()), Toast.LENGTH_LONG).show();
				}
			}
		};

		// Initialize the BillingClient object
		BillingClient.Builder billingClientBuilder = BillingClient.newBuilder(this);
		billingClientBuilder.setListener(purchasesUpdatedListener);
		// Pending purchases then arrive with purchase state 2, which handlePurchase only logs.
		billingClientBuilder.enablePendingPurchases();

		billingClient = billingClientBuilder.build();

		startBillingConnection();

		firebaseAuth = FirebaseAuth.getInstance();
		database  = FirebaseDatabase.getInstance();

		// Configure Google Sign In
		GoogleSignInOptions.Builder signInOptionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
		// The ID token requested here is what firebaseAuthWithGoogle exchanges for a Firebase
		// credential.
		signInOptionsBuilder.requestIdToken(getString(R.string.default_web_client_id));
		signInOptionsBuilder.requestEmail();
		signInClient = GoogleSignIn.getClient(this, signInOptionsBuilder.build());

		// May be null on hardware without Bluetooth; the PAIR_UP case and some methods guard
		// against that.
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
	}

	/**
	 * Reconnects at once whenever the service disconnects. A successful setup fetches product
	 * details and then queries existing purchases.
	 */
	public void startBillingConnection(){
		Log.i("Billing", "starting google play billing connection");
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingServiceDisconnected() {
				Log.i("Billing", "google play billing disconnected");
				startBillingConnection();
			}

			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				if (billingResult.getResponseCode() == 0) {
					Log.i("Billing", "google play billing connected");

					querySkuDetails();

					queryPurchases();
				}
			}
		});
	}

	/**
	 * Field initializer, so it exists before onCreate binds and before onDestroy unbinds.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			AndroidLauncher.gameService = (vpetservice) ((vpetservice.LocalBinder) iBinder).getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			AndroidLauncher.gameService = null;
		}
	};



	@Override
	protected void onDestroy() {
		// Tears down everything opened while running: billing, the service binding, any pending
		// challenge, the battle room and the Bluetooth link.
		super.onDestroy();

		//Close billingClient connection when the activity is destroyed
		billingClient.endConnection();
		unbindService(serviceConnection);
		if(battleServer != null) {
			battleServer.cancelChallenge();
		}
		if(battleRoom != null) {
			battleRoom.leave();
			battleRoom.removeListener();
			battleRoom.close();
		}
		if(bluetoothConnection != null) {
			bluetoothConnection.stop();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Leaving the screen lets it switch off again, undoing keepScreenOn from onResume.
		allowScreenOff();
		if(isColourSubscribed()) {
		    // With no stored expiry the default 0 is always in the past, so a subscribed flag
		    // without an expiry is cleared on the next pause.
		    long expiry = prefs.getLong(PREF_EXPIRY_TIME_LONG, 0);
		    long now = Calendar.getInstance().getTimeInMillis();
			Log.i("onpause: ", "Subs expire time : " + expiry);
			Log.i("onpause: ", "Epoch time now: " + now);
			// On expiry the colour flag and expiry text are cleared, the colour sprite is marked
			// available again and all four backgrounds reset to "Blank".
			if(now > expiry) {
				prefsEditor.putBoolean(PREF_COLOUR_SPRITE_ACQUIRED, false);
				prefsEditor.putBoolean(PREF_COLOUR_SPRITE_AVAILABILTY, true);
				prefsEditor.putString(PREF_EXPIRY_TIME, "");
				prefsEditor.commit();
				setBackgroundOne("Blank");
				setBackgroundTwo("Blank");
				setBackgroundThree("Blank");
				setBackgroundFour("Blank");

			}
		}
	}

	/**
	 * Get the Response code of the Billing Client
	 * @param code of the response
	 * @return String Response from Billing Client
	 */
	private String billingResponseName(int code) {
		// Maps the numeric billing response codes to their names for logging; an unknown code gets
		// a placeholder string.
		switch (code) {
			case -2:
				return "FEATURE_NOT_SUPPORTED";
			case -1:
				return "SERVICE_DISCONNECTED";
			case 0:
				return "OK";
			case 1:
				return "USER_CANCELED";
			case 2:
				return "SERVICE_UNAVAILABLE";
			case 3:
				return "BILLING_UNAVAILABLE";
			case 4:
				return "ITEM_UNAVAILABLE";
			case 5:
				return "DEVELOPER_ERROR";
			case 6:
				return "ERROR";
			case 7:
				return "ITEM_ALREADY_OWNED";
			case 8:
				return "ITEM_NOT_OWNED";
			default:
				return "Not Know??";
		}
	}

	/**
	 * Query in-app purchases; the result is delivered to inAppPurchasesListener
	 */
	public void queryPurchases() {
		long time = System.currentTimeMillis();
		// Asynchronous; inAppPurchasesListener receives the result and starts the subscription
		// query.
		billingClient.queryPurchasesAsync("inapp", inAppPurchasesListener);
		Log.i("Billing", "Querying purchases elapsed time: " + (System.currentTimeMillis() - time)
				+ "ms");

	}

	/**
	 * Fetches in-app details first and subscription details in the nested callback, so both
	 * requests run in sequence.
	 */
	public void querySkuDetails() {
		Log.i("Billing", "querying sku details from google play billing service");
		SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
		skuDetailsParamsBuilder.setSkusList(skuList);
		skuDetailsParamsBuilder.setType("inapp");

		SkuDetailsParams.Builder subsSkuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
		subsSkuDetailsParamsBuilder.setSkusList(skuSubsList);
		subsSkuDetailsParamsBuilder.setType("subs");

		// A new list per call; a failed in-app response leaves it empty while the subscription
		// step still runs.
		skuDetailsList = new ArrayList<>();

		// For inapp products
		billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(),
				new SkuDetailsResponseListener() {
					@Override
					public void onSkuDetailsResponse(BillingResult billingResult,
					                                        List<SkuDetails> skuDetailsList) {
						if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
							Log.i("Billing", "skudetails list for one time products obtained");
							AndroidLauncher.this.skuDetailsList.clear();
							AndroidLauncher.this.skuDetailsList.addAll(skuDetailsList);
							for (SkuDetails details : AndroidLauncher.this.skuDetailsList) {
								String sku = details.getSku();
								skuDetailsMap.put(sku, details);
							}
						}

						// Check for subscription skuDetails
						billingClient.querySkuDetailsAsync(subsSkuDetailsParamsBuilder.build(),
								new SkuDetailsResponseListener() {
									@Override
									public void onSkuDetailsResponse(BillingResult billingResult,
									                                   List<SkuDetails> skuDetailsList) {
										if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
											Log.i("Billing", "skudetails list for subscription products obtained");

											AndroidLauncher.this.skuDetailsList.addAll(skuDetailsList);
											// The map is rebuilt from the combined list, so after
											// both responses it holds in-app and subscription
											// details together.
											skuDetailsMap.clear();
											for (SkuDetails details : AndroidLauncher.this.skuDetailsList) {
												String sku = details.getSku();
												skuDetailsMap.put(sku, details);
											}
										}
									}
								});
					}
				});
	}
	/**
	 * Purchases already acknowledged are skipped; the response is only logged.
	 */
	public void acknowledgePurchase(Purchase purchase) {
		if (!purchase.isAcknowledged()) {
			AcknowledgePurchaseParams.Builder acknowledgePurchaseParamsBuilder =
					AcknowledgePurchaseParams.newBuilder();
			acknowledgePurchaseParamsBuilder.setPurchaseToken(purchase.getPurchaseToken());
			AcknowledgePurchaseParams acknowledgePurchaseParams = acknowledgePurchaseParamsBuilder.build();
			billingClient.acknowledgePurchase(acknowledgePurchaseParams,
					new AcknowledgePurchaseResponseListener() {
						@Override
						public void onAcknowledgePurchaseResponse(
								BillingResult billingResult) {
							Log.i("Billing", "Acknowledge the purchase - Billing response code: " +
									billingResult.getResponseCode());
						}
					});
		}
	}

	/**
	 * Consuming lets the tab pack be bought again. The tabs are added only after the consume
	 * succeeds.
	 */
	public void consumePurchase(Purchase purchase) {
		// Creating a consume purchase builder
		ConsumeParams.Builder consumePurchaseParamsBuilder = ConsumeParams.newBuilder();
		consumePurchaseParamsBuilder.setPurchaseToken(purchase.getPurchaseToken());

		ConsumeParams consumePurchaseParams = consumePurchaseParamsBuilder.build();
		billingClient.consumeAsync(consumePurchaseParams, new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(BillingResult billingResult, String s) {
				if (billingResult.getResponseCode() == 0) {
					Log.i("Billing", "Consuming 60 normal tab purchase");
					// Only the first SKU of the purchase is compared. For example a stored
					// quantity of 6 becomes 66.
					if (purchase.getSkus().get(0).equals(tabSkuID)) {
						tabCount = getTabQuantity();
						tabCount += 60;
						setTabQuantity(tabCount);
						Log.i("Billing", "Successfully consuming 60 normal tab");
						purchasedFlags[1] = true;
					}
				} else {
					Log.i("Billing", "Error consuming");
					showToast("Error while consuming: " + billingResult.getResponseCode());
				}
			}
		});
	}
	/**
	 * State 1 grants after server checks, state 0 revokes the ad removal and colour subscription,
	 * and state 2 (pending) only logs.
	 */
	public void handlePurchase(Purchase purchase) {
		if (purchase.getPurchaseState() == 1) {

			for (String purchaseSKU : purchase.getSkus()) {
				// Each purchase is verified by the server before it takes effect
				Task<HttpsCallableResult> verificationRequest = null;
				if (purchaseSKU.equals(removeAdSku)) {
					Log.i("Billing", "Handling purchase for remove banner ad");

					Map<String, Object> map = new HashMap<>();
					map.put("sku_id", purchaseSKU);
					map.put("purchase_token", purchase.getPurchaseToken());
					map.put("package_name", getPackageName());

					// Each SKU sends its id, purchase token and package name to a callable
					// function. Only a reply whose "status" is 200 grants anything, and a parse
					// error is logged.
					verificationRequest = functions.getHttpsCallable(decode(""))
							.call(map);

					verificationRequest.addOnSuccessListener(new OnSuccessListener<HttpsCallableResult>() {
						@Override
						public void onSuccess(HttpsCallableResult httpsCallableResult)  {
							// Read from the cloud function
							try {
								String result = new Gson().toJson(httpsCallableResult.getData());
								Log.i("verify remove ad",result);
								JSONObject jsonObject = new JSONObject(result);
								int code = jsonObject.getInt("status");
								Log.i("verify remove ad","Remove ad Purchase status: " + code);
								if(code == 200) {
									String orderId = jsonObject.getString("orderId");
									Log.i("verify remove ad", "One Time Purchase Order ID: " + orderId);
									// A verified ad removal hides the banner and stores the
									// premium flag so the next start keeps it hidden.
									bannerAd.setVisibility(View.INVISIBLE);
									isPremium = true;
									prefsEditor.putBoolean(PREF_REMOVE_AD, true);
									prefsEditor.commit();
								}
							} catch ( Exception e ) {
								Log.i("verify tab purchase: ", e.toString());
							}
						}
					});
					verificationRequest.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(Exception e) {
							Log.i("verify tab purchase", "Verify with server fail" + e);
						}
					});
				} else if (purchaseSKU.equals(tabSkuID)) {
					Log.i("Billing", "Handling purchase for 60 normal tabs");

					Map<String, Object> map = new HashMap<>();
					map.put("sku_id", purchaseSKU);
					map.put("purchase_token", purchase.getPurchaseToken());
					map.put("package_name", getPackageName());

					verificationRequest = functions.getHttpsCallable(decode(""))
							.call(map);

					verificationRequest.addOnSuccessListener(new OnSuccessListener<HttpsCallableResult>() {
						@Override
						public void onSuccess(HttpsCallableResult httpsCallableResult) {
							// Read from the cloud function
							try{
								String result = new Gson().toJson(httpsCallableResult.getData());
								Log.i("verify tab purchase",result);
								JSONObject jsonObject = new JSONObject(result);
								int code = jsonObject.getInt("status");
								Log.i("verify tab purchase","One Time Purchase status: " + code);
								if(code == 200) {
									String orderId = jsonObject.getString("orderId");
									Log.i("verify tab purchase", "One Time Purchase Order ID: " + orderId);
									// Adding 60 tabs in the app and consume this purchase.
									consumePurchase(purchase);
								}
							} catch ( Exception e ) {
								Log.i("verify tab purchase: ", e.toString());
							}
						}
					});
					verificationRequest.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(Exception e) {
							Log.i("verify tab purchase", "Verify with server fail" + e);
						}
					});
				} else if (purchaseSKU.equals(colourSkuID)) {
					Log.i("Billing", "Handling purchase for weekly colours");

					Map<String, Object> map = new HashMap<>();
					map.put("sku_id", purchaseSKU);
					map.put("purchase_token", purchase.getPurchaseToken());
					map.put("package_name", getPackageName());

					verificationRequest = functions.getHttpsCallable(decode(""))
							.call(map);

					verificationRequest.addOnSuccessListener(new OnSuccessListener<HttpsCallableResult>() {
						@Override
						public void onSuccess(HttpsCallableResult httpsCallableResult) {
							// Read from the cloud function
							try{
								String result = new Gson().toJson(
										httpsCallableResult.getData());
								Log.i("verifySub", result);
								JSONObject jsonObject = new JSONObject(result);
								int code = jsonObject.getInt("status");
								Log.i("verifySub", "Subscription status: " + code);
								if(code == 200) {
								    // Save expiry time for subs
									long timeMillis = jsonObject.getLong("expiryTime");
									String orderId = jsonObject.getString("orderId");
									Log.i("verifySub", "Expire on (Epoch): " + timeMillis);
									Log.i("verifySub", "Subscription Order ID: " + orderId);

									// Update subs status
                                    long nowMillis = Calendar.getInstance().getTimeInMillis();
									// The colour flag is set only while the returned expiry is
									// still in the future, but the expiry itself is stored either
									// way.
									if(nowMillis < timeMillis) {
									    prefsEditor.putBoolean(PREF_COLOUR_SPRITE_ACQUIRED, true);
										prefsEditor.commit();
                                    }
									// Epoch to Date
									Date time = new Date(timeMillis);
									// Display form: two-digit day, short month name and four-digit
									// year, then 12-hour time with an AM/PM marker, in the
									// device's time zone.
									SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yyyy' at 'hh:mma");
									TimeZone tz = TimeZone.getDefault();
									fmt.setTimeZone(tz);
									String expiry = fmt.format(time);

									// Save long time and String time
									prefsEditor.putLong(PREF_EXPIRY_TIME_LONG, timeMillis);
									prefsEditor.putString(PREF_EXPIRY_TIME, expiry);
									prefsEditor.commit();
									Log.i("verifySub", "Expire on (Date): " + expiry);

								}
							} catch ( Exception e ) {
								Log.i("verifySub: ", e.toString());
							}
						}
					});
					verificationRequest.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(Exception e) {
							Log.i("verifySub", "Verify with server fail" + e);
						}
					});
				}
			}

			// Requested as soon as the verification calls are issued; their results arrive later.
			acknowledgePurchase(purchase);

		} else if (purchase.getPurchaseState() == 0) {
			for (String purchaseSKU : purchase.getSkus()) {
				if (purchaseSKU.equals(removeAdSku)) {
					Log.i("Billing", "Handling purchase for remove banner ad - unspecified state - maybe cancelled or refunded");
					// An unspecified-state ad removal shows the banner again and clears premium. A
					// tab purchase in that state changes nothing, and the colour flag is cleared.
					bannerAd.setVisibility(View.VISIBLE);
					isPremium = false;
					prefsEditor.putBoolean(PREF_REMOVE_AD, false);
					prefsEditor.commit();
				} else if (purchaseSKU.equals(tabSkuID)) {
					// No changes will be made to the tabs
					Log.i("Billing", "Handling purchase for 60 normal tabs - unspecified state - maybe cancelled or refunded");
				} else if (purchaseSKU.equals(colourSkuID)) {
					Log.i("Billing", "Handling purchase for weekly colours - unspecified state - maybe cancelled or refunded");
					prefsEditor.putBoolean(PREF_COLOUR_SPRITE_ACQUIRED, false);
					prefsEditor.commit();
				}
			}

		} else if (purchase.getPurchaseState() == 2) {
			Log.i("Billing", "Handling purchase for pending state");

		}
	}

	public boolean areSubscriptionsSupported() {
		// Any response code other than OK counts as unsupported.
		BillingResult billingResult = billingClient.isFeatureSupported("subscriptions");
		if (billingResult.getResponseCode() != 0) {
			Log.i("Billing", "areSubscriptionsSupported() got an error response: " + billingResult.getResponseCode());
			return false;
		} else {
			Log.i("Billing", "subscription is supported - Billing response code: " + billingResult.getResponseCode());
			return true;
		}
	}

	/*
	 * Handle every purchase returned by queryPurchases()
	 */
	private void onPurchasesQueried(List<Purchase> purchases) {

		if (billingClient == null) {
			Log.i("Billing", "Billing client was null - quitting");
			return;
		}
		Log.d("Billing", "Query inventory was successful.");
		// Skips the batch when the six-second gate is closed; otherwise handles each purchase and
		// closes the gate.
		if(purchaseList == null || !allowPurchaseCheck) {
			return;
		}

		for (Purchase singlePurchase : purchaseList) {
			handlePurchase(singlePurchase);
		}
		allowPurchaseCheck = false;
		Log.i("allowCheckAvoidAbuse", ": false");
		handler.sendEmptyMessage(ALLOW_AVOID_ABUSE);
	}

	public void allowAvoidAbuseDelayed (int delayMillis) {
		// The delay uses a Handler on the current thread; it is reached through ALLOW_AVOID_ABUSE,
		// so it runs on the shared handler's looper.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				allowPurchaseCheck = true;
				Log.i("allowCheckAvoidAbuse", ": true");
			}
		}, delayMillis);
	}

	void keepScreenOn() {
		// The PetSimulator flag lets the game know the screen is held awake; allowScreenOff undoes
		// both steps.
		PetSimulator.screenAwake = true;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	void allowScreenOff() {
		PetSimulator.screenAwake = false;
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}


	/**
	 * Writes the same fields into both battleBytes and tempObjStrings. The modifier must be one of
	 * the five battle levels; any other skips index 0, and adding at index 1 to the empty list
	 * then throws IndexOutOfBoundsException.
	 */
	void buildBattleMessage(int modifier) {
		battleBytes = new byte[20];
		tempObjStrings.clear();

		if (modifier == INITIAL || modifier == RETRY) {
			// INITIAL and RETRY roll a new determiner from 0 to 8; ACKNOWLEDGE, FINAL and DECLINED
			// resend the current one, so both sides compare stable values.
			mDeterminer = random.nextInt(9);
		}

		if (BattleScreen2.isHighTier(selectedDevice)) {
			battleTarget = BattleTables.power[selectedDevice][selectedForm];
			battleEffort = PetSimulator.train[selectedSlot];
			// The five stats are joined into one number, e.g. [0,1,2,3,4] becomes "01234" and then
			// 1234; toDigitArray turns 1234 back into [0,1,2,3,4]. This only works when each stat
			// is a single digit.
			battleCode = Integer.parseInt(joinInts(BattleScreen2.deviceStats[selectedSlot]));
		}


		if (modifier == INITIAL) {
			battleBytes[0] = (byte) 'P';
			tempObjStrings.add(0, "P");
		} else if (modifier == ACKNOWLEDGE) {
			battleBytes[0] = (byte) 'U';
			tempObjStrings.add(0, "U");
		} else if (modifier == FINAL) {
			battleBytes[0] = (byte) 'F';
			tempObjStrings.add(0, "F");
		} else if (modifier == RETRY) {
			battleBytes[0] = (byte) 'U';
			tempObjStrings.add(0, "U");
		} else if (modifier == DECLINED) {
			battleBytes[0] = (byte) 'R';
			tempObjStrings.add(0, "R");
		}

		// Each value is cast to a byte, keeping only its low 8 bits; the receiver reads effort
		// back unsigned.
		battleBytes[1] = (byte) selectedDevice;
		tempObjStrings.add(1, String.valueOf(selectedDevice));
		battleBytes[2] = (byte) selectedForm;
		tempObjStrings.add(2, String.valueOf(selectedForm));
		battleBytes[3] = (byte) mDeterminer;
		tempObjStrings.add(3, String.valueOf(mDeterminer));
		battleBytes[4] = (byte) resultFlag;
		tempObjStrings.add(4, String.valueOf(resultFlag));
		battleBytes[5] = (byte) acknowledged;
		tempObjStrings.add(5, String.valueOf(acknowledged));
		battleBytes[6] = (byte) battleStage;
		// Slot 6 differs by transport: the byte carries battleStage while the list carries the
		// username, which the receiver takes as opponentName.
		tempObjStrings.add(6, getUsername());
		battleBytes[7] = (byte) battleTarget;
		tempObjStrings.add(7, String.valueOf(battleTarget));
		battleBytes[8] = (byte) battleEffort;
		tempObjStrings.add(8, String.valueOf(battleEffort));

		battleBytes[9] = (byte) sentStats[0];
		battleBytes[10] = (byte) sentStats[1];
		battleBytes[11] = (byte) sentStats[2];
		battleBytes[12] = (byte) sentStats[3];
		battleBytes[13] = (byte) sentStats[4];
		// The online list sends the stats as the joined battleCode, while the Bluetooth bytes
		// carry them one per byte.
		tempObjStrings.add(9, String.valueOf(battleCode));


		battleBytes[14] = (byte) sentOutcomes[0];
		battleBytes[15] = (byte) sentOutcomes[1];
		battleBytes[16] = (byte) sentOutcomes[2];
		battleBytes[17] = (byte) sentOutcomes[3];
		battleBytes[18] = (byte) sentOutcomes[4];

		tempObjStrings.add(10, battleSummary);

		// The online list has no round count; the receiver takes it from the summary string's
		// length.
		battleBytes[19] = (byte) roundCount;
	}

	// Splits a number into five digits, most significant first, padded with zeros
	public int[] toDigitArray(int i) {
		int[] digits = new int[5];

		List<Integer> result = new ArrayList<>();
		do {
			result.add(i % 10);
			i /= 10;
		} while (i > 0);

		for (int j = 0; j < 5; j++) {
			if (j + 1 <= result.size()) {
				digits[4 - j] = result.get(j);
			} else {
				digits[4 - j] = 0;
			}
		}
		return digits;
	}

	void broadcastMessage(int modifier) {
		// Needs an open battleRoom, so it is only used after a match has been found.
		buildBattleMessage(modifier);
		battleRoom.send(tempObjStrings);
		Log.d("Battle online", "broadcast message. Communication level: " + modifier);

	}

	public void resetBattleState() {
		// Clears both acknowledgement flags and the waiting flag so the next handshake starts
		// fresh.
		acknowledged = 0;
		opponentAcknowledged = 0;
		waitingForOpponent = false;
	}

	/**
	 * Items 0-9 are read before the type is checked, so every message must have at least ten
	 * items; item 10 is read only for boss FINAL messages.
	 */
	public void handleBattleMessage(List objects) {

		String messageType = objects.get(0).toString();
		String senderDevice = objects.get(1).toString();
		String senderForm = objects.get(2).toString();
		String senderDeterminer = objects.get(3).toString();
		String senderFlag = objects.get(4).toString();
		String senderAcknowledged = objects.get(5).toString();
		opponentName = objects.get(6).toString();
		String opponentStat = objects.get(7).toString();
		String opponentEffort = objects.get(8).toString();
		String opponentBattleCode = objects.get(9).toString();

		// An unknown device or form drops the whole message before any opponent field changes.
		if (!isKnownForm(Integer.valueOf(senderDevice), Integer.valueOf(senderForm))) {
			return;
		}

		this.opponentDevice = Integer.valueOf(senderDevice);
		this.opponentForm = Integer.valueOf(senderForm);
		this.opponentFlag = Integer.valueOf(senderFlag);
		this.opponentDeterminer = Integer.valueOf(senderDeterminer);
		this.opponentAcknowledged = Integer.valueOf(senderAcknowledged);
		this.opponentBattleStat = Integer.valueOf(opponentStat);
		this.opponentEffort = Integer.valueOf(opponentEffort);
		this.opponentBattleCode = Integer.valueOf(opponentBattleCode);

		Log.d("Battle online", "Message Battle Online received: " + messageType + "/"
				+ senderDevice + "/"
				+ senderForm + "/"
				+ senderDeterminer + "/"
				+ senderFlag + "/"
				+ senderAcknowledged + "/"
				+ opponentName + "/"
				+ opponentStat + "/"
				+ opponentEffort + "/"
				+ opponentBattleCode);

		Log.d("Battle online", "mDeterminer: " + mDeterminer);

		if (messageType.equals("F")
				|| messageType.equals("U")
				|| messageType.equals("P")
				|| messageType.equals("R")) {
			if (messageType.equals("P")) {
				// A 'P' announces a challenge: the prompt shows the opponent's name and creature,
				// and the phone vibrates if haptics are on.
				boolean alreadyChallenged = challengeReceived;
				DataChunkDelta.challengeLabel.setStoredText(opponentName + " wants to battle using " + BattleTables.names[this.opponentDevice][this.opponentForm] + " !");
				DataChunkDelta.challengeWindow.setVisible(true);
				DataChunkDelta.challengeWindow.toFront();
				DataChunkDelta.loadingWindow.setVisible(false);
				if(isHapticEnabled()) {
					Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					// The pattern waits 0 ms, then vibrates 288, pauses 288 and vibrates 288; -1
					// plays it once. The waveform API is used from API 26 and the older call below
					// that.
					final long[] vibrationPattern = {0, 288, 288, 288};
					final int indexInPatternToRepeat = -1; //-1 - don't repeat
					if(Build.VERSION.SDK_INT >= 26) {

						v.vibrate(VibrationEffect.createWaveform(vibrationPattern,
								indexInPatternToRepeat));
					} else {
						v.vibrate(vibrationPattern, indexInPatternToRepeat);
					}
				}
			}
			else if (messageType.equals("U")) {
				Log.d("Battle online", "mAcknowledged: " + acknowledged);
				Log.d("Battle online", "opponentAcknowledged: " + opponentAcknowledged);
				// Both sides must have acknowledged: joinBattle or acceptChallenge set our flag,
				// and the sender's flag comes in item 5.
				if (acknowledged != 1 || opponentAcknowledged != 1) {
					return;
				} else {
					Log.d("Battle online", "mDeterminer: " + mDeterminer);
					Log.d("Battle online", "opponentDeterminer: " + opponentDeterminer);
					// Example: our roll 6 against their 3 means we resolve and send FINAL. Equal
					// rolls trigger a RETRY and a lower roll answers ACKNOWLEDGE, so the higher
					// side resolves.
					if (mDeterminer > opponentDeterminer) {
						Log.d("Battle online", "mdeterminer is more than opponentmdeterminer");

						if (BattleScreen2.isBoss(selectedSlot) && BattleScreen2.isHighTier(this.opponentDevice)) {
							// Start of simulation
							int mDevice = GameScreen.game.getSpecies(selectedSlot);
							int mEffort = GameScreen.game.getEffort(selectedSlot);
							int mStage = GameScreen.game.getStage(selectedSlot);
							int mTarget = BattleTables.power[mDevice][mStage];

							int oDevice = this.opponentDevice;
							// In the online message the effort item carries the opponent's train
							// value, passed where simulateOutcomes takes the opponent's effort.
							int oSlot = this.opponentEffort;
							int oForm = this.opponentForm;
							int oStat = this.opponentBattleStat;
							int oCode = this.opponentBattleCode;

							int[] myStates = new int[5];
							// The opponent's stats are rebuilt from the joined battleCode.
							int[] opponentDigits = toDigitArray(oCode);

							int[] outcomes = BattleScreen2.simulateOutcomes(mDevice, mEffort, mStage, mTarget, oDevice,
									oSlot, oForm, oStat);
							int[] opponentOutcomes = new int[5];

							for (int i = 0; i < outcomes.length; i++) {
								if (outcomes[i] == 0) {
									opponentOutcomes[i] = 1;
								} else {
									opponentOutcomes[i] = 0;
								}
								BattleScreen2.ownResults[selectedSlot][i] = outcomes[i];
								// Index 4 of the BattleScreen2 arrays receives the opponent's
								// view: their results, their stats, and our stats as their
								// opponent's.
								BattleScreen2.ownResults[4][i] = opponentOutcomes[i];
								myStates[i] = BattleScreen2.deviceStats[selectedSlot][i];
								BattleScreen2.deviceStats[4][i] = opponentDigits[i];
								BattleScreen2.opponentStates[selectedSlot][i] = opponentDigits[i];
								BattleScreen2.opponentStates[4][i] = myStates[i];
							}

							// As on Bluetooth, a true isResolved maps to flag 0 and a loss.
							resultFlag = BattleScreen2.isResolved(selectedSlot, myStates, outcomes, 4, opponentDigits, opponentOutcomes)
									? 0 : 1;
							battleWon = resultFlag != 0;

							int[] roundLengths = BattleScreen2.roundLengths;
							// The summary holds the first roundLengths[selectedSlot] outcomes as
							// digits, e.g. outcomes [1,0,1,1,0] with 3 rounds give "101".
							int[] summary = new int[roundLengths[selectedSlot]];
							roundLengths[4] = roundLengths[selectedSlot];
							for (int i = 0; i < BattleScreen2.roundLengths[selectedSlot]; i++) {
								summary[i] = outcomes[i];
							}
							battleSummary = joinInts(summary);
						} else {
							// rollOutcome returning true is a loss; a win adds one to this user's
							// balance under "U".
							if (BattleScreen2.rollOutcome(this.opponentDevice, this.opponentForm, getScreenSelection())) {
								resultFlag = 0;
								battleWon = false;
							} else {
								resultFlag = 1;
								battleWon = true;
								addToUserBalance(getUsername(), (long) 1);
							}
						}
						broadcastMessage(FINAL);
						DataChunkDelta.loadingWindow.setVisible(false);
					} else if (mDeterminer == opponentDeterminer) {
						Log.d("Battle online", "mdeterminer is same with opponentmdeterminer");
						broadcastMessage(RETRY);
						return;
					} else {
						Log.d("Battle online", "mdeterminer is less than opponentmdeterminer");
						broadcastMessage(ACKNOWLEDGE);
						return;
					}
					// Reached only after resolving and sending FINAL; the RETRY and ACKNOWLEDGE
					// branches returned earlier.
					resetBattleState();
					DataChunkDelta.battleFinished = true;
					BattleScreen2.resolveEncounter(battleWon, selectedSlot);
				}
				// Also runs when a 'U' arrives before both sides acknowledged? No: that case
				// returned above, so the room closes only after this side has resolved.
				closeBattleRoom();
			} else if (messageType.equals("F")) {
				// Send Battle Outcome
				Log.d("Battle online", "Received final message");
				// Only the lower-determiner side reads the flag; a sender flag of 1 means we lost,
				// anything else is a win worth one balance point.
				if (mDeterminer < opponentDeterminer) {
					if (opponentFlag == 1) {
						battleWon = false;
					} else {
						battleWon = true;
						addToUserBalance(getUsername(), (long) 1);
					}
				}

				if (BattleScreen2.isBoss(selectedSlot) && BattleScreen2.isHighTier(this.opponentDevice)) {
					String battleSummary = objects.get(10).toString();
					Log.d("Battle online", "Message Battle Online received: " + messageType + "/"
							+ senderDevice + "/"
							+ senderForm + "/"
							+ senderDeterminer + "/"
							+ senderFlag + "/"
							+ senderAcknowledged + "/"
							+ opponentName + "/"
							+ opponentStat + "/"
							+ opponentEffort + "/"
							+ opponentBattleCode + "/"
							+ battleSummary);

					int[] opponentStates = toDigitArray(this.opponentBattleCode);
					int[] opponentOutcomes = parseDigits(battleSummary);
					// The round count is the shorter of the summary's digits and the five stat
					// digits, e.g. a 3-digit summary gives 3 rounds.
					int length = Math.min(opponentOutcomes.length, opponentStates.length);
					BattleScreen2.roundLengths[selectedSlot] = length;
					BattleScreen2.roundLengths[4] = length;
					int[] ownOutcomes = new int[length];
					for (int i = 0; i < length; i++) {
						// Our result in each round is the inverse of the sender's; index 4
						// receives the sender's side for display.
						if (opponentOutcomes[i] == 0) {
							ownOutcomes[i] = 1;
						} else {
							ownOutcomes[i] = 0;
						}
						BattleScreen2.ownResults[selectedSlot][i] = ownOutcomes[i];
						BattleScreen2.ownResults[4][i] = opponentOutcomes[i];
						BattleScreen2.deviceStats[4][i] = opponentStates[i];
						BattleScreen2.opponentStates[selectedSlot][i] = opponentStates[i];
						BattleScreen2.opponentStates[4][i] = BattleScreen2.deviceStats[selectedSlot][i];
					}
				}

				// Resolves the encounter, resets the handshake state and closes the room, so one
				// battle uses one room.
				DataChunkDelta.loadingWindow.setVisible(false);
				BattleScreen2.resolveEncounter(battleWon, selectedSlot);
				resetBattleState();
				DataChunkDelta.battleFinished = true;
				closeBattleRoom();
			} else if (messageType.equals("R")) {
				// An 'R' means the challenge was declined: the loading window is swapped for the
				// declined notice.
				DataChunkDelta.loadingWindow.setVisible(false);
				DataChunkDelta.declinedWindow.setVisible(true);
			}
		}
	}

	/**
	 * True only when both indices fall inside BattleTables.names, so later lookups such as the
	 * challenge label cannot go out of range.
	 */
	private boolean isKnownForm(int device, int form) {
		return device >= 0 && device < BattleTables.names.length
				&& form >= 0 && form < BattleTables.names[device].length;
	}

	/**
	 * Each character must be a digit 0-9, otherwise Integer.parseInt throws NumberFormatException;
	 * "101" gives [1,0,1].
	 */
	public int[] parseDigits(String s) {
		int[] result = new int[s.length()];
		char[] chars = s.toCharArray();

		for (int i = 0; i < s.length(); i++) {
			result[i] = Integer.parseInt(String.valueOf(chars[i]));
		}

		return result;
	}

	/**
	 * Joins values with no separator, so [1,12] and [11,2] both give "112"; only single-digit
	 * values round-trip.
	 */
	public String joinInts(int[] array) {
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < array.length; i++) {
			sb.append(String.valueOf(array[i]));
		}
		return sb.toString();
	}

	@Override
	public void sendBattleMessage(int i) {
		// 3 is the value this class names STATE_CONNECTED; anything else only shows a toast. The
		// log prints only the first eleven bytes.
		if (bluetoothConnection.getState() != 3) {
			showToast("You are not connected to a device");
		} else {
			buildBattleMessage(i);
			bluetoothConnection.write(battleBytes);
			Log.d("AndroidLauncher", "  Message Battle Bluetooth Sent: "
					+ (char) battleBytes[0]
					+ "/" + battleBytes[1]
					+ "/" + battleBytes[2]
					+ "/" + battleBytes[3]
					+ "/" + battleBytes[4]
					+ "/" + battleBytes[5]
					+ "/" + battleBytes[6]
					+ "/" + battleBytes[7]
					+ "/" + battleBytes[8]
					+ "/" + battleBytes[9]
					+ "/" + battleBytes[10]);
		}
	}

	@Override
	public void showToast(final String text) {
		Message msg = handler.obtainMessage(TOAST);
		Bundle bundle = new Bundle();
		bundle.putString("toast", text);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	@Override
	public String getConnectionStatus() {
		return connectionStatus;
	}

	@Override
	public void openChat() {
		chatRef = database.getReference("C");
		skin = new Skin(Gdx.files.internal("skin/uiskin.json"));
		chatChildListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
				String chatstring = (String) dataSnapshot.getValue();
				Log.i("Game Chat", "Child chat added... " + chatstring);
				// Each new message is appended and the labels are refilled newest first, label i
				// getting the i-th newest. Missing entries throw and are logged, e.g. with one
				// message only label 0 is filled.
				DataChunkDelta.chatMessages.add(chatstring);

				int length = DataChunkDelta.chatLabels.length;
				for (int i = 0; i < length; i++) {
					try {
						DataChunkDelta.chatLabels[i].setStoredText(DataChunkDelta.chatMessages.get(DataChunkDelta.chatMessages.size() - 1 - i));
					} catch (Exception e) {
						Log.e("Game Chat", "Not enough messages to populate chatlabel " + i);
					}
				}
			}

			@Override
			public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot dataSnapshot) {
			}

			@Override
			public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		};
		// Fetch the last two children
		chatQuery = chatRef.limitToLast(2);
		// The listener first fires for the existing two newest messages, then for every message
		// added afterwards.
		chatQuery.addChildEventListener(chatChildListener);
	}

	@Override
	public void loadRanking() {

		DataChunkDelta.loadingWindow.setVisible(true);
		DataChunkDelta.loadingWindow.toFront();
		rankRef = database.getReference("U");
        ValueEventListener rankListener = (new ValueEventListener() {
    		@Override
    		public void onDataChange(DataSnapshot dataSnapshot) {
    			Log.i("rank Count", String.valueOf(dataSnapshot.getChildrenCount()));
                // Labels from index 1 up are cleared first; index 0 is never written here.
                for (int i = 1; i < DataChunkDelta.rankNameLabels.length; i++) {
                	DataChunkDelta.rankNameLabels[i].setStoredText("");
                	DataChunkDelta.rankScoreLabels[i].setStoredText("");
                }
                // Children arrive in ascending score order, so counting down puts the highest
                // score on label 1. With three entries the lowest goes to 3 and the highest to 1,
                // and with ten the labels need at least eleven entries.
                int counter = (int) dataSnapshot.getChildrenCount();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                	String username = postSnapshot.getKey();
                	String score = String.valueOf((Long) postSnapshot.getValue());
                	DataChunkDelta.rankNameLabels[counter].setStoredText(username);
                	DataChunkDelta.rankScoreLabels[counter].setStoredText(score);
                	counter--;
                }
                DataChunkDelta.loadingWindow.setVisible(false);
                DataChunkDelta.rankingWindow.setVisible(true);
    			DataChunkDelta.rankingWindow.toFront();
    		}
    		@Override
    		public void onCancelled(DatabaseError firebaseError) {
    		}
    	});
		rankRef.orderByValue().limitToLast(10).addListenerForSingleValueEvent(rankListener);
	}

	@Override
	public void leaveChat() {
		// Requires openChat and START_ONLINE_PVP to have run, since skin, chatQuery and
		// battleServer are used without checks.
		skin.dispose();
		// Clear the chat box
		DataChunkDelta.chatMessages.clear();
		chatQuery.removeEventListener(chatChildListener);
		battleServer.cancelChallenge();
		resetBattleState();
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void sendChatMessage(String sender, String message) {
		// Each line is stored as "<sender> message" under a new push key, which keeps chat entries
		// in insertion order.
		String chatLine = "<" + sender + "> " + message;
		chatRef.push().setValue(chatLine, new DatabaseReference.CompletionListener() {
			@Override
			public void onComplete(DatabaseError databaseError,
					DatabaseReference databaseReference) {
				Log.i("Game Chat", "chat message sent...");
			}
		});
	}

	@Override
	public void makeDeviceVisible() {
		// Asks the system to make this device discoverable; the result is not tracked.
		startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE));
	}

	@Override
	public void pairBluetooth() {
		handler.sendEmptyMessage(PAIR_UP);
	}

	@Override
	public void scanQrCode() {
		handler.sendEmptyMessage(BARCODE);
	}

@Override
	public int getOpponentDevice() {
		return opponentDevice;
	}

	@Override
	public boolean isColourSubscribed() {
		return prefs.getBoolean(PREF_COLOUR_SPRITE_ACQUIRED, false);
	}

	@Override
	public String getColourExpiry() {
		return prefs.getString(PREF_EXPIRY_TIME, "");
	}

	@Override
	public int[] getShuffledColours() {
		// Shuffles the stored colour set in place and returns that same array, so the set in
		// ColourPalette stays in the new order.
		int[] mColorSet = ColourPalette.colourSets[scanExtra];
		shuffle(mColorSet);
		return mColorSet;
	}

	/**
	 * Fisher-Yates shuffle: each position from the end swaps with a random index up to itself.
	 */
	public void shuffle(int[] array) {
		Random random = new Random();
		for (int i = array.length - 1; i > 0; i--) {
			int j = random.nextInt(i + 1);
			int temp = array[j];
			array[j] = array[i];
			array[i] = temp;
		}
	}

	@Override
	public boolean isPremium() {
		return isPremium;
	}

	@Override
	public void startOnlineBattle() {
		handler.sendEmptyMessage(START_ONLINE_PVP);
	}

	@Override
	public String getOpponentName() {
		return opponentName;
	}

	public void addToUserBalance(String username, final Long amount) {
		// Reads "U/<username>" once and writes back the value plus amount, e.g. 41 becomes 42. A
		// missing value is written as 0 rather than amount. The new value is then saved as the
		// local score.
		balanceRef = database.getReference("U/" + username);
		balanceListener = (new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				Long temp = (Long) dataSnapshot.getValue();
				final Long incrementedBalance = temp != null ? temp + amount : 0L;
				balanceRef.setValue(incrementedBalance, new DatabaseReference.CompletionListener() {
					@Override
					public void onComplete(DatabaseError databaseError,
										   DatabaseReference databaseReference) {
						saveScore((int)(long)incrementedBalance);
						balanceRef.removeEventListener(balanceListener);
					}
				});
			}

			@Override
			public void onCancelled(DatabaseError firebaseError) {
			}
		});
		balanceRef.addListenerForSingleValueEvent(balanceListener);
	}

	/**
	 * Kept in a field so the completion callback can remove the same listener it was registered
	 * with.
	 */
	ValueEventListener balanceListener;

	@Override
	public void disableColours() {
		handler.sendEmptyMessage(DISABLE_COLOUR);
	}

	@Override
	public boolean isChallengeReceived() {
		return challengeReceived;
	}

	@Override
	public void setChallengeReceived(boolean challengeReceived) {
		this.challengeReceived = challengeReceived;
	}

	@Override
	public void leaveBattle() {
		resetBattleState();
		closeBattleRoom();
	}

	@Override
	public void declineChallenge() {
		broadcastMessage(DECLINED);
	}
	@Override
	public void sendHandlerMessage(int i) {
		handler.sendEmptyMessage(i);
	}


	// Begin Bluetooth Section
	@Override
	public void enableBluetooth() {
		//Check if Bluetooth is enable or not and prompt permission
		if (!bluetoothAdapter.isEnabled()) {
			// Only a disabled adapter triggers the request; the result is handled in
			// onActivityResult under REQUEST_ENABLE_BT.
			Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
			ConnectionScreen.setControlsDisabled(false);
		}
	}

	@Override
	public boolean isBluetoothEnabled() {
		return bluetoothAdapter.isEnabled();
	}

	@Override
	public void disableBluetooth() {
		//Turn off Bluetooth device
		if (bluetoothAdapter != null) {
			bluetoothAdapter.disable();
			ConnectionScreen.setControlsDisabled(true);
		}
	}

	@Override
	public void onRewardedVideoAdLoaded() {
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	@Override
	public void onRewardedVideoCompleted() {
	}

	@Override
	public boolean isOnline() {
		return isOnline;
	}

	@Override
	public void setBluetoothName(String name) {
		// Renaming is skipped while Bluetooth is off; on success a toast confirms the new name.
		if(bluetoothAdapter.isEnabled()){
			bluetoothAdapter.setName(name);

			Message msg = handler.obtainMessage(TOAST);
			Bundle bundle = new Bundle();
			bundle.putString("toast","Device name has been changed to " + name);
			msg.setData(bundle);
			handler.sendMessage(msg);

		}

	}

	@Override
	public String getBluetoothName() {
		if(bluetoothAdapter != null){
			// Returns an empty name when the device has no adapter.
			return bluetoothAdapter.getName();
		}else {
			return "";
		}
	}

	@Override
	public void closeBattleRoom() {
		// Safe to call repeatedly, but the field keeps the closed room, so onStart and onStop
		// still reach it.
		if(battleRoom != null) {
			battleRoom.leave();
			battleRoom.removeListener();
			battleRoom.close();
		}
	}

	@Override
	public void selectSlot(int i) {
		// Copies the slot's device and form into the fields buildBattleMessage sends.
		selectedDevice = PetSimulator.deviceVersions[i];
		selectedForm = PetSimulator.form[i];
		AndroidLauncher.selectedSlot = i;
	}

	@Override
	public int getScreenSelection() {
		// Also writes the stored selection into selectedSlot; the default is slot 0.
		selectedSlot = prefs.getInt(PREF_SCREEN_SELECTION, 0);
		return selectedSlot;
	}

	@Override
	public void setScreenSelection(int selection) {
		prefsEditor.putInt(PREF_SCREEN_SELECTION, selection);
		prefsEditor.commit();
	}

	@Override
	public int getOpponentForm() {
		return opponentForm;
	}

	@Override
	public int getOpponentEffort() {
		return opponentEffort;
	}

	@Override
	public void setAlternateLayout(boolean selection) {
		prefsEditor.putBoolean("",selection);
		prefsEditor.commit();
	}

	@Override
	public boolean isAlternateLayout() {
		return prefs.getBoolean("", false);
	}

	@Override
	public void setShowButtonName(boolean show) {
		prefsEditor.putBoolean(PREF_SHOW_BUTTON, show);
		prefsEditor.commit();
	}

	@Override
	public boolean isShowButtonName() {
		return prefs.getBoolean(PREF_SHOW_BUTTON, false);
	}

	@Override
	public void setColourSpriteChosen(boolean availability) {
		prefsEditor.putBoolean(PREF_COLOUR_SPRITE_AVAILABILTY, availability);
		prefsEditor.commit();
	}

	@Override
	public boolean isColourSpriteChosen() {
		return prefs.getBoolean(PREF_COLOUR_SPRITE_AVAILABILTY, true);
	}

	@Override
	public String getSelectedBackground() {
		return prefs.getString(PREF_SELECTED_BACKGROUND, "background.png");
	}

	@Override
	public String getAccountId() {
		FirebaseAuth auth = firebaseAuth;
		// Empty when not signed in or before onCreate set up FirebaseAuth.
		return auth != null && auth.getCurrentUser() != null ? auth.getCurrentUser().getUid() : "";
	}

	@Override
	public void registerUsername(String name) {
		// Uses rankRef, which only the first-sign-in path and loadRanking assign.
		rankRef.addListenerForSingleValueEvent(new UsernameCheckListener(this, name));
	}

	@Override
	public boolean isNameUnused(String username) {
		// An empty usernameList gives false, so a name counts as unused only when the list has
		// entries and none matches.
		boolean nameUnused = false;

		for(String name : usernameList) {
			if(username.equals(name)) {
				nameUnused = false;
				break;
			}
			nameUnused = true;
		}
		return nameUnused;

	}

	@Override
	public void setBackgroundFour(String image) {
		prefsEditor.putString(PREF_BACKGROUND_FOUR_NAME, image);
		prefsEditor.commit();
	}

	@Override
	public String getBackgroundFour() {
		return prefs.getString(PREF_BACKGROUND_FOUR_NAME, "Blank");
	}

	@Override
	public void setBackgroundThree(String image) {
		prefsEditor.putString(PREF_BACKGROUND_THREE_NAME, image);
		prefsEditor.commit();
	}

	@Override
	public String getBackgroundThree() {
		return prefs.getString(PREF_BACKGROUND_THREE_NAME, "Blank");
	}

	@Override
	public void setBackgroundTwo(String image) {
		prefsEditor.putString(PREF_BACKGROUND_TWO_NAME, image);
		prefsEditor.commit();
	}

	@Override
	public String getBackgroundTwo() {
		return prefs.getString(PREF_BACKGROUND_TWO_NAME, "Blank");
	}

	@Override
	public void setBackgroundOne(String image) {
		prefsEditor.putString(PREF_BACKGROUND_ONE_NAME, image);
		prefsEditor.commit();
	}

	@Override
	public String getBackgroundOne() {
		return prefs.getString(PREF_BACKGROUND_ONE_NAME, "Blank");
	}

	@Override
	public void setSoundEnabled(boolean soundState) {
		prefsEditor.putBoolean(PREF_SOUND,soundState);
		prefsEditor.commit();
	}

	@Override
	public boolean isSoundEnabled() {
		return prefs.getBoolean(PREF_SOUND, true);
	}

	@Override
	public void setHapticEnabled(boolean hapticState) {
		prefsEditor.putBoolean(PREF_HAPTIC, hapticState);
		prefsEditor.commit();
	}

	@Override
	public boolean isHapticEnabled() {
		return prefs.getBoolean(PREF_HAPTIC, true);
	}

	@Override
	public void setShakerSensitivity(float sensitivity) {
		prefsEditor.putFloat(PREF_SHAKER_SENSITIVITY,sensitivity);
		prefsEditor.commit();
	}

	@Override
	public float getShakerSensitivity() {
		return prefs.getFloat(PREF_SHAKER_SENSITIVITY, 15);
	}

	@Override
	public void setScreenQuad(boolean status) {
		prefsEditor.putBoolean(PREF_SCREEN_QUADRANT,status);
		prefsEditor.commit();
	}

	@Override
	public boolean isScreenQuad() {
		return prefs.getBoolean(PREF_SCREEN_QUADRANT, true);
	}

	@Override
	public float getBlueBackground() {
		return prefs.getFloat(PREF_BLUE_BACKGROUND, 90);
	}

	@Override
	public float getGreenBackground() {
		return prefs.getFloat(PREF_GREEN_BACKGROUND, 90);
	}

	@Override
	public float getRedBackground() {
		return prefs.getFloat(PREF_RED_BACKGROUND, 90);
	}

	@Override
	public void setBackgroundColour(float r, float g, float b) {
		prefsEditor.putFloat(PREF_RED_BACKGROUND, r);
		prefsEditor.putFloat(PREF_GREEN_BACKGROUND, g);
		prefsEditor.putFloat(PREF_BLUE_BACKGROUND, b);
		prefsEditor.commit();
	}

	@Override
	public void setPurchasedFlags(boolean[] purchasedFlags) {
		for (int i = 0; i < this.purchasedFlags.length; ++i) {
			this.purchasedFlags[i] = purchasedFlags[i];
		}
	}

	@Override
	public boolean[] getPurchasedFlags() {
		return purchasedFlags;
	}

	public void launchBillingFlow(String skuToLaunch) {
		// Launch the billing flow
		Log.i("Billing", "Launching billing flow for: " + skuToLaunch);
		// The SKU details come from querySkuDetails; before they arrive the lookup is null and the
		// handler's try/catch reports the failure.
		SkuDetails skuDetails = skuDetailsMap.get(skuToLaunch);
		BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
		billingFlowParamsBuilder.setSkuDetails(skuDetails);

		billingClient.launchBillingFlow(this, billingFlowParamsBuilder.build());
	}

	@Override
	public String getPrice(String sku) {
		String price;
		try {
			// Missing details cause an exception that is caught, shows a toast and returns a fixed
			// "$1.99" text.
			SkuDetails skuDetails = skuDetailsMap.get(sku);
			price = skuDetails.getPrice() + " " + skuDetails.getPriceCurrencyCode();
		} catch (Exception e) {
			showToast("Error. Sku details list is not ready.");
			price = "$1.99";
		}
		return price;
	}

	@Override
	public void joinBattle(String s) {
		// Sets our acknowledgement and marks this side as the one waiting, so the match-found
		// listener sends the INITIAL message.
		DataChunkDelta.loadingWindow.setVisible(true);
		acknowledged = 1;
		waitingForOpponent = true;
		battleServer.findMatch(s);
	}

	@Override
	public void acceptChallenge(String s) {
		// Accepting sets our acknowledgement and replies 'U', which lets the challenger compare
		// determiners.
		acknowledged = 1;
		broadcastMessage(ACKNOWLEDGE);
	}

	@Override
	public void setTabQuantity(int i) {
		prefsEditor.putInt(TAB_QUANTITY, i);
		prefsEditor.commit();
	}

	@Override
	public int getTabQuantity() {
		// A fresh install starts with 6 tabs.
		return prefs.getInt(TAB_QUANTITY, 6);
	}

	@Override
	public int getScore() {
		return prefs.getInt(PREF_SCORE, 0);
	}

	@Override
	public void triggerService(int lvl) {
		vpetservice.resetPet(lvl);
	}

	@Override
	public void notifyService(int event, int lvl) {
		vpetservice.showNotification(event, lvl);
	}

	@Override
	public float[] getFrameColour() {
		// Each of the four RGBA channels is stored under its own key, "frame_rgba_0" to
		// "frame_rgba_3", with the defaults above when unset.
		float[] buffer = new float[4];
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = prefs.getFloat("frame_rgba_" + i, frameDefaults[i]);
		}
		return buffer;
	}

	@Override
	public float[] getFrontCoverColour() {
		float[] buffer = new float[4];
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = prefs.getFloat("frontcover_rgba_" + i, frontCoverDefaults[i]);
		}
		return buffer;
	}

	@Override
	public float[] getButtonsColour() {
		float[] buffer = new float[4];
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = prefs.getFloat("buttons_rgba_" + i, buttonsDefaults[i]);
		}
		return buffer;
	}

	@Override
	public float[] getBatteryCoverColour() {
		float[] buffer = new float[4];
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = prefs.getFloat("batterycover_rgba_" + i, batteryCoverDefaults[i]);
		}
		return buffer;
	}

	@Override
	public float[] getProngCoverColour() {
		float[] buffer = new float[4];
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = prefs.getFloat("prongcover_rgba_" + i, prongCoverDefaults[i]);
		}
		return buffer;
	}

	@Override
	public float[] getBackCoverColour() {
		float[] buffer = new float[4];
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = prefs.getFloat("backcover_rgba_" + i, backCoverDefaults[i]);
		}
		return buffer;
	}

	@Override
	public void setProngCoverColour(float[] colour) {
		for (int i = 0; i < colour.length; i++) {
			prefsEditor.putFloat("prongcover_rgba_" + i, colour[i]);
		}
		prefsEditor.commit();
	}

	@Override
	public void setButtonsColour(float[] colour) {
		for (int i = 0; i < colour.length; i++) {
			prefsEditor.putFloat("buttons_rgba_" + i, colour[i]);
		}
		prefsEditor.commit();
	}

	@Override
	public void setFrontCoverColour(float[] colour) {
		for (int i = 0; i < colour.length; i++) {
			prefsEditor.putFloat("frontcover_rgba_" + i, colour[i]);
		}
		prefsEditor.commit();
	}

	@Override
	public void setBatteryCoverColour(float[] colour) {
		for (int i = 0; i < colour.length; i++) {
			prefsEditor.putFloat("batterycover_rgba_" + i, colour[i]);
		}
		prefsEditor.commit();
	}

	@Override
	public void setBackCoverColour(float[] colour) {
		for (int i = 0; i < colour.length; i++) {
			prefsEditor.putFloat("backcover_rgba_" + i, colour[i]);
		}
		prefsEditor.commit();
	}

	@Override
	public void setFrameColour(float[] colour) {
		for (int i = 0; i < colour.length; i++) {
			prefsEditor.putFloat("frame_rgba_" + i, colour[i]);
		}
		prefsEditor.commit();
	}

	@Override
	public void showRewardedAd(boolean show) {
		// Passing false sends 0, which the handler ignores.
		handler.sendEmptyMessage(show ? SHOW_REWARDED : 0);
	}

	@Override
	public void showInterstitial() {
		// Premium users never get the interstitial request.
		if (!isPremium) {
			handler.sendEmptyMessage(interstitial);
		}
	}

	@Override
	public boolean isScreenRotated() {
		return prefs.getBoolean("", false);
	}

	@Override
	public void setScreenRotated(boolean screenRotateStatus) {
		prefsEditor.putBoolean("",screenRotateStatus);
		prefsEditor.commit();
	}

	@Override
	public void showBanner(boolean show) {
		// Both states go through the handler, since the banner is a view.
		if (show == true) {
			handler.sendEmptyMessage(SHOW_BANNER);
		} else if (show == false) {
			handler.sendEmptyMessage(HIDE_BANNER);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		if (firebaseAuth != null) {
			FirebaseUser currentUser = firebaseAuth.getCurrentUser();
		}

		if(battleRoom != null) {
			// Reattaches the saved listener to a room that onStop paused.
			battleRoom.resume(battleRoomListener);
		}
	}

	public void saveScore(int score) {

		// Narrowing happens in the callers; a balance above Integer.MAX_VALUE would not fit.
		prefsEditor.putInt(PREF_SCORE, score);
		prefsEditor.commit();
	}

	public void saveScoreOnly() {
	}

	@Override
	public String decode(String encoded) {
		// Standard Base64 with flag 0 (DEFAULT); the bytes are turned into a String with the
		// platform default charset.
		byte[] bytes = Base64.decode(encoded, 0);
		return new String(bytes);
	}

	// Pet state accessors
	@Override
	public int getHunger(int lvl) {
		return PetSimulator.hunger[lvl];
	}

	@Override
	public void setHunger(int value, int lvl) {
		PetSimulator.hunger[lvl] = value;
	}

	@Override
	public int getStrength(int lvl) {
		return PetSimulator.strength[lvl];
	}

	@Override
	public void setStrength(int value, int lvl) {
		PetSimulator.strength[lvl] = value;
	}

	@Override
	public boolean isCalling(int lvl) {
		return PetSimulator.calling[lvl];
	}

	@Override
	public boolean isHungry(int lvl) {
		return PetSimulator.isHungry[lvl];
	}

	@Override
	public boolean isSleeping(int lvl) {
		return PetSimulator.sleeping[lvl];
	}

	@Override
	public boolean isSick(int lvl) {
		return PetSimulator.sicked[lvl];
	}

	@Override
	public void setSick(boolean value, int lvl) {
		PetSimulator.sicked[lvl] = value;
		// Curing also resets the sickness counter; setInjured does the same for the injury
		// counter.
		if (!value) PetSimulator.sickCount[lvl] = 0;
	}

	@Override
	public int getStage(int lvl) {
		return PetSimulator.form[lvl];
	}

	@Override
	public void setStage(int value, int lvl) {
		PetSimulator.form[lvl] = value;
	}

	@Override
	public int getPreviousStage(int lvl) {
		return PetSimulator.formEvolved[lvl];
	}

	@Override
	public int getSpecies(int lvl) {
		return PetSimulator.deviceVersions[lvl];
	}

	@Override
	public void setSpecies(int value, int lvl) {
		PetSimulator.deviceVersions[lvl] = value;
	}

	@Override
	public int getOverfeeds(int lvl) {
		return PetSimulator.overfeed[lvl];
	}

	@Override
	public void setOverfeeds(int value, int lvl) {
		PetSimulator.overfeed[lvl] = value;
	}

	@Override
	public int getWins(int lvl) {
		return PetSimulator.battlesWon[lvl];
	}

	@Override
	public void setWins(int value, int lvl) {
		PetSimulator.battlesWon[lvl] = value;
	}

	@Override
	public int getBattles(int lvl) {
		return PetSimulator.totalBattles[lvl];
	}

	@Override
	public void setBattles(int value, int lvl) {
		PetSimulator.totalBattles[lvl] = value;
	}

	@Override
	public int getEffort(int lvl) {
		return PetSimulator.train[lvl];
	}

	@Override
	public void setEffort(int value, int lvl) {
		PetSimulator.train[lvl] = value;
	}

	@Override
	public int getPoopCount(int lvl) {
		return PetSimulator.poopCount[lvl];
	}

	@Override
	public int getInjuryCount(int lvl) {
		return PetSimulator.injuryCount[lvl];
	}

	@Override
	public int getSickness(int lvl) {
		return PetSimulator.sickCount[lvl];
	}

	@Override
	public int getSleepDisturbances(int lvl) {
		return PetSimulator.sleepDist[lvl];
	}

	@Override
	public void setSleepDisturbances(int value, int lvl) {
		PetSimulator.sleepDist[lvl] = value;
	}

	@Override
	public int getAge(int lvl) {
		return PetSimulator.age[lvl];
	}

	@Override
	public void setAge(int value, int lvl) {
		PetSimulator.age[lvl] = value;
	}

	@Override
	public int getWeight(int lvl) {
		return PetSimulator.weight[lvl];
	}

	@Override
	public void setWeight(int value, int lvl) {
		PetSimulator.weight[lvl] = value;
	}

	@Override
	public int getCareMistakes(int lvl) {
		return PetSimulator.callCount[lvl];
	}

	@Override
	public void setCareMistakes(int value, int lvl) {
		PetSimulator.callCount[lvl] = value;
	}

	@Override
	public int getTrainingCount(int lvl) {
		return PetSimulator.train[lvl];
	}

	@Override
	public void setTrainingCount(int value, int lvl) {
		PetSimulator.train[lvl] = value;
	}

	@Override
	public int getEnergy(int lvl) {
		return PetSimulator.energy[lvl];
	}

	@Override
	public float getProgress(int lvl) {
		return PetSimulator.dp[lvl];
	}

	@Override
	public void setProgress(float value, int lvl) {
		PetSimulator.dp[lvl] = value;
	}

	@Override
	public void setDisturbTimeout(long time, int lvl) {
		PetSimulator.disturbTimeOut[lvl] = time;
	}

	@Override
	public void setInjured(boolean value, int lvl) {
		PetSimulator.injured[lvl] = value;
		if (!value) PetSimulator.injuryCount[lvl] = 0;
	}

	@Override
	public boolean isTraining(int lvl) {
		return PetSimulator.isTraining[lvl];
	}

	@Override
	public void setTraining(boolean value, int lvl) {
		PetSimulator.isTraining[lvl] = value;
	}

	@Override
	public boolean isAlive(int lvl) {
		return PetSimulator.started[lvl];
	}

	@Override
	public void setAlive(boolean value, int lvl) {
		PetSimulator.started[lvl] = value;
	}

	@Override
	public boolean isPaused(int lvl) {
		return PetSimulator.isPaused[lvl];
	}

	@Override
	public void setPaused(boolean value, int lvl) {
		PetSimulator.isPaused[lvl] = value;
	}

	@Override
	public boolean isLightsOff(int lvl) {
		// PetSimulator stores lights on, so this getter and its setter invert the value.
		return !PetSimulator.lights[lvl];
	}

	@Override
	public void setLightsOff(boolean value, int lvl) {
		PetSimulator.lights[lvl] = !value;
	}

	@Override
	public boolean isDirty(int lvl) {
		return PetSimulator.pooping[lvl];
	}

	@Override
	public void setDirty(boolean value, int lvl) {
		PetSimulator.pooping[lvl] = value;
	}

	@Override
	public boolean isEvolved(int lvl) {
		return PetSimulator.evolving[lvl];
	}

	@Override
	public boolean isDead(int lvl) {
		return PetSimulator.dead[lvl];
	}

	@Override
	public void resetPet(int lvl) {
		PetSimulator.resetTime[lvl] = System.currentTimeMillis();
		PetSimulator.dead[lvl] = false;
		PetSimulator.train[lvl] = 0;
		PetSimulator.callCount[lvl] = 0;
		PetSimulator.poopCount[lvl] = 0;
		PetSimulator.injuryCount[lvl] = 0;
		PetSimulator.injured[lvl] = false;
		PetSimulator.evolving[lvl] = false;
		PetSimulator.mood[lvl] = 1;
		PetSimulator.sickCount[lvl] = 0;
		PetSimulator.sleepDist[lvl] = 0;
		PetSimulator.overfeed[lvl] = 0;
		// Cap the meters at the maximum for the current species and stage
		if (PetSimulator.hunger[lvl] > BattleTables.maxHearts[PetSimulator.deviceVersions[lvl]][PetSimulator.form[lvl]]) {
			PetSimulator.hunger[lvl] = BattleTables.maxHearts[PetSimulator.deviceVersions[lvl]][PetSimulator.form[lvl]];
		}
		if (PetSimulator.strength[lvl] > BattleTables.maxHearts[PetSimulator.deviceVersions[lvl]][PetSimulator.form[lvl]]) {
			PetSimulator.strength[lvl] = BattleTables.maxHearts[PetSimulator.deviceVersions[lvl]][PetSimulator.form[lvl]];
		}
		PetSimulator.sicked[lvl] = false;
		PetSimulator.isRefusing[lvl] = false;
		PetSimulator.pooping[lvl] = false;
		// The next pet event is scheduled 45000 ms (45 seconds) after the reset.
		PetSimulator.nextEventTime[lvl] = System.currentTimeMillis() + 45000L;
		PetSimulator.started[lvl] = true;
		vpetservice.showNotification(2, lvl);
	}

	@Override
	public void setColour(int index) {
		vpetservice.setActiveSlot(index);
		vpetservice.showNotification(12, index);
	}

	@Override
	public void onStop() {
		// The room is closed and then paused, and onStart resumes it with the saved listener.
		super.onStop();

		Log.d("AndroidLauncher", "**** got onStop");
		closeBattleRoom();

		if(battleRoom != null) {
			battleRoom.pause();
		}
	}

	@Override
	public void onRewarded(RewardItem reward) {
		tabCount = getTabQuantity();
		tabCount += 1;
		setTabQuantity(tabCount);
		Toast.makeText(getApplicationContext(), "Congrats! You've earned one Tab!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRewardedVideoAdClosed() {
		// After a close or a failed load the banner reloads for non-premium users and another
		// rewarded ad is queued.
		if (!isPremium) {
			bannerAd.loadAd(adRequest.build());
		}
		loadRewardedAd();
	}

	@Override
	public boolean hasBluetoothPermissions() {
		boolean returnedFlag = false;
		for (int i = 0; i < bluetoothPermissions.length; i++) {
			if (ContextCompat.checkSelfPermission(getApplicationContext(), bluetoothPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
			returnedFlag = true;
		}
		return returnedFlag;
	}

	@Override
	public void requestBluetoothPermissions() {
		ActivityCompat.requestPermissions(this, bluetoothPermissions, PERMISSION_REQUEST_CODE);
	}

	@Override
	public void onRequestPermissionsResult(
			int requestCode, String[] permissions, int[] grantResults) {
		// Success needs every result granted. Then the Bluetooth screen may continue; otherwise,
		// on API 23 and above, it is flagged to ask again.
		if (requestCode == PERMISSION_REQUEST_CODE) {
			if (grantResults.length > 0) {
				boolean success = false;
				for (int i = 0; i < permissions.length; i++) {
					if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
						Log.d("permissions", permissions[i] + String.valueOf(true));
						success = true;
					} else {
						success = false;
						break;
					}
				}
				if (success) {
					ConnectionScreen.bluetoothPending = true;
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
					ConnectionScreen.requestPending = true;
				}
			}
		}
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int requestCode) {
		if (!isPremium) {
			bannerAd.loadAd(adRequest.build());
		}

		loadRewardedAd();
	}

	@Override
	protected void onResume() {
		super.onResume();

		for (int i = 0; i < 4; i++) {
			if (PetSimulator.isPaused[i]) {
				PetSimulator.isPaused[i] = false;
			}
		}
		allowPurchaseCheck = true;
		queryPurchases();

		if(bluetoothConnection != null && bluetoothConnection.getState() == 0) {
			bluetoothConnection.start();
		}

		keepScreenOn();
	}

	@Override
	public void showObtained(int species, int stage) {
		// Posted with runOnUiThread so the toast can be requested from the game's render thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), ("Obtain " + BattleTables.names[species][stage]), Toast.LENGTH_LONG).show();
			}
		});
	}
}
