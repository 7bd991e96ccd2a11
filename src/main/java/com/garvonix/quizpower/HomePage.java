/*
 * Category menu: the heading gets a font loaded from assets, and go(), wired to each category
 * view, stores that view's tag as the current category in SessionManager before opening
 * Category_HP.
 */
package com.garvonix.quizpower;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class HomePage extends AppCompatActivity {
    TextView txtHeading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categories);
        txtHeading=(TextView)findViewById(R.id.txtHeading);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"Beyond Wonderland.ttf");
        txtHeading.setTypeface(typeface);
        
    }
	
	public void go(View v) 
	{
        Intent intent = new Intent(this, Category_HP.class);
        // Concatenation turns the tag into text, so a view with no tag stores the string "null" as
        // its category.
        String CatID="" + v.getTag();
		Log.d("Category",""+CatID);
		SessionManager sessionManager = new SessionManager(this);
		sessionManager.setCategoryID(CatID);

        startActivity(intent);
    }
}
