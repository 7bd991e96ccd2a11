/*
 * Lets the user type a description of an error and sends it through an email app chosen by the
 * user. submit, which has the form of a layout click handler, runs validate. validate either shows
 * a toast or passes the trimmed text to openMail, which builds an ACTION_SEND intent with a fixed
 * recipient and subject.
 */
package com.garvonix.quizpower;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Review_Layout extends AppCompatActivity {
    Context context;
    EditText errorDesc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_error);
        initialize();
        actionStatusBarColor();
    }
    private void initialize() {
        context = this;
        // Must run after setContentView, or the lookup returns null and validate fails.
        errorDesc = (EditText)findViewById(R.id.errorDesc);
    }
    private void actionStatusBarColor() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#303f9f"));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * The text is trimmed first, so input made only of spaces is rejected like empty input.
     */
    private void validate() {
        String desc = errorDesc.getText().toString().trim();
        if(desc.equals("")){
            Toast.makeText(context, "Please enter your error descriprion", Toast.LENGTH_SHORT).show();
        }else{
            openMail(desc);
        }
    }
    public void submit(View view) {
        validate();
    }

    /**
     * The text/plain type and the chooser let the user pick any app that accepts a send intent.
     * The description goes in as the message body.
     */
    private void openMail(String str) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"reports@quizapp.example"});
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Report Error");
        i.putExtra(android.content.Intent.EXTRA_TEXT, str);
        startActivity(Intent.createChooser(i, ""));
    }

    /**
     * Closes the form without sending anything.
     */
    public void finishActivity(View view) {
        finish();
    }
}
