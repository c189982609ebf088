/*
 * Resets a workout screen: the reset listener clears pause, timer and progress state, keeps only
 * the numeric part of the detail text as input, shows the ready layout and then calls
 * startWorkout; the load listener records that a sound is loaded.
 */
package com.cytalix.fitness.bodyshaper;

public class Xinal extends Activity {

    int currentCount;

    /**
     * Allows up to 100 streams playing at once on the music audio stream.
     */
    SoundPool soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);

    class ResetClickListener implements View.OnClickListener {
        
        @Override
        public void onClick(View view) {
        	
        	Xinal.this.pauseState = "0";
        	Xinal.this.refreshPauseState();
        	
        	if (TonePlayerHolder.tonePlayer != null)
        	{
        		TonePlayerHolder.tonePlayer.pause();
        	}
        	
        	// Speech is muted and stopped only when a pause timer was running.
        	if (Xinal.this.pauseTimer != null)
        	{
        		Xinal.this.pauseTimer.cancel();
        		Xinal.this.pauseTimer = null;
        		Xinal.this.speechHelper.mute();
        		Xinal.this.speechHelper.stop();
        	}
        	Xinal.this.progressText.setText("");
        	Xinal.this.currentRepeat = -1;
        	Xinal.this.inputValue = null;
        	String string = Xinal.this.detailText.getText().toString();
        	// Keeps only digits and dots, so "12.5 kg" becomes "12.5".
        	string = string.replaceAll("[^0-9.]", "");
        	Xinal.this.inputValue = string;
        	Xinal.this.nextState = 20;
        	// 0 is VISIBLE and 8 is GONE, so only the single and ready layouts show.
        	Xinal.this.oneLayout.setVisibility(0);
            Xinal.this.doneLayout.setVisibility(8);
            Xinal.this.countLayout.setVisibility(8);
            Xinal.this.layoutReady.setVisibility(0);
        	Xinal.this.startWorkout();
        }
    }

	class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        
        @Override
        public void onLoadComplete(SoundPool pool, int sampleId, int status) {
			// Set for any status value.
			Xinal.this.soundLoaded = true;
		}
    }
}
