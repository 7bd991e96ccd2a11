package com.garvonix.quizpower;

import android.app.Activity;
import android.os.Bundle;

/**
 * A static screen about the app that only inflates about_us.
 */
public class AboutUsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
    }
}
