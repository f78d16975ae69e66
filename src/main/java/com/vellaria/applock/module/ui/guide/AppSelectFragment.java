/*
 * Screen where the user picks apps to lock from a sectioned list and saves the choice. The view
 * model emits app models one at a time; onActivityCreated maps each to an AppSection and appends
 * it to the adapter created in onViewCreated, and loading starts only after the observer is
 * attached. Tapping a row flips its selection and refreshes the confirm button, which shows the
 * selected count and is enabled only when at least one app is selected. Confirming saves the
 * selected apps through the view model and notifies the host if it implements SelectionListener.
 */
package com.vellaria.applock.module.ui.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Transformations;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.databinding.RecyclerContentBindingBase;
import com.vellaria.applock.module.model.AppSection;
import com.vellaria.basemodule.ui.BaseViewModelFragment;

import java.util.ArrayList;
import java.util.Locale;

import mapper.AppSectionMapper;

/**
 * 应用筛选fragement
 */
public class  AppSelectFragment extends BaseViewModelFragment<RecyclerContentBindingBase, AppSelectViewModel>  {

    /**
     * Created in onViewCreated; it holds both the rows and their selection state.
     */
    private AppListAdapter adapter;


    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach.
     */
    private SelectionListener listener;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.appSelectFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // onActivityCreated runs after onViewCreated, so the adapter exists before the first
        // section arrives. Observing with the view's lifecycle owner ends delivery when the view
        // is destroyed.
        Transformations.map(viewModel.getApps(), AppSectionMapper.create()).observe(getViewLifecycleOwner(), this::appendSection);
        viewModel.loadApps();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        adapter = new AppListAdapter(new ArrayList<>());

        binding.listView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemToggled);

        binding.titleText.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Each emission appends one row and then recounts the selection.
     */
    private void appendSection(AppSection section) {
        adapter.addData(section);
        updateConfirmButton();
    }

    /**
     * The adapter parameter here is the one passed to the click callback. Writing the same section
     * back at its position rebinds that row so its mark is redrawn.
     */
    private void onItemToggled(BaseQuickAdapter adapter, View view, int position) {
        AppSection section = (AppSection) adapter.getData().get(position);
        section.switchSelected();

        adapter.setData(position, section);
        updateConfirmButton();
    }

    private void updateConfirmButton() {

        // Example: five rows with two selected produce the count 2 and an enabled button.
        // Locale.US keeps the digits in ASCII form.
        if (adapter == null || adapter.getData().size() <= 0) {
            //列表为空时禁用确定按钮
            binding.titleText.setText(String.format(Locale.US, getString(AppResources.ModuleStringR.selectedCountFormat), 0));
            binding.titleText.setBackgroundResource(AppResources.ModuleColorR.buttonDisabled);
            binding.titleText.setEnabled(false);
        }


        int selected = adapter.getSelectedCount();
        binding.titleText.setText(String.format(Locale.US, getString(AppResources.ModuleStringR.selectedCountFormat), selected));

        if (selected == 0) {
            binding.titleText.setBackgroundResource(AppResources.ModuleColorR.buttonDisabled);
            binding.titleText.setEnabled(false);

        } else {
            binding.titleText.setBackgroundResource(AppResources.ModuleColorR.buttonEnabled);
            binding.titleText.setEnabled(true);
        }
    }

    private void onConfirmClicked(View view) {

        // The button is disabled when nothing is selected, so this normally saves a non-empty
        // list.
        viewModel.saveSelected(adapter.getSelectedApps());

        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the listener null, and confirming
        // then only saves.
        if (context instanceof SelectionListener) {
            listener = (SelectionListener) context;
        }
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }
}
