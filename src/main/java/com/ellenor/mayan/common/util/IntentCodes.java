package com.ellenor.mayan.common.util;

/**
 * Request codes for activities started for a result. The dialogs' values match the literals
 * that the onActivityResult handlers check.
 */
public class IntentCodes {

    /**
     * Keep every code distinct. Two dialogs sharing one could not be told apart in
     * onActivityResult.
     */
    public static int AddCertificationDialog_IntentCode = 11;
    public static int KnownLanguageDialog_IntentCode = 12;
    public static int AddSpecializationDialog_IntentCode = 13;
    public static int AddSpecializationMonthDialog_IntentCode = 14;
    public static int AddSpecializationYearDialog_IntentCode = 15;
    public static int SelectDateOfBirthRegistration_IntentCode = 16;
}
