/*
 * A menu with two tiles: one opens the GK question papers and the other the English ones. A banner
 * ad loads when the screen is created.
 */
package com.garvonix.quizpower;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Menu of the question papers: one tile for the GK papers, one for the English papers.
 */
public class QuestionPapers extends Activity implements OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_papers);
        // Both tiles share this activity as their click listener, and onClick tells them apart by
        // view id.
        findViewById(R.id.gkPapers).setOnClickListener(this);
        findViewById(R.id.engPapers).setOnClickListener(this);
        AdView mAdView1 = (AdView) findViewById(R.id.adView1);
        mAdView1.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.gkPapers:
                startActivity(new Intent(this, GKQPMainActivity.class));
                break;
            case R.id.engPapers:
                startActivity(new Intent(this, EnglishQPMainActivity.class));
                break;
        }
    }
}
