/*
 * Runs as a foreground service that polls the foreground app and opens the locker screen when a
 * protected package comes to the front. An ACTION_START intent or a screen-on broadcast builds an
 * RxJava pipeline that reads the latest foreground package from usage stats, drops repeats, this
 * app, the last seen package and recently unlocked ones, and asks the repository whether the
 * package is protected. A hit stores lockedPackage, launches the locker and starts a short timer
 * that relaunches it while it is flagged as showing. Screen-off disposes both subscriptions and,
 * with that setting on, forgets state so the next app opened locks again.
 */
package com.vellaria.applock.module.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.LifecycleService;

import com.blankj.utilcode.util.ScreenUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.br.AppInstallReceiver;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.commonutils.ForegroundAppUtils;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.commonutils.PermissionUtils2;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

// 后台服务：一直运行，监听当前程序
public class AppLockService extends LifecycleService {

  /**
   * Both actions share this prefix; onStartCommand stops the service for an intent that has no
   * action.
   */
  private static final String ACTION_PREFIX = "com.vellaria.applock.module.service.AppLockService.";
  private static final String ACTION_START = ACTION_PREFIX + "START_APPLOCK";
  private static final String ACTION_STOP = ACTION_PREFIX + "STOP_APPLOCK";



  @Inject
  AppSettings settings;
  @Inject
  AppLockRepository lockRepository;


  /**
   * Subscription of the polling pipeline built in startWatching; disposed by stopTimers.
   */
  private Disposable lockCheckDisposable;
  /**
   * Subscription of the relaunch timer; replaced each time showLockScreen runs.
   */
  private Disposable timerDisposable;

  private BroadcastReceiver screenReceiver;

  private ActivityManager activityManager;

  private UsageStatsManager usageStatsManager;
  /**
   * Reused holder that getNextEvent fills in place, created on the first query.
   */
  private UsageEvents.Event usageEvent;

  /**
   * Mirrors the app lock setting; written by LiveData observers on the main thread and read by
   * pipeline filters on the interval's thread, hence atomic.
   */
  private AtomicBoolean lockEnabled = new AtomicBoolean(false);
  /**
   * Mirrors the three-minute setting that isNotInstallLocked reads.
   */
  private AtomicBoolean  lockOnInstall = new AtomicBoolean(false);

  /**
   * Last package that passed isNotSelfOrLast; coming back to it with only this app in between does
   * not lock it again.
   */
  private String lastPackageName;


  /**
   * Package the locker was last shown for; the relaunch timer runs only while this is non-null.
   */
  private String lockedPackage = null;

  private AppInstallReceiver installReceiver;

  /**
   * Below API 22 no usage access grant is needed, so the check passes.
   */
  private boolean hasUsageAccess() {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1 ||
        PermissionUtils2.hasUsageStatsAccess(this);
  }


