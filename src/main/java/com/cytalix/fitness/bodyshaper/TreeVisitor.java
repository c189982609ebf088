/*
 * Callback invoked with each MutableTree view during a traversal.
 */
package com.cytalix.fitness.bodyshaper;

public interface TreeVisitor<T> {
    void visit(MutableTree<T> mutableTree);
}
