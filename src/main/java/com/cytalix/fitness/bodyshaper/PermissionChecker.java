package com.cytalix.fitness.bodyshaper;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * A mirror implementation of some of the methods provided by {@link android.content.Context} to
 * check the permissions for a given package or calling application.
 *
 */
public class PermissionChecker {

  /**
   * Used exactly as given; the provider passes the application context when there is one.
   */
  private final Context context;

  public PermissionChecker(Context context) {
    this.context = context;
  }

  public int checkCallingPermission(String permission) {
    // Outside an incoming IPC, this reports this app's own permission.
    return context.checkCallingOrSelfPermission(permission);
  }

  /** Returns whether the given package has been granted the given permission. */
  public int checkPackagePermission(String permission, String packageName) {
    return context.getPackageManager().checkPermission(permission, packageName);
  }

  public ApplicationInfo getApplicationInfo2(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  /**
   * Determines whether the calling package is an instant app.
   *
   * @return {@code true} if the calling package is an instant app, returns {@code false}
   *     otherwise.
   */
  public boolean isCallerInstantApp() {
    // A caller with this process's uid is this app, so the cached local answer applies.
    if (Binder.getCallingUid() == Process.myUid()) {
      return InstantAppDetector.isInstantApp2(context);
    }

    // The call comes from another process, so look its package up by uid.
    if (PlatformVersion.isAtLeastO()) {
      // Unless isAtLeastO() and the uid maps to a package name, the caller is reported as not an
      // instant app.
      String callingPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
      if (callingPackage != null) {
        return context.getPackageManager().isInstantApp(callingPackage);
      }
    }

    return false;
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public boolean isPackageOfUid(int uid, String packageName) {
    // On KitKat and up, AppOpsManager.checkPackage throws SecurityException if the uid does not
    // own the package, which maps to false.
    if (PlatformVersion.isAtLeastKitKat()) {
      try {

        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        appOpsManager.checkPackage(uid, packageName);
        return true;
      } catch (SecurityException e) {
        return false;
      }
    }

    // Otherwise, a null package name or an unknown uid gives false, and a uid shared by several
    // packages matches any of them.
    String[] packageNames = context.getPackageManager().getPackagesForUid(uid);

    if(packageName == null || packageNames == null) {
      return false;
    }

    for(int i = 0; i < packageNames.length; i++) {
      if(packageName.equals(packageNames[i])) {
        return true;
      }
    }

    return false;
  }

  /** Mirror implementation of {@link PackageManager#getPackagesForUid(int)} */
  public String[] getPackagesForUid2(int uid) {
    return context.getPackageManager().getPackagesForUid(uid);
  }

  public PackageInfo getPackageInfo2(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  /** Returns the application label of the given package. */
  public CharSequence getApplicationLabel2(String packageName)
      throws PackageManager.NameNotFoundException {
    // Flags 0 suffices because only the label is read from the application info.
    return context
        .getPackageManager()
        .getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
  }
}
