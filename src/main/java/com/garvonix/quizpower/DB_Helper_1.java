/*
 * Stores and reads quiz data in one SQLite database, with a separate set of tables for each
 * category. The category comes from SessionManager: each time the inner DbHelper is built (by
 * open, dropTables or createCategoryTables) it rewrites the static table-name fields, so methods
 * that use those fields work on the current category's tables, and all instances share the names.
 * The open helper creates no tables itself. createCategoryTables builds them, the Save methods
 * insert one row each, the get methods turn every row into a String-keyed map, and saveTable or
 * saveLearnTable copy the quiz or learn table into a named table. Call open, or one of the table
 * methods, before any read or write, since they all use myDatabase.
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

/**
 * Instances hold only the context and the last opened handle, while table names live in static
 * fields. Two instances opened under different categories therefore both use the names of
 * whichever was opened last.
 */
public  class DB_Helper_1
{
    /**
     * Column names of the per-category quiz table; they must match the CREATE statements in
     * createCategoryTables and saveTable, where the fourth option column is also named optionAD.
     */
    public static final String KEY_QUESTION_NUMBER = "question_no";
    public static final String KEY_QUESTION = "question";
    public static final String KEY_OPTION_A = "optionA";
    public static final String KEY_OPTION_B = "optionB";
    public static final String KEY_OPTION_C = "optionC";
    public static final String KEY_OPTION_D = "optionAD";
    public static final String KEY_ANSWER = "answer";
    public static final String KEY_EXPLANATION = "explanation";
    public static final String KEY_ROW_ID = "row_id";

    //Keys for Learn Table
    public static final String KEY_QUESTION_NUMBER_L = "question_no";
    public static final String KEY_QUESTION_L = "question";
    public static final String KEY_OPTION_A_L = "optionA";
    public static final String KEY_OPTION_B_L = "optionB";
    public static final String KEY_OPTION_C_L = "optionC";
    public static final String KEY_OPTION_D_L = "optionAD";
    public static final String KEY_ANSWER_L = "answer";
    public static final String KEY_EXPLANATION_L= "explanation";
    /**
     * The learn table reuses the quiz column names and differs only in this key column, so getData
     * cannot query learn tables and getLearnTable cannot query quiz tables (no such column).
     * MY_LEVEL_TABLE also uses row_id_l as its key.
     */
    public static final String KEY_ROW_ID_L = "row_id_l";


    /**
     * Bookmark columns carry a _b suffix on every name, the key column included.
     */
    public static final String KEY_QUESTION_NUMBER_B = "question_no_b";
    public static final String KEY_QUESTION_B = "question_b";
    public static final String KEY_OPTION_A_B = "optionA_b";
    public static final String KEY_OPTION_B_B = "optionB_b";
    public static final String KEY_OPTION_C_B = "optionC_b";
    public static final String KEY_OPTION_D_B = "optionAD_b";
    public static final String KEY_ANSWER_B = "answer_b";
    public static final String KEY_EXPLANATION_B = "explanation_b";
    public static final String KEY_ROW_ID_B = "row_id_b";

    /**
     * KEY_LEVEL names the level column in both the attempt table and the level table; KEY_ROW_ID_A
     * keys only the attempt table.
     */
    public static final String KEY_LEVEL = "level";
    public static final String KEY_ATTEMPT = "attempt";
    public static final String KEY_ROW_ID_A = "row_id_a";



    /**
     * Explanation rows hold a quiz row plus the answer the user gave, in user_answer_e.
     */
    public static final String KEY_QUESTION_NUMBER_E = "question_no_e";
    public static final String KEY_QUESTION_E = "question_e";
    public static final String KEY_OPTION_A_E = "optionA_e";
    public static final String KEY_OPTION_B_E = "optionB_e";
    public static final String KEY_OPTION_C_E = "optionC_e";
    public static final String KEY_OPTION_D_E = "optionAD_e";
    public static final String KEY_ANSWER_E = "answer_e";
    public static final String KEY_USER_ANSWER_E = "user_answer_e";
    public static final String KEY_EXPLANATION_E = "explanation_e";
    public static final String KEY_ROW_ID_E = "row_id_e";

    /**
     * Score columns; the counts are stored as TEXT, like every other non-key column here, so
     * callers pass and get back strings.
     */
    public static final String KEY_LEVEL_COMPLETED = "level_completed";
    public static final String KEY_CORRECT = "correct";
    public static final String KEY_WRONG = "wrong";
    public static final String KEY_SKIP = "skip";
    public static final String KEY_ROW_ID_M = "row_id_m";


