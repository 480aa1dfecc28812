/*
 * Android screen where the user adds, lists, edits and deletes certification entries stored in
 * Firebase Realtime Database under USERS/<uid>/Certification. onCreate reads the uid from shared
 * preferences and, if online, attaches a live listener that rebuilds the adapter's list on every
 * change. Save validates the four form fields, copies them into the shared certification object
 * and writes it under the next numeric key. CertificateAdapter callbacks route edits and deletions
 * to the matching database writes. Month-year pickers fill the two date fields, and the next
 * button moves on to Languages_Activity.
 */
package com.priretix.resume_builder.Home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priretix.resume_builder.Adapter.CertificateAdapter;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Model.Certification;
import com.priretix.resume_builder.R;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialog;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Serves as the Callback of the CertificateAdapter it creates, so the adapter's update and delete
 * events come back to onPostUpdate and onPostdelete.
 */
public class Certifications_Activity extends AppCompatActivity implements CertificateAdapter.Callback{
    TextView txtcreate,txtcertificate,txtjoining,txtending;
    EditText edinstitude,edsubject,edjoining,edending;
    Button btnsave,btnnext;
    /**
     * Form-bound entry reused by every save and update; both overwrite all four fields before
     * writing it.
     */
    Certification certification;
    String uid;
    FirebaseDatabase firebaseDatabase;
    /**
     * Root reference, taken from getReference(""); saves and updates read it once and then write
     * below it.
     */
    private DatabaseReference rootDatabseref;
    RecyclerView recyclercertificate;
    CertificateAdapter certificateAdapter;
    ValueEventListener certificationListener;
    /**
     * The entries shown, handed to CertificateAdapter; the live listener clears and refills it on
     * each change.
     */
    ArrayList<Certification> filters =new ArrayList<>();
    /**
     * Ends as the last index tried by the key-matching loop in Get_Certification.
     */
    String count = "0";
    ImageView avibackground;
    /**
     * Keys of every child seen in the last listener callback, including ones not listed.
     */
    ArrayList<String> mylist =new ArrayList<>();
    /**
     * Holds the key of the last child read by the Certification listener or by a save's read. It
     * stays "0" until then, so on an empty list the first saved entry gets key "1".
     */
    String key = "0";
    private AVLoadingIndicatorView avi;
    LottieAnimationView loader;
    private DatePickerDialog datePickerDialog;
    /**
     * Abbreviated month name from the latest pick, shared by both month-year listeners.
     */
    String month = "";
    /**
     * Latest formatted pick; both month-year listeners overwrite it, so it holds whichever date
     * was picked last.
     */
    String Joining_Date =  "";
    /**
     * Current year and zero-based month at creation, used as the starting point of both month-year
     * pickers.
     */
    int yearSelected;
    int monthSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_certifications_);
        Constant.bottomNav(this,0);
        txtcreate = findViewById(R.id.txtcreate);
        txtcertificate = findViewById(R.id.txtcertificate);
        txtjoining= findViewById(R.id.txtjoining);
        txtending = findViewById(R.id.txtending);
        edinstitude = findViewById(R.id.edinstitude);
        edsubject = findViewById(R.id.edsubject);
        edjoining = findViewById(R.id.edjoining);
        edending = findViewById(R.id.edending);
        btnsave = findViewById(R.id.btnsave);
        btnnext = findViewById(R.id.btnnext);
        recyclercertificate = findViewById(R.id.recyclercertificate);
        avi = findViewById(R.id.avi);
        avibackground= findViewById(R.id.avibackground);
        loader= findViewById(R.id.loader);
        SharedPreferences pref = this.getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE);
        // The uid selects the user's subtree for every read and write on this screen; it falls
        // back to an empty string when no id was stored.
        uid = pref.getString(Constant.USER_ID,"");
        firebaseDatabase = FirebaseDatabase.getInstance();
        rootDatabseref = FirebaseDatabase.getInstance().getReference("");
        certification = new Certification();

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Languages_Activity with the clear-top and clear-task flags.
                Intent i = new Intent(Certifications_Activity.this, Languages_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });


        // The live list is attached only if the device is online at creation; otherwise the list
        // stays empty and only a toast is shown.
        if (Constant.isOnline(Certifications_Activity.this)) {
            Get_Certification();
        }else {
            Toasty.error(Certifications_Activity.this,"No Internet Connection", Toasty.LENGTH_SHORT,true).show();
        }


        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclercertificate.setLayoutManager(layoutManager);
        recyclercertificate.setHasFixedSize(true);
        recyclercertificate.setNestedScrollingEnabled(false);
        fonts();
        // Hides the keyboard first so the toast and cleared fields are not covered, then saves
        // only when online.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeybaord();
                if (Constant.isOnline(Certifications_Activity.this)) {
                    Certifications();
                }else {
                    Toasty.error(Certifications_Activity.this,"No Internet Connection", Toasty.LENGTH_SHORT,true).show();
                }
            }
        });
        // Keeps the soft keyboard from opening on the date fields, so a tap opens the month-year
        // picker instead of typing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edjoining.setShowSoftInputOnFocus(false);
            edending.setShowSoftInputOnFocus(false);
        }
        Calendar calendar = Calendar.getInstance();
        yearSelected = calendar.get(Calendar.YEAR);
        monthSelected = calendar.get(Calendar.MONTH);
        // Two separate picker instances, one for each date field, both opening at the current
        // month and year.
        final MonthYearPickerDialogFragment dialogFragment = MonthYearPickerDialogFragment.getInstance(monthSelected,yearSelected);
        final MonthYearPickerDialogFragment dialogFragment2 = MonthYearPickerDialogFragment.getInstance(monthSelected,yearSelected);
        dialogFragment.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear) {
                // monthOfYear is zero-based: 0 maps to Jan and 11 to Dec, so a pick with
                // monthOfYear 2 gives "Mar-" followed by the year. Any other value leaves month at
                // its previous value.
                Log.e("logyear", String.valueOf(monthOfYear));
                if(monthOfYear==0){
                    month = "Jan";
                }
                else if(monthOfYear==1){
                    month ="Feb";
                }
                else if(monthOfYear==2){
                    month="Mar";
                }
                else if(monthOfYear==3){
                    month="Apr";
                }
                else if(monthOfYear==4){
                    month="May";
                }else if(monthOfYear==5){
                    month="Jun";
                }
                else if(monthOfYear==6){
                    month="Jul";
                }
                else if(monthOfYear==7){
                    month="Aug";
                }
                else if(monthOfYear==8){
                    month="Sep";
                }
                else if(monthOfYear==9){
                    month="Oct";
                }
                else if(monthOfYear==10){
                    month="Nov";
                }
                else if(monthOfYear==11){
                    month="Dec";
                }
                Log.e("logmonth", month);
                // Written as the abbreviated month, a hyphen and the four-digit year.
                Joining_Date = month + "-" + year;
                Log.e("logjoinig", Joining_Date);
                edjoining.setText(Joining_Date);

            }
        });
        dialogFragment2.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear) {
                // Same mapping as the joining picker, but the result goes into the ending field.
                Log.e("logyear", String.valueOf(monthOfYear));
                if(monthOfYear==0){
                    month = "Jan";
                }
                else if(monthOfYear==1){
                    month ="Feb";
                }
                else if(monthOfYear==2){
                    month="Mar";
                }
                else if(monthOfYear==3){
                    month="Apr";
                }
                else if(monthOfYear==4){
                    month="May";
                }else if(monthOfYear==5){
                    month="Jun";
                }
                else if(monthOfYear==6){
                    month="Jul";
                }
                else if(monthOfYear==7){
                    month="Aug";
                }
                else if(monthOfYear==8){
                    month="Sep";
                }
                else if(monthOfYear==9){
                    month="Oct";
                }
                else if(monthOfYear==10){
                    month="Nov";
                }
                else if(monthOfYear==11){
                    month="Dec";
                }
                Log.e("logmonth", month);
                Joining_Date = month + "-" + year;
                Log.e("logjoinig", Joining_Date);
                // Joining_Date is reused here, so after this pick it holds the ending date.
                edending.setText(Joining_Date);

            }
        });
        edjoining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dialogFragment.show(getSupportFragmentManager(), null);
            }
        });
        edending.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               dialogFragment2.show(getSupportFragmentManager(), null);
           }
       });

    }

    /**
     * Loads each typeface from assets on every call; the file paths must exist under the app's
     * assets or createFromAsset throws.
     */
    public void fonts(){
        txtcreate.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Bold.otf"));
        txtending.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        txtcreate.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        txtcertificate.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        edinstitude.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        edsubject.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        edjoining.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        edending.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        btnnext.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
    }


    /**
     * Checks the fields in order and stops at the first empty one, marking it with an error and
     * focusing it, so only one error shows per attempt.
     */
    public void Certifications(){
        String instname = edinstitude.getText().toString();
        String subject = edsubject.getText().toString();
        String joining = edjoining.getText().toString();
        String ending = edending.getText().toString();
        if(instname.isEmpty()){
            edinstitude.setError("Field is required");
            edinstitude.requestFocus();
        }
        else if(subject.isEmpty()){
            edsubject.setError("Field is required");
            edsubject.requestFocus();
        }
        else if(joining.isEmpty()){
            edjoining.setError("Field is required");
            edjoining.requestFocus();
        }
        else if(ending.isEmpty()){
            edending.setError("Field is required");
            edending.requestFocus();
        }
        else {
            // Filled only after all four fields pass, so the shared object never holds a partial
            // entry from this form.
            certification.setInstitute_name(instname);
            certification.setSubject(subject);
            certification.setDateofjoining(joining);
            certification.setDateofending(ending);
            // The write waits for a one-time read of the database root. If that read is cancelled,
            // nothing is written and an error toast is shown.
            rootDatabseref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The new entry is stored under the key following the last stored one, taken
                    // from this read so that a save before the list has loaded overwrites no entry.
                    for (DataSnapshot stored : snapshot.child("USERS").child(uid).child("Certification").getChildren()) key = stored.getKey();
                    // The last key must be a numeric string, since parseInt throws
                    // NumberFormatException on anything else. When the node has no children, key
                    // keeps its earlier value.
                    int incremental = Integer.parseInt(key);
                    // For example, a last stored key of "3" gives 4, so the entry is written under
                    // "4"; with key still "0" it goes under "1".
                    final int finalIncremental = incremental + 1;
                    Log.e("lognewcount", String.valueOf(finalIncremental));
                    // Writing the new child makes the live listener fire, which rebuilds the list
                    // with this entry included.
                    rootDatabseref.child("USERS").child(uid).child("Certification").child(String.valueOf(finalIncremental)).setValue(certification);
                    Toasty.success(Certifications_Activity.this,"Added Successfully", Toasty.LENGTH_SHORT,true).show();
                    // Clearing the form and restoring the hints readies it for the next entry.
                    edinstitude.setText("");
                    edsubject.setText("");
                    edjoining.setText("");
                    edending.setText("");
                    edinstitude.setHint("Institute Name");
                    edsubject.setHint("Subject");
                    edjoining.setHint("MM-YYYY");
                    edending.setHint("MM-YYYY");
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Toasty.error(Certifications_Activity.this,error.getMessage(), Toasty.LENGTH_SHORT,true).show();
                }
            });

        }

    }


    /**
     * Shows the loader, then empties both lists and binds a fresh adapter so the screen starts
     * blank until the first snapshot arrives.
     */
    public  void  Get_Certification(){
        loader.setVisibility(View.VISIBLE);
        mylist.clear();
        filters.clear();
        certificateAdapter = new CertificateAdapter(Certifications_Activity.this,filters,Certifications_Activity.this);
        recyclercertificate.setAdapter(certificateAdapter);
        certificateAdapter.notifyDataSetChanged();
        FirebaseDatabase.getInstance();
        DatabaseReference db1 = FirebaseDatabase.getInstance().getReference();
        // This listener stays attached until onDestroy and fires again after every add, update or
        // delete, which is how the list and key stay current.
        certificationListener = db1.child("USERS").child(uid).child("Certification").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The loader is hidden on the first snapshot, even when the node is empty.
                loader.setVisibility(View.GONE);
                mylist.clear();
                // Each callback delivers the whole node, so the lists are rebuilt from scratch;
                // entries removed in the database disappear from the screen this way.
                filters.clear();
                recyclercertificate.setAdapter(certificateAdapter);
                certificateAdapter.notifyDataSetChanged();
                for (DataSnapshot children: snapshot.getChildren()) {
                    // After the loop, key holds the key of the last child in snapshot order.
                    key = children.getKey();
                    Log.e("logmylist", String.valueOf(children.getKey()));
                    mylist.add(children.getKey());
                    // Only entries keyed by a number from 0 to 1000 are listed
                    for(int i = 0; i <= 1000; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);
                        // Compares strings, so "5" matches when i is 5, but keys such as "05" or
                        // "abc" never match and are left out of the list, though they still reach
                        // mylist and key.
                        if (children.getKey().equals(count)) {
                            // A missing field gives null for that value.
                            final  String institute_name = children.child("institute_name").getValue(String.class);
                            final  String subject = children.child("subject").getValue(String.class);
                            final  String dateofjoining = children.child("dateofjoining").getValue(String.class);
                            final  String dateofending = children.child("dateofending").getValue(String.class);
                            Certification certification = new Certification();
                            certification.setInstitute_name(institute_name);
                            certification.setSubject(subject);
                            certification.setDateofjoining(dateofjoining);
                            certification.setDateofending(dateofending);
                            // The child's key becomes the id that the adapter passes back to
                            // onPostUpdate or onPostdelete.
                            certification.setCertification_id(key);
                            filters.add(certification);
                            recyclercertificate.setAdapter(certificateAdapter);
                            certificateAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }


    /**
     * Overwrites the entry at certification_id with the given values through the shared
     * certification object, replacing its stored fields.
     */
    public  void  update_Certification(final  String certification_id,String instname, String subject, String joining, String ending){
        certification.setInstitute_name(instname);
        certification.setSubject(subject);
        certification.setDateofjoining(joining);
        certification.setDateofending(ending);
        // The write waits for a one-time read of the root, whose data is not used; if the read is
        // cancelled nothing is written and the error message is shown.
        rootDatabseref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Changing this child makes the live listener fire and refresh the list.
                rootDatabseref.child("USERS").child(uid).child("Certification").child(certification_id).setValue(certification);
                Toasty.success(Certifications_Activity.this,"Updated Successfully", Toasty.LENGTH_SHORT,true).show();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Toasty.error(Certifications_Activity.this,error.getMessage(), Toasty.LENGTH_SHORT,true).show();
            }
        });
    }




    /**
     * Removes the entry at this id; the live listener then rebuilds the list without it.
     */
    public  void  Delete_Certification(String certification_id){
        DatabaseReference db1 = FirebaseDatabase.getInstance().getReference();
        db1.child("USERS").child(uid).child("Certification").child(certification_id).removeValue();
    }




    @Override
    public void onPostUpdate(String certification_id, String instname, String subject, String joining, String ending) {
        if (Constant.isOnline(Certifications_Activity.this)) {
            update_Certification(certification_id,instname,subject,joining,ending);
        }
        else {
            Toasty.error(Certifications_Activity.this,"No Internet Connection", Toasty.LENGTH_SHORT,true).show();
        }
    }

    @Override
    public void onPostdelete(String certificateid) {
        if (Constant.isOnline(Certifications_Activity.this)) {
            Delete_Certification(certificateid);
        }
        else {
            Toasty.error(Certifications_Activity.this,"No Internet Connection").show();
        }
    }

    /**
     * Builds a day-month-year picker that fills the joining field; it must run before
     * openDatePicker, which shows whichever dialog was built last.
     */
    private void initDatePciker() {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // DatePicker months are zero-based, so adding one turns 0 into 1 for January.
                i1+=1;
                String date = makeDateString(i2,i1,i);
                edjoining.setText(date);
            }
        };
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int style = AlertDialog.THEME_HOLO_DARK;
        datePickerDialog = new DatePickerDialog(this,style,dateSetListener,year,month,day);
    }

    private String makeDateString(int day, int month, int year) {
        // Joins the parts with slashes, for example day 5 and month 3 give "5/3/" followed by the
        // year.
        return   day + "/" + month +"/" + year;
    }

    /**
     * Shows the dialog stored by the latest init method; it is null until one of them has run.
     */
    public void openDatePicker(View view){
        datePickerDialog.show();
    }

    /**
     * Same as initDatePciker but fills the ending field; it assigns the same datePickerDialog
     * field, replacing any dialog built earlier.
     */
    private void initDatePciker2() {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // Converts the zero-based month to one-based, as in initDatePciker.
                i1+=1;
                String date = makeDateString2(i2,i1,i);
                edending.setText(date);
            }
        };
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int style = AlertDialog.THEME_HOLO_DARK;
        datePickerDialog = new DatePickerDialog(this,style,dateSetListener,year,month,day);
    }

    private String makeDateString2(int day, int month, int year) {
        // Formats the date the same way as makeDateString.
        return   day + "/" + month +"/" + year;
    }


    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    private void hideKeybaord() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Get_Certification's listener is attached only when the screen opened online.
        if (certificationListener != null) {
            FirebaseDatabase.getInstance().getReference().child("USERS").child(uid).child("Certification").removeEventListener(certificationListener);
        }
    }
}
