/*
 * Binds a list of TherapiesModel items to rows that show a therapy name and a thumbnail loaded
 * from a path under the base URL. A row tap sends the listener the therapy's video URL first and
 * its name second. Two static helpers turn a YouTube link into a video id, and then into a
 * thumbnail image URL; the binding code here does not call them.
 */
package com.ellenor.mayan.patient.video;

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

public class TherapiesAdapter_Detail extends RecyclerView.Adapter<TherapiesAdapter_Detail.ProductViewHolder> {
    private List<TherapiesModel> therapiesModelList;
    private Activity activity;
    RecyclerItemClickListener recyclerItemClickListener;
    String videoName;

    /**
     * videoName is stored here, and refreshAdapter replaces it later.
     */
    public TherapiesAdapter_Detail(Activity activity, RecyclerItemClickListener recyclerItemClickListener, List<TherapiesModel> therapiesModelList,String videoName) {
        this.activity = activity;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.therapiesModelList = therapiesModelList;
        this.videoName = videoName;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity)
                .inflate(R.layout.home_therapies_adapter_item2, null);
        return new ProductViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final TherapiesModel therapiesModel = therapiesModelList.get(position);

        holder.textViewTitle.setText(therapiesModel.getTherapyName());


        // Thumbnails are loaded as relative paths under the base URL. When the value is null or
        // empty, the view shows none.
        Picasso.get().cancelRequest(holder.imageView);
        // Cancelling and clearing before the load stops a recycled holder from keeping, or later
        // receiving, the earlier therapy's thumbnail.
        holder.imageView.setImageDrawable(null);
        if (therapiesModel.getBase64thumbNail() != null && !therapiesModel.getBase64thumbNail().equals("")){
            String value = therapiesModel.getBase64thumbNail();
            Picasso.get()
                    .load(HttpUrls.BASE_URL+value)
                    .into(holder.imageView);
        }

        holder.layout_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments go in the order (video URL, name), the reverse of the order the
                // ailment adapter uses with the same interface.
                recyclerItemClickListener.onRecyclerViewItemClick(therapiesModel.getTherapyVideoUrl(), therapiesModel.getTherapyName());
            }
        });



    }

    @Override
    public int getItemCount() {
        return therapiesModelList.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView textViewTitle, textViewShortDesc,
                textViewRating, textViewPrice, textViewComingSoon;
        ImageView imageViewRibbon,imageView;
        LinearLayout layout_category;

        public ProductViewHolder(View v) {
            super(v);

            textViewTitle = (TextView) v.findViewById(R.id.textViewTitle);
            layout_category = (LinearLayout)v.findViewById(R.id.layout_category);

            imageView = (ImageView) v.findViewById(R.id.imageView_ailment);
        }

    }

    public static String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        return "http://img.youtube.com/vi/" + getYoutubeVideoIdFromUrl(videoUrl) + "/0.jpg";
    }

    /*
     * Extract youtube video id from youtube video url
     * Possible types of urls: http://youtu.be/L6BoA_dcSGw
     * http://youtu.be/L6BoA_dcSGw&feature=gdyt
     * http://www.youtube.com/watch?v=L6BoA_dcSGw&feature=youtu.be
     * */
    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        inUrl = inUrl.replace("&feature=youtu.be", "");//We remove some part of url here, so we can deal with only three types
        // The test ignores case, but the substring is cut from the unchanged link, so the id keeps
        // its case.
        if (inUrl.toLowerCase().contains("youtu.be")) {
            return inUrl.substring(inUrl.lastIndexOf("/") + 1);
        }
        // An embed link returns the text after its last slash, so ".../embed/L6BoA_dcSGw" gives
        // "L6BoA_dcSGw". Only links that contain neither "youtu.be" nor "embed" reach the regex
        // below.
        if (inUrl.toLowerCase().contains("embed")) {
            return inUrl.substring(inUrl.lastIndexOf("/") + 1);
        }
        // Takes the characters after "watch?v=" or "/videos/" up to the first '#', '&' or '?', so
        // ".../watch?v=L6BoA_dcSGw&t=5" gives "L6BoA_dcSGw". When nothing matches, the method
        // returns null.
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    /**
     * Replaces the stored name without telling the RecyclerView that anything changed.
     */
    public void refreshAdapter(String videoName){
        this.videoName = videoName;
    }
}
