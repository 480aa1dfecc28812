/*
 * Lets the user whose id is stored in shared preferences add, list, edit and delete
 * work-experience entries in Firebase Realtime Database under USERS/<uid>/Expereince, each entry
 * keyed by a numeric string. onCreate wires up the form, the two month-year pickers and the save
 * and next buttons. When the device is online, it also calls Get_Experience, whose persistent
 * listener rebuilds the filters list behind the RecyclerView on every change. Saving checks the
 * five fields, fills the shared experience object and writes it one key past the highest stored
 * key, so the listener then refreshes the list. Edits and deletes come back through the
 * ExperienceAdapter callbacks, which check connectivity before calling update_Experience or
 * Delete_Experience, and onDestroy detaches the listener.
 */
package com.priretix.resume_builder.Home;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priretix.resume_builder.Adapter.ExperienceAdapter;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Model.Experience;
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
 * Implements ExperienceAdapter.Callback so the adapter can pass edit and delete requests back to
 * this screen through onPostUpdate and onPostdelete.
 */
public class Experience_Activity extends AppCompatActivity implements ExperienceAdapter.Callback {
    TextView txtexperience, txtcreate, txtjoining, txtending;
    EditText edinstitude, edsubject, edjoining, edending, edabout;
    CheckBox chkrole;
    Button btnsave, btnnext;
    private DatabaseReference rootDatabseref;
    Experience experience;
    FirebaseDatabase firebaseDatabase;
    String uid;
    RecyclerView recyclerexperience;
    /**
     * Backs the adapter built in Get_Experience; every listener update clears and refills this
     * list rather than replacing it.
     */
    ArrayList<Experience> filters = new ArrayList<>();
    ExperienceAdapter experienceAdapter;
    /**
     * Kept so onDestroy can detach the persistent listener; it stays null when the screen opened
     * offline.
     */
    ValueEventListener experienceListener;
    /**
     * Holds the loop index of Get_Experience as a string so it can be compared with a child key.
     */
    String count = "0";
    /**
     * Collects every child key the listener sees, including keys whose entries are not added to
     * filters.
     */
    ArrayList<String> mylist = new ArrayList<>();
    /**
     * Key of the last child seen by the Get_Experience listener or by a save's read, or "0" before
     * any entry is read. Save_Expereince parses it as an integer, so it must always hold a decimal number.
     */
    String key = "0";
    private AVLoadingIndicatorView avi;
    LottieAnimationView loader;
    ImageView avibackground;
    private DatePickerDialog datePickerDialog;
    /**
     * Scratch values for the month-year pickers. Each is written and read within a single picker
     * callback, which is why the joining and ending pickers can share them.
     */
    String month = "";
    /**
     * Set in onCreate to the current month (zero-based, as Calendar.MONTH gives it) and year,
     * which both pickers open at.
     */
    int monthSelected, yearSelected;
    String Joining_Date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView. Together with the fullscreen flag it removes the title
        // bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_experience_);
        Constant.bottomNav(Experience_Activity.this, 0);

        txtexperience = findViewById(R.id.txtexperience);
        txtcreate = findViewById(R.id.txtcreate);
        txtjoining = findViewById(R.id.txtjoining);
        txtending = findViewById(R.id.txtending);
        txtending = findViewById(R.id.txtending);
        edinstitude = findViewById(R.id.edinstitude);
        edsubject = findViewById(R.id.edsubject);
        edjoining = findViewById(R.id.edjoining);
        edending = findViewById(R.id.edending);
        edabout = findViewById(R.id.edabout);
        chkrole = findViewById(R.id.chkrole);
        btnsave = findViewById(R.id.btnsave);
        btnnext = findViewById(R.id.btnnext);
        recyclerexperience = findViewById(R.id.recyclerexperience);
        avi = findViewById(R.id.avi);
        avibackground = findViewById(R.id.avibackground);
        loader = findViewById(R.id.loader);


        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes on to the skills screen without writing anything from the form, so only
                // entries already saved are stored.
                Intent intent = new Intent(Experience_Activity.this, Skills_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        fonts();
        SharedPreferences preferences = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE);
        // Falls back to an empty string when no id is stored. Every database path below is built
        // from this value, so it must be read before any save, load, update or delete runs.
        uid = preferences.getString(Constant.USER_ID, "");

