/*
 * Shows a full preview of one theme, passed in as a Parcelable argument, and lets the user apply
 * it after unlocking or downloading it when the view model reports it locked. A tap on the root
 * drives the flow. An unlocked theme goes straight to applyTheme. A locked one disables the
 * controls and then either downloads from storage (sourceType 2) or runs a one-second unlock
 * animation, with the badge drawable's level showing progress on the 0 to 10000 scale. applyTheme
 * saves the theme or hands it to SetPasswordActivity, then removes this fragment. The fragment
 * also listens for ad-loaded events and VIP state, and releases the download task, ad callback and
 * event subscription in onDestroyView.
 */
package com.vellaria.applock.module.ui.theme;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageTask;
import com.vellaria.ad.event.AdLoadedEvent;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.databinding.NativeAdLayoutBinding;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.ui.locker.SetPasswordActivity;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.basemodule.ui.BackPressHandler;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.basemodule.vip.VipManager;

import transition.TransitionHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import analytics.AnalyticsLogger;
import eventbus.EventBus;

public class ThemePreviewFragment extends BaseViewModelFragment<NativeAdLayoutBinding, ThemeViewModel>
        implements BackPressHandler {

    /**
     * Read from the fragment arguments in onCreate; every later step dereferences it without a
     * null check.
     */
    private LockerTheme theme;


    /**
     * Storage download started in startDownload; cancelled in onDestroyView when set.
     */
    private StorageTask downloadTask;

    /**
     * Subscription to AdLoadedEvent, created in onViewCreated only when none is live and disposed
     * in onDestroyView.
     */
    private Disposable loadDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme_preivew;
    }

    @Override
    protected Object getViewModelOwner() {
        return getActivity();
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the press by removing this fragment, so the host does not act on it further.
        closeFragment();
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = (LockerTheme) FragmentArgs.getParcelableArg(this);
        AnalyticsLogger.logEvent("主题预览");
    }

    @Override
    public void onDestroyView() {
        // Each release step is guarded, and the block is wrapped so a throw never keeps
        // super.onDestroyView from running, though it does skip the release steps after it.
        try {
            if (downloadTask != null) {
                downloadTask.cancel();
            }

            if (binding != null) {
                // Detaches the callback from the native ad view before the views go away.
                binding.nativeAdView.setCallback(null);
            }

            if (loadDisposable != null && !loadDisposable.isDisposed()) {
                loadDisposable.dispose();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unlocked themes show the apply label. Locked ones show the download label and reset the
        // badge level to 0, where both progress animations start.
        if (viewModel.isThemeUnlocked(theme)) {
            binding.titleText.setText(getResources().getText(R.string.text_apply));
        }else {
            binding.titleText.setText(getResources().getText(R.string.text_download));
            binding.badgeIcon.setImageLevel(0);
        }

        // For sourceType 2 the preview URL is a Firebase Storage path resolved under the root
        // reference; other themes load their URLs directly. bottomIcon gets a downscaled (0.3),
        // transformed backdrop, built from the preview for storage themes and from the background
        // otherwise, and topIcon gets the preview.
        if (theme.sourceType == 2) {
            GlideApp.with(this)
                    .load(FirebaseStorage.getInstance().getReference().child(theme.getPreviewUrl()))
                    .placeholder(R.drawable.placeholder)
                    .skipMemoryCache(true)
                    .sizeMultiplier(0.3f)
                    .transform(new ColorFilterTransformation(Color.GRAY))
                    .transform(new jp.wasabeef.glide.transformations.BlurTransformation())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.bottomIcon);



            GlideApp.with(this)
                    .load(FirebaseStorage.getInstance().getReference().child(theme.getPreviewUrl()))
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.topIcon);

        }else {
            // These requests skip both the memory and the disk cache, so each preview opening
            // fetches the images again.
            GlideApp.with(this)
                    .load(theme.getBackgroundUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.placeholder)
                    .sizeMultiplier(0.3f)
                    .transform(new ColorFilterTransformation(Color.GRAY))
                    .transform(new jp.wasabeef.glide.transformations.BlurTransformation())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.bottomIcon);


            GlideApp.with(this)
                    .load(theme.getPreviewUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.topIcon);

        }
        binding.leftIcon.setOnClickListener(this::onCancelClicked);
        // The whole root is the apply target; startUnlockFlow disables it so repeated taps cannot
        // start a second unlock or download.
        binding.getRoot().setOnClickListener(this::onApplyClicked);

        // The pair arrives through LiveData tied to this fragment's lifecycle; showPreview ignores
        // a null value.
        viewModel.loadThemeAvatar(theme).observe(this, ThemePreviewFragment.this::showPreview);


        // Prevents stacking a second subscription when the view is created again while the first
        // is still live.
        if (loadDisposable == null || loadDisposable.isDisposed()) {
            // Events arrive on the main thread, consecutive equal events are dropped, and only
            // events whose slotId equals this screen's ad slot string pass.
            loadDisposable = EventBus.getInstance().toObservable(AdLoadedEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .filter(ThemePreviewFragment.this::isTargetAdLoaded)
                    .subscribe(ThemePreviewFragment.this::handleRewardAdLoaded, ThemePreviewFragment::onAdError);
        }
        VipManager.getInstance().getVipState().observe(this, ThemePreviewFragment.this::updateVipState);
    }

    /**
     * Unlock path for themes that need no download. It animates the badge level from 0 to 10000
     * over 1000 ms with acceleration, then marks the theme in the view model and runs applyTheme.
     */
    private void animateUnlock() {
        binding.titleText.setText(R.string.text_in_progress);


        final int animationDuration = 1000;

        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 10000);

        valueAnimator.addUpdateListener(ThemePreviewFragment.this::onUnlockAnimationUpdate);

        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The animation can end after the view or the fragment is gone; in that case
                // nothing is applied.
                if (binding == null || isDetached()){
                    return;
                }
                binding.badgeIcon.setVisibility(View.GONE);
                viewModel.applyTheme(theme);
                applyTheme();
            }
        });
        valueAnimator.setDuration(animationDuration);
        valueAnimator.start();
    }

    /**
     * Download path. The progress animation is timed and not tied to real download progress. It
     * runs from 0 to 9000 over 1000 ms, leaving the last tenth for startApplyAnimation, while the
     * view model downloads the theme.
     */
    private void startDownload() {
        final int animationDuration = 1000;
        final int animationStartLevel = 0;
        final int animationEndLevel = 9000;

        final ValueAnimator downloadAnim = ValueAnimator.ofInt(animationStartLevel, animationEndLevel);
        downloadAnim.addUpdateListener(ThemePreviewFragment.this::onDownloadAnimationUpdate);
        downloadAnim.setInterpolator(new AccelerateInterpolator());
        downloadAnim.setDuration(animationDuration);
        downloadAnim.start();

        binding.titleText.setText(R.string.text_in_progress);

        // The result callback receives the animation so that a success can stop it where it is; a
        // failing task goes to onDownloadFailed instead.
        downloadTask = viewModel.downloadTheme(theme, (theme, result) -> onDownloadResult(downloadAnim, theme, result))
                .addOnFailureListener(this::onDownloadFailed);

    }

    /**
     * Disables the title and root for the length of the unlock and logs an analytics event. It
     * then picks the download path for sourceType 2 and the local unlock animation for any other
     * source.
     */
    private void startUnlockFlow() {
        // Re-enabled in onDownloadFailed; a rejected download re-enables the root.
        binding.titleText.setEnabled(false);
        binding.getRoot().setEnabled(false);
        AnalyticsLogger.logEvent("下载应用");
        if (theme.sourceType == 2){
            startDownload();
        }else {
            animateUnlock();

        }
    }


    private void onUnlockAnimationUpdate(ValueAnimator valueAnimator){
        if (binding == null || isDetached()){
            return;
        }
        int level = (int) valueAnimator.getAnimatedValue();
        binding.badgeIcon.setImageLevel(level);
    }

    private void onDownloadAnimationUpdate(ValueAnimator valueAnimator){
        if (binding == null || isDetached()){
            return;
        }
        int level = (int) valueAnimator.getAnimatedValue();
        binding.badgeIcon.setImageLevel(level);
    }

    /**
     * On success, cancelling first freezes the badge level that startApplyAnimation reads as its
     * start. For example, if the animation is cancelled at 6500, the apply animation runs from
     * 6500 to 10000 in 300 ms. On rejection, only the root is re-enabled and the title stays
     * disabled. Exceptions are printed, not thrown.
     */
    private void onDownloadResult(ValueAnimator downloadAnim, LockerTheme currentTheme, boolean success){
        if (binding == null || isDetached()){
            return;
        }
        try {
            if (success) {
                viewModel.applyTheme(currentTheme);
                downloadAnim.cancel();

                startApplyAnimation();
            } else {
                // A rejected download can be tried again with another tap.
                binding.getRoot().setEnabled(true);
                Toast.makeText(getContext(), R.string.msg_download_rejected, Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Failure listener of the download task. Unless the view is already gone, it re-enables both
     * title and root and shows a failure toast.
     */
    private void onDownloadFailed(Exception e){
        try {
            if (binding == null || isDetached()){
                return;
            }
            binding.titleText.setEnabled(true);
            binding.getRoot().setEnabled(true);

            Toast.makeText(getContext(), R.string.msg_download_failed, Toast.LENGTH_SHORT).show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void onCancelClicked(View view) {
        closeFragment();
    }

    private void onApplyClicked(View view) {
        // Checked on every tap, so a theme unlocked by an earlier flow is applied directly.
        if (viewModel.isThemeUnlocked(theme)) {
            applyTheme();
        }else {
            startUnlockFlow();
        }
    }

    /**
     * The toast and the activity start both need a context, which is null once the fragment has
     * left its host.
     */
    private void applyTheme() {
        if (isDetached() || getContext() == null){
            return;
        }
        AnalyticsLogger.logEventWithValue("主题", "应用主题", theme.getId());
        AnalyticsLogger.logEvent("应用主题");
        // Only the runtime classes of the chosen and the currently selected theme are compared.
        // The same class is saved in place with a transition and a toast; a different class goes
        // to SetPasswordActivity with the theme. In both cases the preview then closes.
        if (ObjectsCompat.equals(theme.getClass(),viewModel.getSelectedTheme().getClass())) {

            viewModel.saveTheme(theme);

            TransitionHelper.startTransition(getActivity(), "theme_preview", 300L);

            Toast.makeText(getContext(), R.string.apply_success, Toast.LENGTH_SHORT).show();
        }else {
            SetPasswordActivity.startWithTheme(getContext(), theme);
        }

        closeFragment();
    }

    /**
     * Finishes the badge from wherever the download animation stopped up to 10000 in 300 ms, then
     * applies the theme.
     */
    private void startApplyAnimation() {
        if (isDetached()){
            return;
        }

        final int animationDuration = 300;
        // Reads the level left by the cancelled download animation; badgeIcon must hold a drawable
        // at this point.
        final int animationStartLevel = binding.badgeIcon.getDrawable().getLevel();
        final int animationEndLevel = 10000;

        final ValueAnimator valueAnimator = ValueAnimator.ofInt(animationStartLevel, animationEndLevel);

        valueAnimator.addUpdateListener(ThemePreviewFragment.this::onApplyAnimationUpdate);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setDuration(animationDuration);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                applyTheme();
            }
        });
        valueAnimator.start();
    }

    /**
     * first is the image URL loaded into rightIcon without caching; second is the subtitle text.
     */
    private void showPreview(Pair<String, String> item) {
        if (item != null) {
            GlideApp.with(this)
                    .load(item.first)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.rightIcon);

            binding.subtitleText.setText(item.second);
        }
    }

    private void onRewardAdReady(){

    }

    /**
     * Runs inside the Rx filter; the throws clause matches the RxJava functional interfaces these
     * method references stand for.
     */
    private boolean isTargetAdLoaded(AdLoadedEvent event) throws Exception {
        return getString(R.string.ad_slot_id).equals(event.slotId);
    }

    private void handleRewardAdLoaded(AdLoadedEvent event) throws Exception {
        onRewardAdReady();
    }

    private static void onAdError(Throwable throwable) throws Exception {

    }

    /**
     * VIP users get the indicator INVISIBLE rather than GONE, which keeps its space in the layout;
     * non-VIP users see it.
     */
    private void updateVipState(Boolean isVip){
        binding.loadingIndicator.setVisibility(isVip ? View.INVISIBLE : View.VISIBLE);
    }


    private void onApplyAnimationUpdate(ValueAnimator valueAnimator) {
        if (binding == null || isDetached()){
            return;
        }
        int levelValue = (int) valueAnimator.getAnimatedValue();
        binding.badgeIcon.setImageLevel(levelValue);
    }


    /**
     * Removes this fragment from the activity's fragment manager with slide animations; the list
     * it was added over stays in place.
     */
    public void closeFragment() {
        getAppActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_slide_in, R.anim.anim_slide_out)
                .remove(ThemePreviewFragment.this)
                .commit();

    }

}
