/*
 * Checks that picking a region from tab three after logging in shows the combined region text and
 * stores the three region ids on the backend's user record. It also checks that no screen of the
 * three region levels stays open.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.ActivityStack;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class Address1ActivityTest extends AppTestBase {

    @Test
    public void chooseProvinceCityAndDistrictFromTabThree() {
        Activity main = loginAs("13800000002", "123456");
        click(main, R.id.layout_3);

        chooseRegion(main, 2, 0, 1);

        waitForText(main, R.id.tv_address, "浙江省杭州市滨江区");
        JsonObject user = backend().user("13800000002");
        assertEquals(330000, user.get("provinceId").getAsLong());
        assertEquals(330100, user.get("cityId").getAsLong());
        assertEquals(330108, user.get("districtId").getAsLong());
        // Each level class is checked against every activity on the app's stack. An instance may
        // still be on the stack only if it is finishing.
        for (Class<?> level : new Class<?>[]{Address1Activity.class, Address2Activity.class, Address3Activity.class}) {
            for (Activity open : ActivityStack.getInstance().getStack()) {
                assertFalse(level.getSimpleName() + " still open", level.isInstance(open) && !open.isFinishing());
            }
        }
    }
}
