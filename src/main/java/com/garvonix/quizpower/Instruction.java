/*
 * Instruction screen with a banner ad, a back arrow that closes it and an "about" text that opens
 * this package's WebView class. onCreate builds the views through initialize() and then tints the
 * status bar.
 */
package com.garvonix.quizpower;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Instruction extends AppCompatActivity {
    ImageView ivBack;
    TextView about;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instruction);
        initialize();
        actionStatusBarColor();
    }
    public void initialize(){
        ivBack = findViewById(R.id.ivBack);
        about = findViewById(R.id.about);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Unlike the screens that read istestmode, this request always names the two listed test
        // devices.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("259B301F7A411AB7D06DE409524DA729")
                .build();
        // Display the advertisement
        mAdView.loadAd(adRequest);

        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WebView here resolves to a class in this package, since android.webkit.WebView
                // is not imported.
                startActivity(new Intent(Instruction.this, WebView.class));
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void actionStatusBarColor() {
        try {
            // setStatusBarColor exists only from Lollipop on, so older devices keep their default
            // bar.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                // Colour the status bar
                Window window = getWindow();
                // The window must draw system bar backgrounds for the colour set next to show.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#303f9f"));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
