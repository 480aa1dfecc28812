/*
 * Robolectric tests of Templates_Activity, run with native graphics so bitmaps are really decoded.
 * open seeds the login preference and builds the screen; row forces the RecyclerView to lay out a
 * position so its view holder exists. The grid test checks all 17 thumbnails against their asset
 * images by the top-left pixel, and that tapping position 4 opens the CV screen. Another test adds
 * and removes a database template and checks that the count follows. The last checks that a
 * signed-out tap shows the sign-up sheet instead of opening anything.
 */
package com.priretix.resume_builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Home.Templates_Activity;
import com.priretix.resume_builder.OnBoardings.Signin_up.SignUp_Activity;
import com.priretix.resume_builder.PersonalProfile.CV_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

/** The templates grid, its thumbnails and a tap signed in or signed out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplatesTest {

    private Templates_Activity open(boolean loggedIn) {
        // The user id differs by login state, "tpl-true" or "tpl-false", and commit() writes it
        // before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constant.PREF_BASE, Context.MODE_PRIVATE).edit()
                .putString(Constant.USER_ID, "tpl-" + loggedIn).putBoolean(Constant.LOGGED_IN, loggedIn).commit();
        Templates_Activity activity = Robolectric.buildActivity(Templates_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(RecyclerView grid, int position) {
        // scrollToPosition only takes effect on the next layout, so measure and layout run here by
        // hand at the grid's current size. Without them the view holder for a far position would
        // be null.
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void gridShowsEveryThumbnailAndOpensTheCv() throws Exception {
        Templates_Activity activity = open(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomlayout).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.recyclertemplate);
        assertEquals(17, grid.getAdapter().getItemCount());
        for (int p = 0; p < 17; p++) {
            ImageView thumb = row(grid, p).findViewById(R.id.imgtemplate);
            Drawable shown = thumb.getDrawable();
            // Thumbnails load asynchronously, so this waits up to 250 rounds of 20 ms, idling the
            // main looper each time, until a bitmap is set.
            for (int wait = 0; wait < 250 && !(shown instanceof BitmapDrawable); wait++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                shown = thumb.getDrawable();
            }
            assertTrue("thumbnail " + (p + 1), shown instanceof BitmapDrawable);
            // Adapter positions start at 0 but asset names at 1, so position 0 is compared with
            // templates/1.png.
            try (InputStream in = activity.getAssets().open("templates/" + (p + 1) + ".png")) {
                Bitmap expected = BitmapFactory.decodeStream(in);
                assertEquals("colour of " + (p + 1), expected.getPixel(0, 0),
                        ((BitmapDrawable) shown).getBitmap().getPixel(0, 0));
            }
        }
        // Position 4 is the fifth template, which is why temp_id is "5".
        row(grid, 4).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CV_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("temp_id"));
    }

    @Test
    public void changedTemplatesAreListedOnce() {
        Templates_Activity activity = open(false);
        DatabaseReference added = FirebaseDatabase.getInstance().getReference("TEMPLATES/18");
        // Writing key 18 under TEMPLATES should add one entry to the 17 shown, and removing it
        // should bring the count back with no stale or duplicate row.
        added.setValue("templates/18.png");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.recyclertemplate);
        int withAdded = grid.getAdapter().getItemCount();
        added.removeValue();
        shadowOf(Looper.getMainLooper()).idle();
        // Both counts go into one string, so a failure shows them together.
        assertEquals("18 then 17", withAdded + " then " + grid.getAdapter().getItemCount());
    }

    @Test
    public void signedOutTapShowsTheSignUpSheet() {
        Templates_Activity activity = open(false);
        // The bottom layout stays hidden for a signed-out user.
        assertEquals(View.GONE, activity.findViewById(R.id.bottomlayout).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.recyclertemplate);
        row(grid, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The tap must only show the sheet, starting no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        sheet.findViewById(R.id.btnsignin).performClick();
        assertEquals(SignUp_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Cancel dismisses the sheet; the idle runs the dismissal before the check.
        sheet.findViewById(R.id.txtcancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }
}
