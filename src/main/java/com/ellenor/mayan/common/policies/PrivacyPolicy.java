package com.ellenor.mayan.common.policies;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;

/**
 * Shows the privacy policy page whose path the splash screen stored from the lookups.
 * TermsAndConditions is the same screen with its own title and page.
 */
public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ((TextView) findViewById(R.id.textView_title)).setText(title());
        ImageView imageView_ailment = findViewById(R.id.imageView_ailment);
        imageView_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The lookups give the page as a path relative to the backend's address.
        String path = getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, MODE_PRIVATE)
                .getString(pathPref(), "");
        WebView webView = findViewById(R.id.webView);
        // The base address and the stored path are joined as they are, with no separator added, so
        // any slash between them must come from one of the two.
        webView.loadUrl(HttpUrls.BASE_URL + path);
    }

    protected String title() {
        return "Privacy Policy";
    }

    /**
     * The preference holding the page's path.
     */
    protected String pathPref() {
        return Preferences.DUMP_PRIVACY_POLICY_URL_PREF;
    }
}
