package com.vellaria.commonutils;

/**
 * Simple predicate for filtering collections.
 *
 */
public interface ItemPredicate<T> {
    /**
     * Return true to keep the item; filter calls it once per element.
     */
    boolean test(T t);
}
