/*
 * Shows the worker's profile, with avatar, name, address, work types, service phone and real-name
 * check status, and opens the screens that change them. The presenter loads a UserInfoDetailData
 * and calls onUserInfoLoaded, which stores it in userInfo and redraws the views; pull-to-refresh,
 * a work-type update and a status-row tap all reload it this way. EventBus handlers patch single
 * fields without a reload. The pendingAuthNavigation flag ties a status-row tap to the next load,
 * which opens the review screen if the loaded status is 1.
 */
package com.ralbevel.craftsman.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.base.ui.BaseFragment;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.account.UserInfoDetailData;
import com.ralbevel.craftsman.module.account.workType.outerActivity.ChooseTypeOfWorkActivity_Builder;
import com.ralbevel.craftsman.module.account.workType.outerActivity.WorkTypeSelectedAdapter;
import com.ralbevel.craftsman.module.eventbus.AddressChooseEvent;
import com.ralbevel.craftsman.module.eventbus.CheckStatusChangedEvent;
import com.ralbevel.craftsman.module.eventbus.UpdateHeaderImageEvent;
import com.ralbevel.craftsman.module.eventbus.UpdateWorkTypeEvent;
import com.ralbevel.craftsman.module.user.about.AboutActivity;
import com.ralbevel.craftsman.module.user.address.province.Address1Activity;
import com.ralbevel.craftsman.module.user.auth.AuthenticationActivity;
import com.ralbevel.craftsman.module.user.auth.review.ReviewActivity_Builder;
import com.ralbevel.craftsman.module.user.setting.SettingActivity_Builder;
import com.ralbevel.craftsman.module.z_others.servicePhone.ServicePhoneHelper;
import com.ralbevel.craftsman.utils.ConfirmDialogUtils;
import com.ralbevel.craftsman.utils.ImageUrlUtils;
import com.ralbevel.craftsman.utils.IntentUtils;
import com.ralbevel.craftsman.utils.LoginUtils;
import com.ralbevel.craftsman.utils.ShareUtils;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ralbevel.gjbaselib.glide.GlideImageLoader;
import com.ralbevel.gjbaselib.utils.CollectionUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.Subscribe;

