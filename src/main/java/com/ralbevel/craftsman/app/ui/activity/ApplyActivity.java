/*
 * Runs the acceptance-request screen: the user writes feedback and attaches photos grouped by
 * stage, then submits. The presenter loads the stage titles. showImages() then builds one photo
 * grid per title, and each grid's list is registered in imageLists. Submitting asks the presenter
 * to upload photos, and the presenter reads its inputs through the View2 getters. The feedback
 * text is saved to PreferenceStore on every edit. It is cleared on a successful submit or on a
 * confirmed exit, so an unfinished draft comes back the next time the screen opens.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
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
import com.ralbevel.craftsman.app.adapter.ApplyImageAdapter;
import com.ralbevel.craftsman.app.di.activity.ApplyInjectorImpl;
import com.ralbevel.craftsman.app.dagger.FirstViewModule;
import com.ralbevel.craftsman.app.eventbus.ApplySuccessEvent;
import com.ralbevel.craftsman.app.mvp.contract.TaskUploadImgContract;
import com.ralbevel.craftsman.app.mvp.presenter.TaskUploadPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.AlertDialogUtils;
import com.ralbevel.craftsman.utils.BottomChoosePhotoUtils;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.utils.TakePhotoCallBack;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//申请验收界面

public class ApplyActivity extends BaseActivity<TaskUploadPresenter> implements TaskUploadImgContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etFeedBack)
    EditText etFeedBack;
    /**
     * Maximum number of characters the feedback box keeps. Longer input is trimmed in
     * afterTextChanged.
     */
    int maxLength = 200;
    @BindView(R.id.layout_container)
    LinearLayout layout_container;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * One list per stage grid, in the order the grids were added. Each list ends with an
     * empty-string placeholder for the "add" cell, so a list of size 1 holds no real photo.
     */
    private List<List<String>> imageLists = new ArrayList<>();
    /**
     * These extras are filled from the launching intent by ApplyActivity_Builder.injectExtras. A
     * missing key leaves the field at its default of 0 or null.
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
    public int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        ApplyInjectorImpl.builder()
                .appComponent(appComponent)
                .firstViewModule(new FirstViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        toolbar.setTitle("申请验收");
        // The loading state is shown before the presenter is asked to load the upload data.
        showLoading();
        presenter.loadUploadData();
        initFeedBackWatcher();
    }

    public void initFeedBackWatcher() {

        etFeedBack.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//变化后的文本
            private int selectionStart;//光标开始位置
            private int selectionEnd;//光标结束位置

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//当编辑框的文本发生变化的时候调用
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {//编辑框内容变化之后执行
                selectionStart = etFeedBack.getSelectionStart();
                selectionEnd = etFeedBack.getSelectionEnd();
                // Over the limit, the tip is shown (throttled), the characters over the limit are
                // removed from just before the cursor and the cursor is put back.
                if (temp.length() > maxLength) {
                    showTooManyWordsTip();//提示
                    //删除超出的字
                    int excess = temp.length() - maxLength;
                    int deleteStart = Math.max(selectionStart - excess, 0);
                    s.delete(deleteStart, deleteStart + excess);
                    int tempSelection = deleteStart;
                    // setText fires this watcher again. On that pass the length is at most
                    // maxLength, so no further trimming happens.
                    etFeedBack.setText(s);
                    etFeedBack.setSelection(tempSelection);
                }
                // Every change, including trimmed ones, is written under the "feedback" key. This
                // keeps the draft current.
                PreferenceStore.setString("feedback", etFeedBack.getText().toString());
            }
        });


        //上次未提交，需要把缓存内容展示出来
        String content = PreferenceStore.getString("feedback");
        // Restoring the draft goes through the watcher. As a result, the limit is applied and the
        // value is saved back.
        etFeedBack.setText(content);

    }

    /**
     * 3秒钟一次，不能太频繁
     */
    private long lastToastTime = 0;
    /**
     * Minimum gap in milliseconds between two "too many words" toasts.
     */
    public static final int MIN_TOAST_INTERVAL = 3000;

    public void showTooManyWordsTip() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The check is strictly greater-than. For example, after a toast at time 0, a second call
        // at 2500 ms or exactly 3000 ms is ignored, and one at 3001 ms shows again.
        if (currentTime - lastToastTime > MIN_TOAST_INTERVAL) {
            lastToastTime = currentTime;
            showToast("您填写的文字过多!");
        }
    }

    // 菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_submit:
                // Submission starts with the photo upload. The presenter reads the images and
                // description through this view's getters.
                presenter.uploadPhotos();  //上传照片
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void confirmExit() {
        /**
         * 如果上传的图片只要有一张，那么退出时询问。
         */
        for (List<String> img : this.getImageGroups()) {
            // A size above 1 means the group holds at least one real photo besides the
            // placeholder. Only then is confirmation asked.
            if (img.size() > 1) {
                AlertDialogUtils.showDialog(this, "退出此次编辑?", "取消", "退出", new AlertDialogUtils.OnDialogClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // A confirmed exit discards the saved draft. A plain exit through finish()
                        // below leaves it in place.
                        PreferenceStore.setString("feedback", "");
                        ApplyActivity.this.finish();
                    }
                });

                return;
            }
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key runs the same unsaved-photos check as the toolbar's navigation button.
        confirmExit();
    }

    @Override
    public View getVaryView() {
        return scrollView;
    }

    @Override
    public List<List<String>> getImageGroups() {
        return this.imageLists;
    }

    @Override
    public void showImages(List<String> imgTitles) {
        // One grid is added per title, in list order. This also appends one list to imageLists per
        // title.
        for (String title : imgTitles) {
            View v = createStageView(title);
            layout_container.addView(v);
        }
    }

    @Override
    public void showSubmitSuccess() {
        PreferenceStore.setString("feedback", "");
        // Before the screen closes, an event carrying workId tells subscribers that the request
        // succeeded.
        EventBus.getDefault().post(new ApplySuccessEvent(workId));
        finish();
    }

    @Override
    public int getTaskId() {
        // The contract's task id is supplied from projectId. getStatus() and getPosition() below
        // likewise return workId and contentId.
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

    @Override
    public String getPath() {
        // Project and task names are joined on a CRLF line break.
        return projectName + "\r\n" + taskName;
    }

    private View createStageView(String start) {
        // The view is inflated without a parent. The caller adds it to layout_container.
        View v = LayoutInflater.from(this).inflate(R.layout.item_add_stage_apply_image_grid, null);
        TextView tv_name = v.findViewById(R.id.tv_name);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        tv_name.setText(start);
        final List<String> images = new ArrayList<>();
        // 末尾的空项是添加图片的占位
        images.add("");
        final ApplyImageAdapter imageAdapter = new ApplyImageAdapter(images);
        // Four thumbnails per row. Nested scrolling is off so the outer NestedScrollView does the
        // scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(ApplyActivity.this, 4));
        recyclerView.setAdapter(imageAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The list is registered before any click can modify it, so the presenter sees the same
        // list object the adapter shows.
        imageLists.add(images);

        // A one-element array lets the anonymous listeners update the chosen index. The value -1
        // means "add new photos" and any other value means "replace the photo at this index".
        final int[] selectedIndex = {-1};
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position is always the placeholder cell. Tapping it adds photos, and
                // tapping any other cell replaces that photo.
                if (images.size() == position + 1) {
                    selectedIndex[0] = -1;
                }else{
                    selectedIndex[0] = position;
                }
                BottomChoosePhotoUtils.newInstance()
                        .show(getSupportFragmentManager(), selectedIndex[0] == -1 ? (10 - images.size()) : 1, new TakePhotoCallBack.OnTakePhotoListener() {
                            @Override
                            public void onHandlerSuccess(TResult result) {
                                if (selectedIndex[0] == -1) {
                                    for (TImage image : result.getImages()) {
                                        // Each new path is inserted just before the placeholder,
                                        // so the placeholder stays last.
                                        images.add(images.size() - 1, image.getOriginalPath());
                                    }
                                } else {
                                    images.set(selectedIndex[0], result.getImage().getOriginalPath());
                                }
                                imageAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onHandlerFailure(String msg) {

                            }
                        });
            }

        });


        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click inside a cell removes that photo through the adapter.
                imageAdapter.removeImage(view, position);
            }

        });

        return v;
    }


}
