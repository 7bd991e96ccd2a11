/*
 * Shows one general-knowledge page from the app's bundled assets in a WebView, under a banner ad.
 * The page is chosen by the integer extra "key" on the launching intent, and TGKMainActivity sends
 * a value from 1 to 28 for each list row. A boolean resource decides whether the ad request names
 * test devices. Links ending in ".pdf" go to another app through an ACTION_VIEW intent, and other
 * links load inside the same WebView.
 */
package com.garvonix.quizpower;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TGK extends Activity {

	/**
	 * Found in onCreate before any page is loaded, then used for settings, the link client and the
	 * single asset load.
	 */
	android.webkit.WebView web;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tgk);

		// Load the banner ad.
		final String TEST_DEVICE_1 = "B3EEABB8EE11C2BE770B684D95219ECB";
		final String TEST_DEVICE_2 = "C31D1B981084CB0D1DF6E1AE2C6627C1";
		AdView adview = (AdView) findViewById(R.id.adView1);
		AdRequest request;

		// The choice comes from a boolean resource, not from code. When it is true, both device
		// ids receive test ads; otherwise the request is built with no extra settings.
		if (getResources().getBoolean(R.bool.istestmode)) {
			System.out.println("Testing.... app");
			request = new AdRequest.Builder()
					.addTestDevice(TEST_DEVICE_1).addTestDevice(TEST_DEVICE_2)
					.build();

		} else {
			System.out.println("Live Apps");
			request = new AdRequest.Builder().build();
		}
		adview.loadAd(request);

		web = (android.webkit.WebView) findViewById(R.id.webView1);
		web.setWebViewClient(new myWebClient());
		// JavaScript must be on before loadUrl so that scripts in the asset pages run.
		web.getSettings().setJavaScriptEnabled(true);
		web.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
					String url) {

				// The match is case-sensitive and covers the whole URL. A link such as
				// notes.pdf?x=1 or NOTES.PDF does not match and loads in the WebView.
				if (url.endsWith(".pdf")) {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					// When no installed app can view the URL, the user is told so and the page stays.
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(TGK.this, "No app found to open this PDF", Toast.LENGTH_SHORT).show();
					}
					// Returning true stops the WebView from loading the URL itself, whether the
					// viewer opened or the toast was shown.
					return true;
				}
				// False lets the WebView load the link in place.
				return false;
			}
		});

		Intent i = getIntent();
		// The default is 0 when the extra is absent. Key 0 or any value outside 1 to 28 matches no
		// branch, so nothing is loaded and the WebView stays blank.
		int position = i.getIntExtra("key", 0);

		// Each key names one HTML file under assets/gk/traditional_gk. The numbering must follow
		// the row order in TGKMainActivity; for example, key 3 is books_part1.html, the third
		// title there.
		if (position == 1) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/dance_forms.html");
		} else if (position == 2) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/founders.html");
		} else if (position == 3) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/books_part1.html");
		} else if (position == 4) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/books_part2.html");

		} else if (position == 5) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/first_in_india_part1.html");
		} else if (position == 6) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/first_in_india_part2.html");
		} else if (position == 7) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/academies.html");
		} else if (position == 8) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/famous_characters.html");
		} else if (position == 9) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/father_of_different_fields.html");
		} else if (position == 10) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/folk_dances_of_india.html");
		} else if (position == 11) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/foreign_towns.html");
		} else if (position == 12) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/hill_stations.html");
		} else if (position == 13) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/holy_places.html");
		} else if (position == 14) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/important_days.html");
		} else if (position == 15) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/important_organisations.html");
		} else if (position == 16) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/intelligence_agencies.html");
		} else if (position == 17) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/largest_highest.html");
		} else if (position == 18) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/maharatna_navratna.html");
		} else if (position == 19) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/museums.html");
		} else if (position == 20) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/national_emblem.html");
		} else if (position == 21) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/national_games.html");
		} else if (position == 22) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/national_laboratories.html");
		} else if (position == 23) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/old_and_new_names.html");
		} else if (position == 24) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/principal_languages.html");
		} else if (position == 25) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/sanctuary.html");
		} else if (position == 26) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/sobriquets.html");
		} else if (position == 27) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/towns_on_river_bank.html");
		} else if (position == 28) {
			web.loadUrl("file:///android_asset/gk/traditional_gk/alternative_names.html");
		} 

	}

	/**
	 * Its link override reloads every clicked URL in the view it was given and returns true. The
	 * page-start and page-finish hooks only call the base class.
	 */
	public class myWebClient extends WebViewClient {

		@Override
		public void onPageStarted(android.webkit.WebView view, String url,
				Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

		}

		@Override
		public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
				String url) {

			// Loading the URL here keeps navigation inside the app's view, and returning true
			// stops the default handling from running as well.
			view.loadUrl(url);
			return true;

		}

		@Override
		public void onPageFinished(android.webkit.WebView view, String url) {
			super.onPageFinished(view, url);

		}

		@Override
		public void onReceivedError(android.webkit.WebView view, int errorCode,
				String description, String failingUrl) {

		}

	}

}
