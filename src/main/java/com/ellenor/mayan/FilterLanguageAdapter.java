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
 * Multi-choice language list: each row is checked from its map's "selected" entry.
 */
public class FilterLanguageAdapter extends RecyclerView.Adapter<FilterLanguageAdapter.MyViewHolder> {
    Context context;
    ArrayList<HashMap<String, String>> arrayList;
    FilterSelectListener certificationSelectListener;

    public FilterLanguageAdapter(Context context, ArrayList<HashMap<String, String>> arrayList, FilterSelectListener certificationSelectListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.certificationSelectListener = certificationSelectListener;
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
        holder.checkBox_certification.setOnCheckedChangeListener(null);
        holder.checkBox_certification.setChecked("true".equals(hashMap.get("selected")));
        holder.textView_certification.setText(certification);

        holder.checkBox_certification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    certificationSelectListener.onSelectItem(certification, "language");
                } else {
                    certificationSelectListener.onUnSelectItem(certification, "language");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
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
