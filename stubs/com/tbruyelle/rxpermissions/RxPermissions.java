package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Stand-in for RxPermissions (the library is not served): reports the real grant state of each permission asked
 * for, one Permission per name, without showing a request dialog.
 */
public class RxPermissions {
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> results = new ArrayList<>();
        for (String name : permissions) {
            results.add(new Permission(name,
                    ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED));
        }
        return Observable.from(results);
    }
}
