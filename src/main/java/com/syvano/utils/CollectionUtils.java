package com.syvano.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Null-safe list checks and the list arithmetic the feed/follow screens use to drop items that an
 * adapter already shows before appending a new page.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Returns the items of items that existing does not contain, in their order. A null items
     * gives an empty list; a null existing keeps every item.
     */
    public static <T> List<T> difference(List<T> items, List<? extends T> existing) {
        List<T> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (T item : items) {
            if (existing == null || !existing.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> List<T> excludeExisting(List<T> items, List<? extends T> existing) {
        return difference(items, existing);
    }

    public static <T> List<T> filterDuplicates(List<T> items, List<? extends T> existing) {
        return difference(items, existing);
    }

    public static <T> List<T> mergeWithExisting(List<T> items, List<? extends T> existing) {
        return difference(items, existing);
    }

    /**
     * Returns a new list with the items of first followed by the items of second that first does
     * not contain yet.
     */
    public static <T> List<T> merge(List<T> first, List<? extends T> second) {
        List<T> result = new LinkedList<>();
        if (first != null) {
            result.addAll(first);
        }
        if (second != null) {
            for (T item : second) {
                if (!result.contains(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
