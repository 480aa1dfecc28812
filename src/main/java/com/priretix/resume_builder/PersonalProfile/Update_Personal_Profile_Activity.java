/*
 * Lets the user whose id is saved in shared preferences view and edit their personal profile in a
 * Firebase Realtime Database and change their profile picture. onCreate binds the views and calls
 * Get_Profile, which keeps a live listener on USERS/uid/Profile that refills the fields. When that
 * listener first sees a Profile child, Get_Image adds a second live listener on USERS/uid/Image
 * that loads the picture with Glide. The update button checks every field and writes a Profile
 * object under Profile/1, then opens Home_Activity in a cleared task after two seconds. A picked
 * image is uploaded to Firebase Storage and its download URL is written under Image/1, and
 * onDestroy detaches both listeners.
 */
package com.priretix.resume_builder.PersonalProfile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Home.Home_Activity;
import com.priretix.resume_builder.Model.Profile;
import com.priretix.resume_builder.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Update_Personal_Profile_Activity extends AppCompatActivity {
FirebaseDatabase firebaseDatabase;
/**
 * Root reference from getReference(""), so child paths such as USERS/uid/Profile/1 are built from
 * it in both write paths.
 */
private DatabaseReference rootDatabseref;
TextView txtpersonal,btndiscard;
EditText edfullname,edemail,edphone,edaddress,edbirth,edprofile,eddesignation;
Button btnupdate;
ImageView avibackground;
LottieAnimationView loader;
/**
 * Double-back-to-exit flag: set by the first back press and cleared by a handler after 3000 ms.
 */
Boolean twice=false;
/**
 * Read from preferences in onCreate before any database path is built, because every read and
 * write path here is nested under this id.
 */
String uid;
RoundedImageView imgprofile;
private AVLoadingIndicatorView avi;
/**
 * Rebuilt on each tap of the birth field, so it always opens on the current date.
 */
private DatePickerDialog datePickerDialog;
/**
 * Set in onActivityResult just before uploadPicture reads it.
 */
public Uri imguri;
public FirebaseStorage storage;
public StorageReference storageReference;
/**
 * Kept as fields so onDestroy can remove the same listener objects from the same references.
 */
private DatabaseReference profileref, imageref;
private ValueEventListener profileListener, imageListener;

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature has to run before setContentView, otherwise Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_update__personal__profile_);
    // Keeps the keyboard closed when the screen opens, even though the first field may take focus.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SharedPreferences settings = getSharedPreferences(Constant.PREF_BASE, Context.MODE_PRIVATE);
        // Without a saved id the default is returned, and all paths are built from that.
        uid= settings.getString(Constant.USER_ID, "");

        storage=FirebaseStorage.getInstance();
        storageReference=storage.getReference();

    //views
        txtpersonal= findViewById(R.id.txtpersonal);
        edfullname=findViewById(R.id.edfullname);
        edemail=findViewById(R.id.edemail);
        edphone=findViewById(R.id.edphone);
        edaddress=findViewById(R.id.edaddress);
        edbirth=findViewById(R.id.edbirth);
        edprofile=findViewById(R.id.edprofile);
        eddesignation=findViewById(R.id.eddesignation);
        imgprofile=findViewById(R.id.imgprofile);
        btnupdate=findViewById(R.id.btnupdate);
        avi=findViewById(R.id.avi);
        avibackground=findViewById(R.id.avibackground);
        loader=findViewById(R.id.loader);

        // Runs after findViewById, because fonts() dereferences each view field.
        fonts();

        // setShowSoftInputOnFocus exists only from API 21; it keeps the keyboard away so the date
        // picker is the way to fill this field.
        if (Build.VERSION.SDK_INT >= 21) {
            edbirth.setShowSoftInputOnFocus(false);
        }
        edbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built before it is shown, because openDatePicker only calls show()
                // on the field.
                initDatePciker();
                openDatePicker(v);
            }
        });

    firebaseDatabase= FirebaseDatabase.getInstance();
    rootDatabseref= FirebaseDatabase.getInstance().getReference("");

    // Must run here, because onDestroy removes profileListener from profileref without a null
    // check.
    Get_Profile();


    btnupdate.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideKeybaord();
            // Validation and the write are skipped when offline, and only a toast is shown.
            if (Constant.isOnline(Update_Personal_Profile_Activity.this))
            {
                Update_Profile();
            }
            else
            {
                Toasty.error(Update_Personal_Profile_Activity.this,"No Internet Connection").show();
            }
        }
    });
    imgprofile.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            choosePicture();
        }
    });

}

    /**
     * Creates a separate Typeface from the same asset for each view, so this method must run after
     * the views are bound.
     */
    public void fonts()
    {
        txtpersonal.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edfullname.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edemail.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edphone.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edaddress.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edbirth.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edprofile.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        eddesignation.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        btnupdate.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
    }
    private void initDatePciker()
    {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based: picking 5 March 2020 gives month 2, which
                // becomes 3, so the text is 5/3/2020.
                month=month+1;
                String date= makeDateString(day,month,year);
                edbirth.setText(date);
            }
        };

        Calendar cale=Calendar.getInstance();
        int year=cale.get(Calendar.YEAR);
        int month=cale.get(Calendar.MONTH);
        int day=cale.get(Calendar.DAY_OF_MONTH);

        int style=AlertDialog.THEME_HOLO_DARK;
        datePickerDialog=new DatePickerDialog(this,style,dateSetListener,year,month,day);
    }
    /**
     * No zero padding: 5 January 2020 becomes 5/1/2020, and this text is saved as dob unchanged.
     */
    private String makeDateString(int day, int month, int year)
    {
        return day + "/"+ month+ "/"+ year;
    }
    public  void  openDatePicker(View view)
    {
        datePickerDialog.show();
    }
