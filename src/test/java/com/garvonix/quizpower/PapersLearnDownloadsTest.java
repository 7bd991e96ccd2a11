/*
 * Drives the home screen through Robolectric into three branches: the question-paper lists, the
 * learn levels and the downloads list. Each test taps a home button, takes the intent the tapped
 * screen started through Screens.next, and builds the named activity from it by hand. checkPaper
 * goes one step further: it builds the paper viewer from the row's intent and reads the asset file
 * its WebView loaded, so a row's title, its position extra and its page must agree. Every test
 * starts from a fresh home activity made in startFromHome.
 */
package com.garvonix.quizpower;

import static com.garvonix.quizpower.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PapersLearnDownloadsTest {
    private MenuHomeScreenActivity home;

    @Before
    public void startFromHome() {
        home = Robolectric.setupActivity(MenuHomeScreenActivity.class);
    }

    /** Opens a paper row of a paper list and checks its page is the paper headed by the row's title. */
    private static void checkPaper(ListActivity papers, Class<? extends Activity> viewer, int position) throws IOException {
        // The title is read before the click so the page heading can be compared with the exact
        // row text.
        String title = (String) papers.getListView().getItemAtPosition(position);
        shadowOf(papers.getListView()).performItemClick(position);
        // Robolectric records the started intent instead of starting the activity, so the viewer
        // is built from this intent below.
        Intent open = next(papers);
        assertEquals(viewer.getName(), open.getComponent().getClassName());
        // The row's position travels in the "key" extra; with the default of 0, a missing extra
        // fails here, since every checked position is 1 or more.
        assertEquals(position, open.getIntExtra("key", 0));
        Activity paper = Robolectric.buildActivity(viewer, open).setup().get();
        String url = shadowOf((android.webkit.WebView) paper.findViewById(R.id.webView1)).getLastLoadedUrl();
        // The WebView's URL points into the APK assets, so stripping the asset URL prefix leaves
        // the relative path that AssetManager.open accepts.
        try (InputStream in = paper.getAssets().open(url.replace("file:///android_asset/", ""))) {
            // Titles are compared as HTML-escaped text, so a title such as "A & B" must appear as
            // "A &amp; B" inside the h1; the URL is the failure message.
            assertTrue(url, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + title.replace("&", "&amp;") + "</h1>"));
        }
    }

    @Test
    public void firstAndLastPaperOfEachListOpenTheirPages() throws IOException {
        home.findViewById(R.id.question).performClick();
        QuestionPapers menu = Robolectric.buildActivity(QuestionPapers.class, next(home)).setup().get();
        menu.findViewById(R.id.gkPapers).performClick();
        GKQPMainActivity gk = Robolectric.buildActivity(GKQPMainActivity.class, next(menu)).setup().get();
        // The test takes positions 1 and 20 as the first and last GK paper rows, and 1 and 12 for
        // English.
        checkPaper(gk, gkQP.class, 1);
        checkPaper(gk, gkQP.class, 20);
        // The same menu activity is reused; next already took the GK intent from it, so next(menu)
        // now returns the English list's intent.
        menu.findViewById(R.id.engPapers).performClick();
        EnglishQPMainActivity english = Robolectric.buildActivity(EnglishQPMainActivity.class, next(menu)).setup().get();
        checkPaper(english, EngQP.class, 1);
        checkPaper(english, EngQP.class, 12);
    }

    @Test
    public void aLearnLevelShowsItsQuestionsWithAnswers() {
        home.findViewById(R.id.learn).performClick();
        LevelActivity learn = Robolectric.buildActivity(LevelActivity.class, next(home)).setup().get();
        ListView levels = (ListView) learn.findViewById(R.id.list);
        // Three levels are expected; the click at position 2 opens the third, whose dialog is
        // titled "Level 3".
        assertEquals(3, levels.getCount());
        shadowOf(levels).performItemClick(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Level 3", shadowOf(dialog).getTitle().toString());
        String text = shadowOf(dialog).getMessage().toString();
        // Each question is numbered, followed by its "Answer:" line, with a blank line between
        // entries; only the start of the first and the end of the fourth are pinned.
        assertTrue(text, text.startsWith("1. Which is the largest desert in the world?\nAnswer: Antarctic\n\n2. "));
        assertTrue(text, text.endsWith("4. Which vitamin does sunlight help the body make?\nAnswer: Vitamin D"));
    }

    @Test
    public void aDownloadTapHandsItsUrlToTheViewer() {
        home.findViewById(R.id.download).performClick();
        DownloadsMainActivity downloads = Robolectric.buildActivity(DownloadsMainActivity.class, next(home)).setup().get();
        ListView files = (ListView) downloads.findViewById(R.id.list);
        // The label at position 1 is checked before the tap so the URL asserted below belongs to
        // that named file.
        assertEquals("Indian Constitution Notes", files.getItemAtPosition(1));
        shadowOf(files).performItemClick(1);
        Intent view = next(downloads);
        // The tap must produce an ACTION_VIEW intent with the file's URL as data, not an intent
        // for one of the app's own activities.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://www.quizsite.example/downloads/constitution_notes.pdf"), view.getData());
    }
}
