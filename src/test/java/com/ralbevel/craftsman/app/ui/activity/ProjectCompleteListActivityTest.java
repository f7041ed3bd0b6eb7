/*
 * A logged-in user opens the completed list from the first tab, and the test checks the list
 * against the server's seeded data. Only package 3 comes back, with its two task rows in order,
 * and the second row's actual-period text must match a fixed pattern.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProjectCompleteListActivityTest extends AppTestBase {

    @Test
    public void theTakenTabOpensTheServersCompletedPackages() {
        // Tapping layout_1 and then tvCompleted leads to the completed-package list.
        MainActivity main = (MainActivity) loginAs("13800000001", "123456");
        click(main, R.id.layout_1);
        click(main, R.id.tvCompleted);
        Activity shown = waitForNextActivity();
        assertTrue(shown instanceof ProjectCompleteListActivity);

        final RecyclerView packages = view(shown, R.id.recyclerView);
        final List<?> data = ((BaseQuickAdapter<?, ?>) packages.getAdapter()).getData();
        // The adapter's data arrives only after the server answers, so waitFor polls until the
        // list holds an entry.
        waitFor(() -> !data.isEmpty());
        assertEquals(1, data.size()); // package 3, all its tasks done
        assertEquals(3L, ((ProjectListData) data.get(0)).getId());
        // Each package row holds its own nested RecyclerView of tasks, read through row() like the
        // outer list.
        RecyclerView tasks = row(packages, 0).findViewById(R.id.rvTask);
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertEquals("厨房水电", ((TextView) row(tasks, 0).findViewById(R.id.tvTaskName)).getText().toString());
        assertEquals("厨房墙砖", ((TextView) row(tasks, 1).findViewById(R.id.tvTaskName)).getText().toString());
        String dates = ((TextView) row(tasks, 1).findViewById(R.id.tvRealityDataInfo)).getText().toString();
        // The text must be the 实际工期 label followed by two yyyy-MM-dd dates joined by "~", with no
        // spaces; the text itself is the assertion message, so a failure shows it.
        assertTrue(dates, dates.matches("实际工期\\d{4}-\\d{2}-\\d{2}~\\d{4}-\\d{2}-\\d{2}"));
    }
}
