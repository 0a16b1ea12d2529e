/*
 * Shows the ailment list as rows with a name and an icon. The row whose name equals the stored
 * selection gets the selected background, white text and the highlighted icon. A row tap reports
 * the row's name and video link to the listener, which is the activity. The activity then calls
 * updateAdapter and notifyDataSetChanged, so rebinding moves the highlight. Icons are loaded with
 * Picasso from paths appended to the base URL.
 */
package com.ellenor.mayan.patient.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AilmmentsDetailAdapter extends RecyclerView.Adapter<AilmmentsDetailAdapter.ProductViewHolder> {
    private List<AilmentsDetailModel> ailmentsDetailModelList;
    private Activity activity;
    private RecyclerItemClickListener recyclerItemClickListener;
   /**
    * The selected name, compared with each row's name through equals, so a match must be exact,
    * including case. It is set from the intent at construction and later by updateAdapter.
    */
   private String ailmentName ;

    public AilmmentsDetailAdapter(List<AilmentsDetailModel> ailmentsDetailModelList, Activity activity, RecyclerItemClickListener recyclerItemClickListener, String ailmentName) {
        this.ailmentsDetailModelList = ailmentsDetailModelList;
        this.activity = activity;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.ailmentName = ailmentName;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity)
                .inflate(R.layout.ailments_product_items, null);
        return new ProductViewHolder(v);

    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        final AilmentsDetailModel ailmentsDetailModel = ailmentsDetailModelList.get(position);

        holder.textViewTitle.setText(ailmentsDetailModel.getAilmentName());

        // Each listener captures this position's model, so rebinding a recycled holder replaces
        // the listener with one for its new row.
        holder.layout_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes (name, videoLink); the activity looks up the about text by the name.
                recyclerItemClickListener.onRecyclerViewItemClick(ailmentsDetailModel.getAilmentName(), ailmentsDetailModel.getVideoLink());
            }
        });

        // A null or empty selection means no row is highlighted, and every row uses the normal
        // style and icon. The icon is cleared first, so a missing icon shows none.
        Picasso.get().cancelRequest(holder.imageView);
        // Cancelling before clearing stops a request started for this holder's earlier row from
        // landing in it after the holder is recycled.
        holder.imageView.setImageDrawable(null);
        if (ailmentName != null && !ailmentName.equals("")){
            if (ailmentName.equals(ailmentsDetailModel.getAilmentName())){
                // Background, text colour and icon are all set on every bind, because a recycled
                // holder may still carry another row's selected or normal look.
                holder.relativeLayout_ailment.setBackground(activity.getResources().getDrawable(R.drawable.item_bg_ailments_selected));
                holder.textViewTitle.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                // An item whose JSON lacked "iconHighlighted" loads no highlighted icon
                // when it is the selected row.
                if (ailmentsDetailModel.getIconHighlighted() != null && !ailmentsDetailModel.getIconHighlighted().equals("")){
                    String value = ailmentsDetailModel.getIconHighlighted();
                    // The stored value is a path appended to BASE_URL, and fit() scales the image
                    // to the view's size.
                    Picasso.get()
                            .load(HttpUrls.BASE_URL+value)
                            .fit()
                            .into(holder.imageView);
                }
            }else {
                holder.relativeLayout_ailment.setBackground(activity.getResources().getDrawable(R.drawable.item_bg_ailments));
                holder.textViewTitle.setTextColor(activity.getResources().getColor(R.color.text_purple));
                // An item whose JSON lacked "icon" loads no icon.
                if (ailmentsDetailModel.getIcon() != null && !ailmentsDetailModel.getIcon().equals("")){
                    String value = ailmentsDetailModel.getIcon();
                    Picasso.get()
                            .load(HttpUrls.BASE_URL+value)
                            .fit()
                            .into(holder.imageView);
                }
            }
        }else{
            // With no selection, every row gets the same normal style as an unselected row above.
            holder.relativeLayout_ailment.setBackground(activity.getResources().getDrawable(R.drawable.item_bg_ailments));
            holder.textViewTitle.setTextColor(activity.getResources().getColor(R.color.text_purple));
            if (ailmentsDetailModel.getIcon() != null && !ailmentsDetailModel.getIcon().equals("")){
                String value = ailmentsDetailModel.getIcon();
                Picasso.get()
                        .load(HttpUrls.BASE_URL+value)
                        .fit()
                        .into(holder.imageView);
            }
        }


    }

    @Override
    public int getItemCount() {
        return ailmentsDetailModelList.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView textViewTitle, textViewShortDesc,
                textViewRating, textViewPrice, textViewComingSoon;
        ImageView imageViewRibbon,imageView;
        LinearLayout layout_category;
        RelativeLayout relativeLayout_ailment;

        public ProductViewHolder(View v) {
            super(v);

            textViewTitle = (TextView) v.findViewById(R.id.textViewTitle);
            imageView = (ImageView) v.findViewById(R.id.imageView_ailment);
            layout_category = (LinearLayout)v.findViewById(R.id.layout_category);
            relativeLayout_ailment = (RelativeLayout)v.findViewById(R.id.relativeLayout_ailment);

        }

    }

    /**
     * Stores the given string as the selected name. The tap handler passes the tapped ailment's
     * name here, and the rows compare it against their names. This alone rebinds nothing, so the
     * caller must call notifyDataSetChanged afterwards.
     */
    public void updateAdapter(String ailmentId){
        ailmentName = ailmentId;
    }
}
