package com.ellenor.mayan.patient.ui.starthealing.fragments;

/**
 * Label and value pair for one row of the payment summary list.
 */
public class MyListData {
    private String item;
    private String itemValue;

    /**
     * Both values are fixed here; the class has no setters.
     */
    public MyListData(String item, String itemValue) {
        this.item = item;
        this.itemValue = itemValue;
    }

    public String getItem() {
        return item;
    }

    public String getItemValue() {
        return itemValue;
    }
}