    /**
     * Column of MY_LEVEL_TABLE that holds a table name, written by SaveLevelTable.
     */
    public static final String KEY_TABLE = "table_name";


    /**
     * Both are replaced on each open, dropTables or createCategoryTables call; a new helper is
     * made every time, and close only closes the latest one.
     */
    private DbHelper helper;
    private SQLiteDatabase myDatabase;
    private final Context myContext;
    /**
     * Category-specific table names; they stay null until the first DbHelper is constructed, and
     * each construction overwrites them for every instance.
     */
    public static String MAIN_TABLE;
    public static String MY_LEVEL_TABLE;
    public static String MY_ATTEMPT_TABLE;
    public static String BOOKMARK_TABLE;
    public static String EXPLANATION_TABLE;
    public static String LEARN_TABLE;
    public static String MY_SCORE_TABLE;

    /**
     * Passed to SQLiteOpenHelper each time DbHelper is built; when the version stored in the file
     * is lower than this value, opening the database calls onUpgrade.
     */
    public static String DATABASE_NAME="QUIZ_1";
    public static int DATABASE_VERSION=9;



    /**
     * Drops the quiz, learn and explanation tables of the given category, which are the three
     * tables createCategoryTables creates without IF NOT EXISTS. Building the helper also resets
     * the static names to the session category, which can differ from categoryID. Score, attempt,
     * level and bookmark tables are kept.
     */
    public void dropTables(String categoryID){
        helper = new DbHelper(myContext);
        myDatabase = helper.getWritableDatabase();

        // IF EXISTS lets this run for a category whose tables were never created without failing.
        myDatabase.execSQL("DROP TABLE IF EXISTS quiz_table_"+categoryID);
        myDatabase.execSQL("DROP TABLE IF EXISTS learn_table_"+categoryID);
        myDatabase.execSQL("DROP TABLE IF EXISTS explanation_table_"+categoryID);
    }


    /**
     * Creates the current session category's tables. The quiz, learn and explanation CREATE
     * statements throw if those tables already exist, so for a category that already has them
     * dropTables must run first with the same ID.
     */
    public void createCategoryTables(){
        helper = new DbHelper(myContext);
        myDatabase = helper.getWritableDatabase();
        myDatabase.execSQL("CREATE TABLE "+MAIN_TABLE+" (row_id INTEGER PRIMARY KEY AUTOINCREMENT, question_no TEXT NOT NULL, question TEXT NOT NULL, optionA TEXT NOT NULL, optionB TEXT NOT NULL, optionC TEXT NOT NULL, optionAD TEXT NOT NULL, answer TEXT NOT NULL, explanation TEXT NOT NULL);");
        myDatabase.execSQL("CREATE TABLE "+LEARN_TABLE+" (row_id_l INTEGER PRIMARY KEY AUTOINCREMENT, question_no TEXT NOT NULL, question TEXT NOT NULL, optionA TEXT NOT NULL, optionB TEXT NOT NULL, optionC TEXT NOT NULL, optionAD TEXT NOT NULL, answer TEXT NOT NULL, explanation TEXT NOT NULL);");
        // Bookmarks, scores, attempts and level records survive a dropTables then
        // createCategoryTables cycle, because these four use IF NOT EXISTS and dropTables never
        // drops them.
        myDatabase.execSQL("CREATE TABLE IF NOT EXISTS "+BOOKMARK_TABLE+" (row_id_b INTEGER PRIMARY KEY AUTOINCREMENT, question_no_b TEXT NOT NULL, question_b TEXT NOT NULL, optionA_b TEXT NOT NULL, optionB_b TEXT NOT NULL, optionC_b TEXT NOT NULL, optionAD_b TEXT NOT NULL, answer_b TEXT NOT NULL, explanation_b TEXT NOT NULL);");
        myDatabase.execSQL("CREATE TABLE IF NOT EXISTS "+MY_SCORE_TABLE+" (row_id_m INTEGER PRIMARY KEY AUTOINCREMENT, level_completed TEXT NOT NULL, correct TEXT NOT NULL, wrong TEXT NOT NULL, skip TEXT NOT NULL);");
        myDatabase.execSQL("CREATE TABLE IF NOT EXISTS "+MY_ATTEMPT_TABLE+" (row_id_a INTEGER PRIMARY KEY AUTOINCREMENT, level TEXT NOT NULL, attempt TEXT NOT NULL);");
        // The level table's key is row_id_l, the same name as the learn table's key, which is why
        // getLevelTable reads it with KEY_ROW_ID_L.
        myDatabase.execSQL("CREATE TABLE IF NOT EXISTS "+MY_LEVEL_TABLE+" (row_id_l INTEGER PRIMARY KEY AUTOINCREMENT, level TEXT NOT NULL, table_name TEXT NOT NULL);");
        myDatabase.execSQL("CREATE TABLE "+EXPLANATION_TABLE+" (row_id_e INTEGER PRIMARY KEY AUTOINCREMENT, question_no_e TEXT NOT NULL, question_e TEXT NOT NULL, optionA_e TEXT NOT NULL, optionB_e TEXT NOT NULL, optionC_e TEXT NOT NULL, optionAD_e TEXT NOT NULL, answer_e TEXT NOT NULL, user_answer_e TEXT NOT NULL, explanation_e TEXT NOT NULL);");
    }

