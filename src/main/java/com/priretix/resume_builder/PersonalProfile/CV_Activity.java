/*
 * Builds a resume page from the signed-in user's stored data, shows it in a WebView, and can hand
 * that page to the system print service. onCreate reads the user id from shared preferences and
 * attaches Firebase value listeners. These keep the profile strings, the profile image URL and
 * five lists up to date in fields: filters (education), filters2 (experience), filters3 (skills),
 * filters4 (languages) and filters5 (certifications). Four seconds later, if the device is online,
 * the temp_id extra picks one template method. That method loads an HTML asset, swaps the header
 * markers through fillHeader, replaces the sample list blocks with one block per entry, and loads
 * the result into the WebView. Nothing orders the listeners ahead of the template, so the page
 * shows whatever data has arrived by then, and later snapshots change the fields without redrawing
 * the page.
 */
package com.priretix.resume_builder.PersonalProfile;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintJob;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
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
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fields below are shared between the database listeners, which write them, and the template
 * methods, which read them when building a page. The template methods also share items, which each
 * one overwrites with a fresh copy of its own asset before filling it in.
 */
public class CV_Activity extends AppCompatActivity {
    /**
     * Firebase user key read from shared preferences; every listener in this class reads a child
     * of USERS named by it.
     */
    String uid;
    WebView webView;
    Button btndownload, btnshow;
    /**
     * Set to true by PrintTheWebPage each time a print job is started.
     */
    boolean printBtnPressed= false;
    /**
     * The PrintJob returned by PrintManager.print for the latest print request.
     */
    PrintJob printJob;
    LottieAnimationView loader;
    /**
     * HTML of the page being built. Each template method reassigns it from its own asset before
     * editing it, so one template never starts from another template's result.
     */
    String items;
    TextView txtpreview;
    /**
     * Profile strings copied from the last child of the Profile node. They stay null until that
     * listener has fired, and fillHeader puts nothing in the place of a null value.
     */
    String name, email, contact, address, dob, profile, designation;
    /**
     * Not assigned in this class; Get_Education builds its entries in a local variable of the same
     * name, which leaves this field untouched.
     */
    Education education;
    /**
     * Skill entries, refilled by Get_skills. The list is created at declaration, so the templates'
     * null checks pass even before data arrives, and an empty list makes the templates that handle
     * skills remove their sample skill.
     */
    ArrayList<Skills> filters3 = new ArrayList<>();
    /**
     * Language entries, refilled by Get_Language; created at declaration like the skills list, so
     * it is never null when a template reads it.
     */
    ArrayList<Language> filters4 = new ArrayList<>();
    /**
     * Certification entries, refilled by Get_Certification; also created at declaration, so an
     * empty list rather than null reaches the templates before data arrives.
     */
    ArrayList<Certification> filters5 = new ArrayList<>();
    /**
     * Child keys of the Expereince node in snapshot order, refilled by Get_Experience alongside
     * filters2, including keys that do not become entries.
     */
    ArrayList<String> mylist2 = new ArrayList<>();
    /**
     * count is scratch text shared by every list listener's key loop and holds "1000" after each
     * loop ends. key and key2 hold the child key last seen by Get_Education and Get_Experience and
     * are stored as those entries' ids.
     */
    String count ="0",key="0",key2="0";
    /**
     * Template id from the launching intent. It stays empty when the extra is missing, and then
     * neither the delayed render nor the show button picks a template.
     */
    String temp_id = "";

    /**
     * Registers the data listeners, schedules a single render four seconds later when online, and
     * wires the show and download buttons that rebuild or print the page afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run before the window feature and content calls below.
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, so this call has
        // to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen hides the status bar for as long as this activity is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_c_v_);
        // getString returns the empty default when no user id was saved, and that empty string is
        // then used as the child name under USERS.
        uid = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE).getString(Constant.USER_ID, "");
        webView = findViewById(R.id.simpleWebView);
        btndownload = findViewById(R.id.btndownload);
        btnshow = findViewById(R.id.btnshow);
        txtpreview = findViewById(R.id.txtpreview);
        loader = findViewById(R.id.loader);
        avi = findViewById(R.id.avi);
        avibackground = findViewById(R.id.avibackground);
// The extra is read only when it exists, so temp_id otherwise keeps its empty default and no
// template branch matches.
if (getIntent().hasExtra("temp_id")){
    temp_id = getIntent().getStringExtra("temp_id");
}

        // Each Get_ call only attaches a listener and returns at once. The fields and lists are
        // filled later, when Firebase delivers each snapshot on the main thread.
        Get_Profile();
        // Creates filters and mylist before attaching its listener, so from here on the education
        // list is empty rather than null.
        Get_Education();
        // Creates filters2 before attaching its listener, so the experience list is no longer null
        // after this call.
        Get_Experience();
        Get_skills();
        Get_Language();
        Get_Certification();
        // Until this listener fires, profile_image stays empty, and templates that swap the image
        // prefix simply remove it.
        Get_Image();
        // Applies the label font; it does not depend on any fetched data.
        fonts();

        // The page is scheduled only when there is a connection. Offline, the indicators are
        // hidden and a toast explains why nothing is shown.
        if (Constant.isOnline(CV_Activity.this)) {

            // The loader stays visible until the delayed task picks a template; an id with no
            // branch below leaves it showing.
            loader.setVisibility(View.VISIBLE);
            // The fixed four-second delay is the only thing that gives the listeners time to fill
            // the fields. Whatever has arrived by then is what the page shows, and a snapshot
            // arriving later does not redraw it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Ids 1 to 5 open the method with the same number. From 6 on, the method
                    // number runs ahead: 6 opens Resume07, 7 Resume08, 8 Resume09, 9 Resume10, and
                    // 10 to 17 open Resume12 to Resume19.
                    if (temp_id.equals("1")){
                        // Each branch hides the loader before it builds, so the spinner is gone
                        // while the WebView fills.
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
            // Offline, the page is never built, so the loaders are hidden to avoid a spinner that
            // would never stop.
            loader.setVisibility(View.GONE);
            avi.setVisibility(View.GONE);
            avibackground.setVisibility(View.GONE);
            // Error toast telling the user that the page cannot load without a connection.
            Toasty.error(this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }

        // Rebuilds the page from the data the listeners hold now, so it picks up changes made
        // since the first render. Only ids 1 to 5 are handled here, and for any other id the click
        // does nothing.
        btnshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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


        // Sends the page currently in the WebView to the print service. Nothing here checks that a
        // template has been loaded, only that the view exists.
        btndownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // webView is assigned in onCreate, so this check fails only when the layout has no
                // view with that id.
                if (webView != null) {
                    // The named createPrintDocumentAdapter used by PrintTheWebPage needs API 21
                    // (Lollipop), hence the version check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        PrintTheWebPage(webView);
                    } else {
                        Toast.makeText(CV_Activity.this, "Not available for device below Android LOLLIPOP", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Shown when there is no WebView to print from.
                    Toast.makeText(CV_Activity.this, "WebPage not fully loaded", Toast.LENGTH_SHORT).show();

                }

            }
        });


    }

    /**
     * Loading indicator assigned in onCreate. It is declared after that method, but field order
     * does not matter to methods.
     */
    private AVLoadingIndicatorView avi;
    /**
     * Background image behind the loading indicator; it is hidden together with the indicator when
     * offline.
     */
    ImageView avibackground;

    /**
     * Applies the bold Poppins font file from the app's assets to the preview label; the file name
     * decides the weight, not the local's name.
     */
    public void fonts() {
        Typeface regular = Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Bold.otf");
        txtpreview.setTypeface(regular);
    }

    /**
     * Keeps the seven profile strings in step with USERS/<uid>/Profile. Each child of that node is
     * read in snapshot order, so with several children the fields end up holding the last child's
     * values. A field whose child is missing becomes null.
     */
    public void Get_Profile() {
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        rootNode = FirebaseDatabase.getInstance();
        // getInstance returns the default database object, so the second call yields the same
        // instance as the first.
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Profile");
        // addValueEventListener fires once with the current data and again on every change. This
        // class does not remove the listener, so updates keep arriving while the activity lives,
        // but they do not rebuild the page.
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Children are visited in snapshot order, and each one overwrites the fields
                // written by the one before.
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    String id = snapshot1.getKey();
                    // Every child key is logged at error level under the tag Logname.
                    Log.e("Logname", id);
                    // The key is compared with itself, so every child passes this test.
                    if (snapshot1.getKey().equals(id)) {
                        name = snapshot1.child("name").getValue(String.class);
                        email = snapshot1.child("email").getValue(String.class);
                        contact = snapshot1.child("contact").getValue(String.class);
                        address = snapshot1.child("address").getValue(String.class);
                        dob = snapshot1.child("dob").getValue(String.class);
                        profile = snapshot1.child("profile").getValue(String.class);
                        designation = snapshot1.child("designation").getValue(String.class);
                        // Logs the name just read at error level.
                        Log.e("logprofilename", name);

                    }
                }

            }


            // A cancelled read is ignored, and the fields keep whatever they held before.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Scratch holders for one education entry while Get_Education copies it into an Education
     * object; Get_Certification's locals of the same names shadow them.
     */
    String inst_name, subject, dateofjoining, dateofending;
    /**
     * Child keys of the Education node in snapshot order, including keys that are not numbers.
     */
    ArrayList<String> mylist;
    /**
     * Education entries read by show and by the template methods. The list is created by
     * Get_Education, so it is null until that method has run, and the templates skip the section
     * while it is null.
     */
    ArrayList<Education> filters;

    /**
     * Rebuilds filters from USERS/<uid>/Education on every snapshot. Only children whose key is a
     * plain decimal from "0" to "1000" become entries. For example, keys "0", "1" and "x" give two
     * entries and three mylist keys.
     */
    public void Get_Education() {
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        // The lists are created before the listener is attached, so a template run after this call
        // finds an empty list rather than null.
        mylist = new ArrayList<>();
        filters = new ArrayList<>();
        mylist.clear();
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Education");
        // The callback works on the mylist and filters objects created just above.
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(final DataSnapshot snapshot) {
                // Both lists are emptied first, so each snapshot replaces the earlier entries
                // instead of adding to them.
                mylist.clear();
                filters.clear();

                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    // key is a field, so once the snapshot has been read it holds the last child's
                    // key.
                    key = snapshot1.getKey();
                    Log.e("logmylist", key);
                    // Every child key is recorded here, whether or not it becomes an entry below.
                    mylist.add(snapshot1.getKey());

                    // Tests the key against every number string from "0" to "1000": 1001
                    // comparisons per child, each with a log line. A key such as "01" or "1001"
                    // matches none and is skipped.
                    for (int i = 0; i <= 1000; i++) {
                        // count is shared with the other list listeners; after the loop it holds
                        // "1000".
                        count = String.valueOf(i);
                        Log.e("logcount", count);

                        // A key equals at most one number string, so each child yields at most one
                        // entry.
                        if (snapshot1.getKey().equals(count)) {
                            // The four text children are copied into the scratch fields; getValue
                            // gives null for a child that is not there.
                            inst_name = snapshot1.child("institute_name").getValue(String.class);
                            subject = snapshot1.child("subject").getValue(String.class);
                            dateofjoining = snapshot1.child("dateofjoining").getValue(String.class);
                            dateofending = snapshot1.child("dateofending").getValue(String.class);

                            // A new local Education for each entry. It shadows the education
                            // field, which stays untouched.
                            Education education = new Education();
                            education.setInstitute_name(inst_name);
                            education.setSubject(subject);
                            education.setDateofjoining(dateofjoining);
                            education.setDateofending(dateofending);
                            // The database key is kept as the entry's id.
                            education.setEdu_id(key);
                            Log.e("logeducation", inst_name);
                            // Entries are appended in snapshot order, and that order decides their
                            // order on the page.
                            filters.add(education);

                        }
                    }
                }
            }

            // A cancelled read is ignored, and filters keeps its earlier entries.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    /**
     * Scratch holders for one experience entry while Get_Experience copies it into an Experience
     * object.
     */
    String company_name, exp_joindate, exp_enddate, exp_designation, role;
    /**
     * Experience entries read by the templates. The list is created by Get_Experience, so it is
     * null until that call, and the experience sections are skipped while it is null.
     */
    ArrayList<Experience> filters2;

    /**
     * Works like Get_Education for the Expereince node: on each snapshot it rebuilds filters2 and
     * mylist2, turning children keyed "0" to "1000" into Experience entries.
     */
    public void Get_Experience() {
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        filters2 = new ArrayList<>();
        // mylist2 is created at declaration, so it can be cleared here before the listener exists.
        mylist2.clear();
        filters2.clear();
        rootNode = FirebaseDatabase.getInstance();
        // The path names the Expereince node; changing this string would read a different node.
        reference = rootNode.getReference().child("USERS").child(uid).child("Expereince");
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(final DataSnapshot snapshot) {
                // Emptied on every snapshot so that the lists mirror the node's current children.
                mylist2.clear();
                filters2.clear();

                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    // key2 ends up holding the last child's key in the snapshot.
                    key2 = snapshot1.getKey();
                    Log.e("logmylist", String.valueOf(snapshot1.getKey()));
                    mylist2.add(snapshot1.getKey());

                    // Same key test as for education: only the plain decimals "0" to "1000" pass.
                    for (int i = 0; i <= 1000; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);

                        if (snapshot1.getKey().equals(count)) {
                            company_name = snapshot1.child("company_name").getValue(String.class);
                            // The dateofending and dateofjoining children become the entry's end
                            // and start dates.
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
                            // The database key becomes the entry's id.
                            experience.setExp_id(key2);
                            filters2.add(experience);

                        }
                    }
                }
            }

            // A cancelled read is ignored, and filters2 keeps its earlier entries.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    //Get SKills
    public void Get_skills() {
        // Rebuilds filters3 from USERS/<uid>/Skills on every snapshot. Unlike the other lists, the
        // key loop starts at 1, so a child keyed "0" never becomes a skill.
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Skills");
        // The listener keeps filters3 current for later renders; it does not redraw a page that is
        // already shown.
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // filters3 is the list created at declaration. Clearing it on each snapshot drops
                // the previous skills.
                filters3.clear();
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    // Only keys "1" to "1000" pass this test.
                    for (int i = 1; i <= 1000; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);
                        if (snapshot1.getKey().equals(count)) {
                            String skill_name;
                            String skill_level;
                            String skill_percent;
                            // Only the name and level are read; the bar percent is derived from
                            // the level below.
                            skill_name = snapshot1.child("skill_name").getValue(String.class);
                            skill_level = snapshot1.child("skill_level").getValue(String.class);
                            Skills skills = new Skills();
                            skills.setSkill_name(skill_name);
                            skills.setSkill_level(skill_level);
                            // Logs the level at error level before it is mapped.
                            Log.e("logskillname", skill_level);
                            // The level picks the bar width: "Basic" gives "25%", "Intermediate"
                            // "50%" and "Expert" "100%". The match is exact and case-sensitive, so
                            // "expert" or any other text gives "".
                            if (skill_level.equals("Basic")){
                                skill_percent = "25%";
                            }else if (skill_level.equals("Intermediate")){
                                skill_percent = "50%";
                            }else if (skill_level.equals("Expert")){
                                skill_percent = "100%";
                            }else {
                                skill_percent = "";
                            }
                            // The percent keeps its % sign because the templates paste it straight
                            // into a CSS width, as in style="width:50%".
                            skills.setSkill_percent(skill_percent);
                            // Skills are added in snapshot order, which is the order they appear
                            // in on the page.
                            filters3.add(skills);

                        }
                    }
                }
            }

            // A cancelled read is ignored, and the skills already in filters3 stay.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    //Get Language
    public void Get_Language() {
        // Rebuilds filters4 from USERS/<uid>/Language on every snapshot, reading children keyed
        // "0" to "1000" into Language entries whose bar width comes from their level.
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Language");
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Emptied first, so the list reflects only the latest snapshot.
                filters4.clear();
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    // Unlike the skills loop, this one starts at 0, so a language keyed "0" is
                    // read.
                    for (int i = 0; i <= 1000; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);
                        if (snapshot1.getKey().equals(count)) {
                            String language;
                            String level;
                            String lang_percent;
                            // The language name and level come from the child; the percent is
                            // worked out below.
                            language = snapshot1.child("language").getValue(String.class);
                            level = snapshot1.child("level").getValue(String.class);
                            Language language2 = new Language();
                            language2.setLanguage(language);
                            language2.setLevel(level);

                            // Same mapping as for skills: "Basic" gives "25%", "Intermediate"
                            // "50%", "Expert" "100%", and any other text "".
                            if (level.equals("Basic")){
                                lang_percent = "25%";
                            }else if (level.equals("Intermediate")){
                                lang_percent = "50%";
                            }else if (level.equals("Expert")){
                                lang_percent = "100%";
                            }else {
                                lang_percent = "";
                            }
                            // Stored with its % sign for direct use as a CSS width.
                            language2.setLang_percent(lang_percent);

                            filters4.add(language2);
                            // Logs the language name at error level after it is added.
                            Log.e("loglanguagename", language);
                        }
                    }
                }
            }

            // A cancelled read is ignored, and the languages already in filters4 stay.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }
    //Get Certifications
    public void Get_Certification() {
        // Rebuilds filters5 from USERS/<uid>/Certification, copying the institute, subject and
        // both dates of each child keyed "0" to "1000". Certification entries get no id, unlike
        // education and experience entries.
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Certification");
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The list is emptied on each update, and only keys from "0" to "1000" are read.
                filters5.clear();
                // Each child is tested against the number keys, and at most one key can match it.
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    for (int i = 0; i <= 1000; i++) {
                        // Shares the count field with the other listeners.
                        count = String.valueOf(i);
                        Log.e("logcount", count);
                        if (snapshot1.getKey().equals(count)) {
                            String inst_name;
                            String subject;
                            String dateofjoining;
                            String dateofending;
                            // These locals shadow the education scratch fields of the same names,
                            // so the education fields keep their values.
                            inst_name = snapshot1.child("institute_name").getValue(String.class);
                            subject = snapshot1.child("subject").getValue(String.class);
                            dateofjoining = snapshot1.child("dateofjoining").getValue(String.class);
                            dateofending = snapshot1.child("dateofending").getValue(String.class);

                            Certification certification = new Certification();
                            certification.setInstitute_name(inst_name);
                            certification.setSubject(subject);
                            certification.setDateofjoining(dateofjoining);
                            certification.setDateofending(dateofending);
                            // Certifications are added in snapshot order.
                            filters5.add(certification);

                        }
                    }
                }
            }

            // A cancelled read is ignored, and filters5 keeps its earlier entries.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    //Get Image
    String profile_image = "";

    /**
     * Keeps profile_image in step with USERS/<uid>/Image, taking the imageurl of the last child in
     * snapshot order. Until the first snapshot arrives, profile_image is the empty string it was
     * declared with.
     */
    public void Get_Image() {
        FirebaseDatabase rootNode;
        DatabaseReference reference;
        rootNode = FirebaseDatabase.getInstance();
        rootNode = FirebaseDatabase.getInstance();
        reference = rootNode.getReference().child("USERS").child(uid).child("Image");
        // The listener stays attached, so a new image URL updates the field for the next render.
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    String id = snapshot1.getKey();
                    Log.e("Logname", id);
                    // The key is compared with itself, so every child is read, and the last one's
                    // URL remains.
                    if (snapshot1.getKey().equals(id)) {
                        // getValue gives null when a child has no imageurl, and that null replaces
                        // the earlier value.
                        profile_image = snapshot1.child("imageurl").getValue(String.class);

                    }
                }

            }


            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

