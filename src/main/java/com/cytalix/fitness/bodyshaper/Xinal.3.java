package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Workout screen for one exercise. setupExercise2 fills the views, the spoken prompt and the video
 * link from exerciseId. The nested listeners handle reset, the main action and sound loading.
 */
public class Xinal extends Activity {

    public boolean isPaused = false;
    ImageView backButton;
    private Activity hostActivity;
    int cal;
    Thread worker;
    String exerciseId;
    FAImageView animationView2;
    FAImageView animationView;
    String dayName;
    private FloatingActionButton videoButton;
    private String countText;
    /**
     * Stays 0 until a branch of setupExercise2 assigns it.
     */
    int exerciseNumber = 0;
    private String dayItem12;
    private String dayItem0;
    private String dayItem1;
    private String dayItem7;
    private String dayItem6;
    private String dayItem5;
    private String dayItem13, dayItem11, crossBodyDesc, crossBodyDescAlt, crunchesDescMain, alternateHeelDetail, alternateHeelAltDetail, crunchVariantDescription;
    private String jumpingJacksTitle;
    private String highKneesTitle;
    private String crossBodyTitle;
    private String crunchesTitle;
    private String alternateHeelTitle;
    private String toeReachesTitle;
    private String plankTitle;
    private String reverseCrunchTitle;
    private String crossBodyAltTitle;
    private String alternateHeelAltTitle;
    private String crunchesAltTitle;
    private String toeReachesAltTitle;
    private String plankAltTitle;
    private String reverseCrunchAltTitle;
    private TextView detailText;
    private TextView titleText;
    SpeechController speechHelper;

    /**
     * Restarts the current exercise. It stops tone, timer and speech, rebuilds the count from the
     * shown detail text, switches back to the ready layout and only then calls startWorkout.
     */
    class ResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            pauseState = "0";
            resetExerciseState();
            // The shared tonePlayer is null-checked, so a reset can run before any tone player
            // exists.
            if (TonePlayerHolder.tonePlayer != null) {
                TonePlayerHolder.tonePlayer.pause();
            }
            // Speech is muted and stopped only when a pause timer exists. Without one, speech
            // already in progress is left alone. The timer is nulled after cancel, so a second
            // reset skips this block.
            if (pauseTimer != null) {
                pauseTimer.cancel();
                pauseTimer = null;
                speechHelper.mute();
                speechHelper.stop();
            }

            progressText.setText("");
            currentRepeat = -1;

