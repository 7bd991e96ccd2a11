/*
 * Lists the GAME section's levels from QuestionsDAO through AllListCAadaptor. A tap reads that
 * level's questions and shows them in a dialog titled with the level name, each numbered and
 * followed by its answer.
 */
package com.garvonix.quizpower;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garvonix.quizpower.bean.CurrentAffairsLevelInfo;
import com.garvonix.quizpower.dao.QuestionsDAO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Learn: the levels of the question store; a tapped level shows its questions with their answers.
 */
public class LevelActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_level);
        final QuestionsDAO questionsDAO = new QuestionsDAO(getPackageName());
        // This one list feeds both the adapter and the click handler, so a click position indexes
        // the same level that was drawn in that row.
        final ArrayList<CurrentAffairsLevelInfo> levels = questionsDAO.getLevels(QuestionsDAO.GAME);
        ListView listView = (ListView) findViewById(R.id.list);
        // The adapter only ever uses the first image of this array.
        listView.setAdapter(new AllListCAadaptor(this, levels, CALevelActivity.prgmImages));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StringBuilder text = new StringBuilder();
                int number = 1;
                // Questions are read again on each tap, looked up by the level's number rather
                // than its row position. A level with two questions builds "1. Q1\nAnswer:
                // A1\n\n2. Q2\nAnswer: A2\n\n".
                for (HashMap<String, String> question : questionsDAO.getQuestions(QuestionsDAO.GAME, levels.get(position).getLevelNo())) {
                    text.append(number++).append(". ").append(question.get("question"))
                            .append("\nAnswer: ").append(question.get("answer")).append("\n\n");
                }
                // trim drops the trailing blank lines. A level with no questions gives an empty
                // message, so the dialog shows only its title and OK.
                new AlertDialog.Builder(LevelActivity.this)
                        .setTitle(levels.get(position).getLevelName())
                        .setMessage(text.toString().trim())
                        .setPositiveButton("OK", null)
                        .show();
            }
        });
    }
}
