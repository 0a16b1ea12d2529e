/*
 * Shows a checklist of certifications, one checkbox and label per map in the list. Each map gives
 * a 'certification' code, whose tildes are turned into commas, and an optional 'selected' flag
 * that sets the checkbox. When certificationArray is non-empty, codes are shown by their name from
 * its certCode/certName entries. Ticking or unticking a row sends the converted code to the select
 * or unselect callback of the CertificationSelectListener.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCertificationAdapter extends RecyclerView.Adapter<AddCertificationAdapter.MyViewHolder>{

    Context context;
    ArrayList<HashMap<String,String>> arrayList;
    CertificationSelectListener certificationSelectListener;
    /**
     * Lookup list of objects with certCode and certName; when it is empty every row shows the
     * converted code as is.
     */
    JSONArray certificationArray;

    public AddCertificationAdapter(Context context, ArrayList<HashMap<String, String>> arrayList, CertificationSelectListener certificationSelectListener,JSONArray certificationArray){
        this.context = context;
        this.arrayList = arrayList;
        this.certificationSelectListener = certificationSelectListener;
        this.certificationArray = certificationArray;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.add_certification_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddCertificationAdapter.MyViewHolder holder, int position) {
        HashMap<String,String> map = arrayList.get(position);
        String certification = map.get("certification");
        // Tildes become commas before display and lookup, e.g. 'A~B' becomes 'A,B'; this converted
        // value is also what the listener receives.
        String finalCertification = certification.replace('~',',');
        String selected = map.get("selected");
        // A missing 'selected' key leaves the checkbox in whatever state the view already has.
        if(selected != null){
            if(selected.equals("true")){
                holder.checkBox_certification.setChecked(true);
            }else{
                holder.checkBox_certification.setChecked(false);
            }
        }
        // 'OTHERS' in any letter case is shown as is; any other code is replaced by its looked-up
        // name, which is empty text when no entry matches.
        if(certificationArray.length() > 0){
            if(finalCertification.equalsIgnoreCase("OTHERS")){
                holder.textView_certification.setText(finalCertification);
            }else {
                holder.textView_certification.setText(getCerificationName(finalCertification));
            }
        }else{
            holder.textView_certification.setText(finalCertification);
        }

        // Attached after setChecked, so setting the initial state above does not report through
        // this new listener.
        holder.checkBox_certification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    certificationSelectListener.onSelectItem(finalCertification);
                }else{
                    certificationSelectListener.onUnSelectItem(finalCertification);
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
        // Ids are just positions, so an id does not follow its item if the list is reordered.
        return position;
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter before rows redraw.
     */
    public void refreshAdapter(ArrayList<HashMap<String,String>> arrayList){
        this.arrayList = arrayList;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only ever rebound to the position
        // it was created for.
        return position;
    }

    /**
     * Scans every entry and keeps the certName of the last one whose certCode equals the code
     * exactly; it returns an empty string when none match. An entry that cannot be read is logged
     * and skipped.
     */
    public String getCerificationName(String code){
        String certificationName = "";
        for(int i=0;i<certificationArray.length();i++){
            try {
                JSONObject jsonObject = certificationArray.getJSONObject(i);
                if(jsonObject.has("certCode")){
                    if(jsonObject.getString("certCode").equals(code)){
                        certificationName = jsonObject.getString("certName");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return certificationName;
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
