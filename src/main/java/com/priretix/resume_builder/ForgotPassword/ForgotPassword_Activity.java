/*
 * Lets a user ask for a password reset by email. Tapping continue hides the keyboard and checks
 * connectivity through Constant.isOnline; when online it calls Firebase_Forget, which validates
 * the email field and asks Firebase Authentication to send a reset link, showing the loader while
 * the request runs. ForgetPassword is a second route that posts the email to the app's REST API
 * through Retrofit. On a success status it opens VerificationCode_Activity with the returned code
 * as the "code" extra.
 */
package com.priretix.resume_builder.ForgotPassword;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.R;
import com.priretix.resume_builder.Retrofit.ApiUtils;
import com.priretix.resume_builder.Retrofit.Forget;
import com.priretix.resume_builder.dataObjects.ResponseBodyData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPassword_Activity extends AppCompatActivity {
TextView txtforgot;
EditText edemail;
Button btncontinue;
/**
 * Busy indicator and its backdrop; in this class they are hidden only in the Retrofit failure
 * callback.
 */
private AVLoadingIndicatorView avi;
LottieAnimationView loader;
ImageView avibackground;
/**
 * Shared Firebase auth handle, assigned in onCreate and used by Firebase_Forget; mUser holds
 * whoever was signed in when the screen was created.
 */
FirebaseAuth mAuth;
    FirebaseUser mUser;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_forgot_password_);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
         txtforgot=findViewById(R.id.txtforgot);
         edemail=findViewById(R.id.edemail);
         btncontinue=findViewById(R.id.btncontinue);
        avi = findViewById(R.id.avi);
        avibackground=findViewById(R.id.avibackground);
        loader=findViewById(R.id.loader);
        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the keyboard before any field error or toast appears.
                hideKeybaord();
                // Without a connection no request is attempted and the user only sees the error
                // toast.
                if (Constant.isOnline(ForgotPassword_Activity.this)){
                    Firebase_Forget();
                }else {
                    Toasty.error(ForgotPassword_Activity.this,"No Internet Connection").show();
                }

            }

        });


        fonts();
        // Set after the listener is attached, but clicks are delivered only after onCreate
        // returns, so mAuth is ready before Firebase_Forget can use it.
        mAuth=FirebaseAuth.getInstance();
        mUser=mAuth.getCurrentUser();
    }
    public void fonts(){
        txtforgot.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        edemail.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
        btncontinue.setTypeface(Typeface.createFromAsset(getApplication().getAssets(),"Fonts/Helvetica.ttf"));
    }
    /**
     * Wraps the current email text, as typed, into the request body for the Retrofit call.
     */
    private Forget populatedData(){

        return new Forget(
                edemail.getText().toString());

    }
    /**
     * An empty email shows an inline error, takes focus and returns without a request. Otherwise
     * it shows the loader and enqueues an asynchronous call; Retrofit on Android runs the
     * callbacks on the main thread, so they may touch views directly.
     */
    public void ForgetPassword(){
        if(edemail.getText().toString().isEmpty()){
            edemail.setError("Field is required");
            edemail.requestFocus();
        }

        else {
            loader.setVisibility(View.VISIBLE);
            Call<ResponseBodyData> call= ApiUtils.getAPIService().Forgetpassword(populatedData());
            call.enqueue(new Callback<ResponseBodyData>() {
                @Override public void onResponse(Call<ResponseBodyData> call, Response<ResponseBodyData> response) {
                    // The loader is hidden on every server reply before the status is examined.
                    loader.setVisibility(View.GONE);
                    ResponseBodyData responseBody = response.body();
                    // A 200 with a body status of "succes" leads to verification, and a 400 means
                    // no account matches the email; any other code shows nothing.
                    if (response.code() == 200){


                            String Logoutstatus = responseBody.getStatus();
                            Log.e("Logoutstatus", Logoutstatus);
                            if (Logoutstatus.equals("succes")) {
                                ResponseBodyData body = response.body();
                                Log.e("logresponsebody", String.valueOf(body));
                                String message = body.getData().getStatus();
                                String otp = body.getData().getGeneratedCode();


                                Toasty.success(
                                        ForgotPassword_Activity.this,
                                        message,
                                        Toast.LENGTH_SHORT, true)
                                        .show();
                                // The code returned by the server travels as the "code" extra,
                                // which VerificationCode_Activity compares with what the user
                                // types.
                                Intent intent = new Intent(ForgotPassword_Activity.this, VerificationCode_Activity.class);
                                intent.addFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("code",otp);
                                startActivity(intent);

                            }
                        }

                    else if (response.code() == 400){
                            ResponseBodyData body = response.body();

                            Toasty.error(
                                    ForgotPassword_Activity.this,
                                    "There is no record against this email",
                                    Toast.LENGTH_SHORT, true)
                                    .show();

                        }




                }
                // Network or conversion failure: all three busy views are hidden and the
                // throwable's message is shown.
                @Override public void onFailure(Call<ResponseBodyData> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                    avi.setVisibility(View.GONE);
                    avibackground.setVisibility(View.GONE);
                    Toasty.error(ForgotPassword_Activity.this, t.getMessage(), Toast.LENGTH_SHORT, true).show();

                }
            });

        }
    }
    /**
     * An empty email gets an inline error and focus, and no request is sent. Otherwise Firebase is
     * asked to send a reset link. The completion listener hides the loader and shows success, or
     * "Invalid Account" for any failure whatever its cause.
     */
    public void Firebase_Forget(){
        String email=edemail.getText().toString();
        if(email.isEmpty()){
            edemail.setError("Field is required");
            edemail.requestFocus();
        }else {
            loader.setVisibility(View.VISIBLE);
            mAuth.sendPasswordResetEmail(email).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override public void onComplete(@NonNull Task<Void> task) {
                    loader.setVisibility(View.GONE);
                        if(task.isSuccessful()){
                            Toasty.success(ForgotPassword_Activity.this, "Reset Password Link Sent", Toast.LENGTH_SHORT, true).show();
                        }
                        else {
                            Toasty.error(ForgotPassword_Activity.this, "Invalid Account", Toast.LENGTH_SHORT, true).show();
                        }
                }
            });
        }

    }
    /**
     * getCurrentFocus returns null when nothing has focus; then there is no window token to hide
     * the keyboard from, and nothing is done.
     */
    private void hideKeybaord(){
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
