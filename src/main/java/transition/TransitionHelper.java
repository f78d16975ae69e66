package transition;

import android.app.Activity;

import com.vellaria.ad.manager.BidIntersAdManager;
import com.vellaria.commonutils.MainThreadUtils;

/**
 * Shows the interstitial between two screens: after an action (hide, restore, apply a theme, set a
 * password) the named entrance is shown on the activity once the delay has passed. The ad
 * manager's own rules (VIP, rate limit, an ad being loaded) decide whether it really shows.
 */
public final class TransitionHelper {

    private TransitionHelper() {
    }

    public static void startTransition(Activity activity, String entrance, long delayMillis) {
        if (activity == null) {
            return;
        }
        MainThreadUtils.postOnMainDelayed(
                () -> BidIntersAdManager.getInstance().showInterstitialAd(activity, entrance), delayMillis);
    }
}
