/*
 * Shows a full-screen form with a heading, a new-password field, a repeat field and a reset
 * button, and applies the Helvetica asset font to each. onCreate binds the views and then calls
 * fonts, which needs them bound.
 */
package com.priretix.resume_builder.ForgotPassword;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priretix.resume_builder.R;

public class ResetPassword_Activity extends AppCompatActivity {
TextView txtreset;
EditText edpassword,edrepaswword;
Button btnreset;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_reset_password_);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        txtreset=findViewById(R.id.txtreset);
        edpassword=findViewById(R.id.edpassword);
        edrepaswword=findViewById(R.id.edrepassword);
        btnreset=findViewById(R.id.btnreset);
        fonts();
    }
    /**
     * Loads the same Helvetica asset once per view; createFromAsset throws if the file is absent
     * from assets.
     */
    public void fonts(){
        txtreset.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edpassword.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edrepaswword.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        btnreset.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
    }
}
