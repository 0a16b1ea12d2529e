package com.ellenor.mayan;

/**
 * Settings of the video player. The player key comes from the system property "mayan.youtube.key"
 * and is empty by default.
 */
public class youtubeconfig {

    public static String getApiKey() {
        // The property is read on every call, so setting it later still takes effect.
        return System.getProperty("mayan.youtube.key", "");
    }
}
