/*
 * Fold visitor that appends each visited path and value as an immutable entry, returning null
 * because the accumulator is not used.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.AbstractMap;
import java.util.List;

final class EntryCollector implements NodeVisitor {

    private final List list;

    EntryCollector(ImmutableTree immutableTree, List list) {
        this.list = list;
    }

    @Override
    public final Object visit(Path path, Object value, Object accum) {
        this.list.add(new AbstractMap.SimpleImmutableEntry(path, value));
        return null;
    }
}
