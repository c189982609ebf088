/*
 * Wraps a name string as a sortable, hashable key. Equality and hashing use only the name, while
 * ordering puts the shared DEFAULT instance ahead of every other segment.
 */
package com.cytalix.fitness.bodyshaper;

/**
 * One name in a Path. Segments sort by name, with the default (minimum) segment before all others.
 */
public final class PathSegment implements Comparable<PathSegment> {
    private static final PathSegment DEFAULT = new PathSegment("[MIN_NAME]");

    private final String name;

    public PathSegment(String name) {
        this.name = name;
    }

    public static PathSegment getDefault() {
        return DEFAULT;
    }

    public String asString() {
        return name;
    }

    @Override
    public int compareTo(PathSegment other) {
        if (this == other) {
            return 0;
        }
        // The default is recognised by identity, so only the instance from getDefault() takes this
        // branch. It always sorts first: DEFAULT against "a" gives -1, and "a" against DEFAULT
        // gives 1.
        if (this == DEFAULT || other == DEFAULT) {
            return this == DEFAULT ? -1 : 1;
        }
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathSegment && name.equals(((PathSegment) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
