package com.cytalix.fitness.bodyshaper;

/**
 * Stand-in for the Crashlytics core kit (not served): does nothing.
 */
public class CrashlyticsCoreKit extends FabricKit {
}
