/*
 * Shows the stored user's quiz statistics: the picture and name come from SessionManager, and
 * DB_Helper_1 supplies score rows plus level and attempt tables. readDbData loads the score rows
 * and, only when at least one exists, fillData sums the correct, wrong and skip columns and runs
 * two more queries to count levels and attempts. Each query opens and closes the helper around a
 * single call. A SQLException is printed and leaves that list empty.
 */
package com.garvonix.quizpower;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class MyScore extends AppCompatActivity {
ImageView ivBack,userImage;
TextView userName,level,attempt,correct,wrong,skip;
    Context context;
    ArrayList<HashMap<String,String>> arrayList;
    DB_Helper_1 db_helper; SessionManager sessionManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myscore);
        initialize();
        actionStatusBarColor();
    }

    public void initialize() {
        context=this;
        db_helper=new DB_Helper_1(context);
        userImage=(ImageView)findViewById(R.id.userImage);
        ivBack =  (ImageView)findViewById(R.id.ivBack);
        level=(TextView)findViewById(R.id.level);
        userName=(TextView)findViewById(R.id.userName);
        attempt=(TextView)findViewById(R.id.attempt);
        correct=(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);
        skip=(TextView)findViewById(R.id.skip);

        AdView adview1 = (AdView) findViewById(R.id.adView);
        adview1.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("259B301F7A411AB7D06DE409524DA729").build());

        arrayList =new ArrayList<>();
        // The back arrow just finishes this activity, returning to whatever started it.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

            sessionManager=new SessionManager(context);

            String image = sessionManager.getFBProPic()  ;
            // Glide loads the stored picture string asynchronously into userImage.
            Glide.with(context).load(image).into(userImage);
            userName.setText(sessionManager.getFBName());

        readDbData();
    }

    private void actionStatusBarColor(){
        try{
            // Status bar color only on Lollipop and above
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
                // which is why the flag is added first.
                window.setStatusBarColor(Color.parseColor("#303f9f"));//status bar color
            }
        }
        catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
    }

    private void readDbData() {
        try {
            db_helper.open();
            arrayList = db_helper.getMyScore();
            db_helper.close();
        }catch (SQLException e){
            e.printStackTrace();
        }

        // With no score rows the text views keep their layout defaults, and the level and attempt
        // queries are never run.
        if(arrayList.size()>0){
            fillData();
        }
    }

    private void fillData() {
        // Sums each column across all rows, e.g. rows with correct 3 and 5 give 8; a missing key
        // yields null, and parseInt then throws NumberFormatException.
        int score_correct=0,score_wrong=0,score_skip=0;
        for(int i=0;i<arrayList.size();i++){
            HashMap<String,String> hashMap=arrayList.get(i);

           score_correct=score_correct+Integer.parseInt(hashMap.get("correct"));
            Log.d("CORRECT ",""+score_correct);
           score_wrong=score_wrong+Integer.parseInt(hashMap.get("wrong"));
           score_skip=score_skip+Integer.parseInt(hashMap.get("skip"));

        }

        String levels="Level Completed - "+getCompletedLevels();
        String attempts="Total Attempts - "+getAttempts();
        String corrects=""+score_correct;
        String wrongs=""+score_wrong;
        String skips=""+score_skip;


        level.setText(levels);
        attempt.setText(attempts);
        correct.setText(corrects);
        wrong.setText(wrongs);
        skip.setText(skips);


    }

    private int getCompletedLevels(){
        ArrayList<HashMap<String,String>> list=new ArrayList<>();
        try {
            db_helper.open();
            list =db_helper.getLevelTable();
            db_helper.close();
        }catch (SQLException e){
            e.printStackTrace();
        }

        // The completed-level count is the number of rows in the level table; a failed query
        // leaves the initial empty list and gives 0.
        return list.size()>0 ? list.size() : 0;

    }

    private int getAttempts(){
        ArrayList<HashMap<String,String>> list=new ArrayList<>();
        try {
            db_helper.open();
            list =db_helper.getMyAttempt();
            db_helper.close();
        }catch (SQLException e){
            e.printStackTrace();
        }

        // Attempts are counted as rows returned by getMyAttempt, or 0 after a SQLException.
        return list.size()>0 ? list.size() : 0;

    }
}
