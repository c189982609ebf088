package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.Timer;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Workout screen. It drives the exercise countdown, speech and sounds, and always leaves toward
 * DaysActivity carrying the "day" and "send" extras.
 */
public class Xinal extends Activity {
	TextView progressText;
    private ProgressBar progressBar;
    private TextView messageView;
	private TextView detailText;
	FAImageView animationView2;
	ImageView helpImage;
	private LinearLayout layoutReady; 
	private LinearLayout oneLayout;
	private LinearLayout doneLayout;
	private LinearLayout countLayout;
	private LinearLayout donePanel;
	private LinearLayout counterContainer;
	private TextView counterView;
	ImageView backButton;
	 private String sendValue;
	
	String inputValue;
	CountDownTimer countDownTimer;
	Dialog dialog;
	String dayName;
	 
	public boolean isPaused = false;
	com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager intentLauncher;
	SpeechController speechHelper;
	Timer mainTimer, pauseTimer, countTimer;
	
	private String doneFlag = "false";
	 private String autoAdvance = "true";
	 
	 private int countdownValue = -1;
	 private int nextState = -1;
	 private String countText ; 
	 Thread workerThread;
	 
	 String exerciseId;
	 String[] exerciseNames;
	    private int currentRepeat = -1;
	    private String jumpingJacksTitle ;
	    private Activity hostActivity;
	 Thread tickThread ;
	 int restSeconds = 10; 
	 int elapsed = 0;
	 String pauseState = "0";
	 /**
	  * Each resume bumps the counter. The first resume after creation makes it 1, and any later
	  * return to this screen makes it 2 or more. From then on the screen sends the user back to
	  * DaysActivity with the same "day" and "send" extras.
	  */
	 @Override
		protected void onResume() {
			super.onResume();
			repeatCount++;
				if(repeatCount >= 2){
					Intent intent = new Intent(Xinal.this, DaysActivity.class);
					intent.putExtra("day", dayName);
					intent.putExtra("send", sendValue);
					startActivity(intent);
					finish();
					Xinal.this.overridePendingTransition(R.anim.start1, R.anim.end1);
				}
		}
	private int repeatCount = 0;
	
	boolean soundLoaded = false;
	int currentCount;
	/**
	 * Allows up to 100 simultaneous streams on the music stream.
	 */
	SoundPool soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
	 
