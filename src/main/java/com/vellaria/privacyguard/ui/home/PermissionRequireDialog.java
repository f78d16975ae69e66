/*
 * Full-screen, bottom-aligned dialog that lists up to two permission rows and reports the user's
 * choice to an OnOptionSelectedListener as an int result. Row 1 tracks usage-stats access and row
 * 2 all-files access; mode decides which rows are visible, and refreshPermissionStates paints each
 * as granted or not. Row taps report RESULT_FIRST or RESULT_SECOND and the cancel button reports
 * RESULT_CANCEL, none of them dismissing the dialog. Only the close button dismisses, and it
 * reports nothing.
 */
package com.vellaria.privacyguard.ui.home;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.applock.databinding.DialogPermissionRequireBinding;
import com.vellaria.applock.privacy.guard.R;
import com.vellaria.commonutils.FragmentScopedValue;
import com.vellaria.commonutils.PermissionUtils2;

public class PermissionRequireDialog extends DialogFragment {
    /**
     * Wrapped in a FragmentScopedValue tied to this fragment; set in onCreateView and read through
     * getValue.
     */
    private FragmentScopedValue<DialogPermissionRequireBinding> binding;
    /**
     * Supplied only through newInstance or show and cleared in onDestroy, so every use is
     * null-checked.
     */
    private OnOptionSelectedListener listener;

    /**
     * Modes are compared for equality with each constant in onViewCreated, not combined as bit
     * flags.
     */
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_BOTH = 4;

    /**
     * Values passed to onOptionSelected.
     */
    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_FIRST = 1;
    public static final int RESULT_SECOND = 2;
    private int mode;


    public interface OnOptionSelectedListener {
        void onOptionSelected(int result);
    }

    public PermissionRequireDialog() {
        // An instance made with this constructor, such as one the framework recreates, shows both
        // rows.
        mode = MODE_BOTH;
    }

    /**
     * Builds the dialog without showing it; the caller must show it.
     */
    public static PermissionRequireDialog newInstance(final int mode, final OnOptionSelectedListener listener) {
        PermissionRequireDialog dialog = new PermissionRequireDialog();
        dialog.listener = listener;
        dialog.mode = mode;
        return dialog;
    }

    public static PermissionRequireDialog show(final FragmentManager fm, final int mode, final OnOptionSelectedListener listener) {
        PermissionRequireDialog dialog = new PermissionRequireDialog();
        try {
            dialog.listener = listener;
            dialog.mode = mode;
            // If show throws, for example because the manager has already saved its state, the
            // exception is printed and sent to Crashlytics, and the unshown dialog is still
            // returned.
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.recordException(e);
        }
        return dialog;
    }

    private void onFirstOptionClicked(View v) {
        if (listener != null) {
            listener.onOptionSelected(RESULT_FIRST);
        }
    }

    private void onSecondOptionClicked(View v) {
        if (listener != null) {
            listener.onOptionSelected(RESULT_SECOND);
        }
    }

    public void refreshPermissionStates() {
        try {
            // Granted rows get the blue stroke and selected icon, others gray and unselected. It
            // is public so the host can repaint after permissions change. An exception stops the
            // update partway and is printed.
            if (PermissionUtils2.isAllFilesAccessGranted()) {
                binding.getValue().rlPermit2.setBackgroundResource(R.drawable.dialog_stroke_blue);
                binding.getValue().permitSelectIcon2.setBackgroundResource(R.mipmap.ic_permit_sel);
            } else {
                binding.getValue().rlPermit2.setBackgroundResource(R.drawable.dialog_stroke_gray);
                binding.getValue().permitSelectIcon2.setBackgroundResource(R.mipmap.ic_permit_unsel);
            }
            if (PermissionUtils2.hasUsageStatsAccess(getContext())) {
                binding.getValue().rlPermit1.setBackgroundResource(R.drawable.dialog_stroke_blue);
                binding.getValue().permitSelectIcon1.setBackgroundResource(R.mipmap.ic_permit_sel);
            } else {
                binding.getValue().rlPermit1.setBackgroundResource(R.drawable.dialog_stroke_gray);
                binding.getValue().permitSelectIcon1.setBackgroundResource(R.mipmap.ic_permit_unsel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPermissionRequireBinding binding;
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_permission_require, container, false);
        // The local binding shadows the field; only the wrapped value is kept.
        this.binding = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener when the fragment is destroyed; later clicks are then ignored by the
        // null checks.
        listener = null;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getValue().setListener(new OnPermissionDialogListener() {
            @Override
            public void onCloseClicked() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClicked() {
                if (listener != null) {
                    listener.onOptionSelected(RESULT_CANCEL);
                }
            }
        });

        // Row 2 appears only on API 30 and up, and only when mode is MODE_BOTH or MODE_SECOND.
        // Example: MODE_SECOND on API 29 hides both rows, while MODE_FIRST on API 31 shows only
        // row 1.
        if (Build.VERSION.SDK_INT >= 30) {
            binding.getValue().rlPermit2.setVisibility((mode == MODE_BOTH || mode == MODE_SECOND) ? View.VISIBLE : View.GONE);
        } else {
            binding.getValue().rlPermit2.setVisibility(View.GONE);
        }
        // Each icon copies its row's visibility, so this must follow the row's setVisibility.
        binding.getValue().permitSelectIcon2.setVisibility(binding.getValue().rlPermit2.getVisibility());
        binding.getValue().rlPermit1.setVisibility((mode == MODE_BOTH || mode == MODE_FIRST) ? View.VISIBLE : View.GONE);
        binding.getValue().permitSelectIcon1.setVisibility(binding.getValue().rlPermit1.getVisibility());
        binding.getValue().rlPermit1.setOnClickListener(it -> onFirstOptionClicked(it));
        binding.getValue().rlPermit2.setOnClickListener(it -> onSecondOptionClicked(it));

        // Paints the initial granted state after the rows are set up.
        refreshPermissionStates();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            final Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent background and no decor padding let the layout draw edge to
                // edge; the window then fills the screen and sits at the bottom.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.BOTTOM);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.recordException(e);
        }

    }

    public interface OnPermissionDialogListener {
        void onCloseClicked();

        void onCancelClicked();
    }
}
