/*
 * Collects a real-name identity submission: name, ID number, address and three ID photos (front,
 * back and held in hand), then passes submission to the presenter. Each photo slot opens a bottom
 * picker. On success the picker shows the chosen image in that slot's ImageView, hides the slot's
 * placeholder views and stores the path in a field. The address text arrives through an
 * AddressChooseEvent after Address1Activity has been opened. The getters expose the current form
 * values through the view contract, and onAuthSuccess posts a CheckStatusChangedEvent(1) before
 * closing the screen.
 */
package com.ralbevel.craftsman.module.user.auth;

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

import com.ralbevel.bus.EventBusHelper;
import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.eventbus.AddressChooseEvent;
import com.ralbevel.craftsman.module.eventbus.CheckStatusChangedEvent;
import com.ralbevel.craftsman.module.main.MainActivity;
import com.ralbevel.craftsman.module.user.address.province.Address1Activity;
import com.ralbevel.craftsman.utils.BottomChoosePhotoUtils;
import com.ralbevel.craftsman.utils.LoginUtils;
import com.ralbevel.craftsman.widgets.LimitInputTextWatcher;
import com.ralbevel.gjbaselib.glide.GlideImageLoader;
import com.jph.takephoto.model.TResult;
import com.utils.TakePhotoCallBack;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter field comes from BaseActivity, typed here as AuthenticationPresenter; this class
 * supplies the view side of AuthenticationContract.
 */
public class AuthenticationActivity extends BaseActivity<AuthenticationPresenter> implements AuthenticationContract.AuthenticationView{

    @BindView(R.id.toolbar)
    Toolbar toolbar;  //ToolBar
    @BindView(R.id.tv_address)
    TextView tv_address;  //地址
    @BindView(R.id.tv_failed_reason)
    TextView tv_failed_reason;  //认证失败原因
    @BindView(R.id.edit_realname)
    EditText editRealname;
    @BindView(R.id.identity_number)
    EditText identityNumber;  //身份证号
    @BindView(R.id.photo_idtity_)
    ImageView photoIdtitys;  //正面
    @BindView(R.id.photo_idtity_down_)
    ImageView photoIdtityDowns;
    @BindView(R.id.photo_idtity_move_)
    ImageView photoIdtityMoves;
    /**
     * closeImg_up, closeImgs and closeImg belong to the front, back and in-hand slots in that
     * order, as the click cases below show; each is hidden once its slot gets a photo.
     */
    @BindView(R.id.close_img)
    ImageView closeImg_up;
    @BindView(R.id.close_imgs)
    ImageView closeImgs;
    @BindView(R.id.close_img_)
    ImageView closeImg;
    /**
     * zm, fm and sc layouts are the placeholder panels of the front, back and in-hand slots,
     * hidden together with their close icon after a successful pick.
     */
    @BindView(R.id.zm_layout)
    LinearLayout zmLayout;
    @BindView(R.id.fm_layout)
    LinearLayout fmLayout;
    @BindView(R.id.sc_layout)
    LinearLayout scLayout;

    //从登录页面进入
    @Extra
    boolean isFromLogin;

