/*
 * Exercises CV_Activity through the helpers of CvTemplatesTest. seed writes a user's data to
 * Firebase and stores the login preferences; open starts the screen and waits past its 4 s delay;
 * page reads the HTML last loaded into the WebView. The two loop tests run template ids 1 to 17
 * with one and with zero entries per section. The others check that Show reloads after a database
 * change, that Download hands a print job to PrintManager, and that offline start loads nothing.
 * RecordingPrintManager is a Robolectric shadow that captures the job name.
 */
package com.priretix.resume_builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;

import com.google.firebase.database.FirebaseDatabase;
import com.priretix.resume_builder.PersonalProfile.CV_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** One entry per section, no entries, Show, Download and the offline branch of the CV screen. */
@RunWith(RobolectricTestRunner.class)
public class CvActivityTest {

    @Test
    public void oneEntryPerSectionFillsEveryTemplate() throws Exception {
        CvTemplatesTest.seed(1);
        // Ids are passed as strings, the form the temp_id extra carries.
        for (int id = 1; id <= 17; id++) {
            CvTemplatesTest.assertFilled("" + id, CvTemplatesTest.page(CvTemplatesTest.open("" + id)), 1);
        }
    }

    @Test
    public void noEntriesLeaveNoSampleEntryInAnyTemplate() throws Exception {
        CvTemplatesTest.seed(0);
        for (int id = 1; id <= 17; id++) {
            // With n = 0, assertFilled still requires each of the six profile values exactly once
            // and rejects any leftover sample text.
            CvTemplatesTest.assertFilled("" + id, CvTemplatesTest.page(CvTemplatesTest.open("" + id)), 0);
        }
    }

    @Test
    @Config(shadows = RecordingPrintManager.class)
    public void showRendersNewDataAndDownloadPrintsThePage() {
        String uid = CvTemplatesTest.seed(1);
        CV_Activity cv = CvTemplatesTest.open("2");
        // The name changes after the first render, so the check below passes only if btnshow reads
        // the database again instead of reusing the first load.
        FirebaseDatabase.getInstance().getReference("USERS/" + uid + "/Profile/1/name").setValue("Ada Marsh");
        // Delivers the write to the screen's listeners before the click.
        shadowOf(Looper.getMainLooper()).idle();
        cv.findViewById(R.id.btnshow).performClick();
        assertTrue(CvTemplatesTest.page(cv).contains("<h1>Ada Marsh</h1>"));

        cv.findViewById(R.id.btndownload).performClick();
        // The job name is the fixed prefix followed directly by the WebView's current URL, with no
        // separator.
        assertEquals("Resume Builder webpage" + ((WebView) cv.findViewById(R.id.simpleWebView)).getUrl(),
                RecordingPrintManager.job);
    }

    @Test
    public void offlineShowsTheToastAndHidesTheLoaders() {
        CvTemplatesTest.seed(1);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, open() takes the screen's offline branch.
        shadowOf(cm).setActiveNetworkInfo(null);
        CV_Activity cv = CvTemplatesTest.open("1");
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.loader, R.id.avi, R.id.avibackground}) {
            assertEquals(View.GONE, cv.findViewById(id).getVisibility());
        }
        // Null means loadDataWithBaseURL was never called, so no template was rendered.
        assertNull(shadowOf((WebView) cv.findViewById(R.id.simpleWebView)).getLastLoadDataWithBaseURL());
    }

    /** Records the job the app hands to PrintManager.print, then lets the framework's print run. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        static String job;
        @RealObject PrintManager real;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            job = name;
            // The @Direct reflector calls the real PrintManager.print and bypasses this shadow, so
            // the framework print still runs after the name is recorded.
            return reflector(Framework.class, real).print(name, documentAdapter, attributes);
        }

        @ForType(PrintManager.class)
        interface Framework {
            @Direct
            PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes);
        }
    }
}
