package com.cytalix.fitness.bodyshaper;

import java.util.Map;

/**
 * A node value as the event code sees it, able to tell where a child sorts among its children.
 */
public final class Node {
    private final NodeValue nodeValue;

    private Node(NodeValue nodeValue) {
        this.nodeValue = nodeValue;
    }

    public static Node from(NodeValue nodeValue) {
        return new Node(nodeValue);
    }

    public NodeValue getNodeValue() {
        return nodeValue;
    }

    /**
     * Name of the child that sorts just before (name, value) under the index, not counting the
     * child called name itself; null if none does.
     */
    public PathSegment getPredecessorName(PathSegment name, NodeValue value, Index index) {
        NamedNode target = new NamedNode(name, value);
        NamedNode best = null;
        for (Map.Entry<PathSegment, NodeValue> entry : nodeValue.getChildren().entrySet()) {
            NamedNode candidate = new NamedNode(entry.getKey(), entry.getValue());
            if (!entry.getKey().equals(name) && index.compare(candidate, target) < 0
                    && (best == null || index.compare(candidate, best) > 0)) {
                best = candidate;
            }
        }
        return best == null ? null : best.getName();
    }
}
