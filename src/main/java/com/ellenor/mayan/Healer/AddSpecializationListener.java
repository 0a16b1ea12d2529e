/*
 * Callbacks for a specialization row, each passing the specialization id and row position for
 * years, months, fees, removal or click.
 */
package com.ellenor.mayan.Healer;

public interface AddSpecializationListener {
    void onAddYearListener(String specializationId, int pos);
    void onAddMonthListener(String specializationId, int pos);
    void onFeesChangeListener(String specializationId, int pos);
    void onSpecializationRemoveListener(String specializationId, int pos);
    void onSpecializationClickListener(String specializationId, int pos);
}