  private void startWatchTimer() {
    if (timerDisposable != null && !timerDisposable.isDisposed()) {
      timerDisposable.dispose();
    }

    // First tick after 300 ms, then every 100 ms, at most 30 ticks, so the last falls at 300 + 29
    // × 100 = 3200 ms; it ends sooner once the showing flag clears or lockedPackage is null.
    timerDisposable = Observable.interval(300, 100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .take(30)
        .takeWhile(this::hasPendingLock)
        .subscribe(this::showPendingLock);
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  private void startForegroundNotification() {
    try {
      // Default importance with lights, badge, sound and vibration turned off, so the ongoing
      // notification stays quiet.
      NotificationChannel channel = new NotificationChannel(
          CHANNEL_ID, CHANNEL_ID,
          NotificationManager.IMPORTANCE_DEFAULT);
      //此处设置LED不可用
      channel.enableLights(false);
      channel.setLightColor(Color.GREEN);
      channel.setShowBadge(false);
      //此处设置震动不可用
      channel.setSound(null, null);
      channel.setVibrationPattern(null);

      channel.enableVibration(false);
      NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      manager.createNotificationChannel(channel);
      //创建一个将要跳转的 intent
      Intent intent = new Intent();
      // The tap target is named by string within this app's package.
      intent.setClassName(this, "com.vellaria.privacyguard.ui.home.HomeActivity");
      // API 31 and later require a mutability flag on PendingIntents, so FLAG_IMMUTABLE is added
      // only there.
      int intentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_UPDATE_CURRENT;

      NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ID)
          .setSmallIcon(R.drawable.ic_notification)
          .setContentTitle(getString(R.string.app_name))
          .setContentText(getString(R.string.lock_service_notification_text))
          .setSound(null).setVibrate(null)
          .setDefaults(NotificationCompat.PRIORITY_DEFAULT)
          .setOngoing(true).setPriority(NotificationCompat.PRIORITY_DEFAULT)
          .setContentIntent(PendingIntent.getActivity(this, 0, intent, intentFlag));

      // Any failure in building or posting is printed and not rethrown.
      startForeground(NOTIFICATION_ID, notification.build());
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  private void handleAction(Intent intent) {
    if (intent == null || intent.getAction() == null) {
      return;
    }

    // Foreground status is requested before the action runs, since a service started with
    // startForegroundService on API 26+ must call startForeground soon after.
    startForegroundSafely();

    String action = intent.getAction();
    switch (action) {
      case ACTION_STOP:
        // Subscriptions go first so no later tick can launch the locker after the stop.
        stopTimers();
        stopSelf();
        stopForeground(true);
        break;
      case ACTION_START:
        startWatching();
        break;
    }
  }

  private void registerScreenReceiver() {
    IntentFilter filter = new IntentFilter();
    filter.setPriority(1000);
    filter.addAction(Intent.ACTION_USER_PRESENT);
    filter.addAction(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_SCREEN_OFF);

    this.screenReceiver = new ScreenStateReceiver();
    registerReceiver(screenReceiver, filter);
  }

  /**
   * On API 26+ an empty id gives false, a channel not yet created gives true, and otherwise the
   * channel must not be set to importance none; older versions use the app-wide switch.
   */
  public static boolean areNotificationsEnabled(Context context, @Nullable String channelId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (TextUtils.isEmpty(channelId)) {
        return false;
      }
      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      //找到指定的 channel
      NotificationChannel channel = manager.getNotificationChannel(channelId);
      if (null == channel) {
        return true;
      }
      //判断 channel 是否开启
      return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    } else {
      //判断所有通知是否开启
      return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
  }

  /**
   * Turning the lock off disposes both subscriptions; turning it on starts nothing until
   * startWatching runs again from a start intent or screen-on.
   */
  private void onLockEnabledChanged(Boolean enabled) {
    lockEnabled.set(enabled);
    if (!lockEnabled.get()) {
      stopTimers();
    }
  }

  private void onInstallLockChanged(Boolean enabled) {
    lockOnInstall.set(enabled);
  }

  /**
   * Needs both the showing flag and a stored package; the Long is the unused tick.
   */
  private boolean hasPendingLock(Long unused) throws Exception {
    return RuntimeFlags.lockerShowing && lockedPackage != null;
  }

  private void showPendingLock(Long unused) throws Exception {

    try {
      if (RuntimeFlags.lockerShowing) {
        // Relaunches only while the locked app is still in front, keeping the locker above it.
        if (ForegroundAppUtils.isAppInForeground(this, lockedPackage)) {
          AppLockerActivity.launchLocked(getApplicationContext(), lockedPackage, true);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  //--------------------------------------------------- check locked

  private boolean isPackageLocked(String packageName) throws Exception {
    try {
      // A repository failure counts as unprotected, so the package is let through and the stream
      // does not end.
      return lockRepository.isPackageProtected(packageName);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  private void showLockScreen(String packageName) {
    AppLockerActivity.launch(getApplicationContext(), packageName);
    startWatchTimer();
  }

  @SuppressLint("CheckResult")
  private void setLockedPackage(String packageName) throws Exception {
    this.lockedPackage = packageName;
    MainThreadUtils.runSafely(() -> {
      showLockScreen(packageName);
    });
  }

  public static final int NOTIFICATION_ID = 20;
  public static final String CHANNEL_ID = "AppLocker";

  @SuppressLint("CheckResult")
  private void startWatching() {
    // Disposing first keeps at most one pipeline alive when a start intent and screen-on both call
    // this.
    stopTimers();
    if (!hasUsageAccess()) {
      return;
    }

    if (!lockEnabled.get()) {
      return;
    }

    // First tick after 100 ms, then every 150 ms on RxJava's computation scheduler, where every
    // filter below runs; only the subscriber moves to the main thread. distinctUntilChanged passes
    // a package only when it differs from the previous read, and the repository lookup comes last,
    // after the cheap checks.
    lockCheckDisposable = Observable.interval(100, 150, TimeUnit.MILLISECONDS)
        .filter(AppLockService::isAppLockerIdle)
        .filter(AppLockService::isDeviceUnlocked)
        .map(this::getForegroundPackage)
        .distinctUntilChanged()
        .filter(AppLockService::isNotSettingsPackage).doOnNext(AppLockService::resetBypass)
        .filter(this::isNotSelfOrLast).doOnNext(this::setLastPackage)
        .filter(this::isNotInstallLocked)
        .filter(this::isPackageLocked)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::setLockedPackage, AppLockService::ignoreError);
  }

  /**
   * The error is swallowed, but it still ends the subscription, so polling stops until
   * startWatching runs again.
   */
  private static void ignoreError(Throwable e) throws Exception {
  }

  /**
   * Passes unless both flags are set, so polling pauses only while the locker has started and is
   * showing.
   */
  private static boolean isAppLockerIdle(Long unused) throws Exception {
    return !RuntimeFlags.lockerShowing || !RuntimeFlags.lockerStarted;
  }

  /**
   * If ScreenUtils throws, the screen counts as unlocked and the tick goes on.
   */
  private static boolean isDeviceUnlocked(Long unused) throws Exception {
    boolean result = true;
    try {
      result = !ScreenUtils.isScreenLock();
    } catch (Exception e) {
    }
    return result;
  }




  /**
   * Returns an empty string when nothing is found or a query fails; isNotSelfOrLast then drops it.
   */
  private String getForegroundPackage(Long unused) throws Exception {
    String pkg = "";
    int sdkInt = Build.VERSION.SDK_INT;
    try {
      if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        long ts = System.currentTimeMillis();
        // Queries from 6 s before now to 5 s after and keeps the last MOVE_TO_FOREGROUND in order,
        // e.g. events for A then B give B.
        UsageEvents usageEvents = usageStatsManager.queryEvents(ts - 6000, ts + 5000);
        if (usageEvent == null) {
          usageEvent = new UsageEvents.Event();
        }
        List<String> packageList = new ArrayList<>();
        while (usageEvents.hasNextEvent()) {
          usageEvents.getNextEvent(usageEvent);
          if (usageEvent.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
            packageList.add(usageEvent.getPackageName());
          }
        }

        if (!packageList.isEmpty()) {
          int latestIndex = packageList.size() - 1;
          pkg = packageList.get(latestIndex);
        }
      } else if (sdkInt == Build.VERSION_CODES.LOLLIPOP) {
        List<ActivityManager.RunningAppProcessInfo> lp = activityManager.getRunningAppProcesses();
        if (!lp.isEmpty()) {
          // On API 21 the first package of the first running process is used.
          pkg = lp.get(0).pkgList[0];
        }
      } else {
        // Below API 21 the top activity of the most recent task gives the package.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
        ComponentName componentName = list.get(0).topActivity;
        pkg = componentName != null ? componentName.getPackageName() : "";
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return pkg;
  }

  /**
   * While ignoreSettingsOnce is set the settings app is filtered out; resetBypass runs only for
   * packages that pass, so the skip lasts until some other package comes to the front.
   */
  private static boolean isNotSettingsPackage(String packageName) throws Exception {
    return  !RuntimeFlags.ignoreSettingsOnce || !"com.android.settings".equals(packageName);
  }

  private static void resetBypass(String unused)throws Exception {
    RuntimeFlags.ignoreSettingsOnce = false;
  }

  // ==== last check
  private boolean isNotSelfOrLast(String packageName) throws Exception {
    // Rejects this app, the empty result of a failed read, and the last passing package; e.g. A,
    // then this app's locker, then A again yields no second lock for A.
    return !ObjectsCompat.equals(packageName, getPackageName()) && !TextUtils.isEmpty(packageName) &&
        !ObjectsCompat.equals(packageName, lastPackageName);
  }

  private void setLastPackage(String packageName) throws Exception {
    lastPackageName = packageName;
  }

  private boolean isNotInstallLocked(String packageName) throws Exception {
    // With the 3-minute setting on, packages unlocked within the last 3 minutes are skipped. With
    // it off, every package passes.
    return !lockOnInstall.get() || !lockRepository.isUnlocked(packageName);
  }

  /**
   * Each subscription is disposed only if present and live, so repeated calls do nothing more.
   */
  private void stopTimers() {
    if (lockCheckDisposable!= null && !lockCheckDisposable.isDisposed()) {
      lockCheckDisposable.dispose();
    }
    if (timerDisposable != null && !timerDisposable.isDisposed()) {
      timerDisposable.dispose();
    }
  }

  private void unregisterScreenReceiver() {
    if (screenReceiver != null) {
      try {
        // A failure to unregister is printed and ignored.
        unregisterReceiver(screenReceiver);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void registerInstallReceiver() {
    // 注册应用安装监听
    try {
      this.installReceiver = new AppInstallReceiver();
      registerReceiver(installReceiver, AppInstallReceiver.createIntentFilter());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void unregisterInstallReceiver() {
    try {
      if (installReceiver != null) {
        unregisterReceiver(installReceiver);
        // Cleared so a later call does not unregister the same receiver again.
        installReceiver = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  private void startForegroundSafely() {
    // Below API 18 a bare Notification is used, API 26+ builds the channel notification, and
    // versions in between attach and start EcmoService.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
      super.startForeground(1220, new Notification());
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
      startForegroundNotification();
    } else {
      try {
        EcmoService.attach(this);
        Intent intent = new Intent(this, EcmoService.class);
        startService(intent);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  }

  private void observeSettings() {
    // Seeds both flags at once so startWatching can read them before the LiveData observers
    // deliver.
    lockEnabled.set(settings.isApplockEnabled());
    lockOnInstall.set(settings.isThreeMinutesEnabled());

    // Both observers are tied to this service's lifecycle and go away with it.
    settings.getSettingsLiveData().getApplock().observe(this, this::onLockEnabledChanged);
    settings.getSettingsLiveData().getThreeMinutes().observe(this, this::onInstallLockChanged);
  }

  private final class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // 屏幕开启、关闭
      if (intent.getAction() == null) {
        return;
      }

      String action = intent.getAction();
      switch (action) {
        case Intent.ACTION_SCREEN_ON:
          // Restarts polling, which only goes ahead if usage access is granted and the lock is on.
          startWatching();
          break;
        case Intent.ACTION_SCREEN_OFF:
          stopTimers();
          // With the screen-off setting on, clearing the remembered packages and the unlock cache
          // makes the next foreground app lock again, even if it was the last one.
          if (settings.isScreenOffEnabled()) {
            lockedPackage = null;
            lastPackageName = null;
            lockRepository.clearUnlockCache();
          }
          break;
      }
    }
  }

  public static void start(Context context) {
    // Any exception from the checks or the start is printed and not rethrown.
    try {
      // On O and later the service does not start if its channel is blocked. If all notifications
      // are off, it starts only once without them (shouldRequestNotificationPermission), and that
      // start is recorded.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (!areNotificationsEnabled(context, AppLockService.CHANNEL_ID)) {
          return;
        }

        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
          if (!AppSettings.getInstance(context).shouldRequestNotificationPermission()) {
            return;
          }
          AppSettings.getInstance(context).clearNotificationPermissionRequest();
        }
      }
      Intent intent = new Intent(context, AppLockService.class);
      intent.setAction(ACTION_START);
      ContextCompat.startForegroundService(context, intent);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public static void stop(Context context) {
    try {
      // Stops with a plain intent; onDestroy then disposes subscriptions and unregisters
      // receivers.
      context.stopService(new Intent(context, AppLockService.class));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so settings and lockRepository are set for the rest of onCreate.
    AndroidInjection.inject(this);
    super.onCreate();

    activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      try {
        usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // Foreground status is requested here and again for each start intent in handleAction.
    startForegroundSafely();

    registerScreenReceiver();

    observeSettings();
    // The install receiver is registered only on API 26+; unregisterInstallReceiver skips it when
    // it is null.
    if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O)
      registerInstallReceiver();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    stopTimers();

    stopForeground(true);

    unregisterScreenReceiver();

    unregisterInstallReceiver();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A start with a null intent or no action still enters foreground on API 26+, then stops the
    // service.
    if (intent == null || intent.getAction() == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        startForegroundSafely();
      stopSelf();
      stopForeground(true);
      return super.onStartCommand(intent, flags, startId);
    }

    handleAction(intent);

    return super.onStartCommand(intent, 1, startId);
  }
}