    /**
     * Only opens the file and supplies table names; it defines no schema, so a fresh install has
     * no tables until createCategoryTables runs.
     */
    private static class DbHelper extends SQLiteOpenHelper
    {

        public DbHelper(Context context)
        {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            SessionManager sessionManager = new SessionManager(context);
            String categoryID = sessionManager.getCategoryID();
            Log.d("Category",""+categoryID);
            // Each name is a prefix plus the category ID: with ID 7 this gives quiz_table_7,
            // learn_table_7 and so on. A null ID gives quiz_table_null, because string
            // concatenation writes null as text.
            MAIN_TABLE = "quiz_table_" + categoryID;
            MY_LEVEL_TABLE = "my_level_table_" + categoryID;
            MY_ATTEMPT_TABLE = "my_attempt_table_" + categoryID;
            MY_SCORE_TABLE = "my_score_table_" + categoryID;
            BOOKMARK_TABLE = "bookmark_table_" + categoryID;
            EXPLANATION_TABLE = "explanation_table_" + categoryID;
            LEARN_TABLE = "learn_table_" + categoryID;


        }

        @Override
        public void onCreate(SQLiteDatabase db)
        {

        }

        /**
         * On a version change this calls the empty onCreate, so no table is changed or dropped and
         * existing category tables carry over as they are.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
            onCreate(db);
        }
    }

    /**
     * Stores the context only; no database is opened here.
     */
    public  DB_Helper_1(Context context)
    {
        myContext = context;
    }

    /**
     * Opens the database for writing, creating the file if needed, and refreshes the table names
     * from the session. Returns this so calls can be chained, as in new
     * DB_Helper_1(ctx).open().getBookmark().
     */
    public DB_Helper_1 open() throws SQLException
    {
        helper = new DbHelper(myContext);
        myDatabase = helper.getWritableDatabase();
        return this;
    }

    /**
     * Closes the helper from the most recent open or table method; before any of those have run,
     * helper is still null and this throws NullPointerException.
     */
    public void close()
    {
        helper.close();
    }

    /**
     * Appends one question to the current quiz table. Each argument fills a NOT NULL column, so a
     * null argument makes the insert fail.
     */
    public void SaveEntry( String question_no,String question,String optionA,String optionB,
                           String optionC,String optionD,String answer,String explanation)
    {
        ContentValues cv = new ContentValues();
        cv.put(KEY_QUESTION_NUMBER, question_no);
        cv.put(KEY_QUESTION, question);
        cv.put(KEY_OPTION_A, optionA);
        cv.put(KEY_OPTION_B, optionB);
        cv.put(KEY_OPTION_C, optionC);
        cv.put(KEY_OPTION_D, optionD);
        cv.put(KEY_ANSWER, answer);
        cv.put(KEY_EXPLANATION, explanation);
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, and this method returns
        // nothing, so callers cannot tell whether the row was stored.
        myDatabase.insert(MAIN_TABLE, null, cv);
    }

    /**
     * Same as SaveEntry but writes to the learn table, whose key column is row_id_l.
     */
    public void SaveLearnEntry( String question_no,String question,String optionA,String optionB,
                           String optionC,String optionD,String answer,String explanation)
    {
        ContentValues cv = new ContentValues();
        cv.put(KEY_QUESTION_NUMBER_L, question_no);
        cv.put(KEY_QUESTION_L, question);
        cv.put(KEY_OPTION_A_L, optionA);
        cv.put(KEY_OPTION_B_L, optionB);
        cv.put(KEY_OPTION_C_L, optionC);
        cv.put(KEY_OPTION_D_L, optionD);
        cv.put(KEY_ANSWER_L, answer);
        cv.put(KEY_EXPLANATION_L, explanation);
        myDatabase.insert(LEARN_TABLE, null, cv);
    }

