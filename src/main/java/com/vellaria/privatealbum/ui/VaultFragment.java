/*
 * Shows the vault's two-tab screen of hidden photos and videos, with an add button and an optional
 * promotion banner. onCreate reads the promotion UTM string from the fragment arguments.
 * onViewCreated then sets up the toolbar, wires the add button to whichever tab is showing, builds
 * a two-page adapter tied to the tab strip, and decides whether the banner is visible. The same
 * UTM string becomes the store referrer when the banner is tapped.
 */
package com.vellaria.privatealbum.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import analytics.AnalyticsLogger;

import com.vellaria.basemodule.ui.BaseBindingFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.basemodule.vip.VipManager;
import com.vellaria.commonutils.AppStoreUtils;
import com.vellaria.commonutils.PackageUtils;
import com.vellaria.privatealbum.AppResources;
import com.vellaria.privatealbum.databinding.MainTabsBinding;
import com.vellaria.privatealbum.ui.photo.HiddenAlbumFragment;
import com.vellaria.privatealbum.ui.selectphoto.AddHidePhotoActivity;
import com.vellaria.privatealbum.ui.selectvideo.AddHideVideoActivity;
import com.vellaria.privatealbum.ui.video.AlbumListFragment;

public class VaultFragment extends BaseBindingFragment<MainTabsBinding> {

    private VaultPagerAdapter pagerAdapter;

    private String promoteUtm;

    /**
     * The banner shows only for non-VIP users who lack the CALCULATOR_PACKAGE app, and the display
     * event is logged each time it is shown.
     */
    private void setupCalculatorBanner() {
        if (!VipManager.getInstance().isVip() && !PackageUtils.isPackageInstalled(getContext(), CALCULATOR_PACKAGE)) {
            binding.lyPromoteBanner.setVisibility(View.VISIBLE);
            AnalyticsLogger.logEvent("\u63a8\u5e7f", "VaultBanner", "\u5c55\u793acalculator");
        } else {
            binding.lyPromoteBanner.setVisibility(View.GONE);
        }

        // The listener is attached even when the banner is gone, but a gone view receives no taps.
        binding.lyPromoteBanner.setOnClickListener(this::onCalculatorBannerClick);
    }

    private void onCalculatorBannerClick(View view){
        // A null UTM, which happens when the activity was started without one, is sent as the
        // referrer "none".
        AppStoreUtils.openMarketAppWithReferrer(getContext(), CALCULATOR_PACKAGE, promoteUtm == null ? "none" : promoteUtm);
        AnalyticsLogger.logEvent("\u63a8\u5e7f", "VaultBanner", "\u70b9\u51fbcalculator");
    }


    private void onAddClick(View view) {

        // Page 0 is the photo tab, so any other page opens the video picker.
        if (binding.viewPager.getCurrentItem() == 0) {
            AddHidePhotoActivity.start(getContext());
        } else {
            AddHideVideoActivity.start(getContext());
        }
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.fragment_vault;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        promoteUtm = FragmentArgs.getStringArg(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Failures here are only printed, so the button, pager and banner setup below still
            // runs.
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        binding.btnFab.setOnClickListener(this::onAddClick);


        // The child fragment manager is used because the pages live inside this fragment.
        pagerAdapter = new VaultPagerAdapter(getContext(), getChildFragmentManager());

        binding.viewPager.setAdapter(pagerAdapter);

        // The tab strip takes its labels from getPageTitle and follows page changes.
        binding.tabs.setupWithViewPager(binding.viewPager);


        setupCalculatorBanner();
    }

    private static class VaultPagerAdapter extends FragmentPagerAdapter{

        private Context context;

        public VaultPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Only positions 0 and 1 occur because getCount is 2, so the pager never reaches the
            // defaults.
            switch (position){
                case 0: return context.getString(AppResources.StringRes.tab_photos);
                case 1: return context.getString(AppResources.StringRes.tab_videos);
                default: return "";
            }
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0: return FragmentArgs.newFragment(HiddenAlbumFragment.class);
                case 1: return FragmentArgs.newFragment(AlbumListFragment.class);
                default: return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    public static final String CALCULATOR_PACKAGE = "com.keepsafe.calculator";
}
