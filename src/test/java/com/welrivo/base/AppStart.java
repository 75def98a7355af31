/*
 * Starts the app's launcher activity under Robolectric and walks forward screen by screen until
 * MainActivity shows, saving a PNG of each screen. Each step runs the main looper until the screen
 * is MainActivity, shows a dialog, or has started another activity. It then takes the shot,
 * accepts any dialog through tv_vtb_yes, and builds the next activity with TestSupport.next. The
 * test fails when there is no launch intent or when a screen starts no further screen.
 */
package com.welrivo.base;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.welrivo.base.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The start command (README): runs the app from its launcher as a new user would, a PNG per screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The services start before any activity, so the app's settings already point at them.
        // device then sets up GL, permissions and the media store.
        TestSupport.services();
        TestSupport.device();
        Intent launch = TestSupport.app().getPackageManager().getLaunchIntentForPackage(TestSupport.app().getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity", launch);
        // The class comes from the launcher intent, so the walk starts at whatever the manifest
        // declares as its entry.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        while (true) {
            // An effectively final copy of the current activity, so the lambda below can read it.
            Activity shown = activity;
            // the screen's timers run until it opens a dialog or another screen
            TestSupport.idleUntil(() -> shown instanceof MainActivity || dialog() != null
                    || shadowOf(TestSupport.app()).peekNextStartedActivity() != null);
            Dialog dialog = dialog();
            shot(shown, dialog);
            // The walk ends at MainActivity, after its shot.
            if (shown instanceof MainActivity) return;
            if (dialog != null) {
                // Accepts the dialog, then waits until that choice has started the next screen.
                dialog.findViewById(R.id.tv_vtb_yes).performClick();
                TestSupport.idleUntil(() -> shadowOf(TestSupport.app()).peekNextStartedActivity() != null);
            }
            activity = TestSupport.next(shown);
            assertNotNull(shown.getClass().getSimpleName() + " opened no screen", activity);
        }
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts; the latest one may already be dismissed.
        return d != null && d.isShowing() ? d : null;
    }

    /** The window as drawn, the activity's name above it, a showing dialog over it. */
    private static void shot(Activity activity, Dialog dialog) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Height in pixels of the label strip. The window is drawn below it after the canvas is
        // translated.
        int bar = 64;
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight() + bar, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.LTGRAY);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(36);
        c.drawText(activity.getClass().getSimpleName(), 16, 46, p);
        c.translate(0, bar);
        root.draw(c);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            p.setColor(0x80000000);
            // Shades the screen area with the paint's new colour, then draws the dialog's window
            // centred over it.
            c.drawRect(0, 0, root.getWidth(), root.getHeight(), p);
            c.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(c);
        }
        // The path is relative to the working directory. FileOutputStream throws if the target
        // folder does not exist.
        File out = new File("target/start-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
