/*
 * Handles a workout screen's buttons and sound loading. The reset listener halts the tone player
 * and any pause timer, clears progress, reparses the entered number, shows the ready layout and
 * calls startWorkout again; the load listener marks sounds as loaded.
 */
package com.cytalix.fitness.bodyshaper;

public class Xinal extends Activity {

	int currentCount;

	/**
	 * Allows up to 100 simultaneous streams, played on the music audio stream.
	 */
	SoundPool soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);

	class ActionClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			performAction();
		}
	}

	class ResetClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			pauseState = "0";
			prepareReset();
			if (MusicPlayer2.tonePlayer != null
					) {
				MusicPlayer2.tonePlayer.pause();
			}
			if (pauseTimer != null) {
				pauseTimer.cancel();
				pauseTimer = null;
				speechHelper.mute();
				speechHelper.stop();
			}
			progressText.setText("");
			currentRepeat = -1;
			inputValue = null;
			// Strips all but digits and dots, so "12 reps" becomes "12".
			inputValue = detailText.getText().toString()
					.replaceAll("[^0-9.]", "");
			nextState = 20;
			oneLayout.setVisibility(View.VISIBLE);
			doneLayout.setVisibility(View.GONE);
			countLayout.setVisibility(View.GONE);
			layoutReady.setVisibility(View.VISIBLE);
			startWorkout();
		}
	}

	class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

		@Override
		public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
			soundLoaded = true;
		}
	}
}
