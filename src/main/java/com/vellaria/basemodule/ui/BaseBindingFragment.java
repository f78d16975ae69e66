/*
 * Inflates each subclass's layout through data binding and keeps the generated binding in a field
 * for subclasses, with the layout chosen by getLayoutId.
 */
package com.vellaria.basemodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingFragment<V extends ViewDataBinding> extends BaseFragment {

    protected V binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {

        // Passing false leaves attaching the root view to the fragment manager.
        V view = binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return view.getRoot();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so binding is null from here on.
        binding = null;
    }

}
