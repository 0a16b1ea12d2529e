/*
 * Central table of string keys for values the app keeps between runs, grouped by the headings in
 * the comments: multisession package choice, healer filter, DUMP reference data, SINCH call
 * details, user and healer profiles, slots, appointments, healing types and payment. The class has
 * no methods and stores nothing itself; other code names a key through these fields rather than
 * spelling the string out. Every field is public, static and not final, so a reassignment anywhere
 * changes the key seen by every later reader.
 */
package com.ellenor.mayan.common.util;

public class Preferences {

    //MULTISESSION PREF
    public static String MULTISESSION_SELECTED_PACKAGEID_PREF = "multisession_selected_packageid_pref";
    /**
     * Only the string value exists at run time as the key; renaming a field changes nothing
     * stored, while editing a value produces a different key.
     */
    public static String MULTISESSION_SELECTED_NOOFFREESESSION_PREF = "multisession_selected_nooffreesession_pref";
    public static String MULTISESSION_SELECTED_NOOFSESSION_PREF = "multisession_selected_noofsession_pref";
    public static String MULTISESSION_SELECTED_STATUS_PREF = "multisession_selected_status_pref";
    public static String MULTISESSION_SELECTED_PACKAGEDESC_PREF = "multisession_selected_packagedesc_pref";

    //SHARED PREFERENCES
    public static String DUMP_SHARED_PREFERENCE = "dump_shared_preference";
    /**
     * These two, along with DUMP_SHARED_PREFERENCE, HEALER_FILTER_SHARED_PREFERENCE and
     * PAYMENT_SHARED_PREFERENCE, are the only fields ending in PREFERENCE rather than PREF, and
     * their values end in _preference.
     */
    public static String START_HEALING_PROCESS_PREFERENCE = "start_healing_process_preference";
    public static String LOGIN_SESSION_PREFERENCE = "login_session_preference";

    /**
     * Field name and value are spelled differently (HELEAR versus healer), so search by the field
     * name when tracing callers and by the value when inspecting stored data.
     */
    public static String IS_HELEAR_FILTER_APPLIED_PREF = "is_healer_filter_applied_pref";
    public static String SELECTED_GENDER_FILTER_PREF = "selected_gender_filter_pref";
    public static String SELECTED_LANGUAGE_FILTER_ARRAY_PREF = "selected_language_filter_array_pref";
    public static String SELECTED_RATING_FILTER_PREF = "selected_rating_filter_pref";

    public static String HEALER_FILTER_SHARED_PREFERENCE = "healer_filter_shared_preference";
    //DUMPDATA
    public static String DUMP_IMAGE_FETCH_FROM_MASTER_PREF = "dump_image_fetch_from_master_pref";
    /**
     * Terms, privacy policy and cancellation policy each have a plain and a HEALER key, so writing
     * one never overwrites the other.
     */
    public static String DUMP_APP_MINIMUM_VERSION_PREF = "dump_app_minimum_version_pref";
    public static String DUMP_UPDATE_APP_MESSAGE_PREF = "dump_update_app_message_pref";
    public static String DUMP_APPOINTMENT_PACKAGE_PREF = "dump_appointment_package_pref";
    public static String DUMP_PRIVACY_POLICY_URL_PREF = "dump_privacy_policy_url_pref";
    public static String DUMP_TERMS_AND_CONDITIONS_PREF = "dump_terms_and_conditions_pref";
    public static String DUMP_HEALER_TERMS_AND_CONDITIONS_PREF = "dump_healer_terms_and_conditions_pref";
    public static String DUMP_HEALER_PRIVACY_POLICY_URL_PREF = "dump_healer_privacy_policy_url_pref";
    public static String DUMP_CANCEL_REASONS_PREF = "dump_cancel_reasons_pref";
    public static String DUMP_CANCELLATION_POLICY_PREF = "dump_cancellation_policy_pref";
    public static String DUMP_HEALER_CANCELLATION_POLICY_PREF = "dump_healer_cancellation_policy_pref";
    public static String DUMP_TITLE_PREF = "dump_title_pref";
    public static String DUMP_THERAPIES_PREF = "dump_therapies_pref";
    public static String DUMP_ALIMENTS_PREF = "dump_aliments_pref";
    public static String DUMP_CERTIFICATIONS_PREF = "dump_certifications_pref";
    public static String DUMP_SUBTYPES_PREF = "dump_subtypes_pref";
    public static String DUMP_DATE_FORMAT_PREF = "dump_date_format_pref";
    public static String DUMP_FLAT_DISCOUNT_PREF = "dump_flat_discount_pref";
    public static String DUMP_TAX_PERCENTAGE_PREF = "dump_tax_percentage_pref";
    public static String DUMP_HEALER_MINIMUM_NO_OF_SESSIONS_PREF = "dump_healer_minimum_no_of_sessions_pref";

