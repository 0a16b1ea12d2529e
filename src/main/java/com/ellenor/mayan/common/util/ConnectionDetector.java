/*
 * Checks for network connectivity with a single static call that needs only a Context.
 */
package com.ellenor.mayan.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class ConnectionDetector {

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // False when no network is active. True means a network is connected, not that the backend
        // will answer.
        return networkInfo != null && networkInfo.isConnected();
    }
}