/**
 * Fills the Resume01.html asset template with profile data through literal string replacement and
 * shows the result in a WebView. webView must be set before show() or Resume01() is called.
 */



    public void show() {
        // Sample education block that the asset is expected to contain. It is found by exact text,
        // so any change to the asset's spacing or wording has to be copied here.
        String newlocation2 = "<ul class=\"li1\"> <li>2013 - 2016</li> <li>University Name</li> <li>Education description 1</li> </ul>";
        // Sample experience block, matched the same way, character for character.
        String newlocation3 = "<ul class=\"li1\"><li>Company Name</li> <li>2014 - 2018</li> <li>Lorem Ipsum</li> </ul><h3>Accountant - Location</h3> <p>Experiencedt</p>";
        // Everything that reads or edits the asset sits in this try; the WebView steps after it
        // run even when the read fails.
        try {
            // Load the resume HTML template from assets
            InputStream inputStream = getAssets().open("Resume01.html");
            // The buffer size comes from available(), and a single read call fills it before the
            // stream is closed.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // new String decodes the bytes with the platform default charset, which is UTF-8 on
            // Android.
            items = new String(buffer);
            //First Row Replacement..
            items = fillHeader(items, "JOHN EDWARDS", name, "ACCOUNTANT", designation,
                    "my proifle", profile, "address", address, "email", email, "phone", contact);

            // The null check covers a call made before Get_Education has created the list. An
            // empty list leaves the sample education block in this page.
            if (filters != null) {
                // str starts as a copy of the sample, so the first entry can be swapped into it.
                String str = "<ul class=\"li1\"> <li>2013 - 2016</li> <li>University Name</li> <li>Education description 1</li> </ul>";
                for (int z = 0; z < filters.size();
                     z++
                ) {
                    // With one entry, its block goes into the page inside the loop. With two or
                    // more, the first entry replaces the sample in str and later entries are
                    // appended, and the page is changed once after the loop.
                    if (filters.size() == 1) {
                        str = str.replace(newlocation2, "<ul class=\"li1\"> <li>" + filters.get(z).getDateofjoining()
                                + "-" + filters.get(z).getDateofending() + "</li>"
                                + " <li>" + filters.get(z).getInstitute_name() + "</li>"
                                + " <li>" + filters.get(z).getSubject() + "</li> </ul>");
                        // String.replace changes every occurrence, so each copy of the sample in
                        // the asset is swapped.
                        items = items.replace(newlocation2, str);
                    } else if (filters.size() > 1) {
                        if (z == 0) {
                            str = str.replace(newlocation2, "<ul class=\"li1\"> <li>" + filters.get(z).getDateofjoining()
                                    + "-" + filters.get(z).getDateofending() + "</li>"
                                    + " <li>" + filters.get(z).getInstitute_name() + "</li>"
                                    + " <li>" + filters.get(z).getSubject() + "</li> </ul>");
                        } else {
                            // Later entries are appended after the first, in list order.
                            str += "<ul class=\"li1\"> <li>" + filters.get(z).getDateofjoining()
                                    + "-" + filters.get(z).getDateofending() + "</li>"
                                    + " <li>" + filters.get(z).getInstitute_name() + "</li>"
                                    + " <li>" + filters.get(z).getSubject() + "</li> </ul>";
                        }
                    }
                }
                // With two or more entries, the single sample in items becomes the joined blocks.
                // For example, two schools give two ul blocks in its place.
                if (filters.size() > 1) {
                    items = items.replace(newlocation2, str);
                }
            }


            // Experience is skipped while filters2 is null. An empty list leaves the sample
            // experience in the page.
            if (filters2 != null) {
                String str2 = "<ul class=\"li1\"><li>Company Name</li> <li>2014 - 2018</li> <li>Lorem Ipsum</li> </ul><h3>Accountant - Location</h3> <p>Experiencedt</p>";
                for (int z = 0; z < filters2.size();
                     z++
                ) {
                    if (filters2.size() == 1) {
                        // The block lists company, dates and designation, and puts the role under
                        // a fixed Role heading.
                        str2 = str2.replace(newlocation3, "<ul class=\"li1\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                + " <li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li>"
                                + " <li>" + filters2.get(z).getDesignation() + "</li></ul>"
                                + "<h3>Role</h3> <p>" + filters2.get(z).getRole() + "</p>");
                        // Swaps every occurrence of the sample experience for the one real entry.
                        items = items.replace(newlocation3, str2);
                    } else if (filters2.size() > 1) {
                        if (z == 0) {
                            str2 = str2.replace(newlocation3, "<ul class=\"li1\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                    + " <li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li>"
                                    + " <li>" + filters2.get(z).getDesignation() + "</li></ul>"
                                    + "<h3>Role</h3> <p>" + filters2.get(z).getRole() + "</p>");
                        } else {
                            // Appends each later experience after the first.
                            str2 += "<ul class=\"li1\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                    + " <li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li>"
                                    + " <li>" + filters2.get(z).getDesignation() + "</li></ul>"
                                    + "<h3>Role</h3> <p>" + filters2.get(z).getRole() + "</p>";
                        }
                    }
                }
                // Multi-entry case: one replace after the loop puts all the experience blocks in
                // the sample's place.
                if (filters2.size() > 1) {

                    items = items.replace(newlocation3, str2);
                }
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and the steps below still load
            // whatever items holds.
            e.printStackTrace();
        }
        // The WebView is made visible only once the HTML string is ready.
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        // File access and DOM storage are switched on for this page.
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // An initial scale of 1 percent, with overview mode and a wide viewport, opens the page
        // zoomed out to its full width.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Scrollbars are drawn inside the content area and do not fade out.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // The page is loaded from the string as UTF-8 HTML, with a null base URL and no history
        // URL.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }

    /**
     * Puts each value in place of every occurrence of its marker in one pass over the page, so a
     * value already put in is never searched for another marker. The arguments after the page are
     * marker, value pairs; a null value (a detail not filled in yet) puts nothing.
     */
    private static String fillHeader(String page, String... markersAndValues) {
        // Builds one alternation such as \QJOHN\E|\QACCOUNTANT\E from the markers at even indexes.
        // Pattern.quote keeps characters such as a dot or a bracket literal.
        StringBuilder markers = new StringBuilder();
        // Markers sit at even indexes and values at odd ones, so the arguments must come in pairs,
        // or the lookup below reads past the end.
        for (int i = 0; i < markersAndValues.length; i += 2) {
            // At a given position the alternatives are tried in argument order. When one marker is
            // a prefix of another, the one listed first wins: "JOHN" listed before "JOHN EDWARDS"
            // would leave " EDWARDS" in the page.
            markers.append(i == 0 ? "" : "|").append(Pattern.quote(markersAndValues[i]));
        }
        // The match is case-sensitive, so the marker "Address" does not hit "address".
        Matcher matcher = Pattern.compile(markers.toString()).matcher(page);
        // appendReplacement writes into this buffer the text before each match, followed by the
        // matched marker's value.
        StringBuffer filled = new StringBuffer();
        // One left-to-right pass over the original page. Text put in by a value is never searched
        // again, so a name that contains "email" stays as it is.
        while (matcher.find()) {
            // Finds the pair whose marker equals the matched text. The match is always one of the
            // markers, so the search stops inside the array; with duplicate markers, the first
            // pair's value is used.
            int i = 0;
            while (!markersAndValues[i].equals(matcher.group())) i += 2;
            // The value is paired with the marker that matched; it may be null when that detail
            // has not arrived.
            String value = markersAndValues[i + 1];
            // quoteReplacement makes $ and backslash in a value literal; without it, a value like
            // "$5" would be read as a group reference.
            matcher.appendReplacement(filled, Matcher.quoteReplacement(value == null ? "" : value));
        }
        // Copies the text after the last match, or the whole page when no marker was found.
        matcher.appendTail(filled);
        // Returns the filled copy; the page passed in is left as it was.
        return filled.toString();
    }

    /**
     * Builds the page from Resume01.html. It fills the header markers and swaps the image prefix,
     * then handles skills, languages, education, experience and certifications, each by replacing
     * its sample block with one block per entry. An empty list removes its sample.
     */
    public void Resume01() {
        // Everything that edits items sits in this try; the WebView steps after it run even when
        // the asset read fails.
        try {
            // Load the resume HTML template from assets
            InputStream inputStream = getAssets().open("Resume01.html");
            // The buffer size comes from available(), and one read call fills it.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // Decoded with the platform default charset, UTF-8 on Android.
            items = new String(buffer);
            //First Row Replacement..
            items = fillHeader(items, "JOHN", name, "ACCOUNTANT", designation,
                    "my proifle", profile, "Address", address, "email", email, "phonee", contact);
            // Every occurrence of the prefix assets/images/ is swapped for the stored image URL,
            // and whatever followed the prefix in the template stays after it. Before the Image
            // listener fires, the URL is empty, so the prefix is just removed.
            items = items.replace("assets/images/", profile_image);
            // filters3 is created at declaration, so this check passes, and an empty list reaches
            // the removal below.
            if (filters3 != null) {
                // Sample skill block. newlocation4 stays the search text while str7, starting as
                // the same text, collects the result.
                String newlocation4 = "<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>";
                String str7 = "<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>";
                for (int z = 0; z < filters3.size(); z++) {
                    // One skill: its block replaces the sample in the page right away. For
                    // example, Java at level Expert gives style="width:100%" and the bar text
                    // Expert.
                    if (filters3.size() == 1) {
                        str7 = str7.replace(newlocation4, "<ul class=\"li1\"><li><div class=\"progrs\"> " + filters3.get(z).getSkill_name() + "  <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                + filters3.get(z).getSkill_percent() + "\">" + filters3.get(z).getSkill_level() + "</div></div></div></li></ul>");
                        // Every occurrence of the sample in the page is swapped for the single
                        // skill.
                        items = items.replace(newlocation4, str7);
                    } else if (filters3.size() > 1) {
                        // First of several skills: the sample inside str7 becomes this skill's
                        // block.
                        if (z == 0) {
                            str7 = str7.replace(newlocation4, "<ul class=\"li1\"><li><div class=\"progrs\"> " + filters3.get(z).getSkill_name() + "  <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters3.get(z).getSkill_percent() + "\">" + filters3.get(z).getSkill_level() + "</div></div></div></li></ul>");
                        } else {
                            // Each later skill is appended, so three skills give three blocks.
                            str7 += "<ul class=\"li1\"><li><div class=\"progrs\"> " + filters3.get(z).getSkill_name() + "  <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters3.get(z).getSkill_percent() + "\">" + filters3.get(z).getSkill_level() + "</div></div></div></li></ul>";
                        }
                    }
                }
                // With two or more skills, the page changes once here, after str7 holds every
                // block.
                if (filters3.size() > 1) {
                    items = items.replace(newlocation4, str7);
                }
                // No skills: the sample is removed so that no placeholder skill shows.
                if (filters3.isEmpty()) items = items.replace(newlocation4, "");
            }

            // Languages work like skills. This sample starts with one space, and that space must
            // match the asset.
            if (filters4 != null) {
                String newlocation5 = " <ul class=\"li1\"><li><div class=\"progrs\"> Lang   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>";
                String loc = " <ul class=\"li1\"><li><div class=\"progrs\"> Lang   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>";
                for (int e = 0; e < filters4.size(); e++) {
                    if (filters4.size() == 1) {
                        // One language: its name, percent width and level text replace the
                        // sample's Lang, 60% and 60%.
                        loc = loc.replace(newlocation5, " <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(e).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                + filters4.get(e).getLang_percent() + "\">" + filters4.get(e).getLevel() + "</div></div></div></li></ul>");
                        // The single language's block goes into the page in place of every copy of
                        // the sample.
                        items = items.replace(newlocation5, loc);
                    } else if (filters4.size() > 1) {
                        if (e == 0) {
                            // First of several languages: the sample in loc becomes this
                            // language's block.
                            loc = loc.replace(newlocation5, " <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(e).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters4.get(e).getLang_percent() + "\">" + filters4.get(e).getLevel() + "</div></div></div></li></ul>");
                        } else {
                            // Later languages are appended in list order.
                            loc += " <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(e).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters4.get(e).getLang_percent() + "\">" + filters4.get(e).getLevel() + "</div></div></div></li></ul>";
                        }
                    }
                }
                // The joined language blocks replace the sample once.
                if (filters4.size() > 1) {
                    items = items.replace(newlocation5, loc);
                }
                // No languages: the sample block is removed.
                if (filters4.isEmpty()) items = items.replace(newlocation5, "");
            }

            // filters is null until Get_Education has run, and then this whole section is skipped,
            // leaving the sample in the page.
            if (filters != null) {
                // Education sample with a leading space and a trailing br, matched exactly.
                String newlocation2 = " <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul><br>";
                String str = " <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul><br>";
                for (int z = 0; z < filters.size();
                     z++
                ) {
                    // One school is swapped in inside the loop; several are joined and swapped in
                    // after it.
                    if (filters.size() == 1) {
                        // Each block shows the dates as start - end, then the institute, then the
                        // subject.
                        str = str.replace(newlocation2, " <ul class=\"li1-edu\"><li>" + filters.get(z).getDateofjoining() + " - " + filters.get(z).getDateofending() + "</li>"
                                + "<li>" + filters.get(z).getInstitute_name() + "</li>"
                                + "<li>" + filters.get(z).getSubject() + "</li></ul><br>");
                        // Every occurrence of the sample gets the single school.
                        items = items.replace(newlocation2, str);
                    } else if (filters.size() > 1) {
                        if (z == 0) {
                            // First of several schools: the sample in str becomes its block.
                            str = str.replace(newlocation2, " <ul class=\"li1-edu\"><li>" + filters.get(z).getDateofjoining() + " - " + filters.get(z).getDateofending() + "</li>"
                                    + "<li>" + filters.get(z).getInstitute_name() + "</li>"
                                    + "<li>" + filters.get(z).getSubject() + "</li></ul><br>");
                        } else {
                            // Later schools are appended after the first.
                            str += " <ul class=\"li1-edu\"><li>" + filters.get(z).getDateofjoining() + " - " + filters.get(z).getDateofending() + "</li>"
                                    + "<li>" + filters.get(z).getInstitute_name() + "</li>"
                                    + "<li>" + filters.get(z).getSubject() + "</li></ul><br>";
                        }
                    }
                }

                // With two or more schools, the joined blocks replace the sample once.
                if (filters.size() > 1) {
                    items = items.replace(newlocation2, str);
                }
                // No schools: the sample block is removed.
                if (filters.isEmpty()) items = items.replace(newlocation2, "");

            }

            // Skipped while filters2 is null; Get_Experience creates the list in onCreate.
            if (filters2 != null) {
                // Experience sample; the search has to match the asset's spelling Expereince and
                // its leading space.
                String newlocation3 = " <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>";

                String str2 = " <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>";

                for (int z = 0; z < filters2.size();
                     z++
                ) {
                    if (filters2.size() == 1) {
                        // The block shows company and dates in the list, the designation as the
                        // heading and the role as the paragraph.
                        str2 = str2.replace(newlocation3, " <ul class=\"li1-e\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                + "<li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li></ul>"
                                + "<h3>" + filters2.get(z).getDesignation() + "</h3><p>" + filters2.get(z).getRole() + "</p><br>");
                        // Swaps the sample for the one real job.
                        items = items.replace(newlocation3, str2);
                    } else if (filters2.size() > 1) {
                        if (z == 0) {
                            // First of several jobs: the sample in str2 becomes its block.
                            str2 = str2.replace(newlocation3, " <ul class=\"li1-e\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                    + "<li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li></ul>"
                                    + "<h3>" + filters2.get(z).getDesignation() + "</h3><p>" + filters2.get(z).getRole() + "</p><br>");
                        } else {
                            // Later jobs are appended after the first.
                            str2 += " <ul class=\"li1-e\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                    + "<li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li></ul>"
                                    + "<h3>" + filters2.get(z).getDesignation() + "</h3><p>" + filters2.get(z).getRole() + "</p><br>";
                        }
                    }
                }
                // The joined job blocks replace the sample once.
                if (filters2.size() > 1) {
                    items = items.replace(newlocation3, str2);
                }
                // No experience: the sample block is removed.
                if (filters2.isEmpty()) items = items.replace(newlocation3, "");
            }

            // Certifications write their sample out in place rather than in a named variable; str5
            // is the working copy.
            if (filters5 != null) {
                String str5 = "<ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><h3>Subject</h3>";
                for (int z = 0; z < filters5.size();
                     z++
                ) {
                    if (filters5.size() == 1) {
                        // One certification: the institute, dates and subject replace the sample's
                        // Insitute Name, 2016 - Present and Subject.
                        str5 = str5.replace("<ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><h3>Subject</h3>", "<ul class=\"li1-e\"><li>" + filters5.get(z).getInstitute_name() + "</li>"
                                + "<li>" + filters5.get(z).getDateofjoining() + " - " + filters5.get(z).getDateofending() + "</li></ul>"
                                + "<h3>" + filters5.get(z).getSubject() + "</h3>");
                        // The single certification's block takes the place of every copy of the
                        // sample.
                        items = items.replace("<ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><h3>Subject</h3>", str5);
                    } else if (filters5.size() > 1) {
                        if (z == 0) {
                            // First of several certifications: the sample in str5 becomes its
                            // block.
                            str5 = str5.replace("<ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><h3>Subject</h3>", "<ul class=\"li1-e\"><li>" + filters5.get(z).getInstitute_name() + "</li>"
                                    + "<li>" + filters5.get(z).getDateofjoining() + " - " + filters5.get(z).getDateofending() + "</li></ul>"
                                    + "<h3>" + filters5.get(z).getSubject() + "</h3>");
                        } else {
                            // Later certifications are appended after the first.
                            str5 += "<ul class=\"li1-e\"><li>" + filters5.get(z).getInstitute_name() + "</li>"
                                    + "<li>" + filters5.get(z).getDateofjoining() + " - " + filters5.get(z).getDateofending() + "</li></ul>"
                                    + "<h3>" + filters5.get(z).getSubject() + "</h3>";
                        }
                    }
                }
                // With two or more, the joined blocks replace the sample once.
                if (filters5.size() > 1) {
                    items = items.replace("<ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><h3>Subject</h3>", str5);
                }
                // With no entries the loop never changed str5, so it still equals the sample and
                // removes it.
                if (filters5.isEmpty()) items = items.replace(str5, "");
            }
        } catch (IOException e) {
            // A read failure is only logged, and the steps below still load whatever items holds.
            e.printStackTrace();
        }
        // Shown once the HTML is ready.
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        // JavaScript is switched on for whatever scripts the template carries.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // Built-in zoom controls allow pinch zoom on this page.
        webSettings.setBuiltInZoomControls(true);
        // A null base URL gives the page no location of its own, so the template's relative paths
        // resolve against nothing. That is why the image prefix is swapped for a full URL before
        // this call.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }

    // Fills the Resume02 HTML template from the assets with the personal details and the lists of
    // skills, languages, education, experience and certifications, then shows it in the WebView.
    public void Resume02() {


        // Everything that edits items sits in this try; the WebView steps after it run even when
        // the asset is missing.
        try {
            // Opens the Resume02.html asset.
            InputStream stream = getAssets().open("Resume02.html");
            // The buffer size comes from available(), and a single read fills it.
            int size = stream.available();
            byte[] bytes = new byte[size];
            stream.read(bytes);
            stream.close();
            // Decoded with the platform default charset, UTF-8 on Android.
            items = new String(bytes);

            // Same marker set as Resume01: "JOHN", "ACCOUNTANT", "my proifle", "Address", "email"
            // and "phonee".
            items = fillHeader(items, "JOHN", name, "ACCOUNTANT", designation,
                    "my proifle", profile, "Address", address, "email", email, "phonee", contact);

            // The image prefix is swapped for the stored URL everywhere in the page.
            items=items.replace("assets/images/",profile_image);

            // Skill sample with a leading space; pvalue starts as this sample and collects the
            // skill blocks.
            String pvalue=" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";



            // filters3 is never null, so an empty list reaches the removal after the loop.
            if(filters3!=null) {
                for (int i = 0; i < filters3.size(); i++) {
                    // A list of exactly one entry is filled in place during the loop. An empty
                    // list removes the template's sample block after the loop.
                    if (filters3.size() == 1) {

                        // Swaps the sample in pvalue for the single skill's block, keeping the
                        // leading space.
                        pvalue = pvalue.replace(" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", " <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>" + filters3.get(i).getSkill_name() + "</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>");
                        // The page is searched for the sample without its leading space, so the
                        // page's own space stays, followed by pvalue's.
                        items = items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", pvalue);
                    } else if (filters3.size() > 1) {
                        // First of several skills: the sample inside pvalue becomes this skill's
                        // block.
                        if (i == 0) {

                            // Here the search text has no leading space, so pvalue's own leading
                            // space stays in front of the first block.
                            pvalue = pvalue.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", " <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>" + filters3.get(i).getSkill_name() + "</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>");

                        } else {

                            // Later skills are appended without a leading space.
                            pvalue += "<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>" + filters3.get(i).getSkill_name() + "</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>";

                        }
                    }


                }

                // After the loop the page is searched for the sample without its trailing br, so
                // the br that follows it in the page stays after the joined blocks.
                if (filters3.size() > 1) {
                    items = items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>", pvalue);
                }
                if (filters3.isEmpty()) items = items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", "");
            }

            // Language sample with two leading spaces; lanvalue starts as this sample and collects
            // the blocks.
            String lanvalue="  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>";


            if(filters4!=null) {
                for (int i = 0; i < filters4.size(); i++) {
                    // One language is swapped in inside the loop; several are joined and swapped
                    // in after it.
                    if (filters4.size() == 1) {

                        // Replaces the whole sample in lanvalue with the single language's block.
                        lanvalue = lanvalue.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>"  , "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul>");
                        // Every copy of the two-space sample in the page gets the single language.
                        items = items.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>",lanvalue);
                    } else if (filters4.size() > 1) {
                        if (i == 0) {
                            // First of several languages: the sample in lanvalue becomes its
                            // block.
                            lanvalue = lanvalue.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>", "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul>");
                        } else {
                            // Later languages are appended, each starting with two spaces.
                            lanvalue = lanvalue + "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul>";
                        }
                    }
                }
                // The joined blocks replace the sample once.
                if (filters4.size() > 1) {
                    items = items.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>", lanvalue);
                }
                // With no entries lanvalue was never changed, so it still equals the sample and
                // removes it.
                if (filters4.isEmpty()) items = items.replace(lanvalue, "");
            }


            // Education sample; the dates and the school sit inside the eu0p div, and the course
            // details follow it.
            String value="<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>2013 - 2016</p><p>University Name</p></div><p>Course details</p></li></ul>";

            // Skipped while filters is null, which leaves the sample education in the page.
            if(filters!=null) {
                for (int i = 0; i < filters.size(); i++) {
                    if (filters.size() == 1) {
                        // One school: dates and institute fill the eu0p div, and the subject takes
                        // the course line.
                        value = value.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>2013 - 2016</p><p>University Name</p></div><p>Course details</p></li></ul>", "<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getInstitute_name() + "</p></div><p>" + filters.get(i).getSubject() + "</p></li></ul>");
                        // Swaps every copy of the sample for the single school.
                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>2013 - 2016</p><p>University Name</p></div><p>Course details</p></li></ul>", value);
                    } else if (filters.size() > 1) {
                        if (i == 0) {
                            // First of several schools: the sample in value becomes its block.
                            value = value.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>2013 - 2016</p><p>University Name</p></div><p>Course details</p></li></ul>", "<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getInstitute_name() + "</p></div><p>" + filters.get(i).getSubject() + "</p></li></ul>");
                        } else {
                            // Later schools are appended in list order.
                            value = value + "<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getInstitute_name() + "</p></div><p>" + filters.get(i).getSubject() + "</p></li></ul>";
                        }
                    }
                }
                // The joined school blocks replace the sample once.
                if (filters.size() > 1) {
                    items = items.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>2013 - 2016</p><p>University Name</p></div><p>Course details</p></li></ul>", value);
                }
                // value is still the sample when the list is empty, so this removes it.
                if (filters.isEmpty()) items = items.replace(value, "");
            }



            // Experience sample with a leading space; yvalue collects the blocks.
            String yvalue=" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>";


            // Skipped while filters2 is null.
            if(filters2!=null) {
                for (int i = 0; i < filters2.size(); i++) {
                    if (filters2.size() == 1) {
                        // One job: company and dates form the list, the designation becomes the
                        // heading and the role the paragraph.
                        yvalue = yvalue.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", " <ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        // Every copy of the sample gets the single job.
                        items = items.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", yvalue);
                    } else if (filters2.size() > 1) {
                        if (i == 0) {
                            // First of several jobs: the sample in yvalue becomes its block.
                            yvalue = yvalue.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", " <ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        } else {
                            // Later jobs are appended after the first.
                            yvalue = yvalue + " <ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>";
                        }
                    }
                }
                // The joined job blocks replace the sample once.
                if (filters2.size() > 1) {
                    items = items.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", yvalue);
                }
                // yvalue is unchanged when the list is empty, so the sample is removed.
                if (filters2.isEmpty()) items = items.replace(yvalue, "");
            }


            // Certification sample with two leading spaces; certvalue collects the blocks.
            String certvalue="  <ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><p>Subject</p><br>";


            // filters5 is never null, so an empty list reaches the removal below.
            if(filters5!=null) {
                for (int i = 0; i < filters5.size(); i++) {
                    if (filters5.size() == 1) {
                        // One certification: institute and dates form the list and the subject the
                        // paragraph.
                        certvalue = certvalue.replace("  <ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><p>Subject</p><br>", "  <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>");
                        // Every copy of the sample gets the single certification.
                        items = items.replace("  <ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><p>Subject</p><br>", certvalue);
                    } else if (filters5.size() > 1) {
                        if (i == 0) {
                            // First of several certifications: the sample in certvalue becomes its
                            // block.
                            certvalue = certvalue.replace("  <ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><p>Subject</p><br>", "  <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>");
                        } else {
                            // Later certifications are appended after the first.
                            certvalue = certvalue + "  <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>";
                        }
                    }
                }
                // The joined blocks replace the sample once.
                if (filters5.size() > 1) {
                    items = items.replace("  <ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><p>Subject</p><br>", certvalue);
                }
                // certvalue is still the sample when the list is empty, so it is removed.
                if (filters5.isEmpty()) items = items.replace(certvalue, "");
            }

        } catch (IOException e) {
            // A read failure is only logged; loading below continues with whatever items holds.
            e.printStackTrace();
        }
        // The WebView is shown now that the page string is built.
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        webView.getSettings().setBuiltInZoomControls(true);
        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }
    /**
     * Builds the page from the Resume04.html asset and shows it in webView. webView must be set
     * first.
     */
    public void Resume04(){


        // Everything that edits items sits in this try; a read failure skips to the logging in the
        // catch.
        try {
            // Opens the Resume04.html asset.
            InputStream is = this.getAssets().open("Resume04.html");
            // The buffer size comes from available(), and one read fills it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decoded with the platform default charset, UTF-8 on Android.
            String str = new String(buffer);
            // Placeholders are plain literal text, and every occurrence is swapped, not just the
            // first.
            items=str;

            ///data
            items = fillHeader(items, "JOHN", name, "ACCOUNTANT", designation,
                    "my profile", profile, "Address", address, "email", email, "phonee", contact);
            ///skills
            if(filters3!=null){
                // Sample skill block. skill stays unchanged as the search text while item collects
                // the result. This template gets no image prefix swap.
                String skill=" <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>";
                // item starts as the same text as skill, so the first entry can be swapped into
                // it.
                String item=skill;
                // With one entry, the sample is swapped inside the loop. With several, the first
                // entry replaces the sample in item and the rest are appended, so three skills
                // become three blocks in the sample's place, applied once after the loop. An empty
                // list removes the sample block from the page.
                for (int i=0;i<filters3.size();i++) {
                    if (filters3.size()==1) {
                        // One skill: for example, Java at Intermediate gives style="width:50%"
                        // with the bar text Intermediate.
                        item = item.replace(skill, " <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent()+ "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>");

                        // Every copy of the sample in the page gets the single skill.
                        items = items.replace(skill,item);
                    } else if (filters3.size()>1){
                        if(i==0){
                            // First of several skills: item becomes this skill's block.
                            item = item.replace(skill, " <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>");
                        }else{
                            // Later skills are appended, each with its own leading space and br.
                            item=item+" <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>";
                        }
                    }
                }
                // With two or more skills, the page changes once after the loop.
                if(filters3.size()>1){

                    items = items.replace(skill,item);
                }
                if (filters3.isEmpty()) items = items.replace(skill, "");
            }


            ///language
            if(filters4!=null){
                // Language sample with two leading spaces, matched exactly against the asset.
                String lang3="  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
                // item3 starts as the sample and collects the language blocks.
                String item3=lang3;
                for (int i=0;i<filters4.size();i++) {
                    if (filters4.size()==1) {
                        // One language: its name, percent and level replace Lorem, the width and
                        // the bar text.
                        item3 = item3.replace(lang3, "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");

                        // Every copy of the sample gets the single language.
                        items = items.replace(lang3,item3);
                    } else if (filters4.size()>1){
                        if(i==0){
                            // First of several languages: item3 becomes its block.
                            item3 = item3.replace(lang3, "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        }else{
                            // Later languages are appended after the first.
                            item3=item3+"  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>";
                        }
                    }
                }
                // The joined language blocks replace the sample once.
                if(filters4.size()>1){

                    items = items.replace(lang3,item3);
                }
                // No languages: the sample is removed.
                if (filters4.isEmpty()) items = items.replace(lang3, "");
            }





            ////education
            if(filters!=null){
                // Education sample: institute, dates and course details inside the edu-ul div.
                String edu="  <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>";
                // item2 starts as the sample and collects the education blocks.
                String item2=edu;

                // The loop does not run while the list is empty; the removal after it handles that
                // case.
                for (int i=0;i<filters.size();i++) {
                    if (filters.size()==1) {
                        // One school: the institute first, then the dates with a leading space,
                        // then the subject.
                        item2 = item2.replace(edu, "  <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>");

                        // Every copy of the sample gets the single school.
                        items = items.replace(edu, item2);
                    } else if (filters.size()>1){
                        if(i==0){
                            // First of several schools: item2 becomes its block.
                            item2 = item2.replace(edu, "  <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>");
                        }else{
                            // Later schools are appended after the first.
                            item2=item2+"  <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>";
                        }
                    }
                }
                // The joined school blocks replace the sample once.
                if(filters.size()>1){

                    items = items.replace(edu,item2);
                }
                // No schools: the sample block is removed.
                if (filters.isEmpty()) items = items.replace(edu, "");

            }


            ////experience
            if(filters2!=null){
                // In this section the names edu and item2 hold the experience sample and result.
                // They are new locals scoped to this if, separate from the education ones above.
                String edu="<ul class=\"li1-e\"><li>Company Name</li><li>2012 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>";
                String item2=edu;
                for (int i=0;i<filters2.size();i++) {
                    if (filters2.size()==1) {
                        // One job: company and dates in the list, the designation as heading, the
                        // role as paragraph.
                        item2 = item2.replace(edu, "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        // Every copy of the experience sample gets the single job.
                        items = items.replace(edu, item2);
                    } else if (filters2.size()>1){
                        if(i==0){
                            // First of several jobs: item2 becomes its block.
                            item2 = item2.replace(edu, "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        }else{
                            // Later jobs are appended after the first.
                            item2=item2+"<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>";
                        }
                    }
                }
                // The joined job blocks replace the sample once.
                if(filters2.size()>1){

                    items = items.replace(edu,item2);
                }
                // No experience: the sample block is removed.
                if (filters2.isEmpty()) items = items.replace(edu, "");

            }

            ////certification
            if(filters5!=null){
                // Same scheme for certifications.
                String edu=" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>";
                // Working copy of the certification sample.
                String item2=edu;
                for (int i=0;i<filters5.size();i++) {
                    if (filters5.size()==1) {
                        // Certification blocks put the institute where the sample shows Company
                        // Name and the subject where it shows Certification.
                        item2=item2.replace(edu, " <ul class=\"li1-e\"><li>"+filters5.get(i).getInstitute_name()+"</li><li>"+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</li></ul><p>"+ filters5.get(i).getSubject()+"</p><br>");

                        // Every copy of the sample gets the single certification.
                        items=items.replace(edu,item2);

                    } else if (filters5.size()>1){
                        if(i==0){
                            // First of several certifications: item2 becomes its block.
                            item2=item2.replace(edu, " <ul class=\"li1-e\"><li>"+filters5.get(i).getInstitute_name()+"</li><li>"+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</li></ul><p>"+ filters5.get(i).getSubject()+"</p><br>");
                        }else{
                            // Later certifications are appended after the first.
                            item2=item2+" <ul class=\"li1-e\"><li>"+filters5.get(i).getInstitute_name()+"</li><li>"+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</li></ul><p>"+ filters5.get(i).getSubject()+"</p><br>";
                        }
                    }
                }
                // The joined blocks replace the sample once.
                if(filters5.size()>1){
                    items=items.replace(edu,item2);
                }
                // No certifications: the sample block is removed.
                if (filters5.isEmpty()) items = items.replace(edu, "");
            }



        } catch (IOException e) {
            // A read failure is only logged; the WebView below still loads whatever items holds.
            e.printStackTrace();
        }
        // The this. prefix names the same webView field that the other templates use.
        this.webView.setVisibility(View.VISIBLE);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.setInitialScale(1);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        this.webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        this.webView.getSettings().setBuiltInZoomControls(true);
        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        this.webView.loadDataWithBaseURL(null, this.items, "text/html", "utf-8", null);

    }

    /**
     * Builds the resume HTML from the Resume05 template asset by filling in the profile text
     * and the repeated skill, language, education, experience and certification entries,
     * then loads it into the web view.
     */
    public void Resume05() {
        // Everything that edits items sits in this try; the WebView steps after it run even when
        // the read fails.
        try {
            // Opens the Resume05.html asset.
            InputStream stream = getAssets().open("Resume05.html");
            // The buffer size comes from available(), and one read fills it.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            // Decoded with the platform default charset, UTF-8 on Android.
            items = new String(bytes);
            // Each marker is literal and hits every occurrence.
            items = fillHeader(items, "JOHN", name, "ACCOUNTANT", designation,
                    "my profile", profile, "Address", address, "email", email, "phonee", contact);
            // Every occurrence of assets/images/ becomes the stored image URL, or is removed while
            // that URL is empty.
            items = items.replace("assets/images/", profile_image);
            if (filters3 != null) {
                // The placeholder must match the asset text character for character, including the
                // leading space, or the replace leaves the sample entry in the page. With an empty
                // list the sample skill is removed after the loop.
                String pt = " <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>";
                // The loop does nothing for an empty list.
                for (int i = 0; i < filters3.size(); i++) {
                    if (filters3.size() == 1) {
                        // One skill: its name, percent width and level text replace skill, 60% and
                        // 60% in pt.
                        pt = pt.replace(" <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>", " <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>");
                        // Every copy of the sample in the page gets the single skill.
                        items = items.replace(" <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>", pt);
                    } else if (filters3.size() > 1) {
                        if (i == 0) {
                            // First of several skills: pt becomes this skill's block.
                            pt = pt.replace(" <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>", " <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>");
                        } else {
                            // Later skills are appended, each with a leading space and a trailing
                            // br.
                            pt += " <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>";
                        }
                    }
                }
                // With two or more skills, the joined blocks replace the sample once.
                if (filters3.size() > 1) {
                    items = items.replace(" <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>", pt);
                }
                if (filters3.isEmpty()) items = items.replace(pt, "");
            }
            if (filters4 != null) {
                // Languages follow the same rule as skills: size 1 is replaced in the loop, larger
                // lists are replaced once afterwards, and an empty list removes the sample row.
                String ptn = "  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
                // The loop does nothing for an empty list.
                for (int i = 0; i < filters4.size(); i++) {
                    if (filters4.size() == 1) {

                        // One language: name, percent and level replace Lorem, the width and the
                        // bar text in ptn.
                        ptn = ptn.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        // Every copy of the sample in the page gets the single language.
                        items = items.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", ptn);

                    } else if (filters4.size() > 1) {
                        if (i == 0) {
                            // First of several languages: ptn becomes its block.
                            ptn = ptn.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        } else {
                            // Later languages are appended after the first.
                            ptn += "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>";
                        }
                    }
                }
                if (filters4.size() > 1) {
                    // The joined language blocks replace the sample once.
                    items = items.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", ptn);
                }
                if (filters4.isEmpty()) items = items.replace(ptn, "");
            }
            // Skipped while filters is null; then the sample education stays in the page.
            if (filters != null) {
                // Education sample with a leading space; this ptn is a new local scoped to this
                // if.
                String ptn = " <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>";
                for (int i = 0; i < filters.size(); i++) {
                    if (filters.size() == 1) {
                        // One school: institute, then dates with a leading space, then subject.
                        ptn = ptn.replace(" <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>");
                        // Every copy of the sample gets the single school.
                        items = items.replace(" <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>", ptn);

                    } else if (filters.size() > 1) {
                        if (i == 0) {
                            // First of several schools: ptn becomes its block.
                            ptn = ptn.replace(" <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>");
                        } else {
                            // Later schools are appended after the first.
                            ptn += " <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>";
                        }
                    }
                }
                // The joined school blocks replace the sample once.
                if (filters.size() > 1) {
                    items = items.replace(" <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>", ptn);
                }
                // ptn is still the sample when the list is empty, so it is removed.
                if (filters.isEmpty()) items = items.replace(ptn, "");
            }
            // Skipped while filters2 is null.
            if (filters2 != null) {
                // Experience sample without a leading space, with the asset's spelling Expereince.
                String ptn = "<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>";
                for (int i = 0; i < filters2.size(); i++) {
                    if (filters2.size() == 1) {
                        // One job: company and dates in the list, designation as heading, role as
                        // paragraph.
                        ptn = ptn.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        // Every copy of the sample gets the single job.
                        items = items.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", ptn);
                    } else if (filters2.size() > 1) {
                        if (i == 0) {
                            // First of several jobs: ptn becomes its block.
                            ptn = ptn.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        } else {
                            // Later jobs are appended after the first.
                            ptn += "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>";
                        }
                    }
                }
                // The joined job blocks replace the sample once.
                if (filters2.size() > 1) {
                    items = items.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", ptn);
                }
                // No experience: the unchanged ptn removes the sample.
                if (filters2.isEmpty()) items = items.replace(ptn, "");
            }
            // filters5 is never null, so an empty list reaches the removal below.
            if (filters5 != null) {
                // Certification sample; its Company Name heading is filled with the institute.
                String ptn = " <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>";
                for (int i = 0; i < filters5.size(); i++) {
                    if (filters5.size() == 1) {
                        // One certification: institute, dates and subject replace the sample's
                        // texts.
                        ptn = ptn.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>", " <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>");
                        // Every copy of the sample gets the single certification.
                        items = items.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>", ptn);
                    } else if (filters5.size() > 1) {
                        if (i == 0) {
                            // First of several certifications: ptn becomes its block.
                            ptn = ptn.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>", " <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>");
                        } else {
                            // Later certifications are appended after the first.
                            ptn += " <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>";
                        }
                    }
                }
                // The joined blocks replace the sample once.
                if (filters5.size() > 1) {
                    items = items.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>", ptn);
                }
                // No certifications: the unchanged ptn removes the sample.
                if (filters5.isEmpty()) items = items.replace(ptn, "");
            }
        } catch (IOException e) {
            // A read failure is only logged; loading continues with whatever items holds.
            e.printStackTrace();
        }
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        webView.getSettings().setBuiltInZoomControls(true);
        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }


    /*
     * Builds the HTML for the Resume03 template by filling in profile fields and
     * repeated list entries (skills, languages, education, experience,
     * certifications), then loads it into the WebView.
     */
    public void Resume03(){
        // Everything that edits items sits in this try; the WebView steps after it run even when
        // the read fails.
        try {
            // Opens the Resume03.html asset.
            InputStream open = getAssets().open("Resume03.html");
            // The buffer size comes from available(), and one read fills it.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            // Decoded with the platform default charset, UTF-8 on Android.
            items = new String(bArr);

            // String.replace is case-sensitive and rewrites every occurrence, so these words are
            // replaced anywhere in the template, markup included. "ACCOUNTANT" leaves the
            // experience placeholder's "Accountant - Location" untouched, which keeps the match at
            // 270 working.
            items = fillHeader(items, "JOHN", name, "ACCOUNTANT", designation, "my profile", profile,
                    "Address", address, "email", email, "phonee", contact);
            // The image prefix is swapped for the stored URL, or removed while that URL is empty.
            items = items.replace("assets/images/",profile_image);

            // A char joined to a String gives a String, so b starts with two spaces: this extra
            // one in front of the sample's own.
            String b = ' '
                    +" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>" +
                    "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div>" +
                    "</div></div></li></ul><br>";

            // With an empty list the loop does nothing, and the template's sample "Lorem" entry
            // is removed after it.
            if(filters3!=null) {

                // The loop does nothing for an empty list.
                for (int i = 0; i < filters3.size(); i++) {
                    if (filters3.size() == 1) {
                        // "" + ' ' builds the same two-space sample, which equals b exactly, so b
                        // becomes the skill's block with one leading space.
                        b = b.replace(""+' '
                                +" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>" +
                                "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div>" +
                                "</div></div></li></ul><br>", " <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"
                                + filters3.get(i).getSkill_name()
                                + "</p>" +
                                "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                +filters3.get(i).getSkill_percent()+"\">"
                                +filters3.get(i).getSkill_level()+"</div>" +
                                "</div></div></li></ul><br>");
                        // The page is searched for the one-space sample, the text the asset is
                        // expected to hold.
                        items = items.replace(" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>" +
                                "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div>" +
                                "</div></div></li></ul><br>", b);
                    }
                    else if(filters3.size() > 1){
                        if(i==0){
                            // b still has two spaces here, so the one-space sample is found one
                            // character in, and the result keeps the extra space in front of the
                            // first block.
                            b = b.replace(" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>" +
                                    "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div>" +
                                    "</div></div></li></ul><br>", " <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"
                                    + filters3.get(i).getSkill_name()
                                    + "</p>" +
                                    "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    +filters3.get(i).getSkill_percent()+"\">"
                                    +filters3.get(i).getSkill_level()+"</div>" +
                                    "</div></div></li></ul><br>");

                        }
                        else {
                            // Later skills are appended, each with one leading space.
                            b = b + (" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"
                                    + filters3.get(i).getSkill_name()
                                    + "</p>" +
                                    "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" +
                                    filters3.get(i).getSkill_percent() + "\">"
                                    + filters3.get(i).getSkill_level() + "</div>" +
                                    "</div></div></li></ul><br>");
                        }

                    }
                }
                // With two or more skills, the joined blocks replace the sample once.
                if(filters3.size() > 1) {
                    items = items.replace(" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>" +
                            "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div>" +
                            "</div></div></li></ul><br>",b);
                }
                if(filters3.isEmpty()) {
                    items = items.replace(" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>" +
                            "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div>" +
                            "</div></div></li></ul><br>", "");
                }
            }

            // Language sample without a leading space; l collects the blocks.
            String l = "<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   " +
                    "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div>" +
                    "</div></li></ul><br>";
            // filters4 is never null, so an empty list reaches the removal below.
            if(filters4!=null) {

                for (int i = 0; i < filters4.size(); i++) {
                    if (filters4.size() == 1) {
                        // One language: name, percent width and level replace Lorem, 60% and 60%
                        // in l.
                        l = l.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   " +
                                "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div>" +
                                "</div></li></ul><br>",
                                "<ul class=\"li1\"><li><div class=\"progrs\"> "
                                + filters4.get(i).getLanguage() + "   " +
                                "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                + filters4.get(i).getLang_percent() + "\">"
                                + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");

                        // Every copy of the sample in the page gets the single language.
                        items = items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   " +
                                "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div>" +
                                "</div></li></ul><br>",l);

                    }
                    else if(filters4.size() > 1){
                        if(i == 0) {
                            // First of several languages: l becomes its block.
                            l = l.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   " +
                                    "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div>" +
                                    "</div></li></ul><br>",
                                    "<ul class=\"li1\"><li><div class=\"progrs\"> "
                                    + filters4.get(i).getLanguage() + "   " +
                                    "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters4.get(i).getLang_percent() + "\">"
                                    + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");

                        }
                        else
                            {
                            // Later languages are appended after the first.
                            l = l + ("<ul class=\"li1\"><li><div class=\"progrs\"> "
                                    + filters4.get(i).getLanguage() + "   " +
                                    "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters4.get(i).getLang_percent() + "\">"
                                    + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        }

                    }
                }
                // The joined language blocks replace the sample once.
                if(filters4.size()>1) {
                    items = items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   " +
                            "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div>" +
                            "</div></li></ul><br>", l);
                }
                // l is still the sample when the list is empty, so it is removed.
                if (filters4.isEmpty()) items = items.replace(l, "");
            }


            // Education sample: school name with a trailing space, course as heading, then dates.
            String d=" <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Lorem Ipsum university </p>" +
                    "<h3>Course Detail</h3><p> 2013 - 2016</p></div></li></ul><br>";
            // Skipped while filters is null, which leaves the sample in the page.
            if(filters!=null) {

                for (int i = 0; i < filters.size(); i++) {
                    if (filters.size() == 1) {
                        // One school: institute with a trailing space, subject as heading, then
                        // start - end dates.
                        d = d.replace( " <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Lorem Ipsum university </p>" +
                                "<h3>Course Detail</h3><p> 2013 - 2016</p></div></li></ul><br>",
                                " <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                        filters.get(i).getInstitute_name() + " </p>" +
                                        "<h3>" + filters.get(i).getSubject() + "</h3><p> "
                                        +filters.get(i).getDateofjoining()+" - "
                                        +filters.get(i).getDateofending()+"</p></div></li></ul><br>"
                        );
                        // Every copy of the sample gets the single school.
                        items = items.replace(" <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Lorem Ipsum university </p>" +
                                "<h3>Course Detail</h3><p> 2013 - 2016</p></div></li></ul><br>",d);

                    }
                    else {
                        // The loop runs only with at least one entry, and size 1 is handled above,
                        // so this test always passes here.
                        if(filters.size() > 1) {
                            if (i == 0) {
                                // First of several schools: d becomes its block.
                                d = d.replace(" <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Lorem Ipsum university </p>" +
                                        "<h3>Course Detail</h3><p> 2013 - 2016</p></div></li></ul><br>"
                                        , " <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                                filters.get(i).getInstitute_name() + " </p>" +
                                                "<h3>" + filters.get(i).getSubject() + "</h3><p> "
                                                + filters.get(i).getDateofjoining() + " - "
                                                + filters.get(i).getDateofending() + "</p></div></li></ul><br>");

                            }
                            else {
                                // Later schools are appended after the first.
                                d = d + (" <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                        filters.get(i).getInstitute_name() + " </p>" +
                                        "<h3>" + filters.get(i).getSubject() + "</h3><p> "
                                        + filters.get(i).getDateofjoining() + " - "
                                        + filters.get(i).getDateofending() + "</p></div></li></ul><br>");
                            }

                        }
                    }
                }
                // The joined school blocks replace the sample once.
                if(filters.size() > 1){
                    items = items.replace(" <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Lorem Ipsum university </p>" +
                            "<h3>Course Detail</h3><p> 2013 - 2016</p></div></li></ul><br>",d);
                }
                // d is unchanged when the list is empty, so the sample is removed.
                if (filters.isEmpty()) items = items.replace(d, "");
            }
            // Experience sample; dd collects the blocks.
            String dd="<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul>" +
                    "<h3>Accountant - Location</h3><p>Expereince</p><br>";
            // Skipped while filters2 is null.
            if(filters2!=null) {

                for (int i = 0; i < filters2.size(); i++) {
                    if (filters2.size() == 1) {
                        // One job: company and dates in the list, designation as heading, role as
                        // paragraph.
                        dd = dd.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul>" +
                                "<h3>Accountant - Location</h3><p>Expereince</p><br>",
                        "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name()+ "</li><li>"
                                        + filters2.get(i).getDateofjoining()+" - "
                                        +filters2.get(i).getDateofending()  + "</li>" +
                                        "</ul><h3>" + filters2.get(i).getDesignation()
                                        + "</h3><p>" + filters2.get(i).getRole()
                                        + "</p><br>");
                        // The search text is split at other points but joins to the same sample as
                        // dd's starting value.
                        items = items.replace("<ul class=\"li1-e\">" +
                                "<li>Company Name</li><li>2016 - Present</li></ul>" +
                                "<h3>Accountant - Location</h3><p>Expereince</p><br>",dd);
                        // The loghere messages 1 to 4 mark which experience branch ran.
                        Log.e("loghere","1");

                    }
                    else
                    {
                        // As with education, reaching this else means two or more entries, so the
                        // test always passes.
                        if(filters2.size() > 1) {
                            if (i == 0) {
                                // First of several jobs: dd becomes its block.
                                dd = dd.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul>" +
                                                "<h3>Accountant - Location</h3><p>Expereince</p><br>",
                                        "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>"
                                                + filters2.get(i).getDateofjoining() + " - "
                                                + filters2.get(i).getDateofending() + "" +
                                                "</li></ul><h3>" + filters2.get(i).getDesignation()
                                                + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                                // Logs that the first of several jobs was built.
                                Log.e("loghere","2");
                            }
                            else {
                                // Later jobs are appended after the first.
                                dd = dd + ("<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>"
                                        + filters2.get(i).getDateofjoining() + " - "
                                        + filters2.get(i).getDateofending() + "" +
                                        "</li></ul><h3>" + filters2.get(i).getDesignation()
                                        + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                                // Logs each appended job.
                                Log.e("loghere","3");
                            }

                        }
                    }

                }
                // The joined job blocks replace the sample once.
                if(filters2.size() > 1){
                    items = items.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul>" +
                            "<h3>Accountant - Location</h3><p>Expereince</p><br>",dd);
                }
                // dd is unchanged when the list is empty, so the sample is removed.
                if (filters2.isEmpty()) items = items.replace(dd, "");
                // Logged whenever filters2 is not null, once the experience section is done.
                Log.e("loghere","4");
            }

            // Certification sample in the education layout: institute with a trailing space,
            // course heading, then dates.
            String aa="<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Inst Name </p><h3>Course</h3>" +
                    "<p> 2014 - 2018</p></div></li></ul><br>";
            // filters5 is never null, so an empty list reaches the removal below.
            if(filters5!=null) {

                for (int i = 0; i < filters5.size(); i++) {
                    if (filters5.size() == 1) {
                        // One certification: institute, subject as heading, then the dates.
                        aa = aa.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Inst Name </p><h3>Course</h3>" +
                                "<p> 2014 - 2018</p></div></li></ul><br>",
                                "<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                        filters5.get(i).getInstitute_name() + " </p>" +
                                        "<h3>" + filters5.get(i).getSubject() + "</h3><p> "
                                        +filters5.get(i).getDateofjoining()+" - "
                                        +filters5.get(i).getDateofending()+"</p></div></li></ul><br>");
                        // Every copy of the sample gets the single certification.
                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Inst Name </p><h3>Course</h3>" +
                                "<p> 2014 - 2018</p></div></li></ul><br>",aa);

                    }
                    else
                    {
                        // Reaching this else means two or more entries, so the test always passes.
                        if(filters5.size() > 1) {
                            if (i == 0) {
                                // First of several certifications: aa becomes its block.
                                aa = aa.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Inst Name </p><h3>Course</h3>" +
                                                "<p> 2014 - 2018</p></div></li></ul><br>",
                                        "<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                                filters5.get(i).getInstitute_name() + " </p>" +
                                                "<h3>" + filters5.get(i).getSubject() + "</h3><p> "
                                                + filters5.get(i).getDateofjoining() + " - "
                                                + filters5.get(i).getDateofending() + "</p></div></li></ul><br>");

                            }else {
                                // Later certifications are appended after the first.
                                aa = aa + ("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                        filters5.get(i).getInstitute_name() + " </p>" +
                                        "<h3>" + filters5.get(i).getSubject() + "</h3><p> "
                                        + filters5.get(i).getDateofjoining() + " - "
                                        + filters5.get(i).getDateofending() + "</p></div></li></ul><br>");
                            }
                        }
                    }
                }
                // The joined blocks replace the sample once.
                if(filters5.size() > 1){
                    items = items.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Inst Name </p><h3>Course</h3>" +
                            "<p> 2014 - 2018</p></div></li></ul><br>",aa);
                }
                // aa is unchanged when the list is empty, so the sample is removed.
                if (filters5.isEmpty()) items = items.replace(aa, "");
            }
        } catch (IOException e) {
            // A read failure is only logged; loading continues with whatever items holds.
            e.printStackTrace();
        }

        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        webView.getSettings().setBuiltInZoomControls(true);
        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);


    }


