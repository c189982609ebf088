/*
 * Shows an interstitial ad before opening a given intent, then starts that intent after the ad or
 * at once when no ad is shown. The constructor reads ids and an on/off flag from shared
 * preferences and loads one ad from each network through loadAds. showInterstitial stores the
 * intent in pendingIntent, and the ad listeners in showFbInterstitial and showAdMobInterstitial
 * read that field later to start it. The com.facebook.ads.m ad is tried first, with AdMob as the
 * fallback.
 */
package com.cytalix.fitness.bodyshaper.Utility;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.ads.e;
import com.facebook.ads.m;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class InterstitialAdManager {

    private Intent pendingIntent;
    private Context context;
    private InterstitialAd adMobInterstitial;
    private m fbInterstitial;
    private SharedPreferences prefs;
    private static boolean adsEnabled = true;
    private String adMobUnitId;
    private String fbPlacementId;

    public InterstitialAdManager(Context context) {
        this.context = context;
        MyApplication.isNetworkAvailable(context);
        prefs = context.getSharedPreferences(MyApplication.prefsName, 0);
        adMobUnitId = prefs.getString("interstialId", "ca-app-pub-3940256099942544/1033173712");
        // Unlike InterstitialAdLoader, a missing placement id falls back to
        // MyApplication.fbInterstitialPlacementId instead of an empty string.
        fbPlacementId = prefs.getString("fbPlacementIDInterstitial", MyApplication.fbInterstitialPlacementId);
        String isEnabled = prefs.getString("isInterstialShown", "true");
        if (!isEnabled.equalsIgnoreCase("false")) {
            loadAds();
        }
    }

    private void loadAds() {
        fbInterstitial = new com.facebook.ads.m(context, fbPlacementId);
        com.facebook.ads.h.a(MyApplication.appUuid);
        fbInterstitial.a();
        adMobInterstitial = new InterstitialAd(context);
        adMobInterstitial.setAdUnitId(adMobUnitId);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(MyApplication.testDeviceHash)
                .build();
        adMobInterstitial.loadAd(adRequest);
    }


    public void showInterstitial(Intent intent) {
        // NEW_TASK is needed because Android refuses startActivity from a Context that is not an
        // Activity unless the intent carries this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is kept in a field so the ad callbacks can start it later; a second call
        // before the first ad closes replaces it.
        pendingIntent = intent;
        String enableFbAd = prefs.getString("isInterstialShown", "true");
        // With the default "0", only a draw of 0 out of 0 to 9 passes, about 1 call in 10.
        int mFrequency = Integer.parseInt(prefs.getString("adMobFrequency", "0"));

        int percentage = new Random().nextInt(10);

        if (percentage <= mFrequency) {
            // On every path the intent opens only after the network check passes; when offline,
            // the call does nothing beyond the possible toast.
            if (!enableFbAd.equalsIgnoreCase("false") && MyApplication.isNetworkAvailable(context)) {
                showFbInterstitial();
            } else {
                if (MyApplication.isNetworkAvailable(context))
                    context.startActivity(intent);
            }
        } else {
            if (MyApplication.isNetworkAvailable(context))
                context.startActivity(intent);
        }
    }


    /**
     * If adMobInterstitial.isLoaded() is false the intent starts at once; otherwise onAdClosed starts
     * it.
     */
    private void showAdMobInterstitial() {
        adMobInterstitial.setAdListener(new AdListener() {


            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                context.startActivity(pendingIntent);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });

        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            context.startActivity(pendingIntent);
        }
    }

    private void showFbInterstitial() {
        fbInterstitial.a(new com.facebook.ads.b() {
            @Override
            public void a(com.facebook.ads.c ad) {
                super.a(ad);
            }

            @Override
            public void d(com.facebook.ads.c ad) {
                super.d(ad);
                // The adapter's d callback starts the pending intent; the error callback a(ad,
                // adError) only calls super and starts nothing.
                context.startActivity(pendingIntent);
            }

            @Override
            public void a(com.facebook.ads.c ad, e adError) {
                super.a(ad, adError);
            }
        });
        if (fbInterstitial.b()) {
            fbInterstitial.c();
        } else {
            showAdMobInterstitial();
        }
    }

}
