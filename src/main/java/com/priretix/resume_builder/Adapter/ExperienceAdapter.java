/*
 * Shows a list of work-experience entries as editable rows and reports edits and deletions to the
 * screen that owns the list through Callback. onBindViewHolder fills each row from its Experience,
 * or "N/A" where a value is missing, and locks the row. The edit icon unlocks it, and the update
 * button checks the fields, writes them into the Experience and calls onPostUpdate. The joining
 * and ending fields open month-year pickers that write "Mon-year" text, and the checkbox sets the
 * ending field to "Present". The picker fields month and Joining_Date are shared by every row, and
 * mcontext must be an AppCompatActivity for the pickers to open.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.priretix.resume_builder.Model.Experience;
import com.priretix.resume_builder.R;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialog;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class ExperienceAdapter extends RecyclerView.Adapter<ExperienceAdapter.ViewHolderForCat> {
    private Context mcontext;
    private DatePickerDialog datePickerDialog;
    /**
     * The constructor replaces this empty list with the caller's own list object, not a copy, so
     * getItemCount and binding always read the caller's current contents.
     */
    ArrayList<Experience> mnames = new ArrayList<>();
    Callback callback;
    /**
     * Both picker listeners of every bound row write these two fields before setting text, so they
     * only ever hold the most recently picked value, whichever row or field it came from.
     */
    String month = "",Joining_Date = "";
    /**
     * Reset to the current month and year on each bind and used only as the pickers' starting
     * position; Calendar.MONTH is zero-based, so March is 2.
     */
    int monthSelected,yearSelected;

    /**
     * Context serves three needs: the row fonts read from its assets, the fragment manager for the
     * pickers (through a cast to AppCompatActivity) and the DatePickerDialog builders.
     */
    public ExperienceAdapter(Context mcontext, ArrayList<Experience> mnames, Callback callback) {
        this.mcontext = mcontext;
        this.mnames = mnames;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolderForCat onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.experience_itemlayout, parent, false);
        return new ViewHolderForCat(view);

    }

    /**
     * Re-wires every listener on each bind, so a reused holder always acts on the Experience now
     * at this position, captured as mexperience below.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolderForCat holder, int position) {

        //----------- MonthYearPickerDialogFragment----------

        MonthYearPickerDialogFragment dialogFragment;
        // Two fragments are made on every bind, one for the joining field and one for the ending
        // field, each opening at the current month and year.
        MonthYearPickerDialogFragment dialogFragment2;

        Calendar cal = Calendar.getInstance();
        yearSelected = cal.get(Calendar.YEAR);
        monthSelected = cal.get(Calendar.MONTH);

        dialogFragment = MonthYearPickerDialogFragment.getInstance(monthSelected, yearSelected);
        dialogFragment2 = MonthYearPickerDialogFragment.getInstance(monthSelected, yearSelected);

        // Joining picker: converts the picked month to its short name and writes "Mon-year" into
        // this row's joining field.
        dialogFragment.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear) {

                Log.e("logyear", String.valueOf(monthOfYear));
                // Maps the zero-based month index to a three-letter name, so monthOfYear 2 gives
                // "Mar" and the text "Mar-" plus the year. A value outside 0 to 11 matches no
                // branch and leaves month at whatever an earlier pick stored.
                if(monthOfYear == 0)
                    month = "Jan";
                else if (monthOfYear == 1)
                    month = "Feb";
                else if (monthOfYear == 2)
                    month = "Mar";
                else if (monthOfYear == 3)
                    month = "Apr";
                else if (monthOfYear == 4)
                    month = "May";
                else if(monthOfYear == 5)
                    month = "Jun";
                else if (monthOfYear == 6)
                    month = "Jul";
                else if(monthOfYear == 7)
                    month = "Aug";
                else if (monthOfYear == 8)
                    month = "Sep";
                else if(monthOfYear == 9)
                    month = "Oct";
                else if (monthOfYear == 10)
                    month = "Nov";
                else if(monthOfYear == 11)
                    month = "Dec";

                Log.e("logmonth",month);

                Joining_Date = month + "-" + year;

                Log.e("logjoinig",Joining_Date);
                // holder is the one captured at bind time, so the text goes to the row whose field
                // opened this picker.
                holder.edjoining.setText(Joining_Date);
            }
        });


        // Ending picker: uses the same mapping as the joining picker but writes into edending, and
        // it reuses the shared Joining_Date field for the ending value.
        dialogFragment2.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear) {

                Log.e("logyear", String.valueOf(monthOfYear));
                if(monthOfYear == 0)
                    month = "Jan";
                else if (monthOfYear == 1)
                    month = "Feb";
                else if (monthOfYear == 2)
                    month = "Mar";
                else if (monthOfYear == 3)
                    month = "Apr";
                else if (monthOfYear == 4)
                    month = "May";
                else if(monthOfYear == 5)
                    month = "Jun";
                else if (monthOfYear == 6)
                    month = "Jul";
                else if(monthOfYear == 7)
                    month = "Aug";
                else if (monthOfYear == 8)
                    month = "Sep";
                else if(monthOfYear == 9)
                    month = "Oct";
                else if (monthOfYear == 10)
                    month = "Nov";
                else if(monthOfYear == 11)
                    month = "Dec";

                Log.e("logmonth",month);

                Joining_Date = month + "-" + year;

                holder.edending.setText(Joining_Date);

                Log.e("logjoinig",Joining_Date);
            }
        });

        // Positions index straight into mnames, so the list must not shrink between a change
        // notice and the bind that follows it.
        Experience mexperience = mnames.get(position);

        // Each value shows as "N/A" when it is empty or the literal text "null". equals is called
        // on the getters' results directly, so they must not return null.
        String ins = mexperience.getCompany_name();
        String sub = mexperience.getDesignation();
        String about = mexperience.getRole();
        String joining = mexperience.getDateofjoining();
        String endingdate = mexperience.getDateofending();
        // The returned id is discarded here; the click handlers below read it again when they run.
        mexperience.getExp_id();


        //-----------------Set Data ------------------------

        if (!ins.equals("") && !ins.equals("null")) {
            holder.edinstitude.setText(ins);
        } else
        {
            holder.edinstitude.setText("N/A");
        }

        if (!sub.equals("") && !sub.equals("null")){
            holder.edsubject.setText(sub);
        }else
        {
            holder.edsubject.setText("N/A");
        }

        if (!about.equals("") && !about.equals("null")){
            holder.edabout.setText(about);
        }else
        {
            holder.edabout.setText("N/A");
        }


        if (!joining.equals("") && !joining.equals("null")){
            holder.edjoining.setText(joining);
        }else
        {   holder.edjoining.setText("N/A");
            
        }

        if (!endingdate.equals("") && !endingdate.equals("null")){
            if(endingdate.equals("Present")){
                // setChecked runs before setText. A reused holder still carries the checked
                // listener from its last bind, and that listener may write "Present" or clear the
                // field, so the setText after it decides the final text.
                holder.chkrole.setChecked(true);
                holder.edending.setText(endingdate);
            }else{

                holder.chkrole.setChecked(false);

                holder.edending.setText(endingdate);
            }
        }else
        {
            // A missing ending date unchecks the box and shows "N/A", which counts as filled text
            // if the row is later saved without changes.
            holder.chkrole.setChecked(false);
            holder.edending.setText("N/A");
        }

        // Every bind puts the row back to read-only with the update button hidden, as a reused
        // row may still be in edit mode; tapping edit unlocks the fields and hides delete.
        holder.edinstitude.setEnabled(false);
        holder.edsubject.setEnabled(false);
        holder.edjoining.setEnabled(false);
        holder.edending.setEnabled(false);
        holder.edabout.setEnabled(false);
        holder.chkrole.setEnabled(false);
        holder.btnupdate.setVisibility(View.GONE);
        holder.imgdelete.setVisibility(View.VISIBLE);
        // Edit mode only unlocks the fields and swaps the delete icon for the update button.
        // Nothing here locks the row again; that happens on the next bind.
        holder.imgedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                holder.edinstitude.setEnabled(true);
                holder.edsubject.setEnabled(true);
                holder.edjoining.setEnabled(true);
                holder.edending.setEnabled(true);
                holder.edabout.setEnabled(true);
                holder.chkrole.setEnabled(true);
                holder.btnupdate.setVisibility(View.VISIBLE);
                holder.imgdelete.setVisibility(View.GONE);

            }
        });
        // Checks the fields in the order company, designation, joining date, ending date, role.
        // Only the first empty one gets the error and focus, and nothing is saved until all five
        // are non-empty.
        holder.btnupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The experience entry's own id is read at click time and passed on as the first
                // callback argument.
                String user_Id = mexperience.getExp_id();

                String str_institute = holder.edinstitude.getText().toString();
                String str_subject = holder.edsubject.getText().toString();
                String str_joingdate = holder.edjoining.getText().toString();
                String str_endingdate = holder.edending.getText().toString();
                String str_about = holder.edabout.getText().toString();

                if(str_institute.isEmpty())
                {
                    holder.edinstitude.setError("Field is required");
                    holder.edinstitude.requestFocus();
                }
                else if(str_subject.isEmpty())
                {
                    holder.edsubject.setError("Field is required");
                    holder.edsubject.requestFocus();

                }else if(str_joingdate.isEmpty()){
                    holder.edjoining.setError("Field is required");
                    holder.edjoining.requestFocus();

                }else if(str_endingdate.isEmpty()){
                    holder.edending.setError("Field is required");
                    holder.edending.requestFocus();

                }else if(str_about.isEmpty()){
                    holder.edabout.setError("Field is required");
                    holder.edabout.requestFocus();

                }

                else{

                    // The Experience in the list is changed in place before the callback runs, so
                    // a rebind shows the new values even if the callback does not reload the list.
                    mexperience.setCompany_name(str_institute);
                    mexperience.setDesignation(str_subject);
                    mexperience.setRole(str_about);
                    mexperience.setDateofjoining(str_joingdate);
                    mexperience.setDateofending(str_endingdate);

                    // The argument order is id, company, designation, role, joining, ending, with
                    // the role ahead of the two dates, matching the Callback declaration.
                    callback.onPostUpdate(user_Id, str_institute,str_subject,str_about,str_joingdate,str_endingdate);


                }

            }
        });

        // Delete only hands the id to the callback; removing the entry from mnames and notifying
        // the adapter is left to the receiver.
        holder.imgdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String delete_Id = mexperience.getExp_id();

                callback.onPostdelete(delete_Id);


            }
        });



        // setShowSoftInputOnFocus exists only from API 21, so older devices skip it. On newer ones
        // the keyboard stays hidden and the pickers are the way to enter dates.
        if (Build.VERSION.SDK_INT >= 21) {

            holder.edjoining.setShowSoftInputOnFocus(false);
            holder.edending.setShowSoftInputOnFocus(false);

        }


        // Disabled views do not deliver clicks, so the pickers open only after the edit icon has
        // enabled the fields. The cast throws if mcontext is not an AppCompatActivity.
        holder.edjoining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment.show(((AppCompatActivity)mcontext).getSupportFragmentManager(), null);
            }
        });

        holder.edending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment2.show(((AppCompatActivity)mcontext).getSupportFragmentManager(), null);

            }
        });

        // A checked role is the current one, so its ending date reads "Present"
        holder.chkrole.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // When the box is unchecked, the ending field is emptied and shows the "MM-YYYY" hint,
            // so an update will fail validation until a new ending date is picked.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {



                if (holder.chkrole.isChecked()) {

                    holder.edending.setText("Present");

                } else if (!holder.chkrole.isChecked()) {

                    holder.edending.setText("");
                    holder.edending.setHint("MM-YYYY");

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list size; an empty list shows no rows.
        return mnames.size();
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's mcontext for fonts. For
     * that reason mcontext must be set before any holder is created.
     */
    public class ViewHolderForCat extends RecyclerView.ViewHolder {

        EditText edinstitude,edsubject,edjoining,edending,edabout;
        ImageView imgedit,imgdelete;
        Button btnupdate;
        TextView txtjoining,txtending;
        CheckBox chkrole;

        public ViewHolderForCat(@NonNull View itemView) {
            super(itemView);

            edinstitude = itemView.findViewById(R.id.edinstitude);
            edsubject = itemView.findViewById(R.id.edsubject);
            edjoining = itemView.findViewById(R.id.edjoining);
            edending = itemView.findViewById(R.id.edending);
            edabout = itemView.findViewById(R.id.edabout);
            btnupdate = itemView.findViewById(R.id.btnupdate);
            txtjoining = itemView.findViewById(R.id.txtjoining);
            txtending = itemView.findViewById(R.id.txtending);
            imgedit = itemView.findViewById(R.id.imgedit);
            imgdelete = itemView.findViewById(R.id.imgdelete);
            chkrole= itemView.findViewById(R.id.chkrole);

            // Locked at creation too, so a freshly inflated row is read-only even before its first
            // bind.
            edinstitude.setEnabled(false);
            edsubject.setEnabled(false);
            edjoining.setEnabled(false);
            edending.setEnabled(false);
            chkrole.setEnabled(false);
            edabout.setEnabled(false);
            btnupdate.setVisibility(View.GONE);

            // The result is discarded and the check state is left unchanged.
            chkrole.isChecked();

            // Each call loads a new Typeface from the app's "Fonts/" assets for each view,
            // repeated for every holder created.
            edinstitude.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Light.otf"));
            edsubject.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Light.otf"));
            edending.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Light.otf"));
            edjoining.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Light.otf"));
            edabout.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Light.otf"));




            txtjoining.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Medium.otf"));
            txtending.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Medium.otf"));
            chkrole.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Bold.otf"));

        }


    }
    /**
     * onPostUpdate gets the entry id and the edited values; onPostdelete gets only the id.
     */
    public interface Callback {

        /**
         * user_Id carries the experience entry's id, and the four texts are the edited fields
         * exactly as typed or picked.
         */
        void  onPostUpdate(String user_Id, String instiudte, String subject, String about, String joiningdate, String endingdate);
        void onPostdelete(String delete_Id);
    }


    /**
     * Builds a day-month-year dialog opening on today's date with the holo dark theme and stores
     * it in datePickerDialog, whose listener writes the picked date into the given field.
     */
    private void initDatePciker(EditText edjoining)
    {

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // DatePicker months are zero-based, so one is added: picking 5 January gives
                // "5/1/" plus the year, with no zero padding.
                month = month + 1;

                String date= makeDateString(day,month,year);
                edjoining.setText(date);

            }
        };

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int style = android.app.AlertDialog.THEME_HOLO_DARK;

        datePickerDialog = new DatePickerDialog(mcontext,style,dateSetListener,year,month,day);


    }

    private String makeDateString(int dayOfMonth, int month, int year)
    {
        return dayOfMonth +"/"+month+"/"+year;
    }

    /**
     * Shows whichever dialog was stored last, so one of the init methods must have run before this
     * is called.
     */
    public void openDatePicker(View view)
    {
        datePickerDialog.show();
    }

    /**
     * Same as initDatePciker but targets the ending field; it overwrites the same datePickerDialog
     * field, so only the last dialog built is kept.
     */
    private void initDatePciker2(EditText edending)
    {

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                month = month + 1;

                String date= makeDateString2(day,month,year);
                edending.setText(date);

            }
        };

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int style = android.app.AlertDialog.THEME_HOLO_DARK;

        // Replaces any dialog stored by initDatePciker.
        datePickerDialog = new DatePickerDialog(mcontext,style,dateSetListener,year,month,day);


    }

    private String makeDateString2(int dayOfMonth, int month, int year)
    {
        return dayOfMonth +"/"+month+"/"+year;
    }

}
