/*
 * Top-level content of the theme screen. It installs its toolbar as the activity's action bar,
 * pairs a tab strip with a two-page pager whose pages are ThemeListFragments for types 1 and 2,
 * and preloads a native ad. It shares the activity-owned ThemeViewModel with those pages and
 * resets the theme state there in onActivityCreated.
 */
package com.vellaria.applock.module.ui.theme;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.util.RateLimiter;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.databinding.AppBarTabsBinding;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;

import java.util.concurrent.TimeUnit;

public class ThemeTabsFragment extends BaseViewModelFragment<AppBarTabsBinding, ThemeViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme;
    }

    @Override
    protected Object getViewModelOwner() {
        return getAppActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs whenever the host activity is created with this fragment, recreation included.
        viewModel.resetTheme();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set actionbar
        try {
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e){
            e.printStackTrace();
        }

        // The tabs are linked before the adapter exists; TabLayout then builds its tabs from the
        // adapter's page titles once the adapter is set.
        binding.tabs.setupWithViewPager(binding.pager);
        // getChildFragmentManager makes this fragment own the pages, so they are saved and
        // restored with it.
        binding.pager.setAdapter(new ThemeTabsPagerAdapter(getContext(), getChildFragmentManager()));


        // Uses the same ad slot string that ThemePreviewFragment filters AdLoadedEvent on, so a
        // preload finishing here can reach an open preview.
        NativeAdManager.getInstance(getString(R.string.ad_slot_id), getString(R.string.ad_placement),  getString(R.string.ad_key), true,
                new RateLimiter<String>(1L, TimeUnit.MINUTES))
                .preloadAd();
    }

    /**
     * Fixed two-page adapter: position 0 lists type 1 themes and any other position type 2.
     * FragmentPagerAdapter keeps created pages in the fragment manager and calls getItem only for
     * a page it does not yet hold.
     */
    private static final class ThemeTabsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private Context context;

        private ThemeTabsPagerAdapter(Context context, FragmentManager mgr) {
            super(mgr);
            this.context = context;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions other than 0 and 1 fall back to the superclass title.
            switch (position){
                case 0:
                    return context.getString(R.string.tab_title_first);

                case 1:
                    return context.getString(R.string.tab_title_second);
            }
            return super.getPageTitle(position);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position){
                case 0:
                    fragment = FragmentArgs.newFragmentWithBundle(ThemeListFragment.class, ThemeListFragment.createArguments(1));
                    break;
                default:
                    fragment = FragmentArgs.newFragmentWithBundle(ThemeListFragment.class, ThemeListFragment.createArguments(2));
                    break;
            }
            return fragment;
        }
    }


}
