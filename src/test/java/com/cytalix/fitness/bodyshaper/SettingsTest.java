/*
 * Drives the Settings screen as a user reaches it from the main screen, and checks that each
 * choice is written to its own SharedPreferences file. It then reopens Settings and the day and
 * workout screens to check that they read those values back. The static open helper is shared with
 * RemindersTest, and row and image lookups come from the beginner and advanced plan tests. Before
 * each test a MediaPlayer info provider is set so that the screens playing sounds can prepare
 * media.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The Settings screen, opened from the main screen: each choice is stored and read back where it is used. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void sounds() {
        // The shadow MediaPlayer needs info for any data source it is given; this provider answers
        // every source with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The main screen's Settings button, as the user opens it. */
    static Settings open() {
        // setup runs the activity through create, start and resume, so the Settings button is
        // clickable.
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        main.findViewById(R.id.open_settings).performClick();
        // The click only records the intent, so Settings is built from that recorded intent and
        // receives whatever extras the main screen put on it.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(Settings.class, i).setup().get();
    }

    private String stored(String file, String key) {
        // Mode 0 is MODE_PRIVATE, and the null default makes an unwritten key fail the string
        // comparison.
        return app.getSharedPreferences(file, 0).getString(key, null);
    }

    private static boolean checked(android.app.Activity a, int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    @Test
    public void choicesAreStoredAndReadBackByTheScreensThatUseThem() {
        Settings settings = open();
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.version)).getText().toString());
        // Each click flips one switch, yet the stored value becomes "true" and the reopened switch
        // reads unchecked; the next test shows that stored "false" reads as checked.
        settings.findViewById(R.id.voice_coach_switch).performClick();
        settings.findViewById(R.id.beep_siwtch).performClick();
        settings.findViewById(R.id.music_switch).performClick();
        settings.findViewById(R.id.lan).performClick();
        // radio_2 stores "en-rGB" and applies Locale.UK to the screen's base context.
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_2).performClick();
        settings.findViewById(R.id.gender).performClick();
        Dialog gender = ShadowDialog.getLatestDialog();
        // Female must be chosen before ok is pressed; together they store "true" under "funs",
        // which reopens as spinner index 2.
        gender.findViewById(R.id.female_rad).performClick();
        gender.findViewById(R.id.ok_1).performClick();
        // Back from Settings starts MainScreenActivity instead of simply finishing.
        settings.onBackPressed();

        assertEquals("true", stored("TTS", "TTS"));
        assertEquals("true", stored("BEEP", "BEEP"));
        assertEquals("true", stored("MUSICONE", "MUSICONE"));
        assertEquals("en-rGB", stored("lanlan", "one"));
        assertEquals(Locale.UK, settings.getBaseContext().getResources().getConfiguration().locale);
        assertEquals("true", stored("funs", "funs"));
        assertEquals(MainScreenActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        Settings again = open();
        assertFalse(checked(again, R.id.voice_coach_switch));
        assertFalse(checked(again, R.id.beep_siwtch));
        assertFalse(checked(again, R.id.music_switch));
        assertEquals(1, ((MaterialSpinner) again.findViewById(R.id.spinner_lang_support)).getSelectedIndex());
        assertEquals(2, ((MaterialSpinner) again.findViewById(R.id.spinner_gender)).getSelectedIndex());

        // Day 16's first row shows the female jumping jacks image, which confirms that the day
        // list reads the gender choice.
        DaysActivity days = Robolectric.buildActivity(DaysActivity.class, BeginnerDayTest.day("Day 16")).setup().get();
        RecyclerView list = BeginnerDaysTest.layOut((RecyclerView) days.findViewById(R.id.day_detail_list));
        assertEquals(R.mipmap.jumping_jacks_a_female, BeginnerDayTest.image(BeginnerDaysTest.row(list, 0)));
        Xinal workout = BeginnerWorkoutTest.start("Day 1").get();
        // After this click the workout screen's switches mirror the stored "true" values as
        // unchecked.
        workout.findViewById(R.id.song_stop).performClick();
        assertFalse(workout.voiceSwitch.isChecked());
        assertFalse(workout.musicSwitch.isChecked());
    }

    /** After a restart a stored choice is a new String, not the literal that Settings wrote. */
    @Test
    public void choicesReadBackAfterARestartKeepTheirValue() {
        for (String file : new String[]{"TTS", "BEEP", "MUSICONE"}) {
            // Each file name doubles as its key.
            app.getSharedPreferences(file, 0).edit().putString(file, new String("false")).commit();
        }
        Settings settings = open();
        assertTrue(checked(settings, R.id.voice_coach_switch));
        assertTrue(checked(settings, R.id.beep_siwtch));
        assertTrue(checked(settings, R.id.music_switch));
        ActivityController<Xinal> controller = BeginnerWorkoutTest.start("Day 1");
        Xinal workout = controller.get();
        workout.findViewById(R.id.song_stop).performClick();
        assertTrue(workout.voiceSwitch.isChecked());
        assertTrue(workout.musicSwitch.isChecked());
        // Each workout screen is torn down before the next starts, so only one is live at a time.
        controller.pause().stop().destroy();
        ActivityController<AdvancedXinal> advanced = AdvancedPlanTest.start("Day 1");
        advanced.get().findViewById(R.id.song_stop).performClick();
        assertTrue(advanced.get().soundSwitch.isChecked());
        advanced.pause().stop().destroy();
    }

    @Test
    public void shareOpensTheChooserWithTheImageAndText() {
        // The permission is granted first, so the click is expected to go straight to the chooser
        // as the next started activity.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Settings settings = open();
        settings.findViewById(R.id.share_image).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, which carries a content Uri stream and text
        // ending in the package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()));
    }
}
