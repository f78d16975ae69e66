/*
 * Full-screen lock view that asks for a pattern or a PIN before a given app may be used. The
 * caller constructs it (initViews inflates the layout and finds the views), calls bind with the
 * package name, theme, settings and password repository, then calls setupLockMode, which shows the
 * pattern grid for a LockerPatternTheme and the PIN keypad otherwise. Both paths turn the input
 * into a string and compare it with passwordRepository.getPassword(); a match is reported through
 * LockListener.onResult(true), and a mismatch updates the hint text or shakes and clears the PIN.
 * While the view is attached, a clock ticks once a second. The back key sends the user to the home
 * screen, and release tears the view down.
 */
package com.vellaria.applock.module.ui.locker.locknumber;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.view.NativeView;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.model.LockerPatternTheme;
import com.vellaria.applock.module.model.LockerPinTheme;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.locker.Lock9View;
import com.vellaria.commonutils.BitmapLoader;
import com.vellaria.commonutils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppLockView extends FrameLayout {


    private Context appContext;
    private LinearLayout headerLayout;
    private FrameLayout numberContainer;
    private AppLockNumberTotalView numberView;
    private Lock9View patternView;
    private TextView hintText;
    /**
     * When listener is null, a matching code falls through to the same handling as a wrong one.
     */
    protected LockListener listener;
    private NativeView adView;

    private TextView timeText;
    private TextView dateText;
    private ImageView appIcon;
    private ImageView lockIcon;
    private TextView subtitleText;

    private String packageName;
    private LockerTheme theme;

    private AppSettings settings;
    private AppLockRepository passwordRepository;

    private RelativeLayout bannerLayout;

    public AppLockView(Context context) {
        super(context);
        initViews();
    }

    public AppLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * updateClock posts this runnable again each time it runs, which gives one clock tick per
     * second.
     */
    private Runnable clockUpdater = () -> updateClock();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity; any
     * failure is printed and sent to Crashlytics instead of being thrown.
     */
    private void goHome() {
        try {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            getContext().startActivity(homeIntent);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    private void setupPatternView() {

        patternView.setVisibility(View.VISIBLE);

        hintText.setVisibility(VISIBLE);

        // The hint pulses between full and half opacity, 800 ms each way, reversing and repeating
        // Integer.MAX_VALUE times.
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.5f);
        anim.setDuration(800);
        anim.setRepeatCount(Integer.MAX_VALUE);
        anim.setRepeatMode(Animation.REVERSE);
        hintText.startAnimation(anim);

        // The cast holds because setupLockMode only calls this method for a LockerPatternTheme.
        LockerPatternTheme lockerPatternTheme = (LockerPatternTheme)theme;
        BitmapDrawable bitmap1 = new BitmapDrawable(BitmapLoader.loadBitmap(getContext(), lockerPatternTheme.getButtonSrc().normal));
        BitmapDrawable bitmap2 = new BitmapDrawable(BitmapLoader.loadBitmap(getContext(), lockerPatternTheme.getButtonSrc().selected));
        patternView.setDrawables(bitmap1, bitmap2);
        // With hide-path on, the trace is drawn transparent and the theme's line width is not
        // applied.
        if (settings.isHidePathEnabled()) {
            patternView.setLineColor(Color.TRANSPARENT);
        } else {
            patternView.setLineColor(lockerPatternTheme.getLineColor());
            patternView.setLineWidth(lockerPatternTheme.getLineWidth());
        }
        patternView.setVibrateState(settings.isVibrateEnabled());


        patternView.setGestureCallback(new Lock9View.GestureCallback() {
            @Override
            public void onPatternStarted(@NonNull int[] ids) {
            }

            @Override
            public void onPatternDetected(@NonNull int[] ids) {
                // The pattern becomes the node ids joined in order, e.g. ids {1, 5, 9} give "159",
                // which is then compared with the stored password.
                StringBuilder sb = new StringBuilder();
                for (int id : ids) {
                    sb.append(id);
                }

                if (ObjectsCompat.equals(sb.toString(), passwordRepository.getPassword())) {
                    if (listener != null) {
                        listener.onResult(true);
                        return;
                    }
                }

                // On a wrong pattern the view stays open and only the hint text changes.
                hintText.setText(AppResources.ModuleStringR.wrong_pattern);
            }
        });


    }

    private void setupPinView() {

        //hide pattern view
        patternView.setVisibility(View.GONE);

        // A new PIN view is created and added to the container each time this method runs.
        numberView = new AppLockNumberTotalView(appContext);
        numberView.setup((LockerPinTheme)theme, settings.isVibrateEnabled());
        // The listener fires once four digits have been typed, so checkPin receives the full PIN.
        numberView.setListener(pin -> checkPin(pin));
        numberContainer.addView(numberView);

        numberContainer.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        appContext = getContext();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(AppResources.LayoutIds.app_lock_view, this, true);

        headerLayout = findViewById(AppResources.ViewIds.header_layout);
        appIcon = findViewById(AppResources.ViewIds.app_icon);
        lockIcon = findViewById(AppResources.ViewIds.lock_icon);
        subtitleText = findViewById(AppResources.ViewIds.subtitle_text);
        patternView = findViewById(AppResources.ViewIds.pattern_view);
        hintText = findViewById(AppResources.ViewIds.hint_text);
        timeText = findViewById(AppResources.ViewIds.time_text);
        dateText = findViewById(AppResources.ViewIds.date_text);

        numberContainer = findViewById(AppResources.ViewIds.number_container);

        adView = findViewById(AppResources.ViewIds.native_ad_view);

        // When the first ad shows, the ad view is made visible and its horizontal offset is
        // animated back to 0 over 600 ms.
        adView.setCallback(new NativeView.CallbackAdapter(){
            @Override
            public void onFirstShowAd() {
                LogUtils.d("nativeView onFirstShowAd");
                adView.setVisibility(VISIBLE);
                ViewCompat.animate(adView).translationX(0).setDuration(600).start();
            }
        });

        // The date is formatted once, in the default locale, when the view is built, and is not
        // refreshed later, unlike the clock.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE,  MMMdd", Locale.getDefault());
        dateText.setText(sdf.format(new Date(System.currentTimeMillis())));
    }

    private void checkPin(String pin) {
        // ObjectsCompat.equals accepts null, so a missing stored password never matches a typed
        // PIN.
        if (ObjectsCompat.equals(pin, passwordRepository.getPassword())) {
            if (listener != null) {
                listener.onResult(true);
                return;
            }
        }
        // A wrong PIN shakes the indicators and clears them after a short delay, leaving the
        // keypad ready for another try.
        numberView.resetWithDelay();
    }

    private void updateClock() {
        if (timeText != null) {
            timeText.setText(TimeUtils.formatTimeDefault(appContext,System.currentTimeMillis()));
            // Removing the pending tick first keeps a single chain running when updateClock is
            // called again, such as on a second attach.
            timeText.removeCallbacks(clockUpdater);
            timeText.postDelayed(clockUpdater, 1000);
        }
    }

    // Releasing the back key sends the user to the home screen instead of the locked app
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtils.d("dispatchKeyEvent");
        final int keyCode = event.getKeyCode();
        // Only ACTION_UP is consumed; the matching ACTION_DOWN still goes to super. Returning true
        // stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            LogUtils.d("dispatchKeyEvent KEYCODE_BACK");
            goHome();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }


    /**
     * Must run before setupLockMode, which returns early while theme or settings is null. Glide
     * loads the app's icon from its ApplicationInfo; an unknown package throws, and the exception
     * is reported while the icon stays unchanged.
     */
    public void bind(String packageName, LockerTheme theme, AppSettings settings, AppLockRepository passwordRepository) {
        this.packageName = packageName;
        this.theme = theme;
        this.settings = settings;
        this.passwordRepository = passwordRepository;
        try {
            ApplicationInfo applicationInfo = getContext().getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                Glide.with(this)
                        .load(applicationInfo)
                        .into(appIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Releases the PIN view's keypad and bitmaps, detaches the ad callback and removes every
     * child; any exception is printed and reported instead of being thrown.
     */
    public void release() {
        try {
            if (numberView != null) {
                numberView.release();
                numberView = null;
            }
            if (patternView != null) {
                patternView = null;
            }

            if (adView != null) {
                adView.setCallback(null);
            }

            removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Returns silently when bind has not supplied a theme and settings.
     */
    public void setupLockMode() {
        if (theme == null) {
            return;
        }

        if (settings == null) {
            return;
        }

        if (theme instanceof LockerPatternTheme) {
            setupPatternView();
        } else {
            setupPinView();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Starts the clock chain; onDetachedFromWindow removes the pending tick.
        updateClock();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            removeCallbacks(clockUpdater);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void setAppLockerViewListener(LockListener listener) {
        this.listener = listener;
    }

    public interface LockListener {
        void onResult(boolean isPasswordCorrect);
    }

}
