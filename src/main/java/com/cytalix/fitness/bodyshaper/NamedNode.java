package com.cytalix.fitness.bodyshaper;

/**
 * A child's name with its value, the unit an Index orders.
 */
public final class NamedNode {
    private final PathSegment name;
    private final NodeValue node;

    public NamedNode(PathSegment name, NodeValue node) {
        this.name = name;
        this.node = node;
    }

    public PathSegment getName() {
        return name;
    }

    public NodeValue getNode() {
        return node;
    }
}
