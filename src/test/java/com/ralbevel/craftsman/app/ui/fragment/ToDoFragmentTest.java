package com.ralbevel.craftsman.app.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.HostGeocoder;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.app.ui.activity.AgainApplyActivity;
import com.ralbevel.craftsman.app.ui.activity.AlreadyTaskActivity;
import com.ralbevel.craftsman.app.ui.activity.ApplyActivity;
import com.ralbevel.craftsman.app.ui.activity.ApplyActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.ReApplyAcceptanceActivity;
import com.ralbevel.craftsman.app.ui.activity.RefuseActivity;
import com.ralbevel.craftsman.app.ui.activity.RefuseActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.SignOutActivity;
import com.ralbevel.craftsman.app.ui.activity.SignOutActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailCompleteActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailUntreatedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older construction-work flow, from its task list (ToDoFragment, hosted as nothing in the program opens it). */
@Config(shadows = HostGeocoder.class)
public class ToDoFragmentTest extends AppTestBase {

    /**
     * Registered for the same coordinates the sign-in test sets as the host location, so the app's
     * lookup returns this text.
     */
    private static final String HERE = "广东省深圳市南山区科苑南路2666号";

    @Test
    public void signInOnAWorkItemSendsTheAddressOfTheHostsLocation() {
        // The coordinates passed to setHostLocation and HostGeocoder.place must match, or no
        // address is registered for the location.
        setHostLocation(22.5171, 113.9474);
        HostGeocoder.place(22.5171, 113.9474, HERE, "深圳市");
        final ToDoFragment todo = hostToDo("13800000001");

        clickInRow(todo, 2, R.id.tv_sign_in);

        waitForToast("签到成功");
        JsonObject work = backend().work(2);
        assertTrue(work.get("hadSignIn").getAsBoolean());
        assertEquals(HERE, work.getAsJsonObject("signIn").get("address").getAsString());
        // The adapter's row object is updated in place after signing in, without reloading the
        // list.
        assertTrue(row(todo, 2).isHadSignIn());
    }

