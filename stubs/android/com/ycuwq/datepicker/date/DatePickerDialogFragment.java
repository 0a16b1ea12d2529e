// Stand-in for ycuwq DatePicker's date.DatePickerDialogFragment, written from the app's calls
// (MyDatePickerDialogFragment overrides initChild() and uses mCancelButton, mDecideButton and mDatePicker).
package com.ycuwq.datepicker.date;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog holding a DatePicker with a cancel and a confirm button, both of which close it.
 * Subclasses adjust the views in initChild(), which runs once they exist.
 */
public class DatePickerDialogFragment extends DialogFragment {

    protected DatePicker mDatePicker;
    protected Button mCancelButton;
    protected Button mDecideButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        mDatePicker = new DatePicker(requireContext());
        root.addView(mDatePicker, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mCancelButton = new Button(requireContext());
        mCancelButton.setText("Cancel");
        mDecideButton = new Button(requireContext());
        mDecideButton.setText("OK");
        buttons.addView(mCancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(mDecideButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mCancelButton.setOnClickListener(v -> dismiss());
        // OK only closes the dialog here; the library's confirm button also hands the picked date
        // to its date-choose listener first.
        mDecideButton.setOnClickListener(v -> dismiss());

        initChild();
        return root;
    }

    /** Called once the picker and buttons exist; subclasses override it to adjust them. */
    protected void initChild() {
    }
}
