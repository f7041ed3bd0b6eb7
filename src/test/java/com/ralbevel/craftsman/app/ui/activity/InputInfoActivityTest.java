/*
 * Tests the first-time information form. The host location is set, and Baidu reverse geocoding is
 * answered by the nested shadow. The map screen then shows a fixed address, and choosing it fills
 * the form. The shop dialog lists that city's two shops, and the manager and worker-type screens
 * each return a choice. Submitting stores shop, leader, worker type, address and coordinates on
 * the backend and opens verification. A second test checks that each choice refuses to open before
 * the one it depends on, and that an incomplete form starts nothing and stores nothing.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.JsonObject;
import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric applies shadows only to classes it instruments, so the Baidu geocode package is
 * listed for the nested shadow to take effect.
 */
@Config(shadows = InputInfoActivityTest.BaiduReverseGeocode.class, instrumentedPackages = "com.baidu.mapapi.search.geocode")
public class InputInfoActivityTest extends AppTestBase {

    /**
     * The one address the shadow returns, which the map and form must show and the backend must
     * store.
     */
    private static final String ADDRESS = "广东省深圳市南山区科苑南路2666号";

    @Test
    public void firstTimeInformationIsSavedOnTheServerAndVerificationOpens() {
        loginAs("13800000002", "123456");
        // The same point is expected back as the stored latitude and longitude.
        setHostLocation(22.5171, 113.9474);
        final Activity form = Robolectric.buildActivity(InputInfoActivity.class).setup().get();

        click(form, R.id.layout_address);
        final Activity map = waitForNextActivity();
        assertTrue(map instanceof BaiDuMapActivity);
        // Waits for the map screen to show the address the shadow posts.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ADDRESS.contentEquals(((TextView) map.findViewById(R.id.tv_address)).getText());
            }
        });
        click(map, R.id.tv_choose);
        assertEquals(ADDRESS, ((TextView) form.findViewById(R.id.tv_address)).getText().toString());

        // the shops of the address's city (深圳市: the seed's shops 1 and 2)
        final RecyclerView shops = waitFor(new Callable<RecyclerView>() {
            @Override
            public RecyclerView call() {
                // Each retry clicks the shop row again and takes the latest dialog. Its list is
                // returned only when the dialog is showing and has both shops.
                click(form, R.id.layout_shop);
                Dialog dialog = ShadowDialog.getLatestDialog();
                RecyclerView list = dialog == null || !dialog.isShowing() ? null : (RecyclerView) dialog.findViewById(R.id.recyclerView);
                return list != null && list.getAdapter().getItemCount() == 2 ? list : null;
            }
        });
        // viewId 0 clicks the whole first row.
        clickRow(shops, 0, 0);
        assertEquals("深圳南山旗舰店", ((TextView) form.findViewById(R.id.tv_shop_name)).getText().toString());

        click(form, R.id.layout_constructor);
        Activity managers = waitForNextActivity();
        // Clicks the button inside the second row, then the confirm menu item returns the choice
        // to the form.
        clickRow(view(managers, R.id.recyclerView), 1, R.id.button_);
        shadowOf(managers).clickMenuItem(R.id.item_sure);
        assertEquals("黄立新", ((TextView) form.findViewById(R.id.tv_constructor)).getText().toString());

        click(form, R.id.layout_worker_type);
        Activity types = waitForNextActivity();
        // Picks the fifth row's button.
        clickRow(view(types, R.id.recyclerView), 4, R.id.button_);
        shadowOf(types).clickMenuItem(R.id.item_sure);
        assertEquals("防水工", ((TextView) form.findViewById(R.id.tv_worker_type)).getText().toString());

        click(form, R.id.btn_next);

        assertTrue(waitForNextActivity() instanceof AuthenticationActivity);
        JsonObject user = backend().user("13800000002");
        // Shop 1 is the first row picked above; 3003 and 5 are the ids the backend records for the
        // chosen manager and worker type.
        assertEquals(1, user.get("shopId").getAsInt());
        assertEquals(3003, user.getAsJsonArray("leaders").get(0).getAsInt());
        assertEquals(5, user.getAsJsonArray("workerTypes").get(0).getAsInt());
        assertEquals(ADDRESS, user.get("address").getAsString());
        assertEquals(22.5171, user.get("latitude").getAsDouble(), 1e-6);
        assertEquals(113.9474, user.get("longitude").getAsDouble(), 1e-6);
    }

    @Test
    public void eachChoiceWaitsForTheOneBeforeItAndAnIncompleteFormIsNotSent() {
        loginAs("13800000002", "123456");
        Activity form = Robolectric.buildActivity(InputInfoActivity.class).setup().get();

        // With no address the shop row gives the address prompt; with no shop the manager row
        // gives the shop prompt.
        click(form, R.id.layout_shop);
        waitForToast("请选择地址");
        click(form, R.id.layout_constructor);
        waitForToast("请先选择4s店");
        click(form, R.id.btn_next);
        waitForToast("信息不完整");

        // No activity was started and the backend user still has no shop field.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(backend().user("13800000002").has("shopId"));
    }

    /** Clicks a row of a list (or the given view in it, viewId 0 for the row), once its rows are bound. */
    private static void clickRow(final RecyclerView list, final int position, final int viewId) {
        View target = waitFor(new Callable<View>() {
            @Override
            public View call() {
                // Exact 480 by 2000 specs give the list fixed bounds so layout binds rows down to
                // the position asked for. The whole step is retried until that holder exists.
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 2000);
                View row = list.findViewHolderForAdapterPosition(position).itemView;
                return viewId == 0 ? row : row.findViewById(viewId);
            }
        });
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Baidu's reverse geocoding is a web service the program's stand-in can't answer ("no result");
     * here the test answers it for the point it set, with the address and city a service would give.
     */
    @Implements(GeoCoder.class)
    public static class BaiduReverseGeocode {
        /**
         * Kept from the setter, so the posted result reaches whichever listener the app
         * registered.
         */
        private OnGetGeoCoderResultListener listener;

        @Implementation
        protected void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected boolean reverseGeoCode(final ReverseGeoCodeOption option) {
            // Posts the answer to the main looper instead of calling back inside reverseGeoCode,
            // so it arrives later, as a service reply would. The return value is whether the post
            // was queued.
            return new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Anonymous subclass whose getters give the fixed address and city whatever
                    // point the option names.
                    ReverseGeoCodeResult result = new ReverseGeoCodeResult() {
                        @Override
                        public String getAddress() {
                            return ADDRESS;
                        }

                        @Override
                        public AddressComponent getAddressDetail() {
                            AddressComponent component = new AddressComponent();
                            component.city = "深圳市";
                            return component;
                        }
                    };
                    // Error is set to NO_ERROR so the result reads as a found address.
                    result.error = SearchResult.ERRORNO.NO_ERROR;
                    // With no listener registered, the result is dropped.
                    if (listener != null) {
                        listener.onGetReverseGeoCodeResult(result);
                    }
                }
            });
        }
    }
}
