/*
 * Runs the GK reading screens under Robolectric. Each test taps tiles or list rows, follows the
 * intent the tap started into the viewer activity, and checks which asset URL that viewer's
 * WebView loaded. Each page is then read back from the bundled assets, so a missing file, or a
 * page not headed by the tapped title, fails the test. The expandable subject lists load the
 * chosen page in their own WebView, not a new activity, so they are checked by reading that
 * screen's WebView directly.
 */
package com.garvonix.quizpower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GkTopicsTest {
    private static final String ASSET = "file:///android_asset/";

    /** The page shown by a viewer started with the given intent. */
    private static String pageOf(Class<? extends Activity> viewer, Intent intent) {
        // setup() runs create, start and resume, so onCreate has already called loadUrl when the
        // shadow is queried.
        Activity activity = Robolectric.buildActivity(viewer, intent).setup().get();
        // The shadow only records the URL given to loadUrl; nothing is rendered, so this checks
        // which page was requested, not its content.
        return shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    /** Fails unless the URL names a bundled page; returns the page's text. */
    private static String bundled(Activity activity, String url) throws IOException {
        // The URL is the failure message, so a link outside the assets names itself.
        assertTrue(url, url.startsWith(ASSET));
        // Opening a path that is not among the assets throws IOException, which fails the calling
        // test.
        try (InputStream in = activity.getAssets().open(url.substring(ASSET.length()))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps a row of a list screen and returns the intent it started. */
    private static Intent tap(Activity activity, ListView list, int position) {
        // The item-click listener runs at once, and any startActivity call it makes is recorded
        // rather than performed.
        shadowOf(list).performItemClick(position);
        // This takes the next recorded intent and removes it, so each tap must be read before the
        // next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gkTopicsTilesOpenTheirSubjects() {
        GKTopics topics = Robolectric.setupActivity(GKTopics.class);
        // Parallel to screens: tile i must start screens[i].
        int[] tiles = {R.id.traditionalGK, R.id.constitution, R.id.history, R.id.geography, R.id.science, R.id.sports, R.id.uno};
        Class<?>[] screens = {TGKMainActivity.class, ConstitutionMainActivity.class, HistoryMainActivity.class,
                GeographyMainActivity.class, ScienceMainActivity.class, SportsMainActivity.class, UNOMainActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            topics.findViewById(tiles[i]).performClick();
            // Reading the intent after every click keeps each click paired with its own intent.
            assertEquals(screens[i].getName(), shadowOf(topics).getNextStartedActivity().getComponent().getClassName());
        }
        topics.findViewById(R.id.garvonix).performClick();
        Intent web = shadowOf(topics).getNextStartedActivity();
        // The remaining tile opens an outside link with a view intent instead of an activity of
        // this app.
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("http://www.app-home.example"), web.getData());
    }

    @Test
    public void traditionalGkRowsOpenTheirPages() throws IOException {
        TGKMainActivity list = Robolectric.setupActivity(TGKMainActivity.class);
        // Parallel to rows; index 0 only pads both arrays, and the loop starts at 1 so row 0 is
        // never tapped.
        String[] expected = {null, "traditional_gk/dance_forms.html", "traditional_gk/important_days.html", "traditional_gk/alternative_names.html"};
        int[] rows = {0, 1, 14, 28};
        for (int i = 1; i < rows.length; i++) {
            Intent open = tap(list, list.getListView(), rows[i]);
            // The row's position is passed unchanged as "key", e.g. row 14 sends key 14, which TGK
            // turns into gk/traditional_gk/important_days.html.
            assertEquals(rows[i], open.getIntExtra("key", 0));
            // The intent the list started is replayed into TGK to see which page that key selects.
            String page = pageOf(TGK.class, open);
            assertEquals(ASSET + "gk/" + expected[i], page);
            // Only checks that the page exists; its text is not compared.
            bundled(list, page);
        }
    }

    @Test
    public void historyRowsOpenTheTappedTopic() throws IOException {
        HistoryMainActivity list = Robolectric.setupActivity(HistoryMainActivity.class);
        ListView rows = list.getListView();
        // 27 rows, so positions 1, 13 and 26 are the second, a middle and the last row.
        assertEquals(27, rows.getCount());
        for (int position : new int[]{1, 13, 26}) {
            String title = (String) rows.getItemAtPosition(position);
            Intent open = tap(list, rows, position);
            assertEquals(HistoryTopic.class.getName(), open.getComponent().getClassName());
            assertEquals(position, open.getIntExtra("key", 0));
            // The page must hold an h1 whose text is exactly the tapped row's title.
            assertTrue(title, bundled(list, pageOf(HistoryTopic.class, open)).contains("<h1>" + title + "</h1>"));
        }
    }

    /** Taps each child of the expanded group and checks its page is the one headed by its title. */
    private static void checkTopics(MainActivity screen, int group, boolean everyRow) throws IOException {
        ExpandableListView list = screen.getExpandableListView();
        // Children get flat list positions only while their group is expanded, so the group is
        // opened before any lookup.
        list.expandGroup(group);
        int count = list.getExpandableListAdapter().getChildrenCount(group);
        for (int child = 0; child < count; child++) {
            // Unless every row is wanted, only the first, middle (count / 2) and last child are
            // tapped: with 9 children that is 0, 4 and 8; with 1 child, only 0.
            if (!everyRow && child != 0 && child != count / 2 && child != count - 1) {
                continue;
            }
            String title = (String) ((java.util.Map<?, ?>) list.getExpandableListAdapter().getChild(group, child)).get("child");
            // Converts the (group, child) pair into the child's row index in the flattened list,
            // which is what performItemClick expects.
            int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
            list.performItemClick(null, flat, 0);
            // These screens load the page into their own webView1, so the URL is read there
            // instead of from a started intent.
            String page = shadowOf((android.webkit.WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
            // Only the ampersand is escaped before searching, matching titles that the HTML writes
            // with &amp;.
            assertTrue(title + " " + page, bundled(screen, page).contains("<h1>" + title.replace("&", "&amp;") + "</h1>"));
        }
    }

    @Test
    public void subjectScreensListTheirOwnTopics() throws IOException {
        Class<?>[] screens = {ConstitutionMainActivity.class, GeographyMainActivity.class, ScienceMainActivity.class,
                SportsMainActivity.class, UNOMainActivity.class};
        // Parallel to screens: each subject screen must show exactly one group, named subjects[i].
        String[] subjects = {"Indian Constitution", "Indian and World Geography", "Science", "Sports", "United Nations Organisations"};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass narrows the class to fit setupActivity's Activity bound.
            MainActivity screen = (MainActivity) Robolectric.setupActivity(screens[i].asSubclass(Activity.class));
            assertEquals(1, screen.getExpandableListAdapter().getGroupCount());
            assertEquals(subjects[i], ((java.util.Map<?, ?>) screen.getExpandableListAdapter().getGroup(0)).get("parent"));
            checkTopics(screen, 0, false);
        }
    }

    @Test
    public void mainActivityOpensEveryTopicsPage() throws IOException {
        MainActivity screen = Robolectric.setupActivity(MainActivity.class);
        // The combined screen holds all seven subject groups, and every child of each group is
        // tapped, not just a sample.
        assertEquals(7, screen.getExpandableListAdapter().getGroupCount());
        for (int group = 0; group < 7; group++) {
            checkTopics(screen, group, true);
        }
    }

    @Test
    public void aPdfLinkWithNoViewerLeavesTheTopicOpen() {
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // no installed activity resolves, as on a device with no PDF viewer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Class<? extends Activity> viewer : List.of(HistoryTopic.class, TGK.class)) {
            Activity topic = Robolectric.setupActivity(viewer);
            android.webkit.WebView web = (android.webkit.WebView) topic.findViewById(R.id.webView1);
            // true means the viewer handled the link itself instead of letting the WebView load
            // it. The toast then shows that the missing viewer was reported and the topic stayed
            // open.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.app-home.example/syllabus.pdf"));
            assertEquals("No app found to open this PDF", ShadowToast.getTextOfLatestToast());
        }
    }
}
