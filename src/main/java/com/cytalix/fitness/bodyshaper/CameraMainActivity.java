/*
 * Gates entry to the camera screen behind the CAMERA runtime permission. onCreate gets an
 * RxPermissions instance for this activity and wires the button. Each tap requests the permission
 * again, and the result arrives in PermissionResultSubscriber. When it is granted, this activity
 * finishes and CameraActivity starts; when it is refused, a dialog offers to open the app's system
 * settings page or to dismiss.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

public class CameraMainActivity extends Activity {
    /**
     * Created in onCreate before the button listener is attached, so it is set before any click
     * can arrive.
     */
    RxPermissions rxPermissions;

    class CameraButtonListener implements View.OnClickListener {
        CameraButtonListener() {
        }

        @Override
        public void onClick(View v) {
            // requestEach emits one Permission per requested name, so with a single name onNext
            // runs once per tap.
            CameraMainActivity.this.rxPermissions.requestEach(new String[]{"android.permission.CAMERA"}).subscribe(new PermissionResultSubscriber());
        }

        class PermissionResultSubscriber extends ContextObserver<Permission> {
            public PermissionResultSubscriber() {
            }

            @Override
            public void onNext(Permission permission) {
                if (permission.granted) {
                    Intent intent = new Intent(CameraMainActivity.this, CameraActivity.class);
                    // finish is called before startActivity, so this gate screen is not left on
                    // the back stack behind the camera.
                    CameraMainActivity.this.finish();
                    CameraMainActivity.this.startActivity(intent);
                    return;
                }
                // Shown on every refusal, including a permanent one, because only the granted flag
                // is checked.
                AlertDialog.Builder builder = new AlertDialog.Builder(CameraMainActivity.this);
                builder.setMessage("\nYou do not authorize the camera and you will not be able to take pictures. Please turn on the camera permission in the right management").setTitle("prompt").setPositiveButton("confirm", new OpenSettingsListener()).setNegativeButton("cancel", new DismissClickListener());
                builder.create().show();
            }

            class OpenSettingsListener implements DialogInterface.OnClickListener {
                OpenSettingsListener() {
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the system details page for this package, addressed as "package:" plus
                    // the package name, where the user can turn the permission on; coming back
                    // does not request it again until the button is tapped.
                    CameraMainActivity.this.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + CameraMainActivity.this.getPackageName())));
                }
            }

            class DismissClickListener implements DialogInterface.OnClickListener {
                DismissClickListener() {
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camactivity_main);
        this.rxPermissions = RxPermissions.getInstance(this);
        ((Button) findViewById(R.id.cameraBtn)).setOnClickListener(new CameraButtonListener());
    }
}
