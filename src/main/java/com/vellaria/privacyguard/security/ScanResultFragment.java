/*
 * Final screen after a scan. It plays a Lottie animation, fades in the result block, then tries an
 * interstitial ad. If no ad shows, or when the user comes back after one, the animation page fades
 * out and a container with OptimizeResultFragment is revealed; that child is added only for users
 * who are not VIP. VIP users get the close button instead. onBackPressed returns true only while
 * the user is not VIP and adTimedOut is still false.
 */
package com.vellaria.privacyguard.security;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellaria.ad.manager.BidIntersAdManager;
import com.vellaria.applock.databinding.FragmentOptimizeFinishBinding;
import com.vellaria.applock.privacy.guard.R;
import com.vellaria.basemodule.ui.AnimationEndListener;
import com.vellaria.basemodule.ui.BackPressHandler;
import com.vellaria.basemodule.ui.BaseBindingFragment;
import com.vellaria.basemodule.vip.VipManager;
import com.vellaria.commonutils.MainThreadUtils;

public class ScanResultFragment extends BaseBindingFragment<FragmentOptimizeFinishBinding> implements BackPressHandler {

    private int type;

    private String title;
    private String subtitle;
    private String description;

    /**
     * Set when the interstitial call reports success; onResume consumes it and runs the reveal
     * once.
     */
    private boolean adShown = false;

    /**
     * Set by the 4-second timer after view creation, when the fade-out ends, and again one second
     * later. onBackPressed reads it.
     */
    private boolean adTimedOut = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimize_finish;
    }


    private void playLottieAnimation() {

        try {
            binding.lottieAnimationView.setVisibility(View.VISIBLE);
            binding.lottieAnimationView.setAnimation("lottie/result/data.json");
            // A repeat count of 0 plays the animation once, so its end listener fires once and
            // fadeInResult starts.
            binding.lottieAnimationView.setRepeatCount(0);
            binding.lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    fadeInResult();
                }
            });

            binding.lottieAnimationView.playAnimation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fadeInResult() {
        // The animation callback can arrive after the fragment is detached, when there is no
        // context to load the fade from.
        if (getContext() == null) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        // Overrides the duration defined in the fade_in resource with 500 ms.
        animation.setDuration(500);

        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                showVirusAd();
            }
        });


        binding.lyResultContainer.setVisibility(View.VISIBLE);
        binding.lyResultContainer.startAnimation(animation);

    }

    private void showVirusAd() {
        // Waits 300 ms after the fade ends; the tag makes the ad placement
        // "optimize_finish_virus".
        MainThreadUtils.postOnMainDelayed(() -> showInterstitial("virus"), 300);

    }

    private void addResultFragment() {
        try {
            // The child gets the same title, subtitle and description as this fragment.
            getChildFragmentManager().beginTransaction().replace(R.id.result_container, OptimizeResultFragment.newInstance(title, subtitle, description)).commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }


    /**
     * The values are also kept in arguments, so an instance recreated by the framework restores
     * them in onCreate.
     */
    public static ScanResultFragment newInstance(int type, String title, String subtitle, String description) {
        ScanResultFragment fragment = new ScanResultFragment();
        fragment.type = type;
        fragment.title = title;
        fragment.subtitle = subtitle;
        fragment.description = description;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        args.putString("subtitle", subtitle);
        args.putString("description", description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getInt gives 0 when the key is missing.
            type = args.getInt("type");
            title = args.getString("title");
            subtitle = args.getString("subtitle");
            description = args.getString("description");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // VIP users get no result fragment; fadeOutAndHide shows them the close button instead.
        if (!VipManager.getInstance().isVip()) {
            addResultFragment();
        }

        playLottieAnimation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(subtitle);
        binding.tvDesc.setText(description);
        binding.btnClose.setOnClickListener(this::goBack);

        // The timeout fires 4 s after the view is created, whether or not an ad has been shown.
        MainThreadUtils.postOnMainDelayed(this::onAdTimeout, 4000);


    }

    private void onAdTimeout() {
        adTimedOut = true;
    }


    private void showInterstitial(String tag) {
        // When the call returns true, the reveal waits for onResume after the ad closes. When it
        // returns false, the reveal happens now.
        if (BidIntersAdManager.getInstance().showIntersAdNoLimit(getActivity(), "optimize_finish_" + tag)) {
            adShown = true;
        } else {
            fadeOutAndHide();
        }
    }


    private void fadeOutAndHide() {

        if (getContext() == null) {
            return;
        }

        // For VIP users the animation page stays, and only the close button appears.
        if (VipManager.getInstance().isVip()) {
            binding.btnClose.setVisibility(View.VISIBLE);
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animation.setDuration(300);

        // Fill-after holds the faded state until the end callback sets the page to GONE.
        animation.setFillAfter(true);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Skips the view swap when binding is null by the time the fade ends.
                if (binding != null) {
                    adTimedOut = true;
                    binding.resultAnimationPage.setVisibility(View.GONE);
                    binding.resultContainer.setVisibility(View.VISIBLE);
                    MainThreadUtils.postOnMainDelayed(() -> markTimedOut(), 1000);
                }
            }

            private void markTimedOut() {
                adTimedOut = true;
            }
        });

        binding.resultAnimationPage.startAnimation(animation);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (adShown) {
                // Cleared first, so a later resume does not repeat the reveal.
                adShown = false;
                fadeOutAndHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            binding.lottieAnimationView.cancelAnimation();

        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // For a user who is not VIP, a back press 2 s after view creation returns true; after 4 s,
        // or once the fade-out has ended, it returns false.
        return !(VipManager.getInstance().isVip() || adTimedOut);
    }
}
