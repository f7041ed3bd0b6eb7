/*
 * Collects a user's identity-verification details and serves them through getters that the
 * presenter reads when submit is pressed. The details are real name, ID number, an address chosen
 * on another screen, and three photos. Photo paths are kept in three fields that picker callbacks
 * fill. Name, number and address are read from the views at the moment each getter is called. A
 * stored rejection reason changes the start-up title and shows that reason. The address arrives as
 * an event on the default EventBus, so the activity registers in initData and unregisters in
 * onDestroy.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.AuthenticationInjectorImpl;
import com.ralbevel.craftsman.app.dagger.ThirdViewModule;
import com.ralbevel.craftsman.app.eventbus.AddressChooseEvent;
import com.ralbevel.craftsman.app.eventbus.CheckStatusChangedEvent;
import com.ralbevel.craftsman.app.mvp.contract.AuthenticationContract.AuthenticationView;
import com.ralbevel.craftsman.app.mvp.presenter.IdentitySubmitPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.utils.BottomChoosePhotoUtils;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.craftsman.widgets.InputTextWatcher;
import com.jph.takephoto.model.TResult;
import com.utils.TakePhotoCallBack;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能:实名认证
 *
 */
@ActivityScope
public class AuthenticationActivity extends BaseActivity<IdentitySubmitPresenter> implements AuthenticationView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_failed_reason)
    TextView tv_failed_reason;
    @BindView(R.id.edit_realname)
    EditText editRealname;
    @BindView(R.id.identity_number)
    EditText identityNumber;
    @BindView(R.id.photo_idtity_)
    ImageView photoIdtitys;
    @BindView(R.id.photo_idtity_down_)
    ImageView photoIdtityDowns;
    @BindView(R.id.photo_idtity_move_)
    ImageView photoIdtityMoves;
    @BindView(R.id.close_img)
    ImageView closeImg_up;
    @BindView(R.id.close_imgs)
    ImageView closeImgs;
    @BindView(R.id.close_img_)
    ImageView closeImg;
    @BindView(R.id.zm_layout)
    LinearLayout zmLayout;
    @BindView(R.id.fm_layout)
    LinearLayout fmLayout;
    @BindView(R.id.sc_layout)
    LinearLayout scLayout;
    /**
     * Set from the launching intent's "isFromLogin" extra by the generated builder; stays false
     * when the extra is absent.
     */
    @Extra
    boolean isFromLogin;

    /**
     * Original path of the chosen front photo; null until the first photo slot's picker succeeds,
     * and getFrontPath returns it unchanged.
     */
    private String frontPath;
    /**
     * Back photo path, filled only by the second slot's picker; null until then.
     */
    private String backPath;
    /**
     * Handheld photo path, filled only by the third slot's picker; null until then.
     */
    private String handheldPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // Builds the injector from the app component plus a ThirdViewModule wrapping this
        // activity, then injects this instance.
        AuthenticationInjectorImpl.builder().initialize(appComponent)
                .thirdViewModule(new ThirdViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View getVaryView() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here so an AddressChooseEvent posted by the address screen reaches event();
        // the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // A non-empty stored reason means an earlier submission was rejected, so the title changes
        // and the reason is shown after a fixed prefix. An empty or absent reason gives the normal
        // title and leaves the reason view as laid out.
        if (!TextUtils.isEmpty(PreferenceStore.getReason())) {
            toolbar.setTitle("认证失败");
            tv_failed_reason.setVisibility(View.VISIBLE);
            tv_failed_reason.setText(new StringBuilder()
                    .append("实名认证不通过！原因：")
                    .append(PreferenceStore.getReason())
            );
        } else {
            toolbar.setTitle("身份认证");
        }
        // The title is set on the toolbar before it becomes the action bar.
        setSupportActionBar(toolbar);
        // The watcher receives the same field it listens to.
        editRealname.addTextChangedListener(new InputTextWatcher(editRealname));
    }

    /**
     * All five views share this handler, and the switch picks the action by view id.
     */
    @OnClick({R.id.layout_address, R.id.photo_idtity, R.id.photo_idtity_down, R.id.photo_idtity_move, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_address:
                // No result is awaited here; the chosen address comes back later as an
                // AddressChooseEvent handled by event().
                startActivity(new Intent(this, Address1Activity.class));
                break;
            case R.id.photo_idtity:
                // 弹框的点击事件
                BottomChoosePhotoUtils.getInstance().show(getSupportFragmentManager(), new TakePhotoCallBack.OnTakePhotoListener() {
                    @Override
                    public void onHandlerSuccess(TResult result) {
                        //图片显示到控件上
                        ImageLoader.with(AuthenticationActivity.this)
                                .load(photoIdtitys, result.getImage().getOriginalPath());
                        closeImg_up.setVisibility(View.GONE);
                        zmLayout.setVisibility(View.GONE);
                        // Picking again for this slot overwrites the earlier path.
                        frontPath  = result.getImage().getOriginalPath();
                    }

                    @Override
                    public void onHandlerFailure(String message) {

                    }
                });
                break;
            case R.id.photo_idtity_down:
                // Same flow for the back photo, kept in backPath.
                BottomChoosePhotoUtils.getInstance().show(getSupportFragmentManager(), new TakePhotoCallBack.OnTakePhotoListener() {
                    @Override
                    public void onHandlerSuccess(TResult result) {
                        //图片显示到控件上
                        ImageLoader.with(AuthenticationActivity.this)
                                .load(photoIdtityDowns, result.getImage().getOriginalPath());
                        closeImgs.setVisibility(View.GONE);
                        fmLayout.setVisibility(View.GONE);
                        backPath = result.getImage().getOriginalPath();
                    }

                    @Override
                    public void onHandlerFailure(String message) {

                    }
                });
                break;
            case R.id.photo_idtity_move:
                // Same flow for the handheld photo, kept in handheldPath.
                BottomChoosePhotoUtils.getInstance().show(getSupportFragmentManager(), new TakePhotoCallBack.OnTakePhotoListener() {
                    @Override
                    public void onHandlerSuccess(TResult result) {
                        //图片显示到控件上
                        ImageLoader.with(AuthenticationActivity.this)
                                .load(photoIdtityMoves, result.getImage().getOriginalPath());
                        closeImg.setVisibility(View.GONE);
                        scLayout.setVisibility(View.GONE);
                        handheldPath = result.getImage().getOriginalPath();
                    }

                    @Override
                    public void onHandlerFailure(String message) {

                    }
                });
                break;
            case R.id.btn_submit:
                // The presenter pulls every value through the getters below; a null path means
                // that slot was never filled.
                presenter.submitIdentity();

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the "later" item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_later, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_later:
                // Skipping opens the main screen with index 3 and finishes this activity, so going
                // back does not return here.
                MainActivity_Builder.builder(this).withIndex(3).start();
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * No thread mode is given, so the event arrives on the posting thread. The event's toString
     * text becomes the shown address, which getAddress later returns.
     */
    @Subscribe
    public void event(AddressChooseEvent event) {
        if (event != null) {
            tv_address.setText(event.toString());
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Posts status 1 so subscribers learn the verification state changed, then leaves as if
        // back were pressed.
        EventBus.getDefault().post(new CheckStatusChangedEvent(1));
        onBackPressed();
    }

    @Override
    public String getIdentityNumber() {
        // Read at call time, so it returns the field's current text, which may be an empty string.
        return identityNumber.getText().toString();
    }

    @Override
    public String getRealName() {
        return editRealname.getText().toString();
    }

    @Override
    public String getFrontPath() {
        return frontPath;
    }

    @Override
    public String getBackPath() {
        return backPath;
    }

    @Override
    public String getHandheldPath() {
        return handheldPath;
    }

    @Override
    public String getAddress() {
        // Returns the text set by the last AddressChooseEvent, or whatever the view held before
        // any event arrived.
        return tv_address.getText().toString();
    }

}
