/*
 * A generic tree node holding a value plus children keyed by PathSegment, with a separate
 * dependents set and an on/off state for activation. dump renders only the children map as text,
 * while the activation methods work only on dependents.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class TreeNode<T> {
    public T value;
    public Map<PathSegment, TreeNode<T>> children = new HashMap<>();

    /**
     * Writes this node's value line, then either prefix plus "<empty>", or for each child prefix,
     * key, ":" and that child's dump one tab deeper. For example, a leaf with value 5 under prefix
     * "" gives "<value>: 5\n<empty>". Child order follows HashMap iteration, so it can vary.
     */
    final String dump(String prefix) {
        String valStr = String.valueOf(this.value);
        StringBuilder builder = new StringBuilder(String.valueOf(prefix).length() + 10 + String.valueOf(valStr).length());
        builder.append(prefix).append("<value>: ").append(valStr).append("\n");
        String builder2 = builder.toString();
        if (this.children.isEmpty()) {
            StringBuilder builder3 = new StringBuilder(String.valueOf(builder2).length() + 7 + String.valueOf(prefix).length());
            builder3.append(builder2).append(prefix).append("<empty>");
            builder2 = builder3.toString();
        } else {
            for (Map.Entry<PathSegment, TreeNode<T>> entry : this.children.entrySet()) {
                String keyStr = String.valueOf(entry.getKey());
                String childStr = entry.getValue().dump(String.valueOf(prefix).concat("\t"));
                StringBuilder builder4 = new StringBuilder(String.valueOf(builder2).length() + 3 + String.valueOf(prefix).length() + String.valueOf(keyStr).length() + String.valueOf(childStr).length());
                builder4.append(builder2).append(prefix).append(keyStr).append(":\n");
                builder4.append(childStr).append("\n");
                builder2 = builder4.toString();
            }
        }
        return builder2;
    }

    HashSet<TreeNode> dependents = new HashSet<>(2);
    int state = 0;

    /**
     * Adds to dependents, not to the children map that dump walks.
     */
    public void addChild(TreeNode child) {
        this.dependents.add(child);
    }

    public void clearChildren() {
        state = 0;
        this.dependents.clear();
    }

    /**
     * Resets state here and, recursively, in every dependent and their dependents.
     */
    public void deactivate() {
        state = 0;
        for (TreeNode child : dependents) {
            child.deactivate();
        }
    }

    /**
     * Sets only this node's state, then calls onActivate, which is empty here, on direct
     * dependents without recursing.
     */
    public void activate() {
        state = 1;
        for (TreeNode child : dependents) {
            child.onActivate();
        }
    }

    public boolean isActive() {
        return state == 1;
    }

    public void onActivate() {
    }
}
