/*
 * Shows the intruder records in a view pager, one photo page per record, and lets the user delete
 * the record on screen. Setup runs in order: onCreate reads the record to open and enables the
 * menu, onViewCreated sets up the toolbar and the adapter, and onActivityCreated starts observing
 * the view model, whose list is sorted newest first. Each new list replaces the adapter's data.
 * The first list also moves the pager to the requested record, and an empty list closes the
 * activity. Deleting goes through a confirm dialog to the view model, and the new list comes back
 * through the same observer.
 */
package com.vellaria.applock.intruder.ui;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.vellaria.applock.intruder.R;
import com.vellaria.applock.intruder.databinding.IntruderItemBinding;
import com.vellaria.applock.intruder.databinding.IntruderPagerBinding;
import com.vellaria.applock.intruder.model.IntruderModel;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.basemodule.ui.BaseBindingFragment;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.commonutils.TimeUtils;

import java.util.List;

public class IntruderPagerFragment extends BaseViewModelFragment<IntruderPagerBinding, IntruderViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intruder_pager;
    }

    /**
     * Created in onViewCreated. showModels and the delete menu rely on it being set before the
     * observer first fires.
     */
    private PhotoPagerAdapter pagerAdapter;

    /**
     * The record to open on, taken from the fragment arguments. Only the first showModels call
     * uses it, and then it is cleared.
     */
    private IntruderModel pendingModel;

    /**
     * One pager page. It loads the photo file, the icon of the recorded package and the time of
     * capture, all from the record passed as its parcelable argument.
     */
    public static class IntruderPhotoFragment extends BaseBindingFragment<IntruderItemBinding> {

        private IntruderModel model;

        @Override
        protected int getLayoutId() {
            return R.layout.item_intruder_photo;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Read in onCreate, so the model is set before onViewCreated uses it.
            model = FragmentArgs.getParcelableArg(this);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            GlideApp.with(this).load(model.photoFilePath).into(binding.photo);

            try {
                PackageManager pm = getContext().getPackageManager();
                // Throws NameNotFoundException when the package is not installed. The error is
                // then logged, the icon view is left unloaded and the time is still set.
                ApplicationInfo ai = pm.getApplicationInfo(model.packageName, PackageManager.GET_META_DATA);
                GlideApp.with(this)
                        .load(ai)
                        .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                        .into(binding.appIcon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Shows only hours and minutes with no date; for example, a capture at 14:05 shows
            // 14:05.
            binding.time.setText(TimeUtils.formatDate(model.date, "HH:mm"));
        }
    }

    /**
     * Page adapter over the sorted record list. FragmentStatePagerAdapter keeps only saved state
     * for pages that are off screen.
     */
    private static class PhotoPagerAdapter extends FragmentStatePagerAdapter {


        private List<IntruderModel> models;

        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // With no list yet, there are no pages.
            return models == null ? 0 : models.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its record as a parcelable argument, which
            // IntruderPhotoFragment.onCreate reads back.
            return FragmentArgs.newFragmentWithParcelable(IntruderPhotoFragment.class, models.get(position));
        }

        public IntruderModel getModel(int index) {
            // Returns null for an index past the end or when no list has arrived yet;
            // showDeleteDialog ignores null.
            if (models == null || models.size() <= index) {
                return null;
            }
            return models.get(index);
        }

        public void setModels(List<IntruderModel> models) {
            this.models = models;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so a deleted record's page does not stay on screen.
            return POSITION_NONE;
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer is tied to this fragment's lifecycle. The adapter already exists at this
        // point because onViewCreated runs first.
        viewModel.getModels().observe(this, this::showModels);

    }

    private void showModels(List<IntruderModel> models) {
        if (models == null || models.isEmpty()) {
            // An empty list, for example after the last photo is deleted, closes the screen.
            finishActivity();
            return;
        }
        pagerAdapter.setModels(models);
        int index = 0;
        if (pendingModel != null) {
            // indexOf matches by equals on all fields. For example, a sorted list with dates 300,
            // 200, 100 and a pending record dated 200 gives index 1. A record no longer present
            // gives -1, and the page is not moved.
            index = models.indexOf(pendingModel);
            // Cleared so that later lists, for example after a delete, go to index 0 and show the
            // newest record.
            pendingModel = null;
        }
        if (index >= 0) {
            binding.pager.setCurrentItem(index);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingModel = FragmentArgs.getParcelableArg(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.intruder_pager, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.intruder_delete) {
            // Deletes the photo of the page shown.
            showDeleteDialog(pagerAdapter.getModel(binding.pager.getCurrentItem()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //set toolbar and backkey
        try {
            // Any exception while setting up the toolbar is logged, and the adapter is still set
            // up afterwards.
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses the child fragment manager, since the pages are fragments nested inside this one.
        pagerAdapter = new PhotoPagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(pagerAdapter);

    }

    private static void onCancel(DialogInterface dialog, int which) {
        // Closes the dialog without deleting anything.
        dialog.cancel();
    }

    private void onDeleteConfirmed(IntruderModel selectedModel, DialogInterface dialog, int which) {
        // The repository removes the record and posts the new list, which reaches showModels
        // through the observer.
        viewModel.deleteModel(selectedModel);
    }

    private void showDeleteDialog(IntruderModel selectedModel) {
        // No record is on screen, so no dialog is shown.
        if (selectedModel == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.intruder_delete_confirm)
                .setNegativeButton(android.R.string.cancel, IntruderPagerFragment::onCancel)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> onDeleteConfirmed(selectedModel, dialog, which))
                .show();
    }
}
