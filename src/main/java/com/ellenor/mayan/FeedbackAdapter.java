/*
 * Binds a list of feedback entries to cards, filling each with the patient name, the feedback
 * text, a reformatted timestamp and a profile picture loaded by patient id. The list is read by
 * position and never changed here, so any caller that changes it must notify the adapter itself.
 * The image base URL is chosen on every bind from a boolean in a private preference file, so
 * changing that flag affects only cards bound after the change.
 */
package com.ellenor.mayan;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.MyViewHolder> {
    Context context;
    ArrayList<FeedbackModel> feedbackModelsArrayList;

    public FeedbackAdapter(Context context, ArrayList<FeedbackModel> feedbackModelsArrayList) {
        this.context = context;
        this.feedbackModelsArrayList = feedbackModelsArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself; the
        // parent is still passed so the layout's own size parameters are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.feedback_card, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        FeedbackModel feedbackModel = feedbackModelsArrayList.get(position);
        holder.textView_name.setText(feedbackModel.getPatientName());
        holder.textView_feed.setText(feedbackModel.getFeedback());
        // The text is null when the timestamp does not match the input pattern.
        holder.textView_date.setText(parseDateToddMMyyyy(feedbackModel.getTimeStamp()));
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
            if (sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false)) {
                // Both cache policies are off, so the picture is fetched again on every bind and a
                // changed server image shows at once; fit() waits until the view is measured and
                // scales to its size, with the placeholder shown meanwhile.
                Picasso.get().load(HttpUrls.URL_HOST_IMAGE_LOAD + feedbackModel.getPatientId()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).fit().placeholder(R.drawable.user_placeholder).into(holder.circleimageView);
            } else {
                Picasso.get().load(HttpUrls.URL_IMAGE_LOAD + feedbackModel.getPatientId()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).fit().placeholder(R.drawable.user_placeholder).into(holder.circleimageView);
            }
        } catch (Exception e) {
            // A failure here leaves the card with the text already set above.
            e.toString();
        }
    }

    @Override
    public int getItemCount() {
        return feedbackModelsArrayList.size();
    }

    /**
     * Turns a zone-less timestamp whose time part is T14:07:09 into weekday, day, short month and
     * year, two spaces, then an unpadded 12-hour time with a colon before the marker, giving
     * 2:07:PM. Text after the seconds is ignored, and null is returned when parsing fails.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
        String outputPattern = "EEE, dd MMM yyyy  h:mm:aa";
        // Locale.ENGLISH keeps day names, month names and AM/PM in English whatever the device
        // language; both formats use the default time zone, so the time is not shifted.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
        Date date = null;
        String str = null;
        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView_name, textView_feed, textView_date;
        ImageView circleimageView;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(R.id.textView_name);
            textView_feed = itemView.findViewById(R.id.textView_feed);
            textView_date = itemView.findViewById(R.id.textView_date);
            circleimageView = itemView.findViewById(R.id.circleimageView);
        }
    }
}
