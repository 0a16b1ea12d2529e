/*
 * Lists entries from string maps, each holding a display value under "certification" and its own
 * index under "position". The entry whose value matches the preselected one shows a check. A tap
 * checks that row and passes its value and index to the listener. Each position is its own view
 * type, so holders are reused only for the same position.
 */
package com.ellenor.mayan.Healer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SpecializationMonthYearAdapter extends RecyclerView.Adapter<SpecializationMonthYearAdapter.MyViewHolder> {
    Context context;
    /**
     * Each map should hold the keys "certification" and "position"; a missing key yields null,
     * which is passed on as it is.
     */
    ArrayList<HashMap<String, String>> arrayList;
    SpecializationItemSelectListener certificationSelectListener;
    String specializationId;

    public SpecializationMonthYearAdapter(Context context, ArrayList<HashMap<String, String>> arrayList, SpecializationItemSelectListener certificationSelectListener, String specializationId) {
        this.context = context;
        this.arrayList = arrayList;
        this.certificationSelectListener = certificationSelectListener;
        this.specializationId=specializationId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_specialization_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        HashMap<String, String> map = arrayList.get(position);
        final String certification = map.get("certification");
        // Unlike SpecializationListAdapter, the index comes from each row's own map rather than
        // from the constructor.
        final String index=map.get("position");
        // With a null specializationId the check's visibility is left as the layout or an earlier
        // bind set it.
        if(specializationId!=null){
            if(!specializationId.equals("")&&specializationId.equals(certification)){
                holder.imageView_check.setVisibility(View.VISIBLE);
            }else {
                holder.imageView_check.setVisibility(View.GONE);
            }
        }
        holder.textView_certification.setText(certification);
        holder.relativeLayout_specialization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row's check is changed; other rows update when they are next
                // bound.
                holder.imageView_check.setVisibility(View.VISIBLE);
                certificationSelectListener.onItemClickListener(certification,index);
            }
        });


    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes if the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct type per position keeps each holder tied to one position.
        return position;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_check;
        TextView textView_certification;
        RelativeLayout relativeLayout_specialization;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView_check = (ImageView) itemView.findViewById(R.id.imageView_check);
            textView_certification = (TextView) itemView.findViewById(R.id.textView_certification);
            relativeLayout_specialization = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_specialization);
        }
    }
}
