/*
 * Drives the whole app in Robolectric. Each test launches through SplashActivity, taps views by
 * id, presses back, and reads texts, drawable resource ids and visibilities. Before each test, the
 * static singletons of the database and both stores are cleared, so tests share no rows. Inside a
 * test, destroying and restarting the activity keeps the same database, which shows what survives
 * a restart. Database work runs off the main thread, so every step sleeps and idles the main
 * looper several times before anything is asserted.
 */
package com.calculator.caculadora.caculator.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calculator.caculadora.caculator.R;
import com.calculator.caculadora.caculator.databases.CalculatorDatabase;
import com.calculator.caculadora.caculator.databases.store.FavoriteStore;
import com.calculator.caculadora.caculator.databases.store.HistoryStore;
import com.calculator.caculadora.caculator.screens.dialogs.RateFeedbackDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void forgetTheLastTestsDatabase() throws Exception {
        // Each of these classes must declare a static field named instance, or getDeclaredField
        // throws and every test fails in setup.
        for (Class<?> owner : new Class<?>[] {CalculatorDatabase.class, HistoryStore.class, FavoriteStore.class}) {
            Field instance = owner.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Starts the app from its launcher activity, as Android does. */
    private void start() throws InterruptedException {
        // SplashActivity is set up first, and the intent it starts is used to build MainActivity,
        // so the activity receives whatever the splash puts in that intent.
        Intent next = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        activity = controller.get();
        // The first history loads run on the io thread and open the database: give them longer.
        settle(40);
    }

    /**
     * Each round sleeps 10 ms of real time for background threads, then runs the main-looper work
     * that falls due within 500 ms of the Robolectric clock. For example, settle(8) waits about 80
     * ms in real time and moves the looper 4 s ahead.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private void tap(int... ids) throws InterruptedException {
        for (int id : ids) {
            // findViewById returns null for an id that is not in the current layout, which makes
            // this line throw.
            activity.findViewById(id).performClick();
            settle(8);
        }
    }

    private void back() throws InterruptedException {
        // Sends both the down and the up event, as a hardware key does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(8);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Compares the resource a drawable was made from, so tests can tell ic_history_normal from
     * ic_history_press.
     */
    private int historyIcon() {
        return shadowOf(((ImageView) activity.findViewById(R.id.imv_main_activity_history)).getDrawable())
                .getCreatedFromResId();
    }

    /** The texts shown in a history container, empty while no panel is in it. */
    private List<String> panel(int containerId) {
        List<String> texts = new ArrayList<>();
        collect(activity.findViewById(containerId), texts);
        return texts;
    }

    /**
     * Walks the view tree depth-first and keeps only TextViews whose isShown is true. isShown
     * needs the view and all its ancestors to be visible, so a hidden or empty panel gives an
     * empty list.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void startsOnTheStandardKeypadAndComputes() throws Exception {
        start();
        assertEquals("Standard", text(R.id.txv_activity_main_title));
        assertEquals("0", text(R.id.txv_main_activity_large_display));
        // A first start shows no ad dialog.
        assertFalse(activity.adDialogHelper.isShowing());
        // The banner container holds exactly one child, the ad view.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner_container_main)).getChildCount());

        // 7 × 6 = 42.
        tap(R.id.btn_main_activity__number_7, R.id.btn_main_activity__number_multi,
                R.id.btn_main_activity__number_6, R.id.btn_main_activity__number_equals);
        assertEquals("42", text(R.id.txv_main_activity_large_display));
    }

    @Test
    public void functionKeysActOnTheDisplay() throws Exception {
        start();
        // The double key squares 9 to 81, and sqrt brings it back to 9.
        tap(R.id.btn_main_activity__number_9, R.id.btn_main_activity__number_double);
        assertEquals("81", text(R.id.txv_main_activity_large_display));
        tap(R.id.btn_main_activity__number_sqrt);
        assertEquals("9", text(R.id.txv_main_activity_large_display));
        // After clear, the one_percent_x key turns 4 into 0.25.
        tap(R.id.btn_main_activity__number_clear, R.id.btn_main_activity__number_4, R.id.btn_main_activity__one_percent_x);
        assertEquals("0.25", text(R.id.txv_main_activity_large_display));
        tap(R.id.btn_main_activity__number_plus_minus);
        assertEquals("-0.25", text(R.id.txv_main_activity_large_display));
        // The ce_current key resets the current entry to 0.
        tap(R.id.btn_main_activity__number_ce_current);
        assertEquals("0", text(R.id.txv_main_activity_large_display));
        // Typing 1 and 2 gives 12, and delete removes the last digit, leaving 1.
        tap(R.id.btn_main_activity__number_1, R.id.btn_main_activity__number_2, R.id.btn_main_activity__number_delete);
        assertEquals("1", text(R.id.txv_main_activity_large_display));
    }

    @Test
    public void standardHistoryIsSavedListedKeptAndDeleted() throws Exception {
        start();
        // The plain icon shows while the standard table has no rows.
        assertEquals(R.drawable.ic_history_normal, historyIcon());
        tap(R.id.imv_main_activity_history);
        // With no rows, tapping history shows no panel.
        assertTrue(panel(R.id.lnl_main_activity__history_root).isEmpty());

        tap(R.id.btn_main_activity__number_9, R.id.btn_main_activity__number_div,
                R.id.btn_main_activity__number_3, R.id.btn_main_activity__number_equals);
        // Once a row is saved, the icon switches to the pressed version.
        assertEquals(R.drawable.ic_history_press, historyIcon());
        tap(R.id.imv_main_activity_history);
        // Saved expressions start with a space and end with =.
        assertTrue(panel(R.id.lnl_main_activity__history_root).contains(" 9 ÷ 3 ="));

        // Kept so the test can check later that the destroyed activity stopped reacting to the
        // table.
        MainActivity first = activity;
        controller.pause().stop().destroy();
        // The singletons are cleared once per test, so the restarted activity opens the same
        // database and finds the saved row.
        start();
        tap(R.id.imv_main_activity_history);
        List<String> kept = panel(R.id.lnl_main_activity__history_root);
        assertTrue(kept.contains(" 9 ÷ 3 =") && kept.contains("3"));

        // Deleting empties the table, which puts back the plain icon and the empty message.
        tap(R.id.imv_history_layout__delete);
        assertEquals(R.drawable.ic_history_normal, historyIcon());
        assertEquals("No history yet", text(R.id.txv_history_layout__no_history));
        // The destroyed screen and its open panel no longer hear the table, and Glide let go of its icon.
        assertEquals(View.GONE, first.findViewById(R.id.txv_history_layout__no_history).getVisibility());
        assertNull(((ImageView) first.findViewById(R.id.imv_main_activity_history)).getDrawable());
    }

    @Test
    public void scientificModeHasItsOwnHistoryThatBackCloses() throws Exception {
        start();
        // Opens the menu, then picks scientific mode.
        tap(R.id.imv_main_activity_menu, R.id.lnl_main_menu__scientific);
        assertEquals("Scientific", text(R.id.txv_activity_main_title));
        // Choosing a mode closes the menu.
        assertEquals(View.GONE, activity.findViewById(R.id.lnl_partial_taskbar__menu_menu).getVisibility());

        tap(R.id.btn_main_activity_scientific_number_1, R.id.btn_main_activity_scientific_number_plus,
                R.id.btn_main_activity_scientific_number_2, R.id.btn_main_activity_scientific_number_equals);
        assertEquals("3", text(R.id.txv_main_activity_large_display));
        tap(R.id.imv_main_activity_history);
        assertTrue(panel(R.id.lnl_main_activity_scientific_history_root).contains(" 1 + 2 ="));

        // Back closes the open history panel instead of finishing the activity.
        back();
        assertTrue(panel(R.id.lnl_main_activity_scientific_history_root).isEmpty());
        assertFalse(activity.isFinishing());
        tap(R.id.imv_main_activity_history);
        assertTrue(panel(R.id.lnl_main_activity_scientific_history_root).contains("3"));
        // The close control hides the panel as well.
        tap(R.id.lnl_main_activity__close_history);
        assertTrue(panel(R.id.lnl_main_activity_scientific_history_root).isEmpty());

        // The standard table has no rows: back in standard mode the history button does nothing.
        tap(R.id.imv_main_activity_menu, R.id.lnl_main_menu__standard);
        assertEquals("Standard", text(R.id.txv_activity_main_title));
        tap(R.id.imv_main_activity_history);
        assertTrue(panel(R.id.lnl_main_activity__history_root).isEmpty());
    }

    @Test
    public void restartedInScientificModeTheHistoryButtonListsItsRecords() throws Exception {
        start();
        // Switches to scientific mode, computes 1 + 2, then opens the history, all before the
        // restart.
        tap(R.id.imv_main_activity_menu, R.id.lnl_main_menu__scientific,
                R.id.btn_main_activity_scientific_number_1, R.id.btn_main_activity_scientific_number_plus,
                R.id.btn_main_activity_scientific_number_2, R.id.btn_main_activity_scientific_number_equals,
                R.id.imv_main_activity_history);

        MainActivity first = activity;
        controller.pause().stop().destroy();
        start();
        // The restarted activity comes back in scientific mode.
        assertEquals("Scientific", text(R.id.txv_activity_main_title));
        // The icon is pressed at once, because the scientific table already has a row.
        assertEquals(R.drawable.ic_history_press, historyIcon());
        tap(R.id.imv_main_activity_history);
        assertTrue(panel(R.id.lnl_main_activity_scientific_history_root).contains(" 1 + 2 ="));
        tap(R.id.imv_history_layout_scientific_delete);
        // The destroyed activity's empty message stays hidden after the delete, so it no longer
        // observes the scientific table.
        assertEquals(View.GONE, first.findViewById(R.id.txv_history_layout_scientific_no_history).getVisibility());
    }

    @Test
    public void menuShowsAboutAndFeedbackOpensTheStorePage() throws Exception {
        start();
        tap(R.id.imv_main_activity_menu);
        // The menu holds exactly one ad child.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView_menu_layout_partial)).getChildCount());
        tap(R.id.rll_menu_layout__infor);
        assertEquals("About", text(R.id.txv_main_menu_menu_name));
        assertTrue(activity.findViewById(R.id.txv_main_menu_version).isShown());

        tap(R.id.btn_about_send_feed_back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Takes the most recent dialog Robolectric has recorded.
        assertTrue(dialog instanceof RateFeedbackDialog && dialog.isShowing());
        // The rate button closes the dialog and starts an activity.
        dialog.findViewById(R.id.btn_rate_feedback__rate).performClick();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity returns that intent and removes it from the queue.
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The intent points at the store details page for the app's own package.
        assertEquals("market://details?id=com.calculator.caculadora.caculator", store.getDataString());

        // Back closes the About menu.
        back();
        assertEquals(View.GONE, activity.findViewById(R.id.lnl_partial_taskbar__menu_menu).getVisibility());
        // The menu icon inside the menu also closes it.
        tap(R.id.imv_main_activity_menu, R.id.imv_main_menu_menu);
        assertEquals(View.GONE, activity.findViewById(R.id.lnl_partial_taskbar__menu_menu).getVisibility());
    }
}
