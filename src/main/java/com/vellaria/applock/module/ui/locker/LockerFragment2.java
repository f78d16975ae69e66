/*
 * Runs the lock screen for one target app, whose package name is read from the fragment argument
 * in onCreate. It hosts a pattern or PIN child fragment, chosen by the theme type. Either child
 * passes its input back through the two callback interfaces, and both paths end in verifyPin. On a
 * match, verifyPin marks the package unlocked and closes the activity. On a miss, it shows an
 * error and may count a wrong attempt. lockerViewModel handles fingerprint listening between
 * onStart and onStop and sends results to handleLockState, while the fragment also runs a
 * once-a-second clock, a native ad view, a promotion slot and a VIP-dependent options menu.
 */
package com.vellaria.applock.module.ui.locker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.vellaria.ad.view.NativeView;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.databinding.NativeAdBinding;
import com.vellaria.applock.module.model.AppModel;
import com.vellaria.applock.module.model.LockerPatternTheme;
import com.vellaria.applock.module.model.LockerPinTheme;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.locker.locknumber.AppLockNumberTotalView;
import com.vellaria.applock.module.ui.theme.ThemeActivity;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.basemodule.vip.VipManager;
import com.vellaria.commonutils.AppStoreUtils;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.commonutils.PackageUtils;
import com.vellaria.commonutils.TimeUtils;

import billing.BillingManager;

import javax.inject.Inject;

import analytics.AnalyticsLogger;

import intruder.IntruderHandler;

/**
 * Implements both input callbacks so that a child fragment whose activity implements neither
 * interface falls back to this parent fragment and reaches verifyPin.
 */
public class LockerFragment2 extends BaseViewModelFragment<NativeAdBinding, AppInfoViewModel> implements AppLockNumberTotalView.PinListener, Lock9View.GestureCallback {

    /**
     * Filled by LockerFragment_MembersInjector. It is keyed to packageName in onActivityCreated
     * and released in onDestroy.
     */
    @Inject
    IntruderHandler intruderHandler;

    /**
     * Used only to build lockerViewModel. The injector fills it from the same provider as the base
     * view-model factory.
     */
    @Inject
    ViewModelProvider.Factory lockerViewModelFactory;
    /**
     * Created in onActivityCreated, which runs before onStart first calls startFingerprint on it.
     * The pattern and PIN children name this fragment as their view-model owner.
     */
    private LockerViewModel lockerViewModel;

    /**
     * Package of the app being unlocked. It keys the app-info lookup, the intruder file name and
     * markUnlocked.
     */
    private String packageName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_locker;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lockerViewModel = ViewModelProviders.of(this, lockerViewModelFactory)
                .get(LockerViewModel.class);
        // The file name is set before the activity is attached, so the handler is already keyed to
        // this package when it receives the activity.
        intruderHandler.setFileName(packageName);
        intruderHandler.attachActivity(getActivity());
        viewModel.getAppInfo(packageName).observe(this, this::showAppInfo);
        viewModel.getThemeLiveData().observe(this, this::applyTheme);
        // iconOne is the theme prompt. openThemeSettings makes it INVISIBLE again.
        if (viewModel.shouldShowThemePrompt()) {
            binding.iconOne.setVisibility(View.VISIBLE);
        }
        // iconTwo is the fingerprint indicator. Lock state 3 hides it, and states 1 and 2 change
        // its image.
        if (lockerViewModel.isFingerprintReady()) {
            binding.iconTwo.setVisibility(View.VISIBLE);
        }
        lockerViewModel.getLockState().observe(this, this::handleLockState);
        // Starts the clock loop. Each updateClock call reposts itself one second later.
        updateClock();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageName = FragmentArgs.getStringArg(this);
        // With a null or empty package there is nothing to unlock, so the host activity is
        // finished.
        if (StringUtils.isEmpty(packageName)) {
            finishActivity();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the callback stops onFirstShowAd from touching the binding after the fragment
        // is destroyed.
        binding.nativeAdView.setCallback(null);
        // Stops the endless pulse started by startBlinking.
        binding.advertiser.clearAnimation();
        if (intruderHandler != null) {
            intruderHandler.release();
        }
        if (binding != null) {
            // Removes the pending clockTicker so updateClock stops reposting itself.
            binding.price.removeCallbacks(clockTicker);
        }
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Fingerprint listening runs only while the fragment is started. It is paired with
        // stopFingerprint in onStop.
        lockerViewModel.startFingerprint();
    }