    /**
     * Appends one score row; the level goes into level_completed and is read back by getMyScore
     * under the map key level.
     */
    public void SaveMyScore(String level,String correct,String wrong,String skip)
    {
        ContentValues cv = new ContentValues();
        cv.put(KEY_LEVEL_COMPLETED, level);
        cv.put(KEY_CORRECT, correct);
        cv.put(KEY_WRONG, wrong);
        cv.put(KEY_SKIP, skip);
        myDatabase.insert(MY_SCORE_TABLE, null, cv);
    }

    /**
     * Adds a bookmark row without checking for an existing bookmark with the same question number,
     * so saving twice stores two rows, and deleteEntryInBookmarkTable later removes both.
     */
    public void SaveBookmark( String question_no,String question,String optionA,String optionB,
                              String optionC,String optionD,String answer,String explanation)
    {
        ContentValues cv = new ContentValues();
        cv.put(KEY_QUESTION_NUMBER_B, question_no);
        cv.put(KEY_QUESTION_B, question);
        cv.put(KEY_OPTION_A_B, optionA);
        cv.put(KEY_OPTION_B_B, optionB);
        cv.put(KEY_OPTION_C_B, optionC);
        cv.put(KEY_OPTION_D_B, optionD);
        cv.put(KEY_ANSWER_B, answer);
        cv.put(KEY_EXPLANATION_B, explanation);
        myDatabase.insert(BOOKMARK_TABLE, null, cv);
    }

    /**
     * Appends a level and attempt pair; each call adds a new row, even for a level already
     * present.
     */
    public void SaveAttempt( String level,String attempt)
    {
        ContentValues cv = new ContentValues();
        cv.put(KEY_LEVEL, level);
        cv.put(KEY_ATTEMPT, attempt);
        myDatabase.insert(MY_ATTEMPT_TABLE, null, cv);
    }

    /**
     * Records a level together with a table name; getLevelTable returns these pairs under the keys
     * level and table.
     */
    public void SaveLevelTable( String level, String table)
    {
        ContentValues cv = new ContentValues();
        cv.put(KEY_LEVEL, level);
        cv.put(KEY_TABLE, table);
        myDatabase.insert(MY_LEVEL_TABLE, null, cv);
    }

    /**
     * Stores a reviewed question with the answer the user chose; in the argument list the user
     * answer comes before the explanation.
     */
    public void SaveExplanation( String question_no,String question,String optionA,String optionB,
                              String optionC,String optionD,String answer, String userAnswer,String explanation)
    {
        ContentValues cv = new ContentValues();
        cv.put(KEY_QUESTION_NUMBER_E, question_no);
        cv.put(KEY_QUESTION_E, question);
        cv.put(KEY_OPTION_A_E, optionA);
        cv.put(KEY_OPTION_B_E, optionB);
        cv.put(KEY_OPTION_C_E, optionC);
        cv.put(KEY_OPTION_D_E, optionD);
        cv.put(KEY_ANSWER_E, answer);
        cv.put(KEY_USER_ANSWER_E,userAnswer);
        cv.put(KEY_EXPLANATION_E, explanation);
        myDatabase.insert(EXPLANATION_TABLE, null, cv);
    }


    /**
     * Empties the explanation table but keeps its structure; no other table is touched.
     */
    public void deleteTable() throws SQLException
    {
        myDatabase.delete(EXPLANATION_TABLE, null, null);
    }

