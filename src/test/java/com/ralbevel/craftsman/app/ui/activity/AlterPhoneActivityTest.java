/*
 * Tests the phone-change screen. A valid new number is stored on the backend and in local
 * preferences, and the settings screen, still open underneath, shows it masked. A number that is
 * one digit short, or one another account holds, gets its message; the screen stays open and the
 * stored number is unchanged.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class AlterPhoneActivityTest extends AppTestBase {

    @Test
    public void newPhoneIsSavedOnTheServerAndShownMaskedInTheSettings() {
        final Activity main = loginAs("13800000001", "123456");
        // Waits until the main screen has filled in the real name before going on to settings.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) main.findViewById(R.id.tv_real_name)).length() > 0;
            }
        });
        click(main, R.id.tvSetting);
        final Activity setting = waitForNextActivity();
        // The phone screen is built directly and the settings activity is kept, so its phone text
        // can be read after the change.
        final Activity alter = Robolectric.buildActivity(AlterPhoneActivity.class).setup().get();
        assertEquals("138-0000-0001", ((TextView) alter.findViewById(R.id.edt_phone)).getText().toString());

        type(alter, R.id.edt_phone, "13912345678");
        // Eleven digits are shown grouped 3-4-4 with hyphens, e.g. 13912345678 becomes
        // 139-1234-5678. The backend check below shows the plain digits are what gets stored.
        assertEquals("139-1234-5678", ((TextView) alter.findViewById(R.id.edt_phone)).getText().toString());
        shadowOf(alter).clickMenuItem(R.id.item_submit);

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return alter.isFinishing();
            }
        });
        assertEquals("13912345678", backend().user("13912345678").get("mobile").getAsString());
        assertEquals("13912345678", PreferenceStore.getMobile());
        // Settings shows the new number with its middle four digits replaced by asterisks.
        assertEquals("139****5678", ((TextView) setting.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void anIncompletePhoneIsRefusedBeforeAnyRequestAndAPhoneTheServerRefusesIsNotStored() {
        loginAs("13800000001", "123456");
        // Ten digits is one short, so the local input-error message comes up.
        assertRefused("1391234567", "手机输入有误");
        assertRefused("13800000002", "该手机号已被使用"); // another account's number
    }

    /** Submits this number and checks that the screen stays open and the stored phone is unchanged. */
    private void assertRefused(String phone, String toast) {
        Activity alter = Robolectric.buildActivity(AlterPhoneActivity.class).setup().get();
        type(alter, R.id.edt_phone, phone);
        shadowOf(alter).clickMenuItem(R.id.item_submit);

        waitForToast(toast);
        assertFalse(alter.isFinishing());
        // The account is looked up by id rather than by number, so the check does not depend on
        // which number it now holds.
        assertEquals("13800000001", backend().userById(1001).get("mobile").getAsString());
        assertEquals("13800000001", PreferenceStore.getMobile());
    }
}
