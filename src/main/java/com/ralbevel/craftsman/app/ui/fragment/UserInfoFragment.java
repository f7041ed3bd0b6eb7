/*
 * Profile screen for the signed-in worker. It injects its presenter, registers on the default
 * EventBus and asks the presenter to load data. The screen fills in when the presenter calls
 * showUserInfoDetail with the header, name, address, job list and verification status.
 * Pull-to-refresh and the verification row both reload through loadUserInfoDetail(false). The
 * openReviewOnLoad flag is set only by a verification-row click while the stored status is 1, and
 * it makes the next matching result open the review screen. The userInfo field holds the latest
 * detail and is patched in place by bus events, so the settings and authentication clicks see
 * those patches.
 */
package com.ralbevel.craftsman.app.ui.fragment;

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

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.WorkTypeChooseAdapter;
import com.ralbevel.craftsman.app.di.activity.UserInfoComponentImpl;
import com.ralbevel.craftsman.app.dagger.ProfileModule;
import com.ralbevel.craftsman.app.eventbus.AddressChooseEvent;
import com.ralbevel.craftsman.app.eventbus.CheckStatusChangedEvent;
import com.ralbevel.craftsman.app.eventbus.MapChooseEvent;
import com.ralbevel.craftsman.app.eventbus.UpdateHeaderImageEvent;
import com.ralbevel.craftsman.app.eventbus.UpdateWorkTypeEvent;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.app.mvp.presenter.ServicePhoneHelper;
import com.ralbevel.craftsman.app.mvp.presenter.UserInfoDetailPresenter;
import com.ralbevel.craftsman.app.ui.activity.AboutActivity;
import com.ralbevel.craftsman.app.ui.activity.Address1Activity;
import com.ralbevel.craftsman.app.ui.activity.AuthenticationActivity;
import com.ralbevel.craftsman.app.ui.activity.ChooseTypeOfWorkActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.DesignActivity;
import com.ralbevel.craftsman.app.ui.activity.ReviewActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.SettingActivity_Builder;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.utils.AlertDialogUtils;
import com.ralbevel.craftsman.utils.AppSettingsOpener;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.craftsman.utils.ShareUtils;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ralbevel.gjbaselib.utils.ListUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

@FragmentScope
public class UserInfoFragment extends BaseFragment<UserInfoDetailPresenter> implements UserInfoDetailContract.View2 {


  @BindView(R.id.ptrDefaultFrameLayout)
  PtrDefaultFrameLayout ptrDefaultFrameLayout;
  @BindView(R.id.scrollView)
  NestedScrollView scrollView;
  @BindView(R.id.iv_head)
  RoundedImageView iv_head;
  @BindView(R.id.layout_check_status)
  LinearLayout layout_check_status;
  @BindView(R.id.tv_real_name)
  TextView tv_real_name;
  @BindView(R.id.tv_address)
  TextView tv_address;
  @BindView(R.id.tv_check_status)
  TextView tv_check_status;
  @BindView(R.id.recyclerViewWorkType)
  RecyclerView recyclerViewWorkType;
  @BindView(R.id.iv_check_right)
  ImageView iv_check_right;
  @BindView(R.id.tvTipInfo)
  TextView tvTipInfo;
  @BindView(R.id.tv_phone)
  TextView tv_phone;
  @BindView(R.id.iv_check_status)
  ImageView iv_check_status;


  //获取到信息后是否打开审核详情页面
  private boolean openReviewOnLoad = false;

  /**
   * Starts as an empty object rather than null, so clicks before the first load can call its
   * getters; showUserInfoDetail replaces it as a whole.
   */
  private UserInfoDetailData userInfo = new UserInfoDetailData();

  @Override
  public int getLayoutId() {
    return R.layout.fragment_user_info;
  }

