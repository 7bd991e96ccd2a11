package com.garvonix.quizpower;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows one GK question paper bundled in the app's assets, chosen by the int extra "key" (1 to 20)
 * that GKQPMainActivity sends. EngQP shows the English papers the same way.
 */
public class gkQP extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tgk);
		AdView adView = (AdView) findViewById(R.id.adView1);
		adView.loadAd(new AdRequest.Builder().build());

		android.webkit.WebView web = (android.webkit.WebView) findViewById(R.id.webView1);
		web.loadUrl("file:///android_asset/" + page());
	}

	/** The page under assets that this screen shows. */
	protected String page() {
		return "papers/" + paperFolder() + "/paper" + getIntent().getIntExtra("key", 0) + ".html";
	}

	/** The folder under assets/papers that holds this screen's papers. */
	protected String paperFolder() {
		return "gk";
	}
}
