/*
 * Shows an HTML-formatted message built from an app name and a human-readable size, with actions
 * bound through the UninstallActions handler. Confirm and close end the host activity, and skip
 * swaps the button containers and runs a fade-out followed by a grow-in animation. newInstance
 * stores its values only in fields, not in an arguments Bundle, so an instance built by the no-arg
 * constructor keeps null name and path and a size of 4096.
 */
package com.vellaria.applock.module.ui.uninstall;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.databinding.UninstallDialogBindingBase;
import com.vellaria.basemodule.ui.BaseFragment;
import com.vellaria.commonutils.MainThreadUtils;

public class UninstallTipFragment extends BaseFragment {

    private UninstallDialogBindingBase binding;

    private String appName;
    private String filePath;
    /**
     * Same fallback size the host activity uses when the extra is missing.
     */
    private long fileSize = 4096;

    /**
     * Implemented in onViewCreated and given to the layout's data binding as its handler.
     */
    public interface UninstallActions {
        void onConfirm();

        void onSkip();

        void onClose();
    }

    /**
     * The fileName parameter is stored as appName and is shown in the message.
     */
    public static UninstallTipFragment newInstance(String fileName, String filePath, long fileSize) {

        UninstallTipFragment fragment = new UninstallTipFragment();
        fragment.appName = fileName;
        fragment.filePath = filePath;
        fragment.fileSize = fileSize;
        return fragment;
    }


    /**
     * Switches from the first to the second button container, then starts the fade-out 1500 ms
     * later; from a skip tap to the end of the grow-in takes 1500 + 500 + 500 = 2500 ms.
     */
    @SuppressLint("CheckResult")
    private void showCompletion() {

        binding.firstButtonContainer.setVisibility(View.GONE);
        binding.secondButtonContainer.setVisibility(View.VISIBLE);

        MainThreadUtils.postOnMainDelayed(()->fadeOutContent(), 1500);

    }

    /**
     * Shrinks and fades the third container to nothing over 500 ms, then animateResultIn runs as
     * the end action.
     */
    private void fadeOutContent() {
        ViewCompat.animate(binding.thirdButtonContainer)
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> animateResultIn())
                .start();
    }

    /**
     * Hides the third container and sets the fourth to scale 0 and alpha 0 before animating, so it
     * grows in from nothing rather than jumping to full size.
     */
    private void animateResultIn() {

        binding.thirdButtonContainer.setVisibility(View.GONE);
        binding.fourthButtonContainer.setVisibility(View.VISIBLE);
        binding.fourthButtonContainer.setScaleX(0f);
        binding.fourthButtonContainer.setScaleY(0f);
        binding.fourthButtonContainer.setAlpha(0f);
        ViewCompat.animate(binding.fourthButtonContainer)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding made here is used by every later method; the root is not attached because
        // the fragment manager adds it.
        binding = DataBindingUtil.inflate(inflater,
                AppResources.LayoutIds.fragment_uninstall_tip, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The size is turned into a readable string with the device's units before being formatted
        // into the HTML message.
        binding.messageText.setText(Html.fromHtml(getString(AppResources.ModuleStringR.uninstall_tip_message,
                appName, Formatter.formatFileSize(getContext(), fileSize))));

        binding.setHandler(new UninstallActions() {
            @Override
            public void onConfirm() {
                finishActivity();
            }

            @Override
            public void onSkip() {
                showCompletion();
            }

            @Override
            public void onClose() {
                finishActivity();
            }
        });
    }
}
