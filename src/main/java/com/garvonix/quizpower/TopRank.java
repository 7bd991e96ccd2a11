/*
 * Shows a leaderboard read from Firebase Realtime Database for the category stored in the session.
 * A value listener on a node named "User_" plus a path from CommonFiles fills a list of string
 * maps and adds a numeric level_no to each one. sortRank then orders the rows: highest level first
 * and, within a level, fewest attempts first. The ordered list goes to a RecyclerView adapter that
 * shows ranks, names, attempts, level and city, with a circular picture loaded by Glide. The
 * listener is removed in onDestroy, and the progress dialog is dismissed on data, on cancel and on
 * destroy.
 */
package com.garvonix.quizpower;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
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

public class TopRank extends AppCompatActivity {

    RecyclerView recyclerView;
    Connectiondetector connectiondetector;
    Boolean isInternetPresent = false;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    /**
     * Kept so onDestroy can detach the listener from databaseReference. Both fields are set
     * together in PrepareList.
     */
    ValueEventListener rankListener;
    RecyclerAdapter adapter;
    /**
     * Rows from the latest snapshot, one map per child node. The list is sorted ascending by
     * level_no before sortRank reads it.
     */
    ArrayList<HashMap<String, String>> data;
    ProgressDialog progressDialog;
    Context context;
    ImageView ivBack;
    CommonFiles commonFiles;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rank_top);
        initialize();
        actionStatusBarColor();
    }

    private void initialize() {
        data = new ArrayList<>();
        context = TopRank.this;
        progressDialog = new ProgressDialog(context);
        connectiondetector = new Connectiondetector();
        firebaseDatabase = FirebaseDatabase.getInstance();
        sessionManager = new SessionManager(context);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // These test devices are named on every build, whereas TGK gates its test devices on a
        // resource flag.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("259B301F7A411AB7D06DE409524DA729")
                .build();
        mAdView.loadAd(adRequest);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Fixed size lets RecyclerView skip a full relayout of itself when the adapter changes.
        recyclerView.setHasFixedSize(true);
        PrepareList();
    }

    private void PrepareList() {
        commonFiles=new CommonFiles();
        try {
            progressDialog.setMessage("Please Wait");
            // The dialog is shown before the listener is attached, and onDataChange or onCancelled
            // dismisses it.
            progressDialog.show();
            // The node is "User_" followed by what getBaseUrl returns for the session's category
            // id, so each category reads its own leaderboard node.
            databaseReference = firebaseDatabase.getReference("User_" + commonFiles.getBaseUrl(sessionManager.getCategoryID()));
            // The listener stays registered until onDestroy, so onDataChange runs again on every
            // change under the node. data is cleared first so rows are not added twice.
            rankListener = databaseReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    data.clear();

                    for (DataSnapshot data1 : dataSnapshot.getChildren()) {

                        Log.d("LEVEL", "" + data1);
                        HashMap<String, String> map;
                        // Each child must be an object whose values are strings, since level,
                        // attempt and level_no are later read as String. A failure here happens
                        // inside the callback, after PrepareList's try block has already returned,
                        // so that catch does not cover it.
                        map = (HashMap<String, String>) data1.getValue();

                        String level = map.get("level");
                        // For example, "Level 12" becomes "12". level_no must parse with
                        // Integer.parseInt, because both sorts parse it.
                        String levelNo = level.replace("Level ", "");
                        map.put("level_no", levelNo);

                        data.add(map);

                    }
                    progressDialog.dismiss();
                    // With no children nothing is bound, so the list keeps the adapter from an
                    // earlier snapshot or stays empty.
                    if (data.size() > 0) {

                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        recyclerView.setLayoutManager(layoutManager);

                        // Sorting ascending by level puts the highest level in the last element,
                        // which sortRank uses as its loop bound.
                        Collections.sort(data, new Comparator<HashMap<String, String>>() {
                            @Override
                            public int compare(final HashMap<String, String> o1, final HashMap<String, String> o2) {
                                return Integer.parseInt(o1.get("level_no")) - Integer.parseInt(o2.get("level_no"));
                            }
                        });

                        sortRank();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.d("DatabaseError", "" + databaseError.getMessage());
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Groups rows by level from 0 up to the highest level and orders each group by attempts, most
     * first. It joins the groups from low level to high, then reverses the whole list. Example:
     * (level 1, 4 attempts), (level 2, 5), (level 2, 3) give groups [L1 a4] and [L2 a5, L2 a3],
     * joined as [L1 a4, L2 a5, L2 a3] and reversed to [L2 a3, L2 a5, L1 a4]. A row whose level_no
     * is below 0 falls into no group and is left out.
     */
    private void sortRank() {
        int i = 0;
        int x, y;
        ArrayList<HashMap<String, String>> data1 = new ArrayList();
        HashMap<String, String> map = data.get(data.size() - 1);
        ArrayList<HashMap<String, String>> tempData;
        tempData = new ArrayList();
        int level = Integer.parseInt(map.get("level_no"));
        Log.d("Level", "" + level);
        // The bound is inclusive so the top level gets its own group. Each pass scans all of data,
        // so the work is (levels + 1) × rows.
        for (x = 0; x <= level; x++) {

            tempData = new ArrayList();
            for (y = 0; y < data.size(); y++) {

                HashMap<String, String> m = data.get(y);
                Log.d("x", "" + y);
                int l = Integer.parseInt(m.get("level_no"));

                if (l == x) {

                    tempData.add(data.get(y));
                    Log.d("Temp data add", "" + data.get(y));

                }

            }
            Collections.sort(tempData, new Comparator<HashMap<String, String>>() {
                @Override
                public int compare(final HashMap<String, String> o1, final HashMap<String, String> o2) {
                    return Integer.parseInt(o1.get("attempt")) - Integer.parseInt(o2.get("attempt"));
                }
            });
            // This reverses an ascending sort, putting most attempts first in the group. The final
            // reverse turns that into fewest attempts first.
            Collections.reverse(tempData); //ordering to descending order

            for (y = 0; y < tempData.size(); y++) {
                map = tempData.get(y);

                Log.d("New data add", "" + data.get(y));

                data1.add(map);
            }
        }
        Log.d("SIZE 2", "" + data1.size());
        for (i = 0; i < data1.size(); i++) {
            Log.d("RANK ", "" + data1.get(i).toString());
        }

        // After this, data1 runs from the highest level down and, within each level, from fewest
        // attempts up, so index 0 is first place.
        Collections.reverse(data1); //ordering to descending order

        // Each snapshot gets a new adapter that replaces the previous one, so every update redraws
        // the whole list.
        adapter = new RecyclerAdapter(context, data1);
        recyclerView.setAdapter(adapter);
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen that is left stops following the server and drops its dialog.
        if (rankListener != null) {
            // databaseReference is set in the same step as rankListener, so it is non-null here.
            databaseReference.removeEventListener(rankListener);
        }
        progressDialog.dismiss();
    }

    private void actionStatusBarColor() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The color is applied only from API 21, where setStatusBarColor exists. The flag
                // is needed for the window to draw the status bar background at all.
                window.setStatusBarColor(Color.parseColor("#303f9f"));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the already ordered rows, so an adapter position is a leaderboard place. It does no
     * sorting of its own.
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
        Context context;
        ArrayList<HashMap<String, String>> data;

        public RecyclerAdapter(Context context, ArrayList<HashMap<String, String>> data) {
            this.data = data;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the layout, initialize the View Holder
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item_top_rank, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int i) {

            // Index 0 to 2 get "st", "nd" and "rd"; every later index gets "th", so i = 9 shows
            // "10 th".
            String rank = null;
            //position is indexed from 0 so you should add +1 to position
            if (i == 0) {
                rank = (i + 1) + " st";
            } else if (i == 1) {
                rank = (i + 1) + " nd";
            } else if (i == 2) {
                rank = (i + 1) + " rd";
            } else {
                rank = (i + 1) + " th";
            }
            String name = "Name: " + data.get(i).get("userName");
            String attempt = "Attempts Taken: " + data.get(i).get("attempt");
            String levelNo = "Total Level Completed: " + data.get(i).get("level_no");
            // Concatenating with "" turns a missing value into the text "null", which is why the
            // checks below compare against that string. A row without a country shows "City: Not
            // specified".
            String country = "" +data.get(i).get("country");
            String userPic="" + data.get(i).get("userPic");

            holder.tvRank.setText(rank);
            holder.name.setText(name);
            holder.tvAttempt.setText(attempt);
            holder.tvLevel.setText(levelNo);

            if (country.equals("null"))
                holder.country.setText("City: Not specified");
            else
                holder.country.setText(country);

            Log.d("USERPIC","" + userPic);

            // A picture is loaded only when the URL is neither missing ("null") nor empty.
            if (!userPic.equals("null") && !userPic.equals("")) {

                // Loading as a bitmap lets setResource wrap the image in a circular
                // RoundedBitmapDrawable instead of showing the square image.
                Glide
                        .with(context)
                        .load(userPic)
                        .asBitmap()
                        .into(new BitmapImageViewTarget(holder.userPic) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                holder.userPic.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                // The picture of a user bound earlier into this row is cleared.
                Glide.clear(holder.userPic);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvRank, tvAttempt, tvLevel, name, country;
            private ImageView userPic;

            /**
             * The row's views are looked up once per holder, so binding does not search the layout
             * again. The ids must exist in row_item_top_rank.
             */
            public ViewHolder(final View row) {
                super(row);
                try {
                    tvAttempt = (TextView) row.findViewById(R.id.tvAttempt);
                    tvLevel = (TextView) row.findViewById(R.id.tvLevel);
                    tvRank = (TextView) row.findViewById(R.id.tvRank);
                    name = (TextView) row.findViewById(R.id.name);
                    country = (TextView) row.findViewById(R.id.country);
                    userPic = (ImageView) row.findViewById(R.id.userPic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
