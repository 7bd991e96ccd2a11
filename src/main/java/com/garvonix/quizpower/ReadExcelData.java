package com.garvonix.quizpower;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads rows from assets/sample.csv into the database through DB_Helper_1, then logs the question
 * and answer of each row of the category's quiz table.
 */
public class ReadExcelData extends AppCompatActivity {
    Context context;
    DB_Helper_1 db_helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.readexcel);
        initialize();
    }

    public void initialize() {
        context = this;
        db_helper = new DB_Helper_1(context);
        AssetManager assetManager = context.getAssets();
        try {
            InputStream inputStream = assetManager.open("sample.csv");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                String line;
                db_helper.open();
                try {
                    while ((line = bufferedReader.readLine()) != null) {
                        // This is a plain comma split with no quoting. A line needs at least eight
                        // fields: question, four options, answer, id, explanation; a blank or
                        // shorter line is skipped. A comma inside a field shifts the columns, and
                        // fields past the eighth are ignored.
                        String[] str = line.split(",");
                        if (str.length < 8) {
                            continue;
                        }
                        String question = str[0].trim();
                        String option1 = str[1].trim();
                        String option2 = str[2].trim();
                        String option3 = str[3].trim();
                        String option4 = str[4].trim();
                        String answer = str[5].trim();
                        String id = str[6].trim();
                        String explanation = str[7].trim();
                        db_helper.SaveEntry(id, question, option1, option2, option3, option4, answer, explanation);
                    }
                    // close is reached only when every line is read without an exception.
                    db_helper.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bufferedReader.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs whether or not the import above succeeded.
        readData();
    }

    public void readData() {
        try {
            db_helper.open();
            ArrayList<HashMap<String, String>> arrayList = db_helper.getData(DB_Helper_1.MAIN_TABLE);
            for(int i=0;i<arrayList.size();i++){
                HashMap<String,String> hms = arrayList.get(i);
                Log.d("Question",""+hms.get("question"));
                Log.d("answer",""+hms.get("answer"));
            }
            db_helper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
