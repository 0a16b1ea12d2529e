/*
 * Shows activity log entries as payment cards. Each card gets the log subtype code, the raw
 * activity timestamp, and a details line that joins date, slot time range, ailment name and
 * therapy name with " | ". The slot id is read as the integer ending hour of a one-hour slot.
 * beforeNumber derives the starting hour, and both hours are formatted as 12-hour clock times.
 */
package com.ellenor.mayan.Healer.fragment.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;
import com.ellenor.mayan.patient.ui.mylogs.MyLogsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyWalletAdapter extends RecyclerView.Adapter<MyWalletAdapter.MyViewHolder>{

    Context context;
    ArrayList<MyLogsModel> myLogsModelArrayList;

    public MyWalletAdapter(Context context, ArrayList<MyLogsModel> myLogsModelArrayList) {
        this.context = context;
        this.myLogsModelArrayList = myLogsModelArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.payment_card_view,parent,false);
        return new MyWalletAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        MyLogsModel model = myLogsModelArrayList.get(position);

        String firstSlotTokenTime = "";

        holder.textView_description.setText(model.getActivityLogSubTypeCode());
        holder.textView_timeStamp.setText(model.getActivityTimeStamp());

        // beforeNumber already returns "" for a null or empty id, so with no slot this block is
        // skipped and the details line carries an empty middle field.
        if (beforeNumber(model.getSlotId()) != null && !beforeNumber(model.getSlotId()).equals("") && model.getSlotId() != null && !model.getSlotId().equals("")){

            Date beforeTimeDate = null, afterTimeDate = null;
            // Pattern "h" reads a bare hour on the 1-12 clock and assumes AM, so "12" parses as
            // midnight; the two special cases below put noon in its place.
            SimpleDateFormat format1 = new SimpleDateFormat("h", Locale.getDefault());
            SimpleDateFormat format2 = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            try {
                beforeTimeDate = format1.parse(beforeNumber(model.getSlotId()));
                afterTimeDate = format1.parse(model.getSlotId());

                if (beforeNumber(model.getSlotId()).equals("12")){
                    firstSlotTokenTime = "12:00 PM" + " - " + format2.format(afterTimeDate);
                }else {
                    // For slot "5" the start hour is "4", giving "04:00 AM - 05:00 AM". Slot "13"
                    // is past 12, but lenient parsing rolls it to 1 PM. Its start hour "12" takes
                    // the branch above, giving "12:00 PM - 01:00 PM".
                    firstSlotTokenTime = format2.format(beforeTimeDate) + " - " + format2.format(afterTimeDate);
                }

                // Slot "12" replaces the whole range with "11:00 AM-12:00 PM", written without
                // spaces around the dash.
                if (model.getSlotId().equals("12")){
                    firstSlotTokenTime = format2.format(beforeTimeDate) + "-" + "12:00 PM";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        String allDetails = model.getDate() + " | " +
                firstSlotTokenTime +  " | " + model.getAilmentName() + " | " + model.getTherapyName();

        holder.textView_details.setText(allDetails);
    }

    @Override
    public int getItemCount() {
        return myLogsModelArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView textView_description, textView_timeStamp, textView_details;

        public MyViewHolder(View itemView) {
            super(itemView);

            textView_description = (TextView)itemView.findViewById(R.id.textView_description);
            textView_timeStamp = (TextView)itemView.findViewById(R.id.textView_timeStamp);
             textView_details = (TextView)itemView.findViewById(R.id.textView_details);
        }
    }

    /**
     * Returns the hour before the given one as a string, so "5" gives "4". Null or empty input
     * gives "".
     */
    private String beforeNumber(String time){
        String beforeTime = "";

        if (time != null && !time.equals("")){
            beforeTime = String.valueOf(Integer.parseInt(time) - 1);
        }
        return beforeTime;
    }

    /**
     * Parses a bare hour, adds one hour and formats the result on the 24-hour clock, so "5" gives
     * "06:00:00". Input that fails to parse returns "".
     */
    private String afterNumber(String time){
        String afterTime = "";
        Date afterTimeDate = null;
        SimpleDateFormat format1 = new SimpleDateFormat("h", Locale.getDefault());
        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        try {
            afterTimeDate = format1.parse(time);

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(afterTimeDate.getTime());
            cal.add( Calendar.HOUR, +1 );
            afterTime = format2.format( cal.getTime() );

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return afterTime;
    }
}
