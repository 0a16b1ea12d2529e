package com.ellenor.mayan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.NetworkHandler;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @Purpose - Second step of forgot password: the OTP that ResetActivity requested and a new
 * password; then back to the login of the role that "user" names.
 * */

public class ForgotActivity extends AppCompatActivity implements NetworkCompleteListener {

    EditText editText_otp, editText_password, editText_confirmPassword;
    Button button_submit;
    ProgressBar progress;
    String mobileNumber = "";
    String User;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        editText_otp = findViewById(R.id.editText_otp);
        editText_password = findViewById(R.id.editText_password);
        editText_confirmPassword = findViewById(R.id.editText_confirmPassword);
        button_submit = findViewById(R.id.button_submit);
        progress = findViewById(R.id.progress);

        // mobileNumber comes with the "+91" prefix; user is "healer" for a healer and otherwise
        // names a patient (or is missing).
        if (getIntent().getStringExtra("mobileNumber") != null) {
            mobileNumber = getIntent().getStringExtra("mobileNumber");
        }
        User = getIntent().getStringExtra("user");

        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String otp = editText_otp.getText().toString().trim();
                String password = editText_password.getText().toString().trim();
                String confirmPassword = editText_confirmPassword.getText().toString().trim();
                // The same password rules as the sign-up screens.
                if (otp.equals("")) {
                    Toast.makeText(ForgotActivity.this, "Please enter the OTP", Toast.LENGTH_SHORT).show();
                } else if (password.length() < 8) {
                    Toast.makeText(ForgotActivity.this, "Password must contain at least 8 characters", Toast.LENGTH_SHORT).show();
                } else if (!confirmPassword.equals(password)) {
                    Toast.makeText(ForgotActivity.this, "Confirm password does not match", Toast.LENGTH_SHORT).show();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("mobileNumber", mobileNumber);
                        jsonObject.put("otp", otp);
                        // Encoded as the sign-up encodes it (Base64, NO_WRAP).
                        jsonObject.put("password", new String(Base64.encode(password.getBytes(), Base64.NO_WRAP)));
                        jsonObject.put("role", isHealer() ? "healer" : "patient");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    progress.setVisibility(View.VISIBLE);
                    new NetworkHandler(HttpUrls.URL_reset_password, "", HttpUrls.Post, jsonObject, ForgotActivity.this).execute();
                }
            }
        });
    }

    private boolean isHealer() {
        return "healer".equals(User);
    }

    @Override
    public void networkSuccess(Object output) {
        progress.setVisibility(View.GONE);
        try {
            JSONObject responseObj = new JSONObject(new JSONObject(String.valueOf(output)).getString("Message"));
            if (!responseObj.has("errorOccurred")) {
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
            } else if (!responseObj.getString("errorOccurred").equals("false")) {
                Toast.makeText(getApplicationContext(), responseObj.optString("errorMessage"), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Password changed. Please log in.", Toast.LENGTH_LONG).show();
                startActivity(new Intent(getApplicationContext(), isHealer() ? HealerLoginActivity.class : PatientLoginActivity.class));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void networkError(Object output) {
        progress.setVisibility(View.GONE);
        Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
    }
}
