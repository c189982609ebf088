/*
 * Feeds hand-built RemoteMessage bundles to a freshly set-up messaging service and reads back what
 * it posted, started, scheduled or stored. A notification payload is expected to post one
 * notification under id 6578, whose tap intent depends on the data keys. A data-only payload
 * instead starts MyJobService with a tag, and a new token is saved to preferences.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.cytalix.fitness.bodyshaper.firebase.MyFirebaseMessagingService;
import com.cytalix.fitness.bodyshaper.firebase.MyJobService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The gcm.n.* keys are added only when a body is given, so a null body makes a data-only
     * message. A null title with a body leaves the title key null. Data comes as key and value
     * pairs.
     */
    private MyFirebaseMessagingService receive(String title, String body, String... data) {
        Bundle b = new Bundle();
        b.putString("from", "sender");
        if (body != null) {
            b.putString("gcm.n.e", "1");
            b.putString("gcm.n.title", title);
            b.putString("gcm.n.body", body);
        }
        for (int i = 0; i < data.length; i += 2) {
            b.putString(data[i], data[i + 1]);
        }
        // Every call sets up a new service, which runs its onCreate.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(b));
        return service;
    }

    /**
     * Exactly one notification must be posted, and it is read back under id 6578.
     */
    private Notification posted() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        return shadowOf(nm).getNotification(6578);
    }

    @Test
    public void notificationShowsOnItsChannelAndItsTapOpensTheMainScreenWithTheMessage() {
        receive("Workout", "Day 3 is ready", "offer", "New plan");

        Notification n = posted();
        assertEquals(app.getString(R.string.default_notification_channel_id), n.getChannelId());
        assertEquals("Workout", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Day 3 is ready", n.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("New plan", tap.getStringExtra("msg"));
        // Besides posting the notification, receiving the message starts the main screen at once
        // with the same "msg" extra.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("New plan", started.getStringExtra("msg"));
    }

    @Test
    public void urlKeyOpensTheUrlAndAMissingTitleFallsBackToTheAppName() {
        // With no title the app name is shown. A "url" data key makes the tap an ACTION_VIEW on
        // that address, and nothing is started directly.
        receive(null, "See the new plan", "url", "https://example.com/plan");

        Notification n = posted();
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(Uri.parse("https://example.com/plan"), tap.getData());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void dataPayloadSchedulesMyJobServiceWithItsTag() {
        // With no notification keys nothing is posted, and MyJobService is started with the tag
        // "my-job-tag".
        receive(null, null, "sync", "1");

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).size());
        Intent job = shadowOf(app).getNextStartedService();
        assertEquals(MyJobService.class.getName(), job.getComponent().getClassName());
        assertEquals("my-job-tag", job.getStringExtra("tag"));
    }

    @Test
    public void newTokenIsStoredUnderAhFirebaseRegId() {
        // The token is stored as "regId" in the private "ah_firebase" preferences.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("tok-1");

        assertEquals("tok-1", app.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null));
    }

    @Test
    public void notificationSoundIdStaysRawVersion2() {
        // Pins R.raw.version2's generated id to a literal. Adding or renaming resources that shift
        // the generated ids fails this test.
        assertEquals(2131689472, R.raw.version2);
    }
}
