/*
 * Stores quiz content and progress in one SQLite database with seven fixed tables: quiz questions,
 * learn questions, bookmarks, answer explanations, scores, attempts, and a level-to-table map,
 * plus any named copies made of the quiz or learn table. A caller builds it with a Context and
 * must call open() before any other method. Save* methods insert one row each, and get* methods
 * read a whole table into a list of string maps whose keys are mostly the main-table column names,
 * whatever the source table. saveTable and saveLearnTable copy a working table under a new name
 * that getData or getLearnTable can read back later. close() releases the connection; getCount
 * also closes it, so open() must run again after it.
 */
package com.garvonix.quizpower;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class DB_Helper_2 {

    /**
     * File name handed to SQLiteOpenHelper; every table this class touches, including named
     * copies, lives in this one database.
     */
    public static final String DATABASE_NAME = "QUIZ_2";
    /**
     * Raising this number makes DbHelper.onUpgrade run on an existing database, which erases the
     * quiz, learn and explanation tables.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String MAIN_TABLE = "quiz_table_2";
    public static final String KEY_ROW_ID = "row_id";
    public static final String KEY_QUESTION_NUMBER = "question_no";
    public static final String KEY_QUESTION = "question";
    public static final String KEY_OPTION_A = "optionA";
    public static final String KEY_OPTION_B = "optionB";
    public static final String KEY_OPTION_C = "optionC";
    /**
     * The stored column for the fourth option is named optionAD, but every map built by the
     * getters holds that option under the literal key optionD instead.
     */
    public static final String KEY_OPTION_D = "optionAD";
    public static final String KEY_ANSWER = "answer";
    public static final String KEY_EXPLANATION = "explanation";

    public static final String KEY_EXPLANATION_E = "explanation_e";
    public static final String KEY_ANSWER_E = "answer_e";
    public static final String KEY_USER_ANSWER_E = "user_answer_e";
    public static final String KEY_OPTION_A_E = "optionA_e";
    public static final String KEY_OPTION_B_E = "optionB_e";
    public static final String KEY_OPTION_C_E = "optionC_e";
    public static final String KEY_OPTION_D_E = "optionAD_e";
    public static final String KEY_QUESTION_E = "question_e";
    public static final String KEY_QUESTION_NUMBER_E = "question_no_e";
    public static final String KEY_ROW_ID_E = "row_id_e";


    /**
     * Row id column of the score table; getMyScore returns its value under the key row_id, not
     * under this name.
     */
    public static final String KEY_ROW_ID_M = "row_id_m";
    public static final String KEY_LEVEL_COMPLETED = "level_completed";
    public static final String KEY_CORRECT = "correct";
    public static final String KEY_WRONG = "wrong";
    public static final String KEY_SKIP = "skip";
    public static final String LEARN_TABLE = "learn_table_2";
    /**
     * Learn-table column names repeat the main-table strings except the row id, row_id_l, so the
     * two tables differ in one column name.
     */
    public static final String KEY_QUESTION_NUMBER_L = "question_no";
    public static final String KEY_QUESTION_L = "question";
    public static final String KEY_OPTION_A_L = "optionA";
    public static final String KEY_OPTION_B_L = "optionB";
    public static final String KEY_OPTION_C_L = "optionC";
    public static final String KEY_OPTION_D_L = "optionAD";
    public static final String KEY_ANSWER_L = "answer";
    public static final String KEY_EXPLANATION_L = "explanation";
    public static final String KEY_ROW_ID_L = "row_id_l";

    /**
     * Bookmark and explanation tables carry their own suffixed column names, which the getters
     * rename back to main-table keys.
     */
    public static final String BOOKMARK_TABLE = "bookmark_table_2";
    public static final String EXPLANATION_TABLE = "explanation_table_2";
    public static final String MY_SCORE_TABLE = "my_score_table_2";

    public static final String KEY_ROW_ID_B = "row_id_b";
    public static final String KEY_QUESTION_NUMBER_B = "question_no_b";
    public static final String KEY_QUESTION_B = "question_b";
    public static final String KEY_OPTION_A_B = "optionA_b";
    public static final String KEY_OPTION_B_B = "optionB_b";
    public static final String KEY_OPTION_C_B = "optionC_b";
    public static final String KEY_OPTION_D_B = "optionAD_b";
    public static final String KEY_ANSWER_B = "answer_b";
    public static final String KEY_EXPLANATION_B = "explanation_b";

    /**
     * The attempt table stores a level and an attempt value as text per row; nothing ties rows of
     * one level together.
     */
    public static final String MY_ATTEMPT_TABLE = "my_attempt_table_2";
    public static final String KEY_ROW_ID_A = "row_id_a";
    public static final String KEY_LEVEL = "level";
    public static final String KEY_ATTEMPT = "attempt";

    /**
     * Its row id column reuses KEY_ROW_ID_L and its level column reuses KEY_LEVEL from the attempt
     * table, so the names overlap across tables.
     */
    public static final String MY_LEVEL_TABLE = "my_level_table_2";
    public static final String KEY_TABLE = "table_name";

    /**
     * Shared result holder; each getter assigns a new list before filling it, so a list returned
     * earlier is not changed by a later call.
     */
    ArrayList<HashMap<String, String>> arrayList;


    /**
     * Kept only so open() can build the helper; helper and myDatabase stay null until open() runs.
     */
    private final Context myContext;
    private DbHelper helper;
    private SQLiteDatabase myDatabase;

    public DB_Helper_2(Context context) {
        myContext = context;
    }

    /**
     * Builds a new helper each call and asks it for a writable database, which creates the tables
     * through onCreate on first use; returns this so construction and opening can be chained.
     */
    public DB_Helper_2 open() throws SQLException {
        helper = new DbHelper(myContext);
        myDatabase = helper.getWritableDatabase();
        return this;
    }


    /**
     * Closing the helper closes the database it handed out; open() must be called again before any
     * other method.
     */
    public void close() {
        helper.close();
    }

    /**
     * Every quiz column is NOT NULL, so a null argument makes SQLite reject the row;
     * SQLiteDatabase.insert reports that through its return value and the method returns normally
     * with no row added.
     */
    public void SaveEntry(String questionNo, String question, String optionA,
                          String optionB, String optionC, String optionD,
                          String answer, String explanation) {


        ContentValues values = new ContentValues();
        values.put(KEY_QUESTION_NUMBER, questionNo);
        values.put(KEY_QUESTION, question);
        values.put(KEY_OPTION_A, optionA);
        values.put(KEY_OPTION_B, optionB);
        values.put(KEY_OPTION_C, optionC);
        values.put(KEY_OPTION_D, optionD);
        values.put(KEY_ANSWER, answer);
        values.put(KEY_EXPLANATION, explanation);

        myDatabase.insert(MAIN_TABLE, null, values);

    }

    /**
     * Same rule as SaveEntry: a null argument leaves the learn table unchanged, and the row id
     * comes from AUTOINCREMENT.
     */
    public void SaveLearnEntry(String questionNo, String question, String optionA,
                               String optionB, String optionC, String optionD,
                               String answer, String explanation) {


        ContentValues values = new ContentValues();
        values.put(KEY_QUESTION_NUMBER_L, questionNo);
        values.put(KEY_QUESTION_L, question);
        values.put(KEY_OPTION_A_L, optionA);
        values.put(KEY_OPTION_B_L, optionB);
        values.put(KEY_OPTION_C_L, optionC);
        values.put(KEY_OPTION_D_L, optionD);
        values.put(KEY_ANSWER_L, answer);
        values.put(KEY_EXPLANATION_L, explanation);

        myDatabase.insert(LEARN_TABLE, null, values);

    }

    /**
     * Counts arrive as strings and are stored as text, so any sorting or arithmetic on them must
     * parse them first.
     */
    public void SaveMyScore(String level, String correct, String wrong, String skip) {


        ContentValues values = new ContentValues();

        values.put(KEY_LEVEL_COMPLETED, level);
        values.put(KEY_CORRECT, correct);
        values.put(KEY_WRONG, wrong);
        values.put(KEY_SKIP, skip);

        myDatabase.insert(MY_SCORE_TABLE, null, values);

    }

    /**
     * No uniqueness check is made, so bookmarking the same question twice stores two rows;
     * deleteEntryInBookmarkTable later removes all rows with that question number at once.
     */
    public void SaveBookmark(String questionNo, String question, String optionA,
                             String optionB, String optionC, String optionD,
                             String answer, String explanation) {


        ContentValues values = new ContentValues();
        values.put(KEY_QUESTION_NUMBER_B, questionNo);
        values.put(KEY_QUESTION_B, question);
        values.put(KEY_OPTION_A_B, optionA);
        values.put(KEY_OPTION_B_B, optionB);
        values.put(KEY_OPTION_C_B, optionC);
        values.put(KEY_OPTION_D_B, optionD);
        values.put(KEY_ANSWER_B, answer);
        values.put(KEY_EXPLANATION_B, explanation);

        myDatabase.insert(BOOKMARK_TABLE, null, values);

    }

    /**
     * Appends one row per call; repeated calls for the same level keep every earlier row.
     */
    public void SaveAttempt(String level, String attempt) {


        ContentValues values = new ContentValues();
        values.put(KEY_LEVEL, level);
        values.put(KEY_ATTEMPT, attempt);

        myDatabase.insert(MY_ATTEMPT_TABLE, null, values);

    }

    /**
     * Pairs a level with a table name, read back by getLevelTable under the key table; the name is
     * stored as given and not checked against existing tables.
     */
    public void SaveLevelTable(String level, String tableName) {


        ContentValues values = new ContentValues();
        values.put(KEY_LEVEL, level);
        values.put(KEY_TABLE, tableName);
        myDatabase.insert(MY_LEVEL_TABLE, null, values);

    }

    /**
     * Stores both the correct and the user's answer so getExplanation can show them side by side;
     * a null user answer makes the insert fail like any other null.
     */
    public void SaveExplanation(String questionNo, String question, String optionA,
                                String optionB, String optionC, String optionD,
                                String answer, String userAnswer, String explanation) {


        ContentValues values = new ContentValues();
        values.put(KEY_QUESTION_NUMBER_E, questionNo);
        values.put(KEY_QUESTION_E, question);
        values.put(KEY_OPTION_A_E, optionA);
        values.put(KEY_OPTION_B_E, optionB);
        values.put(KEY_OPTION_C_E, optionC);
        values.put(KEY_OPTION_D_E, optionD);
        values.put(KEY_ANSWER_E, answer);
        values.put(KEY_USER_ANSWER_E, userAnswer);
        values.put(KEY_EXPLANATION_E, explanation);

        myDatabase.insert(EXPLANATION_TABLE, null, values);

    }

    /**
     * Empties the explanation table but keeps the table itself, so SaveExplanation can be used
     * again without recreating it.
     */
    public void deleteTable() throws SQLException {

        myDatabase.delete(EXPLANATION_TABLE, null, null);
    }

    // Get all data, with the four options in a random order
    public ArrayList<HashMap<String, String>> getData(String table) {
        arrayList = new ArrayList<HashMap<String, String>>();
        // The queried columns match the main schema, so the table passed must be MAIN_TABLE or a
        // copy made by saveTable; a learn-table copy has row_id_l instead of row_id.
        String[] columns = new String[]{KEY_ROW_ID, KEY_QUESTION_NUMBER,
                KEY_QUESTION, KEY_OPTION_A, KEY_OPTION_B, KEY_OPTION_C, KEY_OPTION_D, KEY_ANSWER,
                KEY_EXPLANATION};
        Cursor cursor = myDatabase.query(table, columns, null, null, null,
                null, null);

        int index_main = cursor.getColumnIndex(KEY_ROW_ID);
        int index_question = cursor.getColumnIndex(KEY_QUESTION_NUMBER);
        int index_question_d = cursor.getColumnIndex(KEY_QUESTION);

        int index_a = cursor.getColumnIndex(KEY_OPTION_A);
        int index_b = cursor.getColumnIndex(KEY_OPTION_B);
        int index_c = cursor.getColumnIndex(KEY_OPTION_C);
        int index_da = cursor.getColumnIndex(KEY_OPTION_D);
        int index_ans = cursor.getColumnIndex(KEY_ANSWER);
        int index_expl = cursor.getColumnIndex(KEY_EXPLANATION);


        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs and an empty list is returned.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

            String row_id_a = cursor.getString(index_main);
            String question_no_a = cursor.getString(index_question);
            String question_a = cursor.getString(index_question_d);
            String optionA_a = cursor.getString(index_a);
            String optionB_a = cursor.getString(index_b);
            String optionC_a = cursor.getString(index_c);
            String optionAD_a = cursor.getString(index_da);
            String answer_a = cursor.getString(index_ans);
            String explanation_a = cursor.getString(index_expl);

            try {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(KEY_ROW_ID, row_id_a);
                map.put(KEY_QUESTION_NUMBER, question_no_a);
                map.put(KEY_QUESTION, question_a);
                // A new Random per row picks n from 1 to 4, and each value selects one fixed
                // arrangement of the four stored options.
                Random rand = new Random();
                int n = rand.nextInt(4) + 1;

                // For n == 2 the shown A is stored optionB, B is optionA, C is optionAD and D is
                // optionC; none of the four arrangements keeps the stored A, B, C, D order.
                if (n == 1) {

                    map.put(KEY_OPTION_A, optionC_a);
                    map.put(KEY_OPTION_B, optionAD_a);
                    map.put(KEY_OPTION_C, optionA_a);
                    map.put("optionD", optionB_a);

                } else if (n == 2) {

                    map.put(KEY_OPTION_A, optionB_a);
                    map.put(KEY_OPTION_B, optionA_a);
                    map.put(KEY_OPTION_C, optionAD_a);
                    map.put("optionD", optionC_a);

                } else if (n == 3) {

                    map.put(KEY_OPTION_A, optionC_a);
                    map.put(KEY_OPTION_B, optionB_a);
                    map.put(KEY_OPTION_C, optionAD_a);
                    map.put("optionD", optionA_a);

                } else if (n == 4) {

                    map.put(KEY_OPTION_A, optionAD_a);
                    map.put(KEY_OPTION_B, optionA_a);
                    map.put(KEY_OPTION_C, optionB_a);
                    map.put("optionD", optionC_a);
                }

                // Answer and explanation are copied unchanged, whichever arrangement of options
                // was chosen above.
                map.put(KEY_ANSWER, answer_a);
                map.put(KEY_EXPLANATION, explanation_a);
                arrayList.add(map);
            } catch (NullPointerException e) {
                Log.d("Exception", "DB Helper");
            }

        }
        // The cursor is closed before returning, so all values have already been copied out as
        // strings.
        cursor.close();
        return arrayList;
    }

    // Get all data
    public ArrayList<HashMap<String, String>> getBookmark() {
        // Reads the whole bookmark table in insertion order of row id as SQLite returns it, with
        // no sorting requested.
        arrayList = new ArrayList<HashMap<String, String>>();
        String[] columns = new String[]{KEY_ROW_ID_B, KEY_QUESTION_NUMBER_B,
                KEY_QUESTION_B, KEY_OPTION_A_B, KEY_OPTION_B_B, KEY_OPTION_C_B,
                KEY_OPTION_D_B, KEY_ANSWER_B,
                KEY_EXPLANATION_B};
        Cursor cursor = myDatabase.query(BOOKMARK_TABLE, columns, null, null,
                null, null, null);

        int index_main = cursor.getColumnIndex(KEY_ROW_ID_B);
        int index_question = cursor.getColumnIndex(KEY_QUESTION_NUMBER_B);
        int index_question_d = cursor.getColumnIndex(KEY_QUESTION_B);

        int index_a = cursor.getColumnIndex(KEY_OPTION_A_B);
        int index_b = cursor.getColumnIndex(KEY_OPTION_B_B);
        int index_c = cursor.getColumnIndex(KEY_OPTION_C_B);
        int index_da = cursor.getColumnIndex(KEY_OPTION_D_B);
        int index_ans = cursor.getColumnIndex(KEY_ANSWER_B);
        int index_expl = cursor.getColumnIndex(KEY_EXPLANATION_B);


        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

            String row_id_a = cursor.getString(index_main);
            String question_no_a = cursor.getString(index_question);
            String question_a = cursor.getString(index_question_d);
            String optionA_a = cursor.getString(index_a);
            String optionB_a = cursor.getString(index_b);
            String optionC_a = cursor.getString(index_c);
            String optionAD_a = cursor.getString(index_da);
            String answer_a = cursor.getString(index_ans);
            String explanation_a = cursor.getString(index_expl);


            try {
                HashMap<String, String> map = new HashMap<String, String>();
                // Bookmark columns are renamed to the main-table keys, so a caller can show
                // bookmarks with the same code it uses for quiz rows.
                map.put(KEY_ROW_ID, row_id_a);
                map.put(KEY_QUESTION_NUMBER, question_no_a);
                map.put(KEY_QUESTION, question_a);
                map.put(KEY_OPTION_A, optionA_a);
                map.put(KEY_OPTION_B, optionB_a);
                map.put(KEY_OPTION_C, optionC_a);
                map.put("optionD", optionAD_a);
                map.put(KEY_ANSWER, answer_a);
                map.put(KEY_EXPLANATION, explanation_a);

                arrayList.add(map);
            } catch (NullPointerException e) {
                Log.d("Exception", "DB Helper");
            }

        }
        cursor.close();
        return arrayList;
    }

    // Get all explanation
    public ArrayList<HashMap<String, String>> getExplanation() {
        // Reads every stored explanation row; the options keep their stored order here, with no
        // shuffling.
        arrayList = new ArrayList<HashMap<String, String>>();
        String[] columns = new String[]{KEY_ROW_ID_E, KEY_QUESTION_NUMBER_E,
                KEY_QUESTION_E, KEY_OPTION_A_E, KEY_OPTION_B_E, KEY_OPTION_C_E,
                KEY_OPTION_D_E, KEY_ANSWER_E, KEY_USER_ANSWER_E,
                KEY_EXPLANATION_E};
        Cursor cursor = myDatabase.query(EXPLANATION_TABLE, columns, null,
                null, null, null, null);

        int index_main = cursor.getColumnIndex(KEY_ROW_ID_E);
        int index_question = cursor.getColumnIndex(KEY_QUESTION_NUMBER_E);
        int index_question_d = cursor.getColumnIndex(KEY_QUESTION_E);

        int index_a = cursor.getColumnIndex(KEY_OPTION_A_E);
        int index_b = cursor.getColumnIndex(KEY_OPTION_B_E);
        int index_c = cursor.getColumnIndex(KEY_OPTION_C_E);
        int index_da = cursor.getColumnIndex(KEY_OPTION_D_E);
        int index_ans = cursor.getColumnIndex(KEY_ANSWER_E);
        int index_user_ans = cursor.getColumnIndex(KEY_USER_ANSWER_E);
        int index_expl = cursor.getColumnIndex(KEY_EXPLANATION_E);


        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

            String row_id_a = cursor.getString(index_main);
            String question_no_a = cursor.getString(index_question);
            String question_a = cursor.getString(index_question_d);
            String optionA_a = cursor.getString(index_a);
            String optionB_a = cursor.getString(index_b);
            String optionC_a = cursor.getString(index_c);
            String optionAD_a = cursor.getString(index_da);
            String answer_a = cursor.getString(index_ans);
            String user_answer_a = cursor.getString(index_user_ans);
            String explanation_a = cursor.getString(index_expl);


            try {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(KEY_ROW_ID, row_id_a);
                map.put(KEY_QUESTION_NUMBER, question_no_a);
                map.put(KEY_QUESTION, question_a);
                map.put(KEY_OPTION_A, optionA_a);
                map.put(KEY_OPTION_B, optionB_a);
                map.put(KEY_OPTION_C, optionC_a);
                map.put("optionD", optionAD_a);
                map.put(KEY_ANSWER, answer_a);
                // The user's answer goes under the literal key user_answer, the one key not taken
                // from a column constant.
                map.put("user_answer", user_answer_a);
                map.put(KEY_EXPLANATION, explanation_a);

                arrayList.add(map);
            } catch (NullPointerException e) {
                Log.d("Exception", "DB Helper");
            }

        }
        cursor.close();
        return arrayList;
    }

    // Get all learn data
    public ArrayList<HashMap<String, String>> getLearnTable(String tableName) {
        // The table passed must use the learn schema: LEARN_TABLE or a copy made by
        // saveLearnTable, since row_id_l is among the queried columns.
        arrayList = new ArrayList<HashMap<String, String>>();
        String[] columns = new String[]{KEY_ROW_ID_L,
                KEY_QUESTION_NUMBER_L, KEY_QUESTION_L, KEY_OPTION_A_L,
                KEY_OPTION_B_L, KEY_OPTION_C_L, KEY_OPTION_D_L,
                KEY_ANSWER_L, KEY_EXPLANATION_L};
        Cursor cursor = myDatabase.query(tableName, columns, null, null, null,
                null, null);

        int index_main = cursor.getColumnIndex(KEY_ROW_ID_L);
        int index_question = cursor.getColumnIndex(KEY_QUESTION_NUMBER_L);
        int index_question_d = cursor.getColumnIndex(KEY_QUESTION_L);

        int index_a = cursor.getColumnIndex(KEY_OPTION_A_L);
        int index_b = cursor.getColumnIndex(KEY_OPTION_B_L);
        int index_c = cursor.getColumnIndex(KEY_OPTION_C_L);
        int index_da = cursor.getColumnIndex(KEY_OPTION_D_L);
        int index_ans = cursor.getColumnIndex(KEY_ANSWER_L);
        int index_expl = cursor.getColumnIndex(KEY_EXPLANATION_L);


        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

            String row_id_a = cursor.getString(index_main);
            String question_no_a = cursor.getString(index_question);
            String question_a = cursor.getString(index_question_d);
            String optionA_a = cursor.getString(index_a);
            String optionB_a = cursor.getString(index_b);
            String optionC_a = cursor.getString(index_c);
            String optionAD_a = cursor.getString(index_da);
            String answer_a = cursor.getString(index_ans);
            String explanation_a = cursor.getString(index_expl);


            try {
                HashMap<String, String> map = new HashMap<String, String>();
                // The learn row id is returned under row_id, so maps from learn and quiz tables
                // share one set of keys.
                map.put(KEY_ROW_ID, row_id_a);
                map.put(KEY_QUESTION_NUMBER, question_no_a);
                map.put(KEY_QUESTION, question_a);
                map.put(KEY_OPTION_A, optionA_a);
                map.put(KEY_OPTION_B, optionB_a);
                map.put(KEY_OPTION_C, optionC_a);
                map.put("optionD", optionAD_a);
                map.put(KEY_ANSWER, answer_a);
                map.put(KEY_EXPLANATION, explanation_a);

                arrayList.add(map);
            } catch (NullPointerException e) {
                Log.d("Exception", "DB Helper");
            }

        }
        cursor.close();
        return arrayList;
    }

    // delete entry in bookmark table
    public void deleteEntryInBookmarkTable(String questionNo) throws SQLException {
        //Delete a Row From a Database Table -
        if (questionNo == null) {
            // A null question number returns without touching the table.
            return;
        }

        // Deletes every bookmark row whose question number equals the argument, so duplicates are
        // all removed; a number with no match deletes nothing.
        myDatabase.delete(BOOKMARK_TABLE, KEY_QUESTION_NUMBER_B + "=?", new String[]{questionNo});

    }

    // Get all my score data
    public ArrayList<HashMap<String, String>> getMyScore() {
        // Reads the score table in whatever order SQLite returns it, with no sorting requested.
        arrayList = new ArrayList<HashMap<String, String>>();
        String[] columns = new String[]{KEY_ROW_ID_M,
                KEY_LEVEL_COMPLETED, KEY_CORRECT,
                KEY_WRONG, KEY_SKIP};
        Cursor cursor = myDatabase.query(MY_SCORE_TABLE, columns, null,
                null, null, null, null);

        int index_row = cursor.getColumnIndex(KEY_ROW_ID_M);
        int index_level = cursor.getColumnIndex(KEY_LEVEL_COMPLETED);
        int index_correct = cursor.getColumnIndex(KEY_CORRECT);

        int index_wrong = cursor.getColumnIndex(KEY_WRONG);
        int index_skip = cursor.getColumnIndex(KEY_SKIP);


        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

            String row_id = cursor.getString(index_row);
            String level = cursor.getString(index_level);
            String correct = cursor.getString(index_correct);
            String wrong = cursor.getString(index_wrong);
            String skip = cursor.getString(index_skip);


            try {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(KEY_ROW_ID, row_id);
                // level_completed is returned under the key level, matching the key used by the
                // attempt and level maps.
                map.put(KEY_LEVEL, level);
                map.put(KEY_CORRECT, correct);
                map.put(KEY_WRONG, wrong);
                map.put(KEY_SKIP, skip);


                arrayList.add(map);
            } catch (NullPointerException e) {
                Log.d("Exception", "DB Helper");
            }

        }
        cursor.close();
        return arrayList;
    }

    // Get all my attempt data
    public ArrayList<HashMap<String, String>> getMyAttempt() {
        // Reads every attempt row; the row id is returned under row_id, like the other getters.
        arrayList = new ArrayList<HashMap<String, String>>();
        String[] columns = new String[]{KEY_ROW_ID_A,
                KEY_LEVEL, KEY_ATTEMPT};
        Cursor cursor = myDatabase.query(MY_ATTEMPT_TABLE, columns, null,
                null, null, null, null);

        int index_row = cursor.getColumnIndex(KEY_ROW_ID_A);
        int index_level = cursor.getColumnIndex(KEY_LEVEL);
        int index_attempt = cursor.getColumnIndex(KEY_ATTEMPT);

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

            String row_id = cursor.getString(index_row);
            String level = cursor.getString(index_level);
            String attempt = cursor.getString(index_attempt);

            try {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(KEY_ROW_ID, row_id);
                map.put(KEY_LEVEL, level);
                map.put(KEY_ATTEMPT, attempt);
                arrayList.add(map);
            } catch (NullPointerException e) {
                Log.d("Exception", "DB Helper");
            }

        }
        cursor.close();
        return arrayList;
    }

    // Get all data
    public ArrayList<HashMap<String, String>> getLevelTable() {

        arrayList = new ArrayList<HashMap<String, String>>();
        // Queries row_id_l because MY_LEVEL_TABLE was created with that row id column.
        String[] columns = new String[]{KEY_ROW_ID_L,
                KEY_LEVEL, KEY_TABLE};
        Cursor cursor = myDatabase.query(MY_LEVEL_TABLE, columns, null,
                null, null, null, null);

        int index_row = cursor.getColumnIndex(KEY_ROW_ID_L);
        int index_level = cursor.getColumnIndex(KEY_LEVEL);
        int index_table = cursor.getColumnIndex(KEY_TABLE);

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

            String row_id = cursor.getString(index_row);
            String level = cursor.getString(index_level);
            String table = cursor.getString(index_table);

            try {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(KEY_ROW_ID, row_id);
                map.put(KEY_LEVEL, level);
                // The stored table name is returned under the literal key table, not under
                // table_name.
                map.put("table", table);
                arrayList.add(map);
            } catch (NullPointerException e) {
                Log.d("Exception", "DB Helper");
            }

        }
        cursor.close();
        return arrayList;

    }

    // copy the quiz table into a freshly created table
    public void saveTable(String tableName){

         // Dropping first lets a repeated save under the same name replace the older copy instead
         // of failing on CREATE; the name is placed directly into the SQL text, so it must be a
         // valid SQLite table name.
         String SQL_DELETE = "DROP TABLE IF EXISTS " + tableName;
         String SQL_CREATE = "CREATE TABLE " + tableName +
                 " ("+KEY_ROW_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+KEY_QUESTION_NUMBER+" TEXT NOT NULL, "+KEY_QUESTION+" TEXT NOT NULL, "+KEY_OPTION_A+" TEXT NOT NULL, "
                 +KEY_OPTION_B+" TEXT NOT NULL, "+KEY_OPTION_C+" TEXT NOT NULL, "+KEY_OPTION_D+" TEXT NOT NULL, "
                 +KEY_ANSWER+" TEXT NOT NULL, "+KEY_EXPLANATION+" TEXT NOT NULL);";
         // SELECT * copies by column position, which works because the new table declares the same
         // nine columns in the same order as MAIN_TABLE; row ids are copied too.
         String SQL_INSERT ="INSERT INTO " + tableName + " SELECT * FROM "+ MAIN_TABLE;


         // Drop, create and insert must run in this order: inserting before creating would fail,
         // and creating before dropping would fail when the name exists.
         myDatabase.execSQL(SQL_DELETE);
         myDatabase.execSQL(SQL_CREATE);
         myDatabase.execSQL(SQL_INSERT);

    }

    // copy the learn table into a freshly created table
    public void saveLearnTable(String tableName){

        // Same drop-create-copy sequence as saveTable, but for the learn schema, so the copy can
        // be read with getLearnTable.
        String SQL_DELETE = "DROP TABLE IF EXISTS " + tableName;
        String SQL_CREATE = "CREATE TABLE " + tableName +
                " ("+KEY_ROW_ID_L+" INTEGER PRIMARY KEY AUTOINCREMENT, "+KEY_QUESTION_NUMBER_L+" TEXT NOT NULL, "+KEY_QUESTION_L+" TEXT NOT NULL, "+KEY_OPTION_A_L+" TEXT NOT NULL, "
                +KEY_OPTION_B_L+" TEXT NOT NULL, "+KEY_OPTION_C_L+" TEXT NOT NULL, "+KEY_OPTION_D_L+" TEXT NOT NULL, "
                +KEY_ANSWER_L+" TEXT NOT NULL, "+KEY_EXPLANATION_L+" TEXT NOT NULL);";
        // Positional copy from LEARN_TABLE, which has the same nine columns in the same order as
        // the new table.
        String SQL_INSERT ="INSERT INTO " + tableName + " SELECT * FROM "+ LEARN_TABLE;


        myDatabase.execSQL(SQL_DELETE);
        myDatabase.execSQL(SQL_CREATE);
        myDatabase.execSQL(SQL_INSERT);

    }

    // delete all entries in learn table
    public void deleteLearnTable() throws SQLException {

        // Removes all learn rows but keeps the table; AUTOINCREMENT keeps its counter, so new row
        // ids continue after the highest one used.
        myDatabase.execSQL("delete from "+LEARN_TABLE);
    }

    // delete all entries in quiz table
    public void deleteAllEntry() throws SQLException {

        // Empties the quiz table only; named copies made by saveTable keep their rows.
        myDatabase.execSQL("delete from "+MAIN_TABLE);
    }

    // get records count of a table; closes the database afterwards
    public long getCount(String tableName) {

        // queryNumEntries runs a row count on the named table and returns 0 for an empty table.
        long count = DatabaseUtils.queryNumEntries(
                myDatabase, tableName);
        // Closes the database after counting, so open() must run again before any other call on
        // this object.
        myDatabase.close();

        return count;
    }

    // delete all entries in the named table
    public void deleteAllTable(String tableName) throws SQLException {

        // A null where clause deletes every row of the named table while keeping its schema.
        myDatabase.delete(tableName, null, null);
    }

    /**
     * Creates and upgrades the database tables
     */
    private static class DbHelper extends SQLiteOpenHelper {
        /**
         * Binds the helper to the QUIZ_2 file and version 1; the framework compares this version
         * with the stored one to decide on onCreate or onUpgrade.
         */
        public DbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }


        /**
         * Runs only when the database file has no schema yet, creating all seven fixed tables in
         * one pass.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {


            // The quiz table's column order here is the order saveTable copies by position, so
            // changing it also changes what those copies receive.
            db.execSQL("CREATE TABLE " + MAIN_TABLE +
                    " (" + KEY_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUESTION_NUMBER + " TEXT NOT NULL, " +
                    KEY_QUESTION + " TEXT NOT NULL, " + KEY_OPTION_A + " TEXT NOT NULL, " + KEY_OPTION_B + " TEXT NOT NULL, " +
                    KEY_OPTION_C + " TEXT NOT NULL, " + KEY_OPTION_D + " TEXT NOT NULL, " +
                    KEY_ANSWER + " TEXT NOT NULL, " +
                    KEY_EXPLANATION + " TEXT NOT NULL);");

            // Learn-table column order must stay in step with saveLearnTable, which copies from
            // this table by position.
            db.execSQL("CREATE TABLE " + LEARN_TABLE +
                    " (" + KEY_ROW_ID_L + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUESTION_NUMBER_L + " TEXT NOT NULL, " +
                    KEY_QUESTION_L + " TEXT NOT NULL, " + KEY_OPTION_A_L + " TEXT NOT NULL, " + KEY_OPTION_B_L + " TEXT NOT NULL, " +
                    KEY_OPTION_C_L + " TEXT NOT NULL, " + KEY_OPTION_D_L + " TEXT NOT NULL, " +
                    KEY_ANSWER_L + " TEXT NOT NULL, " +
                    KEY_EXPLANATION_L + " TEXT NOT NULL);");


            // IF NOT EXISTS matters on the upgrade path, where onCreate runs while this table
            // still exists.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + BOOKMARK_TABLE +
                    " (" + KEY_ROW_ID_B + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUESTION_NUMBER_B + " TEXT NOT NULL, " +
                    KEY_QUESTION_B + " TEXT NOT NULL, " + KEY_OPTION_A_B + " TEXT NOT NULL, " + KEY_OPTION_B_B + " TEXT NOT NULL, " +
                    KEY_OPTION_C_B + " TEXT NOT NULL, " + KEY_OPTION_D_B + " TEXT NOT NULL, " +
                    KEY_ANSWER_B + " TEXT NOT NULL, " + KEY_EXPLANATION_B + " TEXT NOT NULL);");


            // Score values are all text and NOT NULL, matching the strings SaveMyScore writes.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + MY_SCORE_TABLE +
                    " (" + KEY_ROW_ID_M + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_LEVEL_COMPLETED + " TEXT NOT NULL, " +
                    KEY_CORRECT + " TEXT NOT NULL, " + KEY_WRONG + " TEXT NOT NULL, " + KEY_SKIP + " TEXT NOT NULL);");

            db.execSQL("CREATE TABLE IF NOT EXISTS "+MY_ATTEMPT_TABLE+
                    " ("+KEY_ROW_ID_A+" INTEGER PRIMARY KEY AUTOINCREMENT, "+KEY_LEVEL+" TEXT NOT NULL, "+KEY_ATTEMPT+" TEXT NOT NULL);");

            // Uses row_id_l as its row id column, which getLevelTable relies on when it queries
            // this table.
            db.execSQL("CREATE TABLE IF NOT EXISTS "+MY_LEVEL_TABLE+
                    " ("+KEY_ROW_ID_L+" INTEGER PRIMARY KEY AUTOINCREMENT, "+KEY_LEVEL+" TEXT NOT NULL, "+KEY_TABLE+" TEXT NOT NULL);");

            // Plain CREATE TABLE works here because onUpgrade drops this table before calling
            // onCreate.
            db.execSQL("CREATE TABLE " + EXPLANATION_TABLE +
                    " (" + KEY_ROW_ID_E + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUESTION_NUMBER_E + " TEXT NOT NULL, " +
                    KEY_QUESTION_E + " TEXT NOT NULL, " + KEY_OPTION_A_E + " TEXT NOT NULL, " + KEY_OPTION_B_E + " TEXT NOT NULL, " +
                    KEY_OPTION_C_E + " TEXT NOT NULL, " + KEY_OPTION_D_E + " TEXT NOT NULL, " +
                    KEY_ANSWER_E + " TEXT NOT NULL, " +
                    KEY_USER_ANSWER_E + " TEXT NOT NULL, " +
                    KEY_EXPLANATION_E + " TEXT NOT NULL);");


        }

        /**
         * Runs when DATABASE_VERSION exceeds the stored version; the oldVersion and newVersion
         * values are not used.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Drop the quiz, learn and explanation tables and create them again.
            db.execSQL("DROP TABLE IF EXISTS " + MAIN_TABLE);
            // Learn and explanation tables are dropped as well, so their rows are lost on upgrade,
            // while bookmark, score, attempt and level rows, and tables made by saveTable, are
            // kept.
            db.execSQL("DROP TABLE IF EXISTS " + LEARN_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + EXPLANATION_TABLE);
            // Reusing onCreate rebuilds the three dropped tables; its IF NOT EXISTS tables are
            // left as they were.
            onCreate(db);
        }

    }
}
