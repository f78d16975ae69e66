/*
 * Shows the installed apps as a sectioned list in which tapping a row locks or unlocks that app.
 * onViewCreated sets up the toolbar and creates the adapter. onActivityCreated then maps the view
 * model's app list into AppSection rows, observes them and starts loading, so the adapter exists
 * before showApps can run. Each click goes to the view model, which updates the repository, and
 * the row is redrawn in place.
 */
package com.vellaria.applock.module.ui.applist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Transformations;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.applock.module.databinding.LoadingToolbarBinding;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.model.AppSection;
import com.vellaria.applock.module.ui.guide.AppListAdapter;
import com.vellaria.basemodule.ui.BaseViewModelFragment;

import java.util.ArrayList;
import java.util.List;

import mapper.AppSectionMapper;

public class AppListFragment extends BaseViewModelFragment<LoadingToolbarBinding, AppListViewModel> {


    private AppListAdapter appAdapter;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.fragment_app_list;
    }


    /**
     * Replaces all rows with the mapped sections and hides the loading indicator. It also runs for
     * the empty list the view model publishes on a load error, so the indicator is hidden in that
     * case too.
     */
    private void showApps(List appGroups){
        appAdapter.setNewData(appGroups);
        binding.loadingIndicator.setVisibility(View.GONE);
    }

    /**
     * Header rows are ignored. The repository is updated from the state before the toggle; then
     * switchSelected flips the row and the row is replaced at position.
     */
    private void onAppClicked(BaseQuickAdapter adapter, View view, int position) {
        AppSection data = (AppSection) adapter.getData().get(position);
        if (data.isHeader) {
            return;
        }

        if (data.isSelected()) {
            viewModel.unlockApp(data.t);
        } else {
            viewModel.lockApp(data.t);
        }

        data.switchSelected();
        adapter.setData(position, data);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        Transformations.map(viewModel.getApps(), AppSectionMapper.toSections())
                .observe(getViewLifecycleOwner(), this::showApps);

        // Starts the load each time this runs; its result reaches showApps through the observer
        // above.
        viewModel.loadApps();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any exception while setting up the action bar, such as a null from getSupportActionBar,
        // is only printed, so the list below is still set up.
        try {
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        appAdapter = new AppListAdapter(new ArrayList<>());

        binding.recyclerView.setAdapter(appAdapter);

        appAdapter.setOnItemClickListener(this::onAppClicked);

    }




}
