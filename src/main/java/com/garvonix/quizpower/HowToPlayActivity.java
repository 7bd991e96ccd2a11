/*
 * Shows the static how-to-play layout and nothing more.
 */
package com.garvonix.quizpower;

import android.app.Activity;
import android.os.Bundle;

public class HowToPlayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);
    }
}