/*
 * To print the web view converted webpage.
 */
    private void PrintTheWebPage(WebView webView) {
        // Records that a print job was started.
        printBtnPressed = true;
        // Create a PrintManager instance
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // The job name joins the app name, " webpage" and the WebView's URL as text; a null URL
        // appears as the word null.
        String jobName = getString(R.string.app_name) + " webpage" + webView.getUrl();
        // The adapter renders the WebView's current page, so a template must have been loaded
        // first. Default attributes leave paper size and orientation to the system print dialog.
        printJob =  printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
    }

/*
 * To create a pdf file from a web view
 */
    private void createPdf(File new_pdf_file) {
       // Any IOException from opening or writing the file is caught at the end and only logged.
       try {
            // The document holds the page in memory until writeTo, and it has to be closed
            // afterwards, which the finally below does.
            PdfDocument pdfDocument = new PdfDocument();
           //Here we create a PdfDocument.PageInfo obj with A4 size for pdf.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595,842, 1).create();
            //Here we start a new page in a new document
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            //Here in the new page canvas, we load the webview content
            webView.draw(page.getCanvas());
            //Now we finish this page in the document.
            pdfDocument.finishPage(page);


            // try-with-resources closes the file stream, and the finally closes the document even
            // when writeTo throws.
            try (FileOutputStream out = new FileOutputStream(new_pdf_file)) {
                // writeTo runs after finishPage, so the single page is complete when it is
                // written.
                pdfDocument.writeTo(out);
            } finally {
                // The document is closed whether or not the write succeeded.
                pdfDocument.close();
            }
        } catch (IOException e) {
            // A failure to open or write the file is only logged, and the caller gets no signal of
            // it.
            e.printStackTrace();
        }
    }

    // Fills the Resume08 HTML template with the profile's fields and lists, then loads the result into the web view.
    public void Resume08()
    {
        InputStream is = null;
        // Everything that edits items sits in this try; a read failure jumps to the logging in the
        // catch.
        try {
            is = getAssets().open("Resume08New.html");
            // The buffer size comes from available(), and one read fills it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decoded with the platform default charset, UTF-8 on Android.
            items = new String(buffer);

            // Every occurrence of a marker is changed. A marker such as "email" or "Address" must
            // appear in the template only where the value belongs, or other text is overwritten
            // too.
            items=fillHeader(items, "JONATHAN DARK", escapeHtml(name),
                    "DESIGNER", escapeHtml(designation), "my profile", escapeHtml(profile),
                    "Address", escapeHtml(address), "email", escapeHtml(email),
                    "phonee", escapeHtml(contact));
            // Only this exact image path is swapped, so the template must name this file. The URL
            // is HTML-encoded, so an & in it becomes &amp;, which the browser reads back as &
            // inside the attribute.
            items=items.replace("assets/images/close-up-young-successful-man-smiling-camera-standing-casual-outfit-against-blue-background.jpg",TextUtils.htmlEncode(profile_image));


            // Each list section follows the same rule. With one entry, its block replaces the
            // placeholder inside the loop. With several, the blocks are joined and swapped in once
            // after the loop. With no entries, the template's sample block is removed from the
            // page.
            if(filters3!=null)
            {

                // skill_all starts as the sample. Its bar style reads width:60 without a percent
                // sign, and the search text must match the asset in that form.
                String skill_all="<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60\">60%</div></div></div></li></ul><br>";

                // The loop does nothing for an empty list.
                for(int z=0;z<filters3.size();z++)
                {

                    if(filters3.size()==1)
                    {

                        // The escaped skill name and percent replace Lorem and the width; the rest
                        // of the block stays as written here.
                        skill_all=skill_all.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60\">60%</div></div></div></li></ul><br>","<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(z).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(z).getSkill_percent())+"\">60%</div></div></div></li></ul><br>");
                        // Every copy of the sample in the page gets the single skill.
                        items = items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60\">60%</div></div></div></li></ul><br>", skill_all);

                    }
                    else if(filters3.size()>1)
                    {
                        if(z==0)
                        {
                            // First of several skills: skill_all becomes its block.
                            skill_all=skill_all.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60\">60%</div></div></div></li></ul><br>","<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(z).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(z).getSkill_percent())+"\">60%</div></div></div></li></ul><br>");
                        }
                        else
                        {
                            // Later skills are appended after the first.
                            skill_all=skill_all+"<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(z).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(z).getSkill_percent())+"\">60%</div></div></div></li></ul><br>";

                        }


                    }

                }

                // With two or more skills, the joined blocks replace the sample once.
                if(filters3.size()>1)
                    items=items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60\">60%</div></div></div></li></ul><br>", skill_all);
                // skill_all is still the sample when the list is empty, so it is removed.
                if (filters3.isEmpty()) items = items.replace(skill_all, "");
            }

            if(filters4!=null)
            {

                // Language sample; unlike the skill sample, its width carries a percent sign.
                String lang_all= "<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";

                // The loop does nothing for an empty list.
                for(int z=0;z<filters4.size();z++)
                {

                    if(filters4.size()==1)
                    {

                        // The escaped language name and percent replace Lorem and the width in
                        // lang_all.
                        lang_all=lang_all.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(z).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(z).getLang_percent())+"\">60%</div></div></div></li></ul><br>");
                        // Every copy of the sample gets the single language.
                        items = items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",lang_all);

                    }
                    else  if(filters4.size()>1)
                    {
                        if(z==0)
                        {
                            // First of several languages: lang_all becomes its block.
                            lang_all=lang_all.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(z).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(z).getLang_percent())+"\">60%</div></div></div></li></ul><br>");
                        }
                        else
                        {
                            // Later languages are appended after the first.
                            lang_all=lang_all+"<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(z).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(z).getLang_percent())+"\">60%</div></div></div></li></ul><br>";

                        }



                    }

                }

                // The joined language blocks replace the sample once.
                if(filters4.size()>1)
                    items=items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", lang_all);
                // lang_all is unchanged when the list is empty, so the sample is removed.
                if (filters4.isEmpty()) items = items.replace(lang_all, "");

            }


            // Skipped while filters is null, which leaves the sample in the page.
            if(filters!=null)
            {

                // Education sample. It ends with an empty li before the closing ul, and the search
                // text has to keep that to match the asset.
                String edu_all="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li><li></ul><br>";

                for(int z=0;z<filters.size();z++)
                {

                    if(filters.size()==1)
                    {

                        // One school: the dates as the h3, the institute in the bosuphead div, the
                        // subject in the last paragraph, all escaped.
                        edu_all=edu_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li><li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters.get(z).getDateofjoining())+"-"+escapeHtml(filters.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters.get(z).getSubject())+"</p></div></li><li></ul><br>");
                        // Every copy of the sample gets the single school.
                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li><li></ul><br>",edu_all);

                    }
                    else  if(filters.size()>1)
                    {
                        if(z==0)
                        {
                            // First of several schools: edu_all becomes its block.
                            edu_all=edu_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li><li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters.get(z).getDateofjoining())+"-"+escapeHtml(filters.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters.get(z).getSubject())+"</p></div></li><li></ul><br>");
                        }
                        else
                        {
                            // Later schools are appended after the first.
                            edu_all=edu_all+"<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters.get(z).getDateofjoining())+"-"+escapeHtml(filters.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters.get(z).getSubject())+"</p></div></li><li></ul><br>";

                        }



                    }

                }

                // The joined school blocks replace the sample once.
                if(filters.size()>1)
                    items=items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li><li></ul><br>", edu_all);
                // edu_all is unchanged when the list is empty, so the sample is removed.
                if (filters.isEmpty()) items = items.replace(edu_all, "");




            }

            // Skipped while filters2 is null.
            if(filters2!=null)
            {
                // Experience sample with nested woekk and conwosdssd divs, matched exactly.
                String exp_all="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Company Name</p></div><p>Android Developer</p><p>Role</p></div></div></div></li></ul><br>";

                for(int z=0;z<filters2.size();z++)
                {

                    if(filters2.size()==1)
                    {

                        // One job: dates as heading, company in bosuphead, then designation and
                        // role, all escaped.
                        exp_all=exp_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Company Name</p></div><p>Android Developer</p><p>Role</p></div></div></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>"+escapeHtml(filters2.get(z).getDateofjoining())+"-"+escapeHtml(filters2.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters2.get(z).getCompany_name())+"</p></div><p>"+escapeHtml(filters2.get(z).getDesignation())+"</p><p>"+escapeHtml(filters2.get(z).getRole())+"</p></div></div></div></li></ul><br>");

                        // Every copy of the sample gets the single job.
                        items=items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Company Name</p></div><p>Android Developer</p><p>Role</p></div></div></div></li></ul><br>",exp_all);
                    }
                    else  if(filters2.size()>1)
                    {
                        if(z==0)
                        {
                            // First of several jobs: exp_all becomes its block.
                            exp_all=exp_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Company Name</p></div><p>Android Developer</p><p>Role</p></div></div></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>"+escapeHtml(filters2.get(z).getDateofjoining())+"-"+escapeHtml(filters2.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters2.get(z).getCompany_name())+"</p></div><p>"+escapeHtml(filters2.get(z).getDesignation())+"</p><p>"+escapeHtml(filters2.get(z).getRole())+"</p></div></div></div></li></ul><br>");
                        }
                        else
                        {
                            // Later jobs are appended after the first.
                            exp_all=exp_all+"<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>"+escapeHtml(filters2.get(z).getDateofjoining())+"-"+escapeHtml(filters2.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters2.get(z).getCompany_name())+"</p></div><p>"+escapeHtml(filters2.get(z).getDesignation())+"</p><p>"+escapeHtml(filters2.get(z).getRole())+"</p></div></div></div></li></ul><br>";

                        }



                    }

                }

                // The joined job blocks replace the sample once.
                if(filters2.size()>1)
                    items=items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Company Name</p></div><p>Android Developer</p><p>Role</p></div></div></div></li></ul><br>", exp_all);
                // exp_all is unchanged when the list is empty, so the sample is removed.
                if (filters2.isEmpty()) items = items.replace(exp_all, "");
            }

            if(filters5!=null)
            {

                // Certification sample. It matches the education sample except that it has no
                // empty li, so neither search text is found inside the other block, and the two
                // sections stay apart.
                String cert_all="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li></ul><br>";


                // The loop does nothing for an empty list.
                for(int z=0;z<filters5.size();z++) {

                    if(filters5.size()==1)
                    {

                        // One certification: dates as heading, institute and subject, all escaped.
                        cert_all=cert_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters5.get(z).getDateofjoining())+"-"+escapeHtml(filters5.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters5.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters5.get(z).getSubject())+"</p></div></li></ul><br>");
                        // Every copy of the sample gets the single certification.
                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li></ul><br>",cert_all);

                    }
                    else if(filters5.size()>1)
                    {
                        if(z==0)
                        {
                            // First of several certifications: cert_all becomes its block.
                            cert_all=cert_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters5.get(z).getDateofjoining())+"-"+escapeHtml(filters5.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters5.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters5.get(z).getSubject())+"</p></div></li></ul><br>");
                        }
                        else
                        {
                            // Later certifications are appended after the first.
                            cert_all=cert_all+"<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters5.get(z).getDateofjoining())+"-"+escapeHtml(filters5.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters5.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters5.get(z).getSubject())+"</p></div></li></ul><br>";

                        }



                    }

                }

                // The joined blocks replace the sample once.
                if(filters5.size()>1)
                    items=items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li></ul><br>", cert_all);
                // cert_all is unchanged when the list is empty, so the sample is removed.
                if (filters5.isEmpty()) items = items.replace(cert_all, "");
            }


        } catch (IOException e) {
            // A read failure is only logged; the steps below still load whatever items holds.
            e.printStackTrace();
        }


        // Shown once the HTML is built.
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        webView.getSettings().setBuiltInZoomControls(true);

        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);

    }

