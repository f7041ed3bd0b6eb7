package com.ralbevel.craftsman;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralbevel.craftsman.app.ui.activity.SplashActivity;
import com.ralbevel.craftsman.base.di.module.ApiModule;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubserver.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend replacement on 127.0.0.1: one backend per
 * JVM, reset to its seed before each test, and the app pointed at it through the address setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static Backend backend;

    protected Backend backend() {
        return backend;
    }

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
        }
        backend.reset();
        System.setProperty(ApiModule.API_URL_SETTING, backend.url());
    }

    /** Starts the app from its launcher and waits for the screen the splash opens. */
    protected Activity launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return waitForNextActivity();
    }

    /** Logs in through the login screen that the launcher opens and returns the screen it opens next. */
    protected Activity loginAs(String phone, String password) {
        Activity login = launch();
        type(login, R.id.edt_account, phone);
        type(login, R.id.edtPwd, password);
        click(login, R.id.btnLogin);
        return waitForNextActivity();
    }

    /** Starts the activity that the app asked for last, waiting (up to 10 s) for the request. */
    protected Activity waitForNextActivity() {
        Intent intent = waitFor(new Callable<Intent>() {
            @Override
            public Intent call() {
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        });
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition gives a value other than null or false. */
    protected static <T> T waitFor(Callable<T> condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                T value = condition.call();
                if (value != null && !Boolean.FALSE.equals(value)) {
                    return value;
                }
            } catch (Exception ignored) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    /** Waits until the text view with this id on the screen shows this text. */
    protected static void waitForText(final Activity activity, final int id, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(((TextView) activity.findViewById(id)).getText().toString());
            }
        });
    }

    /** Waits for the row at this position of the list with this id in the view and returns the row's view. */
    protected static View row(final View screen, final int listId, final int position) {
        return waitFor(new Callable<View>() {
            @Override
            public View call() {
                RecyclerView list = screen.findViewById(listId);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                return holder == null ? null : holder.itemView;
            }
        });
    }

    /** From a screen with the address row: picks the rows of the province, city and district screens. */
    protected void chooseRegion(Activity from, int province, int city, int district) {
        click(from, R.id.layout_address);
        for (int position : new int[]{province, city, district}) {
            Activity level = waitForNextActivity();
            row(level.getWindow().getDecorView(), R.id.recyclerView, position).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        view.setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
