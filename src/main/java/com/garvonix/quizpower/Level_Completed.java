/*
 * Reads the current category's level table through DB_Helper_1 and lists one "Level N" row for
 * each record. A tap opens Ranking with that record's level text.
 */
package com.garvonix.quizpower;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The passed levels of the current category; a tap opens that level's Ranking with the level
 * number as the String extra "pos".
 */
public class Level_Completed extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_level);
        // The list starts empty, so if opening or reading the database throws, the screen shows no
        // rows instead of failing on a null list.
        ArrayList<HashMap<String, String>> levels = new ArrayList<>();
        DB_Helper_1 db_helper = new DB_Helper_1(this);
        try {
            db_helper.open();
            levels = db_helper.getLevelTable();
            db_helper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // numbers and names are filled in the same order, so the row at position n belongs to
        // numbers.get(n).
        final ArrayList<String> numbers = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (HashMap<String, String> level : levels) {
            numbers.add(level.get("level"));
            names.add("Level " + level.get("level"));
        }
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.tgkmylist, R.id.Itemname, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Level_Completed.this, Ranking.class);
                // The extra is the stored level text, such as "3", not the list position.
                intent.putExtra("pos", numbers.get(position));
                startActivity(intent);
            }
        });
    }
}
