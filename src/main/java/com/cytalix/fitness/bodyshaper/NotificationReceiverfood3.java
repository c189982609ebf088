/*
 * Posts the dieat_1_30pm food reminder in the food_noti_1 custom layout whenever a broadcast
 * arrives. The layout shows the app name, the reminder text and the time of posting. Its
 * pre_song_one area starts NotificationIntentService with action pause, and its next_song and
 * linear_one_noti areas start the service with action play and an id extra. Posting under id 1
 * with the default sound and auto-cancel makes each new reminder replace the previous one.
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

public class NotificationReceiverfood3 extends BroadcastReceiver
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
        // This single view object is passed as both the collapsed and the expanded layout.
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
        // The contentView field shares this RemoteViews reference, which lets the texts and click
        // intents set further down still reach the posted notification.
        notification.contentView= remoteViews;
        // Truncated to int, the millisecond clock keeps its low 32 bits, so the id may be
        // negative.
        notificationId = (int) System.currentTimeMillis();

        Intent nextIntent = new Intent(context.getApplicationContext(), NotificationIntentService.class);
        nextIntent.putExtra("id",notificationId);
        nextIntent.setAction("play");

        remoteViews.setTextViewText(R.id.artsit_title_one, context.getResources().getString(R.string.dieat_1_30pm));
        // The h:mm a pattern renders 9:30 as 9:30 AM in an English locale; this is the time of
        // posting, not a scheduled time.
        remoteViews.setTextViewText(R.id.current_time,"" + new SimpleDateFormat("h:mm a").format(Calendar.getInstance().getTime()));

        remoteViews.setTextViewText(R.id.song_title_one, context.getResources().getString(R.string.app_name));
        Intent selectIntent;
        // nextIntent's action was just set to play, and either branch yields the same pause
        // intent.
        if(nextIntent.getAction().equals("play")){
            selectIntent=new Intent(context.getApplicationContext(), NotificationIntentService.class);
            selectIntent.setAction("pause");
        }
        else {
            selectIntent=new Intent(context.getApplicationContext(), NotificationIntentService.class);
            selectIntent.setAction("pause");
        }

        if (selectIntent.getAction().equals("pause")){

            // Auto-cancel is already requested through the builder, and repeated OR-ing leaves the
            // same bit set.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

        }
        PendingIntent pIntent = PendingIntent.getActivity(context.getApplicationContext(), 123, new Intent(context.getApplicationContext(),MainScreenActivity.class),PendingIntent.FLAG_UPDATE_CURRENT);
        // Request code 0 is shared, but the pause and play actions keep these PendingIntents
        // distinct, since extras take no part in matching.
        remoteViews.setOnClickPendingIntent(R.id.pre_song_one, PendingIntent.getService(context.getApplicationContext(), 0, selectIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        // next_song and linear_one_noti resolve to the same play PendingIntent, and
        // FLAG_UPDATE_CURRENT swaps in this call's id extra.
        remoteViews.setOnClickPendingIntent(R.id.next_song, PendingIntent.getService(context.getApplicationContext(), 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        remoteViews.setOnClickPendingIntent(R.id.linear_one_noti, PendingIntent.getService(context.getApplicationContext(), 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Id 1 is fixed, so posting here replaces any reminder from these receivers that is still
        // showing.
        mNotificationManager.notify(1, notification);
    }
}
