package com.cytalix.fitness.bodyshaper;

/**
 * Completion callback of a DatabaseBridge write.
 */
public interface RequestCallback {
}
