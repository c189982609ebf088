package com.cytalix.fitness.bodyshaper;

/**
 * A query: the path it watches and the index its children are ordered by.
 */
public final class QuerySpec {
    private final Path path;
    private final Index index;

    public QuerySpec(Path path, Index index) {
        this.path = path;
        this.index = index;
    }

    public Path getPath() {
        return path;
    }

    public Index getIndex() {
        return index;
    }
}
