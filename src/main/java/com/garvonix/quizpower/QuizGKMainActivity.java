/*
 * Shows a fixed list of six quiz subjects under a header row and starts the quiz screen for
 * whichever one is tapped. The list is built once in onCreate from an in-code string array, and a
 * banner ad is loaded in the same call. Each tap sends QuizGK an integer extra "key" from 1 to 6
 * that identifies the chosen subject.
 */
package com.garvonix.quizpower;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class QuizGKMainActivity extends ListActivity {
	ListView list;
	WebView wcc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gkquizactivity_main);
		
		list = getListView();
		String[] values = new String[] { "General Knowledge Quiz (600 Questions)","History Quiz (250 Questions)", "World Geography (150 Questions)", "Indian Constitution (250 Questions)",
										"General Science (150 Questions)", "Indian Economics (150 Questions)" };
		// The header is inflated against the list so that its layout parameters fit a list row,
		// but with attachToRoot false; addHeaderView does the attaching.
		View header = getLayoutInflater().inflate(R.layout.header_listview, list, false);
		// The header is marked not selectable and takes position 0, so each subject row sits one
		// position past its array index.
		list.addHeaderView(header,null, false);
		
		// Each string is placed in the Itemname view of the gkquizlist row layout.
		setListAdapter(new ArrayAdapter<String>(this, R.layout.gkquizlist,R.id.Itemname,values));
		
		
		// The ad view must exist in gkquizactivity_main, or the cast result is null and loadAd
		// throws.
		AdView adView = (AdView) this.findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long arg3) {
				// Position 0 is the header, so quiz keys start at 1
				String str = (String) list.getItemAtPosition(pos);
				// For example, a tap on "History Quiz" arrives as position 2 and is sent as key 2;
				// any position outside 1 to 6 starts nothing.
				if(pos == 1){	
					Intent i = new Intent(getApplicationContext(), QuizGK.class);
					i.putExtra("key",1);
					startActivity(i);
				}
				else if(pos == 2){
					Intent i = new Intent(getApplicationContext(), QuizGK.class);
					i.putExtra("key",2);
					startActivity(i);
				}
				else if(pos == 3)
				{
					Intent i = new Intent(getApplicationContext(), QuizGK.class);
					i.putExtra("key",3);
					startActivity(i);
				}
				else if(pos == 4)
				{
					Intent i = new Intent(getApplicationContext(), QuizGK.class);
					i.putExtra("key",4);
					startActivity(i);
				}
				else if(pos == 5)
				{
					Intent i = new Intent(getApplicationContext(), QuizGK.class);
					i.putExtra("key",5);
					startActivity(i);
				}else if(pos == 6)
				{
					Intent i = new Intent(getApplicationContext(), QuizGK.class);
					i.putExtra("key",6);
					startActivity(i);
				}
			}
		});
	}
     
}
