/*
 * Collects the patient's name and mobile number and passes them to LoginViewModel. It then reacts
 * to three LiveData streams: progress toggles the spinner, message shows a toast, and the user
 * result opens OtpActivity on success. Each submit sets firstName, lastName and mobileNumber, and
 * the user observer reads them later, so OtpActivity gets the values from the latest tap.
 */
package com.ellenor.mayan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ellenor.mayan.common.util.Constants;
import com.ellenor.mayan.patient.login.LoginResponseModel;
import com.ellenor.mayan.patient.login.LoginViewModel;
import com.ellenor.mayan.patient.otp.OtpActivity;
import com.ellenor.mayan.patient.patientsignup.PatientSignupActivity;

/*
 * @Purpose - Patient login: name and mobile number; the server sends an OTP, which OtpActivity
 * verifies.
 * */

public class PatientLoginActivity extends AppCompatActivity {

    /**
     * Sent to OtpActivity under the "TAG" extra.
     */
    private static final String TAG = "PatientLoginActivity";
    EditText editText_firstName, editText_lastName, editText_mobileNumber;
    Button button_submit;
    TextView textView_signup, textView_forgot;
    ProgressBar progress;
    LoginViewModel loginViewModel;
    String firstName, lastName, mobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_login);
        editText_firstName = findViewById(R.id.editText_firstName);
        editText_lastName = findViewById(R.id.editText_lastName);
        editText_mobileNumber = findViewById(R.id.editText_mobileNumber);
        button_submit = findViewById(R.id.button_submit);
        textView_signup = findViewById(R.id.textView_signup);
        textView_forgot = findViewById(R.id.textView_forgot);
        progress = findViewById(R.id.progress);

        // ViewModelProvider returns the same view model while this activity is recreated, so its
        // LiveData and any request in progress survive a rotation.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.getProgress().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 shows the spinner; any other value hides it.
                progress.setVisibility(integer != null && integer == 0 ? View.VISIBLE : View.GONE);
            }
        });
        loginViewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Null and empty messages are skipped, so an empty value shows no toast.
                if (s != null && !s.equals("")) {
                    Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // getUser() wraps the repository's result in a new LiveData on every call, so it is
        // observed once here.
        loginViewModel.getUser().observe(this, new Observer<LoginResponseModel>() {
            @Override
            public void onChanged(LoginResponseModel loginResponseModel) {
                // The constant is on the left of equals, so a null status just counts as not
                // successful.
                if (Constants.STRING_SUCCESS.equals(loginResponseModel.getStatus())) {
                    Intent intent = new Intent(PatientLoginActivity.this, OtpActivity.class);
                    intent.putExtra("TAG", TAG);
                    // The same "+91" form the sign-up hands on.
                    intent.putExtra("mobileNumber", "+91" + mobileNumber);
                    intent.putExtra("firstName", firstName);
                    intent.putExtra("lastName", lastName);
                    startActivity(intent);
                }
            }
        });

        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstName = editText_firstName.getText().toString().trim();
                lastName = editText_lastName.getText().toString().trim();
                // The number is kept without a prefix; "+91" is added only when OtpActivity is
                // started.
                mobileNumber = editText_mobileNumber.getText().toString().trim();
                // No checks are made here: the trimmed values go to the view model as typed.
                loginViewModel.onSubmitClicked(firstName, lastName, mobileNumber);
            }
        });
        textView_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), PatientSignupActivity.class));
            }
        });
        textView_forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ResetActivity.class);
                // The same ResetActivity as the healer login, told "patient" through "user".
                intent.putExtra("user", "patient");
                startActivity(intent);
            }
        });
    }
}
