/*
 * Shows a celebration screen that sends out one burst of confetti when it opens. On back, it turns
 * the shared whistle player in MusicSettings up to full volume.
 */
package com.cytalix.fitness.bodyshaper;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class ThirdActivity extends AppCompatActivity {
    KonfettiView confettiView;
    int count = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_third);
        confettiView = (KonfettiView) findViewById(R.id.viewKonfetti);
        // setPressed(true) just before the check makes isPressed true, so the burst below runs on
        // each creation.
        confettiView.performClick();
        confettiView.setPressed(true);
        if (confettiView.isPressed()){
            // The view is not laid out yet in onCreate, so getWidth() returns 0 and pieces start
            // between x = -50 and 50 at y = -50, above the top-left corner. stream(50, 500) emits
            // 50 per second for 500 ms, about 25 pieces, each fading out over its 1000 ms life.
            confettiView.build()
                    .addColors(Color.parseColor("#ffe602"), Color.parseColor("#ff5f02"), Color.parseColor("#30f8ff"), Color.parseColor("#ff0000"), Color.parseColor("#fb02ff"), Color.parseColor("#11ff00"))
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(1000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(-50f, confettiView.getWidth() + 50f, -50f, -50f)
                    .stream(50, 500);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        new MusicSettings();
        // Null until a screen such as SecoundProgress creates the whistle player; setVolume(1,1)
        // sets both left and right to full volume.
        if(MusicSettings.player!=null)
        {
            MusicSettings.player.setVolume(1,1);
        }
    }


}
