/*
 * Tests of the detail screen of task 505, which is in progress, opened after logging in. The
 * header is checked against the task, its package and the form named by the task. The three tabs
 * each load one HTML field of that form into a WebView. The location button opens a map page for
 * the package's coordinates, and when the coordinates are zero the address is geocoded, so no
 * result gives a toast and opens nothing.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.ui.fragment.WebViewFragment;
import com.ralbevel.craftsman.utils.DateUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskDetailActivityTest extends AppTestBase {

    /** Task 505 (status 20, 施工中) of package 2, taken by 13800000001. */
    private static final long TASK = 505;

    private Activity openDetail() {
        Activity shown = openTakenTask((AppCompatActivity) loginAs("13800000001", "123456"), TASK);
        assertTrue(shown instanceof TaskDetailActivity);
        return shown;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheServersTaskAndTheStandardsOfItsForm() {
        Activity detail = openDetail();

        JsonObject task = backend().task(TASK);
        JsonObject pkg = backend().projectPackage(2);
        // The task names its form; the form's fields hold the HTML that the three tabs show.
        JsonObject form = backend().state().getAsJsonObject("forms").getAsJsonObject(task.get("form").getAsString());
        assertEquals("详情", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("水电改造", text(detail, R.id.tvTaskName));
        assertEquals("施工中", text(detail, R.id.tvTaskStatus));
        // The address text is the package address, a newline, then the project name.
        assertEquals(pkg.get("projectAddr").getAsString() + "\n" + pkg.get("projectName").getAsString(), text(detail, R.id.tvAddress));
        assertEquals("计划工期：" + DateUtils.formatDate(task.get("startTime").getAsLong()) + "~"
                + DateUtils.formatDate(task.get("endTime").getAsLong()), text(detail, R.id.tvDate));

        TabLayout tabs = view(detail, R.id.tabLayout);
        ViewPager pager = view(detail, R.id.viewPager);
        // titles[i] and pages[i] pair each tab title with the form field its page must load.
        String[] titles = {"施工标准", "验收标准", "好坏对比"};
        String[] pages = {"constructionStandard", "acceptanceStandard", "compareAdvance"};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Selecting the page and draining the main looper lets the pager create that fragment;
            // instantiateItem then returns it, and its WebView's last loadDataWithBaseURL data
            // must equal the form field.
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            WebViewFragment page = (WebViewFragment) pager.getAdapter().instantiateItem(pager, i);
            WebView web = page.getView().findViewById(R.id.webView);
            assertEquals(form.get(pages[i]).getAsString(), shadowOf(web).getLastLoadDataWithBaseURL().data);
        }
    }

    @Test
    public void locationButtonOpensTheWebRouteToTheTasksCoordinates() {
        Activity detail = openDetail();

        click(detail, R.id.ivLocal);

        JsonObject pkg = backend().projectPackage(2);
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route is a VIEW intent to the map marker page, built from latitude, then longitude,
        // then the Uri-encoded package address, and it asks for HTML output.
        assertEquals("http://api.map.baidu.com/marker?location=" + pkg.get("projectLatitude").getAsDouble() + ","
                + pkg.get("projectLongitude").getAsDouble() + "&content=" + Uri.encode(pkg.get("projectAddr").getAsString())
                + "&output=html", route.getData().toString());
    }

    @Test
    public void withoutCoordinatesTheAddressIsGeocodedAndNoResultOpensNothing() {
        // Zero latitude and longitude on the server make the screen fall back to geocoding the
        // address.
        backend().projectPackage(2).addProperty("projectLatitude", 0);
        backend().projectPackage(2).addProperty("projectLongitude", 0);
        Activity detail = openDetail();
        // Clearing earlier toasts ensures the awaited toast comes from this click.
        ShadowToast.reset();

        click(detail, R.id.ivLocal);

        waitForToast("没有找到结果");
        // No geocoding result means no route intent is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
