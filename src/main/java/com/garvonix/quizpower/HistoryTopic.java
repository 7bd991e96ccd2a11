/*
 * Shows one bundled history page in a WebView, chosen by the integer extra "key" of the launching
 * Intent, under a banner ad. onCreate loads the ad first, building either a request for two listed
 * test devices or a plain one, depending on the istestmode boolean resource. It then turns on
 * JavaScript in the WebView and sets a client that hands PDF links to another app. Values 1 to 26
 * each map to one HTML file under the gk/history assets folder. Any other value, including the
 * default 0 when the extra is absent, loads nothing and leaves the view empty.
 */
package com.garvonix.quizpower;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressLint("SetJavaScriptEnabled")
public class HistoryTopic extends Activity 
{

	WebView web;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);

		// Lookup the AdView in the view hierarchy
		AdView mAdView = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest;
		// The resource flag is read at run time, so the same code builds test or live ad requests
		// depending on the build's resources.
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
		
		
		web = (WebView) findViewById(R.id.webView1);

		web.setWebViewClient(new myWebClient());
		
		WebSettings settings1 = web.getSettings();
		
		// JavaScript is on for every page loaded here, whether bundled assets or links followed
		// from them.
		settings1.setJavaScriptEnabled(true);
		
		
		// A WebView keeps only the client set most recently, so this anonymous client, not
		// myWebClient, receives the link callbacks.
		web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){

                // Only URLs ending in ".pdf" go to an ACTION_VIEW intent; returning false for any
                // other URL lets the WebView load it itself.
                if(url.endsWith(".pdf")){
                    // If no installed app handles the URL, the user is told so and the page stays.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(HistoryTopic.this, "No app found to open this PDF", Toast.LENGTH_SHORT).show();
                    }
                    // True is returned even when no app opened the file, so the WebView never
                    // tries to render the PDF.
                    return true;
                }
                else
                    return false;
            }
        });
		
		// With no "key" extra the default 0 is used, which matches none of the branches below.
		int i=getIntent().getIntExtra("key", 0);
		if(i==1)
		{
			web.loadUrl("file:///android_asset/gk/history/founders_of_dynasties.html");
			
		}
		else if(i==2)
		{
			
			web.loadUrl("file:///android_asset/gk/history/haryanka_dynasty.html");
		}
		else if(i==3)
		{
			web.loadUrl("file:///android_asset/gk/history/shishunaga_dynasty.html");
		}
		else if(i==4)
		{
			web.loadUrl("file:///android_asset/gk/history/satavahana_dynasty.html");
		}
		else if(i==5)
		{
			web.loadUrl("file:///android_asset/gk/history/nanda_dynasty.html");
		}
		
		else if(i==6)
		{
			web.loadUrl("file:///android_asset/gk/history/sunga_dynasty.html");
		}
		else if (i==7)
		{
			web.loadUrl("file:///android_asset/gk/history/harshvardhana.html");
		}
		else if(i==8)
		{
			web.loadUrl("file:///android_asset/gk/history/alexander_invasion.html");
		}
		else if(i==9)
		{
			web.loadUrl("file:///android_asset/gk/history/gupta_dynasty.html");
		}
		else if(i==10)
		{
			web.loadUrl("file:///android_asset/gk/history/mauryan_empire.html");
		}
		else if(i==11)
		{
			web.loadUrl("file:///android_asset/gk/history/buddhism.html");
		}
		else if(i==12)
		{
			web.loadUrl("file:///android_asset/gk/history/jainism.html");
		}
		else if(i==13)
		{
			web.loadUrl("file:///android_asset/gk/history/delhi_sultanate.html");
		}
		else if(i==14)
		{
			web.loadUrl("file:///android_asset/gk/history/mughal_empire.html");
		}
		else if(i==15)
		{
			web.loadUrl("file:///android_asset/gk/history/foreign_travellers.html");
		}
		else if(i==16)
		{
			web.loadUrl("file:///android_asset/gk/history/important_battles.html");
		}
		else if(i==17)
		{
			web.loadUrl("file:///android_asset/gk/history/important_dates_history.html");
		}
		else if(i==18)
		{
			web.loadUrl("file:///android_asset/gk/history/ancient_books.html");
		}
		else if(i==19)
		{
			web.loadUrl("file:///android_asset/gk/history/governor_general.html");
		}
		else if(i==20)
		{
			web.loadUrl("file:///android_asset/gk/history/ancient_scholars.html");
		}
		else if(i==21)
		{
			web.loadUrl("file:///android_asset/gk/history/books_of_freedom.html");
		}
		else if(i==22)
		{
			web.loadUrl("file:///android_asset/gk/history/inc.html");
		}
		else if(i==23)
		{
			web.loadUrl("file:///android_asset/gk/history/newspaper_freedom.html");
		}
		else if(i==24)
		{
			web.loadUrl("file:///android_asset/gk/history/important_treaties.html");
		}
		else if(i==25)
		{
			web.loadUrl("file:///android_asset/gk/history/social_reformers.html");
		}
		else if(i==26)
		{
			web.loadUrl("file:///android_asset/gk/history/sikh_guru.html");
		}
		
	}

    /**
     * Keeps every followed link inside the same view by loading it there and reporting the load as
     * handled; the page start and finish callbacks only pass through to the base class.
     */
    public class myWebClient extends WebViewClient
    {
  	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
  			super.onPageStarted(view, url, favicon);
  		}

  		@Override
  		public boolean shouldOverrideUrlLoading(WebView view, String url) {

  			view.loadUrl(url);
  			return true;

  		}

  		@Override
  		public void onPageFinished(WebView view, String url) {
  			super.onPageFinished(view, url);
  		}

  		@Override
  		public void onReceivedError(WebView view, int errorCode,
  				String description, String failingUrl) {

  		}
    }


  


}
