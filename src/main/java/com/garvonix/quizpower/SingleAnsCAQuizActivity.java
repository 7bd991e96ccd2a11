package com.garvonix.quizpower;

import com.garvonix.quizpower.dao.QuestionsDAO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Plays one current-affairs level on the quiz screen. The int extra "level_no" is the 0-based
 * place of the level in the local level list.
 */
public class SingleAnsCAQuizActivity extends QuizGK {
    @Override
    protected ArrayList<HashMap<String, String>> loadQuestions() {
        QuestionsDAO questionsDAO = new QuestionsDAO(getPackageName());
        int position = getIntent().getIntExtra("level_no", 0);
        int level = questionsDAO.getTotalSingleAnswareCAquestionLevel().get(position).getLevelNo();
        return questionsDAO.getQuestions(QuestionsDAO.CURRENT_AFFAIRS, level);
    }
}
