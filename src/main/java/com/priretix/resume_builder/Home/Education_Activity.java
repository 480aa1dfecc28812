/*
 * Lets the user list, add, edit and delete education entries stored in Firebase Realtime Database
 * under USERS/uid/Education, with each child named by a numeric string key. onCreate reads the
 * user id from shared preferences and wires the views. When online, it calls Get_Education, whose
 * live listener rebuilds the adapter's list on every change to that node. Save runs
 * Post_Education, which checks the four fields and writes the shared education object under the
 * next key. EducationAdapter calls back into onPostUpdate and onPostdelete, which go on to
 * update_Education and Delete_Education. Two month-year picker fragments fill the joining and
 * ending fields with text such as "Mar-" plus the year.
 */
package com.priretix.resume_builder.Home;

import android.app.Activity;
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priretix.resume_builder.Adapter.EducationAdapter;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Model.Education;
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

public class Education_Activity extends AppCompatActivity implements EducationAdapter.Callback{
ImageView avibackground;
   TextView txtjoining,txtending,txtcreate,txteducation;
   EditText edinstitude,edsubject;
   EditText edjoining,edending;
   Button btnnext,btnsave;
   /**
    * Post_Education and update_Education both reuse this one object: each sets its four fields and
    * then writes it.
    */
   Education education;
   /**
    * Holds, as a string, the index that Get_Education's key scan is comparing against.
    */
   String count = "0";
   /**
    * Shared state: Get_Education leaves it at the last child key it read, and Post_Education
    * overwrites it from its own read before parsing it as the last used number.
    */
   String key = "0";
    RecyclerView recyclereducation;
    /**
     * Backs the adapter and holds only the entries built from keys "0" to "1000", while mylist
     * gets every child key.
     */
    ArrayList<Education> filters;
    String items;
    ArrayList<String> mylist;
    EducationAdapter educationAdapter;
    ValueEventListener educationListener;
    private AVLoadingIndicatorView avi;
   FirebaseDatabase firebaseDatabase;
   String uid;
    private DatabaseReference rootDatabseref;
    WebView webView;
    LottieAnimationView loader;
    /**
     * Set by whichever of initDatePciker or initDatePciker2 ran last, and shown by openDatePicker.
     */
    private DatePickerDialog datePickerDialog;
   /**
    * Both pickers' callbacks write to month and Joining_Date, so Joining_Date holds whichever
    * value was formatted last, joining or ending.
    */
   String month = "";
   String Joining_Date = "";

