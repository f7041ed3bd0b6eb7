/*
 * Tests the waiting-packages tab, fragments index 0: accepting and refusing packages, the empty
 * state and reload, a refused hand-over, paging near the list's end, and the three-task limit per
 * package. waitingList logs in, makes tab 1's pull-to-refresh finish at once and waits for data or
 * the no-data text. Each action is checked in the list, through ids and emptyText, and in the
 * backend fake's packages and tasks. An accepted package is also expected to appear in tab 1
 * without a pull.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.ui.activity.MainActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ProjectUnReceivedListFragmentTest extends AppTestBase {

    /** Tab 0 of the main screen, once its first page has come in. */
    private ProjectUnReceivedListFragment waitingList(String phone) {
        // Every seeded user here shares this password. The phone number chooses a verified user or
        // an unverified one.
        MainActivity main = (MainActivity) loginAs(phone, "123456");
        final ProjectUnReceivedListFragment fragment = (ProjectUnReceivedListFragment) main.fragments.get(0);
        // A package taken here makes tab 1 refresh itself. Its pull-to-refresh frame scrolls by
        // posting itself again until its duration is over, and Robolectric's clock stands still
        // while the looper runs: the scroll is to end at once.
        PtrFrameLayout taken = waitFor(() -> ((ProjectReceivedListFragment) main.fragments.get(1)).getPtrFrameLayout());
        // Zero durations make each scroll end within one looper run.
        taken.setDurationToCloseHeader(0);
        taken.setDurationToClose(0);
        // Either outcome ends the wait: a list with rows, or the no-data view when nothing is
        // waiting.
        waitFor(() -> !fragment.adapter.getData().isEmpty() || emptyText(fragment) != null);
        return fragment;
    }

    /**
     * Typed on BaseListFragment so that the same helper lists the ids of either tab.
     */
    private static List<Long> ids(BaseListFragment<?, ?, ProjectListData> fragment) {
        List<Long> ids = new ArrayList<>();
        for (ProjectListData p : fragment.adapter.getData()) {
            ids.add(p.getId());
        }
        return ids;
    }

    private static String emptyText(ProjectUnReceivedListFragment fragment) {
        TextView text = fragment.getView().findViewById(R.id.tv_no_data);
        // isShown is false if the view or any ancestor is hidden, so null means the no-data view
        // isn't on screen.
        return text != null && text.isShown() ? text.getText().toString() : null;
    }

    @Test
    public void acceptOnePackageAndRefuseAnotherWithAReasonFromTheServer() {
        final ProjectUnReceivedListFragment fragment = waitingList("13800000001");
        // A full first page of 10. The paging test shows that an 11th package comes with the next
        // page.
        assertEquals(10, fragment.adapter.getData().size());
        // Package 14 was refused by this user earlier, so the list skips it even though it is
        // untaken.
        assertEquals(4L, (long) ids(fragment).get(0));
        assertFalse(ids(fragment).contains(14L)); // refused by this user before
        final ProjectReceivedListFragment taken = (ProjectReceivedListFragment) ((MainActivity) fragment.getActivity()).fragments.get(1);
        // tab 1 asks for page 2 once its rows are bound and can't be pulled until that reply is in;
        // a refresh begun before it would take that empty reply for an empty page 1
        waitFor(() -> taken.requestPage == 2 && taken.getPtrFrameLayout().isEnabled());

        // Row 0 is package 4.
        row(fragment.getRecyclerView(), 0).findViewById(R.id.btnAccept).performClick();
        waitFor(() -> !ids(fragment).contains(4L));
        JsonObject accepted = backend().projectPackage(4);
        // 1001 is the logged-in user's id. Both tasks 601 and 604 of the package move from 0 to
        // 10, and the failed-hand-over test shows 601 at 0.
        assertEquals(1001L, accepted.get("takerId").getAsLong());
        assertEquals(10, backend().task(601).get("status").getAsInt());
        assertEquals(10, backend().task(604).get("status").getAsInt());
        // tab 1 lists it without a pull
        waitFor(() -> ids(taken).contains(4L));

        // With package 4 gone, row 0 now holds package 5.
        row(fragment.getRecyclerView(), 0).findViewById(R.id.btnRefuse).performClick();
        final AlertDialog dialog = waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        RecyclerView reasons = findRecycler(dialog.getWindow().getDecorView());
        // Row 1 of the reason list holds the reason the fake expects to receive.
        CheckBox reason = row(reasons, 1).findViewById(R.id.checkBox);
        assertEquals("工期冲突", reason.getText().toString());
        reason.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !ids(fragment).contains(5L));
        JsonObject refused = backend().projectPackage(5);
        // A refusal records the reason but sets no taker.
        assertFalse(refused.has("takerId"));
        assertEquals("工期冲突", refused.getAsJsonArray("refusals").get(0).getAsJsonObject().get("reason").getAsString());
        // 10 - 2 = 8: removing rows does not fetch a replacement page.
        assertEquals(8, fragment.adapter.getData().size());
    }

    @Test
    public void takingTheLastPackageShowsTheEmptyStateAndAReloadFindsNoneEither() {
        // Before login, every untaken package except 15 is given to user 1002, so the first page
        // holds package 15 only.
        for (JsonElement p : backend().state().getAsJsonArray("packages")) {
            if (!p.getAsJsonObject().has("takerId") && p.getAsJsonObject().get("id").getAsLong() != 15) {
                p.getAsJsonObject().addProperty("takerId", 1002);
            }
        }
        final ProjectUnReceivedListFragment fragment = waitingList("13800000001");
        assertEquals(Collections.singletonList(15L), ids(fragment));

        row(fragment.getRecyclerView(), 0).findViewById(R.id.btnAccept).performClick();
        // Taking the only package empties the list, and the no-data text appears without a reload.
        assertEquals("暂无数据", waitFor(() -> emptyText(fragment)));
        assertEquals(1001L, backend().projectPackage(15).get("takerId").getAsLong());

        fragment.getView().findViewById(R.id.pager_error_loadingAgain).performClick();
        // Right after tapping reload the no-data view is hidden while the page loads, so null is
        // expected before the text returns.
        assertNull(emptyText(fragment)); // loading again
        assertEquals("暂无数据", waitFor(() -> emptyText(fragment)));
        assertTrue(fragment.adapter.getData().isEmpty());
    }

    @Test
    public void aPackageTheServerRefusesToHandOverShowsItsMessageAndStaysListed() {
        final ProjectUnReceivedListFragment fragment = waitingList("13800000002"); // not verified

        row(fragment.getRecyclerView(), 0).findViewById(R.id.btnAccept).performClick();
        // The server's own message is shown. The package stays first in the list and untaken.
        waitForToast("请先实名认证，实名认证后才能领取任务");
        assertEquals(4L, (long) ids(fragment).get(0));
        assertFalse(backend().projectPackage(4).has("takerId"));
        // The package's first task keeps status 0 when the hand-over is refused.
        assertEquals(0, backend().task(601).get("status").getAsInt());
    }

    @Test
    public void theListPagesOnNearItsEnd() {
        final ProjectUnReceivedListFragment fragment = waitingList("13800000001");
        // Scrolling to row 9, the last of the first page, triggers the next page. It brings one
        // more row, package 15.
        row(fragment.getRecyclerView(), 9);
        waitFor(() -> fragment.adapter.getData().size() == 11);
        assertEquals(15L, (long) ids(fragment).get(10));
    }

    @Test
    public void aPackageShowsThreeTasksUntilMoreIsTapped() {
        final ProjectUnReceivedListFragment fragment = waitingList("13800000001");
        View row = row(fragment.getRecyclerView(), 0); // package 4, four tasks
        // Package 4 has four tasks, and the collapsed row shows three.
        assertEquals(3, ((RecyclerView) row.findViewById(R.id.rvTask)).getAdapter().getItemCount());

        row.findViewById(R.id.tvMore).performClick();
        // The package row is fetched again on each check because tapping More rebinds it. Null
        // keeps the wait going until the row shows four tasks.
        final View expanded = waitFor(() -> {
            View shown = row(fragment.getRecyclerView(), 0);
            return ((RecyclerView) shown.findViewById(R.id.rvTask)).getAdapter().getItemCount() == 4 ? shown : null;
        });
        assertEquals(View.GONE, expanded.findViewById(R.id.tvMore).getVisibility());
    }

    /**
     * Depth-first search in child order. Returns the first RecyclerView found, or null if the tree
     * has none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
