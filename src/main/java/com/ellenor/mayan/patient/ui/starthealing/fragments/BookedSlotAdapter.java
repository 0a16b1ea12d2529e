/*
 * Lists booked appointments, each showing its booking date and a start time derived from the
 * booking slot, with a delete icon that reports the slot and date to a click listener. The slot
 * number minus one is read as an hour under pattern "h" and formatted as a 12-hour time, with hour
 * 12 forced to noon. refreshAdapter swaps in a new list of bookings that later binds read.
 */
package com.ellenor.mayan.patient.ui.starthealing.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BookedSlotAdapter extends RecyclerView.Adapter<BookedSlotAdapter.MyViewHolder> {

    Context context;
    ArrayList<BookedSlotModel> sessionsArrayList;
    RecyclerItemClickListener recyclerItemClickListener;

    public BookedSlotAdapter(Context context, ArrayList<BookedSlotModel> sessionsArrayList, RecyclerItemClickListener recyclerItemClickListener) {
        this.context = context;
        this.sessionsArrayList = sessionsArrayList;
        this.recyclerItemClickListener = recyclerItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.booked_slots_item, parent, false);

        return new MyViewHolder(view);
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final BookedSlotModel bookedSlotModel = sessionsArrayList.get(position);
        holder.textView_sessionDate.setText(bookedSlotModel.getBookingDate());
        // The time text is blanked first because holders are recycled; rows whose slot is empty or
        // fails to parse then show no time instead of an earlier row's.
        holder.textView_sessionTime.setText("");
        holder.imageView_delete.setOnClickListener(null);

        // A null or empty booking slot skips both the time and the delete handler. A non-numeric
        // slot makes Integer.parseInt throw NumberFormatException before any date parsing.
        if(bookedSlotModel.getBookingSlot() != null && !bookedSlotModel.getBookingSlot().equals("") &&
                beforeNumber(bookedSlotModel.getBookingSlot()) != null && !beforeNumber(bookedSlotModel.getBookingSlot()).equals("")){
            SimpleDateFormat simpleDateFormatFrom = new SimpleDateFormat("h", Locale.getDefault());
            SimpleDateFormat simpleDateFormatTo=new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            try {
                Date date1 = simpleDateFormatFrom.parse(beforeNumber(bookedSlotModel.getBookingSlot()));
                // The raw slot is parsed as well; if it is not accepted under pattern "h", the
                // ParseException skips setText and the time stays blank.
                simpleDateFormatFrom.parse(bookedSlotModel.getBookingSlot());
                String session;
                // Pattern "h" with no AM/PM marker reads "12" as midnight, which would format as
                // "12:00 AM", so that value is set to "12:00 PM" directly. Examples: slot "10"
                // gives "9", formatted "09:00 AM"; slot "13" gives "12" and then "12:00 PM".
                if(beforeNumber(bookedSlotModel.getBookingSlot()).equals("12")){
                    session = "12:00 PM";
                }else{
                    session = simpleDateFormatTo.format(date1);
                }
                holder.textView_sessionTime.setText(session);

            } catch (ParseException e) {
            }

            // The delete listener is attached only for rows with a booking slot; recycled holders
            // have any earlier listener cleared above.
            holder.imageView_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemClickListener.onRecyclerViewItemClick(bookedSlotModel.getBookingSlot(), bookedSlotModel.getBookingDate());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return sessionsArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView_sessionDate, textView_sessionTime;
        ImageView imageView_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView_sessionDate = (TextView) itemView.findViewById(R.id.textView_sessionDate);
            textView_sessionTime = (TextView) itemView.findViewById(R.id.textView_sessionTime);
            imageView_delete = (ImageView) itemView.findViewById(R.id.imageView_delete);

        }
    }

    /**
     * Returns slotNumber minus one as text; for example "10" becomes "9".
     */
    private String beforeNumber(String slotNumber){
        String beforeSlot = String.valueOf(Integer.parseInt(slotNumber) - 1);
        return beforeSlot;
    }

    /**
     * Parses slotNumber as an hour under "h", adds one hour through Calendar, and formats the
     * result as "HH:mm:ss"; for "9" that gives "10:00:00". On a ParseException it returns an empty
     * string.
     */
    private String afterNumber(String slotNumber){
        String beforeSlot = "";
        SimpleDateFormat simpleDateFormatFrom = new SimpleDateFormat("h", Locale.getDefault());
        SimpleDateFormat simpleDateFormatTo=new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        try {
            Date date1 = simpleDateFormatFrom.parse(slotNumber);
            Calendar calendar= Calendar.getInstance();
            calendar.setTimeInMillis(date1.getTime());
            calendar.add(Calendar.HOUR, 1);
            beforeSlot = simpleDateFormatTo.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return beforeSlot;
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter for the rows on screen
     * to change.
     */
    public void refreshAdapter(ArrayList<BookedSlotModel> bookedSlotsArrayList) {
        this.sessionsArrayList = bookedSlotsArrayList;
    }
}
