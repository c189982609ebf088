package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;

public class AdvancedXinal extends Activity {

    public boolean running = false;

    /**
     * Clears the progress label and bar before the finish dialog opens.
     */
    class ResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }
    }

    /**
     * Resets the counter, restarts the exercise and switches the layouts to the in-exercise state.
     */
    class NextStepListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            animationView.c();
            // Reset before startExercise runs.
            counterValue2 = 10;
            numberText = null;
            // Keeps only digits and dots from the label. For example, "Reps: 12" becomes "12".
            numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
            startExercise();
            if (adManager != null) adManager.c();
            progressBar.setProgress(0);
            okLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            breakLayout.setVisibility(View.GONE);
            controlsLayout.setVisibility(View.VISIBLE);
            // For example, with currentStep "3" and eight entries in days, this shows "3/7".
            progressText.setText(currentStep + "/" + (days.length - 1));
        }
    }

    /**
     * Shows the pause dialog after clearing progress and both the isFinished and isResting flags.
     */
    class PauseButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The banner goes into dialogView2, so dialogView2 must already be inflated, or the
            // findViewById in loadDialogBanner fails on null.
            loadDialogBanner();
            progressLabel.setText("");
            progressBar.setProgress(0);
            isFinished = false;
            isResting = false;
            // Only one player is paused: the voice player when it exists, otherwise the click
            // player.
            if (VoicePlayerHolder.voicePlayer != null) {
                VoicePlayerHolder.voicePlayer.pause();
            } else {
                if (ClickPlayerHolder.clickPlayer != null) {
                    ClickPlayerHolder.clickPlayer.pause();
                }
            }
            showPauseDialog();
        }
    }

    /**
     * Opens the settings dialog, as RestartClickListener does.
     */
    class ContinueListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showSettingsDialog();
        }
    }

    class RestartClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            showSettingsDialog();
        }
    }

    String dayName;
    int counter;
    String currentStep;

    int currentSet = 1;

    String[] defaultInfo;
    String[] dayInfo;
    Thread workerThread;

    /**
     * Supplies the context for preferences and ad views; it must be set before any banner method
     * runs.
     */
    private Activity activity;

    // Loads a banner into the activity's ad placeholder: Facebook first, AdMob on error.
    private void loadActivityBanner() {
        final FrameLayout adContainer = (FrameLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.fl_adplaceholder);
        // Drops any banner left from an earlier call, so the container never shows a stale ad.
        adContainer.removeAllViews();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp = activity.getSharedPreferences(MyApplication.a, 0);
        final String isAdmobBannerShown = sp.getString("isAdmobBanner2Shown", "true");
        final String fbPlacementID = sp.getString("fbPlacementIDBanner", MyApplication.f);
        final String admob_banner_id = sp.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        // Only the stored string "false", in any letter case, skips the banner. A missing key
        // falls back to "true", so the banner is attempted by default.
        if (!isAdmobBannerShown.equalsIgnoreCase("false")) {
            final com.facebook.ads.j adView = new com.facebook.ads.j(activity, fbPlacementID, com.facebook.ads.i.e);
            com.facebook.ads.h.a(MyApplication.b);
            // Each callback empties the container before adding, so the container holds at most
            // one ad view.
            adView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad) {
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }

                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    // This branch builds an AdMob banner for the same container. The banner is
                    // attached only when its own listener callback fires.
                    final com.google.android.gms.ads.e admobAdView = new com.google.android.gms.ads.e(activity);
                    admobAdView.setAdUnitId(admob_banner_id);
                    admobAdView.setAdSize(com.google.android.gms.ads.d.e);
                    admobAdView.setAdListener(new com.google.android.gms.ads.a() {
                        @Override
                        public void a() {
                            super.a();
                            adContainer.removeAllViews();
                            adContainer.addView(admobAdView);
                        }
                    });
                    com.google.android.gms.ads.c adRequest = new com.google.android.gms.ads.c.a().b(MyApplication.c).a();
                    admobAdView.a(adRequest);
                    System.out.println("admob called");
                }

                @Override
                public void b(com.facebook.ads.c ad) {
                }

                @Override
                public void c(com.facebook.ads.c ad) {
                }
            });

            adView.a();
        }
    }

    View dialogView, dialogView2;

    /**
     * Same flow as loadActivityBanner, but the placeholder is looked up inside dialogView, which
     * must be inflated first.
     */
    private void loadPanelBanner() {
        final FrameLayout adContainer = (FrameLayout) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.fl_adplaceholder);
        adContainer.removeAllViews();
        SharedPreferences sp = activity.getSharedPreferences(MyApplication.a, 0);
        final String isAdmobBannerShown = sp.getString("isAdmobBanner2Shown", "true");
        final String fbPlacementID = sp.getString("fbPlacementIDBanner", MyApplication.f);
        final String admob_banner_id = sp.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        if (!isAdmobBannerShown.equalsIgnoreCase("false")) {
            final com.facebook.ads.j adView = new com.facebook.ads.j(activity, fbPlacementID, com.facebook.ads.i.e);
            com.facebook.ads.h.a(MyApplication.b);
            adView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad) {
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }

                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    final com.google.android.gms.ads.e admobAdView = new com.google.android.gms.ads.e(activity);
                    admobAdView.setAdUnitId(admob_banner_id);
                    admobAdView.setAdSize(com.google.android.gms.ads.d.e);
                    admobAdView.setAdListener(new com.google.android.gms.ads.a() {
                        @Override
                        public void a() {
                            super.a();
                            adContainer.removeAllViews();
                            adContainer.addView(admobAdView);
                        }
                    });
                    com.google.android.gms.ads.c adRequest = new com.google.android.gms.ads.c.a().b(MyApplication.c).a();
                    admobAdView.a(adRequest);
                    System.out.println("admob called");
                }

                @Override
                public void b(com.facebook.ads.c ad) {
                }

                @Override
                public void c(com.facebook.ads.c ad) {
                }
            });

            adView.a();
        }
    }

    /**
     * Same flow as loadActivityBanner, with the placeholder taken from dialogView2.
     */
    private void loadDialogBanner() {
        final FrameLayout adContainer = (FrameLayout) dialogView2.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.fl_adplaceholder);
        adContainer.removeAllViews();
        SharedPreferences sp = activity.getSharedPreferences(MyApplication.a, 0);
        final String isAdmobBannerShown = sp.getString("isAdmobBanner2Shown", "true");
        final String fbPlacementID = sp.getString("fbPlacementIDBanner", MyApplication.f);
        final String admob_banner_id = sp.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        if (!isAdmobBannerShown.equalsIgnoreCase("false")) {
            final com.facebook.ads.j adView = new com.facebook.ads.j(activity, fbPlacementID, com.facebook.ads.i.e);
            com.facebook.ads.h.a(MyApplication.b);
            adView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad) {
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }

                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    final com.google.android.gms.ads.e admobAdView = new com.google.android.gms.ads.e(activity);
                    admobAdView.setAdUnitId(admob_banner_id);
                    admobAdView.setAdSize(com.google.android.gms.ads.d.e);
                    admobAdView.setAdListener(new com.google.android.gms.ads.a() {
                        @Override
                        public void a() {
                            super.a();
                            adContainer.removeAllViews();
                            adContainer.addView(admobAdView);
                        }
                    });
                    com.google.android.gms.ads.c adRequest = new com.google.android.gms.ads.c.a().b(MyApplication.c).a();
                    admobAdView.a(adRequest);
                    System.out.println("admob called");
                }

                @Override
                public void b(com.facebook.ads.c ad) {
                }

                @Override
                public void c(com.facebook.ads.c ad) {
                }
            });

            adView.a();
        }
    }


    /**
     * Stops the countdown timer if it is running, moves to the next day and reads the new target
     * number from the label.
     */
    class NextButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            countdownProgress.setVisibility(View.INVISIBLE);
            if (ClickPlayerHolder.clickPlayer != null) ClickPlayerHolder.clickPlayer.pause();
            if (workTimer != null) {
                workTimer.cancel();
                // Cleared so a later press sees no timer and skips the cancel and the adManager
                // calls.
                workTimer = null;
                adManager.b();
                adManager.c();
            }
            advanceDay();
            loadPreferences();
            numberText = detailLabel.getText().toString();
            numberText = numberText.replaceAll("[^0-9.]", "");
            // The label must reduce to digits only. For example, "x 15" becomes "15" and parses to
            // 15, but "" or "1.5" make parseInt throw.
            pendingAction = Integer.parseInt(numberText);
            countdownValue = -1;
        }
    }
}
