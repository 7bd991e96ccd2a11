package com.garvonix.quizpower.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvonix.quizpower.bean.CurrentAffairsLevelInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the question store, database.db, from the copy MenuHomeScreenActivity makes in the app's
 * databases folder. Questions come as maps with the keys DB_Helper_1 uses: question, optionA to
 * optionD, and answer, the right option's text.
 */
public class QuestionsDAO {
    public static final String GK = "gk";
    public static final String ENGLISH = "english";
    public static final String CURRENT_AFFAIRS = "current_affairs";
    public static final String GAME = "game";

    private final String path;

    public QuestionsDAO(String packageName) {
        path = "/data/data/" + packageName + "/databases/database.db";
    }

    private SQLiteDatabase open() {
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    /** The levels of one section, in level order. */
    public ArrayList<CurrentAffairsLevelInfo> getLevels(String section) {
        ArrayList<CurrentAffairsLevelInfo> levels = new ArrayList<>();
        SQLiteDatabase db = open();
        Cursor c = db.rawQuery("SELECT level, name FROM level WHERE section = ? ORDER BY level", new String[]{section});
        while (c.moveToNext()) {
            levels.add(new CurrentAffairsLevelInfo(c.getInt(0), c.getString(1)));
        }
        c.close();
        db.close();
        return levels;
    }

    public ArrayList<CurrentAffairsLevelInfo> getTotalSingleAnswareCAquestionLevel() {
        return getLevels(CURRENT_AFFAIRS);
    }

    /** The questions of one level of a section, in stored order. */
    public ArrayList<HashMap<String, String>> getQuestions(String section, int level) {
        ArrayList<HashMap<String, String>> questions = new ArrayList<>();
        SQLiteDatabase db = open();
        Cursor c = db.rawQuery("SELECT question, option_a, option_b, option_c, option_d, answer FROM question"
                + " WHERE section = ? AND level = ? ORDER BY rowid", new String[]{section, String.valueOf(level)});
        String[] keys = {"question", "optionA", "optionB", "optionC", "optionD", "answer"};
        while (c.moveToNext()) {
            HashMap<String, String> question = new HashMap<>();
            for (int i = 0; i < keys.length; i++) {
                question.put(keys[i], c.getString(i));
            }
            questions.add(question);
        }
        c.close();
        db.close();
        return questions;
    }
}
