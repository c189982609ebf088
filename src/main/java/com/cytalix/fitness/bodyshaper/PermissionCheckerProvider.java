package com.cytalix.fitness.bodyshaper;

import android.content.Context;

/**
 * Provides an instance of the PermissionChecker.
 *
 */
public class PermissionCheckerProvider {

  private static PermissionCheckerProvider instance = new PermissionCheckerProvider();

  /**
   * Returns an instance of the {@link PermissionChecker}.
   */
  public static PermissionChecker getPermissionChecker(Context context) {
    // Only the first context ever passed decides the checker; contexts passed later are ignored.
    return instance.getOrCreateChecker(context);
  }

  private PermissionChecker permissionChecker = null;

  /**
   * Returns the shared checker, creating it on first use with the application context, or with
   * {@code context} itself if it has no application context.
   *
   * @return An application context wrapped in the {@link PermissionChecker}
   */
  public synchronized PermissionChecker getOrCreateChecker(Context context) {
    // Synchronized so concurrent first calls create one checker. The fallback covers contexts
    // whose getApplicationContext returns null.
    if (permissionChecker == null) {
      Context appContext =
          context.getApplicationContext() != null ? context.getApplicationContext() : context;
      permissionChecker = new PermissionChecker(appContext);
    }
    return permissionChecker;
  }
}
