/*
 * Holds one ailment's fields as strings. All fields start null except icon and iconHighlighted,
 * and several fields have setters only.
 */
package com.ellenor.mayan.patient.ui.home.model;

/**
 * Holder for one ailment entry.
 */
public class AilmentsModel {
    private String ailmentID;
    private String ailmentCode;
    private String ailmentName;
    private String ailmentIconLink;
    /**
     * Starts as "" rather than null, as does iconHighlighted, so their getters never return null
     * unless a setter is passed null.
     */
    private String icon = "";
    private String iconHighlighted = "";
    private String videoLink;

    public String getAilmentID() {
        return ailmentID;
    }

    public void setAilmentID(String ailmentID) {
        this.ailmentID = ailmentID;
    }

    public void setAilmentCode(String ailmentCode) {
        this.ailmentCode = ailmentCode;
    }

    public String getAilmentName() {
        return ailmentName;
    }

    public void setAilmentName(String ailmentName) {
        this.ailmentName = ailmentName;
    }

    public void setAilmentIconLink(String ailmentIconLink) {
        this.ailmentIconLink = ailmentIconLink;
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

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
