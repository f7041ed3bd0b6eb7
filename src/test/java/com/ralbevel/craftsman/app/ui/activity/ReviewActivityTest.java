/*
 * A user whose verification is under review opens the review screen from the status row of tab 3.
 * That screen shows the submitted name and ID number, and receives the two ID image keys as intent
 * extras.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReviewActivityTest extends AppTestBase {

    @Test
    public void tabThreeInReviewShowsTheSubmittedVerification() {
        Activity main = loginAs("13800000004", "123456");
        click(main, R.id.layout_3);
        // The status text is filled after the profile loads, so the test waits for 认证中 before
        // tapping the row.
        waitForText(main, R.id.tv_check_status, "认证中");
        click(main, R.id.layout_check_status);

        Activity review = waitForNextActivity();
        assertTrue(review instanceof ReviewActivity);
        assertEquals("张志明", ((TextView) review.findViewById(R.id.tv_real_name)).getText().toString());
        assertEquals("330106198811203456", ((TextView) review.findViewById(R.id.tv_id_card)).getText().toString());
        // The image keys are checked on the intent rather than on views, as the seeded keys the
        // server returned.
        assertEquals("seed/id/1004-front.jpg", review.getIntent().getStringExtra("obverseImage"));
        assertEquals("seed/id/1004-back.jpg", review.getIntent().getStringExtra("reverseImage"));
    }
}
