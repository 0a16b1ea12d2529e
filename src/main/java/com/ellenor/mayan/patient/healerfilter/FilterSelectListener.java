/*
 * Callbacks reporting a filter item, identified by type and tag, being selected or unselected.
 */
package com.ellenor.mayan.patient.healerfilter;

public interface FilterSelectListener {
    public void onSelectItem(String type, String tag);
    public void onUnSelectItem(String type, String tag);
}
