/*
 * Runs the online quiz flow under Robolectric: sign-in, category, a scripted level, and then the
 * leaderboard, ranking, score, bookmark, review, error-report and about screens. Each step clicks
 * a view, takes the intent the click started, and opens the target screen with that intent.
 * Screens share only those intents and whatever the app has stored. Other users are added by
 * writing records to the Firebase database. The tests call idle between a step and the checks that
 * depend on it.
 */
package com.garvonix.quizpower;

import static com.garvonix.quizpower.Screens.idle;
import static com.garvonix.quizpower.Screens.next;
import static com.garvonix.quizpower.Screens.open;
import static com.garvonix.quizpower.Screens.tapOption;
import static com.garvonix.quizpower.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class OnlineQuizTest {
    private MenuHomeScreenActivity home;
    private Category_HP category;

    /**
     * pairs alternates key and value; an odd count throws ArrayIndexOutOfBoundsException at
     * pairs[i + 1]. For example, write("NewUser/X", "userName", "X") stores {userName: X} at
     * NewUser/X.
     */
    private static void write(String path, String... pairs) {
        HashMap<String, String> entry = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            entry.put(pairs[i], pairs[i + 1]);
        }
        // setValue replaces whatever was stored at that path with the map.
        FirebaseDatabase.getInstance().getReference(path).setValue(entry);
    }

    /** A new user signs in as "Ravi" from the home card and opens the first category. */
    @Before
    public void signInAndOpenACategory() {
        home = Robolectric.setupActivity(MenuHomeScreenActivity.class);
        home.findViewById(R.id.owsApp).performClick();
        OpeningPage signIn = open(OpeningPage.class, next(home));
        // The first tap has no name entered and must only show the toast; the tap after the name
        // is set is the one whose intent is taken.
        signIn.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        ((EditText) signIn.findViewById(R.id.etName)).setText("Ravi");
        signIn.findViewById(R.id.btnLogin).performClick();
        HomePage categories = open(HomePage.class, next(signIn));
        // Lets the sign-in work finish before the home card is tapped again.
        idle();

        // Once signed in, the same home card starts HomePage directly instead of the sign-in page.
        home.findViewById(R.id.owsApp).performClick();
        assertEquals(HomePage.class.getName(), next(home).getComponent().getClassName());

        ((android.view.ViewGroup) categories.findViewById(R.id.txtHeading).getParent()).getChildAt(1).performClick();
        // The tap above picks the view after the heading in its parent, the first category tile.
        category = open(Category_HP.class, next(categories));
        // A user who has played nothing is offered level 1.
        assertEquals("Next: Level 1", text(category, R.id.tvLevel));
    }

    /**
     * Plays level 1: right with a bookmark, wrong, right, right, skipped; returns the result
     * dialog's message.
     */
    private String passLevelOne() {
        category.findViewById(R.id.btnPlay).performClick();
        Level_Quiz quiz = open(Level_Quiz.class, next(category));
        assertTrue(text(quiz, R.id.tvQuestionNo).startsWith("Level 1"));
        assertEquals("Which is the largest planet of the solar system?", text(quiz, R.id.tvQuestion));
        tapOption(quiz, "Jupiter", true);
        quiz.findViewById(R.id.bookmark).performClick();
        // Each row is an option's text and the expected outcome as "true" or "false", parsed and
        // passed on to tapOption.
        String[][] rest = {{"Seven", "false"}, {"Carbon dioxide", "true"}, {"Au", "true"}};
        for (String[] answer : rest) {
            // next1 moves on before each answer, so these answer questions 2 to 4.
            quiz.findViewById(R.id.next1).performClick();
            tapOption(quiz, answer[0], Boolean.parseBoolean(answer[1]));
        }
        // The first tap moves to question 5, which gets no answer; the second ends the level, so
        // the result is 3 right, 1 wrong and 1 skipped out of 5.
        quiz.findViewById(R.id.next1).performClick();
        quiz.findViewById(R.id.next1).performClick();
        idle();
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        // Title and message are joined as "title: message", e.g. "Level 1 passed: Right 3, wrong
        // 1, skipped 1 (attempt 1)".
        String message = shadowOf(result).getTitle() + ": " + shadowOf(result).getMessage();
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work started by closing the dialog finish before the caller opens other
        // screens.
        idle();
        return message;
    }

    @Test
    public void aPassedLevelIsListedAndRanked() {
        assertEquals("Level 1 passed: Right 3, wrong 1, skipped 1 (attempt 1)", passLevelOne());
        category.findViewById(R.id.btnLeaderBoard).performClick();
        LeaderBoard board = open(LeaderBoard.class, next(category));
        // The completed-levels list shows only the level just passed.
        board.findViewById(R.id.btnlevel).performClick();
        Level_Completed levels = open(Level_Completed.class, next(board));
        ListView list = (ListView) levels.findViewById(R.id.list);
        assertEquals(1, list.getCount());
        assertEquals("Level 1", list.getItemAtPosition(0));
        shadowOf(list).performItemClick(0);
        Intent ranking = next(levels);
        // The level reaches the ranking screen as the string "1", not an int.
        assertEquals("1", ranking.getStringExtra("pos"));
        Ranking rank = open(Ranking.class, ranking);
        RecyclerView rows = (RecyclerView) rank.findViewById(R.id.recyclerview);
        // A RecyclerView creates its child views only during layout; without measure and layout,
        // getChildAt(0) returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Ravi", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void leaderBoardAndTopRankPlaceTheUserAmongOthers() {
        passLevelOne();
        // A second user is added as a new user and, in category 1, as at Level 2 after 3 attempts.
        write("NewUser/Asha", "userName", "Asha");
        write("User_Category1/Asha", "userName", "Asha", "level", "Level 2", "attempt", "3", "country", "City: Pune", "userPic", "");
        category.findViewById(R.id.btnLeaderBoard).performClick();
        LeaderBoard board = open(LeaderBoard.class, next(category));

        AlertDialog city = null;
        // Keeps the last shown dialog titled "City Name"; if none was shown, city stays null and
        // the click below fails the test.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && "City Name".equals(shadowOf((AlertDialog) shown).getTitle().toString())) {
                city = (AlertDialog) shown;
            }
        }
        // Confirming with an empty city shows the toast, and the country line keeps its
        // placeholder text.
        city.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        assertEquals("Country name not filled", text(board, R.id.countryName));

        // Two users: the signed-in one and the one written above.
        assertEquals("2", text(board, R.id.userCount));
        // Opening the leaderboard again brings the city prompt back; isShowing skips the dialog
        // already dismissed, and cancelling the prompt finishes that screen.
        category.findViewById(R.id.btnLeaderBoard).performClick();
        LeaderBoard again = open(LeaderBoard.class, next(category));
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing() && "City Name".equals(shadowOf((AlertDialog) shown).getTitle().toString())) {
                ((AlertDialog) shown).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            }
        }
        idle();
        assertTrue(again.isFinishing());

        // The user written at Level 2 ranks above the signed-in user at Level 1, so the signed-in
        // user is 2nd of 2.
        assertEquals("Rank : 2 / 2", text(board, R.id.rank1));
        board.findViewById(R.id.btnRank).performClick();
        TopRank top = open(TopRank.class, next(board));
        RecyclerView rows = (RecyclerView) top.findViewById(R.id.recyclerview);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Top rank lists users best first, so the added user is row 0 and the signed-in user row
        // 1.
        assertEquals("Name: Asha", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Name: Ravi", ((TextView) rows.getChildAt(1).findViewById(R.id.name)).getText().toString());
    }

    /**
     * Counts the adapter's items, not laid-out children, so no layout pass is needed.
     */
    private static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    @Test
    public void screensLeftNoLongerFollowTheServer() {
        passLevelOne();
        // Ranking needs the level in "pos", as the completed-levels list sends it; "1" is Level 1.
        Intent pos = new Intent().putExtra("pos", "1");
        ActivityController<LeaderBoard> board = Robolectric.buildActivity(LeaderBoard.class).setup();
        ActivityController<Ranking> rank = Robolectric.buildActivity(Ranking.class, pos).setup();
        ActivityController<TopRank> top = Robolectric.buildActivity(TopRank.class).setup();
        idle();
        // Values are taken after the first load and before the screens are destroyed.
        String users = text(board.get(), R.id.userCount);
        int ranked = rows(rank.get());
        int topRanked = rows(top.get());
        board.pause().stop().destroy();
        rank.pause().stop().destroy();
        top.pause().stop().destroy();

        // A third user is written into the new-user, level and category records.
        write("NewUser/Meera", "userName", "Meera");
        write("Level/Category1/Level 1/Meera", "userName", "Meera", "attempt", "2");
        write("User_Category1/Meera", "userName", "Meera", "level", "Level 1", "attempt", "2");
        idle();
        // After the writes have settled, each destroyed screen still shows its earlier value.
        assertEquals(users, text(board.get(), R.id.userCount));
        assertEquals(ranked, rows(rank.get()));
        assertEquals(topRanked, rows(top.get()));
    }

    @Test
    public void scoresBookmarksAndReviewShowTheLevelPlayed() {
        passLevelOne();
        category.findViewById(R.id.btnMyScore).performClick();
        MyScore score = open(MyScore.class, next(category));
        // These numbers repeat the outcome of passLevelOne: level 1 done in one attempt with 3
        // right, 1 wrong and 1 skipped.
        assertEquals("Level Completed - 1", text(score, R.id.level));
        assertEquals("Total Attempts - 1", text(score, R.id.attempt));
        assertEquals("3", text(score, R.id.correct));
        assertEquals("1", text(score, R.id.wrong));
        assertEquals("1", text(score, R.id.skip));

        category.findViewById(R.id.btnBookmark).performClick();
        // The intent is kept so fresh bookmark screens can be opened with it, each reading the
        // stored bookmarks again.
        Intent bookmarks = next(category);
        BookMark1 saved = open(BookMark1.class, bookmarks);
        assertEquals("Which is the largest planet of the solar system?", text(saved, R.id.tvQuestion));
        // Removing the only bookmark leaves a fresh screen with no question to show; tapping again
        // restores it.
        saved.findViewById(R.id.bookmark).performClick();
        assertEquals(View.INVISIBLE, open(BookMark1.class, bookmarks).findViewById(R.id.questionView).getVisibility());
        saved.findViewById(R.id.bookmark).performClick();
        assertEquals(View.VISIBLE, open(BookMark1.class, bookmarks).findViewById(R.id.questionView).getVisibility());

        category.findViewById(R.id.btnReview).performClick();
        Review review = open(Review.class, next(category));
        RecyclerView rows = (RecyclerView) review.findViewById(R.id.recyclerview);
        rows.measure(0, 0);
        // The height is large enough for all five rows to be laid out, including row 4 checked
        // below.
        rows.layout(0, 0, 1000, 5000);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("Your Answer: Jupiter", ((TextView) rows.getChildAt(0).findViewById(R.id.tvUserAnswer)).getText().toString());
        // Row 4 is the skipped fifth question.
        assertEquals("Your Answer: Not answered", ((TextView) rows.getChildAt(4).findViewById(R.id.tvUserAnswer)).getText().toString());
    }

    @Test
    public void errorReportsGoToMailAndInstructionsLeadToAbout() {
        category.findViewById(R.id.btnReview).performClick();
        Review review = open(Review.class, next(category));
        // The handler is called directly with a null view, so it must not depend on its view
        // argument.
        review.review_error(null);
        Review_Layout report = open(Review_Layout.class, next(review));
        // An empty description is rejected with the toast, and nothing is sent.
        report.submit(null);
        assertEquals("Please enter your error descriprion", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.errorDesc)).setText("Question 2 has two right options");
        report.submit(null);
        Intent chooser = next(report);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent in EXTRA_INTENT, with the description as its
        // plain-text body.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Question 2 has two right options", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("text/plain", mail.getType());

        category.findViewById(R.id.btnInstruction).performClick();
        Instruction instruction = open(Instruction.class, next(category));
        // The about link opens the WebView subclass, which loads about.html from the assets.
        instruction.findViewById(R.id.about).performClick();
        WebView about = open(WebView.class, next(instruction));
        assertEquals("file:///android_asset/about.html",
                shadowOf((android.webkit.WebView) about.findViewById(R.id.webView1)).getLastLoadedUrl());
    }
}
