/*
 * Shows the list of lock-screen themes of one type, taken from the fragment arguments, and opens a
 * preview over the activity content when a theme is tapped. The ThemeViewModel is owned by the
 * activity, so the list pages and the preview work on the same theme data and selected theme.
 * onCreate reads the type, onActivityCreated asks the view model to load it, and onViewCreated
 * observes that type's list and the current selection, feeding both into a ThemesAdapter.
 */
package com.vellaria.applock.module.ui.theme;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.databinding.RecyclerBinding;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.model.ThemeType;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;

import java.util.List;

public class ThemeListFragment extends BaseViewModelFragment<RecyclerBinding, ThemeViewModel> {

    private static final String KEY_TYPE = "KEY_TYPE";


    @ThemeType
    private int themeType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme_page;
    }

    @Override
    protected Object getViewModelOwner() {
        // Uses the activity, not the fragment, as view-model owner so that sibling pages and the
        // preview see the same ThemeViewModel.
        return getActivity();
    }

    /**
     * Builds the arguments read in onCreate; ThemeTabsFragment passes 1 for its first tab and 2
     * for its second.
     */
    public static Bundle createArguments(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreate has read themeType, so the load targets this page's type.
        viewModel.loadThemes(themeType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set through createArguments; a bundle without KEY_TYPE falls
        // back to type 1.
        themeType = getArguments().getInt(KEY_TYPE, 1);
    }

    private void onThemeClicked(BaseQuickAdapter collection, View view, int pos) {
        // The item is taken from the adapter data at the clicked position and cast to LockerTheme.
        openThemePreview((LockerTheme) collection.getItem(pos));
    }

    private ThemesAdapter themesAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 4dp converted to pixels once, when the decoration is created.
            int spacing = SizeUtils.dp2px(4.0F);

            @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // Even positions get a doubled left inset and odd ones a doubled right inset. With
                // items paired side by side, the outer edges get 8dp and the middle gap 4dp+4dp.
                // For example, position 2 gets left 8dp, top 4dp, right 4dp and bottom 0.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.set(spacing * 2, spacing, spacing, 0);
                } else {
                    outRect.set(spacing, spacing, spacing * 2, 0);
                }
            }
        });

        themesAdapter = new ThemesAdapter();

        themesAdapter.setOnItemClickListener(ThemeListFragment.this::onThemeClicked);
        binding.recyclerView.setAdapter(themesAdapter);

        viewModel.getThemesByType(themeType).observe(this, ThemeListFragment.this::showThemes);
        // Every selection change rebinds the whole list so the selected mark moves to the new
        // theme.
        viewModel.observeSelectedTheme().observe(this, themesAdapter::setSelectedTheme);
    }

    private void showThemes(List<LockerTheme> themes) {
        themesAdapter.setNewData(themes);
    }


    private void openThemePreview(LockerTheme theme) {
        // The preview is added over content_container rather than replacing it, so this list stays
        // underneath until the preview removes itself.
        getAppActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_slide_in, R.anim.anim_slide_out)
                .add(R.id.content_container, FragmentArgs.newFragmentWithParcelable(ThemePreviewFragment.class, theme))
                .commit();
    }
}
