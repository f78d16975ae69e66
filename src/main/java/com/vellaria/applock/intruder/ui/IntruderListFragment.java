package com.vellaria.applock.intruder.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellaria.applock.intruder.R;
import com.vellaria.applock.intruder.databinding.IntruderAppBarBinding;
import com.vellaria.applock.intruder.model.IntruderModel;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.commonutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class IntruderListFragment extends BaseViewModelFragment<IntruderAppBarBinding, IntruderViewModel> {
    private IntruderListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intruder_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs groupByDate on every change of the model list, so the adapter always gets headers
        // and photos together. The result is a raw List because groupByDate returns one.
        LiveData<List> itemsLiveData = Transformations.map(viewModel.getModels(), IntruderListFragment::groupByDate);

        itemsLiveData.observe(this, this::submitItems);
    }

    // Puts a date header in front of each run of models taken on the same day.
    private static List groupByDate(List<IntruderModel> models) {
        // Null or empty input gives an empty list, which clears the adapter.
        if (models == null || models.isEmpty()) {
            return new ArrayList();
        }
        List<IntruderListItem> items = new ArrayList<>();
        // Starts as null so the first model always gets a header.
        String currentDate = null;
        for (IntruderModel model : models) {
            String date = TimeUtils.formatDate(model.date, "yyyy/MM/dd");
            // Only adjacent models share a header, so the input must already be ordered by day.
            // Days A, A, B give header A, A, A, header B, B. Days A, B, A give three headers.
            if (!ObjectsCompat.equals(currentDate, date)) {
                currentDate = date;
                items.add(new IntruderListItem(currentDate));
            }
            items.add(new IntruderListItem(model));
        }
        return items;
    }

    private void submitItems(List<IntruderListItem> items) {
        adapter.setNewData(items);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Any failure setting up the toolbar is only logged, so the list and buttons below are
            // still wired.
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new IntruderListAdapter();
        adapter.setSpanSizeLookup(this::spanSizeFor);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.imageStart.setOnClickListener(this::onAddClick);
    }

    /**
     * Headers return 3 and photos return 1, so each header fills a row and photos sit three to a
     * row.
     */
    private int spanSizeFor(GridLayoutManager manager, int position) {
        IntruderListItem item = adapter.getItem(position);
        return item.getSpanSize();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IntruderListItem intruderListItem = (IntruderListItem) adapter.getItem(position);
        IntruderModel model = intruderListItem.model;
        // Header rows have no model, so tapping a date does nothing.
        if (model != null) {
            IntruderDetailActivity.start(getContext(), model);
        }
    }

    private void onAddClick(View view) {
        // Headers are only added in front of photos, so a count above zero means at least one
        // photo exists.
        if (adapter.getItemCount() > 0) {
            showClearDialog();
        } else {
            Toast.makeText(getContext(), getString(R.string.intruder_empty), Toast.LENGTH_SHORT).show();
        }
    }

    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onClearConfirmed(DialogInterface dialog, int which) {
        viewModel.deleteAll();
        // Closes the screen right after deleting instead of showing an empty grid.
        finishActivity();
    }

    private void showClearDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.clear_intruders_confirm)
                .setNegativeButton(android.R.string.cancel, IntruderListFragment::onCancelClick)
                .setPositiveButton(android.R.string.ok, this::onClearConfirmed)
                .show();
    }

    private static class IntruderListAdapter extends
            com.chad.library.adapter.base.BaseMultiItemQuickAdapter<IntruderListItem, com.chad.library.adapter.base.BaseViewHolder> {
        public IntruderListAdapter() {
            super(new ArrayList<>());
            // These keys must match the values returned by IntruderListItem.getItemType, or rows
            // get no layout.
            addItemType(IntruderListItem.TYPE_HEADER, R.layout.item_intruder_date_header);
            addItemType(IntruderListItem.TYPE_ITEM, R.layout.item_intruder_photo);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, IntruderListItem item) {
            switch (item.getItemType()) {
                case IntruderListItem.TYPE_HEADER:
                    helper.setText(R.id.tv_date, item.date);
                    break;
                case IntruderListItem.TYPE_ITEM:
                    // Only photo rows reach here, and their model is non-null. The bitmap is not
                    // kept in Glide's memory cache.
                    GlideApp.getRequestManagerForView(helper.itemView)
                            .load(item.model.photoFilePath)
                            .skipMemoryCache(true)
                            .into((ImageView) helper.getView(R.id.iv_photo));
                    break;
            }
        }
    }

    private static class IntruderListItem implements MultiItemEntity {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;

        /**
         * Both constructors overwrite this, so each item is either a header with a date or a photo
         * with a model.
         */
        private int itemType = TYPE_HEADER;
        private String date;
        private IntruderModel model;

        public IntruderListItem(String date) {
            itemType = TYPE_HEADER;
            this.date = date;
        }

        public IntruderListItem(IntruderModel model) {
            itemType = TYPE_ITEM;
            this.model = model;
        }

        // Headers take the whole row of the three-column grid.
        public int getSpanSize() {
            return getItemType() == TYPE_HEADER ? 3 : 1;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