/**
 * Builds the Resume07 page by filling the "Resume07New.html" asset with the profile fields and the
 * five lists, then shows it in webView. webView must be set before Resume07 runs. A null list
 * skips its section and leaves the template's sample entries in the page; an empty one removes its
 * sample entry.
 */


    public void Resume07() {


            // Everything that edits items sits in this try; a read failure skips to the logging in
            // the catch.
            try {
                // Opens the Resume07New.html asset.
                InputStream inputStream = getAssets().open("Resume07New.html");
                // The buffer size comes from available(), and one read fills it.
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                // Decoded with the platform default charset, UTF-8 on Android.
                items = new String(buffer);
                // Each placeholder is literal and hits every occurrence, so it must not appear
                // anywhere else in the template.
                items=fillHeader(items, "JHOHY LOREM", escapeHtml(name),
                        "IT SPECIALIST", escapeHtml(designation), "my profile", escapeHtml(profile),
                        "Address", escapeHtml(address), "email", escapeHtml(email),
                        "phonee", escapeHtml(contact));

                // The image prefix is swapped for the stored URL without HTML escaping.
                items = items.replace("assets/images/", profile_image);


                /*SKILLS*/

                if(filters3!=null){

                    // Skill sample, matched exactly; skills starts as this text and collects the
                    // blocks.
                    String skills ="<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>" ;

                    // The loop does nothing for an empty list.
                    for (int i=0;i<filters3.size();i++){


                        if (filters3.size()==1){
                            // The escaped name and percent replace Lorem and the width; the bar
                            // text stays as written in this block.
                            skills =  skills.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(i).getSkill_percent())+"\">60%</div></div></div></li></ul><br>");
                            // Every copy of the sample in the page gets the single skill.
                            items = items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",skills);

                        }
                        else if (filters3.size()>1){

                            if (i==0){

                                // First of several skills: skills becomes its block.
                                skills =  skills.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(i).getSkill_percent())+"\">60%</div></div></div></li></ul><br>");


                            }
                            else {

                                // Later skills are appended after the first.
                                skills +="<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(i).getSkill_percent())+"\">60%</div></div></div></li></ul><br>";
                            }


                        }


                    }

                    // With two or more skills, the joined blocks replace the sample once.
                    if (filters3.size()>1){

                        items = items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",skills);
                    }
                    // skills is unchanged when the list is empty, so the sample is removed.
                    if (filters3.isEmpty()) items = items.replace(skills, "");
                }

                /*LANGUAGE*/

                if(filters4!=null){

                    // Language sample; language starts as this text and collects the blocks.
                    String language ="<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>" ;

                    // The loop does nothing for an empty list.
                    for (int i=0;i<filters4.size();i++){


                        if (filters4.size()==1){
                            // The escaped language name and percent replace Lorem and the width.
                            language =  language.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(i).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(i).getLang_percent())+"\">60%</div></div></div></li></ul><br>");
                            // Every copy of the sample gets the single language.
                            items = items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",language);

                        }
                        else if (filters4.size()>1){

                            if (i==0){

                                // First of several languages: language becomes its block.
                                language =  language.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(i).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(i).getLang_percent())+"\">60%</div></div></div></li></ul><br>");



                            }
                            else {

                                // Later languages are appended after the first.
                                language +="<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(i).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(i).getLang_percent())+"\">60%</div></div></div></li></ul><br>";
                            }


                        }


                    }

                    // The joined language blocks replace the sample once.
                    if (filters4.size()>1){

                        items = items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",language);
                    }
                    // language is unchanged when the list is empty, so the sample is removed.
                    if (filters4.isEmpty()) items = items.replace(language, "");
                }

                /*EDUCATION*/

                if(filters!=null){

                    // In this section the local named certificate holds the education sample and
                    // result; it is scoped to this if block.
                    String certificate ="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institute Name</h3><p>2013-2014</p></div>"+"<p>Program</p></div></li></ul><br>" ;

                    // The loop does nothing for an empty list.
                    for (int i=0;i<filters.size();i++){


                        if (filters.size()==1){
                            // One school: institute as heading, dates beside it, subject below,
                            // all escaped.
                            certificate =  certificate.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institute Name</h3><p>2013-2014</p></div>"+"<p>Program</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters.get(i).getDateofjoining())+"-"+escapeHtml(filters.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters.get(i).getSubject())+"</p></div></li></ul><br>");
                            // Every copy of the sample gets the single school.
                            items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institute Name</h3><p>2013-2014</p></div>"+"<p>Program</p></div></li></ul><br>",certificate);

                        }
                        else if (filters.size()>1){

                            if (i==0){

                                // First of several schools: the working copy becomes its block.
                                certificate =  certificate.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institute Name</h3><p>2013-2014</p></div>"+"<p>Program</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters.get(i).getDateofjoining())+"-"+escapeHtml(filters.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters.get(i).getSubject())+"</p></div></li></ul><br>");



                            }
                            else {

                                // Later schools are appended after the first.
                                certificate +="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters.get(i).getDateofjoining())+"-"+escapeHtml(filters.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters.get(i).getSubject())+"</p></div></li></ul><br>";
                            }


                        }


                    }

                    // The joined school blocks replace the sample once.
                    if (filters.size()>1){

                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institute Name</h3><p>2013-2014</p></div>"+"<p>Program</p></div></li></ul><br>",certificate);
                    }
                    // The working copy is unchanged when the list is empty, so the sample is
                    // removed.
                    if (filters.isEmpty()) items = items.replace(certificate, "");
                }

                /*EXPERIENCE*/

                if(filters2!=null){

                    // Experience sample with a leading space, again held in a local named
                    // certificate scoped to this block.
                    String certificate =" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>Company Name</h3><p>2017-2018</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>Designation</p><p>Role</p></div></div></div></li></ul><br>" ;


                    // The loop does nothing for an empty list.
                    for (int i=0;i<filters2.size();i++){


                        if (filters2.size()==1){
                            // One job: company heading with dates, then designation and role, all
                            // escaped.
                            certificate =  certificate.replace(" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>Company Name</h3><p>2017-2018</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>Designation</p><p>Role</p></div></div></div></li></ul><br>"," <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p>"+escapeHtml(filters2.get(i).getDateofjoining())+"-"+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></div></div></li></ul><br>");
                            // Every copy of the sample gets the single job.
                            items = items.replace(" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>Company Name</h3><p>2017-2018</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>Designation</p><p>Role</p></div></div></div></li></ul><br>",certificate);

                        }
                        else if (filters2.size()>1){

                            if (i==0){

                                // First of several jobs: the working copy becomes its block.
                                certificate =  certificate.replace(" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>Company Name</h3><p>2017-2018</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>Designation</p><p>Role</p></div></div></div></li></ul><br>"," <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p>"+escapeHtml(filters2.get(i).getDateofjoining())+"-"+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></div></div></li></ul><br>");



                            }
                            else {

                                // Later jobs are appended after the first.
                                certificate +=" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p>"+escapeHtml(filters2.get(i).getDateofjoining())+"-"+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></div></div></li></ul><br>";
                            }


                        }


                    }

                    // The joined job blocks replace the sample once.
                    if (filters2.size()>1){

                        items = items.replace(" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>Company Name</h3><p>2017-2018</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>Designation</p><p>Role</p></div></div></div></li></ul><br>",certificate);
                    }
                    // The working copy is unchanged when the list is empty, so the sample is
                    // removed.
                    if (filters2.isEmpty()) items = items.replace(certificate, "");
                }


                /*Certification*/

                if(filters5!=null){

                    // Certification sample. Its Institutes Name, 2015-2016 and Programs texts
                    // differ from the education sample, so neither section's search matches the
                    // other's block.
                    String certificate ="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institutes Name</h3><p>2015-2016</p></div>"+"<p>Programs</p></div></li></ul><br>" ;

                    // The loop does nothing for an empty list.
                    for (int i=0;i<filters5.size();i++){


                        if (filters5.size()==1){
                            // One certification: institute heading, dates and subject, all
                            // escaped.
                            certificate =  certificate.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institutes Name</h3><p>2015-2016</p></div>"+"<p>Programs</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters5.get(i).getDateofjoining())+"-"+escapeHtml(filters5.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>");
                            // Every copy of the sample gets the single certification.
                            items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institutes Name</h3><p>2015-2016</p></div>"+"<p>Programs</p></div></li></ul><br>",certificate);

                        }
                        else if (filters5.size()>1){

                            if (i==0){

                                // First of several certifications: the working copy becomes its
                                // block.
                                certificate =  certificate.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institutes Name</h3><p>2015-2016</p></div>"+"<p>Programs</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters5.get(i).getDateofjoining())+"-"+escapeHtml(filters5.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>");



                            }
                            else {

                                // Later certifications are appended after the first.
                                certificate +="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters5.get(i).getDateofjoining())+"-"+escapeHtml(filters5.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>";
                            }


                        }


                    }

                    // The joined blocks replace the sample once.
                    if (filters5.size()>1){

                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institutes Name</h3><p>2015-2016</p></div>"+"<p>Programs</p></div></li></ul><br>",certificate);
                    }
                    // The working copy is unchanged when the list is empty, so the sample is
                    // removed.
                    if (filters5.isEmpty()) items = items.replace(certificate, "");
                }



            } catch (IOException e) {
                // A read failure is only logged; loading continues with whatever items holds.
                e.printStackTrace();
            }

            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setAllowFileAccess(true);
            webView.setInitialScale(1);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
            webView.setScrollbarFadingEnabled(false);
            // Built-in zoom controls allow pinch zoom on this template.
            webView.getSettings().setBuiltInZoomControls(true);
            // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
            webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);


    }

    /**
     * Escapes a value for HTML text or a quoted attribute through TextUtils.htmlEncode, which
     * rewrites <, >, &, " and '. A null value stays null, and fillHeader then puts nothing in its
     * place. For example, R&D <Lead> becomes R&amp;D &lt;Lead&gt;.
     */
    private static String escapeHtml(Object value) {
        // String.valueOf accepts any object, so callers can pass strings or other values.
        return value == null ? null : TextUtils.htmlEncode(String.valueOf(value));
    }

