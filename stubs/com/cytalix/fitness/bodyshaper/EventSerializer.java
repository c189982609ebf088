package com.cytalix.fitness.bodyshaper;

/**
 * Stand-in for the Answers SDK's session event transform (not served): does nothing.
 */
public class EventSerializer {
}
