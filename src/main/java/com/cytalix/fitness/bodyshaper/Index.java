package com.cytalix.fitness.bodyshaper;

import java.util.Comparator;

/**
 * Order of a query's children.
 */
public interface Index extends Comparator<NamedNode> {
}
