/*
 * Settings screen with rows for profile editing, sharing, account deletion and logout. The user id
 * is read once from shared preferences in onCreate and later names the database node removed on
 * deletion. Logout and deletion both remove the same two preference keys and then open
 * Signin_Activity. Deletion first checks connectivity and asks for confirmation. Only after
 * Firebase deletes the user does it sign out, remove the user's database node and, one second
 * later, clear preferences and navigate.
 */
package com.priretix.resume_builder.Settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.OnBoardings.Signin_up.Signin_Activity;
import com.priretix.resume_builder.PersonalProfile.Update_Personal_Profile_Activity;
import com.priretix.resume_builder.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import es.dmoral.toasty.Toasty;

public class Settings_Activity extends AppCompatActivity {

    TextView txtprofile, txtprivacy, txtshare, txtdelete, txtfeedback, txtlogout,txtsettings;
    ImageView imgback;
    RelativeLayout r3, r4, r5, r6, r7, r8;
    /**
     * User id copied from preferences in onCreate, with an empty string when absent; used as the
     * child key under USERS when the account is deleted.
     */
    String uid;
    FirebaseAuth mAuth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws when
        // the feature is added after content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_settings_);
        Constant.bottomNav(this,3);


        // Kept as an effectively final local so the anonymous logout listener below can capture
        // it.
        SharedPreferences pref = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE);

        uid= pref.getString(Constant.USER_ID, "");

        txtsettings = findViewById(R.id.txtsettings);
        txtprofile = findViewById(R.id.txtprofile);
        txtprivacy = findViewById(R.id.txtprivacy);
        txtshare = findViewById(R.id.txtshare);
        txtdelete = findViewById(R.id.txtdelete);
        txtfeedback = findViewById(R.id.txtfeedback);
        txtlogout = findViewById(R.id.txtlogout);
        imgback = findViewById(R.id.imgback);
        r3 = findViewById(R.id.r3);
        r4 = findViewById(R.id.r4);
        r5 = findViewById(R.id.r5);
        r6 = findViewById(R.id.r6);
        r7 = findViewById(R.id.r7);
        r8 = findViewById(R.id.r8);

        mAuth = FirebaseAuth.getInstance();

        r8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each edit is committed synchronously, so both keys are gone from storage before
                // the sign-in screen starts.
                pref.edit().remove("khkdhkhd").commit();
                pref.edit().remove(Constant.USER_ID).commit();
                Intent ab = new Intent(Settings_Activity.this, Signin_Activity.class);
                // CLEAR_TOP only removes activities above an existing Signin_Activity in the task;
                // this handler does not call finish(), so this screen is not closed here.
                ab.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(ab);
            }
        });

        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent ab = new Intent(Settings_Activity.this, Update_Personal_Profile_Activity.class);
                ab.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(ab);

            }
        });


        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while building or launching the chooser, such as no app handling
                // ACTION_SEND, is swallowed and the tap does nothing.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    // The store link is built from the package name as a literal string, so it
                    // does not follow a changed applicationId.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.priretix.resume_builder" + "\n\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {

                }
            }
        });

        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before the confirmation dialog; when offline only an
                // error toast appears and no dialog is shown.
                if (Constant.isOnline(Settings_Activity.this)) {
                    Delelte_Account();
                }else {
                    Toasty.error(Settings_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT,true).show();
                }
            }
        });

        // Must run after the findViewById calls above, since it dereferences every label field.
        fonts();

        imgback.setVisibility(View.GONE);
    }

    /**
     * Loads each typeface from the app assets with a separate createFromAsset call per label; the
     * title uses the bold face and the rows the medium face.
     */
    public void fonts() {

        txtprofile.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        txtprivacy.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        txtshare.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        txtdelete.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        txtfeedback.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        txtlogout.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        txtsettings.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Bold.otf"));


    }


    /**
     * The negative button has a null listener, so choosing it only dismisses the dialog and
     * nothing is deleted.
     */
    public void Delelte_Account() {

        new AlertDialog.Builder(this)
                .setTitle("Delete Account")
                .setMessage("Are you sure you want to delete this Account?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The Firebase Auth delete runs asynchronously, and its success and
                        // failure listeners run on the main thread.
                        mAuth.getCurrentUser()
                                .delete()
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        Toasty.success(Settings_Activity.this,"Account Deleted Successfully");
                                        Toasty.success(Settings_Activity.this, "Account Deleted Successfully", Toast.LENGTH_SHORT, true).show();
                                        // Sign-out comes after the successful delete, so a failed
                                        // delete leaves the session and the stored preferences as
                                        // they were.
                                        mAuth.signOut();
                                       // The database removal is started but not awaited;
                                       // navigation goes ahead whether or not it succeeds.
                                       FirebaseDatabase.getInstance().getReference().child("USERS").child(uid).removeValue();
                                        // A Handler created here posts to the main looper, and the
                                        // 1000 ms delay lets the success toast appear before the
                                        // sign-in screen replaces this one.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                // Preferences are fetched again because the pref
                                                // local from onCreate is not in scope in this
                                                // method.
                                                SharedPreferences pref = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE);
                                                pref.edit().remove("khkdhkhd").commit();
                                                pref.edit().remove(Constant.USER_ID).commit();

                                                Intent ab = new Intent(Settings_Activity.this, Signin_Activity.class);
                                                // CLEAR_TASK with NEW_TASK, so back cannot return
                                                // to the deleted account's screens.
                                                ab.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(ab);

                                            }
                                        }, 1000);
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        // Shows the Firebase exception text, for example when the
                                        // sign-in is too old for deletion; the account and local
                                        // data stay untouched.
                                        Toasty.error(Settings_Activity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                                    }
                                });
                    }

                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }

}
