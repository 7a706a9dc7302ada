/*
 * Drives the real app under Robolectric with no assertions. Everything goes to standard out. start
 * builds SplashActivity, follows the intent it started into MainActivity, and settles. Each tap
 * token then clicks a view, sends back, or restarts, and after each one run prints the displays
 * and any new toast. At the end run lists the visible texts and can save a screenshot.
 */
package com.calculator.caculadora.caculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.calculator.caculadora.caculator.screens.activities.MainActivity;
import com.calculator.caculadora.caculator.screens.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its launcher would and taps through -Dtaps, printing the displays after each
 * token: mvn -q test -Dtest=Launch -Dtaps="7 x 6 =" -Dshot=screen.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    /**
     * Replaced on every start, so after a restart all later lookups use the new MainActivity.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        start();
        // With no taps property the string is empty, and split yields one empty token, which is
        // skipped.
        for (String token : System.getProperty("taps", "").trim().split("\\s+")) {
            if (token.isEmpty()) {
                continue;
            }
            // Kept to tell a toast raised by this tap from one shown earlier; the two are compared
            // by identity.
            Toast before = ShadowToast.getLatestToast();
            if (token.equals("back")) {
                Activity activity = controller.get();
                // Both down and up are sent, because handlers such as the menu's key listener act
                // on release.
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (token.equals("restart")) {
                // The current activity is torn down before start builds a new one through the
                // splash screen.
                controller.pause().stop().destroy();
                start();
            } else {
                View target = find(token);
                if (target == null) {
                    System.out.println(token + " => no visible view with that text or id");
                    // An unknown token prints a note and skips settle, the display line and the
                    // toast check.
                    continue;
                }
                target.performClick();
            }
            // Runs before the displays are read, so work and animations started by the tap show up
            // in the output.
            settle();
            System.out.println(token + " => " + displays());
            Toast after = ShadowToast.getLatestToast();
            if (after != null && after != before) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        System.out.println("screen:");
        List<View> views = new ArrayList<>();
        for (View root : roots()) {
            collect(root, views);
        }
        for (View view : views) {
            // Buttons are skipped so the listing shows displayed text rather than key labels.
            // Button extends TextView, hence the second check.
            if (view instanceof TextView && !(view instanceof Button) && view.isShown()) {
                System.out.println(((TextView) view).getText());
            }
        }
        String shot = System.getProperty("shot", "");
        if (!shot.isEmpty()) {
            View decor = controller.get().getWindow().getDecorView();
            // Uses the decor view's laid-out size; the w360dp-h640dp-xhdpi qualifier gives a 720
            // by 1280 pixel screen.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private void start() throws InterruptedException {
        // setup runs create, start and resume. The intent SplashActivity started during them is
        // reused, so MainActivity gets the same extras.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        settle();
    }

    /** Lets background threads and the main looper finish, the clock moved past animations. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 20 ms real sleep and 300 ms of looper time: about 400 ms for other
        // threads and 6000 ms of simulated clock for posted work.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    private String displays() {
        Activity activity = controller.get();
        // Each id must exist in MainActivity's layout, or the cast and getText fail. GONE also
        // prints INVISIBLE, because only VISIBLE is tested.
        return "title=" + text(activity, R.id.txv_activity_main_title)
                + " small=" + text(activity, R.id.txv_main_activity_small_display)
                + " large=" + text(activity, R.id.txv_main_activity_large_display)
                + " memory=" + (activity.findViewById(R.id.memoryDisplay).getVisibility() == View.VISIBLE
                ? "VISIBLE" : "INVISIBLE");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog's window first, as it is on top, then the activity's. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that was already dismissed, hence the isShowing
        // check.
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(controller.get().getWindow().getDecorView());
        return roots;
    }

    /** The last drawn visible view with that text or id name that something listens to. */
    private View find(String token) {
        // Roots are searched in order, so a match in the dialog wins even if the activity also has
        // one.
        for (View root : roots()) {
            List<View> views = new ArrayList<>();
            collect(root, views);
            View found = null;
            for (View view : views) {
                // A view matches by its resource id entry name or by its exact text.
                if (view.isShown() && (token.equals(idName(view))
                        || view instanceof TextView && token.equals(((TextView) view).getText().toString()))) {
                    View target = view;
                    // Walks up to the nearest ancestor with a click listener, so tapping a label
                    // inside a clickable layout clicks the layout.
                    while (target != null && !target.hasOnClickListeners()) {
                        target = target.getParent() instanceof View ? (View) target.getParent() : null;
                    }
                    if (target != null) {
                        // Not returned at once: later matches overwrite it, so the last match in
                        // tree order wins.
                        found = target;
                    }
                }
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            // Ids with no resource entry make getResourceEntryName throw; those ids count as
            // having no name.
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void collect(View view, List<View> views) {
        // Pre-order traversal: a parent comes before its children, which sets the order used by
        // find and by the final listing.
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