    //SINCH APPOINTMENT DETAILS
    public static String SINCH_APPOINTMENT_ID_PREF = "sinch_appointment_id_pref";
    /**
     * From here several values spell appoinment while their field names say APPOINTMENT;
     * SINCH_APPOINTMENT_ID_PREF is the exception, and correcting a value would change the key.
     */
    public static String SINCH_APPOINTMENT_DATE_PREF = "sinch_appoinment_date_pref";
    public static String SINCH_APPOINTMENT_TIME_PREF = "sinch_appoinment_time_pref";
    public static String SINCH_CALLERNAME_PREF = "sinch_callername_pref";
    public static String SINCH_APPOINTMENT_THERAPY_PREF = "sinch_appoinment_therapy_pref";
    public static String SINCH_APPOINTMENT_AILMENT_PREF = "sinch_appoinment_ailment_pref";
    public static String SINCH_APPOINTMENT_THERAPY_EXP_PREF = "sinch_appoinment_therapy_exp_pref";
    public static String SINCH_APPOINTMENT_RATING_PREF = "sinch_appoinment_rating_pref";

    //USERDETAILS
    public static String USER_ID_PREF = "user_id_pref";
    public static String USER_USER_NAME_PREF = "user_user_name_pref";
    public static String USER_MOBILE_NUMBER_PREF = "user_mobile_number_pref";
    public static String USER_EMAIL_PREF = "user_email_pref";
    public static String USER_AUTH_TOKEN_PREF = "user_auth_token_pref";
    public static String USER_STATUS_PREF = "user_status_pref";
    public static String PATIENT_USER_ID_PREF = "patient_user_id_pref";
    /**
     * These two values contain capital letters and String keys compare case-sensitively, so
     * user_iseligible_for_firstfree_pref would not match USER_ISELIGIBLE_FOR_FIRSTFREE_PREF.
     */
    public static String USER_ISELIGIBLE_FOR_FIRSTFREE_PREF = "user_iseligible_For_FirstFree_pref";
    public static String APPOINTMENT_FREE_SESSION_PREF = "appointment_Free_session_pref";

    //HEALERDETAILS
    public static String HEALER_ID_PREF = "healer_id_pref";
    public static String HEALER_NAME_PREF = "healer_name_pref";
    public static String HEALER_MOBILE_NUMBER_PREF = "healer_mobile_number_pref";
    public static String HEALER_AUTH_TOKEN_PREF = "healer_auth_token_pref";
    public static String HEALER_CHARGE_PREF = "healer_charge_pref";
    public static String HEALER_STATUS_PREF = "healer_status_pref";
    public static String HEALER_USER_ID_PREF = "healer_user_id_pref";
    public static String HEALER_DATE_OF_BIRTH_PREF = "healer_date_of_birth_pref";
    /**
     * The Healer_ address and profile fields use mixed-case names and values without the _pref
     * suffix, but are plain String keys like the rest.
     */
    public static String Healer_address_one = "healer_address_one";
    public static String Healer_address_two = "healer_address_two";
    public static String Healer_city = "healer_city";
    public static String Healer_state = "healer_state";
    public static String Healer_address_pincode = "healer_address_pincode";
    public static String Healer_country = "healer_country";
    public static String Healer_profile_details = "healer_profile_details";
    public static String HEALER_EARNINGS_THIS_MONTH_PREF = "healer_earnings_this_month_pref";
    public static String HEALER_EARNINGS_OVERALL_PREF = "healer_earnings_overall_pref";

    //SLOT DETAILS
    public static String HEALER_SLOTID_PREF = "healer_slod_id_pref";
    /**
     * HEALER_SLOTID_PREF maps to healer_slod_id_pref, so a key typed from the field name's
     * spelling, healer_slotid_pref, would not match it.
     */
    public static String HEALER_SLOT_DATE_PREF = "healer_slot_date_pref";

    //APPOINTMENT DETAILS
    public static String APPOINTMENT_PREF = "appointment_pref";
    public static String APPOINTMENT_SELECTED_AMOUNT_PREF = "appointment_selected_amount_pref";

    //HEALING TYPES/AILMENTS
    public static String HEALING_TYPE_ID_PREF = "healing_type_id_pref";
    /**
     * The value includes id although the field holds a name; it still differs from
     * healing_type_id_pref, so the two never collide.
     */
    public static String HEALING_NAME_PREF = "healing_name_id_pref";
    public static String AILMENT_ID_PREF = "ailment_id_pref";
    public static String AILMENT_NAME_PREF = "ailment_name_pref";

    //PAYMENT DETAILS
    public static String PAYMENT_PREF = "payment_pref";
    public static String PAYMENT_PUBLIC_KEY_PREF = "payment_public_key_pref";
    public static String PAYMENT_SHARED_PREFERENCE = "payment_shared_preference";
    public static String PAYMENT_ORDER_ID_PREF = "payment_order_id_pref";
    public static String PAYMENT_APPOINTMENT_ID_PREF = "payment_appointment_id_pref";
    public static String PAYMENT_TRANSACTION_ID_PREF = "payment_transaction_id_pref";

}
