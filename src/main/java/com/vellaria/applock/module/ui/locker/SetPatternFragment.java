/*
 * Sets a new unlock password by asking for it twice. The theme comes from the fragment arguments,
 * or else from the view model, and picks a PIN or pattern child fragment. The first entry is kept
 * in firstPattern and the second is compared with it. A match saves both password and theme and
 * finishes the activity. A mismatch shows a failure message for 500 ms, blocks pattern input
 * during that time, and keeps the first entry. The right icon clears the first entry so the user
 * can start over.
 */
package com.vellaria.applock.module.ui.locker;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import com.blankj.utilcode.util.StringUtils;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.databinding.FragmentFrameBinding;
import com.vellaria.applock.module.model.LockerPatternTheme;
import com.vellaria.applock.module.model.LockerPinTheme;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.ui.locker.locknumber.AppLockNumberTotalView;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;

import transition.TransitionHelper;

public class SetPatternFragment extends BaseViewModelFragment<FragmentFrameBinding, LockerViewModel> implements AppLockNumberTotalView.PinListener, Lock9View.GestureCallback {
    /**
     * An empty string means no first entry has been made yet; StringUtils.isEmpty tests this.
     */
    private String firstPattern = "";
    private LockerTheme theme;
    /**
     * Set by showMessage when narrowing and cleared by restoreMessage. Only onPatternDetected
     * checks it; PIN entry is not blocked.
     */
    private boolean inputLocked = false;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.a1;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreate has already read the arguments, so the view model's theme is used only when the
        // arguments held none.
        theme = this.theme == null ? viewModel.getTheme() : this.theme;
        if (theme instanceof LockerPatternTheme) {
            getChildFragmentManager().beginTransaction().replace(AppResources.ViewIds.J6, FragmentArgs.newFragmentWithParcelable(
                    LockerPatternFragment.class, theme)).commit();
        } else if (theme instanceof LockerPinTheme) {
            getChildFragmentManager().beginTransaction().replace(AppResources.ViewIds.J6, FragmentArgs.newFragmentWithParcelable(
                    LockerPinFragment.class, theme)).commit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onActivityCreated. The cast fails if the parcelable argument is not a
        // LockerTheme.
        theme = (LockerTheme) FragmentArgs.getParcelableArg(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rightIcon.setOnClickListener(this::onForgotClick);
        binding.leftIcon.setOnClickListener(this::onBackClick);
    }

    /**
     * With narrowing, the current label is saved, msg is shown, input is blocked, and the saved
     * text returns after 500 ms. If the label text is not a String, the cast throws first; the
     * catch logs it and nothing changes.
     */
    private void showMessage(String msg, boolean isFailure, boolean narrowing){
        try {
            String lastMsg = (String) binding.labelText.getText();
            setMessageText(msg, isFailure);
            if(narrowing){
                // Block input briefly, then show the previous message again
                inputLocked = true;
                binding.labelText.postDelayed(() -> {
                    restoreMessage(lastMsg);
                }, 500L);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * If lastMsg is empty, setMessageText returns early and the failure text stays on the label,
     * but input is still unblocked.
     */
    private void restoreMessage(String lastMsg){
        try {
            setMessageText(lastMsg, false);
            inputLocked = false;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onForgotClick(View view) {
        resetInput();
    }

    private void onBackClick(View view) {
        getAppActivity().onBackPressed();
    }

    /**
     * Hides the reset icon again, forgets the first entry, shows prompt O5 and calls
     * viewModel.postFailure().
     */
    private void resetInput() {
        binding.rightIcon.setVisibility(View.GONE);

        firstPattern = "";
        showMessage(getString(AppResources.ModuleStringR.O5), false, false);
        viewModel.postFailure();
    }

    private void setMessageText(String msg, boolean failure) {
        // Empty or null text leaves the label untouched, including its color.
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        binding.labelText.setText(msg);
        // Failure text uses color e1; other text uses the color state list g1.
        if (failure) {
            binding.labelText.setTextColor(getResources().getColor(AppResources.ModuleColorR.e1));
        } else {
            binding.labelText.setTextColor(getResources().getColorStateList(AppResources.ModuleColorR.g1));
        }
    }

    @Override
    public void onPatternStarted(@NonNull int[] pattern) {

    }

    @Override
    public void onPatternDetected(@NonNull int[] pattern) {
        if (inputLocked) {
            return;
        }
        // Short patterns are rejected before any comparison; for example {0, 3, 6} has length 3
        // and shows r5 for 500 ms.
        if (pattern.length >= 4) {

            StringBuilder sb = new StringBuilder();
            for (int i : pattern) sb.append(i);
            String password = sb.toString();

            if (StringUtils.isEmpty(firstPattern)) {
                // The first entry is only stored. The reset icon becomes visible so this stored
                // value can be discarded.
                firstPattern = password;
                showMessage(getString(AppResources.ModuleStringR.s2), false, false);
                binding.rightIcon.setVisibility(View.VISIBLE);
            } else {
                if (ObjectsCompat.equals(firstPattern, password)) {
                    showMessage(getString(AppResources.ModuleStringR.P5), false, false);
                    // The password is saved before the theme here; the PIN path saves the theme
                    // first.
                    viewModel.savePassword(password);
                    viewModel.saveTheme(theme);
                    finishActivity();
                } else {
                    showMessage(getString(AppResources.ModuleStringR.z2), true, true);
                }
            }
        } else {
            showMessage(getString(AppResources.ModuleStringR.r5), true, true);
        }
    }

    @Override
    public void onPinEntered(String password) {
        // The PIN path has no length check and does not read inputLocked.
        if (StringUtils.isEmpty(firstPattern)) {
            firstPattern = password;

            showMessage(getString(AppResources.ModuleStringR.s2), false, false);
            binding.rightIcon.setVisibility(View.VISIBLE);
            viewModel.postFailure();
        } else {
            if (ObjectsCompat.equals(firstPattern, password)) {
                int title = AppResources.ModuleStringR.P5;
                showMessage(getString(title), false, false);
                viewModel.saveTheme(theme);
                viewModel.savePassword(password);
                // Runs the "set_password" transition for 300 ms and shows P5 as a Toast before
                // finishing the activity.
                TransitionHelper.startTransition(getActivity(), "set_password", 300L);
                Toast.makeText(getContext(), title, Toast.LENGTH_SHORT).show();
                finishActivity();
            } else {
                showMessage(getString(AppResources.ModuleStringR.z2), true, true);
                // On a mismatch the first PIN is kept and viewModel.postSuccess() is called after
                // the failure message.
                viewModel.postSuccess();
            }
        }
    }
}
