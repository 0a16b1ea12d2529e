/*
 * Runs the healer sign-up form: it collects personal details, a gender choice, an optional photo
 * and a list of known languages, checks them, and hands a JSON payload to HealerSignupViewModel.
 * onCreate binds the views through initialize, wires navigation and pickers through clicks, then
 * sets up the gender tiles, the submit button and three LiveData observers. On submit, the fields
 * are trimmed into member strings and checked by isValid, which posts the first failure through
 * the view model's message LiveData. Only then is the request object built and sent. The observers
 * react to the outcome: a success status stores the healer id and opens the OTP screen, the
 * already-present message opens a dialog, and a progress value of 0 shows the spinner. Languages
 * live in languagesArray as objects keyed "certification", mirrored into languagesArrayList for
 * the grid adapter, and are replaced or pruned by onActivityResult and onRemoveListener.
 */
package com.ellenor.mayan.Healer.signup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.method.ScrollingMovementMethod;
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

import androidx.annotation.NonNull;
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
import com.ellenor.mayan.Healer.otp.HealerOtpActivity;
import com.ellenor.mayan.Healer.popups.KnownLanguageDialog;
import com.ellenor.mayan.HealerLoginActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.policies.PrivacyPolicy;
import com.ellenor.mayan.common.policies.TermsAndConditions;
import com.ellenor.mayan.common.util.ConnectionDetector;
import com.ellenor.mayan.common.util.Constants;
import com.ellenor.mayan.common.util.IntentCodes;
import com.ellenor.mayan.common.util.Preferences;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SpecializationRemoveListener so the known-languages grid can call back into
 * onRemoveListener when a language is removed; all form state lives in the fields below and is
 * filled by initialize and the submit handler.
 */
public class HealerSignupActivity extends AppCompatActivity implements SpecializationRemoveListener {

