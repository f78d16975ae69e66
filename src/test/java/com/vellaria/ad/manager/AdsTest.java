package com.vellaria.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.vellaria.ad.admob.R;
import com.vellaria.ad.view.NativeView;
import com.vellaria.basemodule.vip.VipManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Ads as the app sets them up at start (App.initAds): interstitials, native ads, and none for VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ActivityController<Activity> controller;
    private Activity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        idle(Duration.ZERO); // Mobile Ads reports its start
    }

    @After
    public void tearDown() {
        VipManager.getInstance().setVip(false);
        VellaRiaAd.setBlockAds(false);
        controller.close();
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void interstitialShowsAtMostOncePerMinute() {
        BidIntersAdManager ads = BidIntersAdManager.getInstance();
        ads.setAdTimeLimit(Duration.ofMinutes(1).toMillis());
        ads.requestInterstitialAd();
        idle(Duration.ZERO);
        ads.showInterstitialAd(activity, "need_show_ui");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());

        shown.dismiss();
        idle(Duration.ofSeconds(1)); // the next ad loads 200 ms after the close
        ads.showInterstitialAd(activity, "home_show_ui");
        assertSame(shown, ShadowDialog.getLatestDialog());

        idle(Duration.ofMinutes(1));
        ads.showInterstitialAd(activity, "home_show_ui");
        assertNotSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void nativeViewShowsTheAdOfItsSlot() {
        NativeView view = new NativeView(activity, nativeViewAttrs());
        activity.setContentView(view);
        view.fetchAd();
        idle(Duration.ofSeconds(1));
        assertEquals("Ad", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void vipStartsWithoutAds() {
        VipManager.getInstance().setVip(true);
        RuntimeEnvironment.getApplication().onCreate(); // the next start of the app
        idle(Duration.ZERO);

        BidIntersAdManager.getInstance().requestInterstitialAd();
        idle(Duration.ZERO);
        assertFalse(BidIntersAdManager.getInstance().showIntersAdNoLimit(activity, "home_show_ui"));

        NativeView view = new NativeView(activity, nativeViewAttrs());
        activity.setContentView(view);
        view.requestForce();
        idle(Duration.ofSeconds(1));
        assertEquals(0, view.getChildCount());
    }

    private static AttributeSet nativeViewAttrs() {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.slot_id, "slot_result")
                .addAttribute(R.attr.admob_layout, "@layout/ad_native_admob")
                .build();
    }
}
