/*
 * Each switch is loaded with its stored state when the screen is created. Every later toggle is
 * written straight back to the shared preferences, so there is no separate save step.
 */
package com.garvonix.quizpower;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * Sound effect and vibration switches for the quiz levels game, saved under SOUND_EFFECT and
 * VIBRATION in MenuHomeScreenActivity.PREFS_NAME. Both are on until switched off.
 */
public class SettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        SharedPreferences settings = getSharedPreferences(MenuHomeScreenActivity.PREFS_NAME, MODE_PRIVATE);
        bind((Switch) findViewById(R.id.swSound), settings, MenuHomeScreenActivity.SOUND_EFFECT);
        bind((Switch) findViewById(R.id.swVibration), settings, MenuHomeScreenActivity.VIBRATION);
    }

    private void bind(Switch toggle, final SharedPreferences settings, final String key) {
        // A key that was never written reads as true, so a switch shows on until the player turns
        // it off.
        toggle.setChecked(settings.getBoolean(key, true));
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // apply() writes to disk in the background, but the in-memory preferences change
                // at once, so a read of this key just after sees the new value.
                settings.edit().putBoolean(key, isChecked).apply();
            }
        });
    }
}
