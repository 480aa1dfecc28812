/*
 * Confirms a code for a pending registration and then registers the user. onCreate reads the
 * expected code and the user's name, email, password and contact from the starting intent.
 * verified compares the typed code against the expected one; on a match it posts a User built by
 * populateData to the API's register endpoint through Retrofit. Once the server reports a
 * non-empty insert id, it opens Personal_Profile_Activity in a fresh task. The avi and
 * avibackground overlay is shown while the request is running.
 */
package com.priretix.resume_builder.ForgotPassword;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.priretix.resume_builder.PersonalProfile.Personal_Profile_Activity;
import com.priretix.resume_builder.R;
import com.priretix.resume_builder.Retrofit.ApiUtils;
import com.priretix.resume_builder.Retrofit.User;
import com.priretix.resume_builder.dataObjects.ResponseBodyData;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationCode_Activity extends AppCompatActivity {
TextView txtverification;
EditText edv1,edv2,edv3,edv4,edcode;
Button btnverify;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_verification_code_);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        txtverification=findViewById(R.id.txtverification);
        edv1=findViewById(R.id.edv1);
        edv2=findViewById(R.id.edv2);
        edv3=findViewById(R.id.edv3);
        edv4=findViewById(R.id.edv4);
        edcode=findViewById(R.id.edcode);
        btnverify=findViewById(R.id.btnverify);
        avi = findViewById(R.id.avi);
        avibackground=findViewById(R.id.avibackground);


        // All five extras are read only when a "code" extra exists; otherwise code keeps its
        // initial value and the other four stay null.
        if (getIntent().hasExtra("code")){

            code=getIntent().getStringExtra("code");
            name=getIntent().getStringExtra("name");
            contact=getIntent().getStringExtra("contact");
            password=getIntent().getStringExtra("password");
            email=getIntent().getStringExtra("email");
            // String.valueOf turns a missing extra into the text "null", since Log.e throws on a
            // null message.
            Log.e("logname",String.valueOf(name));
            Log.e("logcontact",String.valueOf(contact));

        }
        btnverify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                verified();
            }
        });

        fonts();
    }
    public void fonts(){
        txtverification.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edv1.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edv2.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edv3.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edv4.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        btnverify.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
    }

    /**
     * code holds the expected value from the intent; name, email, password and contact come from
     * the same intent and feed populateData.
     */
    String v1="",v2="",v3="",v4="",code="",contact;
    String name,email,password;

    /**
     * Passes the intent values in the order name, email, password, contact.
     */
    public User populateData(){
        return new User(
                name ,
                email,
                password,
                contact);
    }

    /**
     * Three outcomes: an empty entry gets an inline error and focus, and a mismatch shows "Code is
     * not Matched" without any network call. Only an exact, case-sensitive string match starts
     * registration.
     */
    public void verified(){
         String code2 =edcode.getText().toString();
         if (code2.isEmpty()){
            edcode.setError("Field is required");
            edcode.requestFocus();
        }else if (!code.equals(code2)){
            Toasty.error(this,"Code is not Matched",Toast.LENGTH_SHORT,true).show();
        }else {
            avi.setVisibility(View.VISIBLE);
            avibackground.setVisibility(View.VISIBLE);
            Call<ResponseBodyData>call= ApiUtils.getAPIService().register(populateData());
            call.enqueue(new Callback<ResponseBodyData>() {
                @Override public void onResponse(Call<ResponseBodyData> call, Response<ResponseBodyData> response) {
                    avi.setVisibility(View.GONE);
                    avibackground.setVisibility(View.GONE);
                    // Only a 200 whose insert id is non-empty navigates; any other code just
                    // removes the overlay, and onFailure does the same without a message.
                    if (response.code() == 200) {
                        String insertedId = response.body().getData().getResult().getInsertId();
                        Log.e("getInsertedId", insertedId);
                        if (!insertedId.equals("")){
                            Toasty.success(VerificationCode_Activity.this, "Verified", Toast.LENGTH_SHORT, true).show();
                            Intent intent = new Intent(VerificationCode_Activity.this, Personal_Profile_Activity.class);
                            // NEW_TASK together with CLEAR_TASK starts the profile screen in a new
                            // task with the earlier activities removed, so back does not return
                            // here.
                            intent.addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                    }
                @Override public void onFailure(Call<ResponseBodyData> call, Throwable t) {
                    avi.setVisibility(View.GONE);
                    avibackground.setVisibility(View.GONE);
                    }
            });
        }
        
    }

    /**
     * Declared below the methods, but Java field order does not limit access; both are assigned in
     * onCreate before any click can reach verified.
     */
    private AVLoadingIndicatorView avi;
    ImageView avibackground;

}