	 @Override
		protected void onRestart() {
		 // A new ad manager is built on each restart, before the superclass call, so the quit and
		 // exit handlers find a current instance.
		 intentLauncher = new com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager(Xinal.this);
			super.onRestart();
		}
	 class ActionClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
			nextStep();	
			}
		}
	 class StartClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				    animationView2.c();
					countdownValue = 10;
				         inputValue = null;
					     // Keeps only digits and dots, so a label like "x 15 reps" becomes "15".
					     inputValue = detailText.getText().toString().replaceAll("[^0-9.]", ""); 
				       
						 startWorkout();
						if(speechHelper != null){
						speechHelper.stop();
					    }
					   
						progressBar.setProgress(0);
					 layoutReady.setVisibility(View.VISIBLE);
					 countLayout.setVisibility(View.GONE);  
					 donePanel.setVisibility(View.GONE);
					 counterContainer.setVisibility(View.VISIBLE);
					 // Shows the position against the last index. For example, exerciseId "3" with
					 // eight names gives "3/7".
					 counterView.setText(exerciseId+"/"+(exerciseNames.length-1));
			}
		}
	 class ResetClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) { 
				progressText.setText("");
					progressBar.setProgress(0);
					resetProgress(); 
					
			}
		}

	 class RestartClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				pauseState = "0";
				pauseSpeech();
				if(TonePlayerHolder.tonePlayer != null){
				
					TonePlayerHolder.tonePlayer.pause();
				}
				// Speech is muted and stopped only when a pause timer was running.
				if (pauseTimer != null){
					pauseTimer.cancel();
					pauseTimer = null;
					speechHelper.mute();
					speechHelper.stop();
				  }  
				progressText.setText("");
				// Resets the repeat index to its unset value of -1 before the workout restarts.
				currentRepeat = -1;
			     inputValue = null;
				 inputValue = detailText.getText().toString().replaceAll("[^0-9.]", ""); 
		 nextState = 20;
						oneLayout.setVisibility(View.VISIBLE);
						doneLayout.setVisibility(View.GONE);
						countLayout.setVisibility(View.GONE);  
						layoutReady.setVisibility(View.VISIBLE);
						
						startWorkout(); 
										
			}
		}

	 class QuitClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				new MusicSettings();
				if(MusicSettings.player != null){
					MusicSettings.player.setVolume(1, 1);
				}
				speechHelper.mute();
				speechHelper.stop();
				if(SoundPlayerHolder.soundPlayer != null){
					SoundPlayerHolder.soundPlayer.stop();
					SoundPlayerHolder.soundPlayer.reset();
					SoundPlayerHolder.soundPlayer.release();
					// Nulls the shared player after release so later null checks skip it rather
					// than touching a released player.
					SoundPlayerHolder.soundPlayer = null;
				}
				if(tickThread != null){
					tickThread.interrupt();
					tickThread = null;
				}
				messageView.setText("");
				doneFlag = "true";
				if (mainTimer != null) {
					mainTimer.cancel();
					mainTimer = null;
				}
				if (pauseTimer != null) {
					pauseTimer.cancel();
					pauseTimer = null;
				}
				if (countTimer != null) {
					countTimer.cancel();
					countTimer = null;
				}
				hostActivity = Xinal.this;
				stopWorkoutThreads();
				autoAdvance = "false";
				speakMessage(autoAdvance);
				speechHelper.applyTtsSetting();
				speechHelper = new SpeechController();
				// Rebuilds the speech helper with the ready message and then stops it, so a fresh
				// instance is held and nothing is spoken while the screen closes.
				speechHelper.initWith( hostActivity, getApplication(), 
						getResources().getString(R.string.ready_to_go)
						 + getResources().getString(R.string.the_nexy) + countText + jumpingJacksTitle
						);
				speechHelper.stop();
				countdownValue = 10;
				Intent intent = new Intent(Xinal.this, DaysActivity.class);
				intent.putExtra("day", dayName);
				intent.putExtra("send", sendValue);
				// CLEAR_TOP returns to an existing DaysActivity instead of stacking a new one on
				// top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intentLauncher.showInterstitial(intent);
				Xinal.this.overridePendingTransition(R.anim.start1, R.anim.end1);
				finish();
				// cancel() suppresses the timer's own onFinish call, so onFinish is invoked
				// directly to still run its completion work.
				if (countDownTimer != null){
					countDownTimer.cancel();
					countDownTimer.onFinish();
					finish();
				}
				if(workerThread != null){
					Thread.currentThread().interrupt();
					workerThread = null;
				}
			}
		}

		class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
				@Override
				public void onLoadComplete(SoundPool pool, int sampleId, int status) {
					soundLoaded = true;
					
				}
			}
			
			 class ExitClickListener implements View.OnClickListener {
					@Override
					public void onClick(View v) {
						
						doneFlag = "true";
						speechHelper.mute();
						speechHelper.stop();
						Intent intent = new Intent(Xinal.this, DaysActivity.class);
			            intent.putExtra("day", dayName);
			            intent.putExtra("send", sendValue);
						intentLauncher.showInterstitial(intent); 
				    	 finish();
				    	 Xinal.this.overridePendingTransition(R.anim.start1, R.anim.end1); 
				    	messageView.setText("");
				    	  doneFlag = "true";
						    if (mainTimer != null) {
								mainTimer.cancel();
								mainTimer = null;
							}
						 
							if (pauseTimer != null) {
								pauseTimer.cancel();
								pauseTimer = null;
							}
							if (countTimer != null) {
								countTimer.cancel();
								countTimer = null;
							}
							hostActivity = Xinal.this;
							stopWorkoutThreads();
					    	 autoAdvance = "false";
							 speakMessage(autoAdvance);
							 speechHelper.applyTtsSetting();
							speechHelper = new SpeechController();
							speechHelper.initWith( hostActivity, getApplication(), 
									getResources().getString(R.string.ready_to_go) + 
									""
									 + getResources().getString(R.string.the_nexy) + countText + jumpingJacksTitle
									);
							speechHelper.stop();
							new MusicSettings();
							if(MusicSettings.player != null){
								MusicSettings.player.setVolume(1, 1);
									}
							countdownValue = 10;
							
						            if (countDownTimer != null){
						           	 countDownTimer.cancel();
						           	 countDownTimer.onFinish();
										  	finish();
									}
						            if(workerThread != null){
							 	 	                 Thread.currentThread().interrupt();
							 	 	                 workerThread = null;
							 	 	}
						   // Releasing the pool makes it unusable, so this runs only on the exit
						   // path, which finishes the screen.
						   if(soundPool != null){
								soundPool.pause(1);
								soundPool.stop(1);
								soundPool.release(); 
								finish();
							}

							
					}
				}
}
