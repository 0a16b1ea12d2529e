package com.ellenor.mayan.patient.ui.home.myviewpager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter that builds its pages like a list adapter: getView gets a page removed earlier
 * of the same view type to reuse, or null. The pager has one page per item.
 */
public abstract class InfinitePagerAdapter extends PagerAdapter {

    /**
     * Pages taken out by destroyItem, one list per view type; instantiateItem reuses the last one
     * added.
     */
    private final SparseArray<List<View>> recycledViews = new SparseArray<>();

    public InfinitePagerAdapter() {
        super();
    }

    /** The page for the item, filled into convertView when one is given. */
    public abstract View getView(int position, View convertView, ViewGroup container);

    public abstract int getItemCount();

    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        List<View> views = recycledViews.get(viewType);
        // Takes the most recently removed page of this type; with none kept, getView gets null and
        // must build a new page.
        View convertView = views == null || views.isEmpty() ? null : views.remove(views.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The type is looked up again by position, so getItemViewType must give a position the
        // same type on removal as on creation, or the page lands in the wrong list.
        int viewType = getItemViewType(position);
        if (recycledViews.get(viewType) == null) {
            recycledViews.put(viewType, new ArrayList<View>());
        }
        recycledViews.get(viewType).add(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
