/*
 * Holds one therapy's id, name, video URL, thumbnail text and two icon strings. Each setter stores
 * its value as given, with no parsing or checks.
 */
package com.ellenor.mayan.patient.ui.home.model;

/**
 * Holder for one therapy entry.
 */
public class TherapiesModel {
    /**
     * The id, name, video URL and thumbnail stay null until their setters run.
     */
    private String therapyId;
    private String therapyName;
    private String therapyVideoUrl;
    private String base64thumbNail;
    /**
     * Both icon fields start as empty strings, so a reader gets an empty value rather than null
     * before any setter runs.
     */
    private String icon = "";
    private String iconHighlighted = "";

    public String getTherapyId() {
        return therapyId;
    }

    public void setTherapyId(String therapyId) {
        this.therapyId = therapyId;
    }

    public String getTherapyName() {
        return therapyName;
    }

    public void setTherapyName(String therapyName) {
        this.therapyName = therapyName;
    }

    public String getTherapyVideoUrl() {
        return therapyVideoUrl;
    }

    public void setTherapyVideoUrl(String therapyVideoUrl) {
        this.therapyVideoUrl = therapyVideoUrl;
    }

    public String getBase64thumbNail() {
        return base64thumbNail;
    }

    public void setBase64thumbNail(String base64thumbNail) {
        this.base64thumbNail = base64thumbNail;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconHighlighted() {
        return iconHighlighted;
    }

    public void setIconHighlighted(String iconHighlighted) {
        this.iconHighlighted = iconHighlighted;
    }
}
