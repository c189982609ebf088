package com.cytalix.fitness.bodyshaper;

/**
 * Stand-in for the Answers SDK's time-based file rollover strategy (not served): does nothing.
 */
public class SendStrategy {
}
