/*
 * Injecting activity whose content is a single fragment_container layout, with helpers that add or
 * replace the fragment shown there, tagged with each fragment's getFragmentTag.
 */
package com.vellaria.basemodule.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.basemodule.R;

public abstract class ContainerBaseActivity extends DaggerInjectActivity {


    protected void addFragmentIfAbsent(BaseFragment fragment) {
        if (fragment == null) return;

        String fragmentTag = fragment.getFragmentTag();
        Fragment targetFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        // An existing fragment with the same tag blocks the add, so repeated calls do not stack
        // duplicates.
        if (targetFragment != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, fragment.getFragmentTag())
                .commit();
    }

    protected void replaceFragment(BaseFragment fragment) {
        // Null is ignored; otherwise every fragment in the container is swapped out.
        if (fragment == null) return;

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getFragmentTag())
                .commit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_base);
    }

}
