/*
 * Turns forEachChild into a full recursive walk: each child passes the wrapped visitor to its own
 * forEachDescendant, always including that child itself.
 */
package com.cytalix.fitness.bodyshaper;

final class ForwardingVisitor implements TreeVisitor {
    private final TreeVisitor visitor;
    private final boolean leafOnly;

    ForwardingVisitor(MutableTree mutableTree, TreeVisitor visitor, boolean leafOnly) {
        this.visitor = visitor;
        this.leafOnly = leafOnly;
    }

    @Override
    public final void visit(MutableTree childNode) {
        childNode.forEachDescendant(this.visitor, true, leafOnly);
    }
}
