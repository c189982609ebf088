package com.cytalix.fitness.bodyshaper;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * Handles the buttons of the food reminders. "pause" closes the reminder, "play" closes it and
 * opens the main screen. The receivers all post with notify id 1; their "id" extra is another
 * number, so id 1 is the one cancelled.
 */
public class NotificationIntentService extends IntentService {

    public NotificationIntentService() {
        super("NotificationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1);
        if ("play".equals(intent.getAction())) {
            Intent main = new Intent(this, MainScreenActivity.class);
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(main);
        }
    }
}
