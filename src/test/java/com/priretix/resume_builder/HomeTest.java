/*
 * Robolectric tests of the home screen and the screens it opens. Each test works on a fresh user
 * node under USERS/<uid>, with the id from ProfileTest.signedIn, and seeds data before the
 * activity is built. The tests check what home renders from the Profile/1, Skills and Language
 * nodes, and which screen each button and bottom tab launches. They also cover the double back
 * press that exits, a destroyed home no longer following database changes, the template grid order
 * and the fonts on the create screen and dialog. ProfileTest's idle() must run after each write so
 * listener callbacks reach the views.
 */
package com.priretix.resume_builder;

import static com.priretix.resume_builder.ProfileTest.idle;
import static com.priretix.resume_builder.ProfileTest.signedIn;
import static com.priretix.resume_builder.ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Create.Create_Resume;
import com.priretix.resume_builder.Home.Home_Activity;
import com.priretix.resume_builder.Home.Templates_Activity;
import com.priretix.resume_builder.Model.Language;
import com.priretix.resume_builder.Model.Profile;
import com.priretix.resume_builder.Model.Skills;
import com.priretix.resume_builder.PersonalProfile.Update_Personal_Profile_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Pops the next started intent from the activity's shadow, so each call consumes one launch
     * and successive calls see launches in order. It returns the component's class name relative
     * to the app package, e.g. ".Home.Skills_Activity", or the intent's action when no component
     * is named.
     */
    static String opened(Activity act) {
        Intent next = shadowOf(act).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction();
    }

    /**
     * Reads one TextView in the row bound at adapter position pos. That row must already have a
     * view holder, i.e. be laid out, which is why the templates test scrolls before reading.
     */
    static String row(Activity act, int list, int pos, int text) {
        RecyclerView r = act.findViewById(list);
        return ((TextView) r.findViewHolderForAdapterPosition(pos).itemView.findViewById(text)).getText().toString();
    }

    /**
     * Returns the family name Robolectric records for the view's typeface; the tests compare it
     * with the asset path the font was loaded from.
     */
    static String font(TextView v) {
        return shadowOf(v.getTypeface()).getFontDescription().getFamilyName();
    }

    /**
     * Clicks the bottom navigation item at position; positions 1, 2 and 3 are checked below.
     */
    static void tab(Activity act, int position) {
        ((AHBottomNavigation) act.findViewById(R.id.bottom_navigation)).getViewAtPosition(position).performClick();
    }

    /**
     * Seeds a full profile, seven skills and one language before the screen exists, then checks
     * the rendered values and the screen each control launches.
     */
    @Test
    public void homeShowsProfileSkillsLanguagesAndOpensScreens() {
        DatabaseReference user = FirebaseDatabase.getInstance().getReference("USERS").child(signedIn());
        Profile p = new Profile();
        p.name = "Fay"; p.designation = "Pilot"; p.profile = "Flies"; p.profile_status = "1";
        user.child("Profile/1").setValue(p);
        // Even keys get Expert and odd keys Basic, so key 5 reads Basic below. Only six of these
        // seven entries are expected on home.
        for (int i = 0; i <= 6; i++) {
            Skills s = new Skills();
            s.skill_name = "S" + i; s.skill_level = i % 2 == 0 ? "Expert" : "Basic";
            user.child("Skills/" + i).setValue(s);
        }
        Language l = new Language();
        l.language = "Urdu"; l.level = "Intermediate";
        user.child("Language/0").setValue(l);
        Home_Activity act = Robolectric.buildActivity(Home_Activity.class).setup().get();
        idle();

        assertEquals("Fay", text(act, R.id.txtname));
        assertEquals("Pilot", text(act, R.id.txtdesignation));
        assertEquals("Flies", text(act, R.id.txtprofiledes));
        assertEquals(6, ((RecyclerView) act.findViewById(R.id.recyclerskills)).getAdapter().getItemCount()); // keys 0-5
        assertEquals("S2", row(act, R.id.recyclerskills, 2, R.id.txtskills));
        assertEquals("Basic", row(act, R.id.recyclerskills, 5, R.id.txtskilllevel));
        assertEquals("Urdu", row(act, R.id.recyclerlanguages, 0, R.id.txtlanguage));
        assertEquals("Intermediate", row(act, R.id.recyclerlanguages, 0, R.id.txtlanguagedes));
        assertEquals(View.GONE, act.findViewById(R.id.txtnoskills).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.txtnolanguage).getVisibility());

        // Each opened() call consumes the launch it checks, so every click needs its own check
        // before the next click.
        act.findViewById(R.id.imgedit).performClick();
        assertEquals(".PersonalProfile.Update_Personal_Profile_Activity", opened(act));
        act.findViewById(R.id.imgedit2).performClick();
        assertEquals(".Home.Skills_Activity", opened(act));
        act.findViewById(R.id.imgadd).performClick();
        assertEquals(".Home.Languages_Activity", opened(act));
        act.findViewById(R.id.addprop).performClick();
        assertEquals(".Home.Education_Activity", opened(act));
        tab(act, 1);
        assertEquals(".Home.Templates_Activity", opened(act));
        // The second tab opens the system application-details settings for this app. That intent
        // carries an action and a package: URI, not a component, so it is read directly to check
        // the URI too.
        tab(act, 2);
        Intent details = shadowOf(act).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + act.getPackageName(), details.getDataString());
        tab(act, 3);
        assertEquals(".Settings.Settings_Activity", opened(act));
    }

    /**
     * The first back press only shows a toast; a second press within three seconds of it exits.
     */
    @Test
    public void backTwiceWithinThreeSecondsExits() {
        signedIn();
        Home_Activity act = Robolectric.buildActivity(Home_Activity.class).setup().get();
        act.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper a full three seconds lets the first press expire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        act.onBackPressed(); // too late: a first press again
        assertNull(shadowOf(act).getNextStartedActivity());
        // System.exit would end the test JVM, so this security manager turns the exit into a
        // SecurityException carrying the status. Its empty checkPermission lets every other check
        // pass, including the reset to null in finally.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(java.security.Permission perm) { }
            public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            // This third press comes within three seconds of the second, so it is expected to exit
            // with status 0.
            act.onBackPressed();
            fail("no exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // Before exiting, the activity is expected to start a CATEGORY_HOME intent and finish
        // itself.
        assertTrue(shadowOf(act).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(act.isFinishing());
    }

    /**
     * Starts with a user who has no data, so both empty labels show. Writes made while the screen
     * is open must then update home live, including a profile saved from the update screen.
     */
    @Test
    public void emptyHomeShowsLabelsThenFollowsChanges() {
        String uid = signedIn();
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtnoskills).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtnolanguage).getVisibility());

        Language l = new Language();
        l.language = "Tamil"; l.level = "Basic";
        DatabaseReference user = FirebaseDatabase.getInstance().getReference("USERS/" + uid);
        user.child("Language/0").setValue(l);
        idle();
        assertEquals(View.GONE, home.findViewById(R.id.txtnolanguage).getVisibility());
        assertEquals("Tamil", row(home, R.id.recyclerlanguages, 0, R.id.txtlanguage));
        user.child("Language/1").setValue(l);
        // Idling after each write delivers every listener update before the counts are read.
        for (int i = 0; i <= 1; i++) {
            Skills s = new Skills();
            s.skill_name = "S" + i; s.skill_level = "Basic";
            user.child("Skills/" + i).setValue(s);
            idle();
        }
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recyclerlanguages)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recyclerskills)).getAdapter().getItemCount());

        // The update screen writes to the same signed-in user. Every field is filled so the save
        // passes validation and the new name reaches home through its profile listener.
        Update_Personal_Profile_Activity upd = Robolectric.buildActivity(Update_Personal_Profile_Activity.class).setup().get();
        for (int id : new int[]{R.id.edemail, R.id.edphone, R.id.edaddress, R.id.edbirth, R.id.edprofile, R.id.eddesignation}) ProfileTest.type(upd, id, "v");
        ProfileTest.type(upd, R.id.edfullname, "Gil");
        upd.findViewById(R.id.btnupdate).performClick();
        idle();
        assertEquals("Gil", text(home, R.id.txtname));

        home.recreate(); // the old screen is destroyed: it follows no more changes
        idle();
        // Had the destroyed instance kept listening, these writes would raise both counts to 3 and
        // replace the name.
        user.child("Language/2").setValue(l);
        Skills s = new Skills();
        s.skill_name = "S2"; s.skill_level = "Basic";
        user.child("Skills/2").setValue(s);
        user.child("Profile/1/name").setValue("Hal");
        idle();
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recyclerlanguages)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recyclerskills)).getAdapter().getItemCount());
        assertEquals("Gil", text(home, R.id.txtname));
    }

    @Test
    public void templatesTabListsTemplatesInKeyOrder() {
        signedIn();
        // This test alone also sets LOGGED_IN before home is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constant.PREF_BASE, 0).edit().putBoolean(Constant.LOGGED_IN, true).commit();
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        tab(home, 1);
        // The templates screen is built from the intent the first tab launched, so it gets the
        // same extras as in the app.
        Templates_Activity t = Robolectric.buildActivity(Templates_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView grid = t.findViewById(R.id.recyclertemplate);
        assertEquals(17, grid.getAdapter().getItemCount());
        for (int pos : new int[]{1, 9}) {
            // Scrolling and idling binds the row, so findViewHolderForAdapterPosition does not
            // return null for position 9.
            grid.scrollToPosition(pos);
            idle();
            grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
            // temp_id is position plus one: position 1 gives "2" and position 9 gives "10". The
            // grid is therefore in numeric id order, where string order would put "10" right after
            // "1".
            assertEquals(String.valueOf(pos + 1), shadowOf(t).getNextStartedActivity().getStringExtra("temp_id")); // "2" before "10"
        }
    }

    /**
     * Needs no signed-in user. It checks the asset fonts on the create screen and on the dialog
     * Constant.CreateDialog shows over it.
     */
    @Test
    public void createResumeAndCreateDialogOpenWithFonts() {
        Create_Resume act = Robolectric.buildActivity(Create_Resume.class).setup().get();
        assertEquals("Fonts/Poppins-Bold.otf", font(act.findViewById(R.id.txtcreate)));
        assertEquals("Fonts/Poppins-Light.otf", font(act.findViewById(R.id.edending)));
        Constant.CreateDialog(act);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Fonts/Poppins-Medium.otf", font(d.findViewById(R.id.text)));
        assertEquals("Fonts/Poppins-Light.otf", font(d.findViewById(R.id.txtcover)));
    }
}
