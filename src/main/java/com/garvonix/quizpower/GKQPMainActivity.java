/*
 * Lists twenty general-knowledge exam paper titles beneath a non-selectable header, shows a banner
 * ad, and opens gkQP for the tapped title. It follows the same sequence as the English paper list:
 * find the list, inflate and add the header, bind an ArrayAdapter over the titles, load the ad,
 * then set the click listener. Each click becomes an Intent whose int extra "key" is the row
 * position. That position is the title's index plus one, because the header occupies position 0.
 */
package com.garvonix.quizpower;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GKQPMainActivity extends ListActivity {
    /**
     * A field rather than a local, so the anonymous listener can still use the ListView after
     * onCreate returns.
     */
    ListView list;		
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// gkqpactivity_main must supply the ListActivity's list view and a view with id adView;
		// without the latter, findViewById returns null and the loadAd call below throws.
		setContentView(R.layout.gkqpactivity_main);
		

		 /*------------ Listview -----------*/
		list = getListView();

		// Twenty titles in display order; the title at index i opens gkQP with key i + 1, so
		// editing this order remaps keys, and the click chain below needs one branch per entry.
		String[] Array = {
				"SSC CGL 2016 (1st S) (29.08.2016)", "SSC CGL 2016 (2nd S) (29.08.2016)",
				"SSC CGL 2016 (1st S) (28.08.2016)", "SSC CGL 2016 (2nd S) (28.08.2016)", "SSC CGL 2016 (1st S) (27.08.2016)",
				"SSC CGL 2016 (2nd S)(27.08.2016)",
		                "SSC (10+2) Exam 2015 (T. F. 6636838)", "SSC (10+2) Exam 2015 (T. F. 7203752)",
		                "SSC (10+2) Exam 2015 (T. F. 1098066)", "Oriental Insurance Assistance Exam 2015",
		                "UPSSC Assistant/Stenographer Exam 2015", "IBPS Bank Clerk 2014",
		                "RBI Assistant Online Exam 2015", "SSC CGL Exam 2015 (T. F. 3529538)",
		                "SSC CGL Exam 2014 (T. F. 765PK3)", "SSC CGL Exam 2014 (T. F. 333TL4)", 
		                "SSC CGL Exam 2014 (27.04.2014)", "SSC CGL Exam 2013", "SSC Cabinet Secretariat Exam 2013", "SSC MTS Exam 2013"
		};
		
		// Get a reference to the LayoutInflater
	       LayoutInflater inflater = getLayoutInflater();

	          // Inflate the header view from the XML  
	 
	          View header  = inflater.inflate(R.layout.header_listview, list, false);

	      // Add the header view to the ListView
	      list.addHeaderView(header, null, false);
	      
	      // Each row is inflated from gkqplist with the title placed in its Itemname TextView;
	      // because the header was added first, the list reports it as position 0 and the first
	      // title as position 1.
	      ListAdapter adapter = new ArrayAdapter<String>(this,
			  R.layout.gkqplist, R.id.Itemname, Array);
		  setListAdapter(adapter);		  
	    	
		  AdView mAdView = (AdView) findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();		
	      // A plain request with no test devices, unlike the menu screens, which check the
	      // test-mode flag.
	      mAdView.loadAd(adRequest);
		  
		  // Header taps do not reach the branches because the header was added as non-selectable,
		  // so in practice only positions 1 to 20 arrive here.
		  list.setOnItemClickListener(new OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, final View view,
						int position, long id) {

					/*-----------------Listview Item click Action ----------------*/
				    String item = (String) list.getItemAtPosition(position);					
					
					// Worked case: the twelfth title (index 11) is reported at position 12, fails
					// the first eleven comparisons and starts gkQP with key 12.
					if (position == 1) {
		    			Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 int number = 1;
		    			 // Only this int goes with the Intent, under the name key; the title text
		    			 // is not passed.
		    			 I.putExtra("key",number);
		    	           
		    			// Qualified with the outer class because, inside the listener, this names
		    			// the listener and not the activity.
		    			GKQPMainActivity.this.startActivity(I);
		    		}
		    		 else if(position == 2){
		    			 	Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	 int number = 2;
		    			 	 I.putExtra("key",number);
		    	            
		    			 	GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 3){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 3;
		   	                  I.putExtra("key",number);
		   	            
		    			 	  GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 4){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 4;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 5){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 5;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 6){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 6;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 7){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 7;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 8){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 8;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 9){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 9;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 10){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 10;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 11){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 11;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 12){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 12;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 13){
		    			 	  // Branches from here on have no counterpart in the English paper
		    			 	  // list, which stops at twelve titles.
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 13;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 14){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 14;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	 GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 15){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 15;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	 GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 16){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 16;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	 GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 17){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 17;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	 GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 18){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 18;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	 GKQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 19){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 19;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	 GKQPMainActivity.this.startActivity(I);
		    		 }

		    		 else if(position == 20){
		    			 	  Intent I = new Intent(getApplicationContext(), gkQP.class);
		    			 	  int number = 20;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	 // Final branch, for the last title; any position above 20 matches
		    			 	 // nothing and the tap is ignored.
		    			 	 GKQPMainActivity.this.startActivity(I);
		    		 }

				}
			});	
				
	}
}