        firebaseDatabase = FirebaseDatabase.getInstance();
        // An empty path gives the database root; Save_Expereince and update_Experience read it
        // once and write below USERS.
        rootDatabseref = FirebaseDatabase.getInstance().getReference("");
        experience = new Experience();

        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeybaord();
                // Connectivity is checked at tap time; an offline tap only shows a toast and
                // leaves the form as it is.
                boolean isConnected = Constant.isOnline(Experience_Activity.this);
                if (isConnected) {
                    Save_Expereince();
                } else {

                    Toasty.error(Experience_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();

                }
            }
        });

        // Only this call attaches the listener that loads the list. If it is skipped while offline,
        // the list stays empty until the screen is opened again.
        boolean isConnected = Constant.isOnline(Experience_Activity.this);
        if (isConnected) {
            Get_Experience();
        } else {

            Toasty.error(Experience_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }

        // A vertical list. setHasFixedSize tells the RecyclerView that changes to its items do not
        // change its own size.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerexperience.setLayoutManager(layoutManager);
        recyclerexperience.setHasFixedSize(true);
        recyclerexperience.setNestedScrollingEnabled(false);

        // On API 21 and above the keyboard stays closed when the date fields get focus, so those
        // fields are meant to be filled through the month-year pickers.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            edjoining.setShowSoftInputOnFocus(false);
            edending.setShowSoftInputOnFocus(false);
        }


        final Calendar calendar = Calendar.getInstance();
        yearSelected = calendar.get(Calendar.YEAR);
        monthSelected = calendar.get(Calendar.MONTH);


        // One picker fragment per field, each with its own listener, so a pick lands in the right
        // field; both open at the current month and year.
        final MonthYearPickerDialogFragment dialogFragment = MonthYearPickerDialogFragment
                .getInstance(monthSelected, yearSelected);
        final MonthYearPickerDialogFragment dialogFragment2 = MonthYearPickerDialogFragment
                .getInstance(monthSelected, yearSelected);

        dialogFragment.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear) {
                Log.e("logyear", String.valueOf(monthOfYear));
                // Maps the zero-based month to a three-letter name: 0 gives "Jan" and 11 gives
                // "Dec". A value outside 0 to 11 leaves month at whatever the previous pick set.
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
                // Gives the form name-year. For example, monthOfYear 2 gives "Mar-" followed by
                // the four-digit year, which the joining field then shows.
                Joining_Date = month + "-" + year;
                Log.e("logjoinig", Joining_Date);
                edjoining.setText(Joining_Date);
            }
        });


        dialogFragment2.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear) {
                Log.e("logyear", String.valueOf(monthOfYear));

                // Same mapping as the joining picker, but the result goes into the ending field.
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

                Joining_Date = month + "-" + year;
                Log.e("logjoinig", Joining_Date);
                edending.setText(Joining_Date);
            }
        });

        // A tap opens the matching picker; with the keyboard suppressed, this is how the date
        // normally gets set.
        edjoining.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogFragment.show(getSupportFragmentManager(), null);
            }
        });

        edending.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogFragment2.show(getSupportFragmentManager(), null);

            }
        });


        // Checking the box marks the job as current by writing "Present" into the ending field,
        // which also passes the required-field check in Save_Expereince. Unchecking clears the
        // field and restores a hint.
        chkrole.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkrole.isChecked() == true) {
                    edending.setText("Present");

                }
                if (chkrole.isChecked() == false) {
                    edending.setText("");
                    edending.setHint("dd-mm-yyyy");
                }
            }
        });
    }

    //Custom Fonts
    public void fonts() {

        // Loads typefaces from the app's assets. createFromAsset throws if the path does not
        // exist, so these file names must match the assets folder.
        Typeface type = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "Fonts/Poppins-Bold.otf");
        txtcreate.setTypeface(type);


        Typeface type2 = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "Fonts/Poppins-Medium.otf");
        txtending.setTypeface(type2);
        txtjoining.setTypeface(type2);
        // txtcreate ends up with the medium face, because this call comes after the bold one set
        // above.
        txtcreate.setTypeface(type2);
        txtexperience.setTypeface(type2);
        edinstitude.setTypeface(type2);
        edsubject.setTypeface(type2);
        edjoining.setTypeface(type2);
        edending.setTypeface(type2);
        edabout.setTypeface(type2);
        btnnext.setTypeface(type2);
        // The checkbox keeps the bold face loaded first.
        chkrole.setTypeface(type);
    }

    /**
     * Checks the form, then appends a new entry. Fields are checked in the order institute,
     * subject, about, joining, ending, and only the first empty one gets an error and focus.
     * Nothing is written until all five are non-empty, and a field holding only spaces counts as
     * filled.
     */
    public void Save_Expereince() {

        String institute = edinstitude.getText().toString();
        String subject = edsubject.getText().toString();
        String about = edabout.getText().toString();
        String joining = edjoining.getText().toString();
        String ending = edending.getText().toString();

        if (institute.isEmpty()) {
            edinstitude.setError("Field is required");
            edinstitude.requestFocus();
        } else if (subject.isEmpty()) {
            edsubject.setError("Field is required");
            edsubject.requestFocus();
        } else if (about.isEmpty()) {
            edabout.setError("Field is required");
            edabout.requestFocus();
        } else if (joining.isEmpty()) {
            edjoining.setError("Field is required");
            edjoining.requestFocus();
        } else if (ending.isEmpty()) {
            edending.setError("Field is required");
            edending.requestFocus();
        } else {

            // Fills the shared experience instance, which update_Experience also mutates.
            experience.setCompany_name(institute);
            experience.setDesignation(subject);
            experience.setRole(about);
            experience.setDateofjoining(joining);
            experience.setDateofending(ending);

            // The write runs only after a one-time read of the root completes. If that read is
            // cancelled, nothing is written and an error toast is shown.
            rootDatabseref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Firebase orders integer-like keys numerically, so key becomes the highest
                    // stored id, read here so that a save before the list has loaded overwrites no
                    // entry. With keys "1", "2" and "5", the new entry goes to "6".
                    for (DataSnapshot stored : dataSnapshot.child("USERS").child(uid).child("Expereince").getChildren()) key = stored.getKey();
                    // With no stored entries the loop leaves key unchanged, so on a fresh screen
                    // the first entry goes to "1". If every entry has been deleted since key was
                    // last set, the old key stays and numbering continues after it.
                    int finalIncremental = Integer.parseInt(key) + 1;
                    Log.e("lognewcount", String.valueOf(finalIncremental));

                    // This write also fires the Get_Experience listener, which rebuilds the list
                    // with the new entry in it.
                    rootDatabseref.child("USERS")
                            .child(uid)
                            .child("Expereince")
                            .child(String.valueOf(finalIncremental))
                            .setValue(experience);
                    // The success toast and the form reset follow the setValue call straight away,
                    // without waiting for the write to finish.
                    Toasty.success(Experience_Activity.this, "Added Successfully", Toast.LENGTH_SHORT, true).show();
                    edinstitude.setText("");
                    edsubject.setText("");
                    edjoining.setText("");
                    edending.setText("");
                    edabout.setText("");
                    // If the box was checked, its listener runs here and sets the ending hint to
                    // "dd-mm-yyyy". The hint set just below replaces it, so this order matters.
                    chkrole.setChecked(false);

                    edinstitude.setHint("Institute Name");
                    edsubject.setHint("Subject");
                    edjoining.setHint("MM-YYYY");
                    edending.setHint("MM-YYYY");
                    edabout.setHint("About the role");


                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Toasty.error(Experience_Activity.this, databaseError.getMessage(), Toast.LENGTH_SHORT, true).show();
                }
            });
        }
    }

    /**
     * Shows the loader, empties both lists and installs a fresh adapter over filters with this
     * activity as its callback. It then attaches a listener that stays active until onDestroy. A
     * second call would attach another listener, while experienceListener keeps only the newest
     * one.
     */
    public void Get_Experience() {
        loader.setVisibility(View.VISIBLE);
        mylist.clear();
        filters.clear();
        experienceAdapter = new ExperienceAdapter(Experience_Activity.this, filters, Experience_Activity.this);
        recyclerexperience.setAdapter(experienceAdapter);
        experienceAdapter.notifyDataSetChanged();
        DatabaseReference rootDatabaseref = FirebaseDatabase.getInstance().getReference();
        experienceListener = rootDatabaseref.child("USERS").child(uid).child("Expereince").addValueEventListener(new ValueEventListener() {

            @Override

            public void onDataChange(DataSnapshot dataSnapshot) {

                // Each update carries the full set of children, so the lists are cleared and
                // rebuilt from scratch rather than patched.
                loader.setVisibility(View.GONE);
                mylist.clear();
                filters.clear();

                recyclerexperience.setAdapter(experienceAdapter);
                experienceAdapter.notifyDataSetChanged();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {


                    // After the loop, key holds the last child's key in the order Firebase returns
                    // them, which Save_Expereince builds on.
                    key = snapshot.getKey();

                    Log.e("logmylist", String.valueOf(snapshot.getKey()));
                    mylist.add(snapshot.getKey());

                    // Accepts only keys equal to a decimal from "0" to "1000" with no leading
                    // zeros. Such a key matches exactly one i, so its entry is added once; key
                    // "7", for example, is added when i reaches 7. Any other key is logged and
                    // kept in mylist but never shown.
                    for (int i = 0; i <= 1000; i++) {
                        count = String.valueOf(i);

                        Log.e("logcount", count);
                        if (snapshot.getKey().equals(count)) {

                            // Each field is read separately; a missing child gives null, which is
                            // passed into the Experience unchanged.
                            String company_name = snapshot.child("company_name").getValue(String.class);
                            String dateofending = snapshot.child("dateofending").getValue(String.class);
                            String dateofjoining = snapshot.child("dateofjoining").getValue(String.class);
                            String designation = snapshot.child("designation").getValue(String.class);
                            String role = snapshot.child("role").getValue(String.class);


                            Experience experience = new Experience();
                            experience.setCompany_name(company_name);
                            experience.setDateofending(dateofending);
                            experience.setDateofjoining(dateofjoining);
                            experience.setDesignation(designation);
                            experience.setRole(role);
                            // Stores the child key as the entry's id, the value update_Experience
                            // and Delete_Experience later use as the path segment.
                            experience.setExp_id(key);

                            filters.add(experience);
                            recyclerexperience.setAdapter(experienceAdapter);
                            experienceAdapter.notifyDataSetChanged();


                        }
                    }
                }
            }

            // Nothing happens on cancellation, so the loader shown at the start stays visible and
            // the list stays empty.
            @Override

            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Overwrites the entry at exp_id with the given values and also stores exp_id inside the
     * entry. The values go into the shared experience object first. The write then waits for a
     * one-time read of the database root, whose result is not used; if that read is cancelled,
     * only an error toast is shown.
     */
    public void update_Experience(String exp_id, String company_name, String degree, String role, String dateofjoining, String dateofending) {

        experience.setCompany_name(company_name);
        experience.setDateofending(dateofending);
        experience.setDateofjoining(dateofjoining);
        experience.setDesignation(degree);
        experience.setRole(role);
        experience.setExp_id(exp_id);

        rootDatabseref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                // setValue replaces the whole child, so every field must be supplied. The
                // Get_Experience listener then refreshes the list.
                rootDatabseref.child("USERS")
                        .child(uid)
                        .child("Expereince")
                        .child(exp_id)
                        .setValue(experience);
                Toasty.success(Experience_Activity.this, "Updated Successfully", Toast.LENGTH_SHORT, true).show();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toasty.error(Experience_Activity.this, databaseError.getMessage(), Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    /**
     * Removes the child at exp_id with no confirmation and no completion check; the Get_Experience
     * listener then drops it from the list. An exp_id that matches no child leaves the data
     * unchanged.
     */
    public void Delete_Experience(String exp_id) {
        DatabaseReference rootDatabasere = FirebaseDatabase.getInstance().getReference();
        rootDatabasere.child("USERS")
                .child(uid)
                .child("Expereince")
                .child(exp_id).removeValue();
    }

    /**
     * Receives the edited values through ExperienceAdapter.Callback and calls update_Experience
     * only when a connection is available.
     */
    @Override
    public void onPostUpdate(String exp_id, String companyname, String degree, String role, String dateofjoining, String dateofending) {
        boolean isConnected = Constant.isOnline(Experience_Activity.this);
        if (isConnected) {
            update_Experience(exp_id, companyname, degree, role, dateofjoining, dateofending);
        } else {

            Toasty.error(Experience_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();

        }
    }

    @Override
    public void onPostdelete(String exp_id) {
        boolean isConnected = Constant.isOnline(Experience_Activity.this);
        if (isConnected) {
            Delete_Experience(exp_id);
        } else {
            Toasty.error(Experience_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Builds a day-month-year dialog that opens at today and writes its result into the joining
     * field. It stores the dialog in datePickerDialog, the same field initDatePciker2 uses, so
     * whichever of the two ran last decides what openDatePicker shows.
     */
    private void initDatePciker() {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so adding 1 gives calendar numbering. Day 5 of
                // month index 0 then gives "5/1/" followed by the year.
                month = month + 1;
                String date = makeDateString(day, month, year);
                edjoining.setText(date);
            }
        };

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int style = AlertDialog.THEME_HOLO_DARK;

        datePickerDialog = new DatePickerDialog(this, style, dateSetListener, year, month, day);
    }

    /**
     * Joins the parts with slashes and no zero padding, so day 5 of month 1 comes out as "5/1/"
     * plus the year.
     */
    private String makeDateString(int day, int month, int year) {
        return day + "/" + month + "/" + year;
    }

    /**
     * Shows datePickerDialog, which is null until initDatePciker or initDatePciker2 has run, so
     * one of them must be called first.
     */
    public void openDatePicker(View view) {
        datePickerDialog.show();
    }


    /**
     * Same as initDatePciker, except that the picked date goes into the ending field.
     */
    private void initDatePciker2() {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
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

        int style = AlertDialog.THEME_HOLO_DARK;

        datePickerDialog = new DatePickerDialog(this, style, dateSetListener, year, month, day);
    }

    /**
     * Same format as makeDateString.
     */
    private String makeDateString2(int day, int month, int year) {
        return day + "/" + month + "/" + year;
    }

    /**
     * Hides the keyboard only when some view has focus, since the window token comes from that
     * view.
     */
    private void hideKeybaord() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Get_Experience's listener is attached only when the screen opened online.
        if (experienceListener != null) {
            // The path is rebuilt from uid, so it matches the one the listener was attached to
            // only while uid stays unchanged.
            FirebaseDatabase.getInstance().getReference().child("USERS").child(uid).child("Expereince").removeEventListener(experienceListener);
        }
    }

}
