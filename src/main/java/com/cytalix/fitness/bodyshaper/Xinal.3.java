/*
 * Activity whose inner listeners send each click on a view to handleAction and record in the outer
 * soundLoaded flag that a SoundPool load completed.
 */
package com.cytalix.fitness.bodyshaper;

public class Xinal extends Activity {

    class ActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            handleAction();
        }
    }

    class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool soundPool, int arg1,
                                   int arg2) {
            // Any completed load sets the flag; the sample ID and status arguments are not
            // checked.
            soundLoaded = true;
        }
    }
}