    /**
     * Reused by every get method. Each call assigns a fresh list, so a list returned earlier is
     * not altered by later calls.
     */
    ArrayList<HashMap<String,String>> arrayList;
    /**
     * Reads every row of the named table into maps and reorders the four options. The table must
     * have the quiz layout with a row_id key, such as MAIN_TABLE or a copy made by saveTable. The
     * optionAD column comes back under the key optionD.
     */
    public ArrayList<HashMap<String, String>> getData(String table)
    {
        arrayList=new ArrayList<HashMap<String,String>>();
        String[] columns = new String[]
                {
                        KEY_ROW_ID,
                        KEY_QUESTION_NUMBER,
                        KEY_QUESTION,
                        KEY_OPTION_A,
                        KEY_OPTION_B,
                        KEY_OPTION_C,
                        KEY_OPTION_D,
                        KEY_ANSWER,
                        KEY_EXPLANATION
                };

        // Null selection and order arguments return all rows, in no defined order.
        Cursor c = myDatabase.query(table, columns, null, null, null,null,null);
        int iRow = c.getColumnIndex(KEY_ROW_ID);
        int iQuestionno = c.getColumnIndex(KEY_QUESTION_NUMBER);
        int iQuestion = c.getColumnIndex(KEY_QUESTION);
        int iAOption = c.getColumnIndex(KEY_OPTION_A);
        int iBOption = c.getColumnIndex(KEY_OPTION_B);
        int iCOption = c.getColumnIndex(KEY_OPTION_C);
        int iDOption = c.getColumnIndex(KEY_OPTION_D);
        int iAnswer = c.getColumnIndex(KEY_ANSWER);
        int iExplaination = c.getColumnIndex(KEY_EXPLANATION);

        // On an empty result moveToFirst finds no row and isAfterLast is already true, so the loop
        // body never runs and an empty list is returned.
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
        {
            String srow_id=c.getString(iRow);
            String squestion_number=c.getString(iQuestionno);
            String squestion=c.getString(iQuestion);
            String soption_a=c.getString(iAOption);
            String soption_b=c.getString(iBOption);
            String soption_c=c.getString(iCOption);
            String soption_d=c.getString(iDOption);
            String sanswer=c.getString(iAnswer);
            String sexplaination=c.getString(iExplaination);

            try
            {
                HashMap<String, String> hashMap=new HashMap<String, String>();
                hashMap.put("row_id",srow_id);
                hashMap.put("question_no",squestion_number);
                hashMap.put("question",squestion);
                // Shuffle the options into one of four fixed orders
                Random random=new Random();
                // nextInt(4) yields 0 to 3, so range is 1 to 4 and exactly one branch below runs.
                int range=random.nextInt(4)+1;


                // Each branch is a fixed permutation. For range 2, stored options A, B, C, D = w,
                // x, y, z come out as optionA=x, optionB=w, optionC=z, optionD=y. No branch leaves
                // all four options in place.
                if(range==1)
                {
                    hashMap.put("optionA",soption_c);
                    hashMap.put("optionB",soption_d);
                    hashMap.put("optionC",soption_a);
                    hashMap.put("optionD",soption_b);
                }
                else if(range==2)
                {
                    hashMap.put("optionA",soption_b);
                    hashMap.put("optionB",soption_a);
                    hashMap.put("optionC",soption_d);
                    hashMap.put("optionD",soption_c);
                }
                else if(range==3)
                {
                    hashMap.put("optionA",soption_c);
                    hashMap.put("optionB",soption_b);
                    hashMap.put("optionC",soption_d);
                    hashMap.put("optionD",soption_a);
                }
                else if(range==4)
                {
                    hashMap.put("optionA",soption_d);
                    hashMap.put("optionB",soption_a);
                    hashMap.put("optionC",soption_b);
                    hashMap.put("optionD",soption_c);
                }
                // The answer is copied unchanged while the options move, so it keeps its meaning
                // only when compared with option text, not with a slot letter.
                hashMap.put("answer",sanswer);
                hashMap.put("explanation",sexplaination);


                arrayList.add(hashMap);

            }
            catch (NullPointerException e)
            {
                Log.d("Exception","DB Helper");
            }
        }
        c.close();
        return arrayList;

    }



    /**
     * Returns every bookmark under the same map keys as getData, with the _b suffixes dropped and
     * the options in stored order.
     */
    public ArrayList<HashMap<String,String>> getBookmark()
    {
        arrayList=new ArrayList<HashMap<String,String>>();
        String[] columns = new String[]
                {
                        KEY_ROW_ID_B,
                        KEY_QUESTION_NUMBER_B,
                        KEY_QUESTION_B,
                        KEY_OPTION_A_B,
                        KEY_OPTION_B_B,
                        KEY_OPTION_C_B,
                        KEY_OPTION_D_B,
                        KEY_ANSWER_B,
                        KEY_EXPLANATION_B
                };

        Cursor c = myDatabase.query(BOOKMARK_TABLE, columns, null, null, null,null,null);
        int iRow = c.getColumnIndex(KEY_ROW_ID_B);
        int iQuestionno = c.getColumnIndex(KEY_QUESTION_NUMBER_B);
        int iQuestion = c.getColumnIndex(KEY_QUESTION_B);
        int iAOption = c.getColumnIndex(KEY_OPTION_A_B);
        int iBOption = c.getColumnIndex(KEY_OPTION_B_B);
        int iCOption = c.getColumnIndex(KEY_OPTION_C_B);
        int iDOption = c.getColumnIndex(KEY_OPTION_D_B);
        int iAnswer = c.getColumnIndex(KEY_ANSWER_B);
        int iExplaination = c.getColumnIndex(KEY_EXPLANATION_B);


        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
        {
            String srow_id=c.getString(iRow);
            String squestion_number=c.getString(iQuestionno);
            String squestion=c.getString(iQuestion);
            String soption_a=c.getString(iAOption);
            String soption_b=c.getString(iBOption);
            String soption_c=c.getString(iCOption);
            String soption_d=c.getString(iDOption);
            String sanswer=c.getString(iAnswer);
            String sexplaination=c.getString(iExplaination);
            try
            {
                HashMap<String, String> hashMap=new HashMap<String, String>();
                hashMap.put("row_id",srow_id);
                hashMap.put("question_no",squestion_number);
                hashMap.put("question",squestion);
                hashMap.put("optionA",soption_a);
                hashMap.put("optionB",soption_b);
                hashMap.put("optionC",soption_c);
                hashMap.put("optionD",soption_d);
                hashMap.put("answer",sanswer);
                hashMap.put("explanation",sexplaination);
                arrayList.add(hashMap);

            }
            catch (NullPointerException e)
            {
                Log.d("Exception","DB Helper");
            }
        }
        c.close();
        return arrayList;

    }


