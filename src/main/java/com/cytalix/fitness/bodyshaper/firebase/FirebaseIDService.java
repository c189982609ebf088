/*
 * Receives Firebase Instance ID token refreshes and stores each new token under "regId" in the
 * private "ah_firebase" preferences.
 */
package com.cytalix.fitness.bodyshaper.firebase;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Only the event is logged, not the token value.
        Log.d("FirebaseIDService", "Refreshed token");

        saveRegistrationId(refreshedToken);

    }

    private void saveRegistrationId(String token) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // apply writes to disk in the background, so the method returns before the token is
        // persisted.
        editor.putString("regId", token);
        // Commit changes
        editor.apply();
    }
}
