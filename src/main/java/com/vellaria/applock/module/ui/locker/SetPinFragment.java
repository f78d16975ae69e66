/*
 * Sets a new unlock password by asking for it twice. A switcher toggles between pattern mode (1)
 * and PIN mode (2), and each mode uses the default theme from LockerThemeRepository. The first
 * entry is kept in firstPin and hides the switcher, so the second entry uses the same mode. A
 * match saves the password with that mode's default theme and tells the host through
 * SetPinCallback. A mismatch shows a failure message for 500 ms and blocks pattern input during
 * that time.
 */
package com.vellaria.applock.module.ui.locker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import com.blankj.utilcode.util.StringUtils;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.databinding.ThreeImageBinding;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.ui.locker.locknumber.AppLockNumberTotalView;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;

public class SetPinFragment extends BaseViewModelFragment<ThreeImageBinding, LockerViewModel> implements AppLockNumberTotalView.PinListener, Lock9View.GestureCallback {
    /**
     * 1 shows the pattern child and 2 the PIN child, as switchModeFragment maps them; it starts in
     * pattern mode.
     */
    private int mode = 1;
    private boolean inputLocked = false;

    private String firstPin = "";
    /**
     * Set in onAttach only when the host context implements SetPinCallback and cleared in
     * onDetach, so every use checks it for null.
     */
    private SetPinCallback callback;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.R0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SetPinCallback){
            this.callback = (SetPinCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // firstImage clears the first entry and secondImage toggles the mode. switchModeFragment
        // then places the starting pattern child.
        binding.firstImage.setOnClickListener(this::onForgotClick);
        binding.secondImage.setOnClickListener(this::onModeClick);
        switchModeFragment();
    }

    /**
     * With narrowing, the current text is saved, msg is shown, input is blocked, and the saved
     * text returns after 500 ms. A failing cast of the text is caught before any change.
     */
    private void showMessage(String msg, boolean isFailure, boolean narrowing){
        try {
            String lastMsg = (String) binding.firstText.getText();
            setMessageText(msg, isFailure);
            if(narrowing){
                // Block input briefly, then show the previous message again
                inputLocked = true;

                binding.firstText.postDelayed(() -> {
                    restoreMessage(lastMsg);
                }, 500L);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * setMessageText catches its own errors and skips a detached fragment, so inputLocked is
     * always cleared here.
     */
    private void restoreMessage(String lastMsg){
        setMessageText(lastMsg, false);
        inputLocked = false;
    }

    private void onForgotClick(View view) {
        resetInput();
    }

    private void onModeClick(View view) {
        // Any value other than 1 switches back to 1. firstPin is kept, but the switcher is only
        // visible when there is no first entry or after resetInput.
        if(mode == 1){
            mode = 2;
        } else {
            mode = 1;
        }
        switchModeFragment();
    }

    /**
     * Brings the mode switcher back, clears the first entry, shows O5 and calls
     * viewModel.postFailure().
     */
    private void resetInput() {
        binding.firstImage.setVisibility(View.GONE);
        binding.secondImage.setVisibility(View.VISIBLE);
        binding.secondText.setVisibility(View.VISIBLE);

        firstPin = "";
        showMessage(getString(AppResources.ModuleStringR.O5), false, false);
        viewModel.postFailure();
    }

    private void setMessageText(String msg, boolean failure) {
        // Stops text updates once the fragment is detached, for example when the delayed restore
        // runs late.
        if(isDetached()) return;
        try {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            binding.firstText.setText(msg);
            if (failure) {
                binding.firstText.setTextColor(getResources().getColor(AppResources.ModuleColorR.e1));
            } else {
                binding.firstText.setTextColor(getResources().getColorStateList(AppResources.ModuleColorR.g1));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void switchModeFragment(){
        // Mode 1 shows label W5 and icon n4 with the default pattern theme; mode 2 shows V5 and o4
        // with the default PIN theme. Other values change nothing.
        switch (mode){
            case 1:
                binding.secondText.setText(AppResources.ModuleStringR.W5);
                binding.secondImage.setImageResource(AppResources.ModuleDrawableR.n4);
                getChildFragmentManager().beginTransaction().replace(AppResources.ViewIds.J6, FragmentArgs.newFragmentWithParcelable(
                        LockerPatternFragment.class, LockerThemeRepository.DEFAULT_PATTERN_THEME)).commit();
                break;
            case 2:
                binding.secondText.setText(AppResources.ModuleStringR.V5);
                binding.secondImage.setImageResource(AppResources.ModuleDrawableR.o4);
                getChildFragmentManager().beginTransaction().replace(AppResources.ViewIds.J6, FragmentArgs.newFragmentWithParcelable(
                        LockerPinFragment.class, LockerThemeRepository.DEFAULT_PIN_THEME)).commit();
                break;
            default:
        }
    }

    @Override
    public void onPatternStarted(@NonNull int[] pattern) {

    }

    @Override
    public void onPatternDetected(@NonNull int[] pattern) {
        if(inputLocked){
            return;
        }
        // For example, a three-cell pattern shows r5 for 500 ms and is not stored as the first
        // entry.
        if(pattern.length < 4){
            showMessage(getString(AppResources.ModuleStringR.r5), true, true);
            return;
        }

        StringBuilder sb = new StringBuilder();
        // Cell indices are joined with no separator, so {2, 4, 6, 8} becomes "2468".
        for(int i : pattern) sb.append(i);
        String password = sb.toString();

        if(StringUtils.isEmpty(firstPin)){
            firstPin = password;
            showMessage(getString(AppResources.ModuleStringR.s2), false, false);
            binding.firstImage.setVisibility(View.VISIBLE);
            // Hiding the switcher keeps the second entry in the same mode as the first.
            binding.secondImage.setVisibility(View.GONE);
            binding.secondText.setVisibility(View.GONE);
        } else {
            // The answer is saved only when both entries are equal. The pattern theme is saved with
            // it.
            if (ObjectsCompat.equals(firstPin , password)) {
                showMessage(getString(AppResources.ModuleStringR.P5), false, false);
                viewModel.savePassword(password);
                viewModel.saveTheme(LockerThemeRepository.DEFAULT_PATTERN_THEME);
                // The host is told only when the callback is attached. This fragment does not
                // close itself.
                if(callback != null){
                    callback.onPinSet();
                }
            } else {
                showMessage(getString(AppResources.ModuleStringR.z2), true, true);
            }
        }
    }

    @Override
    public void onPinEntered(String password) {
        // The PIN path has no length check and does not read inputLocked.
        if(StringUtils.isEmpty(firstPin)){
            firstPin = password;
            showMessage(getString(AppResources.ModuleStringR.s2), false, false);

            binding.firstImage.setVisibility(View.VISIBLE);
            binding.secondImage.setVisibility(View.GONE);
            binding.secondText.setVisibility(View.GONE);
            // viewModel.postFailure() follows the first PIN, and postSuccess() follows a mismatch.
            viewModel.postFailure();
        } else {
            if (ObjectsCompat.equals(firstPin , password)) {
                showMessage(getString(AppResources.ModuleStringR.P5), false, false);
                viewModel.savePassword(password);
                viewModel.saveTheme(LockerThemeRepository.DEFAULT_PIN_THEME);
                if(callback != null){
                    callback.onPinSet();
                }
            } else {
                showMessage(getString(AppResources.ModuleStringR.z2), true, true);
                viewModel.postSuccess();
            }
        }

    }

    /**
     * The hosting context implements this to learn that a password and theme were saved.
     */
    public interface SetPinCallback{
        void onPinSet();
    }
}