            inputValue = null;
            // Keeps only the digits and dots of the whole detail text, title included. "Crunches
            // x15." gives "15." and "Plank 30s" gives "30". Because setupExercise2 writes title +
            // " " + description, this matches countText only while the title has no digits or
            // dots.
            inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
            nextState = 20;
            // These four visibility changes come before startWorkout so that the one and ready
            // layouts are showing, and the count and done layouts are hidden, when it runs.
            oneLayout.setVisibility(View.VISIBLE);
            doneLayout.setVisibility(View.GONE);
            countLayout.setVisibility(View.GONE);
            layoutReady.setVisibility(View.VISIBLE);
            startWorkout();
        }
    }

    /**
     * Routes the action button's click to handleAction.
     */
    class ActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            handleAction();
        }
    }

    /**
     * Sets soundLoaded on every completion callback. Neither the sample id nor the status argument
     * is read, so a load that reports a nonzero status also sets the flag.
     */
    class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool soundPool, int arg1,
                                   int arg2) {
            soundLoaded = true;
        }
    }

    // Sets up the animation, texts, voice prompt and video link for the selected exercise.
    private void setupExercise2() {
        // exerciseId is matched as an exact string from "1" to "14". Any other value, such as
        // "01", " 1" or "15", enters no branch and leaves the views, countText, speechHelper and
        // the video listener as they were. A null exerciseId throws NullPointerException here. Ids
        // 9 to 14 reuse the resources, prompt item and video links of ids 3 to 8, with their own
        // title and description fields.
        if (exerciseId.equals("1")) {
            animationView2.a(R.mipmap.jumping_jacks_a);
            animationView2.a(R.mipmap.jumping_jacks_b);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(jumpingJacksTitle);
            detailText.setText(jumpingJacksTitle + " " + dayItem0);
            // parseInt cannot fail here, because this branch only runs for the literal "1". The
            // same holds in every branch that parses.
            exerciseNumber = Integer.parseInt(exerciseId);
            // Everything except digits and dots is removed from the description. "x 20" gives "20"
            // and "30 sec." gives "30.". A description without digits gives an empty string, and
            // the prompt then speaks no count.
            countText = dayItem0.replaceAll("[^0-9.]", "");
            speechHelper = new SpeechController();
            // The prompt is plain concatenation: day name, "......?", ready_to_go, a run of dots,
            // the_nexy, the count, the item string and "in". No separator is added around the
            // count, so any spacing there comes only from the string resources. A new
            // SpeechController replaces the previous reference on every call.
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.jumpingitem)+"in");
            speechHelper.applyTtsSetting();

            // Replaces any listener set by an earlier call. The button therefore opens the video
            // for whichever exercise was set up last.
            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubejumpingjacks)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburljumpingjacks)));
                    // Tries the app URI first. startActivity throws ActivityNotFoundException when
                    // nothing installed can handle it, and the web URL is opened instead. An
                    // ActivityNotFoundException from the fallback call propagates out of onClick.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("2")) {

            animationView2.a(R.mipmap.highknees_a);
            animationView2.a(R.mipmap.highknees_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            titleText.setText(highKneesTitle);
            animationView.c();
            exerciseNumber = Integer.parseInt(exerciseId);
            countText = dayItem1.replaceAll("[^0-9.]", "");
            detailText.setText(highKneesTitle + " " + dayItem1);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.highkneeitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubehighknees)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlhighknees)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("3")) {

            // The resources go in the order a, b, a, c. The a image is passed twice, so it falls
            // between b and c.
            animationView2.a(R.mipmap.crossbodymountain_a);
            animationView2.a(R.mipmap.crossbodymountain_b);
            animationView2.a(R.mipmap.crossbodymountain_a);
            animationView2.a(R.mipmap.crossbodymountain_c);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            titleText.setText(crossBodyTitle);

            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);
            countText = crossBodyDesc.replaceAll("[^0-9.]", "");
            detailText.setText(crossBodyTitle + " " + crossBodyDesc);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.mountainitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubemountainclimber)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("4")) {

            animationView2.a(R.mipmap.crunches_a);
            animationView2.a(R.mipmap.crunches_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crunchesTitle);

            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);
            countText = crunchesDescMain.replaceAll("[^0-9.]", "");
            detailText.setText(crunchesTitle + " " + crunchesDescMain);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.crunchesitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubecrunches)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("5")) {

            animationView2.a(R.mipmap.alternateheeltouches_a);
            animationView2.a(R.mipmap.alternateheeltouches_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(alternateHeelTitle);
            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);
            countText = alternateHeelDetail.replaceAll("[^0-9.]", "");
            detailText.setText(alternateHeelTitle + " " + alternateHeelDetail);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.alternateitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubealternateheeltouchers)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("6")) {

            animationView2.a(R.mipmap.toereaches_a);
            animationView2.a(R.mipmap.toereaches_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(toeReachesTitle);
            animationView.c();

            detailText.setText(toeReachesTitle + " " + dayItem5);
            countText = dayItem5.replaceAll("[^0-9.]", "");
            exerciseNumber = Integer.parseInt(exerciseId);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.toereachesitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubetoetouches)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("7")) {

            // Only a single resource is passed for this exercise, unlike the two-image exercises.
            animationView2.a(R.mipmap.plank_a);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            titleText.setText(plankTitle);
            animationView.c();

            detailText.setText(plankTitle + " " + dayItem6);
            countText = dayItem6.replaceAll("[^0-9.]", "");
            exerciseNumber = Integer.parseInt(exerciseId);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.plankitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubeplank)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("8")) {

            animationView2.a(R.mipmap.reversecrunch_a);
            animationView2.a(R.mipmap.reversecrunch_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(reverseCrunchTitle);
            animationView.c();
            exerciseNumber = Integer.parseInt(exerciseId);

            detailText.setText(reverseCrunchTitle + " " + dayItem7);
            countText = dayItem7.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.reversecruchitem)+"in");
            speechHelper.applyTtsSetting();

            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubereversecrunch)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlreversecrunch)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("9")) {

            // Same resources in the same a, b, a, c order, the same mountainitem prompt string and
            // the same video links as exercise 3. Only the title and description fields differ.
            animationView2.a(R.mipmap.crossbodymountain_a);
            animationView2.a(R.mipmap.crossbodymountain_b);
            animationView2.a(R.mipmap.crossbodymountain_a);
            animationView2.a(R.mipmap.crossbodymountain_c);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crossBodyAltTitle);
            animationView.c();
            detailText.setText(crossBodyAltTitle + " " + crossBodyDescAlt);
            exerciseNumber = Integer.parseInt(exerciseId);

            countText = crossBodyDescAlt.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.mountainitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubemountainclimber)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("10")) {

            // Mirrors exercise 4 apart from crunchesAltTitle and crunchVariantDescription.
            animationView2.a(R.mipmap.crunches_a);
            animationView2.a(R.mipmap.crunches_b);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(crunchesAltTitle);
            animationView.c();

            detailText.setText(crunchesAltTitle + " " + crunchVariantDescription);
            exerciseNumber = Integer.parseInt(exerciseId);

            countText = crunchVariantDescription.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.crunchesitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubecrunches)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("11")) {

            // Mirrors exercise 5 apart from alternateHeelAltTitle and alternateHeelAltDetail.
            animationView2.a(R.mipmap.alternateheeltouches_a);
            animationView2.a(R.mipmap.alternateheeltouches_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(alternateHeelAltTitle);
            animationView.c();
            detailText.setText(alternateHeelAltTitle + " " + alternateHeelAltDetail);
            exerciseNumber = Integer.parseInt(exerciseId);

            countText = alternateHeelAltDetail.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.alternateitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubealternateheeltouchers)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("12")) {

            // Mirrors exercise 6 apart from toeReachesAltTitle and dayItem11.
            animationView2.a(R.mipmap.toereaches_a);
            animationView2.a(R.mipmap.toereaches_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(toeReachesAltTitle);
            animationView.c();
            detailText.setText(toeReachesAltTitle + " " + dayItem11);

            exerciseNumber = Integer.parseInt(exerciseId);

            countText = dayItem11.replaceAll("[^0-9.]", "");


            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.toereachesitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubetoetouches)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("13")) {

            // Mirrors exercise 7 apart from plankAltTitle and dayItem12.
            animationView2.a(R.mipmap.plank_a);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            titleText.setText(plankAltTitle);
            animationView.c();

            detailText.setText(plankAltTitle + " " + dayItem12);
            exerciseNumber = Integer.parseInt(exerciseId);

            countText = dayItem12.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.plankitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubeplank)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("14")) {

            // Mirrors exercise 8 apart from reverseCrunchAltTitle and dayItem13. This branch does
            // not assign exerciseNumber.
            animationView2.a(R.mipmap.reversecrunch_a);
            animationView2.a(R.mipmap.reversecrunch_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(reverseCrunchAltTitle);
            animationView.c();

            detailText.setText(reverseCrunchAltTitle + " " + dayItem13);

            countText = dayItem13.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.reversecruchitem)+"in");
            speechHelper.applyTtsSetting();

            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    // The local names differ from the other branches, but the order is the same:
                    // app URI first, web URL on ActivityNotFoundException.
                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubereversecrunch)));

                    final Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlreversecrunch)));
                    try {
                        startActivity(intent1);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent2);
                    }
                }
            });
        }
    }
}
