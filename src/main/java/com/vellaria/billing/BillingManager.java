/*
 * Purchase, query and consume requests pass through executeServiceRequest, which runs each one at
 * once when connected and otherwise reconnects first. On the first successful setup the listener
 * is notified on the main thread and owned in-app and subscription purchases are queried. Each
 * purchased, signature-checked result is acknowledged if needed and collected into one shared
 * list. The query report fires once both types have answered, and then the list and the answered
 * types are cleared. Updates from the purchase flow report the same list. Purchases can only be
 * launched for SKUs whose details were cached by an earlier querySkuDetails.
 */
package com.vellaria.billing;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Handles the interactions with the Billing library, maintains the connection
 * through BillingClient and caches sku details and purchases.
 */
public class BillingManager implements PurchasesUpdatedListener, SkuDetailsResponseListener, AcknowledgePurchaseResponseListener {
    private static final String TAG = "BillingManager";

    /**
     * Every callback is delivered through the main-thread scheduler. onSkuError receives the
     * purchase token from a consume call and its response code, whether the call succeeded or
     * failed.
     */
    public interface BillingListener {
        void onPurchasesUpdated2(List<Purchase> purchases);

        void onPurchasesQueried(List<Purchase> purchases);

        void onError(int errorCode, String errorMessage);

        void onConnected();

        void onSkuError(String sku, int errorCode);
    }

    public final static int UNKNOWN_CODE = -1;
    /**
     * Holds the code of the latest setup result. It stays -1 until the first setup callback
     * arrives.
     */
    private int responseCode = UNKNOWN_CODE;

    public interface ResponseCallback {
        void onResult(int responseCode);
    }

    /**
     * Only one listener is kept. Each querySkuDetails call replaces it, and responses go to
     * whichever listener was set last.
     */
    private SkuDetailsResponseListener skuDetailsListener;
    /**
     * Becomes true only after a successful setup and false on disconnect. executeServiceRequest
     * uses it to decide whether to reconnect.
     */
    private boolean connected;
    private final Activity activity;
    /**
     * Verified purchases from both the query path and the update path are collected here. The list
     * is cleared only after a complete query report.
     */
    private final List<Purchase> purchases = new ArrayList<>();
    /**
     * Purchase types whose query answer has arrived since the last report.
     */
    private final List<String> queriedTypes = new ArrayList<>();
    private final List<SkuDetails> skuDetailsCache = new ArrayList<>();
    private BillingClient billingClient;
    private final BillingListener listener;
    private String base64PublicKey;

    public BillingManager(Activity activity, String base64PublicKey, BillingListener listener) {
        this.activity = activity;
        this.base64PublicKey = base64PublicKey;
        this.listener = listener;
        // The library requires enablePendingPurchases before build. Setting this instance as the
        // listener routes purchase-flow results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build();
        startConnection(this::onSetupFinished);
    }

    private void onSetupFinished() {
        // By the time this runs, connected is already true, so queryPurchasesAsync runs the query
        // directly instead of reconnecting.
        AndroidSchedulers.mainThread().scheduleDirect(this::notifyConnected);
        queryPurchasesAsync();
    }

    public Context getContext() {
        return activity;
    }

