/*
 * Tests the identity-verification screen for a user whose earlier check failed. A full submission
 * with region, name, ID number and three photos uploads the front and back images byte for byte
 * and sets the check status to 1. Tab three then shows the in-review status. A missing region, a
 * missing photo or a bad ID number is refused with a message, and no object is uploaded. The later
 * menu item returns to the main screen on tab three. Photo slots are filled by driving the bottom
 * photo chooser and answering its pick intent with a generated PNG.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuthenticationActivityTest extends AppTestBase {

    /**
     * The refused number used below differs from this one only in its last character.
     */
    private static final String VALID_ID = "440106199007154325";

    @Test
    public void verifyWithThreePhotosThenTabThreeShowsTheReview() throws Exception {
        final Activity main = loginAs("13800000003", "123456");
        final Activity auth = openVerification(main);
        // This user starts with a failed check; the refusal test confirms status 3 stays
        // unchanged. So the screen opens with the failure title and reason.
        assertEquals("认证失败", ((Toolbar) auth.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("实名认证不通过！原因：身份证照片不清晰，请重新上传",
                ((TextView) auth.findViewById(R.id.tv_failed_reason)).getText().toString());

        chooseRegion(auth, 0, 0, 0);
        waitForText(auth, R.id.tv_address, "广东省深圳市南山区");
        type(auth, R.id.edit_realname, "李国强");
        type(auth, R.id.identity_number, VALID_ID);
        File front = photo(auth, R.id.photo_idtity, Color.RED);
        File back = photo(auth, R.id.photo_idtity_down, Color.GREEN);
        // The third photo is picked but not compared afterwards; only front and back are checked
        // against stored objects.
        photo(auth, R.id.photo_idtity_move, Color.BLUE);
        click(auth, R.id.btn_submit);

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return auth.isFinishing();
            }
        });
        JsonObject user = backend().user("13800000003");
        assertEquals(1, user.get("checkStatus").getAsInt());
        assertEquals(VALID_ID, user.get("identityCard").getAsString());
        // The stored image URLs name backend objects whose bytes must equal the picked files
        // exactly.
        assertArrayEquals(Files.readAllBytes(front.toPath()), backend().object(user.get("obverseImageUrl").getAsString()));
        assertArrayEquals(Files.readAllBytes(back.toPath()), backend().object(user.get("reverseImageUrl").getAsString()));
        // The main screen, still open under verification, updates its status text to in-review and
        // hides the tip.
        waitForText(main, R.id.tv_check_status, "认证中");
        assertEquals(View.GONE, main.findViewById(R.id.tvTipInfo).getVisibility());
    }

    @Test
    public void anInvalidIdNumberOrAMissingPhotoIsRefusedBeforeAnyUpload() throws Exception {
        Activity auth = openVerification(loginAs("13800000003", "123456"));
        // Object count before any submission. Equality at the end shows the refused attempts
        // uploaded nothing.
        int objects = backend().objects().size();

        // With nothing filled in, the missing region is what gets reported first.
        click(auth, R.id.btn_submit);
        waitForToast("请先选择常驻地址");
        chooseRegion(auth, 0, 0, 0);
        waitForText(auth, R.id.tv_address, "广东省深圳市南山区");
        type(auth, R.id.edit_realname, "李国强");
        type(auth, R.id.identity_number, VALID_ID);
        photo(auth, R.id.photo_idtity, Color.RED);
        // Only the front photo is set, so the incomplete-data message shows.
        click(auth, R.id.btn_submit);
        waitForToast("请完善您的资料");

        photo(auth, R.id.photo_idtity_down, Color.GREEN);
        // Both required photos are now set, so only the ID number is left to refuse.
        type(auth, R.id.identity_number, "440106199007154321");
        click(auth, R.id.btn_submit);
        waitForToast("身份证号输入错误");

        assertEquals(objects, backend().objects().size());
        assertEquals(3, backend().user("13800000003").get("checkStatus").getAsInt());
    }

    @Test
    public void laterOpensTheMainScreenOnTabThree() {
        Activity auth = openVerification(loginAs("13800000003", "123456"));
        shadowOf(auth).clickMenuItem(R.id.item_later);

        Activity main = waitForNextActivity();
        assertTrue(main instanceof MainActivity);
        // Pager index 3 is the fourth page.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager_main)).getCurrentItem());
        assertTrue(auth.isFinishing());
    }

    /** Tab 3's verification row, for a user with a work type whose status allows verifying. */
    private Activity openVerification(final Activity main) {
        click(main, R.id.layout_3);
        // Waiting for the retry text ensures the status has loaded before the row is tapped.
        waitForText(main, R.id.tv_check_status, "重新认证");
        click(main, R.id.layout_check_status);
        Activity auth = waitForNextActivity();
        assertTrue(auth instanceof AuthenticationActivity);
        return auth;
    }

    /** Picks an image file of one colour for a photo slot: the album item of the photo choice, then the pick intent's answer. */
    private static File photo(Activity auth, int slot, int colour) throws Exception {
        click(auth, slot);
        // The chooser is a fragment found by its tag; its second child is the item that is
        // expected to start the content pick.
        ViewGroup choice = (ViewGroup) ((AppCompatActivity) auth).getSupportFragmentManager().findFragmentByTag("BottomChoosePhotoUtils").getView();
        choice.getChildAt(1).performClick();
        // Idling the main looper runs the click's posted work, so the pick intent has been started
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // Each slot gets a 16 by 10 image of its own colour, so the files' bytes differ. That lets
        // the byte comparisons tell front from back.
        File file = File.createTempFile("idcard", ".png");
        Bitmap image = Bitmap.createBitmap(16, 10, Bitmap.Config.ARGB_8888);
        image.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick as a picker would, with the file's URI as data. The second idle lets
        // the screen handle the result before returning.
        shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        return file;
    }
}
