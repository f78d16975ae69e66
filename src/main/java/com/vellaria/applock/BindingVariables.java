package com.vellaria.applock;

/**
 * A constant list of the variables that are used inside data binding.
 */
public class BindingVariables {
    /**
     * These values must match the ids used in InnerBrLookup in DataBinderMapperImpl.
     */
    public static final int VARIABLE_ALL = 0;

    public static final int VARIABLE_CALLBACK = 1;
    public static final int VARIABLE_ITEM = 2;
}
