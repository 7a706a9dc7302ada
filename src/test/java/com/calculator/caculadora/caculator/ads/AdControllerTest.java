/*
 * Robolectric tests of the ad flow through AdController, AdStateListener and AdConfig, with a
 * Recorder counting each AdCallback call. setUp resets AdConfig's static time fields through
 * reflection and clears AdController's static state. It installs this recorder and activity, so
 * each test starts with nothing shown and no refresh interval. Time moves only when a test
 * advances the main looper, so delayed work runs only inside idle.
 */
package com.calculator.caculadora.caculator.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.calculator.caculadora.caculator.ads2.AdConfig;
import com.calculator.caculadora.caculator.ads2.App;
import com.calculator.caculadora.caculator.receiver.XReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    /**
     * Counts calls only; the activity and type arguments are ignored.
     */
    static class Recorder implements AdCallback {
        int responses;
        int switches;
        int connected;
        int runAppDone;

        @Override
        public void onAdResponse(Activity activity) {
            responses++;
        }

        @Override
        public void onAdSwitch(Activity activity, String nextType) {
            switches++;
        }

        @Override
        public void onConnected(Activity activity) {
            connected++;
        }

        @Override
        public void onRunAppAdDone() {
            runAppDone++;
        }
    }

    private final Recorder recorder = new Recorder();
    /**
     * Wraps the recorder. setUp makes it AdConfig's listener, and some tests call its onError
     * directly to stand in for AdConfig reports.
     */
    private final AdStateListener listener = new AdStateListener(recorder);
    private Activity activity;

    /**
     * Writes a static field by name even if it is private. A renamed field makes getDeclaredField
     * throw NoSuchFieldException.
     */
    static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void idle() {
        // Runs everything posted to the main looper within three seconds of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Statics outlive a test, so without this reset a show or interval left by one test could
        // refuse loads in the next.
        setStatic(AdConfig.class, "lastShownAt", -1L);
        setStatic(AdConfig.class, "refreshMillis", 0L);
        AdController.clearState();
        AdController.enabled = true;
        AdController.callback = recorder;
        AdController.activity = activity;
        AdConfig.setAdListener(listener);
    }

    @Test
    public void appStartAdIsShownOnceAndNotReloaded() {
        AdController.startAds(activity, 112, true, recorder);
        idle();

        assertEquals(1, recorder.connected);
        assertEquals(1, recorder.runAppDone);
        assertEquals(0, recorder.switches);
        assertFalse(AdController.isLoaded(AdController.runAppKey));
        assertFalse(AdController.isLoading(AdController.runAppKey));
    }

    @Test
    public void anAwaitedKeyIsShownWhenItLoadsAndDroppedWhenItDoesNot() {
        // The delayed show is scheduled before the load starts; the test expects the switch once
        // the key loads inside idle.
        AdController.scheduleDelayedShow(activity, "save_key");
        AdController.loadAd(activity, "save_key");
        idle();
        assertEquals(1, recorder.switches);

        // Never loaded: after the delay the key is dropped and the caller moves on.
        AdController.scheduleDelayedShow(activity, "menu_key");
        idle();
        assertEquals(2, recorder.switches);
        assertFalse(AdController.isReady("menu_key"));
    }

    @Test
    public void showingAKeyWithNoAdReportsNotHaveAndChangesNothing() {
        AdController.showAd(activity, "menu_key");

        assertEquals(1, recorder.responses);
        assertEquals(0, recorder.switches);
        assertEquals(0, AdController.errorCount);
    }

    @Test
    public void reloadSoonerThanTheRefreshIntervalIsDropped() {
        // Sets refreshMillis to 112000 and initializes the SDK. The callback's code and text are
        // ignored.
        App.start(activity, 112, (code, result) -> { });
        AdConfig.loadAndShowAds("exit_key", activity);
        idle();

        // Loaded, shown and closed: the reload after closing comes too soon and is not retried.
        assertEquals(1, recorder.switches);
        assertEquals(1, AdController.errorCount);
        assertFalse(AdController.isLoading("exit_key"));
        assertFalse(AdController.isLoaded("exit_key"));
    }

    @Test
    public void errorsReloadALoadingKeyAtMostTwice() {
        AdController.loadAd(activity, "save_key");
        // Three errors while the key is loading. Each one reaches the recorder as a response at
        // once, as the assertion below checks.
        listener.onError("save_key", "No fill");
        listener.onError("save_key", "No fill");
        listener.onError("save_key", "No fill");
        assertEquals(3, recorder.responses);
        idle();

        // The first request and two reloads load: three more responses, not four.
        assertEquals(6, recorder.responses);
        assertTrue(AdController.isLoaded("save_key"));
    }

    @Test
    public void networkComingBackClearsTheKeyState() throws Exception {
        // Clears the registered instance so start registers a receiver on this test's context.
        setStatic(XReceiver.class, "instance", null);
        XReceiver.start(activity);
        AdController.loadAd(activity, "net_key");
        assertTrue(AdController.isLoading("net_key"));

        // The test relies on Robolectric reporting a connected network, so onReceive clears the
        // state.
        activity.getApplicationContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper, so the looper must idle before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AdController.isLoading("net_key"));
    }
}
