/*
 * Runs the patient sign-up screen. It collects title, name, date of birth, mobile number, email,
 * password, referral code, gender and known languages, checks them in a fixed order, and posts
 * them as JSON to the sign-up endpoint on a background task. On success it stores the returned
 * user id and opens OtpActivity. Date of birth and languages come back from separate activities
 * through onActivityResult, and the adapter calls back through onRemoveListener to drop a
 * language. Languages are held twice, as JSON objects keyed "certification" in languagesArray and
 * as plain strings in languagesArrayList, and every change rebuilds the list from the array.
 * Validation messages and the progress state reach the screen through LiveData observers on
 * HealerSignupViewModel.
 */
package com.ellenor.mayan.patient.patientsignup;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ellenor.mayan.DOBPopupActivity;
import com.ellenor.mayan.Healer.SpecializationRemoveListener;
import com.ellenor.mayan.Healer.adapter.AddCertificationGridAdapter;
import com.ellenor.mayan.Healer.adapter.KnownLanguagesGridAdapter;
import com.ellenor.mayan.Healer.popups.KnownLanguageDialog;
import com.ellenor.mayan.Healer.signup.HealerSignupViewModel;
import com.ellenor.mayan.PatientLoginActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.policies.PrivacyPolicy;
import com.ellenor.mayan.common.policies.TermsAndConditions;
import com.ellenor.mayan.common.util.ConnectionDetector;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.IntentCodes;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.otp.OtpActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SpecializationRemoveListener so the language grid adapter, which receives this
 * activity in its constructor, can report which language chip was removed.
 */
public class PatientSignupActivity extends AppCompatActivity implements SpecializationRemoveListener {

    private static final String TAG = "PatientSignupActivity";
    SharedPreferences loginSharedPreferences;
    TextInputEditText editText_firstName, editText_lastName, editText_dateOfBirth, editText_mobileNumber, editText_email,
            editText_password, editText_confirmPassword,editText_referralcode, editText_Title;
    LinearLayout button_submit_healer, linearLayout_login, linearLayout_addphoto;
    /**
     * Of these, only stringGender starts as an empty string, and isValid relies on it staying
     * empty until a gender tile is tapped. The rest stay null until the submit button copies the
     * field values into them.
     */
    String stringTitle, stringFirstName, stringLastName, stringDateOfBirth, stringMobileNumber, stringPassword, stringReferralCode,
            stringConfirmPassword,  stringEmail,stringGender = "";
    CircleImageView circleImageView;
    private static final int PERMISSION_REQUEST_CODE = 200;
    boolean doubleBackToExitPressedOnce = false;
    TextView textView_privacyPolicy, textView_term_and_condition, textView_Male, textView_Female, textView_Others,textView_language;
    private Timer timer;
    HealerSignupViewModel healerSignupViewModel;
    Spinner spinner;
    RecyclerView recylerView_knownLanguages;
    ImageView imageView_ailment;
    KnownLanguagesGridAdapter knownLanguagesGridAdapter;

    ImageView imageView_Male, imageView_Female, imageView_Others;
    RelativeLayout relativeLayout_Male, relativeLayout_Female, relativeLayout_Others,relativeLayout;
    ProgressBar progress;

    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;
    Bitmap bitmap;
    Uri filePath;

    AddCertificationGridAdapter certificationGridAdapter;

