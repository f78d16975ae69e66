/*
 * Holds typed references to the views of the main_app_bar layout and gives static entry points
 * that inflate or bind that layout. It declares no bindable variables, so a subclass only has to
 * map views into the constructor and handle rebind bookkeeping. There are 43 view fields: one
 * AppBarLayout, one Toolbar, nine ImageViews, three LinearLayouts, nine RelativeLayouts and twenty
 * TextViews, all public, final and set once in the constructor. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind with the
 * layout id main_app_bar, using DataBindingUtil.getDefaultComponent when no component is given.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.vellaria.applock.module.AppResources;

public abstract class MainAppBarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Nine icon image views, iconBack through iconSettings, declared in the same order as their
     * constructor parameters.
     */
    @NonNull
    public final android.widget.ImageView iconBack;
    @NonNull
    public final android.widget.ImageView iconSearch;
    @NonNull
    public final android.widget.ImageView iconMenu;
    @NonNull
    public final android.widget.ImageView iconShare;
    @NonNull
    public final android.widget.ImageView iconEdit;
    @NonNull
    public final android.widget.ImageView iconDelete;
    @NonNull
    public final android.widget.ImageView iconAdd;
    @NonNull
    public final android.widget.ImageView iconInfo;
    @NonNull
    public final android.widget.ImageView iconSettings;
    /**
     * panelTop and panelBottom are LinearLayouts; footerPanel, declared after the item rows, is
     * the third.
     */
    @NonNull
    public final android.widget.LinearLayout panelTop;
    @NonNull
    public final android.widget.LinearLayout panelBottom;
    /**
     * Nine RelativeLayout rows, itemOne through itemNine, which the constructor takes as one
     * consecutive run of parameters.
     */
    @NonNull
    public final RelativeLayout itemOne;
    @NonNull
    public final RelativeLayout itemTwo;
    @NonNull
    public final RelativeLayout itemThree;
    @NonNull
    public final RelativeLayout itemFour;
    @NonNull
    public final RelativeLayout itemFive;
    @NonNull
    public final RelativeLayout itemSix;
    @NonNull
    public final RelativeLayout itemSeven;
    @NonNull
    public final RelativeLayout itemEight;
    @NonNull
    public final RelativeLayout itemNine;
    @NonNull
    public final android.widget.LinearLayout footerPanel;
    /**
     * The appcompat Toolbar, placed between footerPanel and the text views in the constructor's
     * parameter list.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Twenty TextViews from titleLabel to footerLabel. Because all share one type, swapping two of
     * their constructor arguments would compile and silently bind the wrong label.
     */
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final android.widget.TextView subtitleLabel;
    @NonNull
    public final android.widget.TextView captionLabel;
    @NonNull
    public final android.widget.TextView valueLabel;
    @NonNull
    public final android.widget.TextView hintLabel;
    @NonNull
    public final android.widget.TextView summaryLabel;
    @NonNull
    public final android.widget.TextView statusLabel;
    @NonNull
    public final android.widget.TextView detailLabel;
    @NonNull
    public final android.widget.TextView actionLabel;
    @NonNull
    public final android.widget.TextView countLabel;
    @NonNull
    public final android.widget.TextView dateLabel;
    @NonNull
    public final android.widget.TextView timeLabel;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.TextView typeLabel;
    @NonNull
    public final android.widget.TextView sizeLabel;
    @NonNull
    public final android.widget.TextView pathLabel;
    @NonNull
    public final android.widget.TextView ownerLabel;
    @NonNull
    public final android.widget.TextView groupLabel;
    @NonNull
    public final android.widget.TextView errorLabel;
    @NonNull
    public final android.widget.TextView footerLabel;

    /**
     * Every argument is positional. ToolbarListBinding passes its slots in this order, for example
     * appBar from slot 1 and titleLabel from slot 6. A new view therefore needs a new parameter in
     * the matching spot and an updated call in each subclass. _localFieldCount is passed straight
     * to ViewDataBinding.
     */
    protected MainAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppBarLayout appBar, android.widget.ImageView iconBack,
                                android.widget.ImageView iconSearch, android.widget.ImageView iconMenu,
                                android.widget.ImageView iconShare, android.widget.ImageView iconEdit,
                                android.widget.ImageView iconDelete, android.widget.ImageView iconAdd,
                                android.widget.ImageView iconInfo, android.widget.ImageView iconSettings,
                                android.widget.LinearLayout panelTop, android.widget.LinearLayout panelBottom,
                                RelativeLayout itemOne, RelativeLayout itemTwo, RelativeLayout itemThree,
                                RelativeLayout itemFour, RelativeLayout itemFive, RelativeLayout itemSix,
                                RelativeLayout itemSeven, RelativeLayout itemEight, RelativeLayout itemNine,
                                android.widget.LinearLayout footerPanel, Toolbar toolbar,
                                android.widget.TextView titleLabel, android.widget.TextView subtitleLabel,
                                android.widget.TextView captionLabel, android.widget.TextView valueLabel,
                                android.widget.TextView hintLabel, android.widget.TextView summaryLabel,
                                android.widget.TextView statusLabel, android.widget.TextView detailLabel,
                                android.widget.TextView actionLabel, android.widget.TextView countLabel,
                                android.widget.TextView dateLabel, android.widget.TextView timeLabel,
                                android.widget.TextView nameLabel, android.widget.TextView typeLabel,
                                android.widget.TextView sizeLabel, android.widget.TextView pathLabel,
                                android.widget.TextView ownerLabel, android.widget.TextView groupLabel,
                                android.widget.TextView errorLabel, android.widget.TextView footerLabel) {
        // Fields are assigned only after the base constructor returns, so nothing it does can see
        // these views yet.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.iconBack = iconBack;
        this.iconSearch = iconSearch;
        this.iconMenu = iconMenu;
        this.iconShare = iconShare;
        this.iconEdit = iconEdit;
        this.iconDelete = iconDelete;
        this.iconAdd = iconAdd;
        this.iconInfo = iconInfo;
        this.iconSettings = iconSettings;
        this.panelTop = panelTop;
        this.panelBottom = panelBottom;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.itemNine = itemNine;
        this.footerPanel = footerPanel;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.captionLabel = captionLabel;
        this.valueLabel = valueLabel;
        this.hintLabel = hintLabel;
        this.summaryLabel = summaryLabel;
        this.statusLabel = statusLabel;
        this.detailLabel = detailLabel;
        this.actionLabel = actionLabel;
        this.countLabel = countLabel;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.nameLabel = nameLabel;
        this.typeLabel = typeLabel;
        this.sizeLabel = sizeLabel;
        this.pathLabel = pathLabel;
        this.ownerLabel = ownerLabel;
        this.groupLabel = groupLabel;
        this.errorLabel = errorLabel;
        this.footerLabel = footerLabel;
    }

    @NonNull
    public static MainAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false, so the caller adds the root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainAppBarBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static MainAppBarBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        // The result is cast to MainAppBarBinding from the binding the library builds for
        // main_app_bar.
        return ViewDataBinding.<MainAppBarBinding>inflateInternal(inflater, AppResources.LayoutIds.main_app_bar, root, attachToRoot, component);
    }

    @Deprecated

    @NonNull
    public static MainAppBarBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return ViewDataBinding.<MainAppBarBinding>inflateInternal(inflater, AppResources.LayoutIds.main_app_bar, null, false, component);
    }

    public static MainAppBarBinding bind(@NonNull View view) {
        // Uses the default component; the view must already be inflated from main_app_bar.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainAppBarBinding bind(@NonNull View view, @Nullable Object component) {
        // A view whose binding is some other type makes this cast throw ClassCastException.
        return (MainAppBarBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.main_app_bar);
    }
}
