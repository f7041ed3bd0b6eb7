/*
 * Drives the acceptance application screen end to end, on screen, from tab 1's task row or a
 * refused task's detail screen, against the backend fake from AppTestBase. pick adds photos
 * through the bottom photo sheet and a faked album result, and the menu item submits. Each test
 * then checks the fake: the task's status, the newest application's text and photo keys, and the
 * stored uploads, which are decoded and checked pixel by pixel for the watermark. groups flattens
 * the nested lists into one photo-group index, so pick's group number counts across all acceptance
 * points. taskRow and shown scroll rows into view first, because only bound rows have views to
 * click.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.ProjectReceivedAdapter;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode gives real bitmap encoding, decoding and getPixel, which the JPEG header
 * check and the pixel counts in marked need.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskStartApplyActivityTest extends AppTestBase {

    /**
     * Picked photos are 320 by 240, since widePhoto uses a height of PHOTO_WIDTH * 3 / 4. The
     * first test expects the upload to keep this width.
     */
    private static final int PHOTO_WIDTH = 320;
    /**
     * Every picked photo is filled with this one colour, so any pixel that marked finds far from
     * it was added by the app.
     */
    private static final int PHOTO_COLOR = Color.rgb(40, 90, 160);

    @Test
    public void firstApplicationUploadsThePhotosAndTheTaskAwaitsAcceptance() throws Exception {
        MainActivity main = (MainActivity) loginAs("13800000001", "123456");
        click(main, R.id.layout_1);
        // Task 505 is at work, with status 20 as the refusal test confirms, so its status button
        // opens the application form.
        taskRow(main, 505).findViewById(R.id.btnStatus).performClick();
        TaskStartApplyActivity apply = (TaskStartApplyActivity) waitForNextActivity();
        // 开槽布管: 开槽全景 (two photos in one pick), 线管固定; 打压测试: 压力表读数
        pick(apply, 0, widePhoto("a"), widePhoto("b"));
        pick(apply, 1, widePhoto("c"));
        pick(apply, 2, widePhoto("d"));
        type(apply, R.id.edtContent, "水电已完工");
        shadowOf(apply).clickMenuItem(R.id.item_submit);
        waitForToast("提交成功");

        assertTrue(apply.isFinishing());
        // Submitting moves the task from 20 to 30, which the list shows as 待验收 on the last line.
        assertEquals(30, backend().task(505).get("status").getAsInt());
        // Index 0 is the newest application. The re-application test relies on the same ordering,
        // because its new application holds the older keys plus one.
        JsonObject application = backend().applications(505).get(0);
        assertEquals("水电已完工", application.get("content").getAsString());
        List<String> keys = photoKeys(application);
        // Four keys: two picked together in group 0, plus one each in groups 1 and 2.
        assertEquals(4, keys.size());
        for (String key : keys) {
            byte[] stored = backend().object(key);
            assertNotNull(key, stored);
            // a JPEG made from the picked PNG, with the watermark in its lower left corner only
            assertEquals((byte) 0xFF, stored[0]);
            assertEquals((byte) 0xD8, stored[1]);
            Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
            assertEquals(PHOTO_WIDTH, uploaded.getWidth());
            // Bounds for marked: from (0, height/2) it scans the lower-left quarter, 160 pixels
            // wide at the asserted width of 320. Fewer than 51 differing pixels there means the
            // watermark is missing.
            assertTrue(marked(uploaded, 0, uploaded.getHeight() / 2) > 50);
            // The upper-right quarter, starting at (160, 0), must match the fill colour everywhere
            // within marked's tolerance.
            assertEquals(0, marked(uploaded, uploaded.getWidth() / 2, 0));
        }
        // The row is looked up again through taskRow, so the check waits for the refreshed list
        // rather than reusing an old view.
        assertEquals("待验收", ((TextView) taskRow(main, 505).findViewById(R.id.tvTaskStatus)).getText().toString());
    }

    @Test
    public void reApplicationFromTheDetailKeepsTheLastPhotosAndAddsNewOnes() throws Exception {
        MainActivity main = (MainActivity) loginAs("13800000001", "123456");
        final TaskApplyDetailActivity detail = openRefusedTask(main, 503);
        click(detail, R.id.btnApplyAgain);
        TaskStartApplyActivity apply = (TaskStartApplyActivity) waitForNextActivity();
        // Read before the submission, so it holds the photo keys of the refused application that
        // the form starts from.
        List<String> before = photoKeys(backend().applications(503).get(0));
        pick(apply, 0, widePhoto("e"));
        shadowOf(apply).clickMenuItem(R.id.item_submit);
        waitForToast("提交成功");

        assertEquals(30, backend().task(503).get("status").getAsInt());
        List<JsonObject> applications = backend().applications(503);
        // The new application is added beside the earlier ones rather than replacing them, and it
        // becomes index 0.
        assertEquals(3, applications.size());
        List<String> after = photoKeys(applications.get(0));
        // One new photo was picked, and every earlier key is kept.
        assertEquals(before.size() + 1, after.size());
        assertTrue(after.containsAll(before));
        // The detail screen is still open behind the form and hides its apply-again button once
        // the task is no longer refused. The polling covers the asynchronous refresh.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.findViewById(R.id.btnApplyAgain).getVisibility() == View.GONE;
            }
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void reApplicationSentUnscrolledKeepsThePhotosOfPointsNotShown() {
        MainActivity main = (MainActivity) loginAs("13800000001", "123456");
        click(openRefusedTask(main, 503), R.id.btnApplyAgain);
        TaskStartApplyActivity apply = (TaskStartApplyActivity) waitForNextActivity();
        List<String> before = photoKeys(backend().applications(503).get(0));
        final RecyclerView points = view(apply, R.id.recyclerView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both points must be in the adapter and the first row bound before checking that
                // the second row is not bound.
                return points.getAdapter().getItemCount() == 2 && points.findViewHolderForAdapterPosition(0) != null;
            }
        });
        assertNull(points.findViewHolderForAdapterPosition(1)); // the last point's row is below the screen
        // Submitted without scrolling: the photos of the unbound point still have to come from the
        // form's data rather than from views.
        shadowOf(apply).clickMenuItem(R.id.item_submit);
        waitForToast("提交成功");

        assertEquals(30, backend().task(503).get("status").getAsInt());
        // List equality also checks order, so the photos of each point and caption are resent
        // unchanged.
        assertEquals(before, photoKeys(backend().applications(503).get(0)));
    }

    @Test
    public void aPointWithoutPhotoIsRefusedBeforeAnyUpload() throws Exception {
        MainActivity main = (MainActivity) loginAs("13800000001", "123456");
        click(main, R.id.layout_1);
        taskRow(main, 505).findViewById(R.id.btnStatus).performClick();
        TaskStartApplyActivity apply = (TaskStartApplyActivity) waitForNextActivity();
        // Number of stored objects before picking, so the test can show that nothing is uploaded
        // when validation fails.
        int objects = backend().objects().size();
        pick(apply, 0, widePhoto("a"));
        // Group 1, the second caption of the first point, is left empty. The toast therefore names
        // that point, even though group 2 of the other point has a photo.
        pick(apply, 2, widePhoto("b"));
        shadowOf(apply).clickMenuItem(R.id.item_submit);
        waitForToast("请上传 \"开槽布管\" 相关图片");

        assertEquals(objects, backend().objects().size());
        // Still 20: the refused submission changes neither the task nor its application list.
        assertEquals(20, backend().task(505).get("status").getAsInt());
        assertTrue(backend().applications(505).isEmpty());
    }

    /** Opens the detail of a refused task from tab 1, once it offers to apply again. */
    private TaskApplyDetailActivity openRefusedTask(MainActivity main, long taskId) {
        TaskApplyDetailActivity detail = (TaskApplyDetailActivity) openTakenTask(main, taskId);
        // The button must already be visible, so that the re-application tests start from a task
        // whose acceptance was refused.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnApplyAgain).getVisibility());
        return detail;
    }

    /** The row of a task in the taken-projects tab. */
    private View taskRow(final MainActivity main, final long taskId) {
        return waitFor(new Callable<View>() {
            @Override
            public View call() {
                // fragments index 1 is the taken-projects tab. Its outer list holds packages, and
                // each package row holds an inner task list.
                View tab = main.fragments.get(1).getView();
                RecyclerView projects = tab.findViewById(R.id.recyclerView);
                List<ProjectListData> data = ((ProjectReceivedAdapter) projects.getAdapter()).getData();
                for (int i = 0; i < data.size(); i++) {
                    for (int j = 0; j < data.get(i).getTaskList().size(); j++) {
                        // The row is found through the adapter data and not by scanning views.
                        // Only rows that shown has scrolled into view and bound exist as views.
                        if (data.get(i).getTaskList().get(j).getId() == taskId) {
                            RecyclerView tasks = shown(projects, i).findViewById(R.id.rvTask);
                            return shown(tasks, j);
                        }
                    }
                }
                // Null means the task isn't in the data yet, and waitFor is given this callable to
                // search again.
                return null;
            }
        });
    }

    /**
     * Taps the add icon of a photo group (counted over all acceptance points), chooses the album in
     * the bottom dialog and hands the files back as the pick intent's result.
     */
    private void pick(final TaskStartApplyActivity apply, final int group, File... photos) {
        View add = waitFor(new Callable<View>() {
            @Override
            public View call() {
                RecyclerView images = groups(apply).get(group);
                // The add icon is the last cell of a group's list, at itemCount - 1, after any
                // photos already picked.
                return shown(images, images.getAdapter().getItemCount() - 1).findViewById(R.id.imageView);
            }
        });
        add.performClick();
        // Draining the looper shows the bottom sheet fragment so its view can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup sheet = (ViewGroup) apply.getSupportFragmentManager().findFragmentByTag("BottomChoosePhotoUtils").getView();
        // Child 1 of the sheet is the album choice, which starts an ACTION_GET_CONTENT pick.
        sheet.getChildAt(1).performClick();
        // This returns the intent the album choice started, so receiveResult can answer exactly
        // that request.
        Intent pickIntent = shadowOf(apply).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pickIntent.getAction());
        Intent result = new Intent();
        // All photos go back in one ClipData, as a multi-select pick returns them. At least one
        // file is required, since photos[0] is read unconditionally.
        ClipData clip = ClipData.newRawUri("photos", Uri.fromFile(photos[0]));
        for (int i = 1; i < photos.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(photos[i])));
        }
        result.setClipData(clip);
        // Delivers RESULT_OK with the ClipData to the activity's result handler, as the system
        // picker would.
        shadowOf(apply).receiveResult(pickIntent, Activity.RESULT_OK, result);
        // the group takes a copy of its photos half a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The horizontal photo lists of the form, in order. */
    private static List<RecyclerView> groups(TaskStartApplyActivity apply) {
        // Flattening order is point by point, then caption by caption. In the first test, group 0
        // and group 1 are the two captions of the first point, and group 2 is the single caption
        // of the second point.
        List<RecyclerView> groups = new ArrayList<>();
        RecyclerView points = view(apply, R.id.recyclerView);
        for (int i = 0; i < points.getAdapter().getItemCount(); i++) {
            RecyclerView captions = shown(points, i).findViewById(R.id.recyclerView);
            for (int j = 0; j < captions.getAdapter().getItemCount(); j++) {
                // Each caption row is itself a RecyclerView, which is why the row view is cast
                // directly.
                groups.add((RecyclerView) shown(captions, j));
            }
        }
        return groups;
    }

    /** The row at this position, scrolled into view. */
    private static View shown(RecyclerView list, int position) {
        // Scrolling and then draining the looper runs a layout pass that binds the row. An unbound
        // position would make findViewHolderForAdapterPosition return null and throw here.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> photoKeys(JsonObject application) {
        List<String> keys = new ArrayList<>();
        // Walks imageCaptionArr, then imageDescArr, then imageArr, keeping each imageUrl in order,
        // so the lists can be compared with equals.
        for (JsonElement point : application.getAsJsonArray("imageCaptionArr")) {
            for (JsonElement caption : point.getAsJsonObject().getAsJsonArray("imageDescArr")) {
                for (JsonElement image : caption.getAsJsonObject().getAsJsonArray("imageArr")) {
                    keys.add(image.getAsJsonObject().get("imageUrl").getAsString());
                }
            }
        }
        return keys;
    }

    /** Pixels of the quarter at (left, top) that differ from the photo's colour. */
    private static int marked(Bitmap bitmap, int left, int top) {
        int count = 0;
        for (int x = left; x < left + bitmap.getWidth() / 2; x++) {
            for (int y = top; y < top + bitmap.getHeight() / 2; y++) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(PHOTO_COLOR)) + Math.abs(Color.green(p) - Color.green(PHOTO_COLOR))
                        + Math.abs(Color.blue(p) - Color.blue(PHOTO_COLOR)) > 90) {
                    count++;
                }
            }
        }
        return count;
    }

    private File widePhoto(String name) throws IOException {
        // The name only tags the temp file. Each call creates a distinct file, which is deleted
        // when the JVM exits.
        File file = File.createTempFile("photo-" + name, ".png");
        file.deleteOnExit();
        // A 4:3 landscape bitmap: 320 by 240 at the current width.
        Bitmap bitmap = Bitmap.createBitmap(PHOTO_WIDTH, PHOTO_WIDTH * 3 / 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO_COLOR);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so every picked pixel is exactly
            // PHOTO_COLOR.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
