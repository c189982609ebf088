/*
 * Fold visitor that appends each visited value to the given list, returning null because no
 * accumulator is needed.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.ArrayList;

final class ValueCollector implements NodeVisitor {

    private final ArrayList list;

    ValueCollector(ImmutableTree immutableTree, ArrayList list) {
        this.list = list;
    }

    @Override
    public final Object visit(Path path, Object value, Object accum) {
        this.list.add(value);
        return null;
    }
}
