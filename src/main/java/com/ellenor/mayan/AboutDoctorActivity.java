/*
 * Builds a profile screen for the person whose id arrives in the intent extra healer_id. On
 * creation it reads stored session tokens and a cached certification catalogue, then starts two
 * background requests together. One POSTs the id and fills the name, about text, rating,
 * specialization list and certification line, turning certification codes into names through the
 * cached catalogue. The other GETs recent feedback and fills a second list, or shows an
 * empty-state label. Both tasks show and hide the same progress bar, and the profile picture loads
 * separately through Picasso from one of two image URLs chosen by a stored flag.
 */
package com.ellenor.mayan;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views, the two session tokens and the target id that both inner request tasks read
 * from the enclosing instance.
 */
public class AboutDoctorActivity extends AppCompatActivity {
    SharedPreferences loginSharedPreferences,dumpSharedPreference;
    TextView textView_doctor_name,textView_certification,textView_doctor_about;
NestedScrollView lin2;
LinearLayout lin3;
String healer_Id;

    TextView textView_showall,textView_nofeed,textView_rating;

    RecyclerView recycler_specialization,recyclerView_feedback;


    RatingBar rating_star_reviews;
    /**
     * Starts as an empty array, so getCerificationName returns each code unchanged when no cached
     * catalogue is stored or it fails to parse.
     */
    JSONArray certificatesJsonArray = new JSONArray();
    ImageView imageView_back,circleimageview_propic;
    /**
     * Holds the user token by default; onCreate swaps in the healer token before any request is
     * built, and both tasks receive it as their Authorization value.
     */
    String accessToken = "";
    String healeraccessToken = "";
    ProgressBar progress;
    /**
     * Only whether this is set matters; its value is never read beyond the non-empty check that
     * switches tokens.
     */
    String previousclassname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, otherwise each lookup
        // would return null.
        setContentView(R.layout.activity_about_doctor);
        textView_doctor_name=findViewById(R.id.textView_doctor_name);
        textView_certification=findViewById(R.id.textView_certification);
        imageView_back=findViewById(R.id.imageView_back);
        circleimageview_propic=findViewById(R.id.circleimageview_propic);
        textView_showall=findViewById(R.id.textView_showall);
        textView_doctor_about=findViewById(R.id.textView_doctor_about);
        recycler_specialization=findViewById(R.id.recycler_specialization);
        recyclerView_feedback=findViewById(R.id.recyclerView_feedback);
        progress=findViewById(R.id.progress);
        lin3=findViewById(R.id.lin3);
        lin2=findViewById(R.id.lin2);
        textView_nofeed=findViewById(R.id.textView_nofeed);
        textView_rating=findViewById(R.id.textView_rating);
        rating_star_reviews=findViewById(R.id.rating_star_reviews);

