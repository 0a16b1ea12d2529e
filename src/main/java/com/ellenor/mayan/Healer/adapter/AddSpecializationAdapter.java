/*
 * Renders editable specialization rows from a list of SpecializationModel. Each row has a name, a
 * fee slider with min and max labels, a start month and year, and a computed experience label. Fee
 * bounds come from a JSON list of therapies cached in shared preferences under DUMP_THERAPIES_PREF
 * and matched by therapy name; when that cache is empty, a 500 to 1500 default is used. The
 * adapter does not edit the models. Taps on the name, month, year and close icon, and the slider
 * value on release, go to an AddSpecializationListener with the row position, and refreshAdapter
 * swaps in a new list.
 */
package com.ellenor.mayan.Healer.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.Healer.AddSpecializationListener;
import com.ellenor.mayan.Healer.model.SpecializationModel;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.Preferences;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddSpecializationAdapter extends RecyclerView.Adapter<AddSpecializationAdapter.MyViewHolder>{

    Context context;
    ArrayList<SpecializationModel> arrayList;

    AddSpecializationListener addSpecializationListener;

    public AddSpecializationAdapter(Context context, ArrayList<SpecializationModel> arrayList, AddSpecializationListener addSpecializationListener){
        this.context = context;
        this.arrayList = arrayList;
        this.addSpecializationListener  = addSpecializationListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.add_specializtion_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddSpecializationAdapter.MyViewHolder holder, int position) {

        SpecializationModel specializationModel = arrayList.get(position);
        // Mode 0 is Context.MODE_PRIVATE; the therapies cache is read again on every bind.
        SharedPreferences sharedPreferences = context.getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, 0);
        if(specializationModel.getSpecialization() != null){
            if(!specializationModel.getSpecialization().equals("")){
                holder.textView_specializationIn.setText(specializationModel.getSpecialization());
                // A missing or empty therapies entry selects the 500 to 1500 default range;
                // otherwise the stored JSON is parsed.
                if(!sharedPreferences.getString(Preferences.DUMP_THERAPIES_PREF,"").equals("")){
                    try {
                        JSONArray jsonArray = new JSONArray(sharedPreferences.getString(Preferences.DUMP_THERAPIES_PREF,""));
                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Only objects whose therapyName equals the specialization text
                            // exactly set the range. If several match, the last one wins; if none
                            // match, the bar keeps whatever range it already had.
                            if(jsonObject.getString("therapyName").equals(specializationModel.getSpecialization())){
                                String minFeeText = jsonObject.getString("minFee");
                                String maxFeeText = jsonObject.getString("maxFee");
                                // minFee and maxFee must be integer strings; only JSONException is
                                // caught below, so other text makes parseInt throw out of this
                                // method.
                                int minFee = Integer.parseInt(minFeeText);
                                int maxFee = Integer.parseInt(maxFeeText);
                                holder.textView_feesMin.setText(minFeeText);
                                holder.textView_feesMax.setText(maxFeeText);
                                holder.indicator_seek.setMin(minFee);
                                holder.indicator_seek.setMax(maxFee);
                                // The slider starts at the minimum fee; a saved fee applied
                                // further down overrides it.
                                holder.indicator_seek.setProgress(minFee);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    holder.textView_feesMin.setText("500");
                    holder.textView_feesMax.setText("1500");
                    holder.indicator_seek.setMin(500);
                    holder.indicator_seek.setMax(1500);
                    holder.indicator_seek.setProgress(500);
                }

            }
        }
        if(specializationModel.getMonth() != null){
            if(!specializationModel.getMonth().equals("")){
                holder.textView_month.setText(specializationModel.getMonth());
            }
        }
        if(specializationModel.getYear() != null){
            if(!specializationModel.getYear().equals("")){
                holder.textView_year.setText(specializationModel.getYear());
            }
        }
        // The experience label is shown only when both month and year are non-empty; otherwise
        // GONE removes it from the layout.
        if((specializationModel.getMonth() != null && !specializationModel.getMonth().equals("")) && specializationModel.getYear() != null && !specializationModel.getYear().equals("")){
            holder.textView_Experience.setText(totalExperience(specializationModel.getMonth(),specializationModel.getYear()));
            holder.textView_Experience.setVisibility(View.VISIBLE);
        }else{
            holder.textView_Experience.setVisibility(View.GONE);
        }

        holder.textView_specializationIn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                addSpecializationListener.onSpecializationClickListener(specializationModel.getSpecialization(),position);
            }
        });

        // With a single row the close icon is hidden, so the list cannot be emptied from this
        // view.
        if(arrayList.size() > 1){
            holder.imageView_close.setVisibility(View.VISIBLE);
        }else{
            holder.imageView_close.setVisibility(View.GONE);
        }
        holder.imageView_close.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                addSpecializationListener.onSpecializationRemoveListener(specializationModel.getSpecialization(),position);
            }
        });

        holder.textView_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSpecializationListener.onAddMonthListener(specializationModel.getMonth(), position);
            }
        });
        holder.textView_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSpecializationListener.onAddYearListener(specializationModel.getYear(), position);
            }
        });

        if(specializationModel.getFees() != null){
            if(!specializationModel.getFees().equals("")){
                // A saved fee, parsed as a float, replaces the starting progress; it must be
                // numeric text or parsing throws.
                holder.indicator_seek.setProgress(Float.parseFloat(specializationModel.getFees()));
            }
        }
        holder.indicator_seek.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Snaps the bar to steps of 50. The progress is divided by 50, rounded and
                // multiplied back, so the bar lands on values such as 1200 or 1250.
                int value = Math.round(seekParams.progress/50);

                holder.indicator_seek.setProgress(50*value);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Only the value at release is reported, as a string with the bound position, so
                // values passed while dragging are not sent.
                String fees = String.valueOf(seekBar.getProgress());
                addSpecializationListener.onFeesChangeListener(fees,position);
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id does not follow its model if rows move.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are only rebound to their own row.
        return position;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Swaps the list reference without notifying; the caller must trigger the redraw.
     */
    public void refreshAdapter(ArrayList<SpecializationModel> arrayList){
        this.arrayList = arrayList;
    }

    /**
     * Returns the time from the given start month name and year to today as 'years.months years',
     * which is not a decimal fraction. Example: current month 3, month 'June' (6), and a year four
     * below the current one. Since 3 < 6, months = 12 - (6 - 3) = 9 and years = 4 - 1 = 3, giving
     * '3.9 years'; eleven months would print as '.11'. year must be an integer string or parseInt
     * throws.
     */
    private String totalExperience(String month ,String year){
        DateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
        DateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        String currentYear;
        String currentMonth;
        Date date1 = new Date();
        currentMonth = monthFormat.format(date1);
        currentYear = yearFormat.format(date1);
        int curMonth = Integer.parseInt(currentMonth);
        int curYear = Integer.parseInt(currentYear);
        int yearint = Integer.parseInt(year);
        int yrs = 0;
        int mnths = 0;
        // Once the current month has reached the start month, the year gap counts in full.
        // Otherwise one year is borrowed and the months wrap around 12.
        if(curMonth >= getMonthInt(month)){
            yrs = curYear - yearint ;
            mnths = curMonth - getMonthInt(month);
        }else{
            mnths = getMonthInt(month) - curMonth;
            mnths = 12 - mnths;
            yrs = curYear - yearint -1;
        }

        return String.valueOf(yrs)+"."+String.valueOf(mnths)+" years";
    }

    /**
     * Maps month names to 1 to 12 by exact, case-sensitive comparison with the strings below. Any
     * other text returns 0, and totalExperience then reports the current month number as the
     * months part.
     */
    private int getMonthInt(String month){
        int mInt = 0;
        if(month.equals("January")){
            mInt = 1;
        }else if(month.equals("Febraury")){
            mInt = 2;
        }else if(month.equals("March")){
            mInt = 3;
        }else if(month.equals("April")){
            mInt = 4;
        }else if(month.equals("May")){
            mInt = 5;
        }else if(month.equals("June")){
            mInt = 6;
        }else if(month.equals("July")){
            mInt = 7;
        }else if(month.equals("August")){
            mInt = 8;
        }else if(month.equals("September")){
            mInt = 9;
        }else if(month.equals("October")){
            mInt = 10;
        }else if(month.equals("November")){
            mInt = 11;
        }else if(month.equals("December")){
            mInt = 12;
        }
        return mInt;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView_specializationIn,textView_month,textView_year,textView_Experience,textView_feesMin,textView_feesMax;
        ImageView imageView_close;
        IndicatorSeekBar indicator_seek;
        public MyViewHolder(View itemView) {
            super(itemView);
            textView_specializationIn = itemView.findViewById(R.id.textView_specializationIn);
            textView_month = itemView.findViewById(R.id.textView_month);
            textView_year = itemView.findViewById(R.id.textView_year);
            textView_Experience = itemView.findViewById(R.id.textView_Experience);
            textView_feesMin = itemView.findViewById(R.id.textView_feesMin);
            textView_feesMax = itemView.findViewById(R.id.textView_feesMax);
            imageView_close = itemView.findViewById(R.id.imageView_close);
            indicator_seek = itemView.findViewById(R.id.indicator_seek);
        }
    }
}