public class UserInfoFragment extends BaseFragment<UserInfoPresenter> implements UserInfoContract.UserInfoView {
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.iv_check_status)
    ImageView iv_check_status;
    @BindView(R.id.tv_check_status)
    TextView tv_check_status;
    @BindView(R.id.layout_check_status)
    LinearLayout layout_check_status;
    @BindView(R.id.iv_check_right)
    ImageView iv_check_right;
    @BindView(R.id.tvTipInfo)
    TextView tvTipInfo;

    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.recyclerViewWorkType)
    RecyclerView recyclerViewWorkType;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.iv_head)
    RoundedImageView iv_head;

    /**
     * Starts as an empty object so clicks and startAuthFlow have something to read before the
     * first load; onUserInfoLoaded replaces it whole, and the avatar and check-status events patch
     * it.
     */
    private UserInfoDetailData userInfo = new UserInfoDetailData();

    /**
     * Set only by a status-row tap while the stored auth status is 1; cleared at refresh start, on
     * refresh failure, at each status-row tap and when the review screen opens.
     */
    private boolean pendingAuthNavigation = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_new;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // The first load uses the no-argument overload, while the later reloads in this class pass
        // false.
        presenter.loadUserInfo();

        ptrDefaultFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A manual pull cancels any review navigation still waiting on an earlier
                // status-row tap.
                pendingAuthNavigation = false;
                presenter.loadUserInfo(false);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests scrollView instead of the passed content view, so a pull starts a refresh
                // only when the nested scroll view sits at its top.
                return super.checkCanDoRefresh(frame, scrollView, header);
            }
        });

        // Fills the phone label once at startup; on error the label keeps whatever text it already
        // had.
        new ServicePhoneHelper().fetchPhone(this, new ServicePhoneHelper.PhoneCallback() {
            @Override
            public void onSuccess(String prettyPhone) {
                tv_phone.setText(prettyPhone);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public View getContentView() {
        return ptrDefaultFrameLayout;
    }

    /**
     * These numeric ids go with the R.id cases in the switch below; a clicked view whose id
     * matches no case does nothing.
     */
    @OnClick({2131230902, 2131230946, 2131230965, 2131230941, 2131230927, 2131230967, 2131230945, 2131230957,
            2131230940, 2131230915, 2131231160})
    public void onClick(View view) {
        switch (view.getId()) {
            // The avatar and the settings row open the settings screen with the avatar URL from
            // userInfo, which holds the default object until the first load.
            case R.id.iv_head:
            case R.id.tvSetting:
                SettingActivity_Builder.newBuilder(getActivity())
                        .setAvatarUrl(userInfo.getAvatarUrl())
                        .setUserId(LoginUtils.getUserId())
                        .start();
                break;
            // Opens the same settings screen, with the same arguments, as the avatar and settings
            // cases.
            case R.id.layoutAmount:
                SettingActivity_Builder.newBuilder(getActivity())
                        .setAvatarUrl(userInfo.getAvatarUrl())
                        .setUserId(LoginUtils.getUserId())
                        .start();
                break;
            case R.id.iv_back:
                getHostActivity().finish();
                break;
            case R.id.layout_call: {
                // Fetches the number again on every tap and dials only on success; a failed fetch
                // leaves the tap without effect.
                new ServicePhoneHelper().fetchPhone(this, new ServicePhoneHelper.PhoneCallback() {
                    @Override
                    public void onSuccess(String prettyPhone) {
                        IntentUtils.callPhone(getActivity(), prettyPhone);
                    }

                    @Override
                    public void onError() {
                    }
                });
                break;
            }
            case R.id.layout_check_status: {
                // Reset first so a request left from an earlier tap cannot carry over to this one.
                pendingAuthNavigation = false;
                // Decides from the auth status stored in LoginUtils, not from userInfo: 0 and 3
                // start authentication, 1 reloads and lets onUserInfoLoaded open the review
                // screen, and any other value, such as 2, does nothing.
                if (LoginUtils.getAuthStatus() == 0 || LoginUtils.getAuthStatus() == 3) {
                    startAuthFlow();
                } else if (LoginUtils.getAuthStatus() == 1) {
                    pendingAuthNavigation = true;
                    presenter.loadUserInfo(false);
                }
                break;
            }
            case R.id.layout_work_type:
                ChooseTypeOfWorkActivity_Builder.newBuilder(getActivity()).start();
                break;
            case R.id.layout_share:
                // Both the share title and the body embed the logged-in user's name.
                ShareUtils.share(getActivity(),
                        "[" + LoginUtils.getUserName() + "]邀请你使用匠人",
                        "下载匠人APP，跟[" + LoginUtils.getUserName() + "]一起赚钱", "http://dwz.cn/6DvdzU")
                        .show();
                break;
            case R.id.layout_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.layout_address:
                startActivity(new Intent(getActivity(), Address1Activity.class));
                break;
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfoDetailData data, boolean isShow) {
        // Later clicks, startAuthFlow and the event handlers all work on this stored object.
        userInfo = data;
        GlideImageLoader.with(this)
                .load(ImageUrlUtils.toFullUrl(data.getAvatarUrl()))
                .placeholder(R.mipmap.ic_header_worker_default)
                .circleCrop()
                .into(iv_head);
        // Ends the refresh animation after every load, including loads that no pull started.
        ptrDefaultFrameLayout.refreshComplete();
        // Example: a tap at auth status 1 sets the flag and reloads; if that load returns check
        // status 1, the review screen opens with the loaded name, ID card and both image URLs, and
        // the flag clears.
        if (pendingAuthNavigation && data.getCheckStatus() == 1) {
            pendingAuthNavigation = false;
            ReviewActivity_Builder.builder(getActivity())
                    .setRealName(data.getRealName())
                    .setIdentityCard(data.getIdentityCard())
                    .setObverseImageUrl(data.getObverseImageUrl())
                    .setReverseImageUrl(data.getReverseImageUrl())
                    .start();
        }
        // Runs after any review navigation; the dialogs inside appear only when isShow is true.
        updateCheckStatusView(data.getCheckStatus(), data, isShow);
        tv_real_name.setText(data.getRealName());
        tv_address.setText(data.getAddress());
        // An empty job list hides the work-type row; otherwise a new layout manager and a new
        // adapter over the job list replace the old ones on every load.
        if (CollectionUtils.isEmpty(data.getJobList())) {
            recyclerViewWorkType.setVisibility(View.GONE);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.b(0);
            recyclerViewWorkType.setLayoutManager(layoutManager);
            recyclerViewWorkType.setVisibility(View.VISIBLE);
            WorkTypeSelectedAdapter adapter = new WorkTypeSelectedAdapter(data.getJobList(), false);
            recyclerViewWorkType.setAdapter(adapter);
        }
    }

    /**
     * Sets the tip line, status label, verified icon, arrow and row clickability for each check
     * status: 0 asks for authentication, 1 shows review in progress, 2 shows verified, and 3 shows
     * the rejection with data's reason. Any other value leaves the views unchanged, and for 0 and
     * 3 a confirm dialog appears when isShow is true and offers to start authentication.
     */
    private void updateCheckStatusView(int checkStatus, UserInfoDetailData data, boolean isShow) {
        switch (checkStatus) {
            case 0:
                tvTipInfo.setVisibility(View.VISIBLE);
                tvTipInfo.setText("请先实名认证，实名认证后才能领取任务。");
                tv_check_status.setText("未提交认证");
                iv_check_status.setVisibility(View.GONE);
                layout_check_status.setClickable(true);
                iv_check_right.setVisibility(View.VISIBLE);
                if (isShow) {
                    ConfirmDialogUtils.show(getActivity(), "请先实名认证", "实名认证后可领取任务", "取消", "确定", new ConfirmDialogUtils.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startAuthFlow();
                        }
                    });
                }
                break;
            case 1:
                tvTipInfo.setVisibility(View.GONE);
                tv_check_status.setText("认证中");
                iv_check_status.setVisibility(View.GONE);
                layout_check_status.setClickable(true);
                iv_check_right.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTipInfo.setVisibility(View.GONE);
                tv_check_status.setText("已认证");
                iv_check_status.setVisibility(View.VISIBLE);
                // Once the worker is verified, the row stops responding to taps and the arrow is
                // hidden but still keeps its space.
                layout_check_status.setClickable(false);
                iv_check_right.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvTipInfo.setVisibility(View.VISIBLE);
                // The reason is appended as returned, so a null reason shows as the text "null".
                tvTipInfo.setText(new StringBuilder("实名认证不通过！原因：").append(data.getReason()));
                tv_check_status.setText("重新认证");
                iv_check_status.setVisibility(View.GONE);
                layout_check_status.setClickable(true);
                iv_check_right.setVisibility(View.VISIBLE);
                if (isShow) {
                    ConfirmDialogUtils.show(getActivity(), "您未通过实名认证", "实名认证不通过！原因：" + data.getReason(),
                            "取消", "确定", new ConfirmDialogUtils.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    startAuthFlow();
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Authentication needs at least one work type. When userInfo's job list is empty, the
     * work-type chooser opens first with the from-auth flag set; otherwise the authentication
     * screen opens directly. Reads the last stored userInfo, so before the first load it sees the
     * default object.
     */
    public void startAuthFlow() {
        if (CollectionUtils.isEmpty(userInfo.getJobList())) {
            ChooseTypeOfWorkActivity_Builder.newBuilder(getActivity())
                    .setFromAuth(true)
                    .start();
        } else {
            startActivity(new Intent(getActivity(), AuthenticationActivity.class));
        }
    }


    @Override
    public void onRefreshFailed() {
        // A failed reload drops any pending review navigation and stops the refresh animation.
        pendingAuthNavigation = false;
        ptrDefaultFrameLayout.refreshComplete();
    }


    @Subscribe
    public void event(CheckStatusChangedEvent event) {
        if (event != null) {
            // The event's code is stored in userInfo, but the views below are set to the status-1
            // look from updateCheckStatusView without reading that code, and the verified icon is
            // left as it was.
            userInfo.setCheckStatus(event.getCheckStatusCode());
            tvTipInfo.setVisibility(View.GONE);
            tv_check_status.setText("认证中");
            layout_check_status.setClickable(true);
            iv_check_right.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void event(UpdateWorkTypeEvent event) {
        if (event != null) {
            // Reloading rebuilds the work-type row and refreshes the job list that startAuthFlow
            // checks.
            presenter.loadUserInfo(false);
        }
    }

    @Subscribe
    public void event(UpdateHeaderImageEvent event) {
        // TextUtils.isEmpty is true for both null and empty paths, so neither changes anything.
        if (event != null && !android.text.TextUtils.isEmpty(event.getImgPath())) {
            // Stored in userInfo so the settings screen receives the new avatar; unlike the load
            // path, this image is not circle-cropped.
            userInfo.setAvatarUrl(event.getImgPath());
            GlideImageLoader.with(this)
                    .load(ImageUrlUtils.toFullUrl(event.getImgPath()))
                    .placeholder(R.mipmap.ic_header_worker_default)
                    .into(iv_head);
        }
    }

    @Subscribe
    public void event(AddressChooseEvent event) {
        if (event != null) {
            // The label shows the event's toString() text as the address; userInfo is not updated.
            tv_address.setText(event.toString());
        }
    }
}