    /**
     * Set in onCreate to the current month (0-based, as Calendar gives it) and year, and used as
     * the first selection of both pickers.
     */
    int monthSelected;
    int yearSelected;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_education_);
        Constant.bottomNav(this,0);

        txtjoining=findViewById(R.id.txtjoining);
        txtending=findViewById(R.id.txtending);
      txtcreate=findViewById(R.id.txtcreate);
      txteducation=findViewById(R.id.txteducation);

      edinstitude=findViewById(R.id.edinstitude);
      edsubject=findViewById(R.id.edsubject);
      edjoining=findViewById(R.id.edjoining);
      edending=findViewById(R.id.edending);

      btnnext=findViewById(R.id.btnnext);
      btnsave=findViewById(R.id.btnsave);
      recyclereducation=findViewById(R.id.recyclereducation);
        avi=findViewById(R.id.avi);
      avibackground=findViewById(R.id.avibackground);
        webView = findViewById(R.id.simpleWebView);
        loader = findViewById(R.id.loader);
      // uid names this user's node, and every read and write below is scoped under USERS/uid.
      SharedPreferences pref = this.getSharedPreferences(Constant.PREF_BASE, Context.MODE_PRIVATE);
      uid = pref.getString(Constant.USER_ID, "");
      firebaseDatabase = FirebaseDatabase.getInstance();
      rootDatabseref = FirebaseDatabase.getInstance().getReference("");
      education=new Education();

        // When the screen opens offline no listener is attached, so the list stays empty and
        // onDestroy has nothing to remove.
        if (Constant.isOnline(this)){
          Get_Education();
        }else {

          Toasty.error(this,"No Internet Connection",Toast.LENGTH_SHORT,true).show();

        }

      btnsave.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          hideKeybaord();

          // The online check runs on every tap, so a save made offline shows the error and writes
          // nothing.
          if (Constant.isOnline(Education_Activity.this)){
            Post_Education();
          }else {

            Toasty.error(Education_Activity.this,"No Internet Connection",Toast.LENGTH_SHORT,true).show();

          }
        }
      });


  Calendar calendar = Calendar.getInstance();
        yearSelected = calendar.get(Calendar.YEAR);
         monthSelected = calendar.get(Calendar.MONTH);


          // Each field gets its own fragment so that each listener knows which EditText to fill.
          MonthYearPickerDialogFragment dialogFragment = MonthYearPickerDialogFragment
                .getInstance(monthSelected, yearSelected);





          MonthYearPickerDialogFragment dialogFragment2 = MonthYearPickerDialogFragment
                  .getInstance(monthSelected, yearSelected);


        dialogFragment.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {            @Override
          public void onDateSet(int year, int monthOfYear) {
            Log.e("logyear" , String.valueOf(monthOfYear));
              // monthOfYear is 0-based, so 0 gives "Jan" and 11 gives "Dec". A value outside 0 to
              // 11 leaves month at its earlier value.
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
              Log.e("logmonth" ,month);

              // For example, monthOfYear 2 gives "Mar-" followed by the year, which is the text
              // the save later stores as dateofjoining.
              Joining_Date =month + "-" + year;
            Log.e("logjoinig", Joining_Date);
            edjoining.setText(Joining_Date);
          }
        });
        // Uses the same month mapping as the joining picker, but the result goes into edending.
        dialogFragment2.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(int year, int monthOfYear) {
            Log.e("logyear" , String.valueOf(monthOfYear));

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

              Log.e("logmonth" ,month);

              Joining_Date =month + "-" + year;
              Log.e("logjoinig", Joining_Date);
              edending.setText(Joining_Date);
          }
        });

      // Moves to Experience_Activity without saving whatever is typed in the form.
      btnnext.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(Education_Activity.this,Experience_Activity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(intent);
        }
      });

      LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL, false);
      recyclereducation.setLayoutManager(mLayoutManager);
      recyclereducation.setHasFixedSize(true);
      recyclereducation.setNestedScrollingEnabled(false);
        fonts();

        // setShowSoftInputOnFocus exists only from API 21, and turning it off keeps the keyboard
        // down so the month-year picker is how these fields get filled.
        if (Build.VERSION.SDK_INT>=21){
        edjoining.setShowSoftInputOnFocus(false);
         edending.setShowSoftInputOnFocus(false);
        }

        edjoining.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
    // Shows the fragment with no tag. The picked value reaches edjoining through the listener set
    // above.
    dialogFragment.show(getSupportFragmentManager(), null);

    Log.e("logmonthselected", String.valueOf(monthSelected));

  }
});

        edending.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialogFragment2.show(getSupportFragmentManager(), null);

            Log.e("logmonthselected", String.valueOf(monthSelected));

          }
        });
     }

  public void fonts(){

      txtcreate.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Bold.otf"));
          txtending.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
      txtjoining.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
      txtcreate.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
      txteducation.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
      edinstitude.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
      edsubject.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
      edjoining.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
      edending.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
      btnnext.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));

  }

  /**
   * Each call builds fresh lists and a fresh adapter, then attaches a listener that keeps filling
   * them.
   */
  public void Get_Education(){
      loader.setVisibility(View.VISIBLE);

    mylist = new ArrayList<>();
    filters=new ArrayList<>();
    mylist.clear();
    filters.clear();

    educationAdapter= new EducationAdapter(this,filters,this);
    recyclereducation.setAdapter(educationAdapter);
    educationAdapter.notifyDataSetChanged();

    FirebaseDatabase.getInstance();


    // addValueEventListener delivers the node's current contents and then again on each change, so
    // the list follows adds, edits and deletes. The handle is kept for onDestroy.
    educationListener = FirebaseDatabase.getInstance().getReference().child("USERS")
              .child(uid).child("Education").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
              // Hidden on the first delivery. onCancelled does nothing, so the loader stays
              // visible if the read is refused.
              loader.setVisibility(View.GONE);

              // Clearing first makes each delivery replace the list rather than append to it.
              mylist.clear();
              filters.clear();
              recyclereducation.setAdapter(educationAdapter);
              educationAdapter.notifyDataSetChanged();

              for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                key = dataSnapshot.getKey();
                Log.e("logmylist", key);

              mylist.add(dataSnapshot.getKey());
              // Only numeric keys from 0 to 1000 are turned into entries
              for (int index = 0; index <=1000; index++){

                count = String.valueOf(index);
                Log.e("logcount" , count);

                if (dataSnapshot.getKey().equals(count)) {

                  String instiutename = dataSnapshot.child("institute_name").getValue(String.class);
                  String subject = dataSnapshot.child("subject").getValue(String.class);
                  String dateofjoining = dataSnapshot.child("dateofjoining").getValue(String.class);
                  String dateofending = dataSnapshot.child("dateofending").getValue(String.class);

                  Education c1 = new Education();
                  c1.setInstitute_name(instiutename);
                  c1.setSubject(subject);
                  c1.setDateofjoining(dateofjoining);
                  c1.setDateofending(dateofending);
                  // The child key goes into edu_id so that the adapter's callbacks can name which
                  // entry to update or delete.
                  c1.setEdu_id(key);

                  Log.e("logeducation", instiutename);
                  filters.add(c1);
                  recyclereducation.setAdapter(educationAdapter);
                  educationAdapter.notifyDataSetChanged();

                }
              }

            }

            }
            @Override
            public void onCancelled(DatabaseError error) {

            }
          });


  }

  /**
   * Checks institute, subject, joining date and ending date in that order. The first empty field
   * gets the error and focus, and nothing is written.
   */
  public void Post_Education(){

    String instiutename = edinstitude.getText().toString();
    String subject = edsubject.getText().toString();
    String dateofjoining = edjoining.getText().toString();
    String dateofending = edending.getText().toString();

      if (instiutename.isEmpty()){
      edinstitude.setError("Field is required");
      edinstitude.requestFocus();
      }else if (subject.isEmpty()){

        edsubject.setError("Field is required");
        edsubject.requestFocus();

      }else if (dateofjoining.isEmpty()){

        edjoining.setError("Field is required");
        edjoining.requestFocus();

      } else if (dateofending.isEmpty()) {
          edending.setError("Field is required");
          edending.requestFocus();

      }else{
     education.setInstitute_name(instiutename);
     education.setSubject(subject);
     education.setDateofjoining(dateofjoining);
     education.setDateofending(dateofending);


    // The write runs only after a single read of the whole database root completes. If that read
    // is cancelled, nothing is written and an error toast appears.
    rootDatabseref.addListenerForSingleValueEvent(new ValueEventListener() {
      @Override
      public void onDataChange(DataSnapshot snapshot) {
        // The new entry goes under the last stored key + 1 ("3" gives "4"), taken from this read so
        // that a save before the list has loaded, or after opening offline, overwrites no entry.
        for (DataSnapshot stored : snapshot.child("USERS").child(uid).child("Education").getChildren()) key = stored.getKey();
        // The last key must be numeric for parseInt. With its starting value "0" and no stored
        // entries, the first entry goes under "1".
        int lastKey = Integer.parseInt(key);
        final int finalIncremental = lastKey+1;
          Log.e("lognewcount" ,String.valueOf(finalIncremental));

        // setValue replaces the whole child at that key. The toast and the field reset run right
        // after the call, not after the server confirms the write.
        rootDatabseref.child("USERS").child(uid).child("Education").child(String.valueOf(finalIncremental)).setValue(education);
          Toasty.success(Education_Activity.this,"Added Successfully",Toast.LENGTH_SHORT,true).show();
          edinstitude.setText("");
          edsubject.setText("");
          edjoining.setText("");
          edending.setText("");
          // Puts back the placeholder text that guides the next entry, with MM-YYYY for both
          // dates.
          edinstitude.setHint("Institute Name");
          edsubject.setHint("Subject");
          edjoining.setHint("MM-YYYY");
          edending.setHint("MM-YYYY");

      }

      @Override
      public void onCancelled(DatabaseError error) {
        Toasty.error(Education_Activity.this,error.getMessage(),Toast.LENGTH_SHORT,true).show();
      }
    });

      }

  }


  /**
   * Overwrites the whole child at eduid with the four given values. The single read only delays
   * the write until it returns and is not used for anything. If the read is cancelled, an error
   * toast shows and nothing is written.
   */
  public void update_Education(String eduid,String institutename,String subject,String dateofjoining,String dateofending){

    education.setInstitute_name(institutename);
    education.setSubject(subject);
    education.setDateofjoining(dateofjoining);
    education.setDateofending(dateofending);

    rootDatabseref.addListenerForSingleValueEvent(new ValueEventListener() {
      @Override
      public void onDataChange(DataSnapshot snapshot) {

        rootDatabseref.child("USERS").child(uid).child("Education").child(eduid).setValue(education);
        Toasty.success(Education_Activity.this,"Updated Successfully",Toast.LENGTH_SHORT,true).show();

      }

      @Override
      public void onCancelled(DatabaseError error) {
        Toasty.error(Education_Activity.this,error.getMessage(),Toast.LENGTH_SHORT,true).show();
      }
    });

  }

    /**
     * Once the child is removed, the live listener from Get_Education delivers the new contents
     * and the list rebuilds without the entry.
     */
    public void Delete_Education(String eduId) {

      FirebaseDatabase.getInstance().getReference().child("USERS").child(uid).child("Education").child(eduId).removeValue();

    }


  /**
   * The adapter passes the ending date before the joining date, so they are swapped back into
   * update_Education's joining-then-ending order.
   */
  @Override
    public void onPostUpdate(String eduId,String Institutename, String Subject, String DateofEnding, String DateofJoining) {

    if (Constant.isOnline(this)){
    update_Education(eduId,Institutename,Subject,DateofJoining,DateofEnding);
    }else {

      Toasty.error(this,"No Internet Connection",Toast.LENGTH_SHORT,true).show();
    }
    }

  @Override
  public void onPostdelete(String eduId){

// An edit or delete made offline only shows the error toast and changes nothing stored.
if (Constant.isOnline(this)){
  Delete_Education(eduId);
    }else {

      Toasty.error(Education_Activity.this,"No Internet Connection").show();
    }

  }

  /**
   * Builds a day-month-year dialog in the Holo dark theme, starting at today, whose result goes
   * into edjoining.
   */
  private void initDatePciker(){

      DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

          @Override
          public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // DatePickerDialog reports the month 0-based, so one is added. Day 5 in March
                // gives month index 2, which becomes 3, and the text "5/3/" followed by the year.
                month = month + 1;
                String date = makeDateString(day,month,year);
               edjoining.setText(date);

          }
          };

            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day =  cal.get(Calendar.DAY_OF_MONTH);

            int style = AlertDialog.THEME_HOLO_DARK;

             datePickerDialog = new DatePickerDialog(this,style,dateSetListener,year,month,day);
  }
  private String makeDateString(int day, int month, int year) {

      return day+"/"+month+"/"+year;

  }

    public void openDatePicker(View view) {

     datePickerDialog.show();

    }

  /**
   * Works like initDatePciker but fills edending, and it replaces the dialog that openDatePicker
   * will show.
   */
  private void initDatePciker2(){

    DatePickerDialog.OnDateSetListener dateSetListener2 = new DatePickerDialog.OnDateSetListener() {

      @Override
      public void onDateSet(DatePicker datePicker, int year, int month, int day) {

        month = month + 1;
        String date = makeDateString2(day,month,year);
        edending.setText(date);

      }
    };

   Calendar cal = Calendar.getInstance();
   int year = cal.get(Calendar.YEAR);
   int month = cal.get(Calendar.MONTH);
   int day =  cal.get(Calendar.DAY_OF_MONTH);

    int style = AlertDialog.THEME_HOLO_DARK;

    datePickerDialog = new DatePickerDialog(this,style,dateSetListener2,year,month,day);

  }
  private String makeDateString2(int day, int month, int year) {

    return day+"/"+month+"/"+year;

  }

  /**
   * Hides the keyboard using the window token of the focused view. With no view in focus, there is
   * nothing to hide.
   */
  private void hideKeybaord() {
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Get_Education's listener is attached only when the screen opened online.
    if (educationListener != null) {
      // Removing the listener stops later database changes from calling onDataChange on this
      // activity's views after it is destroyed.
      FirebaseDatabase.getInstance().getReference().child("USERS").child(uid).child("Education").removeEventListener(educationListener);
    }
  }

}
