/*
 * Supplies banner pages for an InfinitePagerAdapter from a list of CouponsModel. Each page shows
 * one image that Picasso loads from BASE_URL plus the model's getBase64Image value. setDataList
 * must be called with a non-empty list before any page or count is requested, since mList starts
 * null.
 */
package com.ellenor.mayan.patient.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellenor.mayan.R;
import com.ellenor.mayan.common.util.HttpUrls;
import com.ellenor.mayan.patient.ui.home.model.CouponsModel;
import com.ellenor.mayan.patient.ui.home.myviewpager.InfinitePagerAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BannerPagerAdapter extends InfinitePagerAdapter {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private ArrayList<CouponsModel> mList;

    public void setDataList(ArrayList<CouponsModel> list) {
        // Null and empty lists are rejected so that getItemCount and getView always have an item;
        // an accepted list replaces the old one and triggers notifyDataSetChanged.
        if (list == null || list.size() == 0) {
            throw new IllegalArgumentException("list can not be null or has an empty size");
        }
        mList = list;
        notifyDataSetChanged();
    }

    public BannerPagerAdapter(Context context) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        // Recycled views already carry their ViewHolder as a tag, so only new views are inflated
        // and looked up.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.adapter, container, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        CouponsModel data = mList.get(position);
        holder.position = position;

        Picasso.get().load(HttpUrls.BASE_URL + data.getBase64Image()).fit().into(holder.banner_image);

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private static class ViewHolder {
        public int position;
        ImageView banner_image;

        public ViewHolder(View itemView) {
            banner_image = (ImageView) itemView.findViewById(R.id.banner_image);

        }

    }
}
