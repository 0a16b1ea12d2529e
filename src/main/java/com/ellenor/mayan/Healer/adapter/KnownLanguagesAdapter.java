/*
 * Shows a checklist of languages, reusing the certification row layout and listener type. Each map
 * gives a 'certification' string, shown unchanged, and a 'selected' flag for the checkbox. Ticking
 * or unticking a row sends that string to the select or unselect callback of the
 * CertificationSelectListener.
 */
package com.ellenor.mayan.Healer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.popups.CertificationSelectListener;
import com.ellenor.mayan.R;

import java.util.ArrayList;
import java.util.HashMap;

public class KnownLanguagesAdapter extends RecyclerView.Adapter<KnownLanguagesAdapter.MyViewHolder>{

    Context context;
    ArrayList<HashMap<String,String>> arrayList;
    CertificationSelectListener certificationSelectListener;

    public KnownLanguagesAdapter(Context context, ArrayList<HashMap<String, String>> arrayList, CertificationSelectListener certificationSelectListener){
        this.context = context;
        this.arrayList = arrayList;
        this.certificationSelectListener = certificationSelectListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.add_certification_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KnownLanguagesAdapter.MyViewHolder holder, int position) {
        HashMap<String,String> map = arrayList.get(position);
        String certification = map.get("certification");
        // 'selected' must be present in every map: a missing key gives null, and the equals call
        // below then throws.
        String selected = map.get("selected");
        if(selected.equals("true")){
            holder.checkBox_certification.setChecked(true);
        }else{
            holder.checkBox_certification.setChecked(false);
        }

        // Unlike the certification checklist, the text is neither converted nor looked up.
        holder.textView_certification.setText(certification);

        // Attached after setChecked, so setting the initial state does not report through this new
        // listener.
        holder.checkBox_certification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    certificationSelectListener.onSelectItem(certification);
                }else{
                    certificationSelectListener.onUnSelectItem(certification);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are reused only for the same row; ids likewise
        // equal positions.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox_certification;
        TextView textView_certification;
        public MyViewHolder(View itemView) {
            super(itemView);
            checkBox_certification = itemView.findViewById(R.id.checkBox_certification);
            textView_certification = itemView.findViewById(R.id.textView_certification);
        }
    }
}
