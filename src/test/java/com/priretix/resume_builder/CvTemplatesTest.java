/*
 * Checks that each of the 17 HTML templates, as rendered by CV_Activity, carries the seeded user
 * data and none of its own sample content. The parameterised runner builds one instance per id
 * returned by ids(). Each test seeds a fresh user, opens the CV screen and reads the HTML loaded
 * into the WebView. The static helpers seed, open, page, assertFilled and asset are shared with
 * CvActivityTest. seed must run before open, because it writes both the data and the login
 * preferences for the user to be shown.
 */
package com.priretix.resume_builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Model.Certification;
import com.priretix.resume_builder.Model.Education;
import com.priretix.resume_builder.Model.Experience;
import com.priretix.resume_builder.Model.Language;
import com.priretix.resume_builder.Model.Profile;
import com.priretix.resume_builder.Model.Skills;
import com.priretix.resume_builder.PersonalProfile.CV_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

/** Every template id, rendered after the 4 s wait with two entries in each section. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CvTemplatesTest {
    /**
     * Stored under Image/1/imageurl. Templates with an <img> must show this URL instead of their
     * bundled assets/images/ picture.
     */
    static final String PHOTO = "file:///data/zq-photo.jpg";
    /**
     * Fixed template words that may remain in the body; any other text must come from the seed.
     */
    static final List<String> HEADINGS = Arrays.asList("Resume", "Profile", "About", "Contact", "Skills",
            "Languages", "Education", "Experience", "Certifications");
    /**
     * LEVELS[k] expects the bar width PERCENTS[k]. Entry i's skill uses index i - 1 and its
     * language uses (i + 1) % 3. With two entries, the skills are Expert then Basic and the
     * languages are Intermediate then Expert.
     */
    static final String[] LEVELS = {"Expert", "Basic", "Intermediate"};
    static final String[] PERCENTS = {"100%", "25%", "50%"};

    @ParameterizedRobolectricTestRunner.Parameters(name = "template {0}")
    public static List<Object[]> ids() {
        List<Object[]> ids = new ArrayList<>();
        for (int i = 1; i <= 17; i++) ids.add(new Object[]{String.valueOf(i)});
        return ids;
    }

    private final String id;

    public CvTemplatesTest(String id) {
        this.id = id;
    }

    @Test
    public void fillsEverySection() throws Exception {
        seed(2);
        assertFilled(id, page(open(id)), 2);
    }

    /** A profile text naming header words stays intact; a profile saved at sign-up (status "0") still renders. */
    @Test
    public void fillsHeaderFromProfileAsSaved() throws Exception {
        DatabaseReference profile = FirebaseDatabase.getInstance().getReference("USERS").child(seed(0))
                .child("Profile").child("1");
        // Profile text containing words like Email and Address shows that the header fill leaves
        // those words alone. The email must still appear once, from the header only.
        profile.child("profile").setValue("Reply by email to my Address");
        String page = page(open(id));
        assertTrue(id + " profile text", page.contains("Reply by email to my Address"));
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of matches even when the email ends the page.
        assertEquals(id + " email once", 1, page.split("zq@mail.test", -1).length - 1);

        Profile first = new Profile();
        first.setName("Ada Sign");
        first.setEmail("ada@mail.test");
        first.setContact("0300-555-0100");
        // Status "0" is the sign-up shape: only name, email and contact are set, and the other
        // fields are absent.
        first.setProfile_status("0");
        // Calling seed(0) again makes a second user with a new uid and points USER_ID at it. This
        // write then replaces the profile that seed stored at that uid.
        FirebaseDatabase.getInstance().getReference("USERS").child(seed(0)).child("Profile").child("1")
                .setValue(first);
        page = page(open(id));
        assertTrue(id + " sign-up details", page.contains("Ada Sign") && page.contains("ada@mail.test"));
    }

    /** Stores a signed-in user's data as the app's screens do, with n entries per section; returns the uid. */
    static String seed(int n) {
        // A random uid gives each call its own USERS node, so nothing from an earlier seed appears
        // in this page.
        String uid = "cv-" + UUID.randomUUID();
        DatabaseReference user = FirebaseDatabase.getInstance().getReference("USERS").child(uid);
        Profile p = new Profile();
        p.setName("Zed Quill");
        p.designation = "Harbour Pilot";
        p.profile = "Steers ships into port";
        p.address = "9 Quay Road";
        p.setEmail("zq@mail.test");
        p.setContact("0300-555-0199");
        p.dob = "01/02/1990";
        p.profile_status = "1";
        user.child("Profile").child("1").setValue(p);
        user.child("Image").child("1").setValue(Collections.singletonMap("imageurl", PHOTO));
        // n must be at most 3, because entry i reads LEVELS[i - 1].
        for (int i = 1; i <= n; i++) {
            Education e = new Education();
            e.setInstitute_name("Vela College " + i);
            e.setSubject("Optics " + i);
            // Values embed i, e.g. i = 2 gives Jan-2012 and Dec-2012, so each entry's strings are
            // distinct and can be counted separately.
            e.setDateofjoining("Jan-201" + i);
            e.setDateofending("Dec-201" + i);
            user.child("Education").child("" + i).setValue(e);
            Experience x = new Experience();
            x.setCompany_name("Tidewater Co " + i);
            x.setDesignation("Deck Officer " + i);
            x.setRole("Charts tides " + i);
            x.setDateofjoining("Feb-200" + i);
            x.setDateofending("Nov-200" + i);
            // The node name "Expereince" is spelled as the app stores it; a corrected spelling
            // would leave the template's experience section empty.
            user.child("Expereince").child("" + i).setValue(x);
            Skills s = new Skills();
            s.setSkill_name("Knots " + i);
            s.setSkill_level(LEVELS[i - 1]);
            user.child("Skills").child("" + i).setValue(s);
            Language l = new Language();
            l.setLanguage("Welsh " + i);
            l.setLevel(LEVELS[(i + 1) % 3]);
            user.child("Language").child("" + i).setValue(l);
            Certification c = new Certification();
            c.setInstitute_name("Sea Academy " + i);
            c.setSubject("Radar " + i);
            c.setDateofjoining("Mar-202" + i);
            c.setDateofending("Apr-202" + i);
            user.child("Certification").child("" + i).setValue(c);
        }
        // commit() writes synchronously, so the uid and login flag are in place before open starts
        // the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constant.PREF_BASE, Context.MODE_PRIVATE).edit()
                .putString(Constant.USER_ID, uid).putBoolean(Constant.LOGGED_IN, true).commit();
        return uid;
    }

    /** Opens the CV as the templates grid does and returns the activity after its 4 s wait. */
    static CV_Activity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CV_Activity.class).putExtra("temp_id", id);
        CV_Activity cv = Robolectric.buildActivity(CV_Activity.class, intent).setup().get();
        // The first idle runs work posted during setup. idleFor then advances the main looper's
        // clock by 4 s, so the delayed render fires.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return cv;
    }

    static String page(CV_Activity cv) {
        WebView web = cv.findViewById(R.id.simpleWebView);
        // Throws NullPointerException when no page was loaded; the offline test checks the raw
        // value instead.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    static void assertFilled(String id, String page, int n) throws Exception {
        String asset = asset(id);
        // bars is true only for templates whose own HTML has a 60% bar. That sample width must be
        // replaced by each level's percentage.
        boolean bars = asset.contains("width:60%");
        assertTrue(id + " sample bar width", !page.contains("width:60%"));
        List<String> once = new ArrayList<>(Arrays.asList("Zed Quill", "Harbour Pilot", "Steers ships into port",
                "9 Quay Road", "zq@mail.test", "0300-555-0199"));
        for (int i = 1; i <= n; i++) {
            once.addAll(Arrays.asList("Vela College " + i, "Optics " + i, "Jan-201" + i, "Dec-201" + i,
                    "Tidewater Co " + i, "Deck Officer " + i, "Charts tides " + i, "Feb-200" + i, "Nov-200" + i,
                    "Knots " + i, "Welsh " + i, "Sea Academy " + i, "Radar " + i, "Mar-202" + i, "Apr-202" + i));
            // "!bars ||" skips the width check for templates without bars.
            assertTrue(id + " skill percent " + i, !bars || page.contains("width:" + PERCENTS[i - 1]));
            assertTrue(id + " language percent " + i, !bars || page.contains("width:" + PERCENTS[(i + 1) % 3]));
        }
        for (String value : once) {
            // Each value must occur exactly once. Zero means the field was not filled; two means
            // it was printed twice or also matched sample text.
            assertEquals(id + ": " + value, 1, page.split(Pattern.quote(value), -1).length - 1);
        }
        // && binds tighter than ||, so templates without <img pass. The others must show PHOTO and
        // no bundled assets/images/ path.
        assertTrue(id + " photo", !asset.contains("<img") || page.contains(PHOTO) && !page.contains("assets/images/"));
        // Style and title blocks are removed first, so CSS and the page title are not read as body
        // text; (?s) lets . match across line breaks.
        String body = page.replaceAll("(?s)<style>.*?</style>|<title>.*?</title>", "");
        // Splitting on tags leaves the text between them. Each non-heading piece must contain a
        // seeded value, or equal a level or a percentage.
        for (String text : body.split("<[^>]*>")) {
            text = text.trim();
            if (text.isEmpty() || HEADINGS.contains(text)) continue;
            // Resume07 and Resume08 label every bar "60%" themselves; the width carries the level.
            if (text.equals("60%") && (id.equals("6") || id.equals("7"))) continue;
            boolean user = false;
            // contains, not equals, so a text node that joins several seeded values still counts
            // as user text.
            for (String value : once) user |= text.contains(value);
            for (String value : LEVELS) user |= text.equals(value);
            for (String value : PERCENTS) user |= text.equals(value);
            assertTrue(id + ": sample text left: " + text, user);
        }
    }

    static String asset(String id) throws Exception {
        // The index is id - 1: id 6 maps to Resume07New and id 13 to resume_15. The list must stay
        // in template id order.
        String[] names = {"Resume01", "Resume02", "Resume03", "Resume04", "Resume05", "Resume07New", "Resume08New",
                "NewResume10", "NewResume11", "Resume12", "Resume13b", "Resume14", "resume_15", "resume_16",
                "resume_17", "resume_18", "resume_19"};
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open(names[Integer.parseInt(id) - 1] + ".html")) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
