/*
 * Runs the unlock screen. It watches three sources: the view model's theme, which picks a PIN or
 * pattern child fragment for the container; the lock state, which drives icon, vibration and
 * dialog changes; and the VIP state, which sets up the more-button menu. Entered PINs and patterns
 * come back through the PinListener and GestureCallback methods and are checked by the view model.
 * A match sets RuntimeFlags.lockChecked and removes this fragment from the activity. A counted
 * wrong attempt goes to the injected IntruderHandler. Fingerprint listening runs only between
 * onStart and onStop.
 */
package com.vellaria.applock.module.ui.locker;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.databinding.LockerFragmentBinding;
import com.vellaria.applock.module.model.LockerPatternTheme;
import com.vellaria.applock.module.model.LockerPinTheme;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.ui.locker.locknumber.AppLockNumberTotalView;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.basemodule.vip.VipManager;
import com.vellaria.commonutils.MainThreadUtils;

import billing.BillingManager;

import javax.inject.Inject;

import intruder.IntruderHandler;

public class LockerFragment extends BaseViewModelFragment<LockerFragmentBinding, LockerViewModel> implements AppLockNumberTotalView.PinListener, Lock9View.GestureCallback {

    /**
     * Set by LockerFragmentInjector.injectCallback. onActivityCreated calls it with no null check,
     * so it must be set before then; onDestroy does check it for null.
     */
    @Inject
    IntruderHandler callback;


    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.Y0;
    }

    @Override
    protected Object getViewModelOwner() {
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handler gets the package name and host activity here, before any onWrongAttempt call
        // can reach it from the input callbacks.
        callback.setFileName(getContext().getPackageName());
        callback.attachActivity(getActivity());

        // Each new theme value replaces the child fragment, so a theme change swaps PIN for
        // pattern input, or the other way round, on the same screen.
        viewModel.getThemeLiveData().observe(this, this::loadThemeFragment);
        // The icon starts hidden, per the layout, and is only shown here; lock status 3 hides it
        // again later.
        if (viewModel.isFingerprintReady()) {
            binding.lockIcon.setVisibility(View.VISIBLE);
        }

        viewModel.getLockState().observe(this, this::handleState);

        VipManager.getInstance().getVipState().observe(this, this::setupMoreMenu);
    }

    @Override
    public void onDestroy() {
        // Stops the endless blink started by startBlinking, which would otherwise keep running on
        // the view.
        binding.blinkingText.clearAnimation();
        if (callback != null) {
            callback.release();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopFingerprint in onStop, so fingerprint listening matches the time the
        // fragment is visible.
        viewModel.startFingerprint();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.stopFingerprint();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * A PIN theme only replaces the container. A pattern theme also tints the texts and lock icon
     * with its line color and starts the blink. Any other LockerTheme subtype leaves the screen
     * unchanged.
     */
    private void loadThemeFragment(LockerTheme theme) {
        if (theme instanceof LockerPinTheme) {
            getChildFragmentManager().beginTransaction().replace(AppResources.ViewIds.J6, FragmentArgs.newFragmentWithParcelable(LockerPinFragment.class, theme)).commit();
        } else if (theme instanceof LockerPatternTheme) {
            applyLineColorAsync(((LockerPatternTheme) theme).getLineColor());
            startBlinking();
            getChildFragmentManager().beginTransaction().replace(AppResources.ViewIds.J6, FragmentArgs.newFragmentWithParcelable(LockerPatternFragment.class, theme)).commit();
        }
    }

    /**
     * State 0 vibrates and opens the main screen, and 1 swaps the icon briefly. State 2 shows the
     * dialog only when showAlert is set, and 3 hides the fingerprint icon. Any other value
     * is ignored.
     */
    private void handleState(LockState lockState) {
        switch (lockState.status) {
            case 2:
                if (lockState.showAlert) {
                    showResetDialog();
                }
                break;
            case 0:
                // The vibration goes through vibrateAsync, and openMainScreen then sets
                // lockChecked and removes this fragment.
                vibrateAsync();
                openMainScreen();
                break;
            case 1:
                showCheckingThenDelay();
                break;
            case 3:
                binding.lockIcon.setVisibility(View.GONE);
                break;
            default:
        }
    }

    private void showCheckingThenDelay() {
        // Shows drawable h6 now, then puts i6 back after 250 ms through a delayed main-thread
        // post.
        binding.lockIcon.setImageResource(AppResources.ModuleDrawableR.h6);
        MainThreadUtils.postOnMainDelayed(this::showNormalIcon, 250L);
    }

    private void showNormalIcon() {
        binding.lockIcon.setImageResource(AppResources.ModuleDrawableR.i6);
    }

    private void setupMoreMenu(Boolean vip) {
        // An empty or null answer counts as no answer, because TextUtils.isEmpty treats both the
        // same.
        boolean hasSecurityAnswer = !TextUtils.isEmpty(viewModel.getSecurityAnswer());
        // The button is hidden only when vip is true and no answer is stored. Otherwise the menu
        // is c for VIP, a for non-VIP with an answer and b for non-VIP without one. For example,
        // vip false with answer "" gives menu b.
        if (vip && !hasSecurityAnswer) {
            binding.moreButton.setVisibility(View.GONE);
        } else {
            binding.moreButton.setVisibility(View.VISIBLE);
            final int menuRes = vip ? AppResources.MenuIds.c : hasSecurityAnswer ?
                    AppResources.MenuIds.a : AppResources.MenuIds.b;
            // Each VIP state change runs setupMoreMenu again and replaces this listener, so the
            // menu reflects the latest state.
            binding.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu menu = new PopupMenu(getContext(), binding.moreButton);
                    menu.getMenuInflater().inflate(menuRes, menu.getMenu());
                    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Items are told apart by their order attribute, not their id: 1 opens
                            // security-question recovery, 2 starts a purchase, and any other order
                            // does nothing. True is returned in every case.
                            int order = item.getOrder();
                            if (order == 1) {
                                SecurityQuestionActivity.startWithMode(getContext(), SecurityQuestionActivity.MODE_RECOVER);
                            } else if (order == 2) {
                                BillingManager.getInstance().launchPurchase(getActivity());
                            }
                            return true;
                        }
                    });
                    menu.show();
                }
            });
        }
    }

    /**
     * Has the DialogInterface.OnClickListener signature, so showResetDialog can pass it as a
     * method reference.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onPatternStarted(@NonNull int[] pattern) {

    }

    /**
     * Every pattern is checked, even a short one. A mismatch shorter than 4 shows no message and
     * skips callback.onWrongAttempt().
     */
    @Override
    public void onPatternDetected(@NonNull int[] pattern) {
        // Cell indices are joined with no separator, so pattern {0, 1, 2, 5} becomes the password
        // "0125".
        StringBuilder sb = new StringBuilder();
        for (int i : pattern) sb.append(i);
        String password = sb.toString();
        if (viewModel.checkPassword(password)) {
            // openMainScreen sets RuntimeFlags.lockChecked itself before removing the fragment.
            openMainScreen();
        } else {
            if(pattern.length >= 4){
                binding.blinkingText.setText(AppResources.ModuleStringR.E2);
                callback.onWrongAttempt();
            }
        }
    }

    @Override
    public void onPinEntered(String password) {
        // Unlike the pattern path, there is no length check here, so every wrong PIN is reported
        // to the handler.
        if (viewModel.checkPassword(password)) {
            RuntimeFlags.lockChecked = true;
            openMainScreen();
        } else {
            // A wrong PIN calls viewModel.postSuccess() and then counts a wrong attempt.
            viewModel.postSuccess();
            callback.onWrongAttempt();
        }
    }

    /**
     * A single 20 ms vibration. It is reached only through vibrateAsync.
     */
    private void vibrate() {
        ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20L);
    }

    private void showResetDialog() {
        // Drawable g6 is set on the lock icon before the dialog opens. The OK button only
        // dismisses the dialog.
        binding.lockIcon.setImageResource(AppResources.ModuleDrawableR.g6);
        new AlertDialog.Builder(getContext()).setMessage(AppResources.ModuleStringR.R2)
                .setPositiveButton(android.R.string.ok, LockerFragment::dismissDialog).show();
    }

    private void startBlinking() {
        binding.blinkingText.setVisibility(View.VISIBLE);
        // Alpha goes from 1.0 to 0.5 over 800 ms and reverses each repeat; with Integer.MAX_VALUE
        // repeats it blinks until onDestroy clears it.
        AlphaAnimation blinkanimation = new AlphaAnimation(1.0f, 0.5f);
        blinkanimation.setDuration(800L);
        blinkanimation.setRepeatCount(Integer.MAX_VALUE);
        blinkanimation.setRepeatMode(Animation.REVERSE);
        binding.blinkingText.startAnimation(blinkanimation);
    }

    private void applyLineColorAsync(int lineColor) {
        // Does nothing when the binding is null; otherwise the tint work is handed to
        // MainThreadUtils.runSafely.
        if(binding != null){
            MainThreadUtils.runSafely(() -> applyLineColor(lineColor));
        }
    }

    private void applyLineColor(int lineColor) {
        binding.blinkingText.setTextColor(lineColor);
        binding.messageText.setTextColor(lineColor);
        // mutate() gives this drawable its own state, so the tint does not carry over to other
        // users of drawable S6.
        Drawable lock = getResources().getDrawable(AppResources.ModuleDrawableR.S6).mutate();
        DrawableCompat.setTint(lock, lineColor);
        binding.tintedIcon.setImageDrawable(lock);
    }

    private void vibrateAsync() {
        MainThreadUtils.runSafely(this::vibrate);
    }

    /**
     * The lock is left by removing this fragment from the activity's fragment manager, not by
     * finishing the activity. The flag is set first.
     */
    private void openMainScreen() {
        RuntimeFlags.lockChecked = true;
        getAppActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }
}
