/*
 * Robolectric tests of the password login screen reached through launch(). A correct account and
 * password open MainActivity and store the account, the MD5 of the password and the password
 * length in PreferenceStore, so the next launch skips the login screen. The second test checks
 * that the login button needs both fields filled. It also checks that a short phone number and a
 * wrong password each end in a toast with the screen kept, and that the same account then logs in
 * with the right password.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.view.View;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.MD5Utils;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.widgets.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginPwdActivityTest extends AppTestBase {

    @Test
    public void loginOpensTheMainScreenAndTheNextStartGoesStraightThere() {
        Activity login = launch();
        type(login, R.id.edt_account, "13800000001");
        type(login, R.id.edtPwd, "123456");
        click(login, R.id.btnLogin);
        Activity main = waitForNextActivity();

        waitForToast("登录成功");
        assertTrue(main instanceof MainActivity);
        assertTrue(login.isFinishing());
        // The pager opens on index 0 for this user, where the unverified user of the next test
        // gets index 3.
        assertEquals(0, ((NoScrollViewPager) main.findViewById(R.id.viewPager_main)).getCurrentItem());
        assertEquals("13800000001", PreferenceStore.getAccount());
        assertEquals(MD5Utils.md5("123456"), PreferenceStore.getPwdMd5());
        // 6 is the length of "123456", stored beside its MD5.
        assertEquals(6, PreferenceStore.getPasswordLength());

        // With the account now stored, a fresh launch lands on MainActivity instead of the login
        // screen.
        main = launch();
        assertTrue(main instanceof MainActivity);

        // Back needs two presses: the first shows the exit toast and leaves the screen open, the
        // second, straight after it, finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次,退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theButtonWaitsForBothFieldsAndABadPhoneOrAWrongPasswordIsRefused() {
        Activity login = launch();
        View button = login.findViewById(R.id.btnLogin);

        type(login, R.id.edt_account, "13800000002");
        // The button stays disabled until both fields hold text, and clearing either field
        // disables it again.
        assertFalse(button.isEnabled());
        type(login, R.id.edtPwd, "654321");
        assertTrue(button.isEnabled());
        type(login, R.id.edt_account, "");
        assertFalse(button.isEnabled());

        // Seven digits are not accepted as a phone number, so this click ends in the phone toast.
        type(login, R.id.edt_account, "1380000");
        click(login, R.id.btnLogin);
        waitForToast("手机号输入错误");

        type(login, R.id.edt_account, "13800000002");
        click(login, R.id.btnLogin);
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        // A refused login starts no activity and leaves PreferenceStore logged out.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(PreferenceStore.isLoggedIn());

        // with the right password this unverified user lands on the "me" tab
        type(login, R.id.edtPwd, "123456");
        click(login, R.id.btnLogin);
        Activity main = waitForNextActivity();
        assertEquals(3, ((NoScrollViewPager) main.findViewById(R.id.viewPager_main)).getCurrentItem());
    }
}
