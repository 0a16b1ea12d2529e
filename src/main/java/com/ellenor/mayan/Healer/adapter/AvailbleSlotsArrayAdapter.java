package com.ellenor.mayan.Healer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;

import java.util.ArrayList;

/**
 * Grid of a day's chosen hours: one cell per "HH:00" string, in the order of the list it is given.
 */
public class AvailbleSlotsArrayAdapter extends RecyclerView.Adapter<AvailbleSlotsArrayAdapter.MyViewHolder> {

    ArrayList<String> arrayList;

    public AvailbleSlotsArrayAdapter(ArrayList<String> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.available_slot_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView_slot.setText(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView_slot;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView_slot = itemView.findViewById(R.id.textView_slot);
        }
    }
}
