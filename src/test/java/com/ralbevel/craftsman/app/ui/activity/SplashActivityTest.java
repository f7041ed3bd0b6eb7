/*
 * Tests of the splash screen. Without a login it stores the server config (bucket, endpoint,
 * service version) in PreferenceStore and opens the login screen. When it is destroyed before its
 * two-second wait ends, no screen opens later, which the test proves by driving RxJava's
 * computation scheduler with a TestScheduler.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.os.Looper;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void startWithoutLoginStoresTheConfigAndOpensTheLoginScreen() {
        Activity shown = launch();

        assertTrue(shown instanceof LoginPwdActivity);
        assertNotNull(shown.findViewById(R.id.edt_account));
        assertNotNull(shown.findViewById(R.id.edtPwd));
        assertEquals(backend().config().get("bucket").getAsString(), PreferenceStore.getBucket());
        // The stored endpoint is the backend URL with a trailing "/" removed.
        assertEquals(backend().url().replaceAll("/$", ""), PreferenceStore.getEndpoint());
        assertEquals("2.3.6", PreferenceStore.getServiceVersion());
    }

    @Test
    public void aSplashLeftBeforeItsTwoSecondsOpensNoScreenAfterwards() {
        final TestScheduler clock = new TestScheduler();
        // Every computation scheduler request now returns the test clock, so the splash delay only
        // elapses when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            // The splash is paused, stopped and destroyed before any virtual time passes.
            splash.pause().stop().destroy();
            // Advancing the full two seconds and then draining the main looper lets any timer
            // result and posted work run before the check.
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();

            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // Restoring the default handler in finally keeps other tests on the real scheduler
            // even if an assertion fails.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
