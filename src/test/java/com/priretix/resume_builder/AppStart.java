/*
 * Drives the app from its launcher intent through up to five chained activities under Robolectric,
 * after pointing the account API at a local server. Each loop turn builds the activity named in
 * the pending intent and drains the main looper, so posted work and callbacks run. It then takes
 * the next started intent; the loop ends when nothing new is started. visibleText walks the final
 * window depth first, and the decor view is drawn into a bitmap using native graphics mode.
 */
package com.priretix.resume_builder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import accountserver.AccountServer;

/**
 * Starts the app as a phone would (README: mvn test -Dtest=AppStart): the local account server,
 * then the manifest's launcher activity, following each screen it opens. Prints the visible text of
 * the screen it reaches and writes a screenshot of it to target/appstart.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Set before any activity starts, because RetrofitClient reads resume.api.url each time it
        // builds a client.
        System.setProperty("resume.api.url", AccountServer.start());
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // The cap of five ends the run even if screens keep starting one another.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(next, intent).setup().get();
            // Idling lets the screen's posted work and delayed starts run, so the next started
            // intent reflects what the screen actually did.
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        visibleText(root, text);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + "\n" + text);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/appstart.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void visibleText(View view, StringBuilder text) {
        // A view that is not VISIBLE cuts off its whole subtree, visible children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            // An empty TextView prints its hint in brackets. An empty field with no hint prints
            // "[null]", because string concatenation turns null into "null".
            text.append(shown.length() > 0 ? shown : "[" + ((TextView) view).getHint() + "]").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
