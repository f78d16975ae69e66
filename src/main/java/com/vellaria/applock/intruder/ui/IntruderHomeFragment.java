package com.vellaria.applock.intruder.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.ObjectsCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.vellaria.applock.intruder.R;
import com.vellaria.applock.intruder.databinding.IntruderMainBinding;
import com.vellaria.applock.intruder.model.IntruderModel;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.commonutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class IntruderHomeFragment extends BaseViewModelFragment<IntruderMainBinding, IntruderViewModel> {
    /**
     * Matched in onRequestPermissionsResult to tell the camera request apart from others.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 21;

    private RecentIntruderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intruder_main;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Marks the photos as seen before the observers below are attached.
        viewModel.loadData();

        // Each observer drives one part of the screen: recent photos, the camera switch and the
        // count buttons.
        viewModel.getModels().observe(this, this::showRecent);
        viewModel.getEnabled().observe(this, this::updateCameraState);
        viewModel.getNewTakeNum().observe(this, this::updateCountControls);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stores the outcome in the view model, and the getEnabled observer redraws the camera
        // state from it.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                viewModel.setEnabled(true);
            } else {
                viewModel.setEnabled(false);
                // True means the user can still be asked, so OK asks again. False, as after "don't
                // ask again", means only the settings screen can grant it.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Snackbar.make(binding.getRoot(), R.string.camera_permission_required, Snackbar.LENGTH_INDEFINITE)
                            .setAction(android.R.string.ok, this::onRequestPermissionClick)
                            .show();
                } else {
                    Snackbar.make(binding.getRoot(), R.string.camera_permission_required, Snackbar.LENGTH_INDEFINITE)
                            .setAction(android.R.string.ok, IntruderHomeFragment::onOpenPermissionSettings)
                            .show();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any failure setting up the toolbar is only logged, so the rest of the view is still
        // wired.
        try {
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //recyclerView
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new RecentIntruderAdapter();
        binding.recyclerView.setAdapter(adapter);
        //buttons
        binding.buttonPrimary.setOnClickListener(this::onSetupClick);
        binding.buttonTertiary.setOnClickListener(this::onSettingsClick);
        binding.imageLogo.setOnClickListener(this::onPhotoSettingsClick);
        binding.buttonSecondary.setOnClickListener(this::onViewAllClick);
        binding.imageIcon1.setOnClickListener(this::onClearClick);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This adapter holds models directly, with no header rows, so every position casts to
        // IntruderModel.
        IntruderModel model = (IntruderModel) adapter.getItem(position);
        IntruderDetailActivity.start(getContext(), model);
    }

    private void requestCameraPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
    }

    //region Listeners
    private void onSetupClick(View view) {
        viewModel.increaseTakeNum();
    }

    private void onSettingsClick(View view) {
        viewModel.decreaseTakeNum();
    }

    private void onPhotoSettingsClick(View view) {
        viewModel.toggleEnabled();
    }

    private void onViewAllClick(View view) {
        IntruderListActivity.start(getContext());
    }

    private void onClearClick(View view) {
        if (adapter.getItemCount() > 0) {
            showClearDialog();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.intruder_empty), Toast.LENGTH_SHORT).show();
        }
    }

    private void showClearDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.clear_intruders_confirm)
                .setNegativeButton(android.R.string.cancel, IntruderHomeFragment::onCancelClick)
                .setPositiveButton(android.R.string.yes, this::onClearConfirmed)
                .show();
    }

    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onClearConfirmed(DialogInterface dialog, int which) {
        viewModel.deleteAll();
        dialog.cancel();
    }

    private static void onOpenPermissionSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    private void onRequestPermissionClick(View view) {
        requestCameraPermission();
    }
    //endregion

    //region Ui Update
    private void updateCountControls(Integer newSize) {
        // Decrease is enabled only above 1 and increase only below 5, so these buttons keep the
        // count within 1 to 5.
        if (newSize > 1) {
            binding.buttonTertiary.setEnabled(true);
        } else {
            binding.buttonTertiary.setEnabled(false);
        }

        if (newSize < 5) {
            binding.buttonPrimary.setEnabled(true);
        } else {
            binding.buttonPrimary.setEnabled(false);
        }

        showCount(newSize);
    }

    private void updateCameraState(Boolean enabled) {
        // With permission missing, only a request is made. The result sets enabled again and
        // re-runs this method, which then draws the on or off state.
        if (enabled) {
            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                requestCameraPermission();
            } else {
                binding.imageLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_on));
                binding.textSubtitle.setText(getResources().getString(R.string.intruder_enabled));
            }
        } else {
            binding.imageLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_off));
            binding.textSubtitle.setText(getResources().getString(R.string.intruder_disabled));
        }
    }

    private void showRecent(List<IntruderModel> models) {
        // Shows at most three models. With five models, three are shown and the view-all button
        // appears.
        adapter.lastDate = null;
        adapter.setNewData(models.subList(0, Math.min(3, models.size())));
        if (models.size() > 3) {
            binding.buttonSecondary.setVisibility(View.VISIBLE);
        } else {
            binding.buttonSecondary.setVisibility(View.GONE);
        }
        // Called after setNewData so the item count reflects the new list.
        updateEmptyView();
    }

    // Shows the count in the message and highlights it.
    private void showCount(int number) {
        String number_str = String.valueOf(number);
        String message_temp = String.format(getResources().getString(R.string.intruder_take_num_format), number_str);
        // Highlights the first place the number's text appears in the formatted message. For the
        // count 3 and a message starting with "3 ", the span covers index 0 to 1.
        int index = message_temp.indexOf(number_str);
        int end = index + number_str.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(message_temp);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.intruder_highlight));
        builder.setSpan(span, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.textMessage.setText(builder);
        binding.textTitle.setText(number_str);
    }


    private void updateEmptyView() {
        if (adapter.getItemCount() > 0) {
            binding.layoutFooter.setVisibility(View.GONE);
        } else {
            binding.layoutFooter.setVisibility(View.VISIBLE);
            // Posted so it runs after layout, when layoutContent has a measured height.
            binding.layoutFooter.post(this::adjustListTopMargin);
        }
    }

    private void adjustListTopMargin() {
        // The posted call can run after the view is gone. It returns when binding is null.
        if (binding == null) {
            return;
        }
        int contentHeight = binding.layoutContent.getHeight();
        // Example: content 600px plus 50dp (150px at density 3) gives a 750px margin. On a 1920px
        // screen the footer is 1170px tall.
        int margin = contentHeight + SizeUtils.dp2px(50);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.layoutFooter.getLayoutParams();
        layoutParams.topMargin = margin;
        layoutParams.height = ScreenUtils.getScreenHeight() - margin;
        binding.layoutFooter.setLayoutParams(layoutParams);
    }
    //endregion

    //region RecentIntruderAdapter
    private static class RecentIntruderAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<IntruderModel, com.chad.library.adapter.base.BaseViewHolder> {
        /**
         * Cleared before each delivery of the list, so the date row appears only when an item's day
         * differs from the item bound just before it.
         */
        private String lastDate;

        private RecentIntruderAdapter() {
            super(R.layout.item_intruder_recent, new ArrayList<>());
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, IntruderModel item) {
            String date = TimeUtils.formatDate(item.date, "yyyy/MM/dd");
            String time = TimeUtils.formatDate(item.date, "HH:mm");

            if (!ObjectsCompat.equals(date, lastDate)) {
                lastDate = date;
                helper.setVisible(R.id.layout_date, true);
                helper.setText(R.id.tv_date, date);
            } else {
                helper.setVisible(R.id.layout_date, false);
            }

            helper.setText(R.id.tv_time, time);

            (Glide.with(helper.itemView))
                    .load(item.photoFilePath)
                    .into((ImageView) helper.getView(R.id.iv_photo));

            // For an uninstalled package, the lookup fails and is logged, and the icon view is not
            // loaded.
            try {
                ApplicationInfo info = mContext.getPackageManager()
                        .getApplicationInfo(item.packageName, PackageManager.GET_META_DATA);

                GlideApp.getRequestManagerForView(helper.itemView)
                        .load(info)
                        .into((ImageView) helper.getView(R.id.iv_app_icon));

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String app_name = AppUtils.getAppName(item.packageName);
            helper.setText(R.id.tv_app_name,
                    String.format(mContext.getString(R.string.intruder_app_format), app_name));
        }
    }
    //endregion
}
