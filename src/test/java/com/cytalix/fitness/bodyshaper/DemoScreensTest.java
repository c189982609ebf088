/*
 * Drives several activities under Robolectric, moving the main looper's clock so timers and posted
 * work run, and reads the shadowed speech engine to see what each screen spoke. ttsReady fires the
 * init callback of whichever TextToSpeech was created last, so each test calls it right after
 * building the screen whose engine it means. Toasts and started activities are read back from
 * Robolectric's shadows, which record the latest one.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.time.Duration;
import java.util.Arrays;

import nl.dionsegijn.konfetti.KonfettiView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {

    /** The speech engine reports ready; returns its shadow. */
    private static ShadowTextToSpeech ttsReady() {
        // getLastTextToSpeechInstance returns the engine created most recently, so the result
        // depends on which activity was built just before this call.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Calling the stored listener with SUCCESS simulates the engine finishing initialisation,
        // which is what the screens wait for before speaking.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    @Test
    public void countdownStartsWhenSpeechIsReady_speaksEachNumber_stopsAtZero() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView count = main.findViewById(R.id.text_view);
        // Three seconds pass before the engine is ready and the text must still read 10, which
        // shows the countdown waits for speech rather than starting on a timer alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("10", count.getText().toString());

        ShadowTextToSpeech tts = ttsReady();
        // After readiness, one second of looper time gives one tick: 10 becomes 9, and the
        // progress bar must equal the number shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("9", count.getText().toString());
        assertEquals(9, ((ProgressBar) main.findViewById(R.id.circularProgressbar)).getProgress());
        // Fifteen more seconds is more than the nine ticks left, so the count must stop at 0 and
        // hide the text instead of going negative; the spoken list then holds one entry per tick,
        // 9 down to 0, with 10 never spoken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("0", count.getText().toString());
        assertEquals(View.GONE, count.getVisibility());
        assertEquals(Arrays.asList("9", "8", "7", "6", "5", "4", "3", "2", "1", "0"), tts.getSpokenTextList());
    }

    @Test
    public void sampleCountsDownOnStart_nextStops() throws InterruptedException {
        // The engine is captured straight after setup so the shutdown check at the end looks at
        // this engine even if later steps create another.
        ActivityController<SampleActivity> controller = Robolectric.buildActivity(SampleActivity.class).setup();
        TextToSpeech helperEngine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        Activity sample = controller.get();
        TextView counter = sample.findViewById(R.id.counter);
        sample.findViewById(R.id.start).performClick();
        // Up to 100 rounds of 50 ms real sleep plus a looper drain, about five seconds in all,
        // stopping as soon as the counter first shows text.
        for (int i = 0; i < 100 && counter.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("10", counter.getText().toString());
        assertEquals("Timer", ShadowToast.getTextOfLatestToast());
        // Once the latest engine is made ready, the last thing it spoke must be the first value,
        // 10.
        assertEquals("10", ttsReady().getLastSpokenText());

        // After Next, 1.2 s of real time plus a drain would be enough for a tick, yet the counter
        // must still read 10, showing Next halted the count.
        sample.findViewById(R.id.next).performClick();
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10", counter.getText().toString());

        // Running the lifecycle through destroy must shut down the engine captured after setup.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(helperEngine).isShutdown());
    }

    @Test
    public void otherScreensOpenAndAct() {
        Robolectric.buildActivity(Main3Activity.class).setup();
        // Only a fixed substring of the spoken text is checked, so the rest of the sentence may
        // differ.
        assertTrue(ttsReady().getLastSpokenText().contains("एक टेक्स्टटॉस्पेक"));

        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        // The confetti view must already be active straight after setup, with no click needed.
        assertTrue(((KonfettiView) third.findViewById(R.id.viewKonfetti)).isActive());
        third.onBackPressed();
        assertTrue(third.isFinishing());

        DisplayImage image = Robolectric.buildActivity(DisplayImage.class).setup().get();
        // The image view must hold a drawable after setup, and a toast must have been shown.
        assertNotNull(((ImageView) image.findViewById(R.id.image_view)).getDrawable());
        assertNotNull(ShadowToast.getLatestToast());

        AppCompatActivity calender = Robolectric.buildActivity(Calender.class).setup().get();
        // Calender is expected to have installed a support action bar during setup.
        assertNotNull(calender.getSupportActionBar());
    }
}
