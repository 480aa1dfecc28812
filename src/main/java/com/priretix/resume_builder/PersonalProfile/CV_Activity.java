package com.priretix.resume_builder.PersonalProfile;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintJob;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Model.Certification;
import com.priretix.resume_builder.Model.Education;
import com.priretix.resume_builder.Model.Experience;
import com.priretix.resume_builder.Model.Language;
import com.priretix.resume_builder.Model.Skills;
import com.priretix.resume_builder.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;
import java.util.ArrayList;

/**
 * Loads one user's résumé sections from Firebase under USERS/<uid>, renders the template selected
 * by temp_id into a WebView, and prints that page to produce the download.
 */
public class CV_Activity extends AppCompatActivity {
    String uid;
    WebView webView;
    Button btndownload, btnshow;
    boolean printBtnPressed= false;
    PrintJob printJob;
    LottieAnimationView loader;
    String items;
    TextView txtpreview;
    String name, email, contact, address, dob, profile, designation;
    Education education;
    ArrayList<Skills> filters3 = new ArrayList<>();
    ArrayList<Language> filters4 = new ArrayList<>();
    ArrayList<Certification> filters5 = new ArrayList<>();
    ArrayList<String> mylist2 = new ArrayList<>();
    /**
     * Scratch values shared by all listeners. Each listener overwrites count while it scans, and
     * key and key2 hold the child key currently being read for education and experience.
     */
    String count ="0",key="0",key2="0";
    String temp_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; calling it after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_c_v_);
        // uid comes from shared preferences; every database path below is built from it.
        uid = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE).getString(Constant.USER_ID, "");
        webView = findViewById(R.id.simpleWebView);
        btndownload = findViewById(R.id.btndownload);
        btnshow = findViewById(R.id.btnshow);
        txtpreview = findViewById(R.id.txtpreview);
        loader = findViewById(R.id.loader);
        avi = (AVLoadingIndicatorView) findViewById(R.id.avi);
        avibackground = (ImageView) findViewById(R.id.avibackground);
