/*
 * Shows chosen languages as removable items using the certification grid row layout. Each string
 * is displayed as is. Tapping its cancel icon sends the string with the tag 'language' to a
 * SpecializationRemoveListener, which lets a shared listener tell languages apart from
 * certifications.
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

public class KnownLanguagesGridAdapter extends RecyclerView.Adapter<KnownLanguagesGridAdapter.MyViewHolder>{

    Context context;
    ArrayList<String> arrayList;
    SpecializationRemoveListener certificationSelectListener;

    public KnownLanguagesGridAdapter(Context context, ArrayList<String> arrayList, SpecializationRemoveListener certificationSelectListener){
        this.context = context;
        this.arrayList = arrayList;
        this.certificationSelectListener = certificationSelectListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.add_certification_grid_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KnownLanguagesGridAdapter.MyViewHolder holder, int position) {
        String certification = arrayList.get(position);
        holder.textView_certification.setText(certification);
        holder.imageView_cancel.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Uses the string captured at bind time, so the callback names this row's
                // language.
                certificationSelectListener.onRemoveListener(certification,"language");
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

    /**
     * Swaps the list without notifying; the caller must call a notify method afterwards.
     */
    public void refreshAdapter(ArrayList<String> arrayList){
        this.arrayList = arrayList;
    }
    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are only rebound to their own row.
        return position;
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
