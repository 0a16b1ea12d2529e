/*
 * Shows one ailment's numbered advice text and YouTube video above a list of all ailments, and
 * lets a tap on a list row switch the text, title, highlight and video. onCreate reads the auth
 * token and the ailment id, name and video link from the intent, then starts both the YouTube
 * player and an AilmentsAsyncTask fetch, which may finish in either order. The task fills
 * ailmentsDetailModelList, the title, the text and video_id, then sets the adapter. The player
 * listener and the task each load video_id, so whichever finishes second plays the chosen video.
 */
package com.ellenor.mayan.patient.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.ellenor.mayan.youtubeconfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to the adapter as the RecyclerItemClickListener, so row taps come back into
 * onRecyclerViewItemClick.
 */
public class AilmentsDetailActivity extends YouTubeBaseActivity implements RecyclerItemClickListener {
    RecyclerView recyclerView_Ailments;
    ImageView imageView_ailment;
    AilmmentsDetailAdapter ailmmentsDetailAdapter;
    TextView textView_AilmentsDetail, textView_Ailments_title;
    private SharedPreferences loginSharedPreferences;
    String accessToken;
    RecyclerItemClickListener recyclerItemClickListener;
    /**
     * ailmentId picks the entry the fetch treats as current, and ailmentNames is the row the
     * adapter first highlights; both stay empty when the intent has no ailmentId extra.
     */
    String ailmentId = "",ailmentNames = "";
    ProgressBar progress;
    /**
     * Null until onInitializationSuccess runs; the fetch and the tap handler both skip loading a
     * video while it is null.
     */
    YouTubePlayer mYoutubePlayer;
    YouTubePlayerView mYouTubeplayer;
    /**
     * Link holds the raw video link and video_id the id taken from it. onCreate, the fetch and row
     * taps all overwrite video_id, and the player loads whatever it holds at that moment.
     */
    String Link = "";
    String video_id = "";
    YouTubePlayer.OnInitializedListener mOnInitialisedListener;
    /**
     * Replaced by a new list in each onPostExecute and handed to the adapter; the tap handler
     * searches this same list for the about text.
     */
    List<AilmentsDetailModel> ailmentsDetailModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ailments_detail);

        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        // A missing token reads as an empty string, and the fetch still sends it as the
        // Authorization header.
        accessToken = loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");

        //YouTube Initialize
        mYouTubeplayer = findViewById(R.id.youtubePlay);

        recyclerView_Ailments = (RecyclerView)findViewById(R.id.recylerView_Ailments);
        textView_AilmentsDetail = (TextView) findViewById(R.id.textView_AilmentsDetail);
        textView_Ailments_title = (TextView) findViewById(R.id.textView_Ailments_title);
        progress =  (ProgressBar)findViewById(R.id.progress);
        imageView_ailment = (ImageView)findViewById(R.id.imageView_ailment);
        // Lets the advice text scroll inside its own view; the tap handler scrolls it back to the
        // top after each change.
        textView_AilmentsDetail.setMovementMethod(new ScrollingMovementMethod());

        ImageView imageView = (ImageView)findViewById(R.id.imageView);

       if (getIntent() != null){
           // The name is read only when an id is present, so a name without an id leaves
           // ailmentNames empty and no row starts highlighted.
           if (getIntent().getStringExtra("ailmentId") != null){
               ailmentId = getIntent().getStringExtra("ailmentId");
               ailmentNames = getIntent().getStringExtra("ailmentName");
           }

           if (getIntent().getStringExtra("videoUrl") != null){
               Link = getIntent().getStringExtra("videoUrl");
               // The video id is the 11 characters that follow "embed/". For example,
               // ".../embed/abcdefghijkXYZ" gives "abcdefghijk". A link without "embed/", or with
               // fewer than 11 characters after it, gives no id.
               video_id = videoIdFrom(Link);
           }
       }

        LinearLayoutManager layoutManager = new LinearLayoutManager(AilmentsDetailActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_Ailments.setLayoutManager(layoutManager);
        recyclerView_Ailments.setHasFixedSize(true);
        recyclerView_Ailments.setItemAnimator(new DefaultItemAnimator());
        recyclerView_Ailments.setNestedScrollingEnabled(false);

        // The fetch starts before the player is initialised. Its onPostExecute loads the video
        // only if the player is ready by then; otherwise onInitializationSuccess loads the
        // video_id the fetch left behind.
        new AilmentsAsyncTask(accessToken,ailmentId).execute();

        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

         //YOUTUBE PLAYER INITIALIZING
        mOnInitialisedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer youTubePlayer, boolean b) {


                // Loads video_id as it stands now: the intent's id, or the matching entry's id if
                // the fetch finished first. An empty video_id is passed as it is.
                youTubePlayer.loadVideo(video_id);
                youTubePlayer.getFullscreenControlFlags();
                // Kept so a later fetch result or row tap can switch the video without
                // initialising the player again.
                mYoutubePlayer = youTubePlayer;
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };


        // The key comes from youtubeconfig, and the listener above is called once the player view
        // has initialised.
        mYouTubeplayer.initialize(youtubeconfig.getApiKey(), mOnInitialisedListener);
    }

    /**
     * Handles a row tap with the row's name and link, and does nothing when the link is null or
     * empty. Otherwise the about text is split on '|' into numbered points: "Rest|Drink water"
     * gives "1. Rest", a blank line, then "2. Drink water". An empty about still yields a single
     * "1. " line, because splitting an empty string gives one empty piece.
     */
    @Override
    public void onRecyclerViewItemClick(String ailmentName, String videoLink) {
        StringBuilder sbCount = new StringBuilder();
        if (videoLink != null && !videoLink.equals("")){
            // The tapped ailment's about text, found by name in the list the fetch built.
            String about = "";
            // The loop does not stop at the first hit, so with duplicate names the last matching
            // entry's text wins.
            for (AilmentsDetailModel model : ailmentsDetailModelList) {
                if (ailmentName.equals(model.getAilmentName()) && model.getAbout() != null) {
                    about = model.getAbout();
                }
            }
            String[] strToTestCount = about.split("\\|");
            if (strToTestCount.length > 0) {
                for (int ik = 0; ik < strToTestCount.length; ik++) {
                    sbCount.append((ik+1)+". "+strToTestCount[ik]);
                    sbCount.append("\n\n");
                }
            }

            textView_AilmentsDetail.setText(sbCount);
            textView_Ailments_title.setText(ailmentName);
            textView_AilmentsDetail.scrollTo(0, 0);  // Focus on top
            // Storing the new name and calling notifyDataSetChanged rebinds every row, which moves
            // the highlight to the tapped row. The adapter stays null until a fetch returns at
            // least one ailment.
            if(ailmmentsDetailAdapter != null){
                ailmmentsDetailAdapter.updateAdapter(ailmentName);
                ailmmentsDetailAdapter.notifyDataSetChanged();
            }

           // Needs both a ready player and a usable id. Without them the text, title and highlight
           // still change, but the earlier video stays loaded.
           if (mYoutubePlayer != null && videoIdFrom(videoLink) != null){
               // This follows the same rule as in onCreate: the 11 characters after "embed/". A
               // link that lacks that segment or is too short loads nothing.
               video_id = videoIdFrom(videoLink);

               mYoutubePlayer.loadVideo(video_id);
               mYoutubePlayer.getFullscreenControlFlags();
               mYoutubePlayer.play();
           }
        }
    }

    /**
     * The 11 characters after "embed/" in a video link, or null for a link without them.
     */
    static String videoIdFrom(String link) {
        String[] parts = link.split("embed/");
        // parts[1] is the text between the first "embed/" and any second one, so
        // "a/embed/abcdefghijk/embed/x" splits into three parts and still gives "abcdefghijk".
        return parts.length > 1 && parts[1].length() >= 11 ? parts[1].substring(0, 11) : null;
    }

    /**
     * Fetches the full ailment list with a GET request and builds the screen from it on the main
     * thread. doInBackground only stores the body, and it records in Product_Exception whether the
     * status was 200 or 201. onPostExecute parses and updates views only when that flag is "true",
     * and shows a retry toast otherwise.
     */
    class AilmentsAsyncTask extends AsyncTask<String,Void,String> {
        String resServer = "";
        String healerId = "";
        JSONArray specializationJsonArray;
        String Category,otp;
        /**
         * Product_Exception is a string flag that is "true" only after a 200 or 201 response is
         * read without an exception. This ailmentId shadows the activity's field and is given the
         * same value.
         */
        String Product_Exception ="false",access_token = "",ailmentId = "",activity = "";


        public AilmentsAsyncTask(String access_token,String ailmentId) {
            this.access_token = access_token;
            this.ailmentId = ailmentId;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown here, then hidden first thing in onPostExecute whether or not the fetch
            // succeeded.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                URL url = null;
                HttpURLConnection con = null;
                url = new URL(HttpUrls.URL_ailments);
                con = (HttpURLConnection) url.openConnection();

                con.setRequestMethod("GET");


                // The token becomes the whole header value, with no scheme prefix added here.
                con.setRequestProperty("Authorization",access_token);

                con.connect(); //start connection

                int responseCode = con.getResponseCode(); // read response code

                BufferedReader bufferedReader = null;
                // Any other status reads the error body instead, so resServer still holds the
                // server's reply, but the flag stays "false" and the reply is never parsed.
                if(responseCode == 200 || responseCode == 201) {
                    bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    Product_Exception = "true";
                } else {
                    bufferedReader = new BufferedReader(new InputStreamReader(con.getErrorStream()));
                    Product_Exception = "false";
                }
                String inputLine;
                StringBuffer response = new StringBuffer();

                // Lines are joined without their line breaks, which JSON parsing does not need.
                while((inputLine= bufferedReader.readLine())!= null)
                {
                    response.append(inputLine);
                }
                bufferedReader.close();
                //save server response in resServer object of type String
                resServer = response.toString();

            }
            catch (Exception e) {
                e.printStackTrace();
                // Any exception leaves the flag "false", and resServer keeps whatever it held,
                // which is empty if the body was never read.
                Product_Exception = "false";
            }
            return resServer;
        }

        protected void onPostExecute(String resServer) {
            super.onPostExecute(resServer);
            progress.setVisibility(View.GONE);
            // A fresh list each time, so neither the tap handler nor the new adapter sees entries
            // from an earlier fetch.
            ailmentsDetailModelList = new ArrayList<>();

            if (Product_Exception.equals("true")) {


                try {
                    // Expects an object whose data.ailments is an array of ailment objects. A
                    // missing data or ailments key leaves the list empty, so no adapter is set.
                    JSONObject jsonObject = new JSONObject(resServer);
                    if (jsonObject.has("data")) {

                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        if (dataObject.has("ailments")) {
                            JSONArray ailmentsJsonArray = dataObject.getJSONArray("ailments");
                            for (int i = 0; i < ailmentsJsonArray.length(); i++) {
                                JSONObject innerObject = ailmentsJsonArray.getJSONObject(i);
                                AilmentsDetailModel ailmentsDetailModel = new AilmentsDetailModel();
                                // Only the entry whose ailmentID equals the intent's id sets the
                                // title, Link, video_id and advice text. Every entry, matching or
                                // not, is added to the list.
                                if (innerObject.has("ailmentID")) {
                                    ailmentsDetailModel.setAilmentID(innerObject.getString("ailmentID"));
                                        if (ailmentId.equals(innerObject.getString("ailmentID"))){
                                            if (innerObject.has("ailmentName")) {
                                                String name = innerObject.getString("ailmentName");
                                                textView_Ailments_title.setText(name);
                                            }
                                    }
                                }
                                if (innerObject.has("ailmentCode")) {
                                    ailmentsDetailModel.setAilmentCode(innerObject.getString("ailmentCode"));
                                }
                                if (innerObject.has("ailmentName")) {
                                    ailmentsDetailModel.setAilmentName(innerObject.getString("ailmentName"));
                                }
                                if (innerObject.has("ailmentIconLink")) {
                                    ailmentsDetailModel.setAilmentIconLink(innerObject.getString("ailmentIconLink"));
                                }
                                if (innerObject.has("icon")) {
                                    ailmentsDetailModel.setIcon(innerObject.getString("icon"));
                                }
                                if (innerObject.has("iconHighlighted")) {
                                    ailmentsDetailModel.setIconHighlighted(innerObject.getString("iconHighlighted"));
                                }
                                if (innerObject.has("videoLink")) {
                                    ailmentsDetailModel.setVideoLink(innerObject.getString("videoLink"));
                                    // getString throws JSONException when an entry has videoLink
                                    // or about but no ailmentID. The catch below then ends
                                    // parsing, and no adapter is set.
                                    if (ailmentId.equals(innerObject.getString("ailmentID"))) {
                                        Link = innerObject.getString("videoLink");
                                        if (videoIdFrom(Link) != null){
                                            // An empty link on the matching row leaves the
                                            // previous video_id in place. So does a link without
                                            // "embed/" or one too short after it.
                                            video_id = videoIdFrom(Link);
                                        }

                                    }
                                }
                                if (innerObject.has("about")) {
                                    ailmentsDetailModel.setAbout(innerObject.getString("about"));
                                    if (ailmentId.equals(innerObject.getString("ailmentID"))) {
                                        StringBuilder sbCount = new StringBuilder();

                                        if (innerObject.getString("about") != null) {
                                            String value = innerObject.getString("about");
                                            if (!innerObject.getString("about").equals(""))  {
                                                // Uses the same numbering as the tap handler: "a|b"
                                                // becomes "1. a", a blank line, "2. b", a blank
                                                // line. An empty about skips this and leaves the
                                                // text view unchanged.
                                                String[] strToTestCount = innerObject.getString("about").split("\\|");
                                                if (strToTestCount.length > 0) {
                                                    for (int ik = 0; ik < strToTestCount.length; ik++) {
                                                        sbCount.append((ik+1)+". "+strToTestCount[ik]);
                                                        sbCount.append("\n\n");

                                                    }
                                                }

                                                textView_AilmentsDetail.setText(sbCount);

                                            }

                                        }
                                    }
                                }
                                ailmentsDetailModelList.add(ailmentsDetailModel);
                            }
                        }
                    }

                if (ailmentsDetailModelList.size() > 0){
                    // Link keeps the intent's value when no entry matched, so a non-empty intent
                    // link still reloads its video here.
                    if (!Link.equals("")){
                        if (mYoutubePlayer != null){

                            mYoutubePlayer.loadVideo(video_id);
                            mYoutubePlayer.getFullscreenControlFlags();
                            mYoutubePlayer.play();
                        }
                    }

                    // The adapter's first highlight is ailmentNames from the intent. It is matched
                    // against row names, not against the id used above.
                    ailmmentsDetailAdapter = new AilmmentsDetailAdapter(ailmentsDetailModelList,AilmentsDetailActivity.this,AilmentsDetailActivity.this,ailmentNames);
                    recyclerView_Ailments.setAdapter(ailmmentsDetailAdapter);

                }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(),"Please try again",Toast.LENGTH_LONG).show();
            }
        }
    }
}
