/*
 * Tests login by SMS code. Entering the code the backend recorded for the number logs in, stores
 * the account, opens the main screen and finishes login. A short number gets a local error and no
 * code is recorded for it. A wrong code gets the server's message, leaves login open and leaves no
 * backend session for the stored uuid.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void smsLoginWithTheCodeTheServerSentOpensTheMainScreen() {
        // The app is started first; the login screen is then built directly.
        launch();
        final Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_account, "13800000001");
        click(login, R.id.tv_send_sms_code);
        // Reads the code from the backend's record of sent messages, retried until one exists.
        String code = waitFor(new Callable<String>() {
            @Override
            public String call() {
                return backend().lastSmsCode("13800000001");
            }
        });
        type(login, R.id.edt_sms_code, code);
        click(login, R.id.tv_login_register);

        Activity shown = waitForNextActivity();
        assertTrue(shown instanceof MainActivity);
        assertEquals("13800000001", PreferenceStore.getAccount());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aBadPhoneIsRefusedBeforeAnyRequestAndAWrongCodeWithTheServersMessage() {
        launch();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_account, "1380000");
        click(login, R.id.tv_send_sms_code);
        waitForToast("手机号输入有误");
        // No code was recorded for the short number, which shows its send request never reached
        // the backend.
        assertNull(backend().lastSmsCode("1380000"));

        type(login, R.id.edt_account, "13800000001");
        click(login, R.id.tv_send_sms_code);
        final String sent = waitFor(new Callable<String>() {
            @Override
            public String call() {
                return backend().lastSmsCode("13800000001");
            }
        });
        // Choosing between two fixed values guarantees the typed code differs from the one sent.
        type(login, R.id.edt_sms_code, sent.equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login_register);

        waitForToast("验证码错误");
        assertFalse(login.isFinishing());
        // The stored uuid has no user session on the backend.
        assertNull(backend().sessionUser(PreferenceStore.getUuid()));
    }
}
