package com.cytalix.fitness.bodyshaper;

import java.util.HashSet;

/**
 * Node with an active flag and a set of child nodes. TreeNode does not override equals, so adding
 * the same node twice keeps one entry.
 */
public class TreeNode {

    HashSet<TreeNode> children = new HashSet<>(2);
    int state = 0;

    public void addChild(TreeNode child) {
        this.children.add(child);
    }

    public void clearChildren() {
        state = 0;
        this.children.clear();
    }

    /**
     * Recurses through all descendants, so children must not form a cycle.
     */
    public void deactivate() {
        state = 0;
        for (TreeNode child : children) {
            child.deactivate();
        }
    }

    /**
     * Only this node becomes active. Direct children just receive onActivate, and their own state
     * does not change.
     */
    public void activate() {
        state = 1;
        for (TreeNode child : children) {
            child.onActivate();
        }
    }

    public boolean isActive() {
        return state == 1;
    }

    public void onActivate() {
    }
}
