/*
 * Implements the network and parse completion callbacks for healer sign-up. signUp receives the
 * account JSON and a token and reads the healers URL from HttpUrls. Each callback body is empty.
 */
package com.ellenor.mayan.Healer.accountsetup;

import com.ellenor.mayan.common.interfaces.NetworkCompleteListener;
import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.common.util.HttpUrls;

import org.json.JSONObject;

public class HealerAccountRepository implements NetworkCompleteListener, ParseCompleteListener {

    public void signUp(JSONObject jsonObject, String token) {

        String url = HttpUrls.URL_healers;
    }

    @Override
    public void parseSuccess(Object message) {

    }

    @Override
    public void parseError(Object parsedData) {

    }

    @Override
    public void networkSuccess(Object message) {

    }

    @Override
    public void networkError(Object message) {

    }
}
