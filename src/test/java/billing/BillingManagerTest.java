/*
 * Robolectric tests of the remove-ads purchase, run with a lock password stored beforehand. One
 * test buys from the home screen's remove-ads card. The other buys from the locker screen's menu
 * and then feeds a paid result straight into the inner billing manager. Both assert that the user
 * does not become VIP and that ads are not blocked. tearDown removes the password and the
 * lockChecked flag so later tests start from the same state.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.SPUtils;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.ui.common.PurchaseDialog;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.applock.module.ui.locker.PinPad;
import com.vellaria.basemodule.vip.VipManager;
import com.vellaria.privacyguard.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /**
     * Shared preferences named after the application package; setUp and tearDown write and remove
     * key_pswd here.
     */
    private final SPUtils prefs = SPUtils.getInstance(RuntimeEnvironment.getApplication().getPackageName());

    @Before
    public void setUp() {
        // Written before each test and removed after it, so no test sees state left by another.
        prefs.put("key_pswd", "1234");
    }

    @After
    public void tearDown() {
        prefs.remove("key_pswd");
        // lockChecked is static, so without this reset a value set by one test would carry into
        // the next.
        RuntimeFlags.lockChecked = false;
    }

    /**
     * Home's remove-ads card offers the product at Play's price. Play answers unpaid, so buying
     * does not make the user VIP and the ads stay.
     */
    @Test
    public void removeAdsPurchaseStaysUnpaid() {
        RuntimeFlags.lockChecked = true; // already unlocked in this session
        try (ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup()) {
            // Runs the tasks posted to the main looper, so the activity finishes its startup work
            // before the click.
            ShadowLooper.idleMainLooper();
            controller.get().findViewById(R.id.btn_remove_ad).performClick();
            ShadowLooper.idleMainLooper();
            PurchaseDialog dialog = null;
            // The dialog is found by type among the fragments; if none is there, dialog stays null
            // and the next line throws, failing the test.
            for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PurchaseDialog) {
                    dialog = (PurchaseDialog) fragment;
                }
            }
            TextView price = dialog.getDialog().findViewById(R.id.title_text);
            assertEquals("$1.99", price.getText().toString());

            ((View) price.getParent()).performClick();
            // Clicking the price row's parent starts the purchase; idling lets the billing answer
            // arrive before the VIP and ad checks.
            ShadowLooper.idleMainLooper();
            assertFalse(VipManager.getInstance().isVip());
            assertFalse(VellaRiaAd.isBlockAds());
        }
    }

    /**
     * Even when Play answers paid (only this test can make it, by handing the purchase to the
     * billing listener), the purchase from the locker's menu is refused: its signature does not
     * check out against the placeholder key.
     */
    @Test
    public void paidAnswerFailsTheSignatureCheck() throws Exception {
        PinPad.useDefaultPinTheme(RuntimeEnvironment.getApplication());
        // Opens the locker as if it were guarding com.example.chat.
        Intent locker = new Intent(RuntimeEnvironment.getApplication(), AppLockerActivity.class)
                .putExtra(AppLockerActivity.EXTRA_PACKAGE, "com.example.chat");
        try (ActivityController<AppLockerActivity> controller = Robolectric.buildActivity(AppLockerActivity.class, locker).setup()) {
            ShadowLooper.idleMainLooper();
            // icon_four opens the locker's popup menu; the latest shadow popup is that menu, and
            // its click listener is called directly with the remove-ads item.
            controller.get().findViewById(R.id.icon_four).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_remove_ads));
            ShadowLooper.idleMainLooper();
            // The inner billing manager sits in a private field named manager, so reflection
            // reaches it in order to call onPurchasesUpdated the way Play's listener would.
            Field manager = BillingManager.class.getDeclaredField("manager");
            manager.setAccessible(true);
            // The (int, String) constructor is reached by reflection; response code 0 with an
            // empty message is the OK answer.
            Constructor<BillingResult> result = BillingResult.class.getDeclaredConstructor(int.class, String.class);
            result.setAccessible(true);
            ((com.vellaria.billing.BillingManager) manager.get(BillingManager.getInstance())).onPurchasesUpdated(result.newInstance(0, ""),
                    Collections.singletonList(new Purchase("{\"productId\":\"remove_ad\",\"purchaseToken\":\"t\"}", "c2lnbmF0dXJl")));
            // Lets any work that the purchase result posts to the main thread run before the
            // asserts.
            ShadowLooper.idleMainLooper();
            // Both flags stay false because the purchase is refused before anything grants VIP.
            assertFalse(VipManager.getInstance().isVip());
            assertFalse(VellaRiaAd.isBlockAds());
        }
    }
}
