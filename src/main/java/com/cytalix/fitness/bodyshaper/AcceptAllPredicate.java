/*
 * Predicate that accepts every value, including null, and ignores its argument.
 */
package com.cytalix.fitness.bodyshaper;

final class AcceptAllPredicate implements ValuePredicate<Object> {
    @Override
    public final boolean test(Object ignored) {
        return true;
    }
}
