package com.cytalix.fitness.bodyshaper;

import java.util.HashMap;
import java.util.Map;

/**
 * The data at one place in the tree when an event was made.
 */
public final class DataSnapshot {
    private final NodeRef reference;
    private final NodeValue node;

    public DataSnapshot(NodeRef reference, NodeValue node) {
        this.reference = reference;
        this.node = node;
    }

    public NodeRef getReference() {
        return reference;
    }

    /**
     * Last segment of the path; null at the root.
     */
    public String getKey() {
        Path path = reference.getPath();
        PathSegment last = null;
        for (PathSegment segment : path) {
            last = segment;
        }
        return last == null ? null : last.asString();
    }

    /**
     * A leaf's value, or a map from child names to their values.
     */
    public Object getValue(boolean exportFormat) {
        if (node.getChildren().isEmpty()) {
            return node.getValue();
        }
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<PathSegment, NodeValue> entry : node.getChildren().entrySet()) {
            values.put(entry.getKey().asString(), new DataSnapshot(new NodeRef(reference.getPath().child(entry.getKey())), entry.getValue()).getValue(exportFormat));
        }
        return values;
    }
}
