/*
 * Shows a list of ailments, one row each, with the ailment's name and an icon that Picasso loads
 * from HttpUrls.BASE_URL plus the icon path. Tapping a row's layout_category passes that ailment's
 * ID and name to the RecyclerItemClickListener given by the caller. The constructor keeps the list
 * reference it is given, so the item count and bound rows follow that list.
 */
package com.ellenor.mayan.patient.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.patient.ui.home.model.AilmentsModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AilmentsAdapter extends RecyclerView.Adapter<AilmentsAdapter.ProductViewHolder>{

    /**
     * Used only as the context for LayoutInflater in onCreateViewHolder.
     */
    private Activity activity;
    private List<com.ellenor.mayan.patient.ui.home.model.AilmentsModel> ailmentsModelList;
    private RecyclerItemClickListener recyclerItemClickListenerAliments;

    public AilmentsAdapter(Activity activity,
            RecyclerItemClickListener recyclerItemClickListenerAliments,List<AilmentsModel> ailmentsModelList) {
        this.activity = activity;
        this.ailmentsModelList = ailmentsModelList;
        this.recyclerItemClickListenerAliments = recyclerItemClickListenerAliments;
    }




    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With a null parent, the layout parameters on the XML root are not applied, and
        // RecyclerView assigns default layout params to the row.
        View view = inflater.inflate(R.layout.ailments_product_item, null);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // position is below ailmentsModelList.size(), the count that getItemCount reports.
        AilmentsModel ailmentsModel = ailmentsModelList.get(position);
        holder.textViewTitle.setText(ailmentsModel.getAilmentName());
        // Each bind sets a new listener that replaces the one from the row's previous use; it
        // captures this model, so a tap reports the item bound last.
        holder.layout_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recyclerItemClickListenerAliments.onRecyclerViewItemClick(ailmentsModel.getAilmentID(),ailmentsModel.getAilmentName());
            }
        });
        // An empty icon skips the load, and getIcon() must not be null. When the load is skipped,
        // any pending load is cancelled and the previous row's image is cleared.
        if (!ailmentsModel.getIcon().equals("")){
            // fit() scales the image to the ImageView's measured size and waits to load until the
            // view has been laid out.
            Picasso.get()
                    .load(HttpUrls.BASE_URL+ ailmentsModel.getIcon())
                    .fit()
                    .into(holder.imageView);
        } else {
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return ailmentsModelList.size();
    }


    /**
     * Both overrides return the base defaults: RecyclerView.NO_ID here, and view type 0 for every
     * row below.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Looks up, by ID in ailments_product_item, the three views that onBindViewHolder uses.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder{

        TextView textViewShortDesc, textViewRating, textViewTitle, textViewPrice, textViewComingSoon;
        ImageView imageView,imageViewRibbon;
        LinearLayout layout_category;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            imageView = itemView.findViewById(R.id.imageView_ailment);
            layout_category = itemView.findViewById(R.id.layout_category);

        }
    }


}
