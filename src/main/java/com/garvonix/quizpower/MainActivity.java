/*
 * Lists quiz subjects as expandable groups with their topics as children and, when a topic is
 * tapped, loads the HTML page bundled for it into a WebView on the same screen, beside a banner ad
 * and a loaded interstitial ad. onCreate fills two parallel lists, one title map per subject and
 * one list of topic maps per subject. It feeds them to a SimpleExpandableListAdapter, then
 * registers a click listener whose nested switch turns a subject index and a topic index into an
 * asset path. Entry order in the lists and case numbers in the switch must stay in step, and the
 * subject() hook lets a subclass show one subject alone.
 */
package com.garvonix.quizpower;

import android.app.ExpandableListActivity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.SimpleExpandableListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As an ExpandableListActivity it draws its list from the layout given to setContentView, which
 * must hold an ExpandableListView with the id android:id/list; setListAdapter and
 * getExpandableListView both act on that one view. A subclass changes what is shown only by
 * overriding subject(), since onCreate and the listener read that value.
 */
public class MainActivity extends ExpandableListActivity{

	/**
	 * WebView used for the last tapped topic. Every handled branch of the click listener assigns
	 * it from R.id.webView1 before loading a page, so it stays null until the first child click
	 * that matches a case.
	 */
	WebView wbb;
	/**
	 * Interstitial ad built and loaded in onCreate with the same request as the banner; its unit
	 * id comes from a string resource rather than being written here.
	 */
	private InterstitialAd interstitial;
	/**
	 * The activity's ExpandableListView, fetched after the adapter is set. It is used to open the
	 * lone group on a subject screen and to carry the child-click listener.
	 */
	ExpandableListView expand;
	/**
	 * Adapter over groupData and childData. It reads each map by the keys parent and child, so the
	 * keys put below must match the from arrays given to its constructor, or the rows show blank
	 * text.
	 */
	private ExpandableListAdapter mAdapter;
	/**
	 * Rebuilds the whole screen each time the activity is created, including after a configuration
	 * change such as rotation, so the ads are requested again and both lists are built from
	 * scratch. The order matters: the layout first so findViewById can find adView, then the data,
	 * then the adapter, then the listener that depends on the data's order.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires the superclass call, and the platform throws if onCreate returns
		// without it.
		super.onCreate(savedInstanceState);
		// R.layout.main must supply the list view that ExpandableListActivity needs, an AdView
		// with id adView and a WebView with id webView1. findViewById returns null for an id the
		// layout lacks, which would fail at the first method call on that result.
		setContentView(R.layout.main);

		// The cast assumes the adView id belongs to an AdView; a view of another type would raise
		// ClassCastException here, before any list data is built.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// One request is built and reused, first for the banner and then for the interstitial
		// loaded below.
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner request starts as soon as the layout is set, so it runs while the list data
		// is still being built on the main thread.
		adView.loadAd(adRequest);
		
		// Create an ad
		interstitial = new InterstitialAd(this);
		// The ad unit id has to be set before loadAd is called, which the ads library enforces by
		// throwing. The resource name is spelled admob_intersitital and must match the string
		// resource exactly as written.
		interstitial.setAdUnitId(getString(R.string.admob_intersitital));
		// Load the Ad
		interstitial.loadAd(adRequest);

		// Outer list of subject rows: one map per group, with its title under the key parent. The
		// index of a map here is the group position the list shows and the value the click
		// listener switches on when all subjects are shown.
		List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
		// Topics per subject: childData.get(i) holds the rows for group i. Each subject's topic
		// list must be appended in the same order as its title map in groupData, or titles and
		// topics would pair up wrongly in the list.
		List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();

		// Each map is added to its list before it is filled. This works because the list holds a
		// reference to the map, so the put that follows is still seen through the list. This is
		// group 0, the traditional general knowledge subject.
		Map<String, String> groupMapping1 = new HashMap<String, String>();
		groupData.add(groupMapping1);
		groupMapping1.put("parent", "Traditional General Knowledge");

		// Topic rows for group 0. Their positions 0 to 27 are the child positions handled by case
		// 0 in the click listener, so inserting, removing or moving a title here needs the same
		// change to the case numbers there.
		List<Map<String, String>> groupData1 = new ArrayList<Map<String, String>>();

		Map<String, String> groupMapping11 = new HashMap<String, String>();
		groupData1.add(groupMapping11);
		// Position 0 of group 0. A tap loads alternative_names.html and is also the only topic
		// that changes the WebView's cache mode.
		groupMapping11.put("child", "Alternative Names of Personalities");

		Map<String, String> groupMapping12 = new HashMap<String, String>();
		groupData1.add(groupMapping12);
		groupMapping12.put("child", "Dance Forms of India");

		Map<String, String> groupMapping13 = new HashMap<String, String>();
		groupData1.add(groupMapping13);
		groupMapping13.put("child", "Founders of Big Companies");

		Map<String, String> groupMapping14 = new HashMap<String, String>();
		groupData1.add(groupMapping14);
		// Positions 3 and 4 split one topic into two rows, each with its own page,
		// books_part1.html and books_part2.html; positions 5 and 6 below do the same for
		// first_in_india.
		groupMapping14.put("child", "Books and Authors (Part-I)");

		Map<String, String> groupMapping15 = new HashMap<String, String>();
		groupData1.add(groupMapping15);
		groupMapping15.put("child", "Books and Authors (Part-II)");

		Map<String, String> groupMapping16 = new HashMap<String, String>();
		groupData1.add(groupMapping16);
		groupMapping16.put("child", "First in India (Part-I)");

		Map<String, String> groupMapping17 = new HashMap<String, String>();
		groupData1.add(groupMapping17);
		groupMapping17.put("child", "First in India (Part-II)");

		Map<String, String> groupMapping18 = new HashMap<String, String>();
		groupData1.add(groupMapping18);
		groupMapping18.put("child", "Academies and Institutes in India");

		Map<String, String> groupMapping19 = new HashMap<String, String>();
		groupData1.add(groupMapping19);
		groupMapping19.put("child", "Famous Characters and its Creators");
		
		// groupMapping20 and the maps after it are still children of group 0, numbered on from
		// groupMapping19. They have nothing to do with the groupMapping2 title row or the
		// groupMapping21_n maps of group 1 despite the similar names. groupMapping(10 + k) sits at
		// position k - 1, so groupMapping20 is position 9 and loads
		// father_of_different_fields.html.
		Map<String, String> groupMapping20 = new HashMap<String, String>();
		groupData1.add(groupMapping20);
		groupMapping20.put("child", "Father of different Fields");
		
		Map<String, String> groupMapping21 = new HashMap<String, String>();
		groupData1.add(groupMapping21);
		groupMapping21.put("child", "Folk Dances of India");
		
		Map<String, String> groupMapping22 = new HashMap<String, String>();
		groupData1.add(groupMapping22);
		groupMapping22.put("child", "Foreign Towns on River Bank");
		
		Map<String, String> groupMapping23 = new HashMap<String, String>();
		groupData1.add(groupMapping23);
		groupMapping23.put("child", "Hill Stations in India");
		
		Map<String, String> groupMapping24 = new HashMap<String, String>();
		groupData1.add(groupMapping24);
		groupMapping24.put("child", "Holy Places in India");
		
		Map<String, String> groupMapping25 = new HashMap<String, String>();
		groupData1.add(groupMapping25);
		groupMapping25.put("child", "Important Days of the Year");
		
		Map<String, String> groupMapping26 = new HashMap<String, String>();
		groupData1.add(groupMapping26);
		groupMapping26.put("child", "Important Organisations and its Headquarters");
		
		Map<String, String> groupMapping27 = new HashMap<String, String>();
		groupData1.add(groupMapping27);
		// Position 16; the title is shown exactly as spelled here, while the page it opens is
		// intelligence_agencies.html, since page names are chosen in the listener and not derived
		// from titles.
		groupMapping27.put("child", "Intelligencies of the World");
		
		Map<String, String> groupMapping28 = new HashMap<String, String>();
		groupData1.add(groupMapping28);
		groupMapping28.put("child", "Largest, Biggest and Highest in the World");
		
		Map<String, String> groupMapping29 = new HashMap<String, String>();
		groupData1.add(groupMapping29);
		groupMapping29.put("child", "Maharatna and Navratna Companies");
		
		Map<String, String> groupMapping30 = new HashMap<String, String>();
		groupData1.add(groupMapping30);
		groupMapping30.put("child", "Museums in India");
		
		Map<String, String> groupMapping31 = new HashMap<String, String>();
		groupData1.add(groupMapping31);
		groupMapping31.put("child", "National Emblems of Countries");
		
		Map<String, String> groupMapping32 = new HashMap<String, String>();
		groupData1.add(groupMapping32);
		groupMapping32.put("child", "National Games of Countries");
		
		Map<String, String> groupMapping33 = new HashMap<String, String>();
		groupData1.add(groupMapping33);
		groupMapping33.put("child", "National Laboratories in India");
		
		Map<String, String> groupMapping34 = new HashMap<String, String>();
		groupData1.add(groupMapping34);
		groupMapping34.put("child", "Old and New Names of Countries");
		
		Map<String, String> groupMapping35 = new HashMap<String, String>();
		groupData1.add(groupMapping35);
		groupMapping35.put("child", "Principal Languages of the World");
		
		Map<String, String> groupMapping36 = new HashMap<String, String>();
		groupData1.add(groupMapping36);
		groupMapping36.put("child", "Sanctuaries and National Parks");
		
		Map<String, String> groupMapping37 = new HashMap<String, String>();
		groupData1.add(groupMapping37);
		groupMapping37.put("child", "Sobriquets of India and World");
		
		Map<String, String> groupMapping38 = new HashMap<String, String>();
		groupData1.add(groupMapping38);
		// Last child of group 0, at position 27, the highest case in the group 0 switch, which
		// loads towns_on_river_bank.html.
		groupMapping38.put("child", "Indian Towns on River Bank");
		
		// Appending here places group 0's 28 topics at childData index 0, matching groupMapping1
		// at groupData index 0.
		childData.add(groupData1);

		// Group 1, the constitution subject. Its index in groupData is 1 only because it is the
		// second map added; reordering the subject blocks would change which switch case its
		// clicks reach.
		Map<String, String> groupMapping2 = new HashMap<String, String>();
		groupData.add(groupMapping2);
		groupMapping2.put("parent", "Indian Constitution");

		// Group 1 has 28 topics, positions 0 to 27, matching case 1 in the listener.
		// groupMapping21_n sits at position n - 1; for example groupMapping21_4 is position 3 and
		// a tap on it loads lok_sabha.html.
		List<Map<String, String>> groupData2 = new ArrayList<Map<String, String>>();

		Map<String, String> groupMapping21_1 = new HashMap<String, String>();
		groupData2.add(groupMapping21_1);
		groupMapping21_1.put("child", "President of India");
		
		Map<String, String> groupMapping21_2 = new HashMap<String, String>();
		groupData2.add(groupMapping21_2);
		groupMapping21_2.put("child", "Vice-President of India");
		
		Map<String, String> groupMapping21_3 = new HashMap<String, String>();
		groupData2.add(groupMapping21_3);
		groupMapping21_3.put("child", "Council of Ministers");
		
		Map<String, String> groupMapping21_4 = new HashMap<String, String>();
		groupData2.add(groupMapping21_4);
		groupMapping21_4.put("child", "Lok Sabha");
		
		Map<String, String> groupMapping21_5 = new HashMap<String, String>();
		groupData2.add(groupMapping21_5);
		groupMapping21_5.put("child", "Rajya Sabha");
		
		Map<String, String> groupMapping21_6 = new HashMap<String, String>();
		groupData2.add(groupMapping21_6);
		groupMapping21_6.put("child", "Supreme Court of India");
		
		Map<String, String> groupMapping21_7 = new HashMap<String, String>();
		groupData2.add(groupMapping21_7);
		groupMapping21_7.put("child", "High Court of India");
		
		Map<String, String> groupMapping21_8 = new HashMap<String, String>();
		groupData2.add(groupMapping21_8);
		groupMapping21_8.put("child", "List of Presidents & Prime Ministers");
		
		Map<String, String> groupMapping21_9 = new HashMap<String, String>();
		groupData2.add(groupMapping21_9);
		groupMapping21_9.put("child", "Sources of Indian Constitution");
		
		Map<String, String> groupMapping21_10 = new HashMap<String, String>();
		groupData2.add(groupMapping21_10);
		groupMapping21_10.put("child", "Features of Indian Constitution");
		
		Map<String, String> groupMapping21_11 = new HashMap<String, String>();
		groupData2.add(groupMapping21_11);
		// Position 10, a different topic from the 8th schedule row at position 12; they open
		// constitutional_schedules.html and 8th_schedule.html respectively.
		groupMapping21_11.put("child", "12 Schedules of Indian Constitution");
		
		Map<String, String> groupMapping21_12 = new HashMap<String, String>();
		groupData2.add(groupMapping21_12);
		groupMapping21_12.put("child", "Important Amendments of Indian Constitution");
		
		Map<String, String> groupMapping21_13 = new HashMap<String, String>();
		groupData2.add(groupMapping21_13);
		groupMapping21_13.put("child", "8th Schedule of Indian Constitution");
		
		Map<String, String> groupMapping21_14 = new HashMap<String, String>();
		groupData2.add(groupMapping21_14);
		groupMapping21_14.put("child", "Parts of Indian Constitution");
		
		Map<String, String> groupMapping21_15 = new HashMap<String, String>();
		groupData2.add(groupMapping21_15);
		groupMapping21_15.put("child", "Age Limits in Indian Constitution");
		
		Map<String, String> groupMapping21_16 = new HashMap<String, String>();
		groupData2.add(groupMapping21_16);
		groupMapping21_16.put("child", "Oaths and Resignations");
		
		Map<String, String> groupMapping21_17 = new HashMap<String, String>();
		groupData2.add(groupMapping21_17);
		groupMapping21_17.put("child", "Preamble");
		
		Map<String, String> groupMapping21_18 = new HashMap<String, String>();
		groupData2.add(groupMapping21_18);
		groupMapping21_18.put("child", "Types of Writs");
		
		Map<String, String> groupMapping21_19 = new HashMap<String, String>();
		groupData2.add(groupMapping21_19);
		groupMapping21_19.put("child", "National Symbols of India");
		
		Map<String, String> groupMapping21_20 = new HashMap<String, String>();
		groupData2.add(groupMapping21_20);
		groupMapping21_20.put("child", "Indian States and UTs");
		
		Map<String, String> groupMapping21_21 = new HashMap<String, String>();
		groupData2.add(groupMapping21_21);
		groupMapping21_21.put("child", "Indian States Created After 1950");
		
		Map<String, String> groupMapping21_22 = new HashMap<String, String>();
		groupData2.add(groupMapping21_22);
		groupMapping21_22.put("child", "Advocate General of State");
		
		Map<String, String> groupMapping21_23 = new HashMap<String, String>();
		groupData2.add(groupMapping21_23);
		groupMapping21_23.put("child", "Attorney General of India");
		
		Map<String, String> groupMapping21_24 = new HashMap<String, String>();
		groupData2.add(groupMapping21_24);
		groupMapping21_24.put("child", "CAG of India");
		
		Map<String, String> groupMapping21_25 = new HashMap<String, String>();
		groupData2.add(groupMapping21_25);
		groupMapping21_25.put("child", "Election Commission of India");
		
		Map<String, String> groupMapping21_26 = new HashMap<String, String>();
		groupData2.add(groupMapping21_26);
		groupMapping21_26.put("child", "Finance Commission of India");
		
		Map<String, String> groupMapping21_27 = new HashMap<String, String>();
		groupData2.add(groupMapping21_27);
		groupMapping21_27.put("child", "Public Service Commission");

		Map<String, String> groupMapping21_28 = new HashMap<String, String>();
		groupData2.add(groupMapping21_28);
		groupMapping21_28.put("child", "Five Year Plans");

		// Places group 1's topics at childData index 1, paired with groupMapping2.
		childData.add(groupData2);
		
		// Group 2, history, at index 2 in both lists.
		Map<String, String> groupMapping3 = new HashMap<String, String>();
		groupData.add(groupMapping3);
		groupMapping3.put("parent", "History");

		// Group 2 has 26 topics, positions 0 to 25. groupMapping31_n is position n - 1; for
		// example groupMapping31_22 at position 21 loads inc.html.
		List<Map<String, String>> groupData3 = new ArrayList<Map<String, String>>();

		Map<String, String> groupMapping31_1 = new HashMap<String, String>();
		groupData3.add(groupMapping31_1);
		groupMapping31_1.put("child", "Founder of Dynasties");
		
		Map<String, String> groupMapping31_2 = new HashMap<String, String>();
		groupData3.add(groupMapping31_2);
		groupMapping31_2.put("child", "Haryanka Dynasty");
		
		Map<String, String> groupMapping31_3 = new HashMap<String, String>();
		groupData3.add(groupMapping31_3);
		groupMapping31_3.put("child", "Shisunaga Dynasty");
		
		Map<String, String> groupMapping31_4 = new HashMap<String, String>();
		groupData3.add(groupMapping31_4);
		groupMapping31_4.put("child", "Satavahana Dynasty");
		
		Map<String, String> groupMapping31_5 = new HashMap<String, String>();
		groupData3.add(groupMapping31_5);
		groupMapping31_5.put("child", "Nanda Dynasty");
		
		Map<String, String> groupMapping31_6 = new HashMap<String, String>();
		groupData3.add(groupMapping31_6);
		groupMapping31_6.put("child", "Sunga Dynasty");
		
		Map<String, String> groupMapping31_7 = new HashMap<String, String>();
		groupData3.add(groupMapping31_7);
		groupMapping31_7.put("child", "Harshvardhana");
		
		Map<String, String> groupMapping31_8 = new HashMap<String, String>();
		groupData3.add(groupMapping31_8);
		groupMapping31_8.put("child", "Alexander Invasion of India");
		
		Map<String, String> groupMapping31_9 = new HashMap<String, String>();
		groupData3.add(groupMapping31_9);
		groupMapping31_9.put("child", "Gupta Dynasty");
		
		Map<String, String> groupMapping31_10 = new HashMap<String, String>();
		groupData3.add(groupMapping31_10);
		groupMapping31_10.put("child", "Mauryan Empire");
		
		Map<String, String> groupMapping31_11 = new HashMap<String, String>();
		groupData3.add(groupMapping31_11);
		groupMapping31_11.put("child", "Buddhism");
		
		Map<String, String> groupMapping31_12 = new HashMap<String, String>();
		groupData3.add(groupMapping31_12);
		groupMapping31_12.put("child", "Jainism");
		
		Map<String, String> groupMapping31_13 = new HashMap<String, String>();
		groupData3.add(groupMapping31_13);
		groupMapping31_13.put("child", "Delhi Sultanate");
		
		Map<String, String> groupMapping31_14 = new HashMap<String, String>();
		groupData3.add(groupMapping31_14);
		groupMapping31_14.put("child", "Mughal Empire");
		
		Map<String, String> groupMapping31_15 = new HashMap<String, String>();
		groupData3.add(groupMapping31_15);
		groupMapping31_15.put("child", "Foreign Travellers in India");
		
		Map<String, String> groupMapping31_16 = new HashMap<String, String>();
		groupData3.add(groupMapping31_16);
		groupMapping31_16.put("child", "Important Battles in History");
		
		Map<String, String> groupMapping31_17 = new HashMap<String, String>();
		groupData3.add(groupMapping31_17);
		groupMapping31_17.put("child", "Important Dates in History");
		
		Map<String, String> groupMapping31_18 = new HashMap<String, String>();
		groupData3.add(groupMapping31_18);
		groupMapping31_18.put("child", "Ancient Books");
		
		Map<String, String> groupMapping31_19 = new HashMap<String, String>();
		groupData3.add(groupMapping31_19);
		groupMapping31_19.put("child", "Governor General of British India");
		
		Map<String, String> groupMapping31_20 = new HashMap<String, String>();
		groupData3.add(groupMapping31_20);
		groupMapping31_20.put("child", "Ancient Scholars");
		
		Map<String, String> groupMapping31_21 = new HashMap<String, String>();
		groupData3.add(groupMapping31_21);
		groupMapping31_21.put("child", "Books of Freedom Struggle");
		
		Map<String, String> groupMapping31_22 = new HashMap<String, String>();
		groupData3.add(groupMapping31_22);
		groupMapping31_22.put("child", "Indian National Congress");

		Map<String, String> groupMapping31_23 = new HashMap<String, String>();
		groupData3.add(groupMapping31_23);
		groupMapping31_23.put("child", "Newspapers During Freedom Struggle");
		
		Map<String, String> groupMapping31_24 = new HashMap<String, String>();
		groupData3.add(groupMapping31_24);
		groupMapping31_24.put("child", "Important Treaties in History");
		
		Map<String, String> groupMapping31_25 = new HashMap<String, String>();
		groupData3.add(groupMapping31_25);
		groupMapping31_25.put("child", "Social Reformers");
		
		Map<String, String> groupMapping31_26 = new HashMap<String, String>();
		groupData3.add(groupMapping31_26);
		groupMapping31_26.put("child", "Sikh Gurus");
		
		// Places group 2's topics at childData index 2.
		childData.add(groupData3);
		
		// Group 3, Indian and world geography, at index 3 in both lists.
		Map<String, String> groupMapping4 = new HashMap<String, String>();
		groupData.add(groupMapping4);
		groupMapping4.put("parent", "Indian and World Geography");

		// Group 3 has 27 topics, positions 0 to 26. For example groupMapping41_18 at position 17
		// loads himalayan_passes.html, a page name unrelated to its title, so the switch is the
		// only place the link is kept.
		List<Map<String, String>> groupData4 = new ArrayList<Map<String, String>>();

		Map<String, String> groupMapping41_1 = new HashMap<String, String>();
		groupData4.add(groupMapping41_1);
		groupMapping41_1.put("child", "Dams in India");
		
		Map<String, String> groupMapping41_2 = new HashMap<String, String>();
		groupData4.add(groupMapping41_2);
		groupMapping41_2.put("child", "Mountains in the World");
		
		Map<String, String> groupMapping41_3 = new HashMap<String, String>();
		groupData4.add(groupMapping41_3);
		groupMapping41_3.put("child", "Rivers and Oceans");
		
		Map<String, String> groupMapping41_4 = new HashMap<String, String>();
		groupData4.add(groupMapping41_4);
		groupMapping41_4.put("child", "Types of Forest");
		
		Map<String, String> groupMapping41_5 = new HashMap<String, String>();
		groupData4.add(groupMapping41_5);
		groupMapping41_5.put("child", "Types of Crops");
		
		Map<String, String> groupMapping41_6 = new HashMap<String, String>();
		groupData4.add(groupMapping41_6);
		groupMapping41_6.put("child", "Types of Soils");
		
		Map<String, String> groupMapping41_7 = new HashMap<String, String>();
		groupData4.add(groupMapping41_7);
		groupMapping41_7.put("child", "Types of Rocks");
		
		Map<String, String> groupMapping41_8 = new HashMap<String, String>();
		groupData4.add(groupMapping41_8);
		groupMapping41_8.put("child", "Types of Winds");
		
		Map<String, String> groupMapping41_9 = new HashMap<String, String>();
		groupData4.add(groupMapping41_9);
		groupMapping41_9.put("child", "Geographical Discoveries");
		
		Map<String, String> groupMapping41_10 = new HashMap<String, String>();
		groupData4.add(groupMapping41_10);
		groupMapping41_10.put("child", "Important Boundaries of the World");
		
		Map<String, String> groupMapping41_11 = new HashMap<String, String>();
		groupData4.add(groupMapping41_11);
		groupMapping41_11.put("child", "Counterlines and Isolines");
		
		Map<String, String> groupMapping41_12 = new HashMap<String, String>();
		groupData4.add(groupMapping41_12);
		groupMapping41_12.put("child", "Atmosphere of the Earth");
		
		Map<String, String> groupMapping41_13 = new HashMap<String, String>();
		groupData4.add(groupMapping41_13);
		groupMapping41_13.put("child", "Layers of the Earth");
		
		Map<String, String> groupMapping41_14 = new HashMap<String, String>();
		groupData4.add(groupMapping41_14);
		groupMapping41_14.put("child", "Important Lakes of the World");
		
		Map<String, String> groupMapping41_15 = new HashMap<String, String>();
		groupData4.add(groupMapping41_15);
		groupMapping41_15.put("child", "Important Waterfalls of the World");
		
		Map<String, String> groupMapping41_16 = new HashMap<String, String>();
		groupData4.add(groupMapping41_16);
		groupMapping41_16.put("child", "Important Deserts of the World");
		
		Map<String, String> groupMapping41_17 = new HashMap<String, String>();
		groupData4.add(groupMapping41_17);
		groupMapping41_17.put("child", "Important Agricultural Revolution");
		
		Map<String, String> groupMapping41_18 = new HashMap<String, String>();
		groupData4.add(groupMapping41_18);
		groupMapping41_18.put("child", "Important Mountain Passes");
		
		Map<String, String> groupMapping41_19 = new HashMap<String, String>();
		groupData4.add(groupMapping41_19);
		groupMapping41_19.put("child", "Important Islands in the World");
		
		Map<String, String> groupMapping41_20 = new HashMap<String, String>();
		groupData4.add(groupMapping41_20);
		groupMapping41_20.put("child", "Active Volcanoes in the World");
		
		Map<String, String> groupMapping41_21 = new HashMap<String, String>();
		groupData4.add(groupMapping41_21);
		groupMapping41_21.put("child", "Important Biosphere Reserves");
		
		Map<String, String> groupMapping41_22 = new HashMap<String, String>();
		groupData4.add(groupMapping41_22);
		groupMapping41_22.put("child", "Important Heritage Sites");
		
		Map<String, String> groupMapping41_23 = new HashMap<String, String>();
		groupData4.add(groupMapping41_23);
		groupMapping41_23.put("child", "Important Gulf of the World");
		
		Map<String, String> groupMapping41_24 = new HashMap<String, String>();
		groupData4.add(groupMapping41_24);
		groupMapping41_24.put("child", "Mineral Wealth of India");
		
		Map<String, String> groupMapping41_25 = new HashMap<String, String>();
		groupData4.add(groupMapping41_25);
		groupMapping41_25.put("child", "Ports of India");
		
		Map<String, String> groupMapping41_26 = new HashMap<String, String>();
		groupData4.add(groupMapping41_26);
		groupMapping41_26.put("child", "Countries of the World");
		
		Map<String, String> groupMapping41_27 = new HashMap<String, String>();
		groupData4.add(groupMapping41_27);
		groupMapping41_27.put("child", "Important Tribes of the World");
		
		// Places group 3's topics at childData index 3.
		childData.add(groupData4);

		// Group 4, science, at index 4 in both lists.
		Map<String, String> groupMapping5 = new HashMap<String, String>();
		groupData.add(groupMapping5);
		groupMapping5.put("parent", "Science");

		// Group 4 has 16 topics, positions 0 to 15; groupMapping51_15 at position 14 loads
		// si_units.html.
		List<Map<String, String>> groupData5 = new ArrayList<Map<String, String>>();

		Map<String, String> groupMapping51_1 = new HashMap<String, String>();
		groupData5.add(groupMapping51_1);
		groupMapping51_1.put("child", "Atomic Numbers");
		
		Map<String, String> groupMapping51_2 = new HashMap<String, String>();
		groupData5.add(groupMapping51_2);
		groupMapping51_2.put("child", "Important Facts of Human Body");
		
		Map<String, String> groupMapping51_3 = new HashMap<String, String>();
		groupData5.add(groupMapping51_3);
		groupMapping51_3.put("child", "Branches of Science");
		
		Map<String, String> groupMapping51_4 = new HashMap<String, String>();
		groupData5.add(groupMapping51_4);
		groupMapping51_4.put("child", "Chemical Names of Common Compound");
		
		Map<String, String> groupMapping51_5 = new HashMap<String, String>();
		groupData5.add(groupMapping51_5);
		groupMapping51_5.put("child", "Diseases");
		
		Map<String, String> groupMapping51_6 = new HashMap<String, String>();
		groupData5.add(groupMapping51_6);
		groupMapping51_6.put("child", "Diseases Affecting Body Parts");
		
		Map<String, String> groupMapping51_7 = new HashMap<String, String>();
		groupData5.add(groupMapping51_7);
		groupMapping51_7.put("child", "Common Drugs and its Usage");
		
		Map<String, String> groupMapping51_8 = new HashMap<String, String>();
		groupData5.add(groupMapping51_8);
		groupMapping51_8.put("child", "First in Space");
		
		Map<String, String> groupMapping51_9 = new HashMap<String, String>();
		groupData5.add(groupMapping51_9);
		groupMapping51_9.put("child", "Inventions and Discoveries");
		
		Map<String, String> groupMapping51_10 = new HashMap<String, String>();
		groupData5.add(groupMapping51_10);
		groupMapping51_10.put("child", "Ores and Alloys");
		
		Map<String, String> groupMapping51_11 = new HashMap<String, String>();
		groupData5.add(groupMapping51_11);
		groupMapping51_11.put("child", "Diseases of Plants");
		
		Map<String, String> groupMapping51_12 = new HashMap<String, String>();
		groupData5.add(groupMapping51_12);
		groupMapping51_12.put("child", "Important Scientific Instruments");
		
		Map<String, String> groupMapping51_13 = new HashMap<String, String>();
		groupData5.add(groupMapping51_13);
		groupMapping51_13.put("child", "Important Scientific Laws");
		
		Map<String, String> groupMapping51_14 = new HashMap<String, String>();
		groupData5.add(groupMapping51_14);
		groupMapping51_14.put("child", "Scientific Names of Plants, Animals and Birds");
		
		Map<String, String> groupMapping51_15 = new HashMap<String, String>();
		groupData5.add(groupMapping51_15);
		groupMapping51_15.put("child", "SI Units");
		
		Map<String, String> groupMapping51_16 = new HashMap<String, String>();
		groupData5.add(groupMapping51_16);
		groupMapping51_16.put("child", "Vitamins and Minerals");
				
		// Places group 4's topics at childData index 4.
		childData.add(groupData5);
		
		// Group 5, sports, at index 5 in both lists.
		Map<String, String> groupMapping6 = new HashMap<String, String>();
		groupData.add(groupMapping6);
		groupMapping6.put("parent", "Sports");

		// Group 5 has 5 topics, positions 0 to 4, the smallest group and the shortest inner
		// switch.
		List<Map<String, String>> groupData6 = new ArrayList<Map<String, String>>();
		
		Map<String, String> groupMapping61_1 = new HashMap<String, String>();
		groupData6.add(groupMapping61_1);
		groupMapping61_1.put("child", "First in Sports");
		
		Map<String, String> groupMapping61_2 = new HashMap<String, String>();
		groupData6.add(groupMapping61_2);
		groupMapping61_2.put("child", "Olympic Medal Winners of India");
		
		Map<String, String> groupMapping61_3 = new HashMap<String, String>();
		groupData6.add(groupMapping61_3);
		groupMapping61_3.put("child", "Number of Players in Sports");
		
		Map<String, String> groupMapping61_4 = new HashMap<String, String>();
		groupData6.add(groupMapping61_4);
		groupMapping61_4.put("child", "Stadiums in India");
		
		Map<String, String> groupMapping61_5 = new HashMap<String, String>();
		groupData6.add(groupMapping61_5);
		groupMapping61_5.put("child", "Important Terms in Sports");
		
		// Places group 5's topics at childData index 5.
		childData.add(groupData6);
		
		// Group 6, United Nations organisations, the last subject, at index 6 in both lists.
		Map<String, String> groupMapping7 = new HashMap<String, String>();
		groupData.add(groupMapping7);
		groupMapping7.put("parent", "United Nations Organisations");

		// Group 6 has 14 topics, positions 0 to 13; groupMapping71_7 at position 6 loads
		// unesco.html.
		List<Map<String, String>> groupData7 = new ArrayList<Map<String, String>>();

		Map<String, String> groupMapping71_1 = new HashMap<String, String>();
		groupData7.add(groupMapping71_1);
		groupMapping71_1.put("child", "United Nations");
		
		Map<String, String> groupMapping71_2 = new HashMap<String, String>();
		groupData7.add(groupMapping71_2);
		groupMapping71_2.put("child", "United Nations General Assembly");
		
		Map<String, String> groupMapping71_3 = new HashMap<String, String>();
		groupData7.add(groupMapping71_3);
		groupMapping71_3.put("child", "United Nations Security Council (UNSC)");
		
		Map<String, String> groupMapping71_4 = new HashMap<String, String>();
		groupData7.add(groupMapping71_4);
		groupMapping71_4.put("child", "United Nations Secretariat");
		
		Map<String, String> groupMapping71_5 = new HashMap<String, String>();
		groupData7.add(groupMapping71_5);
		groupMapping71_5.put("child", "International Court of Justice");
		
		Map<String, String> groupMapping71_6 = new HashMap<String, String>();
		groupData7.add(groupMapping71_6);
		groupMapping71_6.put("child", "International Atomic Energy Agency (IAEA)");
		
		Map<String, String> groupMapping71_7 = new HashMap<String, String>();
		groupData7.add(groupMapping71_7);
		groupMapping71_7.put("child", "UNESCO");
		
		Map<String, String> groupMapping71_8 = new HashMap<String, String>();
		groupData7.add(groupMapping71_8);
		groupMapping71_8.put("child", "United Nations Children Fund (UNCF)");
		
		Map<String, String> groupMapping71_9 = new HashMap<String, String>();
		groupData7.add(groupMapping71_9);
		groupMapping71_9.put("child", "United Nations Development Programme (UNDP)");
		
		Map<String, String> groupMapping71_10 = new HashMap<String, String>();
		groupData7.add(groupMapping71_10);
		groupMapping71_10.put("child", "United Nations Economic and Social Council (UNESC)");
		
		Map<String, String> groupMapping71_11 = new HashMap<String, String>();
		groupData7.add(groupMapping71_11);
		groupMapping71_11.put("child", "United Nations Environment Programme (UNEP)");
		
		Map<String, String> groupMapping71_12 = new HashMap<String, String>();
		groupData7.add(groupMapping71_12);
		groupMapping71_12.put("child", "United Nations Industrial Development Organisation (UNIDO)");
				
		Map<String, String> groupMapping71_13 = new HashMap<String, String>();
		groupData7.add(groupMapping71_13);
		groupMapping71_13.put("child", "United Nations Population Fund (UNPF)");
		
		Map<String, String> groupMapping71_14 = new HashMap<String, String>();
		groupData7.add(groupMapping71_14);
		groupMapping71_14.put("child", "United Nations Trusteeship Council (UNTC)");
				
		// After this append both lists hold seven entries, indices 0 to 6, which bound the values
		// subject() may return.
		childData.add(groupData7);
	
		// A subject screen, such as ConstitutionMainActivity, lists its own group alone.
		final int subject = subject();
		// Here subject must be 0 to 6: subList(subject, subject + 1) throws
		// IndexOutOfBoundsException when subject + 1 is more than seven. The result is a
		// one-element view backed by the full list, so the only group left is at position 0
		// whatever subject was chosen. For example, subject 3 leaves just the geography row and
		// its 27 topics.
		if (subject >= 0) {
			groupData = groupData.subList(subject, subject + 1);
			// Both lists are cut with the same bounds so the remaining title still pairs with its
			// own topic list.
			childData = childData.subList(subject, subject + 1);
		}

		// Set up our adapter
		mAdapter = new SimpleExpandableListAdapter(this, groupData,
				android.R.layout.simple_expandable_list_item_1, new String[] {
						"parent" }, new int[] { android.R.id.text1,
						android.R.id.text2 }, childData,
				android.R.layout.simple_expandable_list_item_2,
				new String[] { "child" }, new int[] { android.R.id.text1 });

		// The adapter binds each title map's parent value into android.R.id.text1 of
		// simple_expandable_list_item_1 and each topic map's child value into text1 of
		// simple_expandable_list_item_2; setListAdapter hands it to the list view from the layout.
		setListAdapter(mAdapter);
		
		// Fetched after setListAdapter, so the view already has its adapter and expandGroup below
		// has a group 0 to open.
		expand = getExpandableListView();
		if (subject >= 0) {
			// With one subject shown its group is at position 0, so it is opened at once and the
			// topics appear without a tap on the title.
			expand.expandGroup(0);
		}
		// The anonymous listener reads the local subject, which Java lets it capture only because
		// it is final.
		expand.setOnChildClickListener(new OnChildClickListener() {

			// Called with the tapped positions as the adapter sees them; it picks a subject, then
			// a topic, loads the matching bundled page and leaves the tap unconsumed.
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// On a subject screen the only group is at position 0, so groupPosition alone
				// would always pick case 0; switching on subject restores the full index. Example:
				// subject 1 and a tap on the fourth topic give groupPosition 0 and childPosition
				// 3, the switch takes case 1 and loads lok_sabha.html. With subject -1 the tapped
				// groupPosition is used unchanged.
				switch (subject >= 0 ? subject : groupPosition)
				{
				case 0:
					// Inner switch on the topic position. A position with no case loads nothing,
					// and the click still returns false.
					switch (childPosition) {
					case 0:
						// findViewById returns the same view each time while the layout stays set,
						// and the cast assumes webView1 is a WebView.
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/alternative_names.html");
						// Only this topic changes the cache mode. The setting belongs to that
						// WebView's settings object, so once this topic has been opened, later
						// loads from any topic on the same WebView use LOAD_CACHE_ELSE_NETWORK
						// too.
						wbb.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
						// Each inner break stops fall-through; without it the next case would run
						// at once and load its page in place of this one.
						break;
					case 1:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/dance_forms.html");
						break;
					case 2:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/founders.html");
						break;
					case 3:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/books_part1.html");
						break;
					case 4:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/books_part2.html");
						break;
					case 5:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/first_in_india_part1.html");
						break;
					case 6:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/first_in_india_part2.html");
						break;
					case 7:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/academies.html");
						break;
					case 8:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/famous_characters.html");
						break;
					case 9:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/father_of_different_fields.html");
						break;
					case 10:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/folk_dances_of_india.html");
						break;	
					case 11:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/foreign_towns.html");
						break;
					case 12:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/hill_stations.html");
						break;
					case 13:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/holy_places.html");
						break;
					case 14:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/important_days.html");
						break;	
					case 15:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/important_organisations.html");
						break;
					case 16:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/intelligence_agencies.html");
						break;
					case 17:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/largest_highest.html");
						break;
					case 18:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/maharatna_navratna.html");
						break;
					case 19:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/museums.html");
						break;	
					case 20:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/national_emblem.html");
						break;
					case 21:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/national_games.html");
						break;	
					case 22:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/national_laboratories.html");
						break;	
					case 23:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/old_and_new_names.html");
						break;
					case 24:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/principal_languages.html");
						break;
					case 25:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/sanctuary.html");
						break;
					case 26:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/sobriquets.html");
						break;		
					case 27:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/traditional_gk/towns_on_river_bank.html");
						break;
					}
					// Without this break control would fall into case 1 and run its switch with
					// the same childPosition, loading a constitution page over the one just
					// chosen.
					break;
				// Group 1 topics, cases 0 to 27 matching groupMapping21_1 to groupMapping21_28 in
				// order; every page is under gk/constitution.
				case 1:
					switch (childPosition) {
					case 0:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/president.html");
						break;
					case 1:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/vice_president.html");
						break;
					case 2:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/council_of_ministers.html");
						break;
					case 3:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/lok_sabha.html");
						break;
					case 4:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/rajya_sabha.html");
						break;
					case 5:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/supreme_court.html");
						break;
					case 6:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/high_court.html");
						break;
					case 7:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/president_primeminister.html");
						break;
					case 8:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/constitution_source.html");
						break;
					case 9:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/features_of_constitution.html");
						break;
					case 10:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/constitutional_schedules.html");
						break;
					case 11:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/important_amendments.html");
						break;
					case 12:
						wbb = (WebView) findViewById(R.id.webView1);
						// Position 12; the page name starts with a digit, as it must appear in the
						// assets folder.
						wbb.loadUrl("file:///android_asset/gk/constitution/8th_schedule.html");
						break;
					case 13:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/parts_of_constitution.html");
						break;	
					case 14:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/age_limits_in_constitution.html");
						break;	
					case 15:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/oaths_and_resignations.html");
						break;
					case 16:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/preamble.html");
						break;	
					case 17:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/types_of_writs.html");
						break;	
					case 18:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/national_symbols.html");
						break;
					case 19:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/indian_states.html");
						break;
					case 20:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/states_after_1950.html");
						break;
					case 21:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/advocate_general.html");
						break;
					case 22:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/attorney_general.html");
						break;
					case 23:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/cag.html");
						break;
					case 24:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/election_commission.html");
						break;
					case 25:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/finance_commission.html");
						break;
					case 26:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/psc.html");
						break;
					case 27:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/constitution/five_year_plans.html");
						break;
					}
					break;
				// Group 2 topics, cases 0 to 25 matching groupMapping31_1 to groupMapping31_26 in
				// order; every page is under gk/history.
				case 2:
					switch (childPosition) {
					case 0:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/founders_of_dynasties.html");
						break;
					case 1:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/haryanka_dynasty.html");
						break;
					case 2:
						wbb = (WebView) findViewById(R.id.webView1);
						// Position 2; the page name is spelled shishunaga while the row title
						// shown in the list reads Shisunaga, and the two are kept apart only by
						// this case.
						wbb.loadUrl("file:///android_asset/gk/history/shishunaga_dynasty.html");
						break;
					case 3:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/satavahana_dynasty.html");
						break;
					case 4:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/nanda_dynasty.html");
						break;
					case 5:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/sunga_dynasty.html");
						break;
					case 6:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/harshvardhana.html");
						break;
					case 7:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/alexander_invasion.html");
						break;
					case 8:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/gupta_dynasty.html");
						break;
					case 9:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/mauryan_empire.html");
						break;
					case 10:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/buddhism.html");
						break;
					case 11:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/jainism.html");
						break;
					case 12:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/delhi_sultanate.html");
						break;
					case 13:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/mughal_empire.html");
						break;	
					case 14:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/foreign_travellers.html");
						break;	
					case 15:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/important_battles.html");
						break;
					case 16:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/important_dates_history.html");
						break;	
					case 17:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/ancient_books.html");
						break;	
					case 18:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/governor_general.html");
						break;
					case 19:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/ancient_scholars.html");
						break;
					case 20:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/books_of_freedom.html");
						break;
					case 21:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/inc.html");
						break;
					case 22:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/newspaper_freedom.html");
						break;
					case 23:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/important_treaties.html");
						break;
					case 24:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/social_reformers.html");
						break;
					case 25:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/history/sikh_guru.html");
						break;
					}
					break;
				// Group 3 topics, cases 0 to 26 matching groupMapping41_1 to groupMapping41_27 in
				// order; every page is under gk/geography.
				case 3:
					switch (childPosition) {
					case 0:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/dams.html");
						break;	
					case 1:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/mountains.html");
						break;	
					case 2:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/rivers_and_oceans.html");
						break;
					case 3:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/forest.html");
						break;	
					case 4:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/crops.html");
						break;	
					case 5:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/soils.html");
						break;
					case 6:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/rocks.html");
						break;	
					case 7:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/winds.html");
						break;	
					case 8:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/geographical_discoveries.html");
						break;
					case 9:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/important_boundaries.html");
						break;
					case 10:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/counterlines.html");
						break;	
					case 11:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/earths_atmosphere.html");
						break;
					case 12:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/layers_of_earth.html");
						break;
					case 13:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/lakes.html");
						break;	
					case 14:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/waterfalls.html");
						break;	
					case 15:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/deserts.html");
						break;
					case 16:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/agricultural_revolution.html");
						break;	
					case 17:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/himalayan_passes.html");
						break;	
					case 18:
						wbb = (WebView) findViewById(R.id.webView1);
						// Position 18, shown as Important Islands in the World but opening
						// largest_island.html, another page whose name does not follow its title.
						wbb.loadUrl("file:///android_asset/gk/geography/largest_island.html");
						break;
					case 19:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/active_volcanoes.html");
						break;
					case 20:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/biosphere_reserves.html");
						break;
					case 21:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/heritage_sites.html");
						break;
					case 22:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/gulfs.html");
						break;	
					case 23:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/minerals.html");
						break;
					case 24:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/ports.html");
						break;
					case 25:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/biggest_countries.html");
						break;
					case 26:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/geography/tribes.html");
						break;
					}
					break;
				// Group 4 topics, cases 0 to 15 matching groupMapping51_1 to groupMapping51_16 in
				// order; every page is under gk/science.
				case 4:
					switch (childPosition) {
					case 0:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/atomic_number.html");
						break;	
					case 1:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/body_facts.html");
						break;
					case 2:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/branches_science.html");
						break;
					case 3:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/chemical_names.html");
						break;	
					case 4:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/diseases.html");
						break;	
					case 5:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/diseases_body_parts.html");
						break;
					case 6:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/drugs.html");
						break;	
					case 7:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/first_in_space.html");
						break;	
					case 8:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/invention_and_discoveries.html");
						break;
					case 9:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/ores_alloys.html");
						break;
					case 10:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/plants_diseases.html");
						break;	
					case 11:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/scientific_instruments.html");
						break;
					case 12:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/scientific_laws.html");
						break;
					case 13:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/scientific_names.html");
						break;	
					case 14:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/si_units.html");
						break;	
					case 15:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/science/vitamins.html");
						break;
					}
					break;	
					
				// Group 5 topics, cases 0 to 4 matching groupMapping61_1 to groupMapping61_5 in
				// order; every page is under gk/sports.
				case 5:
					switch (childPosition) {
					case 0:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/sports/first_in_sports.html");
						break;	
					case 1:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/sports/olympic_winners.html");
						break;
					case 2:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/sports/players_in_sports.html");
						break;
					case 3:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/sports/stadiums.html");
						break;
					case 4:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/sports/terms_in_sports.html");
						break;
					}
					break;
				// Group 6 topics, cases 0 to 13 matching groupMapping71_1 to groupMapping71_14 in
				// order. Pages are under gk/united_nations and, unlike the other folders, their
				// names use hyphens instead of underscores.
				case 6:
					switch (childPosition) {
					case 0:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/united-nations.html");
						break;
					case 1:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/united-nations-general-assembly.html");
						break;
					case 2:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/united-nations-security-council.html");
						break;
					case 3:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/united-nations-secretariat.html");
						break;
					case 4:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/international-court-of-justice.html");
						break;
					case 5:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/international-atomic-energy-agency.html");
						break;
					case 6:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/unesco.html");
						break;
					case 7:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/united-nations-children-fund.html");
						break;
					case 8:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/united-nations-development-programme.html");
						break;
					case 9:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/united-nations-economic-and-social-council.html");
						break;
					case 10:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/united-nations-environment-programme.html");
						break;
					case 11:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/united-nations-industrial-development-organisation.html");
						break;
					case 12:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/united-nations-population-fund.html");
						break;	
					case 13:
						wbb = (WebView) findViewById(R.id.webView1);
						wbb.loadUrl("file:///android_asset/gk/united_nations/united-nations-trusteeship-council.html");
						break;	
					}
					// Ends the last subject. An eighth subject added to the data would need its
					// own case after this one, or taps on its topics would load nothing.
					break;	
				}
				// Returning false reports the tap as not consumed, so the list view goes on with
				// its own default handling of the child click.
				return false;
			}
			
		});
	}

	/**
	 * The group this screen lists alone, counted as in groupData, or -1 for all seven subjects.
	 */
	protected int subject() {
		// The default -1 makes onCreate skip the cut to one group and the expandGroup call, and
		// makes the listener switch on the tapped group. An override must return 0 to 6, counted
		// in the order the subjects are added in onCreate, or the subList call fails.
		return -1;
	}
}
