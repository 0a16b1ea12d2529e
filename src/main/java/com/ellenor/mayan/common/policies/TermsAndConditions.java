package com.ellenor.mayan.common.policies;

import com.ellenor.mayan.common.util.Preferences;

/**
 * Shows the terms and conditions page whose path the splash screen stored from the lookups.
 */
public class TermsAndConditions extends PrivacyPolicy {

    @Override
    protected String title() {
        return "Terms and Conditions";
    }

    @Override
    protected String pathPref() {
        // Only the title and the preference differ; the layout and the loading come from
        // PrivacyPolicy.onCreate.
        return Preferences.DUMP_TERMS_AND_CONDITIONS_PREF;
    }
}
