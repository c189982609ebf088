/*
 * Fills the food_noti_1 layout with the app name, the reminder text and the time of receipt, and
 * posts it under notify id 1. Its three clickable views each start NotificationIntentService: the
 * pause button with action "pause", the next button and the whole row with "play". The service
 * cancels id 1 for both actions and, for "play", also opens the main screen.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The 07:00 sibling of NotificationReceiverfood2..5: posts one notification on the food_noti_1
 * layout, with R.string.dieat_7am as its text.
 */
public class NotificationReceiverfood1 extends BroadcastReceiver
{
    /**
     * Both fields are reassigned on every onReceive and are read nowhere else.
     */
    RemoteViews remoteViews;
    int notificationId;
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Uri alarmsound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager mNotificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(context.getPackageName(),R.layout.food_noti_1);

        // The same RemoteViews serves as the collapsed and the expanded view, so both show the
        // same content.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context.getApplicationContext())
                        .setSmallIcon(R.drawable.ic_good)
                        .setStyle(new NotificationCompat.BigTextStyle())
                        .setCustomContentView(remoteViews)
                        .setCustomBigContentView(remoteViews)
                        .setSound(alarmsound)
                        .setAutoCancel(true);
        Notification notification = mBuilder.build();
        // Sets the custom view on the built notification as well.
        notification.contentView= remoteViews;
        // The cast keeps the low 32 bits of the clock; the value only goes into the "id" extra,
        // which the service does not use for cancelling.
        notificationId = (int) System.currentTimeMillis();

        Intent nextIntent = new Intent(context.getApplicationContext(), NotificationIntentService.class);
        nextIntent.putExtra("id",notificationId);
        nextIntent.setAction("play");
        Intent selectIntent = new Intent(context.getApplicationContext(), NotificationIntentService.class);
        selectIntent.setAction("pause");

        remoteViews.setTextViewText(R.id.song_title_one, context.getResources().getString(R.string.app_name));
        remoteViews.setTextViewText(R.id.artsit_title_one, context.getResources().getString(R.string.dieat_7am));
        // Pattern "h:mm a" prints, for example, "7:00 AM", in the device's default locale.
        remoteViews.setTextViewText(R.id.current_time,"" + new SimpleDateFormat("h:mm a").format(Calendar.getInstance().getTime()));

        // All three pending intents use request code 0 with FLAG_UPDATE_CURRENT; they stay
        // distinct because their actions differ, while the two "play" ones are the same pending
        // intent, updated with the newest extras.
        remoteViews.setOnClickPendingIntent(R.id.pre_song_one, PendingIntent.getService(context.getApplicationContext(), 0, selectIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        remoteViews.setOnClickPendingIntent(R.id.next_song, PendingIntent.getService(context.getApplicationContext(), 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        remoteViews.setOnClickPendingIntent(R.id.linear_one_noti, PendingIntent.getService(context.getApplicationContext(), 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        // Same auto-cancel as setAutoCancel above, applied to the built notification.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Id 1 is shared with the other food receivers, so each post replaces the previous one.
        mNotificationManager.notify(1, notification);
    }
}
