/*
 * Holds the string fields of one entry from the ailments list, set one by one through the setters
 * as the activity parses each JSON object.
 */
package com.ellenor.mayan.patient.video;

public class AilmentsDetailModel {
    /**
     * A field stays null when its key was absent from the entry, since the activity calls a setter
     * only for keys it finds. The adapter and the tap handler check icon, iconHighlighted and
     * about for null before using them.
     */
    private String ailmentID,ailmentIconLink,ailmentCode,ailmentName,about,videoLink;
    private String icon;
    private String iconHighlighted;

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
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

    public String getAilmentID() {
        return ailmentID;
    }

    public void setAilmentID(String ailmentID) {
        this.ailmentID = ailmentID;
    }

    public String getAilmentCode() {
        return ailmentCode;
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

    public String getAilmentIconLink() {
        return ailmentIconLink;
    }

    public void setAilmentIconLink(String ailmentIconLink) {
        this.ailmentIconLink = ailmentIconLink;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }


}
