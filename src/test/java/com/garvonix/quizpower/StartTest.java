/*
 * Starts the app as the launcher would and checks what the home screen does at start. The launch
 * intent is resolved through the package manager, and its class is loaded by name and built with
 * Robolectric. The tests check the database file, the connected toast or the offline dialog, and
 * the loading dialog closing within five seconds. They also check the lines the ad and analytics
 * classes log under the "Ads" and "Analytics" tags.
 */
package com.garvonix.quizpower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Starts the app as the launcher does: the manifest's launcher activity, in Robolectric. The
 * README's start command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException when the manifest's launcher class is not an
        // Activity, so a wrong launcher fails here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The printed line names the started screen and its title when this class is run alone.
        System.out.println("Started " + activity.getClass().getSimpleName() + ": " + activity.getTitle());

        assertEquals(MenuHomeScreenActivity.class, launcher);
        // A non-empty file at the app's database path shows the database was written during start.
        assertTrue(new File("/data/data/com.garvonix.quizpower/databases/database.db").length() > 0);
        assertEquals("Connected to Internet", ShadowToast.getTextOfLatestToast());
        // The cast expects the latest dialog to be the loading dialog; another dialog shown later
        // would fail with ClassCastException.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("banner requested")));
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.contains("MenuHomeScreenActivity")));

        // Five seconds of main-looper time pass, after which the loading dialog must have closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(loading.isShowing());
    }

    @Test
    public void withoutANetworkTheOfflineDialogShows() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the app see no connection before the home screen is built.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.setupActivity(MenuHomeScreenActivity.class);

        AlertDialog offline = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(shadowOf(offline).getMessage().toString().startsWith("Not connected to INTERNET!!"));
        // With no network, no toast is expected, so the connected message shows only when a
        // network exists.
        assertNull(ShadowToast.getLatestToast());
    }

    /** R.bool.istestmode is set, so each banner asks for test ads on the listed devices. */
    @Test
    public void inTestModeBannersAskForTestAds() {
        // ShadowLog is reset for each screen, so only that screen's log lines are compared:
        // exactly one banner request listing the two test devices.
        List<Class<? extends Activity>> screens = List.of(HistoryTopic.class, TGK.class, KnowMoreActivity.class, GKEngQuiz.class);
        for (Class<? extends Activity> screen : screens) {
            ShadowLog.reset();
            Robolectric.setupActivity(screen);
            // The screen's name is the failure message, so it names the screen whose banner log
            // differed.
            assertEquals(screen.getSimpleName(),
                    List.of("banner requested, test devices [B3EEABB8EE11C2BE770B684D95219ECB, C3F0309DE5F22759A9C9F9E38B8907CA]"),
                    ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList()));
        }
    }
}
