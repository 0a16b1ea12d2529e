/*
 * Lists booked sessions, one row per BookedSlotModel, showing the slot's date and hour range, its
 * charge and its session number. Each bind turns the slot's hour string into a one-hour range
 * ending at that hour and formats the booking date. It also reads the healer charge from the
 * start-healing preferences. The FreeSessions count given to the constructor marks the last rows
 * of the list as "Free" instead of the charge.
 */
package com.ellenor.mayan;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.starthealing.fragments.BookedSlotModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppointmentSummaryAdapter extends RecyclerView.Adapter<AppointmentSummaryAdapter.MyViewHolder> {

    Context context;
    SharedPreferences sharedPreferences;
    ArrayList<BookedSlotModel> bookedSlotArrayList;
    /**
     * Count of free sessions held as a string; "" means none are free.
     */
    String FreeSessions;

    public AppointmentSummaryAdapter(Context context, ArrayList<BookedSlotModel> bookedSlotArrayList,String FreeSessions){
        this.context=context;
        this.bookedSlotArrayList=bookedSlotArrayList;
        this.FreeSessions=FreeSessions;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.appointment_summary_adapter_item,viewGroup,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        final BookedSlotModel jsonObject=bookedSlotArrayList.get(position);
        // Re-read on every bind, so a changed charge shows on the next bind; a missing charge
        // gives just "₹".
        sharedPreferences = context.getSharedPreferences(Preferences.START_HEALING_PROCESS_PREFERENCE, 0);
        String BookedSlot=jsonObject.getBookingSlot();
        String BookedDate=jsonObject.getBookingDate();
        String charge=sharedPreferences.getString(Preferences.HEALER_CHARGE_PREF,"");

        String stringCharge="₹"+charge;

         // Cleared first so a recycled row never shows the previous slot's time when this slot is
         // empty or fails to parse.
         myViewHolder.textView_time_date.setText("");
         if (BookedSlot != null && !BookedSlot.equals("")) {

            // beforeNumber calls Integer.parseInt, so a slot that is not a whole number throws
            // NumberFormatException here rather than being skipped.
            if(beforeNumber(BookedSlot)!=null&&!beforeNumber(BookedSlot).equals("")) {
                if(BookedSlot!=null&&!BookedSlot.equals("")) {
                    SimpleDateFormat dateFormatStart = new SimpleDateFormat("h", Locale.getDefault());
                    SimpleDateFormat dateFormatEnd = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
                    Date dateStart;
                    Date dateEnd;
                    try {
                        // The range runs from one hour before the slot to the slot itself; with
                        // slot "5" in an English locale, "4" and "5" parse to 4 and 5 AM and print
                        // as "04:00 AM-05:00 AM".
                        dateStart = dateFormatStart.parse(beforeNumber(BookedSlot));
                        dateEnd = dateFormatStart.parse(BookedSlot);

                        String strStart = "";
                        String strEnd = "";
                        // Parsed with pattern "h" and no AM/PM marker, "12" means midnight and
                        // would print as "12:00 AM", so a start hour of 12 (slot "13") is written
                        // as "12:00 PM" by hand; "13" parses leniently to 1 PM, giving "12:00
                        // PM-01:00 PM".
                        if(!beforeNumber(BookedSlot).equals("12")) {
                            strStart = dateFormatEnd.format(dateStart) + "-";
                            strEnd = dateFormatEnd.format(dateEnd);
                        }else{
                            strStart = "12:00 PM" + "-";
                            strEnd = dateFormatEnd.format(dateEnd);
                        }
                        String concatSession = strStart + strEnd;
                        // Same reason for an end hour of 12: slot "12" would end at "12:00 AM", so
                        // the range is rebuilt as "11:00 AM-12:00 PM".
                        if (BookedSlot.equals("12")){
                            String strStartTwelve=dateFormatEnd.format(dateStart)+"-";
                            String strEndTwelve="12:00 PM";
                            concatSession=strStartTwelve+strEndTwelve;
                        }

                        // The booking date is expected as dd-MM-yyyy; if it does not parse,
                        // dateFormat returns "" and the text starts with " at ".
                        String finalTimeSession = dateFormat(BookedDate)+" at " + concatSession + "(IST)";
                        myViewHolder.textView_time_date.setText(finalTimeSession);


                    } catch (ParseException ee) {
                        ee.printStackTrace();
                    }
                }
            }

        }

         // FreeSessions must be "" or an integer; any other text throws NumberFormatException.
         // The last FreeSessions rows are the package's free sessions.
         if(!FreeSessions.equals("")){

             int freeSi=Integer.parseInt(FreeSessions);

             // Example: 5 rows with FreeSessions "2" give a cutoff of 5 - 2 = 3, so positions 3
             // and 4 show "Free" and positions 0 to 2 show the charge.
             if(position>=bookedSlotArrayList.size()-freeSi){
                 myViewHolder.textView_charge.setText("Free");
             }else{
                 myViewHolder.textView_charge.setText(stringCharge);
             }

         }else{
             myViewHolder.textView_charge.setText(stringCharge);
         }

         String sessionNumber=jsonObject.getSessionNumber();

         myViewHolder.textView_sessionName.setText(sessionNumber);



    }

    @Override
    public int getItemCount() {
        return bookedSlotArrayList.size();
    }

    /**
     * Returns the hour before the given one as a string, so "5" gives "4" and "1" gives "0".
     */
    private String beforeNumber(String currentDate){

        return String.valueOf(Integer.parseInt(currentDate)-1);

    }

    private String afterNumber(String currentDate){

        String prevDate="";

        SimpleDateFormat dateFormat = new SimpleDateFormat("h",Locale.getDefault());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH:mm:ss",Locale.getDefault());

        Date dt = null;
        try {
            dt = dateFormat.parse(currentDate);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(dt.getTime());
            cal.add(Calendar.HOUR, +1);

            prevDate = dateFormat1.format(cal.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return prevDate;

    }

    /**
     * Rewrites a dd-MM-yyyy date as weekday, day, short month and year in the default locale; on
     * ParseException it returns "".
     */
    private String dateFormat(String str){
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEE, dd MMM yyyy",Locale.getDefault());
        Date date = null;
        String strfinal="";
        try {
            date = inputFormat.parse(str);
            strfinal=outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strfinal;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView_time_date,textView_charge,textView_sessionName;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView_time_date=itemView.findViewById(R.id.textView_time_date);
            textView_charge=itemView.findViewById(R.id.textView_charge);
            textView_sessionName=itemView.findViewById(R.id.textView_sessionName);
        }
    }
}
