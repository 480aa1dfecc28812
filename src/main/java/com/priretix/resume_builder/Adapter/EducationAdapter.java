/*
 * Shows a list of Education entries as RecyclerView rows, each with institute, subject, start and
 * end fields. onBindViewHolder fills a row from the model, locks it read-only, and wires its edit
 * icon, update button and delete icon. The update button checks the four fields, writes them into
 * the same Education object, then hands them to the Callback. The delete icon hands over only the
 * id. The start and end fields open a month-year picker instead of the keyboard, and the picked
 * value is written back as text such as "Mar-Y". The Context must be an AppCompatActivity, because
 * the pickers are shown through its fragment manager and the fonts are loaded from its assets.
 */
package com.priretix.resume_builder.Adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.priretix.resume_builder.Model.Education;
import com.priretix.resume_builder.R;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialog;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Binds Education items to education_itemlayout rows. It only edits items in place and never adds
 * or removes them.
 */
public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.ViewHolderForCat> {

    private Context mcontext;
    ArrayList<Education> mnames = new ArrayList<>();
    private DatePickerDialog datePickerDialog;
    /**
     * Reset on every bind to the current month (0-based, as Calendar gives it) and year; they only
     * seed the pickers.
     */
    int monthSelected, yearSelected;
    /**
     * Scratch text shared by every row and both pickers. Each onDateSet overwrites it before using
     * it, so it only ever holds the latest pick.
     */
    String month = "";
    String Joining_Date = "";


    /**
     * Receives update and delete requests; the adapter itself keeps changes only in the in-memory
     * model.
     */
    Callback callback;

    public EducationAdapter(Context context, ArrayList<Education> names, Callback callback) {
        mcontext = context;
        // The caller's list is kept by reference, so a deletion shows only after the caller
        // changes that list and notifies the adapter.
        mnames = names;
        this.callback = callback;

    }

    @Override
    public EducationAdapter.ViewHolderForCat onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.education_itemlayout, viewGroup, false);
        EducationAdapter.ViewHolderForCat viewHolderForCat = new ViewHolderForCat(view);
        return viewHolderForCat;
    }

    @Override
    public void onBindViewHolder(final EducationAdapter.ViewHolderForCat holder, final int position) {


        Calendar calendar = Calendar.getInstance();
        monthSelected = calendar.get(Calendar.MONTH);
        yearSelected = calendar.get(Calendar.YEAR);

        // There are two fragments, so start and end each have their own listener. Both are rebuilt
        // on every bind and open at the current month.
        final MonthYearPickerDialogFragment pickerDialogFragment = MonthYearPickerDialogFragment
                .getInstance(monthSelected, yearSelected);

        final MonthYearPickerDialogFragment pickerDialogFragment_endingdate = MonthYearPickerDialogFragment
                .getInstance(monthSelected, yearSelected);


        pickerDialogFragment.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(int year, int monthOfYear) {
                Log.e("logyear", String.valueOf(monthOfYear));
                // monthOfYear is 0-based: 0 gives "Jan" and 11 gives "Dec". Any value outside 0 to
                // 11 leaves month at its previous value.
                if (monthOfYear == 0) {
                    month = "Jan";
                } else if (monthOfYear == 1) {
                    month = "Feb";
                } else if (monthOfYear == 2) {
                    month = "Mar";
                } else if (monthOfYear == 3) {
                    month = "Apr";
                } else if (monthOfYear == 4) {
                    month = "May";
                } else if (monthOfYear == 5) {
                    month = "Jun";
                } else if (monthOfYear == 6) {
                    month = "Jul";
                } else if (monthOfYear == 7) {
                    month = "Aug";
                } else if (monthOfYear == 8) {
                    month = "Sep";
                } else if (monthOfYear == 9) {
                    month = "Oct";
                } else if (monthOfYear == 10) {
                    month = "Nov";
                } else if (monthOfYear == 11) {
                    month = "Dec";
                }
                Log.e("logmonth", month);
                // For monthOfYear 2 and year Y this yields "Mar-Y". Only the field changes; the
                // model is updated on the update click.
                Joining_Date = month + "-" + year;
                Log.e("logjoinig", Joining_Date);
                holder.edjoining.setText(Joining_Date);

            }
        });

        pickerDialogFragment_endingdate.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(int year, int monthOfYear) {
                Log.e("logyear", String.valueOf(monthOfYear));
                if (monthOfYear == 0) {
                    month = "Jan";
                } else if (monthOfYear == 1) {
                    month = "Feb";
                } else if (monthOfYear == 2) {
                    month = "Mar";
                } else if (monthOfYear == 3) {
                    month = "Apr";
                } else if (monthOfYear == 4) {
                    month = "May";
                } else if (monthOfYear == 5) {
                    month = "Jun";
                } else if (monthOfYear == 6) {
                    month = "Jul";
                } else if (monthOfYear == 7) {
                    month = "Aug";
                } else if (monthOfYear == 8) {
                    month = "Sep";
                } else if (monthOfYear == 9) {
                    month = "Oct";
                } else if (monthOfYear == 10) {
                    month = "Nov";
                } else if (monthOfYear == 11) {
                    month = "Dec";
                }
                Log.e("logmonth", month);
                // Same mapping and format as the start picker, but the result goes into the end
                // field.
                Joining_Date = month + "-" + year;
                holder.edending.setText(Joining_Date);
                Log.e("logjoinig", Joining_Date);
            }
        });


        // This item is captured by the listeners below, so the update click writes into the list's
        // own object.
        Education education = mnames.get(position);

        final String institute_name = education.getInstitute_name();
        final String subject = education.getSubject();
        final String dateofjoining = education.getDateofjoining();
        final String dateofending = education.getDateofending();
        final String edu_id = education.getEdu_id();

        // Empty text and the four-letter text "null" are both treated as missing and shown as
        // "N/A".
        if (institute_name.equals("") || institute_name.equals("null")) {
            holder.edinstitude.setText("N/A");
        } else {
            holder.edinstitude.setText(institute_name);
        }

        if (subject.equals("") || subject.equals("null")) {
            holder.edsubject.setText("N/A");
        } else {
            holder.edsubject.setText(subject);
        }

        if (dateofjoining.equals("") || dateofjoining.equals("null")) {
            holder.edjoining.setText("N/A");
        } else {
            holder.edjoining.setText(dateofjoining);
        }

        if (dateofending.equals("") || dateofending.equals("null")) {
            holder.edending.setText("N/A");
        } else {
            holder.edending.setText(dateofending);
        }

        // Edit mode swaps the delete icon for the update button. Delete cannot fire while a row is
        // being edited. Every bind puts the row back to read-only, as a reused row may still be
        // in edit mode.
        holder.edinstitude.setEnabled(false);
        holder.edsubject.setEnabled(false);
        holder.edjoining.setEnabled(false);
        holder.edending.setEnabled(false);
        holder.btnupdate.setVisibility(View.GONE);
        holder.imgdelete.setVisibility(View.VISIBLE);
        // Editing only unlocks the fields; nothing is saved until the update button is pressed.
        holder.imgedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("loggeteduid", edu_id);
                holder.edinstitude.setEnabled(true);
                holder.edsubject.setEnabled(true);
                holder.edjoining.setEnabled(true);
                holder.edending.setEnabled(true);

                holder.btnupdate.setVisibility(View.VISIBLE);
                holder.imgdelete.setVisibility(View.GONE);

            }
        });

        holder.btnupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edu_id = education.getEdu_id();
                String institude_name = holder.edinstitude.getText().toString();
                String sub = holder.edsubject.getText().toString();
                String joining = holder.edjoining.getText().toString();
                String ending = holder.edending.getText().toString();
                // Checks run in field order, so only the first empty field gets the error and the
                // focus. For example, if subject and end are both empty, only subject is flagged.
                if (institude_name.isEmpty()) {
                    holder.edinstitude.setError("Field is required");
                    holder.edinstitude.requestFocus();
                } else if (sub.isEmpty()) {
                    holder.edsubject.setError("Field is required");
                    holder.edsubject.requestFocus();
                } else if (joining.isEmpty()) {
                    holder.edjoining.setError("Field is required");
                    holder.edjoining.requestFocus();
                } else if (ending.isEmpty()) {
                    holder.edending.setError("Field is required");
                    holder.edending.requestFocus();
                } else {
                    // The model is written before the callback, so a later rebind shows the edited
                    // text. The row stays in edit mode until it is rebound.
                    education.setInstitute_name(institude_name);
                    education.setSubject(sub);
                    education.setDateofjoining(joining);
                    education.setDateofending(ending);
                    callback.onPostUpdate(edu_id, institude_name, sub, ending, joining);
                }
            }
        });

        holder.imgdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the model when the click happens.
                String edu_id = education.getEdu_id();

                callback.onPostdelete(edu_id);
            }
        });

        // setShowSoftInputOnFocus exists only from API 21. It keeps the keyboard closed so the
        // date fields are filled by the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.edjoining.setShowSoftInputOnFocus(false);
            holder.edending.setShowSoftInputOnFocus(false);
        }

        // A disabled EditText does not fire clicks, so the pickers open only after the edit icon
        // has enabled the row.
        holder.edjoining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws unless the adapter was built with an AppCompatActivity. The
                // fragment is shown with a null tag.
                pickerDialogFragment.show(((AppCompatActivity) mcontext).getSupportFragmentManager(), null);
            }
        });

        holder.edending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialogFragment_endingdate.show(((AppCompatActivity) mcontext).getSupportFragmentManager(), null);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly.
        return mnames.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base adapter, so items report no stable id.
        return super.getItemId(position);
    }

    /**
     * An inner, non-static class, so it can reach mcontext to load fonts from assets.
     */
    public class ViewHolderForCat extends RecyclerView.ViewHolder {

        EditText edinstitude, edsubject, edjoining, edending;
        TextView txtjoining, txtending;
        ImageView imgedit, imgdelete;
        Button btnupdate;

        public ViewHolderForCat(View itemView) {
            super(itemView);
            edinstitude = itemView.findViewById(R.id.edinstitude);
            edsubject = itemView.findViewById(R.id.edsubject);
            edjoining = itemView.findViewById(R.id.edjoining);
            edending = itemView.findViewById(R.id.edending);
            txtjoining = itemView.findViewById(R.id.txtjoining);
            txtending = itemView.findViewById(R.id.txtending);
            imgedit = itemView.findViewById(R.id.imgedit);
            btnupdate = itemView.findViewById(R.id.btnupdate);
            imgdelete = itemView.findViewById(R.id.imgdelete);

            // New rows start read-only; onBindViewHolder repeats this for reused rows.
            edinstitude.setEnabled(false);
            edsubject.setEnabled(false);
            edjoining.setEnabled(false);
            edending.setEnabled(false);
            btnupdate.setVisibility(View.GONE);

            // Each call loads a new Typeface from the assets folder. createFromAsset throws if the
            // file is not there.
            edinstitude.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Light.otf"));
            edsubject.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Light.otf"));
            edending.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Light.otf"));
            edjoining.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Light.otf"));
            txtjoining.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Medium.otf"));
            txtending.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Medium.otf"));

        }
    }

    /**
     * Builds a full-date dialog into the shared datePickerDialog field for the given field. It
     * does not show it.
     */
    private void initDatePciker(final EditText edjoining) {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are 0-based, so the 1 is added: day 5 with month 0 becomes
                // "5/1/" plus the year.
                month = month + 1;
                String date = makeDateString(day, month, year);
                edjoining.setText(date);
            }
        };

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int style = DatePickerDialog.THEME_HOLO_DARK;

        // initDatePciker2 writes the same field, so openDatePicker shows whichever dialog was
        // built last.
        datePickerDialog = new DatePickerDialog(mcontext, style, dateSetListener, year, month, day);
    }

    /**
     * There is no zero padding: day 5, month 1 gives "5/1/" plus the year.
     */
    private String makeDateString(int day, int month, int year) {
        return day + "/" + month + "/" + year;
    }

    public void openDatePicker(View view) {
        // datePickerDialog stays null until one of the init methods has run.
        datePickerDialog.show();
    }

    private void initDatePciker2(final EditText edending) {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

            // Same 0-based correction as the start dialog, but the text goes to the end field.
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                month = month + 1;
                String date = makeDateString2(day, month, year);
                edending.setText(date);
            }
        };

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int style = DatePickerDialog.THEME_HOLO_DARK;

        datePickerDialog = new DatePickerDialog(mcontext, style, dateSetListener, year, month, day);
    }

    /**
     * Same unpadded day/month/year format as makeDateString.
     */
    private String makeDateString2(int day, int month, int year) {
        return day + "/" + month + "/" + year;
    }

    /**
     * Implemented by the host screen, which persists changes. dateofending comes before
     * dateofjoinning in onPostUpdate.
     */
    public interface Callback {
        void onPostUpdate(String edu_id, String inst_name, String subject, String dateofending, String dateofjoinning);

        /**
         * Receives only the id; the host decides how to remove the entry.
         */
        void onPostdelete(String id);
    }
}
