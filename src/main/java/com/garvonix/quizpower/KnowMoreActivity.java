/*
 * Menu with four rows (settings, help, app info and an outside web site) plus a banner ad. Each
 * row sends its clicks to this activity's onClick, which picks the target by view id. Three rows
 * start screens of this package, and the last hands a web address to whatever app answers
 * ACTION_VIEW. The ad request lists two test devices or is plain, depending on the istestmode
 * boolean resource.
 */
package com.garvonix.quizpower;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class KnowMoreActivity extends Activity implements View.OnClickListener {
    private LinearLayout appsettings, apphelp, appinfo, garvonix;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowmore);


        appsettings=(LinearLayout)findViewById(R.id.appsettings);
        appsettings.setOnClickListener(this);
        apphelp=(LinearLayout)findViewById(R.id.apphelp);
        apphelp.setOnClickListener(this);
        appinfo=(LinearLayout)findViewById(R.id.appinfo);
        appinfo.setOnClickListener(this);
        garvonix=(LinearLayout)findViewById(R.id.garvonix);
        garvonix.setOnClickListener(this);
        // Lookup the AdView in the view hierarchy
        AdView mAdView = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest;

        // The same flag as in the history screen decides whether the request is tied to the listed
        // test devices.
        if ((getResources().getBoolean(R.bool.istestmode)))
        {
            System.out.println("Testing.... app");
            adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("C31D1B981084CB0D1DF6E1AE2C6627C1")
                    .build();
        }
        else
        {
            System.out.println("Live Apps");
            adRequest = new AdRequest.Builder().build();
        }
        // Display the advertisement
        mAdView.loadAd(adRequest);

    }

    @Override
    public void onClick(View v) {
        // A click from a view whose id is none of the four cases does nothing.
        switch (v.getId()) {

            case R.id.appsettings:
                startActivity(new Intent(this, SettingActivity.class));
                break;

            case R.id.appinfo:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;

            case R.id.apphelp:
                startActivity(new Intent(this, HowToPlayActivity.class));
                break;

            case R.id.garvonix:

                // The address opens outside the app, in whichever app handles a view intent for
                // it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.quizsite.example")));

                break;

        }

    }
}
