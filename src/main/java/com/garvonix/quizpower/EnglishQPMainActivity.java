/*
 * Shows a scrollable list of twelve English exam paper titles under a non-selectable header, with
 * a banner ad below it, and opens the paper viewer for the chosen title. onCreate runs in a fixed
 * order: it builds the list, inflates the header, binds an ArrayAdapter, loads the ad and then
 * installs a click listener. The listener turns each tapped row into an Intent for EngQP carrying
 * an int extra "key", so EngQP receives a paper number rather than the title text. Because the
 * header takes list position 0, the number sent equals the title's array index plus one.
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

public class EnglishQPMainActivity extends ListActivity {
    /**
     * Kept in a field so the anonymous click listener can reach the same ListView that getListView
     * returns after onCreate has finished.
     */
    ListView list;		
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout must contain the ListActivity's list and a view with id adView, because both
		// are looked up below.
		setContentView(R.layout.englishqpactivity_main);
		

		 /*------------ Listview -----------*/
		list = getListView();

		// Title order fixes the number each paper receives: the title at index i is sent as key i
		// + 1, so inserting or reordering entries changes which paper a title opens in EngQP.
		String[] Array = { "SSC CGL 2016 (1st S) (28.08.2016)", "SSC CGL 2016 (2nd S) (28.08.2016)",
		                   "SSC CGL 2016 (1st S) (27.08.2016)", "SSC CGL 2016 (2nd S)(27.08.2016)",
		                   "SSC CGL 2015 Exam", "RBI Assistant Online Exam 2015", "SSC CGL 2015 Exam (T. F. 898NH0)",
		                   "SSC CGL 2015 Exam (T. F. 333TL4)", "IBPS Clerk Exam 2014",
                           "SSC CHSL Exam 2014", "UPSC NDA & NA Exam 2014",
		                   "SSC CHSL Exam 2013"
		};
		
		// Get a reference to the LayoutInflater
	       LayoutInflater inflater = getLayoutInflater();

	          // Inflate the header view from the XML  
	 
	          View header  = inflater.inflate(R.layout.header_listview, list, false);

	      // Add the header view to the ListView
	      list.addHeaderView(header, null, false);
	      
	      // The header is added before the adapter is set, which older Android versions require;
	      // once set, the list counts the header as position 0, so the first title sits at
	      // position 1.
	      ListAdapter adapter = new ArrayAdapter<String>(this,
			  R.layout.englishqplist, R.id.Itemname, Array);
		  setListAdapter(adapter);
		
		  AdView mAdView = (AdView) findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();		
	      // The request carries no test devices, so this banner asks for live ads whatever the
	      // test-mode resource says.
	      mAdView.loadAd(adRequest);
		  
		  // Click positions are counted over the header plus the titles; the header was added as
		  // non-selectable, so the branches start at 1.
		  list.setOnItemClickListener(new OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, final View view,
						int position, long id) {

					/*-----------------Listview Item click Action ----------------*/
				    String item = (String) list.getItemAtPosition(position);					
					
					// Worked case: tapping the fifth title (array index 4) arrives as position 5,
					// falls through to the position == 5 branch and starts EngQP with key 5; a
					// position outside 1 to 12 matches no branch and starts nothing.
					if (position == 1) {
		    			Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 int number = 1;
		    			 // The paper number travels to EngQP only through this int extra named
		    			 // key; every branch below differs just in this value.
		    			 I.putExtra("key",number);
		    	           
		    			// Qualified with the outer activity because this code runs inside the
		    			// anonymous listener, where this refers to the listener.
		    			EnglishQPMainActivity.this.startActivity(I);
		    		}
		    		 else if(position == 2){
		    			 	Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 	 int number = 2;
		    			 	 I.putExtra("key",number);
		    	            
		    			 	EnglishQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 3){
		    			 	  Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 	  int number = 3;
		   	                  I.putExtra("key",number);
		   	            
		    			 	  EnglishQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 4){
		    			 	  Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 	  int number = 4;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  EnglishQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 5){
		    			 	  Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 	  int number = 5;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  EnglishQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 6){
		    			 	  Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 	  int number = 6;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  EnglishQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 7){
		    			 	  Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 	  int number = 7;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  EnglishQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 8){
		    			 	  Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 	  int number = 8;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  EnglishQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 9){
		    			 	  Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 	  int number = 9;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  EnglishQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 10){
		    			 	  Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 	  int number = 10;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  EnglishQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 11){
		    			 	  Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 	  int number = 11;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  EnglishQPMainActivity.this.startActivity(I);
		    		 }
		    		 else if(position == 12){
		    			 	  Intent I = new Intent(getApplicationContext(), EngQP.class);
		    			 	  int number = 12;
		    			 	  I.putExtra("key",number);
		    	            
		    			 	  // Last branch, for the twelfth title; a thirteenth title added to
		    			 	  // the array would need its own branch here before it opened
		    			 	  // anything.
		    			 	  EnglishQPMainActivity.this.startActivity(I);
		    		 }
				}
			});	
				
	}
}