public void Get_Profile()
{
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    // This listener stays registered until onDestroy, so every later change under Profile refills
    // the fields. That includes the write made by Update_Profile, and any unsaved edits in the
    // fields are replaced.
    profileref= firebaseDatabase.getReference().child("USERS").child(uid).child("Profile");
    profileListener= profileref.addValueEventListener(new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {

            // The key check compares a key with itself, so every child passes; if Profile held
            // several children, the fields would end up showing the last one visited.
            for (DataSnapshot requests : dataSnapshot.getChildren())
            {
                String get_key = requests.getKey();
                Log.e("Logname",get_key);

                if (requests.getKey().equals(get_key))
                {

                    // A missing child gives null here, not an exception.
                    String name =requests.child("name").getValue(String.class);
                    String email =requests.child("email").getValue(String.class);
                    String contact =requests.child("contact").getValue(String.class);
                    String address =requests.child("address").getValue(String.class);
                    String dob =requests.child("dob").getValue(String.class);
                    String profile =requests.child("profile").getValue(String.class);
                    String designation =requests.child("designation").getValue(String.class);

                    edfullname.setText(name);
                    edemail.setText(email);
                    edphone.setText(contact);
                    edaddress.setText(address);
                    edbirth.setText(dob);
                    edprofile.setText(profile);
                    eddesignation.setText(designation);
                    // The picture listener is added once, when a Profile child first exists. With no
                    // saved profile, the image view keeps whatever it already shows.
                    if (imageListener == null) Get_Image();
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    });
}
    public void Get_Image()
    {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        imageref= firebaseDatabase.getReference().child("USERS").child(uid).child("Image");
        // Lives until onDestroy, so each later write to Image, including the one from
        // uploadPicture, reloads the picture.
        imageListener= imageref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // As with Profile, each child's imageurl is loaded into the same view, so the last
                // child visited is the one that stays.
                for (DataSnapshot requests : dataSnapshot.getChildren())
                {
                    String get_key = requests.getKey();
                    Log.e("Logname",get_key);

                    if (requests.getKey().equals(get_key))
                    {

                        String imageurl =requests.child("imageurl").getValue(String.class);

                        RequestOptions requestOptions = new RequestOptions();
                        // Crops to fill the rounded view, and shows the bundled placeholder while
                        // Glide loads.
                        requestOptions.centerCrop();
                        requestOptions.placeholder(R.drawable.place_holder_profile);
                        Glide.with(Update_Personal_Profile_Activity.this).load(imageurl).apply(requestOptions).into(imgprofile);
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

/**
 * Checks the fields in a fixed order: name, email, contact, address, designation, date of birth,
 * profile. Only the first empty one gets an error and focus. Whitespace counts as content, since
 * only isEmpty() is tested, and nothing is written until all seven pass.
 */
public void Update_Profile()
{
    String name=edfullname.getText().toString();
    String email=edemail.getText().toString();
    String contact=edphone.getText().toString();
    String address=edaddress.getText().toString();
    String dob=edbirth.getText().toString();
    String profile=edprofile.getText().toString();
    String designation=eddesignation.getText().toString();
    if (name.isEmpty())
    {
        edfullname.setError("Field is required");
        edfullname.requestFocus();
    }
    else if (email.isEmpty())
    {
        edemail.setError("Field is required");
        edemail.requestFocus();
    }
    else if (contact.isEmpty())
    {
        edphone.setError("Field is required");
        edphone.requestFocus();
    }
    else if (address.isEmpty())
    {
        edaddress.setError("Field is required");
        edaddress.requestFocus();
    }
    else if (designation.isEmpty())
    {
        eddesignation.setError("Field is required");
        eddesignation.requestFocus();
    }
    else if (dob.isEmpty())
    {
        edbirth.setError("Field is required");
        edbirth.requestFocus();
    }
    else if (profile.isEmpty())
    {
        edprofile.setError("Field is required");
        edprofile.requestFocus();
    }
    else
    {
        Profile profiler=new Profile();
        profiler.setName(name);
        profiler.setEmail(email);
        profiler.setContact(contact);
        profiler.setAddress(address);
        profiler.setDob(dob);
        profiler.setProfile(profile);
        profiler.setDesignation(designation);
        // Stored as the string "1", not a number.
        profiler.setProfile_status(String.valueOf(1));

        // The write and the toast run only when this one-off read of the root fires. The snapshot
        // itself is not used. On cancellation nothing is written and the error is shown.
        rootDatabseref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Always the fixed child "1", so each update overwrites the previous record and
                // fires the profile listener, which refills the fields. The result of setValue is
                // not awaited, so the success toast does not depend on the write finishing.
                rootDatabseref.child("USERS").child(uid).child("Profile").child("1").setValue(profiler);
                Toasty.success(Update_Personal_Profile_Activity.this, "Updated Successfully", Toast.LENGTH_SHORT, true).show();

                // The no-argument Handler uses the looper of the current thread, here the main
                // thread; the two-second delay leaves the success toast on screen before the
                // switch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences pref = getSharedPreferences(Constant.PREF_BASE,0);
                        SharedPreferences.Editor editor = pref.edit();
                        // Stores true under this key in the same preferences file that holds the
                        // user id.
                        editor.putBoolean("khkdhkhd",true);
                        editor.commit();

                        final Intent intent=new Intent(Update_Personal_Profile_Activity.this, Home_Activity.class);
                        // CLEAR_TASK with NEW_TASK empties the current task, so Home_Activity
                        // becomes its only activity and this screen is gone.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                |  Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }
                }, 2000);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toasty.error(Update_Personal_Profile_Activity.this, databaseError.getMessage(), Toast.LENGTH_SHORT, true).show();
            }
        });
    }
}
    @Override
    protected void onDestroy() {
        super.onDestroy();
        profileref.removeEventListener(profileListener);
        if (imageListener != null) imageref.removeEventListener(imageListener);
    }
    private void hideKeybaord() {
        // With no focused view there is no window token to use, so nothing is done.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * super is never called, so back never returns to a previous screen. For example, presses at 0
     * s and 2 s exit the app; a second press at 4 s comes after the reset and only shows the toast
     * again.
     */
    @Override
    public void onBackPressed() {

        if (twice == true) {

            // Sends the user to the launcher before the process is ended.
            Intent exit = new Intent(Intent.ACTION_MAIN);
            exit.addCategory(Intent.CATEGORY_HOME);
            exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(exit);

            finish();
            // Ends the whole process, not just this activity.
            System.exit(0);
            return;
        }
         twice = true;

        Toast.makeText(getApplicationContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                twice = false;
            }
        }, 3000);

    }
    //Choose Picture
    public void choosePicture()
    {
        // Request code 1 is the one onActivityResult checks; any content provider offering an
        // image can answer.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)  {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result falls through, leaving the current picture and
        // imguri unchanged.
        if(requestCode==1 && resultCode==RESULT_OK && data!=null && data.getData()!=null)
        {
            imguri=data.getData();
            // The local image is shown at once, before the upload; when offline it stays on
            // screen, but nothing is stored.
            imgprofile.setImageURI(imguri);
            if (Constant.isOnline(Update_Personal_Profile_Activity.this))
            {
                uploadPicture();
            }
            else
            {
                Toasty.error(Update_Personal_Profile_Activity.this,"No Internet Connection",Toast.LENGTH_SHORT,true).show();
            }
        }

    }
    private void uploadPicture()
    {

        final Profile prof=new Profile();
        // A fresh UUID gives every upload its own object under images/, and this code deletes no
        // earlier file.
        final String randomKey= UUID.randomUUID().toString();
        final StorageReference riversref=storageReference.child("images/"+randomKey);
        riversref.putFile(imguri).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                Toasty.success(Update_Personal_Profile_Activity.this,"Pciture Uploaded Successfully").show();
                // The download URL is requested only after the upload succeeds.
                riversref.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri downloadUrl) {

                        // The single key imageurl matches the child that Get_Image reads back.
                        Map<String,String> imagelink=new HashMap<>();
                        imagelink.put("imageurl",String.valueOf(downloadUrl));
                        prof.setProfile_Picture(String.valueOf(imagelink));

                            // Always written to Image/1, replacing the previous link; the image
                            // listener then reloads the picture from the new URL.
                            rootDatabseref.child("USERS").child(uid).child("Image").child(String.valueOf(1)).setValue(imagelink);
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toasty.success(Update_Personal_Profile_Activity.this,"Not Uploaded Picture Successfully").show();
            }
        });
    }

}
