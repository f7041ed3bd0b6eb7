/*
 * Collects a sign-out record: free text kept as a draft in preferences, an address from location
 * lookup, and a grid of chosen photos. Choosing the submit menu item starts the presenter's
 * upload. The getters at the end supply the form's values through UploadContract.View, with workId
 * as the type and projectName as the remark. On success setContent clears the draft, posts a
 * SignOutSuccessEvent carrying workId and closes the screen. Leaving by toolbar or back asks for
 * confirmation when photos were added, and confirming also discards the draft.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.ApplyImageAdapter;
import com.ralbevel.craftsman.app.di.activity.SignOutActivityComponentImpl;
import com.ralbevel.craftsman.app.di.module.UploadModule;
import com.ralbevel.craftsman.app.eventbus.SignOutSuccessEvent;
import com.ralbevel.craftsman.app.mvp.contract.UploadContract;
import com.ralbevel.craftsman.app.mvp.presenter.FeedbackPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.AlertDialogUtils;
import com.ralbevel.craftsman.utils.BottomChoosePhotoUtils;
import com.ralbevel.craftsman.utils.LocationHelper;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.utils.TakePhotoCallBack;

import com.ybk.intent.inject.annotation.Extra;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class SignOutActivity extends BaseActivity<FeedbackPresenter> implements UploadContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Chosen photo paths followed by the empty "add photo" entry; new photos are inserted before
     * that entry, so the count of real photos is size - 1.
     */
    private ArrayList<String> photoPaths;

    private ApplyImageAdapter photoAdapter;
    /**
     * -1 means the add entry was tapped and picked photos are appended; otherwise it is the index
     * of the photo to replace.
     */
    private int selectedPhotoIndex = -1;

    @BindView(R.id.sign_out_et)
    EditText signOutEt;
    @BindView(R.id.tv_local)
    TextView tv_local;
    /**
     * Character limit enforced by the text watcher in bindSignOutInput.
     */
    int maxTextLength = 200;
    /**
     * Minimum gap in milliseconds between two "too much text" toasts.
     */
    public static final int MAX_WARNING_INTERVAL_MS = 3 * 1000;
    private long lastWarningTime = 0;

    /**
     * Filled from the intent by SignOutActivity_Builder; reported by getType and carried in the
     * success event.
     */
    @Extra
    int workId;

    @Extra
    String projectName;
    /**
     * Stays null until the first successful location, so getAddress can return null.
     */
    private String address;

    @Override
    public void bindData(AppComponent appComponent) {
        // Builds the component with an UploadModule bound to this view and injects the presenter.
        SignOutActivityComponentImpl.newBuilder().initialize(appComponent).viewModule(new UploadModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1010 restarts location, whatever its result code.
        if (requestCode == 1010) {
            startLocation();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The navigation icon goes through the same exit check as the back key.
        setupToolbar(toolbar, (view -> confirmExit()));
        toolbar.setTitle("签退");
        bindSignOutInput();
        startLocation();
        photoPaths = new ArrayList<>();
        // the trailing empty entry is the "add photo" slot
        photoPaths.add("");
        photoAdapter = new ApplyImageAdapter(photoPaths);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(photoAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last cell is the add entry, so tapping it switches to append mode.
                if (photoPaths.size() == position + 1) {
                    selectedPhotoIndex = -1;
                } else {
                    selectedPhotoIndex = position;
                }
                // Append mode allows 10 - size picks: with 3 photos the list has size 4, so up to
                // 6 more and 9 photos in all. Replace mode allows exactly 1.
                BottomChoosePhotoUtils.newInstance()
                        .show(getSupportFragmentManager(), selectedPhotoIndex == -1 ? 10 - photoPaths.size() : 1,
                                new TakePhotoCallBack.OnTakePhotoListener() {
                                    @Override
                                    public void onHandlerSuccess(TResult result) {
                                        if (selectedPhotoIndex == -1) {
                                            for (TImage image : result.getImages()) {
                                                // Inserting at size - 1 keeps the add entry last.
                                                photoPaths.add(photoPaths.size() - 1, image.getOriginalPath());
                                            }
                                        } else {
                                            photoPaths.set(selectedPhotoIndex, result.getImage().getOriginalPath());
                                        }
                                        photoAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onHandlerFailure(String msg) {

                                    }
                                });
            }
        });
        // Child clicks, such as a delete control in a cell, are passed to the adapter with their
        // position.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                photoAdapter.removeImage(view, position);
            }
        });

    }

    /**
     * Shows the in-progress text in the dark color before the lookup. On success the address is
     * stored and shown, and the color set here stays. On failure a retry prompt appears in blue,
     * and tapping layout_local runs this again.
     */
    private void startLocation() {
        tv_local.setText("正在定位...");
        tv_local.setTextColor(getResources().getColor(R.color._212121));

        LocationHelper.create(this).start(new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(BDLocation bdLocation) {
                SignOutActivity.this.address = bdLocation.getAddrStr();
                tv_local.setText(address);
            }

            @Override
            public void onFailure() {
                tv_local.setText("重新定位");
                tv_local.setTextColor(getResources().getColor(R.color._498bf5));
            }
        });
    }

    @OnClick(R.id.layout_local)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_local:
                startLocation();
                break;
        }
    }

    public void bindSignOutInput() {
        signOutEt.addTextChangedListener(new TextWatcher() {

            // Cursor range recorded after each change, used to place the cut.
            private int selectionStart;
            private int selectionEnd;
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Holds the whole text after the change, not only the inserted part.
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = signOutEt.getSelectionStart();
                selectionEnd = signOutEt.getSelectionEnd();
                // over the limit: drop the character just typed and keep the cursor in place
                if (lastText.length() > maxTextLength) {
                    showTextTooLongWarning();
                    // Removes the characters over the limit, taken from just before the cursor.
                    int excess = lastText.length() - maxTextLength;
                    int deleteStart = Math.max(0, selectionStart - excess);
                    editable.delete(deleteStart, deleteStart + excess);
                    int tempSelection = deleteStart;
                    // setText runs this watcher again, but the length is now at the limit, so no
                    // second cut happens.
                    signOutEt.setText(editable);
                    signOutEt.setSelection(tempSelection);
                }
                // Each change, trimmed or not, is saved as the draft under "signout".
                PreferenceStore.setString("signout", signOutEt.getText().toString());
            }
        });
        // Restores the saved draft. The watcher is already attached, so it sees and re-saves this
        // text.
        signOutEt.setText(PreferenceStore.getString("signout"));
    }

    public void showTextTooLongWarning() {
        // The first warning always shows because lastWarningTime starts at 0; later ones appear
        // only after more than 3000 ms.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        if (currentTimeMillis - lastWarningTime > MAX_WARNING_INTERVAL_MS) {
            lastWarningTime = currentTimeMillis;
            showToast("您填写的文字过多!");
        }
    }

    private void confirmExit() {
        // A size over 1 means at least one real photo besides the add entry. With no photos the
        // screen closes at once and the text draft is kept.
        if (photoPaths.size() > 1) {

            AlertDialogUtils.showConfirmDialog(this, "退出此次编辑?", "取消",
                    "退出", new AlertDialogUtils.OnDialogClickListener() {

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            // Discarding clears the saved draft so it is not restored next time.
                            PreferenceStore.setString("signout", "");
                            finish();
                        }

                    });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public View getVaryView() {
        return null;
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
                // Returns to super afterwards, so the item is still reported to the default
                // handling.
                presenter.uploadImages();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContent(String data) {
        // Called once the presenter reports success; the draft is cleared so the next sign-out
        // starts empty.
        showToast("签退成功");
        PreferenceStore.setString("signout", "");
        EventBus.getDefault().post(new SignOutSuccessEvent(workId));
        finish();
    }


    @Override
    public String getContent() {
        return signOutEt.getText().toString();
    }

    @Override
    public int getType() {
        // The work id doubles as the upload type.
        return workId;
    }

    @Override
    public String getRemark() {
        return projectName;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public List<String> getImagePaths() {
        // Returns the live list, including the trailing empty add entry.
        return photoPaths;
    }
}
