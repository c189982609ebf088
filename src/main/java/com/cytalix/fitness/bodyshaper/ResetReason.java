/*
 * Reasons passed to SessionEventSink.onSessionReset: a reset started by the server, or any other
 * cause.
 */
package com.cytalix.fitness.bodyshaper;

public enum ResetReason {
  SERVER_RESET,
  OTHER
}
