/*
 * Item-click callback carrying an id and a type, both as strings.
 */
package com.ellenor.mayan.common.interfaces;

public interface RecyclerItemClickListener {
    void onRecyclerViewItemClick(String id, String type);
}