    /**
     * Each path stays null until a photo is picked for its slot, and a later pick for the same
     * slot overwrites it; the getters return it unchanged.
     */
    private String frontPhotoPath;  //正面身份证照片
    private String downPhotoPath;  //背面身份证照片
    private String movePhotoPath;  //手持身份证照片

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // A non-empty stored failure reason marks a previously rejected attempt, so the title
        // changes and the reason is shown after a fixed label. Otherwise the reason view keeps the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(LoginUtils.getAuthFailedReason())){  //处于认证失败之后
            toolbar.setTitle("认证失败");
            tv_failed_reason.setVisibility(View.VISIBLE);
            tv_failed_reason.setText("实名认证不通过！原因：" + LoginUtils.getAuthFailedReason());
        }else {
            toolbar.setTitle("身份认证");
        }
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the skip item
        // on it.
        setSupportActionBar(toolbar);

        editRealname.addTextChangedListener(new LimitInputTextWatcher(editRealname));
    }

    /**
     * The bound ids are the slot containers (photo_idtity...), not the image views with a trailing
     * underscore that display the chosen picture.
     */
    @OnClick({R.id.btn_submit, R.id.layout_address,R.id.photo_idtity,R.id.photo_idtity_down,R.id.photo_idtity_move})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:  //提交申请
                // All further work belongs to the presenter; this activity only supplies values
                // through its getter methods.
                presenter.submitIdentity();
                break;
            case R.id.layout_address:  //跳转到选择省市
                // The chosen address does not come back as an activity result but later, through
                // event(AddressChooseEvent).
                startActivity(new Intent(this,Address1Activity.class));
                break;
            case R.id.photo_idtity:  //身份证正面
                // A new picker is created on every click. onSuccess loads the original image path
                // into the front slot, hides its icon and placeholder and records the path, while
                // onFail leaves the slot and any earlier path as they were.
                BottomChoosePhotoUtils.newInstance().show(getSupportFragmentManager(), new TakePhotoCallBack.PhotoCallback() {
                    @Override
                    public void onSuccess(TResult result) {
                        GlideImageLoader.with(getContext())
                                .load(result.getImage().getOriginalPath())
                                .into(photoIdtitys);
                        closeImg_up.setVisibility(View.GONE);
                        zmLayout.setVisibility(View.GONE);
                        frontPhotoPath = result.getImage().getOriginalPath();
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
                break;
            case R.id.photo_idtity_down:  //身份证反面
                // Same flow as the front slot, but writing downPhotoPath and the back-side views.
                BottomChoosePhotoUtils.newInstance().show(getSupportFragmentManager(), new TakePhotoCallBack.PhotoCallback() {
                    @Override
                    public void onSuccess(TResult result) {
                        GlideImageLoader.with(getContext())
                                .load(result.getImage().getOriginalPath())
                                .into(photoIdtityDowns);
                        closeImgs.setVisibility(View.GONE);
                        fmLayout.setVisibility(View.GONE);
                        downPhotoPath = result.getImage().getOriginalPath();
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
                break;
            case R.id.photo_idtity_move:  //身份证手持
                // Same flow again, writing movePhotoPath and the in-hand views.
                BottomChoosePhotoUtils.newInstance().show(getSupportFragmentManager(), new TakePhotoCallBack.PhotoCallback() {
                    @Override
                    public void onSuccess(TResult result) {
                        GlideImageLoader.with(getContext())
                                .load(result.getImage().getOriginalPath())
                                .into(photoIdtityMoves);
                        closeImg.setVisibility(View.GONE);
                        scLayout.setVisibility(View.GONE);
                        movePhotoPath = result.getImage().getOriginalPath();
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public View getContentView() {
        return null;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //填充菜单布局
        getMenuInflater().inflate(R.menu.menu_later,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Choosing to authenticate later opens MainActivity and finishes this screen; the item is
        // still passed on to super, whose result is returned.
        if (item.getItemId() == R.id.item_later){  //后期进行认证
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void event(AddressChooseEvent event) {
        // Null events are ignored. The event's toString becomes the shown address, which
        // getAddress reads back from this text view.
        if (event != null)
            tv_address.setText(event.toString());
    }

    @Override
    public void onAuthSuccess() {
        // Status 1 is posted to other subscribers before the screen leaves through onBackPressed.
        EventBusHelper.post(new CheckStatusChangedEvent(1));
        onBackPressed();
    }

    @Override
    public String getIdentityNumber() {
        // Returns the raw field text, which may be empty and is not trimmed.
        return identityNumber.getText().toString();
    }

    @Override
    public String getRealName() {
        return editRealname.getText().toString();
    }

    @Override
    public String getFrontPhotoPath() {
        return frontPhotoPath;
    }

    @Override
    public String getDownPhotoPath() {
        return downPhotoPath;
    }

    @Override
    public String getMovePhotoPath() {
        return movePhotoPath;
    }

    @Override
    public String getAddress() {
        return tv_address.getText().toString();
    }
}