    @Test
    public void refusingAWorkItemSendsTheReasonAndTakesItOffTheList() {
        final ToDoFragment todo = hostToDo("13800000001");

        // Tapping the row body of work 1 opens the untreated detail screen, from which the refusal
        // screen is reached.
        clickInRow(todo, 1, R.id.layout_task);
        final Activity detail = waitForNextActivity();
        assertTrue(detail instanceof TaskDetailUntreatedActivity);
        click(detail, R.id.tvRefuse);
        final Activity refuse = waitForNextActivity();
        assertTrue(refuse instanceof RefuseActivity);
        type(refuse, R.id.edit_feedback, "工期冲突");
        shadowOf(refuse).clickMenuItem(R.id.item_submit);

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Refusing closes both the refusal screen and the detail screen beneath it.
                return refuse.isFinishing() && detail.isFinishing();
            }
        });
        JsonObject work = backend().work(1);
        // Work 1 starts at 1, as the validation test shows, and refusing sets it to 3 with the
        // typed feedback.
        assertEquals(3, work.get("workProgress").getAsInt());
        assertEquals("工期冲突", work.get("feedback").getAsString());
        // The refused item is removed from the adapter data, so row finds nothing.
        assertEquals(null, row(todo, 1));
    }

    @Test
    public void signingOutWithAPhotoUploadsItAndStoresTheNoteAndAddress() throws Exception {
        setHostLocation(22.5366, 113.9522);
        HostGeocoder.place(22.5366, 113.9522, "广东省深圳市南山区深南大道9668号", "深圳市");
        final ToDoFragment todo = hostToDo("13800000001");

        clickInRow(todo, 7, R.id.tv_sign_out);
        final SignOutActivity signOut = (SignOutActivity) waitForNextActivity();
        // Waits for the geocoded address on the screen, so the submitted address is the looked-up
        // one and not empty.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "广东省深圳市南山区深南大道9668号".contentEquals(((TextView) signOut.findViewById(R.id.tv_local)).getText());
            }
        });
        // Cell 0 of the sign-out photo grid opens the photo choice that pickPhoto answers.
        clickGridCell(signOut, R.id.recyclerView, 0);
        pickPhoto(signOut, photo("site.jpg"));
        type(signOut, R.id.sign_out_et, "今日完成二楼布管");
        shadowOf(signOut).clickMenuItem(R.id.item_submit);

        waitForToast("签退成功");
        JsonObject work = backend().work(7);
        assertTrue(work.get("hadSignOut").getAsBoolean());
        assertEquals("今日完成二楼布管", work.getAsJsonObject("signOut").get("discribe").getAsString());
        assertEquals("广东省深圳市南山区深南大道9668号", work.getAsJsonObject("signOut").get("address").getAsString());
        // The uploaded key is stored in the path of the first image entry. The object stored under
        // it must be non-empty.
        String key = work.getAsJsonArray("images").get(0).getAsJsonObject().getAsJsonObject("image").get("path").getAsString();
        assertTrue(backend().object(key).length > 0);
        assertTrue(row(todo, 7).isHadSignOut());
    }

    @Test
    public void applyingForAcceptanceSendsAPhotoForEachPointOfTheWork() throws Exception {
        final ToDoFragment todo = hostToDo("13800000001");

        clickInRow(todo, 2, R.id.tv_apply);
        final ApplyActivity apply = (ApplyActivity) waitForNextActivity();
        final ViewGroupHolder points = new ViewGroupHolder(apply);
        // the points of the work's content (seed: 防水施工 has two)
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The container has two children only once the loading page has given way to both
                // points.
                return points.count() == 2;
            }
        });
        for (int i = 0; i < 2; i++) {
            // Each point's grid is laid out before its first cell is clicked, because clickable
            // holders exist only after a layout pass.
            RecyclerView grid = points.grid(i);
            layout(grid);
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            pickPhoto(apply, photo("point" + i + ".jpg"));
        }
        type(apply, R.id.etFeedBack, "防水两遍已刷完");
        shadowOf(apply).clickMenuItem(R.id.item_submit);

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return apply.isFinishing();
            }
        });
        JsonObject work = backend().work(2);
        // Work 2 goes from 2, as the validation test shows, to 41 once the application is sent.
        assertEquals(41, work.get("workProgress").getAsInt());
        JsonObject application = work.getAsJsonObject("application");
        assertEquals("防水两遍已刷完", application.get("completeExplain").getAsString());
        assertEquals(2, application.getAsJsonArray("album").size());
        // Album entries follow the order of the points, so index 1 is the second point's
        // classification with its one picture.
        assertEquals("闭水试验", application.getAsJsonArray("album").get(1).getAsJsonObject().get("classification").getAsString());
        assertEquals(1, application.getAsJsonArray("album").get(1).getAsJsonObject().getAsJsonArray("pictures").size());
        assertEquals(41, row(todo, 2).getWorkProgress());
    }

    @Test
    public void aRefusedAcceptanceIsAppliedForAgainWithTheEarlierPhotos() {
        final ToDoFragment todo = hostToDo("13800000001");

        // Work 4's acceptance was refused, so its detail opens the reapplication screen showing
        // the reason.
        clickInRow(todo, 4, R.id.layout_task_detail);
        final Activity refused = waitForNextActivity();
        assertTrue(refused instanceof ReApplyAcceptanceActivity);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "墙角防水高度不足30厘米。".contentEquals(((TextView) refused.findViewById(R.id.reason)).getText());
            }
        });
        click(refused, R.id.backacceptance);
        final Activity again = waitForNextActivity();
        assertTrue(again instanceof AgainApplyActivity);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The form is prefilled with the earlier explanation. Submitting it unchanged
                // resends the earlier application.
                return "防水施工完成。".contentEquals(((TextView) again.findViewById(R.id.etFeedBack)).getText());
            }
        });
        shadowOf(again).clickMenuItem(R.id.item_submit);

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return again.isFinishing();
            }
        });
        JsonObject work = backend().work(4);
        assertEquals(41, work.get("workProgress").getAsInt());
        // Picture id 9003 belongs to the earlier application: no photo was picked, so the old
        // picture is sent again.
        assertEquals(9003, work.getAsJsonObject("application").getAsJsonArray("album").get(1).getAsJsonObject()
                .getAsJsonArray("pictures").get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void aCompletedWorkItemShowsItsReviews() {
        final ToDoFragment todo = hostToDo("13800000001");

        // tv_finish in the fragment's own view opens the list of completed items, which is
        // expected to hold one entry.
        todo.getView().findViewById(R.id.tv_finish).performClick();
        Activity done = waitForNextActivity();
        assertTrue(done instanceof AlreadyTaskActivity);
        final RecyclerView list = view(done, R.id.recyclerView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1;
            }
        });
        // The list is laid out by hand before its first holder is used, as with the other lists
        // here.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        final Activity detail = waitForNextActivity();
        assertTrue(detail instanceof TaskDetailCompleteActivity);

        final ViewGroup reviews = view(detail, R.id.llAppraise);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Review views are added to llAppraise as children. The wait ends at two, and the
                // check reads the second.
                return reviews.getChildCount() == 2;
            }
        });
        assertEquals("品质主管", ((TextView) reviews.getChildAt(1).findViewById(R.id.evaluation_peo_)).getText().toString());
        assertEquals("细节处理到位。", ((TextView) reviews.getChildAt(1).findViewById(R.id.evaluation_content_)).getText().toString());
    }

    @Test
    public void theTaskListWaitsUntilTheIdentityIsVerified() {
        // 13800000004 is not verified, so host is used without waiting for rows, which never
        // arrive.
        loginAs("13800000004", "123456");
        final ToDoFragment todo = host();

        TextView info = waitFor(new Callable<TextView>() {
            @Override
            public TextView call() {
                return todo.getView().findViewById(R.id.tv_apply_info);
            }
        });
        assertEquals("您的信息正在认证中，请耐心等待！", info.getText().toString());
        assertTrue(todo.adapter.getData().isEmpty());
    }

    @Test
    public void aWorkItemIsNotSentWithoutTheReasonOrThePhotosItNeeds() throws Exception {
        Activity main = loginAs("13800000001", "123456");

        // Each screen is opened directly through its builder and submitted with one required input
        // missing: no reason, no photo, and one of two points without a photo.
        RefuseActivity_Builder.builder(main).setWorkId(1).start();
        Activity refuse = waitForNextActivity();
        shadowOf(refuse).clickMenuItem(R.id.item_submit);
        waitForToast("请您填写拒绝的原因");

        SignOutActivity_Builder.newBuilder(main).workId(7).projectName("华润城").start();
        Activity signOut = waitForNextActivity();
        type(signOut, R.id.sign_out_et, "今日完成二楼布管");
        shadowOf(signOut).clickMenuItem(R.id.item_submit);
        waitForToast("请上传图片");

        ApplyActivity_Builder.newBuilder(main).setWorkId(2).setProjectId(1).setContentId(2).setProjectName("深圳湾一号").setTaskName("防水施工").start();
        final ApplyActivity apply = (ApplyActivity) waitForNextActivity();
        final ViewGroupHolder points = new ViewGroupHolder(apply);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return points.count() == 2;
            }
        });
        RecyclerView first = points.grid(0);
        layout(first);
        first.findViewHolderForAdapterPosition(0).itemView.performClick();
        pickPhoto(apply, photo("point0.jpg"));
        shadowOf(apply).clickMenuItem(R.id.item_submit);
        waitForToast("每一个验收点至少上传一张照片!");

        // Nothing reached the fake: work 1 stays at 1, work 7 stays signed in only, and work 2
        // stays at 2.
        assertEquals(1, backend().work(1).get("workProgress").getAsInt());
        assertFalse(backend().work(7).get("hadSignOut").getAsBoolean());
        assertEquals(2, backend().work(2).get("workProgress").getAsInt());
        // Every screen stays open after its validation toast.
        assertFalse(refuse.isFinishing() || signOut.isFinishing() || apply.isFinishing());
    }

    @Test
    public void aNoteLongerThanItsLimitIsCutToTwoHundredCharacters() {
        Activity main = loginAs("13800000001", "123456");

        SignOutActivity_Builder.newBuilder(main).workId(7).projectName("华润城").start();
        typePastTheLimit(waitForNextActivity(), R.id.sign_out_et);

        ApplyActivity_Builder.newBuilder(main).setWorkId(2).setProjectId(1).setContentId(2).setProjectName("深圳湾一号").setTaskName("防水施工").start();
        typePastTheLimit(waitForNextActivity(), R.id.etFeedBack);
    }

    @Test
    public void leavingAnUnchangedReapplicationAsksNothing() {
        final ToDoFragment todo = hostToDo("13800000001");

        clickInRow(todo, 4, R.id.tv_apply_again);
        final Activity again = waitForNextActivity();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "防水施工完成。".contentEquals(((TextView) again.findViewById(R.id.etFeedBack)).getText());
            }
        });
        // Nothing was typed, so pressing back finishes the screen at once, with no dialog to
        // answer.
        again.onBackPressed();

        assertTrue(again.isFinishing());
    }

    @Test
    public void aReapplicationDraftLeftUnsentIsStillThereOnReturn() {
        final ToDoFragment todo = hostToDo("13800000001");

        clickInRow(todo, 4, R.id.tv_apply_again);
        final Activity again = waitForNextActivity();
        waitFor(() -> "防水施工完成。".contentEquals(((TextView) again.findViewById(R.id.etFeedBack)).getText()));
        type(again, R.id.etFeedBack, "墙角已补刷到30厘米。");
        // With changed text, pressing back shows a dialog. Its positive button closes the screen,
        // and the next block checks that the typed text returns.
        again.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(again::isFinishing);

        clickInRow(todo, 4, R.id.tv_apply_again);
        final Activity back = waitForNextActivity();
        // The container has children only after the form replaces its loading page, so the text is
        // read after that.
        waitFor(() -> ((ViewGroup) back.findViewById(R.id.layout_container)).getChildCount() > 0);
        assertEquals("墙角已补刷到30厘米。", ((TextView) back.findViewById(R.id.etFeedBack)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    /** Puts one character more than the field's 200 into it at once, as a paste or a restored text does. */
    private static void typePastTheLimit(Activity screen, int id) {
        // new char[201] holds 201 null characters, and replace turns each into one CJK character,
        // giving a 201-character paste.
        type(screen, id, new String(new char[201]).replace('\0', '墙'));
        // The field keeps 200 of the 201 characters, so the cap cuts instead of rejecting.
        assertEquals(200, ((TextView) view(screen, id)).length());
    }

    /** Logs in and shows the task list with its rows. */
    private ToDoFragment hostToDo(String phone) {
        loginAs(phone, "123456");
        final ToDoFragment todo = host();
        // Waits for at least one row, since every test that calls this then looks rows up by work
        // id.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return todo.adapter.getData().size() > 0;
            }
        });
        return todo;
    }

    /** Shows the task list the way its code expects: beside MainActivity, which it keeps (nothing in the program opens it). */
    private static ToDoFragment host() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // fragment added next goes straight to a shown state.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToDoFragment todo = new ToDoFragment();
        // commitNow attaches the fragment synchronously, so its view exists when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, todo).commitNow();
        return todo;
    }

    private static TaskListDataList row(ToDoFragment todo, int workId) {
        for (TaskListDataList row : todo.adapter.getData()) {
            if (row.getId() == workId) {
                return row;
            }
        }
        // Null when the work id is not in the adapter, which is what the refusal test expects
        // after removal.
        return null;
    }

    private static void clickInRow(ToDoFragment todo, int workId, int viewId) {
        final RecyclerView list = todo.getRecyclerView();
        // The position is computed once from the current data. A work id that isn't listed gives
        // -1, and the lookup below then never finds a holder.
        final int position = todo.adapter.getData().indexOf(row(todo, workId));
        View button = waitFor(new Callable<View>() {
            @Override
            public View call() {
                // Laying out again on each attempt binds any rows that have arrived since the last
                // check.
                layout(list);
                return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
            }
        });
        button.performClick();
    }

    private static void clickGridCell(Activity activity, int listId, int position) {
        RecyclerView grid = activity.findViewById(listId);
        layout(grid);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * A fixed 480 by 4000 pixel size binds every row within 4000 pixels at once, without
     * scrolling. Rows beyond that stay unbound.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /**
     * The acceptance points ApplyActivity adds to its container, each with its photo grid. The
     * container is looked up on each call: a loading page stands in for it until the points arrive.
     */
    private static class ViewGroupHolder {
        private final Activity apply;

        ViewGroupHolder(Activity apply) {
            this.apply = apply;
        }

        int count() {
            // Counts the children currently in the container, which is the number of points once
            // loading has finished.
            return ((ViewGroup) apply.findViewById(R.id.layout_container)).getChildCount();
        }

        RecyclerView grid(int i) {
            // The photo grid inside point i, counted in the order the points were added.
            return ((ViewGroup) apply.findViewById(R.id.layout_container)).getChildAt(i).findViewById(R.id.recyclerView);
        }
    }
}
