package com.garvonix.quizpower.bean;

/**
 * One level of a question set: its number and its name.
 */
public class CurrentAffairsLevelInfo {
    private final int levelNo;
    private final String levelName;

    public CurrentAffairsLevelInfo(int levelNo, String levelName) {
        this.levelNo = levelNo;
        this.levelName = levelName;
    }

    public int getLevelNo() {
        return levelNo;
    }

    public String getLevelName() {
        return levelName;
    }
}
