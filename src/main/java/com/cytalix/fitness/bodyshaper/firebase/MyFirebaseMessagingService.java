/*
 * Handles incoming Firebase Cloud Messaging messages and token changes. A data payload schedules
 * MyJobService through FirebaseJobDispatcher. A notification payload becomes a system notification
 * whose tap target depends on the last data key: "url" opens its value as a link, and any other
 * key opens MainScreenActivity with the value as the "msg" extra. New tokens go to the same
 * preferences that FirebaseIDService writes.
 */
package com.cytalix.fitness.bodyshaper.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.cytalix.fitness.bodyshaper.MainScreenActivity;
import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("FCM Service", "From: " + remoteMessage.getFrom());

        // A message can carry both payloads; then the job is scheduled and the notification is
        // shown as well.
        if (remoteMessage.getData().size() > 0) {
            Log.d("FCM Service", "Message data payload: " + remoteMessage.getData());
            scheduleJob();
        }

        if (remoteMessage.getNotification() != null) {
            // String.valueOf turns a missing body or title into the text "null", which
            // showNotification checks for in the title.
            String msgBody = String.valueOf(remoteMessage.getNotification().getBody());
            String msgSubject = String.valueOf(remoteMessage.getNotification().getTitle());
            String key = "";
            String value = "";
            // Only the last entry the map's iterator yields survives; with no data, key and value
            // stay empty strings.
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                key = entry.getKey();
                value = entry.getValue();
                Log.d("FCM Service", "key, " + key + " value " + value);

            }
            showNotification(msgBody, msgSubject, key, value

            );
        }
    }


    /**
     * firebase-iid 20 hands a new token here, no longer to FirebaseIDService. It is stored where FirebaseIDService
     * stores it, under "regId" in the private "ah_firebase" preferences.
     */
    @Override
    public void onNewToken(String token) {
        getSharedPreferences("ah_firebase", MODE_PRIVATE).edit().putString("regId", token).apply();
    }


    private void scheduleJob() {

        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        dispatcher.schedule(dispatcher.newJobBuilder()
                .setService(MyJobService.class)
                .setTag("my-job-tag")
                .build());
    }


    private void showNotification(final String msgBody, final String msgSubject, String key, final String msgType) {

        Intent mainIntent;

        // For example, data {url: a link} opens that link in a viewer, while an empty key or any
        // other key takes the else branch.
        if (key.equalsIgnoreCase("url")) {
            mainIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("" + msgType));
        } else {
            mainIntent = new Intent(this, MainScreenActivity.class);
            mainIntent.putExtra("msg", "" + msgType);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // In this branch MainScreenActivity is started right away, as well as being set as the
            // notification's tap target.
            startActivity(mainIntent);
        }


        PendingIntent PI;
        PI = PendingIntent.getActivity(this, 1, mainIntent, PendingIntent.FLAG_ONE_SHOT);
        String CHANNEL_ID = getString(R.string.default_notification_channel_id);

        // Notification sound resource by id
        Uri sound = Uri.parse("android.resource://" + this.getPackageName() + "/2131689472");
        // A missing title arrives as "null", so the app name is used instead.
        String title = msgSubject.equalsIgnoreCase("null") ? getString(R.string.app_name) : msgSubject;
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon)
                .setLargeIcon(icon)
                .setContentTitle((CharSequence) title)
                .setContentText(msgBody)
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(PI);

        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Earlier notifications from this app are cleared before posting, so only the newest
        // message stays visible.
        mNotificationManager.cancelAll();
        // Channels exist only from Android O (API 26); there the channel must be created before
        // notify, or the notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelName = "Channel human readable title";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel =
                    new NotificationChannel(CHANNEL_ID,
                            channelName, importance);

            mNotificationManager.createNotificationChannel(mChannel);


        }

        // The fixed id 6578 makes a later notification replace this one instead of adding another.
        mNotificationManager.notify(6578, mBuilder.build());

    }


}
