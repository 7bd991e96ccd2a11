/*
 * Serves as the app's home menu. On creation it reports connectivity, inflates the menu layout and
 * wires each tile to open another screen or the quiz fragment. It also copies the bundled database
 * asset into the app's databases path, shows a loading spinner for five seconds, loads banner and
 * interstitial ads and sends an analytics screen view. Most tiles try to show the interstitial and
 * then start their activity, while the quiz-levels tile and playAgain swap mQuizPlayFragment into
 * fragment_container on the back stack. The fragment listener callbacks and back presses pop that
 * stack and make linearLayout1 visible again.
 */
package com.garvonix.quizpower;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.garvonix.quizpower.bean.GameData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Random;

public class MenuHomeScreenActivity extends FragmentActivity implements View.OnClickListener,  QuizPlayActivity.Listener,QuizCompletedActivity.Listener{
    /**
     * Keys for mTrackers; getTracker lazily creates one Tracker per key, all built from the same
     * tracker configuration.
     */
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }
    public static final String COUNT_QUESTION_COMPLETED = "count_question_completed";
    public static final String COUNT_RIGHT_ANSWARE_QUESTIONS = "count_right_answare_questions";
    public static final String HOW_MANY_TIMES_PLAY_QUIZ = "how_many_time_play_quiz";
    public static final String IS_LAST_LEVEL_COMPLETED = "is_last_level_completed";
    public static final String LAST_LEVEL_SCORE = "last_level_score";
    public static final String LEVEL = "level";
    public static final String LEVEL_COMPLETED = "level_completed";
    static final int MAX_SNAPSHOT_RESOLVE_RETRIES = 3;
    public static final String SOUND_EFFECT = "sound_effect";
    static final String TAG = "MenuHomeScreenActivity";
    public static final String TOTAL_SCORE = "total_score";
    public static final String VERY_CURIOUS_UNLOCK = "is_very_curious_unlocked";
    public static final String VIBRATION = "vibration";

    // Request code used to invoke sign in user interactions.
    private static final int RC_SIGN_IN = 9001;

    public static final String myshareprefkey = "quizpower";

    // Request code for the saved games list.
    private static final int RC_LIST_SAVED_GAMES = 9002;

    final int RC_RESOLVE = 5000;
    final int RC_UNUSED = 5001;

    private final Handler mHandler = new Handler();

    private GameData gameData;

    /**
     * Name of the saved-game snapshot in use; onActivityResult replaces it when the saved games
     * list returns a chosen or a newly requested snapshot.
     */
    private String currentSaveName = "snapshotTemp";

    // note state has not been loaded using onCreate state bundle.
    boolean mAlreadyLoadedState = false;

    private boolean mResolvingConnectionFailure = false;
    private boolean mSignInClicked = false;
    private boolean mAutoStartSignInFlow = true;

    boolean addList = false;

    QuizCompletedActivity quizCompletedFragment;
    QuizPlayActivity mQuizPlayFragment;
    QuizPlayActivity quizPlayActivity;

    public static final String PREFS_NAME = "preferences";
    SharedPreferences settings;

    Context context;

    private static final int OUR_STATE_KEY = 2;

    private static final String DATABASE_NAME = "database.db";
    public RelativeLayout main_home_layout;

    /**
     * Google Analytics trackers, created on demand.
     */

    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    void log(String msg) {
        Log.d(TAG, msg);
    }

    ProgressDialog progress;
    /**
     * Dismisses the loading dialog; onCreate posts this 5000 ms after showing progress, so the
     * spinner stays up for a fixed five seconds.
     */
    Runnable stopLoadDataDialogSomeTime = new Runnable() {
        @Override
        public void run() {
            progress.dismiss();
        }
    };AsyncTask<Void, Void, String> shareRegidTask;

    private LinearLayout gktopics, question, quizlevels, quiz, learn, download, currentaffairs;
    CardView rateus, moreapps, knowmore,owsApp;
    SessionManager sessionManager;

    public static final String REG_ID = "regId";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the active network is checked: a null result (no default network) or a disconnected
        // one shows the offline notice, whose single Continue button just closes it.
        final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            Toast.makeText(this, "Connected to Internet", Toast.LENGTH_LONG).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Not connected to INTERNET!! Dear User, Use INTERNET for up-to-date contents. Now you are using OFFLINE version.");
            builder.setNegativeButton("Continue",  new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.rate_title))
                .setMessage(String.format(getString(R.string.rate_message), getString(R.string.app_name)))
                .setPositiveButton(getString(R.string.rate_yes), null)
                .setNegativeButton(getString(R.string.rate_never), null)
                .setNeutralButton(getString(R.string.rate_later), null)
        ;
        // The layout must be set before the findViewById calls below, otherwise they return null
        // and the setOnClickListener calls throw.
        setContentView(R.layout.menuhome_activity);

        // Make sure we stay awake while playing
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = getApplicationContext();

        sessionManager=new SessionManager(MenuHomeScreenActivity.this);

        // GameData receives the "preferences" file together with the myshareprefkey key.
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        gameData = new GameData(settings, myshareprefkey);
        gktopics = (LinearLayout) findViewById(R.id.gktopics);
        gktopics.setOnClickListener(this);
        question = (LinearLayout) findViewById(R.id.question);
        question.setOnClickListener(this);
        quizlevels = (LinearLayout) findViewById(R.id.quizlevels);
        quizlevels.setOnClickListener(this);
        quiz = (LinearLayout) findViewById(R.id.quiz);
        quiz.setOnClickListener(this);
        learn = (LinearLayout) findViewById(R.id.learn);
        learn.setOnClickListener(this);
        download = (LinearLayout) findViewById(R.id.download);
        download.setOnClickListener(this);
        currentaffairs = (LinearLayout) findViewById(R.id.currentaffairs);
        currentaffairs.setOnClickListener(this);
        owsApp = (CardView) findViewById(R.id.owsApp);
        // This card has its own listener instead of the shared onClick: it opens HomePage when
        // SessionManager reports a login, otherwise OpeningPage.
        owsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)

            {

                if(sessionManager.isLoggedIn()) {
                    startActivity(new Intent(MenuHomeScreenActivity.this, HomePage.class));

                }
                else
                {
                    startActivity(new Intent(MenuHomeScreenActivity.this, OpeningPage.class));
                }
            }
        });


        moreapps = (CardView) findViewById(R.id.moreapps);
        moreapps.setOnClickListener(this);
        rateus = (CardView) findViewById(R.id.rateus);
        rateus.setOnClickListener(this);
        knowmore = (CardView) findViewById(R.id.knowmore);
        knowmore.setOnClickListener(this);
        // Both fragments are created once and reused; registering this activity as their listener
        // is how they call back into the listener methods below.
        mQuizPlayFragment = new QuizPlayActivity();
        mQuizPlayFragment.setListener(this);
        quizCompletedFragment = new QuizCompletedActivity();
        quizCompletedFragment.setListener(this);


        // checkDB runs synchronously on the main thread here, before the loading dialog appears.
        checkDB();

        progress = new ProgressDialog(this);
        progress.setTitle("Please Wait!!");
        progress.setMessage("Data Loading..");
        progress.setCancelable(false);
        progress.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);

        // The dialog is not cancelable, so within this class only the delayed
        // stopLoadDataDialogSomeTime dismisses it.
        progress.show();
        new Handler().postDelayed(stopLoadDataDialogSomeTime, 5000L);

        AdView adview1 = (AdView) findViewById(R.id.adView1);
        adview1.loadAd(new AdRequest.Builder().build());
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_intersitital));
        // The istestmode boolean resource picks a request with registered test devices or a plain
        // live request for the interstitial; the banner above always uses a plain request.
        AdRequest adRequest;
        if(getResources().getBoolean(R.bool.istestmode))
        {
            System.out.println("Testing.... app");
            adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("C31D1B981084CB0D1DF6E1AE2C6627C1").build();
        }
        else {
            System.out.println("Live Apps");
            adRequest = new AdRequest.Builder().build();
        }
        interstitial.loadAd(adRequest);

        // Obtain the shared Tracker instance.
        Tracker t = getTracker (TrackerName.APP_TRACKER);
        t.setScreenName("com.garvonix.MenuHomeScreenActivity");
        // AppViewBuilder sends a screen-view hit labelled with the screen name set just above.
        t.send(new HitBuilders.AppViewBuilder().build());


    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.currentaffairs:
                displayInterstitial();
                startActivity(new Intent(MenuHomeScreenActivity.this,
                        CALevelActivity.class));
                break;
            case R.id.download:
                displayInterstitial();
                startActivity(new Intent(MenuHomeScreenActivity.this,
                        DownloadsMainActivity.class));
                break;
            case R.id.gktopics:
                displayInterstitial();
                startActivity(new Intent(MenuHomeScreenActivity.this,
                        GKTopics.class));
                break;
            case R.id.knowmore:
                displayInterstitial();
                startActivity(new Intent(MenuHomeScreenActivity.this,
                        KnowMoreActivity.class));
                break;
            case R.id.learn:
                displayInterstitial();
                startActivity(new Intent(MenuHomeScreenActivity.this,
                        LevelActivity.class));
                break;
            case R.id.moreapps:
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=sample-quiz-studio.example Apps"));
                startActivity(i);
                break;
            case R.id.question:
                displayInterstitial();
                startActivity(new Intent(MenuHomeScreenActivity.this,
                        QuestionPapers.class));
                break;
            case R.id.quiz:
                displayInterstitial();
                startActivity(new Intent(MenuHomeScreenActivity.this,
                        GKEngQuiz.class));
                break;
            case R.id.quizlevels:
                // addToBackStack lets onBackPressed and the listener callbacks pop this fragment
                // to get back to the menu.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, mQuizPlayFragment)
                        .addToBackStack("tag")
                        .commit();
                break;
            case R.id.rateus:
                final String appName = getPackageName();
                Intent rate_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName));
                rate_intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(rate_intent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the databases path from the package name and writes the bundled asset there. Both
     * branches of the existence check call CopyDB, so an existing file is overwritten on every
     * call. IO errors are printed and swallowed, so onCreate continues even if the copy failed.
     */
    public void checkDB(){

        try {
            String packageName = this.getPackageName();
            String Path="/data/data/" + packageName + "/databases";
            String destPath = "/data/data/" + packageName + "/databases/"+DATABASE_NAME;
            File f = new File(Path);
            File dbfile = new File(destPath);
            if (!f.exists()) {
                f.mkdirs();
                f.createNewFile();
            }
            else{
                boolean deleted = f.delete();
                Log.i("Delete","Delete"+deleted);
            }
            // The bundled database is copied over on every start
            if (!dbfile.exists()) {
                CopyDB(destPath);
            }
            else{
                CopyDB(destPath);
            }
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Streams the asset of the same name into destPath in 1 KB chunks until read returns -1, e.g.
     * a 2500-byte asset is written as 1024, 1024 and 452 bytes. Throws IOException to checkDB if
     * either stream cannot be opened.
     */
    public void CopyDB(String destPath) throws IOException{
        //Open the destination file as the output stream
        OutputStream myOutput = new FileOutputStream(destPath);
        //transfer bytes from the asset to the output file
        byte[] buffer = new byte[1024];
        int length;
        InputStream myInput = getAssets().open(DATABASE_NAME);
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
            myOutput.flush();
        }
        //Close the streams
        myInput.close();
        myOutput.flush();
        myOutput.close();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode,
                                 Intent intent) {

        if (requestCode == RC_SIGN_IN) {
            Log.d(TAG, "onActivityResult with requestCode == RC_SIGN_IN, responseCode="
                            + responseCode + ", intent=" + intent);
            mSignInClicked = false;
            mResolvingConnectionFailure = false;

            // A savedgame *may* have been found
        } else if (requestCode == RC_LIST_SAVED_GAMES) {
            if (intent != null) {
                if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                           SnapshotMetadata snapshotMetadata = intent.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
                        currentSaveName = snapshotMetadata.getUniqueName();
                        } else if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW")) {
                       // Create a new snapshot named with a unique string
                       String unique = new BigInteger(281, new Random()).toString(13);
                       // The suffix is a random non-negative number of up to 281 bits written in
                       // base 13, which makes a clash with an earlier name unlikely.
                       currentSaveName = "snapshotTemp-" + unique;
                    }
            }
        }

        // super runs for every request code, so FragmentActivity can still forward results to its
        // fragments.
        super.onActivityResult(requestCode, responseCode, intent);
    }
    @Override
    public void onStartGameRequested(boolean hardMode) {
        getSupportFragmentManager().popBackStack();
        MenuHomeScreenActivity.this.findViewById(R.id.linearLayout1).setVisibility(View.VISIBLE);

    }
    @Override
    public void onBackPressed() {
        getSupportFragmentManager().popBackStack();
        MenuHomeScreenActivity.this.findViewById(R.id.linearLayout1).setVisibility(View.VISIBLE);
        if(getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        }
    }
    @Override
    public void displyHomeScreen() {
        getSupportFragmentManager().popBackStack();
        MenuHomeScreenActivity.this.findViewById(R.id.linearLayout1).setVisibility(View.VISIBLE);
    }
    /**
     * Encodes value as minimal big-endian two's-complement bytes, e.g. 300 gives {0x01, 0x2C} and
     * -1 gives {0xFF}; byteArrayToInt reverses it.
     */
    public static byte[] intToByteArray(int value) {
        return BigInteger.valueOf(value).toByteArray();
    }
    /**
     * Reads big-endian two's-complement bytes; arrays longer than four bytes keep only the low 32
     * bits, and an empty array makes BigInteger throw NumberFormatException.
     */
    public static int byteArrayToInt(byte[] b) {
        return new BigInteger(b).intValue();
    }


    public GameData getGameData() {
        return gameData;
    }

    public QuizCompletedActivity getQuizCompletedFragment() {
        return quizCompletedFragment;
    }

    @SuppressWarnings("deprecation")
    public boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }

        }
        return false;
    }

    @Override
    public void playAgain() {
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mQuizPlayFragment)
                .addToBackStack("tag")
                .commit();
    }

    private InterstitialAd interstitial;
    private final Runnable mUpdateUITimerTask = new Runnable() {
        public void run() {
            displayInterstitial();
        }

    };
    /**
     * Shows the interstitial only once its load has finished; otherwise it does nothing and the
     * caller goes on navigating.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    /**
     * synchronized guards the lazy map fill; the first request for a key builds and caches its
     * Tracker, and later calls return the cached instance.
     */
    synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            Tracker t = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }

}
