/*
 * Covers password recovery two ways. In the button path, ForgotPassword_Activity asks FirebaseAuth
 * for a reset link; ForgetPassword() calls the account API instead. open builds the screen and
 * types an email. toastAfterContinue clears recorded toasts, clicks Continue and drains the main
 * looper, so the latest toast belongs to that click. The REST test first registers the email
 * through SignUp_Activity against the local AccountServer, using SignUpTest.await for each
 * asynchronous result.
 */
package com.priretix.resume_builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.priretix.resume_builder.ForgotPassword.ForgotPassword_Activity;
import com.priretix.resume_builder.ForgotPassword.ResetPassword_Activity;
import com.priretix.resume_builder.ForgotPassword.VerificationCode_Activity;
import com.priretix.resume_builder.OnBoardings.Signin_up.SignUp_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import accountserver.AccountServer;

/** Forgot password (button), its REST path ForgetPassword(), the reset screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private static ForgotPassword_Activity open(String email) {
        ForgotPassword_Activity act = Robolectric.buildActivity(ForgotPassword_Activity.class).setup().get();
        ((EditText) act.findViewById(R.id.edemail)).setText(email);
        return act;
    }

    private static String toastAfterContinue(ForgotPassword_Activity act) {
        // Reset first, so a null result means this click showed no toast at all.
        ShadowToast.reset();
        act.findViewById(R.id.btncontinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void resetLinkForKnownEmailOnly() {
        String email = UUID.randomUUID() + "@mail.test";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret");
        assertEquals("Reset Password Link Sent", toastAfterContinue(open(email)));
        // Only the first email was created; the "nobody-" prefix gives an address with no account.
        assertEquals("Invalid Account", toastAfterContinue(open("nobody-" + email)));

        ForgotPassword_Activity empty = open("");
        // With an empty email, validation stops before any request, so no toast appears and the
        // field shows the error.
        assertNull(toastAfterContinue(empty));
        assertEquals("Field is required", String.valueOf(((EditText) empty.findViewById(R.id.edemail)).getError()));
    }

    @Test
    public void forgetPasswordOverRest() throws Exception {
        // Must be set before SignUp_Activity builds its Retrofit client, which reads
        // resume.api.url.
        System.setProperty("resume.api.url", AccountServer.start());
        String email = UUID.randomUUID() + "@mail.test";
        SignUp_Activity signUp = Robolectric.buildActivity(SignUp_Activity.class).setup().get();
        ((EditText) signUp.findViewById(R.id.edusername)).setText("Di");
        ((EditText) signUp.findViewById(R.id.edemail)).setText(email);
        ((EditText) signUp.findViewById(R.id.edphone)).setText("0300-3333333");
        ((EditText) signUp.findViewById(R.id.edpassword)).setText("secret");
        signUp.signup();
        // Waiting for sign-up to start its next screen ensures the account exists on the server
        // before the reset request.
        SignUpTest.await(() -> shadowOf(signUp).getNextStartedActivity());

        ForgotPassword_Activity act = open(email);
        act.ForgetPassword();
        Intent it = SignUpTest.await(() -> shadowOf(act).getNextStartedActivity());
        assertEquals(VerificationCode_Activity.class.getName(), it.getComponent().getClassName());
        assertEquals("Verification code sent to " + email, ShadowToast.getTextOfLatestToast());
        // Building VerificationCode_Activity from the returned intent checks that the screen
        // starts from it.
        Robolectric.buildActivity(VerificationCode_Activity.class, it).setup();

        ForgotPassword_Activity unknown = open("nobody-" + email);
        ShadowToast.reset();
        unknown.ForgetPassword();
        assertEquals("There is no record against this email",
                SignUpTest.await(ShadowToast::getTextOfLatestToast));
        // An unknown email must leave the user on this screen.
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void resetScreenOpensWithFieldsAndFonts() {
        ResetPassword_Activity act = Robolectric.buildActivity(ResetPassword_Activity.class).setup().get();
        for (int id : new int[]{R.id.txtreset, R.id.edpassword, R.id.edrepassword, R.id.btnreset}) {
            Typeface font = ((TextView) act.findViewById(id)).getTypeface();
            // Robolectric's typeface shadow reports the asset path as the family name, so this
            // checks which font file each view loaded.
            assertEquals("Fonts/Helvetica.ttf", shadowOf(font).getFontDescription().getFamilyName());
        }
    }
}
