/*
 * Drives the app headless, screen by screen. run() builds the launch activity through start(),
 * then for each label find() searches depth first for the first shown view whose text or content
 * description equals it. tap() clicks that view, and settle() lets replies and posted work land.
 * If the tap started an activity, that one is built and becomes the current screen. Earlier
 * screens are left as they are, and only the latest is searched, printed and drawn. A label that
 * matches nothing ends the run with an AssertionError naming it.
 */
package com.cynevex.tamilcalendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app (README). Launches the launcher activity, taps each label of
 * -Dtap="label,label,..." (a grid cell, a button, or a view whose text or description is the label),
 * follows the screens that the taps start, prints the texts on the last screen and draws it to
 * target/screenshot.png. Run with  mvn -B test -Dtest=RunApp  (the name matches no default surefire include).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
public class RunApp {
    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        // With the property unset the list of taps is empty, and only the launch screen is printed
        // and drawn.
        String taps = System.getProperty("tap", "");
        for (String label : taps.isEmpty() ? new String[0] : taps.split(",")) {
            View view = find(activity.getWindow().getDecorView(), label.trim());
            if (view == null) {
                throw new AssertionError("no visible view shows \"" + label + "\"");
            }
            tap(view);
            settle();
            // Takes the started intent off the shadow's queue, and only that one intent per tap is
            // followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
            }
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        dump(decor);
        // The qualifiers give a 360dp by 1200dp screen, which at xhdpi's 2x density is 720 by 2400
        // pixels.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The path is relative to the working directory, and FileOutputStream throws if target/
        // doesn't exist.
        File out = new File("target/screenshot.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets a network reply (Retrofit answers on the main looper) and posted work arrive. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds of idle and a 100 ms sleep, about 1.5 seconds. The last idle runs work
        // that arrived during the final sleep.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        // Walks up from the matched view. The first view whose parent is an AdapterView gets an
        // item click, so grid cells reach their item listener. Failing that, the nearest clickable
        // view is clicked, and if neither is found the view itself is.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable()) {
                v.performClick();
                return;
            }
        }
        view.performClick();
    }

    private static View find(View v, String label) {
        // isShown() also checks the ancestors, so whole hidden subtrees are skipped.
        if (!v.isShown()) return null;
        if ((v instanceof TextView && label.contentEquals(((TextView) v).getText()))
                || label.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void dump(View v) {
        if (!v.isShown()) return;
        // Prints in depth-first order and skips empty texts.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
        }
    }
}