    public SkuDetails findSkuDetails(String sku) {
        try {
            // Does a linear, case-insensitive match on the SKU id and returns null when the cache
            // is empty or holds no match. With a non-empty cache, a null sku throws inside the
            // try, the trace is printed, and the method also returns null.
            if (skuDetailsCache.size() > 0) {
                for (SkuDetails item : skuDetailsCache) {
                    if (sku.equalsIgnoreCase(item.getSku())) {
                        return item;
                    }
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return null;
    }


    public void purchase(String sku, String extra) {
        queueLaunchPurchase(sku, null, extra, activity);
    }

    public void purchaseFromActivity(String sku, String extra, Activity activity) {
        queueLaunchPurchase(sku, null, extra, activity);
    }

    public void queueLaunchPurchase(String sku, ArrayList<String> skus, String extra,
                                    Activity activity) {
        // The skus argument does not change the flow parameters. Only the cached details for sku
        // are used.
        executeServiceRequest(() -> launchPurchaseFlow(skus, sku, activity));
    }

    public void querySkuDetails(String type, List<String> skuList, SkuDetailsResponseListener skuDetailsListener) {
        this.skuDetailsListener = skuDetailsListener;
        executeServiceRequest(() -> requestSkuDetails(skuList, type));
    }

    public void queryPurchasesAsync() {
        executeServiceRequest(this::queryPurchases);
    }

    public void showInAppMessages(Activity activity) {
        BillingResult c = billingClient.isFeatureSupported("bbb");
        new StringBuilder().append("showInAppMessages:").append(c.getResponseCode()).append(", ").append(c.getDebugMessage());
        // A feature-check result of -2 (FEATURE_NOT_SUPPORTED) shows nothing. Any other code goes
        // on to show messages.
        if (c.getResponseCode() == -2) {
            return;
        }
        InAppMessageParams inAppMessageParams = InAppMessageParams.newBuilder().addInAppMessageCategoryToShow(2).build();
        billingClient.showInAppMessages(activity, inAppMessageParams, BillingManager::logInAppMessageResult);
    }

    public void startConnection(Runnable runnable) {
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult biliingResult) {
                new StringBuilder().append("Setup finished. Response code: ").append(biliingResult.getResponseCode());

                // The runnable runs only when setup returns 0. For any other code it is dropped,
                // while responseCode records the result in every case.
                if (biliingResult.getResponseCode() == 0) {
                    connected = true;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                responseCode = biliingResult.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect only clears the flag, so the next request through
                // executeServiceRequest reconnects.
                connected = false;
            }
        });
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult biliingResult, @Nullable List<SkuDetails> list) {
        if (biliingResult.getResponseCode() == 0 && list != null) {
            for (SkuDetails skuDetails : list) {
                // contains relies on SkuDetails.equals, so repeating a query for the same SKU does
                // not grow the cache.
                if (!skuDetailsCache.contains(skuDetails)) {
                    skuDetailsCache.add(skuDetails);
                }
            }
        }
        // The caller's listener receives every response after the cache update, including failures
        // and a null list.
        if (skuDetailsListener != null) {
            skuDetailsListener.onSkuDetailsResponse(biliingResult, list);
        }
    }

    /**
     * Handles purchases updated by the Billing library and reports them to the listener
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult biliingResult, List<Purchase> purchases) {
        final int responseCode = biliingResult.getResponseCode();
        // For code 0 with a list, every purchase is handled before the shared list is reported.
        // Code 1 reports a cancel. Any other case, including 0 with a null list, reports a mapped
        // error.
        if (responseCode == 0
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
            AndroidSchedulers.mainThread().scheduleDirect(BillingManager.this::notifyPurchasesUpdated);
        } else if (responseCode == 1) {
            AndroidSchedulers.mainThread().scheduleDirect(this::notifyUserCanceled);
        } else {
            new StringBuilder().append("onPurchasesUpdated() got unknown resultCode: ").append(responseCode)
                    .append(" errorMsg = ").append(biliingResult.getDebugMessage());
            AndroidSchedulers.mainThread().scheduleDirect(() -> notifyPurchaseError(biliingResult));
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult biliingResult) {
        new StringBuilder().append("onAcknowledgePurchaseResponse: ").append(biliingResult.getDebugMessage());
    }

    public void acknowledgePurchase(String token) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(token)
                .build();
        billingClient.acknowledgePurchase(params, this);
    }

    private void handlePurchase(Purchase purchase) {

        // Purchases not in state 1 (purchased) are skipped and are neither verified nor acknowledged.
        if (purchase.getPurchaseState() != 1) {
            new StringBuilder().append("Got a purchase: ").append(purchase)
                    .append("; but PurchaseState is PENDING. Skipping...");
            return;
        }
        // The signature is checked before acknowledging, so an unverified purchase is neither
        // acknowledged nor collected.
        if (!verifyPurchase(purchase.getOriginalJson(), purchase.getSignature())) {
            new StringBuilder().append("Got a purchase: ").append(purchase)
                    .append("; but signature is bad. Skipping...");
            return;
        }
        // Acknowledgement is asynchronous and its result reaches only
        // onAcknowledgePurchaseResponse. The purchase is collected whatever that result turns out
        // to be.
        if (!purchase.isAcknowledged()) {
            acknowledgePurchase(purchase.getPurchaseToken());
        }
        new StringBuilder().append("Got a verified purchase: ").append(purchase);
        purchases.add(purchase);
    }


    public boolean areSubscriptionsSupported2() {

        // Returns true only for response 0 to the subscriptions feature check.
        int responseCode = billingClient.isFeatureSupported("subscriptions").getResponseCode();
        if (responseCode != 0) {
            new StringBuilder().append("areSubscriptionsSupported() got an error response: ").append(responseCode);
        }
        return responseCode == 0;
    }

    private void requestSkuDetails(List skuList, String skuType) {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(skuType);
        billingClient.querySkuDetailsAsync(params.build(), this);
    }


    private void onInappPurchasesResponse(BillingResult billingResult, List purchases) {
        new StringBuilder().append("INAPP onQueryPurchasesResponse:").append(billingResult.getResponseCode());
        // The type is recorded even when the response is not 0, so a failed answer still counts
        // toward the in-app and subscription pair.
        handleQueryPurchases(billingResult.getResponseCode() == 0, "inapp", purchases);
    }

    private void onSubsPurchasesResponse(BillingResult billingResult, List purchases) {
        new StringBuilder().append("SUBS onQueryPurchasesResponse:").append(billingResult.getResponseCode());
        handleQueryPurchases(billingResult.getResponseCode() == 0, "subs", purchases);
    }

    private void queryPurchases() {
        if (billingClient == null) {
            return;
        }
        billingClient.queryPurchasesAsync("inapp", this::onInappPurchasesResponse);
        // When subscriptions are not supported, "subs" is never recorded, and handleQueryPurchases
        // does not reach its report.
        if (areSubscriptionsSupported2()) {
            billingClient.queryPurchasesAsync("subs", this::onSubsPurchasesResponse);
        }
    }

    private void executeServiceRequest(Runnable runnable) {
        // After a reconnect the request runs in place of onSetupFinished. The listener is
        // therefore not told of the reconnection, and purchases are not queried again.
        if (connected) {
            runnable.run();
        } else {
            // Not connected: reconnect and run the request once setup succeeds.
            startConnection(runnable);
        }
    }

    /**
     * Collects the purchases of one type; once both in-app and subscription results
     * have arrived, reports them to the listener
     */
    private void handleQueryPurchases(boolean success, String type, List<Purchase> purchases) {
        if (success && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
        queriedTypes.add(type);
        // queriedTypes is a list, so a repeated answer of one type adds a duplicate. The report is
        // scheduled by the answer that completes the pair, and the clearing happens later in
        // notifyPurchasesQueried.
        if (queriedTypes.contains("inapp") && queriedTypes.contains("subs")) {
            AndroidSchedulers.mainThread().scheduleDirect(BillingManager.this::notifyPurchasesQueried);
        }
    }


    /**
     * Verifies that the purchase was signed correctly for the configured public key.
     */
    private boolean verifyPurchase(String signedData, String signature) {
        // A key containing the literal CONSTRUCT_YOUR throws rather than returning false. The
        // exception propagates out of handlePurchase.
        if (base64PublicKey.contains("CONSTRUCT_YOUR")) {
            throw new RuntimeException("Please update your app's public key at: "
                    + "BASE_64_ENCODED_PUBLIC_KEY");
        }
        try {
            // A key that cannot be decoded surfaces as an IOException from PurchaseSecurity and is
            // treated as a failed check.
            return PurchaseSecurity.verifyPurchase(base64PublicKey, signedData, signature);
        } catch (IOException e) {
            new StringBuilder().append("Got an exception trying to validate a purchase: ").append(e);
            return false;
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    private void notifyConnected() {
        if (listener != null) listener.onConnected();
    }


    private void launchPurchaseFlow(ArrayList alternativeOldSkus, String sku, Activity activity) {
        new StringBuilder().append("Launching in-app purchase flow. Replace old SKU? ").append(alternativeOldSkus != null);
        // An SKU missing from the cache launches nothing. The launch result code is not passed on
        // to the listener.
        SkuDetails skuDetails = findSkuDetails(sku);
        if (skuDetails != null) {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            BillingResult billingResult = billingClient.launchBillingFlow(activity, flowParams);
            new StringBuilder().append("Launch billing flow suc = ").append(billingResult.getResponseCode() == 0);
        } else {
            new StringBuilder().append("purchase sku not found : ").append(sku);
        }
    }

    private String responseCodeToString(int responseCode) {
        // Maps a response code to the name used in onError messages. Codes without a case return
        // "unknow".
        switch (responseCode) {
            case -3: {
                return "USER_CANCELED";
            }
            case -2: {
                return "BILLING_UNAVAILABLE";
            }
            case -1: {
                return "SERVICE_DISCONNECTED";
            }
            case 0: {
                return "OK";
            }
            case 1: {
                return "USER_CANCELED";
            }
            case 2: {
                return "SERVICE_UNAVAILABLE";
            }
            case 3: {
                return "BILLING_UNAVAILABLE";
            }
            case 4: {
                return "ITEM_UNAVAILABLE";
            }
            case 5: {
                return "DEVELOPER_ERROR";
            }
            case 6: {
                return "ERROR";
            }
            case 7: {
                return "ITEM_ALREADY_OWNED";
            }
            case 8: {
                return "ITEM_NOT_OWNED";
            }
        }
        return "unknow";
    }


    private void notifyPurchasesQueried() {
        // The listener receives the live list, which is cleared as soon as the callback returns. A
        // listener that keeps the reference will later find it empty.
        if (listener != null) listener.onPurchasesQueried(purchases);
        queriedTypes.clear();
        purchases.clear();
    }

    /**
     * Handle a callback that purchases were updated from the Billing library
     */
    private void notifyPurchasesUpdated() {
        // The list is not cleared here, so it may still hold purchases collected earlier that no
        // query report has cleared yet.
        if (listener != null) listener.onPurchasesUpdated2(purchases);
    }

    private void notifyUserCanceled() {
        if (listener != null) listener.onError(1, "USER_CANCELED");
    }

    private void notifyPurchaseError(BillingResult result) {
        if (listener != null) {
            listener.onError(result.getResponseCode(), responseCodeToString(result.getResponseCode()));
        }
    }

    private void notifyPurchaseResult(String sku, BillingResult result) {
        // Called for every consume result, success or failure. sku here is the purchase token
        // returned by the consume call.
        if (listener != null) listener.onSkuError(sku, result.getResponseCode());
    }

    public void consumeAsync(String purchaseToken) {
        // If this token is already scheduled for consumption, no action is needed
        if (requestedSkus == null) {
            requestedSkus = new HashSet<>();
        } else if (requestedSkus.contains(purchaseToken)) {
            return;
        }
        // The token stays in the set after the consume finishes or fails. Consuming the same token
        // again is ignored for the life of this manager.
        requestedSkus.add(purchaseToken);
        ConsumeResponseListener listener = (responseCode, purchaseToken1) -> handleConsumeResponse(responseCode, purchaseToken1);
        executeServiceRequest(() -> consumePurchase(purchaseToken, listener));
    }

    private void consumePurchase(String purchaseToken, ConsumeResponseListener listener) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        billingClient.consumeAsync(consumeParams, listener);
    }

    private void handleConsumeResponse(BillingResult result, String sku) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> notifyPurchaseResult(sku, result));
    }

    /**
     * Created lazily by consumeAsync. Tokens are never removed from it.
     */
    private Set<String> requestedSkus;

    public void endConnection() {
        // Only a ready client is ended and set to null. After that, queryPurchases returns early.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }


    private static void logInAppMessageResult(InAppMessageResult inAppMessageResult) {
        if (inAppMessageResult.getResponseCode() != 0
                && inAppMessageResult.getResponseCode() != 1) {
            new StringBuilder().append("showInAppMessages:>>> ").append(inAppMessageResult.getResponseCode());
        }
    }
}
