/*
 * Holds one wallet transaction as strings filled through setters; only userName, txnTimeStamp and
 * amount can be read back.
 */
package com.ellenor.mayan;

/**
 * Holder for one wallet transaction.
 */
public class WalletModel {
    private String userId;
    private String userName;
    /**
     * The timestamp is kept as received, with no parsing into a date.
     */
    private String txnTimeStamp;
    private String ailmentType;
    private String therapyType;
    private String noOfSessions;
    /**
     * The amount stays text; any arithmetic needs parsing by the reader.
     */
    private String amount;
    /**
     * cancelled and packageBooking are text flags, not booleans.
     */
    private String cancelled;
    private String packageBooking;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTxnTimeStamp() {
        return txnTimeStamp;
    }

    public void setTxnTimeStamp(String txnTimeStamp) {
        this.txnTimeStamp = txnTimeStamp;
    }

    public void setAilmentType(String ailmentType) {
        this.ailmentType = ailmentType;
    }

    public void setTherapyType(String therapyType) {
        this.therapyType = therapyType;
    }

    public void setNoOfSessions(String noOfSessions) {
        this.noOfSessions = noOfSessions;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCancelled(String cancelled) {
        this.cancelled = cancelled;
    }

    public void setPackageBooking(String packageBooking) {
        this.packageBooking = packageBooking;
    }
}
