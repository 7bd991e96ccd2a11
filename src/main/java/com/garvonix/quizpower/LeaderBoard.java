/*
 * Leaderboard screen showing the signed-in name, picture and stored city, the total user count and
 * the user's rank in the current category, read from Firebase Realtime Database. initialize() sets
 * up the views and, when online, calls getUserCount(). Its listener on "NewUser" shows the count
 * and, on its first answer only, calls PrepareList(). PrepareList() listens on "User_" plus the
 * category's base name and turns every child into a map, and sortRank() orders those maps to find
 * the user's position. Both listeners and the progress dialog are shared fields that onDestroy()
 * releases.
 */
package com.garvonix.quizpower;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class LeaderBoard extends AppCompatActivity {
    Button btnlevel, btnRank;
    ImageView ivBack, userImage;
    CommonFiles commonFiles;
    ArrayList<HashMap<String,String>> data;
    ArrayList<String> userId;
    Context context;
    SharedPreferences prefs = null;
    TextView countryName, userName, userCount, rank1, rank2;

    // flag for Internet connection status
    Boolean isInternetPresent;
    // Connection detector class
    Connectiondetector connectiondetector;

    // Firebase Connection
    FirebaseDatabase firebaseDatabase;
    /**
     * Points at "NewUser" first and is reassigned to the category node in PrepareList, so by the
     * time onDestroy runs it may no longer refer to the count node.
     */
    DatabaseReference databaseReference;
    ValueEventListener userCountListener, userListListener;
    DB_Helper_1 db_helper;
    SessionManager sessionManager;
    /**
     * Child count from the latest "NewUser" callback; count holds the same number as text for the
     * rank line.
     */
    long users = 0;
    String count = "";
    ProgressDialog progressDialog;
    /**
     * Set by getUserCount and cleared by the first count callback, so PrepareList attaches its
     * listener once even though the count listener fires on every change.
     */
    Boolean called = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learder_board);

        initialize();
    }
    public void initialize() {
        btnlevel = (Button) findViewById(R.id.btnlevel);
        btnRank = (Button) findViewById(R.id.btnRank);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        userImage = (ImageView) findViewById(R.id.userImage);
        userName =(TextView) findViewById(R.id.userName);
        countryName =(TextView) findViewById(R.id.countryName);
        userCount =(TextView) findViewById(R.id.userCount);
        rank1 =(TextView) findViewById(R.id.rank1);
        rank2 =(TextView) findViewById(R.id.rank2);

        context = LeaderBoard.this;
        db_helper = new DB_Helper_1(context);
        sessionManager = new SessionManager(context);
        connectiondetector = new Connectiondetector();
        firebaseDatabase = FirebaseDatabase.getInstance();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("259B301F7A411AB7D06DE409524DA729")
                .build();
        mAdView.loadAd(adRequest);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading..");

        // get Internet status
        isInternetPresent = connectiondetector.isOnline();

        // firsttime is cleared before the prompt, so later visits prompt again only while the
        // stored name still equals the string "null".
        prefs = getSharedPreferences("database", MODE_PRIVATE);
        // first time task, or no city name stored yet
        if(prefs.getBoolean("firsttime", true) || sessionManager.getCountryName().equals("null")){
            // run your one time code
            prefs.edit().putBoolean("firsttime", false).apply();

            //Set country name
            alertForCountryName();
        }

        // Without a connection no listener is attached and the count and rank views keep their
        // layout text.
        if (Connectiondetector.getInstance(context).isOnline()) {
            getUserCount();
        } else {
            Toast.makeText(context, "Network not available, unable to get data from server", Toast.LENGTH_LONG).show();
        }

        btnlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, Level_Completed.class));
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        actionStatusBarColor();
        // fillData runs right away from the session values, independent of the server callbacks.
        fillData();

        btnRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TopRank.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen that is left stops following the server and drops its dialog.
        if (userCountListener != null) {
            // A fresh reference to "NewUser" is used because databaseReference may by now point to
            // the category node instead.
            firebaseDatabase.getReference("NewUser").removeEventListener(userCountListener);
        }
        if (userListListener != null) {
            databaseReference.removeEventListener(userListListener);
        }
        progressDialog.dismiss();
    }

    private void fillData() {
        // A stored value equal to the text "null" is shown as a prompt message rather than
        // printed.
        if(sessionManager.getCountryName().equals("null")){
            countryName.setText("Country name not filled");
        }else {
            countryName.setText(sessionManager.getCountryName());
        }
        userName.setText(sessionManager.getFBName());
        String Imagepath = sessionManager.getFBProPic();
        Glide.with(context).load(Imagepath).into(userImage);
    }

    private void actionStatusBarColor() {
        try {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                // Colour the status bar
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#303f9f"));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for a city and saves it with a "City: " prefix, so " Pune " is stored and shown as
     * "City: Pune"; Cancel closes the whole screen.
     */
    private void alertForCountryName(){
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        // Set an EditText view to get user input
        final EditText input = new EditText(context);
        alert.setTitle("City Name");
        alert.setMessage("Enter your city name");

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        input.setLayoutParams(lp);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        alert.setView(input);

        alert.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String value = input.getText().toString().trim();
                // For blank or whitespace input nothing is stored and only a toast appears; the
                // check in initialize() then asks again on the next visit while the name still
                // equals "null".
                if (value.length()>0) {
                    value = "City: "+value;
                    saveCountryName(value);
                    countryName.setText(value);
                    dialog.dismiss();
                }
                else {
                    Toast.makeText(context, "Please enter a valid name", Toast.LENGTH_LONG).show();
                }
            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                finish();
                dialog.dismiss();
            }
        });

        alert.show();
    }

    private void saveCountryName(String cityName){
        sessionManager.setCountryName(cityName);
    }

    /**
     * The listener answers later, so the returned count is the value from before this call, an
     * empty string the first time.
     */
    private String getUserCount(){
        progressDialog.show();
        called = true;
        databaseReference = firebaseDatabase.getReference("NewUser");
        // addValueEventListener stays attached and calls back again on every change under
        // "NewUser", until onDestroy removes it.
        userCountListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Every child of "NewUser" counts as one user, so three children give the text
                // "3".
                users = dataSnapshot.getChildrenCount();
                count = "" + users;
                userCount.setText(count);
                progressDialog.dismiss();
                // Only the first answer after getUserCount builds the ranking; later count changes
                // refresh just the count text.
                if(called && context != null) {
                    called = false;
                    PrepareList();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.d("DatabaseError",""+ databaseError.getMessage());
                progressDialog.dismiss();
            }
        });

        return count;
    }

    /**
     * The try covers only building the listener; anything thrown inside onDataChange happens
     * later, outside it.
     */
    private void PrepareList() {
        commonFiles = new CommonFiles();
        data = new ArrayList<HashMap<String,String>>();
        try {
            progressDialog.setMessage("Please Wait");
            progressDialog.show();
            // The session's category id is turned into the node suffix by CommonFiles, so each
            // category has its own "User_" node.
            String Catname = commonFiles.getBaseUrl(sessionManager.getCategoryID());
            databaseReference = firebaseDatabase.getReference("User_" + Catname);
            userListListener = databaseReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Cleared on every change so the list holds only the latest snapshot, not a
                    // growing history.
                    data.clear();
                    for (DataSnapshot blogSnapshot : dataSnapshot.getChildren()) {
                        HashMap<String,String> hashMap = (HashMap<String,String>) blogSnapshot.getValue();
                        String levelNo = hashMap.get("level");
                        // "Level 7" becomes "7"; the remainder must be a whole number, because
                        // both sorts parse it with Integer.parseInt.
                        levelNo = levelNo.replace("Level ","");
                        hashMap.put("level_no",levelNo);

                        data.add(hashMap);
                    }
                    progressDialog.dismiss();
                    // The ascending sort puts the highest level last, which sortRank reads as the
                    // upper bound of its loop; an empty node skips ranking.
                    if (data.size() > 0) {
                        // sort list by level number
                        Collections.sort(data, new Comparator<HashMap<String, String>>() {
                            public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                                String order1 = o1.get("level_no");
                                String order2 = o2.get("level_no");
                                return (Integer.parseInt(order1) - Integer.parseInt(order2));
                            }
                        });
                        sortRank();
                    }
                }
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.d("DatabaseError",""+ databaseError.getMessage());
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Orders players by highest level first and, within a level, by fewest attempts. It finds the
     * signed-in user's place by display name and writes it to both rank views.
     */
    private void sortRank() {
        int b=0;
        ArrayList<HashMap<String, String>> leadership = new ArrayList<>();
        ArrayList<HashMap<String, String>> finalleadership = new ArrayList<>();
        // After the ascending sort in PrepareList, the last entry carries the highest level.
        HashMap<String, String> names = data.get(data.size()-1);

        String levels = names.get("level_no");
        int level = Integer.parseInt(levels);
        // Each level from 0 up to the highest is gathered in turn, so entries with a negative
        // level match no pass and are left out.
        for(b=0; b<=level; b++) {
            ArrayList<HashMap<String, String>> mAl = new ArrayList<>();

            for (int i = 0; i < data.size(); i++) {
                if (Integer.parseInt(data.get(i).get("level_no")) == b) {
                    mAl.add(data.get(i));
                }
            }

            Collections.sort(mAl, new Comparator<HashMap<String, String >>() {
                public int compare(HashMap<String, String> o1,
                                   HashMap<String, String> o2) {
                    String s1 = o1.get("attempt");
                    String s2 = o2.get("attempt");
                    return (Integer.parseInt(s1) - Integer.parseInt(s2));
                }
            });
            // Sorting by attempts and then reversing puts the most attempts first within each
            // level.
            Collections.reverse(mAl);
            for (int j=0; j<mAl.size(); j++){
                leadership.add(mAl.get(j));

            }
        }
        // Reversing the whole list gives highest level first and fewest attempts first within a
        // level. Example: A at level 2 with 5 attempts, B at level 2 with 3 and C at level 1 with
        // 1 are [C, A, B] before this line and [B, A, C] after, so B ranks 1.
        Collections.reverse(leadership);

        for(int k=0;k<leadership.size(); k++){
            HashMap<String,String> map = leadership.get(k);
            Log.d("Data",""+map.toString());
            // Matched by display name; if several entries share the name, the last match's rank is
            // shown, and with no match the rank views keep their earlier text.
            if(map.get("userName").equals(sessionManager.getFBName())){
                Log.d("Rank", ""+ k);
                int position = k+1;
                // count is the number of "NewUser" children, not the size of this list, so
                // position 2 among 40 users reads "Rank : 2 / 40".
                String text = "Rank : "+position+" / "+count;
                String rank = ""+position;
                rank1.setText(text);
                rank2.setText(rank);
            }

        }
        progressDialog.dismiss();
    }

}