    @Override
    public void onStop() {
        super.onStop();
        lockerViewModel.stopFingerprint();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unlock counter grows on every view creation. Once isUnlockProtectTier reports true,
        // RatingDialog is shown 300 ms later.
        AppSettings.getInstance(getContext()).incrementUnlockProtectAppNum();
        if (AppSettings.getInstance(getContext()).isUnlockProtectTier()) {
            MainThreadUtils.postOnMainDelayed(() -> showPermissionDialog(), 300);
        }
        binding.body.setText(TimeUtils.formatDate(System.currentTimeMillis(), "EEEE,  MMMdd"));

        binding.callToAction.setOnClickListener(this::onSettingsClick);

        // On the first ad, the view becomes visible and animates its translationX to 0 over 600
        // ms.
        binding.nativeAdView.setCallback(new NativeView.CallbackAdapter() {
            @Override
            public void onFirstShowAd() {
                binding.nativeAdView.setVisibility(View.VISIBLE);
                ViewCompat.animate(binding.nativeAdView)
                        .translationX(0.0f)
                        .setDuration(600L)
                        .start();
            }
        });


        binding.avatar.setOnClickListener(this::onAppSettingsClick);

        // Example: 1080x1800 gives 0.6, which is above 0.5714286, so the ad view becomes 260 dp
        // wide with a 64 dp top margin. 1080x2340 gives about 0.46 and keeps the layout's values.
        if (1.0f * ScreenUtils.getScreenWidth() / ScreenUtils.getScreenHeight() > 0.5714286F) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.nativeAdView.getLayoutParams();
            params.width = SizeUtils.dp2px(260.0F);
            params.topMargin = SizeUtils.dp2px(64.0F);
            binding.nativeAdView.setLayoutParams(params);
        }
        try {
            // The promotion container stays hidden until showPromotionIfNeeded finds a package to
            // promote. Exceptions from this setup are printed and otherwise ignored.
            binding.actionContainer.setVisibility(View.GONE);
            VipManager.getInstance().getVipState().observe(this, this::showPromotionIfNeeded);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A second observer on the same VIP state, so the options menu is rebuilt on every VIP
        // change.
        VipManager.getInstance().getVipState().observe(this, this::setupOptionsMenu);

    }

    @Override
    public void onPinEntered(String inputValue) {
        // PIN entries from LockerPinFragment take the same check as patterns.
        verifyPin(inputValue);
    }

    private void verifyPin(String input) {
        // On a match, the password is saved for this package, the screen closes and flagTwo is
        // cleared. On a miss, lockerViewModel.postSuccess() runs and string E2 is shown.
        if (viewModel.checkPassword(input)) {
            viewModel.markUnlocked(packageName);
            finishActivity();
            RuntimeFlags.lockerShowing= Boolean.FALSE;
        } else {
            lockerViewModel.postSuccess();
            binding.advertiser.setText(R.string.E2);

            // Short inputs are not counted against the user. For example, a pattern through three
            // nodes gives "123", which shows E2 but skips onWrongAttempt, while "1234" calls it.
            if (input.length() >= 4) {
                intruderHandler.onWrongAttempt();
            }
        }
    }

