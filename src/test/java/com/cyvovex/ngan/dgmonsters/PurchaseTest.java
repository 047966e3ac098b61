package com.cyvovex.ngan.dgmonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.cyvovex.ngan.dgmonsters.phone.Phone;
import com.cyvovex.ngan.dgmonsters.phone.ShadowAndroidGraphics;
import com.google.firebase.functions.FirebaseFunctions;

/** Shop purchases: only a paid purchase that the server verifies grants anything. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class PurchaseTest {

    @Before
    public void nothingOwnedAndServerRefuses() {
        BillingClient.ownedInAppPurchases.clear();
        BillingClient.ownedSubscriptions.clear();
        FirebaseFunctions.backend = null;
    }

    @After
    public void cleanUp() {
        nothingOwnedAndServerRefuses();
    }

    @Test
    public void unpaidPurchasesGrantNothing() {
        Phone phone = Phone.start();  // the start's purchase query finds nothing owned
        AndroidLauncher launcher = phone.launcher;
        int tabs = launcher.getTabQuantity();

        // The shop's Buy/Subscribe buttons: remove ads, 60 tabs, weekly colours; the store ends each unpaid.
        for (int item = 101; item <= 103; item++) {
            int shown = ShadowToast.shownToastCount();
            launcher.sendHandlerMessage(item);
            Phone.idle();
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("Purchase is cancelled", ShadowToast.getTextOfLatestToast());
        }

        assertFalse(launcher.isPremium());
        assertFalse(AndroidLauncher.prefs.getBoolean("mIsPremium", false));
        assertEquals(tabs, launcher.getTabQuantity());
        assertFalse(launcher.isColourSubscribed());
    }

    @Test
    public void paidAndVerifiedRemoveAdsIsGrantedAndStored() throws Exception {
        Map<String, Object> sent = new HashMap<>();
        serverVerifies(sent);
        Phone phone = Phone.start();
        owned(phone.launcher, "token-1");

        phone.activity.pause().resume();  // back in the app: the purchase query restores what the account owns

        assertTrue(phone.launcher.isPremium());
        assertTrue(AndroidLauncher.prefs.getBoolean("mIsPremium", false));
        assertEquals("token-1", sent.get("purchase_token"));
        assertTrue(BillingClient.ownedInAppPurchases.get(0).isAcknowledged());
    }

    @Test
    public void refusedVerificationGrantsNothingAndChecksAreThrottled() throws Exception {
        Phone phone = Phone.start();
        AndroidLauncher launcher = phone.launcher;
        owned(launcher, "token-2");

        phone.activity.pause().resume();  // paid, but the server refuses to verify it
        assertFalse(launcher.isPremium());
        assertFalse(AndroidLauncher.prefs.getBoolean("mIsPremium", false));

        // The server now verifies it, but a check right after the last one is skipped for 6 s.
        serverVerifies(new HashMap<>());
        launcher.queryPurchases();
        assertFalse(launcher.isPremium());

        ShadowSystemClock.advanceBy(Duration.ofMillis(6000));
        Phone.idle();
        launcher.queryPurchases();
        assertTrue(launcher.isPremium());
        assertTrue(AndroidLauncher.prefs.getBoolean("mIsPremium", false));
    }

    /** The verification server accepts every purchase, answering as the launcher reads it; what it was sent goes to sent. */
    @SuppressWarnings("unchecked")
    private static void serverVerifies(Map<String, Object> sent) {
        FirebaseFunctions.backend = (name, data) -> {
            sent.putAll((Map<String, Object>) data);
            Map<String, Object> answer = new HashMap<>();
            answer.put("status", 200);
            answer.put("orderId", "GPA.0001");
            return answer;
        };
    }

    /** Makes the store account own remove ads, its product id exactly as the launcher decodes it (the id stays hidden). */
    private static void owned(AndroidLauncher launcher, String token) throws Exception {
        String sku = launcher.decode("");
        BillingClient.ownedInAppPurchases.add(new Purchase(
                "{\"productId\":" + JSONObject.quote(sku) + ",\"purchaseToken\":\"" + token + "\"}", ""));
    }
}
