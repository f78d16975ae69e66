package com.vellaria.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.gms.ads.AdActivity;
import com.vellaria.ad.admob.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.ui.applist.AppsActivity;
import com.vellaria.applock.module.ui.setting.SettingActivity;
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
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Ads as the app sets them up at start (App.initAds): interstitials, the native ad on Home, the ad
 * config and analytics, and no ads for a VIP user.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final SPUtils prefs = SPUtils.getInstance(RuntimeEnvironment.getApplication().getPackageName());

    @Before
    public void setUp() {
        prefs.put("key_pswd", "1234"); // a set-up user: Home opens on HomeFragment
        RuntimeFlags.lockChecked = true; // already unlocked in this session
        idle(Duration.ZERO); // Mobile Ads reports its start
    }

    @After
    public void tearDown() {
        prefs.remove("key_pswd");
        RuntimeFlags.lockChecked = false;
        VipManager.getInstance().setVip(false);
        VellaRiaAd.setBlockAds(false);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Opening a screen of the app once unlocked shows the interstitial (need_show_ui), at most
     * once a minute; AdLogger logs each show.
     */
    @Test
    public void interstitialShowsAtMostOncePerMinute() {
        BidIntersAdManager ads = BidIntersAdManager.getInstance();
        ads.setAdTimeLimit(Duration.ofMinutes(1).toMillis()); // fresh: the singleton outlives each test's clock
        ads.requestInterstitialAd(); // as Home does while it is locked
        idle(Duration.ZERO);
        try (ActivityController<AppsActivity> apps = Robolectric.buildActivity(AppsActivity.class).setup()) {
            watchAndClose(apps.get());
            idle(Duration.ofSeconds(1)); // the next ad loads 200 ms after the close
            try (ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup()) {
                assertNull(shadowOf(settings.get()).getNextStartedActivity());
            }
            idle(Duration.ofMinutes(1));
            try (ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup()) {
                watchAndClose(settings.get()); // and no ad is left loaded for later tests
            }
        }
        assertTrue(logged("FirebaseAnalytics", "InterstitialAdDidShow"));
    }

    /** The ad opens full screen; the user taps it away. */
    private static void watchAndClose(Activity host) {
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), shown.getComponent().getClassName());
        try (ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class, shown).setup()) {
            ViewGroup content = ad.get().findViewById(android.R.id.content);
            content.getChildAt(0).performClick();
        }
    }

    @Test
    public void homeShowsNativeAd() {
        try (ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup()) {
            idle(Duration.ofSeconds(1));
            TextView headline = controller.get().findViewById(R.id.native_view).findViewById(R.id.ad_headline);
            assertEquals("Ad", headline.getText().toString());
        }
    }

    /** At start the ad slots come from the bundled config (Remote Config has none); analytics start. */
    @Test
    public void startReadsAdConfigAndLogs() {
        assertEquals("placeholder-admob-native-theme", VellaRiaAd.slotConfig.get("slot_theme").adIds.admobId);
        assertTrue(logged("FlurryAgent", "AppCreate"));
    }

    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void vipStartsWithoutAds() {
        VipManager.getInstance().setVip(true);
        RuntimeEnvironment.getApplication().onCreate(); // the next start of the app
        try (ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup()) {
            BidIntersAdManager.getInstance().requestInterstitialAd();
            idle(Duration.ofSeconds(1));
            assertFalse(BidIntersAdManager.getInstance().showIntersAdNoLimit(controller.get(), "home_show_ui"));
            assertNull(controller.get().findViewById(R.id.native_view).findViewById(R.id.ad_headline));
        }
    }
}
