/*
 * Item-click callback carrying an id, a type and a slot, all as strings.
 */
package com.ellenor.mayan.common.interfaces;

public interface CancelItemClickListener {

    void onRecyclerViewItemClick(String id, String type, String slot);
}