/**
 * Builds an HTML résumé from the NewResume10.html asset and shows it in webView. The lists must
 * be set before Resume09 runs. filters and filters2 start null, and a null list skips its section.
 */

    /**
     * Each section follows the same rule. With an empty list, the template's sample block is
     * removed. With one item, the sample is replaced and the loop breaks. With more items, one block
     * per item is built and swapped in for the single sample after the loop. For example, three
     * skills turn one sample skill block into three.
     */
    public void Resume09() {
        // Everything that edits items sits in this try; the WebView steps after it run even when
        // the read fails.
        try {
            // Opens the NewResume10.html asset.
            InputStream myInput = getAssets().open("NewResume10.html");
            // The buffer size comes from available(), and one read fills it.
            byte[] buffer = new byte[myInput.available()];
            myInput.read(buffer);
            myInput.close();
            // Replace the template's sample text with the profile data
            items = new String(buffer);
            // Every occurrence of each marker is changed.
            items = fillHeader(items, "NATHAN KIM", this.name,
                    "DOCTOR OF PHYSIOTHERAPIST", this.designation, "my proifle", this.profile,
                    "Address", this.address, "email", this.email, "phonee", this.contact);
            // The image prefix is swapped for the stored URL, or removed while that URL is empty.
            items = items.replace("assets/images/", this.profile_image);
            // Skill sample with a leading space; code starts as this text and collects the blocks.
            String code = " <ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
            // filters3 is never null, so an empty list reaches the removal after the loop.
            if (this.filters3 != null) {
                // i steps by hand through a while(true) loop, which ends at the size limit or
                // right after the single-entry swap.
                int i = 0;
                while (true) {
                    // With an empty list this exits at once, leaving code as the sample.
                    if (i >= this.filters3.size()) {
                        break;
                    } else if (this.filters3.size() == 1) {
                        // The three skill fields are read into locals before being joined into the
                        // block.
                        String skillName = this.filters3.get(i).getSkill_name();
                        String skillPercent = this.filters3.get(i).getSkill_percent();
                        String skillLevel = this.filters3.get(i).getSkill_level();
                        // Replacing code with itself yields the new block outright, so code now
                        // holds only this skill's block.
                        code = code.replace(code, " <ul class=\"con\"><li><p>" + skillName + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + skillPercent + "\">" + skillLevel + "</div></div></div></li></ul><br>");
                        // Every copy of the sample in the page gets the single skill.
                        this.items = this.items.replace(" <ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", code);
                        // One entry needs only one pass, so the loop stops here.
                        break;
                    } else if (this.filters3.size() > 1) {
                        if (i == 0) {
                            // First of several skills: its fields are read for the block below.
                            String skillName = this.filters3.get(i).getSkill_name();
                            String skillPercent = this.filters3.get(i).getSkill_percent();
                            String skillLevel = this.filters3.get(i).getSkill_level();
                            // The first of several blocks is written without the sample's leading
                            // space.
                            code = code.replace(code, "<ul class=\"con\"><li><p>" + skillName + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + skillPercent + "\">" + skillLevel + "</div></div></div></li></ul><br>");
                        } else {
                            String skillName = this.filters3.get(i).getSkill_name();
                            String skillPercent = this.filters3.get(i).getSkill_percent();
                            String skillLevel = this.filters3.get(i).getSkill_level();
                            // Later skills are appended without a leading space.
                            code = code + "<ul class=\"con\"><li><p>" + skillName + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + skillPercent + "\">" + skillLevel + "</div></div></div></li></ul><br>";
                        }
                    }
                    // Advances to the next entry.
                    i++;
                }
                // With two or more skills, the joined blocks replace the sample once.
                if (this.filters3.size() > 1) {
                    this.items = this.items.replace(" <ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", code);
                }
                // code is still the sample when the list is empty, so it is removed.
                if (this.filters3.isEmpty()) this.items = this.items.replace(code, "");
            }
            // Language sample with a leading space and its own progress-bar class names, so the
            // skill search cannot match it.
            String code2 = " <ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
            if (this.filters4 != null) {
                // Same hand-stepped loop as for skills.
                int i = 0;
                while (true) {
                    // Exits at once for an empty list.
                    if (i >= this.filters4.size()) {
                        break;
                    } else if (this.filters4.size() == 1) {
                        String language = this.filters4.get(i).getLanguage();
                        String langPercent = this.filters4.get(i).getLang_percent();
                        String level = this.filters4.get(i).getLevel();
                        // Replacing code2 with itself yields the single language's block.
                        code2 = code2.replace(code2, " <ul class=\"li1\"><li><p>" + language + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + langPercent + "\">" + level + "</div></div></div></li></ul><br>");
                        // Every copy of the sample gets the single language.
                        this.items = this.items.replace(" <ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>", code2);
                        // Stops after the single-entry swap.
                        break;
                    } else if (this.filters4.size() > 1) {
                        if (i == 0) {
                            String language = this.filters4.get(i).getLanguage();
                            String langPercent = this.filters4.get(i).getLang_percent();
                            String level = this.filters4.get(i).getLevel();
                            // First of several languages: code2 becomes its block, keeping a
                            // leading space.
                            code2 = code2.replace(code2, " <ul class=\"li1\"><li><p>" + language + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + langPercent + "\">" + level + "</div></div></div></li></ul><br>");
                        } else {
                            String language = this.filters4.get(i).getLanguage();
                            String langPercent = this.filters4.get(i).getLang_percent();
                            String level = this.filters4.get(i).getLevel();
                            // Later languages are appended, each with a leading space.
                            code2 = code2 + " <ul class=\"li1\"><li><p>" + language + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + langPercent + "\">" + level + "</div></div></div></li></ul><br>";
                        }
                    }
                    // Advances to the next entry.
                    i++;
                }
                // The joined language blocks replace the sample once.
                if (this.filters4.size() > 1) {
                    this.items = this.items.replace(" <ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>", code2);
                }
                // code2 is unchanged when the list is empty, so the sample is removed.
                if (this.filters4.isEmpty()) this.items = this.items.replace(code2, "");
            }
            // Education sample; its edu-ull and eduhad classes set it apart from the experience
            // sample.
            String code3 = "<div class=\"edu-ull\"><div class=\"eduhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"edupara\"><p>Lorem</p></div><br>";
            // Skipped while filters is null, which leaves the sample in the page.
            if (this.filters != null) {
                int i = 0;
                // Same hand-stepped loop as above.
                while (true) {
                    if (i >= this.filters.size()) {
                        // Exits at once for an empty list.
                        break;
                    } else if (this.filters.size() == 1) {
                        String institute = this.filters.get(i).getInstitute_name();
                        String joining = this.filters.get(i).getDateofjoining();
                        String ending = this.filters.get(i).getDateofending();
                        String subject = this.filters.get(i).getSubject();
                        // code4 gets the new block and code3 stays the sample, so the page search
                        // below still finds the template text.
                        String code4 = code3.replace(code3, "<div class=\"edu-ull\"><div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div><br>");
                        // Every copy of the sample gets the single school.
                        this.items = this.items.replace(code3, code4);
                        // Stops after the single-entry swap.
                        break;
                    } else if (this.filters.size() > 1) {
                        if (i == 0) {
                            String institute = this.filters.get(i).getInstitute_name();
                            String joining = this.filters.get(i).getDateofjoining();
                            String ending = this.filters.get(i).getDateofending();
                            String subject = this.filters.get(i).getSubject();
                            // Here code3 itself is overwritten, so the page search after the loop
                            // uses the sample literal rather than code3.
                            code3 = code3.replace(code3, "<div class=\"edu-ull\"><div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div><br>");
                        } else {
                            String institute = this.filters.get(i).getInstitute_name();
                            String joining = this.filters.get(i).getDateofjoining();
                            String ending = this.filters.get(i).getDateofending();
                            String subject = this.filters.get(i).getSubject();
                            // Later schools are appended after the first.
                            code3 = code3 + "<div class=\"edu-ull\"><div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div><br>";
                        }
                    }
                    // Advances to the next entry.
                    i++;
                }
                // The literal sample is searched, since code3 now holds the joined blocks.
                if (this.filters.size() > 1) {
                    this.items = this.items.replace("<div class=\"edu-ull\"><div class=\"eduhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"edupara\"><p>Lorem</p></div><br>", code3);
                }
                // code3 is still the sample when the list is empty, so it is removed.
                if (this.filters.isEmpty()) this.items = this.items.replace(code3, "");
            }
            // Experience sample with work-ull and workhad classes and two paragraphs.
            String code5 = "<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"workpara\"><p>lorem</p><p>Ipsum</p></div><br>";
            // Skipped while filters2 is null.
            if (this.filters2 != null) {
                int i = 0;
                // Same hand-stepped loop as above.
                while (true) {
                    if (i >= this.filters2.size()) {
                        // Exits at once for an empty list.
                        break;
                    } else if (this.filters2.size() == 1) {
                        String companyName = this.filters2.get(i).getCompany_name();
                        String joining = this.filters2.get(i).getDateofjoining();
                        String ending = this.filters2.get(i).getDateofending();
                        String jobDesignation = this.filters2.get(i).getDesignation();
                        String role = this.filters2.get(i).getRole();
                        // code6 gets the new block and code5 stays the sample for the page search.
                        String code6 = code5.replace(code5, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + companyName + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"workpara\"><p>" + jobDesignation + "</p><p>" + role + "</p></div><br>");
                        // Every copy of the sample gets the single job.
                        this.items = this.items.replace(code5, code6);
                        // Stops after the single-entry swap.
                        break;
                    } else if (this.filters2.size() > 1) {
                        if (i == 0) {
                            String companyName = this.filters2.get(i).getCompany_name();
                            String joining = this.filters2.get(i).getDateofjoining();
                            String ending = this.filters2.get(i).getDateofending();
                            String jobDesignation = this.filters2.get(i).getDesignation();
                            String role = this.filters2.get(i).getRole();
                            // First of several jobs: code5 becomes its block, so the literal is
                            // searched after the loop.
                            code5 = code5.replace(code5, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + companyName + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"workpara\"><p>" + jobDesignation + "</p><p>" + role + "</p></div><br>");
                        } else {
                            String companyName = this.filters2.get(i).getCompany_name();
                            String joining = this.filters2.get(i).getDateofjoining();
                            String ending = this.filters2.get(i).getDateofending();
                            String jobDesignation = this.filters2.get(i).getDesignation();
                            String role = this.filters2.get(i).getRole();
                            // Later jobs are appended after the first.
                            code5 = code5 + "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + companyName + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"workpara\"><p>" + jobDesignation + "</p><p>" + role + "</p></div><br>";
                        }
                    }
                    // Advances to the next entry.
                    i++;
                }
                // The joined job blocks replace the literal sample once.
                if (this.filters2.size() > 1) {
                    this.items = this.items.replace("<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"workpara\"><p>lorem</p><p>Ipsum</p></div><br>", code5);
                }
                // code5 is unchanged when the list is empty, so the sample is removed.
                if (this.filters2.isEmpty()) this.items = this.items.replace(code5, "");
            }
            // This certification sample differs from the education sample by its "Institute"
            // heading, so neither sample is found inside the other.
            String code7 = "<div class=\"eduhad\"><h4>Institute</h4><h4>2000 - 2003</h4></div></div><div class=\"edupara\"><p>Lorem</p></div>";
            // filters5 is never null, so an empty list reaches the removal below.
            if (this.filters5 != null) {
                int i = 0;
                // Same hand-stepped loop as above.
                while (true) {
                    if (i >= this.filters5.size()) {
                        // Exits at once for an empty list.
                        break;
                    } else if (this.filters5.size() == 1) {
                        String institute = this.filters5.get(i).getInstitute_name();
                        String joining = this.filters5.get(i).getDateofjoining();
                        String ending = this.filters5.get(i).getDateofending();
                        String subject = this.filters5.get(i).getSubject();
                        // code8 gets the single certification's block, and code7 stays the sample.
                        String code8 = code7.replace(code7, "<div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div>");
                        // Every occurrence of the sample is replaced.
                        this.items = this.items.replace(code7, code8);
                        // Stops after the single-entry swap.
                        break;
                    } else if (this.filters5.size() > 1) {
                        if (i == 0) {
                            String institute = this.filters5.get(i).getInstitute_name();
                            String joining = this.filters5.get(i).getDateofjoining();
                            String ending = this.filters5.get(i).getDateofending();
                            String subject = this.filters5.get(i).getSubject();
                            // First of several certifications: code7 becomes its block.
                            code7 = code7.replace(code7, "<div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div>");
                        } else {
                            String institute = this.filters5.get(i).getInstitute_name();
                            String joining = this.filters5.get(i).getDateofjoining();
                            String ending = this.filters5.get(i).getDateofending();
                            String subject = this.filters5.get(i).getSubject();
                            // Later certifications are appended after the first.
                            code7 = code7 + "<div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div>";
                        }
                    }
                    // Advances to the next entry.
                    i++;
                }
                // The joined blocks replace the literal sample once.
                if (this.filters5.size() > 1) {
                    this.items = this.items.replace("<div class=\"eduhad\"><h4>Institute</h4><h4>2000 - 2003</h4></div></div><div class=\"edupara\"><p>Lorem</p></div>", code7);
                }
                // code7 is unchanged when the list is empty, so the sample is removed.
                if (this.filters5.isEmpty()) this.items = this.items.replace(code7, "");
            }

            }catch(IOException e){
                // A read failure is only logged; loading continues with whatever items holds.
                e.printStackTrace();
            }
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setAllowFileAccess(true);
            webView.setInitialScale(1);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
            webView.setScrollbarFadingEnabled(false);
            // Built-in zoom controls allow pinch zoom on this template.
            webView.getSettings().setBuiltInZoomControls(true);
            // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
            webView.loadDataWithBaseURL(null, this.items,"text/html", "utf-8", null);
        }



    // Fills the NewResume11 template with the profile data and shows it in the web view
    public void Resume10() {
        // Everything that edits items sits in this try; the WebView steps after it run even when
        // the read fails.
        try {
            // Opens the NewResume11.html asset.
            InputStream inputStream = getAssets().open("NewResume11.html");
            // The buffer size comes from available(), and one read fills it.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // Decoded with the platform default charset, UTF-8 on Android.
            items = new String(buffer);
            // Same markers as the NewResume10 page: "NATHAN KIM", "DOCTOR OF PHYSIOTHERAPIST", "my
            // proifle" and the three contact markers.
            items=fillHeader(items, "NATHAN KIM", name, "DOCTOR OF PHYSIOTHERAPIST", designation,
                    "my proifle", profile, "Address", address, "email", email, "phonee", contact);
            // The image prefix is swapped for the stored URL, or removed while that URL is empty.
            items=items.replace("assets/images/",profile_image);

            if(filters3 != null) {

                // Skill sample without a leading space. It stays unchanged as the search and
                // removal text.
                String oldskillholder = "<ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
                // Starts empty and is set when the first entry is handled.
                String skilltobeadded = "";

                // With one skill, the placeholder is replaced inside the loop. With several, the
                // rows are joined and replaced once after the loop. An empty list removes the
                // Lorem sample row.
                for (int i = 0; i < filters3.size(); i++) {
                    //if arraylist has one object
                    if (filters3.size() == 1) {
                        // Replacing the holder with itself returns the new block, so
                        // oldskillholder stays the sample.
                        skilltobeadded = oldskillholder.replace(oldskillholder, "<ul class=\"con\"><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>");
                        // Every copy of the sample in the page gets the single skill.
                        items=items.replace("<ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",skilltobeadded);
                    } else if (filters3.size() > 1) {
                        //when loop on first iteration
                        if (i == 0) {
                            // First of several skills: the working string becomes its block.
                            skilltobeadded = oldskillholder.replace(oldskillholder, "<ul class=\"con\"><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>");
                        } else {
                            //later iterations
                            skilltobeadded += "<ul class=\"con\"><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>";
                        }
                    }
                }
                // With two or more skills, the joined blocks replace the sample once.
                if (filters3.size() > 1) {
                    items=items.replace("<ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",skilltobeadded);
                }
                // No skills: the unchanged holder removes the sample.
                if (filters3.isEmpty()) items = items.replace(oldskillholder, "");
            }

            // filters4 is never null, so an empty list reaches the removal below.
            if(filters4 != null) {
                // Language sample with its own progress-bar classes, so the skill search cannot
                // match it.
                String oldlanguageholder = "<ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
                // Starts empty and is set on the first entry.
                String languagetobeadded = "";

                for (int i = 0; i < filters4.size(); i++) {
                    //if only 1 item of object exist
                    if (filters4.size() == 1) {
                        // Replacing the holder with itself returns the single language's block.
                        languagetobeadded = oldlanguageholder.replace(oldlanguageholder, "<ul class=\"li1\"><li><p>" + filters4.get(i).getLanguage() + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        // Every copy of the sample gets the single language.
                        items=items.replace("<ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>",languagetobeadded);
                    } else if (filters4.size() > 1) {
                        //if multiple item of object exist
                        if (i == 0) {
                            // First of several languages: the working string becomes its block.
                            languagetobeadded = oldlanguageholder.replace(oldlanguageholder, "<ul class=\"li1\"><li><p>" + filters4.get(i).getLanguage() + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        } else {
                            // Later languages are appended after the first.
                            languagetobeadded += "<ul class=\"li1\"><li><p>" + filters4.get(i).getLanguage() + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>";
                        }
                    }
                }
                // The joined language blocks replace the sample once.
                if (filters4.size() > 1) {
                    items=items.replace("<ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>",languagetobeadded);
                }
                // No languages: the holder removes the sample.
                if (filters4.isEmpty()) items = items.replace(oldlanguageholder, "");
            }

            // education array
            if(filters != null){
                // Education sample with a leading space. Its 2008 - 2009 dates and single lorem
                // paragraph set it apart from the experience and certification samples, which
                // share its classes.
                String oldeducationholder = " <div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2008 - 2009</h4></div></div><div class=\"workpara\"><p>lorem</p></div><br>";
                // Starts empty and is set on the first entry.
                String educationtobeadded = "";

                for (int i = 0; i < filters.size(); i++) {
                    if (filters.size() == 1) {
                        // One school: institute as heading, dates, subject as the paragraph.
                        educationtobeadded = oldeducationholder.replace(oldeducationholder, " <div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters.get(i).getInstitute_name() + "</h4><h4>" + filters.get(i).getDateofjoining()+ " - "+filters.get(i).getDateofending() + "</h4></div></div><div class=\"workpara\"><p>" +filters.get(i).getSubject()+ "</p></div><br>");
                        // Every copy of the sample gets the single school.
                        items=items.replace(" <div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2008 - 2009</h4></div></div><div class=\"workpara\"><p>lorem</p></div><br>",educationtobeadded);
                    } else if (filters.size() > 1) {
                        if (i == 0) {
                            // First of several schools: the working string becomes its block.
                            educationtobeadded = oldeducationholder.replace(oldeducationholder, " <div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters.get(i).getInstitute_name() + "</h4><h4>" + filters.get(i).getDateofjoining() + " - "+ filters.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters.get(i).getSubject() + "</p></div><br>");
                        } else {
                            // Later schools are appended after the first.
                            educationtobeadded += " <div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters.get(i).getInstitute_name() + "</h4><h4>" + filters.get(i).getDateofjoining() + " - "+ filters.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters.get(i).getSubject() + "</p></div><br>";
                        }
                    }
                }
                // The joined school blocks replace the sample once.
                if (filters.size() > 1) {
                    items=items.replace(" <div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2008 - 2009</h4></div></div><div class=\"workpara\"><p>lorem</p></div><br>",educationtobeadded);
                }
                // No schools: the holder removes the sample.
                if (filters.isEmpty()) items = items.replace(oldeducationholder, "");
            }

            //work experience array
            if(filters2 != null){
                // Experience sample, told apart by its 2000 - 2003 dates and the h5 Ipsum line.
                String oldexperienceholder = "<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"workpara\"><p>Lorem</p><h5>Ipsum</h5></div><br>";
                // Starts empty and is set on the first entry.
                String experiencetobeadded = "";

                for (int i = 0; i < filters2.size(); i++) {
                    if (filters2.size() == 1) {
                        // One job: company heading with dates, designation as paragraph, role in
                        // the h5.
                        experiencetobeadded = oldexperienceholder.replace(oldexperienceholder, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters2.get(i).getCompany_name() + "</h4><h4>" + filters2.get(i).getDateofjoining()+" - "+ filters2.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters2.get(i).getDesignation()+"</p><h5>"+ filters2.get(i).getRole() + "</h5></div><br>");
                        // Every copy of the sample gets the single job.
                        items=items.replace("<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"workpara\"><p>Lorem</p><h5>Ipsum</h5></div><br>",experiencetobeadded);
                    } else if (filters2.size() > 1) {
                        if (i == 0) {
                            // First of several jobs: the working string becomes its block.
                            experiencetobeadded = oldexperienceholder.replace(oldexperienceholder, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters2.get(i).getCompany_name() + "</h4><h4>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</h4></div></div><div class=\"workpara\"><p>" + filters2.get(i).getDesignation()+ "</p><h5>" + filters2.get(i).getRole()+ "</h5></div><br>");
                        } else {
                            // Later jobs are appended after the first.
                            experiencetobeadded += "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters2.get(i).getCompany_name() + "</h4><h4>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending()+ "</h4></div></div><div class=\"workpara\"><p>" + filters2.get(i).getDesignation()+ "</p><h5>" + filters2.get(i).getRole()+ "</h5></div><br>";
                        }
                    }
                }
                // The joined job blocks replace the sample once.
                if (filters2.size() > 1) {
                    items=items.replace("<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"workpara\"><p>Lorem</p><h5>Ipsum</h5></div><br>",experiencetobeadded);
                }
                // No experience: the holder removes the sample.
                if (filters2.isEmpty()) items = items.replace(oldexperienceholder, "");
            }

            // filters5 is never null, so an empty list reaches the removal below.
            if(filters5 != null){
                // Certification sample, told apart from the education one by its 2010 - 2012 dates
                // and capital Lorem.
                String oldcertificateholder = "<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2010 - 2012</h4></div></div><div class=\"workpara\"><p>Lorem</p></div><br>";
                // Starts empty and is set on the first entry.
                String certificatetobeadded = "";

                for (int i = 0; i < filters5.size(); i++) {
                    if (filters5.size() == 1) {
                        // One certification: institute heading with dates and subject.
                        certificatetobeadded = oldcertificateholder.replace(oldcertificateholder, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters5.get(i).getInstitute_name() + "</h4><h4>" + filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters5.get(i).getSubject()+ "</p></div><br>");
                        // Every copy of the sample gets the single certification.
                        items=items.replace("<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2010 - 2012</h4></div></div><div class=\"workpara\"><p>Lorem</p></div><br>",certificatetobeadded);
                    } else if (filters5.size() > 1) {
                        if (i == 0) {
                            // First of several certifications: the working string becomes its
                            // block.
                            certificatetobeadded = oldcertificateholder.replace(oldcertificateholder, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters5.get(i).getInstitute_name() + "</h4><h4>" + filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters5.get(i).getSubject()+ "</p></div><br>");
                        } else {
                            // Later certifications are appended after the first.
                            certificatetobeadded += "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters5.get(i).getInstitute_name() + "</h4><h4>" + filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters5.get(i).getSubject()+ "</p></div><br>";
                        }
                    }
                }
                // The joined blocks replace the sample once.
                if (filters5.size() > 1) {
                    items=items.replace("<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2010 - 2012</h4></div></div><div class=\"workpara\"><p>Lorem</p></div><br>",certificatetobeadded);
                }
                // No certifications: the holder removes the sample.
                if (filters5.isEmpty()) items = items.replace(oldcertificateholder, "");
            }


        } catch (IOException e) {
            // A read failure is only logged; loading continues with whatever items holds.
            e.printStackTrace();
        }

        webView.setVisibility(View.VISIBLE);

        webView.getSettings().setAllowFileAccess(true);

        webView.setInitialScale(1);
        //Make sure javascript is enabled. If not, enable it!
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        webView.getSettings().setBuiltInZoomControls(true);

        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }

    // Fills the Resume12 HTML template with the user's details and list entries, then shows it in the web view.
    public void Resume12()
    {
        // Everything that edits items sits in this try; the WebView steps after it run even when
        // the read fails.
        try {
            // Opens the Resume12.html asset. This template gets no image prefix swap.
            InputStream is = getAssets().open("Resume12.html");
            // The buffer size comes from available(), and one read fills it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decoded with the platform default charset, UTF-8 on Android.
            items = new String(buffer);
            // Every occurrence of each sample text in the template is swapped.
            items=fillHeader(items, "ALAN WALKER", name, "ACCOUNTANT", designation,
                    "my profile", profile, "Address", address, "email", email, "phonee", contact);
            // Each list section follows the same pattern. An empty list leaves the template's
            // sample entry out of the page. One item is substituted inside the loop. Two or more
            // are joined into one string, and the sample is replaced once after the loop.
            if(filters3!=null)
            {
                // Skill sample; only the skill name is shown in this template, and level and
                // percent are not used.
                String skills="<ul><li><p>Android/iOS</p></li></ul>";
                for(int i=0;i<filters3.size();i++)
                {
                    if(filters3.size()==1)
                    {
                        // One skill: its name replaces Android/iOS in the working copy.
                        skills=skills.replace("<ul><li><p>Android/iOS</p></li></ul>","<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>");
                        // Every copy of the sample in the page gets the single skill.
                        items=items.replace("<ul><li><p>Android/iOS</p></li></ul>",skills);
                    }
                    else if(filters3.size()>1)
                    {
                        if(i==0)
                        {
                            // First of several skills: the working copy becomes its block.
                            skills=skills.replace("<ul><li><p>Android/iOS</p></li></ul>","<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>");
                        }
                        else {
                            // Later skills are appended after the first.
                            skills=skills+"<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>";
                        }
                    }
                }
                if(filters3.size()>1)
                {
                    // With two or more skills, the joined blocks replace the sample once.
                    items=items.replace("<ul><li><p>Android/iOS</p></li></ul>",skills);
                }
                // skills is unchanged when the list is empty, so the sample is removed.
                if (filters3.isEmpty()) items = items.replace(skills, "");
            }
            if(filters4!=null)
            {
                // Language sample. Its class and two leading spaces keep the skill search text
                // from matching it, even though both show Android/iOS.
                String languages="  <ul class=\"li1\"><li><p>Android/iOS</p></li></ul>";
                for(int i=0;i<filters4.size();i++)
                {
                    if(filters4.size()==1)
                    {
                        // One language: its name replaces Android/iOS in the working copy.
                        languages=languages.replace("  <ul class=\"li1\"><li><p>Android/iOS</p></li></ul>","  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>");
                        // Every copy of the language sample gets the single language.
                        items=items.replace("  <ul class=\"li1\"><li><p>Android/iOS</p></li></ul>",languages);
                    }
                    else if(filters4.size()>1)
                    {
                        if(i==0)
                        {
                            // First of several languages: the working copy becomes its block.
                            languages=languages.replace("  <ul class=\"li1\"><li><p>Android/iOS</p></li></ul>","  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>");
                        }
                        else {
                            // Later languages are appended after the first.
                            languages=languages+"  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>";
                        }
                    }
                }
                if(filters4.size()>1)
                {
                    // The joined language blocks replace the sample once.
                    items=items.replace("  <ul class=\"li1\"><li><p>Android/iOS</p></li></ul>",languages);
                }
                // languages is unchanged when the list is empty, so the sample is removed.
                if (filters4.isEmpty()) items = items.replace(languages, "");
            }
            if(filters!=null)
            {
                // The working copy starts with two spaces, while the page is searched with one.
                // The one-space text is the tail of the two-space one, so it matches whichever
                // form the asset holds.
                String education="  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>";
                for(int i=0;i<filters.size();i++)
                {
                    if(filters.size()==1)
                    {
                        // One school: institute as heading, dates with a leading space, subject
                        // below.
                        education=education.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>","  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>");
                        // The page is searched for the one-space form of the sample.
                        items=items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>",education);
                    }
                    else if(filters.size()>1)
                    {
                        if(i==0)
                        {
                            // First of several schools: the one-space sample is found one
                            // character into the working copy, and its block follows the extra
                            // space.
                            education=education.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>","  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>");
                        }
                        else {
                            // Later schools are appended after the first.
                            education=education+"  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>";
                        }
                    }
                }
                if(filters.size()>1)
                {
                    // The joined school blocks replace the one-space sample once.
                    items=items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>",education);
                }
                // No schools: the one-space sample is removed by its literal text.
                if (filters.isEmpty()) items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>", "");
            }
            if(filters2!=null)
            {
                // Experience sample. It matches the education sample up to its extra Job Detail
                // paragraph, which keeps the education search text from matching this block.
                String experience="  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>";
                for(int i=0;i<filters2.size();i++)
                {
                    if(filters2.size()==1)
                    {
                        // One job: company heading, dates, designation and role.
                        experience=experience.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>","  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>");
                        // Every copy of the sample gets the single job.
                        items=items.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>",experience);
                    }
                    else if(filters2.size()>1)
                    {
                        if(i==0)
                        {
                            // First of several jobs: the working copy becomes its block.
                            experience=experience.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>","  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>");
                        }
                        else {
                            // Later jobs are appended after the first.
                            experience=experience+"  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>";
                        }
                    }
                }
                if(filters2.size()>1)
                {
                    // The joined job blocks replace the sample once.
                    items=items.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>", experience);
                }
                // experience is unchanged when the list is empty, so the sample is removed.
                if (filters2.isEmpty()) items = items.replace(experience, "");
            }
            if(filters5!=null)
            {
                // Certification sample; its University Name and IT texts set it apart from the
                // education sample.
                String certificate=" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p>2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>";
                for(int i=0;i<filters5.size();i++)
                {
                    if(filters5.size()==1)
                    {
                        // One certification: institute heading, dates with a leading space,
                        // subject below.
                        certificate=certificate.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p>2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>"," <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>");
                        // Every copy of the sample gets the single certification.
                        items=items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p>2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>",certificate);
                    }
                    else if(filters5.size()>1)
                    {
                        if(i==0)
                        {
                            // First of several certifications: the working copy becomes its block.
                            certificate=certificate.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p>2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>"," <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>");
                        }
                        else {
                            // Later certifications are appended after the first.
                            certificate=certificate+" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>";
                        }
                    }
                }
                if(filters5.size()>1)
                {
                    // The joined blocks replace the sample once.
                    items=items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p>2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>",certificate);
                }
                // certificate is unchanged when the list is empty, so the sample is removed.
                if (filters5.isEmpty()) items = items.replace(certificate, "");
            }
        } catch (IOException e) {
            // A read failure is only logged; loading continues with whatever items holds.
            e.printStackTrace();
        }

        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        webView.getSettings().setBuiltInZoomControls(true);
        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null,items, "text/html", "utf-8",null);
    }


    // Loads the Resume13 template from the assets, fills in the profile data and list entries, and shows it in the WebView
    public void Resume13()
    {

                // Everything that edits items sits in this try; the WebView steps after it run
                // even when the read fails.
                try {

                    // Opens the Resume13b.html asset.
                    InputStream is = getAssets().open("Resume13b.html");


                    // The buffer size comes from available(), and one read fills it.
                    int size = is.available();

                    byte[] buffer = new byte[size];

                    // A single read fills the buffer before the stream is closed.
                    is.read(buffer);
                    is.close();

                    // Decoded with the platform default charset, UTF-8 on Android.
                    items = new String(buffer);
                    // The name marker here is mixed-case "Alan Walker", and it must match the
                    // template's casing exactly.
                    items = fillHeader(items, "Alan Walker", name, "ACCOUNTANT", designation,
                            "my proifle", profile, "Address", address, "email", email,
                            "phonee", contact);
                    // Each list block swaps the template's sample entry for one entry per list
                    // item. The marker must match the template byte for byte, including
                    // leading spaces, or nothing is replaced. An empty list never leaves the sample
                    // entry showing.
                    items = items.replace("assets/images/",profile_image);                    if(filters3!=null)
                    {
                        // Skill sample showing Android/iOS; Help collects the skill blocks.
                        String Help = "<ul><li><p>Android/iOS</p></li></ul>";
                        for (int i = 0; i < filters3.size(); i++) {
                            if (filters3.size() == 1) {
                                // One skill: its name replaces Android/iOS in Help.
                                Help = Help.replace("<ul><li><p>Android/iOS</p></li></ul>", "<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>");
                                // Every copy of the sample gets the single skill.
                                items = items.replace("<ul><li><p>Android/iOS</p></li></ul>", Help);

                            } else if (filters3.size() > 1) {
                                if (i == 0) {
                                    // First of several skills: Help becomes its block.
                                    Help = Help.replace("<ul><li><p>Android/iOS</p></li></ul>", "<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>");

                                } else {
                                    // Later skills are appended after the first.
                                    Help = Help + "<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>";

                                }
                            }
                        }
                        if (filters3.size()>1){
                            // With two or more skills, the joined blocks replace the sample once.
                            items = items.replace("<ul><li><p>Android/iOS</p></li></ul>", Help);

                        }
                        // Help is unchanged when the list is empty, so the sample is removed.
                        if (filters3.isEmpty()) items = items.replace(Help, "");
                    }
                    if(filters4!=null)
                    {
                        // Language sample with two leading spaces and the li1 class; this Help is
                        // a new local for this section.
                        String Help = "  <ul class=\"li1\"><li><p>English</p></li></ul>";
                        for (int i = 0; i < filters4.size(); i++) {
                            if (filters4.size() == 1) {
                                // One language: its name replaces English in Help.
                                Help = Help.replace("  <ul class=\"li1\"><li><p>English</p></li></ul>", "  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>");
                                // Every copy of the sample gets the single language.
                                items = items.replace("  <ul class=\"li1\"><li><p>English</p></li></ul>", Help);

                            } else if (filters4.size() > 1) {
                                if (i == 0) {
                                    // First of several languages: Help becomes its block.
                                    Help = Help.replace("  <ul class=\"li1\"><li><p>English</p></li></ul>", "  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>");

                                } else {
                                    // Later languages are appended after the first.
                                    Help = Help + "  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>";

                                }
                            }
                        }
                        if (filters4.size()>1){
                            // The joined language blocks replace the sample once.
                            items = items.replace("  <ul class=\"li1\"><li><p>English</p></li></ul>", Help);

                        }
                        // Help is unchanged when the list is empty, so the sample is removed.
                        if (filters4.isEmpty()) items = items.replace(Help, "");
                    }
                    if (filters != null) {
                        // Education sample with two leading spaces, matched exactly.
                        String Help = "  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>";
                        for (int i = 0; i < filters.size(); i++) {
                            if (filters.size() == 1) {
                                // One school: institute heading, dates with a leading space,
                                // subject below.
                                Help = Help.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>", "  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>");
                                // Every copy of the sample gets the single school.
                                items = items.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>", Help);
                            } else if (filters.size() > 1) {
                                if (i == 0) {
                                    // First of several schools: Help becomes its block.
                                    Help = Help.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>", "  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>");
                                } else {
                                    // Later schools are appended after the first.
                                    Help = Help + "  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>";
                                }
                            }
                        }
                        if (filters.size()>1){
                            // The joined school blocks replace the sample once.
                            items = items.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>", Help);

                        }
                        // Help is unchanged when the list is empty, so the sample is removed.
                        if (filters.isEmpty()) items = items.replace(Help, "");

                    }
                    if (filters2 != null) {
                        // Experience sample with one leading space and an extra Job Detail
                        // paragraph, which sets it apart from the education sample.
                        String Help = " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>";
                        for (int i = 0; i < filters2.size(); i++) {
                            if (filters2.size() == 1) {
                                // One job: company heading, dates, designation and role.
                                Help = Help.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>");
                                // Every copy of the sample gets the single job.
                                items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>", Help);
                            } else if (filters2.size() > 1) {
                                if (i == 0) {
                                    // First of several jobs: Help becomes its block.
                                    Help = Help.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>");
                                } else {
                                    // Later jobs are appended after the first.
                                    Help = Help + " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>";
                                }
                            }
                        }
                        if (filters2.size()>1){
                            // The joined job blocks replace the sample once.
                            items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>", Help);

                        }
                        // Help is unchanged when the list is empty, so the sample is removed.
                        if (filters2.isEmpty()) items = items.replace(Help, "");

                    }
                    if (filters5 != null) {
                        // Certification sample with a space before its 2015 - 2016 dates, matched
                        // exactly.
                        String Help = " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>";
                        for (int i = 0; i < filters5.size(); i++) {
                            if (filters5.size() == 1) {
                                // One certification: institute heading, dates and subject.
                                Help = Help.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>");
                                // Every copy of the sample gets the single certification.
                                items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>", Help);
                            } else if (filters5.size() > 1) {
                                if (i == 0) {
                                    // First of several certifications: Help becomes its block.
                                    Help = Help.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>");
                                } else {
                                    // Later certifications are appended after the first.
                                    Help = Help + " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>";
                                }
                            }
                        }
                        if (filters5.size()>1){
                            // The joined blocks replace the sample once.
                            items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>", Help);

                        }
                        // Help is unchanged when the list is empty, so the sample is removed.
                        if (filters5.isEmpty()) items = items.replace(Help, "");

                    }
                } catch (IOException e) {
                    // A read failure is only logged; loading continues with whatever items holds.
                    e.printStackTrace();
                }
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        webView.getSettings().setBuiltInZoomControls(true);
        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);

    }

// Fills an HTML resume template loaded from the assets with the profile's personal details and its lists
// of skills, languages, education, experience and certifications, then shows the result in a WebView.

    /**
     * Every section swaps sample markup in the asset template for profile data. A section whose
     * list is empty removes the template's sample entry from the page.
     */
    public void Resume14(){

        // Everything that edits items sits in this try; the WebView steps after it run even when
        // the read fails.
        try {
            // Opens the Resume14.html asset.
            InputStream is = getAssets().open("Resume14.html");
            // The buffer size comes from available(), and one read fills it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decoded with the platform default charset, UTF-8 on Android.
            items = new String(buffer);
            // Every occurrence of each literal is swapped, case-sensitively, so "Alan" is replaced
            // wherever it appears in the template, and "Address" does not match "address".
            items = fillHeader(items, "Alan", escapeHtml(name),
                    "BUSSINESS ADMINISTRATOR", escapeHtml(designation),
                    "my profile", escapeHtml(profile), "Address", escapeHtml(address),
                    "email", escapeHtml(email), "phonee", escapeHtml(contact));
            items = items.replace("assets/images/", profile_image); // profile image

            if (filters3 != null){
                // Skill sample; x collects the skill blocks.
                String x ="<ul><li><p>Android/iOS</p></li></ul>";

                // The loop does nothing for an empty list.
                for (int i=0;i< filters3.size();i++) {

                    if (filters3.size()==1) {
                        // One skill: its escaped name replaces Android/iOS in x.
                        x = x.replace("<ul><li><p>Android/iOS</p></li></ul>", "<ul><li><p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p></li></ul>");
                        // Every copy of the sample gets the single skill.
                        items = items.replace("<ul><li><p>Android/iOS</p></li></ul>", x);

                    }else if (filters3.size() > 1){

                        if (i==0) {

                            // First of several skills: x becomes its block.
                            x = x.replace("<ul><li><p>Android/iOS</p></li></ul>", "<ul><li><p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p></li></ul>");;
                        }else{
                            // Builds one later skill's block from its escaped name.
                            String bulletchar = "<ul><li><p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p></li></ul>";

                            // Appends it after the blocks already in x.
                            x = x+bulletchar;
                        }
                    }
                }if (filters3.size() > 1) {
                    // With two or more skills, the joined blocks replace the sample once.
                    items = items.replace("<ul><li><p>Android/iOS</p></li></ul>", x);
                }
                // x is unchanged when the list is empty, so the sample is removed.
                if (filters3.isEmpty()) items = items.replace(x, "");

            }



            if (filters4 != null){
                // This works like the skills section, but the page's marker has two leading spaces
                // and its own sample "English", so the skills marker is not found inside it. It
                // must match the template text exactly.
                String x ="  <ul><li><p>Android/iOS</p></li></ul>";

                // The loop does nothing for an empty list.
                for (int i=0;i< filters4.size();i++) {

                    if (filters4.size()==1) {
                        // x begins as a two-space Android/iOS block, so this replace turns it into
                        // the single language's block.
                        x = x.replace("  <ul><li><p>Android/iOS</p></li></ul>", "  <ul><li><p>"+escapeHtml(filters4.get(i).getLanguage())+"</p></li></ul>");
                        // The page is searched for its English sample, which x then replaces.
                        items = items.replace("  <ul><li><p>English</p></li></ul>", x);

                    }else if (filters4.size() > 1){

                        if (i==0) {

                            // First of several languages: x becomes its block.
                            x = x.replace("  <ul><li><p>Android/iOS</p></li></ul>", "  <ul><li><p>"+escapeHtml(filters4.get(i).getLanguage())+"</p></li></ul>");
                        }else{
                            // Builds one later language's block from its escaped name.
                            String bulletchar = "  <ul><li><p>"+escapeHtml(filters4.get(i).getLanguage())+"</p></li></ul>";

                            // Appends it after the blocks already in x.
                            x = x+bulletchar;
                        }
                    }
                }if (filters4.size() > 1) {
                    // The joined language blocks replace the English sample once.
                    items = items.replace("  <ul><li><p>English</p></li></ul>", x);
                }
                // No languages: the English sample is removed by its literal text, since x never
                // held it.
                if (filters4.isEmpty()) items = items.replace("  <ul><li><p>English</p></li></ul>", "");

            }


            // Skipped while filters is null, which leaves the sample in the page.
            if (filters != null){
                // Education sample in list form: dates, school and course details as three li
                // items.
                String m=" <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul>";;
                for (int i=0;i< filters.size();i++) {

                    if (filters.size()==1) {
                        // One school: dates, institute and subject fill the three li items, all
                        // escaped.
                        m = m.replace(" <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul>", " <ul class=\"li1-edu\"><li>"+escapeHtml(filters.get(i).getDateofjoining())+" - "+escapeHtml(filters.get(i).getDateofending())+"</li><li>"+escapeHtml(filters.get(i).getInstitute_name())+"</li><li>"+escapeHtml(filters.get(i).getSubject())+"</li></ul>");
                        // Every copy of the sample gets the single school.
                        items = items.replace(" <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul>", m);

                    }else if (filters.size() > 1){

                        if (i==0) {

                            // First of several schools: m becomes its block.
                            m = m.replace(" <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul>", " <ul class=\"li1-edu\"><li>"+escapeHtml(filters.get(i).getDateofjoining())+" - "+escapeHtml(filters.get(i).getDateofending())+"</li><li>"+escapeHtml(filters.get(i).getInstitute_name())+"</li><li>"+escapeHtml(filters.get(i).getSubject())+"</li></ul>");
                        }else{
                            // Builds one later school's block.
                            String bulletchar = " <ul class=\"li1-edu\"><li>"+escapeHtml(filters.get(i).getDateofjoining())+" - "+escapeHtml(filters.get(i).getDateofending())+"</li><li>"+escapeHtml(filters.get(i).getInstitute_name())+"</li><li>"+escapeHtml(filters.get(i).getSubject())+"</li></ul>";

                            // Appends it after the blocks already in m.
                            m = m+bulletchar;
                        }
                    }
                }if (filters.size() > 1) {
                    // The joined school blocks replace the sample once.
                    items = items.replace(" <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul>", m);
                }
                // m is unchanged when the list is empty, so the sample is removed.
                if (filters.isEmpty()) items = items.replace(m, "");

            }




            // Skipped while filters2 is null.
            if (filters2 != null){

                // Experience sample with a Job Detail paragraph, held in a new local m scoped to
                // this block.
                String m=" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p><p>Job Detail</p></div></li></ul><br>";;
                for (int i=0;i< filters2.size();i++) {

                    if (filters2.size()==1) {

                        // One job: company heading, dates, designation and role, all escaped.
                        m = m.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p><p>Job Detail</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p> "+escapeHtml(filters2.get(i).getDateofjoining())+" - "+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></li></ul><br>");
                        // Every copy of the sample gets the single job.
                        items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p><p>Job Detail</p></div></li></ul><br>", m);

                    }else if (filters2.size() > 1){

                        if (i==0) {

                            // First of several jobs: m becomes its block.
                            m = m.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p><p>Job Detail</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p> "+escapeHtml(filters2.get(i).getDateofjoining())+" - "+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></li></ul><br>");
                        }else{
                            // Builds one later job's block.
                            String bulletchar = " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p> "+escapeHtml(filters2.get(i).getDateofjoining())+" - "+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></li></ul><br>";

                            // Appends it after the blocks already in m.
                            m = m+bulletchar;
                        }
                    }
                }if (filters2.size() > 1) {
                    // The joined job blocks replace the sample once.
                    items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p><p>Job Detail</p></div></li></ul><br>", m);
                }
                // m is unchanged when the list is empty, so the sample is removed.
                if (filters2.isEmpty()) items = items.replace(m, "");

            }


            // filters5 is never null, so an empty list reaches the removal below.
            if (filters5 != null){
                // Certification sample; its Institute Name, 2017 - 2018 and CS texts set it apart
                // from the experience sample.
                String m ="<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Institute Name</h3><p> 2017 - 2018</p></div><div class=\"edu-ul\"><p>CS</p></div></li></ul><br>";;
                for (int i=0;i< filters5.size();i++) {

                    if (filters5.size()==1) {

                        // One certification: institute heading, dates and subject, all escaped.
                        m = m.replace("<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Institute Name</h3><p> 2017 - 2018</p></div><div class=\"edu-ul\"><p>CS</p></div></li></ul><br>", "<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p> "+escapeHtml(filters5.get(i).getDateofjoining())+" - "+escapeHtml(filters5.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>");
                        // Every copy of the sample gets the single certification.
                        items = items.replace("<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Institute Name</h3><p> 2017 - 2018</p></div><div class=\"edu-ul\"><p>CS</p></div></li></ul><br>", m);

                    }else if (filters5.size() > 1){

                        if (i==0) {

                            // First of several certifications: m becomes its block.
                            m = m.replace("<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Institute Name</h3><p> 2017 - 2018</p></div><div class=\"edu-ul\"><p>CS</p></div></li></ul><br>", "<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p> "+escapeHtml(filters5.get(i).getDateofjoining())+" - "+escapeHtml(filters5.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>");
                        }else{
                            // Builds one later certification's block.
                            String bulletchar = "<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p> "+escapeHtml(filters5.get(i).getDateofjoining())+" - "+escapeHtml(filters5.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>";

                            // Appends it after the blocks already in m.
                            m = m+bulletchar;
                        }
                    }
                }if (filters5.size() > 1) {
                    // The joined blocks replace the sample once.
                    items = items.replace("<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Institute Name</h3><p> 2017 - 2018</p></div><div class=\"edu-ul\"><p>CS</p></div></li></ul><br>", m);
                }
                // m is unchanged when the list is empty, so the sample is removed.
                if (filters5.isEmpty()) items = items.replace(m, "");

            }

        } catch (IOException e) {
            // A read failure is only logged; loading continues with whatever items holds.
            e.printStackTrace();
        }


        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        webView.getSettings().setBuiltInZoomControls(true);
        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }


    /*
     * Loads the resume_15 HTML template from the assets, replaces its
     * placeholder texts with the user's details and lists, and shows the
     * result in the web view.
     */
    public void Resume15()
    {

        // Everything that edits items sits in this try; the WebView steps after it run even when
        // the read fails.
        try {
            // Opens the resume_15.html asset.
            InputStream is = getAssets().open("resume_15.html");

            // The buffer size comes from available().
            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            // A single read fills the buffer before the stream is closed.
            is.read(buffer);
            is.close();

            // Convert the buffer into a string.
            items = new String(buffer);
            // Each marker is changed at every occurrence in the whole page, markup included.
            items = fillHeader(items, "JOHN", name, "ACCOUNTANT", designation,
                    "my proifle", profile, "Address", address, "email", email, "phonee", contact);
            // The image prefix is swapped for the stored URL, or removed while that URL is empty.
            items = items.replace("assets/images/",profile_image);






            // Each list section follows the same pattern. new_list starts as the template's sample
            // block. With one entry, that block is rewritten and swapped into the page inside the
            // loop. With several, entry 0 rewrites the sample block and each later entry is
            // appended, so three skills give three <ul> blocks. An empty list removes the sample
            // "Teams" entry from the page.
            if (filters3 != null) {

                // Skill sample showing Teams; new_list collects the blocks.
                String new_list = "<ul><li><p>Teams</p></li></ul>";
                // The loop does nothing for an empty list.
                for (int k=0; k<filters3.size(); k++)
                {

                    if (filters3.size() == 1) {
                        // One skill: its name replaces Teams in new_list.
                        new_list = new_list.replace("<ul><li><p>Teams</p></li></ul>",
                                "<ul><li><p>" + filters3.get(k).getSkill_name() + "</p></li></ul>");
                        // Every copy of the sample gets the single skill.
                        items = items.replace("<ul><li><p>Teams</p></li></ul>",new_list);
                    }
                    else if (filters3.size() >1)
                    {
                        // First of several skills rewrites the sample; the else appends later ones
                        // without braces, one statement each.
                        if (k==0)
                            new_list = new_list.replace("<ul><li><p>Teams</p></li></ul>",
                                    "<ul><li><p>" + filters3.get(k).getSkill_name() + "</p></li></ul>");
                        else
                            new_list = new_list + "<ul><li><p>"+ filters3.get(k).getSkill_name() + "</p></li></ul>";

                    }


                }

                // With two or more skills, the joined blocks replace the sample once.
                if (filters3.size() > 1) items = items.replace("<ul><li><p>Teams</p></li></ul>",new_list);
                // new_list is unchanged when the list is empty, so the sample is removed.
                if (filters3.isEmpty()) items = items.replace(new_list, "");

            }


            if (filters4!= null) {

                // Languages use the same pattern with the "Team work" sample, so an empty list
                // removes that sample.
                String new_list = "<ul><li><p>Team work</p></li></ul>";
                // The loop does nothing for an empty list.
                for (int k=0; k<filters4.size(); k++)
                {

                    if (filters4.size() == 1) {
                        // One language: its name replaces Team work in new_list.
                        new_list = new_list.replace("<ul><li><p>Team work</p></li></ul>",
                                "<ul><li><p>" + filters4.get(k).getLanguage() + "</p></li></ul>");
                        // Every copy of the sample gets the single language.
                        items = items.replace("<ul><li><p>Team work</p></li></ul>",new_list);
                    }
                    else if (filters4.size() >1)
                    {
                        // First of several languages rewrites the sample; later ones are appended.
                        if (k==0)
                            new_list = new_list.replace("<ul><li><p>Team work</p></li></ul>",
                                    "<ul><li><p>" + filters4.get(k).getLanguage() + "</p></li></ul>");
                        else
                            new_list = new_list + "<ul><li><p>"+ filters4.get(k).getLanguage() + "</p></li></ul>";

                    }


                }

                // The joined language blocks replace the sample once.
                if (filters4.size() > 1) items = items.replace("<ul><li><p>Team work</p></li></ul>",new_list);
                // new_list is unchanged when the list is empty, so the sample is removed.
                if (filters4.isEmpty()) items = items.replace(new_list, "");

            }

            // Skipped while filters is null, which leaves the sample in the page.
            if (filters!=null) {

                // Education sample: institute and dates as two headings, program below.
                String new_list = "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2018-2020</h3></div><p>Program</p></div></li></ul>";
                // The loop does nothing for an empty list.
                for (int k=0; k< filters.size(); k++)
                {

                    if (filters.size() == 1) {
                        // One school: institute, dates joined by a dash, and subject replace the
                        // sample texts.
                        new_list = new_list.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2018-2020</h3></div><p>Program</p></div></li></ul>"
                                , "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters.get(k).getInstitute_name()+"</h3><h3>"+filters.get(k).getDateofjoining()+"-"+filters.get(k).getDateofending()+"</h3></div><p>"+filters.get(k).getSubject()+"</p></div></li></ul>");
                        // Every copy of the sample gets the single school.
                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2018-2020</h3></div><p>Program</p></div></li></ul>", new_list);

                    }
                    else if (filters.size() >1)
                    {
                        // First of several schools rewrites the sample; later ones are appended.
                        if (k==0)
                            new_list = new_list.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2018-2020</h3></div><p>Program</p></div></li></ul>"
                                    , "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters.get(k).getInstitute_name()+"</h3><h3>"+filters.get(k).getDateofjoining()+"-"+filters.get(k).getDateofending()+"</h3></div><p>"+filters.get(k).getSubject()+"</p></div></li></ul>");
                        else
                            new_list = new_list+"<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters.get(k).getInstitute_name()+"</h3><h3>"+filters.get(k).getDateofjoining()+"-"+filters.get(k).getDateofending()+"</h3></div><p>"+filters.get(k).getSubject()+"</p></div></li></ul>";
                    }


                }

                // The joined school blocks replace the sample once.
                if (filters.size() > 1)
                    items = items.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2018-2020</h3></div><p>Program</p></div></li></ul>", new_list);
                // new_list is unchanged when the list is empty, so the sample is removed.
                if (filters.isEmpty()) items = items.replace(new_list, "");


            }



            // Skipped while filters2 is null.
            if (filters2!=null) {

                // Experience sample wrapped in an edu div, with designation and job description
                // paragraphs.
                String new_list = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Company Name</h3><h3>2013-2014</h3></div><p>Designation</p><p>Job Description</p></div></li></ul></div>";
                // The loop does nothing for an empty list.
                for (int k=0; k< filters2.size(); k++)
                {

                    if (filters2.size() == 1) {
                        // One job: company, dates, designation and role replace the sample texts.
                        new_list = new_list.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Company Name</h3><h3>2013-2014</h3></div><p>Designation</p><p>Job Description</p></div></li></ul></div>"
                 , "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters2.get(k).getCompany_name()+"</h3><h3>"+filters2.get(k).getDateofjoining()+"-"+filters2.get(k).getDateofending()+"</h3></div><p>"+filters2.get(k).getDesignation()+"</p><p>"+filters2.get(k).getRole()+"</p></div></li></ul></div>");
                        // Every copy of the sample gets the single job.
                        items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Company Name</h3><h3>2013-2014</h3></div><p>Designation</p><p>Job Description</p></div></li></ul></div>", new_list);

                    }
                    else if (filters2.size() >1)
                    {
                        // First of several jobs rewrites the sample; later ones are appended.
                        if (k==0)
                             new_list = new_list.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Company Name</h3><h3>2013-2014</h3></div><p>Designation</p><p>Job Description</p></div></li></ul></div>"
                                     , "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters2.get(k).getCompany_name()+"</h3><h3>"+filters2.get(k).getDateofjoining()+"-"+filters2.get(k).getDateofending()+"</h3></div><p>"+filters2.get(k).getDesignation()+"</p><p>"+filters2.get(k).getRole()+"</p></div></li></ul></div>");
                        else
                            new_list = new_list+"<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters2.get(k).getCompany_name()+"</h3><h3>"+filters2.get(k).getDateofjoining()+"-"+filters2.get(k).getDateofending()+"</h3></div><p>"+filters2.get(k).getDesignation()+"</p><p>"+filters2.get(k).getRole()+"</p></div></li></ul></div>";
                    }


                }

                // The joined job blocks replace the sample once.
                if (filters2.size() > 1)
                items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Company Name</h3><h3>2013-2014</h3></div><p>Designation</p><p>Job Description</p></div></li></ul></div>", new_list);
                // new_list is unchanged when the list is empty, so the sample is removed.
                if (filters2.isEmpty()) items = items.replace(new_list, "");

            }



            // filters5 is never null, so an empty list reaches the removal below.
            if (filters5!=null) {

                // Certification sample wrapped in an edu div; its Inst Name and specialization
                // texts set it apart from the experience sample.
                String new_list = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2015-2016</h3></div><p>specialization</p></div></li></ul></div>";
                // The loop does nothing for an empty list.
                for (int k=0; k< filters5.size(); k++)
                {

                    if (filters5.size() == 1) {
                        // One certification: institute, dates and subject replace the sample
                        // texts.
                        new_list = new_list.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2015-2016</h3></div><p>specialization</p></div></li></ul></div>"
                                , "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters5.get(k).getInstitute_name()+"</h3><h3>"+filters5.get(k).getDateofjoining()+"-"+filters5.get(k).getDateofending()+"</h3></div><p>"+filters5.get(k).getSubject()+"</p></div></li></ul></div>");
                        // Every copy of the sample gets the single certification.
                        items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2015-2016</h3></div><p>specialization</p></div></li></ul></div>", new_list);

                    }
                    else if (filters5.size() >1)
                    {
                        // First of several certifications rewrites the sample; later ones are
                        // appended.
                        if (k==0)
                            new_list = new_list.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2015-2016</h3></div><p>specialization</p></div></li></ul></div>"
                                    , "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters5.get(k).getInstitute_name()+"</h3><h3>"+filters5.get(k).getDateofjoining()+"-"+filters5.get(k).getDateofending()+"</h3></div><p>"+filters5.get(k).getSubject()+"</p></div></li></ul></div>");
                        else
                            new_list = new_list+"<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters5.get(k).getInstitute_name()+"</h3><h3>"+filters5.get(k).getDateofjoining()+"-"+filters5.get(k).getDateofending()+"</h3></div><p>"+filters5.get(k).getSubject()+"</p></div></li></ul></div>";
                    }


                }

                // The joined blocks replace the sample once.
                if (filters5.size() > 1)
                    items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2015-2016</h3></div><p>specialization</p></div></li></ul></div>", new_list);
                // new_list is unchanged when the list is empty, so the sample is removed.
                if (filters5.isEmpty()) items = items.replace(new_list, "");

            }



        } catch (IOException e) {
            // A read failure is only logged; loading continues with whatever items holds.
            e.printStackTrace();

        }



        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        webView.getSettings().setBuiltInZoomControls(true);


        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);



    }

    // Loads the resume_16 template from the assets, fills its placeholders and lists
    // from the profile data, and shows the result in the web view.
    public void Resume16() {
        // Declared outside the try and assigned inside it.
        InputStream open;
        // Everything that edits items sits in this try; the WebView steps after it run even when
        // the read fails.
        try {
            // Opens the resume_16.html asset.
            open = getAssets().open("resume_16.html");
            // The buffer size comes from available().
            int available = open.available();
            byte[] bArr = new byte[available];
            // A single read fills the buffer before the stream is closed.
            open.read(bArr);
            open.close();
            // Decoded with the platform default charset, UTF-8 on Android.
            items = new String(bArr);
            // Every occurrence of a marker across the whole template is swapped, so each marker
            // word must appear only where its value belongs.
            items = fillHeader(items, "JOHN", escapeHtml(name), "ACCOUNTANT", escapeHtml(designation),
                    "my proifle", escapeHtml(profile), "Address", escapeHtml(address),
                    "email", escapeHtml(email), "phonee", escapeHtml(contact));
            // The image URL is escaped before it replaces the prefix, so an & in it becomes &amp;
            // inside the attribute.
            items = items.replace("assets/images/", escapeHtml(profile_image));

            // Skill sample showing figma, written as two joined literals that form one constant
            // string.
            String s1="<ul><li><div class=\"lanoc\"><p>figma</p></div></li></ul>" +
                    "<br>";
            // Each list uses the same scheme. s1 starts as the template's sample block. With one
            // entry, that block is replaced inside the loop. With several, the first entry
            // overwrites the sample in s1, the rest are appended, and the sample in items is
            // swapped for s1 once after the loop. For example, three skills give three blocks in
            // place of the one sample. With no entries the sample is removed from the page.
            if(filters3!=null)
            {
                // The loop does nothing for an empty list.
                for(int i=0;i<filters3.size();i++) {
                    if (filters3.size() == 1) {

                        // One skill: its escaped name replaces figma in s1.
                        s1 = s1.replace("<ul><li><div class=\"lanoc\"><p>figma</p></div></li></ul>" + "<br>", "<ul><li><div class=\"lanoc\"><p>" + escapeHtml(filters3.get(i).getSkill_name()) + "</p></div></li></ul>" + "<br>");
                        // Every copy of the sample gets the single skill.
                        items = items.replace("<ul><li><div class=\"lanoc\"><p>figma</p></div></li></ul>" + "<br>", s1);
                    } else if (filters3.size() > 1) {
                        if (i == 0) {
                            // First of several skills: s1 becomes its block.
                            s1 = s1.replace("<ul><li><div class=\"lanoc\"><p>figma</p></div></li></ul>" + "<br>", "<ul><li><div class=\"lanoc\"><p>" + escapeHtml(filters3.get(i).getSkill_name()) + "</p></div></li></ul>" + "<br>");
                        } else {
                            // Later skills are appended after the first.
                            s1 = s1 + "<ul><li><div class=\"lanoc\"><p>" + escapeHtml(filters3.get(i).getSkill_name()) + "</p></div></li></ul>" + "<br>";
                        }

                    }


                }
                if(filters3.size()>1)
                {
                    // With two or more skills, the joined blocks replace the sample once.
                    items=items.replace("<ul><li><div class=\"lanoc\"><p>figma</p></div></li></ul>" + "<br>",s1);
                }
                // s1 is unchanged when the list is empty, so the sample is removed.
                if (filters3.isEmpty()) items = items.replace(s1, "");
            }


            // s1 is reset to the language sample before this section, so the skill blocks built
            // above do not carry over.
            s1="<ul><li><div class=\"lanoc\"><p>English</p></div></li></ul>" +
                    "<br>";
            if(filters4!=null)
            {
                // The loop does nothing for an empty list.
                for(int i=0;i<filters4.size();i++) {
                    if (filters4.size() == 1) {
                        // One language: its escaped name replaces English in s1.
                        s1 = s1.replace("<ul><li><div class=\"lanoc\"><p>English</p></div></li></ul>" + "<br>", "<ul><li><div class=\"lanoc\"><p>" + escapeHtml(filters4.get(i).getLanguage()) + "</p></div></li></ul>" + "<br>");
                        // Every copy of the sample gets the single language.
                        items = items.replace("<ul><li><div class=\"lanoc\"><p>English</p></div></li></ul>" + "<br>", s1);
                    } else if (filters4.size() > 1) {
                        if (i == 0) {
                            // First of several languages: s1 becomes its block.
                            s1 = s1.replace("<ul><li><div class=\"lanoc\"><p>English</p></div></li></ul>" + "<br>", "<ul><li><div class=\"lanoc\"><p>" + escapeHtml(filters4.get(i).getLanguage()) + "</p></div></li></ul>" + "<br>");
                        } else {
                            // Later languages are appended after the first.
                            s1 = s1 + "<ul><li><div class=\"lanoc\"><p>" + escapeHtml(filters4.get(i).getLanguage()) + "</p></div></li></ul>" + "<br>";
                        }

                    }


                }
                if(filters4.size()>1)
                {
                    // The joined language blocks replace the sample once.
                    items=items.replace("<ul><li><div class=\"lanoc\"><p>English</p></div></li></ul>" + "<br>",s1);
                }
                // s1 is unchanged when the list is empty, so the sample is removed.
                if (filters4.isEmpty()) items = items.replace(s1, "");
            }

            // s1 is reset again, now to the education sample.
            s1="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3>2013 - 2014</h3></div><p>Program</p></li></ul>";
            if(filters!=null)
            {
                // The loop does nothing for an empty list.
                for(int i=0;i<filters.size();i++) {
                    if (filters.size() == 1) {
                        // One school: institute and dates as headings, subject as paragraph, all
                        // escaped.
                        s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3>2013 - 2014</h3></div><p>Program</p></li></ul>"
                                , "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + escapeHtml(filters.get(i).getInstitute_name()) + "</h3><h3>" + escapeHtml(filters.get(i).getDateofjoining()) + " - " + escapeHtml(filters.get(i).getDateofending()) + "</h3></div><p>" + escapeHtml(filters.get(i).getSubject()) + "</p></li></ul>");
                        // Every copy of the sample gets the single school.
                        items = items.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3>2013 - 2014</h3></div><p>Program</p></li></ul>"
                                , s1);
                    } else if (filters.size() > 1) {
                        if (i == 0) {
                            // First of several schools: s1 becomes its block.
                            s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3>2013 - 2014</h3></div><p>Program</p></li></ul>"
                                    , "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + escapeHtml(filters.get(i).getInstitute_name()) + "</h3><h3>" + escapeHtml(filters.get(i).getDateofjoining()) + " - " + escapeHtml(filters.get(i).getDateofending()) + "</h3></div><p>" + escapeHtml(filters.get(i).getSubject()) + "</p></li></ul>");
                        } else {
                            // Later schools are appended after the first.
                            s1 = s1 + "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + escapeHtml(filters.get(i).getInstitute_name()) + "</h3><h3>" + escapeHtml(filters.get(i).getDateofjoining()) + " - " + escapeHtml(filters.get(i).getDateofending()) + "</h3></div><p>" + escapeHtml(filters.get(i).getSubject()) + "</p></li></ul>";

                        }

                    }
                }

                if(filters.size()>1)
                {
                    // The joined school blocks replace the sample once.
                    items=items.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3>2013 - 2014</h3></div><p>Program</p></li></ul>"
                            ,s1);
                }
                // s1 is unchanged when the list is empty, so the sample is removed.
                if (filters.isEmpty()) items = items.replace(s1, "");


            }



            // s1 is reset to the experience sample, whose expi and inecper divs set it apart from
            // the education sample.
            s1="<ul class=\"edu-li\"><li><div class=\" expi\"><h3>Company Name</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>Designation</p></div><div class=\"edu-ul\"><h3>2016-Present</h3></div></div><p>Role</p></li></ul>";

            if(filters2!=null)
            {
                // The loop does nothing for an empty list.
                for(int i=0;i<filters2.size();i++) {
                    if (filters2.size() == 1) {
                        // One job: company, designation, dates and role, all escaped, in the
                        // sample's layout.
                        s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\" expi\"><h3>Company Name</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>Designation</p></div><div class=\"edu-ul\"><h3>2016-Present</h3></div></div><p>Role</p></li></ul>",
                                "<ul class=\"edu-li\"><li><div class=\" expi\"><h3>" + escapeHtml(filters2.get(i).getCompany_name()) + "</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>" + escapeHtml(filters2.get(i).getDesignation()) + "</p></div><div class=\"edu-ul\"><h3>" + escapeHtml(filters2.get(i).getDateofjoining()) + "-" + escapeHtml(filters2.get(i).getDateofending()) + "</h3></div></div><p>" + escapeHtml(filters2.get(i).getRole()) + "</p></li></ul>");
                        // Every copy of the sample gets the single job.
                        items = items.replace("<ul class=\"edu-li\"><li><div class=\" expi\"><h3>Company Name</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>Designation</p></div><div class=\"edu-ul\"><h3>2016-Present</h3></div></div><p>Role</p></li></ul>",
                                s1);
                    } else if (filters2.size() > 1) {
                        if (i == 0) {
                            // First of several jobs: s1 becomes its block.
                            s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\" expi\"><h3>Company Name</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>Designation</p></div><div class=\"edu-ul\"><h3>2016-Present</h3></div></div><p>Role</p></li></ul>",
                                    "<ul class=\"edu-li\"><li><div class=\" expi\"><h3>" + escapeHtml(filters2.get(i).getCompany_name()) + "</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>" + escapeHtml(filters2.get(i).getDesignation()) + "</p></div><div class=\"edu-ul\"><h3>" + escapeHtml(filters2.get(i).getDateofjoining()) + "-" + escapeHtml(filters2.get(i).getDateofending()) + "</h3></div></div><p>" + escapeHtml(filters2.get(i).getRole()) + "</p></li></ul>");
                        } else {
                            // Later jobs are appended after the first.
                            s1 = s1 + "<ul class=\"edu-li\"><li><div class=\" expi\"><h3>" + escapeHtml(filters2.get(i).getCompany_name()) + "</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>" + escapeHtml(filters2.get(i).getDesignation()) + "</p></div><div class=\"edu-ul\"><h3>" + escapeHtml(filters2.get(i).getDateofjoining()) + "-" + escapeHtml(filters2.get(i).getDateofending()) + "</h3></div></div><p>" + escapeHtml(filters2.get(i).getRole()) + "</p></li></ul>";

                        }

                    }
                }

                if(filters2.size()>1)
                {
                    // The joined job blocks replace the sample once.
                    items=items.replace("<ul class=\"edu-li\"><li><div class=\" expi\"><h3>Company Name</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>Designation</p></div><div class=\"edu-ul\"><h3>2016-Present</h3></div></div><p>Role</p></li></ul>",s1
                            );
                }
                // s1 is unchanged when the list is empty, so the sample is removed.
                if (filters2.isEmpty()) items = items.replace(s1, "");
            }


            // s1 is reset to the certification sample, which ends with a br.
            s1="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3>2020 - 2022</h3></div><p>Field</p></li></ul><br>";
            if(filters5!=null)
            {
                // The loop does nothing for an empty list.
                for(int i=0;i<filters5.size();i++) {
                    if (filters5.size() == 1) {
                        // One certification: institute, dates and subject, all escaped; the br is
                        // kept.
                        s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3>2020 - 2022</h3></div><p>Field</p></li></ul>"
                                        + "<br>",
                                "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + escapeHtml(filters5.get(i).getInstitute_name()) + "</h3><h3>" + escapeHtml(filters5.get(i).getDateofjoining()) + " - " + escapeHtml(filters5.get(i).getDateofending()) + "</h3></div><p>" + escapeHtml(filters5.get(i).getSubject()) + "</p></li></ul>" + "<br>");
                        // Every copy of the sample gets the single certification.
                        items = items.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3>2020 - 2022</h3></div><p>Field</p></li></ul>" + "<br>",
                                s1);
                    } else if (filters5.size() > 1) {
                        if (i == 0) {
                            // First of several certifications: s1 becomes its block.
                            s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3>2020 - 2022</h3></div><p>Field</p></li></ul>" + "<br>",
                                    "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + escapeHtml(filters5.get(i).getInstitute_name()) + "</h3><h3>" + escapeHtml(filters5.get(i).getDateofjoining()) + " - " + escapeHtml(filters5.get(i).getDateofending()) + "</h3></div><p>" + escapeHtml(filters5.get(i).getSubject()) + "</p></li></ul>" + "<br>");
                        } else {
                            // Later certifications are appended after the first.
                            s1 = s1 + "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + escapeHtml(filters5.get(i).getInstitute_name()) + "</h3><h3>" + escapeHtml(filters5.get(i).getDateofjoining()) + " - " + escapeHtml(filters5.get(i).getDateofending()) + "</h3></div><p>" + escapeHtml(filters5.get(i).getSubject()) + "</p></li></ul>" + "<br>";

                        }

                    }
                }

                if(filters5.size()>1)
                {
                    // The joined blocks replace the sample once.
                    items=items.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3>2020 - 2022</h3></div><p>Field</p></li></ul>" + "<br>",s1
                    );
                }
                // s1 is unchanged when the list is empty, so the sample is removed.
                if (filters5.isEmpty()) items = items.replace(s1, "");
            }
        } catch (IOException e) {
            // A read failure is only logged; loading continues with whatever items holds.
            e.printStackTrace();


        }
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        webView.getSettings().setBuiltInZoomControls(true);
        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);

    }

    /*
     * Fills the resume_17 HTML template with the user's personal details and the
     * skill, language, education, experience and certification lists, then loads
     * the result into the web view.
     */
    public void Resume17(){

        // Callers must set webView first. String.replace throws NullPointerException on a null
        // replacement, so a null skill, language, education, experience or certification field
        // stops the method. That exception is not an IOException and is not caught below.
        try{
            // Opens the resume_17.html asset.
            InputStream is = getAssets().open("resume_17.html");

            // The buffer size comes from available().
            int size = is.available();
            byte[] buffer = new byte[size];
            // A single read fills the buffer before the stream is closed.
            is.read(buffer);
            is.close();

            // Decoded with the platform default charset, UTF-8 on Android.
            items = new String(buffer);
            // Every literal occurrence of a marker in the whole page is swapped, not just the first.
            items = fillHeader(items, "JOHN", escapeHtml(name), "ACCOUNTANT", escapeHtml(designation),
                    "my proifle", escapeHtml(profile), "Address", escapeHtml(address),
                    "email", escapeHtml(email), "phonee", escapeHtml(contact));
            // The escaped image URL replaces every occurrence of the prefix.
            items = items.replace("assets/images/",escapeHtml(profile_image));

            // Each list section finds its sample block in the template by exact text. The block
            // strings here must match the template byte for byte, including the odd spacing and
            // class names, or nothing is replaced. An empty list removes the sample block from
            // the page.
            if(filters3!=null){
                // Skill sample showing Android; skill collects the blocks.
                String skill = "<ul><li><p>Android</p></li></ul>";
                // The loop does nothing for an empty list.
                for (int i =0;i<filters3.size();i++){
                    if(filters3.size()==1){

                        // One skill: its escaped name replaces Android in skill.
                        skill = skill.replace("<ul><li><p>Android</p></li></ul>","<ul><li><p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p></li></ul>");
                        // Every copy of the sample gets the single skill.
                        items = items.replace("<ul><li><p>Android</p></li></ul>",skill);
                    }else if(filters3.size()>1){
                        if(i==0){
                            // First of several skills: skill becomes its block.
                            skill = skill.replace("<ul><li><p>Android</p></li></ul>","<ul><li><p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p></li></ul>");
                        }else{
                            // Later skills are appended after the first.
                            skill = skill+"<ul><li><p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p></li></ul>";
                        }
                    }
                }

                if(filters3.size()>1){
                    // With two or more skills, the joined blocks replace the sample once.
                    items = items.replace("<ul><li><p>Android</p></li></ul>",skill);
                }
                // skill is unchanged when the list is empty, so the sample is removed.
                if (filters3.isEmpty()) items = items.replace(skill, "");
            }

            if(filters4!=null){
                // Language sample showing English, in the same plain list markup as the skill
                // sample.
                String language = "<ul><li><p>English</p></li></ul>";
                // The loop does nothing for an empty list.
                for (int i =0;i<filters4.size();i++){
                    if(filters4.size()==1){
                        // One language: its escaped name replaces English.
                        language = language.replace("<ul><li><p>English</p></li></ul>","<ul><li><p>"+escapeHtml(filters4.get(i).getLanguage())+"</p></li></ul>");
                        // Every copy of the sample gets the single language.
                        items = items.replace("<ul><li><p>English</p></li></ul>",language);
                    }else if(filters4.size()>1){
                        if(i==0){
                            // First of several languages: language becomes its block.
                            language = language.replace("<ul><li><p>English</p></li></ul>","<ul><li><p>"+escapeHtml(filters4.get(i).getLanguage())+"</p></li></ul>");
                        }else{
                            // Later languages are appended after the first.
                            language = language+"<ul><li><p>"+escapeHtml(filters4.get(i).getLanguage())+"</p></li></ul>";
                        }
                    }
                }

                if(filters4.size()>1){
                    // The joined language blocks replace the sample once.
                    items = items.replace("<ul><li><p>English</p></li></ul>",language);
                }
                // language is unchanged when the list is empty, so the sample is removed.
                if (filters4.isEmpty()) items = items.replace(language, "");
            }

            if(filters!=null){
                // Education sample: institute and dates as headings, program below.
                String edu = "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2024 - 2026</h3></div><p>Program</p></div></li></ul>";
                // The loop does nothing for an empty list.
                for (int i =0;i<filters.size();i++){
                    if(filters.size()==1){
                        // One school: institute, dates and subject, all escaped.
                        edu = edu.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2024 - 2026</h3></div><p>Program</p></div></li></ul>","<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+escapeHtml(filters.get(i).getInstitute_name())+"</h3><h3>"+escapeHtml(filters.get(i).getDateofjoining())+" - "+escapeHtml(filters.get(i).getDateofending())+"</h3></div><p>"+escapeHtml(filters.get(i).getSubject())+"</p></div></li></ul>");
                        // Every copy of the sample gets the single school.
                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2024 - 2026</h3></div><p>Program</p></div></li></ul>",edu);
                    }else if(filters.size()>1){
                        if(i==0){
                            // First of several schools: edu becomes its block.
                            edu = edu.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2024 - 2026</h3></div><p>Program</p></div></li></ul>","<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+escapeHtml(filters.get(i).getInstitute_name())+"</h3><h3>"+escapeHtml(filters.get(i).getDateofjoining())+" - "+escapeHtml(filters.get(i).getDateofending())+"</h3></div><p>"+escapeHtml(filters.get(i).getSubject())+"</p></div></li></ul>");
                        }else{
                            // Later schools are appended after the first.
                            edu = edu+"<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+escapeHtml(filters.get(i).getInstitute_name())+"</h3><h3>"+escapeHtml(filters.get(i).getDateofjoining())+" - "+escapeHtml(filters.get(i).getDateofending())+"</h3></div><p>"+escapeHtml(filters.get(i).getSubject())+"</p></div></li></ul>";
                        }
                    }
                }

                if(filters.size()>1){
                    // The joined school blocks replace the sample once.
                    items = items.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2024 - 2026</h3></div><p>Program</p></div></li></ul>",edu);
                }
                // edu is unchanged when the list is empty, so the sample is removed.
                if (filters.isEmpty()) items = items.replace(edu, "");
            }



            if(filters2!=null){
                // Experience sample whose role goes where it shows Team work, in a nested list
                // under the designation.
                String experience = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2013 - 2014</h3></div><div class=\"heae4\"><h4>Designation</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>Team work</p></li></ul></div></div></div></li></ul></div>";
                // The loop does nothing for an empty list.
                for (int i =0;i<filters2.size();i++){
                    if(filters2.size()==1){
                        // One job: company, dates, designation and role, all escaped.
                        experience = experience.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2013 - 2014</h3></div><div class=\"heae4\"><h4>Designation</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>Team work</p></li></ul></div></div></div></li></ul></div>",
                                "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + escapeHtml(filters2.get(i).getCompany_name()) + "</h3><h3>" + escapeHtml(filters2.get(i).getDateofjoining()) + " - " + escapeHtml(filters2.get(i).getDateofending()) + "</h3></div><div class=\"heae4\"><h4>" + escapeHtml(filters2.get(i).getDesignation()) + "</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>" + escapeHtml(filters2.get(i).getRole()) + "</p></li></ul></div></div></div></li></ul></div>");
                        // Every copy of the sample gets the single job.
                        items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2013 - 2014</h3></div><div class=\"heae4\"><h4>Designation</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>Team work</p></li></ul></div></div></div></li></ul></div>", experience);
                    } else if (filters2.size() > 1) {
                        if(i==0){
                            // First of several jobs: experience becomes its block.
                            experience = experience.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2013 - 2014</h3></div><div class=\"heae4\"><h4>Designation</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>Team work</p></li></ul></div></div></div></li></ul></div>",
                                    "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + escapeHtml(filters2.get(i).getCompany_name()) + "</h3><h3>" + escapeHtml(filters2.get(i).getDateofjoining()) + " - " + escapeHtml(filters2.get(i).getDateofending()) + "</h3></div><div class=\"heae4\"><h4>" + escapeHtml(filters2.get(i).getDesignation()) + "</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>" + escapeHtml(filters2.get(i).getRole()) + "</p></li></ul></div></div></div></li></ul></div>");
                        }else{
                            // Later jobs are appended after the first.
                            experience = experience+"<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + escapeHtml(filters2.get(i).getCompany_name()) + "</h3><h3>" + escapeHtml(filters2.get(i).getDateofjoining()) + " - " + escapeHtml(filters2.get(i).getDateofending()) + "</h3></div><div class=\"heae4\"><h4>" + escapeHtml(filters2.get(i).getDesignation()) + "</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>" + escapeHtml(filters2.get(i).getRole()) + "</p></li></ul></div></div></div></li></ul></div>";
                        }
                    }
                }
                if (filters2.size() > 1) {
                    // The joined job blocks replace the sample once.
                    items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2013 - 2014</h3></div><div class=\"heae4\"><h4>Designation</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>Team work</p></li></ul></div></div></div></li></ul></div>", experience);
                }
                // experience is unchanged when the list is empty, so the sample is removed.
                if (filters2.isEmpty()) items = items.replace(experience, "");
            }


            if(filters5!=null){
                // Certification sample wrapped in an edu div, showing Inst Name and Field.
                String certificate = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>";
                // The loop does nothing for an empty list.
                for (int i =0;i<filters5.size();i++){
                    if(filters5.size()==1){
                        // One certification: institute, dates and subject, all escaped.
                        certificate = certificate.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>","<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><h3>"+escapeHtml(filters5.get(i).getDateofjoining())+" - "+escapeHtml(filters5.get(i).getDateofending())+"</h3></div><p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul></div>");
                        // Every copy of the sample gets the single certification.
                        items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>",certificate);
                    }else if (filters5.size() > 1) {
                        if(i==0){
                            // First of several certifications: certificate becomes its block.
                            certificate = certificate.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>","<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><h3>"+escapeHtml(filters5.get(i).getDateofjoining())+" - "+escapeHtml(filters5.get(i).getDateofending())+"</h3></div><p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul></div>");
                        }else{
                            // Later certifications are appended after the first.
                            certificate = certificate+"<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><h3>"+escapeHtml(filters5.get(i).getDateofjoining())+" - "+escapeHtml(filters5.get(i).getDateofending())+"</h3></div><p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul></div>";
                        }
                    }
                }

                if(filters5.size()>1){
                    // The joined blocks replace the sample once.
                    items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>",certificate);
                }
                // certificate is unchanged when the list is empty, so the sample is removed.
                if (filters5.isEmpty()) items = items.replace(certificate, "");
            }

        }catch (IOException e){
            // A read failure is only logged; loading continues with whatever items holds.
            e.printStackTrace();
        }

        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // Built-in zoom controls allow pinch zoom on this template.
        webView.getSettings().setBuiltInZoomControls(true);

        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);

    }


    // Fills the placeholders of the eighteenth resume template with the stored profile details
    // and lists, then shows the result in the web view.
    public void Resume18() {
        // Everything that edits items sits in this try; the WebView steps after it run even when
        // the read fails.
        try {
            // Opens the resume_18.html asset.
            InputStream inputStream = getAssets().open("resume_18.html");

            // The buffer size comes from available().
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            // A single read fills the buffer before the stream is closed.
            inputStream.read(buffer);
            inputStream.close();

            // Decoded with the platform default charset, UTF-8 on Android.
            items = new String(buffer);

            // Every occurrence of a marker is changed, not just the first.
            items = fillHeader(items, "JOHN", name, "ACCOUNTANT", designation,
                    "my proifle", profile, "Address", address, "email", email, "phonee", contact);
            // The image prefix is swapped for the stored URL, or removed while that URL is empty.
            items = items.replace("assets/images/", profile_image);
            // The template's sample skill block acts as the anchor. If filters3 is empty, the
            // sample "Android" entry is removed from the page.
            String edu_re = "<ul><li><p>Android</p></li></ul>";
            // edu_replace starts as the sample and collects the skill blocks, while edu_re stays
            // the search text.
            String edu_replace = edu_re;

            // filters3 is never null, so an empty list reaches the removal below.
            if (filters3 != null) {
                for (int i = 0; i < filters3.size(); i++) {
                    if (filters3.size() == 1) {

                        // Built from edu_re, so the single skill's block replaces the sample
                        // whatever edu_replace held.
                        edu_replace = edu_re.replace("<ul><li><p>Android</p></li></ul>", "<ul><li><p>" + filters3.get(i).getSkill_name() + "</p></li></ul>");
                        // Every copy of the sample gets the single skill.
                        items = items.replace(edu_re, edu_replace);
                    } else if (filters3.size() > 1) {

                        if (i == 0) {
                            // First of several skills: edu_replace becomes its block.
                            edu_replace = edu_replace.replace("<ul><li><p>Android</p></li></ul>", "<ul><li><p>" + filters3.get(i).getSkill_name() + "</p></li></ul>");


                        } else {
                            // Later skills are appended after the first.
                            edu_replace = edu_replace + "<ul><li><p>" + filters3.get(i).getSkill_name() + "</p></li></ul>";

                        }
                    }

                }
                if (filters3.size() > 1) {


                    // With two or more skills, the joined blocks replace the sample once.
                    items = items.replace(edu_re, edu_replace);


                }
                // No skills: the untouched edu_re removes the sample.
                if (filters3.isEmpty()) items = items.replace(edu_re, "");

            }

            // Language sample showing English; edu_re3 stays the search text.
            String edu_re3 = "<ul><li><p>English</p></li></ul>";
            // edu_replace3 collects the language blocks.
            String edu_replace3 = edu_re3;

            // filters4 is never null, so an empty list reaches the removal below.
            if (filters4 != null) {
                for (int i = 0; i < filters4.size(); i++) {
                    if (filters4.size() == 1) {

                        // One language: built from the sample, its name replaces English.
                        edu_replace3 = edu_re3.replace("<ul><li><p>English</p></li></ul>", "<ul><li><p>" + filters4.get(i).getLanguage() + "</p></li></ul>");
                        // Every copy of the sample gets the single language.
                        items = items.replace(edu_re3, edu_replace3);
                    } else if (filters4.size() > 1) {

                        if (i == 0) {
                            // First of several languages: edu_replace3 becomes its block.
                            edu_replace3 = edu_replace3.replace("<ul><li><p>English</p></li></ul>", "<ul><li><p>" + filters4.get(i).getLanguage() + "</p></li></ul>");


                        } else {
                            // Later languages are appended after the first.
                            edu_replace3 = edu_replace3 + "<ul><li><p>" + filters4.get(i).getLanguage() + "</p></li></ul>";

                        }
                    }

                }
                if (filters4.size() > 1) {


                    // The joined language blocks replace the sample once.
                    items = items.replace(edu_re3, edu_replace3);


                }
                // No languages: edu_re3 removes the sample.
                if (filters4.isEmpty()) items = items.replace(edu_re3, "");

            }


            // Education sample: institute and dates as headings, program below; edu_re1 stays the
            // search text.
            String edu_re1 = "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2004 - 2006</h3></div><p>Program</p></div></li></ul>";
            // edu_replace1 collects the education blocks.
            String edu_replace1 = edu_re1;

            // Skipped while filters is null, which leaves the sample in the page.
            if (filters != null) {
                for (int i = 0; i < filters.size(); i++) {
                    if (filters.size() == 1) {

                        // One school: institute, dates and subject replace the sample texts.
                        edu_replace1 = edu_re1.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2004 - 2006</h3></div><p>Program</p></div></li></ul>", "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters.get(i).getInstitute_name() + "</h3><h3>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</h3></div><p>" + filters.get(i).getSubject() + "</p></div></li></ul>");
                        // Every copy of the sample gets the single school.
                        items = items.replace(edu_re1, edu_replace1);
                    } else if (filters.size() > 1) {

                        if (i == 0) {
                            // First of several schools: edu_replace1 becomes its block.
                            edu_replace1 = edu_replace1.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2004 - 2006</h3></div><p>Program</p></div></li></ul>", "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters.get(i).getInstitute_name() + "</h3><h3>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</h3></div><p>" + filters.get(i).getSubject() + "</p></div></li></ul>");


                        } else {

                            // Later schools are appended after the first.
                            edu_replace1 = edu_replace1 + "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters.get(i).getInstitute_name() + "</h3><h3>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</h3></div><p>" + filters.get(i).getSubject() + "</p></div></li></ul>";

                        }
                    }

                }
                if (filters.size() > 1) {


                    // The joined school blocks replace the sample once.
                    items = items.replace(edu_re1, edu_replace1);


                }
                // No schools: edu_re1 removes the sample.
                if (filters.isEmpty()) items = items.replace(edu_re1, "");
            }


            // Experience sample with the asset's spelling Designatiom, matched exactly; edu_re2
            // stays the search text.
            String edu_re2 = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2010 - 2012</h3></div><p>Designatiom</p><br><p>Role</p></div></div></li></ul></div>";
            // edu_replace2 collects the experience blocks.
            String edu_replace2 = edu_re2;

            // Skipped while filters2 is null.
            if (filters2 != null) {
                for (int i = 0; i < filters2.size(); i++) {
                    if (filters2.size() == 1) {

                        // One job: company, dates, designation and role replace the sample texts.
                        edu_replace2 = edu_re2.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2010 - 2012</h3></div><p>Designatiom</p><br><p>Role</p></div></div></li></ul></div>", "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + filters2.get(i).getCompany_name() + "</h3><h3>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</h3></div><p>" + filters2.get(i).getDesignation() + "</p><br><p>" + filters2.get(i).getRole()
                                + "</p></div></div></li></ul></div>");
                        // Every copy of the sample gets the single job.
                        items = items.replace(edu_re2, edu_replace2);
                    } else if (filters2.size() > 1) {

                        if (i == 0) {
                            // First of several jobs: edu_replace2 becomes its block.
                            edu_replace2 = edu_replace2.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2010 - 2012</h3></div><p>Designatiom</p><br><p>Role</p></div></div></li></ul></div>", "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + filters2.get(i).getCompany_name() + "</h3><h3>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</h3></div><p>" + filters2.get(i).getDesignation() + "</p><br><p>" + filters2.get(i).getRole()
                                    + "</p></div></div></li></ul></div>");


                        } else {
                            // Later jobs are appended after the first.
                            edu_replace2 = edu_replace2 + "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + filters2.get(i).getCompany_name() + "</h3><h3>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</h3></div><p>" + filters2.get(i).getDesignation() + "</p><br><p>" + filters2.get(i).getRole()
                                    + "</p></div></div></li></ul></div>";

                        }
                    }

                }
                if (filters2.size() > 1) {


                    // The joined job blocks replace the sample once.
                    items = items.replace(edu_re2, edu_replace2);


                }
                // No experience: edu_re2 removes the sample.
                if (filters2.isEmpty()) items = items.replace(edu_re2, "");


            }

            // Certification sample wrapped in an edu div; edu_re4 stays the search text.
            String edu_re4 = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>";
            // edu_replace4 collects the certification blocks.
            String edu_replace4 = edu_re4;

            // filters5 is never null, so an empty list reaches the removal below.
            if (filters5 != null) {
                for (int i = 0; i < filters5.size(); i++) {
                    if (filters5.size() == 1) {

                        // One certification: institute, dates and subject replace the sample
                        // texts.
                        edu_replace4 = edu_re4.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>", "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters5.get(i).getInstitute_name() + "</h3><h3>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</h3></div><p>" + filters5.get(i).getSubject() + "</p></div></li></ul></div>");
                        // Every copy of the sample gets the single certification.
                        items = items.replace(edu_re4, edu_replace4);
                    } else if (filters5.size() > 1) {

                        if (i == 0) {
                            // First of several certifications: edu_replace4 becomes its block.
                            edu_replace4 = edu_replace4.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>", "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters5.get(i).getInstitute_name() + "</h3><h3>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</h3></div><p>" + filters5.get(i).getSubject() + "</p></div></li></ul></div>");


                        } else {
                            // Later certifications are appended after the first.
                            edu_replace4 = edu_replace4 + "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters5.get(i).getInstitute_name() + "</h3><h3>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</h3></div><p>" + filters5.get(i).getSubject() + "</p></div></li></ul></div>";

                        }
                    }

                }
                if (filters5.size() > 1) {


                    // The joined blocks replace the sample once.
                    items = items.replace(edu_re4, edu_replace4);


                }
                // No certifications: edu_re4 removes the sample.
                if (filters5.isEmpty()) items = items.replace(edu_re4, "");


            }


        } catch (IOException e) {
            // A read failure is only logged; loading continues with whatever items holds.
            e.printStackTrace();
        }

        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
         // Built-in zoom controls allow pinch zoom on this template.
         webView.getSettings().setBuiltInZoomControls(true);
        // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }

