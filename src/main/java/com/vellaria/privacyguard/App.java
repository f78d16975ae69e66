/*
 * Application entry point that, only in the main process, stores itself as the singleton and runs
 * the startup wiring. It then opens a named private preferences store, starts analytics and ads,
 * starts the lock service when the setting allows it, and keeps a shared foreground flag current.
 * It also hands out the dispatching injectors for activities and services, using fields that
 * AppMembersInjector fills. In any other process onCreate stops after the utility init, so
 * getInstance and getSp return null there.
 */
package com.vellaria.privacyguard;

import android.app.Activity;
import android.app.Service;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.vellaria.ad.manager.Configuration;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.ad.util.RateLimiter;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.repository.RemoteConfigRepository;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.privacy.guard.R;
import com.vellaria.basemodule.vip.VipManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import analytics.AnalyticsLogger;
import startup.AppInitializer;

public class App extends MultiDexApplication implements HasActivityInjector,
        HasServiceInjector {

    /**
     * Returns null before onCreate has run, and in any process other than the main one.
     */
    public static App getInstance() {
        return instance;
    }

    private static App instance;

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    @Inject
    DispatchingAndroidInjector<Service> serviceInjector;

    @Inject
    RemoteConfigRepository lockRepository;
    @Inject
    AppSettings lockSettings;

    /**
     * Named preference store opened in onCreate; it stays null until then, and outside the main
     * process.
     */
    private SPUtils sp;


    /**
     * Builds the ad configuration from the interstitial id resource, a RateLimiter built with one
     * minute, the VIP flag and the remote ad config, then starts the Audience Network SDK. VIP
     * status is read once, when this runs.
     */
    private void initAds() {
        String admobInter = getString(R.string.admob_interstitial);

        Configuration adConfig = new Configuration.Builder().context(this)

                .lowIntersId(admobInter, "admob_interstitial")
                .rateLimiter(new RateLimiter<>(1L, TimeUnit.MINUTES))
                .isNoAd(VipManager.getInstance().isVip())
                .adRemoteConfig(lockRepository.getAdConfig())
                .build();
        VellaRiaAd.init(adConfig);
        // A failure while starting Audience Network is printed and swallowed, so the rest of
        // onCreate still runs.
        try {
            AudienceNetworkInitializer.initAudienceNetwork(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    public SPUtils getSp() {
        return sp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs in every process, before the process check, because the utilcode helpers used below
        // depend on it.
        Utils.init(this);
        if (ProcessUtils.isMainProcess()) {
            instance = this;

            // The injected fields lockRepository and lockSettings are read from here on, so they
            // must already be set when this returns.
            AppInitializer.init(this);

            lockRepository.refreshThemeConfig();
            sp = SPUtils.getInstance("com.vellaria.applock.privacy.guard", MODE_PRIVATE);
            AnalyticsLogger.init(this, getString(R.string.flurry_id));
            AnalyticsLogger.onAppCreate(this);

            // Runs after analytics starts; initAds reads the ad config from lockRepository.
            initAds();
            // The lock service starts only when the stored setting enables it.
            if (lockSettings.isApplockEnabled()) {
                AppLockService.start(this);
            }
            // Keeps the public static RuntimeFlags.appInForeground in step with whether an
            // activity of the app is in the foreground.
            AppUtils.registerAppStatusChangedListener(
                    new Utils.OnAppStatusChangedListener() {
                        @Override
                        public void onForeground(Activity activity) {
                            RuntimeFlags.appInForeground = true;
                        }

                        @Override
                        public void onBackground(Activity activity) {
                            RuntimeFlags.appInForeground = false;
                        }
                    });
        }
    }
}
