/*
 * Single-method callback that receives one value of type T.
 */
package com.vellaria.basemodule.ui;

public interface ValueConsumer<T> {

    void accept(T value);
}
