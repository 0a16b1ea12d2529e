/*
 * Binds a RecyclerView of healers: each row shows the healer's name, therapy name, years of
 * experience and a photo loaded by Picasso. A tap on the row opens AboutDoctorActivity with the
 * healer's id under the healer_id extra. Which image host is used depends on a boolean in the dump
 * shared preferences, read again on every bind. The list passed to the constructor is stored as
 * given and indexed by position, so the owner must notify the adapter after changing it.
 */
package com.ellenor.mayan.patient.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.AboutDoctorActivity;
import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.common.util.Preferences;
import com.ellenor.mayan.patient.ui.home.model.HealersModel;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TopHealersAdapter extends RecyclerView.Adapter<TopHealersAdapter.ProductViewHolder> {


    private List<HealersModel> healersModelList;
    private Activity activity;

    //getting the context and product list with constructor
    public TopHealersAdapter(Activity activity, List<HealersModel> healersModelList) {
        this.activity = activity;
        this.healersModelList = healersModelList;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflate views to obtain an entire product row
        View productView = inflater.inflate(R.layout.tophealers_product_item, null);

        // Return a new holder instance
        ProductViewHolder viewHolder = new ProductViewHolder(productView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        final HealersModel healersModel = healersModelList.get(position);

        //binding the data with the viewholder views
        holder.textViewTitle.setText(healersModel.getHealerName());

        // A null therapy name or experience leaves that view's text as it was; experience gets a
        // suffix, e.g. "5" becomes "5 yrs Exp".
        if(healersModel.getTherapyName()!=null) {
            holder.textView_therapyName.setText(healersModel.getTherapyName());
        }
        if(healersModel.getExperience()!=null){
            String experience = healersModel.getExperience()+" yrs Exp";
            holder.textView_Experience.setText(experience);
        }

        holder.layout_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent aboutDoctorIntent = new Intent(view.getContext(), AboutDoctorActivity.class);
                aboutDoctorIntent.putExtra("healer_id",healersModel.getHealerId());
                view.getContext().startActivity(aboutDoctorIntent);
            }
        });

        try {

            // dump_flag defaults to false when unset, which selects URL_IMAGE_LOAD; when true, the
            // photo comes from URL_HOST_IMAGE_LOAD. In both cases the healer id is appended and
            // both caches are bypassed, so every bind fetches the photo again while the
            // placeholder shows.
            SharedPreferences sharedPreferences = activity.getSharedPreferences(Preferences.DUMP_SHARED_PREFERENCE, Context.MODE_PRIVATE);
            boolean dump_flag = sharedPreferences.getBoolean(Preferences.DUMP_IMAGE_FETCH_FROM_MASTER_PREF, false);

            if (dump_flag) {
                Picasso.get()
                        .load(HttpUrls.URL_HOST_IMAGE_LOAD + healersModel.getHealerId())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(holder.imageView);
            } else {
                Picasso.get()
                        .load(HttpUrls.URL_IMAGE_LOAD + healersModel.getHealerId())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.user_placeholder)
                        .into(holder.imageView);
            }

        } catch (Exception e) {
            // Any exception here is swallowed, so the row still binds without a new image request.
            e.toString();
        }

    }




    @Override
    public int getItemCount() {
        return healersModelList.size();
    }


    /**
     * Holds the row's child views, each found once when the row is inflated.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView textViewTitle, textView_therapyName, textView_Experience;
        ImageView imageView;
        LinearLayout layout_category;


        public ProductViewHolder(View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textView_therapyName = (TextView) itemView.findViewById(R.id.textView_therapyName);
            textView_Experience = (TextView) itemView.findViewById(R.id.textView_Experience);
            imageView = (ImageView) itemView.findViewById(R.id.imageView_ailment);
            layout_category = (LinearLayout) itemView.findViewById(R.id.layout_category);

        }

    }
}
