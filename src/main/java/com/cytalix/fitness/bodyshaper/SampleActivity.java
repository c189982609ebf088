/*
 * Runs an on-screen countdown from 10 to 0. The start button schedules a one-second Timer, and
 * each tick is posted through a Handler to the UI thread. There it lowers the number and the
 * progress bar and hands the number's text to SpeechController. After the eleventh tick a delayed
 * runnable cancels the timer, and the next button cancels it early. counter, countdown, timer and
 * handler are shared by the listeners and the nested runnables; startTimer resets all four before
 * the first tick.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.Timer;
import java.util.TimerTask;

public class SampleActivity extends Activity {

	public ProgressBar progressBar;
	Button startButton;
	Button nextButton;
	TextView counterText;
	/**
	 * Counts the ticks since the last start; a value above 10 queues the stop.
	 */
	int counter = 0;
	boolean finished = false;
	/**
	 * The progress bar maximum; startTimer derives the starting countdown from it.
	 */
	int maxProgress = 10;
	private String stateA = "false";
	private String stateB ="false";
	private  String stateC = "true";
	Timer timer;
	Handler handler;


	SpeechController speechController;
	TtsHelper ttsHelper;
	Activity activity;

	/**
	 * The displayed number; startTimer resets it to maxProgress + 1 = 11 so that the first tick
	 * shows 10.
	 */
	int countdown = 11;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail7);



		counterText = (TextView)findViewById(R.id.counter);
		progressBar = (ProgressBar)findViewById(R.id.icircularProgressbar);

		speechController = new SpeechController();
		startButton = (Button)findViewById(R.id.start);
		nextButton = (Button)findViewById(R.id.next);
		ttsHelper = new TtsHelper();
		ttsHelper.initialize(this);
		// Kept so the nested runnables can pass the activity to SpeechController.
		activity = this;

		startButton.setOnClickListener(new StartClickListener());
		nextButton.setOnClickListener(new NextClickListener());
	}

	class StartClickListener implements android.view.View.OnClickListener{
		@Override
		public void onClick(View v) {

			startTimer();


		}
	}

	class NextClickListener implements android.view.View.OnClickListener{
		@Override
		public void onClick(View v) {

			stopTimer();

		}
	}



	@Override
	protected void onDestroy() {
		// Cancelling the timer and dropping queued posts keeps UpdateRunnable from touching views
		// or speech after the activity is destroyed.
		stopTimer();
		ttsHelper.shutdown();
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	/**
	 * Does nothing when no timer is running; nulling the field marks it as stopped.
	 */
	private void stopTimer(){
		if (timer != null) {
			timer.cancel();
			timer =null;
		}
	}

	private void startTimer(){
		// Stopping first means a second press never leaves two timers running. Clearing old posts
		// keeps a pending StopRunnable from the earlier run from cancelling the new timer it would
		// find in the field.
		stopTimer();
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		timer = new Timer();
		counter = 0;
		countdown = maxProgress + 1;

		// Created on the UI thread that handles the click, so runnables posted from the Timer
		// thread run where views may be changed.
		handler = new Handler();
		progressBar.setMax(maxProgress);
		// The first tick fires at once, then every 1000 ms on the Timer's own thread.
		timer.schedule(new TimerTickTask(), 0, 1000);
	}

	class TimerTickTask extends TimerTask
	{
		@Override
		public void run() {

			// Views cannot be updated from the Timer thread, so the work is posted to the handler.
			handler.post(new UpdateRunnable());
		}
		class UpdateRunnable implements Runnable
		{

			@Override
			public void run() {
				counter++;
				countdown--;
				Toast.makeText(SampleActivity.this, "Timer", Toast.LENGTH_SHORT).show();
				counterText.setText(""+ countdown);

				// With maximum 10, the bar starts full at 10 and reaches 0 on the eleventh tick.
				progressBar.setProgress(countdown);

				speechController.initWith(activity, getApplication(),counterText.getText().toString());

				speechController.applyTtsSetting();


				// Ticks take counter through 1 to 11 and countdown from 10 to 0. At counter 11 the
				// stop is queued 200 ms later, ahead of the next tick due after 1000 ms.
				if(counter > 10){
					handler.postDelayed(new StopRunnable(), 200);
				}
			}

			class StopRunnable implements Runnable{
				@Override
				public void run() {
					nextButton.setPressed(true);
					speechController.stop();
					
					// The next button may already have cleared the field before this runs.
					if (timer != null) {
						timer.cancel();
					}
					timer = null;

				}
			}
		}
	}
}
