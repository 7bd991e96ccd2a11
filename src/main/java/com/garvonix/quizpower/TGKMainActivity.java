/*
 * Lists 28 general-knowledge titles under a header and a banner ad, and opens TGK for the tapped
 * title. The tapped row's ListView position is sent as the integer extra "key". The header takes
 * position 0, so the first title is position 1, and each key equals the title's 1-based place in
 * the array. TGK uses that key to pick its HTML page, so the order of titles here and the page
 * branches there must stay in step.
 */
package com.garvonix.quizpower;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TGKMainActivity extends ListActivity {

	/**
	 * This is ListActivity's own list, fetched after setContentView. getListView needs the layout
	 * to contain a ListView with the id ListActivity expects.
	 */
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tgkactivity_main);

		list = getListView();

		// Row text in display order. The trailing number on each entry is the key that row sends.
		// Adding, removing or reordering entries needs the same change in the click branches below
		// and in TGK's page branches.
		final String[] itemname = { "Dance Forms of India", // 1
				"Founders of Big Companies", // 2
				"Books and Authors (Part-I)", // 3
				"Books and Authors (Part-II)", // 4
				"First in India (Part-I)", // 5
				"First in India (Part-II)", // 6
				"Academies and Institutes in India", // 7
				"Famous Characters and its Creators", // 8
				"Father of different Fields", // 9
				"Folk Dances of India", // 10
				"Foreign Towns on River Bank", // 11
				"Hill Stations in India", // 12
				"Holy Places in India", // 13
				"Important Days of the Year", // 14
				"Important Organisations and its Headquarters", // 15
				"Intelligence Agencies of the World", // 16
				"Largest, Biggest and Highest", // 17
				"Maharatna and Navratna Companies", // 18
				"Museums in India", // 19
				"National Emblems of Countries", // 20
				"National Games of Countries", // 21
				"National Laboratories in India",// 22
				"Old and New Names of Countries", // 23
				"Principal Languages of the World", // 24
				"Sanctuaries and National Parks", // 25
				"Sobriquets of India and World", // 26
				"Indian Towns on River Bank", // 27
				"Alternative Names of Personalities" // 28
		};

		// ListView header
		LayoutInflater inflater = getLayoutInflater();

		// The list is passed as parent so the header gets list layout params. attachToRoot is
		// false because addHeaderView does the attaching.
		View header = inflater.inflate(
				R.layout.header_listview, list, false);
		// With isSelectable false, taps on the header are not delivered as item clicks. The header
		// still counts as position 0, which moves every title up by one position.
		list.addHeaderView(header, null, false);

		// List view adapter
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.tgkmylist, R.id.Itemname, itemname);
		setListAdapter(adapter);

		// This request names no test devices, unlike TGK, which checks a resource flag first.
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adrequest = new AdRequest.Builder().build();
		adView.loadAd(adrequest);

		// Positions run from 0 for the header to 28 for the last title. Each branch sends its own
		// position as the key.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(
					AdapterView<?> parent , 		final View view,
					int position,  long id) {
				
				String selectedItem = (String)list.getItemAtPosition(position);
				
				// Position 1 is the first title, "Dance Forms of India", and TGK loads
				// dance_forms.html for key 1.
				if (position == 1) {
					
					// The intent targets TGK directly, so the key alone decides what TGK shows.
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 1);
					startActivity(i);
					
				}
				else if (position == 2) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 2);
					startActivity(i);
					
				}
				else if (position == 3) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 3);
					startActivity(i);
					
				}
				else if (position == 4) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 4);
					startActivity(i);
					
				}
				else if (position == 5) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 5);
					startActivity(i);
					
				}
				else if (position == 6) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 6);
					startActivity(i);
					
				}
				else if (position == 7) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 7);
					startActivity(i);
					
				}
				else if (position == 8) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 8);
					startActivity(i);
					
				}
				else if (position == 9) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 9);
					startActivity(i);
					
				}
				else if (position == 10) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 10);
					startActivity(i);
					
				}
				else if (position == 11) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 11);
					startActivity(i);
					
				}
				else if (position == 12) {
					
					// Worked case: "Hill Stations in India" is array index 11 and ListView
					// position 12, so key 12 is sent and TGK loads hill_stations.html.
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 12);
					startActivity(i);
					
				}
				else if (position == 13) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 13);
					startActivity(i);
					
				}
				else if (position == 14) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 14);
					startActivity(i);
					
				}
				else if (position == 15) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 15);
					startActivity(i);
					
				}
				else if (position == 16) {
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 16);
					startActivity(i);
					
				}
				else if (position == 17) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 17);
					startActivity(i);
					
				}
				else if (position == 18) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 18);
					startActivity(i);
					
				}
				else if (position == 19) {
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 19);
					startActivity(i);
					
				}
				else if (position == 20) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 20);
					startActivity(i);
					
				}
				else if (position == 21) {
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 21);
					startActivity(i);
					
				}
				else if (position == 22) {
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 22);
					startActivity(i);
					
				}
				else if (position == 23) {
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 23);
					startActivity(i);
					
				}
				else if (position == 24) {
					
					// Key 24 is "Principal Languages of the World", and TGK maps it to
					// principal_languages.html.
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 24);
					startActivity(i);
					
				}
				else if (position == 25) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 25);
					startActivity(i);
					
				}
				else if (position == 26) {
					
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 26);
					startActivity(i);
					
				}
				else if (position == 27) {
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 27);
					startActivity(i);
					
				}
				else if (position == 28) {
					// This is the last title, and key 28 is the highest value TGK handles. A new
					// title would need a new branch here and in TGK.
					Intent i = new Intent(getApplicationContext(), TGK.class);
					i.putExtra("key", 28);
					startActivity(i);
					
				}
			}

			});

	}

}
