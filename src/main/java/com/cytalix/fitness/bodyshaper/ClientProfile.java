package com.cytalix.fitness.bodyshaper;

/**
 * Profile a ClientConfig reports.
 */
public interface ClientProfile {
}
