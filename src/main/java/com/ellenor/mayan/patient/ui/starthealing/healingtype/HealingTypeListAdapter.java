/*
 * Binds therapy rows to a RecyclerView. The row whose id matches selectedId gets the selected
 * background, white text and highlighted icon. Every other row gets the plain background, a purple
 * title and the exercise label's original colours. Icons load through Picasso from the base URL
 * plus each therapy's icon path. A tap repaints that row at once and passes the therapy id and
 * name to the click listener; the caller then swaps the selection or the list through
 * updateAdapter or refreshAdapter and must call notifyDataSetChanged itself.
 */
package com.ellenor.mayan.patient.ui.starthealing.healingtype;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.RecyclerItemClickListener;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HealingTypeListAdapter extends RecyclerView.Adapter<HealingTypeListAdapter.ProductViewHolder> {

    private List<TherapiesModel> therapiesModelList;
    private Activity activity;
    private String selectedId;
    private RecyclerItemClickListener recyclerItemClickListener;

    public HealingTypeListAdapter(Activity activity, RecyclerItemClickListener recyclerItemClickListener, List<TherapiesModel> therapiesModelList, String selectedId) {
        this.activity = activity;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.therapiesModelList = therapiesModelList;
        this.selectedId = selectedId;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.healing_types_list_product_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        final TherapiesModel therapiesModel = therapiesModelList.get(position);
        holder.textViewTitle.setText(therapiesModel.getTherapyName());

        // highlight the tapped row and report the selection
        holder.relativeLayout_ailment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the tapped row is repainted here; every other row keeps its look until the
                // caller rebinds.
                holder.relativeLayout_ailment.setBackground(activity.getResources().getDrawable(R.drawable.item_bg_ailments_selected));
                holder.textView_exercise.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                holder.textViewTitle.setTextColor(activity.getResources().getColor(R.color.colorWhite));

                Picasso.get().load(HttpUrls.BASE_URL + therapiesModel.getIconHighlighted()).fit().into(holder.imageView);

                recyclerItemClickListener.onRecyclerViewItemClick(therapiesModel.getTherapyId(), therapiesModel.getTherapyName());
            }
        });

        // A null or empty selectedId means nothing is chosen, so every row takes the plain look in
        // the outer else.
        if (selectedId != null && !selectedId.equals("")) {
            if (selectedId.equals(therapiesModel.getTherapyId())) {
                holder.relativeLayout_ailment.setBackground(activity.getResources().getDrawable(R.drawable.item_bg_ailments_selected));
                holder.textViewTitle.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                holder.textView_exercise.setTextColor(activity.getResources().getColor(R.color.colorWhite));

                // An empty icon path skips the load, leaving whatever image the view already
                // shows.
                if (!therapiesModel.getIconHighlighted().equals("")) {
                    Picasso.get().load(HttpUrls.BASE_URL + therapiesModel.getIconHighlighted()).fit().into(holder.imageView);
                }
            } else {
                holder.relativeLayout_ailment.setBackground(activity.getResources().getDrawable(R.drawable.item_bg_ailments));
                holder.textViewTitle.setTextColor(activity.getResources().getColor(R.color.text_purple));
                holder.textView_exercise.setTextColor(holder.exerciseTextColors);

                if (!therapiesModel.getIcon().equals("")) {
                    Picasso.get().load(HttpUrls.BASE_URL + therapiesModel.getIcon()).fit().into(holder.imageView);
                }
            }
        } else {
            holder.relativeLayout_ailment.setBackground(activity.getResources().getDrawable(R.drawable.item_bg_ailments));
            holder.textViewTitle.setTextColor(activity.getResources().getColor(R.color.text_purple));
            holder.textView_exercise.setTextColor(holder.exerciseTextColors);

            if (!therapiesModel.getIcon().equals("")) {
                Picasso.get().load(HttpUrls.BASE_URL + therapiesModel.getIcon()).fit().into(holder.imageView);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }


    @Override
    public int getItemCount() {
        return therapiesModelList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView textViewTitle, textView_exercise;
        ImageView imageView;
        RelativeLayout relativeLayout_ailment;
        ColorStateList exerciseTextColors;

        public ProductViewHolder(View itemView) {
            super(itemView);

            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textView_exercise = itemView.findViewById(R.id.textView_exercise);
            // Captured when the holder is created, before any bind recolours the label, so
            // unselected rows can restore the layout's own colour state list.
            exerciseTextColors = textView_exercise.getTextColors();
            imageView = itemView.findViewById(R.id.imageView_ailment);
            relativeLayout_ailment = itemView.findViewById(R.id.relativeLayout_ailment);
        }
    }

    /**
     * Only stores the id; nothing is repainted until notifyDataSetChanged runs.
     */
    public void updateAdapter(String selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Keeps the given list by reference, so the next rebind shows whatever that list then holds.
     */
    public void refreshAdapter(List<TherapiesModel> therapiesModelList) {
        this.therapiesModelList = therapiesModelList;
    }
}
