/*
 * Cancels the notification whose id comes in the "id" extra and shows a toast with a running
 * count.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class AudioPlayerBroadcastReceiver extends BroadcastReceiver {
    private int clickCount = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((NotificationManager) context.getSystemService("notification")).cancel(intent.getExtras().getInt("id"));
        intent.getIntArrayExtra("play");
        // The count is shown before it is incremented, so the first toast reads "0".
        Toast.makeText(context, clickCount + "", Toast.LENGTH_SHORT).show();
        clickCount++;
    }
}
