/*
 * Activity whose button listeners either open a settings dialog or reset the on-screen progress,
 * clearing the counting and timer flags before showing a pause dialog and pausing a shared player.
 */
package com.cytalix.fitness.bodyshaper;

public class IntermediateXinal extends Activity
{

    private int longDelay = 2000;

    private String pendingValue = null;

    private boolean isCounting = false;

    private boolean isTimerRunning = false;

    class NextClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            showSettingsDialog();


        }
    }

    class ResetClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            loadBannerAd();

            progressText.setText("");
            progressBar.setProgress(0);
            isCounting = false;
            isTimerRunning = false;
            showPauseDialog();
            // Only one player is paused: the click player is checked only when no voice player is
            // held.
            if(VoicePlayerHolder.voicePlayer!= null){
                VoicePlayerHolder.voicePlayer.pause();
            }else{
                if(ClickPlayerHolder.clickPlayer!= null)
                    ClickPlayerHolder.clickPlayer.pause();
            }
        }
    }

}
