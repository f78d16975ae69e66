package com.vellaria.applock.module;

/**
 * Ids of the data binding variables of this module's layouts, as setVariable and
 * notifyPropertyChanged take them. 0 and 1 are the names DataBinderMapperImpl lists.
 */
public class BR {
    public static final int _all = 0;

    public static final int callback = 1;

    public static final int handler = 2;

    public static final int viewModel = 3;
}
