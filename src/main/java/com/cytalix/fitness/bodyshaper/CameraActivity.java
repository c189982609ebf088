/*
 * Opens the camera in onResume and releases it in onPause, so it is held only while this screen is
 * in front. The preview is bound to the SurfaceView's holder once its surface exists, and again
 * after a camera switch. A capture goes through PhotoTakenCallback, which hands the bytes on and
 * finishes this screen. Back returns to the main screen with "pa", which opens its Photos tab.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.io.IOException;
import java.util.List;

/**
 * The custom camera: previews the open camera and takes a JPEG photo (at most 1280x960), whose bytes go to
 * GalleryIntent as "photo" with the camera's position as "cameraPosition" ("0" back, "1" front), which decides how
 * GalleryIntent rotates it.
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    /**
     * Null before onResume, after releaseCamera, or when Camera.open threw; every user checks for
     * null first.
     */
    private Camera camera;
    /**
     * Camera id given to Camera.open; kept across pause and resume, so the camera chosen by a
     * switch is reopened.
     */
    private int cameraPosition = 0;
    private SurfaceHolder previewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camactivity_camera);
        previewHolder = ((SurfaceView) findViewById(R.id.camera_preview)).getHolder();
        previewHolder.addCallback(this);
        findViewById(R.id.camera_capture).setOnClickListener(new CaptureClickListener());
        findViewById(R.id.camera_switch).setOnClickListener(new SwitchClickListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    private void openCamera() {
        try {
            camera = Camera.open(cameraPosition);
            // Turns only the preview for portrait; the JPEG bytes keep the sensor's orientation,
            // which is why cameraPosition is sent along.
            camera.setDisplayOrientation(90);
            // The photo travels to GalleryIntent as an intent extra, which must fit a binder
            // transaction of about 1 MB: take it at the largest supported size up to 1280x960.
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
            Camera.Size pictureSize = null;
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    // Keeps the largest area not above 1,228,800 pixels: from 1920x1080
                    // (2,073,600, skipped), 1280x720 (921,600) and 640x480 (307,200), 1280x720
                    // wins.
                    if (size.width * size.height <= 1280 * 960
                            && (pictureSize == null || size.width * size.height > pictureSize.width * pictureSize.height)) {
                        pictureSize = size;
                    }
                }
            }
            // When no supported size fits, the camera's default picture size is left in place.
            if (pictureSize != null) {
                parameters.setPictureSize(pictureSize.width, pictureSize.height);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            // The camera is missing or held by another app: the capture button then does nothing.
            e.printStackTrace();
        }
    }

    /**
     * Needs an open camera and a created surface; it is called from surfaceCreated and after a
     * switch, and does nothing without a camera.
     */
    private void startPreview() {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(previewHolder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Frees the device for other apps and for the next Camera.open, which fails while it is still
     * held; the null turns capture and preview into no-ops.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainScreenActivity.class);
        intent.putExtra("pa", "pa");
        startActivity(intent);
        finish();
    }

    class CaptureClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (camera != null) {
                // Null shutter and raw callbacks mean only the JPEG data arrives, in
                // PhotoTakenCallback.
                camera.takePicture(null, null, new PhotoTakenCallback());
            }
        }
    }

    class PhotoTakenCallback implements Camera.PictureCallback {
        @Override
        public void onPictureTaken(byte[] data, Camera taken) {
            Intent intent = new Intent(CameraActivity.this, GalleryIntent.class);
            intent.putExtra("photo", data);
            // Sent as text, "0" or "1", not as an int extra.
            intent.putExtra("cameraPosition", String.valueOf(cameraPosition));
            startActivity(intent);
            // Finishing leads to onPause, which releases the camera.
            finish();
        }
    }

    class SwitchClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // On a single-camera device the button does nothing; otherwise 1 - cameraPosition
            // flips 0 to 1 and 1 to 0, and the old camera is released before the new one opens.
            if (Camera.getNumberOfCameras() > 1) {
                releaseCamera();
                cameraPosition = 1 - cameraPosition;
                openCamera();
                startPreview();
            }
        }
    }
}
