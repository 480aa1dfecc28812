// Stand-in for the month-year picker's MonthYearPickerDialog (com.github.dewinjm.monthyearpicker): holds its listener interface.
package com.github.dewinjm.monthyearpicker;

public class MonthYearPickerDialog {

    private MonthYearPickerDialog() {
    }

    public interface OnDateSetListener {
        /** monthOfYear is 0-based (0 = January). */
        void onDateSet(int year, int monthOfYear);
    }
}
