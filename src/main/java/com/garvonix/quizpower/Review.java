/*
 * Lists the questions stored by DB_Helper_1 with the correct answer, the user's answer and an
 * explanation for each. initialize sets up the helpers, the ad and the back button, and then
 * PrepareList reads the rows once and hands them to RecyclerAdapter. review_error opens
 * Review_Layout so that an error in the content can be reported.
 */
package com.garvonix.quizpower;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class Review extends AppCompatActivity {
    Context context;
    RecyclerView recyclerView;
    SessionManager sessionManager;
    ProgressDialog progressDialog;
    ArrayList<HashMap<String, String>> data;
    ImageView ivBack;
    String levelString = "";
    RecyclerAdapter adapter;
    DB_Helper_1 db_helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review);
        initialize();
        actionStatusBarColor();
    }

    private void initialize() {
        data = new ArrayList<>();
        context = this;
        progressDialog = new ProgressDialog(context);
        // The helper is only created here. PrepareList opens it and closes it around the single
        // read.
        db_helper = new DB_Helper_1(context);
        sessionManager = new SessionManager(context);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("259B301F7A411AB7D06DE409524DA729")
                .build();
        adView.loadAd(adRequest);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView.setHasFixedSize(true);
        PrepareList();
    }

    /**
     * If open or the read throws SQLException, data stays the empty list from initialize and the
     * screen shows no rows.
     */
    private void PrepareList() {
        try {
            db_helper.open();
            data = db_helper.getExplanation();
            db_helper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The dialog is never shown in this activity, so the dismiss below does nothing visible.
        Log.d("data size",""+data.size());
        // When there are no rows, no layout manager or adapter is set and the list area stays
        // blank.
        if (data.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new RecyclerAdapter(context, data);
            recyclerView.setAdapter(adapter);
            progressDialog.dismiss();
        }
    }

    /**
     * The View parameter gives this method the signature of a click handler set in a layout. It
     * only starts the error-report screen.
     */
    public void review_error(View view) {
        Intent intent = new Intent(Review.this, Review_Layout.class);
        startActivity(intent);
    }
    /**
     * Colours the status bar only on API 21 and later, the same way as the other screens.
     */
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
            // Numbering is 1-based from the adapter position, so the first row shows "1.".
            String questionNo = position + 1 + ".";
            String question = "" + data.get(position).get("question");
            // A missing field shows as the text "null" after the label, for example "Your Answer:
            // null".
            String answer = "Correct Answer: " + data.get(position).get("answer");
            String user_answer = "Your Answer: " + data.get(position).get("user_answer");
            String explanation = "Explanation: " + data.get(position).get("explanation");
            holder.tvQuestionNo.setText(questionNo);
            holder.tvQuestion.setText(question);
            holder.tvAnswer.setText(answer);
            holder.tvUserAnswer.setText(user_answer);
            holder.tvExplanation.setText(explanation);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int
                viewType) {
            // Rows use row_item_explanation and are attached by the RecyclerView, not by the
            // inflater.
            View itemView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.row_item_explanation, parent, false);
            return new ViewHolder(itemView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvQuestionNo;
            private TextView tvQuestion;
            private TextView tvAnswer;
            private TextView tvUserAnswer;
            private TextView tvExplanation;

            /**
             * Looks up the five text views once per row. A lookup failure is only logged.
             */
            public ViewHolder(View view) {
                super(view);
                try {
                    tvQuestionNo = (TextView) view.findViewById(R.id.tvQuestionNo);
                    tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
                    tvAnswer = (TextView) view.findViewById(R.id.tvAnswer);
                    tvUserAnswer = (TextView) view.findViewById(R.id.tvUserAnswer);
                    tvExplanation = (TextView) view.findViewById(R.id.tvExplanation);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
