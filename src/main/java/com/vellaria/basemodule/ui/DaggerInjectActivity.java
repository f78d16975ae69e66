/*
 * Activity base that injects each InjectableFragment just before the fragment's own onCreate, via
 * fragment lifecycle callbacks registered from onCreate until onDestroy.
 */
package com.vellaria.basemodule.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

public abstract class DaggerInjectActivity extends BaseActivity {

    private FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentPreCreated(FragmentManager fm, Fragment fragment,
                                              Bundle savedInstanceState) {
                    if (fragment instanceof InjectableFragment) {

                        try {
                            // If injection throws, the activity finishes instead of letting the
                            // fragment run without its dependencies.
                            AndroidSupportInjection.inject(fragment);
                        }catch (Exception e){
                            finish();
                            e.printStackTrace();
                        }

                    }
                }
            };


    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate so fragments restored from saved state during
        // super.onCreate are injected too; true also covers child fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        try {
            // Nulling the field makes a repeated onDestroy call skip unregistering.
            if (fragmentCallbacks != null) {
                getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
                fragmentCallbacks = null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
