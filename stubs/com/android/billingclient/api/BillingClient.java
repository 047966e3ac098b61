// Stand-in for Google Play Billing 4.x: answers unpaid. It connects (OK), owns no purchase and
// lists no product; a purchase flow ends without a purchase (USER_CANCELED through the
// PurchasesUpdatedListener). A test may make it own purchases through the two public lists
// below; no production code touches them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillingClient {

    /** Seam for tests: the store account's one-time purchases. Empty: nothing is owned. */
    public static final List<Purchase> ownedInAppPurchases = new ArrayList<>();
    /** Seam for tests: the store account's subscriptions. Empty: nothing is owned. */
    public static final List<Purchase> ownedSubscriptions = new ArrayList<>();

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    public interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds with no listener and without enablePendingPurchases. Play Billing's build throws
         * IllegalArgumentException in either case.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * The context is ignored here; Play Billing uses it to reach the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // Calls back at once on the caller's thread. Play Billing answers only after binding to
        // the Play Store service.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
    }

    private static List<Purchase> owned(String skuType) {
        if (SkuType.INAPP.equals(skuType)) return ownedInAppPurchases;
        if (SkuType.SUBS.equals(skuType)) return ownedSubscriptions;
        return null;
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> owned = owned(skuType);
        if (owned == null) {
            listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.DEVELOPER_ERROR), new ArrayList<Purchase>());
            return;
        }
        List<Purchase> copy;
        synchronized (BillingClient.class) {
            copy = new ArrayList<>(owned);
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), copy);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<SkuDetails>());
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.OK);
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = find(params.getPurchaseToken(), false);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        listener.onAcknowledgePurchaseResponse(new BillingResult(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase purchase = find(params.getPurchaseToken(), true);
        listener.onConsumeResponse(new BillingResult(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED),
                params.getPurchaseToken());
    }

    public BillingResult isFeatureSupported(String feature) {
        // A fixed answer: only subscriptions count as supported, whatever the device's Play Store
        // offers, unlike Play Billing, which asks the store.
        return new BillingResult(FeatureType.SUBSCRIPTIONS.equals(feature) ? BillingResponseCode.OK : BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    private static synchronized Purchase find(String token, boolean remove) {
        Purchase purchase = find(ownedInAppPurchases, token, remove);
        return purchase != null ? purchase : find(ownedSubscriptions, token, remove);
    }

    private static Purchase find(List<Purchase> owned, String token, boolean remove) {
        for (Iterator<Purchase> it = owned.iterator(); it.hasNext(); ) {
            Purchase purchase = it.next();
            if (purchase.getPurchaseToken().equals(token)) {
                if (remove) it.remove();
                return purchase;
            }
        }
        return null;
    }
}
