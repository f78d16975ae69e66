/*
 * Hosts the theme picker screen. On first creation it places a ThemeTabsFragment. It then reads an
 * integer source code from the launching Intent into a field that decides whether interstitials
 * are shown and where Back goes. Callers open it through start, which stores the source as an
 * extra and swaps in custom opening animations, while finish swaps in the closing ones. Hosted
 * fragments get their injections through the DispatchingAndroidInjector this activity exposes.
 */
package com.vellaria.applock.module.ui.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.basemodule.ui.FragmentArgs;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import analytics.AnalyticsLogger;

public class ThemeActivity extends NeedPswdActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra key holding one of the SOURCE_ constants, read back in readSourceFromIntent.
     */
    public static final String KEY_SOURCE = "key_source";


    /**
     * Used when the extra is missing. Any value other than SOURCE_HOME gets the default Back
     * behaviour, and any value other than SOURCE_SETTINGS allows interstitials.
     */
    public static final int SOURCE_DEFAULT = 0;
    public static final int SOURCE_HOME = 1;
    public static final int SOURCE_LOCK = 2;
    public static final int SOURCE_SETTINGS = 3;

    public static void start(Context context, int source){
        Intent intent = new Intent(context, ThemeActivity.class);
        intent.putExtra(KEY_SOURCE, source);

        // overridePendingTransition only applies when called on an Activity right after
        // startActivity, so a non-Activity context opens the screen with the default animations.
        context.startActivity(intent);

        // override activity animation
        if (context instanceof Activity){
            ((Activity)context).overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Must follow super.finish so these animations replace the default ones for this close.
        overridePendingTransition(R.anim.finish_enter_anim, R.anim.finish_exit_anim);
    }

    @Override
    protected void showInterstitialIfNeeded() {
        // Interstitials are suppressed when the screen was opened from settings; every other
        // source defers to the parent's decision.
        if (source != SOURCE_SETTINGS){
            super.showInterstitialIfNeeded();
        }
    }

    /**
     * Set during AndroidInjection.inject in onCreate; supportFragmentInjector hands it to
     * fragments that ask for injection.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void showUnlockInterstitial() {
        if (source != SOURCE_SETTINGS){
            super.showUnlockInterstitial();
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from the home source, Back launches the home activity by class name in this
        // package and closes this screen, instead of the default handling.
        if (source == SOURCE_HOME) {
            ActivityUtils.startActivity(getPackageName(), "com.vellaria.privacyguard.ui.home.HomeActivity");
            finish();
        }else {
            super.onBackPressed();
        }
    }

    private int source;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so fragmentInjector is already set when fragments
        // restored by the superclass request it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing tabs fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            replaceFragment(FragmentArgs.newFragment(ThemeTabsFragment.class));
        }

        AnalyticsLogger.logEvent("打开主题列表");

        readSourceFromIntent(getIntent());
    }

    public void readSourceFromIntent(Intent intent) {
        // A null intent leaves source at its current value, which is SOURCE_DEFAULT (zero) on a
        // fresh instance.
        if (intent == null) return;

        source = intent.getIntExtra(KEY_SOURCE, SOURCE_DEFAULT);

        AnalyticsLogger.logEventWithValue("主题", "来自", source);
    }

}
