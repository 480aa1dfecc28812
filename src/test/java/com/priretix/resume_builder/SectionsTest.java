/*
 * Robolectric tests of the five section screens, each driven through its form, list rows and Next
 * button. Entries are read back from USERS/<uid>/<section> in the Firebase database. open() signs
 * this instance's user in through preferences and builds a screen from a bare intent. click() and
 * the pickers idle the main looper after acting, so saves, deletes and list refreshes land before
 * assertions. row() forces a layout so any list position has a view holder. Further tests cover
 * key numbering past ten, the order of field checks, a missing level, offline use, saving before
 * the list loaded and a recreated screen.
 */
package com.priretix.resume_builder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.isapanah.awesomespinner.AwesomeSpinner;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Home.Certifications_Activity;
import com.priretix.resume_builder.Home.Education_Activity;
import com.priretix.resume_builder.Home.Experience_Activity;
import com.priretix.resume_builder.Home.Languages_Activity;
import com.priretix.resume_builder.Home.Skills_Activity;
import com.priretix.resume_builder.Home.Templates_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/** The résumé section screens, each run as a user runs it (add, list, edit, delete, Next). */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /**
     * JUnit builds a new instance for every test method, so each test gets its own user node and
     * starts with no stored sections.
     */
    private final String uid = "sections-" + UUID.randomUUID();

    /** Opens the screen as the app does (centre button or the previous screen's Next: no extras) for a signed-in user. */
    private <T extends Activity> T open(Class<T> screen) {
        Context app = RuntimeEnvironment.getApplication();
        // Both values are stored before the activity is built, so the screen starts as a signed-in
        // user's would.
        app.getSharedPreferences(Constant.PREF_BASE, Context.MODE_PRIVATE).edit()
                .putString(Constant.USER_ID, uid).putBoolean(Constant.LOGGED_IN, true).commit();
        // setup() runs create, start and resume; the idle() after it lets the screen's first
        // database load arrive.
        T act = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        idle();
        return act;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        // Idling after every click lets the resulting database work and list updates finish before
        // the next step reads them.
        v.performClick();
        idle();
    }

    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /** Taps a date field and confirms the month-year picker at month (0-based) and year. */
    private static void pickDate(View field, int month, int year) {
        click(field);
        // The month and year pickers are found by their view tags. Months are 0-based, so month 2
        // with year 2015 puts "Mar-2015" in the field.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) d.getWindow().getDecorView().findViewWithTag("month")).setValue(month);
        ((NumberPicker) d.getWindow().getDecorView().findViewWithTag("year")).setValue(year);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void pickLevel(Activity act, int position) {
        ((AwesomeSpinner) act.findViewById(R.id.spinnerlevel)).setSelection(position);
        idle();
    }

    /** The user's stored section as text, e.g. {1={language=English, level=Basic}}. */
    private String stored(String section) {
        // A section with no data reads back as the string "null".
        return String.valueOf(read(section));
    }

    private Object keys(String section) {
        // Returns the key set of the section map, used to check which entry numbers exist.
        return ((java.util.Map<?, ?>) read(section)).keySet();
    }

    private void seed(String path, String value) {
        FirebaseDatabase.getInstance().getReference("USERS/" + uid + "/" + path).setValue(value);
    }

    /**
     * Works like ProfileTest.read but relative to this test's user; idle() must deliver the
     * callback before the array is read.
     */
    private Object read(String section) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference("USERS/" + uid + "/" + section).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    /** Row i of the screen's list, laid out as on screen. */
    private static View row(Activity act, int list, int i) {
        RecyclerView rv = act.findViewById(list);
        // An exact 1080-pixel width and a tall at-most height let the list lay out every row, so
        // rows that would be off screen still get view holders. Measuring again on each call binds
        // the latest adapter data.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void assertNext(Activity act, Class<?> next) {
        click(act.findViewById(R.id.btnnext));
        // Next must launch the following section screen, matched by full class name.
        assertEquals(next.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void education() {
        // New entries take keys 1 and 2 in save order, and each save clears the form.
        Education_Activity act = open(Education_Activity.class);
        type(act, R.id.edinstitude, "MIT");
        type(act, R.id.edsubject, "Physics");
        pickDate(act.findViewById(R.id.edjoining), 2, 2015);
        assertEquals("Mar-2015", text(act.getWindow().getDecorView(), R.id.edjoining));
        pickDate(act.findViewById(R.id.edending), 5, 2019);
        click(act.findViewById(R.id.btnsave));
        assertEquals("", text(act.getWindow().getDecorView(), R.id.edinstitude));
        type(act, R.id.edinstitude, "ETH");
        type(act, R.id.edsubject, "Maths");
        pickDate(act.findViewById(R.id.edjoining), 8, 2019);
        pickDate(act.findViewById(R.id.edending), 6, 2021);
        click(act.findViewById(R.id.btnsave));
        assertEquals("{1={dateofending=Jun-2019, dateofjoining=Mar-2015, institute_name=MIT, subject=Physics}, "
                + "2={dateofending=Jul-2021, dateofjoining=Sep-2019, institute_name=ETH, subject=Maths}}", stored("Education"));
        assertEquals("ETH", text(row(act, R.id.recyclereducation, 1), R.id.edinstitude));

        // Editing happens inside the row: after imgedit, the row's own fields are changed and its
        // btnupdate writes the entry back under key 1.
        View first = row(act, R.id.recyclereducation, 0);
        click(first.findViewById(R.id.imgedit));
        ((EditText) first.findViewById(R.id.edsubject)).setText("Chemistry");
        pickDate(first.findViewById(R.id.edending), 0, 2020);
        click(first.findViewById(R.id.btnupdate));
        // Deleting row 1 removes key 2 and leaves the edited entry as the only one.
        click(row(act, R.id.recyclereducation, 1).findViewById(R.id.imgdelete));
        assertEquals("{1={dateofending=Jan-2020, dateofjoining=Mar-2015, institute_name=MIT, subject=Chemistry}}", stored("Education"));
        assertEquals(1, ((RecyclerView) act.findViewById(R.id.recyclereducation)).getAdapter().getItemCount());
        assertNext(act, Experience_Activity.class);
    }

    @Test
    public void experience() {
        // Experience entries are stored under the section name "Expereince", spelled as the app
        // writes it.
        Experience_Activity act = open(Experience_Activity.class);
        type(act, R.id.edinstitude, "Acme");
        type(act, R.id.edsubject, "Engineer");
        type(act, R.id.edabout, "Builds things");
        pickDate(act.findViewById(R.id.edjoining), 3, 2018);
        pickDate(act.findViewById(R.id.edending), 1, 2020);
        click(act.findViewById(R.id.btnsave));
        type(act, R.id.edinstitude, "Initech");
        type(act, R.id.edsubject, "Lead");
        type(act, R.id.edabout, "Runs things");
        pickDate(act.findViewById(R.id.edjoining), 2, 2020);
        // Ticking chkrole stores "Present" as the end date, although no end date was picked.
        click(act.findViewById(R.id.chkrole));
        click(act.findViewById(R.id.btnsave));
        assertEquals("{1={company_name=Acme, dateofending=Feb-2020, dateofjoining=Apr-2018, designation=Engineer, role=Builds things}, "
                + "2={company_name=Initech, dateofending=Present, dateofjoining=Mar-2020, designation=Lead, role=Runs things}}", stored("Expereince"));
        assertEquals("Present", text(row(act, R.id.recyclerexperience, 1), R.id.edending));

        View second = row(act, R.id.recyclerexperience, 1);
        click(second.findViewById(R.id.imgedit));
        ((EditText) second.findViewById(R.id.edabout)).setText("Leads people");
        click(second.findViewById(R.id.btnupdate));
        // After an inline edit the entry also holds an exp_id field, removed here so the remaining
        // fields can be compared as text.
        java.util.Map<?, ?> edited = (java.util.Map<?, ?>) read("Expereince/2");
        edited.remove("exp_id");
        assertEquals("{company_name=Initech, dateofending=Present, dateofjoining=Mar-2020, designation=Lead, role=Leads people}", edited.toString());
        // Deleting row 0 leaves only key 2, and the list's first row now shows that entry.
        click(row(act, R.id.recyclerexperience, 0).findViewById(R.id.imgdelete));
        assertEquals("[2]", String.valueOf(keys("Expereince")));
        assertEquals("Leads people", text(row(act, R.id.recyclerexperience, 0), R.id.edabout));
        assertNext(act, Skills_Activity.class);
    }

    @Test
    public void skills() {
        // Level 2 is stored as Expert and level 0 as Basic. Deleting the first row removes key 1
        // and leaves SQL as row 0.
        Skills_Activity act = open(Skills_Activity.class);
        type(act, R.id.edskill, "Java");
        pickLevel(act, 2);
        click(act.findViewById(R.id.btnsave));
        type(act, R.id.edskill, "SQL");
        pickLevel(act, 0);
        click(act.findViewById(R.id.btnsave));
        assertEquals("{1={skill_level=Expert, skill_name=Java}, 2={skill_level=Basic, skill_name=SQL}}", stored("Skills"));
        assertEquals("Basic", text(row(act, R.id.recyclerskills, 1), R.id.txtskilllevel));
        click(row(act, R.id.recyclerskills, 0).findViewById(R.id.icon_delete));
        assertEquals("{2={skill_level=Basic, skill_name=SQL}}", stored("Skills"));
        assertEquals("SQL", text(row(act, R.id.recyclerskills, 0), R.id.txtskills));
        assertNext(act, Certifications_Activity.class);
    }

    @Test
    public void certifications() {
        // Month 11 is December and month 4 is May. The later edit moves the second entry's start
        // to June 2021 while its other fields stay as saved.
        Certifications_Activity act = open(Certifications_Activity.class);
        type(act, R.id.edinstitude, "Oracle");
        type(act, R.id.edsubject, "OCP");
        pickDate(act.findViewById(R.id.edjoining), 0, 2017);
        pickDate(act.findViewById(R.id.edending), 11, 2017);
        click(act.findViewById(R.id.btnsave));
        type(act, R.id.edinstitude, "AWS");
        type(act, R.id.edsubject, "Architect");
        pickDate(act.findViewById(R.id.edjoining), 4, 2021);
        pickDate(act.findViewById(R.id.edending), 4, 2024);
        click(act.findViewById(R.id.btnsave));
        assertEquals("{1={dateofending=Dec-2017, dateofjoining=Jan-2017, institute_name=Oracle, subject=OCP}, "
                + "2={dateofending=May-2024, dateofjoining=May-2021, institute_name=AWS, subject=Architect}}", stored("Certification"));

        View second = row(act, R.id.recyclercertificate, 1);
        click(second.findViewById(R.id.imgedit));
        pickDate(second.findViewById(R.id.edjoining), 5, 2021);
        click(second.findViewById(R.id.btnupdate));
        click(row(act, R.id.recyclercertificate, 0).findViewById(R.id.imgdelete));
        assertEquals("{2={dateofending=May-2024, dateofjoining=Jun-2021, institute_name=AWS, subject=Architect}}", stored("Certification"));
        assertEquals("AWS", text(row(act, R.id.recyclercertificate, 0), R.id.edinstitude));
        assertNext(act, Languages_Activity.class);
    }

    @Test
    public void languages() {
        // Level 1 is stored as Intermediate. Deleting row 1 removes key 2 and leaves one row in
        // the list.
        Languages_Activity act = open(Languages_Activity.class);
        type(act, R.id.edlanguage, "English");
        pickLevel(act, 2);
        click(act.findViewById(R.id.btnsave));
        type(act, R.id.edlanguage, "German");
        pickLevel(act, 1);
        click(act.findViewById(R.id.btnsave));
        assertEquals("{1={language=English, level=Expert}, 2={language=German, level=Intermediate}}", stored("Language"));
        assertEquals("Intermediate", text(row(act, R.id.recyclerlanguages, 1), R.id.txtlanguagedes));
        click(row(act, R.id.recyclerlanguages, 1).findViewById(R.id.icon_delete));
        assertEquals("{1={language=English, level=Expert}}", stored("Language"));
        assertEquals(1, ((RecyclerView) act.findViewById(R.id.recyclerlanguages)).getAdapter().getItemCount());
        assertNext(act, Templates_Activity.class);
    }

    @Test
    public void eleventhEntryGoesUnderElevenAfterTen() {
        for (int k = 1; k <= 10; k++) {
            seed("Skills/" + k + "/skill_name", "S" + k);
            // Key 2 gets an empty level, which its row must show as N/A.
            seed("Skills/" + k + "/skill_level", k == 2 ? "" : "Basic");
        }
        Skills_Activity act = open(Skills_Activity.class);
        type(act, R.id.edskill, "Go");
        pickLevel(act, 1);
        click(act.findViewById(R.id.btnsave));
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11]", String.valueOf(keys("Skills")));
        assertEquals("S10", read("Skills/10/skill_name"));
        // Rows follow numeric key order, so the new entry sits at index 10, the eleventh row.
        assertEquals("Go", text(row(act, R.id.recyclerskills, 10), R.id.txtskills));
        assertEquals("N/A", text(row(act, R.id.recyclerskills, 1), R.id.txtskilllevel));
    }

    @Test
    public void emptyFieldsAreReportedInOrder() {
        Experience_Activity act = open(Experience_Activity.class);
        int[] fields = {R.id.edinstitude, R.id.edsubject, R.id.edabout, R.id.edjoining, R.id.edending};
        for (int f = 0; f < fields.length; f++) {
            click(act.findViewById(R.id.btnsave));
            for (int g = 0; g < fields.length; g++) {
                assertEquals(g == f ? "Field is required" : null, str(((EditText) act.findViewById(fields[g])).getError()));
            }
            assertEquals("null", stored("Expereince"));
            // Fills field f and then clears its error by hand, so the next round sees only the
            // errors its own save sets.
            type(act, fields[f], "x");
            ((EditText) act.findViewById(fields[f])).setError(null);
        }
        click(act.findViewById(R.id.btnsave));
        // Text set directly on the date fields is saved as is, so both dates are "x".
        assertEquals("{1={company_name=x, dateofending=x, dateofjoining=x, designation=x, role=x}}", stored("Expereince"));
    }

    @Test
    public void noLevelPicked() {
        Skills_Activity skills = open(Skills_Activity.class);
        click(skills.findViewById(R.id.btnsave));
        assertEquals("Field is required", str(((EditText) skills.findViewById(R.id.edskill)).getError()));
        type(skills, R.id.edskill, "Java");
        click(skills.findViewById(R.id.btnsave));
        assertEquals("Please Select Level of Skills", ShadowToast.getTextOfLatestToast());
        Languages_Activity languages = open(Languages_Activity.class);
        type(languages, R.id.edlanguage, "French");
        pickLevel(languages, 0);
        click(languages.findViewById(R.id.btnsave));
        type(languages, R.id.edlanguage, "Spanish"); // the add cleared the level with the text
        click(languages.findViewById(R.id.btnsave));
        assertEquals("Please Select Level of Language", ShadowToast.getTextOfLatestToast());
        // Both screens share one user id, so this single check covers both sections: nothing in
        // Skills and only the French entry in Language.
        assertEquals("null{1={language=French, level=Basic}}", stored("Skills") + stored("Language"));
    }

    @Test
    public void offline() {
        // One education entry is seeded before opening, so there is a row to delete once the
        // network is gone.
        seed("Education/1/institute_name", "MIT");
        seed("Education/1/subject", "CS");
        seed("Education/1/dateofjoining", "Mar-2015");
        seed("Education/1/dateofending", "Jun-2019");
        Education_Activity education = open(Education_Activity.class);
        ConnectivityManager cm = (ConnectivityManager) education.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // The delete is refused with a toast, and the entry stays in the database.
        click(row(education, R.id.recyclereducation, 0).findViewById(R.id.imgdelete));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals("MIT", read("Education/1/institute_name"));

        ShadowToast.reset();
        Skills_Activity skills = open(Skills_Activity.class);
        // Opening a section screen with no network already shows the toast.
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        type(skills, R.id.edskill, "Java");
        pickLevel(skills, 0);
        ShadowToast.reset();
        click(skills.findViewById(R.id.btnsave));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals("null", stored("Skills"));
    }

    @Test
    public void saveAfterOpeningOfflineKeepsStoredEntries() {
        // The active network is kept so each round can go back online after its screen opens
        // offline.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        String[] sections = {"Education", "Expereince", "Skills", "Certification", "Language"};
        Class<?>[] screens = {Education_Activity.class, Experience_Activity.class, Skills_Activity.class, Certifications_Activity.class, Languages_Activity.class};
        for (int s = 0; s < screens.length; s++) {
            // Each section starts with an entry under key 1 that the screen never sees, since it
            // opens with no network.
            seed(sections[s] + "/1/kept", "yes");
            shadowOf(cm).setActiveNetworkInfo(null);
            Activity act = open(screens[s].asSubclass(Activity.class));
            shadowOf(cm).setActiveNetworkInfo(online); // back online: the list never loaded
            // Only the fields a screen has are filled; this id list covers the inputs of all five
            // screens.
            for (int id : new int[]{R.id.edinstitude, R.id.edsubject, R.id.edabout, R.id.edjoining, R.id.edending, R.id.edskill, R.id.edlanguage}) {
                if (act.findViewById(id) != null) type(act, id, "x");
            }
            if (act.findViewById(R.id.spinnerlevel) != null) pickLevel(act, 0);
            click(act.findViewById(R.id.btnsave));
            // The save must land under key 2 and keep entry 1 even though the list never loaded;
            // the section name is the failure message.
            assertEquals(sections[s], "[1, 2]", String.valueOf(keys(sections[s])));
            assertEquals("yes", read(sections[s] + "/1/kept"));
        }
    }

    @Test
    public void recreatedScreenStopsFollowingTheList() {
        // Recreating destroys the instance held in old. The entry seeded afterwards must not reach
        // its adapter, which stays at zero items.
        Education_Activity old = open(Education_Activity.class);
        old.recreate();
        idle();
        seed("Education/1/institute_name", "MIT");
        seed("Education/1/subject", "CS");
        seed("Education/1/dateofjoining", "Mar-2015");
        seed("Education/1/dateofending", "Jun-2019");
        idle();
        assertEquals(0, ((RecyclerView) old.findViewById(R.id.recyclereducation)).getAdapter().getItemCount());
    }

    /**
     * Returns the text of an error, or null when there is none, so it can be compared with a
     * string or null.
     */
    private static String str(CharSequence s) {
        return s == null ? null : s.toString();
    }
}
