/*
 * Binds a list of WalletModel entries to payment cards in a RecyclerView, showing the user name,
 * the transaction timestamp and the amount with a rupee sign. The adapter keeps the list it was
 * given, and the item count follows that list's size.
 */
package com.ellenor.mayan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class HealerWalletAdapter extends RecyclerView.Adapter<HealerWalletAdapter.MyViewHolder> {

    Context context;
    ArrayList<WalletModel> WalletModelsArrayList;

    public HealerWalletAdapter(Context Context, ArrayList<WalletModel> WalletModelsArrayList){
        this.context = Context;
        this.WalletModelsArrayList = WalletModelsArrayList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.payment_card_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position indexes the list directly, so the list and the adapter's notifications must
        // stay in step.
        WalletModel walletModel = WalletModelsArrayList.get(position);

        holder.textView_description.setText(walletModel.getUserName());
        holder.textView_timeStamp.setText(walletModel.getTxnTimeStamp());
        holder.textView_details.setText("\u20b9"+walletModel.getAmount());

    }

    @Override
    public int getItemCount() {
        return WalletModelsArrayList.size();
    }

    /**
     * Holds the three TextViews of one card, so binding does not have to look them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView_description, textView_timeStamp,textView_details;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView_description = itemView.findViewById(R.id.textView_description);
            textView_timeStamp = itemView.findViewById(R.id.textView_timeStamp);
            textView_details = itemView.findViewById(R.id.textView_details);


        }

    }

}
