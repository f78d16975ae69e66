/*
 * Integer ids for binding variables, which DataBinderMapperImpl turns back into names.
 */
package com.vellaria.notepad;

public class BindingVariables {

    public static final int all = 0;

    public static final int callback = 1;

    public static final int viewModel = 2;
}
