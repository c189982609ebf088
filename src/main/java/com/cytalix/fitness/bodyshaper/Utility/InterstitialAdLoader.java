/*
 * Loads and shows a full-screen interstitial ad from one of two networks, with no follow-up
 * action. The constructor reads the AdMob unit id, the placement id and an on/off flag from shared
 * preferences. Unless the flag is "false", loadAds starts one ad from each network. showAd then
 * rolls a random number against a stored frequency, tries the com.facebook.ads.m ad first, and
 * falls back to the AdMob ad in showAdMobInterstitial.
 */
package com.cytalix.fitness.bodyshaper.Utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.ads.e;
import com.facebook.ads.m;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Utility class for showing Interstitial ads
 */
public class InterstitialAdLoader {


    private Context context;
    private InterstitialAd adMobInterstitial;
    private SharedPreferences prefs;
    private static boolean adsEnabled = true;
    m fbInterstitial;
    private String adMobUnitId;
    private String fbPlacementId;

    public InterstitialAdLoader(Context context) {
        this.context = context;
        // The result is discarded, but the call can still show the no-internet toast.
        MyApplication.isNetworkAvailable(context);
        prefs = context.getSharedPreferences(MyApplication.prefsName, 0);
        adMobUnitId = prefs.getString("interstialId", "ca-app-pub-3940256099942544/1033173712");
        fbPlacementId = prefs.getString("fbPlacementIDInterstitial", "");
        String isEnabled = prefs.getString("isInterstialShown", "true");
        com.facebook.ads.h.a(MyApplication.appUuid);
        if (!isEnabled.equalsIgnoreCase("false")) {
            loadAds();
        }
    }


    public void showAd() {
        String enableFbAd = prefs.getString("isInterstialShown", "true");
        // A stored value that is not an integer makes parseInt throw.
        int mFrequency = Integer.parseInt(prefs.getString("adMobFrequency", "5"));
        int percentage = new Random().nextInt(10);

        // nextInt(10) gives 0 to 9, so with the default frequency "5" the six draws 0 through 5
        // pass, about 6 calls in 10; a frequency of 9 or more always passes and a negative one
        // never does.
        if (percentage <= mFrequency) {
            if (!enableFbAd.equalsIgnoreCase("false") && MyApplication.isNetworkAvailable(context)) {
                showFbInterstitial();
            }
        }
    }

    private void showFbInterstitial() {
        fbInterstitial.a(new com.facebook.ads.b() {
            @Override
            public void a(com.facebook.ads.c ad) {
                super.a(ad);
            }

            @Override
            public void a(com.facebook.ads.c ad, e adError) {
                super.a(ad, adError);
            }
        });
        // When b() reports false, the AdMob interstitial is tried instead.
        if (fbInterstitial.b()) {
            fbInterstitial.c();
        } else {
            showAdMobInterstitial();
        }
    }

    /**
     * Shows only when adMobInterstitial.isLoaded() is true and has no follow-up action.
     */
    private void showAdMobInterstitial() {
        adMobInterstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

        });

        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

    private void loadAds() {
        // fbInterstitial.a() and adMobInterstitial.loadAd run back to back, so both networks start
        // fetching before showAd is called.
        fbInterstitial = new m(context, fbPlacementId);
        com.facebook.ads.h.a(MyApplication.appUuid);
        fbInterstitial.a();
        adMobInterstitial = new InterstitialAd(context);
        adMobInterstitial.setAdUnitId(adMobUnitId);
        // The request marks the device with hash MyApplication.testDeviceHash as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(MyApplication.testDeviceHash)
                .build();
        adMobInterstitial.loadAd(adRequest);
    }
}
