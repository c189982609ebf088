/*
 * Sets the enclosing activity's soundLoaded flag when a SoundPool finishes loading a sample.
 */
package com.cytalix.fitness.bodyshaper;

public class Xinal extends Activity {

	class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
		@Override
		public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
			soundLoaded = true;
		}
	}
}