// temp_id stays "" when the extra is absent.
if (getIntent().hasExtra("temp_id")){
    temp_id = getIntent().getStringExtra("temp_id");
}

        Get_Profile();
        Get_Education();
        Get_Experience();
        Get_skills();
        Get_Language();
        Get_Certification();
        Get_Image();
        fonts();

        // Offline, no render is scheduled at all. The loaders are hidden so the screen does not
        // spin forever.
        if (Constant.isOnline(CV_Activity.this)) {

            loader.setVisibility(View.VISIBLE);
            // The Get_* listeners fill the fields asynchronously, so the chosen template is built
            // only after a fixed 4000 ms wait. Data that arrives later is not in this render;
            // btnshow builds it again from whatever the fields hold by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The ids do not match the method numbers one to one. 1 to 5 map straight
                    // across, 6 to 9 map to Resume07 to Resume10, and 10 to 17 map to Resume12 to
                    // Resume19. Any other id, including the empty default, renders nothing and
                    // leaves the loader visible.
                    if (temp_id.equals("1")){
                        loader.setVisibility(View.GONE);
                        Resume01();
                    }else if (temp_id.equals("2")){
                        loader.setVisibility(View.GONE);
                        Resume02();
                    }else if (temp_id.equals("4")){
                        loader.setVisibility(View.GONE);
                        Resume04();
                    }else if (temp_id.equals("5")){
                        loader.setVisibility(View.GONE);
                        Resume05();
                    }else if (temp_id.equals("3")){
                        loader.setVisibility(View.GONE);
                        Resume03();
                    }else if (temp_id.equals("6")){
                        loader.setVisibility(View.GONE);
                        Resume07();
                    }else if (temp_id.equals("7")){
                        loader.setVisibility(View.GONE);
                        Resume08();
                    }else if (temp_id.equals("8")){
                        loader.setVisibility(View.GONE);
                        Resume09();
                    }else if (temp_id.equals("9")){
                        loader.setVisibility(View.GONE);
                        Resume10();
                    }else if (temp_id.equals("10")){
                        loader.setVisibility(View.GONE);
                        Resume12();
                    }else if (temp_id.equals("11")){
                        loader.setVisibility(View.GONE);
                        Resume13();
                    }else if (temp_id.equals("12")){
                        loader.setVisibility(View.GONE);
                        Resume14();
                    }else if (temp_id.equals("13")){
                        loader.setVisibility(View.GONE);
                        Resume15();
                    }else if (temp_id.equals("14")){
                        loader.setVisibility(View.GONE);
                        Resume16();
                    }else if (temp_id.equals("15")){
                        loader.setVisibility(View.GONE);
                        Resume17();
                    }else if (temp_id.equals("16")){
                        loader.setVisibility(View.GONE);
                        Resume18();
                    }else if (temp_id.equals("17")){
                        loader.setVisibility(View.GONE);
                        Resume19();
                    }
                }

            }, 4000);

        } else {
            loader.setVisibility(View.GONE);
            avi.setVisibility(View.GONE);
            avibackground.setVisibility(View.GONE);
            Toasty.error(this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }

        btnshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only ids 1 to 5 are handled here, so for ids 6 to 17 this button does nothing
                // after the first render.
                if (temp_id.equals("1")){
                    Resume01();


                }else if (temp_id.equals("2")){
                    Resume02();
                }else if (temp_id.equals("4")){
                    Resume04();
                }else if (temp_id.equals("5")){
                    Resume05();
                }else if (temp_id.equals("3")){
                    Resume03();
                }


            }
        });


        btndownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (webView != null) {
                    // Printing a WebView page relies on API 21 print support, so older devices
                    // only get a message.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        PrintTheWebPage(webView);
                    } else {
                        Toast.makeText(CV_Activity.this, "Not available for device below Android LOLLIPOP", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CV_Activity.this, "WebPage not fully loaded", Toast.LENGTH_SHORT).show();

                }

            }
        });


    }

    private AVLoadingIndicatorView avi;
    ImageView avibackground;

    public void fonts() {
        // The asset path is case-sensitive and must match the file under assets/Fonts.
        Typeface regular = Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Bold.otf");
        txtpreview.setTypeface(regular);
    }

    public void Get_Profile() {
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        rootNode = FirebaseDatabase.getInstance();
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Profile");
        // addValueEventListener fires once with the current data and again on every later change,
        // for as long as the listener stays attached.
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    String id = snapshot1.getKey();
                    Log.e("Logname", id);
                    // This compares a key with itself, so every child passes. Each child
                    // overwrites the same fields, which means the last child under Profile
                    // supplies the values the templates use.
                    if (snapshot1.getKey().equals(id)) {
                        name = snapshot1.child("name").getValue(String.class);
                        email = snapshot1.child("email").getValue(String.class);
                        contact = snapshot1.child("contact").getValue(String.class);
                        address = snapshot1.child("address").getValue(String.class);
                        dob = snapshot1.child("dob").getValue(String.class);
                        profile = snapshot1.child("profile").getValue(String.class);
                        designation = snapshot1.child("designation").getValue(String.class);
                        Log.e("logprofilename", name);

                    }
                }

            }


            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    String inst_name, subject, dateofjoining, dateofending;
    ArrayList<String> mylist;
    ArrayList<Education> filters;

    public void Get_Education() {
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        mylist = new ArrayList<>();
        filters = new ArrayList<>();
        mylist.clear();
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Education");
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(final DataSnapshot snapshot) {
                // Both lists are emptied on every update, so they always reflect the latest
                // snapshot instead of piling up across changes.
                mylist.clear();
                filters.clear();

                // Children arrive in snapshot order. The database sorts keys that parse as
                // integers numerically, so "2" comes before "10".
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    key = snapshot1.getKey();
                    Log.e("logmylist", key);
                    mylist.add(snapshot1.getKey());

                    // A child is read only if its key is exactly the decimal text of a number from
                    // 0 to 1000. For example, "3" matches, but "03", "-1" or "1001" do not. Such
                    // keys are still added to mylist but produce no Education. At most one value
                    // of i can match, so each child adds at most one entry.
                    for (int i = 0; i <= 1000; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);

                        if (snapshot1.getKey().equals(count)) {
                            inst_name = snapshot1.child("institute_name").getValue(String.class);
                            subject = snapshot1.child("subject").getValue(String.class);
                            dateofjoining = snapshot1.child("dateofjoining").getValue(String.class);
                            dateofending = snapshot1.child("dateofending").getValue(String.class);

                            Education education = new Education();
                            education.setInstitute_name(inst_name);
                            education.setSubject(subject);
                            education.setDateofjoining(dateofjoining);
                            education.setDateofending(dateofending);
                            // key holds the key of the child currently being read, so each
                            // Education gets its own node key as its id.
                            education.setEdu_id(key);
                            Log.e("logeducation", inst_name);
                            filters.add(education);

                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    String company_name, exp_joindate, exp_enddate, exp_designation, role;
    ArrayList<Experience> filters2;

    public void Get_Experience() {
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        filters2 = new ArrayList<>();
        mylist2.clear();
        filters2.clear();
        rootNode = FirebaseDatabase.getInstance();
        // The child name must match the stored node name exactly, spelling included, or the
        // listener sees an empty snapshot.
        reference = rootNode.getReference().child("USERS").child(uid).child("Expereince");
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(final DataSnapshot snapshot) {

                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    key2 = snapshot1.getKey();
                    Log.e("logmylist", String.valueOf(snapshot1.getKey()));
                    mylist2.add(snapshot1.getKey());

                    for (int i = 0; i <= 1000; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);

                        if (snapshot1.getKey().equals(count)) {
                            company_name = snapshot1.child("company_name").getValue(String.class);
                            exp_enddate = snapshot1.child("dateofending").getValue(String.class);
                            exp_joindate = snapshot1.child("dateofjoining").getValue(String.class);
                            exp_designation = snapshot1.child("designation").getValue(String.class);
                            role = snapshot1.child("role").getValue(String.class);

                            Experience experience = new Experience();
                            experience.setCompany_name(company_name);
                            experience.setDateofending(exp_enddate);
                            experience.setDateofjoining(exp_joindate);
                            experience.setDesignation(exp_designation);
                            experience.setRole(role);
                            experience.setExp_id(key2);
                            filters2.add(experience);

                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    //Get SKills
    public void Get_skills() {
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Skills");
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    // Skill keys start at 1, unlike the other sections. A skill stored under key
                    // "0" is never read.
                    for (int i = 1; i <= 1000; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);
                        if (snapshot1.getKey().equals(count)) {
                            String skill_name;
                            String skill_level;
                            String skill_percent;
                            skill_name = snapshot1.child("skill_name").getValue(String.class);
                            skill_level = snapshot1.child("skill_level").getValue(String.class);
                            Skills skills = new Skills();
                            skills.setSkill_name(skill_name);
                            skills.setSkill_level(skill_level);
                            Log.e("logskillname", skill_level);
                            // The stored level maps to a bar width: Basic 25%, Intermediate 50%,
                            // Expert 100%. The match is case-sensitive, and any other text gives
                            // an empty percent.
                            if (skill_level.equals("Basic")){
                                skill_percent = "25%";
                            }else if (skill_level.equals("Intermediate")){
                                skill_percent = "50%";
                            }else if (skill_level.equals("Expert")){
                                skill_percent = "100%";
                            }else {
                                skill_percent = "";
                            }
                            skills.setSkill_percent(skill_percent);
                            filters3.add(skills);

                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    //Get Language
    public void Get_Language() {
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Language");
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    for (int i = 0; i <= 1000; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);
                        if (snapshot1.getKey().equals(count)) {
                            String language;
                            String level;
                            String lang_percent;
                            language = snapshot1.child("language").getValue(String.class);
                            level = snapshot1.child("level").getValue(String.class);
                            Language language2 = new Language();
                            language2.setLanguage(language);
                            language2.setLevel(level);

                            // Same level-to-percent mapping as for skills: Basic 25%, Intermediate
                            // 50%, Expert 100%, and anything else gives an empty string.
                            if (level.equals("Basic")){
                                lang_percent = "25%";
                            }else if (level.equals("Intermediate")){
                                lang_percent = "50%";
                            }else if (level.equals("Expert")){
                                lang_percent = "100%";
                            }else {
                                lang_percent = "";
                            }
                            language2.setLang_percent(lang_percent);

                            filters4.add(language2);
                            Log.e("loglanguagename", language);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }
    //Get Certifications
    public void Get_Certification() {
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Certification");
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Certifications are appended on each update, and only keys from "0" to "1000" are
                // read.
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    for (int i = 0; i <= 1000; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);
                        if (snapshot1.getKey().equals(count)) {
                            // These locals shadow the education fields with the same names, so
                            // reading certifications never overwrites inst_name, subject or the
                            // education dates.
                            String inst_name;
                            String subject;
                            String dateofjoining;
                            String dateofending;
                            inst_name = snapshot1.child("institute_name").getValue(String.class);
                            subject = snapshot1.child("subject").getValue(String.class);
                            dateofjoining = snapshot1.child("dateofjoining").getValue(String.class);
                            dateofending = snapshot1.child("dateofending").getValue(String.class);

                            Certification certification = new Certification();
                            certification.setInstitute_name(inst_name);
                            certification.setSubject(subject);
                            certification.setDateofjoining(dateofjoining);
                            certification.setDateofending(dateofending);
                            filters5.add(certification);

                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    //Get Image
    String profile_image = "";

    public void Get_Image() {
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        rootNode = FirebaseDatabase.getInstance();
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Image");
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    String id = snapshot1.getKey();
                    Log.e("Logname", id);
                    // As with the profile, every child passes this check, and the last child's
                    // imageurl is the one kept.
                    if (snapshot1.getKey().equals(id)) {
                        profile_image = snapshot1.child("imageurl").getValue(String.class);

                    }
                }

            }


            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

}
