/*
 * Shows the PIN lock. It reads a theme and a small-screen flag from its arguments, themes the
 * number pad and background, and forwards each entered PIN to the activity or the parent fragment.
 * It also resets the pad when the shared view model's result changes.
 */
package com.vellaria.applock.module.ui.locker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.databinding.LockPinBinding;
import com.vellaria.applock.module.model.LockerPinTheme;
import com.vellaria.applock.module.ui.locker.locknumber.AppLockNumberTotalView;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;

import java.io.File;

public class LockerPinFragment extends BaseViewModelFragment<LockPinBinding, LockerViewModel> {
    /**
     * Bundle keys that LockerFragment2 uses when building this fragment.
     */
    public static final String THEME_KEY = "KEY_THEME";
    public static final String RESIZE_IN_SMALL_KEY = "KEY_RESIZE_IN_SMALL";

    private LockerPinTheme theme;
    /**
     * Stays false unless the argument bundle sets RESIZE_IN_SMALL_KEY.
     */
    private boolean resizeInSmall = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_locker_pin;
    }

    @Override
    protected Object getViewModelOwner() {
        return getParentFragment();
    }


    /**
     * Lets the host clear the digits typed so far.
     */
    public void clearInput(){
        binding.numberView.reset();
    }

    /**
     * Input is dropped when neither the activity nor the parent fragment is a PinListener.
     */
    private void dispatchInput(String input) {
        AppLockNumberTotalView.PinListener listener = getNumberCallback();
        if (listener != null) {
            listener.onPinEntered(input);
        }
    }

    @Nullable
    public AppLockNumberTotalView.PinListener getNumberCallback() {
        // The activity takes precedence over the parent fragment.
        if (getActivity() instanceof AppLockNumberTotalView.PinListener) {
            return (AppLockNumberTotalView.PinListener) getActivity();

        } else if (getParentFragment() instanceof AppLockNumberTotalView.PinListener) {
            return (AppLockNumberTotalView.PinListener) getParentFragment();
        }
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with this fragment as owner, so pad resets stop when it is destroyed.
        viewModel.getResult().observe(this, this::applyPinState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A bundle theme under THEME_KEY wins; otherwise the single parcelable argument is
            // cast to LockerPinTheme.
            theme = args.getParcelable(THEME_KEY);
            resizeInSmall = args.getBoolean(RESIZE_IN_SMALL_KEY, false);
        }
        if (theme == null) {
            theme = (LockerPinTheme) FragmentArgs.getParcelableArg(this);
        }

    }


    @Override
    public void onDestroy() {
        if (binding != null) {
            // Releases the number view's resources while the binding still exists.
            binding.numberView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pad is themed and given the vibrate setting before its listener is attached.
        binding.numberView.setup(theme, viewModel.isVibrateEnabled());
        binding.numberView.setListener(this::dispatchInput);


        final String backgroundUrl = theme.getBackgroundUrl();
        if (TextUtils.isEmpty(backgroundUrl)) {
            binding.bgImage.setBackgroundResource(R.drawable.z3);
        } else if (backgroundUrl.startsWith("app_file://")) {
            File file = new File(getContext().getFilesDir(), backgroundUrl.replace("app_file://", ""));
            GlideApp.getRequestManagerForSupportFragment(this)
                    .load(file)
                    .apply(RequestOptions.placeholderOf(R.drawable.z3))
                    .into(binding.bgImage);
        } else {
            GlideApp.getRequestManagerForSupportFragment(this)
                    .load(backgroundUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.z3))
                    .into(binding.bgImage);
        }
        // The bottom margin is zeroed only when resizeInSmall is set and the screen height is below
        // 960.
        if (ScreenUtils.getScreenHeight() < 960 && resizeInSmall) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.numberView.getLayoutParams();
            params.bottomMargin = SizeUtils.dp2px(0.0F);
            binding.numberView.setLayoutParams(params);
        }
    }

    /**
     * Null is ignored. 0 clears the pad at once, 1 clears it after the view's delay, and any other
     * value does nothing.
     */
    private void applyPinState(@Nullable Integer state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case 0:
                binding.numberView.reset();
                break;
            case 1:
                binding.numberView.resetWithDelay();
                break;
            default:
                break;
        }
    }


}
