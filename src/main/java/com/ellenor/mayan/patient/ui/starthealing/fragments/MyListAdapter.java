/*
 * Shows a fixed array of name and value pairs, one row per element, binding each element's item
 * text and item value into the row's two text views. The array length sets the row count, so the
 * list cannot grow or shrink without building a new adapter.
 */
package com.ellenor.mayan.patient.ui.starthealing.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;

public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder>{

    private com.ellenor.mayan.patient.ui.starthealing.fragments.MyListData[] listdata;

    public MyListAdapter(com.ellenor.mayan.patient.ui.starthealing.fragments.MyListData[] listdata) {
        this.listdata = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View submit_frg = layoutInflater.inflate(R.layout.submit_item_frg, parent, false);
        ViewHolder viewHolder = new ViewHolder(submit_frg);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyListData myListData = listdata[position];
        holder.textView.setText(listdata[position].getItem());
        holder.textViewvalue.setText(listdata[position].getItemValue());


    }

    @Override
    public int getItemCount() {
        return listdata.length;
    }

    /**
     * Looks up the row's name and value text views and its delete icon from the submit item layout
     * once, so binding only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;
        public TextView textViewvalue;
        public RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.item_delete_icon);
            this.textView = (TextView) itemView.findViewById(R.id.item_name);
            this.textViewvalue = (TextView) itemView.findViewById(R.id.item_value);

        }
    }
}
