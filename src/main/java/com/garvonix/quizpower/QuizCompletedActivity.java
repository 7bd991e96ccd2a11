/*
 * A fragment that shows the last level's result from the host MenuHomeScreenActivity's GameData
 * and passes the Play again and Home taps on to a Listener. The host must be a
 * MenuHomeScreenActivity, and setListener must be called before a button is tapped, because the
 * clicks call mListener directly.
 */
package com.garvonix.quizpower;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvonix.quizpower.bean.GameData;

/**
 * The result of a played level: its right answers and the total score, with Play again and Home.
 */
public class QuizCompletedActivity extends Fragment {
    /**
     * The callbacks the host implements for the two buttons.
     */
    public interface Listener {
        void playAgain();

        void displyHomeScreen();
    }

    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quiz_completed, container, false);
        // The text is built once, when the view is created, from GameData as it stands at that
        // moment, after QuizPlayActivity has saved the level result.
        GameData gameData = ((MenuHomeScreenActivity) getActivity()).getGameData();
        ((TextView) view.findViewById(R.id.tvResult)).setText((gameData.isLastLevelCompleted() ? "Level passed!" : "Level not passed, try again.")
                + "\nRight answers: " + gameData.getLastLevelScore());
        ((TextView) view.findViewById(R.id.tvTotalScore)).setText("Total score: " + gameData.getTotalScore());
        view.findViewById(R.id.btnPlayAgain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.playAgain();
            }
        });
        view.findViewById(R.id.btnHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.displyHomeScreen();
            }
        });
        return view;
    }
}
