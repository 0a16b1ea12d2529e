/*
 * Carries one coupon's display and offer data as seven String fields with plain accessors; no
 * field is checked, parsed or defaulted, so an unset value reads back as null.
 */
package com.ellenor.mayan.patient.ui.home.model;

public class CouponsModel {
    private String base64Image;
    /**
     * A String rather than a boolean, so callers decide how text such as "true" maps to a flag,
     * and a null value is neither true nor false.
     */
    private String enabled;
    private String promo;
    private String expiryDate;
    /**
     * Held as text, so arithmetic with it needs a parse first, which throws NumberFormatException
     * on non-numeric text.
     */
    private String offerPercentage;
    private String description;
    private String couponCode;

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getPromo() {
        return promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getOfferPercentage() {
        return offerPercentage;
    }

    public void setOfferPercentage(String offerPercentage) {
        this.offerPercentage = offerPercentage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }


}
