package com.vellaria.commonutils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/*
A Value which could hold reference to a value and let this value destroyed when fragment destroy
 */
public class FragmentScopedValue<T> {
    /**
     * The callback is registered non-recursively on the owner's manager, so only fragments of that
     * manager reach it.
     */
    public FragmentScopedValue(Fragment owner, T defaultValue) {
        final Fragment fragment = owner;
        FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                super.onFragmentDestroyed(fm, f);
                // Other fragments on the same manager also arrive here; only the owner clears the
                // value and unregisters, so this runs once.
                if (fragment == f) {
                    //release value reference
                    value = null;
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);

        value = defaultValue;
    }

    private T value;

    public T getValue() {
        return value;
    }

}
