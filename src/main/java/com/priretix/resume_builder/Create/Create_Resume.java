/*
 * Builds a full-screen form for one education entry (institute, subject, joining and ending
 * fields, a save button, an add image and a list) and styles its labels, inputs and button with
 * bundled Poppins fonts. onCreate sets the window up, inflates the layout, looks up every view
 * into the fields and then calls fonts. fonts reads those fields, so it must run only after the
 * lookups.
 */
package com.priretix.resume_builder.Create;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.priretix.resume_builder.Adapter.EducationAdapter;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.R;

import java.util.ArrayList;

public class Create_Resume extends AppCompatActivity {
RecyclerView recyclereducation;
TextView txtcraete,txteducation,txtjoining,txtending;
EditText edinstitude,edsubject,edjoining,edending;
Button btnsave;
ArrayList<String>filters2=new ArrayList<>();
ImageView imgadd;
EducationAdapter educationAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create__resume);
        // Keeps the soft keyboard closed when the screen opens, even if one of the input fields
        // takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Constant.bottomNav(this, 0);
        txtcraete=findViewById(R.id.txtcreate);
        txteducation=findViewById(R.id.txteducation);
        txtjoining=findViewById(R.id.txtjoining);
        txtending=findViewById(R.id.txtending);
        edinstitude=findViewById(R.id.edinstitude);
        edsubject=findViewById(R.id.edsubject);
        edjoining=findViewById(R.id.edjoining);
        edending=findViewById(R.id.edending);
        btnsave=findViewById(R.id.btnsave);
        recyclereducation=findViewById(R.id.recyclereducation);
        imgadd=findViewById(R.id.imgadd);
        // Runs last because it dereferences every view field assigned above; called any earlier it
        // would hit null references.
        fonts();


    }
    /**
     * Gives the heading the bold face and gives the education, joining and ending labels and the
     * save button the medium face. The four inputs get the light face. Each call loads a fresh
     * Typeface from the app assets, and createFromAsset throws if the named file is not in the
     * assets folder.
     */
    public void fonts(){
        txtcraete.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Bold.otf"));
        txteducation.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
        txtjoining.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
        txtending.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));
        edinstitude.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Light.otf"));
        edsubject.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Light.otf"));
        edjoining.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Light.otf"));
        edending.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Light.otf"));
        btnsave.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Fonts/Poppins-Medium.otf"));

    }
}
