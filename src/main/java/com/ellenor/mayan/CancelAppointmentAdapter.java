/*
 * Shows a list of cancellation reasons, each with a checkbox, and reports ticks and unticks to a
 * CancelItemClickListener as "add" or "remove". The reason whose code equals the stored selected
 * id is shown ticked. updateAdapter swaps that id, and rows reflect the change on their next bind.
 */
package com.ellenor.mayan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.common.interfaces.CancelItemClickListener;

import java.util.ArrayList;

public class CancelAppointmentAdapter extends RecyclerView.Adapter<CancelAppointmentAdapter.ViewHolder> {

    ArrayList<CancelAppointmentModel> appointmentModelArrayList;

    CancelItemClickListener recyclerItemClickListener;
    /**
     * Code of the reason to show ticked; it must not be null, since each bind calls equals on it,
     * and "" leaves every checkbox state untouched.
     */
    String selectedId;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView_reason ;
        CheckBox checkBox_reason;

        public ViewHolder(View itemView) {
            super(itemView);

            textView_reason=itemView.findViewById(R.id.textView_reason);
            checkBox_reason=itemView.findViewById(R.id.checkBox_reason);
        }
    }

    public CancelAppointmentAdapter(ArrayList<CancelAppointmentModel> myDataset, CancelItemClickListener itemClickListener,String selectedId1) {
        appointmentModelArrayList = myDataset;
        recyclerItemClickListener=itemClickListener;
        selectedId=selectedId1;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CancelAppointmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reason_cancel_adapter, parent, false);

        ViewHolder vh = new ViewHolder(v);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CancelAppointmentModel myListDataReason = appointmentModelArrayList.get(position);
        holder.textView_reason.setText(myListDataReason.getReasonMessage());
        // With an empty id the checkbox is not set at all, so it keeps whatever state the view
        // already had.
        if(!selectedId.equals("")) {
            if (selectedId.equals(myListDataReason.getReasonCode())) {
                holder.checkBox_reason.setChecked(true);
            } else {
                holder.checkBox_reason.setChecked(false);
            }
        }


        // Attached after the checked state is set, so on a newly created view the bind's own
        // setChecked fires no callback; ticking sends the reason's code and message with "add",
        // unticking with "remove".
        holder.checkBox_reason.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b){

                    recyclerItemClickListener.onRecyclerViewItemClick(myListDataReason.getReasonCode(),myListDataReason.getReasonMessage(),"add");
                }else{
                    recyclerItemClickListener.onRecyclerViewItemClick(myListDataReason.getReasonCode(),myListDataReason.getReasonMessage(),"remove");
                }
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return appointmentModelArrayList.size();
    }


    /**
     * Only stores the new id; nothing is redrawn until rows are bound again.
     */
    public void updateAdapter(String selectedId2){

        selectedId=selectedId2;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a view holder is
        // only reused for the same position and its checkbox state cannot carry over to another
        // reason.
        return position;
    }
}
