/*
 * A RecyclerView adapter that lists app entries, each with a name, an icon and a check mark, and
 * reports which entries the user has selected. The constructor copies the given list into the
 * adapter's own list. addItems, addItem and removeItems change that list and send the matching
 * insert or remove notifications. A row click toggles the entry and rebinds the row through
 * notifyItemChanged. A click on the check icon flips the flag and swaps the icon in place, without
 * notifying.
 */
package com.vellaria.privacyguard.security;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellaria.applock.databinding.ItemAppVirusInfoBinding;
import com.vellaria.applock.module.model.AppModel;
import com.vellaria.applock.privacy.guard.R;

import java.util.ArrayList;
import java.util.List;

import app.model.AppInfo;

public class AppVirusInfoAdapter extends RecyclerView.Adapter<AppVirusInfoAdapter.BindingViewHolder<ItemAppVirusInfoBinding>> {

    /**
     * The adapter's own copy of the entries. getItems returns this list itself, so callers that
     * change it bypass the change notifications.
     */
    private ArrayList<AppInfo> items = new ArrayList<>();

    /**
     * Item 被点击
     */
    private void onItemClicked(ItemAppVirusInfoBinding binding, int pos, View view) {

        AppInfo model = binding.getInfo();
        if (model == null) {
            return;
        }
        model.toggleSelected();
        // pos is the holder's position at the time of the click.
        notifyItemChanged(pos);
    }

    /**
     * Redraws only the check icon rather than notifying the adapter, so the row's name and icon
     * are not bound again.
     */
    private static void onCheckClicked(ItemAppVirusInfoBinding binding, View view) {
        AppModel model = binding.getInfo();
        if (model == null) {
            return;
        }

        model.setSelected(!model.isSelected());
        binding.imgTag.setImageResource(model.isSelected() ? R.drawable.checked : R.drawable.check);
    }


    @NonNull
    @Override
    public BindingViewHolder<ItemAppVirusInfoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemAppVirusInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_virus_info, parent, false);

        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemAppVirusInfoBinding> holder, int position) {

        ItemAppVirusInfoBinding binding = holder.binding;
        AppInfo item = items.get(position);

        binding.setInfo(item);
        binding.imgTag.setOnClickListener(v -> onCheckClicked(binding, v));
        // Listeners are set again on every bind and replace those left by the item this holder
        // showed before.
        binding.getRoot().setOnClickListener(v -> onItemClicked(binding, holder.getAdapterPosition(), v));
        Context context = binding.getRoot().getContext();

        binding.descText.setText(item.getAppName());
        // Glide loads the icon from the entry's ApplicationInfo and shows the platform's default
        // app icon until it arrives.
        Glide.with(context)
                .load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);

        // Always set, so a recycled holder never keeps the check state of its previous item.
        binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);

    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * A null list leaves the adapter empty rather than failing.
     */
    public AppVirusInfoAdapter(List<AppInfo> models) {
        if (models != null) {
            items.addAll(models);
        }
    }

    public List<AppInfo> getItems() {
        return items;
    }

    /**
     * Builds a new list on each call, in display order; it is empty when nothing is selected.
     */
    public List<AppInfo> getSelectedItems() {
        List<AppInfo> selectedItems = new ArrayList<>();
        if (items == null) {
            return selectedItems;
        }

        for (AppInfo info : items) {
            if (info.isSelected()) {
                selectedItems.add(info);
            }
        }
        return selectedItems;
    }

    public void addItems(List<AppInfo> models) {
        if (items == null) {
            items = new ArrayList<>();
        }

        items.addAll(models);

        // The inserted range starts where the old list ended; with 3 items and 2 added, size
        // becomes 5 and the range is start 3, count 2.
        notifyItemRangeInserted(items.size() - models.size(), models.size());
    }

    public void addItem(AppInfo model) {
        if (items == null) {
            items = new ArrayList<>();
        }

        items.add(model);

        notifyItemInserted(items.size() - 1);
    }


    public static class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public final T binding;

        BindingViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * The parameter shadows the field, hence this.items. indexOf matches by equals and removes
     * only the first match. Each notifyItemRemoved uses the index at that moment, so later indexes
     * already reflect earlier removals.
     */
    public void removeItems(List<AppInfo> items) {


        if (this.items == null) {
            return;
        }

        for (AppInfo i : items) {
            int index = this.items.indexOf(i);

            if (index < 0 || index >= this.items.size()) {
                continue;
            }

            this.items.remove(index);
            notifyItemRemoved(index);
        }
    }
}