    /**
     * Returns every explanation row under getData's map keys plus user_answer, with the options in
     * stored order.
     */
    public ArrayList<HashMap<String,String>> getExplanation()
    {
        arrayList=new ArrayList<HashMap<String,String>>();

        String[] columns = new String[]
                {
                        KEY_ROW_ID_E,
                        KEY_QUESTION_NUMBER_E,
                        KEY_QUESTION_E,
                        KEY_OPTION_A_E,
                        KEY_OPTION_B_E,
                        KEY_OPTION_C_E,
                        KEY_OPTION_D_E,
                        KEY_ANSWER_E,
                        KEY_USER_ANSWER_E,
                        KEY_EXPLANATION_E

                };

        Cursor c = myDatabase.query(EXPLANATION_TABLE, columns, null, null, null,null,null);
        int iRow = c.getColumnIndex(KEY_ROW_ID_E);
        int iQuestionno = c.getColumnIndex(KEY_QUESTION_NUMBER_E);
        int iQuestion = c.getColumnIndex(KEY_QUESTION_E);
        int iAOption = c.getColumnIndex(KEY_OPTION_A_E);
        int iBOption = c.getColumnIndex(KEY_OPTION_B_E);
        int iCOption = c.getColumnIndex(KEY_OPTION_C_E);
        int iDOption = c.getColumnIndex(KEY_OPTION_D_E);
        int iAnswer = c.getColumnIndex(KEY_ANSWER_E);
        int iuserAnswer = c.getColumnIndex(KEY_USER_ANSWER_E);
        int iExplaination = c.getColumnIndex(KEY_EXPLANATION_E);


        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
        {
            String srow_id=c.getString(iRow);
            String squestion_number=c.getString(iQuestionno);
            String squestion=c.getString(iQuestion);
            String soption_a=c.getString(iAOption);
            String soption_b=c.getString(iBOption);
            String soption_c=c.getString(iCOption);
            String soption_d=c.getString(iDOption);
            String sanswer=c.getString(iAnswer);
            String suseranswer=c.getString(iuserAnswer);
            String sexplaination=c.getString(iExplaination);
            try
            {
                HashMap<String, String> hashMap=new HashMap<String, String>();
                hashMap.put("row_id",srow_id);
                hashMap.put("question_no",squestion_number);
                hashMap.put("question",squestion);
                hashMap.put("optionA",soption_a);
                hashMap.put("optionB",soption_b);
                hashMap.put("optionC",soption_c);
                hashMap.put("optionD",soption_d);
                hashMap.put("answer",sanswer);
                hashMap.put("user_answer",suseranswer);
                hashMap.put("explanation",sexplaination);


                arrayList.add(hashMap);

            }
            catch (NullPointerException e)
            {
                Log.d("Exception","DB Helper");
            }
        }
        c.close();
        return arrayList;

    }



