/*
 * Shows the signed-in user's resume summary (name, designation, profile text, skills and
 * languages), read live from the Firebase Realtime Database under USERS/<uid>, with uid taken from
 * shared preferences. onCreate binds the views, sets up the two vertical lists and their fonts,
 * and wires three icons to Languages_Activity, Skills_Activity and
 * Update_Personal_Profile_Activity. Only when Constant.isOnline reports a connection does it
 * attach one value listener each to Profile, Language and Skills. Each listener clears and
 * rebuilds its part of the screen on every remote change until onDestroy detaches all three. The
 * back button needs two presses within three seconds to leave the app.
 */
package com.priretix.resume_builder.Home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priretix.resume_builder.Adapter.Home_Language_Adapter;
import com.priretix.resume_builder.Adapter.Home_Skill_Adapter;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Model.Language;
import com.priretix.resume_builder.Model.Skills;
import com.priretix.resume_builder.PersonalProfile.Update_Personal_Profile_Activity;
import com.priretix.resume_builder.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class Home_Activity extends AppCompatActivity {

    ImageView imgadd, imgedit, imgedit2;
    TextView txtname, txtdesignation,txtnoskills,txtprofiledes, txtprofile, txtskills, txtlanguage, txtnolanguage;
    ImageView imgframe, imgprofile, avibackground;
    RecyclerView recyclerskills, recyclerlanguages;
    /**
     * Rows handed to skillsAdapter; the skills listener clears and refills this same list in
     * place, so the adapter sees each change after notifyDataSetChanged.
     */
    ArrayList<Skills> filters;
    /**
     * Rows for the language list; the language listener also builds a new adapter over this list
     * each time it adds a row.
     */
    ArrayList<Language> filters2;
    Home_Skill_Adapter skillsAdapter;
    Home_Language_Adapter languagesAdapter;
    ValueEventListener languageListener, skillsListener, profileListener;
    /**
     * Child keys seen by the listeners. Get_Language and Get_skills each assign a new list here,
     * and the listeners read the field rather than a captured copy, so after both have run they
     * clear and fill the one list Get_skills made.
     */
    ArrayList<String> mylist;
    Language languagess;
    /**
     * Loop index as text, compared with child keys; both listeners overwrite it, so its value only
     * means something inside one loop pass.
     */
    String count = "0";
    private AVLoadingIndicatorView avi;
    LottieAnimationView loader;
    String uid;
    FirebaseDatabase firebaseDatabase;
    private DatabaseReference rootDatabseref;
    /**
     * Set by a first back press and cleared 3000 ms later by a posted Runnable; a second press
     * while it is true leaves the app.
     */
    Boolean twice = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_);

        //Inflate Bottom NAv
        Constant.bottomNav(Home_Activity.this, 8);

        // uid is "" when no id is stored, and every database path below is built from it.
        SharedPreferences pref1 = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE);
        uid = pref1.getString(Constant.USER_ID, "");

        firebaseDatabase = FirebaseDatabase.getInstance();
        rootDatabseref = firebaseDatabase.getInstance().getReference("");

        txtname = findViewById(R.id.txtname);
        txtdesignation = findViewById(R.id.txtdesignation);

        txtprofile = findViewById(R.id.txtprofile);
        txtskills = findViewById(R.id.txtskills);
        txtprofiledes = findViewById(R.id.txtprofiledes);

        imgframe = findViewById(R.id.imgframe);
        imgprofile = findViewById(R.id.imgprofile);
        imgedit = findViewById(R.id.imgedit);
        imgedit2 = findViewById(R.id.imgedit2);

        recyclerskills = findViewById(R.id.recyclerskills);

        txtlanguage = findViewById(R.id.txtlanguage);
        txtnoskills = findViewById(R.id.txtnoskills);
        txtnolanguage = findViewById(R.id.txtnolanguage);
        imgadd = findViewById(R.id.imgadd);
        recyclerlanguages = findViewById(R.id.recyclerlanguages);

        avi = findViewById(R.id.avi);
        avibackground = findViewById(R.id.avibackground);
        loader = findViewById(R.id.loader);

        //here we set up layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        // Each RecyclerView gets its own LinearLayoutManager, since one LayoutManager instance
        // cannot be attached to two RecyclerViews.
        recyclerskills.setLayoutManager(layoutManager);
        recyclerskills.setHasFixedSize(true);
        recyclerskills.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerlanguages.setLayoutManager(layoutManager1);
        recyclerlanguages.setHasFixedSize(true);
        recyclerlanguages.setNestedScrollingEnabled(false);

        // Has to run after the findViewById calls above, because it sets typefaces on those views.
        fonts();

        //OnClick Listener on icon
        imgadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Home_Activity.this, Languages_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        //OnClick Listener on icon
        imgedit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Home_Activity.this, Skills_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });


        //OnClick Listener on icon
        imgedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Home_Activity.this, Update_Personal_Profile_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });

        // Offline, none of the three listeners is attached and nothing in this class retries
        // later, so the screen keeps its layout text until it is opened again.
        if (Constant.isOnline(this)){
            Get_Profile();
            Get_Language();
            Get_skills();
        }
        else {
            Toasty.error(Home_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Loads each typeface from the app's assets under Fonts/ with Typeface.createFromAsset, once
     * per view, so the same file is read several times; a path that matches no asset makes
     * createFromAsset throw.
     */
    public void fonts() {

        txtname.setTypeface(Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Fonts/Poppins-Bold.otf"));
        txtprofile.setTypeface(Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        txtskills.setTypeface(Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        txtlanguage.setTypeface(Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        txtdesignation.setTypeface(Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Fonts/Poppins-Light.otf"));
        txtprofiledes.setTypeface(Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Fonts/Poppins-Light.otf"));

    }

    /**
     * Resets the language list to empty and attaches a listener on USERS/<uid>/Language. The
     * listener stays registered until onDestroy, so every remote change runs onDataChange again.
     */
    public void Get_Language() {

        // Shown here and hidden only in the listener's onDataChange, so if no data ever arrives it
        // stays visible.
        loader.setVisibility(View.VISIBLE);
        mylist = new ArrayList<>();
        filters2 = new ArrayList<>();
        mylist.clear();
        filters2.clear();
        languagesAdapter = new Home_Language_Adapter(Home_Activity.this, filters2);
        recyclerlanguages.setAdapter(languagesAdapter);
        languagesAdapter.notifyDataSetChanged();

        languageListener = FirebaseDatabase.getInstance().getReference().child("USERS").child(uid)
                .child("Language").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The first callback, even for an empty node, hides the loader.
                loader.setVisibility(View.GONE);

                // Clearing first makes every callback a full rebuild from the snapshot, so deleted
                // children drop out rather than piling up.
                mylist.clear();
                filters2.clear();
                languagesAdapter.notifyDataSetChanged();
                txtnolanguage.setVisibility(View.VISIBLE); // hidden again below by a listed language

                for (DataSnapshot nameSnapshot : dataSnapshot.getChildren()) {

                    Log.e("logmylist", String.valueOf(nameSnapshot.getKey()));
                    mylist.add(nameSnapshot.getKey());

                    // Only keys "0" to "5" become rows. With children "1", "2" and "7", all three
                    // keys go into mylist, but "7" matches no i, so two rows appear and the empty
                    // text is hidden by "1".
                    for (int i = 0; i <= 5; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);

                        if (nameSnapshot.getKey().equals(count)) {

                            txtnolanguage.setVisibility(View.GONE);

                            // getValue(String.class) yields null when the child is absent, and
                            // that null is passed on to the adapter as is.
                            String language = nameSnapshot.child("language").getValue(String.class);
                            String level = nameSnapshot.child("level").getValue(String.class);

                            languagess = new Language();
                            languagess.setLanguage(language);
                            languagess.setLevel(level);

                            filters2.add(languagess);
                            // A fresh adapter over the same filters2 list is set for each listed
                            // language.
                            languagesAdapter = new Home_Language_Adapter(Home_Activity.this, filters2);
                            recyclerlanguages.setAdapter(languagesAdapter);
                            languagesAdapter.notifyDataSetChanged();


                        }
                    }

                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


    }

    /**
     * Follows the Get_Language pattern for USERS/<uid>/Skills, also storing each child key as the
     * skill id. It never shows avi itself; its listener hides avi and avibackground on the first
     * callback, whether or not any skill exists.
     */
    public void Get_skills() {
        mylist = new ArrayList<>();
        filters = new ArrayList<>();
        mylist.clear();
        filters.clear();
        skillsAdapter = new Home_Skill_Adapter(Home_Activity.this, filters);
        recyclerskills.setAdapter(skillsAdapter);
        skillsAdapter.notifyDataSetChanged();

        skillsListener = FirebaseDatabase.getInstance().getReference().child("USERS").child(uid)
                .child("Skills").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                avi.setVisibility(View.GONE);
                avibackground.setVisibility(View.GONE);

                mylist.clear();
                filters.clear();
                skillsAdapter.notifyDataSetChanged();
                txtnoskills.setVisibility(View.VISIBLE); // hidden again below by any skill

                for (DataSnapshot nameSnapshot : dataSnapshot.getChildren()) {

                    // Unlike the language list, any child hides the empty text, even one whose key
                    // lies outside "0" to "5" and so is never listed.
                    txtnoskills.setVisibility(View.GONE);
                    String key = nameSnapshot.getKey();

                    mylist.add(nameSnapshot.getKey());

                    for (int i = 0; i <= 5; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);

                        if (nameSnapshot.getKey().equals(count)) {

                            String skill_name = nameSnapshot.child("skill_name").getValue(String.class);
                            String skill_level = nameSnapshot.child("skill_level").getValue(String.class);

                            Skills skills = new Skills();
                            skills.setSkill_id(key);
                            skills.setSkill_name(skill_name);
                            skills.setSkill_level(skill_level);

                            filters.add(skills);
                            // Sets the same adapter again; filters was already changed in place,
                            // so notifyDataSetChanged alone redraws the new row.
                            recyclerskills.setAdapter(skillsAdapter);
                            skillsAdapter.notifyDataSetChanged();


                        }
                    }

                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


    }

    /**
     * Attaches a live listener to USERS/<uid>/Profile and copies name, profile and designation
     * from its children into the header text views; with no children the views keep their layout
     * text.
     */
    public void Get_Profile() {

        profileListener = FirebaseDatabase.getInstance().getReference().child("USERS").child(uid)
                .child("Profile").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                for (DataSnapshot nameSnapshot : dataSnapshot.getChildren()) {

                    String name = nameSnapshot.getKey();
                    Log.e("Logname", name);

                    // name is this child's own key, so the test holds for every child; each child
                    // overwrites the three text views, and the last child in snapshot order is the
                    // one left on screen.
                    if (nameSnapshot.getKey().equals(name)) {

                        String nm = nameSnapshot.child("name").getValue(String.class);
                        String email = nameSnapshot.child("email").getValue(String.class);
                        String contact = nameSnapshot.child("contact").getValue(String.class);
                        String address = nameSnapshot.child("address").getValue(String.class);
                        String dob = nameSnapshot.child("dob").getValue(String.class);
                        String profile = nameSnapshot.child("profile").getValue(String.class);
                        String des = nameSnapshot.child("designation").getValue(String.class);


                        txtname.setText(nm);
                        txtprofiledes.setText(profile);
                        txtdesignation.setText(des);


                    }

                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
    @Override
    public void onBackPressed() {
        // A second press inside the three-second window sends the home intent, finishes this
        // screen and ends the process.
        if (twice == true){
            Intent a = new Intent(Intent.ACTION_MAIN);
            a.addCategory(Intent.CATEGORY_HOME);
            a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(a);
            finish();
            // Ends the process, so nothing after this call in the method runs on the exiting
            // press.
            System.exit(0);
        }

        twice = true;
        Toast.makeText(getApplicationContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();

        // A no-argument Handler posts to the calling thread's looper, here the main thread; after
        // 3000 ms it clears twice, so a later press starts the count again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                twice = false;
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The three listeners are attached together, only when the screen opened online.
        if (profileListener != null) {
            // removeEventListener has to be called on the same path each listener was added to;
            // these three paths match those in Get_Language, Get_skills and Get_Profile.
            DatabaseReference user = FirebaseDatabase.getInstance().getReference().child("USERS").child(uid);
            user.child("Language").removeEventListener(languageListener);
            user.child("Skills").removeEventListener(skillsListener);
            user.child("Profile").removeEventListener(profileListener);
        }
    }
}
