package com.cytalix.fitness.bodyshaper;

import java.util.Comparator;

/**
 * Comparators for sorted maps.
 */
public final class Comparators {
    private Comparators() {
    }

    /**
     * Natural order of a Comparable class.
     */
    public static <T extends Comparable<T>> Comparator<T> forClass(Class<T> type) {
        return new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                return a.compareTo(b);
            }
        };
    }
}
