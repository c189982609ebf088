package com.cytalix.fitness.bodyshaper;

/**
 * Stand-in for the Answers SDK's predefined event base: an event has a name.
 */
public abstract class BaseEvent<T extends BaseEvent> extends ParamsHolder<T> {
    abstract String eventName();
}
