/*
 * Immutable record of one change, built only through static factories. Each factory fixes the
 * event type and decides which of node, name and oldNode are set. withPrevName returns a copy that
 * carries the preceding sibling's name. EventGenerator filters these records, sorts them and turns
 * them into events.
 */
package com.cytalix.fitness.bodyshaper;

/**
 A single change of a node or of one of its named children.
 */
public final class Change {

    private final EventType type;
    private final Node node;
    private final PathSegment name;
    private final PathSegment prevName;
    /**
     * Set only by childChangedChange; every other factory leaves it null.
     */
    private final Node oldNode;

    private Change(EventType type,
                   Node node,
                   PathSegment name,
                   PathSegment prevName,
                   Node oldNode) {
        this.type = type;
        this.node = node;
        this.name = name;
        this.prevName = prevName;
        this.oldNode = oldNode;
    }

    public static Change childAddedChange(PathSegment name, Node newNode) {
        return new Change(EventType.CHILD_ADDED, newNode, name, null, null);
    }

    /**
     * Keeps both values so that EventGenerator can compare them under the index and record a move
     * when their order differs.
     */
    public static Change childChangedChange(PathSegment name, Node newNode, Node oldNode) {
        return new Change(EventType.CHILD_CHANGED, newNode, name, null, oldNode);
    }

    /**
     * Each NodeValue overload wraps its values with Node.from and then delegates to the matching
     * Node version.
     */
    public static Change childAddedChange(PathSegment name, NodeValue newNode) {
        return childAddedChange(name, Node.from(newNode));
    }

    public static Change childChangedChange(PathSegment name, NodeValue newNode, NodeValue oldNode) {
        return childChangedChange(name, Node.from(newNode), Node.from(oldNode));
    }

    public static Change valueChange(Node node) {
        return new Change(EventType.VALUE, node, null, null, null);
    }

    /**
     * For a removal the removed node is stored in node, not oldNode, so getNode returns what was
     * removed.
     */
    public static Change childRemovedChange(PathSegment name, Node oldNode) {
        return new Change(EventType.CHILD_REMOVED, oldNode, name, null, null);
    }

    public static Change childRemovedChange(PathSegment name, NodeValue node) {
        return childRemovedChange(name, Node.from(node));
    }

    public static Change childMovedChange(PathSegment name, Node newNode) {
        return new Change(EventType.CHILD_MOVED, newNode, name, null, null);
    }

    /**
     * Returns a new Change rather than altering this one, with every other field copied across.
     */
    public final Change withPrevName(PathSegment prevName) {
        return new Change(this.type, this.node, this.name, prevName, this.oldNode);
    }

    public final PathSegment getName() {
        return this.name;
    }

    public final EventType getType() {
        return this.type;
    }

    public final Node getNode() {
        return this.node;
    }

    public final Node getOldNode() {
        return this.oldNode;
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.type);
        String str2 = String.valueOf(this.name);
        // Capacity 9 covers "Change: " plus the single space between the type and the name.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 9 + String.valueOf(str2).length());
        sb.append("Change: ").append(str).append(" ").append(str2);
        return sb.toString();
    }
}
