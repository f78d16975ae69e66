/*
 * One-time guide dialog whose OK button opens ThemeActivity and dismisses itself. Its shown flag
 * lives in the same preference file as BatteryPrefs. onCreate sets the flag, so
 * shouldShowThemeGuide turns false once the dialog has been created, even if the user never
 * presses OK.
 */
package com.vellaria.privacyguard.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.vellaria.applock.databinding.DialogThemeGuideBinding;
import com.vellaria.applock.module.ui.theme.ThemeActivity;
import com.vellaria.applock.privacy.guard.R;
import com.vellaria.basemodule.ui.BaseDialogFragment2;

public class ThemeGuideDialog extends BaseDialogFragment2 {
    private static final String THEME_GUIDE_SHOWN_KEY = "key_has_show_theme_guide";

    private DialogThemeGuideBinding binding;

    public static boolean shouldShowThemeGuide() {
        // True while the flag is absent or false.
        return !com.blankj.utilcode.util.SPUtils.getInstance("com.vellaria.applock.privacy.guard")
                .getBoolean(THEME_GUIDE_SHOWN_KEY, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.blankj.utilcode.util.SPUtils.getInstance("com.vellaria.applock.privacy.guard").put(THEME_GUIDE_SHOWN_KEY, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_theme_guide, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnOk.setOnClickListener(this::openThemeAndDismiss);
    }

    /**
     * Starts ThemeActivity before dismissing; dismissAllowingStateLoss does not throw if state was
     * already saved.
     */
    private void openThemeAndDismiss(View anchor) {
        ThemeActivity.start(getContext(), 3);
        dismissAllowingStateLoss();
    }
}
