/*
 * Common base for the app's screens, built on LibActivity with the app-wide AppComponent as its
 * model. onCreate injects intent extras before the parent's creation, then records the activity in
 * ActivityStack; onDestroy dismisses any progress dialog and removes the record. Resume and pause
 * are reported to MobclickAgent in matching pairs. The class also supplies a lazily created
 * progress dialog, a page-state controller built around each subclass's getVaryView, and toolbar
 * setup whose default back button finishes the screen.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.loading.VaryViewHelperController;
import com.ralbevel.craftsman.utils.ActivityStack;
import com.ralbevel.craftsman.utils.LogUtils;
import com.ralbevel.gjbaselib.base.LibActivity;
import com.ralbevel.gjbaselib.loading.IVaryViewHelperController;
import com.ralbevel.gjbaselib.mvp.IPresenter;
import com.umeng.analytics.MobclickAgent;
import com.ybk.intent.inject.api.IntentInject;

public abstract class BaseActivity<P extends IPresenter> extends LibActivity<P, AppComponent> {

    private ProgressDialog progressDialog;

    @Override
    protected AppComponent createModel() {
        return getAppComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are injected before super.onCreate, so they are already set for anything the
        // parent's onCreate runs.
        IntentInject.inject(this);
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        LogUtils.log("++++++" + getClass().getName());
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
        // The dialog is dismissed before the window goes away, because a dialog still showing on a
        // destroyed activity leaks its window.
        hideProgressDialog();
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }

    protected AppComponent getAppComponent() {
        return GJApplicationLike.getAppComponent();
    }

    @Override
    protected IVaryViewHelperController createDelegate() {
        // A screen with no view for the page states (getVaryView null) gets a detached one, so the
        // states show nothing there.
        View varyView = getVaryView();
        return new VaryViewHelperController(varyView != null ? varyView : new View(this));
    }

    @Override
    public void showProgress(String content) {
        showProgressDialog(content, null);
    }

    @Override
    public void showProgressDialog(String content, DialogInterface.OnCancelListener listener) {
        try {
            // The dialog is made once and reused, so only the first call's cancel listener is kept
            // and later listeners are ignored.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setOnCancelListener(listener);
            }
            // Null or empty content keeps the previous message, so a repeat call without text
            // shows the last one again.
            if (!TextUtils.isEmpty(content)) {
                progressDialog.setMessage(content);
            }
            progressDialog.show();
        } catch (Exception e) {
            // Failures while showing are printed and swallowed, so callers never get an exception
            // from this method.
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Subclasses return the view that the loading, empty and error states cover, or null for none.
     */
    public abstract View getVaryView();

    /**
     * Retry hook for a screen to override; does nothing here.
     */
    public void reload() {
    }

    public void setupToolbar(Toolbar toolbar) {
        setupToolbar(toolbar, R.drawable.ic_back_white);
    }

    public void setupToolbar(Toolbar toolbar, View.OnClickListener listener) {
        setupToolbar(toolbar, R.drawable.ic_back_white, listener);
    }

    /**
     * The default listener finishes this activity, giving the usual back behaviour.
     */
    public void setupToolbar(Toolbar toolbar, int iconRes) {
        setupToolbar(toolbar, iconRes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.finish();
            }
        });
    }

    public void setupToolbar(Toolbar toolbar, int iconRes, View.OnClickListener listener) {
        // The title is cleared before setSupportActionBar, so callers set their own title
        // afterwards.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(iconRes);
        toolbar.setNavigationOnClickListener(listener);
    }
}
