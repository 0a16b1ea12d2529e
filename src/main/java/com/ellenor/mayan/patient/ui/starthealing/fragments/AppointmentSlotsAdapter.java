/*
 * Shows a list of appointment slots as time labels, colours each by availability and by whether it
 * is the current selection, and reports taps to a slot listener. Each slot id is turned into a
 * clock hour by subtracting one. The AM or PM suffix comes from one session flag that applies to
 * the whole list. The selected id is kept in the adapter and can be replaced through
 * refreshAdapter, and each later bind reads it.
 */
package com.ellenor.mayan.patient.ui.starthealing.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.AppointmentSlotClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AppointmentSlotsAdapter extends RecyclerView.Adapter<AppointmentSlotsAdapter.MyViewHolder> {

    Context context;
    ArrayList<AppoinmentBookingModel> arrayList;
    AppointmentSlotClickListener appointmentSlotClickListener;
    /**
     * selectedSlotId is compared with each available row's slotId, and mornOrNoon is compared with
     * "morning", so both must be non-null once rows are bound.
     */
    String selectedSlotId, mornOrNoon;

    public AppointmentSlotsAdapter(Context context, ArrayList<AppoinmentBookingModel> arrayList, AppointmentSlotClickListener appointmentSlotClickListener, String selectedSlotId, String mornOrNoon) {
        this.context = context;
        this.arrayList = arrayList;
        this.appointmentSlotClickListener = appointmentSlotClickListener;
        this.selectedSlotId = selectedSlotId;
        this.mornOrNoon = mornOrNoon;
    }

    @NonNull
    @Override
    public AppointmentSlotsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.appointment_time_slots_item, parent, false);

        return new AppointmentSlotsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppointmentSlotsAdapter.MyViewHolder holder, int position) {
        final AppoinmentBookingModel appoinmentBookingModel = arrayList.get(position);

        SimpleDateFormat simpleDateFormatFrom = new SimpleDateFormat("h", Locale.getDefault());
        SimpleDateFormat simpleDateFormatTo = new SimpleDateFormat("hh:mm", Locale.getDefault());
        try {
            // Worked example: slotId "10" becomes "9", which parses under pattern "h" as nine
            // o'clock and formats as "09:00"; with mornOrNoon "morning" the label reads "09:00
            // AM". A slotId that is not a decimal integer makes Integer.parseInt throw
            // NumberFormatException, which the ParseException catch below does not handle.
            Date date = simpleDateFormatFrom.parse(beforeNumber(appoinmentBookingModel.slotId));
            if (date != null) {
                // Only the exact string "morning" gives AM; any other value, including an empty
                // string, gives PM.
                if(mornOrNoon.equals("morning")){
                    String session = simpleDateFormatTo.format(date) + " AM";
                    holder.textView_timeSlot.setText(session);
                }else{
                    String session = simpleDateFormatTo.format(date) + " PM";
                    holder.textView_timeSlot.setText(session);
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Unavailable slots get red text and no background change. Available slots get white text
        // on the filled background when they match the selected id, and dark text on the bordered
        // background otherwise.
        if(!appoinmentBookingModel.isAvailableSlot){
            holder.textView_timeSlot.setTextColor(context.getResources().getColor(R.color.text_red));

        }else{
            if(selectedSlotId.equals(appoinmentBookingModel.slotId)){
                holder.textView_timeSlot.setTextColor(context.getResources().getColor(R.color.white));
                holder.relativeLayout_timeSlot.setBackground(context.getResources().getDrawable(R.drawable.slots_bg_bookapp));
            }else{
                holder.textView_timeSlot.setTextColor(context.getResources().getColor(R.color.colorDarkAsh));
                holder.relativeLayout_timeSlot.setBackground(context.getResources().getDrawable(R.drawable.border_bg_bookapp));
            }
        }

        // Taps on unavailable slots still reach the listener, tagged "BLOCK" instead of "ADD", so
        // the listener decides how each case is handled.
        holder.relativeLayout_timeSlot.setOnClickListener(view -> {
            if(!appoinmentBookingModel.isAvailableSlot){
                appointmentSlotClickListener.appointmentSlotSelectListener(appoinmentBookingModel.slotId, appoinmentBookingModel.date, "BLOCK");
            }else{
                appointmentSlotClickListener.appointmentSlotSelectListener(appoinmentBookingModel.slotId, appoinmentBookingModel.date, "ADD");
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    /**
     * Returns the integer one less than slotNumber, as text; for example "13" gives "12".
     */
    private String beforeNumber(String slotNumber){
        String beforeSlot = String.valueOf(Integer.parseInt(slotNumber) - 1);
        return beforeSlot;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView_timeSlot;
        RelativeLayout relativeLayout_timeSlot;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView_timeSlot = (TextView) itemView.findViewById(R.id.textView_timeSlot);
            relativeLayout_timeSlot = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_timeSlot);

        }
    }

    /**
     * Only replaces the stored selection and does not notify the adapter, so rows already on
     * screen keep their colours until they are bound again.
     */
    public void refreshAdapter(String startId) {
        selectedSlotId = startId;
    }
}
