package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.Timer;

import kr.pe.burt.android.lib.faimageview.FAImageView;

// Reset click handler, sound-load listener, and the routine that advances the workout,
// saves the day's progress and, on the last step, opens the completion screen.
// Members used here but declared elsewhere in the class:
//   String inputValue
//   TextView progressText
//   private LinearLayout layoutReady
//   private LinearLayout countLayout
//   private TextView detailText
//   String pauseState
//   boolean soundLoaded
//   private int nextState
//   private int currentRepeat
//   private void refreshPauseState()
//   private void speakMessage(String s)
//   private void startWorkout()
//   private void updateExercise()
//   private void showExercise4()
//   private void stopWorkoutThreads()
public class Xinal extends Activity {
    
    private Activity hostActivity;
    String dayName;
    private String countText;
    
    FAImageView animationView;
    FAImageView animationView2;
    
    private TextView messageView;
    private TextView counterView;
    
    /**
     * Counts exercises completed so far. advanceExercise() increments it once per call.
     */
    int exerciseNumber = 0;
    private String sendValue;
    
    String exerciseId;
    /**
     * Holds the "rate_share" preference string read at the end of the day.
     */
    private String adsFlag = "false";
    
    private String jumpingJacksTitle;
    /**
     * Becomes "true" when the day's last exercise is reached. It is a string, not a boolean.
     */
    private String doneFlag = "false";
    
    int currentCount;
    
    boolean finished;
    public boolean isPaused = false;
    
    String[] exerciseNames;
    InterstitialAdManager intentLauncher;
    /**
     * Up to 100 streams can play at once, routed through the music stream so the media volume
     * controls them.
     */
    SoundPool soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
    
    ImageView imageLeft;
    ImageView imageRight;
    
    Thread workerThread;
    CountDownTimer countDownTimer;
    SpeechController speechHelper;
    
    /**
     * Handles the reset button: clears pause state and stopped audio, takes the time value from
     * detailText, restores the "ready" layout, and starts the workout again.
     */
    class ResetClickListener implements View.OnClickListener {
        
        @Override
        public void onClick(View view) {
        	
        	Xinal.this.pauseState = "0";
        	Xinal.this.refreshPauseState();
        	
        	// The tone player is shared through a static holder and may not exist yet, hence the
        	// null check.
        	if (TonePlayerHolder.tonePlayer != null)
        	{
        		TonePlayerHolder.tonePlayer.pause();
        	}
        	
        	// Speech is muted and stopped only when a pause timer was running. Otherwise the
        	// speech helper is left untouched.
        	if (Xinal.this.pauseTimer != null)
        	{
        		Xinal.this.pauseTimer.cancel();
        		Xinal.this.pauseTimer = null;
        		Xinal.this.speechHelper.mute();
        		Xinal.this.speechHelper.stop();
        	}
        	Xinal.this.progressText.setText("");
        	// -1 marks that no repeat has started yet.
        	Xinal.this.currentRepeat = -1;
        	Xinal.this.inputValue = null;
        	String string = Xinal.this.detailText.getText().toString();
        	// Keeps only digits and dots, e.g. "Rest 30 sec" becomes "30" and "1.5 min" becomes
        	// "1.5". Text without digits yields "", and text with several numbers runs them
        	// together ("3 x 10" gives "310").
        	string = string.replaceAll("[^0-9.]", "");
        	Xinal.this.inputValue = string;
        	Xinal.this.nextState = 20;
        	// 0 is View.VISIBLE and 8 is View.GONE. The visibility changes come before
        	// startWorkout() so it runs with the ready layout showing.
        	Xinal.this.oneLayout.setVisibility(0);
            Xinal.this.doneLayout.setVisibility(8);
            Xinal.this.countLayout.setVisibility(8);
            Xinal.this.layoutReady.setVisibility(0);
        	Xinal.this.startWorkout();
        }
    }

