/*
 * Callback over MutableTree nodes that returns a boolean for each node it visits.
 */
package com.cytalix.fitness.bodyshaper;

public interface BooleanNodeVisitor<T> {
    boolean visit(MutableTree<T> mutableTree);
}
