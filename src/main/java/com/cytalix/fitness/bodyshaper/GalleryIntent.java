/*
 * Takes a photo passed as a byte array in the photo extra, decodes it, rotates it according to the
 * camera position and saves it with GPUImage to pictures under .CustomCameraone with a timestamped
 * JPEG name. Once the save steps have run without an exception, it shows a progress dialog for
 * three seconds, then an alert whose OK button returns to MainScreenActivity. An exception during
 * decoding, rotation or saving is logged, and the activity finishes before any dialog is created.
 * onDestroy cancels the pending timer and dismisses the progress dialog so neither outlives the
 * screen.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class GalleryIntent extends Activity {
    ProgressDialog savingDialog;

    private ProgressDialog messageDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camactivity_gallery_intent);
        getIntent().getStringExtra("get");
        // The extra arrives as a string and is parsed to an int; the values 0 and 1 choose a
        // rotation below.
        cameraPosition = Integer.parseInt(getIntent().getStringExtra("cameraPosition"));
        final byte[] photoBuffer = getIntent().getExtras().getByteArray("photo");

        try {
            Bitmap photo = BitmapFactory.decodeByteArray(photoBuffer, 0, photoBuffer.length);

            Matrix matrix = new Matrix();

            // 0 rotates by 90 degrees and 1 by -90. Any other value keeps the identity matrix,
            // leaving the photo unrotated.
            switch (cameraPosition) {
                case 0: {
                    matrix.preRotate(90);
                }
                break;
                case 1: {
                    matrix.preRotate(-90);
                }
                break;
            }
            // The bounds cover the whole source bitmap. The final true turns on filtering while
            // the matrix rotates, and a 90-degree turn swaps the output width and height.
            Bitmap rotatedPhoto = Bitmap.createBitmap(photo, 0, 0,
                    photo.getWidth(), photo.getHeight(), matrix, true);
            gpuImage = new GPUImage(this);

            gpuImage.setGLSurfaceView((GLSurfaceView) findViewById(R.id.gpu));

            gpuImage.setImage(rotatedPhoto);
            // The file name is the year, month and day, then hour, minute and second joined by
            // underscores, plus .jpg. The null listener means no completion callback arrives.
            gpuImage.saveToPictures(".CustomCameraone",
                    new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date())+".jpg", null);

        }catch (Exception e)
        {
            // Any failure above is logged and the screen closes without showing the dialogs below.
            e.printStackTrace();
            finish();
            return;
        }
        savingDialog = new ProgressDialog(this);

        messageDialog = new ProgressDialog(this);

        messageDialog.setMessage(getResources().getString(R.string.camera_dialog));
        savingDialog.setMessage(getResources().getString(R.string.camera_success));
        savingDialog.show();
        savingDialog.setCanceledOnTouchOutside(false);
        saveHandler = new Handler();
        // The alert is shown by a 3000 ms timer, not when the save completes.
        saveHandler.postDelayed(new SaveCompleteRunnable(), 3000);

    }
    private GPUImage gpuImage;
    private int cameraPosition = 0;
    private Handler saveHandler;

    @Override
    protected void onDestroy() {
        if (saveHandler != null) {
            // Removing all callbacks keeps SaveCompleteRunnable from running after the activity is
            // destroyed.
            saveHandler.removeCallbacksAndMessages(null);
        }
        if (savingDialog != null && savingDialog.isShowing()) {
            savingDialog.dismiss();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first, then MainScreenActivity is still
        // started with a pa extra.
        super.onBackPressed();


        Intent ia = new Intent(GalleryIntent.this, MainScreenActivity.class);
        ia.putExtra("pa", "pa");
        startActivity(ia);
        finish();
        overridePendingTransition(R.anim.start1, R.anim.end1);
    }

    class SaveCompleteRunnable implements Runnable {

        @Override
        public void run() {
            savingDialog.dismiss();

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    GalleryIntent.this);
            builder.setMessage(getResources().getString(R.string.camera_success));
            builder.setCancelable(true);
            builder.setPositiveButton("OK", new OkClickListener());
            AlertDialog alertDialog = builder.create();

            // The alert is shown only if the activity is not finishing, but
            // setCanceledOnTouchOutside is applied either way.
            if (!GalleryIntent.this.isFinishing())

            {
                //show dialog

                alertDialog.show();

            }alertDialog.setCanceledOnTouchOutside(false);
        }

        class OkClickListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends both the pa and none extras, whereas the Back path sends only pa.
                Intent intent = new Intent(GalleryIntent.this, MainScreenActivity.class);
                intent.putExtra("pa", "pa");
                intent.putExtra("none", "none");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.start1, R.anim.end1);
                dialog.dismiss();
            }

        }
    }
}
