/*
 * Shows the dieat_4_30pm food reminder through the food_noti_1 custom layout each time this
 * receiver gets a broadcast. onReceive builds the notification first, then fills the shared
 * RemoteViews with the reminder text, the current time and the app name. It then wires the pause
 * click target and the two play click targets to NotificationIntentService. Posting under id 1
 * with the default sound replaces any earlier reminder, and a tap dismisses it.
 */
package com.cytalix.fitness.bodyshaper;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NotificationReceiverfood4 extends BroadcastReceiver
{
    RemoteViews remoteViews;
    int notificationId;
    @Override
    public void onReceive(Context context, Intent intent)
    {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri alarmsound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        long when = System.currentTimeMillis();
        NotificationManager mNotificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The same RemoteViews object becomes both the normal and the expanded content below, so
        // edits to it change both.
        remoteViews = new RemoteViews(context.getPackageName(),R.layout.food_noti_1);

        @SuppressLint({"NewApi", "LocalSuppress"}) Bitmap icon = BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_good);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context.getApplicationContext())
                        .setSmallIcon(R.drawable.ic_good)
                        .setStyle(new NotificationCompat.BigTextStyle())
                        .setCustomContentView(remoteViews)
                        .setCustomBigContentView(remoteViews)
                        .setSound(alarmsound)
                        .setAutoCancel(true);
        Notification notification = mBuilder.build();
        // Because contentView references this same object, setting texts after build() still
        // affects what notify displays.
        notification.contentView= remoteViews;

        remoteViews.setTextViewText(R.id.artsit_title_one, context.getResources().getString(R.string.dieat_4_30pm));
        // Shows the time the broadcast was handled, for example 4:30 PM, in the device's default
        // locale.
        remoteViews.setTextViewText(R.id.current_time,"" + new SimpleDateFormat("h:mm a").format(Calendar.getInstance().getTime()));
        // The int cast drops the high bits of the millisecond clock, so the value wraps about
        // every 49.7 days and may be negative.
        notificationId = (int) System.currentTimeMillis();
        Intent nextIntent = new Intent(context.getApplicationContext(), NotificationIntentService.class);
        nextIntent.putExtra("id",notificationId);
        nextIntent.setAction("play");

        // The action was assigned play one line earlier, so the app name is written on this path.
        if(nextIntent.getAction().equals("play")){
            remoteViews.setTextViewText(R.id.song_title_one, context.getResources().getString(R.string.app_name));
        }

        Intent selectIntent = new Intent(context.getApplicationContext(), NotificationIntentService.class);
        // The pause intent has no extras; its action alone distinguishes its PendingIntent from
        // the play one.
        selectIntent.setAction("pause");
        if (selectIntent.getAction().equals("pause")){

            // Setting FLAG_AUTO_CANCEL again has no further effect; it is already on from
            // setAutoCancel(true).
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

        }
        PendingIntent pIntent = PendingIntent.getActivity(context.getApplicationContext(), 123, new Intent(context.getApplicationContext(),MainScreenActivity.class),PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.pre_song_one, PendingIntent.getService(context.getApplicationContext(), 0, selectIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        // With FLAG_UPDATE_CURRENT, both play targets share one PendingIntent whose id extra is
        // refreshed to this call's value.
        remoteViews.setOnClickPendingIntent(R.id.next_song, PendingIntent.getService(context.getApplicationContext(), 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        remoteViews.setOnClickPendingIntent(R.id.linear_one_noti, PendingIntent.getService(context.getApplicationContext(), 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Every receiver shown posts under id 1, so only the latest reminder is visible.
        mNotificationManager.notify(1, notification);
    }
}
