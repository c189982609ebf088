/*
 * Fold step that takes a path, its value and the accumulator, and returns the next accumulator.
 */
package com.cytalix.fitness.bodyshaper;

public interface NodeVisitor<T, R> {
    R visit(Path path, T t, R r);
}
