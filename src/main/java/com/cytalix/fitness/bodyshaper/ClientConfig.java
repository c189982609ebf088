/*
 * Read-only access to a client's name, profile and enabled flag.
 */
package com.cytalix.fitness.bodyshaper;

public interface ClientConfig {

  String getName();

  ClientProfile getProfile();

  boolean isEnabled();
}
