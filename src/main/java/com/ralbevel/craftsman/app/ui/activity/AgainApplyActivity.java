/*
 * Lets the user resubmit an acceptance request. It loads the earlier request through the presenter
 * and shows its explanation in a length-capped text box, with one photo grid per album; the submit
 * item passes the data to the presenter's uploadPictures. Every edit of the text is saved to
 * PreferenceStore under "feedback" as a draft, until showProgress clears it. showTaskApplyInfo
 * takes snapshots of the loaded text and picture ids, and confirmExit compares the current state
 * with them to decide whether leaving needs a confirmation dialog.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.TaskApplyPictureAdapter;
import com.ralbevel.craftsman.app.di.activity.AgainApplyActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.OrderModule;
import com.ralbevel.craftsman.app.eventbus.ApplySuccessEvent;
import com.ralbevel.craftsman.app.mvp.contract.TaskApplyInfoContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyInfoData;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.AlertDialogUtils;
import com.ralbevel.craftsman.utils.BottomChoosePhotoUtils;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.utils.ListUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.utils.TakePhotoCallBack;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 重新发起验收申请
 */
public class AgainApplyActivity extends BaseActivity<TaskApplyPresenter> implements TaskApplyInfoContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.etFeedBack)
    EditText etFeedBack;

    @BindView(R.id.layout_container)
    LinearLayout layout_container;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * 最大输入字数
     */
    int maxFeedbackLength = 200;

    /**
     * Minimum gap in milliseconds between two "text too long" toasts.
     */
    public static final int TOAST_INTERVAL = 3000;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // Builds the injection component with this activity handed to OrderModule, then injects
        // into this activity.
        AgainApplyActivityComponentImpl
                .builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar's navigation click goes through the same unsaved-changes check as the back
        // key.
        setupToolbar(toolbar, view -> AgainApplyActivity.this.confirmExit(true));

        toolbar.setTitle("重新申请验收");

        // setupFeedBackWatcher restores the stored draft, and showTaskApplyInfo keeps any
        // non-empty text it finds. A draft that is in place before the data arrives therefore wins
        // over the server's explanation.
        showLoading();
        presenter.loadData();
        setupFeedBackWatcher();

    }

    /**
     * Adds the length limit and draft saving, then loads the stored draft. The listener goes on
     * first so that the restored text is also capped and written back.
     */
    public void setupFeedBackWatcher() {
        etFeedBack.addTextChangedListener(new TextWatcher() {
            private CharSequence text;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remembers the whole current text so afterTextChanged can measure it.
                text = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = etFeedBack.getSelectionStart();
                selectionEnd = etFeedBack.getSelectionEnd();
                // All excess characters just before the cursor are removed in one pass.
                // etFeedBack.setText re-enters this watcher, and the inner pass stops once the
                // length is back within the limit.
                if (text.length() > maxFeedbackLength) {
                    showTextTooLong();
                    // Example with the limit 200: 205 characters with the cursor at 150 give
                    // excess 5 and deleteStart 145, so characters 145 to 149 are removed and the
                    // cursor lands on 145. With the cursor at 3, deleteStart is clamped to 0 and
                    // the first five characters go.
                    int excess = text.length() - maxFeedbackLength;
                    int deleteStart = Math.max(selectionStart - excess, 0);
                    s.delete(deleteStart, deleteStart + excess);
                    int tempSelection = deleteStart;
                    etFeedBack.setText(s);
                    etFeedBack.setSelection(tempSelection);
                }
                // Every change is stored as the draft, including the restore at setup and the
                // server text set in showTaskApplyInfo.
                PreferenceStore.setString("feedback", etFeedBack.getText().toString());
            }
        });
        etFeedBack.setText(PreferenceStore.getString("feedback"));
    }

    private long lastToastTime = 0;

    /**
     * Throttles the warning. With the last toast at 10,000 ms, a call at 12,000 ms is ignored,
     * while one at 13,001 ms shows the toast and becomes the new reference time.
     */
    public void showTextTooLong() {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        if (now - lastToastTime > TOAST_INTERVAL) {
            lastToastTime = now;
            showToast("您填写的文字过多!");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_submit:
                // Each press goes straight to the presenter's uploadPictures, with no throttle
                // here.
                presenter.uploadPictures();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving counts as a change when any album's list differs from its snapshot in
     * originalPictureIds, either in length or in the id at some position, or when the text differs
     * from originalFeedback. Index i of pictureGroups and originalPictureIds refers to the same
     * album, because showTaskApplyInfo fills both in album order. The flag chooses between
     * finish() and the superclass back handling; both callers in this class pass true.
     */
    private void confirmExit(boolean finish) {
        int size = pictureGroups.size();
        boolean isChanged = false;
        for (int i = 0; i < size; i++) {
            List<TaskApplyInfoData.Album.Pictures> pictures = pictureGroups.get(i);
            List<Integer> originalIds = originalPictureIds.get(i);
            int count = ListUtils.size(pictures);
            // Example: an album loaded with ids 5 and 7 has the snapshot [5, 7, 0] and the list
            // [5, 7, placeholder]. Adding one photo makes the list four long against three, so it
            // counts as changed without any id comparison.
            if (count != ListUtils.size(originalIds)) {
                isChanged = true;
                break;
            }
            for (int j = 0; j < count; j++) {
                Integer originalId = originalIds.get(j);
                TaskApplyInfoData.Album.Pictures picture = pictures.get(j);
                if (originalId != picture.getId()) {
                    isChanged = true;
                    break;
                }
            }
        }
        if (originalFeedback.equals(getDescription()) && !isChanged) {
            if (finish) {
                finish();
            } else {
                super.onBackPressed();
            }
        } else {
            // On confirm the same choice is applied. The superclass call is needed because this
            // class's onBackPressed would open the check again.
            AlertDialogUtils.show(this, "信息未保存，确定返回？", "取消", "确定", new AlertDialogUtils.OnDialogClickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    if (finish) {
                        AgainApplyActivity.this.finish();
                    } else {
                        AgainApplyActivity.super.onBackPressed();
                    }
                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        confirmExit(true);
    }

    @Override
    public View getVaryView() {
        return scrollView;
    }

    @Override
    public void showTaskApplyInfo(TaskApplyInfoData taskApplyInfoData) {
        // A restored draft is kept. Otherwise the server's explanation is set, which goes through
        // the feedback watcher, so it is also length-checked and stored as the draft.
        if (TextUtils.isEmpty(getDescription())) {
            etFeedBack.setText(taskApplyInfoData.getCompleteExplain());
        }
        // Taken after the possible setText, so the baseline is the text actually shown.
        originalFeedback = getDescription();
        if (ListUtils.isNotEmpty(taskApplyInfoData.getAlbum()))
            for (TaskApplyInfoData.Album t : taskApplyInfoData.getAlbum()) {
                // The ids are copied before createPictureGrid appends the empty placeholder to
                // this same list, which is why the trailing 0 is added here by hand.
                List<Integer> ids = new ArrayList<>();
                if (ListUtils.isNotEmpty(t.getPictures()))
                    for (TaskApplyInfoData.Album.Pictures p : t.getPictures()) {
                        ids.add(p.getId());
                    }
                // 末尾补0，对应添加图片的占位项
                ids.add(0);
                originalPictureIds.add(ids);
            }
        List<TaskApplyInfoData.Album> pictures = taskApplyInfoData.getAlbum();
        if (ListUtils.isNotEmpty(pictures)) {
            for (TaskApplyInfoData.Album p : pictures) {
                // The album's own picture list is passed when present, so the placeholder and
                // later edits go into that list. A null list is replaced by a new empty one.
                layout_container.addView(createPictureGrid(p.getClassification(), p.getPictures() == null ? new ArrayList<TaskApplyInfoData.Album.Pictures>() : p.getPictures()));
            }
        }
    }

    /**
     * Filled from the launching Intent under matching key names; an absent key leaves the field at
     * its default.
     */
    @Extra
    int workId;

    @Extra
    int projectId;

    @Extra
    int contentId;

    @Extra
    String projectName;

    @Extra
    String taskName;

    @Override
    public void showProgress() {
        // Clears the stored draft so a later visit starts from the server text, posts an
        // ApplySuccessEvent carrying workId, and closes the screen.
        PreferenceStore.setString("feedback", "");
        EventBus.getDefault().post(new ApplySuccessEvent(workId));
        finish();
    }

    /**
     * The contract getters map onto the extras: getTaskId returns projectId, getStatus returns
     * workId and getPosition returns contentId.
     */
    @Override
    public int getTaskId() {
        return projectId;
    }

    @Override
    public String getDescription() {
        return etFeedBack.getText().toString();
    }

    @Override
    public int getStatus() {
        return workId;
    }

    @Override
    public int getPosition() {
        return contentId;
    }


    private String originalFeedback = "";

    private List<List<Integer>> originalPictureIds = new ArrayList<>();


    /**
     * Joins the two names with CRLF so they read as two lines; a missing extra appears as the text
     * null.
     */
    @Override
    public String getPath() {
        return projectName + "\r\n" + taskName;
    }

    /**
     * One live list per album, in album order, each ending with the add-photo placeholder. The
     * grids' adapters display these same lists.
     */
    private List<List<TaskApplyInfoData.Album.Pictures>> pictureGroups = new ArrayList<>();

    @Override
    public List<List<TaskApplyInfoData.Album.Pictures>> getPictureGroups() {
        return pictureGroups;
    }

    /**
     * Builds one album's titled four-column grid and registers its list in pictureGroups. The last
     * item is a placeholder with an empty path: tapping it picks new photos, and tapping any other
     * item replaces that photo.
     */
    private View createPictureGrid(String groupName, final List<TaskApplyInfoData.Album.Pictures> pictureList) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_add_stage_apply_image_grid, null);
        TextView tvGroupName = view.findViewById(R.id.tv_name);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        tvGroupName.setText(groupName);
        TaskApplyInfoData.Album.Pictures pictures = new TaskApplyInfoData.Album.Pictures();
        pictures.setPath("");
        pictureList.add(pictures);
        TaskApplyPictureAdapter pictureAdapter = new TaskApplyPictureAdapter(pictureList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(pictureAdapter);
        // Scrolling is left to the enclosing NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        pictureGroups.add(pictureList);
        // A one-element array so the anonymous listeners can change it; -1 means add mode.
        final int[] selectedIndex = {-1};
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pictureAdapter.onChildClick(view, position);
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (pictureList.size() == position + 1) {
                    selectedIndex[0] = -1;
                } else {
                    selectedIndex[0] = position;
                }
                // In add mode up to 10 minus size photos may be picked. With three photos plus the
                // placeholder, size is 4 and the limit is 6. Replace mode picks one.
                BottomChoosePhotoUtils.getInstance().show(getSupportFragmentManager(), selectedIndex[0] == -1 ? 10 - pictureList.size() : 1, new TakePhotoCallBack.OnTakePhotoListener() {
                    @Override
                    public void onHandlerSuccess(TResult result) {
                        if (selectedIndex[0] == -1) {
                            for (TImage tImage : result.getImages()) {
                                TaskApplyInfoData.Album.Pictures newPicture = new TaskApplyInfoData.Album.Pictures();
                                newPicture.setPath(tImage.getOriginalPath());
                                // Each new photo goes just before the placeholder, which stays
                                // last.
                                pictureList.add(pictureList.size() - 1, newPicture);
                            }
                        } else {
                            TaskApplyInfoData.Album.Pictures newPicture = new TaskApplyInfoData.Album.Pictures();
                            newPicture.setPath(result.getImage().getOriginalPath());
                            // The new entry carries only a local path.
                            pictureList.set(selectedIndex[0], newPicture);
                        }
                        pictureAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onHandlerFailure(String msg) {

                    }
                });
            }
        });

        return view;
    }
}
