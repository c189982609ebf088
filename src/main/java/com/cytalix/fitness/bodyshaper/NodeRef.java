package com.cytalix.fitness.bodyshaper;

/**
 * Reference to a place in the tree by its path.
 */
public final class NodeRef {
    private final Path path;

    public NodeRef(Path path) {
        this.path = path;
    }

    public Path getPath() {
        return path;
    }
}
