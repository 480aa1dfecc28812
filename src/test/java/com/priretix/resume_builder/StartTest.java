/*
 * Robolectric tests of the entry path. launch resolves the manifest's launcher intent, builds that
 * activity through startActivity and reports which screen it forwards to, so a test can change the
 * FIRST_TIME and LOGGED_IN preferences between launches. The onboarding test pages through the
 * three-page ViewPager, checks which of skip, continue and the indicator are shown, and checks
 * that both skip and continue start sign-in. The sign-in test creates a real auth user and signs
 * it out. It then checks empty-field errors, a wrong password, and a correct one that stores the
 * user id and logged-in flag before opening home.
 */
package com.priretix.resume_builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.ForgotPassword.ForgotPassword_Activity;
import com.priretix.resume_builder.Home.Home_Activity;
import com.priretix.resume_builder.OnBoardings.OnBoarding_Activity;
import com.priretix.resume_builder.OnBoardings.Signin_up.SignUp_Activity;
import com.priretix.resume_builder.OnBoardings.Signin_up.Signin_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/** Start, onboarding, sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The file the app itself uses; tests write to it with commit(), so values are stored before
     * the next activity is built.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(Constant.PREF_BASE, Context.MODE_PRIVATE);

    /** Launches the manifest's launcher activity and returns the class of the screen it opens. */
    private String launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher is expected to forward right away, so its next started intent names the
        // screen chosen from the preferences.
        return shadowOf(startActivity(launcher)).getNextStartedActivity().getComponent().getClassName();
    }

    private static Activity startActivity(Intent intent) {
        try {
            // Loads the class named by the intent's component and checks it is an Activity, so any
            // launcher class can be built by type.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensOnboardingThenSigninThenHome() {
        // With no preferences set, onboarding is shown. FIRST_TIME "1" switches to sign-in, and
        // LOGGED_IN true on top of it switches to home.
        assertEquals(OnBoarding_Activity.class.getName(), launch());
        prefs.edit().putString(Constant.FIRST_TIME, "1").commit();
        assertEquals(Signin_Activity.class.getName(), launch());
        prefs.edit().putBoolean(Constant.LOGGED_IN, true).commit();
        assertEquals(Home_Activity.class.getName(), launch());
    }

    @Test
    public void onboardingLastPageContinuesToSignin() {
        OnBoarding_Activity onboarding = Robolectric.buildActivity(OnBoarding_Activity.class).setup().get();
        // Setting up onboarding must itself write FIRST_TIME, so later launches skip it.
        assertEquals("1", prefs.getString(Constant.FIRST_TIME, null));
        ViewPager pager = onboarding.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        View skip = onboarding.findViewById(R.id.txtskip);
        View next = onboarding.findViewById(R.id.btncontinue);
        assertEquals(View.GONE, next.getVisibility());
        // Index 2 is the last of the three pages; idling lets the page-change handling update the
        // views.
        pager.setCurrentItem(2);
        idle();
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, skip.getVisibility());
        assertEquals(View.GONE, onboarding.findViewById(R.id.indicator).getVisibility());
        next.performClick();
        assertEquals(Signin_Activity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());

        // Back on the first page skip is shown again; continue's visibility is not checked here.
        pager.setCurrentItem(0);
        idle();
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertEquals(Signin_Activity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signinStoresUserAndOpensHome() {
        String email = UUID.randomUUID() + "@mail.test";
        // Creating the user signs it in, so its uid is read before signOut, which forces the
        // activity to authenticate on its own.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseAuth.getInstance().signOut();

        Signin_Activity signin = Robolectric.buildActivity(Signin_Activity.class).setup().get();
        EditText edemail = signin.findViewById(R.id.edemail);
        EditText edpassword = signin.findViewById(R.id.edpassword);
        View button = signin.findViewById(R.id.btnsignin);

        // empty fields are flagged in order, and nothing is asked of the auth service
        button.performClick();
        // The password error is checked only after the e-mail is filled, since the e-mail field is
        // flagged first.
        assertEquals("Field is required", edemail.getError());
        edemail.setText(email);
        button.performClick();
        assertEquals("Field is required", edpassword.getError());

        edpassword.setText("wrong");
        button.performClick();
        idle();
        assertEquals("Invalid Email or Password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signin).getNextStartedActivity());
        // A failed attempt must not mark the user as logged in.
        assertFalse(prefs.getBoolean(Constant.LOGGED_IN, false));

        edpassword.setText("secret1");
        button.performClick();
        idle();
        assertEquals(Home_Activity.class.getName(), shadowOf(signin).getNextStartedActivity().getComponent().getClassName());
        // A successful sign-in stores the auth uid under USER_ID along with LOGGED_IN.
        assertEquals(uid, prefs.getString(Constant.USER_ID, null));
        assertTrue(prefs.getBoolean(Constant.LOGGED_IN, false));

        signin.findViewById(R.id.txtsignup).performClick();
        assertEquals(SignUp_Activity.class.getName(), shadowOf(signin).getNextStartedActivity().getComponent().getClassName());
        signin.findViewById(R.id.txtforgot).performClick();
        assertEquals(ForgotPassword_Activity.class.getName(), shadowOf(signin).getNextStartedActivity().getComponent().getClassName());
    }
}
