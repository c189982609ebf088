/*
 * Orders Change objects by the owning generator's index, comparing each change's name and node
 * value as a NamedNode.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.Comparator;

final class ChangeComparator implements Comparator {

    private final EventGenerator generator;

    ChangeComparator(EventGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The casts are unchecked, so an element that is not a Change throws ClassCastException.
        Change change1 = (Change) obj;
        Change change2 = (Change) obj2;
        NamedNode namedNode = new NamedNode(change1.getName(), change1.getNode().getNodeValue());
        NamedNode namedNode2 = new NamedNode(change2.getName(), change2.getNode().getNodeValue());
        return generator.comparator.compare(namedNode, namedNode2);
    }
}
