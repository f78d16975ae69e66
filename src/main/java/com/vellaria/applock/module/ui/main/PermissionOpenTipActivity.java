/*
 * A brief tip screen shown on top of a system settings page. It closes itself after two seconds or
 * when the confirm button is tapped. Every close shows a long toast with the permission tip text.
 * NO_HISTORY means the screen is not kept once the user leaves it.
 */
package com.vellaria.applock.module.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.databinding.ActivityPermissionOpenTipBinding;

public class PermissionOpenTipActivity extends AppCompatActivity {

    private ActivityPermissionOpenTipBinding binding;

    /**
     * Bound to the main looper, so the auto-close runs finish on the UI thread.
     */
    private final Handler autoCloseHandler = new Handler(Looper.getMainLooper());

    private final Runnable autoCloseRunnable = this::finish;

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionOpenTipActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }


    @Override
    public void finish() {
        // Removing the pending auto-close means a button tap does not lead to a second finish call
        // and a second toast.
        autoCloseHandler.removeCallbacks(autoCloseRunnable);
        super.finish();
        // Zero resources turn off the exit animation.
        overridePendingTransition(0, 0);
        Toast.makeText(this, getText(AppResources.ModuleStringR.permission_open_tip), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.activity_permission_open_tip);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        // Closes the tip after 2000 ms unless the user has already tapped confirm.
        autoCloseHandler.postDelayed(autoCloseRunnable, 2000L);
    }

    @Override
    protected void onDestroy() {
        autoCloseHandler.removeCallbacks(autoCloseRunnable);
        super.onDestroy();
        // The binding is cleared after super.onDestroy so the destroyed views are not kept alive
        // by this field.
        binding = null;
    }

    private void onConfirmClick(View view) {
        finish();
    }
}
