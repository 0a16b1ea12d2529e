/*
 * Plain holder for one log row, filled by MyLogsFragment from the server's JSON and handed to the
 * list adapter.
 */
package com.ellenor.mayan.patient.ui.mylogs;

public class MyLogsModel {

    /**
     * Every field holds the JSON text unparsed, and any field missing from the response stays
     * null.
     */
    private String therapyName;
    private String date;
    private String slotId;
    private String ailmentName;
    private String activityTimeStamp;
    /**
     * Holds the "desc" found in the cached sub-type entries, not the raw code sent by the server.
     */
    private String activityLogSubTypeCode;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getActivityLogSubTypeCode() {
        return activityLogSubTypeCode;
    }

    public void setActivityLogSubTypeCode(String activityLogSubTypeCode) {
        this.activityLogSubTypeCode = activityLogSubTypeCode;
    }

    public String getTherapyName() {
        return therapyName;
    }

    public void setTherapyName(String therapyName) {
        this.therapyName = therapyName;
    }

    public String getAilmentName() {
        return ailmentName;
    }

    public void setAilmentName(String ailmentName) {
        this.ailmentName = ailmentName;
    }

    public String getActivityTimeStamp() {
        return activityTimeStamp;
    }

    public void setActivityTimeStamp(String activityTimeStamp) {
        this.activityTimeStamp = activityTimeStamp;
    }

}
