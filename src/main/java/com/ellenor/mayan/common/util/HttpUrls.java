/*
 * Holds the backend addresses and HTTP method names as static strings. Each address is
 * concatenated once, when the class is initialised, from BASE_URL and a fixed path, and screens
 * pass these values to NetworkHandler.
 */
package com.ellenor.mayan.common.util;

/**
 * Backend addresses. BASE_URL comes from the system property "mayan.base.url" (the backend
 * stand-in on this machine by default); every other address is built on it.
 */
public class HttpUrls {

    /**
     * The property is read only once, at class initialisation, and every URL_ field copies the
     * value it had then. Setting the property, or reassigning BASE_URL, after the class has loaded
     * changes none of the addresses. The value must end with "/": a base ending in "api" would
     * give "apilookups" for URL_Look_Up.
     */
    public static String BASE_URL = System.getProperty("mayan.base.url", "http://localhost:8080/");

    /**
     * Passed as the method argument of NetworkHandler, which hands it to
     * HttpURLConnection.setRequestMethod; OtpActivity sends Post.
     */
    public static String Get = "GET";
    public static String Post = "POST";

    public static String URL_Look_Up = BASE_URL + "lookups";
    public static String URL_generateotp = BASE_URL + "users/otp";
    public static String URL_verifyotp = BASE_URL + "users/otp/verify";
    public static String URL_reset_password = BASE_URL + "users/password/reset";
    public static String URL_USER_signup = BASE_URL + "users/signup";
    public static String URL_healers_create = BASE_URL + "healers/signup";
    public static String URL_healers_login = BASE_URL + "healers/login";
    public static String URL_user_fetch = BASE_URL + "users/fetch";
    public static String URL_dashboard = BASE_URL + "dashboard";
    public static String URL_ailments = BASE_URL + "ailments";
    public static String URL_therapies = BASE_URL + "therapies";
    public static String URL_healers_filtered = BASE_URL + "healers/filter";
    public static String URL_healers = BASE_URL + "healers";
    /**
     * Unlike most addresses here, this one ends with "/", as do URL_Fetch_Feedback and the four
     * image addresses, so whatever a caller appends becomes the next path segment.
     */
    public static String URL_appointments = BASE_URL + "appointments/healer/";
    public static String URL_appointments_create = BASE_URL + "appointments/create";
    public static String URL_appointments_upcoming = BASE_URL + "appointments/upcoming";
    public static String URL_appointments_past = BASE_URL + "appointments/past";
    public static String URL_appointments_cancelled = BASE_URL + "appointments/cancelled";
    public static String URL_appointments_cancel = BASE_URL + "appointments/cancel";
    public static String URL_Appointments_Update = BASE_URL + "appointments/update";
    public static String URL_feedback_update = BASE_URL + "feedback";
    public static String URL_Fetch_Feedback = BASE_URL + "feedback/";
    public static String URL_FETCH_WALLET = BASE_URL + "wallet";
    public static String URL_lOGS = BASE_URL + "logs";
    public static String URL_IMAGE_LOAD = BASE_URL + "images/";
    public static String URL_HOST_IMAGE_LOAD = BASE_URL + "images/master/";
    public static String URL_IMAGE_DOWNLOAD = BASE_URL + "images/raw/";
    public static String URL_IMAGE_BASE64_DOWNLOAD = BASE_URL + "images/base64/";
}
