/*
 * Drives the home screen, which shows the signed-in worker's avatar, name and phone, monthly and
 * all-time totals, and per-status badge counts, all pushed in by the presenter through the
 * MainViewCallback methods. initView starts the first presenter load, and pull-to-refresh repeats
 * that same load; showMainCountInfo or stopRefresh then ends the refresh indicator. Each tile
 * opens a package list or task list with a fixed status code and title. A debug-only dialog
 * switches the server base URL, which wipes login state and returns to the password login screen.
 */
package com.ralbevel.craftsman.module.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralbevel.base.manager.ActivityManager;
import com.ralbevel.base.refresh.PtrDefaultFrameLayout;
import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.application.GJApplication;
import com.ralbevel.craftsman.module.account.UserInfoDetailData;
import com.ralbevel.craftsman.module.account.login.LoginPwdActivity;
import com.ralbevel.craftsman.module.eventbus.UpdateHeaderImageEvent;
import com.ralbevel.craftsman.module.message.MessageActivity;
import com.ralbevel.craftsman.module.task.packagelist.PackageListActivity_Builder;
import com.ralbevel.craftsman.module.task.tasklist.TaskListActivity_Builder;
import com.ralbevel.craftsman.module.user.UserInfoActivity;
import com.ralbevel.craftsman.utils.ImageUrlUtils;
import com.ralbevel.craftsman.utils.LoginUtils;
import com.ralbevel.craftsman.utils.PhoneUtils;
import com.ralbevel.craftsman.utils.SpanTextBuilder;
import com.ralbevel.craftsman.module.z_others.push.PushUtils;
import com.ralbevel.gjbaselib.adapter.BaseRecyclerAdapter;
import com.ralbevel.gjbaselib.adapter.RecyclerViewHolder;
import com.ralbevel.gjbaselib.http.HttpClient;
import com.ralbevel.gjbaselib.glide.GlideImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.MainViewCallback {

   @BindView(R.id.btnBaseUrl)
   Button btnBaseUrl;
   @BindView(R.id.iv_msg)
   ImageView iv_msg;
   @BindView(R.id.iv_head)
   RoundedImageView iv_head;
   @BindView(R.id.tv_name)
   TextView tv_name;
   @BindView(R.id.tv_phone)
   TextView tv_phone;
   @BindView(R.id.tv_month_total)
   TextView tv_month_total;
   @BindView(R.id.tv_month_money)
   TextView tv_month_money;
   @BindView(R.id.tv_all_total)
   TextView tv_all_total;
   @BindView(R.id.tv_totle_money)
   TextView tv_totle_money;
   @BindView(R.id.tv_daijiedan_unread)
   TextView tv_daijiedan_unread;
   @BindView(R.id.tv_daishigong_unread)
   TextView tv_daishigong_unread;
   @BindView(R.id.tv_shigongzhong_unread)
   TextView tv_shigongzhong_unread;
   @BindView(R.id.tv_daiyanshou_unread)
   TextView tv_daiyanshou_unread;
   @BindView(R.id.tv_beibohui_unread)
   TextView tv_beibohui_unread;
   @BindView(R.id.tv_yiwangong_unread)
   TextView tv_yiwangong_unread;
   @BindView(R.id.tv_all_unread)
   TextView tv_all_unread;
   /**
    * Pull-to-refresh container; its handler reloads through the presenter, and both
    * showMainCountInfo and stopRefresh call refreshComplete on it.
    */
   @BindView(R.id.ptrDefaultFrameLayout)
   PtrDefaultFrameLayout ptrDefaultFrameLayout;

   @Override
   public View getContentView() {
      return null;
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_main;
   }

   /**
    * Created in initView with grouping off, so an amount of 12345.5 prints as 12345.5 rather than
    * 12,345.5 in a locale that groups thousands.
    */
   DecimalFormat decimalFormat;

   /**
    * True from a first back press until the delayed reset two seconds later; any back press while
    * it is true exits the app.
    */
   private boolean exitPending = false;

   @Override
   protected void onResume() {
      super.onResume();
      //极光推送sdk统计 页面打开
      JPushInterface.onResume(this);
   }

   @Override
   protected void onPause() {
      super.onPause();
      //极光推送sdk统计 页面关闭
      JPushInterface.onPause(this);
   }


   @Override
   public void onBackPressed() {
      if (exitPending) {
         // Second press inside the window exits through ActivityManager, which tracks this
         // activity because initView registered it.
         ActivityManager.getInstance().exitApp();
      } else {
         // A first press only arms the flag and shows a hint, so one accidental back press never
         // leaves the app.
         exitPending = true;
         showSnackbar("再按一次,退出应用");
         // The Handler runs the reset on this thread's looper after 2000 ms: a second press at 1.5
         // s exits, one at 2.5 s only shows the hint again.
         new Handler().postDelayed(() -> resetExitPending(),
               2000);
      }
   }

   private void resetExitPending() {
      exitPending = false;
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      // getInstance is declared on NumberFormat, so the result is cast to reach DecimalFormat's
      // settings used by the money texts in showMainCountInfo.
      decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
      decimalFormat.setGroupingUsed(false);
      // Registers the push alias for the logged-in account each time the screen is set up;
      // changeBaseUrl later clears it with an empty alias.
      PushUtils.setAlias(HttpClient.getContext(), LoginUtils.getPushAlias());
      // Registration lets exitApp in onBackPressed and finishAllExcept in changeBaseUrl reach this
      // activity.
      ActivityManager.getInstance().addActivity(this);
      // First load; the refresh handler below calls the same method.
      presenter.loadData();
      ptrDefaultFrameLayout.setPtrHandler(new PtrDefaultHandler() {
         @Override
         public void onRefreshBegin(PtrFrameLayout frame) {
            presenter.loadData();
         }
      });
      //判断是否需要填写信息
      if (LoginUtils.getInfoStatus() == 0) {
         // An info status of 0 opens the profile form on top, leaving this screen underneath.
         startActivity(new Intent(this, UserInfoActivity.class));
      }
      if (HttpClient.isDebug()) {
         btnBaseUrl.setVisibility(View.VISIBLE);
      }
   }

   @OnClick({R.id.layout_top, R.id.layout_all, R.id.layout_daiyanshou,
         R.id.layout_top_all, R.id.layout_daishigong, R.id.layout_beibohui, R.id.iv_msg,
         R.id.layout_daijiedan, R.id.layout_shigongzhong, R.id.layout_top_month,
         R.id.layout_yiwangong, R.id.btnBaseUrl})
   public void click(View view) {
      // The status code and title are forwarded unchanged to the list screen; for example the
      // this-month tile sends 400 to PackageListActivity, while the all-time tile sends 500.
      switch (view.getId()) {
         case R.id.layout_top:
            startActivity(new Intent(this, UserInfoActivity.class));
            break;
         case R.id.layout_top_month:
            PackageListActivity_Builder.newBuilder(MainActivity.this)
                  .status(400)
                  .title("本月接单")
                  .start();
            break;
         case R.id.layout_top_all:
            PackageListActivity_Builder.newBuilder(MainActivity.this)
                  .status(500)
                  .title("累计接单")
                  .start();
            break;
         case R.id.layout_daijiedan:
            PackageListActivity_Builder.newBuilder(MainActivity.this)
                  .status(10)
                  .title("待接单")
                  .start();
            break;

         case R.id.layout_daishigong:
            // These four tiles open TaskListActivity instead, with codes 10, 20, 30 and -30; code
            // 10 also appears on the pending tile above but reaches a different screen.
            TaskListActivity_Builder.newBuilder(MainActivity.this)
                  .status(10)
                  .title("待施工")
                  .start();
            break;
         case R.id.layout_shigongzhong:
            TaskListActivity_Builder.newBuilder(MainActivity.this)
                  .status(20)
                  .title("施工中")
                  .start();
            break;
         case R.id.layout_daiyanshou:
            TaskListActivity_Builder.newBuilder(MainActivity.this)
                  .status(30)
                  .title("待验收")
                  .start();
            break;
         case R.id.layout_beibohui:
            TaskListActivity_Builder.newBuilder(MainActivity.this)
                  .status(-30)
                  .title("验收被驳回")
                  .start();
            break;
         case R.id.layout_yiwangong:
            PackageListActivity_Builder.newBuilder(MainActivity.this)
                  .status(100)
                  .title("已完工")
                  .start();
            break;
         case R.id.layout_all:
            PackageListActivity_Builder.newBuilder(MainActivity.this)
                  .status(600)
                  .title("全部")
                  .start();
            break;
         case R.id.iv_msg:
            startActivity(new Intent(this, MessageActivity.class));
            break;
         case R.id.btnBaseUrl:
            showBaseUrlDialog();
            break;
      }

   }

   /**
    * The dialog is shown first and filled afterward, which works because its views belong to the
    * inflated layout already set on the builder; both a preset row and the confirm button dismiss
    * it before acting.
    */
   private void showBaseUrlDialog() {
      AlertDialog.Builder dialog = new AlertDialog.Builder(this);
      View view = View.inflate(this, R.layout.changle_url, null);
      dialog.setView(view);
      dialog.setCancelable(true);
      AlertDialog alertDialog = dialog.create();
      alertDialog.show();
      TextView tvUrl = view.findViewById(R.id.tvUrl);
      tvUrl.setText("当前环境 " + HttpClient.getBaseUrl());

      // Six fixed presets; each row shows only its name, and its URL goes straight to
      // changeBaseUrl on tap.
      List<BaseUrl> baseUrlList = new ArrayList<>();
      baseUrlList.add(new BaseUrl("线上环境", "http://app.example"));
      baseUrlList.add(new BaseUrl("预发布环境", "http://pre.app.example"));
      baseUrlList.add(new BaseUrl("测试环境", "http://test.app.example"));
      baseUrlList.add(new BaseUrl("f环境", "https://f.app.example"));
      baseUrlList.add(new BaseUrl("d环境", "https://d.app.example"));
      baseUrlList.add(new BaseUrl("h环境", "http:h.app.example"));
      RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
      recyclerView.setAdapter(new BaseRecyclerAdapter<BaseUrl>(R.layout.item_activity_address1, baseUrlList) {

         @Override
         protected void convert(BaseViewHolder helper, BaseUrl item) {
            // Row binding is written against the project's RecyclerViewHolder, so the library
            // holder is cast to it.
            bindItem((RecyclerViewHolder) helper, item);
         }

         protected void bindItem(RecyclerViewHolder holder, BaseUrl url) {
            holder.setText(R.id.tv_province, url.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // Dismiss first, because changeBaseUrl asks ActivityManager to finish this
                  // activity, the dialog's owner.
                  alertDialog.dismiss();
                  changeBaseUrl(url.getUrl());

               }
            });
         }

         @Override
         public void initAdapter() {

         }

      });

      EditText edtUrl = view.findViewById(R.id.edtUrl);
      Button btnTrue = view.findViewById(R.id.btnTrue);
      btnTrue.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            alertDialog.dismiss();
            // The dialog is already closed when an empty entry is reported, so retrying means
            // reopening it; any non-empty text is passed on exactly as typed.
            if (TextUtils.isEmpty(edtUrl.getText())) {
               showSnackbar("输入的url不能为空");
            } else {
               changeBaseUrl(edtUrl.getText().toString());

            }

         }
      });
   }

   /**
    * Order matters: login info, push alias and token are cleared before the application is
    * re-initialised with the new URL, so no old-server credentials carry over; then the login
    * screen starts and every other tracked activity is asked to finish.
    */
   private void changeBaseUrl(String url) {
      LoginUtils.clearLoginInfo();
      PushUtils.setAlias(HttpClient.getContext(), "");
      LoginUtils.saveToken("");
      ((GJApplication) getApplication()).initWithBaseUrl(url);
      startActivity(new Intent(this, LoginPwdActivity.class));
      ActivityManager.getInstance().finishAllExcept(LoginPwdActivity.class);
   }

   @Override
   public void showUserInfo(UserInfoDetailData data) {
      // Avatar URL goes through ImageUrlUtils, with the default worker image as placeholder and
      // animation disabled.
      GlideImageLoader.with(this)
            .load(ImageUrlUtils.getImageUrl(data.getAvatarUrl()))
            .placeholder(R.mipmap.ic_header_worker_default)
            .dontAnimate()
            .into(iv_head);
      tv_name.setText(data.getRealName());
      tv_phone.setText(PhoneUtils.formatPhone(data.getMobile()));
   }

   @Override
   @SuppressLint("SetTextI18n")
   public void showMainCountInfo(MainCountInfoData data) {
      // Ending the refresh first means the indicator stops before any of the text updates run.
      ptrDefaultFrameLayout.refreshComplete();
      tv_month_total.setText(String.valueOf(data.getMonthAccptCount()));
      tv_all_total.setText(String.valueOf(data.getAllAccptCount()));
      // Three coloured spans: with an amount of 1520.5 the prefix text comes first, then 1520.5 in
      // its own colour, then the currency suffix.
      tv_month_money.setText(SpanTextBuilder.create()
            .append("合计", R.color._666666)
            .append("" + decimalFormat.format(data.getMonthAccptAmount()), R.color._4caf50)
            .append("元", R.color._666666)
            .build());
      tv_totle_money.setText(SpanTextBuilder.create()
            .append("合计", R.color._666666)
            .append("" + decimalFormat.format(data.getAllAccptAmount()), R.color._4caf50)
            .append("元", R.color._666666)
            .build());
      // Each badge shows only for a positive count.
      setBadgeCount(tv_daijiedan_unread, data.getWaitAccptCount());
      setBadgeCount(tv_daishigong_unread, data.getWaitStartCount());
      setBadgeCount(tv_shigongzhong_unread, data.getDoingCount());
      setBadgeCount(tv_daiyanshou_unread, data.getWaitCheckCount());
      setBadgeCount(tv_beibohui_unread, data.getRejectCount());
      setBadgeCount(tv_yiwangong_unread, data.getComplateCount());
      setBadgeCount(tv_all_unread, data.getAllCount());

      //没有未读消息与有未读消息显示不同图标
      iv_msg.setImageResource(
            data.getUnReadCount() > 0 ? R.mipmap.ic_msg_un_read : R.mipmap.ic_msg);
   }

   public void setBadgeCount(TextView textView, int count) {
      // Positive counts appear as text, so 3 shows "3"; zero or a negative count makes the view
      // GONE so it takes no layout space.
      if (count > 0) {
         textView.setVisibility(View.VISIBLE);
         textView.setText(String.valueOf(count));
      } else {
         textView.setVisibility(View.GONE);
      }
   }

   @Override
   public void stopRefresh() {
      // Ends the pull-to-refresh indicator without changing any displayed value.
      ptrDefaultFrameLayout.refreshComplete();
   }

   /**
    * 更换了头像
    */
   @Subscribe
   public void event(UpdateHeaderImageEvent event) {
      // A null event or empty image path leaves the current avatar; otherwise the same loader
      // settings as showUserInfo apply.
      if (event != null && !TextUtils.isEmpty(event.getImgPath())) {
         GlideImageLoader.with(this)
               .load(ImageUrlUtils.getImageUrl(event.getImgPath()))
               .placeholder(R.mipmap.ic_header_worker_default)
               .dontAnimate()
               .into(iv_head);
      }
   }
}
