/*
 * Tests of the settings screen reached from the profile tab after login. Logging out ends the
 * server session, clears the stored profile and finishes both screens, and the next launch asks
 * for login again. An avatar picked from the album is uploaded and its key saved on the server and
 * passed back to settings. An upload with a wrong access key shows the server's signature error
 * and keeps the seeded avatar. openSettings must run first in each test because it sets the main
 * field used later.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.PreferenceStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTestBase {

    /**
     * Set by openSettings; later read to check that logout finishes it and to open settings again
     * from the profile tab.
     */
    private MainActivity main;

    /** Logs in, opens tab 3 and its settings row. */
    private Activity openSettings(String phone) {
        main = (MainActivity) loginAs(phone, "123456");
        click(main, R.id.layout_3);
        // fragments.get(3) is the profile tab's fragment, whose view holds the status text.
        View profile = main.fragments.get(3).getView();
        // Waits until the profile status reads 已认证, so settings opens with the profile already
        // loaded.
        waitFor(() -> "已认证".contentEquals(((TextView) profile.findViewById(R.id.tv_check_status)).getText()));
        click(main, R.id.tvSetting);
        return waitForNextActivity();
    }

    /** Taps the avatar row, chooses the album and hands a picture file back as the picker's result. */
    private void pickImage(Activity settings) throws Exception {
        // A 40×30 PNG written to the cache directory serves as the file the picker hands back.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(settings, R.id.layoutHeader);
        // The photo choices are a fragment tagged "BottomChoosePhotoUtils"; its child 1 is the
        // album entry that is tapped.
        ViewGroup choices = (ViewGroup) ((AppCompatActivity) settings).getSupportFragmentManager()
                .findFragmentByTag("BottomChoosePhotoUtils").getView();
        choices.getChildAt(1).performClick();
        // The album choice must start a GET_CONTENT request for a result; the file's Uri is then
        // delivered as a successful result to that same intent.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    @Test
    public void logoutFromTheProfileTabEndsTheSessionAndLeavesOnlyTheLoginScreen() {
        Activity settings = openSettings("13800000001");
        // The stored uuid is the key of the server session, which exists before logout.
        String drivenCode = PreferenceStore.getUuid();
        assertNotNull(backend().sessionUser(drivenCode));

        click(settings, R.id.btnExit);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Logout waits for the confirm dialog; only its positive button goes on.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity login = waitForNextActivity();

        assertTrue(login instanceof LoginPwdActivity);
        // Logout removes the server session and resets the stored real name and check status.
        assertNull(backend().sessionUser(drivenCode));
        assertEquals("", PreferenceStore.getRealName());
        assertEquals(0, PreferenceStore.getCheckStatus());
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        // the login screen fills in the remembered password, so 登录 is ready
        assertTrue(((TextView) login.findViewById(R.id.edtPwd)).length() > 0);
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        // the next start from the launcher asks for the login again; one tap logs the same user in
        Activity again = launch();
        assertTrue(again instanceof LoginPwdActivity);
        click(again, R.id.btnLogin);
        assertTrue(waitForNextActivity() instanceof MainActivity);
        // One tap logs in again with the remembered account, and the session under the newly
        // stored uuid belongs to user 1001, the seeded user of 13800000001.
        assertEquals(Long.valueOf(1001), backend().sessionUser(PreferenceStore.getUuid()));
    }

    @Test
    public void aPickedImageIsUploadedAndBecomesTheAvatarOnTheServerAndTheProfile() throws Exception {
        Activity settings = openSettings("13800000001");

        pickImage(settings);

        // waitFor returns the callable's value once it is non-null; headerUrl counts as uploaded
        // only once it holds a key beginning "craftsman/".
        String key = waitFor(() -> {
            String avatar = ((SettingActivity) settings).headerUrl;
            return avatar.startsWith("craftsman/") ? avatar : null;
        });
        assertEquals(key, backend().user("13800000001").get("avatarUrl").getAsString());
        // The uploaded object exists on the server under the same key saved as the user's
        // avatarUrl.
        assertNotNull(backend().object(key));
        // Opening settings again passes the new key as the "headerUrl" extra.
        click(main, R.id.tvSetting);
        assertEquals(key, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("headerUrl"));
    }

    @Test
    public void aRefusedUploadShowsTheFailureAndKeepsTheAvatar() throws Exception {
        Activity settings = openSettings("13800000001");
        // A wrong access key makes the server reject the upload's signature.
        PreferenceStore.setAccessKey("not the key");

        pickImage(settings);

        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("signature does not match"));
        // After the refusal the server still holds the seeded avatar key.
        assertEquals("seed/avatar/1001.png", backend().user("13800000001").get("avatarUrl").getAsString());
    }
}
