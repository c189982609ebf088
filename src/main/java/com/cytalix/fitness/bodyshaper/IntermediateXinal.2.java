package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class IntermediateXinal extends Activity {

    public boolean exitRequested = false;
    private String isAdShown = "false";
    com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader adManager;
    int countdownStart = 10;
    int currentIndex;
    int counter = 0;
    ImageView coverImage;
    View rootView;

    String exerciseNumber;
    String label;
    static int[]  intervals;
    private Activity hostActivity;
    private AlertDialog alertDialog;
    private String musicPref = null,pendingArg;
    SwitchCompat musicSwitch, soundToggle;

    SpeechController countdownHelper;



    class HelpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View p1) {

            progressText.setText("");
            progressBar.setProgress(0);

            showFinishDialog();

        }
    }

    class NextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View p1) {
            showSettingsDialog();
        }
    }

    /**
     * Stops both counting flags and shows the pause dialog after clearing the progress display.
     */
    class ResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(View p1) {


            loadBannerAd();


            progressText.setText("");
            progressBar.setProgress(0);
            isCounting = false;

            isTimerRunning = false;
            showPauseDialog();



            // Only one player is paused: the click player is touched only when no voice player
            // exists.
            if (null != VoicePlayerHolder.voicePlayer) {
                VoicePlayerHolder.voicePlayer.pause();
            } else {
                if (null != ClickPlayerHolder.clickPlayer) {
                    ClickPlayerHolder.clickPlayer.pause();

                }
            }





        }
    }

    class NextClickListener2 implements View.OnClickListener {

        @Override
        public void onClick(View p1) {
            countdownBar.setVisibility(View.INVISIBLE);
            if (null != ClickPlayerHolder.clickPlayer) {
                ClickPlayerHolder.clickPlayer.pause();

            }
            // The timer is nulled after cancelling so later null checks treat it as stopped, and
            // speech is muted only when a timer was running.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
                countdownHelper.mute();
                countdownHelper.stop();
            }

            advanceProgress();
            setupExercise2();
            // keep only the digits of the displayed count
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            // After stripping, the text must hold only digits; an empty result or a kept '.' makes
            // parseInt throw NumberFormatException.
            exerciseTicks = Integer.parseInt(countText);
            lastSelection = -1;

        }
    }


    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View p1) {
            animationView.c();

            // The countdown restarts from 10 on every start.
            countdownValue = 10;

            countText = null;
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            startExercise();
            if (null != countdownHelper) {
                countdownHelper.mute();
            }
            progressBar.setProgress(0);
            startLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);

            doneLayout.setVisibility(View.GONE);

            mainLayout2.setVisibility(View.VISIBLE);
            // The total excludes one entry of exercises, e.g. 11 entries with exerciseNumber 3
            // shows "3/10".
            progressText2.setText(exerciseNumber + "/" + (exercises.length - 1));
        }
    }
    private void loadBannerAd()
    {
        final FrameLayout adContainer = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
        // Clearing first keeps repeated calls from stacking banners in the container.
        adContainer.removeAllViews();
        // Facebook banner first, AdMob banner when it fails to load
        SharedPreferences sdf2 = hostActivity.getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
        final String showoradmob = sdf2.getString("isAdmobBanner2Shown", "true");
        String fbBanner2 = sdf2.getString("fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
        final String admob_banner_id = sdf2.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");

        // A missing flag defaults to "true", so the banner loads unless the stored value is
        // "false" in any letter case.
        if (!showoradmob.equalsIgnoreCase("false")) {
            final com.facebook.ads.AdView fbBanner = new com.facebook.ads.AdView(hostActivity, fbBanner2, com.facebook.ads.AdSize.e);
            com.facebook.ads.AdSettings.a(MyApplication.fbTestDevice);
            fbBanner.setAdListener(new com.facebook.ads.AdListener() {

                @Override
                public void a(com.facebook.ads.Ad ad) {
                    // Clearing before adding keeps at most one banner in the container.
                    adContainer.removeAllViews();
                    adContainer.addView(fbBanner);

                }

                @Override
                public void b(com.facebook.ads.Ad ad) {


                }

                @Override
                public void c(com.facebook.ads.Ad ad) {


                }


                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

                    final com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(hostActivity);
                    mAdView.setAdUnitId(admob_banner_id);
                    mAdView.setAdSize(com.google.android.gms.ads.AdSize.e);

                    mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void a() {
                            super.a();
                            adContainer.removeAllViews();
                            adContainer.addView(mAdView);
                        }
                    });

                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().b(MyApplication.admobTestDevice).build();
                    mAdView.loadAd(adRequest);
                    System.out.println("admob called");
                }
            });

            fbBanner.a();


        }
    }

    @Override
    protected void onRestart() {
        // A fresh interstitial loader is created each time the activity returns from being
        // stopped.
        adManager = new com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader(this);
        super.onRestart();

    }

    private void showSettingsDialog() {
        SharedPreferences ttsPrefs = getSharedPreferences("TTS", 0);
        String ttsStored = ttsPrefs.getString("TTS", null);
        SharedPreferences musicPrefs = getSharedPreferences("MUSICONE", 0);
        String musicStored = musicPrefs.getString("MUSICONE", null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.updateactivity, null);
        builder.setView(dialogView);
        alertDialog = builder.create();
        musicSwitch = (SwitchCompat) dialogView.findViewById(R.id.swich_one);
        soundToggle = (SwitchCompat) dialogView.findViewById(R.id.swich_two);

        // With no stored TTS value the sound switch starts checked.
        if (ttsStored == null || ttsStored == "false") {
            soundToggle.setChecked(true);
        } else {
            soundToggle.setChecked(false);
        }
        if (musicStored == null || musicPref == "false") {
            musicSwitch.setChecked(true);
        } else {
            musicSwitch.setChecked(false);
        }

        alertDialog.show();

        // Listeners are attached only after the initial setChecked calls, so restoring the stored
        // state here never fires a save.
        soundToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The stored TTS value is the inverse of the switch: checked saves "false",
                // unchecked saves "true"; isAdShown and pendingArg get the same string.
                if (soundToggle.isChecked()) {
                    isAdShown = "false";
                    countdownHelper.saveTtsSetting("false");
                    pendingArg = "false";
                    countdownHelper.applyTtsSetting();
                } else {
                    isAdShown = "true";
                    countdownHelper.saveTtsSetting("true");
                    pendingArg = "true";
                    countdownHelper.applyTtsSetting();
                }
            }
        });

        // Any change closes the dialog; checked saves a null music state, unchecked pauses a
        // playing player and saves "true".
        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                MusicSettings musicSetting = new MusicSettings();

                hostActivity = IntermediateXinal.this;
                if (musicSwitch.isChecked()) {
                    musicSetting = new MusicSettings(null, hostActivity);
                    musicSetting.saveMusicState(hostActivity, null);
                    alertDialog.dismiss();
                } else {
                    alertDialog.dismiss();
                    if (null != MusicSettings.player) {
                        if (MusicSettings.player.isPlaying()) {
                            alertDialog.dismiss();
                            MusicSettings.player.pause();
                        }
                    }
                    musicSetting = new MusicSettings("true", hostActivity);
                    musicSetting.saveMusicState(hostActivity, "true");
                }
            }
        });
    }

}
