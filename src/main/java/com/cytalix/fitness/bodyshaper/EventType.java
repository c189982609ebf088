/*
 * Change kinds, declared in the order EventGenerator emits their events.
 */
package com.cytalix.fitness.bodyshaper;

public enum EventType {
    CHILD_REMOVED,
    CHILD_ADDED,
    CHILD_MOVED,
    CHILD_CHANGED,
    VALUE;
}
