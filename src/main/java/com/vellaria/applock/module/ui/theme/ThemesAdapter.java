/*
 * Binds each LockerTheme to a theme_item row. The preview image is loaded from Firebase Storage
 * for sourceType 2 and straight from its URL otherwise, and the selected mark shows on the row
 * whose theme equals the selected one.
 */
package com.vellaria.applock.module.ui.theme;

import android.widget.ImageView;

import androidx.core.util.ObjectsCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.storage.FirebaseStorage;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.basemodule.glide.GlideApp;

import java.util.ArrayList;

public class ThemesAdapter extends BaseQuickAdapter<LockerTheme, BaseViewHolder> {



    /**
     * Null until setSelectedTheme is called; while null, ObjectsCompat.equals marks no non-null
     * row.
     */
    private LockerTheme selectedTheme;


    public ThemesAdapter() {
        super(R.layout.theme_item, new ArrayList<LockerTheme>());
    }

    void setSelectedTheme(LockerTheme theme){
        selectedTheme = theme;
        // Rebinds every row because neither the old nor the new selected position is tracked.
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, LockerTheme item) {
        if (item.sourceType == 2) {
            GlideApp.with(helper.itemView)
                    .load(FirebaseStorage.getInstance().getReference().child(item.getPreviewUrl()))
                    .skipMemoryCache(true)
                    .into((ImageView) helper.getView(R.id.preview_image));
        }else {
            GlideApp.with(helper.itemView)
                    .load(item.getPreviewUrl())
                    .skipMemoryCache(true)
                    .into((ImageView) helper.getView(R.id.preview_image));

        }
        // Equality goes through LockerTheme.equals, so a separate instance equal to the selection
        // is marked too.
        helper.setVisible(R.id.selected_mark, ObjectsCompat.equals(item, selectedTheme));
    }
}
