package billing;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.ad.util.DebugLog;
import com.vellaria.applock.module.StoreConstants;
import com.vellaria.basemodule.vip.VipManager;

import java.util.Collections;
import java.util.List;

/**
 * The app's one purchase entry for the "remove ads" product. It runs
 * com.vellaria.billing.BillingManager, which passes on only purchases whose Play signature checks
 * out against StoreConstants.ENCODED_KEY; such a purchase makes the user VIP and blocks all ads.
 */
public final class BillingManager implements com.vellaria.billing.BillingManager.BillingListener {
    private static final BillingManager INSTANCE = new BillingManager();
    private static final List<String> SKUS = Collections.singletonList(StoreConstants.PRODUCT_REMOVE_AD);

    private com.vellaria.billing.BillingManager manager;

    private BillingManager() {
    }

    public static BillingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Connects Play Billing for this activity, ending the previous connection. Once connected,
     * the purchases the user already owns are checked.
     */
    public void bind(Activity activity) {
        if (manager != null) {
            manager.endConnection();
        }
        manager = new com.vellaria.billing.BillingManager(activity, StoreConstants.ENCODED_KEY, this);
    }

    /**
     * Loads the product at app launch, so its price can show.
     */
    public void onLaunch(Activity activity) {
        if (manager == null) {
            bind(activity);
        }
        manager.querySkuDetails("inapp", SKUS, null);
    }

    /**
     * The product's price as Play shows it, or null while it is not loaded.
     */
    public String getPriceText() {
        SkuDetails details = manager == null ? null : manager.findSkuDetails(StoreConstants.PRODUCT_REMOVE_AD);
        return details == null ? null : details.getPrice();
    }

    /**
     * Starts Play's purchase flow over the activity, loading the product first when needed.
     */
    public void launchPurchase(Activity activity) {
        if (manager == null) {
            bind(activity);
        }
        if (manager.findSkuDetails(StoreConstants.PRODUCT_REMOVE_AD) != null) {
            manager.purchaseFromActivity(StoreConstants.PRODUCT_REMOVE_AD, null, activity);
        } else {
            manager.querySkuDetails("inapp", SKUS,
                    (result, list) -> manager.purchaseFromActivity(StoreConstants.PRODUCT_REMOVE_AD, null, activity));
        }
    }

    private void onVerifiedPurchases(List<Purchase> purchases) {
        if (!purchases.isEmpty()) {
            VipManager.getInstance().updateVip(true);
            VellaRiaAd.setBlockAds(true);
        }
    }

    @Override
    public void onPurchasesUpdated2(List<Purchase> purchases) {
        onVerifiedPurchases(purchases);
    }

    @Override
    public void onPurchasesQueried(List<Purchase> purchases) {
        onVerifiedPurchases(purchases);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        DebugLog.logD("Billing", "purchase failed: " + errorCode + " " + errorMessage);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onSkuError(String sku, int errorCode) {
    }
}