    @Override
    public void onPatternDetected(@androidx.annotation.NonNull int[] pIntArray) {
        // Joins node indices with no separator, so [0, 4, 8] becomes "048" and is checked as a
        // password string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i : pIntArray) {
            stringBuilder.append(i);
        }
        verifyPin(stringBuilder.toString());

    }

    @Override
    public void onPatternStarted(@androidx.annotation.NonNull int[] pIntArray) {

    }

    /**
     * Reached from lock state 0 after a vibration. It marks the package unlocked and finishes the
     * activity, the same as a matching password.
     */
    private void onPinFailure() {
        viewModel.markUnlocked(packageName);
        finishActivity();
    }

    /**
     * Shows h6 on iconTwo, then puts back i6 after 250 ms.
     */
    private void showUnlockedIcon() {
        binding.iconTwo.setImageResource(R.drawable.h6);
        MainThreadUtils.postOnMainDelayed(this::showLockedIcon, 250);
    }

    private void showLockedIcon() {
        binding.iconTwo.setImageResource(R.drawable.i6);
    }

    /**
     * Status 0 vibrates and unlocks, 1 flashes the icon, 2 shows the warning dialog only when
     * showAlert is set, 3 hides the fingerprint icon, and any other value is ignored.
     */
    private void handleLockState(LockState state) {
        switch (state.status) {
            case 0:
                vibrateAsync();
                onPinFailure();
                break;
            case 1:
                showUnlockedIcon();
                break;
            case 2:
                if (state.showAlert) {
                    showWarningDialog();
                }
                break;
            case 3:
                binding.iconTwo.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void showAppInfo(AppModel appModel) {
        binding.headline.setText(appModel.getAppName());
        // The icon is loaded by Glide from the ApplicationInfo, with requests tied to this
        // fragment's lifecycle.
        GlideApp.getRequestManagerForSupportFragment(this)
                .load(appModel.getApplicationInfo())
                .into(binding.iconThree);
    }

    private void applyTheme(LockerTheme theme) {
        // The child type follows viewModel.getTheme(). Each commit replaces whatever child is in
        // frame_content, and a theme that is neither pattern nor PIN changes nothing.
        LockerTheme prevTheme = viewModel.getTheme();
        if (prevTheme instanceof LockerPatternTheme) {
            applyLineColor(((LockerPatternTheme)theme).getLineColor());
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frame_content, FragmentArgs.newFragmentWithParcelable(LockerPatternFragment.class, prevTheme))
                    .commit();
            // In pattern mode, the advertiser text is shown pulsing.
            startBlinking();
        } else if (prevTheme instanceof LockerPinTheme) {
            Bundle bundle = new Bundle();
            // The PIN child reads the theme and the small-screen resize flag from these keys in
            // its onCreate.
            bundle.putParcelable(LockerPinFragment.THEME_KEY, theme);
            bundle.putBoolean(LockerPinFragment.RESIZE_IN_SMALL_KEY, true);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frame_content, FragmentArgs.newFragmentWithBundle(LockerPinFragment.class, bundle))
                    .commit();
            // PIN mode hides the advertiser text and stops its pulse.
            binding.advertiser.setVisibility(View.GONE);
            binding.advertiser.clearAnimation();
        }
    }


    private void showPermissionDialog() {
        RatingDialog.show(getFragmentManager(), getContext());
    }

    private void openThemeSettings() {
        // lockChecked is cleared before the app's own screens open.
        RuntimeFlags.lockChecked= Boolean.FALSE;
        binding.iconOne.setVisibility(View.INVISIBLE);
        ThemeActivity.start(getContext(), 0);
    }

    private void onSettingsClick(View v) {
        lockerViewModel.stopFingerprint();
        // Fingerprint listening is stopped first. When the sensor was ready, navigation waits 100
        // ms; otherwise it is posted with no delay.
        MainThreadUtils.postOnMainDelayed(this::openThemeSettings, lockerViewModel.isFingerprintReady() ? 100 : 0);
    }

    private void openAppSettings() {
        RuntimeFlags.lockChecked= Boolean.FALSE;
        // Relaunches this app's own launcher activity. CLEAR_TOP with SINGLE_TOP reuses an
        // existing instance and removes the activities above it.
        Intent intent = IntentUtils.getLaunchAppIntent(getActivity().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
    }

    private void onAppSettingsClick(View v) {
        lockerViewModel.stopFingerprint();
        MainThreadUtils.postOnMainDelayed(this::openAppSettings,
                lockerViewModel.isFingerprintReady() ? 100 : 0);

    }


    private void openPromotion(String packageName, @StringRes int stringRes, View view) {
        //打开推广
        AppStoreUtils.openMarketAppWithReferrer(getContext(), packageName, "privacy_guard_lock_page");
        AnalyticsLogger.logEvent("推广", "锁屏右上角", "点击" + getString(stringRes));
    }

    /**
     * Does nothing for VIP users or when shouldShowLockPromote is false. Otherwise it offers the
     * first of four fixed packages, in order, that is not installed, and shows nothing if all four
     * are present.
     */
    private void showPromotionIfNeeded(Boolean vipState) {
        if (vipState) {
            return;
        } else {
            if (!AppSettings.getInstance(getContext()).shouldShowLockPromote()) {
                return;
            }
        }

        String promoteName;
        int resId;
        int stringRes;
        if (!PackageUtils.isPackageInstalled(getContext(), "com.vellaria.cleaner")) {
            promoteName = "com.vellaria.cleaner";
            resId = R.drawable.E1;
            stringRes = R.string.o5;
        } else if (!PackageUtils.isPackageInstalled(getContext(), "com.keepsafe.calculator")) {
            promoteName = "com.keepsafe.calculator";
            resId = R.drawable.G1;
            stringRes = R.string.l5;
        } else if (!PackageUtils.isPackageInstalled(getContext(), "com.zl.blockgame.blockpuzzle")) {
            promoteName = "com.zl.blockgame.blockpuzzle";
            resId = R.drawable.G3;
            stringRes = R.string.i5;
        } else if (!PackageUtils.isPackageInstalled(getContext(), "com.litegames.solitaire")) {
            promoteName = "com.litegames.solitaire";
            resId = R.drawable.x8;
            stringRes = R.string.p5;
        } else {
            return;
        }
        // Each shown promotion is logged and increments the promote-show counter, so every
        // VIP-state emission for a non-VIP user can count again.
        binding.actionContainer.setVisibility(View.VISIBLE);
        binding.animatedImage.setImageResource(resId);
        AnalyticsLogger.logEvent("推广", "锁屏右上角", "展示" + getString(stringRes));
        binding.actionContainer.setOnClickListener(v -> openPromotion(promoteName, stringRes, v));
        AppSettings.getInstance(getContext()).incrementLockPromoteShowNum();
    }

    /**
     * VIP with no security answer hides iconFour. VIP with an answer uses menu c. Non-VIP users
     * get menu b without an answer and menu a with one.
     */
    private void setupOptionsMenu(Boolean vipState) {
        boolean noSecurityAnswer = TextUtils.isEmpty(viewModel.getSecurityAnswer());
        if (vipState && noSecurityAnswer) {
            binding.iconFour.setVisibility(View.GONE);
        } else {
            binding.iconFour.setVisibility(View.VISIBLE);
            final int menuRes;
            if (vipState) {
                menuRes = R.menu.c;
            } else {
                menuRes = noSecurityAnswer ? R.menu.b : R.menu.a;
            }
            binding.iconFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new PopupMenu is built on each click from the menuRes fixed when the
                    // listener was set.
                    PopupMenu popup = new PopupMenu(getContext(), binding.iconFour);
                    //inflating menu from xml resource
                    popup.getMenuInflater().inflate(menuRes, popup.getMenu());
                    //adding click listener
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            // Items are matched by order value, not id, so order 1 opens the
                            // security-question recovery, order 2 starts a purchase, and any other
                            // item just closes the menu.
                            switch (menuItem.getOrder()) {
                                case 1:
                                    SecurityQuestionActivity.startWithMode(getContext(), SecurityQuestionActivity.MODE_RECOVER);
                                    break;
                                case 2:
                                    BillingManager.getInstance().launchPurchase(getActivity());
                                    break;
                            }

                            return true;
                        }
                    });
                    popup.show();//showing popup menu
                }
            });
        }
    }

    /**
     * Static so it can serve as a method reference for the dialog's OK button.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void vibrate() {
        Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // A 20 ms buzz for the lock-state-0 unlock.
        v.vibrate(20);
    }

    private void showWarningDialog() {
        // Sets g6 on iconTwo before showing the R2 warning.
        binding.iconTwo.setImageResource(R.drawable.g6);
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.R2)
                .setPositiveButton(android.R.string.ok, LockerFragment2::dismissDialog)
                .show();
    }

    private void startBlinking() {
        binding.advertiser.setVisibility(View.VISIBLE);
        // Fades from 1 to 0.5 over 800 ms and reverses, repeating Integer.MAX_VALUE times, so it
        // pulses until clearAnimation is called.
        AlphaAnimation alpha = new AlphaAnimation(1, 0.5f);
        alpha.setDuration(800);
        alpha.setRepeatCount(Integer.MAX_VALUE);
        alpha.setRepeatMode(Animation.REVERSE);
        binding.advertiser.startAnimation(alpha);
    }

    private void applyTint(int lineColor) {
        // mutate() gives this drawable its own state, so the tint does not spread to other uses of
        // T6.
        Drawable drawable = getResources().getDrawable(R.drawable.T6).mutate();
        DrawableCompat.setTint(drawable, lineColor);
        binding.avatar.setImageDrawable(drawable);
        binding.headline.setTextColor(lineColor);
        binding.callToAction.setTextColor(lineColor);
        binding.advertiser.setTextColor(lineColor);
    }

    private void applyLineColor(int lineColor) {
        if (binding != null) {
            // Skipped once the binding is gone; runSafely wraps the tinting call.
            MainThreadUtils.runSafely(() -> applyTint(lineColor));
        }
    }

    /**
     * One shared Runnable instance, so removeCallbacks can find the tick already posted.
     */
    private final Runnable clockTicker = LockerFragment2.this::updateClock;

    /**
     * Stops once the binding is gone or the fragment is detached.
     */
    private void updateClock() {
        if (binding == null) {
            return;
        }
        if (isDetached()) {
            return;
        }
        binding.price.setText(TimeUtils.formatTimeInZone(getContext(), System.currentTimeMillis(), null));
        // Removing before posting keeps at most one pending tick, even when updateClock is called
        // directly from onActivityCreated.
        binding.price.removeCallbacks(clockTicker);
        binding.price.postDelayed(clockTicker, 1000);
    }


    private void vibrateAsync() {
        // The vibration is routed through runSafely rather than called directly.
        MainThreadUtils.runSafely(this::vibrate);
    }
}
