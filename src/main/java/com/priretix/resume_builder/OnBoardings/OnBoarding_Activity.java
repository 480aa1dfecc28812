/*
 * Full-screen onboarding host that marks the first launch in shared preferences and pages through
 * three fragments in a ViewPager with a circle indicator. A page listener swaps the indicator and
 * skip link for a continue button on the last page. Both continue and skip start the sign-in
 * screen in a fresh task. Back needs two presses within three seconds to send the user home and
 * end the process.
 */
package com.priretix.resume_builder.OnBoardings;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.priretix.resume_builder.Adapter.CustomViewpager;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.OnBoardings.Signin_up.Signin_Activity;
import com.priretix.resume_builder.R;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class OnBoarding_Activity extends AppCompatActivity {

    ViewPager pager;
    CircleIndicator indicator;
    ArrayList<Fragment> fragments = new ArrayList<>();
    CustomViewpager customViewPager;
    Button btncontinue;
    TextView txtskip;
    String signup = "";

    //double tap to exit app----------------------------------------
    Boolean twice = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before `setContentView`, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_on_boarding_);

        // Marks onboarding as seen as soon as this screen is created, before the user finishes it.
        // `commit()` writes synchronously, so the flag is stored even if the app is killed right
        // after.
        getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE).edit().putString(Constant.FIRST_TIME, "1").commit();

        pager = findViewById(R.id.viewPager);
        indicator = findViewById(R.id.indicator);
        txtskip = findViewById(R.id.txtskip);
        btncontinue = findViewById(R.id.btncontinue);

        // The order here sets the page order; the listener below treats index 2 as the last of
        // these three.
        fragments.add(new OnBoarding1_Fragment());
        fragments.add(new OnBoarding2_Fragment());
        fragments.add(new OnBoarding3_Fragment());

        customViewPager = new CustomViewpager(getSupportFragmentManager(), fragments);
        pager.setAdapter(customViewPager);
        // The indicator is attached after the adapter is set, so it has a page count to draw.
        indicator.setViewPager(pager);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {


            @Override
            public void onPageSelected(int position) {

                // Index 2 is the third and final fragment. Adding or removing pages means changing
                // this number, or the button will appear on the wrong page.
                if (position == 2) {
                    indicator.setVisibility(View.GONE);
                    txtskip.setVisibility(View.GONE);
                    btncontinue.setVisibility(View.VISIBLE);
                } else {

                    indicator.setVisibility(View.VISIBLE);
                    txtskip.setVisibility(View.VISIBLE);
                    btncontinue.setVisibility(View.GONE);
                }
            }
        });

        fonts();

        //------------------------------------Signin/Signup-----------------------------------------
        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(OnBoarding_Activity.this, Signin_Activity.class);
                // Clearing the task removes onboarding from the back stack, so pressing back on
                // sign-in does not return here.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
            }
        });

        // The skip link leads to the same sign-in screen as the continue button.
        txtskip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btncontinue.performClick();
            }
        });
    }


    public void onBackPressed() {
        // The first press only arms the flag and shows a toast. A second press within 3000 ms goes
        // to the home screen, finishes this activity and stops the process with `System.exit`, so
        // the lines after this block never run on that path.
        if (twice) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            System.exit(0);
        }
        this.twice = true;
        Toast.makeText(getApplicationContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        // Disarms the flag after three seconds, so two presses further apart each count as a first
        // press.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                OnBoarding_Activity.this.twice = false;
            }
        }, 3000);
    }


    /**
     * Needs `btncontinue` and `txtskip` bound first, which `onCreate` does before calling this.
     */
    public void fonts() {
        btncontinue.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Poppins-Regular.otf"));
        txtskip.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "Fonts/Poppins-Regular.otf"));
    }

}
