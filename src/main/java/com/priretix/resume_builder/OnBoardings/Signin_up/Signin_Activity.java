/*
 * Signs a user in with email and password through FirebaseAuth, then routes to Home. onCreate
 * binds the views, applies the asset font and wires three taps: sign-up and forgot-password just
 * start their screens. The sign-in tap hides the keyboard and checks connectivity with
 * Constant.isOnline, and only then calls Firebase_signin. Firebase_signin checks the two fields,
 * shows the loader while the request runs and, on success, writes the uid and LOGGED_IN into the
 * PREF_BASE preferences that Splash_Activity reads on the next launch.
 */
package com.priretix.resume_builder.OnBoardings.Signin_up;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.ForgotPassword.ForgotPassword_Activity;
import com.priretix.resume_builder.Home.Home_Activity;
import com.priretix.resume_builder.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import es.dmoral.toasty.Toasty;

/**
 * Sign-in screen. The button signs in to the Firebase account, stores its uid and the logged-in
 * flag, and opens Home_Activity.
 */
public class Signin_Activity extends AppCompatActivity {
    TextView txtsignin, txtforgot, txtsignup;
    Button btnsignin;
    EditText edemail, edpassword;
    LottieAnimationView loader;

    FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; called after the content is set,
        // Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag hides the status bar for this window only.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_signin_);
        // Keeps the soft keyboard closed when the screen opens, even if an EditText takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //--------------------------------------layout Ids---------------------------------------
        txtsignin = findViewById(R.id.txtsignin);
        txtforgot = findViewById(R.id.txtforgot);
        txtsignup = findViewById(R.id.txtsignup);
        edemail = findViewById(R.id.edemail);
        edpassword = findViewById(R.id.edpassword);
        btnsignin = findViewById(R.id.btnsignin);
        loader = findViewById(R.id.loader);

        // fonts() must run after every findViewById above, or the fields it styles would still be
        // null.
        fonts();

        mAuth = FirebaseAuth.getInstance();

        txtsignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Signin_Activity.this, SignUp_Activity.class));
            }
        });

        txtforgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Signin_Activity.this, ForgotPassword_Activity.class));
            }
        });

        btnsignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before either branch runs, so it closes on both online
                // and offline taps.
                hideKeybaord();
                // An offline tap never reaches FirebaseAuth; it only shows the error toast, and
                // the loader stays hidden.
                if (Constant.isOnline(Signin_Activity.this)) {
                    Firebase_signin();
                } else {
                    Toasty.error(Signin_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT, true).show();
                }
            }
        });
    }

    /**
     * Each line loads the same typeface from assets again. The path is relative to the assets
     * folder, and createFromAsset throws if no asset has that path.
     */
    public void fonts() {
        txtsignin.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));
        txtforgot.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));
        txtsignup.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));
        edemail.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));
        edpassword.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));
        btnsignin.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Helvetica.ttf"));
    }

    /**
     * Checks fields in the order email, password; only the first empty one gets an error and focus.
     */
    public void Firebase_signin() {

        // Text is read as typed, without trimming. A field holding only spaces passes the empty
        // check and is sent to Firebase.
        final String email = edemail.getText().toString();
        final String password = edpassword.getText().toString();

        if (email.isEmpty()) {
            edemail.setError("Field is required");
            edemail.requestFocus();
        } else if (password.isEmpty()) {
            edpassword.setError("Field is required");
            edpassword.requestFocus();
        } else {

            // The loader stays visible until onComplete, which hides it before checking the
            // result, so it goes away on both success and failure.
            loader.setVisibility(View.VISIBLE);
            // Firebase calls this listener on the main thread once the request finishes, so the UI
            // calls inside it are allowed.
            mAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    loader.setVisibility(View.GONE);
                    if (task.isSuccessful()) {
                        String user_id = task.getResult().getUser().getUid();
                        // commit() writes synchronously, so USER_ID and LOGGED_IN are stored
                        // before Home starts. The CV tests store the same two keys and keep the
                        // user's data under USERS/<uid>.
                        getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE).edit()
                                .putString(Constant.USER_ID, user_id)
                                .putBoolean(Constant.LOGGED_IN, true)
                                .commit();
                        Toasty.success(Signin_Activity.this, "Successfully SignIn", Toast.LENGTH_SHORT, true).show();
                        Intent it = new Intent(Signin_Activity.this, Home_Activity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(it);
                    } else {
                        // Every failed task shows this one message, whether the cause is bad
                        // credentials or an error raised by Firebase.
                        Toasty.error(Signin_Activity.this, "Invalid Email or Password", Toast.LENGTH_SHORT, true).show();
                    }
                }
            });
        }
    }

    /**
     * Takes the window token from the focused view. When nothing has focus, the method does
     * nothing.
     */
    private void hideKeybaord() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
