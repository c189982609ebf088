package com.cytalix.fitness.bodyshaper;

/**
 * Stand-in for the Crashlytics Beta kit (not served): does nothing.
 */
public class BetaKit extends FabricKit {
}
