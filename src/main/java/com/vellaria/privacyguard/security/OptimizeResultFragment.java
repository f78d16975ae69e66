/*
 * Shows a result screen with a toolbar, a zooming top block, subtitle and description texts, and a
 * child BigAdFragment in the ad container. onViewCreated reads the arguments, fills the texts and
 * adds the ad fragment. onActivityCreated then sets up the toolbar and starts the zoom. When the
 * zoom ends, the ad is loaded and its container slides up from below on the next layout pass. Once
 * that slide finishes, the ad fragment is told to run slideOut.
 */
package com.vellaria.privacyguard.security;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.vellaria.applock.databinding.FragmentOptimizeResultBinding;
import com.vellaria.applock.privacy.guard.R;
import com.vellaria.basemodule.ui.AnimationEndListener;
import com.vellaria.basemodule.ui.BaseBindingFragment;

public class OptimizeResultFragment extends BaseBindingFragment<FragmentOptimizeResultBinding> {

    private String title;
    private String subtitle;
    private String description;
    /**
     * Kept so the animation callbacks can call loadAd and slideOut on the same child that was
     * added.
     */
    private BigAdFragment adFragment;

    private static final String ARG_TITLE = "title";
    private static final String ARG_SUBTITLE = "subtitle";
    private static final String ARG_DESCRIPTION = "description";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_optimize_result;
    }


    public static OptimizeResultFragment newInstance(String title, String subtitle, String description) {

        Bundle args = new Bundle();
        OptimizeResultFragment fragment = new OptimizeResultFragment();
        // Values are kept in fields and in the arguments bundle, which survives recreation.
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SUBTITLE, subtitle);
        args.putString(ARG_DESCRIPTION, description);
        fragment.title = title;
        fragment.subtitle = subtitle;
        fragment.description = description;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupToolbar();
        playZoomInAnimation();
    }

    /**
     * The toolbar shows title only, with the toolbar's own title cleared. Any exception here is
     * printed and skipped, so the zoom animation still starts.
     */
    private void setupToolbar() {
        try {
            binding.toolBar.setTitle("");
            binding.tvToolBarTitle.setText(title);
            getAppActivity().setSupportActionBar(binding.toolBar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playZoomInAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.top_zoom_in);

        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                showContent();
            }
        });
        binding.topInfo.startAnimation(animation);
    }

    /**
     * The ad is asked to load before its container appears, so it can fetch during the slide-in.
     */
    private void showContent() {
        if (adFragment != null) {
            adFragment.loadAd();
        }

        // The container must be visible for a layout pass to measure it; the listener below needs
        // its real height.
        binding.adContainer.setVisibility(View.VISIBLE);
        binding.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // 判断 Fragment 是否 detach 了, 如果有, 就终止动画
                if (isDetached()) {
                    return;
                }

                // removeOnGlobalLayoutListener exists from API 16 (Jelly Bean); older devices use
                // the deprecated name. Removing the listener makes the slide run once per
                // showContent.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                int height = binding.adContainer.getHeight();
                // Offsetting by its own height starts the container fully below its place. A
                // height of 600 px starts it 600 px down, and it rises to 0 over one second.
                binding.adContainer.setTranslationY(height);

                ViewCompat.animate(binding.adContainer).translationY(0f).setDuration(1000).withEndAction(this::startSlideOut).start();

            }

            private void startSlideOut() {
                if (adFragment != null) {
                    adFragment.slideOut();
                }
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reading back from the arguments fills the fields when the framework, not newInstance,
        // created the fragment.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString(ARG_TITLE);
            subtitle = args.getString(ARG_SUBTITLE);
            description = args.getString(ARG_DESCRIPTION);
        }

        // The subtitle goes into the result title view; title appears only in the toolbar.
        binding.tvResultTitle.setText(subtitle);
        binding.tvResultDesc.setText(description);

        try {
            // A new ad fragment is created each time the view is created, and replace swaps out
            // any child already in ad_container.
            adFragment = BigAdFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.ad_container, adFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
