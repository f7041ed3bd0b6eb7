/*
 * Tests the income list. It shows one row per income the backend holds for user 1001 and stops
 * loading at an empty second page. Tapping the first data row opens the settlement screen for that
 * row's task.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class InComeActivityTest extends AppTestBase {

    @Test
    public void incomeListShowsARowForEachOfTheServersIncomesAndARowOpensTheSettlement() {
        loginAs("13800000001", "123456");
        final InComeActivity income = Robolectric.buildActivity(InComeActivity.class).setup().get();
        final RecyclerView list = view(income, R.id.recyclerView);
        // Counts the backend's incomes for user 1001, the logged-in account, so the expected row
        // count follows the backend's data.
        int mine = 0;
        for (JsonElement row : backend().state().getAsJsonArray("incomes")) {
            mine += row.getAsJsonObject().get("userId").getAsLong() == 1001 ? 1 : 0;
        }
        final int rows = mine;

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for at least that many rows and one header; the exact count is only
                // checked after loading has ended.
                return income.adapter.getData().size() >= rows && income.adapter.getHeaderLayoutCount() == 1;
            }
        });
        // Page 2 comes back empty: the list ends there, with only the server's rows.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Measure and layout with fixed bounds make the list bind holders down to the last
                // adapter position, where the load-more footer sits.
                list.measure(0, 0);
                list.layout(0, 0, 480, 2000);
                View footer = list.findViewHolderForAdapterPosition(income.adapter.getItemCount() - 1).itemView;
                return footer.findViewById(R.id.load_more_load_end_view).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(rows, income.adapter.getData().size());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Position 1 is the first data row after the header at 0. The click is retried
                // until that holder exists.
                return list.findViewHolderForAdapterPosition(1).itemView.performClick();
            }
        });
        Activity once = waitForNextActivity();
        assertTrue(once instanceof InComeOnceActivity);
        // The task id is read from the opened screen's field.
        assertEquals(11111L, ((InComeOnceActivity) once).tasksId);
    }
}
