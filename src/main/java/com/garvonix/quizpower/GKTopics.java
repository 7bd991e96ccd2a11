/*
 * Topic menu for general knowledge: eight panels each open a topic screen or, in one case, a web
 * page, with a banner ad at the bottom and a full-screen interstitial requested when the screen is
 * created. onCreate starts the interstitial load before wiring the panels to onClick, so when a
 * panel is tapped the ad may or may not be ready. For four topics, onClick calls
 * displayInterstitial before starting the next activity, and that helper shows the ad only if
 * loading has finished.
 */
package com.garvonix.quizpower;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GKTopics extends Activity implements OnClickListener {
	private LinearLayout traditionalGK,constitution,history,geography,science,sports,uno,garvonix;
	/**
	 * One interstitial per activity instance, created and loaded once in onCreate.
	 */
	private InterstitialAd interstitial;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gktopics_main);      
               
        //Google Ads
        interstitial = new InterstitialAd(this);
        // The ad unit ID must be set before loadAd is called below.
        interstitial.setAdUnitId(getString(R.string.admob_intersitital)); 
        boolean isTestMode = getResources().getBoolean(R.bool.istestmode);
        // Test mode adds two test device IDs to the interstitial request; the banner request
        // further down ignores this flag.
        if(isTestMode){
        	System.out.println("Testing.... app");  
        	

        	AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("0CEE4577BCAEEA06A3F1D15184BAD4C5").build();
            interstitial.loadAd(adRequest);
            
        } else{
        	System.out.println("Live Apps");
        	AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            
           
        }
        
        AdView mAdView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();	
        mAdView1.loadAd(adRequest1);
        
        
        
	     // Click on traditionalGK
	        traditionalGK = (LinearLayout)findViewById(R.id.traditionalGK);
	        traditionalGK.setOnClickListener(this);
	        
	     // Click on constitution
	        constitution = (LinearLayout)findViewById(R.id.constitution);
	        constitution.setOnClickListener(this);

	     // Click on history
	        history = (LinearLayout)findViewById(R.id.history);
	        history.setOnClickListener(this);

	     // Click on geography
	        geography = (LinearLayout)findViewById(R.id.geography);
	        geography.setOnClickListener(this);
	        
	     // Click on science
	        science = (LinearLayout)findViewById(R.id.science);
	        science.setOnClickListener(this);

	     // Click on sports
	        sports = (LinearLayout)findViewById(R.id.sports);
	        sports.setOnClickListener(this);
	        
	     // Click on uno
	        uno = (LinearLayout)findViewById(R.id.uno);
	        uno.setOnClickListener(this);

	     // Click on website link
	        garvonix = (LinearLayout)findViewById(R.id.garvonix);
	        garvonix.setOnClickListener(this);
    }
    
    @Override
	public void onClick(View v) {
    	switch (v.getId()) {
		// History, science, sports and traditional GK try the interstitial first; constitution,
		// geography and UNO start their screens directly.
		case R.id.history:
			displayInterstitial();
		    Intent I2 = new Intent(GKTopics.this, HistoryMainActivity.class);
	        startActivity(I2);
			
			break;
		case R.id.constitution:
			Intent I4 = new Intent(GKTopics.this, ConstitutionMainActivity.class);
	         startActivity(I4);
			break;
		case R.id.geography:
			Intent I9 = new Intent(GKTopics.this, GeographyMainActivity.class);
	         startActivity(I9);
			break;
		case R.id.science:
			displayInterstitial();
			Intent Iu = new Intent(GKTopics.this, ScienceMainActivity.class);
	         startActivity(Iu);
			break;
		case R.id.sports:
			displayInterstitial();
			Intent Ir = new Intent(GKTopics.this, SportsMainActivity.class);
	         startActivity(Ir);
			break;
		case R.id.traditionalGK:
			displayInterstitial();
			Intent I1 = new Intent(GKTopics.this, TGKMainActivity.class);
	         startActivity(I1);
			break;
		case R.id.uno:
			
			Intent Iw = new Intent(GKTopics.this, UNOMainActivity.class);
	         startActivity(Iw);
			break;
		case R.id.garvonix:
			 // Opens the site in whichever app handles ACTION_VIEW for this URI; this panel shows
			 // no interstitial.
			 startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.app-home.example")));
			break;

		default:
			break;
		}
	}
    
    /**
     * Does nothing if the ad has not finished loading, so a quick tap starts the topic screen
     * without an ad.
     */
    public void displayInterstitial() {
		  if (interstitial.isLoaded()) {
		    interstitial.show();
		  }
		}
}
