/*
 * Robolectric tests of sign-up. fill builds SignUp_Activity and types the four fields; signUp
 * clicks the button, runs the main looper including one second of delayed work, and returns the
 * next started intent or null. The first two tests cover the button path: profile intent extras,
 * duplicate e-mail and short password toasts, field errors in field order, offline handling and
 * the two links to sign-in. The third points the resume.api.url property at a local AccountServer,
 * calls signup() directly and drives VerificationCode_Activity with an empty, a wrong and then the
 * correct code, using await for results that arrive from another thread.
 */
package com.priretix.resume_builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.priretix.resume_builder.ForgotPassword.VerificationCode_Activity;
import com.priretix.resume_builder.OnBoardings.Signin_up.SignUp_Activity;
import com.priretix.resume_builder.OnBoardings.Signin_up.Signin_Activity;
import com.priretix.resume_builder.PersonalProfile.Personal_Profile_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;
import java.util.function.Supplier;

import accountserver.AccountServer;

/** Sign-up on the button, e-mail code sign-up over REST (signup() → Verify). */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Runs only tasks already due on the main looper; delayed ones wait for idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Retrofit answers on an OkHttp thread, then posts to the main looper. */
    static <T> T await(Supplier<T> result) throws InterruptedException {
        // Polls up to 250 times with 20 ms sleeps, about five seconds, running the main looper
        // each time so posted callbacks can start activities. It returns null if nothing arrives,
        // and the caller then fails on the null intent.
        for (int i = 0; i < 250; i++) {
            idle();
            T value = result.get();
            if (value != null) return value;
            Thread.sleep(20);
        }
        return null;
    }

    private static String email() {
        // A random address per call keeps tests from colliding with accounts left by other tests.
        return UUID.randomUUID() + "@mail.test";
    }

    private static SignUp_Activity fill(String name, String email, String phone, String password) {
        SignUp_Activity act = Robolectric.buildActivity(SignUp_Activity.class).setup().get();
        ((EditText) act.findViewById(R.id.edusername)).setText(name);
        ((EditText) act.findViewById(R.id.edemail)).setText(email);
        ((EditText) act.findViewById(R.id.edphone)).setText(phone);
        ((EditText) act.findViewById(R.id.edpassword)).setText(password);
        return act;
    }

    private static Intent signUp(SignUp_Activity act) {
        act.findViewById(R.id.btnsignup).performClick();
        idle();
        // The one-second idle lets posted delayed navigation run before the intent is read; null
        // means nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(act).getNextStartedActivity();
    }

    @Test
    public void signUpCreatesAccountAndOpensPersonalProfile() {
        String email = email();
        Intent it = signUp(fill("Ann Lee", email, "0300-1234567", "secret1"));
        assertEquals(Personal_Profile_Activity.class.getName(), it.getComponent().getClassName());
        assertEquals("Ann Lee", it.getStringExtra("name"));
        assertEquals(email, it.getStringExtra("email"));
        assertEquals("0300-1234567", it.getStringExtra("contact"));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), it.getStringExtra("user_id"));

        // Building the profile screen from the same intent checks that its extras prefill the name
        // and e-mail fields.
        Personal_Profile_Activity profile = Robolectric.buildActivity(Personal_Profile_Activity.class, it).setup().get();
        assertEquals("Ann Lee", ((EditText) profile.findViewById(R.id.edfullname)).getText().toString());
        assertEquals(email, ((EditText) profile.findViewById(R.id.edemail)).getText().toString());

        // Reuses the e-mail from the first sign-up, so the auth service rejects it as existing.
        assertNull(signUp(fill("Other", email, "0300-7654321", "secret2")));
        assertEquals("Account Already Exist!", ShadowToast.getTextOfLatestToast());
        // "12345" has five characters, one below the six the toast asks for.
        assertNull(signUp(fill("Short", email(), "0300-7654321", "12345")));
        assertEquals("Password should be at least 6 characters", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsInOrderOfflineAndLinks() {
        SignUp_Activity act = fill("", "", "", "");
        int[] order = {R.id.edusername, R.id.edemail, R.id.edphone, R.id.edpassword};
        String[] values = {"Bo", email(), "0300-1111111"};
        // Each pass clicks with the first i fields filled, and only field i may carry the error.
        // For example, at i = 1 the username holds "Bo", the e-mail is flagged, and phone and
        // password have no error. values has three entries, so the password is never set inside
        // the loop.
        for (int i = 0; i < order.length; i++) {
            assertNull(signUp(act));
            EditText field = act.findViewById(order[i]);
            assertEquals("Field is required", String.valueOf(field.getError()));
            for (int j = i + 1; j < order.length; j++) {
                assertNull(((EditText) act.findViewById(order[j])).getError());
            }
            if (i < values.length) field.setText(values[i]);
        }

        ((EditText) act.findViewById(R.id.edpassword)).setText("secret");
        ConnectivityManager cm = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(signUp(act));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());

        for (int link : new int[]{R.id.txtsignupp, R.id.txtalready}) {
            act.findViewById(link).performClick();
            assertEquals(Signin_Activity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void codeSignUpOverRestRegistersAndOpensPersonalProfile() throws Exception {
        // Sets resume.api.url to the address returned by AccountServer.start(), before signup()
        // runs.
        System.setProperty("resume.api.url", AccountServer.start());
        SignUp_Activity act = fill("Cy Ray", email(), "0300-2222222", "secret3");
        act.signup();
        Intent it = await(() -> shadowOf(act).getNextStartedActivity());
        assertEquals(VerificationCode_Activity.class.getName(), it.getComponent().getClassName());
        String code = it.getStringExtra("code");
        // The code itself is the assertion message, so a bad value shows up in the failure.
        assertTrue(code, code.matches("\\d{6}"));

        VerificationCode_Activity verify = Robolectric.buildActivity(VerificationCode_Activity.class, it).setup().get();
        EditText edcode = verify.findViewById(R.id.edcode);
        verify.findViewById(R.id.btnverify).performClick();
        assertEquals("Field is required", String.valueOf(edcode.getError()));
        // The empty-code check must return before the avi view is made visible.
        assertEquals(View.GONE, verify.findViewById(R.id.avi).getVisibility());
        // Picks a six-digit value that differs from the real code whatever it is: "111111" when
        // the code is "000000", else "000000".
        edcode.setText(code.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.btnverify).performClick();
        assertEquals("Code is not Matched", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verify).getNextStartedActivity());

        edcode.setText(code);
        verify.findViewById(R.id.btnverify).performClick();
        Intent next = await(() -> shadowOf(verify).getNextStartedActivity());
        assertEquals(Personal_Profile_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Verified", ShadowToast.getTextOfLatestToast());
    }
}
