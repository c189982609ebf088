/*
 * Builds and posts a food reminder notification each time a broadcast reaches this receiver. The
 * layout food_noti_1 serves as both the collapsed and the expanded view, and it is filled with the
 * app name, the dieat_11am text and the current clock time. Three click targets in the layout
 * start NotificationIntentService: one with action pause, and two with action play carrying an int
 * id extra. The notification is posted under fixed id 1 with the default notification sound and is
 * dismissed on tap. The fields are rewritten on every broadcast, so nothing carries over from one
 * call to the next.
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

public class NotificationReceiverfood2 extends BroadcastReceiver
{
    RemoteViews remoteViews;
    int notificationId;
    @Override
    public void onReceive(Context context, Intent intent)
    {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The default system notification sound, handed to setSound below so the reminder plays it
        // when posted.
        Uri alarmsound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        long when = System.currentTimeMillis();
        NotificationManager mNotificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // One RemoteViews instance is used as both the small and the big custom view, and it
        // receives every text and click setting made below.
        remoteViews = new RemoteViews(context.getPackageName(),R.layout.food_noti_1);

        @SuppressLint({"NewApi", "LocalSuppress"}) Bitmap icon = BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_good);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context.getApplicationContext())
                        .setSmallIcon(R.drawable.ic_good)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                        .setAutoCancel(true)
                .setSound(alarmsound);
        Notification notification = mBuilder.build();
        // contentView now points at the same RemoteViews object, so the text and click changes
        // made after build() land on the object the notification holds when notify runs.
        notification.contentView= remoteViews;
        // The cast keeps only the low 32 bits of the millisecond clock, so the value can be
        // negative and repeats every 2^32 ms, about 49.7 days.
        notificationId = (int) System.currentTimeMillis();

        // This play intent carries notificationId under the key id and backs two of the three
        // click targets.
        Intent nextIntent = new Intent(context.getApplicationContext(), NotificationIntentService.class);
           nextIntent.putExtra("id",notificationId);
        nextIntent.setAction("play");

        remoteViews.setTextViewText(R.id.song_title_one, context.getResources().getString(R.string.app_name));
        Intent selectIntent;
        // Both branches write the same texts and build the same pause intent, so the outcome does
        // not depend on which one runs.
        if(nextIntent.getAction().equals("play")){
            remoteViews.setTextViewText(R.id.artsit_title_one, context.getResources().getString(R.string.dieat_11am));
            // Formats the moment the broadcast is handled; 13:05, for example, shows as 1:05 PM in
            // an English locale.
            remoteViews.setTextViewText(R.id.current_time,"" + new SimpleDateFormat("h:mm a").format(Calendar.getInstance().getTime()));
            selectIntent=new Intent(context.getApplicationContext(), NotificationIntentService.class);
            selectIntent.setAction("pause");
        }
        else {
            remoteViews.setTextViewText(R.id.artsit_title_one, context.getResources().getString(R.string.dieat_11am));
            remoteViews.setTextViewText(R.id.current_time,"" + new SimpleDateFormat("h:mm a").format(Calendar.getInstance().getTime()));
            selectIntent=new Intent(context.getApplicationContext(), NotificationIntentService.class);
            selectIntent.setAction("pause");
        }

        if (selectIntent.getAction().equals("pause")){

            // OR-ing a flag that is already set changes nothing; FLAG_AUTO_CANCEL removes the
            // notification once the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

        }
        PendingIntent pIntent = PendingIntent.getActivity(context.getApplicationContext(), 123, new Intent(context.getApplicationContext(),MainScreenActivity.class),PendingIntent.FLAG_UPDATE_CURRENT);
        // PendingIntents are matched by action and component, not by extras, so this pause intent
        // and the play intents below stay separate entries even though all use request code 0.
        remoteViews.setOnClickPendingIntent(R.id.pre_song_one, PendingIntent.getService(context.getApplicationContext(), 0, selectIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        // Both play targets resolve to one PendingIntent, and FLAG_UPDATE_CURRENT replaces its
        // extras, so the id extra holds the notificationId from this call.
        remoteViews.setOnClickPendingIntent(R.id.next_song, PendingIntent.getService(context.getApplicationContext(), 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        remoteViews.setOnClickPendingIntent(R.id.linear_one_noti, PendingIntent.getService(context.getApplicationContext(), 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Every receiver here posts under id 1, so a new reminder replaces the one on screen
        // instead of stacking; notificationId travels only as an extra.
        mNotificationManager.notify(1, notification);
    }
}
