package com.garvonix.quizpower.bean;

import android.content.SharedPreferences;

import com.garvonix.quizpower.MenuHomeScreenActivity;

/**
 * Progress of the home screen's quiz levels game, kept in the preferences MenuHomeScreenActivity
 * hands over, under the keys it declares. A new player starts at level 1 with no score.
 */
public class GameData {
    private final SharedPreferences prefs;

    /** name is the app's preference key, MenuHomeScreenActivity.myshareprefkey; the progress keys need no prefix. */
    public GameData(SharedPreferences prefs, String name) {
        this.prefs = prefs;
    }

    public int getLevel() {
        return prefs.getInt(MenuHomeScreenActivity.LEVEL, 1);
    }

    public int getLastLevelScore() {
        return prefs.getInt(MenuHomeScreenActivity.LAST_LEVEL_SCORE, 0);
    }

    public int getTotalScore() {
        return prefs.getInt(MenuHomeScreenActivity.TOTAL_SCORE, 0);
    }

    public boolean isLastLevelCompleted() {
        return prefs.getBoolean(MenuHomeScreenActivity.IS_LAST_LEVEL_COMPLETED, false);
    }

    /**
     * Records a played level: its right answers count towards the total score, and a passed level
     * moves the game on to the next one.
     */
    public void saveLevelResult(int rightAnswers, boolean passed) {
        int level = getLevel();
        prefs.edit()
                .putInt(MenuHomeScreenActivity.LAST_LEVEL_SCORE, rightAnswers)
                .putInt(MenuHomeScreenActivity.TOTAL_SCORE, getTotalScore() + rightAnswers)
                .putBoolean(MenuHomeScreenActivity.IS_LAST_LEVEL_COMPLETED, passed)
                .putInt(MenuHomeScreenActivity.LEVEL, passed ? level + 1 : level)
                .apply();
    }
}
