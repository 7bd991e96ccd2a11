/*
 * Shows a leaderboard for one quiz level by listening to a Firebase Realtime Database node and
 * listing its children in ascending order of attempts. initialize reads the level number from the
 * "pos" intent extra and then calls PrepareList, which builds the path and attaches a value
 * listener. Each time the data arrives, the shared data list is refilled, sorted and handed to
 * RecyclerAdapter. onDestroy detaches that listener and dismisses the progress dialog.
 * RecyclerAdapter binds rank text, name, attempts, country and a round profile picture for each
 * row.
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

public class Ranking extends AppCompatActivity {
    Context context;
    RecyclerView recyclerView;
    SessionManager sessionManager;
    CommonFiles commonFiles;
    Connectiondetector connectiondetector;
    Boolean isInternetPresent = false;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    /**
     * Held so that onDestroy can detach the same listener that PrepareList attached.
     */
    ValueEventListener rankListener;
    ProgressDialog progressDialog;
    /**
     * Each entry is one user's record as a string map. The activity and its adapter share this one
     * list object.
     */
    ArrayList<HashMap<String, String>> data;
    ImageView ivBack;
    String levelString = "";
    RecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranking);
        initialize();
        actionStatusBarColor();
    }

    private void initialize() {
        data = new ArrayList<>();
        context = this;
        progressDialog = new ProgressDialog(context);

        // The value becomes the last path segment. For example, "4" gives "Level 4", and a missing
        // extra gives "Level null".
        levelString = getIntent().getStringExtra("pos");
        levelString = "Level " + levelString;

        connectiondetector = new Connectiondetector();
        firebaseDatabase = FirebaseDatabase.getInstance();
        sessionManager = new SessionManager(context);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("259B301F7A411AB7D06DE409524DA729")
                .build();
        adView.loadAd(adRequest);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView.setHasFixedSize(true);
        PrepareList();
    }

    private void PrepareList() {
        commonFiles = new CommonFiles();
        try {
            progressDialog.setMessage("Please Wait");
            progressDialog.show();
            Log.d("LEVEL STRING", "" + levelString);
            // The path is Level, then the segment that commonFiles returns for the session's
            // category id, then the level string. All three must be set before this line runs.
            databaseReference = firebaseDatabase.getReference("Level").child(commonFiles.getBaseUrl(sessionManager.getCategoryID())).child(levelString);
            // A value listener fires once with the current data and again on every later change
            // under this node until onDestroy, so the list is rebuilt each time.
            rankListener = databaseReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    data.clear();
                    for (DataSnapshot postSnaphot : dataSnapshot.getChildren()) {
                        Log.d("LEVEL", "" + postSnaphot);
                        // This is an unchecked cast, so every child must be a map whose values are
                        // strings or the later string reads fail. The map is added as it comes.
                        HashMap<String, String> hashMap = (HashMap<String, String>) postSnaphot.getValue();
                        data.add(hashMap);
                    }
                    progressDialog.dismiss();
                    // When the level has no entries, no layout manager or adapter is set and the
                    // list stays blank, or an adapter already set is told that its rows are gone.
                    // The dialog was already dismissed above.
                    if (data.size() > 0) {
                        // On every non-empty update a new layout manager and adapter are set, so
                        // the list is rebuilt from the top.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        // Fewest attempts first
                        Collections.sort(data, new Comparator<HashMap<String, String>>() {
                            @Override
                            public int compare(HashMap<String, String> hashMap, HashMap<String, String> hashMap1) {
                                int attempt = Integer.parseInt(hashMap.get("attempt")) - Integer.parseInt(hashMap1.get("attempt"));
                                return attempt;
                            }
                        });
                        // The adapter keeps a reference to the data list itself, so a later clear
                        // in this callback also empties what the adapter shows.
                        adapter = new RecyclerAdapter(context, data);
                        recyclerView.setAdapter(adapter);
                        progressDialog.dismiss();
                    } else if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // On a read failure the dialog is closed and the list is left as it was.
                    Log.d("DatabaseError", "" + databaseError.getMessage());
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            // A failure while building the path or attaching the listener is only logged, and the
            // dialog may stay open.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen that is left stops following the server and drops its dialog.
        if (rankListener != null) {
            databaseReference.removeEventListener(rankListener);
        }
        progressDialog.dismiss();
    }

    /* Setting App Header Color */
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
     * Binds the shared data list to row_item_rank rows. It is an inner class, so getResources in
     * the image callback uses the activity's resources.
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
        ArrayList<HashMap<String, String>> data;
        Context context;

        public RecyclerAdapter(Context context, ArrayList<HashMap<String, String>> data) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            String rank;
            // Positions 0, 1 and 2 get "st", "nd" and "rd" and every later one gets "th". For
            // example, position 0 shows "1 st" and position 5 shows "6 th".
            if (position == 0) {
                rank = position + 1 + " st";
            } else if (position == 1) {
                rank = position + 1 + " nd";
            } else if (position == 2) {
                rank = position + 1 + " rd";
            } else {
                rank = position + 1 + " th";
            }
            // Concatenating with "" turns a missing field into the text "null", and the checks
            // below compare against that text.
            String userName = "" + data.get(position).get("userName");
            String attempt = "" + data.get(position).get("attempt");
            String country = "" + data.get(position).get("country");
            String userPic = "" + data.get(position).get("userPic");
            holder.tvRank.setText(rank);
            holder.name.setText(userName);
            holder.tvAttempt.setText(attempt);
            if (country.equals("null")) {
                holder.country.setText("Not specified");
            } else {
                holder.country.setText(country);
            }

            Log.d("USERPIC", "" + userPic);
            // With no picture, the picture of a user bound earlier into this row is cleared.
            if (!userPic.equals("null") && !userPic.equals("")) {

                // The image is first decoded as a bitmap. setResource then wraps it in a circular
                // drawable before it is shown, instead of showing the square bitmap.
                Glide.with(context).load(userPic).asBitmap().into(new BitmapImageViewTarget(holder.userPic) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.userPic.setImageDrawable(circularBitmapDrawable);

                    }
                });
            } else {
                // Without this clear, a recycled row could keep showing an earlier user's picture
                // or get one from a load still in flight.
                Glide.clear(holder.userPic);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int
                viewType) {
            // The row is sized by the parent, but the RecyclerView attaches it itself, so
            // attachToRoot is false.
            View itemView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.row_item_rank, parent, false);
            return new ViewHolder(itemView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvAttempt;
            private TextView tvRank;
            private ImageView userPic;
            private TextView name;
            private TextView country;

            /**
             * Looks up the row's five views once so that binding does not search the layout again.
             * A lookup error is only logged, which leaves the fields null.
             */
            public ViewHolder(View view) {
                super(view);
                try {

                    tvAttempt = (TextView) view.findViewById(R.id.tvAttempt);
                    tvRank = (TextView) view.findViewById(R.id.tvRank);
                    name = (TextView) view.findViewById(R.id.name);
                    country = (TextView) view.findViewById(R.id.country);
                    userPic = (ImageView) view.findViewById(R.id.userPic);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
