package com.cytalix.fitness.bodyshaper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable list of segments from the root; the empty path is the root and prints as "/".
 */
public final class Path implements Iterable<PathSegment> {
    private static final Path EMPTY = new Path(Collections.<PathSegment>emptyList());

    private final List<PathSegment> segments;

    public Path(PathSegment segment) {
        this(Collections.singletonList(segment));
    }

    private Path(List<PathSegment> segments) {
        this.segments = segments;
    }

    public static Path empty() {
        return EMPTY;
    }

    public Path child(PathSegment segment) {
        return child(new Path(segment));
    }

    public Path child(Path path) {
        List<PathSegment> joined = new ArrayList<>(segments);
        joined.addAll(path.segments);
        return new Path(joined);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    /**
     * Null for the empty path.
     */
    public PathSegment getFront() {
        return isEmpty() ? null : segments.get(0);
    }

    /**
     * The path without its first segment; the empty path stays empty.
     */
    public Path popFront() {
        return isEmpty() ? this : new Path(segments.subList(1, segments.size()));
    }

    /**
     * The path without its last segment; null for the empty path.
     */
    public Path getParent() {
        return isEmpty() ? null : new Path(segments.subList(0, segments.size() - 1));
    }

    @Override
    public Iterator<PathSegment> iterator() {
        return Collections.unmodifiableList(segments).iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && segments.equals(((Path) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (PathSegment segment : segments) {
            sb.append("/").append(segment.asString());
        }
        return sb.toString();
    }
}
