/*
 * The game fragment for one level. onCreateView hides the host's menu layout, reads GameData and
 * the host's settings, loads the GAME questions for the current level and shows the first one.
 * onClick marks the tapped option, gives vibration and tone feedback as the settings allow, then
 * posts nextQuestion through the handler after a short delay. nextQuestion either shows the next
 * question or saves the result and swaps in the completed screen. The fields index, right and
 * answered hold the play's state between these calls.
 */
package com.garvonix.quizpower;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvonix.quizpower.bean.GameData;
import com.garvonix.quizpower.dao.QuestionsDAO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The quiz levels game, shown by MenuHomeScreenActivity in R.id.fragment_container over its menu.
 * It plays the questions of the level GameData holds; a tapped option is marked right or wrong,
 * then the next question follows. After the last one the level's result is saved and
 * QuizCompletedActivity takes its place. A level is passed with at least half the answers right.
 */
public class QuizPlayActivity extends Fragment implements View.OnClickListener {
    /**
     * The host implements this. The close icon calls it with false.
     */
    public interface Listener {
        void onStartGameRequested(boolean hardMode);
    }

    /**
     * One second between a tap and the next question, so the right and wrong marks stay visible.
     */
    static final long NEXT_QUESTION_DELAY = 1000L;

    private Listener mListener;
    /**
     * Runnables posted here run on the thread that created the fragment. The close button clears
     * any that are still waiting.
     */
    private final Handler handler = new Handler();
    private MenuHomeScreenActivity activity;
    private GameData gameData;
    private SharedPreferences settings;
    private ArrayList<HashMap<String, String>> questions;
    private int index, right;
    private boolean answered;
    private TextView tvLevel, tvQuestion;
    private TextView[] options;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quiz_play, container, false);
        activity = (MenuHomeScreenActivity) getActivity();
        // Hides the host's menu so only the game shows in the fragment container.
        activity.findViewById(R.id.linearLayout1).setVisibility(View.GONE);
        gameData = activity.getGameData();
        settings = activity.getSharedPreferences(MenuHomeScreenActivity.PREFS_NAME, Context.MODE_PRIVATE);
        tvLevel = (TextView) view.findViewById(R.id.tvLevel);
        tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
        options = new TextView[]{(TextView) view.findViewById(R.id.tvOptionA), (TextView) view.findViewById(R.id.tvOptionB),
                (TextView) view.findViewById(R.id.tvOptionC), (TextView) view.findViewById(R.id.tvOptionD)};
        for (TextView option : options) {
            option.setOnClickListener(this);
        }
        view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing pending posts stops a delayed nextQuestion from running after close,
                // which would otherwise save a result and swap fragments.
                handler.removeCallbacksAndMessages(null);
                mListener.onStartGameRequested(false);
            }
        });
        // The list is empty when GameData's level has no questions, and showQuestion treats that
        // as having finished every level.
        questions = new QuestionsDAO(activity.getPackageName()).getQuestions(QuestionsDAO.GAME, gameData.getLevel());
        index = 0;
        right = 0;
        showQuestion();
        return view;
    }

    private void showQuestion() {
        // Resetting the flag lets the new question accept exactly one tap.
        answered = false;
        if (questions.isEmpty()) {
            tvLevel.setText("Well done!");
            tvQuestion.setText("You have completed every level.");
            for (TextView option : options) {
                option.setVisibility(View.GONE);
            }
            return;
        }
        HashMap<String, String> question = questions.get(index);
        tvLevel.setText("Level " + gameData.getLevel() + "    Question " + (index + 1) + " / " + questions.size());
        QuizGK.showOptions(tvQuestion, options, question);
    }

    @Override
    public void onClick(View v) {
        // Taps during the delay are ignored, so one question cannot be scored twice or post two
        // nextQuestion calls.
        if (answered) {
            return;
        }
        answered = true;
        // The tapped option's text is compared with "answer", so an answer counts only when it
        // matches an option's text exactly.
        boolean isRight = ((TextView) v).getText().toString().equals(questions.get(index).get("answer"));
        if (isRight) {
            right++;
            v.setBackground(getResources().getDrawable(R.drawable.green_bg));
        } else {
            v.setBackgroundColor(Color.rgb(229, 115, 115));
            // Vibration and sound default to on when the setting was never saved.
            if (settings.getBoolean(MenuHomeScreenActivity.VIBRATION, true)) {
                ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(300);
            }
        }
        if (settings.getBoolean(MenuHomeScreenActivity.SOUND_EFFECT, true)) {
            // A new tone generator is made on each tap, at volume 80 of 100, and plays for 200 ms.
            new ToneGenerator(AudioManager.STREAM_MUSIC, 80)
                    .startTone(isRight ? ToneGenerator.TONE_PROP_ACK : ToneGenerator.TONE_PROP_NACK, 200);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextQuestion();
            }
        }, NEXT_QUESTION_DELAY);
    }

    private void nextQuestion() {
        // With 5 questions, answering indices 0 to 3 moves on, and answering index 4 ends the
        // level.
        if (index + 1 < questions.size()) {
            index++;
            showQuestion();
            return;
        }
        // A level passes when at least half its answers are right: 3 of 5 gives 6 >= 5, so it
        // passes.
        gameData.saveLevelResult(right, right * 2 >= questions.size());
        // Pops the top back-stack entry, then replaces the container's fragment with the completed
        // screen and records that as a new back-stack entry.
        activity.getSupportFragmentManager().popBackStack();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, activity.getQuizCompletedFragment())
                .addToBackStack("tag")
                .commit();
    }
}
