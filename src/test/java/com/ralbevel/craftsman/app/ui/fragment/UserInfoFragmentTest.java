/*
 * Robolectric tests that log a user of the fake backend into MainActivity, open the tab at index
 * 3, and check what that profile fragment shows, which dialogs it raises and which intents it
 * starts. openProfile must run first in each test, because it sets the main and profile fields
 * that text and tap read. Changes made through backend() alter only the server's later replies, so
 * each test checks the fragment before and after such a change. nextStarted takes intents off the
 * application's queue in order.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.ui.activity.AboutActivity;
import com.ralbevel.craftsman.app.ui.activity.Address1Activity;
import com.ralbevel.craftsman.app.ui.activity.ChooseTypeOfWorkActivity;
import com.ralbevel.craftsman.app.ui.activity.DesignActivity;
import com.ralbevel.craftsman.app.ui.activity.MainActivity;
import com.ralbevel.craftsman.app.ui.activity.ReviewActivity;
import com.ralbevel.craftsman.app.ui.activity.SettingActivity;
import com.ralbevel.craftsman.utils.PreferenceStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoFragmentTest extends AppTestBase {

    /**
     * Set by openProfile; null until it has run.
     */
    private MainActivity main;
    private View profile;

    /** Logs in, opens tab 3 and waits until the profile shows this status text. */
    private void openProfile(String phone, final String statusText) {
        main = (MainActivity) loginAs(phone, "123456");
        click(main, R.id.layout_3);
        // Taken once after the tab click; every later lookup in a test reads this same fragment
        // view.
        profile = main.fragments.get(3).getView();
        // The status text comes from the server after login, so waiting on it makes sure the
        // profile data is shown before any assertion reads it.
        waitFor(() -> statusText.contentEquals(text(R.id.tv_check_status)));
    }

    private CharSequence text(int id) {
        return ((TextView) profile.findViewById(id)).getText();
    }

    /** Clicks a view of the profile and lets the main looper run (the click handler ignores clicks until then). */
    private void tap(int id) {
        profile.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call gives a
     * later intent and null once none are left.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theVerifiedUserSeesTheProfileFromTheServer() {
        openProfile("13800000001", "已认证");

        assertEquals("王建军", text(R.id.tv_real_name).toString());
        assertEquals("广东省 深圳市 南山区", text(R.id.tv_address).toString());
        // A verified user gets no tip and a status row that does not respond to clicks.
        assertEquals(View.GONE, profile.findViewById(R.id.tvTipInfo).getVisibility());
        assertFalse(profile.findViewById(R.id.layout_check_status).isClickable());
        RecyclerView workTypes = profile.findViewById(R.id.recyclerViewWorkType);
        assertEquals(View.VISIBLE, workTypes.getVisibility());
        // Two entries are expected in the work-type list for this server user.
        assertEquals(2, workTypes.getAdapter().getItemCount());
    }

    @Test
    public void aRejectedUserSeesTheReason() {
        openProfile("13800000003", "重新认证");

        assertEquals("实名认证不通过！原因：身份证照片不清晰，请重新上传", text(R.id.tvTipInfo).toString());
        // Unlike the verified case, the status row is clickable here.
        assertTrue(profile.findViewById(R.id.layout_check_status).isClickable());
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyAndChoosesWorkTypesFirst() {
        openProfile("13800000002", "未提交认证");

        assertEquals("请先实名认证，实名认证后才能领取任务。", text(R.id.tvTipInfo).toString());
        // The dialog is raised while the profile loads, so it already exists once openProfile has
        // returned.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("实名认证后可领取任务", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the button's click run and start the next screen before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted();
        assertEquals(ChooseTypeOfWorkActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromAuthClick", false));
    }

    @Test
    public void inReviewTheStatusOpensTheReviewUntilTheServerHasDecided() {
        openProfile("13800000004", "认证中");

        click(main, R.id.layout_check_status);
        // While the status is in review, the first click opens the review screen filled from the
        // server.
        Activity review = waitForNextActivity();
        assertTrue(review instanceof ReviewActivity);
        assertEquals("张志明", ((TextView) review.findViewById(R.id.tv_real_name)).getText().toString());

        // Only the fake server's record changes here; the fragment learns of it on the next click,
        // which then only refreshes the status: the text changes, the value reaches
        // PreferenceStore and no screen is started.
        backend().user("13800000004").addProperty("checkStatus", 2);
        click(main, R.id.layout_check_status);
        waitFor(() -> "已认证".contentEquals(text(R.id.tv_check_status)));
        assertEquals(2, PreferenceStore.getCheckStatus());
        assertNull(nextStarted());
    }

    @Test
    public void customerServiceDialsTheServersNumberAndKeepsItForTheNextCall() {
        openProfile("13800000001", "已认证");
        // The service number shows up only after the status, so the test waits on it separately.
        waitFor(() -> "400-800-6688".contentEquals(text(R.id.tv_phone)));

        tap(R.id.layout_call);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6688", dial.getDataString());

        backend().state().addProperty("customerServicePhone", "400-800-1234");
        // The second tap still dials the number already shown; the new server number reaches
        // PreferenceStore only afterwards, ready for the next call.
        tap(R.id.layout_call);
        assertEquals("tel:400-800-6688", nextStarted().getDataString());
        waitFor(() -> "400-800-1234".equals(PreferenceStore.getServicePhone()));
    }

    @Test
    public void theInvitationCarriesTheNameAndTheLink() {
        openProfile("13800000001", "已认证");

        tap(R.id.layout_share);
        // The share dialog is added under the tag "tag"; the cast assumes that waitFor hands back
        // the fragment it found.
        DialogFragment share = (DialogFragment) waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tag"));
        share.getDialog().findViewById(R.id.tv_sina).performClick();
        waitForToast("开始分享");
        // The two toasts must appear in this order.
        waitForToast("分享失败");

        // The share dialog is opened again before the second choice.
        tap(R.id.layout_share);
        share = (DialogFragment) waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tag"));
        share.getDialog().findViewById(R.id.tv_more).performClick();
        // The started intent is a chooser that wraps the send intent in EXTRA_INTENT, and that
        // text names the user twice.
        Intent sent = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("[王建军]邀请你使用匠人\n下载匠人APP，跟[王建军]一起赚钱\nhttp://dwz.cn/6DvdzU",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theRowsOpenTheirScreensAndAboutShowsTheVersion() {
        openProfile("13800000001", "已认证");

        // rows and screens are parallel arrays: rows[i] must start screens[i], so an added row
        // needs an entry in both.
        int[] rows = {R.id.iv_head, R.id.layout_address, R.id.layout_work_type, R.id.layout_zxzz};
        Class<?>[] screens = {SettingActivity.class, Address1Activity.class, ChooseTypeOfWorkActivity.class, DesignActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(rows[i]);
            // Each pass takes its own intent off the queue, so one row's screen is never read as
            // the next row's.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        tap(R.id.layout_about);
        // The About screen is checked through the running activity rather than an intent, because
        // its version view has to be read.
        Activity about = waitForNextActivity();
        assertTrue(about instanceof AboutActivity);
        assertEquals("匠人V2.3.6", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }
}