    /**
     * Like getData, but for tables with the learn layout (key row_id_l), such as LEARN_TABLE or a
     * copy made by saveLearnTable, and without reordering options. The key column is still
     * returned under row_id.
     */
    public ArrayList<HashMap<String,String>> getLearnTable(String table)
    {
        arrayList=new ArrayList<HashMap<String,String>>();

        String[] columns = new String[]
        {
                KEY_ROW_ID_L,
                KEY_QUESTION_NUMBER_L,
                KEY_QUESTION_L,
                KEY_OPTION_A_L,
                KEY_OPTION_B_L,
                KEY_OPTION_C_L,
                KEY_OPTION_D_L,
                KEY_ANSWER_L,
                KEY_EXPLANATION_L

        };

        Cursor c = myDatabase.query(table, columns, null, null, null,null,null);
        int iRow = c.getColumnIndex(KEY_ROW_ID_L);
        int iQuestionno = c.getColumnIndex(KEY_QUESTION_NUMBER_L);
        int iQuestion = c.getColumnIndex(KEY_QUESTION_L);
        int iAOption = c.getColumnIndex(KEY_OPTION_A_L);
        int iBOption = c.getColumnIndex(KEY_OPTION_B_L);
        int iCOption = c.getColumnIndex(KEY_OPTION_C_L);
        int iDOption = c.getColumnIndex(KEY_OPTION_D_L);
        int iAnswer = c.getColumnIndex(KEY_ANSWER_L);
        int iExplaination = c.getColumnIndex(KEY_EXPLANATION_L);


        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
        {
            String srow_id=c.getString(iRow);
            String squestion_number=c.getString(iQuestionno);
            String squestion=c.getString(iQuestion);
            String soption_a=c.getString(iAOption);
            String soption_b=c.getString(iBOption);
            String soption_c=c.getString(iCOption);
            String soption_d=c.getString(iDOption);
            String sanswer=c.getString(iAnswer);
            String sexplaination=c.getString(iExplaination);
            try
            {
                HashMap<String, String> hashMap=new HashMap<String, String>();
                hashMap.put("row_id",srow_id);
                hashMap.put("question_no",squestion_number);
                hashMap.put("question",squestion);
                hashMap.put("optionA",soption_a);
                hashMap.put("optionB",soption_b);
                hashMap.put("optionC",soption_c);
                hashMap.put("optionD",soption_d);
                hashMap.put("answer",sanswer);
                hashMap.put("explanation",sexplaination);


                arrayList.add(hashMap);

            }
            catch (NullPointerException e)
            {
                Log.d("Exception","DB Helper");
            }
        }
        c.close();
        return arrayList;

    }


    /**
     * Deletes every bookmark whose question number equals question_no, so duplicates from repeated
     * SaveBookmark calls all go at once.
     */
    public void deleteEntryInBookmarkTable(String question_no)
            throws SQLException
    {
        // A null question number matches no row
        if (question_no == null)
        {
            return;
        }
        // The value is bound to the ? placeholder rather than joined into the SQL, so quotes in a
        // question number need no escaping.
        String where = KEY_QUESTION_NUMBER_B + "=?";

        myDatabase.delete(BOOKMARK_TABLE, where, new String[]{question_no});
    }

    /**
     * Returns all score rows, with level_completed exposed under the key level.
     */
    public ArrayList<HashMap<String,String>> getMyScore()
    {
        arrayList=new ArrayList<HashMap<String,String>>();
        String[] columns = new String[]
                {
                        KEY_ROW_ID_M,
                        KEY_LEVEL_COMPLETED,
                        KEY_CORRECT,
                        KEY_WRONG,
                        KEY_SKIP
                };

        Cursor c = myDatabase.query(MY_SCORE_TABLE, columns, null, null, null,null,null);
        int iRow = c.getColumnIndex(KEY_ROW_ID_M);
        int iLevel = c.getColumnIndex(KEY_LEVEL_COMPLETED);
        int iCorrect = c.getColumnIndex(KEY_CORRECT);
        int iWrong = c.getColumnIndex(KEY_WRONG);
        int iSkip = c.getColumnIndex(KEY_SKIP);


        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
        {
            String srow_id=c.getString(iRow);
            String slevel=c.getString(iLevel);
            String scorrect=c.getString(iCorrect);
            String swrong=c.getString(iWrong);
            String sskip=c.getString(iSkip);

            try
            {
                HashMap<String, String> hashMap=new HashMap<String, String>();
                hashMap.put("row_id",srow_id);
                hashMap.put("level",slevel);
                hashMap.put("correct",scorrect);
                hashMap.put("wrong",swrong);
                hashMap.put("skip",sskip);
                arrayList.add(hashMap);

            }
            catch (NullPointerException e)
            {
                Log.d("Exception","DB Helper");
            }
        }
        c.close();
        return arrayList;

    }

    /**
     * Returns all attempt rows as maps with the keys row_id, level and attempt.
     */
    public ArrayList<HashMap<String,String>> getMyAttempt()
    {
        arrayList=new ArrayList<HashMap<String,String>>();
        String[] columns = new String[]
                {
                        KEY_ROW_ID_A,
                        KEY_LEVEL,
                        KEY_ATTEMPT

                };

        Cursor c = myDatabase.query(MY_ATTEMPT_TABLE, columns, null, null, null,null,null);
        int iRow = c.getColumnIndex(KEY_ROW_ID_A);
        int iLevel = c.getColumnIndex(KEY_LEVEL);
        int iAttempt = c.getColumnIndex(KEY_ATTEMPT);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
        {
            String srow_id=c.getString(iRow);
            String slevel=c.getString(iLevel);
            String sattempt=c.getString(iAttempt);

            try
            {
                HashMap<String, String> hashMap=new HashMap<String, String>();
                hashMap.put("row_id",srow_id);
                hashMap.put("level",slevel);
                hashMap.put("attempt",sattempt);
                arrayList.add(hashMap);

            }
            catch (NullPointerException e)
            {
                Log.d("Exception","DB Helper");
            }
        }
        c.close();
        return arrayList;

    }

