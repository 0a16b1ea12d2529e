/*
 * Binds ailment models to list rows. A row is styled as selected when its id equals ailmentId, and
 * all other rows get the normal style; icons load through Picasso from BASE_URL plus each model's
 * relative path. The fragment swaps the data with refreshAdapter and the selection with
 * updateAdapter, and it must call notifyDataSetChanged afterwards, because neither method does.
 * Tapping a row paints it selected at once and forwards its id and name to the click listener.
 */
package com.ellenor.mayan.patient.ui.starthealing.ailments;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.patient.ui.home.model.AilmentsModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AilmentsListAdapter extends RecyclerView.Adapter<AilmentsListAdapter.ProductViewHolder> {

    private List<AilmentsModel> ailmentsModelList;
    private Activity activity;
    private RecyclerItemClickListener recyclerItemClickListener;
    /**
     * Id of the highlighted ailment; null or empty means no row is highlighted.
     */
    private String ailmentId;

    public AilmentsListAdapter(Activity activity,RecyclerItemClickListener recyclerItemClickListener,List<AilmentsModel> ailmentsModelList,String ailmentId) {
        this.activity = activity;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.ailmentsModelList = ailmentsModelList;
        this.ailmentId = ailmentId;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.ailments_list_product_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductViewHolder holder, int position) {
        // The model is captured as final so the click listener reports the ailment bound at this
        // moment.
        final AilmentsModel ailmentsModel = ailmentsModelList.get(position);
        holder.textViewTitle.setText(ailmentsModel.getAilmentName());

        holder.relativeLayout_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row changes here, so a previously selected row keeps its
                // highlight until the fragment calls updateAdapter and notifyDataSetChanged.
                holder.relativeLayout_ailment.setBackground(activity.getResources().getDrawable(R.drawable.item_bg_ailments_selected));
                holder.textView_exercise.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                holder.textViewTitle.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                Picasso.get().load(HttpUrls.BASE_URL +ailmentsModel.getIconHighlighted()).fit().into(holder.imageView);
                recyclerItemClickListener.onRecyclerViewItemClick(ailmentsModel.getAilmentID(), ailmentsModel.getAilmentName());
            }
        });

        // Every branch sets background and both text colours, because holders can be rebound and
        // would otherwise keep the previous row's styling.
        if (ailmentId != null && !ailmentId.equals("")) {
            if (ailmentId.equals(ailmentsModel.getAilmentID())) {
                holder.relativeLayout_ailment.setBackground(activity.getResources().getDrawable(R.drawable.item_bg_ailments_selected));
                holder.textViewTitle.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                holder.textView_exercise.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                // An empty icon path skips the Picasso load, so the image view keeps whatever it
                // already showed.
                if(!ailmentsModel.getIconHighlighted().equals("")){
                    Picasso.get().load(HttpUrls.BASE_URL +ailmentsModel.getIconHighlighted()).fit().into(holder.imageView);
                }
            } else {
                holder.relativeLayout_ailment.setBackground(activity.getResources().getDrawable(R.drawable.item_bg_ailments));
                holder.textViewTitle.setTextColor(activity.getResources().getColor(R.color.text_purple));
                // Restores the colour state list read from the layout when the holder was created,
                // rather than a single fixed colour.
                holder.textView_exercise.setTextColor(holder.exerciseTextColors);
                if(!ailmentsModel.getIcon().equals("")){
                    Picasso.get().load(HttpUrls.BASE_URL +ailmentsModel.getIcon()).fit().into(holder.imageView);
                }
            }
        } else {
            holder.relativeLayout_ailment.setBackground(activity.getResources().getDrawable(R.drawable.item_bg_ailments));
            holder.textViewTitle.setTextColor(activity.getResources().getColor(R.color.text_purple));
            holder.textView_exercise.setTextColor(holder.exerciseTextColors);
            if(!ailmentsModel.getIcon().equals("")){
                Picasso.get().load(HttpUrls.BASE_URL +ailmentsModel.getIcon()).fit().into(holder.imageView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return ailmentsModelList.size();
    }

    /**
     * Only stores the id; row styling changes on the next bind.
     */
    public void updateAdapter(String ailmentId)
    {
        this.ailmentId = ailmentId;
    }

    /**
     * Keeps a reference to the given list rather than a copy, so the fragment's full list and
     * filtered lists are shared with the adapter.
     */
    public void refreshAdapter(List<AilmentsModel> ailmentsModelList){
        this.ailmentsModelList = ailmentsModelList;
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView textViewTitle;
        TextView textView_exercise;
        ImageView imageView;
        RelativeLayout relativeLayout_ailment;
        /**
         * Original colours of the exercise label, saved before any bind can overwrite them, so
         * unselected rows can be reset.
         */
        ColorStateList exerciseTextColors;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textView_exercise = itemView.findViewById(R.id.textView_exercise);
            exerciseTextColors = textView_exercise.getTextColors();
            imageView = itemView.findViewById(R.id.imageView_ailment);
            relativeLayout_ailment = itemView.findViewById(R.id.relativeLayout_ailment);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a position rather than a particular ailment.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position counts as its own view type, so RecyclerView only reuses a holder for the
        // same position it was created for.
        return position;
    }
}
