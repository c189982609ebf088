/*
 * Shows a 20-second get-ready countdown before one exercise of a day plan, then hands off to
 * Xinal. onCreate copies the day's titles and duration strings from DaysActivity's static arrays.
 * It then picks the exercise from the "pos" extra and sets up its title, preview frames and spoken
 * "Ready to go" line. startWorkout plays a whistle and posts StartCountdownTask, whose background
 * thread ticks once a second and posts a ProgressTick to the main thread each time; the shared
 * tickCount field is written by that thread and read by the UI. The skip button, or AutoSkipTask
 * after the last number, runs SkipClickListener, which stops the thread and speech and starts
 * Xinal with the same extras.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.HashMap;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class SecoundProgress extends AppCompatActivity {
    LottieAnimationView lottieView;
    private Handler handler = new Handler();
    private TextView skipButton;
    private String started = "0";
    private String isDone = "false";
    Thread countdownThread;
    private int countdownStart = 10;
    private String soundEnabled = "true";
    /**
     * Starts at -1 so the first increment in CountdownRunnable gives tick 0. Only the countdown
     * thread writes it, and ProgressTick reads it on the main thread when that task runs, so a
     * tick may show a later count than the one it was posted for.
     */
    private int tickCount = -1;
    private int lastRound = -1;
    private String roundCount = "0";
    private static int[] dayDurationsCache;
    private String finishedFlag = "false";
    private ProgressBar progressBar;
    private TextView titleView;
    private TextView countdownView;
    private String sendExtra;
    private String exerciseTitle0;
    private String exerciseTitle1;
    private String exerciseTitle2;
    private String exerciseTitle6;
    private String exerciseTitle5;
    private String exerciseTitle4;
    private String exerciseTitle3;
    private String exerciseTitle7;
    private String exerciseTitle8;
    private String exerciseTitle9;
    private String exerciseTitle10;
    private String exerciseTitle11;
    private String exerciseTitle12;
    private String exerciseTitle13;
    private String exerciseTitle14;
    private String exerciseTitle15;
    private String duration0;

    private String duration1;
    private String duration2;
    private String duration3;
    private String duration4;
    private String duration5;
    private String duration6;
    private String duration7;
    private String duration8;
    private String duration9;
    private String duration10;
    private String duration11;
    private String duration12;
    private String duration13;
    private String duration14;
    private String duration15;
    private HashMap<Integer,Integer> resourceMap = new HashMap<>();
    FAImageView animView;
    public boolean isActive = false;
    int startCount = 10;
    int lastIndex = 0;
    String lastPos = "0";
    int currentPos = 0;
    int restSeconds = 11;
    SoundPool soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
    String pos = "0";
    boolean isRunning = false;
    int step = 1;
    String[] altDayTitles;
    String[] dayTitles;
    String[] dayDurations;
    String dayName ;
    private int phase = 1;
    String progressText;
    private Activity activity;
    int frameDelay = 2000;
    /**
     * Replaced by a new SpeechController for each spoken line: the ready line in onCreate and each
     * number from 15 down. SkipClickListener mutes and stops whichever instance is current at that
     * moment.
     */
    SpeechController announcer;
    private int lastTick = -1;
    private String countText;

    /**
     * Expects the extras "pos" (exercise number as text, "1" meaning the first title), "day_name"
     * and "send". pos and day_name are compared with equals below, so a missing one throws
     * NullPointerException; "send" is only forwarded to Xinal.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_secound_progress);
        animView = (FAImageView) findViewById(R.id.next_anim_image);
        progressBar = (ProgressBar) findViewById(R.id.circularProgressbarley);
        lottieView = (LottieAnimationView) findViewById(R.id.animation_view);
        pos = getIntent().getStringExtra("pos");
        dayName = getIntent().getStringExtra("day_name");
        skipButton = (TextView) this.findViewById(R.id.third_page_skip);
        skipButton.setOnClickListener(new SkipClickListener());
        countdownView = (TextView) findViewById(R.id.third_page_text);

        Toast.makeText(SecoundProgress.this,""+dayName,Toast.LENGTH_SHORT).show();

        activity = SecoundProgress.this;

        sendExtra = getIntent().getStringExtra("send");
        announcer = new SpeechController();

        titleView = (TextView) findViewById(R.id.thrid_page_title);


        // The new instance is discarded; the four arrays below come from DaysActivity's static
        // fields, so they hold whatever those fields contain when this screen opens.
        new DaysActivity();
        dayTitles = DaysActivity.workoutNames;
        altDayTitles = DaysActivity.defaultReps;
        dayDurations = DaysActivity.altReps;

        dayDurationsCache = DaysActivity.workoutImages;
        // This runs before the pos branch below sets the title, so the digits stored in
        // progressText and the name shown in its toast come from whatever titleView displays at
        // this point. Moving the call after the branch changes what it reads.
        startWorkout();
        // dayTitles must hold at least 15 entries and the duration array chosen below 16, or these
        // fixed indexes throw ArrayIndexOutOfBoundsException. The plan has no 16th title, so
        // exerciseTitle15 (pos "16") stays null.
        exerciseTitle0 = dayTitles[0];
        exerciseTitle1 = dayTitles[1];
        exerciseTitle2 = dayTitles[2];
        exerciseTitle3 = dayTitles[3];
        exerciseTitle4 = dayTitles[4];
        exerciseTitle5 = dayTitles[5];
        exerciseTitle6 = dayTitles[6];
        exerciseTitle7 = dayTitles[7];
        exerciseTitle8 = dayTitles[8];
        exerciseTitle9 = dayTitles[9];
        exerciseTitle10 = dayTitles[10];
        exerciseTitle11 = dayTitles[11];
        exerciseTitle12 = dayTitles[12];
        exerciseTitle13 = dayTitles[13];
        exerciseTitle14 = dayTitles[14];




        // Exact, case-sensitive match on "Day 1" to "Day 15": those days take their duration
        // strings from altDayTitles (DaysActivity.defaultReps), and any other name, such as "Day
        // 16" or "day 1", takes them from dayDurations (DaysActivity.altReps). Either array needs
        // at least 16 entries.
        if (dayName.equals("Day 1") || dayName.equals("Day 2") || dayName.equals("Day 3")
                || dayName.equals("Day 4") || dayName.equals("Day 5") || dayName.equals("Day 6")
                || dayName.equals("Day 7") || dayName.equals("Day 8") || dayName.equals("Day 9")
                || dayName.equals("Day 10") || dayName.equals("Day 11") || dayName.equals("Day 12")
                || dayName.equals("Day 13") || dayName.equals("Day 14") || dayName.equals("Day 15")){

            duration0 = altDayTitles[0];
            duration1 = altDayTitles[1];
            duration2 = altDayTitles[2];
            duration3 = altDayTitles[3];
            duration4 = altDayTitles[4];
            duration5 = altDayTitles[5];
            duration6 = altDayTitles[6];
            duration7 = altDayTitles[7];
            duration8 = altDayTitles[8];
            duration9 = altDayTitles[9];
            duration10 = altDayTitles[10];
            duration11 = altDayTitles[11];
            duration12 = altDayTitles[12];
            duration13 = altDayTitles[13];
            duration14 = altDayTitles[14];
            duration15 = altDayTitles[15];

        }
        else{
            duration0 = dayDurations[0];
            duration1 = dayDurations[1];
            duration2 = dayDurations[2];
            duration3 = dayDurations[3];
            duration4 = dayDurations[4];
            duration5 = dayDurations[5];
            duration6 = dayDurations[6];
            duration7 = dayDurations[7];
            duration8 = dayDurations[8];
            duration9 = dayDurations[9];
            duration10 = dayDurations[10];
            duration11 = dayDurations[11];
            duration12 = dayDurations[12];
            duration13 = dayDurations[13];
            duration14 = dayDurations[14];
            duration15 = dayDurations[15];
        }



        // Each branch sets the title as "pos/(title count - 1) name". With 15 titles and pos "3"
        // it reads "3/14 " plus dayTitles[2]. For "1" to "15", the title and duration index is pos
        // - 1. A pos outside "1".."16" matches no branch and leaves the title, countText and
        // animation as they were.
        if(pos.equals("1")){
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle0);
            currentPos = Integer.parseInt(pos);
            // Keeps only digits and dots, so a duration such as "x20" gives "20" and "00:30" gives
            // "0030". The result is the count spoken in the ready line, and each branch derives it
            // the same way from its own duration.
            countText = duration0.replaceAll("[^0-9.]","");
            // The branches for pos "1" and "3" to "15" each build a fresh SpeechController, pass
            // it the ready line built from countText and the exercise name, then call
            // applyTtsSetting. The branches for "2" and "16" build no ready line.
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle0+" in");
            announcer.applyTtsSetting();
        }
        else if(pos.equals("2")){
            animView.c();
            animView.a(R.mipmap.highknees_a);
            animView.a(R.mipmap.highknees_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            currentPos = Integer.parseInt(pos);
             countText = duration1.replaceAll("[^0-9.]","");
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle1);
        }else if(pos.equals("3")){
            animView.c();
            animView.a(R.mipmap.crossbodymountain_a);
            animView.a(R.mipmap
                    .crossbodymountain_b);
            animView.a(R.mipmap.crossbodymountain_a);
            animView.a(R.mipmap
                    .crossbodymountain_c);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            currentPos = Integer.parseInt(pos);
           countText = duration2.replaceAll("[^0-9.]","");
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle2);
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle2+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("4")){
            animView.c();
            animView.a(R.mipmap.crunches_a);
            animView.a(R.mipmap
                    .crunches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            currentPos = Integer.parseInt(pos);
            countText = duration3.replaceAll("[^0-9.]","");
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle3);
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle3+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("5")){
            animView.c();
            animView.a(R.mipmap.alternateheeltouches_a);
            animView.a(R.mipmap
                    .alternateheeltouches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            currentPos = Integer.parseInt(pos);
            countText = duration4.replaceAll("[^0-9.]","");
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle4);
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle4+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("6")){
            animView.c();
            animView.a(R.mipmap.toereaches_a);
            animView.a(R.mipmap
                    .toereaches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle5);

            countText = duration5.replaceAll("[^0-9.]","");
            currentPos = Integer.parseInt(pos);
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle5+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("7")){
            animView.c();
            animView.a(R.mipmap.plank_a);
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle6);

            countText = duration6.replaceAll("[^0-9.]","");
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle6+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("8")){
            animView.c();
            currentPos = Integer.parseInt(pos);
            animView.a(R.mipmap.reversecrunch_a);
            animView.a(R.mipmap
                    .reversecrunch_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle7);

            countText = duration7.replaceAll("[^0-9.]","");
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle7+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("9")){
            animView.a(R.mipmap.jumping_jacks_a);
            animView.a(R.mipmap.jumping_jacks_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle8);
            currentPos = Integer.parseInt(pos);
            countText = duration8.replaceAll("[^0-9.]","");
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle8+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("10")){
            animView.c();
            currentPos = Integer.parseInt(pos);
            animView.a(R.mipmap.highknees_a);
            animView.a(R.mipmap.highknees_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle9);
            countText = duration9.replaceAll("[^0-9.]","");
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle9+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("11")){
            animView.c();
            animView.a(R.mipmap.crossbodymountain_a);
            animView.a(R.mipmap.crossbodymountain_b);
            animView.a(R.mipmap.crossbodymountain_a);
            animView.a(R.mipmap.crossbodymountain_c);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle10);
            currentPos = Integer.parseInt(pos);
            countText = duration10.replaceAll("[^0-9.]","");
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle10+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("12")){
            animView.c();
            animView.a(R.mipmap.crunches_a);
            animView.a(R.mipmap
                    .crunches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle11);
            currentPos = Integer.parseInt(pos);
            countText = duration11.replaceAll("[^0-9.]","");
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle11+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("13")){
            animView.c();
            animView.a(R.mipmap.alternateheeltouches_a);
            animView.a(R.mipmap
                    .alternateheeltouches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle12);
            currentPos = Integer.parseInt(pos);
            countText = duration12.replaceAll("[^0-9.]","");
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle12+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("14")){
            animView.c();
            animView.a(R.mipmap.toereaches_a);
            animView.a(R.mipmap
                    .toereaches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle13);
            currentPos = Integer.parseInt(pos);
            countText = duration13.replaceAll("[^0-9.]","");
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle13+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("15")){
            animView.c();
            animView.a(R.mipmap.plank_a);
            titleView.setText(pos+"/"+ (dayTitles.length-1) + " "+ exerciseTitle14);
            currentPos = Integer.parseInt(pos);
            countText = duration14.replaceAll("[^0-9.]","");
            announcer = new SpeechController();
            announcer.initWith(activity, getApplication(),
                    "Ready to go. "+"The next "+countText+" "+exerciseTitle14+" in");
            announcer.applyTtsSetting();
        }else if(pos.equals("16")){
            animView.c();
            animView.a(R.mipmap.reversecrunch_a);
            animView.a(R.mipmap
                    .reversecrunch_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            // Unlike the other branches, the title here is the name followed by the raw duration
            // string, with no "pos/total" prefix and no ready line.
            titleView.setText(exerciseTitle15+" " + duration15);
            countText = duration15.replaceAll("[^0-9.]","");
        }
    }


    /**
     * Plays the Lottie animation and the whistle, then posts StartCountdownTask one second later
     * on the field handler, so onDestroy's removeCallbacksAndMessages can still cancel it before
     * the thread starts. The whistle MediaPlayer is kept in the static MusicSettings.player, where
     * ThirdActivity later sets its volume.
     */
    private void startWorkout() {
        lottieView.playAnimation();
     MusicSettings.player = MediaPlayer.create(SecoundProgress.this,
            R.raw.whistle);
              MusicSettings.player.start();
            progressText =titleView.getText().toString().replaceAll("[^0-9.]","");
        // Strips digits and dots, then every non-letter, then each lowercase x. For example "Plank
        // x30" becomes "Plank x", then "Plankx", then "Plank". A name that itself contains a
        // lowercase x loses it too, so "Box" becomes "Bo".
        Toast.makeText(SecoundProgress.this,""+titleView.getText().toString().replaceAll("[\\d.]","").replaceAll("[^A-Za-z]", "").replace("x",""),Toast.LENGTH_SHORT).show();
started = "1";
lottieView.playAnimation();


handler.postDelayed(new StartCountdownTask(), 1000L);

    }

    /**
     * Runs on the main thread one second after startWorkout. It hides the skip button until the
     * count reaches 15 and starts the background countdown, keeping the thread in countdownThread
     * so the skip button and onDestroy can interrupt it.
     */
    class StartCountdownTask implements Runnable{

        public void run(){
            skipButton.setVisibility(View.GONE);

            Runnable countdownRunnable = new CountdownRunnable();
            countdownThread = new Thread(countdownRunnable);
            countdownThread.start();

        }
        /**
         * Raises tickCount from -1 to 20, giving 21 ticks one second apart (tick 0 to tick 20),
         * and posts a new ProgressTick for each. setMax(20) is repeated on every pass with the
         * same effect. tickCount is never reset, so a second run of this loop on the same screen
         * would end at once.
         */
        class CountdownRunnable implements Runnable{
            public void run(){

                while(tickCount < 20){
                    tickCount++;
                    progressBar.setMax(20);
                    Runnable task = new ProgressTick();
                    handler.post(task);
                    try{
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e){
                        e.printStackTrace();
                        // the countdown was stopped by the skip button or by leaving the screen
                        break;
                    }

                }

            }

            /**
             * Maps tickCount to the display as 21 - tickCount: tick 1 shows 20, tick 6 shows 15
             * and tick 20 shows 1. The progress bar uses the raw tick against its maximum of 20.
             */
            class ProgressTick implements Runnable{
                public void run(){

                    // Update the ProgressBar with the current tick count
                    progressBar.setProgress(tickCount);

                    // Show the remaining seconds
                    countdownView.setText(""+(21-tickCount));

                    // Tick 0 sets the text to 21 but hides it at once, so the first number the user
                    // sees is 20.
                    if(tickCount == 0)
                    {
                        countdownView.setVisibility(View.GONE);

                    }
                    else
                    {
                        progressBar.setVisibility(View.VISIBLE);

                        countdownView.setVisibility(View.VISIBLE);
                        // Tick 6 shows 15 and brings back the skip button that StartCountdownTask
                        // hid, so the user can skip only during the last 15 numbers.
                        if (Integer.parseInt(countdownView.getText().toString()) == 15) {
                            skipButton.setVisibility(View.VISIBLE);
                        }

                    }
                    // Each number from 15 down to 1 that is shown is spoken by its own new
                    // SpeechController; tick 0 sets 21, so nothing is spoken then. The parse reads
                    // the number set just above, even if SkipClickListener cleared the text
                    // earlier.
                    if(Integer.parseInt(countdownView.getText().toString()) <= 15) {
                        String Type = soundEnabled;
                        announcer = new SpeechController();
                        announcer.initWith(activity, getApplication(),
                                countdownView.getText().toString());
                        announcer.applyTtsSetting();
                    }

                    // At 1 (tick 20, the last), AutoSkipTask is posted one second later on a new
                    // main-thread Handler, not the field handler, so removeCallbacksAndMessages in
                    // onDestroy does not reach it.
                    if(Integer.parseInt(countdownView.getText().toString()) == 1) {
                        Handler handler = new Handler();
                        handler.postDelayed(new AutoSkipTask(), 1000);// 1 second delay

                    }

                }

                /**
                 * Clicks skip for the user unless the button is already in the pressed state.
                 * setPressed(true) shows it as pressed first, then performClick runs
                 * SkipClickListener on the main thread.
                 */
                class AutoSkipTask implements Runnable {


                    @Override
                    public void run() {
                        if (!skipButton.isPressed()) {
                            skipButton.setPressed(true);
                            skipButton.performClick();
                        }
                    }
                }

            }
        }

    }

    /**
     * Leaving the screen, by back or otherwise, ends the count: no further tick, number or hand-off
     * to Xinal follows.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdownThread is null if the countdown never started, or if SkipClickListener already
        // interrupted it and cleared the field.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        // Passing null removes every pending callback and message on the field handler, including
        // a StartCountdownTask not yet run and ProgressTick updates still queued.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Stops the countdown and speech, then replaces this screen with Xinal. It forwards "send",
     * "day_name" and "pos" unchanged and adds "f" set to "f". Interrupting the thread makes its
     * sleep throw, so the catch breaks out of the loop; the field is then cleared so onDestroy
     * does not interrupt it again.
     */
    class SkipClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v){
            Intent i = new Intent(SecoundProgress.this, Xinal.class);
            announcer.mute();
            countdownView.setText("");
           if(countdownThread!=null)
           {
               countdownThread.interrupt();
                countdownThread = null;
           }
            announcer.mute();
            announcer.stop();
            i.putExtra("send", sendExtra);
            i.putExtra("day_name", dayName);
            i.putExtra("pos", pos);
            i.putExtra("f","f");
            overridePendingTransition( R.anim.start , R.anim.end );
            finish();
            startActivity(i);
        }

    }
}
