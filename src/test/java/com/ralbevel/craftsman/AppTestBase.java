package com.ralbevel.craftsman;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevel.craftsman.app.adapter.ProjectReceivedAdapter;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.ui.activity.SplashActivity;
import com.ralbevel.craftsman.app.ui.fragment.ProjectReceivedListFragment;
import com.ralbevel.craftsman.base.di.module.ApiModule;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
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
        // ButterKnife ignores clicks until a runnable on the main looper re-enables them; a test
        // that ended before it ran would leave every later click ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The screens of earlier tests are never destroyed and stay registered on the default
        // EventBus, where they would answer this test's events: each test starts with a new bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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

    /**
     * Taps the row of a taken task on the main screen's tab 1 (the taken packages) and returns the
     * screen the row opens, once it shows the task (a loading page stands in for its views until the
     * detail comes).
     */
    protected Activity openTakenTask(final AppCompatActivity main, long taskId) {
        click(main, R.id.layout_1);
        final RecyclerView packages = waitFor(new Callable<RecyclerView>() {
            @Override
            public RecyclerView call() {
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof ProjectReceivedListFragment) {
                        RecyclerView rv = ((ProjectReceivedListFragment) f).getRecyclerView();
                        return rv.getAdapter().getItemCount() > 0 ? rv : null;
                    }
                }
                return null;
            }
        });
        List<ProjectListData> data = ((ProjectReceivedAdapter) packages.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getTaskList().size(); j++) {
                if (data.get(i).getTaskList().get(j).getId() == taskId) {
                    packages.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    RecyclerView tasks = packages.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rvTask);
                    tasks.findViewHolderForAdapterPosition(j).itemView.findViewById(R.id.layoutParent).performClick();
                    final Activity screen = waitForNextActivity();
                    waitFor(new Callable<Boolean>() {
                        @Override
                        public Boolean call() {
                            return ((TextView) screen.findViewById(R.id.tvTaskName)).length() > 0;
                        }
                    });
                    return screen;
                }
            }
        }
        throw new AssertionError("no row for task " + taskId);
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

    /** Taps the screen's "send code" and reads the code the server sent to the phone in its field, as a user reads an SMS. */
    protected String sentSmsCode(Activity activity) {
        final String phone = ((TextView) activity.findViewById(R.id.edt_account)).getText().toString();
        click(activity, R.id.tvSendSmsCode);
        return waitFor(new Callable<String>() {
            @Override
            public String call() {
                return backend.lastSmsCode(phone);
            }
        });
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

    /** The view of a list row, once the list has scrolled to it and laid it out. */
    protected static View row(final RecyclerView list, final int position) {
        list.scrollToPosition(position);
        return waitFor(new Callable<View>() {
            @Override
            public View call() {
                return list.findViewHolderForAdapterPosition(position).itemView;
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
                list.scrollToPosition(position);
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

    /** The view with this id, once the screen shows it (a loading page stands in for a screen's views). */
    protected static <T extends View> T view(final Activity activity, final int id) {
        return waitFor(new Callable<T>() {
            @Override
            public T call() {
                return activity.findViewById(id);
            }
        });
    }

    protected static void type(Activity activity, int id, String text) {
        TextView view = view(activity, id);
        view.setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = view(activity, id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app locate and puts the host's location at a point (ShadowLocationManager). */
    protected static void setHostLocation(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    /** Picks an image file in the photo chooser (BottomChoosePhotoUtils) the screen has open. */
    protected static void pickPhoto(FragmentActivity activity, File image) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup chooser = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("BottomChoosePhotoUtils").getView();
        for (int i = 0; i < chooser.getChildCount(); i++) {
            if ("从相册选择".contentEquals(((TextView) chooser.getChildAt(i)).getText())) {
                chooser.getChildAt(i).performClick();
            }
        }
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small JPEG photo in the app's cache folder. */
    protected static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
