package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an ad's link in the browser.
 */
public class BrowserLauncher {

    /**
     * The client token names the ad the link belongs to; the browser does not need it.
     */
    public static void a(BrowserLauncher launcher, Context context, Uri uri, String clientToken) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
