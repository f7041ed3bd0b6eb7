/*
 * Tests of the task application detail screen for tasks seeded on the server, opened through
 * openTakenTask from one logged-in main screen. A rejected task shows a fail icon and each
 * reviewer's verdict, and offers both applying again and a history list of two applications.
 * Tapping a reviewer's photo opens the image browser at that photo. A waiting task shows a text
 * badge and planned dates, while a passed task shows a pass icon and actual dates. The helpers
 * read text, the resource behind an image and the history menu item's visibility.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.DateUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskApplyDetailActivityTest extends AppTestBase {

    /** Task 503 (-30, 验收被驳回) of package 1, with two applications, the latest one failed by one reviewer. */
    private static final long REJECTED = 503;

    /**
     * Logged in on the first openDetail call of a test and reused, so a second detail opens from
     * the same main screen without logging in again.
     */
    private AppCompatActivity main;

    private Activity openDetail(long taskId) {
        if (main == null) {
            main = (AppCompatActivity) loginAs("13800000001", "123456");
        }
        Activity shown = openTakenTask(main, taskId);
        assertTrue(shown instanceof TaskApplyDetailActivity);
        return shown;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric's shadow gives the resource id the drawable was created from, so the icon can be
     * compared with R.mipmap values.
     */
    private static int imageRes(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean historyShown(Activity activity) {
        // The history entry is a toolbar menu item; only its visibility is read.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.item_history).isVisible();
    }

    @Test
    public void rejectedTaskShowsTheLatestApplicationItsReviewsAndTheHistory() {
        Activity detail = openDetail(REJECTED);
        View screen = detail.getWindow().getDecorView();

        // Index 0 of the server's applications list is the latest application, which the screen
        // shows.
        JsonObject latest = backend().applications(REJECTED).get(0);
        // A rejected task hides the text badge and shows the ic_nopass icon plus the apply-again
        // button instead.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tvTaskStatus).getVisibility());
        assertEquals(R.mipmap.ic_nopass, imageRes(detail, R.id.ivStatus));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnApplyAgain).getVisibility());
        assertEquals("王建军", text(screen, R.id.tvWorkerName));
        assertEquals(DateUtils.formatDateTime(latest.get("createdDatetime").getAsLong()), text(screen, R.id.tvApplyDate));
        assertEquals("已补刷阴角，重新申请验收。", text(screen, R.id.tvApplyInfoContent));

        // Review rows are in order: row 0 is the construction manager who rejected, with the
        // reason shown; row 1 is a reviewer still pending. Reviewer names appear masked.
        View manager = row(screen, R.id.recyclerViewPerson, 0);
        assertEquals("施工经理", text(manager, R.id.tvRoleName));
        assertEquals("陈**", text(manager, R.id.tvSgyName));
        assertEquals("验收不通过", text(manager, R.id.tvApplyStatus));
        assertEquals("闭水试验时间不足48小时，请重新试验。", text(manager, R.id.tvApplyContent));
        View quality = row(screen, R.id.recyclerViewPerson, 1);
        assertEquals("刘**", text(quality, R.id.tvSgyName));
        assertEquals("待验收", text(quality, R.id.tvApplyStatus));

        // The steps list in recyclerView appears after layoutMore is tapped.
        click(detail, R.id.layoutMore);
        assertEquals("防水涂刷", text(row(screen, R.id.recyclerView, 0), R.id.tvTitle));
        assertEquals("闭水试验", text(row(screen, R.id.recyclerView, 1), R.id.tvTitle));

        click(detail, R.id.btnApplyAgain);
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TaskStartApplyActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(REJECTED, again.getLongExtra("taskId", 0));
        // getBooleanExtra defaults to true here, so this passes only if the extra was set to
        // false.
        assertFalse(again.getBooleanExtra("isFirstApply", true));

        assertTrue(historyShown(detail));
        click(detail, R.id.item_history);
        Activity history = waitForNextActivity();
        assertTrue(history instanceof TaskApplyHistoryListActivity);
        final RecyclerView applications = view(history, R.id.recyclerView);
        // The history list loads from the server, so the test waits until both applications are in
        // the adapter.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return applications.getAdapter().getItemCount() == 2;
            }
        });
        assertEquals("卫生间防水", text(history.getWindow().getDecorView(), R.id.tvTaskName));
        // Row 1 of the history is the earlier application, index 1 on the server, shown with
        // formatDate, while the detail's date above uses formatDateTime.
        View earlier = row(applications, R.id.recyclerView, 1);
        assertEquals(DateUtils.formatDate(backend().applications(REJECTED).get(1).get("createdDatetime").getAsLong()),
                text(earlier, R.id.tvApplyDate));
        assertEquals("阴角处漏刷，需要补刷。", text(row(earlier, R.id.recyclerViewPerson, 0), R.id.tvApplyContent));
    }

    @Test
    public void tappedPhotoOpensTheImageBrowserAtThatPhoto() {
        Activity detail = openDetail(REJECTED);
        View photos = row(detail.getWindow().getDecorView(), R.id.recyclerViewPerson, 0);

        // Taps the second photo (index 1) in the first reviewer's list of no-pass photos.
        row(photos, R.id.recyclerViewNoPass, 1).findViewById(R.id.imageView).performClick();

        ImageBrowseActivity browser = (ImageBrowseActivity) waitForNextActivity();
        List<String> keys = Arrays.asList("seed/photo/503-r2.png", "seed/photo/503-r3.png");
        // The browser gets both photo keys of that list and opens on index 1, which the indicator
        // shows one-based as "2/2".
        assertEquals(keys, browser.imageUrls);
        assertEquals(1, ((ViewPager) browser.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("2/2", text(browser.getWindow().getDecorView(), R.id.tv_index_show));
        // the browser puts the image address in front of each key: the server holds those objects
        for (String key : keys) {
            assertNotNull(backend().object(key));
        }
    }

    @Test
    public void statusDecidesTheBadgeTheDatesAndTheHistoryEntry() {
        // Task 502 is waiting: a visible text badge, a hidden icon, no apply-again button, planned
        // dates and no history item.
        Activity waiting = openDetail(502);
        assertEquals("待验收", text(waiting.getWindow().getDecorView(), R.id.tvTaskStatus));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.tvTaskStatus).getVisibility());
        assertEquals(View.INVISIBLE, waiting.findViewById(R.id.ivStatus).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.btnApplyAgain).getVisibility());
        assertTrue(text(waiting.getWindow().getDecorView(), R.id.tvDate).startsWith("计划工期："));
        assertFalse(historyShown(waiting));

        // Task 501 is passed: the ic_pass icon and the actual start and end dates from the server,
        // with no history item.
        Activity done = openDetail(501);
        JsonObject task = backend().task(501);
        assertEquals(R.mipmap.ic_pass, imageRes(done, R.id.ivStatus));
        assertEquals(View.GONE, done.findViewById(R.id.btnApplyAgain).getVisibility());
        assertEquals("实际工期：" + DateUtils.formatDate(task.get("actStartTime").getAsLong()) + "~"
                + DateUtils.formatDate(task.get("actEndTime").getAsLong()), text(done.getWindow().getDecorView(), R.id.tvDate));
        assertFalse(historyShown(done));
    }
}
