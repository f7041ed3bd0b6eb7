/*
 * Tests of registration opened from the login screen's register link, with the phone typed there
 * carried over. A correct SMS code and a valid password create the user on the server with the
 * password's MD5 and checkStatus 0, then log in and open the main screen on tab 3. The second test
 * covers the password-length rule on the button and two server refusals: a wrong code, and a phone
 * that is already registered.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.MD5Utils;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.widgets.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTestBase {

    /**
     * A phone with no seeded user, so the first test can create it and the second can assert that
     * no user exists for it.
     */
    private static final String PHONE = "13900000009";

    @Test
    public void registerWithTheSmsCodeLogsTheNewUserIn() {
        Activity register = openRegister();
        assertTrue(register instanceof RegisterActivity);
        // The register screen starts with the phone already typed on the login screen.
        assertEquals(PHONE, ((TextView) register.findViewById(R.id.edt_account)).getText().toString());

        // sentSmsCode is called before the code field is filled; its value is the code the
        // register screen's request produced.
        type(register, R.id.edt_sms_code, sentSmsCode(register));
        final TextView send = register.findViewById(R.id.tvSendSmsCode);
        // After a code is sent, the send button stays disabled and counts down, its text ending in
        // 秒后重发.
        waitFor(() -> !send.isEnabled() && send.getText().toString().endsWith("秒后重发"));
        type(register, R.id.edtPwd, "secret1");
        click(register, R.id.btnLogin);
        Activity main = waitForNextActivity();

        assertTrue(main instanceof MainActivity);
        assertEquals(3, ((NoScrollViewPager) main.findViewById(R.id.viewPager_main)).getCurrentItem());
        // The server keeps the MD5 of the chosen password, not the plain text.
        assertEquals(MD5Utils.md5("secret1"), backend().user(PHONE).get("password").getAsString());
        assertEquals(0, backend().user(PHONE).get("checkStatus").getAsInt());
        assertEquals(PHONE, PreferenceStore.getAccount());
        assertTrue(PreferenceStore.isLoggedIn());
    }

    @Test
    public void theButtonKeepsThePasswordRuleAndTheServerRefusesAWrongCodeOrATakenPhone() {
        Activity register = openRegister();
        View button = register.findViewById(R.id.btnLogin);

        String code = sentSmsCode(register);
        // Picks a code certain to differ from the sent one: "111111" if the sent code is "000000",
        // otherwise "000000".
        type(register, R.id.edt_sms_code, code.equals("000000") ? "111111" : "000000");
        // Five characters and nineteen characters both keep the button disabled, while six enable
        // it.
        type(register, R.id.edtPwd, "12345");
        assertFalse(button.isEnabled());
        type(register, R.id.edtPwd, "1234567890123456789");
        assertFalse(button.isEnabled());
        type(register, R.id.edtPwd, "123456");
        assertTrue(button.isEnabled());

        click(register, R.id.btnLogin);
        waitForToast("验证码错误");
        // The wrong code creates no user and starts no activity.
        assertNull(backend().user(PHONE));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The code is now the correct one, so the refusal that follows comes from 13800000001
        // already being a registered phone.
        type(register, R.id.edt_account, "13800000001");
        type(register, R.id.edt_sms_code, code);
        click(register, R.id.btnLogin);
        waitForToast("该手机号已注册");
        assertFalse(PreferenceStore.isLoggedIn());
    }

    /** The register link of the login screen that the launcher opens, with the phone typed there. */
    private Activity openRegister() {
        // The phone typed here is the one the register screen must show.
        Activity login = launch();
        type(login, R.id.edt_account, PHONE);
        click(login, R.id.tvRegister);
        return waitForNextActivity();
    }
}
