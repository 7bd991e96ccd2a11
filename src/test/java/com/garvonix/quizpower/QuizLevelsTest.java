/*
 * Plays the quiz-levels mode, which runs inside the home activity: the menu layout is hidden while
 * a level is shown, and closing it restores the menu with an empty fragment back stack. The answer
 * helper taps an option through Screens.tapOption and then advances the main looper by two
 * seconds, so anything the quiz posts with a delay of up to two seconds has run before the next
 * assert. The tests cover passing a level and keeping it across a recreated activity, failing and
 * replaying a level, the vibration setting, and the know-more links.
 */
package com.garvonix.quizpower;

import static com.garvonix.quizpower.Screens.idle;
import static com.garvonix.quizpower.Screens.tapOption;
import static com.garvonix.quizpower.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizLevelsTest {

    /** Answers the shown question, rightly or wrongly, and waits for what follows. */
    private static void answer(MenuHomeScreenActivity home, boolean rightly, String rightAnswer) {
        tapOption(home, rightAnswer, rightly);
        // idleFor is used rather than idle: plain idle runs only the tasks already due, while this
        // also runs those posted up to two seconds ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Level 1 of the question store, in order: its right answers. */
    private static final String[] LEVEL_1 = {"366", "2", "100 °C", "Mars"};

    @Test
    public void aLevelIsPlayedScoredAndKeptAcrossRestarts() {
        // The controller is kept so this activity can later be paused, stopped and destroyed,
        // which shows that progress outlives the activity instance.
        ActivityController<MenuHomeScreenActivity> controller = Robolectric.buildActivity(MenuHomeScreenActivity.class).setup();
        MenuHomeScreenActivity home = controller.get();
        home.findViewById(R.id.quizlevels).performClick();
        idle();
        // GONE on the menu layout means the level view has taken its place on the same screen.
        assertEquals(View.GONE, home.findViewById(R.id.linearLayout1).getVisibility());
        assertTrue(text(home, R.id.tvLevel).startsWith("Level 1"));
        assertEquals("How many days are there in a leap year?", text(home, R.id.tvQuestion));

        answer(home, true, LEVEL_1[0]);
        // Three of four right passes here, and one of four fails in the next test; two of four is
        // not covered.
        answer(home, false, LEVEL_1[1]);
        answer(home, true, LEVEL_1[2]);
        answer(home, true, LEVEL_1[3]);
        assertEquals("Level passed!\nRight answers: 3", text(home, R.id.tvResult));
        // The total counts right answers across levels, so one passed level with 3 right gives 3.
        assertEquals("Total score: 3", text(home, R.id.tvTotalScore));

        // After a pass, this button moves on to the next level, Level 2, rather than replaying
        // Level 1.
        home.findViewById(R.id.btnPlayAgain).performClick();
        idle();
        assertTrue(text(home, R.id.tvLevel).startsWith("Level 2"));
        assertEquals("Which is the national bird of India?", text(home, R.id.tvQuestion));

        home.findViewById(R.id.ivClose).performClick();
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearLayout1).getVisibility());
        // A back stack count of 0 shows that closing pops every quiz fragment instead of leaving
        // one underneath the menu.
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());

        controller.pause().stop().destroy();
        // A fresh activity after destroy must still open at Level 2, so the passed level is stored
        // outside the activity.
        MenuHomeScreenActivity again = Robolectric.setupActivity(MenuHomeScreenActivity.class);
        again.findViewById(R.id.quizlevels).performClick();
        idle();
        assertTrue(text(again, R.id.tvLevel).startsWith("Level 2"));
    }

    @Test
    public void aFailedLevelIsPlayedAgainAndHomeShowsTheMenu() {
        MenuHomeScreenActivity home = Robolectric.setupActivity(MenuHomeScreenActivity.class);
        home.findViewById(R.id.quizlevels).performClick();
        idle();
        answer(home, false, LEVEL_1[0]);
        // A wrong answer vibrates for 300 ms while vibration is on, which is the switch's default
        // as the next test checks.
        assertEquals(300, shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        answer(home, false, LEVEL_1[1]);
        answer(home, false, LEVEL_1[2]);
        answer(home, true, LEVEL_1[3]);
        assertEquals("Level not passed, try again.\nRight answers: 1", text(home, R.id.tvResult));

        // After a failed level, Home returns to the menu, and opening quiz levels again gives the
        // same Level 1.
        home.findViewById(R.id.btnHome).performClick();
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearLayout1).getVisibility());
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        home.findViewById(R.id.quizlevels).performClick();
        idle();
        assertTrue(text(home, R.id.tvLevel).startsWith("Level 1"));
    }

    @Test
    public void switchingVibrationOffStopsTheWrongAnswerVibration() {
        KnowMoreActivity knowMore = Robolectric.setupActivity(KnowMoreActivity.class);
        knowMore.findViewById(R.id.appsettings).performClick();
        // The settings screen is reached through the know-more row, so this checks that the row
        // starts SettingActivity.
        Intent settings = shadowOf(knowMore).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        Switch vibration = (Switch) setting.findViewById(R.id.swVibration);
        assertTrue(vibration.isChecked());
        vibration.setChecked(false);
        // A second, separate SettingActivity reads the switch as off, so the change is stored when
        // toggled and not only held in the first screen's view.
        assertFalse(Robolectric.setupActivity(SettingActivity.class).<Switch>findViewById(R.id.swVibration).isChecked());

        MenuHomeScreenActivity home = Robolectric.setupActivity(MenuHomeScreenActivity.class);
        home.findViewById(R.id.quizlevels).performClick();
        idle();
        answer(home, false, LEVEL_1[0]);
        // A recorded duration of 0 means no vibration happened for the wrong answer once the
        // setting is off.
        assertEquals(0, shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void knowMoreRowsOpenTheirScreens() {
        KnowMoreActivity knowMore = Robolectric.setupActivity(KnowMoreActivity.class);
        knowMore.findViewById(R.id.appinfo).performClick();
        // Each tap's intent is taken before the next tap, so every assert checks the intent
        // started by its own row.
        assertEquals(AboutUsActivity.class.getName(), shadowOf(knowMore).getNextStartedActivity().getComponent().getClassName());
        knowMore.findViewById(R.id.apphelp).performClick();
        assertEquals(HowToPlayActivity.class.getName(), shadowOf(knowMore).getNextStartedActivity().getComponent().getClassName());
        knowMore.findViewById(R.id.garvonix).performClick();
        Intent web = shadowOf(knowMore).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // This row opens its web address through ACTION_VIEW instead of one of the app's own
        // screens.
        assertEquals(Uri.parse("http://www.quizsite.example"), web.getData());
        // Both info screens are also built directly, so their setup must complete without errors.
        Robolectric.setupActivity(AboutUsActivity.class);
        Robolectric.setupActivity(HowToPlayActivity.class);
    }
}
