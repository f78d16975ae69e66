/*
 * Shows UninstallTipFragment in a keyguard-dialog window started outside any task history. The
 * start method packs the app name, file path and size into extras, and onCreate hands them to the
 * fragment. Back presses do nothing and the exit has no animation, so the screen closes only
 * through a finish() call.
 */
package com.vellaria.applock.module.ui.uninstall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.vellaria.applock.module.AppResources;
import com.vellaria.basemodule.ui.BaseActivity;

public class UninstallAppTipActivity extends BaseActivity {


    /**
     * Called in onCreate before setContentView; the window draws in the screen area without layout
     * limits and may be shown over the keyguard type.
     */
    private void setupWindow() {
        getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
    }

    /**
     * NEW_TASK lets a non-activity context start this screen, and NO_HISTORY drops it once the
     * user leaves. Any failure to start is only printed, so callers get no error.
     */
    public static void start(Context context, String appName, String path, long size) {
        try {
            Intent intent = new Intent(context, UninstallAppTipActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_APP_NAME, appName);
            intent.putExtra(EXTRA_FILE_PATH, path);
            intent.putExtra(EXTRA_FILE_SIZE, size);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while the tip is shown.
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the closing transition is replaced with none.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setContentView(AppResources.LayoutIds.activity_uninstall_app_tip);
        // Adds the fragment from the intent on every create, a re-created one included. A missing
        // size falls back to 4096, matching the fragment default.

            try {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(AppResources.ViewIds.fragment_container, UninstallTipFragment.newInstance(
                                getIntent().getStringExtra(EXTRA_APP_NAME),
                                getIntent().getStringExtra(EXTRA_FILE_PATH),
                                getIntent().getLongExtra(EXTRA_FILE_SIZE, 4096)
                                )
                        ).commitAllowingStateLoss();
            } catch (Exception e) {
                // If the fragment cannot be added, the empty screen is closed at once.
                finish();
            }


    }

    /**
     * Extra keys shared by start and onCreate; both sides must use the same constants.
     */
    private static final String EXTRA_APP_NAME = "KEY_APP_NAME";
    private static final String EXTRA_FILE_PATH = "KEY_FILE_PATH";
    private static final String EXTRA_FILE_SIZE = "KEY_FILE_SIZE";
}
