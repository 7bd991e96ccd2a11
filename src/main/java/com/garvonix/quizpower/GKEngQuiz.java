/*
 * Menu screen with two tappable panels, one opening the general-knowledge quiz and one the English
 * quiz, plus a banner ad whose request depends on a boolean test-mode resource. onCreate wires
 * both panels to this activity's onClick, which picks the target activity by the clicked view's
 * id.
 */
package com.garvonix.quizpower;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Menu Activity for Quiz
 */
public class GKEngQuiz extends Activity implements OnClickListener {
	private LinearLayout GKquiz,EngQuiz;
	private final String[] array = {"Hello","World"}; 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gkengquiz_main);  
      
        GKquiz = (LinearLayout)findViewById(R.id.GKquiz);
        GKquiz.setOnClickListener(this);
        
        EngQuiz = (LinearLayout)findViewById(R.id.EngQuiz);
        EngQuiz.setOnClickListener(this);

        AdView mAdView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest;
        
    	//Google Ads
        boolean isTestMode = getResources().getBoolean(R.bool.istestmode);
        // In test mode the request registers two test device IDs so those devices get test ads;
        // otherwise a plain request asks for live ads.
        if(isTestMode){
        	System.out.println("Testing.... app");  
        	adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("C31D1B981084CB0D1DF6E1AE2C6627C1").build();
            
        } else{
        	System.out.println("Live Apps");
        	adRequest = new AdRequest.Builder().build();
        }
        mAdView1.loadAd(adRequest);
		
    }

    @Override
    public void onClick(View v) {
        // Only the two panels have this activity as their listener, so no other id reaches the
        // switch, and an unmatched id would start nothing.
        switch (v.getId()) {
            
        	case R.id.GKquiz:            		
        		Intent I = new Intent(GKEngQuiz.this, QuizGKMainActivity.class);
        		startActivity(I);
                break;
        	case R.id.EngQuiz:            		
                Intent I1 = new Intent(GKEngQuiz.this, QuizEngMainActivity.class);
                startActivity(I1);
                break;
        }
    }
}