	/**
	 * Records that a sound finished loading so playback code can check soundLoaded first.
	 */
	class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        
        @Override
        public void onLoadComplete(SoundPool pool, int sampleId, int status) {
			// Set on every load callback. sampleId and status are not examined, so one finished
			// load marks all sounds as loaded.
			Xinal.this.soundLoaded = true;
		}
    }
	
    private String funsSetting = null;
	private String autoAdvance = "true";
	/**
	 * -1 until the end-of-day shutdown sets it to 10.
	 */
	private int countdownValue = -1;
	Timer mainTimer;
	Timer pauseTimer;
	Timer countTimer;
	private LinearLayout doneLayout;
	private LinearLayout oneLayout;

    /**
     * Advances to the next exercise and stores the new number as the day's progress. When the
     * number reaches 15, it opens the completion screen and shuts down timers, speech and sound;
     * otherwise it switches to the between-exercise layout. dayName must be non-null, or the first
     * equals() call throws.
     */
    private void advanceExercise() {
    
    	if (VoicePlayerHolder.voicePlayer != null)
    	{
    		VoicePlayerHolder.voicePlayer.pause();
    	}

    	// Re-read on every advance so a setting changed on another screen takes effect at the next
    	// exercise.
    	SharedPreferences funsPrefs = getSharedPreferences("funs", Context.MODE_PRIVATE);
        funsSetting = funsPrefs.getString("funs", StringUtilities.defaultLanguage);
    	
        // exerciseNumber starts at 0, so the first call makes it 1.
        exerciseNumber++;
        
        exerciseId = String.valueOf(exerciseNumber);
        
        // Shows progress against the list length minus one, e.g. 15 names and exercise 3 show
        // "3/14".
        counterView.setText(exerciseId + "/" + (exerciseNames.length-1));
        
        // Round-trips through the string built above, so currentCount always equals
        // exerciseNumber.
        currentCount = Integer.parseInt(exerciseId);
        
        // 15 is the step that ends the day. Both branches save currentCount under the same per-day
        // file and key, so reaching 15 stores 15 as that day's progress.
        if (currentCount == 15)
        {
        	// dayName is matched against the localized Day1..Day30 resource strings, so it has to
        	// come from those same resources. A value matching none of them saves nothing, but the
        	// rest of the method still runs.
        	if (dayName.equals(getResources().getString(R.string.Day1)))
        	{
        		// Day 1 uses file "YOUR_PREF_NAME" with key "SNOW_DENSITY", while every other day
        		// uses "DAYn" for both file and key. Whatever reads progress back has to use
        		// exactly these pairs.
        		SharedPreferences preferences = getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("SNOW_DENSITY", currentCount);
         		// commit() writes synchronously, so the progress is on disk before the activity is
         		// finished a few lines below.
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day2)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY2", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY2", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day3)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY3", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY3", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day4)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY4", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY4", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day5)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY5", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY5", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day6)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY6", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY6", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day7)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY7", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY7", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day8)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY8", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY8", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day9)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY9", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY9", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day10)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY10", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY10", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day11)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY11", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY11", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day12)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY12", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY12", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day13)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY13", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY13", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day14)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY14", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY14", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day15)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY15", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY15", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day16)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY16", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY16", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day17)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY17", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY17", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day18)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY18", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY18", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day19)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY19", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY19", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day20)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY20", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY20", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day21)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY21", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY21", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day22)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY22", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY22", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day23)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY23", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY23", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day24)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY24", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY24", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day25)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY25", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY25", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day26)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY26", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY26", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day27)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY27", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY27", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day28)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY28", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY28", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day29)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY29", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY29", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day30)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY30", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY30", currentCount);
         		editor.commit();
        	}
        	
        	// Overwrites the "15/14" that the line above would show, because the counter display
        	// is capped at 14.
        	counterView.setText("14/14");
        	
        	// Last exercise of the day: open the completion screen and release timers, speech and sounds
        	if (currentCount == 15)
        	{
        	   // The completion screen receives "day", the fixed "big" value "1", and sendValue.
        	   // The interstitial manager is given the intent so it can launch it, rather than
        	   // this method calling startActivity.
        	   doneFlag = "true";
        	   SharedPreferences preferences = getSharedPreferences("rate_share", Context.MODE_PRIVATE);
        	   adsFlag =  preferences.getString("rate_share", StringUtilities.defaultLanguage);
 					
 			   speechHelper.mute();
 			   Intent intent = new Intent(this, Workoutcomplete.class); 
 			   intent.putExtra("day", dayName);
 			   intent.putExtra("big", "1");
 			   intent.putExtra("send", sendValue);
 			   
 			   intentLauncher.showInterstitial(intent);
 			   // finish() comes after handing off the intent, and overridePendingTransition
 			   // follows right after finish so the custom exit animation applies to this close.
 			   finish();
 			   overridePendingTransition (R.anim.start, R.anim.end);
        		
        		messageView.setText("");
        		doneFlag = "true";
                // Each timer is cancelled and then set to null, so a repeated shutdown skips it
                // instead of cancelling twice.
                if (mainTimer != null) {
                    mainTimer.cancel();
                    mainTimer = null;
                }
                
                if (pauseTimer != null) {
                    pauseTimer.cancel();
                    pauseTimer = null;
                }
                
                if (countTimer != null) {
                    this.countTimer.cancel();
                    this.countTimer = null;
                }
                
                this.hostActivity = this;
                this.stopWorkoutThreads();
                // autoAdvance is switched off before speakMessage receives it, so the call gets
                // "false".
                autoAdvance = "false";
                speakMessage(autoAdvance);
                speechHelper.applyTtsSetting();
                
                // A fresh controller replaces the old one, is built with the "ready to go, next"
                // prompt text, and is stopped immediately, so nothing is spoken from it here.
                this.speechHelper = new SpeechController();
                this.speechHelper.initWith(this.hostActivity, this.getApplication(), 
                        this.getResources().getString(R.string.ready_to_go) + this.getResources().getString(R.string.the_nexy) + this.countText + this.jumpingJacksTitle);
                this.speechHelper.stop();
                new MusicSettings();
                
                // The player is static and checked for null, because no music may have been
                // started.
                if(MusicSettings.player != null)
                {
                	// Puts background music back at full volume (1.0 on both channels).
                	MusicSettings.player.setVolume(1f, 1f);
                }
                // Reset to 10 while the screen is closing. countdownValue starts at -1 when the
                // activity is created.
                this.countdownValue = 10;
                
                // finish() is also called here and again after the sound pool is released. Each
                // call closes the same activity.
                if (this.countDownTimer != null) 
                {
                    this.countDownTimer.cancel();
                    // CountDownTimer.cancel() does not call onFinish(), so it is called here
                    // directly to run the timer's completion code after stopping further ticks.
                    this.countDownTimer.onFinish();
                    this.finish();
                }
                
                if (this.workerThread != null) {
                    Thread.currentThread().interrupt();
                    this.workerThread = null;
                }
                // soundPool is created with the activity, so this release runs whenever the final
                // step is reached.
                if (this.soundPool != null) {
                    // Stream ID 1 is paused and stopped before release(). After release() the pool
                    // cannot load or play again, so this has to stay on the exit path only.
                    this.soundPool.pause(1);
                    this.soundPool.stop(1);
                    this.soundPool.release();
                    this.finish();
                }
        	}
        }
        else
    	{
    		// Non-final step: saves the new exercise number for the current day, using the same
    		// file/key pairs as the final-step branch.
    		if (dayName.equals(getResources().getString(R.string.Day1)))
        	{
        		SharedPreferences preferences = getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("SNOW_DENSITY", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day2)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY2", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY2", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day3)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY3", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY3", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day4)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY4", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY4", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day5)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY5", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY5", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day6)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY6", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY6", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day7)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY7", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY7", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day8)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY8", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY8", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day9)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY9", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY9", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day10)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY10", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY10", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day11)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY11", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY11", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day12)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY12", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY12", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day13)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY13", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY13", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day14)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY14", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY14", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day15)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY15", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY15", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day16)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY16", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY16", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day17)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY17", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY17", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day18)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY18", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY18", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day19)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY19", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY19", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day20)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY20", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY20", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day21)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY21", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY21", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day22)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY22", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY22", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day23)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY23", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY23", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day24)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY24", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY24", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day25)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY25", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY25", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day26)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY26", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY26", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day27)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY27", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY27", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day28)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY28", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY28", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day29)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY29", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY29", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day30)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY30", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY30", currentCount);
         		editor.commit();
        	}
    	
    		// Hides the exercise layout and shows the one in doneLayout until the next exercise
    		// starts.
    		oneLayout.setVisibility(View.GONE);
    		doneLayout.setVisibility(View.VISIBLE);
    		animationView2.c();
    		animationView.c();
    		// "funs" values "null", "false", or the StringUtilities.defaultLanguage fallback lead
    		// to showExercise4(), and "true" leads to updateExercise(). Any other stored value
    		// calls neither.
    		if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(StringUtilities.defaultLanguage) )
    		{
    			showExercise4();
    		}
    		else if (funsSetting.equals("true"))
    		{
    			updateExercise();
    		}
    	}
    }
}
