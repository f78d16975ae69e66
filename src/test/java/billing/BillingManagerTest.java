package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.ui.common.PurchaseDialog;
import com.vellaria.basemodule.vip.VipManager;
import com.vellaria.privacyguard.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /**
     * Home's remove-ads card offers the product at Play's price. Play answers unpaid, so buying
     * does not make the user VIP and the ads stay.
     */
    @Test
    public void removeAdsPurchaseStaysUnpaid() {
        SPUtils prefs = SPUtils.getInstance(RuntimeEnvironment.getApplication().getPackageName());
        prefs.put("key_pswd", "1234");
        RuntimeFlags.lockChecked = true; // already unlocked in this session
        try (ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            controller.get().findViewById(R.id.btn_remove_ad).performClick();
            ShadowLooper.idleMainLooper();
            PurchaseDialog dialog = null;
            for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PurchaseDialog) {
                    dialog = (PurchaseDialog) fragment;
                }
            }
            TextView price = dialog.getDialog().findViewById(R.id.title_text);
            assertEquals("$1.99", price.getText().toString());

            ((View) price.getParent()).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(VipManager.getInstance().isVip());
            assertFalse(VellaRiaAd.isBlockAds());
        } finally {
            prefs.remove("key_pswd");
        }
    }
}
