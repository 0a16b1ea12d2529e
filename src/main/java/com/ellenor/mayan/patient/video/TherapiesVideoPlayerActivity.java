/*
 * Plays a YouTube video chosen by the intent's "videoUrl" and lists other therapy videos fetched
 * from the server beneath it. onCreate reads the URL, the ailment name and the stored auth token,
 * starts a TherapiesAsyncTask and initializes the player. Once the player is ready it loads the
 * parsed video id and is kept in mYoutubePlayer. Clicking a list item switches the video through
 * that stored player and starts a new task, so the list is rebuilt without the newly chosen URL.
 * The task runs the HTTP GET off the main thread and fills the RecyclerView on the main thread in
 * onPostExecute.
 */
package com.ellenor.mayan.patient.video;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;
import com.ellenor.mayan.youtubeconfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TherapiesVideoPlayerActivity extends YouTubeBaseActivity implements RecyclerItemClickListener {

    /**
     * Null until the player initializes successfully; onRecyclerViewItemClick ignores clicks while
     * it is null.
     */
    YouTubePlayer mYoutubePlayer;
    YouTubePlayerView mYouTubeplayer;
    String VideoName;
    String Title;
    /**
     * Stays empty when the intent has no "videoUrl", so video_id stays null and the list shows
     * every fetched entry whose URL is not empty.
     */
    String Link = "";
    TextView titlle, video_Name;
    ImageView imageView_ailment;
    ProgressBar progress;
    RecyclerView recylerView_SimilarVideos;
    ArrayList<TherapiesModel> therapiesModelArrayList;
    TherapiesAdapter_Detail therapiesAdapter;
    String video_id;
    YouTubePlayer.OnInitializedListener mOnInitialisedListener;
    RecyclerItemClickListener recyclerItemClickListener;
    String accessToken;
    private SharedPreferences loginSharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_therapies_video_player);
        if (getIntent() != null) {
            if (getIntent().getStringExtra("videoUrl") != null) {
                Link = getIntent().getStringExtra("videoUrl");
                // Takes the 11 characters after "embed/" as the video id; a URL without "embed/"
                // or with fewer after it leaves the id null.
                video_id = AilmentsDetailActivity.videoIdFrom(Link);
            }

            if (getIntent().getStringExtra("ailmentName") != null) {
                VideoName=getIntent().getStringExtra("ailmentName");
            }
        }
        imageView_ailment=findViewById(R.id.imageView_ailment);
        video_Name=findViewById(R.id.video_Name);
        progress=findViewById(R.id.progress);

        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, MODE_PRIVATE);
        // Empty string when no token is stored; it is still sent as the Authorization header.
        accessToken = loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
        mYouTubeplayer =  findViewById(R.id.youtubePlay);
        recylerView_SimilarVideos = findViewById(R.id.recylerView_SimilarVideos);

        LinearLayoutManager manager = new LinearLayoutManager(TherapiesVideoPlayerActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recylerView_SimilarVideos.setLayoutManager(manager);

        // The fetch starts before the player is initialized, so the list can appear before the
        // video loads.
        new TherapiesAsyncTask(accessToken, Link).execute();


        mOnInitialisedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wb) {
                // VideoName is null when the intent had no "ailmentName".
                video_Name.setText(VideoName);
                youTubePlayer.loadVideo(video_id);

                youTubePlayer.getFullscreenControlFlags();
                mYoutubePlayer = youTubePlayer;
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        };
        mYouTubeplayer.initialize(youtubeconfig.getApiKey(), mOnInitialisedListener);
    }

    @Override
    public void onRecyclerViewItemClick(String therapyUrl, String therapyId) {
        if (mYoutubePlayer != null) {
            video_Name.setText(therapyId);
            // Same "embed/" parsing as in onCreate; other URL shapes leave the current video playing.
            video_id = AilmentsDetailActivity.videoIdFrom(therapyUrl);
            if (video_id != null) {
                mYoutubePlayer.loadVideo(video_id);
                mYoutubePlayer.getFullscreenControlFlags();
                mYoutubePlayer.play();
            }
            // Refetches even when no id was parsed, so the list then drops the clicked URL while
            // the previous video keeps playing.
            new TherapiesAsyncTask(accessToken, therapyUrl).execute();

        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Fetches the therapy list and shows every entry except the one whose URL equals therapyUrl;
     * inputs come through the constructor, and execute() is called without params.
     */
    class TherapiesAsyncTask extends AsyncTask<String, Void, String> {
        String resServer = "";
        String healerId = "";
        String access_token = "";
        String therapyId = "";
        String therapyUrl;
        String otp, activity = "";
        /**
         * Holds "true" only after a 200 or 201 response was read without an exception;
         * onPostExecute branches on this flag.
         */
        String Product_Exception = "false";
        JSONArray specializationJsonArray;
        String Category;

        public TherapiesAsyncTask(String access_token, String therapyUrl) {
            this.access_token = access_token;
            this.therapyUrl = therapyUrl;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                URL url = new URL(HttpUrls.URL_therapies);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                // The token is sent exactly as stored, with no scheme prefix added.
                conn.setRequestProperty("Authorization", access_token);
                final BufferedReader reader;
                conn.connect();
                int code = conn.getResponseCode();
                // Other status codes still read the error body into resServer, but with the flag
                // at "false" onPostExecute shows the retry toast instead of parsing it.
                if (code == 200 || code == 201) {
                    Product_Exception = "true";
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                } else {
                    Product_Exception = "false";
                    reader = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                }
                StringBuilder buffer = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                reader.close();
                resServer = buffer.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";
            }
            return resServer;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (Product_Exception.equals("true")) {
                try {
                    // A fresh list on each run, so a refetch after a click replaces the rows
                    // instead of appending to them.
                    therapiesModelArrayList=new ArrayList<>();
                    JSONObject object = new JSONObject(s);
                    if (object.has("data")) {
                        JSONObject data = object.getJSONObject("data");
                        if (data.has("therapies")) {
                            JSONArray results = data.getJSONArray("therapies");
                            for (int i = 0; i < results.length(); i++) {
                                JSONObject resultsObject = results.getJSONObject(i);
                                TherapiesModel therapiesModel=new TherapiesModel();
                                // Entries without "therapyVideoUrl" are skipped entirely; for
                                // example, three therapies where one URL equals therapyUrl give
                                // two rows.
                                if (resultsObject.has("therapyVideoUrl") && !resultsObject.getString("therapyVideoUrl").equals(therapyUrl)) {
                                    therapiesModel.setTherapyVideoUrl(resultsObject.getString("therapyVideoUrl"));
                                if (resultsObject.has("therapyId")) {
                                    therapiesModel.setTherapyId(resultsObject.getString("therapyId"));
                                }

                                if (resultsObject.has("therapyName")) {
                                    therapiesModel.setTherapyName(resultsObject.getString("therapyName"));
                                }
                                if (resultsObject.has("base64thumbNail")) {
                                    therapiesModel.setBase64thumbNail(resultsObject.getString("base64thumbNail"));
                                }
                                    therapiesModelArrayList.add(therapiesModel);
                                }
                            }
                        }
                    }
                    // With no rows, or after a JSONException, the existing adapter is kept and the
                    // progress bar stays visible.
                    if (therapiesModelArrayList.size() > 0) {
                        // The activity is passed as both leading arguments; the last is Link, the
                        // URL from the intent, not this task's therapyUrl.
                        therapiesAdapter = new TherapiesAdapter_Detail(TherapiesVideoPlayerActivity.this, TherapiesVideoPlayerActivity.this, therapiesModelArrayList, Link);
                        recylerView_SimilarVideos.setAdapter(therapiesAdapter);
                        progress.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                progress.setVisibility(View.GONE);
                // Shown for a non-2xx status or any exception during the request.
                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
