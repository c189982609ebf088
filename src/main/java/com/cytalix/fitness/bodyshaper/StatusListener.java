/*
 * Outcome callback: onSuccess carries a message, and onFailure carries an error message.
 */
package com.cytalix.fitness.bodyshaper;

public interface StatusListener {

  void onSuccess(String message);

  void onFailure(String errorMessage);
}
