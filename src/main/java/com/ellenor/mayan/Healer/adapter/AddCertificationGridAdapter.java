/*
 * Shows the chosen certifications as removable items, each with a label and a cancel icon. Each
 * string in the list is a code whose tildes become commas, and it is shown by its name from
 * certificationArray. Tapping the icon passes the converted code and the tag 'certification' to a
 * SpecializationRemoveListener, so a listener shared with other lists can tell which list the
 * removal came from.
 */
package com.ellenor.mayan.Healer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.SpecializationRemoveListener;
import com.ellenor.mayan.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCertificationGridAdapter extends RecyclerView.Adapter<AddCertificationGridAdapter.MyViewHolder>{

    Context context;
    ArrayList<String> arrayList;
    SpecializationRemoveListener certificationSelectListener;
    JSONArray certificationArray;

    public AddCertificationGridAdapter(Context context, ArrayList<String> arrayList, SpecializationRemoveListener certificationSelectListener,JSONArray certificationArray){
        this.context = context;
        this.arrayList = arrayList;
        this.certificationSelectListener = certificationSelectListener;
        this.certificationArray = certificationArray;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.add_certification_grid_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddCertificationGridAdapter.MyViewHolder holder, int position) {
        String certification = arrayList.get(position);
        // The converted code, e.g. 'A~B' to 'A,B', is used both for the name lookup and for the
        // removal callback.
        String finalCertif = certification.replace('~',',');
        holder.textView_certification.setText(getCerificationName(finalCertif));
        holder.imageView_cancel.setOnClickListener( v -> certificationSelectListener.onRemoveListener(finalCertif,"certification"));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the list without notifying; the caller must call a notify method afterwards.
     */
    public void refreshAdapter(ArrayList<String> arrayList){
        this.arrayList = arrayList;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are only rebound to their own row. Ids likewise
        // equal positions.
        return position;
    }

    /**
     * Uses the same last-match scan as the checklist adapter. An unmatched code, or a matching
     * entry whose certName is empty, falls back to the code itself, so a code missing from
     * certificationArray still shows as 'A,B' rather than blank text.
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
        if(certificationName.equals("")){
            certificationName = code;
        }
        return certificationName;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView_certification;
        ImageView imageView_cancel;
        public MyViewHolder(View itemView) {
            super(itemView);
            textView_certification = itemView.findViewById(R.id.textView_certification);
            imageView_cancel = itemView.findViewById(R.id.imageView_cancel);
        }
    }
}
