/*
 * Activity whose listeners flag finished SoundPool loads and forward view clicks to onActionClick.
 */
package com.cytalix.fitness.bodyshaper;

public class Xinal extends Activity {

    class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

        @Override
        public void onLoadComplete(SoundPool arg0, int arg1, int arg2) {
            // The status argument is ignored, so any completed load, failed or not, sets the flag.
            soundLoaded = true;

        }
    }

    class ActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            onActionClick();

        }
    }
}
