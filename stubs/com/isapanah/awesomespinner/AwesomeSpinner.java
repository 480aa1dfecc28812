// Stand-in for AwesomeSpinner (com.isapanah.awesomespinner): a Spinner that shows a hint until the user picks an item.
package com.isapanah.awesomespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class AwesomeSpinner extends FrameLayout {

    public interface onSpinnerItemClickListener<T> {
        void onItemSelected(int position, T itemAtPosition);
    }

    private final Spinner spinner;
    private final CharSequence hint; // android:hint of the layout tag, else "Select"
    private ArrayAdapter<?> items;
    private onSpinnerItemClickListener<Object> listener;

    public AwesomeSpinner(Context context) {
        this(context, null);
    }

    public AwesomeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        String h = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
        hint = h == null ? "Select" : h;
        spinner = new Spinner(context);
        addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Row 0 of the inner spinner is the hint; row i + 1 is the adapter's item i.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int row, long id) {
                if (row > 0 && listener != null) listener.onItemSelected(row - 1, items.getItem(row - 1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public <T> void setAdapter(final ArrayAdapter<T> adapter) {
        items = adapter;
        spinner.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount() + 1;
            }

            @Override
            public Object getItem(int row) {
                return row == 0 ? hint : adapter.getItem(row - 1);
            }

            @Override
            public long getItemId(int row) {
                return row;
            }

            @Override
            public View getView(int row, View convertView, ViewGroup parent) {
                if (row > 0) return adapter.getView(row - 1, null, parent);
                TextView text = (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
                text.setText(hint);
                return text;
            }

            @Override
            public View getDropDownView(int row, View convertView, ViewGroup parent) {
                return row == 0 ? new View(parent.getContext()) : adapter.getDropDownView(row - 1, null, parent);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T> void setOnSpinnerItemClickListener(onSpinnerItemClickListener<T> l) {
        listener = (onSpinnerItemClickListener<Object>) l;
    }

    /** Picks the adapter's item at position as a user would; the listener runs once the main looper runs. */
    public void setSelection(int position) {
        spinner.setSelection(position + 1, false);
    }

    /** Shows the hint again; the listener is not called. */
    public void clearSelection() {
        spinner.setSelection(0, false);
    }
}
