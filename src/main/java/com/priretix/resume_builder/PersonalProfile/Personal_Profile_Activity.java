/*
 * Collects a user's personal profile, saves it to Firebase Realtime Database under
 * USERS/<id>/Profile/1, and uploads a chosen picture to Firebase Storage, recording its download
 * URL under USERS/<id>/Image/1. When opened with sign-up extras, it stores the user id in
 * preferences, prefills name, email and contact, and writes an initial profile right away. Tapping
 * save validates every field, rebuilds the shared Profile with status "1", and writes it. It then
 * opens Home as a fresh task. Profile writes are keyed by user_id from the intent, while picture
 * writes use uid read back from preferences.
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Home.Home_Activity;
import com.priretix.resume_builder.Model.Profile;
import com.priretix.resume_builder.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;

import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;

public class Personal_Profile_Activity extends AppCompatActivity {

    ImageView avibackground;
    RoundedImageView imgprofile;
    TextView txtpersonal , btndiscard;
    EditText edfullname,edemail,edphone,edaddress,edbirth,edprofile,eddesignation;
    Button btnsave;
    private AVLoadingIndicatorView avi;
    FirebaseDatabase firebaseDatabase;
    /**
     * Database reference on which both profile writes and the image URL write are built, each as
     * USERS/<id>/... below it.
     */
    private DatabaseReference rootDatabseref;
    LottieAnimationView loader;
    /**
     * Shared by First_Time and Post_Profile: each replaces it with a new Profile before the
     * asynchronous write that reads it.
     */
    Profile prof;
    SharedPreferences pref;
    /**
     * User id as read from preferences in onCreate; only uploadPicture keys its write by this
     * value.
     */
    String uid;

    /**
     * Filled only from the sign-up intent extras; user_id keys both profile writes.
     */
    String name,  email, contact,user_id;

    /**
     * Rebuilt by initDatePciker on every tap of the birth field, so openDatePicker must run after
     * it.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * Set in onActivityResult from the picker's result and read by uploadPicture, which must run
     * after it.
     */
    public Uri imguri;
    public FirebaseStorage storage;
    /**
     * Storage root; uploadPicture places each file under "images/" below it.
     */
    public StorageReference storageReference;
    private StorageReference Folder;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to pick out
     * image-picker results.
     */
    private static final int IMAGEBACK = 1;
    private StorageTask uploadtask;
    private String myUri = "";
    private Uri imageuri;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_personal__profile_);
        // Keeps the keyboard closed when the screen first appears, even if an EditText takes
        // initial focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        pref = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE);



        firebaseDatabase = FirebaseDatabase.getInstance();
        rootDatabseref = FirebaseDatabase.getInstance().getReference("");

        //storage====================
        storage = FirebaseStorage.getInstance();
        storageReference = storage.getReference();

        txtpersonal = findViewById(R.id.txtpersonal);
        edfullname = findViewById(R.id.edfullname);
        edemail = findViewById(R.id.edemail);
        edphone = findViewById(R.id.edphone);
        edaddress = findViewById(R.id.edaddress);
        edbirth = findViewById(R.id.edbirth);
        edprofile = findViewById(R.id.edprofile);
        eddesignation = findViewById(R.id.eddesignation);
        imgprofile = findViewById(R.id.imgprofile);
        btnsave = findViewById(R.id.btnsave);
        avi = findViewById(R.id.avi);
        avibackground = findViewById(R.id.avibackground);
        loader = findViewById(R.id.loader);

        // The email comes only from the sign-up extras and cannot be edited here; Post_Profile
        // still reads it and requires it to be non-empty.
        edemail.setEnabled(false);

        Folder = FirebaseStorage.getInstance().getReference().child("ImageFolder");

        // Without the "name" extra the fields start blank, user_id stays null and no initial
        // record is written.
        if (getIntent().hasExtra("name")) {


            name = getIntent().getStringExtra("name");
            email = getIntent().getStringExtra("email");
            contact = getIntent().getStringExtra("contact");
            user_id = getIntent().getStringExtra("user_id");

            // commit() writes synchronously, so the id is already stored when it is read back into
            // uid below.
            pref.edit().putString(Constant.USER_ID, user_id).commit();

            edfullname.setText(name);
            edemail.setText(email);
            edphone.setText(contact);

            // Must follow the setText calls, because First_Time builds its Profile from the text
            // the fields now hold.
            First_Time();
        }
        // Read after the sign-up extras are stored above, so uploadPicture writes under the new user.
        uid = pref.getString(Constant.USER_ID, "");

        fonts();


        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeybaord();

                if (Constant.isOnline(Personal_Profile_Activity.this)) {
                    Post_Profile();
                } else {
                    Toasty.error(Personal_Profile_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Stops the keyboard from opening on focus, so the birth date is entered through the
            // picker; the guard is there because this call needs API 21 or later.
            edbirth.setShowSoftInputOnFocus(false);
        }

        edbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so it always opens at today's date rather
                // than at the last chosen one.
                initDatePciker();
                openDatePicker(v);
            }
        });


        imgprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                choosePicture();
            }
        });

    }



    public void fonts()
    {
        // Each line loads a separate Typeface from the same asset; a missing asset makes
        // createFromAsset throw while the screen is being created.
        txtpersonal.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));

        edfullname.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));

        edemail.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));

        edphone.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));

        edaddress.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));

        edbirth.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));

        edprofile.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));

        eddesignation.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));

        btnsave.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));

    }


    public void Post_Profile() {
        // Text is read as typed; isEmpty only rejects zero length, so a field holding just spaces
        // passes validation.
        String emailz = edemail.getText().toString();
        String namez = edfullname.getText().toString();
        String contactz = edphone.getText().toString();
        String addressz = edaddress.getText().toString();
        String dobz = edbirth.getText().toString();
        String profilez2 = edprofile.getText().toString();
        String designation = eddesignation.getText().toString();

        // Only the first empty field, checked in this order (email, name, contact, address,
        // designation, birth date, profile), gets an error and focus; the rest are checked on the
        // next tap.
        if (emailz.isEmpty()) {
            edemail.setError("Field is required");
            edemail.requestFocus();
        } else if (namez.isEmpty()) {
            edfullname.setError("Field is required");
            edfullname.requestFocus();
        } else if (contactz.isEmpty()) {
            edphone.setError("Field is required");
            edphone.requestFocus();
        } else if (addressz.isEmpty()) {
            edaddress.setError("Field is required");
            edaddress.requestFocus();
        } else if (designation.isEmpty()) {
            eddesignation.setError("Field is required");
            eddesignation.requestFocus();
        } else if (dobz.isEmpty()) {
            edbirth.setError("Field is required");
            edbirth.requestFocus();
        } else if (profilez2.isEmpty()) {
            edprofile.setError("Field is required");
            edprofile.requestFocus();
        } else  {


            loader.setVisibility(View.VISIBLE);

            prof = new Profile();

            prof.setName(namez);
            prof.setEmail(emailz);
            prof.setAddress(addressz);
            prof.setContact(contactz);
            prof.setDob(dobz);
            prof.setProfile(profilez2);
            prof.setDesignation(designation);
            prof.setProfile_status("1");


//            fetching data
            Log.e("loghere", "1");
            // The save and the move to Home run only after this one-time read of the root returns,
            // and the snapshot itself is not used. If the read is cancelled, nothing is written and
            // the error is shown.
            rootDatabseref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    Log.e("loghere", "2");
                    loader.setVisibility(View.GONE);
                    // setValue replaces the whole Profile/1 node, overwriting the status "0"
                    // record from First_Time. The toast and navigation follow at once, without
                    // waiting for the write to complete.
                    rootDatabseref.child("USERS").child(user_id).child("Profile").child("1").setValue(prof);
                    Toasty.success(Personal_Profile_Activity.this, "Profile Created Successfully", Toast.LENGTH_SHORT, true).show();

                    // This records locally that the profile is complete, matching the "1" in the
                    // stored node, and that the new account is signed in.
                    pref.edit().putString(Constant.PROFILE_STATUS, "1").putBoolean(Constant.LOGGED_IN, true).commit();

                    Intent intent = new Intent(Personal_Profile_Activity.this, Home_Activity.class);
                    // CLEAR_TASK with NEW_TASK makes Home the root of a new task, so Back cannot
                    // return to this form.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }

                @Override
                public void onCancelled(DatabaseError error) {
                    loader.setVisibility(View.GONE);
                    Toasty.error(Personal_Profile_Activity.this, error.getMessage(), Toast.LENGTH_SHORT, true).show();
                }
            });

        }

    }




    // Stores an initial profile built from the sign-up extras (profile_status "0")


    public void First_Time() {
        // These fields were just filled from the intent extras in onCreate, so the initial record
        // mirrors the sign-up values.
        String emailz = edemail.getText().toString();
        String namez = edfullname.getText().toString();
        String contactz = edphone.getText().toString();


        prof = new Profile();

        prof.setName(namez);
        prof.setEmail(emailz);
        prof.setContact(contactz);
        // "0" marks a profile holding only the sign-up name, email and contact. Post_Profile later
        // replaces it with a full profile marked "1".
        prof.setProfile_status("0");


//            fetching data

        rootDatabseref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The write runs only inside the read callback; if the read is cancelled, the
                // empty onCancelled means nothing is written and nothing is shown.
                rootDatabseref.child("USERS").child(user_id).child("Profile").child("1").setValue(prof);

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }



    /**
     * Creates a fresh dialog preset to the current date from Calendar, whose listener writes the
     * chosen date into edbirth.
     */
    private void initDatePciker() {


        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {

                month = month + 1;  //here month is zero based (jan-0, feb-1.... dec-11)
                String date = makeDateString(day, month, year);
                edbirth.setText(date);
            }
        };


        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int style = AlertDialog.THEME_HOLO_DARK;

        datePickerDialog = new DatePickerDialog(this, style, dateSetListener, year, month, day);

    }

    private String makeDateString(int day, int month, int year) {
        // No zero padding: day 5 with month 3 gives "5/3/" followed by the year, so stored dates
        // vary in length.
        return day + "/" + month + "/" + year;
    }

    /**
     * Requires initDatePciker to have run first; datePickerDialog is null until then.
     */
    public void openDatePicker(View view) {
        datePickerDialog.show();
    }



    /**
     * Sends the same image-picker intent and request code as choosePicture, so its result is also
     * handled by onActivityResult.
     */
    public void UploadData() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGEBACK);

    }


    public void choosePicture() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, IMAGEBACK);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        // All four checks must hold: a cancelled picker, another request code or a result without
        // a Uri leaves the preview and the upload untouched.
        if (requestCode == IMAGEBACK && resultCode == RESULT_OK && data != null &&
                data.getData() != null) {
            imguri = data.getData();

            // The preview is shown before and regardless of the upload result, so it can show a
            // picture that was never stored.
            imgprofile.setImageURI(imguri);



            if (Constant.isOnline(Personal_Profile_Activity.this)) {
                // The upload starts as soon as a picture is picked, independently of the save
                // button.
                uploadPicture();
            } else {
                Toasty.error(Personal_Profile_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
            }


        }

    }

    private void uploadPicture()
    {
        // This local Profile shadows the field, so the profile that Post_Profile saves is not
        // changed by this method.
        final Profile prof = new Profile();

        // A random UUID name gives each upload its own storage object, so picking again adds a new
        // file instead of replacing the earlier one.
        String imageid = UUID.randomUUID().toString();

        final StorageReference riversref = storageReference.child("images/"+imageid);


        riversref.putFile(imguri)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        // Get a URL to the uploaded content
                        Toasty.success(Personal_Profile_Activity.this, "Picture Uploaded Successfully").show();

                        // The download URL can only be requested once the upload has succeeded, so
                        // this request is nested inside its success listener.
                        riversref.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {

                                HashMap<String, String> profile1 = new HashMap<>();

                                profile1.put("imageurl", String.valueOf(uri));
                                // String.valueOf on a HashMap gives its toString form,
                                // "{imageurl=<url>}", rather than the bare URL.
                                prof.setProfile_Picture(String.valueOf(profile1));

                                // Writes the single-key map to Image/1, replacing any earlier URL
                                // stored for this uid.
                                rootDatabseref.child("USERS").child(uid).child("Image").child("1").setValue(profile1);


                            }
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Handle unsuccessful uploads
                        Toasty.success(Personal_Profile_Activity.this, "Not Uploaded Picture Successfully").show();


                    }
                });


    }

    private void hideKeybaord() {


        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) Personal_Profile_Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }


    }

}
