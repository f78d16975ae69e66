/*
 * Sectioned list adapter for choosing apps. Header rows show a title, and item rows show the app
 * name, a checked or unchecked mark, and an icon that Glide loads from the app's ApplicationInfo.
 * Selection state lives on each AppSection, so getSelectedApps and getSelectedCount rescan the
 * whole list on every call.
 */
package com.vellaria.applock.module.ui.guide;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.model.AppModel;
import com.vellaria.applock.module.model.AppSection;
import com.vellaria.basemodule.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends BaseSectionQuickAdapter<AppSection, BaseViewHolder> {
    public AppListAdapter(List<AppSection> data) {
        // The first layout is used for item rows and the second for header rows.
        super(AppResources.LayoutIds.appListItem, AppResources.LayoutIds.appListHeader, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AppSection item) {
        helper.setText(AppResources.ViewIds.headerTitle, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppSection item) {
        helper.setText(AppResources.ViewIds.appName, item.t.getAppName());
        helper.setImageResource(AppResources.ViewIds.selectIcon, item.isSelected() ? AppResources.ModuleDrawableR.checked : AppResources.ModuleDrawableR.unchecked);
        try {
            PackageManager pm = mContext.getPackageManager();
            //load app icon
            ApplicationInfo info = pm.getApplicationInfo(item.t.getPackageName(), PackageManager.GET_META_DATA);
            // The system default app icon is shown until Glide finishes loading.
            GlideApp.with(helper.itemView).load(info)
                    .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into((ImageView) helper.getView(AppResources.ViewIds.appIcon));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list each time and skips headers; with no data the result is empty. For
     * example, one header plus three items with two selected yields those two apps.
     */
    public List<AppModel> getSelectedApps() {
        if (mData == null) {
            return new ArrayList<>();
        }

        List<AppModel> apps = new ArrayList<>();
        for (AppSection section : mData) {
            if (!section.isHeader && section.isSelected()) {
                apps.add(section.t);
            }
        }

        return apps;
    }

    /**
     * Builds the full selected list only to count it, so each call scans every row.
     */
    public int getSelectedCount() {
        return getSelectedApps().size();
    }
}
