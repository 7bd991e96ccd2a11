/*
 * Runs one level of a category through QuizGK's flow. QuizGK.onCreate calls loadQuestions before
 * the first showQuestion, so db_helper, sessionManager and level are set there, before the
 * bookmark listener or any answer uses them. Each database step opens db_helper and closes it
 * again once the calls succeed. The only per-question state is the bookmarked flag, which
 * showQuestion resets. At the end, onQuizFinished saves the result to the local database before
 * publish writes it to Firebase.
 */
package com.garvonix.quizpower;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The next level of the current online quiz category, on the quiz screen. Level N plays the N-th
 * block of QUESTIONS_PER_LEVEL questions of the category's quiz table. Each answer, or skip, is
 * saved for Review, and the bookmark icon saves the question. At the end the score and the attempt
 * are saved; a level with at least half its answers right is passed: it is kept in the level table
 * and written to Firebase under "User_" + base (the user's latest level) and "Level/" + base +
 * "/Level N", which LeaderBoard, TopRank and Ranking read.
 */
public class Level_Quiz extends QuizGK {
    /**
     * With 5 questions per level, level 3 plays the questions at indices 10 to 14 of the quiz
     * table.
     */
    static final int QUESTIONS_PER_LEVEL = 5;

    DB_Helper_1 db_helper;
    SessionManager sessionManager;
    int level;
    boolean bookmarked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already loaded the questions and hidden the icon. The icon shows
        // again only when there is a question to bookmark.
        bookmark.setVisibility(questions.isEmpty() ? View.GONE : View.VISIBLE);
        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBookmark();
            }
        });
    }

    @Override
    protected ArrayList<HashMap<String, String>> loadQuestions() {
        db_helper = new DB_Helper_1(this);
        sessionManager = new SessionManager(this);
        ArrayList<HashMap<String, String>> all = new ArrayList<>();
        try {
            db_helper.open();
            // The next level is one past the number of passed levels: two rows in the level table
            // give level 3.
            level = db_helper.getLevelTable().size() + 1;
            all = db_helper.getData(DB_Helper_1.MAIN_TABLE);
            // Review shows this play's answers alone
            db_helper.deleteTable();
            db_helper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Both bounds are clamped to the table size, so a level past the end gets an empty list
        // and the last level may hold fewer questions. For example, with 12 questions and level 3,
        // from is 10 and the end is min(15, 12) = 12, which gives two questions.
        int from = Math.min((level - 1) * QUESTIONS_PER_LEVEL, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + QUESTIONS_PER_LEVEL, all.size())));
    }

    @Override
    protected void showQuestion() {
        super.showQuestion();
        // Each new question starts unbookmarked, and the icon returns to its empty state.
        bookmarked = false;
        bookmark.setImageDrawable(getResources().getDrawable(R.drawable.icon_bm_0));
    }

    @Override
    protected String progress() {
        return "Level " + level + "    " + super.progress();
    }

    private void saveBookmark() {
        // Stops repeated taps from saving the same question twice. The flag is set only after a
        // successful save, so a failed save can be tried again.
        if (bookmarked) {
            return;
        }
        HashMap<String, String> q = questions.get(index);
        try {
            db_helper.open();
            db_helper.SaveBookmark(q.get("question_no"), q.get("question"), q.get("optionA"), q.get("optionB"),
                    q.get("optionC"), q.get("optionD"), q.get("answer"), q.get("explanation"));
            db_helper.close();
            bookmarked = true;
            bookmark.setImageDrawable(getResources().getDrawable(R.drawable.icon_bm_1));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAnswered(HashMap<String, String> q, String answer) {
        // QuizGK calls this once for each question. A skip arrives as null and is stored as "Not
        // answered".
        try {
            db_helper.open();
            db_helper.SaveExplanation(q.get("question_no"), q.get("question"), q.get("optionA"), q.get("optionB"),
                    q.get("optionC"), q.get("optionD"), q.get("answer"), answer == null ? "Not answered" : answer,
                    q.get("explanation"));
            db_helper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onQuizFinished() {
        // Skipped questions are the ones counted neither right nor wrong. A level passes when at
        // least half its answers are right: 3 right of 5 gives 6 >= 5 and passes, while 2 right
        // gives 4 < 5 and fails.
        int skip = questions.size() - right - wrong;
        boolean passed = right * 2 >= questions.size();
        String levelNo = "" + level;
        // The attempt number is one more than the number of saved attempt rows for this level: two
        // earlier rows give attempt 3. SaveAttempt then stores it, so the next play of this level
        // counts it.
        int attempt = 1;
        try {
            db_helper.open();
            db_helper.SaveMyScore(levelNo, "" + right, "" + wrong, "" + skip);
            for (HashMap<String, String> row : db_helper.getMyAttempt()) {
                if (levelNo.equals(row.get("level"))) {
                    attempt++;
                }
            }
            db_helper.SaveAttempt(levelNo, "" + attempt);
            if (passed) {
                // Category "2" and level 3 give the table name "level_table_2_3". The new
                // level-table row makes the next loadQuestions move on to level 4.
                String table = "level_table_" + sessionManager.getCategoryID() + "_" + level;
                db_helper.saveTable(table);
                db_helper.SaveLevelTable(levelNo, table);
            }
            db_helper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Publishing depends only on the pass, not on whether the local saves above succeeded.
        if (passed) {
            publish(attempt);
        }
        showResult(passed ? "Level " + level + " passed" : "Level " + level + " not passed",
                "Right " + right + ", wrong " + wrong + ", skipped " + skip + " (attempt " + attempt + ")");
    }

    /**
     * Writes the same entry under the level's node and under the user's node, both keyed by the
     * user's name. Only the user node also carries "level". It is written at the same key each
     * time, so it holds the user's latest passed level.
     */
    private void publish(int attempt) {
        String base = new CommonFiles().getBaseUrl(sessionManager.getCategoryID());
        String name = sessionManager.getFBName();
        HashMap<String, String> entry = new HashMap<>();
        entry.put("userName", name);
        entry.put("attempt", "" + attempt);
        entry.put("country", sessionManager.getCountryName());
        entry.put("userPic", sessionManager.getFBProPic());
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("Level").child(base).child("Level " + level).child(name).setValue(entry);
        entry.put("level", "Level " + level);
        database.getReference("User_" + base).child(name).setValue(entry);
    }
}
