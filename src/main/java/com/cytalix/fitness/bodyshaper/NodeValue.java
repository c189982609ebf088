package com.cytalix.fitness.bodyshaper;

import java.util.Collections;
import java.util.Map;

/**
 * Data stored at one place in the tree: a leaf value, or named child values.
 */
public final class NodeValue {
    private final Object value;
    private final Map<PathSegment, NodeValue> children;

    public NodeValue(Object value, Map<PathSegment, NodeValue> children) {
        this.value = value;
        this.children = children == null ? Collections.<PathSegment, NodeValue>emptyMap() : children;
    }

    public Object getValue() {
        return value;
    }

    public Map<PathSegment, NodeValue> getChildren() {
        return children;
    }

    public boolean hasChild(PathSegment key) {
        return children.containsKey(key);
    }
}
