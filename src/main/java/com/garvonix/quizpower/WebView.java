package com.garvonix.quizpower;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The about page bundled in the app's assets, opened from Instruction's "about" link.
 */
public class WebView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tgk);
		AdView adView = (AdView) findViewById(R.id.adView1);
		adView.loadAd(new AdRequest.Builder().build());
		((android.webkit.WebView) findViewById(R.id.webView1)).loadUrl("file:///android_asset/about.html");
	}
}
