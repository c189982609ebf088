/*
 * Test on tree values; ACCEPT_ALL is a shared predicate that matches everything.
 */
package com.cytalix.fitness.bodyshaper;

public interface ValuePredicate<T> {

    final ValuePredicate<Object> ACCEPT_ALL = new AcceptAllPredicate();

    boolean test(T value);

}
