/*
 * Shows a two-button cancel/confirm prompt and reports the user's choice to a listener held in a
 * plain field. showDialog creates the dialog, stores the listener and shows it with an empty tag.
 * onCreateView inflates the layout into a fragment-scoped binding, and onViewCreated uses that
 * binding to wire both buttons. Each button notifies the listener, if one is present, and then
 * dismisses the dialog.
 */
package com.vellaria.applock.module.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.databinding.BaseLayoutBinding;
import com.vellaria.basemodule.ui.BaseDialogFragment2;
import com.vellaria.commonutils.FragmentScopedValue;

/**
 *
 *
 *  通用的提示框 （取消/确定）
 *
 *
 */
public class ConfirmDialog extends BaseDialogFragment2 {

    /**
     * The listener is not written to any Bundle, so it exists only on the instance made by
     * showDialog; onCreate depends on that to recognise a restored dialog.
     */
    private OnConfirmListener listener;

    private FragmentScopedValue<BaseLayoutBinding> binding;

    /**
     * Any exception from show, such as the one thrown after the manager has saved its state, is
     * printed and swallowed, so the caller gets neither a dialog nor an error.
     */
    public static void showDialog(FragmentManager fm, OnConfirmListener listener) {
        try {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.listener = listener;
            dialog.show(fm, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the system restores has lost the caller's listener, so no button could report;
        // it closes, and the caller offers it again when needed.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is stored through FragmentScopedValue with this fragment as owner, and later
        // steps reach the views only through getValue.
        binding = new FragmentScopedValue<>(this, DataBindingUtil.inflate(inflater, AppResources.LayoutIds.confirmDialog, container, false));


        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cancel turned off, back presses and outside taps do nothing, so onCancel is reached
        // only through the cancel button.
        setCancelable(false);

        binding.getValue().cancelButton.setOnClickListener(this::onCancelClicked);
        binding.getValue().confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        // Dismissing with state loss allowed lets a click that arrives after the host saved its
        // state still close the dialog instead of throwing.
        dismissAllowingStateLoss();
    }

    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    /**
     * For each button press, exactly one of these methods runs, and it runs before the dialog is
     * dismissed.
     */
    public interface OnConfirmListener {
        void onConfirm();
        void onCancel();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


}
