package com.garvonix.quizpower;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonix.quizpower.dao.QuestionsDAO;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The quiz screen: one question at a time with four options. A tapped option is marked green when
 * right, red when wrong (the right one then turns green), Next moves on, and the score shows at
 * the end. QuizGK plays the set in the int extra "key" of the section in the String extra
 * "section" (the GK sets when absent); subclasses choose other questions through loadQuestions.
 */
public class QuizGK extends Activity implements View.OnClickListener {
    ArrayList<HashMap<String, String>> questions;
    int index = 0, right = 0, wrong = 0;
    /** The option the user tapped for the current question, or null while it is unanswered. */
    String userAnswer;

    TextView tvQuestionNo, tvQuestion;
    TextView[] options;
    ImageView bookmark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmark1);
        tvQuestionNo = (TextView) findViewById(R.id.tvQuestionNo);
        tvQuestion = (TextView) findViewById(R.id.tvQuestion);
        options = new TextView[]{(TextView) findViewById(R.id.tvOptionA), (TextView) findViewById(R.id.tvOptionB),
                (TextView) findViewById(R.id.tvOptionC), (TextView) findViewById(R.id.tvOptionD)};
        for (TextView option : options) {
            option.setOnClickListener(this);
        }
        bookmark = (ImageView) findViewById(R.id.bookmark);
        bookmark.setVisibility(View.GONE);
        findViewById(R.id.previous1).setVisibility(View.GONE);
        findViewById(R.id.next1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        questions = loadQuestions();
        showQuestion();
    }

    protected ArrayList<HashMap<String, String>> loadQuestions() {
        String section = getIntent().getStringExtra("section");
        return new QuestionsDAO(getPackageName()).getQuestions(section == null ? QuestionsDAO.GK : section,
                getIntent().getIntExtra("key", 0));
    }

    protected void showQuestion() {
        userAnswer = null;
        if (questions.isEmpty()) {
            tvQuestion.setText("There are no questions here yet.");
            for (TextView option : options) {
                option.setVisibility(View.GONE);
            }
            return;
        }
        HashMap<String, String> question = questions.get(index);
        tvQuestionNo.setText(progress());
        showOptions(tvQuestion, options, question);
    }

    /** The header line: the question's place and the score so far. */
    protected String progress() {
        return "Question " + (index + 1) + " / " + questions.size() + "    Score: " + right;
    }

    /** Shows a question and its four options, none of them marked. */
    static void showOptions(TextView tvQuestion, TextView[] options, HashMap<String, String> question) {
        tvQuestion.setText(question.get("question"));
        String[] keys = {"optionA", "optionB", "optionC", "optionD"};
        for (int i = 0; i < options.length; i++) {
            options[i].setText(question.get(keys[i]));
            options[i].setBackgroundResource(R.drawable.bg_btn2_hp);
        }
    }

    @Override
    public void onClick(View v) {
        if (userAnswer != null || questions.isEmpty()) {
            return;
        }
        HashMap<String, String> question = questions.get(index);
        String answer = question.get("answer");
        userAnswer = ((TextView) v).getText().toString();
        if (userAnswer.equals(answer)) {
            right++;
        } else {
            wrong++;
            v.setBackgroundColor(Color.rgb(229, 115, 115));
        }
        for (TextView option : options) {
            if (option.getText().toString().equals(answer)) {
                option.setBackground(getResources().getDrawable(R.drawable.green_bg));
            }
        }
        tvQuestionNo.setText(progress());
        onAnswered(question, userAnswer);
    }

    /** Called once for each question: with the tapped option, or with null when it is skipped. */
    protected void onAnswered(HashMap<String, String> question, String answer) {
    }

    void next() {
        if (questions.isEmpty()) {
            finish();
            return;
        }
        if (userAnswer == null) {
            onAnswered(questions.get(index), null);
        }
        if (index + 1 < questions.size()) {
            index++;
            showQuestion();
        } else {
            onQuizFinished();
        }
    }

    protected void onQuizFinished() {
        showResult("Quiz over", "Your score: " + right + " / " + questions.size());
    }

    void showResult(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }
}
