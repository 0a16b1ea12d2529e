/*
 * Callback receiving an id, an item and a session count as strings.
 */
package com.ellenor.mayan.common.interfaces;

public interface StartHealingSelectedListener {

    void onStartHealingSelected(String id, String item, String noofSessions);
}
