/*
 * Lists therapies by name and shows a check on the one whose name matches the preselected value. A
 * tap checks that row and passes its name, the adapter's fixed index and the therapy id to the
 * click listener. The index comes from the constructor, so every row reports the same one. Each
 * position is its own view type, so holders are not reused across positions.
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

import com.ellenor.mayan.Healer.SpecializationTherapyClickListener;
import com.ellenor.mayan.R;
import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;

import java.util.ArrayList;

public class SpecializationListAdapter extends RecyclerView.Adapter<SpecializationListAdapter.MyViewHolder> {
    Context context;
    ArrayList<TherapiesModel> arrayList;
    SpecializationTherapyClickListener certificationSelectListener;
    /**
     * specializationId is compared with therapy names, not ids, and index is passed unchanged with
     * every click.
     */
    String specializationId, index;

    public SpecializationListAdapter(Context context, ArrayList<TherapiesModel> arrayList, SpecializationTherapyClickListener certificationSelectListener,String specializationId, String index) {
        this.context = context;
        this.arrayList = arrayList;
        this.certificationSelectListener = certificationSelectListener;
        this.specializationId=specializationId;
        this.index=index;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_specialization_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final TherapiesModel certificationsModel=arrayList.get(position);

        final String certification = certificationsModel.getTherapyName();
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
                // Only this row's check is changed; other rows update when they are next bound.
                holder.imageView_check.setVisibility(View.VISIBLE);
                certificationSelectListener.onItemClickListener(certification,index,certificationsModel.getTherapyId());
            }
        });


    }

    /**
     * Ids equal positions, so an item's id changes if the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A distinct type per position means a holder is reused only for the same position, and each
     * position inflates its own row at least once.
     */
    @Override
    public int getItemViewType(int position) {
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
