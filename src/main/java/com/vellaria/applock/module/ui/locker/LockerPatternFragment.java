/*
 * Shows the pattern lock. The theme arrives as a parcelable argument and sets the background, the
 * node images and the line look of Lock9View. Each gesture is forwarded to the host activity or to
 * the parent fragment, whichever implements the callback.
 */
package com.vellaria.applock.module.ui.locker;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.databinding.LockPatternBinding;
import com.vellaria.applock.module.model.LockerPatternTheme;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.commonutils.BitmapLoader;

import java.io.File;

/**
 * Its view model is looked up with the parent fragment as owner.
 */
public class LockerPatternFragment extends BaseViewModelFragment<LockPatternBinding, LockerViewModel> {

    private LockerPatternTheme theme;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_locker_pattern;
    }

    @Override
    protected Object getViewModelOwner() {
        return getParentFragment();
    }

    /**
     * The activity is checked before the parent fragment, and null drops the gesture. The lookup
     * runs on every gesture, so it follows the current host.
     */
    @Nullable
    public Lock9View.GestureCallback getGestureCallback() {
        if (getActivity() instanceof Lock9View.GestureCallback) {
            return (Lock9View.GestureCallback) getActivity();
        } else if (getParentFragment() instanceof Lock9View.GestureCallback) {
            return (Lock9View.GestureCallback) getParentFragment();
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object themeArg = FragmentArgs.getParcelableArg(this);
        // An argument of any other type is treated like a missing one.
        theme = themeArg instanceof LockerPatternTheme ? (LockerPatternTheme) themeArg : null;
        // finishActivity() does not end this method. onViewCreated skips the setup when theme
        // is null.
        if (theme == null) {
            finishActivity();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the bitmaps held by the lock view.
        binding.lockView.releaseBitmaps();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (theme == null) {
            return;
        }
        final String backgroundUrl = theme.getBackgroundUrl();
        if (TextUtils.isEmpty(backgroundUrl)) {
            binding.toggleImage.setBackgroundResource(R.drawable.z3);
        } else if (backgroundUrl.startsWith("app_file://")) {
            File file = new File(getContext().getFilesDir(), backgroundUrl.replace("app_file://", ""));
            GlideApp.getRequestManagerForSupportFragment(this)
                    .load(file)
                    .apply(RequestOptions.placeholderOf(R.drawable.z3))
                    .into(binding.toggleImage);
        } else {
            GlideApp.getRequestManagerForSupportFragment(this)
                    .load(backgroundUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.z3))
                    .into(binding.toggleImage);
        }

        binding.lockView.setVibrateState(true);
        binding.lockView.setGestureCallback(new Lock9View.GestureCallback() {
            @Override
            public void onPatternDetected(@androidx.annotation.NonNull int[] pIntArray) {
                Lock9View.GestureCallback callback = getGestureCallback();
                if (callback != null) {
                    callback.onPatternDetected(pIntArray);
                }
            }

            @Override
            public void onPatternStarted(@androidx.annotation.NonNull int[] pIntArray) {
                Lock9View.GestureCallback callback = getGestureCallback();
                if (callback != null) {
                    callback.onPatternStarted(pIntArray);
                }
            }
        });

        // Builds the normal and selected node images from the theme's button sources.
        BitmapDrawable normalImg = new BitmapDrawable(BitmapLoader.loadBitmap(getContext(), theme.getButtonSrc().normal));
        BitmapDrawable selectedImg = new BitmapDrawable(BitmapLoader.loadBitmap(getContext(), theme.getButtonSrc().selected));

        binding.lockView.setDrawables(normalImg, selectedImg);


        // With the hide-path setting on, lines are transparent and the traced path is hidden. The
        // line width is then left at the view's default.
        if (viewModel.isHidePathEnabled()){
            binding.lockView.setLineColor(Color.TRANSPARENT);
        } else {
            binding.lockView.setLineColor(theme.getLineColor());
            binding.lockView.setLineWidth(theme.getLineWidth());
        }

        // This overrides the setVibrateState(true) above, so the final state follows
        // isVibrateEnabled().
        binding.lockView.setVibrateState(viewModel.isVibrateEnabled());

    }

}
