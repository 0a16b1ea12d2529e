/*
 * Callback that reports removal of a specialization by its id and name.
 */
package com.ellenor.mayan.Healer;

public interface SpecializationRemoveListener {
    void onRemoveListener(String specializationId,String specializationName);
}
