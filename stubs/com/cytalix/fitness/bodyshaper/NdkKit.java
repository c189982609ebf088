package com.cytalix.fitness.bodyshaper;

/**
 * Stand-in for the Crashlytics NDK kit (not served): does nothing.
 */
public class NdkKit extends FabricKit {
}
