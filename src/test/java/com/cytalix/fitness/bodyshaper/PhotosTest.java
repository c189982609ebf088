/*
 * Drives the Photos tab from the main screen: camera capture, the filter screen, the grid of saved
 * files, and the detail screen's share, back and delete. Every started activity is read from the
 * application's shadow after idling, then built by hand. Because the filter's save can't finish
 * here, its AsyncTask runnables are collected instead of run. A later test writes the saved file
 * itself.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.squareup.picasso.PicassoProvider;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Photos tab: take a photo, filter and save it, see it in the grid, open, share and delete it. GPUImage's save
 * renders on the GL thread and in native code, which Robolectric does not run: the save is started, never finished.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The "pa" extra makes the main screen show CameraFragment in main_container, as the first
     * test asserts.
     */
    private Activity photosTab() {
        Intent intent = new Intent(app, MainScreenActivity.class).putExtra("pa", "pa");
        Activity main = Robolectric.buildActivity(MainScreenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Idles first so that starts posted to the looper are recorded. Reading from the application
     * catches starts made by any activity, and a missing start fails with a NullPointerException.
     */
    private Intent next(Class<?> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * A blank bitmap compressed to JPEG at quality 90. Its 4 by 2 size shows whether a rotation
     * happened, since width and height swap.
     */
    private static byte[] jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void photoFromThePhotosTabIsRotatedHandedToGpuImageAndSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = photosTab();
        assertTrue(((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_container)
                instanceof CameraFragment);
        main.findViewById(R.id.button_cam).performClick();
        // Opening the camera finishes the main screen.
        assertTrue(main.isFinishing());

        Activity camera = Robolectric.buildActivity(CameraActivity.class, next(CameraActivity.class)).setup().get();
        camera.findViewById(R.id.camera_capture).performClick();
        Intent filter = next(GalleryIntent.class);
        // A photo from the camera is marked as position "0".
        assertEquals("0", filter.getStringExtra("cameraPosition"));
        assertTrue(filter.getByteArrayExtra("photo") != null && camera.isFinishing());

        // Robolectric's camera gives an empty photo: a device's JPEG stands in for it, with OpenGL ES 2 on.
        filter.putExtra("photo", jpeg(4, 2));
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        List<Runnable> saves = new ArrayList<>();
        // Each AsyncTask runnable is added to the list and never run. The asserted size of 1 shows
        // that exactly one save was started.
        ShadowPausedAsyncTask.overrideExecutor(saves::add);
        Activity gallery = Robolectric.buildActivity(GalleryIntent.class, filter).setup().get();
        // Reads private fields by reflection, so these names must match the fields in
        // GalleryIntent and GPUImage.
        GPUImage gpuImage = ReflectionHelpers.getField(gallery, "gpuImage");
        Bitmap shown = ReflectionHelpers.getField(gpuImage, "mCurrentBitmap");
        // The 4 wide, 2 high input is shown as 2 wide and 4 high, turned a quarter turn.
        assertEquals(2, shown.getWidth());
        assertEquals(4, shown.getHeight());
        assertEquals(1, saves.size());

        // Moves the looper's clock 3 seconds so the delayed dialog shows. Its positive button
        // returns to the main screen and keeps the "pa" extra.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("pa", next(MainScreenActivity.class).getStringExtra("pa"));
    }

    @Test
    public void savedPhotoShowsInTheGridOpensSharesAndDeletes() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // What the save writes (on a device the public Pictures folder is this one; Robolectric keeps them apart).
        File photo = new File(Environment.getExternalStorageDirectory(), "Pictures/.CustomCameraone/20240102_10_20_30.jpg");
        // The hidden folder may not exist yet, and FileOutputStream doesn't create parents.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(jpeg(4, 2));
        }
        // Robolectric creates the manifest's providers only when asked for: Picasso.get() needs its provider's context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity main = photosTab();
        RecyclerView grid = main.findViewById(R.id.camera_viewr);
        // The grid lists the one file written above.
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        Intent open = next(CameraDetailActivity.class);
        assertEquals(photo.getName(), open.getStringExtra("name"));

        Activity detail = Robolectric.buildActivity(CameraDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.shareone).performClick();
        // Share starts a chooser, and the ACTION_SEND intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream is the raw file path parsed as a Uri, not a content Uri.
        assertEquals(Uri.parse(photo.getPath()), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Back starts the main screen without closing this test's hold on the detail activity, so
        // delete runs on the same screen afterwards.
        detail.findViewById(R.id.back_press).performClick();
        assertEquals("pa", next(MainScreenActivity.class).getStringExtra("pa"));

        detail.findViewById(R.id.delete).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        next(MainScreenActivity.class);
        assertFalse(photo.exists());
        // A new Photos tab reads the folder again, and the grid is now empty.
        assertEquals(0, ((RecyclerView) photosTab().findViewById(R.id.camera_viewr)).getAdapter().getItemCount());
    }

    @Test
    public void withPermissionDeniedNoPhotoIsTaken() {
        // No permission is granted here, so the camera button starts nothing and the main screen
        // stays open.
        Activity main = photosTab();
        main.findViewById(R.id.button_cam).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(main.isFinishing());

        Activity cameraMain = Robolectric.buildActivity(CameraMainActivity.class).setup().get();
        cameraMain.findViewById(R.id.cameraBtn).performClick();
        // Without CAMERA nothing starts. A second click after the grant starts CameraActivity,
        // with no other permission granted.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        cameraMain.findViewById(R.id.cameraBtn).performClick();
        next(CameraActivity.class);
    }
}
