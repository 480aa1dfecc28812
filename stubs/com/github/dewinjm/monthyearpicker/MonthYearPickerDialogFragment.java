// Stand-in for the month-year picker's MonthYearPickerDialogFragment (com.github.dewinjm.monthyearpicker): month and year pickers, OK reports them.
package com.github.dewinjm.monthyearpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.util.Arrays;

public class MonthYearPickerDialogFragment extends DialogFragment {

    private MonthYearPickerDialog.OnDateSetListener onDateSetListener;

    /** month is 0-based. */
    public static MonthYearPickerDialogFragment getInstance(int month, int year) {
        MonthYearPickerDialogFragment fragment = new MonthYearPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("month", month);
        args.putInt("year", year);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDateSetListener(MonthYearPickerDialog.OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NumberPicker month = new NumberPicker(requireContext());
        month.setTag("month");
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        month.setValue(requireArguments().getInt("month"));
        NumberPicker year = new NumberPicker(requireContext());
        year.setTag("year");
        year.setMinValue(1900);
        year.setMaxValue(2100);
        year.setValue(requireArguments().getInt("year"));
        LinearLayout pickers = new LinearLayout(requireContext());
        pickers.addView(month, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(year, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return new AlertDialog.Builder(requireContext())
                .setView(pickers)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onDateSetListener != null) onDateSetListener.onDateSet(year.getValue(), month.getValue());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
