/*
 * Callbacks a list fires when an entry is checked or unchecked.
 */
package com.ellenor.mayan.Healer.popups;

public interface CertificationSelectListener {

    public void onSelectItem(String certification);
    public void onUnSelectItem(String certification);
}
