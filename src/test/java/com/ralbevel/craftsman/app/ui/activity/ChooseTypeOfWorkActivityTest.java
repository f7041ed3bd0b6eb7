/*
 * Tests the work-type chooser. Picking two types from two category tabs before verification saves
 * their ids and opens verification, and the main screen's type list then shows two entries. For a
 * user already holding two categories, a pick in the first tab is refused with the limit message
 * and shown unpicked again. A pick in the third tab still raises the count to three. The helper
 * finds each tab's page fragment by its pager tag and taps a row's add icon.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.WorkType2Adapter;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChooseTypeOfWorkActivityTest extends AppTestBase {

    @Test
    public void chooseTwoTypesBeforeVerificationThenVerificationOpens() {
        final Activity main = loginAs("13800000002", "123456");
        click(main, R.id.layout_3);
        // For this user the status row opens the chooser, not verification.
        click(main, R.id.layout_check_status);
        final Activity choose = waitForNextActivity();

        pick(choose, 0, 0);
        pick(choose, 1, 1);
        assertEquals("已选（2)", ((TextView) choose.findViewById(R.id.tvHadSelected)).getText().toString());
        shadowOf(choose).clickMenuItem(R.id.item_sure);

        assertTrue(waitForNextActivity() instanceof AuthenticationActivity);
        assertTrue(choose.isFinishing());
        JsonArray chosen = backend().user("13800000002").getAsJsonArray("jobIds");
        // Compared as JSON text, so both the ids and their order must match.
        assertEquals("[202,101]", chosen.toString());
        // The main screen, still open underneath, must show its type list with exactly two
        // entries.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView types = main.findViewById(R.id.recyclerViewWorkType);
                return types.getVisibility() == View.VISIBLE && types.getAdapter().getItemCount() == 2;
            }
        });
    }

    @Test
    public void typesOfAThirdCategoryAreRefusedWithTheLimitMessage() {
        // 13800000004 holds 木工 and 油漆工: two categories.
        Activity main = loginAs("13800000004", "123456");
        click(main, R.id.layout_3);
        click(main, R.id.layout_work_type);
        Activity choose = waitForNextActivity();
        // Waiting for the count ensures the user's two held types have loaded before any pick.
        waitForText(choose, R.id.tvHadSelected, "已选（2)");
        TextView count = view(choose, R.id.tvHadSelected);

        RecyclerView refused = pick(choose, 0, 0);
        waitForToast("不能添加2个以上的工种");
        assertEquals("已选（2)", count.getText().toString());
        // After the refusal, the first item's selection flag in the tab's adapter is back at 0.
        assertEquals("the refused type is shown unpicked again", 0, ((WorkType2Adapter) refused.getAdapter()).getData().get(0).getIsSel());

        pick(choose, 2, 1);
        assertEquals("已选（3)", count.getText().toString());
    }

    /** Taps the add icon of a row in the tab of a category; returns the tab's list. */
    private RecyclerView pick(Activity choose, final int category, int position) {
        final AppCompatActivity screen = (AppCompatActivity) choose;
        Fragment tab = waitFor(new Callable<Fragment>() {
            @Override
            public Fragment call() {
                // The tag follows the pattern FragmentPagerAdapter gives its pages: the switcher
                // prefix, the pager's view id and the page index. So the category argument is the
                // page index, retried until that page exists.
                return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerVertical + ":" + category);
            }
        });
        View row = row(tab.getView(), R.id.recyclerView, position);
        // The row's parent is the tab's list, returned so the caller can read its adapter.
        RecyclerView list = (RecyclerView) row.getParent();
        row.findViewById(R.id.ivSelect).performClick();
        // Idling runs the click's posted work, so the count and any toast are current when this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }
}
