package com.ellenor.mayan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenor.mayan.patient.healerfilter.FilterSelectListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Single-choice gender list. A box is checked only when its label equals the gender field, so at
 * most one row is checked per bind, and the map's "selected" entry has no effect on the display.
 */
public class FilterGenderAdapter extends RecyclerView.Adapter<FilterGenderAdapter.MyViewHolder> {
    Context context;
    ArrayList<HashMap<String, String>> arrayList;
    FilterSelectListener certificationSelectListener;
    String gender;
    public FilterGenderAdapter(Context context, ArrayList<HashMap<String, String>> arrayList, FilterSelectListener certificationSelectListener, String gender) {
        this.context = context;
        this.arrayList = arrayList;
        this.certificationSelectListener = certificationSelectListener;
        this.gender = gender;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is shared with the language filter, which is why the label id is
        // textView_language_filter.
        View view = LayoutInflater.from(context).inflate(R.layout.filter_language_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HashMap<String, String> hashMap = arrayList.get(position);
        String certification = hashMap.get("certification");
        String selected = hashMap.get("selected");
        // Without this, unchecking a row that was checked would report the change to the row's
        // listener from the last bind and clear the choice just saved.
        holder.checkBox_certification.setOnCheckedChangeListener(null);
        if (certification != null) {
            // The comparison is exact. A gender saved with different letter case leaves every box
            // unchecked.
            if (certification.equals(gender)) {
                holder.checkBox_certification.setChecked(true);
            } else {
                holder.checkBox_certification.setChecked(false);
            }

        }
        holder.textView_certification.setText(certification);

        // The listener sends the row's label with the list's tag(). Checking a box reports
        // onSelectItem and unchecking it reports onUnSelectItem. The listener is attached after
        // setChecked, so the call above does not trigger this new listener.
        holder.checkBox_certification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    certificationSelectListener.onSelectItem(certification, tag());
                } else {
                    certificationSelectListener.onUnSelectItem(certification, tag());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * The filter this list reports its choices under.
     */
    protected String tag() {
        return "gender";
    }

    /**
     * This only stores the new choice. The caller must call notifyDataSetChanged for the checked
     * boxes to update.
     */
    public void refreshAdapter(String certification) {
        gender = certification;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox_certification;
        TextView textView_certification;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox_certification = itemView.findViewById(R.id.checkBox_certification);
            textView_certification = itemView.findViewById(R.id.textView_language_filter);
        }
    }

}
