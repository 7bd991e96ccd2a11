package com.garvonix.quizpower;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garvonix.quizpower.bean.CurrentAffairsLevelInfo;
import com.garvonix.quizpower.dao.QuestionsDAO;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Menu of the English quiz sets from the question store; each row opens QuizGK with the set's
 * number as "key" and the English section as "section".
 */
public class QuizEngMainActivity extends ListActivity {
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gkquizactivity_main);

		list = getListView();
		final ArrayList<CurrentAffairsLevelInfo> sets = new QuestionsDAO(getPackageName()).getLevels(QuestionsDAO.ENGLISH);
		ArrayList<String> values = new ArrayList<String>();
		for (CurrentAffairsLevelInfo set : sets) {
			values.add(set.getLevelName());
		}
		View header = getLayoutInflater().inflate(R.layout.header_listview, list, false);
		// The header takes position 0 and takes no clicks, so set i sits at position i + 1.
		list.addHeaderView(header, null, false);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.gkquizlist, R.id.Itemname, values));

		AdView adView = (AdView) this.findViewById(R.id.adView1);
		adView.loadAd(new AdRequest.Builder().build());

		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long arg3) {
				Intent i = new Intent(getApplicationContext(), QuizGK.class);
				i.putExtra("key", sets.get(pos - 1).getLevelNo());
				i.putExtra("section", QuestionsDAO.ENGLISH);
				startActivity(i);
			}
		});
	}
}
