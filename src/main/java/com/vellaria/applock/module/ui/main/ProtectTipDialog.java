/*
 * A non-cancellable dialog whose only action is the title text. Tapping it asks PermissionUtils2
 * to request exemption from battery optimizations, then dismisses the dialog at once without
 * waiting for the outcome.
 */
package com.vellaria.applock.module.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.databinding.FragmentLockOptionsBinding;
import com.vellaria.basemodule.ui.BaseDialogFragment2;
import com.vellaria.commonutils.PermissionUtils2;

public class ProtectTipDialog extends BaseDialogFragment2 {

    private FragmentLockOptionsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_lock_options, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cancelling off, back and outside touches do nothing, so tapping the title is the
        // only way to close the dialog.
        setCancelable(false);
        binding.titleText.setOnClickListener(this::onOkClick);
    }

    private void onOkClick(View v) {
        PermissionUtils2.requestIgnoreBatteryOptimizations(getContext());
        // Dismisses whatever the user chooses in the request, so the dialog never reappears from
        // here.
        dismissAllowingStateLoss();
    }
}