  @Override
  public void bindData(AppComponent appComponent) {
    // The component is built with this fragment wrapped in a ProfileModule and fills the presenter
    // field, which initView uses straight away, so this injection must happen first.
    UserInfoComponentImpl
        .builder()
        .appComponent(appComponent)
        .profileModule(new ProfileModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
    // Registration is what lets the @Subscribe event methods below receive bus posts.
    EventBus.getDefault().register(this);
    presenter.loadData();
    ptrDefaultFrameLayout.setPtrHandler(new PtrDefaultHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        //刷新重置打开审核详情
        openReviewOnLoad = false;
        presenter.loadUserInfoDetail(false);
      }

      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Passes scrollView instead of content, so whether a pull may start depends on the
        // NestedScrollView's scroll position.
        return super.checkCanDoRefresh(frame, scrollView, header);
      }
    });

    // Fills the customer-service number label; on error the label keeps its layout text.
    new ServicePhoneHelper().loadServicePhone(this, new ServicePhoneHelper.ServicePhoneCallback() {
      @Override
      public void onSuccess(String servicePhone) {
        tv_phone.setText(servicePhone);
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


  @OnClick({
      R.id.tvSetting,
      R.id.layout_check_status,
      R.id.layout_call,
      R.id.layout_work_type,
      R.id.iv_head,
      R.id.layout_address,
      R.id.layout_share,
      R.id.layout_about,
      R.id.layout_zxzz})
  public void onClick(View view) {
    switch (view.getId()) {
      // Tapping the avatar falls through to the settings case; both pass the cached avatar URL and
      // the stored mobile number.
      case R.id.iv_head:
      case R.id.tvSetting://设置
        SettingActivity_Builder
            .builder(getActivity())
            .headerUrl(userInfo.getAvatarUrl())
            .mobile(PreferenceStore.getMobile())
            .start();
        break;
      case R.id.layout_work_type://工种
        ChooseTypeOfWorkActivity_Builder.builder(getActivity()).start();
        break;
      case R.id.layout_address://服务地址
        startActivity(new Intent(getActivity(), Address1Activity.class));
        break;
      case R.id.layout_zxzz://初始资质申请说明
        startActivity(new Intent(getActivity(), DesignActivity.class));
        break;
      case R.id.layout_check_status://审认证
        /**
         * 0 未实名认证
         * 1 已提交实名认证（等待认证界面）
         * 2 实名认证通过（显示信息）
         * 3 实名认证失败（提示重新提交）
         */

        openReviewOnLoad = false;

        // The choice uses the status saved in PreferenceStore, not userInfo. Status 0 or 3 goes to
        // authentication, status 1 sets the flag and reloads, and status 2 does nothing. For
        // example, stored 1 plus a reply with status 1 opens ReviewActivity.
        if (PreferenceStore.getCheckStatus() == 0 || PreferenceStore.getCheckStatus() == 3) {//去认证
          goAuthentication();
        } else if (PreferenceStore.getCheckStatus() == 1) {//等待审核
          openReviewOnLoad = true;
          presenter.loadUserInfoDetail(false);
        }
        break;
      case R.id.layout_call://客服

        // The number is fetched again on every tap, and a success hands it to AppSettingsOpener;
        // an error makes the tap do nothing.
        new ServicePhoneHelper().loadServicePhone(this, new ServicePhoneHelper.ServicePhoneCallback() {
          @Override
          public void onSuccess(String servicePhone) {
            AppSettingsOpener.open(getActivity(), servicePhone);
          }

          @Override
          public void onError() {

          }
        });
        break;
      case R.id.layout_share://分享
        // Both the share title and the description embed the real name saved in PreferenceStore.
        ShareUtils.create(getActivity(),
            "[" + PreferenceStore.getRealName() + "]" + "邀请你使用匠人",
            "下载匠人APP，跟[" + PreferenceStore.getRealName() + "]一起赚钱",
            "http://dwz.cn/6DvdzU")
            .showDialog();
        break;
      case R.id.layout_about://关于
        startActivity(new Intent(getActivity(), AboutActivity.class));
        break;
    }
  }


  @Override
  public void showUserInfoDetail(final UserInfoDetailData data, final boolean showTip) {

    this.userInfo = data;

    ImageLoader.with(this)
        .load(iv_head, data.getAvatarUrl(), R.mipmap.ic_header_worker_default);
    // Stops the refresh indicator whether this load came from a pull, a click or an event.
    ptrDefaultFrameLayout.refreshComplete();

    //获取到信息后是否打开审核详情页面
    if (openReviewOnLoad && data.getCheckStatus() == 1) {
      // The flag is cleared before the screen opens, so later loads, such as a pull refresh,
      // cannot open it again.
      openReviewOnLoad = false;
      ReviewActivity_Builder.builder(getActivity())
          .realName(data.getRealName())
          .idCard(data.getIdentityCard())
          .obverseImage(data.getObverseImageUrl())
          .reverseImage(data.getReverseImageUrl())
          .start();
    }

    // showTip only matters for statuses 0 and 3, which may pop a confirm dialog.
    updateCheckStatusView(data.getCheckStatus(), data, showTip);


    tv_real_name.setText(data.getRealName());
    tv_address.setText(data.getAddress());
    // An empty job list hides the row. Otherwise a new horizontal layout manager and adapter
    // replace the previous ones on every load.
    if (ListUtils.isEmpty(data.getJobList())) {
      recyclerViewWorkType.setVisibility(View.GONE);
    } else {
      LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
      layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      recyclerViewWorkType.setLayoutManager(layoutManager);
      recyclerViewWorkType.setVisibility(View.VISIBLE);
      WorkTypeChooseAdapter workTypeAdapter = new WorkTypeChooseAdapter(data.getJobList(), false);
      recyclerViewWorkType.setAdapter(workTypeAdapter);
    }

  }


  /**
   * 更新认证状态
   */
  private void updateCheckStatusView(int checkStatus, final UserInfoDetailData userInfo, boolean showTip) {

    /**
     * 0 未实名认证
     * 1 已提交实名认证（等待认证界面）
     * 2 实名认证通过（显示信息）
     * 3 实名认证失败（提示重新提交）
     */
    if (checkStatus == 2) {

      // Status 2, verified: the row is made unclickable and the arrow becomes INVISIBLE, which
      // keeps its space. A code outside 0 to 3 leaves every view here unchanged.
      tvTipInfo.setVisibility(View.GONE);

      tv_check_status.setText("已认证");
      iv_check_status.setVisibility(View.VISIBLE);
      layout_check_status.setClickable(false);
      iv_check_right.setVisibility(View.INVISIBLE);

    } else if (checkStatus == 0) {

      // Status 0, not submitted: the tip asks for verification and the row stays clickable.
      tvTipInfo.setVisibility(View.VISIBLE);
      tvTipInfo.setText("请先实名认证，实名认证后才能领取任务。");

      tv_check_status.setText("未提交认证");
      iv_check_status.setVisibility(View.GONE);
      layout_check_status.setClickable(true);
      iv_check_right.setVisibility(View.VISIBLE);

      // Only "确定" proceeds to authentication; cancelling just closes the dialog.
      if (showTip) {
        AlertDialogUtils.showConfirmDialog(getActivity(), "请先实名认证", "实名认证后可领取任务", "取消", "确定", new AlertDialogUtils.ConfirmCallback() {
          @Override
          public void onConfirm() {
            goAuthentication();
          }
        });
      }
    } else if (checkStatus == 1) {

      // Status 1, pending: the row stays clickable so a tap can reload and open the review screen.
      tvTipInfo.setVisibility(View.GONE);

      tv_check_status.setText("认证中");
      iv_check_status.setVisibility(View.GONE);
      layout_check_status.setClickable(true);
      iv_check_right.setVisibility(View.VISIBLE);
    } else if (checkStatus == 3) {

      tvTipInfo.setVisibility(View.VISIBLE);
      // The rejection reason is concatenated as-is, so a null reason shows up as the text "null".
      tvTipInfo.setText("实名认证不通过！原因：" + userInfo.getReason());


      tv_check_status.setText("重新认证");
      iv_check_status.setVisibility(View.GONE);
      layout_check_status.setClickable(true);
      iv_check_right.setVisibility(View.VISIBLE);

      if (showTip) {

        AlertDialogUtils.showConfirmDialog(getActivity(), "您未通过实名认证", "实名认证不通过！原因：" + userInfo.getReason(), "取消", "确定", new AlertDialogUtils.ConfirmCallback() {
          @Override
          public void onConfirm() {
            goAuthentication();
          }
        });
      }

    }
  }

  /**
   * Reads the cached userInfo. A worker with no job types is sent to the job-type chooser with
   * fromAuthClick set, and everyone else goes straight to AuthenticationActivity.
   */
  public void goAuthentication() {
    if (ListUtils.isEmpty(userInfo.getJobList())) {
      ChooseTypeOfWorkActivity_Builder.builder(getActivity())
          .fromAuthClick(true)
          .start();
    } else {
      startActivity(new Intent(getActivity(), AuthenticationActivity.class));
    }
  }

  @Override
  public void showRefreshDone() {
    // Ends a load that brought no new detail: clears the review flag and stops the refresh
    // indicator without touching the other views.
    openReviewOnLoad = false;
    ptrDefaultFrameLayout.refreshComplete();
  }

  @Subscribe
  public void event(CheckStatusChangedEvent event) {
    // Whatever code the event carries is stored in the cached detail, but the views always switch
    // to the pending "认证中" look, and iv_check_status is left as it was.
    if (event != null) {
      userInfo.setCheckStatus(event.getCheckStatusCode());//0 未实名认证 1 已提交实名认证（等待认证界面）2 实名认证通过（显示信息） 3 实名认证失败（提示重新提交）
      tvTipInfo.setVisibility(View.GONE);

      tv_check_status.setText("认证中");
      layout_check_status.setClickable(true);
      iv_check_right.setVisibility(View.VISIBLE);
    }
  }

  @Subscribe
  public void event(MapChooseEvent event) {
    // Only the label changes; userInfo keeps its old address, so the next loaded detail overwrites
    // this text.
    if (event != null) {
      //位置选择完成，更新地址
      tv_address.setText(event.getAddress());
    }

  }

  @Subscribe
  public void event(UpdateWorkTypeEvent event) {
    // Reloads with showTip false, so the status dialogs do not pop after a job-type change.
    if (event != null) {
      //重新获取用户信息
      presenter.loadUserInfoDetail(false);
    }
  }

  @Subscribe
  public void event(UpdateHeaderImageEvent event) {
    // Empty paths are ignored; a new path also updates the cached avatar, so the settings screen
    // receives it.
    if (event != null && !TextUtils.isEmpty(event.getImgPath())) {
      userInfo.setAvatarUrl(event.getImgPath());
      ImageLoader.with(this)
          .load(iv_head, event.getImgPath(), R.mipmap.ic_header_worker_default);
    }
  }

  @Subscribe
  public void event(AddressChooseEvent event) {
    // The label shows the event's toString() output, not a single address field.
    if (event != null) {
      //地址选择完成，更新地址
      tv_address.setText(event.toString());
    }

  }

}
