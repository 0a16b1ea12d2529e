/*
 * Binds a list of specialization records into RecyclerView rows. Each row shows a therapy name and
 * an experience string. The experience string is worked out from the record's starting month and
 * year against the current device date.
 */
package com.ellenor.mayan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AboutDoctorSpecilizationAdapter  extends RecyclerView.Adapter<AboutDoctorSpecilizationAdapter.MyViewHolder> {

    Context context;
    ArrayList<SpecializationsModel> specializationsModelArrayList;

    public AboutDoctorSpecilizationAdapter(Context context, ArrayList<SpecializationsModel> specializationsModelArrayList) {
        this.context = context;
        this.specializationsModelArrayList = specializationsModelArrayList;
    }

    @NonNull
    @Override
    public AboutDoctorSpecilizationAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself when it lays it
        // out.
        View view = LayoutInflater.from(context).inflate(R.layout.specilization_card, parent, false);
        return new AboutDoctorSpecilizationAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AboutDoctorSpecilizationAdapter.MyViewHolder holder, int position) {
        SpecializationsModel model = specializationsModelArrayList.get(position);
        holder.textView_text1.setText(model.getTherapyName());
        // Both stored values must be numeric strings, or totalExperience throws
        // NumberFormatException while this row binds.
        holder.textView_text2.setText(totalExperience(model.getMonthOfYear(), model.getYearSince()));

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so the list must not be null.
        return specializationsModelArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView textView_text1, textView_text2;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView_text1 = itemView.findViewById(R.id.textView_text1);
            textView_text2 = itemView.findViewById(R.id.textView_text2);
        }
    }

    /**
     * Returns the whole years and leftover months between the given month and year and today,
     * formatted as "years.months years".
     */
    private String totalExperience(String monthOfYear, String yearSince){
        // dynamic "to" year (this year)
        int year,month;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy", Locale.getDefault());
        Date date = new Date();
        String monthString = simpleDateFormat.format(date);
        String yearString = simpleDateFormat1.format(date);
        int monthInt = Integer.parseInt(monthString);
        int yearInt = Integer.parseInt(yearString);
        int monthInt1 = Integer.parseInt(monthOfYear);
        int yearInt1 = Integer.parseInt(yearSince);

        // If this month is earlier than the start month, the current year is not finished, so one
        // year is borrowed. For example, start month 5 and current month 3, with the years 4
        // apart, gives year 3 and month 12-(5-3)=10.
        if (monthInt>=monthInt1){
            year = yearInt-yearInt1;
            month = monthInt-monthInt1;
        }
        else {
            year = yearInt-yearInt1-1;
            month = 12-(monthInt1-monthInt);
        }

        // Months are joined as an integer after the dot, so 10 months shows as "3.10" and 1 month
        // as "3.1".
        String result = String.valueOf(year)+"."+String.valueOf(month)+" years";
        return result;
    }
}
