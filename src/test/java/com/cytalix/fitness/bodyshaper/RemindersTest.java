/*
 * Checks that the Settings reminder switches schedule daily alarms, that a fired alarm posts the
 * matching notification, and that the notification's buttons reach NotificationIntentService. Each
 * test opens Settings through SettingsTest.open, clicks switches, and then drives the shadowed
 * AlarmManager and NotificationManager by hand. The helper fire delivers an alarm and drains the
 * main looper before anything is checked. The helper tap turns a notification click into a service
 * run, since a started service is only recorded and not executed. The last test calls
 * ReminderAlarm.scheduleReminder directly, without Settings.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

/** The diet and workout reminders switched on in Settings, and the morning reminder: alarms, notifications, buttons. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * JUnit builds a new instance for each test method, so these shadows are fetched again for
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Formats the hour and minute without zero padding, in the default Calendar's time zone: 7:00
     * gives "7:0" and 13:30 gives "13:30", matching the expected strings below.
     */
    private static String time(ScheduledAlarm alarm) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(alarm.getTriggerAtMs());
        return c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE);
    }

    /**
     * Idling is needed because work posted to the main looper by the alarm's receiver has not run
     * yet when fireAlarm returns, and the notification assertions would see stale state.
     */
    private void fire(ScheduledAlarm alarm) {
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of the posted notification and runs the service intent it starts. */
    private void tap(Notification n, int id) {
        // Inflating the RemoteViews builds a real view tree, so the click goes through the
        // PendingIntent attached to that view and records a service start.
        n.contentView.apply(app, new FrameLayout(app)).findViewById(id).performClick();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(NotificationIntentService.class.getName(), intent.getComponent().getClassName());
        // Runs the recorded intent synchronously through the service's handler, so its effects can
        // be asserted on the next line.
        Robolectric.buildIntentService(NotificationIntentService.class, intent).create().handleIntent();
    }

    @Test
    public void dietSwitchSchedulesFiveDailyRemindersWhoseButtonsReachTheService() {
        Settings settings = SettingsTest.open();
        View diet = settings.findViewById(R.id.diet_notification);
        // The first click must leave no alarm and the second must schedule the five, so the order
        // of clicks is part of what is tested.
        diet.performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        diet.performClick();
        List<ScheduledAlarm> daily = alarms.getScheduledAlarms();
        assertEquals(5, daily.size());
        // Index i of these arrays must match the i-th scheduled alarm, which ties the test to the
        // order in which the five alarms are scheduled.
        String[] times = {"7:0", "11:30", "13:30", "16:30", "20:30"};
        int[] texts = {R.string.dieat_7am, R.string.dieat_11am, R.string.dieat_1_30pm, R.string.dieat_4_30pm, R.string.dieat_8_0pm};
        for (int i = 0; i < 5; i++) {
            assertEquals(times[i], time(daily.get(i)));
            assertEquals(AlarmManager.INTERVAL_DAY, daily.get(i).getIntervalMs());
            fire(daily.get(i));
            // Every diet reminder posts under id 1, so each firing replaces the previous
            // notification and only the latest text is read.
            View shown = notifications.getNotification(1).contentView.apply(app, new FrameLayout(app));
            assertEquals(app.getString(texts[i]), ((TextView) shown.findViewById(R.id.artsit_title_one)).getText().toString());
        }

        // This button dismisses the notification without opening any screen.
        tap(notifications.getNotification(1), R.id.pre_song_one);
        assertEquals(0, notifications.size());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The notification is reposted first because the previous tap cleared it.
        fire(alarms.peekNextScheduledAlarm());
        // This button both dismisses the notification and opens MainScreenActivity.
        tap(notifications.getNotification(1), R.id.next_song);
        assertEquals(0, notifications.size());
        assertEquals(MainScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A third click cancels all five alarms.
        diet.performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void workoutSwitchAsksTheHourAndItsDailyAlarmShowsTheReminder() {
        Settings settings = SettingsTest.open();
        settings.findViewById(R.id.workout_notification_button).performClick();
        AlertDialog hours = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking list position 1 stores "2" under "pos", which is one more than the position,
        // and schedules a 7:00 alarm.
        hours.getListView().performItemClick(null, 1, 0);
        assertEquals("2", app.getSharedPreferences("notiw", 0).getString("pos", null));
        assertEquals("true", app.getSharedPreferences("notiw", 0).getString("notiw", null));
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals("7:0", time(alarm));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The alarm's PendingIntent is a broadcast to AlarmReceiver, which posts the notification
        // under id 100.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        fire(alarm);
        assertEquals("Morning Notification", notifications.getNotification(100).extras.getString(Notification.EXTRA_TITLE));

        // A freshly opened Settings reads the stored "notiw" value back as checked, while clicking
        // on the first screen turns it off and cancels the alarm.
        assertTrue(((CompoundButton) SettingsTest.open().findViewById(R.id.workout_notification_button)).isChecked());
        settings.findViewById(R.id.workout_notification_button).performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void scheduleReminderFiresTheMorningNotification() {
        ReminderAlarm.scheduleReminder(app);
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // This uses elapsed time since boot and not wall-clock time, repeating every 60000 ms,
        // that is once a minute.
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
        assertEquals(60000, alarm.getIntervalMs());
        fire(alarm);
        Notification n = notifications.getNotification(ReminderAlarm.NOTIFICATION_ID);
        assertEquals("Morning Notification", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