        // Mode 0 is the private mode, so only this app reads the session file.
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, 0);
        // Both tokens default to an empty string when absent; the choice between them waits until
        // the intent extras are known.
        accessToken = loginSharedPreferences.getString(Preferences.USER_AUTH_TOKEN_PREF, "");
        healeraccessToken = loginSharedPreferences.getString(Preferences.HEALER_AUTH_TOKEN_PREF, "");
        dumpSharedPreference=getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE,0);

        // The catalogue is a cached JSON array of objects carrying certCode and certName, which
        // getCerificationName searches for display names.
        String dumpCertifications = dumpSharedPreference.getString(Preferences.DUMP_CERTIFICATIONS_PREF, "");
        if (!dumpCertifications.equals("")) {
            try {
                // A malformed cached string is only logged, and the empty default array stays in
                // place.
                certificatesJsonArray = new JSONArray(dumpCertifications);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(getIntent()!=null){
            // An extra is accepted only when present and non-empty; otherwise healer_Id stays null
            // for the requests and the image URL below.
            if(getIntent().getStringExtra("healer_id")!=null&&!getIntent().getStringExtra("healer_id").equals("")){
               healer_Id=getIntent().getStringExtra("healer_id");
            }
            if(getIntent().getStringExtra("user")!=null&&!getIntent().getStringExtra("user").equals("")){
                previousclassname=getIntent().getStringExtra("user");
            }

        }
        // Any non-empty user extra makes both requests use the healer token instead of the user
        // token.
        if(previousclassname!=null&&!previousclassname.equals("")){
           accessToken=healeraccessToken;
        }

        //Api call Healer about fetch
        JSONObject fcmjsonObject = new JSONObject();
        // The tasks start before the layout managers are set, but their onPostExecute runs on the
        // main thread only after onCreate returns, so adapters always attach to lists that already
        // have managers.
        try {
            // The JSON body holds just the id under userId; the JSONException catch below can only
            // come from this put.
            fcmjsonObject.put("userId", healer_Id);
            AboutsAsyncTask fcmAsync = new AboutsAsyncTask(fcmjsonObject,accessToken);
            fcmAsync.execute();
         //api cal for feedback
            FeedbackAsyncTask feedbackAsyncTask = new FeedbackAsyncTask(healer_Id,accessToken);
            feedbackAsyncTask.execute();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        /*set recycler view*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AboutDoctorActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_specialization.setLayoutManager(linearLayoutManager);

        /*set recycler view*/
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(AboutDoctorActivity.this);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerView_feedback.setLayoutManager(linearLayoutManager2);
        /*Back*/
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutDoctorActivity.this.finish();
            }
        });
        // Passes the same id on so the next screen can list all feedback, while this screen only
        // requests a short page.
        textView_showall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(AboutDoctorActivity.this,AllFeedbackActivity.class);
                intent.putExtra("healer_id",healer_Id);
                startActivity(intent);
            }
        });
        // The stored flag picks between two image endpoints, each with the id appended; fit()
        // waits for the view to be measured, and the placeholder shows while the picture loads.
        if (dumpSharedPreference.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false)) {
            Picasso.get().load(HttpUrls.URL_HOST_IMAGE_LOAD + healer_Id)
                    .fit().placeholder(R.drawable.women).into(circleimageview_propic);
        } else {
            Picasso.get().load(HttpUrls.URL_IMAGE_LOAD + healer_Id)
                    .fit().placeholder(R.drawable.women).into(circleimageview_propic);        }


    }

    public void onBackPressed() {
        super.onBackPressed();
        AboutDoctorActivity.this.finish();
    }

    /*FETCH HEALER  ABOUT*/
    class AboutsAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * Kept as fields so the display name can be built from both parts once the last name has
         * been read.
         */
        String firstName = "";
        String lastName = "";
        String product_exception;
        String accessToken;
        String heaalerid;
        JSONObject jsonObject, fcmJsonObject;
        private InputStream in;
        private HttpURLConnection httpURLConnection;
        /**
         * Stays null when the request fails before the body is read, and onPostExecute then
         * receives null.
         */
        String stream = null;

        AboutsAsyncTask(JSONObject jsonObj, String accesstoken) {
            jsonObject = jsonObj;
            accessToken = accesstoken;
        }

        /**
         * Runs on the main thread before doInBackground, so the shared spinner shows while both
         * requests are in flight.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {

            try {


                URL url = new URL(HttpUrls.URL_user_fetch);


                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoInput(true);
                // Output must be enabled before getOutputStream, which carries the JSON body of
                // this POST.
                httpURLConnection.setDoOutput(true);

                httpURLConnection.setRequestMethod("POST");

                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                // The token is sent as the whole header value, with no scheme prefix added.
                httpURLConnection.setRequestProperty("Authorization", accessToken);

                // The writer uses the platform default charset and is closed before the status is
                // read, so the complete body is sent first.
                OutputStreamWriter writer = new OutputStreamWriter(httpURLConnection.getOutputStream());
                Log.d("ContentValues_AC", "ACB" + jsonObject.toString());

                writer.write(jsonObject.toString());
                writer.close();

                // Reading the status completes the exchange; each branch below then picks either
                // the normal stream or the error stream, so error bodies are also read into
                // stream.
                int statusCode = httpURLConnection.getResponseCode();

                /* 401 represents HTTP_UNAUTHORIZED  */
                if (statusCode == HttpURLConnection.HTTP_CREATED || statusCode == HttpURLConnection.HTTP_OK) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    product_exception = "true";

                } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "unAuthorized";
                } else if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "Forbidden";
                } else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "false";
                }
                // readLine drops line breaks, so a multi-line body arrives as one joined string,
                // which still parses as JSON.
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null) {
                    result.append(line);

                }

                stream = result.toString();
                Log.d("ContentValues_AC", "ACR : " + stream);



            } catch (Exception e) {

                e.printStackTrace();

                // A network, stream or parse failure is logged and counted as "false", so the main
                // thread shows the retry toast.
                product_exception = String.valueOf(false);


            } finally {
                // Cleanup runs on every path; in is null when the failure happened before a stream
                // was chosen, so the null check avoids a second exception.
                try {
                    if (in != null)
                        in.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (httpURLConnection != null)
                    httpURLConnection.disconnect();
            }

            return stream;
        }

        /**
         * On the main thread, unwraps the envelope fields errorOccurred and data and fills the
         * views from data.
         */
        protected void onPostExecute(String resServer) {
            // 401 and 403 land in the same generic retry toast as other failures, since only
            // "true" is handled separately.
            if (product_exception.equals("true")) {
                try {
                    ArrayList<SpecializationsModel>arrayList =new ArrayList<>();
                    // errorOccurred is read with getString, so both a JSON boolean false and the
                    // string "false" compare equal to "false".
                    JSONObject object = new JSONObject(resServer);
                    if (object.has("errorOccurred")) {
                        if (object.getString("errorOccurred").equals("false")) {
                            if (object.has("data")) {
                                JSONObject jsonObject = object.getJSONObject("data");
                                if (jsonObject.has("firstName")) {
                                    firstName = jsonObject.getString("firstName");
                                }
                                if (jsonObject.has("lastName")) {
                                    lastName = jsonObject.getString("lastName");
                                    // The name is set only when lastName exists, with no space
                                    // after the title: firstName "A" and lastName "B" show "Dr.A
                                    // B", and a missing firstName shows "Dr. B".
                                    textView_doctor_name.setText("Dr." + firstName + " " + lastName);
                                }
                                if (jsonObject.has("about")) {
                                    // A JSON null read through getString comes back as the text
                                    // "null", so it is mapped to an empty about text.
                                    if(jsonObject.getString("about").equals("null")){
                                        textView_doctor_about.setText("");
                                    }else{
                                        textView_doctor_about.setText(jsonObject.getString("about"));
                                    }
                                }
                                if (jsonObject.has("rating")) {
                                    if(jsonObject.getString("rating").equals("null")){
                                    // A null rating shows 4.5; otherwise the text is copied as
                                    // sent, for example "3.5", and the stars are set by parsing
                                    // that same text back, giving 3.5 stars.
                                    textView_rating.setText("4.5");
                                    rating_star_reviews.setRating(Float.parseFloat(textView_rating.getText().toString()));
                                    }else{
                                    textView_rating.setText(jsonObject.getString("rating"));
                                    rating_star_reviews.setRating(Float.parseFloat(textView_rating.getText().toString()));
                                    }
                                }
                                /*specializations*/
                                if (jsonObject.has("specializations")){
                                    // Each entry becomes one model holding only the keys it
                                    // carries; missing keys leave the model's defaults, and all
                                    // values are read as strings.
                                    JSONArray  mJsonArray= jsonObject.getJSONArray("specializations");
                                    for(int i = 0; i<mJsonArray.length();i++) {
                                        JSONObject js = mJsonArray.getJSONObject(i);
                                        SpecializationsModel specializationsModel = new SpecializationsModel();
                                        if (js.has("therapyName")) {
                                            specializationsModel.setTherapyName(js.getString("therapyName"));
                                        }
                                        if (js.has("yearSince")) {
                                            specializationsModel.setYearSince(js.getString("yearSince"));
                                        }
                                        if (js.has("monthOfYear")) {
                                            specializationsModel.setMonthOfYear(js.getString("monthOfYear"));
                                        }
                                        if (js.has("fees")) {
                                            specializationsModel.setFees(js.getString("fees"));
                                        }  if (js.has("verified")) {
                                            specializationsModel.setVerified(js.getString("verified"));
                                        }
                                        arrayList.add(specializationsModel);
                                    }

                                }
                                if(jsonObject.has("certifications")){
                                    // The certificates list is filled nowhere below; the names are
                                    // only joined into the builder.
                                    ArrayList<String>certificates=new ArrayList<String>();
                                    StringBuilder certificationStringBuilder = new StringBuilder();
                                    JSONArray jsonArray = jsonObject.getJSONArray("certifications");
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            String key = jsonArray.getString(i);
                                            // Every tilde in a stored code is turned into a comma
                                            // before lookup, so the catalogue must hold the comma
                                            // form of the code.
                                            key = key.replace('~', ',');
                                            // A comma with no space goes between entries only:
                                            // codes X and Y, where only X is in the catalogue,
                                            // display as the name of X, a comma, then Y.
                                            if (i < jsonArray.length() - 1) {
                                                certificationStringBuilder.append(getCerificationName(key));
                                                certificationStringBuilder.append(",");
                                            } else {
                                                certificationStringBuilder.append(getCerificationName(key));
                                            }
                                        }
                                        textView_certification.setText(certificationStringBuilder.toString());
                                    }else{
                                        // An empty array shows this text, while a missing
                                        // certifications key leaves the certification view
                                        // unchanged.
                                        textView_certification.setText("No Certifications");
                                    }
                                }
                            }
                        } else if (object.getString("errorOccurred").equals("true")) {
                            // When the server reports an error, its message is shown as a toast
                            // and no fields are filled.
                            if (object.has("errorMessage")) {
                                String errMsg = object.getString("errorMessage");
                                Toast.makeText(AboutDoctorActivity.this, errMsg.toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // The adapter is set only when at least one specialization arrived; an empty
                    // list leaves the view without an adapter.
                    if (arrayList.size() > 0) {
                        AboutDoctorSpecilizationAdapter adapter = new AboutDoctorSpecilizationAdapter(AboutDoctorActivity.this, arrayList);
                        recycler_specialization.setAdapter(adapter);
                        progress.setVisibility(View.GONE);
                        lin3.setVisibility(View.VISIBLE);
                        lin2.setVisibility(View.VISIBLE);
                    }
                }catch (
                        JSONException e) {
                    e.printStackTrace();
                }} else {
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();

            }
            // Runs for every outcome, including JSON failures and the retry toast, so the spinner
            // always hides and both sections become visible once this task ends.
            progress.setVisibility(View.GONE);
            lin3.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Scans the whole cached catalogue for an entry whose certCode equals key and returns its
     * certName. The loop does not stop at a match, so with duplicate codes the last match wins.
     * Entries without certCode are skipped, and when nothing matches the code itself is returned,
     * so unknown codes still display.
     */
    public String getCerificationName(String key) {
        String json;
        boolean result = false;
        String cert_name;
        json = "";
        for (int i = 0; i < certificatesJsonArray.length(); i++) {
            try {
                JSONObject jsonObject = certificatesJsonArray.getJSONObject(i);
                if (jsonObject.has("certCode")) {
                    String certCode = jsonObject.getString("certCode");
                    if (certCode.equals(key)) {
                        result = true;
                        cert_name = jsonObject.getString("certName");
                        json = cert_name;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result) {
            return json;
        } else {
            return key;
        }
    }
    /*RECEVED FEEDBACK*/
    class FeedbackAsyncTask extends AsyncTask<String,Void,String> {

        /**
         * Starts as "false", so an exception before any status is read still counts as a failure.
         */
        String Product_Exception = "false";
        String resServer = "";
        String healerId="";
        String access_token = "";
        String activity="";
        String otp;
        String Category;
        JSONArray specializationJsonArray;

        String therapyId="";
        public FeedbackAsyncTask(String healerid,String accestoken) {

            access_token = accestoken;
            healerId=healerid;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }
        protected String doInBackground(String... params) {


            try {

                // The fixed segments 5 and 0 follow the id in the path, and the id is concatenated
                // without URL encoding.
                URL url = new URL(HttpUrls.URL_Fetch_Feedback+healerId+"/5/0");

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Authorization", access_token);
                // Opens the connection here; getResponseCode would also do this if it had not been
                // opened yet.
                urlConnection.connect();

                int statusCode = urlConnection.getResponseCode();


                /* 200 represents HTTP OK */

                BufferedReader bufferedReader = null;
                // getErrorStream can return null when the server sent no error body; the reader
                // then fails, and the outer catch turns that into "false".
                if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED) {
                    bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";
                }

                StringBuilder sb = new StringBuilder();

                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

                bufferedReader.close();

                resServer = sb.toString();


            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";
            }
            // Returns the field, which stays empty when the request failed before the body was
            // read.
            return resServer;
        }

        /**
         * On the main thread, reads data.reviews and builds one model per review from whichever of
         * the four keys it carries.
         */
        protected void onPostExecute(String resServer) {
            super.onPostExecute(resServer);
            if (Product_Exception.equals("true")) {
                try {
                    ArrayList<FeedbackModel>arrayList =new ArrayList<>();
                    JSONObject object = new JSONObject(resServer);
                    if (object.has("data")) {
                        JSONObject dataJson = object.getJSONObject("data");
                        if (dataJson.has("reviews")) {

                            JSONArray jarry = dataJson.getJSONArray("reviews");
                            for(int i=0;i<jarry.length();i++){
                                JSONObject jsonObject=jarry.getJSONObject(i);
                                FeedbackModel feedbackModel=new FeedbackModel();
                                if(jsonObject.has("feedback")){
                                    feedbackModel.setFeedback(jsonObject.getString("feedback"));
                                }
                                if(jsonObject.has("timeStamp")){
                                    feedbackModel.setTimeStamp(jsonObject.getString("timeStamp"));
                                }if(jsonObject.has("patientName")){
                                    feedbackModel.setPatientName(jsonObject.getString("patientName"));
                                }if(jsonObject.has("patientId")){
                                    feedbackModel.setPatientId(jsonObject.getString("patientId"));
                                }

                                arrayList.add(feedbackModel);
                            }
                        }
                      }
                    // A non-empty list attaches the adapter and hides the spinner. An empty list
                    // hides the show-all link (INVISIBLE keeps its space) and the list (GONE), and
                    // shows the no-feedback label, leaving the spinner to the profile task, which
                    // hides it on every outcome.
                    if ( arrayList.size() > 0) {
                        FeedbackAdapter adapter = new FeedbackAdapter(AboutDoctorActivity.this,arrayList);
                        recyclerView_feedback.setAdapter(adapter);
                        progress.setVisibility(View.GONE);
                    } else {
                        textView_showall.setVisibility(View.INVISIBLE);
                        recyclerView_feedback.setVisibility(View.GONE);
                        textView_nofeed.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    // A malformed body is only logged, so the feedback views keep their layout
                    // defaults.
                    e.printStackTrace();
                }
            } else {
                // Any non-success result hides the spinner and asks the user to retry, without
                // touching the feedback views.
                progress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /*CHECK AND DOWNLOAD IMAGE*/
    class ImageDownloadAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {
        String Product_Exception = "false";
        String resServer = "";
        String access_token = "";
        String userId = "";
        Activity activity;
        /**
         * Stays null unless decoding succeeds, so null is returned for any failure, any
         * non-success status or a missing or empty image field.
         */
        Bitmap bitmap = null;

        public ImageDownloadAsyncTask(String access_token, String userid, Activity activity) {
            this.access_token = access_token;
            this.userId = userid;
            this.activity = activity;

        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Bitmap doInBackground(Bitmap... params) {

            try {

                URL url = new URL(HttpUrls.URL_IMAGE_BASE64_DOWNLOAD+userId);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Authorization", access_token);
                urlConnection.connect();

                int statusCode = urlConnection.getResponseCode();

                /* 200 represents HTTP OK */

                BufferedReader bufferedReader = null;
                if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED) {
                    bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    Product_Exception = "true";
                } else {
                    bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    Product_Exception = "false";
                }

                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }
                bufferedReader.close();
                resServer = sb.toString();
                if (Product_Exception.equals("true")) {
                    try {
                        JSONObject object = new JSONObject(resServer);
                        if (object.has("data")) {

                            JSONObject dataJson = object.getJSONObject("data");
                            // The image is read only when the key exists and its text is
                            // non-empty; an empty string skips decoding and leaves bitmap null.
                            if (dataJson.has("base64Image")&&dataJson.getString("base64Image")!=null&&!dataJson.getString("base64Image").equals("")) {
                                String base64Image = dataJson.getString("base64Image");
                                // Drops everything up to the first comma, such as a data URI
                                // prefix ending in "base64,"; with no comma indexOf gives -1, so
                                // substring(0) keeps the whole string.
                                String pureBase64Encoded = base64Image.substring(base64Image.indexOf(",") + 1).trim();
                                // Flag 0 is the default Base64 mode, and text that is not valid
                                // base64 throws an IllegalArgumentException, which the outer catch
                                // turns into "false".
                                byte[] decodedBytes = Base64.decode(pureBase64Encoded, 0);

                                /* Convert byte array to bitmap*/
                                Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

                                /*Convert bitmap to byte array*/
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // Writes a JPEG copy at quality 30 into the in-memory stream,
                                // while the bitmap kept below is the decoded one.
                                decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);


                                if (baos != null) {
                                    if (decodedBitmap != null) {
                                        // Only a successfully decoded bitmap is stored, so the
                                        // return value is either a usable bitmap or null.
                                        bitmap = decodedBitmap;

                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Product_Exception = "false";

            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap resServer) {
            super.onPostExecute(resServer);

            if (Product_Exception.equals("true")) {

            }
        }
    }
}
