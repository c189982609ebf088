package com.cytalix.fitness.bodyshaper;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Utility to detect instant apps.
 */
public class InstantAppDetector {

  private static Context appContext;
  /**
   * The cached result is valid only for appContext; a different application context discards it.
   */
  private static Boolean cachedInstantAppResult;

  /**
   * Determines whether the current process is running as an instant app. The result is cached
   * per application context.
   *
   * @param applicationContext The context to check.
   * @return True if running in an instant app.
   */
  public static synchronized boolean isInstantApp2(Context applicationContext) {
    Context currentContext = applicationContext.getApplicationContext();
    // Recompute when nothing is cached or the application context has changed.
    if ((appContext == null) || (cachedInstantAppResult == null) || (appContext != currentContext)) {
      cachedInstantAppResult = null;

      if (PlatformVersion.isAtLeastO()) {
        cachedInstantAppResult = currentContext.getPackageManager().isInstantApp();
      } else {
        // Otherwise look for the instant apps runtime class.
        try {
          // Uses the passed context's class loader; if the class is found, the process counts as
          // an instant app.
          applicationContext.getClassLoader()
              .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
          cachedInstantAppResult = true;
        } catch (ClassNotFoundException ignored) {
          cachedInstantAppResult = false;
        }
      }
      appContext = currentContext;
    }

    return cachedInstantAppResult;
  }
}
