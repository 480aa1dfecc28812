/*
 * Robolectric tests of the settings screen. Each test builds Settings_Activity over shared
 * preferences seeded by signIn, clicks its rows by id and checks the intent, toast, dialog or
 * preference state that follows. The first test runs the rows in sequence on one activity, so the
 * sign-out click comes before offline mode is switched on. The second creates a real auth user and
 * a database node so deletion has something to remove, then checks that a declined dialog keeps
 * both and an accepted one clears them.
 */
package com.priretix.resume_builder;

import static com.priretix.resume_builder.HomeTest.opened;
import static com.priretix.resume_builder.ProfileTest.idle;
import static com.priretix.resume_builder.ProfileTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Settings.Settings_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Returns the same preferences file the app reads (mode 0 is private), so values written here
     * are what the activity sees when it is built.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constant.PREF_BASE, 0);
    }

    static void signIn(String uid) {
        // commit() writes synchronously, so both keys are in place before the caller sets up the
        // activity.
        prefs().edit().putString(Constant.USER_ID, uid).putBoolean(Constant.LOGGED_IN, true).commit();
    }

    @Test
    public void rowsOpenProfileShareSignInAndOfflineDeleteSaysSo() {
        signIn(ProfileTest.signedIn());
        Settings_Activity act = Robolectric.buildActivity(Settings_Activity.class).setup().get();
        act.findViewById(R.id.r3).performClick();
        assertEquals(".PersonalProfile.Update_Personal_Profile_Activity", opened(act));
        act.findViewById(R.id.r5).performClick();
        // The share row is expected to wrap its send intent in a chooser, so the text is read from
        // the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.priretix.resume_builder"));

        act.findViewById(R.id.r8).performClick();
        assertEquals(".OnBoardings.Signin_up.Signin_Activity", opened(act));
        // Signing out must remove both keys, not just set them to empty or false.
        assertFalse(prefs().contains(Constant.USER_ID));
        assertFalse(prefs().contains(Constant.LOGGED_IN));

        // Offline mode starts only after the other rows, because the delete row must then be
        // rejected with a toast before any dialog is built.
        ProfileTest.offline();
        act.findViewById(R.id.r6).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void deleteAccountAsksThenRemovesAccountDataAndKeys() {
        String email = UUID.randomUUID() + "@x.io";
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(email, "secret1");
        String uid = auth.getCurrentUser().getUid();
        signIn(uid);
        FirebaseDatabase.getInstance().getReference("USERS/" + uid + "/Skills/0/skill_name").setValue("Go");
        Settings_Activity act = Robolectric.buildActivity(Settings_Activity.class).setup().get();

        act.findViewById(R.id.r6).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining must leave both the auth user and the user's database node in place.
        idle();
        assertNotNull(auth.getCurrentUser());
        assertNotNull(read("USERS/" + uid));

        act.findViewById(R.id.r6).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Account Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertNull(auth.getCurrentUser());
        // Signing in again with the same credentials must fail, which shows the account was
        // removed and not only signed out.
        assertFalse(auth.signInWithEmailAndPassword(email, "secret1").isSuccessful());
        assertNull(read("USERS/" + uid));
        // The sign-in screen is not started at once; it appears only after the main looper is
        // advanced by one second.
        assertNull(shadowOf(act).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent signin = shadowOf(act).getNextStartedActivity();
        assertEquals(".OnBoardings.Signin_up.Signin_Activity", signin.getComponent().getShortClassName());
        // Masking the flags compares only these two, so extra flags on the intent do not fail the
        // test.
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clear, signin.getFlags() & clear);
        assertFalse(prefs().contains(Constant.USER_ID));
        assertFalse(prefs().contains(Constant.LOGGED_IN));
    }
}