/*
 * Fills a resume HTML template with the stored profile fields and the skill, language,
 * education, experience and certification lists, then loads the result into the web view.
 */

public  void Resume19()
{
    // Everything that edits items sits in this try; the WebView steps after it run even when the
    // read fails.
    try {
        // Opens the resume_19.html asset.
        InputStream is = getAssets().open("resume_19.html");
        // The buffer size comes from available().
        int size = is.available();
        byte[] buffer = new byte[size];
        // A single read fills the buffer before the stream is closed.
        is.read(buffer);
        is.close();
        // Decoded with the platform default charset, UTF-8 on Android.
        items = new String(buffer);
        // Every case-sensitive match of a marker in the whole page is swapped.
        items=fillHeader(items, "JOHN", name, "ACCOUNTANT", designation, "my proifle", profile,
                "Address", address, "email", email, "phonee", contact);
        // The image prefix is swapped for the stored URL, or removed while that URL is empty.
        items=items.replace("assets/images/",profile_image);

            if(filters3!=null)
            {
                // Each list uses the same pattern. The sample markup is copied into replacewith,
                // so the first entry's replace turns it wholly into that entry's markup and later
                // entries are appended. For three skills, the one sample block in the page becomes
                // three blocks. An empty list removes the sample.
                String replacing="<ul><li><div class=\"lanoc\"><p>Android</p></div></li></ul>";
                // Working copy that starts equal to the sample in replacing.
                String replacewith="<ul><li><div class=\"lanoc\"><p>Android</p></div></li></ul>";
                // The loop does nothing for an empty list.
                for (int i=0;i<filters3.size();i++){

                    if(filters3.size()==1)
                    {
                        // One skill: its name replaces Android inside the lanoc block.
                        replacewith=replacewith.replace(replacing,"<ul><li><div class=\"lanoc\"><p>"+filters3.get(i).getSkill_name()+"</p></div></li></ul>");
                        // Every copy of the sample gets the single skill.
                        items=items.replace(replacing,replacewith);
                    }
                    else if(filters3.size()>1)
                    {

                         if(i==0)
                         {replacewith=replacewith.replace(replacing,"<ul><li><div class=\"lanoc\"><p>"+filters3.get(i).getSkill_name()+"</p></div></li></ul>");
                          }else {

                             // Later skills are appended after the first.
                             replacewith=replacewith+"<ul><li><div class=\"lanoc\"><p>"+filters3.get(i).getSkill_name()+"</p></div></li></ul>";
                         }


                    }

                }
                // With two or more skills, the joined blocks replace the sample once.
                if(filters3.size()>1)
                {items=items.replace(replacing,replacewith);
                }
                // No skills: the sample is removed by the unchanged replacing text.
                if (filters3.isEmpty()) items = items.replace(replacing, "");

            }

            if(filters4!=null)
            {
                // Language sample with two leading spaces and an outer div, matched exactly.
                String replacing="  <div><ul><li><div class=\"lanoc\"><p>English</p></div></li></ul></div>";
                // Working copy that collects the language blocks.
                String replacewith="  <div><ul><li><div class=\"lanoc\"><p>English</p></div></li></ul></div>";
                // The loop does nothing for an empty list.
                for (int i=0;i<filters4.size();i++)
                {

                    if(filters4.size()==1)
                    {
                        // One language: its name replaces English, keeping the outer div and
                        // spaces.
                        replacewith=replacewith.replace(replacing,"  <div><ul><li><div class=\"lanoc\"><p>"+filters4.get(i).getLanguage()+"</p></div></li></ul></div>");
                        // Every copy of the sample gets the single language.
                        items=items.replace(replacing,replacewith);

                    }
                    else if(filters4.size()>1)
                    {
                       if(i==0)
                       {
                           // First of several languages: the working copy becomes its block.
                           replacewith=replacewith.replace(replacing,"  <div><ul><li><div class=\"lanoc\"><p>"+filters4.get(i).getLanguage()+"</p></div></li></ul></div>");

                       }else {
                           // Later languages are appended, each with its own outer div.
                           replacewith=replacewith+"  <div><ul><li><div class=\"lanoc\"><p>"+filters4.get(i).getLanguage()+"</p></div></li></ul></div>";
                       }
                    }
                }
                if(filters4.size()>1){
                // The joined language blocks replace the sample once.
                items=items.replace(replacing,replacewith);}
                // No languages: the sample is removed.
                if (filters4.isEmpty()) items = items.replace(replacing, "");


            }

            if(filters!=null)
            {
                // Education sample with a space before its 2004 - 2006 dates, matched exactly.
                String replacing="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3> 2004 - 2006</h3></div><p>Program</p></li></ul>";
                // Working copy that collects the education blocks.
                String replacewith="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3> 2004 - 2006</h3></div><p>Program</p></li></ul>";
                // The loop does nothing for an empty list.
                for (int i=0;i<filters.size();i++) {

                    if (filters.size() == 1) {
                        // One school: institute heading, dates with a leading space, subject
                        // below.
                        replacewith = replacewith.replace(replacing, "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+
                                filters.get(i).getInstitute_name()+"</h3><h3> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</h3></div><p>"+filters.get(i).getSubject()+"</p></li></ul>");
                        // Every copy of the sample gets the single school.
                        items = items.replace(replacing, replacewith);

                    } else if (filters.size() > 1) {
                        if(i==0)
                        {
                            // First of several schools: the working copy becomes its block.
                            replacewith = replacewith.replace(replacing, "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+
                                    filters.get(i).getInstitute_name()+"</h3><h3> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</h3></div><p>"+filters.get(i).getSubject()+"</p></li></ul>");
                        }else {
                            // Later schools are appended after the first.
                            replacewith = replacewith + "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+
                            filters.get(i).getInstitute_name()+"</h3><h3> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</h3></div><p>"+filters.get(i).getSubject()+"</p></li></ul>";
                        }

                    }
                }
                if(filters.size()>1)
                {
                    // The joined school blocks replace the sample once.
                    items=items.replace(replacing,replacewith);
                }
                // No schools: the sample is removed.
                if (filters.isEmpty()) items = items.replace(replacing, "");

            }

            if(filters2!=null)
            {
                // Experience sample: company and designation headings, dates, and the role in a
                // nested list.
                String replacing="<ul class=\"edu-li\"><li><div class=\" expi\"><div class=\"asd\"><h3>Company Name</h3><h3>Designation</h3></div><div class=\"edu-ul\"><h3> 2000 - 2002</h3></div></div><div  div class=\"ski ski2 ref m3-h edu ea-do \"><ul><li><p>Role</p></li></ul></div></li></ul>";

                // Working copy that collects the experience blocks.
                String replacewith="<ul class=\"edu-li\"><li><div class=\" expi\"><div class=\"asd\"><h3>Company Name</h3><h3>Designation</h3></div><div class=\"edu-ul\"><h3> 2000 - 2002</h3></div></div><div  div class=\"ski ski2 ref m3-h edu ea-do \"><ul><li><p>Role</p></li></ul></div></li></ul>";

                // The loop does nothing for an empty list.
                for (int i=0;i<filters2.size();i++) {

                    if (filters2.size() == 1) {
                        // One job: company, designation, dates and role replace the sample texts.
                        replacewith = replacewith.replace(replacing, "<ul class=\"edu-li\"><li><div class=\" expi\"><div class=\"asd\"><h3>"+filters2.get(i).getCompany_name()+"</h3><h3>"+filters2.get(i).getDesignation()+"</h3></div><div class=\"edu-ul\"><h3> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</h3></div></div><div  div class=\"ski ski2 ref m3-h edu ea-do \"><ul><li><p>"+filters2.get(i).getRole()+"</p></li></ul></div></li></ul>");
                        // Every copy of the sample gets the single job.
                        items = items.replace(replacing, replacewith);

                    } else if (filters2.size() > 1) {

                        if(i==0)
                        {
                            // First of several jobs: the working copy becomes its block.
                            replacewith = replacewith.replace(replacing,"<ul class=\"edu-li\"><li><div class=\" expi\"><div class=\"asd\"><h3>"+filters2.get(i).getCompany_name()+"</h3><h3>"+filters2.get(i).getDesignation()+"</h3></div><div class=\"edu-ul\"><h3> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</h3></div></div><div  div class=\"ski ski2 ref m3-h edu ea-do \"><ul><li><p>"+filters2.get(i).getRole()+"</p></li></ul></div></li></ul>");

                        }else {
                            // Later jobs are appended after the first.
                            replacewith = replacewith + "<ul class=\"edu-li\"><li><div class=\" expi\"><div class=\"asd\"><h3>"+filters2.get(i).getCompany_name()+"</h3><h3>"+filters2.get(i).getDesignation()+"</h3></div><div class=\"edu-ul\"><h3> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</h3></div></div><div  div class=\"ski ski2 ref m3-h edu ea-do \"><ul><li><p>"+filters2.get(i).getRole()+"</p></li></ul></div></li></ul>";
                        }

                    }
                }
                if(filters2.size()>1){
                    // The joined job blocks replace the sample once.
                    items=items.replace(replacing,replacewith);}
                // No experience: the sample is removed.
                if (filters2.isEmpty()) items = items.replace(replacing, "");

            }


            if(filters5!=null)
            {
                // Certification sample showing Inst Name and Field, with a space before its dates.
                String replacing="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3> 2018 - 2020</h3></div><p>Field</p></li></ul>";
                // Working copy that collects the certification blocks.
                String replacewith="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3> 2018 - 2020</h3></div><p>Field</p></li></ul>";
                // The loop does nothing for an empty list.
                for (int i=0;i<filters5.size();i++) {

                    if (filters5.size() == 1) {
                        // One certification: institute heading, dates with a leading space,
                        // subject below.
                        replacewith = replacewith.replace(replacing, "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><h3> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</h3></div><p>"+filters5.get(i).getSubject()+"</p></li></ul>");
                        // Every copy of the sample gets the single certification.
                        items = items.replace(replacing, replacewith);

                    } else if (filters5.size() > 1) {

                        if(i==0)
                        {
                            // First of several certifications: the working copy becomes its block.
                            replacewith = replacewith.replace(replacing, "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><h3> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</h3></div><p>"+filters5.get(i).getSubject()+"</p></li></ul>");
                        }else {
                            // Later certifications are appended after the first.
                            replacewith = replacewith + "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><h3> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</h3></div><p>"+filters5.get(i).getSubject()+"</p></li></ul>";
                        }

                    }
                }
                if(filters5.size()>1){
                    // The joined blocks replace the sample once.
                    items=items.replace(replacing,replacewith);}
                // No certifications: the sample is removed.
                if (filters5.isEmpty()) items = items.replace(replacing, "");

            }





            }catch (IOException e) {
        // A read failure is only logged; loading continues with whatever items holds.
        e.printStackTrace();
    }



    webView.setVisibility(View.VISIBLE);
    webView.getSettings().setAllowFileAccess(true);
    webView.setInitialScale(1);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
    webView.setScrollbarFadingEnabled(false);
    // Built-in zoom controls allow pinch zoom on this template.
    webView.getSettings().setBuiltInZoomControls(true);
    // Loaded as UTF-8 HTML with no base URL, so only full URLs in the page can load.
    webView. loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
}

}
