/*
 * Shows a list of Certification records as rows of editable fields and reports row edits and
 * deletions to a Callback. Each row opens read-only; the edit icon unlocks the fields and swaps
 * delete for an update button. Update checks that all four fields are non-empty, writes the text
 * into the row's Certification and then calls onPostUpdate. The start and end fields open
 * month-year picker fragments that write text such as "May-" plus the year. All rows share the
 * month and Joining_Date fields, and the context must be an AppCompatActivity because it is cast
 * to one to show the pickers.
 */
package com.priretix.resume_builder.Adapter;

import android.app.AlertDialog;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.priretix.resume_builder.Model.Certification;
import com.priretix.resume_builder.R;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialog;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolderForCat> {
    /**
     * Replaced by the constructor's list, so this adapter shares that list with its caller;
     * getItemCount and every bind read it, and updates change its elements in place.
     */
    ArrayList<Certification> mnames = new ArrayList<>();
    /**
     * Cast to AppCompatActivity when a date field is clicked and used for asset fonts in every
     * holder, so any other Context type throws ClassCastException on the first date click.
     */
    private Context mcontext;
    /**
     * Written by both initDatePciker methods, so it holds whichever dialog was built last;
     * openDatePicker needs one of them to have run first.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Reset to the current year and zero-based month on every bind, and only used to seed where
     * the pickers start.
     */
    int yearSelected;
    int monthSelected;
    // Callback class
    Callback callback;
    /**
     * Shared by every row's picker listeners; each onDateSet overwrites month and Joining_Date
     * before reading them, so they only ever hold the last pick from any row.
     */
    String month = "";
    String Joining_Date="";


    public CertificateAdapter(Context mcontext, ArrayList<Certification> mnames,Callback callback) {
        this.mcontext = mcontext;
        this.mnames = mnames;
        this.callback = callback;

    }

    @NonNull
    @Override
    public ViewHolderForCat onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching here
        // would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.certificate_itemlayout,parent,false);
        ViewHolderForCat viewHolder = new ViewHolderForCat(view);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderForCat holder, final int position) {

        // Calendar.MONTH is zero-based, so March gives 2, which matches the index the picker takes
        // and returns.
        final Calendar calendar = Calendar.getInstance();
        yearSelected = calendar.get(Calendar.YEAR);
        monthSelected = calendar.get(Calendar.MONTH);

        // Two separate fragments are needed because each carries its own listener, one for the
        // start field and one for the end field; both are created again on every bind.
        final MonthYearPickerDialogFragment dialogFragment = MonthYearPickerDialogFragment
                .getInstance(monthSelected,yearSelected);


        final MonthYearPickerDialogFragment dialogFragment2 = MonthYearPickerDialogFragment
                .getInstance(monthSelected,yearSelected);



        // Turns the zero-based monthOfYear into a three-letter name: an index of 4 gives "May",
        // which is then joined with the year as "May-" plus the year.
        dialogFragment.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear) {
                Log.e("logyear", String.valueOf(monthOfYear));

                // A value outside 0 to 11 matches no branch, so month keeps whatever the previous
                // pick left there, possibly from another row.
                if (monthOfYear == 0){
                    month = "Jan";
                }
                else if (monthOfYear == 1){
                    month = "Feb";
                }
                else if (monthOfYear == 2){
                    month = "Mar";
                }
                else if (monthOfYear == 3){
                    month = "Apr";
                }
                else if (monthOfYear == 4){
                    month = "May";
                }
                else if (monthOfYear == 5){
                    month = "Jun";
                }
                else if (monthOfYear == 6){
                    month = "Jul";
                }
                else if (monthOfYear == 7){
                    month = "Aug";
                }
                else if (monthOfYear == 8){
                    month = "Sep";
                }
                else if (monthOfYear == 9){
                    month = "Oct";
                }
                else if (monthOfYear == 10){
                    month = "Nov";
                }
                else if (monthOfYear == 11){
                    month = "Dec";
                }
                Log.e("logmonth",month);
                // Only the text field changes here; the Certification itself is written only when
                // update is pressed.
                Joining_Date = month + "-" + year;
                Log.e("logjoinig",Joining_Date);
                holder.edjoining.setText(Joining_Date);

            }
        });

        // Same mapping as above, but the result goes to the end field of this row's holder.
        dialogFragment2.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear) {
                Log.e("logyear", String.valueOf(monthOfYear));
                if (monthOfYear == 0){
                    month = "Jan";
                }
                else if (monthOfYear == 1){
                    month = "Feb";
                }
                else if (monthOfYear == 2){
                    month = "Mar";
                }
                else if (monthOfYear == 3){
                    month = "Apr";
                }
                else if (monthOfYear == 4){
                    month = "May";
                }
                else if (monthOfYear == 5){
                    month = "Jun";
                }
                else if (monthOfYear == 6){
                    month = "Jul";
                }
                else if (monthOfYear == 7){
                    month = "Aug";
                }
                else if (monthOfYear == 8){
                    month = "Sep";
                }
                else if (monthOfYear == 9){
                    month = "Oct";
                }
                else if (monthOfYear == 10){
                    month = "Nov";
                }
                else if (monthOfYear == 11){
                    month = "Dec";
                }
                Log.e("logmonth",month);
                Joining_Date = month + "-" + year;
                holder.edending.setText(Joining_Date);

                Log.e("logjoinig",Joining_Date);
            }
        });
        // The listeners below capture this object, so they act on the record that was bound at
        // this position.
        final Certification certification = mnames.get(position);

        final String institute_name = certification.getInstitute_name();
        final String subject = certification.getSubject();
        final String joining_date = certification.getDateofjoining();
        final String ending_date = certification.getDateofending();
        final String certification_id = certification.getCertification_id();



        // Both an empty string and the literal text "null" show as N/A; a null reference from the
        // getter would throw on equals, so the model must hold non-null strings.
        if (!institute_name.equals("") && !institute_name.equals("null")) {
            holder.edinstitude.setText(institute_name);
        } else {
            holder.edinstitude.setText("N/A");
        }
        if (!subject.equals("") && !subject.equals("null")) {
            holder.edsubject.setText(subject);
        } else {
            holder.edsubject.setText("N/A");
        }

        // The N/A placeholder counts as non-empty for the update check, so an unedited placeholder
        // passes validation.
        if (!joining_date.equals("") && !joining_date.equals("null")) {
            holder.edjoining.setText(joining_date);
        } else {
            holder.edjoining.setText("N/A");
        }

        if (!ending_date.equals("") && !ending_date.equals("null")) {
            holder.edending.setText(ending_date);
        } else {
            holder.edending.setText("N/A");
        }

        // Every bind puts the row back to read-only, as a reused row may still be in edit mode.
        // Edit unlocks the fields, shows the update button and hides delete so both cannot be
        // pressed together.
        holder.edinstitude.setEnabled(false);
        holder.edsubject.setEnabled(false);
        holder.edjoining.setEnabled(false);
        holder.edending.setEnabled(false);
        holder.btnupdate.setVisibility(View.GONE);
        holder.imgdelete.setVisibility(View.VISIBLE);
        // Listeners are set again on every bind so a reused holder acts on its current record, not
        // the one it showed before.
        holder.imgedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.edinstitude.setEnabled(true);
                holder.edsubject.setEnabled(true);
                holder.edjoining.setEnabled(true);
                holder.edending.setEnabled(true);
                holder.btnupdate.setVisibility(View.VISIBLE);
                holder.imgdelete.setVisibility(View.GONE);
            }
        });

        // Reads the current field text rather than the model, so it sends whatever the user typed
        // or picked.
        holder.btnupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String id = certification.getCertification_id();
                String institude_name = holder.edinstitude.getText().toString();
                String subject1 = holder.edsubject.getText().toString();
                String joining = holder.edjoining.getText().toString();
                String ending = holder.edending.getText().toString();

                // Checks run in field order and stop at the first empty one, so one press marks at
                // most one field with an error and gives it focus.
                if (institude_name.isEmpty()){
                    holder.edinstitude.setError("Field is required");
                    holder.edinstitude.requestFocus();
                }
                else if (subject1.isEmpty()){
                    holder.edsubject.setError("Field is required");
                    holder.edsubject.requestFocus();
                }

                else if (joining.isEmpty()){
                    holder.edjoining.setError("Field is required");
                    holder.edjoining.requestFocus();
                }
                else if (ending.isEmpty()){
                    holder.edending.setError("Field is required");
                    holder.edending.requestFocus();
                }

                else {

                    // The model is changed before the callback runs, so a later rebind shows the
                    // new values; the adapter sends no change notification itself, so the row
                    // stays in edit mode until it is rebound.
                    certification.setInstitute_name(institude_name);
                    certification.setSubject(subject1);
                    certification.setDateofjoining(joining);
                    certification.setDateofending(ending);

                    // call back methods
                    callback.onPostUpdate(id,institude_name,subject1,joining,ending);
                }

            }
        });


        // Passes only the id; this adapter does not remove the item from mnames or notify
        // RecyclerView itself.
        holder.imgdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = certification.getCertification_id();
                callback.onPostdelete(id);

            }
        });

        // setShowSoftInputOnFocus exists from API 21, so on older versions focusing these fields
        // can still raise the keyboard.
        if (Build.VERSION.SDK_INT >= 21) {
            holder.edjoining.setShowSoftInputOnFocus(false);
            holder.edending.setShowSoftInputOnFocus(false);
        }

        // The fields are disabled until edit is pressed, and a disabled view does not fire clicks,
        // so the pickers open only in edit mode.
        holder.edjoining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a null tag, so the fragment manager cannot look the dialog up by tag
                // later.
                dialogFragment.show(((AppCompatActivity)mcontext).getSupportFragmentManager(), null);
            }
        });

        holder.edending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment2.show(((AppCompatActivity)mcontext).getSupportFragmentManager(), null);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so changes made to it by the caller show up after a
        // notify call.
        return mnames.size();
    }

    // alternate method to add date range

    private void initDatePciker(final EditText edjoining){
        // Builds a full day-month-year dialog; month is shifted by one for display, so day 5 with
        // index 0 yields "5/1/" plus the year.
        DatePickerDialog.OnDateSetListener dataSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                month = month + 1;
                String datee = makeDateString(day,month,year);
                edjoining.setText(datee);
            }
        };

        java.util.Calendar cal = java.util.Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int style = AlertDialog.THEME_HOLO_DARK;

        // Only stores the dialog in the shared field; openDatePicker is what shows it.
        datePickerDialog = new DatePickerDialog(mcontext,style,dataSetListener,year,month,day);
    }

    /**
     * No zero padding is added, so the first of January is written as 1/1 rather than 01/01.
     */
    private String makeDateString(int day, int month, int year) {
        return day + "/" + month + "/" + year;
    }

    /**
     * Shows whichever dialog was stored last by one of the two init methods.
     */
    public void openDatePicker(View view) {
        datePickerDialog.show();
    }

    /**
     * Same as initDatePciker but writes to the end field; it replaces the same shared dialog
     * field.
     */
    private void initDatePciker2(final EditText edending){
        DatePickerDialog.OnDateSetListener dataSetListener2 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                month = month + 1;
                String datee = makeDateString2(day,month,year);
               edending.setText(datee);
            }
        };

        java.util.Calendar cal = java.util.Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int style2 = AlertDialog.THEME_HOLO_DARK;

        datePickerDialog = new DatePickerDialog(mcontext,style2,dataSetListener2,year,month,day);
    }

    /**
     * Same format as makeDateString: day/month/year with no padding.
     */
    private String makeDateString2(int day, int month, int year) {
        return day + "/" + month + "/" + year;
    }

    // interface callback method
    public interface Callback{

        /**
         * Called only after all four texts pass the empty check and after the Certification has
         * been updated in memory.
         */
        void onPostUpdate(String certification_id, String institute_name, String subject, String dateofjoining, String dateofending);

        /**
         * Receives only the id of the record whose delete icon was pressed.
         */
        void onPostdelete(String certification_id);
    }


    /**
     * Kept non-static so it can reach mcontext to load fonts from assets.
     */
    public class ViewHolderForCat extends RecyclerView.ViewHolder {

        EditText edinstitude, edsubject, edjoining,edending;
        TextView txtjoining,txtending;
        ImageView imgedit;
        Button btnupdate;
        ImageView imgdelete;

        public ViewHolderForCat(@NonNull View itemView) {
            super(itemView);

            // Each id must exist in certificate_itemlayout; a missing one leaves the field null
            // and the setEnabled calls below throw.
            edinstitude = itemView.findViewById(R.id.edinstitude);
            edsubject = itemView.findViewById(R.id.edsubject);
            edjoining = itemView.findViewById(R.id.edjoining);
            edending = itemView.findViewById(R.id.edending);
            txtjoining = itemView.findViewById(R.id.txtjoining);
            txtending = itemView.findViewById(R.id.txtending);
            imgedit = itemView.findViewById(R.id.imgedit);
            btnupdate = itemView.findViewById(R.id.btnupdate);
            imgdelete = itemView.findViewById(R.id.imgdelete);

            // Sets the read-only starting state at creation; onBindViewHolder applies it again on
            // each bind.
            edinstitude.setEnabled(false);
            edsubject.setEnabled(false);
            edjoining.setEnabled(false);
            edending.setEnabled(false);
            btnupdate.setVisibility(View.GONE);

            // createFromAsset loads the font file again for each field of each new holder; the
            // path is relative to the assets folder, and a missing file throws a RuntimeException.
            edinstitude.setTypeface(Typeface.createFromAsset(mcontext.getAssets(),"Fonts/Poppins-Light.otf"));
            edsubject.setTypeface(Typeface.createFromAsset(mcontext.getAssets(),"Fonts/Poppins-Light.otf"));
            edending.setTypeface(Typeface.createFromAsset(mcontext.getAssets(),"Fonts/Poppins-Light.otf"));
            edjoining.setTypeface(Typeface.createFromAsset(mcontext.getAssets(),"Fonts/Poppins-Light.otf"));

            txtjoining.setTypeface(Typeface.createFromAsset(mcontext.getAssets(),"Fonts/Poppins-Medium.otf"));
            txtending.setTypeface(Typeface.createFromAsset(mcontext.getAssets(),"Fonts/Poppins-Medium.otf"));


        }

    }
}
