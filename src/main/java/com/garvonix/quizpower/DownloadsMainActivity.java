/*
 * Lists the download titles from a string-array resource. A tap opens the URL at the same index of
 * a second array through an ACTION_VIEW intent.
 */
package com.garvonix.quizpower;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The downloadable PDF files. A tap hands the file's URL to whatever app handles ACTION_VIEW.
 */
public class DownloadsMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_level);
        // download_urls and download_titles are parallel arrays: the row at position n opens
        // urls[n], so both arrays must keep the same order and length.
        final String[] urls = getResources().getStringArray(R.array.download_urls);
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.tgkmylist, R.id.Itemname,
                getResources().getStringArray(R.array.download_titles)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header, so the click position is the array index itself.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls[position])));
            }
        });
    }
}
