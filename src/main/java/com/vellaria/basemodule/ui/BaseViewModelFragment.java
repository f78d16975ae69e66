/*
 * Fragment base that, after the bound view is created, obtains its view model from a
 * ViewModelProvider using the injected factory. The view model class is read from the subclass's
 * generic type arguments, and getViewModelOwner decides whose scope holds it.
 */
package com.vellaria.basemodule.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;

import javax.inject.Inject;

public abstract class BaseViewModelFragment<V extends ViewDataBinding, VM extends ViewModel> extends
                                                BaseBindingFragment<V> implements InjectableFragment {

    protected VM viewModel;

    /**
     * Filled by member injection; it must be set before onViewCreated builds the provider.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The runtime class must extend this type directly with concrete type arguments, or this
        // cast fails.
        Class clazz  =  (Class<VM>) ((ParameterizedType) this.getClass().getGenericSuperclass())
                .getActualTypeArguments()[1]; //index 1 is the VM, index 0 is the V.

        // An owner that is neither FragmentActivity nor Fragment leaves viewModel null.
        if (getViewModelOwner() instanceof  FragmentActivity) {
            viewModel =
                    (VM) ViewModelProviders.of((FragmentActivity) getViewModelOwner(), viewModelFactory)
                            .get(clazz);
        } else if (getViewModelOwner() instanceof  Fragment) {
            viewModel =
                    (VM) ViewModelProviders.of((Fragment) getViewModelOwner(), viewModelFactory).get(clazz);
        }
    }

    /**
     * @return owner of the view model
     */
    protected Object getViewModelOwner() {
        return this;
    }
}