    /**
     * Returns all level and table-name pairs, with the table name under the key table.
     */
    public ArrayList<HashMap<String,String>> getLevelTable()
    {
        arrayList=new ArrayList<HashMap<String,String>>();
        String[] columns = new String[]
                {
                        KEY_ROW_ID_L,
                        KEY_LEVEL,
                        KEY_TABLE

                };

        Cursor c = myDatabase.query(MY_LEVEL_TABLE, columns, null, null, null,null,null);
        int iRow = c.getColumnIndex(KEY_ROW_ID_L);
        int iLevel = c.getColumnIndex(KEY_LEVEL);
        int iTable = c.getColumnIndex(KEY_TABLE);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
        {
            String srow_id=c.getString(iRow);
            String slevel=c.getString(iLevel);
            String stable=c.getString(iTable);

            try
            {
                HashMap<String, String> hashMap=new HashMap<String, String>();
                hashMap.put("row_id",srow_id);
                hashMap.put("level",slevel);
                hashMap.put("table",stable);
                arrayList.add(hashMap);

            }
            catch (NullPointerException e)
            {
                Log.d("Exception","DB Helper");
            }
        }
        c.close();
        return arrayList;

    }


    /**
     * Replaces tableName with a copy of the current quiz table. Any existing table of that name is
     * dropped with its rows, recreated with the quiz layout, then filled from MAIN_TABLE. The name
     * is joined into the SQL unquoted, so it must be a plain identifier.
     */
    public void saveTable(String tableName)
    {
        myDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);
        myDatabase.execSQL("CREATE TABLE "+tableName+" (row_id INTEGER PRIMARY KEY AUTOINCREMENT, question_no TEXT NOT NULL, question TEXT NOT NULL, optionA TEXT NOT NULL, optionB TEXT NOT NULL, optionC TEXT NOT NULL, optionAD TEXT NOT NULL, answer TEXT NOT NULL, explanation TEXT NOT NULL);");
        // SELECT * copies columns by position. This works because the new table has the same
        // columns in the same order as MAIN_TABLE, and row_id values are copied too, so the copy
        // keeps the original IDs.
        myDatabase.execSQL("INSERT INTO " + tableName + " SELECT * FROM "+MAIN_TABLE);

    }

    /**
     * Same as saveTable for the learn table, giving a copy that getLearnTable can read.
     */
    public void saveLearnTable(String tableName)
    {
        myDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);
        myDatabase.execSQL("CREATE TABLE "+tableName+" (row_id_l INTEGER PRIMARY KEY AUTOINCREMENT, question_no TEXT NOT NULL, question TEXT NOT NULL, optionA TEXT NOT NULL, optionB TEXT NOT NULL, optionC TEXT NOT NULL, optionAD TEXT NOT NULL, answer TEXT NOT NULL, explanation TEXT NOT NULL);");
        myDatabase.execSQL("INSERT INTO " + tableName + " SELECT * FROM "+LEARN_TABLE);

    }


    /**
     * Removes all learn rows but keeps the table. With AUTOINCREMENT, rows added afterwards get
     * IDs above the highest ever used instead of starting again at 1.
     */
    public void deleteLearnTable() throws SQLException {

        myDatabase.execSQL("delete from " + LEARN_TABLE);
    }


    /**
     * Removes all rows from the current quiz table; copies made by saveTable are separate tables
     * and keep their rows.
     */
    public void deleteAllEntry() throws SQLException
    {
        String du = "delete from " + MAIN_TABLE;
        myDatabase.execSQL(du);
    }

    /**
     * Counts the rows of any named table. It closes myDatabase before returning, so open must be
     * called again before any other read or write on this instance; otherwise those calls throw
     * IllegalStateException.
     */
    public long getCount(String table) {

        long count = DatabaseUtils.queryNumEntries(myDatabase, table);
        myDatabase.close();
        return count;
    }



    /**
     * Deletes every row of the named table without dropping it; unlike the other delete methods,
     * it takes the table name from the caller.
     */
    public void deleteAllTable(String tablename) throws SQLException{

        myDatabase.delete(tablename,null, null);
    }
}
