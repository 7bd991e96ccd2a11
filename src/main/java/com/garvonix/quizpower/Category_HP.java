package com.garvonix.quizpower;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.sql.SQLException;

/**
 * Home of one online quiz category, the one HomePage stored in the session. It sets up the
 * category's tables, loads its questions from assets/sample.csv through ReadExcelData's import,
 * and leads to the next level, LeaderBoard, MyScore, BookMark1, Review and Instruction.
 */
public class Category_HP extends ReadExcelData {

    @Override
    public void initialize() {
        DB_Helper_1 helper = new DB_Helper_1(this);
        helper.dropTables(new SessionManager(this).getCategoryID());
        helper.close();
        helper.createCategoryTables();
        helper.close();
        super.initialize();
        setContentView(R.layout.category_hp);
        link(R.id.btnPlay, Level_Quiz.class);
        link(R.id.btnLeaderBoard, LeaderBoard.class);
        link(R.id.btnMyScore, MyScore.class);
        link(R.id.btnBookmark, BookMark1.class);
        link(R.id.btnReview, Review.class);
        link(R.id.btnInstruction, Instruction.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            db_helper.open();
            int next = db_helper.getLevelTable().size() + 1;
            db_helper.close();
            ((TextView) findViewById(R.id.tvLevel)).setText("Next: Level " + next);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void link(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Category_HP.this, screen));
            }
        });
    }
}
