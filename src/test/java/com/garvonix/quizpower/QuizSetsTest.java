/*
 * Plays the quiz sets reached from the home screen: six GK sets, an English set and the
 * current-affairs levels. The current-affairs levels come from a local HTTP server when a test
 * starts one, and from local levels when no server answers. play builds a quiz activity from an
 * intent, answers the first question rightly and the second wrongly through Screens.tapOption,
 * then presses next until a new score dialog appears, confirms it and requires the activity to
 * finish. openCurrentAffairs waits up to about five seconds of real time for the level list to get
 * its adapter.
 */
package com.garvonix.quizpower;

import static com.garvonix.quizpower.Screens.next;
import static com.garvonix.quizpower.Screens.tapOption;
import static com.garvonix.quizpower.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.garvonix.quizpower.bean.CurrentAffairsLevelInfo;

import java.util.ArrayList;
import java.util.List;

import server.CurrentAffairsServer;

@RunWith(RobolectricTestRunner.class)
public class QuizSetsTest {
    private MenuHomeScreenActivity home;

    @Before
    public void startFromHome() {
        home = Robolectric.setupActivity(MenuHomeScreenActivity.class);
    }

    /**
     * Plays a quiz screen: the first question {question, its answer, the second's answer} is
     * answered rightly, the second wrongly, the rest skipped. Returns the score dialog's message.
     */
    private static String play(Class<? extends Activity> screen, Intent intent, String[] set) {
        // getLatestAlertDialog keeps returning the last dialog of any earlier play, so that dialog
        // is remembered and the loop below waits for a different one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Activity quiz = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(set[0], text(quiz, R.id.tvQuestion));
        // The first question is answered rightly, next is pressed, and the second question gets
        // the first option that does not show its right answer.
        tapOption(quiz, set[1], true);
        quiz.findViewById(R.id.next1).performClick();
        tapOption(quiz, set[2], false);
        AlertDialog score = before;
        // Every question after the second is skipped by pressing next unanswered until the score
        // dialog appears, so the score's denominator counts all questions, for example "1 / 3" for
        // a three-question set.
        while (score == before) {
            quiz.findViewById(R.id.next1).performClick();
            score = ShadowAlertDialog.getLatestAlertDialog();
        }
        String message = shadowOf(score).getMessage().toString();
        score.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs work posted by the button's handler, so the finish check below sees its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
        return message;
    }

    private static final String[][] GK_SETS = {
            {"Which is the largest planet of the solar system?", "Jupiter", "Carbon dioxide"},
            {"Who founded the Maurya Empire?", "Chandragupta Maurya", "1947"},
            {"Which is the longest river in the world?", "Nile", "Pacific"},
            {"Who was the chairman of the Drafting Committee of the Indian Constitution?", "B. R. Ambedkar", "26 January 1950"},
            {"What is the chemical symbol of gold?", "Au", "Ohm"},
            {"Which body issues currency notes in India?", "Reserve Bank of India", "Gross Domestic Product"}};

    @Test
    public void everyGkSetPlaysAndShowsTheScore() {
        home.findViewById(R.id.quiz).performClick();
        GKEngQuiz menu = Robolectric.buildActivity(GKEngQuiz.class, next(home)).setup().get();
        menu.findViewById(R.id.GKquiz).performClick();
        QuizGKMainActivity sets = Robolectric.buildActivity(QuizGKMainActivity.class, next(menu)).setup().get();
        // Rows 1 to 6 are the sets, and the "key" extra must equal the row, so GK_SETS[set - 1]
        // holds set N's expected data.
        for (int set = 1; set <= 6; set++) {
            shadowOf(sets.getListView()).performItemClick(set);
            Intent open = next(sets);
            assertEquals(set, open.getIntExtra("key", 0));
            // Each GK set is expected to score 1 of 3, so each must have exactly three questions.
            assertEquals("Your score: 1 / 3", play(QuizGK.class, open, GK_SETS[set - 1]));
        }
    }

    @Test
    public void anEnglishSetPlaysFromItsMenu() {
        home.findViewById(R.id.quiz).performClick();
        GKEngQuiz menu = Robolectric.buildActivity(GKEngQuiz.class, next(home)).setup().get();
        menu.findViewById(R.id.EngQuiz).performClick();
        QuizEngMainActivity sets = Robolectric.buildActivity(QuizEngMainActivity.class, next(menu)).setup().get();
        assertEquals("Antonyms", sets.getListView().getItemAtPosition(2));
        shadowOf(sets.getListView()).performItemClick(2);
        // An English set opens the same QuizGK activity as the GK sets; row 2 is the Antonyms set.
        assertEquals("Your score: 1 / 3", play(QuizGK.class, next(sets),
                new String[]{"The antonym of \"ancient\" is", "modern", "selfish"}));
    }

    /** The level names the current-affairs screen lists. */
    private static List<String> levelNames(CALevelActivity screen) {
        ListView list = (ListView) screen.findViewById(R.id.list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // The list holds CurrentAffairsLevelInfo items rather than strings, so names are taken
            // through getLevelName.
            names.add(((CurrentAffairsLevelInfo) list.getItemAtPosition(i)).getLevelName());
        }
        return names;
    }

    private static CALevelActivity openCurrentAffairs(MenuHomeScreenActivity home) throws InterruptedException {
        home.findViewById(R.id.currentaffairs).performClick();
        CALevelActivity screen = Robolectric.buildActivity(CALevelActivity.class, next(home)).setup().get();
        // At most 100 rounds of a 50 ms sleep, about five seconds; the loop also stops if there is
        // no list view, leaving the failure to the caller's asserts.
        for (int i = 0; i < 100 && screen.findViewById(R.id.list) != null
                && ((ListView) screen.findViewById(R.id.list)).getAdapter() == null; i++) {
            // The sleep lets wall-clock time pass for work off the main looper; idle then runs
            // whatever that work posted back to the main thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void currentAffairsFallsBackToLocalLevelsWhileTheServerIsDown() throws Exception {
        CALevelActivity screen = openCurrentAffairs(home);
        // With no server on the port, the screen lists these three local levels.
        assertEquals(List.of("Level 1: World", "Level 2: India", "Level 3: Sports"), levelNames(screen));
        shadowOf((ListView) screen.findViewById(R.id.list)).performItemClick(1);
        Intent level = next(screen);
        // The "level_no" extra carries the row position, so row 1, "Level 2: India", sends 1.
        assertEquals(1, level.getIntExtra("level_no", -1));
        // The local level has two questions, so one right answer and one wrong answer gives 1 / 2.
        assertEquals("Your score: 1 / 2", play(SingleAnsCAQuizActivity.class, level,
                new String[]{"What is the capital of India?", "New Delhi", "Tiger"}));
    }

    @Test
    public void currentAffairsShowsTheServersLevels() throws Exception {
        // With this server running on port 8765, the screen is expected to list the server's three
        // round-up levels instead of the local ones.
        HttpServer server = CurrentAffairsServer.start(8765);
        try {
            assertEquals(List.of("Weekly Round-up: World", "Weekly Round-up: India", "Weekly Round-up: Sports"),
                    levelNames(openCurrentAffairs(home)));
        } finally {
            // Stopping the server in finally frees the port even when the assert fails, so a later
            // fallback test still finds no server.
            server.stop(0);
        }
    }
}
