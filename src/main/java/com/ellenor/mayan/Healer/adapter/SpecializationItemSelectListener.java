/*
 * Callback that receives a selected entry's text and its index as strings.
 */
package com.ellenor.mayan.Healer.adapter;

public interface SpecializationItemSelectListener {
    public void onItemClickListener(String certification,String position);
}
