package com.vellaria.commonutils;

import java.util.ArrayList;
import java.util.List;

/**
 * Small collection helpers.
 *
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Returns a trimmed list containing items matched by the predicate.
     */
    public static <T> List<T> filter(List<T> list, ItemPredicate<T> predicate) {
        // Input order is kept; an empty input or no match gives an empty list.
        ArrayList<T> result = new ArrayList<>();
        for (T item : list) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        // Shrinks the backing array to exactly the number of matches.
        result.trimToSize();
        return result;
    }
}
