/*
 * Lets the user add and delete languages, each with a level, stored under USERS/<uid>/Language in
 * the Firebase Realtime Database. A live listener in Get_Language rebuilds the list on every
 * change and leaves the last child key in the key field. Post_Language validates the text field
 * and the spinner choice, rereads the database and writes the new entry one key past the last
 * stored one. Deletion comes from the adapter through the Callback's onPostdelete and removes that
 * child, which fires the listener again to redraw. Loading, saving and deleting each check
 * Constant.isOnline first, and btnnext moves on to Templates_Activity.
 */
package com.priretix.resume_builder.Home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priretix.resume_builder.Adapter.LanguagesAdapter;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Model.Language;
import com.priretix.resume_builder.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.isapanah.awesomespinner.AwesomeSpinner;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class Languages_Activity extends AppCompatActivity implements LanguagesAdapter.Callback {

    TextView txtcreate, txtlanguage, txtnolanguage;
    EditText edlanguage, edlevel;
    Button btnsave, btnnext;
    AwesomeSpinner spinnerlevel;
    String selectedLevelId="0";
    ArrayList<String> levelNames = new ArrayList<>();
    ArrayList<String> levelIds = new ArrayList<>();
    /**
     * Loop index as text, compared with each child key in Get_Language; only meaningful inside one
     * loop pass.
     */
    String count = "0";
    ArrayList<String> mylist;
    ArrayList<Language> filters;
    RecyclerView recyclerlanguages;
    LanguagesAdapter languagesAdapter;
    ValueEventListener languageListener;
    Language language;
    private AVLoadingIndicatorView avi;
    ImageView avibackground;
    LottieAnimationView loader;
    /**
     * selectedLevel is the chosen level's display name and "" while none is chosen; Post_Language
     * refuses to save while it is empty and resets it after each save.
     */
    String selectedLevel="", uid;

    FirebaseDatabase firebaseDatabase;
    private DatabaseReference rootDatabseref;
    /**
     * The last child key seen by Get_Language or by a save's read. A save writes at key + 1, so this
     * must stay a decimal integer string or parseInt throws.
     */
    String key = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_languages_);

        SharedPreferences pref1 = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE);
        uid = pref1.getString(Constant.USER_ID, "");

        //Inflate Bottom NAv
        Constant.bottomNav(Languages_Activity.this, 0);

        txtcreate = findViewById(R.id.txtcreate);
        txtlanguage = findViewById(R.id.txtlanguage);
        txtnolanguage = findViewById(R.id.txtnolanguage);

        edlanguage = findViewById(R.id.edlanguage);
        edlevel = findViewById(R.id.edlevel);

        btnsave = findViewById(R.id.btnsave);
        btnnext = findViewById(R.id.btnnext);
        spinnerlevel = findViewById(R.id.spinnerlevel);

        recyclerlanguages = findViewById(R.id.recyclerlanguages);
        avi = findViewById(R.id.avi);
        avibackground = findViewById(R.id.avibackground);
        loader = findViewById(R.id.loader);

        // levelNames and levelIds are parallel lists: index i in one pairs with index i in the other,
        // so change both together.
        levelNames.add("Basic");
        levelNames.add("Intermediate");
        levelNames.add("Expert");

        levelIds.add("1");
        levelIds.add("2");
        levelIds.add("3");

        // position indexes both parallel lists: position 1 gives id "2" and name "Intermediate".
        // Only the name is saved with the language.
        spinnerlevel.setOnSpinnerItemClickListener(new AwesomeSpinner.onSpinnerItemClickListener<String>() {
            @Override
            public void onItemSelected(int position, String itemAtPosition) {
               selectedLevelId = levelIds.get(position);
               selectedLevel = levelNames.get(position);
                Log.e("selectedLevelId", selectedLevelId);
            }
        });

        // The adapter is built over levelNames, so spinner positions line up with the indices used
        // in the listener above.
        ArrayAdapter<String> levelAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, levelNames);
        spinnerlevel.setAdapter(levelAdapter);

        firebaseDatabase = FirebaseDatabase.getInstance();
        // Used as the database root: Post_Language reads USERS/<uid>/Language from the snapshot of
        // this reference.
        rootDatabseref = firebaseDatabase.getInstance().getReference("");


        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Languages_Activity.this, Templates_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });



        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the online check, so it closes even when the save
                // is refused.
                hideKeybaord();
                if (Constant.isOnline(Languages_Activity.this)){
                    Post_Language();
                }
                else {
                    Toasty.error(Languages_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
                }

            }
        });

        // The listener is attached only online; offline, the list stays empty and onDestroy skips
        // removal.
        if (Constant.isOnline(Languages_Activity.this)){
            Get_Language();
        }
        else {
            Toasty.error(Languages_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerlanguages.setLayoutManager(layoutManager);
        recyclerlanguages.setHasFixedSize(true);
        recyclerlanguages.setNestedScrollingEnabled(false);

        fonts();

    }

    /**
     * Loads each typeface from the assets under Fonts/; it runs after the findViewById calls
     * because it uses those views.
     */
    public void fonts() {

        txtcreate.setTypeface(Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Fonts/Poppins-Bold.otf"));
        txtlanguage.setTypeface(Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));

        edlanguage.setTypeface(Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        edlevel.setTypeface(Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));

        btnsave.setTypeface(Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));

    }

    /**
     * Validates the form, then writes the language under Language/(key + 1), key being the last
     * stored key when the save reads the database. With keys "0", "1" and "2" stored, the write goes
     * to "3". With no children stored, key stays "0" and the write goes to "1".
     */
    public void Post_Language() {

        String language = edlanguage.getText().toString();
        String level = selectedLevel;

        // An empty language field stops the save with an inline error and focus on the field; the
        // level is checked only once text has been typed.
        if (language.isEmpty()) {

            edlanguage.setError("Field is required");
            edlanguage.requestFocus();

        } else if (level.isEmpty() || level.equals("") || level.equals("null")) {

            // Reached when no spinner item has been picked since the last save, or when the level
            // is the literal text "null".
            Toasty.error(Languages_Activity.this, "Please Select Level of Language", Toast.LENGTH_SHORT, true).show();

        } else {

            // Kept in a field so the read callback below can write it later; a new save before
            // that callback runs replaces it.
            this.language = new Language();
            this.language.setLanguage(edlanguage.getText().toString());
            this.language.setLevel(selectedLevel);

            // This one-off read on the root gives the last stored key, so a save before the list
            // has loaded overwrites no language.
            rootDatabseref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Firebase orders children by key, comparing integer-like keys as numbers, so
                    // the loop leaves key at the highest one: with keys "2" and "10" it ends at
                    // "10" and the save writes "11". key is not reset first, so with no children
                    // it keeps whatever Get_Language or an earlier save left.
                    for (DataSnapshot stored : dataSnapshot.child("USERS").child(uid).child("Language").getChildren()) key = stored.getKey();
                    int newcount = Integer.parseInt(key);
                    Log.e("lognewcount", String.valueOf(newcount));
                    int finalIncremental = newcount + 1;

                    // The object's language and level properties have to map to the children
                    // "language" and "level", which Get_Language and Home_Activity read back.
                    rootDatabseref.child("USERS").child(uid).child("Language")
                            .child(String.valueOf(finalIncremental))
                            .setValue(Languages_Activity.this.language);

                    // The toast and form reset run as soon as setValue is issued, without waiting
                    // for the write to finish; the live listener redraws the list when the data
                    // changes.
                    Toasty.success(Languages_Activity.this, "Added Successfully", Toast.LENGTH_SHORT, true).show();
                    edlanguage.setText("");
                    edlanguage.setHint("Select Language");
                    // Clearing the spinner and selectedLevel means the next save needs a fresh
                    // level choice.
                    spinnerlevel.clearSelection();
                    selectedLevel = "";

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // On a failed read the database message is shown and nothing is written.
                    Toasty.error(Languages_Activity.this, databaseError.getMessage(), Toast.LENGTH_SHORT, true).show();
                }
            });

        }
    }

    /**
     * Starts with an empty list and adapter, then attaches a listener on USERS/<uid>/Language that
     * stays until onDestroy, so every add or delete runs onDataChange again and rebuilds the rows.
     */
    public void Get_Language() {

        loader.setVisibility(View.VISIBLE);
        mylist = new ArrayList<>();
        filters = new ArrayList<>();
        mylist.clear();
        filters.clear();
        languagesAdapter = new LanguagesAdapter(Languages_Activity.this, filters, this);
        recyclerlanguages.setAdapter(languagesAdapter);
        languagesAdapter.notifyDataSetChanged();

        languageListener = FirebaseDatabase.getInstance().getReference().child("USERS").child(uid)
                .child("Language").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The first callback hides the loader, even when no languages exist.
                loader.setVisibility(View.GONE);

                mylist.clear();
                filters.clear();
                recyclerlanguages.setAdapter(languagesAdapter);
                languagesAdapter.notifyDataSetChanged();
                // Shown again once the last language is deleted; any child hides it below.
                txtnolanguage.setVisibility(View.VISIBLE);

                for (DataSnapshot nameSnapshot : dataSnapshot.getChildren()) {

                    txtnolanguage.setVisibility(View.GONE);
                    // After the loop key holds the last child's key, which the next save builds
                    // on.
                    key = nameSnapshot.getKey();

                    Log.e("logmylist", String.valueOf(nameSnapshot.getKey()));
                    mylist.add(nameSnapshot.getKey());

                    // Keys "0" to "1000" become rows: key "3" matches at i = 3 and gives one row
                    // with lang_id "3". A key such as "1001" or a non-number is logged and kept in
                    // mylist but not listed, though it still hides the empty text.
                    for (int i = 0; i <= 1000; i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);

                        if (nameSnapshot.getKey().equals(count)) {

                            String language = nameSnapshot.child("language").getValue(String.class);
                            String level = nameSnapshot.child("level").getValue(String.class);

                            Language languagess = new Language();
                            languagess.setLanguage(language);
                            languagess.setLevel(level);
                            // The child key goes with the row so a delete can name this exact
                            // child.
                            languagess.setLang_id(key);

                            filters.add(languagess);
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
     * Removes USERS/<uid>/Language/<post>, where post has to be a child key. The toast appears
     * without waiting for the removal, and the live listener then drops the row.
     */
    public void Delete_Language(String post) {

        firebaseDatabase.getInstance().getReference().child("USERS").child(uid)
                .child("Language")
                .child(post).removeValue();

        Toasty.success(Languages_Activity.this, "Sucessfully Deleted", Toast.LENGTH_SHORT, true).show();


    }

    /**
     * Called by LanguagesAdapter through its Callback; deletion goes ahead only when
     * Constant.isOnline reports a connection.
     */
    @Override
    public void onPostdelete(String post) {
        if (Constant.isOnline(Languages_Activity.this)){
            Delete_Language(post);
        }
        else {
            Toasty.error(Languages_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }

    }

    private void hideKeybaord() {
        // getCurrentFocus returns null when no view has focus, and then there is no keyboard to
        // hide.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Get_Language's listener is attached only when the screen opened online.
        if (languageListener != null) {
            FirebaseDatabase.getInstance().getReference().child("USERS").child(uid).child("Language").removeEventListener(languageListener);
        }
    }
}
