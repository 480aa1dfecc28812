/*
 * Robolectric tests of the personal-profile screens. The sign-up form is prefilled from its intent
 * and written to USERS/<uid>/Profile/1; the update form loads, validates and rewrites that node.
 * Both forms pick a picture, whose copy is uploaded and whose URL is stored under
 * Image/1/imageurl. The static helpers here are shared with HomeTest: idle() runs pending
 * main-looper work so database callbacks land, read() fetches a node once, signedIn() stores a
 * fresh user id in the app preferences and offline() removes the active network.
 */
package com.priretix.resume_builder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.priretix.resume_builder.Constant.Constant;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.priretix.resume_builder.Model.Profile;
import com.priretix.resume_builder.PersonalProfile.Personal_Profile_Activity;
import com.priretix.resume_builder.PersonalProfile.Update_Personal_Profile_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked PNG as a phone does
public class ProfileTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a node once. The listener stores the snapshot value in a one-element array the
     * anonymous class can write to, and idle() lets the callback run before the value is returned.
     * A missing node, or a callback that has not arrived, gives null. Nodes come back as maps and
     * leaves as strings, and the tests compare them through their text form.
     */
    static Object read(String path) {
        Object[] out = {null};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) { out[0] = s.getValue(); }
            public void onCancelled(DatabaseError e) { }
        });
        idle();
        return out[0];
    }

    static String signedIn() {
        // A random id per call keeps each test's data under its own user node. The id is only
        // stored in preferences, which is where screens opened without a user id extra are
        // expected to find it.
        String uid = UUID.randomUUID().toString();
        RuntimeEnvironment.getApplication().getSharedPreferences(Constant.PREF_BASE, 0).edit().putString(Constant.USER_ID, uid).commit();
        return uid;
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app's connectivity check is expected to report no
        // connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static File png(int color) throws Exception {
        // Builds a 4 by 4 bitmap of one colour, so every pixel, including pixel (0, 0) read by
        // shown(), equals color.
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        // Writes the file to the app cache directory; pick() hands this file back and
        // assertUploaded() compares bytes against it.
        File f = File.createTempFile("pic", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Taps the picture and answers the app's ACTION_GET_CONTENT with a new PNG of that colour. */
    static File pick(Activity act, int color) throws Exception {
        File f = png(color);
        act.findViewById(R.id.imgprofile).performClick();
        // The click must launch a GET_CONTENT request. The result is then delivered to that same
        // intent with the file's URI as data, as a picker would return it.
        Intent get = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        shadowOf(act).receiveResult(get, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
        return f;
    }

    static int shown(Activity act) {
        // Reads the top-left pixel of the bitmap behind the rounded profile image. Since png()
        // makes single-colour images, this pixel identifies which picture is shown.
        return ((RoundedDrawable) ((ImageView) act.findViewById(R.id.imgprofile)).getDrawable()).getSourceBitmap().getPixel(0, 0);
    }

    /** Glide decodes off the main thread: waits up to 5 s for the colour. */
    static void assertShows(Activity act, int color) throws Exception {
        // 250 rounds of 20 ms give the 5 s limit. Each round idles the main looper so a finished
        // decode can be posted to the view.
        for (int i = 0; i < 250 && shown(act) != color; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(color, shown(act));
    }

    static void assertUploaded(String uid, File picked) throws Exception {
        // The stored URL must be a file: URI, and the file it points to must hold exactly the
        // picked bytes; url doubles as the failure message.
        String url = (String) read("USERS/" + uid + "/Image/1/imageurl");
        assertTrue(url, url.startsWith("file:"));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(new File(Uri.parse(url).getPath()).toPath()));
    }

    static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    static CharSequence error(Activity act, int id) {
        return ((EditText) act.findViewById(id)).getError();
    }

    /** Personal profile as sign-up opens it. */
    static Personal_Profile_Activity signUp(String uid) {
        // The user id comes from the user_id extra, not from preferences, so the profile is
        // written under uid even when another id is stored.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Personal_Profile_Activity.class)
                .putExtra("name", "Ann Lee").putExtra("email", "ann@x.io").putExtra("contact", "0301").putExtra("user_id", uid);
        Personal_Profile_Activity act = Robolectric.buildActivity(Personal_Profile_Activity.class, start).setup().get();
        idle();
        return act;
    }

    @Test
    public void signUpProfileIsPrefilledCheckedSavedWithPictureAndOpensHome() throws Exception {
        signedIn(); // an earlier user on this phone
        String uid = UUID.randomUUID().toString();
        Personal_Profile_Activity act = signUp(uid);
        assertEquals("Ann Lee", text(act, R.id.edfullname));
        assertEquals("ann@x.io", text(act, R.id.edemail));
        // Opening the form alone already writes the prefilled fields with profile_status 0.
        assertEquals("{contact=0301, email=ann@x.io, name=Ann Lee, profile_status=0}", String.valueOf(read("USERS/" + uid + "/Profile/1")));

        act.findViewById(R.id.edbirth).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is 0-based, so (1990, 0, 7) is 7 January 1990, shown day/month/year as
        // 7/1/1990.
        picker.updateDate(1990, 0, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("7/1/1990", text(act, R.id.edbirth));
        File picked = pick(act, Color.RED);
        // The picked picture shows at once, without the wait assertShows allows for a load.
        assertEquals(Color.RED, shown(act));
        assertUploaded(uid, picked);

        // Validation stops at the first empty field: address is flagged, while designation, also
        // still empty, is not.
        act.findViewById(R.id.btnsave).performClick();
        assertNotNull(error(act, R.id.edaddress));
        assertNull(error(act, R.id.eddesignation));
        type(act, R.id.edaddress, "1 Road");
        // Clearing the birth date once address is filled shows designation is checked before birth
        // date.
        type(act, R.id.edbirth, "");
        act.findViewById(R.id.btnsave).performClick();
        assertEquals("Field is required", error(act, R.id.eddesignation).toString()); // designation before birth date
        assertNull(error(act, R.id.edbirth));
        type(act, R.id.eddesignation, "Nurse");
        type(act, R.id.edbirth, "7/1/1990");
        type(act, R.id.edprofile, "Caring");
        act.findViewById(R.id.btnsave).performClick();
        idle();

        // Saving sets profile_status to 1 and adds the typed fields to the prefilled ones.
        assertEquals("{address=1 Road, contact=0301, designation=Nurse, dob=7/1/1990, email=ann@x.io, name=Ann Lee, profile=Caring, profile_status=1}",
                String.valueOf(read("USERS/" + uid + "/Profile/1")));
        // The status and LOGGED_IN flag stored in preferences, plus the launch of home, complete
        // the sign-up.
        assertEquals("1", act.getSharedPreferences(Constant.PREF_BASE, 0).getString(Constant.PROFILE_STATUS, null));
        assertTrue(act.getSharedPreferences(Constant.PREF_BASE, 0).getBoolean(Constant.LOGGED_IN, false));
        assertEquals(".Home.Home_Activity", HomeTest.opened(act));
    }

    @Test
    public void updateLoadsChecksRewritesAndReplacesPicture() throws Exception {
        String uid = signedIn();
        Profile p = new Profile();
        // profile_status is left unset here; the update below is expected to write it as 1.
        p.name = "Cy"; p.email = "cy@x.io"; p.contact = "2"; p.address = "Here"; p.dob = "1/2/2000"; p.profile = "Old"; p.designation = "Cook";
        FirebaseDatabase.getInstance().getReference("USERS/" + uid + "/Profile/1").setValue(p);
        // The stored URL points at a local blue PNG, so loading it must show blue.
        FirebaseDatabase.getInstance().getReference("USERS/" + uid + "/Image/1/imageurl").setValue(Uri.fromFile(png(Color.BLUE)).toString());
        ActivityController<Update_Personal_Profile_Activity> screen = Robolectric.buildActivity(Update_Personal_Profile_Activity.class).setup();
        Update_Personal_Profile_Activity act = screen.get();
        idle();
        assertEquals("Cook", text(act, R.id.eddesignation));
        assertEquals("1/2/2000", text(act, R.id.edbirth));
        assertShows(act, Color.BLUE);

        assertUploaded(uid, pick(act, Color.GREEN));
        assertShows(act, Color.GREEN); // reloaded from Image/1 by Glide

        // An empty phone field blocks the update with an error on that field.
        type(act, R.id.edphone, "");
        act.findViewById(R.id.btnupdate).performClick();
        assertNotNull(error(act, R.id.edphone));
        type(act, R.id.edphone, "3");
        type(act, R.id.edprofile, "New");
        act.findViewById(R.id.btnupdate).performClick();
        idle();
        assertEquals("{address=Here, contact=3, designation=Cook, dob=1/2/2000, email=cy@x.io, name=Cy, profile=New, profile_status=1}",
                String.valueOf(read("USERS/" + uid + "/Profile/1")));
        // Home is not opened at once. It follows only after the looper advances two seconds, by
        // which point LOGGED_IN is also set.
        assertNull(shadowOf(act).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(act.getSharedPreferences(Constant.PREF_BASE, 0).getBoolean(Constant.LOGGED_IN, false));
        assertEquals(".Home.Home_Activity", HomeTest.opened(act));

        screen.destroy(); // the closed screen no longer follows the profile, nor loads a picture
        FirebaseDatabase.getInstance().getReference("USERS/" + uid + "/Profile/1/name").setValue("Di");
        idle();
        assertEquals("Cy", text(act, R.id.edfullname));
    }

    @Test
    public void offlineProfileSaveAndPictureSayNoInternetAndWriteNothing() throws Exception {
        String uid = signedIn();
        Personal_Profile_Activity act = signUp(uid);
        offline();
        for (int id : new int[]{R.id.edaddress, R.id.edbirth, R.id.edprofile, R.id.eddesignation}) type(act, id, "x");
        act.findViewById(R.id.btnsave).performClick();
        idle();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(act).getNextStartedActivity());
        ShadowToast.reset();
        pick(act, Color.RED);
        assertEquals(Color.RED, shown(act));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // The profile keeps the status 0 written on opening and no Image node exists, so neither
        // the save nor the upload reached the database, though the picture still shows locally.
        assertEquals("0", ((Map<?, ?>) read("USERS/" + uid + "/Profile/1")).get("profile_status"));
        assertNull(read("USERS/" + uid + "/Image"));
    }
}
