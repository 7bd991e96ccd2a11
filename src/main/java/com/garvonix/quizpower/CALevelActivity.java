/*
 * Lists current-affairs quiz levels and opens SingleAnsCAQuizActivity for the tapped one. A
 * boolean resource picks the source: either LoadQuestions downloads a JSON array from a URL string
 * resource in the background while a non-cancelable spinner covers the screen, or QuestionsDAO
 * supplies the levels locally. Both paths fill currentaffairquestion and then call setAllValue to
 * bind the list, and an empty download falls back to the DAO.
 */
package com.garvonix.quizpower;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.garvonix.quizpower.bean.CurrentAffairsLevelInfo;
import com.garvonix.quizpower.dao.QuestionsDAO;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CALevelActivity extends Activity {

    private ListView listView;
    private AllListCAadaptor adapter;
    private ProgressDialog progress;
    private Button btnJump, btnNext, btnPrev, btnShowAnsware;
    private Context context;
    /**
     * Image set passed to the adapter together with the level list.
     */
    public static  int[] prgmImages = {R.drawable.topics_list};
    ArrayList prgmName;
    ArrayList<CurrentAffairsLevelInfo> currentaffairquestion;
    RelativeLayout playQuizmainLayout;
    RelativeLayout top_panel;
    RelativeLayout layout_bottom;
    /**
     * Accumulates the downloaded body; lines are concatenated with no separator.
     */
    String questionJson = "";

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_level);
        context  = this;

        currentaffairquestion = new ArrayList<>();
        QuestionsDAO questionsDAO = new QuestionsDAO(getPackageName());
        Resources resources = getResources();
        if(resources.getBoolean(R.bool.isQuestionFormWeb)){
            progress = new ProgressDialog(this);
            progress.setTitle("Please Wait!!");
            progress.setMessage("Data Loading..");
            // Not cancelable, so the screen stays blocked until onPostExecute cancels the dialog.
            progress.setCancelable(false);
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            new LoadQuestions().execute(resources.getString(R.string.get_current_affairs_level_info));
        }else{
            currentaffairquestion = questionsDAO.getTotalSingleAnswareCAquestionLevel();
            setAllValue();
        }
    }

    public  void setAllValue()
    {

        listView = (ListView) findViewById(R.id.list);
        listView.setCacheColorHint(Color.TRANSPARENT);

        // Binds whatever currentaffairquestion holds, so it must run after loading finishes.
        listView.setAdapter(new AllListCAadaptor(CALevelActivity.this, currentaffairquestion, prgmImages));
        registerForContextMenu(listView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, SingleAnsCAQuizActivity.class);
                // Passes the zero-based list position, not the level number parsed from the data.
                intent.putExtra("level_no", position);
                startActivity(intent);
            }
        });
    }

    private class LoadQuestions extends AsyncTask<String,Void,String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Loops over every URL given, though onCreate passes only one.
            for(String url:strings) {
                org.apache.http.client.HttpClient httpclient = new DefaultHttpClient();
                HttpGet httpget = new HttpGet(url);
                try {
                    HttpResponse response = httpclient.execute(httpget);
                    InputStream is = null;
                    HttpEntity httpEntity = response.getEntity();
                    is = httpEntity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        questionJson += line;
                    }
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Shuts the connection manager down whether or not the read succeeded.
                httpclient.getConnectionManager().shutdown();
                try {

                    // Each element needs string fields "lelveno", parsed as an int, and
                    // "levelname"; an empty or malformed body throws JSONException, which is
                    // logged, and items added before the error are kept.
                    JSONArray jsonArray = new JSONArray(questionJson);
                    JSONObject jsonObject;
                    for(int i=0; i<jsonArray.length(); i++){
                        jsonObject = jsonArray.getJSONObject(i);
                        CurrentAffairsLevelInfo currentAffairsLevelInfo = new CurrentAffairsLevelInfo(Integer.parseInt(jsonObject.getString("lelveno")),
                                jsonObject.getString("levelname"));
                        currentaffairquestion.add(currentAffairsLevelInfo);
                    }

                }
                catch (JSONException e) {
                    Log.e("JSON Parser", "Error parsing data" + e.toString());
                }
            }
            return questionJson;
        }

        @Override
        protected void onPostExecute(String s) {
            // Falls back to local data when nothing was parsed, for example after a failed
            // download.
            if(currentaffairquestion.size() == 0) {
                QuestionsDAO questionsDAO = new QuestionsDAO(getPackageName());
                currentaffairquestion = questionsDAO.getTotalSingleAnswareCAquestionLevel();
            }
            // Closes the spinner before binding the list.
            progress.cancel();
            setAllValue();
        }
    }

}
