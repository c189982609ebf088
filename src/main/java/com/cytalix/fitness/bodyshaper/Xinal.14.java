/*
 * Activity for a step-by-step workout screen. Button listeners advance a step, start a workout
 * using the digits and dots read from a detail field, or clear progress, and a load listener flags
 * that sounds are ready.
 */
package com.cytalix.fitness.bodyshaper;

public class Xinal extends Activity {

	int currentCount;

	SoundPool soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);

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
					     // Keeps only digits and dots, so "12 kg" becomes "12"; the result can
					     // still be empty.
					     inputValue = detailText.getText().toString().replaceAll("[^0-9.]", ""); 
				       
						 // Called after inputValue is set, so startWorkout sees the newly read
						 // text.
						 startWorkout();
						if(speechHelper != null){
						speechHelper.stop();
					    }
					   
						progressBar.setProgress(0);
					 layoutReady.setVisibility(View.VISIBLE);
					 countLayout.setVisibility(View.GONE);  
					 donePanel.setVisibility(View.GONE);
					 counterContainer.setVisibility(View.VISIBLE);
					 // Shows exerciseId over the name count minus one, e.g. "2/9" for ten names.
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

		class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
				@Override
				public void onLoadComplete(SoundPool pool, int sampleId, int status) {
					// Set on any load callback, without checking status.
					soundLoaded = true;
					
				}
			}
}
