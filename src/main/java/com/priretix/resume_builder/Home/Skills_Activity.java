/*
 * Lets the signed-in user add, list and delete resume skills stored in Firebase Realtime Database
 * under USERS/<uid>/Skills, where each skill is a child keyed by a whole number. onCreate reads
 * uid from shared preferences, wires the save and next buttons and fills the level spinner, then
 * Get_skills attaches a listener that rebuilds the list on every change. Post_Skills reads the
 * stored children once, writes the new skill under the last key plus one and clears the form.
 * Deletes arrive from SkillsAdapter through onPostdelete. Saves and deletes reach the list only
 * when the listener reports them, and onDestroy detaches that listener.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priretix.resume_builder.Adapter.SkillsAdapter;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Model.Skills;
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

public class Skills_Activity extends AppCompatActivity implements SkillsAdapter.Callback {
    EditText edskills;

    String uid;
    FirebaseDatabase firebaseDatabase;
    Button btnsave, btnnext;
    AwesomeSpinner spinnerlevel;
    ArrayList<String> levelNames = new ArrayList<>();
    ArrayList<String> levelIds = new ArrayList<>();
    /**
     * Set from levelIds when a level is picked, but only logged, since Post_Skills stores the
     * level name.
     */
    String selectedLevelId = "0";
    /**
     * Empty means no level is chosen: Post_Skills refuses to save until the spinner listener fills
     * it, and a successful save empties it again.
     */
    String selectedLevel = "";
    Skills skill;
    /**
     * Holds the last loop index from Get_skills' key match as text, so it reads "1000" after each
     * child.
     */
    String count = "0";
    private DatabaseReference rootDatabseref;
    RecyclerView recyclerskills;
    SkillsAdapter skillsAdapter;
    ValueEventListener skillsListener;
    ArrayList<Skills> filters = new ArrayList<>();
    TextView txtcreate,txtnoskills;
    TextView txtskills;
    private AVLoadingIndicatorView avi;
    ImageView avibackground;
    /**
     * Last child key read by Get_skills; it becomes the id of each listed skill.
     */
    String skill_id = "0";
    ArrayList<String> mylist;
    /**
     * This is the last child key seen by Get_skills or by a save's read, and Post_Skills parses it
     * with Integer.parseInt, so it must stay numeric. With keys "1", "2" and "5" it ends as "5", and
     * the next save writes "6". It starts at "0", so the first save writes "1".
     */
    String key = "0";

    LottieAnimationView loader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_skills_);
        Constant.bottomNav(this, 0);

        SharedPreferences prefs = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE);
        // uid is empty when nothing is stored under Constant.USER_ID, and every database path
        // below is built from it.
        uid = prefs.getString(Constant.USER_ID, "");

        firebaseDatabase = FirebaseDatabase.getInstance();
        rootDatabseref = FirebaseDatabase.getInstance().getReference("");
        txtcreate = findViewById(R.id.txtcreate);
        txtskills = findViewById(R.id.txtskills);
        txtnoskills = findViewById(R.id.txtnoskills);
        edskills = findViewById(R.id.edskill);
        recyclerskills = findViewById(R.id.recyclerskills);
        btnsave = findViewById(R.id.btnsave);
        btnnext = findViewById(R.id.btnnext);
        spinnerlevel = findViewById(R.id.spinnerlevel);
        avi = findViewById(R.id.avi);
        avibackground = findViewById(R.id.avibackground);
        loader = findViewById(R.id.loader);

        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeybaord();
                // Offline, no read or write is started and the form keeps what was typed.
                if (Constant.isOnline(Skills_Activity.this)) {
                    Post_Skills();
                } else {
                    Toasty.error(Skills_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
                }
            }
        });
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next opens the certifications screen without saving what is in the form.
                Intent intent=new Intent(Skills_Activity.this,Certifications_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        fonts();
        // levelNames and levelIds are parallel lists: the spinner position indexes both. They must
        // keep the same length and order.
        levelNames.add("Basic");
        levelNames.add("Intermediate");
        levelNames.add("Expert");
        levelIds.add("1");
        levelIds.add("2");
        levelIds.add("3");

        spinnerlevel.setOnSpinnerItemClickListener(new AwesomeSpinner.onSpinnerItemClickListener<String>() {
            @Override
            public void onItemSelected(int position, String itemAtPosition) {
                // The position indexes both lists, e.g. position 1 gives id "2" and name
                // "Intermediate".
                selectedLevelId = levelIds.get(position);
                selectedLevel = levelNames.get(position);
                Log.e("selectedLevelId", selectedLevelId);
            }
        });
        // Get_skills must run before the adapter below is built, because it is what assigns
        // filters. Offline, filters stays the empty list it was declared with.
        if (Constant.isOnline(this)) {
            Get_skills();
        } else {
            Toasty.error(this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }

        // The spinner lists levelNames, so a chosen position lines up with the matching entry in
        // levelIds.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_item, levelNames);
        spinnerlevel.setAdapter(arrayAdapter);

        // This replaces the adapter Get_skills set, but both wrap the same filters list, and the
        // listener notifies whichever adapter the field holds when data arrives.
        skillsAdapter = new SkillsAdapter(Skills_Activity.this, filters, this);
        recyclerskills.setAdapter(skillsAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerskills.setLayoutManager(layoutManager);
        recyclerskills.setHasFixedSize(true);
        recyclerskills.setNestedScrollingEnabled(false);
    }

        public void fonts() {
        txtcreate.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Bold.otf"));
        txtskills.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        edskills.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        btnsave.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
        btnnext.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonts/Poppins-Medium.otf"));
    }

    public void Post_Skills(){
        String skill_name = edskills.getText().toString();
        String skill_level = selectedLevel;
        // Only a fully empty name is refused; a name made of spaces passes and is saved.
        if(skill_name.isEmpty()){
            edskills.setError("Field is required");
            edskills.requestFocus();
        }else if(skill_level.isEmpty() || skill_level.equals("")|| skill_level.equals("null")){
            Toasty.error(this,"Please Select Level of Skills",Toast.LENGTH_SHORT,true).show();
        }else{
            // skill is a field, so the callback below writes whatever it holds when the read
            // returns.
            skill = new Skills();
            skill.setSkill_name(skill_name);
            skill.setSkill_level(skill_level);
            // The write and the form reset run only after this one-time read completes; if it is
            // cancelled, only an error toast is shown.
            rootDatabseref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Example: last stored key "5" gives 6. The key is taken from this read, so a
                    // save before the list has loaded overwrites no skill.
                    for (DataSnapshot stored : dataSnapshot.child("USERS").child(uid).child("Skills").getChildren()) key = stored.getKey();
                    // Firebase returns children sorted by key, with whole-number keys in numeric
                    // order, so the loop leaves the largest: keys 1, 2 and 10 give 11, not 3.
                    int finalIncremental = Integer.parseInt(key) + 1;
                    Log.e("lognewcount", String.valueOf(finalIncremental));
                    // setValue is not awaited, so the toast and form reset below come before the
                    // server confirms the write; the new row appears when Get_skills' listener
                    // sees it.
                    rootDatabseref.child("USERS").child(uid).child("Skills").child(String.valueOf(finalIncremental)).setValue(skill);
                    Toasty.success(Skills_Activity.this, "Added Successfully", Toast.LENGTH_SHORT, true).show();
                    edskills.setText("");
                    edskills.setHint("Skill Name");
                    // clearSelection does not call the listener, so the level is reset here too.
                    spinnerlevel.clearSelection();
                    selectedLevel = "";
                }
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Toasty.error(Skills_Activity.this, databaseError.getMessage(), Toast.LENGTH_SHORT, true).show();
                }
            });
        }
    }

    /**
     * This attaches a persistent listener, removed in onDestroy. Every data change rebuilds filters
     * from scratch.
     */
    public void Get_skills(){
        Log.e("logskillget","logista");
        // The loader stays up until the first snapshot arrives.
        loader.setVisibility(View.VISIBLE);
        mylist = new ArrayList<>();
        filters = new ArrayList<>();
        mylist.clear();
        filters.clear();
        // The adapter must be built after filters is reassigned above, so that it wraps the new
        // list the listener fills.
        skillsAdapter = new SkillsAdapter(Skills_Activity.this, filters, this);
        recyclerskills.setAdapter(skillsAdapter);
        skillsAdapter.notifyDataSetChanged();
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        // The listener fires once with the current children and again after each change, including
        // this screen's own saves and deletes, so no manual refresh is needed.
        skillsListener = reference.child("USERS").child(uid).child("Skills").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Log.e("logskillget","logista2");
                mylist.clear();
                // Clearing first stops a changed snapshot from stacking its rows on top of the
                // previous ones.
                filters.clear();
                recyclerskills.setAdapter(skillsAdapter);
                skillsAdapter.notifyDataSetChanged();
                // The loader is hidden on the first snapshot, even one with no children.
                loader.setVisibility(View.GONE);
                // The empty-state text shows again once the last skill is deleted.
                txtnoskills.setVisibility(View.VISIBLE);
                for (DataSnapshot pubdata : snapshot.getChildren()) {
                    // The empty-state text is hidden only when at least one child exists.
                    txtnoskills.setVisibility(View.GONE);
                    skill_id = pubdata.getKey();
                    Log.e("logmylist", String.valueOf(pubdata.getKey()));
                    mylist.add(skill_id);
                    Log.e("logsize", String.valueOf(mylist.size()));
                    key = pubdata.getKey();
                    Log.e("logskillkey",key);
                    // Only keys written exactly as a number from 1 to 1000 are listed: key "7"
                    // matches at i = 7 and adds one row, while "1001" or "07" never match and are
                    // skipped, though they still set key and hide the empty text.
                    for (int i=1;i<=1000;i++) {
                        count = String.valueOf(i);
                        Log.e("logcount", count);
                        if (pubdata.getKey().equals(count)) {
                            String skill_name = pubdata.child("skill_name").getValue(String.class);
                            String skill_level = pubdata.child("skill_level").getValue(String.class);
                            Skills skills = new Skills();
                            skills.setSkill_id(skill_id);
                            skills.setSkill_name(skill_name);
                            skills.setSkill_level(skill_level);
                            filters.add(skills);
                            recyclerskills.setAdapter(skillsAdapter);
                            skillsAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Removes one child by key, and the listener in Get_skills then drops its row. Deleting the
     * largest key frees its number: with 1, 2 and 3 stored, deleting 3 makes the next save write 3
     * again.
     */
    public void Delete_skills(String skill_id){
        Log.e("logdeleteskillid",skill_id);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        reference.child("USERS").child(uid).child("Skills").child(skill_id).removeValue();
        // The toast is shown without waiting for the removal to finish.
        Toasty.success(this, "Sucessfully Deleted", Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void onPostdelete(String postId) {
        // postId comes from SkillsAdapter and is used directly as a child key under Skills.
        if (Constant.isOnline(this)) {
            Delete_skills(postId);
        } else {
            Toasty.error(this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }
    }

    //Hides keyboard
    private void hideKeybaord() {
    View v = this.getCurrentFocus();
    // With no focused view there is no window token, so nothing is hidden.
    if (v != null) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Get_skills' listener is attached only when the screen opened online.
        if (skillsListener != null) {
            // The listener is removed from the same path it was added on, rebuilt from the same
            // uid.
            FirebaseDatabase.getInstance().getReference().child("USERS").child(uid).child("Skills").removeEventListener(skillsListener);
        }
    }

}
