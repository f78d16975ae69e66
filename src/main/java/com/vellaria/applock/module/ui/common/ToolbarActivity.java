/*
 * Base screen that installs a toolbar as the action bar with an up arrow, and provides helpers
 * that put a fragment into a container. hideToolbar and showToolbar use the toolbar field that
 * onCreate fills, so they must be called after onCreate. addFragmentIfAbsent adds only when no
 * fragment with the same tag exists, while replaceFragment swaps out whatever is in the container.
 */
package com.vellaria.applock.module.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.vellaria.applock.module.AppResources;
import com.vellaria.basemodule.BaseResources;
import com.vellaria.basemodule.ui.BaseFragment;
import com.vellaria.basemodule.ui.DaggerInjectActivity;

public abstract class ToolbarActivity extends DaggerInjectActivity {

    /**
     * Skips a null fragment and any tag that is already present, for example after recreation
     * restored it. The plain commit throws if state was already saved.
     */
    protected void addFragmentIfAbsent(BaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(fragment.getFragmentTag()) != null) {
            return;
        }

        getSupportFragmentManager().beginTransaction()
                .add(BaseResources.ViewIds.fragmentContainer, fragment, fragment.getFragmentTag())
                .commit();
    }

    protected void replaceFragment(BaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(AppResources.ViewIds.fragmentContainer, fragment, fragment.getFragmentTag())
                .commit();
    }


    /**
     * Stays null if the lookup in onCreate finds no view, in which case hideToolbar and
     * showToolbar would throw.
     */
    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.toolbarActivity);

        // If the lookup or the action bar setup throws, the error is printed and the screen
        // continues without an up arrow.
        try {
             toolbar = findViewById(AppResources.ViewIds.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected final void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    protected final void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }
}
