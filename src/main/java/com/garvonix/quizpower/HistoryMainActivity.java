package com.garvonix.quizpower;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * History topic list. A tap opens HistoryTopic with the tapped list position as its "key" extra.
 */
public class HistoryMainActivity extends ListActivity {

	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tgkactivity_main);
		list = getListView();

		// The order of HistoryTopic's keys 1 to 26, the order MainActivity lists them in.
		final String[] itemname = {
				"Founder of Dynasties", // 1
				"Haryanka Dynasty", // 2
				"Shisunaga Dynasty", // 3
				"Satavahana Dynasty", // 4
				"Nanda Dynasty", // 5
				"Sunga Dynasty", // 6
				"Harshvardhana", // 7
				"Alexander Invasion of India", // 8
				"Gupta Dynasty", // 9
				"Mauryan Empire", // 10
				"Buddhism", // 11
				"Jainism", // 12
				"Delhi Sultanate", // 13
				"Mughal Empire", // 14
				"Foreign Travellers in India", // 15
				"Important Battles in History", // 16
				"Important Dates in History", // 17
				"Ancient Books", // 18
				"Governor General of British India", // 19
				"Ancient Scholars", // 20
				"Books of Freedom Struggle", // 21
				"Indian National Congress", // 22
				"Newspapers During Freedom Struggle", // 23
				"Important Treaties in History", // 24
				"Social Reformers", // 25
				"Sikh Gurus" // 26
		};

		// The header takes list position 0 and no clicks, so entry n sits at position n.
		View header = getLayoutInflater().inflate(R.layout.header_listview, list, false);
		list.addHeaderView(header, null, false);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.tgkmylist, R.id.Itemname, itemname));

		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(getApplicationContext(), HistoryTopic.class);
				i.putExtra("key", position);
				startActivity(i);
			}
		});
	}
}
