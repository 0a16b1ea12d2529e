/*
 * Binds a RecyclerView of therapies: each row shows the therapy name and, when a path is set, a
 * thumbnail that Picasso loads from BASE_URL plus that path. A tap on the row passes the therapy's
 * video URL and name to the RecyclerItemClickListener given to the constructor, which leaves
 * navigation to the caller. Two static helpers get a YouTube video id from several URL forms and
 * build the matching thumbnail address from it.
 */
package com.ellenor.mayan.patient.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TherapiesAdapter extends RecyclerView.Adapter<TherapiesAdapter.ProductViewHolder> {


    private List<TherapiesModel> therapiesModelList;
    private Activity activity;
    RecyclerItemClickListener recyclerItemClickListener;

    //getting the context and product list with constructor
    public TherapiesAdapter(Activity activity, RecyclerItemClickListener recyclerItemClickListener, List<TherapiesModel> therapiesModelList) {
        this.activity = activity;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.therapiesModelList = therapiesModelList;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflate views to obtain an entire product row
        View productView = inflater.inflate(R.layout.home_therapies_adapter_item, null);

        // Return a new holder instance
        ProductViewHolder viewHolder = new ProductViewHolder(productView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        final TherapiesModel therapiesModel = therapiesModelList.get(position);

        //binding the data with the viewholder views
        holder.textViewTitle.setText(therapiesModel.getTherapyName());

        // The image is only loaded when a thumbnail path exists. Otherwise the row shows none.
        Picasso.get().cancelRequest(holder.imageView);
        holder.imageView.setImageDrawable(null);
        if (therapiesModel.getBase64thumbNail() != null && !therapiesModel.getBase64thumbNail().equals("")){
            String youtubeUrl = therapiesModel.getBase64thumbNail();
            Picasso.get().load(HttpUrls.BASE_URL+therapiesModel.getBase64thumbNail()).into(holder.imageView);
       }

        // The listener captures this position's model, so the callback receives the values that
        // were bound to the row.
        holder.layout_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerItemClickListener.onRecyclerViewItemClick(therapiesModel.getTherapyVideoUrl(), therapiesModel.getTherapyName());
            }
        });

    }





    @Override
    public int getItemCount() {
        return therapiesModelList.size();
    }


    class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView textViewTitle, textViewShortDesc, textViewRating, textViewPrice, textViewComingSoon;
        ImageView imageView, imageViewRibbon;
        LinearLayout layout_category;


        public ProductViewHolder(View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            layout_category = (LinearLayout) itemView.findViewById(R.id.layout_category);
            imageView = (ImageView) itemView.findViewById(R.id.imageView_ailment);

        }

    }

    public static String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        return "http://img.youtube.com/vi/" + getYoutubeVideoIdFromUrl(videoUrl) + "/0.jpg";
    }

    /**
     * Strips a trailing "&feature=youtu.be" first; a short youtu.be link, tested ignoring case,
     * returns everything after its last slash. Otherwise the lookbehind regex takes the text after
     * "watch?v=", "/videos/" or "embed/" up to the first "#", "&" or "?", e.g.
     * "...watch?v=abc123&t=5" gives "abc123". Null is returned when none of these markers is
     * found.
     */
    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        inUrl = inUrl.replace("&feature=youtu.be", "");
        if (inUrl.toLowerCase().contains("youtu.be")) {
            return inUrl.substring(inUrl.lastIndexOf("/") + 1);
        }
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        if(matcher.find()){
            return matcher.group();
        }
        return null;
    }
}
