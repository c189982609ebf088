/*
 * Checks Play services helper copies under Robolectric. A thread from the named factory gets its
 * name and its priority, a permission checker follows the app's granted permissions and package,
 * and the instant-app flag set on the app's package info is seen by both instant-app checks.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Play services utility copies: thread factory, instant-app and permission checks. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesUtilTest {

    @Test
    public void threadFactoryNamesItsThreadsAndRunsThemAtItsPriority() throws Exception {
        // A one-element array lets the lambda hand the priority back. join() makes the write
        // visible before it is read.
        final int[] priority = new int[1];
        Thread thread = new NamedThreadFactory("worker", Process.THREAD_PRIORITY_BACKGROUND)
                .newThread(() -> priority[0] = Process.getThreadPriority(Process.myTid()));
        assertEquals("worker", thread.getName());
        thread.start();
        thread.join();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }

    @Test
    public void permissionChecksAnswerFromTheContext() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionChecker checker = PermissionCheckerProvider.getPermissionChecker(app);

        // Permissions are denied until granted on the application's shadow.
        assertEquals(PackageManager.PERMISSION_DENIED, checker.checkCallingPermission(Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(PackageManager.PERMISSION_GRANTED, checker.checkCallingPermission(Manifest.permission.CAMERA));
        assertTrue(checker.isPackageOfUid(Process.myUid(), app.getPackageName()));
        assertFalse(checker.isPackageOfUid(Process.myUid(), "com.example.other"));
        assertFalse(checker.isCallerInstantApp());
    }

    @Test
    public void anInstantAppIsToldFromItsPackage() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the hidden instant flag on the package info Robolectric keeps. Both the detector
        // and a newly built checker read it from there.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;

        assertTrue(InstantAppDetector.isInstantApp2(app));
        assertTrue(new PermissionChecker(app).isCallerInstantApp());
    }
}
