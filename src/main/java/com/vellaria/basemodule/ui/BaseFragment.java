/*
 * Fragment base with helpers to finish or reach the host activity.
 */
package com.vellaria.basemodule.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected final void finishActivity(){
        getActivity().finish();
    }

    /**
     * Null unless overridden; ContainerBaseActivity uses it as the transaction tag.
     */
    public String getFragmentTag() {
        return null;
    }

    public AppCompatActivity getAppActivity() {
        return (AppCompatActivity) getActivity();
    }
}
