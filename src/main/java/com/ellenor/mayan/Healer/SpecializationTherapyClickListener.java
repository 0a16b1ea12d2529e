/*
 * Callback for a click on a therapy, giving its specialization id and name and the therapy name.
 */
package com.ellenor.mayan.Healer;

public interface SpecializationTherapyClickListener {
    void onItemClickListener(String specializationId,String specializationName,String therapyName);
}
