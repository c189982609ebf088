package com.cytalix.fitness.bodyshaper;

/**
 * A setting that is on, off, or left to its default.
 */
public enum TriStateSetting {
    DEFAULT,
    ON,
    OFF
}
