/*
 * Base activity for the app's MVP screens: it wires injection, the event bus, activity tracking
 * and analytics into the lifecycle, and supplies shared loading-dialog, top-snackbar and toolbar
 * helpers. onCreate injects intent extras and the presenter and registers on the event bus before
 * the parent onCreate. It then registers with ActivityManager and hands off to the subclass's
 * initView, and onDestroy removes the tracking and registration. Subclasses supply the content
 * view, which createPresenter wraps in a ViewDelegate. All the toolbar helpers end in
 * setupToolbarFull.
 */
package com.ralbevel.base.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.ralbevel.base.R;
import com.ralbevel.base.delegate.ViewDelegate;
import com.ralbevel.base.utils.ActivityManager;
import com.ralbevel.base.utils.AppLogger;
import com.ralbevel.event.EventBusHelper;
import com.ralbevel.gjbaselib.delegate.BaseViewDelegate;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.ui.LibActivity;
import com.ralbevel.injector.PresenterInjector;
import com.umeng.analytics.MobclickAgent;
import com.ybk.intent.inject.api.IntentInject;

public abstract class BaseActivity<P extends BasePresenter> extends LibActivity<P> {

    /**
     * Created on the first showProgressDialog call and reused afterwards.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection and event-bus registration come before super.onCreate, so the injected fields
        // and the presenter are already set for whatever the parent onCreate runs.
        IntentInject.inject(this);
        PresenterInjector.inject(this);
        EventBusHelper.register(this);
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        AppLogger.log("++++++" + getClass().getName());

        // initView runs last, after parent setup, tracking and logging.
        initView(savedInstanceState);
    }

    @Override
    protected BaseViewDelegate createPresenter() {
        // The delegate wraps whatever the subclass returns from getContentView; in
        // BaseListActivity that is the refresh layout.
        return new ViewDelegate(getContentView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
        EventBusHelper.unregister(this);
    }


    @Override
    public void showLoading(String message) {
        showProgressDialog(message, true, null);
    }

    @Override
    public void showProgressDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        try {
            // Cancelability and the cancel listener are applied only when the dialog is first
            // built. Later calls reuse it and only update the message before showing it, so later
            // cancelable or listener arguments have no effect.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(cancelable);
                progressDialog.setCanceledOnTouchOutside(cancelable);
                progressDialog.setOnCancelListener(cancelListener);
            }
            // A null or empty message keeps the text already on the dialog.
            if (!TextUtils.isEmpty(message)) {
                progressDialog.setMessage(message);
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void showSnackbar(String message) {
        // Anchored to the window's content root, with fixed background and text colours; the text
        // view is found through the snackbar library's own text id.
        TSnackbar snackbar = TSnackbar.make(findViewById(android.R.id.content), message, TSnackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Color.parseColor("#9CE3FF"));
        TextView textView = snackbarView.findViewById(com.androidadvance.topsnackbar.R.id.snackbar_text);
        textView.setTextColor(Color.parseColor("#2435a3"));
        snackbar.show();
    }


    @Override
    public abstract void initView(Bundle bundle);

    /**
     * 初始化Toolbar
     *
     * @param mToolbar 工具栏
     */
    public void setupToolbar(Toolbar mToolbar) {
        setupToolbarWithIcon(mToolbar, R.drawable.ic_back_white);
    }

    /**
     * 初始化Toolbar
     *
     * @param mToolbar          工具栏
     * @param navClickListener  返回按钮点击监听
     */
    public void setupToolbarWithListener(Toolbar mToolbar, View.OnClickListener navClickListener) {
        setupToolbarFull(mToolbar, R.drawable.ic_back_white, navClickListener);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 初始化Toolbar，点击返回按钮关闭页面
     *
     * @param mToolbar 工具栏
     */
    public void setupToolbarWithIcon(Toolbar mToolbar, int nav) {
        // The default navigation click just finishes this activity.
        setupToolbarFull(mToolbar, nav, v -> onBackClick(v));
    }

    /**
     * 初始化Toolbar
     *
     * @param mToolbar          工具栏
     * @param navListener       返回按钮点击监听
     */
    public void setupToolbarFull(Toolbar mToolbar, int nav, View.OnClickListener navListener) {
        // The toolbar shows no title text, with the given drawable as its navigation icon wired to
        // navListener.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(nav);
        mToolbar.setNavigationOnClickListener(navListener);
    }

    public abstract View getContentView();
}
