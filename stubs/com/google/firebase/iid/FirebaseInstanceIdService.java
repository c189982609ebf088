package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the token-refresh service of firebase-iid before 19.0.0 (no served version has it). Started with
 * com.google.firebase.INSTANCE_ID_EVENT, it calls onTokenRefresh() and stops; the real firebase-iid stays in use
 * for FirebaseInstanceId.
 */
public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
