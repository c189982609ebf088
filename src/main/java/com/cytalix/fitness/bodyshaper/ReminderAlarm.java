/*
 * Schedules a repeating inexact alarm that broadcasts to AlarmReceiver, and hands out the system
 * NotificationManager.
 */
package com.cytalix.fitness.bodyshaper;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class ReminderAlarm {

    public static int REQUEST_CODE = 101;
    public static int NOTIFICATION_ID = 100;

    private static AlarmManager alarmManager;
    private static PendingIntent alarmIntent;

    @SuppressLint("WrongConstant")
    public static void scheduleReminder(Context context) {

        // The fixed REQUEST_CODE with FLAG_UPDATE_CURRENT yields the same PendingIntent on each
        // call, so rescheduling replaces the earlier alarm instead of adding one.
        alarmIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device; first delivery is about 900000 ms (15
        // minutes) out, then every 60000 ms, at times the system may shift.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000 * 60 * 15, 1000 * 60, alarmIntent);

    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

}
