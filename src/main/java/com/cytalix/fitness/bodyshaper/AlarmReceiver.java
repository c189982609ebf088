/*
 * Posts a notification when the alarm broadcast arrives, using a fixed id so each new one replaces
 * the last. Tapping it opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP and removes the
 * notification.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class AlarmReceiver extends BroadcastReceiver {
    Uri ringtoneUri = RingtoneManager.getDefaultUri(2);

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        // Reusing NOTIFICATION_ID as both request code and notify id makes each alarm replace the
        // previous notification.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ReminderAlarm.getNotificationManager(context).notify(ReminderAlarm.NOTIFICATION_ID, buildNotification(context, PendingIntent.getActivity(context, ReminderAlarm.NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)).build());
    }

    /**
     * Returns the builder without calling build(), so the caller can still change it. Auto-cancel
     * removes the notification once it is tapped.
     */
    public android.support.v4.app.NotificationCompat.Builder buildNotification(Context context, PendingIntent contentIntent) {
        return new android.support.v4.app.NotificationCompat.Builder(context).setContentIntent(contentIntent).setSmallIcon(R.mipmap.icon).setContentTitle((CharSequence) "Morning Notification").setSound(this.ringtoneUri).setAutoCancel(true);
    }
}
