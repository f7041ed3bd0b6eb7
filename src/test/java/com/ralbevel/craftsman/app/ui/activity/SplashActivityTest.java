package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.PreferenceStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void startWithoutLoginStoresTheConfigAndOpensTheLoginScreen() {
        Activity shown = launch();

        assertTrue(shown instanceof LoginPwdActivity);
        assertNotNull(shown.findViewById(R.id.edt_account));
        assertNotNull(shown.findViewById(R.id.edtPwd));
        assertEquals(backend().config().get("bucket").getAsString(), PreferenceStore.getBucket());
        assertEquals(backend().url().replaceAll("/$", ""), PreferenceStore.getEndpoint());
        assertEquals("2.3.6", PreferenceStore.getServiceVersion());
    }
}
