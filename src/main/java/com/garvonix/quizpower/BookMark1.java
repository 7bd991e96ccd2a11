/*
 * Shows the quiz entries stored in the bookmark table one at a time, with previous/next navigation
 * and a toggle that deletes or re-saves the shown entry. readDbData loads every bookmark row into
 * arrayList once, and the index x into that list drives parseData, which fills the views through
 * fillData and picks the toggle icon. The bookmarks list records the indices whose rows were
 * deleted during this visit, so revisiting one shows the deleted-state icon. arrayList is never
 * reloaded, so a deleted entry stays navigable and can be saved again from its in-memory copy.
 */
package com.garvonix.quizpower;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class BookMark1 extends AppCompatActivity {

    Context context;

    /**
     * x is the zero-based index into arrayList of the shown entry; count is the number of rows
     * loaded, used as the navigation bound and in the header.
     */
    int x = 0;
    int count = 0;

    /**
     * True while the shown entry is still in the table; bookmark() reads it to decide whether a
     * tap deletes or saves.
     */
    Boolean bookmarkState = true;


    /**
     * Indices into arrayList whose rows were deleted in this session; parseData checks it to
     * restore the icon when navigating back.
     */
    ArrayList<Integer> bookmarks = new ArrayList<Integer>();

    /**
     * Each map is one row keyed by question_no, question, optionA to optionD, answer and
     * explanation, the keys read by parseData and saveBookmark.
     */
    ArrayList<HashMap<String, String>> arrayList;

    DB_Helper_1 db_helper;

    TextView previous, next;
    LinearLayout previous1, next1;

    RelativeLayout layoutBookmark;
    RelativeLayout nextLayout;
    ScrollView scrollView;
    CardView questionView;

    ImageView bookmark;
    TextView tvQuestion, tvQuestionNo;
    TextView tvOptionA, tvOptionB, tvOptionC, tvOptionD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmark1);
        // Must run after setContentView, since it looks views up in this layout.
        initialize();
    }

    public void initialize() {
        previous = (TextView) findViewById(R.id.previous);
        next = (TextView) findViewById(R.id.next);
        previous1 = (LinearLayout) findViewById(R.id.previous1);
        next1 = (LinearLayout) findViewById(R.id.next1);
        context = this;
        db_helper = new DB_Helper_1(context);
        bookmark = (ImageView) findViewById(R.id.bookmark);
        tvQuestion = (TextView) findViewById(R.id.tvQuestion);
        tvQuestionNo = (TextView) findViewById(R.id.tvQuestionNo);
        tvOptionA = (TextView) findViewById(R.id.tvOptionA);
        tvOptionB = (TextView) findViewById(R.id.tvOptionB);
        tvOptionC = (TextView) findViewById(R.id.tvOptionC);
        tvOptionD = (TextView) findViewById(R.id.tvOptionD);
        layoutBookmark = (RelativeLayout) findViewById(R.id.layoutBookmark);
        nextLayout = (RelativeLayout) findViewById(R.id.nextLayout);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        questionView = (CardView) findViewById(R.id.questionView);

        AdView adView = (AdView) findViewById(R.id.adView);
        // Loads the banner ad; the listed devices are registered to receive test ads.
        adView.loadAd(new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("259B301F7A411AB7D06DE409524DA729")
                .build());

        previous1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back only while x is above 0; resetbtnBG clears the green highlight of the
                // old entry before parseData paints the new one.
                if (x - 1 > -1) {
                    x--;
                    resetbtnBG();
                    parseData();
                } else Toast.makeText(context, "There is no bookmark to see previous", Toast.LENGTH_LONG).show();
            }
        });
        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves forward only while x + 1 is below count, so with 3 rows x stops at 2.
                if (x + 1 < count) {
                    x++;
                    resetbtnBG();
                    parseData();
                } else Toast.makeText(context, "There is no bookmark to see next", Toast.LENGTH_LONG).show();
            }
        });
        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookmark();
            }
        });
        // Runs after db_helper and every view are assigned above, since it may call parseData or
        // hide views.
        readDbData();
        actionStatusBarColor();
    }

    private void actionStatusBarColor() {
        try {
            // setStatusBarColor exists only from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // must be set for the color to take effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //Status bar color
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#303f9f"));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void readDbData() {
        try {
            db_helper.open();
            arrayList = db_helper.getBookmark();
            // count is fixed here for the whole visit; deletions do not change it.
            count = arrayList.size();
            Log.d("size", count + "");
            db_helper.close();
        } catch (SQLException sqLException) {
            sqLException.printStackTrace();
        }
        // With no rows the question, navigation and toggle views are hidden, leaving only the
        // toast.
        if (arrayList.size() > 0) {
            parseData();
        } else {
            Toast.makeText(context, "No bookmark found", Toast.LENGTH_LONG).show();
            nextLayout.setVisibility(View.INVISIBLE);
            bookmark.setVisibility(View.INVISIBLE);
            scrollView.setVisibility(View.INVISIBLE);
            layoutBookmark.setVisibility(View.INVISIBLE);
            questionView.setVisibility(View.INVISIBLE);
        }
    }

    private void parseData() {
        // Reads the row at x; callers keep x within 0 to count - 1.
        HashMap<String, String> hashMap = arrayList.get(x);
        String question_no = hashMap.get("question_no");
        String question = hashMap.get("question");
        String optionA = hashMap.get("optionA");
        String optionB = hashMap.get("optionB");
        String optionC = hashMap.get("optionC");
        String optionD = hashMap.get("optionD");
        String answer = hashMap.get("answer");
        String explanation = hashMap.get("explanation");
        fillData(question_no, question, optionA, optionB, optionC, optionD, answer, explanation);
        // Defaults to the saved icon, then switches to icon_bm_0 if x is in bookmarks, meaning its
        // row was deleted earlier in this visit.
        bookmark.setImageDrawable(getResources().getDrawable(R.drawable.icon_bm_1));
        bookmarkState = true;
        for (int y = 0; y < bookmarks.size(); y++) {
            if (bookmarks.get(y) == x) {
                Log.d("get(y)", bookmarks.get(y) + "");
                Log.d("x value", x + "");
                bookmark.setImageDrawable(getResources().getDrawable(R.drawable.icon_bm_0));
                bookmarkState = false;
            }
        }
    }

    private void fillData(String question_no, String question, String optionA, String optionB,
                          String optionC, String optionD, String answer, String explanation) {
        String header;
        String correctAnswer = "";
        Log.d("x = ", x + "");
        // The header is one-based: x = 0 with 5 rows shows "Bookmark of  1 / 5".
        header = "Bookmark of  ".concat((x + 1) + " / " + count);
        tvQuestion.setText(question);
        tvQuestionNo.setText(header);
        tvOptionA.setText(optionA);
        tvOptionB.setText(optionB);
        tvOptionC.setText(optionC);
        tvOptionD.setText(optionD);
        // The answer is matched by text against each option and the first match wins; if none
        // matches, correctAnswer stays empty, getOptionNo returns 0 and no option is highlighted.
        if (optionA.equals(answer)) {
            correctAnswer = "optionA";
        } else if (optionB.equals(answer)) {
            correctAnswer = "optionB";
        } else if (optionC.equals(answer)) {
            correctAnswer = "optionC";
        } else if (optionD.equals(answer)) {
            correctAnswer = "optionD";
        }
        setCorrectAnswerBG(getOptionNo(correctAnswer));
        setButtonColor();
    }

    private void setButtonColor() {
        // Greys the label at each end of the list; with count 1 both are grey.
        if (x + 1 < count) next.setTextColor(Color.WHITE);
        else next.setTextColor(Color.GRAY);

        if (x - 1 < 0) previous.setTextColor(Color.GRAY);
        else previous.setTextColor(Color.WHITE);
    }

    private void bookmark() {
        // A tap on a saved entry deletes its row and records x; a tap on a deleted entry drops x
        // from bookmarks and writes the row back.
        if (bookmarkState) {
            bookmark.setImageDrawable(getResources().getDrawable(R.drawable.icon_bm_0));
            bookmarkState = false;
            bookmarks.add(x);
            deleteBookmark();
        } else {
            bookmark.setImageDrawable(getResources().getDrawable(R.drawable.icon_bm_1));
            bookmarkState = true;
            // The i-- after each removal keeps the scan from skipping the element that shifts into
            // slot i.
            for (int i = 0; i < bookmarks.size(); i++) {
                if (bookmarks.get(i) == x) {
                    Log.d("get(y)", bookmarks.get(i) + "");
                    Log.d("x value", x + "");
                    bookmarks.remove(i);
                    i--;
                }
            }
            saveBookmark();
        }
    }

    private void saveBookmark() {
        try {
            db_helper.open();
            // Re-inserts every field from the copy held in arrayList, since the table row was
            // deleted.
            db_helper.SaveBookmark(arrayList.get(x).get("question_no"), arrayList.get(x).get("question"),
                    arrayList.get(x).get("optionA"), arrayList.get(x).get("optionB"), arrayList.get(x).get("optionC"),
                    arrayList.get(x).get("optionD"), arrayList.get(x).get("answer"), arrayList.get(x).get("explanation"));
            db_helper.close();
        } catch (SQLException sqLException) {
            sqLException.printStackTrace();
        }
    }

    private void deleteBookmark() {
        try {
            db_helper.open();
            // The row is identified by question_no alone.
            db_helper.deleteEntryInBookmarkTable(arrayList.get(x).get("question_no"));
            db_helper.close();
        } catch (SQLException sqLException) {
            sqLException.printStackTrace();
        }
    }

    private void setCorrectAnswerBG(int i) {
        // Values 1 to 4 map to options A to D; any other value, such as the 0 for an unmatched
        // answer, leaves all backgrounds unchanged.
        switch (i) {
            case 1:
                tvOptionA.setBackground(getResources().getDrawable(R.drawable.green_bg));
                break;
            case 2:
                tvOptionB.setBackground(getResources().getDrawable(R.drawable.green_bg));
                break;
            case 3:
                tvOptionC.setBackground(getResources().getDrawable(R.drawable.green_bg));
                break;
            case 4:
                tvOptionD.setBackground(getResources().getDrawable(R.drawable.green_bg));
                break;
        }
    }

    private int getOptionNo(String str) {
        // Returns 0 for any string other than the four option keys.
        int k = 0;
        switch (str) {
            case "optionA":
                k = 1;
                break;
            case "optionB":
                k = 2;
                break;
            case "optionC":
                k = 3;
                break;
            case "optionD":
                k = 4;
                break;
        }
        return k;
    }

    private void resetbtnBG() {
        // Restores the default background on all four options so no earlier highlight remains.
        tvOptionA.setBackground(getResources().getDrawable(R.drawable.bg_btn2_hp));
        tvOptionB.setBackground(getResources().getDrawable(R.drawable.bg_btn2_hp));
        tvOptionC.setBackground(getResources().getDrawable(R.drawable.bg_btn2_hp));
        tvOptionD.setBackground(getResources().getDrawable(R.drawable.bg_btn2_hp));
    }
}