    private static final String TAG = HealerSignupActivity.class.getSimpleName();
    LinearLayout linearLayout_addphoto, button_submit_healer;
    RelativeLayout relativeLayout_Male, relativeLayout_Female, relativeLayout_Others, relativeLayout;
    Spinner spinner;
    TextInputEditText editText_firstName, editText_lastName, editText_dateOfBirth, editText_mobileNumber, editText_email, editText_password, editText_confirmPassword, editText_Title, editText_about;
    TextView textView_Male, textView_Female, textView_Others, textView_language, textView_privacyPolicy, textView_term_and_condition, textView_login;
    /**
     * Holds the latest photo decoded from the camera or the gallery; it is only displayed in
     * circleImageView.
     */
    Bitmap bitmap;
    /**
     * Created in initialize with the current time; updateDate formats it into the date-of-birth
     * field.
     */
    Calendar myCalendar;
    ImageView imageView_Male, imageView_Female, imageView_Others, imageView_ailment;
    AddCertificationGridAdapter certificationGridAdapter;
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult only reacts to
     * this value.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    DatePickerDialog.OnDateSetListener date;
    /**
     * stringDateOfBirth and stringGender start as empty strings. stringGender changes only when a
     * gender tile is tapped, so an empty value means no choice was made, and isValid rejects it.
     */
    String stringTitle, stringFirstName, stringLastName, stringDateOfBirth = "", stringMobileNumber, stringEmail, stringPassword, stringConfirmPassword, stringGender = "";
    HealerSignupViewModel healerSignupViewModel;
    ProgressBar progress;
    CircleImageView circleImageView;
    /**
     * Content Uri of the image picked from the gallery (request code 2).
     */
    Uri filePath;
    String editText_About;
    /**
     * Source of truth for the chosen languages: each element is a JSONObject whose "certification"
     * key holds one language name. It is sent to the language dialog as JSON text and flattened to
     * plain strings on submit.
     */
    JSONArray languagesArray = new JSONArray();
    /**
     * Plain list of the same language names, rebuilt whenever languagesArray is replaced, and
     * handed to KnownLanguagesGridAdapter.
     */
    ArrayList<String> languagesArrayList = new ArrayList<>();
    RecyclerView recylerView_knownLanguages;
    /**
     * Created only once a non-empty language list arrives; until then the grid has no adapter.
     */
    KnownLanguagesGridAdapter knownLanguagesGridAdapter;
    //Email Pattern
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    private Timer timer;
    /**
     * Private preferences file named by LOGIN_SESSION_PREFERENCE. It receives the date of birth at
     * submit time and the healer id after a successful response.
     */
    SharedPreferences loginSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healer_signup);

        // Opened first so it is ready before any observer or click handler writes to it.
        loginSharedPreferences = getSharedPreferences(Preferences.LOGIN_SESSION_PREFERENCE, Context.MODE_PRIVATE);
        // initialize must run before clicks and before the listeners below, because they call
        // setOnClickListener on view fields that stay null until findViewById assigns them.
        initialize();
        clicks();
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes. It must exist before isValid runs, because every validation message except the
        // language one is posted through it.
        healerSignupViewModel = new ViewModelProvider(this).get(HealerSignupViewModel.class);
        //for gender selection
        relativeLayout_Male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three gender tiles behave as a single-choice group. Each handler sets
                // stringGender and repaints all three tiles: the chosen tile gets
                // round_border_bg1, white text and its white icon, and the other two go back to
                // round_border_bg, black text and their default icons.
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
                // Same pattern for the female tile. The male tile falls back to male_png and the
                // others tile to gender_other.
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
                // The value stored and sent to the server is "Other", not the tile's plural name.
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
        //to get the response from server
        healerSignupViewModel.getUser().observe(this, new Observer<HealerSignupResponeModel>() {
            @Override
            public void onChanged(HealerSignupResponeModel healersignupResponseModel) {
                // Only a status equal to Constants.STRING_SUCCESS is acted on; any other status
                // does nothing in this observer.
                if (healersignupResponseModel.getStatus().equals(Constants.STRING_SUCCESS)) {
                    Log.d(TAG, "onChanged: " + healersignupResponseModel.getHealerId());
                    String healerId = healersignupResponseModel.getHealerId();
                    // The healer id is saved before navigating, so later screens can read it from
                    // preferences under HEALER_USER_ID_PREF as well as from the intent extra.
                    loginSharedPreferences.edit().putString(Preferences.HEALER_USER_ID_PREF, healerId).apply();
                    Intent intent = new Intent(getApplicationContext(), HealerOtpActivity.class);
                    intent.putExtra("healerId", healerId);
                    // The OTP screen gets the mobile number with the same "+91" prefix used in the
                    // request payload, plus the names, password and date of birth that the submit
                    // handler copied into member fields.
                    intent.putExtra("mobileNumber", "+91" + stringMobileNumber);
                    intent.putExtra("firstName", stringFirstName);
                    intent.putExtra("lastName", stringLastName);
                    intent.putExtra("password", stringPassword);
                    intent.putExtra("dob", stringDateOfBirth);
                    // This activity is not finished here, so pressing back on the OTP screen
                    // returns to the filled-in form.
                    startActivity(intent);

                }
            }
        });
        //for submitting healer details
        button_submit_healer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before anything is read. When offline, no field is read
                // or validated and only a toast appears.
                if (ConnectionDetector.isConnectingToInternet(HealerSignupActivity.this)) {
                    // Values are trimmed and copied into member fields rather than locals, because
                    // the success observer reads stringMobileNumber, stringFirstName,
                    // stringLastName, stringPassword and stringDateOfBirth later, when the server
                    // response arrives.
                    stringTitle = spinner.getSelectedItem().toString().trim();
                    stringFirstName = editText_firstName.getText().toString().trim();
                    stringLastName = editText_lastName.getText().toString().trim();
                    stringDateOfBirth = editText_dateOfBirth.getText().toString().trim();
                    stringMobileNumber = editText_mobileNumber.getText().toString().trim();
                    stringEmail = editText_email.getText().toString().trim();
                    stringPassword = editText_password.getText().toString().trim();
                    stringConfirmPassword = editText_confirmPassword.getText().toString().trim();
                    editText_About = editText_about.getText().toString().trim();
                    // isValid checks in a fixed order and returns false at the first failure, so
                    // only one message is shown per tap.
                    if (isValid(stringTitle, stringFirstName, stringLastName, stringDateOfBirth, stringMobileNumber, stringEmail, stringPassword, stringConfirmPassword, stringGender)) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("title", stringTitle);
                            object.put("userFirstName", stringFirstName);
                            object.put("userLastName", stringLastName);
                            object.put("dob", stringDateOfBirth);
                            object.put("gender", stringGender);
                            // With org.json, putting a null value removes the key, so
                            // mobileCountryCode does not appear in the payload; the country code
                            // travels inside mobileNumber instead.
                            object.put("mobileCountryCode", null);
                            object.put("mobileNumber", "+91" + stringMobileNumber);
                            object.put("email", stringEmail);
                            // The password is sent as the Base64 text produced by passwordEncrypt,
                            // not as typed.
                            object.put("password", passwordEncrypt(stringPassword));
                            object.put("about", editText_About);
                            // getLanguagesArray flattens the stored objects into a JSON array of
                            // plain language-name strings.
                            object.put("languages", getLanguagesArray());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The date of birth is written to preferences before the request is sent,
                        // so it is stored whether or not sign-up later succeeds.
                        if (stringDateOfBirth != null && !stringDateOfBirth.equals("")) {
                            loginSharedPreferences.edit().putString(Preferences.HEALER_DATE_OF_BIRTH_PREF, stringDateOfBirth).apply();
                        }

                        // The view model performs the request; its results come back only through
                        // the getUser, getMessage and getProgress observers registered in
                        // onCreate.
                        healerSignupViewModel.onSubmitClicked(object);
                    }
                } else {
                    // Shown through showToast, which ignores empty strings.
                    showToast("no internet connection");
                }
            }
        });
        //for showing healer exists dialog if already present
        healerSignupViewModel.getMessage().observe(this, s -> {
            // The exact marker "HEALER_ALREADY_PRESENT" opens the login dialog instead of being
            // shown as text. Every other message, including the validation messages from isValid,
            // becomes a toast.
            if (s.equals("HEALER_ALREADY_PRESENT")) {
                showCustomDialog();
            } else {
                showToast(s);
            }
        });
        healerSignupViewModel.getProgress().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null value is ignored. 0 shows the spinner and any other value hides it; for
                // example, 1 hides it.
                if (integer == null) {
                    return;
                }
                if (integer == 0) {
                    //progress is visible
                    progress.setVisibility(View.VISIBLE);
                } else {
                    //progress is hidden
                    progress.setVisibility(View.GONE);
                }
            }
        });
    }

    //show alert dialog when healer already present
    private void showCustomDialog() {
        // The content root is passed as the parent so the inflated layout gets proper layout
        // params, while attachToRoot false leaves the view for the dialog to own.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.popup_login, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        builder.setView(dialogView);

        // The dialog is created before the button listeners so the ignore handler can dismiss this
        // same instance.
        final AlertDialog alertDialogs = builder.create();
        RelativeLayout relativeLayout_ignore = dialogView.findViewById(R.id.relativeLayout_ignore);
        RelativeLayout relativeLayout_cancel = dialogView.findViewById(R.id.relativeLayout_cancel);

        relativeLayout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button sends the user to the login screen and finishes sign-up, so
                // the typed form is discarded.
                Intent intent = new Intent(getApplicationContext(), HealerLoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        relativeLayout_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ignore button only closes the dialog and leaves the form as it was, so the
                // user can edit and resubmit.
                alertDialogs.dismiss();
            }
        });
        alertDialogs.show();
    }

    //validation
    private boolean isValid(String stringTitle, String stringFirstName, String stringLastName, String stringDateOfBirth, String stringMobileNumber, String stringEmail, String stringPassword, String stringConfirmPassword, String stringGender) {
        // Messages for the first failing check go through the view model and arrive as a toast via
        // the getMessage observer. For example, a mobile number "98765" passes the empty check but
        // has length 5 < 10, so the result is "Please enter valid mobile number". Only a minimum
        // length is enforced, so 12 digits pass.
        if (stringTitle.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter title");
        } else if (stringFirstName.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter first name");
        } else if (stringLastName.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter last name");
        } else if (stringDateOfBirth.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter Date of birth");
        } else if (stringMobileNumber.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter mobile number");
        } else if (stringMobileNumber.length() < 10) {
            healerSignupViewModel.setMessage("Please enter valid mobile number");
        } else if (stringEmail.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter email");
        } else if (stringPassword.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter password");
        } else if (stringPassword.length() < 8) {
            healerSignupViewModel.setMessage("Password must contain at least 8 characters");
        } else if (stringConfirmPassword.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter Confirm password");
        } else if (!stringConfirmPassword.equals(stringPassword)) {
            healerSignupViewModel.setMessage("Confirm password does not match");
        } else if (stringGender.isEmpty()) {
            healerSignupViewModel.setMessage("Please enter gender");
        } else if (languagesArray.length() <= 0) {
            Toast.makeText(this, "Language Must Be Filled", Toast.LENGTH_SHORT).show();
        } else {
            // Reached only when every check above passes.
            return true;
        }
        return false;
    }

    /**
     * Binds every view field from activity_healer_signup and must run after setContentView.
     */
    private void initialize() {
        circleImageView = findViewById(R.id.profile_image);
        spinner = findViewById(R.id.spinner_option);
        editText_firstName = findViewById(R.id.editText_firstName);
        editText_lastName = findViewById(R.id.editText_lastName);
        editText_dateOfBirth = findViewById(R.id.editText_dateOfBirth);
        editText_mobileNumber = findViewById(R.id.editText_mobileNumber);
        editText_email = findViewById(R.id.editText_email);
        editText_password = findViewById(R.id.editText_password);
        editText_confirmPassword = findViewById(R.id.editText_confirmPassword);
        progress = findViewById(R.id.progress);
        editText_about = findViewById(R.id.editText_about);
        // Lets the about field scroll its own text.
        editText_about.setMovementMethod(new ScrollingMovementMethod());
        textView_privacyPolicy = findViewById(R.id.textView_privacyPolicy);
        textView_term_and_condition = findViewById(R.id.textView_term_and_condition);
        linearLayout_addphoto = findViewById(R.id.linearLayout_addphoto);
        relativeLayout_Male = findViewById(R.id.gender_Male);
        relativeLayout_Female = findViewById(R.id.gender_Female);
        relativeLayout_Others = findViewById(R.id.gender_Others);
        textView_Male = findViewById(R.id.textView_Male);
        textView_Female = findViewById(R.id.textView_Female);
        textView_Others = findViewById(R.id.textView_Others);
        // Initialised to the current date and time.
        myCalendar = Calendar.getInstance();
        imageView_Male = findViewById(R.id.imageView_Male);
        imageView_Female = findViewById(R.id.imageView_Female);
        imageView_Others = findViewById(R.id.imageView_Others);
        imageView_ailment = findViewById(R.id.imageView_ailment);
        textView_language = findViewById(R.id.textView_language);
        textView_login = findViewById(R.id.textView_login);
        recylerView_knownLanguages = findViewById(R.id.recylerView_knownLanguages);
        button_submit_healer = findViewById(R.id.button_submit_healer);

        // Shows the chosen languages in two columns.
        GridLayoutManager gridLayout = new GridLayoutManager(this, 2);
        recylerView_knownLanguages.setLayoutManager(gridLayout);
    }

    //click listeners for the screen's views
    private void clicks() {
        textView_privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), PrivacyPolicy.class));
            }
        });
        textView_term_and_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TermsAndConditions.class));
            }
        });
        // Photo taps check the CAMERA permission first. If it is missing, the permission is
        // requested, and the user must tap again after granting, because
        // onRequestPermissionsResult only shows a toast and does not open the picker.
        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPermission()) {
                    getPhoto();
                } else requestPermission();
            }
        });
        linearLayout_addphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPermission()) {
                    getPhoto();
                } else requestPermission();
            }
        });

        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPermission()) {
                    getPhoto();
                } else requestPermission();
            }
        });
        // Opens the date popup with the field's current text as prevSelectedDate; the chosen date
        // comes back in onActivityResult under SelectDateOfBirthRegistration_IntentCode.
        editText_dateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), DOBPopupActivity.class);
                intent.putExtra("prevSelectedDate", editText_dateOfBirth.getText().toString());
                startActivityForResult(intent, IntentCodes.SelectDateOfBirthRegistration_IntentCode);
            }
        });
        textView_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current selection as JSON text under "certificationArray" and waits
                // for a result under KnownLanguageDialog_IntentCode.
                Intent intent = new Intent(getApplicationContext(), KnownLanguageDialog.class);
                intent.putExtra("certificationArray", languagesArray.toString());
                startActivityForResult(intent, IntentCodes.KnownLanguageDialog_IntentCode);
            }
        });
        textView_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the login screen and finishes this one, discarding the form.
                Intent intent = new Intent(getApplicationContext(), HealerLoginActivity.class);
                intent.putExtra("certificationArray", languagesArray.toString());
                startActivity(intent);
                finish();
            }
        });
        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ailment image acts as a back button and simply closes the screen.
                finish();
            }
        });
    }

    //commit only date to textview
    private void updateDate() {
        // Formats the calendar as day-month-year with Locale.US so the digits stay ASCII; for
        // example, 5 March 1990 becomes "05-03-1990".
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        editText_dateOfBirth.setText(sdf.format(myCalendar.getTime()));
    }

    private boolean checkPermission() {
        // Both the camera option and the gallery option depend on this single camera check,
        // because getPhoto is only reached once it passes.
        int result_camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result_camera == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as when the request is interrupted, counts as denied.
            boolean cameraAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (cameraAccepted) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();

                // From Android M onward, permissions are granted at runtime, so the permission is
                // checked again and the user is offered OK to be asked once more; Cancel leaves it
                // denied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        showMessageOKCancel("You need to allow access permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermission();
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // OK runs the given listener; Cancel has a null listener and only closes the dialog.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    //    Method to select picture from gallery or camera
    private void getPhoto() {
        // Choices are matched later by their label text, so these strings must stay identical to
        // the ones compared in onClick.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    @SuppressLint({"NewApi", "LocalSuppress"}) StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes to temp.jpg at the external storage root; request code 1
                    // in onActivityResult reads and then deletes this file.
                    File f = new File(android.os.Environment.getExternalStorageDirectory(), "temp.jpg");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                    // Request code 1 marks a camera capture and 2 below marks a gallery pick;
                    // onActivityResult branches on these values.
                    startActivityForResult(intent, 1);
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Flattens the stored objects into plain strings; for example,
     * [{"certification":"Tamil"},{"certification":"English"}] becomes ["Tamil","English"]. An
     * empty array gives an empty result, and a JSONException stops the loop but keeps the names
     * already added.
     */
    public JSONArray getLanguagesArray() {
        JSONArray certificationsArr = new JSONArray();
        try {
            if (languagesArray.length() > 0) {
                for (int i = 0; i < languagesArray.length(); i++) {
                    certificationsArr.put(languagesArray.getJSONObject(i).getString("certification"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return certificationsArr;
    }

    //toast
    private void showToast(String message) {
        // Empty messages are dropped, so an empty string posted to the message LiveData shows
        // nothing.
        if (!message.equals("")) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    //password encoding
    private String passwordEncrypt(String password) {
        // Base64-encodes the password's bytes in the platform default charset; NO_WRAP keeps line
        // breaks out of the result. For example, "password" becomes "cGFzc3dvcmQ=".
        byte[] data = Base64.encode(password.getBytes(), Base64.NO_WRAP);
        return new String(data);
    }

    @Override
    public void onRemoveListener(String itemName, String function) {
        // Only removals tagged "language" are handled, and a null or empty itemName is ignored.
        // Every entry whose name equals itemName is dropped, so duplicate names are all removed
        // together.
        if (function.equals("language")) {
            if (itemName != null && !itemName.equals("")) {
                try {
                    if (languagesArray.length() > 0) {

                        // The old array is kept as the source to iterate while the field is
                        // replaced by a fresh array that receives only the kept entries.
                        JSONArray certificationsList = languagesArray;
                        languagesArray = new JSONArray();

                        for (int i = 0; i < certificationsList.length(); i++) {
                            JSONObject jsonObject = certificationsList.getJSONObject(i);
                            if (!jsonObject.getString("certification").equals(itemName)) {
                                jsonObject.put("certification", jsonObject.getString("certification"));
                                languagesArray.put(jsonObject);
                            }
                        }


                        // The name list is rebuilt from the pruned array so the adapter sees the
                        // same order and contents.
                        languagesArrayList = new ArrayList<>();

                        for (int i = 0; i < languagesArray.length(); i++) {
                            JSONObject jsonObject = languagesArray.getJSONObject(i);
                            languagesArrayList.add(jsonObject.getString("certification"));
                        }

                        if (languagesArrayList.size() > 0) {
                            if (knownLanguagesGridAdapter == null) {
                                knownLanguagesGridAdapter = new KnownLanguagesGridAdapter(HealerSignupActivity.this, languagesArrayList, this);
                                recylerView_knownLanguages.setAdapter(certificationGridAdapter);
                            } else {
                                // An existing adapter is updated in place and then told that its
                                // data changed.
                                knownLanguagesGridAdapter.refreshAdapter(languagesArrayList);
                                knownLanguagesGridAdapter.notifyDataSetChanged();
                            }
                        } else {

                            // Removing the last language clears the grid by detaching its adapter.
                            recylerView_knownLanguages.setAdapter(null);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //    To get selected picture from gallery or camera
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker or dialog leaves the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Looks for temp.jpg, the file the camera wrote, at the external storage root. If
                // the directory cannot be listed, it falls back to the expected path directly.
                File f = new File(Environment.getExternalStorageDirectory()
                        .toString());
                File[] files = f.listFiles();
                if (files == null) {
                    files = new File[]{new File(f, "temp.jpg")};
                }
                for (File temp : files) {
                    if (temp.getName().equals("temp.jpg")) {
                        f = temp;
                        break;
                    }
                }
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(), options);
                    circleImageView.setVisibility(View.VISIBLE);
                    circleImageView.setImageBitmap(bitmap);
                    linearLayout_addphoto.setVisibility(View.GONE);
                    // The temporary capture is deleted after decoding, so the next capture writes
                    // a fresh file.
                    f.delete();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 2) {
                // The gallery result carries the picked image as a content Uri, which is loaded at
                // full size through the content resolver.
                filePath = data.getData();

                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                    circleImageView.setVisibility(View.VISIBLE);
                    circleImageView.setImageBitmap(bitmap);
                    linearLayout_addphoto.setVisibility(View.GONE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 12) {
                if (data != null) {
                    if (data.getStringExtra("certifications") != null) {
                        String certificationsStr = data.getStringExtra("certifications");
                        if (certificationsStr != null && !certificationsStr.equalsIgnoreCase("")) {
                            try {
                                languagesArray = new JSONArray(certificationsStr);
                                languagesArrayList = new ArrayList<>();
                                for (int i = 0; i < languagesArray.length(); i++) {
                                    JSONObject jsonObject = languagesArray.getJSONObject(i);
                                    languagesArrayList.add(jsonObject.getString("certification"));
                                }
                                if (languagesArrayList.size() > 0) {
                                    knownLanguagesGridAdapter = new KnownLanguagesGridAdapter(HealerSignupActivity.this, languagesArrayList, this);
                                    recylerView_knownLanguages.setAdapter(knownLanguagesGridAdapter);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }  else if(requestCode == IntentCodes.SelectDateOfBirthRegistration_IntentCode) {
                // The popup returns the chosen date as text under "selectedDate"; it is shown in
                // the field and read from there at submit.
                String selectedDate = data.getStringExtra("selectedDate");
               editText_dateOfBirth.setText(selectedDate);
            }
        }
    }

}
