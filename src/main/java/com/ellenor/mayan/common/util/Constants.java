package com.ellenor.mayan.common.util;

/**
 * Status markers that the parsers set and the view models compare.
 */
public class Constants {

    /**
     * Setters and comparers must both use this field, because an equal-looking literal elsewhere
     * would drift from it.
     */
    public static String STRING_SUCCESS = "Success";
}
