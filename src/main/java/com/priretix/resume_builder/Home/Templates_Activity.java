/*
 * Shows resume templates from the TEMPLATES node of Firebase Realtime Database in a two-column
 * grid, and keeps the current user's profile text in fields for filling a template. onCreate reads
 * a login flag and uid from shared preferences. When online, it starts two persistent listeners:
 * Get_Templates rebuilds the template list and Get_Profile copies the profile values into the
 * fields. show() reads New.html from assets, swaps its sample text for those values and renders
 * the result in the WebView.
 */
package com.priretix.resume_builder.Home;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretix.resume_builder.Adapter.TemplateAdapter;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Model.Template;
import com.priretix.resume_builder.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Templates_Activity extends AppCompatActivity{
    TextView txttemplates;
    ImageView imgback;
    EditText edsearch;
    private DatabaseReference rootDatabseref;
    FirebaseDatabase firebaseDatabase;
    RecyclerView recyclertemplate;
    TemplateAdapter templateAdapter;
    ArrayList<Template> filters= new ArrayList<>();
    WebView webView;
    String items;
    View bottomlayout;
    /**
     * Shows the bottom navigation only when true; it is false when no flag is stored.
     */
    boolean LOGGED_IN=false;
    String uid;
    /**
     * Filled by Get_Profile's listener and read by show(); each stays null until loaded, or when
     * the profile lacks it.
     */
    String name,designation,profile,email,contact,address,dob;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_templates_);

        SharedPreferences login = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE);
        LOGGED_IN = login.getBoolean("khkdhkhd", false);

        txttemplates = findViewById(R.id.txttemplates);
        imgback = findViewById(R.id.imgback);
        edsearch = findViewById(R.id.edsearch);
        recyclertemplate = findViewById(R.id.recyclertemplate);
        webView = findViewById(R.id. simpleWebView);
        bottomlayout = findViewById(R.id.bottomlayout);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        fonts();
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        recyclertemplate.setLayoutManager(gridLayoutManager);
        recyclertemplate.setHasFixedSize(true);
        recyclertemplate.setNestedScrollingEnabled(false);
        SharedPreferences prefs2 = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE);
        uid = prefs2.getString(Constant.USER_ID,"");
        firebaseDatabase = FirebaseDatabase.getInstance();
        rootDatabseref = FirebaseDatabase.getInstance().getReference("");
        // Offline, neither listener starts: the grid stays empty and the profile fields stay null.
        if (Constant.isOnline(this)) {
            Get_Templates();
            Get_Profile();
        } else {
            Toasty.error(this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }

        // When logged out, bottomlayout keeps whatever visibility the layout gives it.
        if (LOGGED_IN) {
            Constant.bottomNav(this, 1);
            bottomlayout.setVisibility(View.VISIBLE);
        }

    }
    public void fonts(){
        txttemplates.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Bold.otf"));
        edsearch.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
    }

    public void Get_Templates(){
        filters.clear();
        // The adapter wraps filters itself, so the listener's in-place edits reach the grid after
        // each notify.
        templateAdapter = new TemplateAdapter(this, filters);
        recyclertemplate.setAdapter(templateAdapter);
        templateAdapter.notifyDataSetChanged();

        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        // The listener stays attached and fires again whenever anything under TEMPLATES changes.
        reference.child("TEMPLATES").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each change delivers every template again, so the list is rebuilt from scratch.
                filters.clear();
                for (DataSnapshot pubdata : snapshot.getChildren()) {
                    // Each child gives one template: its key is the id, and its value, turned into
                    // text whatever its type, is the path.
                    String temp_id = pubdata.getKey();
                    String temp_path = String.valueOf(pubdata.getValue());
                    Template template = new Template();
                    template.setTemp_id(temp_id);
                    template.setTemp_path(temp_path);
                    filters.add(template);
                    // Notifying inside the loop redraws the grid once for each template as it is
                    // added.
                    recyclertemplate.setAdapter(templateAdapter);
                    templateAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    public void Get_Profile(){
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        // Profile children are read on each change, and values from a child overwrite those from
        // the child before it.
        reference.child("USERS").child(uid).child("Profile").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot pubdata : snapshot.getChildren()) {
                    String log_uid = pubdata.getKey();
                    Log.e("Logname", log_uid);

                    // The key is compared with itself, so this holds for every child, and the last
                    // child's values are the ones kept.
                    if (pubdata.getKey().equals(log_uid)){
                        // getValue returns null for a missing child, so a field absent from a
                        // later child clears what an earlier child set.
                        name = pubdata.child("name").getValue(String.class);
                        email = pubdata.child("email").getValue(String.class);
                        contact = pubdata.child("contact").getValue(String.class);
                        address = pubdata.child("address").getValue(String.class);
                        dob = pubdata.child("dob").getValue(String.class);
                        profile = pubdata.child("profile").getValue(String.class);
                        designation = pubdata.child("designation").getValue(String.class);
                        Log.e("logprofilename",name);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * show() uses whatever the latest Get_Profile update left in the fields. A field not loaded
     * yet, or absent from the profile (a first save of status "0" holds only name, email and
     * contact), is filled in as empty.
     */
    public void show(){
        try {
            //Load local html file - this html file should be placed in assets folder
            InputStream in = getAssets().open("New.html");
            // The whole asset is read in one call into a buffer sized by available().
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            in.close();
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            items = new String(buffer);
            // Each replace swaps every occurrence of the sample text, in this order, and
            // htmlEncode escapes characters such as < and & so that profile values show as text
            // rather than markup.
            items = items.replace("JOHN EDWARDS", TextUtils.htmlEncode(name == null ? "" : name));   //Replace Name
            items = items.replace("IT SPECIALIST",TextUtils.htmlEncode(designation == null ? "" : designation));  //Replace Designation
            items = items.replace("my proifle",TextUtils.htmlEncode(profile == null ? "" : profile));
            items = items.replace("address",TextUtils.htmlEncode(address == null ? "" : address));
            items = items.replace("email",TextUtils.htmlEncode(email == null ? "" : email));
            items = items.replace("phone",TextUtils.htmlEncode(contact == null ? "" : contact));
        } catch (IOException e) {
            // After a read failure, items keeps its earlier value, which is null before any
            // successful read, and the WebView still loads it below.
            e.printStackTrace();
        }
        // The WebView is shown and set up on every call, after the page text is built.
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        // Scale 1 together with a wide viewport starts the page zoomed out as far as the WebView
        // allows.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // With a null base URL the page loads as about:blank, so relative links in the HTML do not
        // resolve to the assets folder.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);

    }

}
