/*
 * Tests the taken-projects tab, fragments index 1, for the seeded verified user: each task row's
 * status text and button label, the start-work confirmation and its server-side refusal, and which
 * screen each task opens. openTakenList must run first, because it stores the fragment that every
 * row helper reads. Task rows are reached in two steps, the package row in the outer list and then
 * the task row in that package's inner rvTask list. Expected results are checked both on screen
 * and in the backend fake's task status.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.ui.activity.MainActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskApplyDetailActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskStartApplyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProjectReceivedListFragmentTest extends AppTestBase {

    /**
     * Set only by openTakenList. The helpers below throw if a test skips it.
     */
    private ProjectReceivedListFragment fragment;

    /** Tab 1 of the main screen of the seeded verified user, once its packages 1 and 2 are in. */
    private void openTakenList() {
        MainActivity main = (MainActivity) loginAs("13800000001", "123456");
        click(main, R.id.layout_1);
        fragment = (ProjectReceivedListFragment) main.fragments.get(1);
        // The seeded user has exactly two taken packages. Waiting for both keeps the row indexes
        // stable.
        waitFor(() -> fragment.adapter.getData().size() == 2);
    }

    /** The row of a task: package row, then task row in it. */
    private View taskRow(int packageRow, int taskRow) {
        RecyclerView tasks = row(fragment.getRecyclerView(), packageRow).findViewById(R.id.rvTask);
        return row(tasks, taskRow);
    }

    private String status(int packageRow, int taskRow) {
        return ((TextView) taskRow(packageRow, taskRow).findViewById(R.id.tvTaskStatus)).getText().toString();
    }

    private TextView button(int packageRow, int taskRow) {
        return taskRow(packageRow, taskRow).findViewById(R.id.btnStatus);
    }

    private void confirm() {
        // Starting work asks first: the latest dialog must carry this text before its positive
        // button is pressed.
        AlertDialog dialog = waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("确认开始施工吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void startWorkOnATaskToStart() {
        openTakenList();
        // Package row 1, task 0 is task 504, waiting for work with status 10.
        assertEquals("待施工", status(1, 0));
        assertEquals("开始施工", button(1, 0).getText().toString());

        button(1, 0).performClick();
        confirm();
        waitFor(() -> "施工中".equals(status(1, 0)));
        assertEquals("申请验收", button(1, 0).getText().toString());
        assertEquals(20, backend().task(504).get("status").getAsInt());
        // Task 506 stays at 10, showing that only the confirmed task is started.
        assertEquals(10, backend().task(506).get("status").getAsInt());
    }

    @Test
    public void startWorkTheServerRefusesShowsItsMessageAndKeepsTheRow() {
        openTakenList();
        backend().task(504).addProperty("status", 30); // changed meanwhile elsewhere

        button(1, 0).performClick();
        confirm();
        waitForToast("当前任务状态不能开始施工");
        // After the refusal the row keeps its earlier status text rather than showing the server's
        // 30.
        assertEquals("待施工", status(1, 0));
        assertEquals(30, backend().task(504).get("status").getAsInt());
    }

    @Test
    public void eachTaskOpensTheScreenItsStatusGives() {
        openTakenList();

        taskRow(0, 1).performClick(); // 502, awaiting acceptance
        Activity shown = waitForNextActivity();
        assertTrue(shown instanceof TaskApplyDetailActivity);
        // Each screen receives the task through the taskId extra. The default of 0 makes a missing
        // extra fail.
        assertEquals(502L, shown.getIntent().getLongExtra("taskId", 0));

        taskRow(1, 1).performClick(); // 505, at work
        shown = waitForNextActivity();
        assertTrue(shown instanceof TaskDetailActivity);
        assertEquals(505L, shown.getIntent().getLongExtra("taskId", 0));

        button(1, 1).performClick(); // 505: apply for acceptance
        shown = waitForNextActivity();
        assertTrue(shown instanceof TaskStartApplyActivity);
        assertEquals(505L, shown.getIntent().getLongExtra("taskId", 0));
        // The first application for an at-work task is flagged isFirstApply.
        assertTrue(shown.getIntent().getBooleanExtra("isFirstApply", false));

        assertEquals("重新申请验收", button(0, 2).getText().toString());
        button(0, 2).performClick(); // 503, acceptance refused: apply again
        shown = waitForNextActivity();
        assertTrue(shown instanceof TaskStartApplyActivity);
        assertEquals(503L, shown.getIntent().getLongExtra("taskId", 0));
        // The default here is true, so the assertion fails unless the extra is explicitly false
        // for a re-application.
        assertFalse(shown.getIntent().getBooleanExtra("isFirstApply", true));
    }
}
