/*
 * Shows one captured image passed in through the launching intent and lets the user go back, share
 * it or delete it. onCreate reads the "name" and "image" extras into fields. The share route uses
 * only the URI, while the delete route rebuilds a File from the name under the app's picture
 * folder and hands it to a confirmation dialog whose OK listener deletes it. The back button, the
 * system back key and a successful delete all leave the same way: they start MainScreenActivity in
 * a fresh task with the "pa" and "none" extras, finish this activity and play the start1/end1
 * transition.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.io.File;

public class CameraDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView backButton;
    private ImageView deleteButton;
    /**
     * Set only when the delete button is tapped; DeleteConfirmListener reads it, so the dialog
     * must be built after this assignment.
     */
    private File imageFile;
    /**
     * File name from the "name" extra, joined to the picture folder path to find the file to
     * delete.
     */
    private String imageName;
    /**
     * Shown in previewImage and sent as the share stream; stays null if the intent had no "image"
     * extra, in which case the preview is left empty and sharing does nothing.
     */
    private Uri imageUri;
    private ImageView previewImage;
    private ImageView saveButton;
    private ImageView shareButton;

    // Deletes the shown image and goes back to the main screen
    class DeleteConfirmListener implements DialogInterface.OnClickListener {

        DeleteConfirmListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // If the file is already gone, nothing is deleted and the user stays on this screen.
            if (CameraDetailActivity.this.imageFile.exists()) {
                if (CameraDetailActivity.this.imageFile.delete()) {
                    Intent intent = new Intent(CameraDetailActivity.this, MainScreenActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
                    // and setFlags replaces any flags set before it. The same value is used on every route back.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("pa", "pa");
                    intent.putExtra("none", "none");
                    CameraDetailActivity.this.startActivity(intent);
                    CameraDetailActivity.this.finish();
                    CameraDetailActivity.this.overridePendingTransition(R.anim.start1, R.anim.end1);
                    dialog.cancel();
                    return;
                }
                // A failed delete closes the dialog but leaves the user here with no message.
                dialog.cancel();
            }
        }
    }

    /**
     * Handler for the negative button; it does nothing itself, so choosing cancel keeps the image
     * and this screen.
     */
    class CancelListener implements DialogInterface.OnClickListener {
        CancelListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camactivity_details);
        this.previewImage = (ImageView) findViewById(R.id.image_name);
        this.backButton = (ImageView) findViewById(R.id.back_press);
        this.shareButton = (ImageView) findViewById(R.id.shareone);
        this.saveButton = (ImageView) findViewById(R.id.save);
        this.deleteButton = (ImageView) findViewById(R.id.delete);
        this.backButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        // The name is kept only for the delete route, and the URI only for display and sharing.
        this.imageName = getIntent().getStringExtra("name");
        this.imageUri = (Uri) getIntent().getParcelableExtra("image");
        if (this.imageUri != null) {
            this.previewImage.setImageURI(this.imageUri);
        }
    }

    @Override
    public void onBackPressed() {
        // Same exit as the back button case in onClick, so the back key and the on-screen arrow
        // behave alike.
        Intent intent = new Intent(this, MainScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("pa", "pa");
        intent.putExtra("none", "none");
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.start1, R.anim.end1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_press:
                Intent intent = new Intent(this, MainScreenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pa", "pa");
                intent.putExtra("none", "none");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.start1, R.anim.end1);
                return;
            case R.id.shareone:
                // Without a URI the tap is ignored.
                if (this.imageUri != null) {
                    String extra = "";
                    getPackageName();
                    // ACTION_SEND with the image as EXTRA_STREAM; wrapping it in a chooser makes
                    // the user pick the receiving app on each share.
                    Intent shareintent = new Intent("android.intent.action.SEND");
                    shareintent.setType("image/jpeg");
                    shareintent.putExtra("android.intent.extra.TEXT", extra);
                    shareintent.putExtra("android.intent.extra.STREAM", this.imageUri);
                    startActivity(Intent.createChooser(shareintent, "Select"));
                }
                return;
            case R.id.delete:
                // For example, a name of "img1.jpg" gives the external storage root followed by
                // /Pictures/.CustomCameraone/img1.jpg.
                this.imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/" + ".CustomCameraone/" + this.imageName);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("Are You Sure to Delete Image");
                // The file is deleted only after the user confirms with OK.
                builder1.setPositiveButton(getString(android.R.string.ok), new DeleteConfirmListener());
                builder1.setNegativeButton(getString(android.R.string.cancel), new CancelListener());
                builder1.create().show();
                return;
            default:
        }
    }
}