    /**
     * Source of truth for the chosen languages: each element is an object whose "certification"
     * key holds the language name. It is sent to KnownLanguageDialog, checked for emptiness in
     * isValid and flattened by getLanguagesArray.
     */
    JSONArray languagesArray = new JSONArray();
    /**
     * String copy of languagesArray that feeds KnownLanguagesGridAdapter. It is rebuilt from the
     * array after every change, so it is never edited on its own.
     */
    ArrayList<String> languagesArrayList = new ArrayList<>();
    String PreviousClassNmae = "";

    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_signup);

        // Kept in a field because onPostExecute of PatientSignUp writes the new user id into this
        // preference file.
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);

        // initialize must run before clicks and before the gender listeners below, because both
        // dereference the views that initialize looks up.
        initialize();
        clicks();

        // The three gender tiles act as one single choice. Each click stores its label in
        // stringGender, then restyles all three tiles: the chosen one gets round_border_bg1, white
        // text and a white icon, and the other two are reset to the plain border, black text and
        // dark icons.
        relativeLayout_Male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringGender = "Male";
                relativeLayout_Male.setBackground(getResources().getDrawable(R.drawable.round_border_bg1));
                relativeLayout_Female.setBackground(getResources().getDrawable(R.drawable.round_border_bg));
                relativeLayout_Others.setBackground(getResources().getDrawable(R.drawable.round_border_bg));
                textView_Male.setTextColor(Color.parseColor("#FFFFFF"));
                textView_Female.setTextColor(Color.parseColor("#ff000000"));
                textView_Others.setTextColor(Color.parseColor("#ff000000"));
                imageView_Male.setImageDrawable(getResources().getDrawable(R.drawable.male_icon_white));
                imageView_Female.setImageDrawable(getResources().getDrawable(R.drawable.female_icn));
                imageView_Others.setImageDrawable(getResources().getDrawable(R.drawable.gender_other));
            }
        });
        relativeLayout_Female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringGender = "Female";
                relativeLayout_Male.setBackground(getResources().getDrawable(R.drawable.round_border_bg));
                relativeLayout_Female.setBackground(getResources().getDrawable(R.drawable.round_border_bg1));
                relativeLayout_Others.setBackground(getResources().getDrawable(R.drawable.round_border_bg));
                textView_Male.setTextColor(Color.parseColor("#ff000000"));
                textView_Female.setTextColor(Color.parseColor("#FFFFFF"));
                textView_Others.setTextColor(Color.parseColor("#ff000000"));
                imageView_Male.setImageDrawable(getResources().getDrawable(R.drawable.male_png));
                imageView_Female.setImageDrawable(getResources().getDrawable(R.drawable.female_icon_white));
                imageView_Others.setImageDrawable(getResources().getDrawable(R.drawable.gender_other));
            }
        });
        relativeLayout_Others.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringGender = "Other";
                relativeLayout_Male.setBackground(getResources().getDrawable(R.drawable.round_border_bg));
                relativeLayout_Female.setBackground(getResources().getDrawable(R.drawable.round_border_bg));
                relativeLayout_Others.setBackground(getResources().getDrawable(R.drawable.round_border_bg1));
                textView_Male.setTextColor(Color.parseColor("#ff000000"));
                textView_Female.setTextColor(Color.parseColor("#ff000000"));
                textView_Others.setTextColor(Color.parseColor("#FFFFFF"));
                imageView_Male.setImageDrawable(getResources().getDrawable(R.drawable.male_png));
                imageView_Female.setImageDrawable(getResources().getDrawable(R.drawable.female_icn));
                imageView_Others.setImageDrawable(getResources().getDrawable(R.drawable.other_icon_white));
            }
        });

        // Languages show as chips in two columns. No adapter is attached here; one is set only
        // after languages come back from KnownLanguageDialog.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PatientSignupActivity.this, 2);
        recylerView_knownLanguages.setLayoutManager(gridLayoutManager);
    }


    private void clicks() {
        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera/gallery chooser opens only when CAMERA is already granted. Otherwise
                // the system permission prompt is raised with PERMISSION_REQUEST_CODE and no
                // chooser is shown on that tap.
                if (checkPermission()) {
                    getPhoto();
                } else {
                    requestPermission();
                }
            }
        });
        linearLayout_addphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        editText_dateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current field text goes along as prevSelectedDate so the popup can start
                // from it. The chosen value returns as the "selectedDate" extra under
                // SelectDateOfBirthRegistration_IntentCode.
                Intent intent = new Intent(getApplicationContext(), DOBPopupActivity.class);
                intent.putExtra("prevSelectedDate", editText_dateOfBirth.getText().toString());
                startActivityForResult(intent, IntentCodes.SelectDateOfBirthRegistration_IntentCode);
            }
        });

        textView_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The whole current selection is sent as a JSON string under "certificationArray".
                // The dialog returns the full updated list under "certifications", and
                // onActivityResult then replaces languagesArray with it.
                Intent intent = new Intent(getApplicationContext(), KnownLanguageDialog.class);
                intent.putExtra("certificationArray", languagesArray.toString());
                startActivityForResult(intent, IntentCodes.KnownLanguageDialog_IntentCode);
            }
        });



        linearLayout_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() removes the sign-up screen, so pressing back from the login screen does
                // not return here.
                startActivity(new Intent(getApplicationContext(), PatientLoginActivity.class));
                finish();
            }
        });

        textView_privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), PrivacyPolicy.class));
            }
        });

        textView_term_and_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), TermsAndConditions.class));
            }
        });
    }


    /**
     * Dispatches on requestCode. KnownLanguageDialog_IntentCode replaces the language list, 1 is a
     * camera capture, 2 is a gallery pick, and SelectDateOfBirthRegistration_IntentCode fills the
     * date field. Only the language and camera branches look at data or resultCode the way each
     * needs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == IntentCodes.KnownLanguageDialog_IntentCode) {
                if (data != null && data.getStringExtra("certifications") != null) {
                    String certifications = data.getStringExtra("certifications");
                    if (certifications != null && !certifications.equalsIgnoreCase("")) {
                        // The dialog's array replaces the old one instead of being merged with it.
                        // For example, a result of
                        // [{"certification":"English"},{"certification":"Hindi"}] gives
                        // languagesArrayList ["English","Hindi"] and a fresh adapter. An empty
                        // string result leaves the previous selection untouched.
                        languagesArray = new JSONArray(certifications);
                        languagesArrayList = new ArrayList<>();
                        for (int i = 0; i < languagesArray.length(); i++) {
                            JSONObject object = languagesArray.getJSONObject(i);
                            // An element without a "certification" key throws JSONException, which
                            // the outer catch only logs.
                            languagesArrayList.add(object.getString("certification"));
                        }
                        // A new adapter is attached only when at least one language was returned.
                        if (languagesArrayList.size() > 0) {
                            knownLanguagesGridAdapter = new KnownLanguagesGridAdapter(PatientSignupActivity.this,
                                    languagesArrayList, this);
                            recylerView_knownLanguages.setAdapter(knownLanguagesGridAdapter);
                        }
                    }
                }
            } else {
                // Request code 1 is the camera intent from getPhoto, which writes its image to
                // temp.jpg in the external storage root.
                if (requestCode == 1) {
                    if (resultCode != RESULT_OK) {
                        return;
                    }
                    // The captured file is found by scanning the storage root for the name
                    // temp.jpg, the same name getPhoto passed as EXTRA_OUTPUT. listFiles returns
                    // null when the directory cannot be listed, and in that case nothing is shown.
                    File f = new File(Environment.getExternalStorageDirectory().toString());
                    File[] files = f.listFiles();
                    if (files == null) {
                        return;
                    }
                    for (File temp : files) {
                        if (temp.getName().equals("temp.jpg")) {
                            f = temp;
                            break;
                        }
                    }
                    try {
                        BitmapFactory.Options btmapOptions = new BitmapFactory.Options();
                        // Decodes the full file with default options and shows it in the round
                        // image. The add-photo placeholder is hidden so only the picture remains.
                        bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(), btmapOptions);
                        circleImageView.setVisibility(View.VISIBLE);
                        circleImageView.setImageBitmap(bitmap);
                        linearLayout_addphoto.setVisibility(View.GONE);
                        // Deleting temp.jpg after decoding means a later capture cannot be
                        // mistaken for this one.
                        f.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == 2) {
                    // The picker returns no data when it is cancelled
                    if (data != null) {
                        // ACTION_PICK returns a content Uri. MediaStore.Images.Media.getBitmap
                        // reads it through the content resolver, and an IOException leaves the
                        // previous picture in place.
                        filePath = data.getData();
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                            circleImageView.setVisibility(View.VISIBLE);
                            circleImageView.setImageBitmap(bitmap);
                            linearLayout_addphoto.setVisibility(View.GONE);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }else if (requestCode == IntentCodes.SelectDateOfBirthRegistration_IntentCode && data != null) {
                    String selectedDate = data.getStringExtra("selectedDate");
                    editText_dateOfBirth.setText(selectedDate);
                }

            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    private boolean checkPermission() {
        // Only the CAMERA permission is checked. The gallery option is reachable only through the
        // same check.
        return ContextCompat.checkSelfPermission(PatientSignupActivity.this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void updateDate() {
        // Locale.US keeps the digits ASCII whatever the device language. For example, 5 March 1990
        // in myCalendar becomes "05-03-1990".
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        editText_dateOfBirth.setText(sdf.format(myCalendar.getTime()));
    }

    private void requestPermission() {
        // The request uses PERMISSION_REQUEST_CODE (200), so any permission result for it comes
        // back under that code.
        ActivityCompat.requestPermissions(PatientSignupActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    private void getPhoto() {
        // The click handler matches on these exact label strings, so a label changed here must
        // also change in the equals checks below.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The fixed name temp.jpg is what onActivityResult searches for under request
                    // code 1.
                    File f = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                    startActivityForResult(intent, 1);
                } else if (options[item].equals("Choose from Gallery")) {
                    // The gallery picker returns under request code 2, where its content Uri is
                    // decoded.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void initialize() {
        circleImageView = findViewById(R.id.profile_image);
        // The ViewModel is scoped to this activity, so its LiveData outlives configuration
        // changes. isValid posts its messages through setMessage, and the observer below turns
        // each one into a toast.
        healerSignupViewModel = new ViewModelProvider(this).get(HealerSignupViewModel.class);
        spinner = findViewById(R.id.spinner_option);
        editText_firstName = findViewById(R.id.editText_firstName);
        editText_lastName = findViewById(R.id.editText_lastName);
        editText_dateOfBirth = findViewById(R.id.editText_dateOfBirth);
        editText_mobileNumber = findViewById(R.id.editText_mobileNumber);
        editText_email = findViewById(R.id.editText_email);
        editText_password = findViewById(R.id.editText_password);
        editText_confirmPassword = findViewById(R.id.editText_confirmPassword);
        editText_referralcode = findViewById(R.id.editText_referralcode);
        progress = findViewById(R.id.progress);
        textView_privacyPolicy = findViewById(R.id.textView_privacyPolicy);
        textView_term_and_condition = findViewById(R.id.textView_term_and_condition);
        linearLayout_addphoto = findViewById(R.id.linearLayout_addphoto);
        relativeLayout_Male = findViewById(R.id.gender_Male);
        relativeLayout_Female = findViewById(R.id.gender_Female);
        relativeLayout_Others = findViewById(R.id.gender_Others);
        linearLayout_login = findViewById(R.id.linearLayout_login);
        textView_Male = findViewById(R.id.textView_Male);
        textView_Female = findViewById(R.id.textView_Female);
        textView_Others = findViewById(R.id.textView_Others);
        myCalendar = Calendar.getInstance();

        imageView_Male = findViewById(R.id.imageView_Male);
        imageView_Female = findViewById(R.id.imageView_Female);
        imageView_Others = findViewById(R.id.imageView_Others);

        imageView_ailment = findViewById(R.id.imageView_ailment);
        textView_language = findViewById(R.id.textView_language);
        recylerView_knownLanguages = findViewById(R.id.recylerView_knownLanguages);
        button_submit_healer = findViewById(R.id.button_submit_healer);

        healerSignupViewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // showToast skips empty strings, so an empty message can be posted without showing
                // a blank toast.
                showToast(s);
            }
        });
        healerSignupViewModel.getProgress().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Progress value 0 shows the spinner, any other non-null value hides it, and null
                // is ignored.
                if (integer != null) {
                    if (integer == 0) {
                        progress.setVisibility(View.VISIBLE);
                    } else {
                        progress.setVisibility(View.GONE);
                    }
                }
            }
        });

        // imageView_ailment works as a back control and just closes this screen.
        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        button_submit_healer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read and the request is sent only when ConnectionDetector reports a
                // connection; otherwise the user only gets a toast.
                if (ConnectionDetector.isConnectingToInternet(PatientSignupActivity.this)) {
                    stringTitle = spinner.getSelectedItem().toString().trim();
                    stringFirstName = editText_firstName.getText().toString().trim();
                    stringLastName = editText_lastName.getText().toString().trim();
                    stringDateOfBirth = editText_dateOfBirth.getText().toString().trim();
                    stringMobileNumber = editText_mobileNumber.getText().toString().trim();
                    stringEmail = editText_email.getText().toString().trim();
                    stringPassword = editText_password.getText().toString().trim();
                    stringConfirmPassword = editText_confirmPassword.getText().toString().trim();
                    // Every field is trimmed, so leading or trailing spaces, including in the
                    // password, are not counted by the length checks and are not sent.
                    stringReferralCode = editText_referralcode.getText().toString().trim();

                    // The password is Base64-encoded with NO_WRAP so no line breaks are added. For
                    // example, "secret12" becomes "c2VjcmV0MTI=". Validation and the OTP screen
                    // still use the plain trimmed value held in stringPassword.
                    byte[] data = Base64.encode(stringPassword.getBytes(), Base64.NO_WRAP);
                    String password = new String(data);

                    // The request is built and sent only when every check passes. On failure
                    // isValid has already shown its message.
                    if (isValid(stringTitle, stringFirstName, stringLastName, stringDateOfBirth, stringMobileNumber,
                            stringEmail, stringPassword, stringConfirmPassword,  stringGender)) {
                        final JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("title", stringTitle);
                            jsonObject.put("userFirstName", stringFirstName);
                            jsonObject.put("userLastName", stringLastName);
                            jsonObject.put("dob", stringDateOfBirth);
                            jsonObject.put("gender", stringGender);
                            // With org.json, putting a null value removes the key, so
                            // mobileCountryCode is absent from the body. The "+91" prefix travels
                            // inside mobileNumber instead.
                            jsonObject.put("mobileCountryCode", null);
                            // The same prefixed number is passed to PatientSignUp and later
                            // forwarded to OtpActivity, so both carry the same string.
                            jsonObject.put("mobileNumber", "+91" +stringMobileNumber);
                            jsonObject.put("email", stringEmail);
                            jsonObject.put("password", password);
                            // Sent as a flat array of names such as ["English","Hindi"], not as
                            // the {"certification": ...} objects kept locally.
                            jsonObject.put("languages", getLanguagesArray());
                            // The referral code is sent as orgId without validation, so it may be
                            // an empty string.
                            jsonObject.put("orgId", stringReferralCode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The POST runs in doInBackground off the main thread, and onPostExecute
                        // handles the reply back on the main thread.
                        new PatientSignUp(jsonObject, "+91"+stringMobileNumber).execute();
                    }
                } else {
                    showToast("no internet connection");
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which posts one message through
     * the view model and returns false. For example, a mobile number "98765" has length 5 and
     * fails with "Please enter valid mobile number", even if later fields are empty too. The
     * mobile check only sets a minimum of 10 characters, not digits or a maximum.
     */
    private boolean isValid(String stringTitle, String stringFirstName, String stringLastName, String stringDateOfBirth,
                            String stringMobileNumber, String stringEmail, String stringPassword,
                            String stringConfirmPassword, String stringGender) {
        if (stringTitle.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter title");
            return false;
        } else if (stringFirstName.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter first name");
            return false;
        } else if (stringLastName.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter last name");
            return false;
        } else if (stringDateOfBirth.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter Date of birth");
            return false;
        } else if (stringMobileNumber.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter mobile number");
            return false;
        } else if (stringMobileNumber.length() < 10) {
            healerSignupViewModel.setMessage("Please enter valid mobile number");
            return false;
        } else if (stringEmail.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter email");
            return false;
        } else if (!stringEmail.matches(emailPattern)) {
            healerSignupViewModel.setMessage("Please enter valid email");
            return false;
        } else if (stringPassword.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter password");
            return false;
        } else if (stringPassword.length() < 8) {
            healerSignupViewModel.setMessage("Password must contain at least 8 characters");
            return false;
        } else if (stringConfirmPassword.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter Confirm password");
            return false;
        } else if (!stringConfirmPassword.equals(stringPassword)) {
            healerSignupViewModel.setMessage("Confirm password does not match");
            return false;
        } else if (stringGender.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter gender");
            return false;
        } else if (languagesArray.length() <= 0) {
            Toast.makeText(this, "Language Must Be Filled", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private void showToast(String message) {
        // Empty messages are dropped. This also covers an empty value posted to the view model's
        // message LiveData.
        if(!message.equals("")) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRemoveListener(String specializationSelectionChoice, String previousClassName) {
        if (previousClassName.equals("language")) {
            if (specializationSelectionChoice != null && !specializationSelectionChoice.equals("")) {
                try {
                    if (languagesArray.length() > 0) {
                        // The old array is kept as the source, and a new languagesArray is filled
                        // with every entry whose label differs from the removed one. For example,
                        // removing "Hindi" from [English, Hindi] leaves [English]. If the same
                        // label appears twice, both copies are dropped.
                        JSONArray updatedArray = languagesArray;
                        languagesArray = new JSONArray();
                        for (int i = 0; i < updatedArray.length(); i++) {
                            JSONObject object = updatedArray.getJSONObject(i);
                            if (!object.getString("certification").equals(specializationSelectionChoice)) {
                                object.put("certification", object.getString("certification"));
                                languagesArray.put(object);
                            }
                        }

                        // The string list is rebuilt from the filtered array so both forms hold
                        // the same entries.
                        languagesArrayList = new ArrayList<>();
                        for (int i = 0; i < languagesArray.length(); i++) {
                            JSONObject object = languagesArray.getJSONObject(i);
                            languagesArrayList.add(object.getString("certification"));
                        }
                        if (languagesArrayList.size() > 0) {
                            if (knownLanguagesGridAdapter == null) {
                                knownLanguagesGridAdapter = new KnownLanguagesGridAdapter(PatientSignupActivity.this,
                                        languagesArrayList,this);
                                recylerView_knownLanguages.setAdapter(certificationGridAdapter);
                            } else {
                                // An existing adapter is given the new list and redrawn instead of
                                // being replaced.
                                knownLanguagesGridAdapter.refreshAdapter(languagesArrayList);
                                knownLanguagesGridAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Once the last language is removed the adapter is detached so the
                            // grid shows nothing, and isValid will then fail on the empty array.
                            recylerView_knownLanguages.setAdapter(null);
                        }
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        }
    }

    /**
     * Flattens the stored objects into names, so [{"certification":"English"}] becomes
     * ["English"]. An empty selection yields an empty array, and on a JSONException the names
     * gathered so far are returned.
     */
    public JSONArray getLanguagesArray() {
        JSONArray updatedLanguagesArray = new JSONArray();
        try {
            if (languagesArray.length() > 0) {
                for (int i = 0; i < languagesArray.length(); i++) {
                    updatedLanguagesArray.put(languagesArray.getJSONObject(i).getString("certification"));
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        return updatedLanguagesArray;
    }

    /**
     * An inner, non-static task that reads activity state: progress, loginSharedPreferences and
     * the string fields filled at submit time. product_exception records the outcome: "true" for
     * 200 or 201, "unAuthorized" for 401, "Forbidden" for 403, and "false" for any other status or
     * any exception. onPostExecute parses the body only when it is "true".
     */
    class PatientSignUp extends AsyncTask<String, Void, String> {

        private HttpURLConnection httpURLConnection;
        private InputStream in = null;
        String stream = null, product_exception, message;
        JSONObject jsonObject, fcmJsonObject;
        String mobileNumber;

        /**
         * jsonObject is the complete request body. mobileNumber is the prefixed number, kept only
         * so it can be forwarded to the OTP screen.
         */
        PatientSignUp(JSONObject jsonObject, String mobileNumber) {
            this.jsonObject = jsonObject;
            this.mobileNumber = mobileNumber;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is shown directly here and hidden at the end of onPostExecute,
            // separately from the view model's progress LiveData.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            URL url;
            String result = null;
            try {
                // Sends one POST to HttpUrls.URL_USER_signup with a JSON content type. setDoOutput
                // is needed before the output stream can be written.
                url = new URL(HttpUrls.URL_USER_signup);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");

                OutputStreamWriter writer = new OutputStreamWriter(httpURLConnection.getOutputStream());
                // The password is left out of the logged request body
                JSONObject logObject = new JSONObject(jsonObject.toString());
                logObject.remove("password");
                Log.d(TAG + "_AC", "ACB" + logObject.toString());
                // The unmodified jsonObject is written, so the server receives the encoded
                // password while the log line above does not. Closing the writer flushes the body.
                writer.write(jsonObject.toString());
                writer.close();

                // getResponseCode completes the exchange and blocks until the status line arrives.
                int messageCode = httpURLConnection.getResponseCode();

                // Success bodies come from the input stream and all other statuses are read from
                // the error stream. This lets the server's JSON error reply reach the caller too.
                if (messageCode == 201 || messageCode == 200) {
                    in = new BufferedInputStream(httpURLConnection.getInputStream());
                    product_exception = String.valueOf(true);
                } else if(messageCode == 401){
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "unAuthorized";
                }else if (messageCode == 403) {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = "Forbidden";
                } else {
                    in = new BufferedInputStream(httpURLConnection.getErrorStream());
                    product_exception = String.valueOf(false);
                }

                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder responseStrBuilder = new StringBuilder();

                String inputStr;
                // Lines are joined without separators, which is harmless for a JSON body.
                while ((inputStr = reader.readLine()) != null) {
                    responseStrBuilder.append(inputStr);
                }
                this.stream = responseStrBuilder.toString();
                Log.d(TAG + "_AC", "ACR : " + stream);
                result = stream;
            } catch (Exception e) {
                e.printStackTrace();
                product_exception = String.valueOf(false);
            } finally {
                // The stream is closed and the connection released on every path, whether the
                // request succeeded or failed.
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Expects a body like {"errorOccurred":"false","data":{"userId":...}}. getString turns
            // a JSON boolean false into "false" as well, so either form matches.
            if (product_exception.equals("true")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("errorOccurred")) {
                        if (jsonObject.getString("errorOccurred").equals("false")) {
                            if (jsonObject.has("data")) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                if (dataObject.has("userId")) {
                                    String userId = dataObject.getString("userId");
                                    // The user id is stored under PATIENT_USER_ID_PREF before the
                                    // OTP screen opens. apply writes it asynchronously.
                                    loginSharedPreferences.edit().putString(Preferences.PATIENT_USER_ID_PREF, userId).apply();
                                    // OtpActivity gets the prefixed number, the names, the plain
                                    // trimmed password and the date of birth, plus this class's
                                    // TAG so it can tell which screen started it.
                                    Intent in = new Intent(PatientSignupActivity.this, OtpActivity.class);
                                    in.putExtra("TAG",TAG);
                                    in.putExtra("mobileNumber",mobileNumber);
                                    in.putExtra("firstName",stringFirstName);
                                    in.putExtra("lastName",stringLastName);
                                    in.putExtra("password",stringPassword);
                                    in.putExtra("dob",stringDateOfBirth);

                                    // This screen is not finished here, so going back from the OTP
                                    // screen returns to the filled-in form.
                                    startActivity(in);
                                }
                            }
                        } else if (jsonObject.has("errorMessage")) {
                            // USER_ALREADY_PRESENT opens a dialog that offers to go to login. Any
                            // other server message is shown as a toast.
                            if(jsonObject.getString("errorMessage").equals("USER_ALREADY_PRESENT")){
                                showCustomDialog();
                            }else{
                                showToast(jsonObject.getString("errorMessage"));
                            }
                        }
                    } else {
                        // A 2xx body without an errorOccurred key is treated as a failure. A body
                        // with errorOccurred "false" but no data or userId does nothing beyond
                        // hiding the spinner.
                        Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
            }
            // Runs after every branch, including a JSON parse failure, because the catch above
            // only logs and does not return.
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the "user already present" choice in a framework AlertDialog styled with
     * CustomAlertDialog. The layout is inflated against the content view for its layout parameters
     * but not attached to it, and setView attaches it instead.
     */
    private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.popup_login, viewGroup, false);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.CustomAlertDialog);
        builder.setView(dialogView);
        final android.app.AlertDialog alertDialogs = builder.create();
        RelativeLayout relativeLayout_ignore = dialogView.findViewById(R.id.relativeLayout_ignore);
        RelativeLayout relativeLayout_cancel = dialogView.findViewById(R.id.relativeLayout_cancel);

        relativeLayout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel tile goes to the login screen and finishes sign-up, so back does not
                // return to this form.
                Intent in = new Intent(getApplicationContext(), PatientLoginActivity.class);
                startActivity(in);
                finish();
            }
        });

        relativeLayout_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ignore tile only closes the dialog and leaves the form as it was so the user
                // can change the details.
                alertDialogs.dismiss();
            }
        });

        alertDialogs.show();
    }


}
