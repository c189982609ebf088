/*
 * Callback that receives a boolean result together with a StatusListener for reporting success or
 * failure.
 */
package com.cytalix.fitness.bodyshaper;

public interface ResultCallback {

  void onResult(boolean result, StatusListener callback);
}
