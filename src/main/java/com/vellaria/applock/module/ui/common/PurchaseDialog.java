/*
 * Full-screen, bottom-anchored dialog that offers an in-app purchase, shows a price and reports a
 * buy choice to a callback. showDialog creates the dialog and stores the callback in a field, and
 * onCreateView inflates the layout into a fragment-scoped binding. onViewCreated logs a display
 * event, fills in the price and sets a PurchaseListener as the layout's view model; that listener
 * logs a close or buy event and dismisses the dialog. setupDialog strips the title and background
 * and sizes the window, and onDestroy drops the callback.
 */
package com.vellaria.applock.module.ui.common;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.databinding.ContentScreenBinding;
import com.vellaria.commonutils.FragmentScopedValue;

import analytics.AnalyticsLogger;

/**
 *
 *
 *  内购引导弹窗（内购功能）
 *
 *
 */
public class PurchaseDialog extends DialogFragment {
    /**
     * The callback is held only in memory, so it is absent after the system recreates the dialog.
     * In that case the price falls back to fixed text and confirming calls nothing.
     */
    private PurchaseCallback callback;

    private FragmentScopedValue<ContentScreenBinding> binding;

    /**
     * As in ConfirmDialog, exceptions from show are printed and not rethrown.
     */
    public static void showDialog(FragmentManager fm, PurchaseCallback callback) {
        try {
            PurchaseDialog dialog = new PurchaseDialog();
            dialog.callback = callback;
            dialog.show(fm, "");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ContentScreenBinding b = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.purchaseDialog, container, false);
        binding = new FragmentScopedValue<>(this, b);
        return b.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the caller's callback once the fragment is destroyed; the listener methods
        // already check it for null.
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsLogger.logEvent("显示");

        // With no callback, the text is "$1.99"; otherwise it is whatever getPrice returns.
        binding.getValue().titleText.setText(callback != null ? callback.getPrice() : "$1.99");
        // The layout's viewModel variable is set to this listener, and both methods log under the
        // same category and label before acting.
        binding.getValue().setViewModel(new PurchaseListener() {
            @Override
            public void onClose() {

                AnalyticsLogger.logCategoryEvent("内购相关", "内购信息Dialog", "关闭");
                dismissAllowingStateLoss();
            }

            @Override
            public void onPurchaseConfirmed() {

                AnalyticsLogger.logCategoryEvent("内购相关", "内购信息Dialog", "购买");
                // The dismissal is issued before onPurchase, so the callback runs while the dialog
                // is already being removed.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onPurchase();
                }
            }
        });

    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {

            // A window feature must be requested before the dialog gets its content, which is why
            // this is done in setupDialog and not in onViewCreated.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {

                // A transparent background with zero decor padding lets the layout fill the window
                // edge to edge; the window then matches the parent in both dimensions and sits at
                // the bottom.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = AppResources.ModuleStyleR.dialogAnimation;
                window.getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                window.setGravity(Gravity.BOTTOM);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface PurchaseListener {
        void onClose();

        void onPurchaseConfirmed();
    }

    public interface PurchaseCallback {

        void onPurchase();

        String getPrice();
    }
}
