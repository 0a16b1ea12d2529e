/*
 * Shows session packages as rows giving the session count and, when a free-session count is
 * present, a pay-and-free price line computed from the per-session amount. Tapping a row passes
 * the package's id, session count, description, free-session count and amount to the apply
 * listener. All counts and the amount arrive as strings and are parsed as integers during binding.
 */
package com.ellenor.mayan.patient.ui.starthealing.fragments;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.interfaces.MultiSessionApplyListener;

import java.util.ArrayList;

public class MultiSessionAdapter extends RecyclerView.Adapter<MultiSessionAdapter.ProductViewHolder> {

    private Activity activity;
    ArrayList<Appoint_Fragment.Sessions> sessionsModelArrayList;
    MultiSessionApplyListener recyclerItemClickListener;

    public MultiSessionAdapter(
            Activity activity,
            MultiSessionApplyListener recyclerItemClickListener,
            ArrayList<Appoint_Fragment.Sessions> sessionsModelArrayList) {
        this.activity = activity;
        this.recyclerItemClickListener = recyclerItemClickListener;
        this.sessionsModelArrayList = sessionsModelArrayList;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.activity_discount, parent, false);
        return new ProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final Appoint_Fragment.Sessions sessions = sessionsModelArrayList.get(position);
        // Rate text and coupon visibility are reset before any branch because holders are
        // recycled, and a row without session data would otherwise show an earlier package's
        // price.
        holder.textView_rate.setText("");
        holder.textView_coupon.setVisibility(View.GONE);
        if(sessions.noOfSessions != null){
            if(sessions.noOfSessions.equals("1"))
                holder.textView_discount_session.setText(sessions.noOfSessions + " Session");
            else
                holder.textView_discount_session.setText(sessions.noOfSessions + " Sessions");

            // noOfSessions is already known to be non-null here. noOfFreeSessions and amount must
            // parse as integers, or Integer.parseInt throws NumberFormatException.
            if(sessions.noOfFreeSessions != null && !sessions.noOfSessions.equals("") && !sessions.noOfFreeSessions.equals("")){
                int totalSession = Integer.parseInt(sessions.noOfSessions);
                int freeSession = Integer.parseInt(sessions.noOfFreeSessions);
                int paySession = totalSession - freeSession;
                int sessionRate = Integer.parseInt(sessions.amount);
                int priceForFreeSession = sessionRate * freeSession;
                // Example: 5 sessions, 1 free, amount 100 gives paySession 4, priceForFreeSession
                // 100 and priceForPayableSession 500 - 100 = 400, shown as "Pay for 4 sessions
                // Rs.400 and get 1 session(s) free Rs.100".
                int priceForPayableSession = sessionRate * totalSession - priceForFreeSession;

                // Only multi-session packages mention free sessions and show the coupon label; a
                // single-session package shows just the payable part.
                if(totalSession > 1){
                    String rate = "Pay for " + paySession + " sessions Rs."+ priceForPayableSession +" and get " + sessions.noOfFreeSessions + " session(s) free Rs."+ priceForFreeSession;
                    holder.textView_rate.setText(rate);
                    holder.textView_coupon.setVisibility(View.VISIBLE);
                }else{
                    String rate = "Pay for " + paySession + " sessions Rs."+ priceForPayableSession;
                    holder.textView_rate.setText(rate);
                    holder.textView_coupon.setVisibility(View.GONE);
                }
            }
        }

        // The listener is set on every bind, so a recycled holder always reports the package now
        // at its position.
        holder.linearLayout_addFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerItemClickListener.onApplyListener(sessions.packageId, sessions.noOfSessions, sessions.packageDesc, sessions.noOfFreeSessions, sessions.amount);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sessionsModelArrayList.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView textView_discount_session, textView_rate, textView_coupon;
        ImageView imageView;
        LinearLayout linearLayout_addFeedback;

        public ProductViewHolder(View itemView) {
            super(itemView);
            textView_discount_session = itemView.findViewById(R.id.textView_discount_session);
            textView_rate = itemView.findViewById(R.id.textView_rate);
            textView_coupon = itemView.findViewById(R.id.textView_coupon);
            imageView = itemView.findViewById(R.id.imageView_ailment);
            linearLayout_addFeedback = itemView.findViewById(R.id.linearLayout_addFeedback);
        }
    }
}
