/*
 * Hosts a native ad view and an image that sweeps across the screen. The parent calls loadAd to
 * fetch the ad. When the ad first shows, the callback reveals the native view and hides the
 * container. slideOut runs two phases: the image slides off the right edge, then its end action
 * posts a second phase that restarts the image just left of the screen and slides it across again.
 * onDestroy cancels the image animation and clears the ad callback.
 */
package com.vellaria.privacyguard.security;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.vellaria.ad.view.NativeView;
import com.vellaria.applock.databinding.FragmentBigAdBinding;
import com.vellaria.applock.privacy.guard.R;
import com.vellaria.basemodule.ui.BaseBindingFragment;
import com.vellaria.commonutils.MainThreadUtils;

import analytics.AnalyticsLogger;

public class BigAdFragment extends BaseBindingFragment<FragmentBigAdBinding> {

    public static BigAdFragment newInstance() {

        Bundle args = new Bundle();

        BigAdFragment fragment = new BigAdFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Does nothing before the view binding exists, and any exception from the fetch is printed
     * instead of thrown.
     */
    public void loadAd() {

        try {
            if (binding != null) {
                binding.nativeView.fetchAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_big_ad;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The callback is attached only after the activity is created, so the parent may call
        // loadAd earlier without the ad view being revealed yet.
        binding.nativeView.setCallback(new NativeView.CallbackAdapter() {
            @Override
            public void onFirstShowAd() {
                binding.nativeView.setVisibility(View.VISIBLE);
                binding.lyAdContainer.setVisibility(View.GONE);
                AnalyticsLogger.log("展示结果页广告");
            }
        });


        initCallbacks();
    }

    private void initCallbacks() {
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {

        if (binding != null) {
            // Cancelling keeps the pending end action from starting the second phase after the
            // fragment is gone.
            ViewCompat.animate(binding.imgTranslate).cancel();
            binding.nativeView.setCallback(null);
        }
        super.onDestroy();
    }


    public void slideOut() {
        if (binding != null) {
            binding.imgTranslate.setVisibility(View.VISIBLE);
            // The target lies past the right edge. With a screen width of 1080 and an image width
            // of 100, the image moves to 1280 over one second, and then postAnimateIn runs.
            ViewCompat.animate(binding.imgTranslate).translationX(ScreenUtils.getScreenWidth() + binding.imgTranslate.getWidth() * 2).setDuration(1000).withEndAction(this::postAnimateIn).start();
        }

    }


    private void postAnimateIn() {
        MainThreadUtils.runSafely(this::animateInFromLeft);
    }

    private void animateInFromLeft() {
        // A translation of minus the width puts the image just off the left edge (width 100 gives
        // -100). After a 200 ms delay it then moves to the screen width over 800 ms.
        binding.imgTranslate.setTranslationX(-1 * binding.imgTranslate.getWidth());
        ViewCompat.animate(binding.imgTranslate).translationX(ScreenUtils.getScreenWidth()).setStartDelay(200).setDuration(800).start();
    }
}
