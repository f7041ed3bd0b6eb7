/*
 * Tests the messages tab, fragments index 2: tapping a message marks it read on the backend fake
 * and opens the screen its kind points to. openMessages logs in, selects the tab and waits for the
 * adapter to fill. row finds a message's position by id and waits for its holder, and tapMessage
 * clicks it and drains the main looper. The checks go both to the fake, through isRead, and to the
 * screens that open, including the call intent from a review's author.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.MessageDataList;
import com.ralbevel.craftsman.app.ui.activity.AppraiseActivity;
import com.ralbevel.craftsman.app.ui.activity.MainActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskApplyDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageFragmentTest extends AppTestBase {

    /**
     * The user id behind the 13800000001 login, as used in the backend fake's read records.
     */
    private static final long USER = 1001;

    @Test
    public void unreadAppraisalIsMarkedReadAndOpensTheReviewWhoseAuthorCanBeCalled() {
        MessageFragment messages = openMessages();
        // Message 3 starts unread, so the tap must send the read request.
        assertFalse(backend().isRead(3, USER));

        tapMessage(messages, 3);

        waitFor(() -> backend().isRead(3, USER));
        // The row is looked up again after the tap, because the adapter may rebind it when hiding
        // the unread dot.
        waitFor(() -> row(messages, 3).findViewById(R.id.iv_circle).getVisibility() != View.VISIBLE);
        final Activity appraise = waitForNextActivity();
        assertTrue(appraise instanceof AppraiseActivity);
        // The review loads after the screen opens, so the first field is polled. The other fields
        // are then read directly.
        waitFor(() -> "水电开槽布管".equals(text(appraise, R.id.project_task_)));
        assertEquals("深圳湾一号", text(appraise, R.id.p_task_));
        assertEquals("陈志远", text(appraise, R.id.task_peo));
        assertEquals("布管规范，现场整洁，按时完工。", text(appraise, R.id.evaluation_content_));

        click(appraise, R.id.task_peo);
        // The call intent is recorded on the application's shadow, not the activity's, so it is
        // read from there.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000011", call.getDataString());
    }

    @Test
    public void newPackageMessageSwitchesToTheFirstTab() {
        MessageFragment messages = openMessages();
        MainActivity main = (MainActivity) messages.getActivity();

        tapMessage(messages, 1);

        waitFor(() -> backend().isRead(1, USER));
        // A new-package message leaves the messages tab for the waiting-packages pager page 0.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager_main)).getCurrentItem());
    }

    @Test
    public void readAcceptanceMessageOpensTheTaskWithoutAskingTheServerAgain() {
        MessageFragment messages = openMessages();
        // the app's list says read; the server forgets it, so a read request would show there
        backend().message(4).getAsJsonArray("readBy").remove(0);

        tapMessage(messages, 4);

        final Activity detail = waitForNextActivity();
        assertTrue(detail instanceof TaskApplyDetailActivity);
        // the task of the message's event, loaded after the tap: a read request would be in by now
        waitFor(() -> "水电开槽布管".equals(text(detail, R.id.tvTaskName)));
        // Still unread on the fake, so the tap sent no read request for a message the list already
        // showed as read.
        assertFalse(backend().isRead(4, USER));
    }

    private MessageFragment openMessages() {
        Activity main = loginAs("13800000001", "123456");
        click(main, R.id.layout_2);
        final MessageFragment messages = (MessageFragment) ((MainActivity) main).fragments.get(2);
        // The tab loads its list asynchronously. Every helper below reads adapter data, so this
        // wait must come first.
        waitFor(() -> !messages.adapter.getData().isEmpty());
        return messages;
    }

    private static MessageDataList message(MessageFragment messages, int id) {
        for (MessageDataList message : messages.adapter.getData()) {
            if (message.getId() == id) {
                return message;
            }
        }
        // Null when no message has the id. row then gets position -1, and its wait never finds a
        // holder.
        return null;
    }

    private static View row(MessageFragment messages, int id) {
        final int position = messages.adapter.getData().indexOf(message(messages, id));
        final RecyclerView list = messages.getRecyclerView();
        list.scrollToPosition(position);
        // scrollToPosition only requests the scroll, so the holder is polled until a layout pass
        // has bound it.
        return waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    private static void tapMessage(MessageFragment messages, int id) {
        row(messages, id).performClick();
        // Runs the click's posted work, such as the read request and the activity start, before
        // the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
