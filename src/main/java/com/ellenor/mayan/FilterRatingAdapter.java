package com.ellenor.mayan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.patient.healerfilter.FilterSelectListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Single-choice rating list: a box is checked only when its label equals the rating field.
 */
public class FilterRatingAdapter extends RecyclerView.Adapter<FilterRatingAdapter.MyViewHolder> {
    Context context;
    ArrayList<HashMap<String, String>> arrayList;
    FilterSelectListener certificationSelectListener;
    String rating;
    public FilterRatingAdapter(Context context, ArrayList<HashMap<String, String>> arrayList, FilterSelectListener certificationSelectListener, String rating) {
        this.context = context;
        this.arrayList = arrayList;
        this.certificationSelectListener = certificationSelectListener;
        this.rating = rating;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.filter_language_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HashMap<String, String> hashMap = arrayList.get(position);
        String certification = hashMap.get("certification");
        String selected = hashMap.get("selected");
        // Without this, unchecking a row that was checked would report the change to the row's
        // listener from the last bind and clear the choice just saved.
        holder.checkBox_certification.setOnCheckedChangeListener(null);
        if (certification != null) {
            if (certification.equals(rating)) {
                holder.checkBox_certification.setChecked(true);
            } else {
                holder.checkBox_certification.setChecked(false);
            }

        }
        holder.textView_certification.setText(certification);

        holder.checkBox_certification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    certificationSelectListener.onSelectItem(certification, "rating");
                } else {
                    certificationSelectListener.onUnSelectItem(certification, "rating");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void refreshAdapter(String certification) {
        rating = certification;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox_certification;
        TextView textView_certification;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox_certification = itemView.findViewById(R.id.checkBox_certification);
            textView_certification = itemView.findViewById(R.id.textView_language_filter);
        }
    }

}
