package com.vellaria.basemodule.ui;

/**
 * a marker interface for fragments which need injection.
 */
public interface InjectableFragment {
}
