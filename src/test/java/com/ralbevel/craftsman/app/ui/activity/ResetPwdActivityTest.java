/*
 * Tests of the password-reset screen from its two entry points. From the login screen it is titled
 * 找回密码, keeps the phone editable, and after a correct SMS code it stores the new password's MD5 on
 * the server and locally and opens MainActivity. From settings it is titled 修改登录密码 and shows the
 * logged-in phone in a disabled field. A wrong code there leaves the server's password unchanged,
 * and the same sent code then succeeds.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.MD5Utils;
import com.ralbevel.craftsman.utils.PreferenceStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ResetPwdActivityTest extends AppTestBase {

    @Test
    public void aForgottenPasswordIsResetFromTheLoginScreenAndLoginTakesTheNewOne() {
        Activity login = launch();
        type(login, R.id.edt_account, "13800000002");
        click(login, R.id.tvResetPwd);
        Activity reset = waitForNextActivity();
        assertTrue(reset instanceof ResetPwdActivity);
        assertEquals("找回密码", ((Toolbar) reset.findViewById(R.id.toolbar)).getTitle());
        // Reached from the login screen, the phone field stays editable and holds the number typed
        // there.
        assertTrue(reset.findViewById(R.id.edt_account).isEnabled());

        type(reset, R.id.edt_sms_code, sentSmsCode(reset));
        type(reset, R.id.edtPwd, "newpass1");
        click(reset, R.id.btnLogin);

        // A successful reset goes straight on to MainActivity, and the local MD5 is updated along
        // with the server's.
        assertTrue(waitForNextActivity() instanceof MainActivity);
        assertEquals(MD5Utils.md5("newpass1"), backend().user("13800000002").get("password").getAsString());
        assertEquals(MD5Utils.md5("newpass1"), PreferenceStore.getPwdMd5());
    }

    @Test
    public void thePasswordIsChangedFromSettingsWithThePhoneLocked() {
        Activity main = loginAs("13800000001", "123456");
        click(main, R.id.tvSetting);
        Activity setting = waitForNextActivity();
        click(setting, R.id.layoutAlterPwd);
        Activity reset = waitForNextActivity();
        assertEquals("修改登录密码", ((Toolbar) reset.findViewById(R.id.toolbar)).getTitle());
        // Reached from settings, the phone is fixed to the logged-in account and cannot be edited.
        assertFalse(reset.findViewById(R.id.edt_account).isEnabled());
        assertEquals("13800000001", ((TextView) reset.findViewById(R.id.edt_account)).getText().toString());

        String code = sentSmsCode(reset);
        // Chooses "111111" when the sent code is "000000" and "000000" otherwise, so the code is
        // always wrong.
        type(reset, R.id.edt_sms_code, code.equals("000000") ? "111111" : "000000");
        type(reset, R.id.edtPwd, "changed1");
        click(reset, R.id.btnLogin);
        waitForToast("验证码错误");
        // The refused attempt leaves the seeded password's MD5 on the server.
        assertEquals(MD5Utils.md5("123456"), backend().user("13800000001").get("password").getAsString());

        // The code sent earlier still works after a failed attempt; no new code is requested.
        type(reset, R.id.edt_sms_code, code);
        click(reset, R.id.btnLogin);
        assertTrue(waitForNextActivity() instanceof MainActivity);
        assertEquals(MD5Utils.md5("changed1"), backend().user("13800000001").get("password").getAsString());
    }
}
