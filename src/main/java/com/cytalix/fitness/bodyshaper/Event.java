/*
 * A deliverable event: run dispatches it and toString describes it.
 */
package com.cytalix.fitness.bodyshaper;

public interface Event {
    void run();

    @Override
    String toString();
}
