/*
 * Fragment counterpart of BaseActivity. Once the fragment's view exists, it injects intent extras,
 * logs the class name, injects the presenter, registers on the event bus, and then calls the
 * subclass's initView with that view. It has the same lazily built loading dialog and top-snackbar
 * helpers. It leaves the event bus in onDestroy.
 */
package com.ralbevel.base.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.ralbevel.base.delegate.ViewDelegate;
import com.ralbevel.base.utils.AppLogger;
import com.ralbevel.event.EventBusHelper;
import com.ralbevel.gjbaselib.delegate.BaseViewDelegate;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.ui.LibFragment;
import com.ralbevel.injector.PresenterInjector;
import com.ybk.intent.inject.api.IntentInject;

public abstract class BaseFragment<P extends BasePresenter> extends LibFragment<P> {
    /**
     * Built on the first showProgressDialog call, using the hosting activity as its context, then
     * reused.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // 注入
        IntentInject.inject(this);
        // Setup waits for onViewCreated, so initView always receives an existing view. Intent
        // extras are injected before the parent's onViewCreated, and the presenter after it.
        super.onViewCreated(view, savedInstanceState);
        //log
        AppLogger.log("++++++" + getClass().getName());
        // 依赖注入
        PresenterInjector.inject(this);
        EventBusHelper.register(this);
        // initView
        initView(view, savedInstanceState);
    }

    @Override
    protected BaseViewDelegate createPresenter() {
        return new ViewDelegate(getContentView());
    }

    @Override
    public void showLoading(String message) {
        showProgressDialog(message, true, null);
    }


    @Override
    public void showProgressDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        try {
            if (this.progressDialog == null) {
                // getActivity must be non-null here, so the fragment has to be attached; as in
                // BaseActivity, the cancel settings only take effect on first creation.
                this.progressDialog = new ProgressDialog(getActivity());
                this.progressDialog.setCancelable(cancelable);
                this.progressDialog.setCanceledOnTouchOutside(cancelable);
                this.progressDialog.setOnCancelListener(cancelListener);

            }

            if (!TextUtils.isEmpty(message)) {
                this.progressDialog.setMessage(message);
            }

            this.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void dismissLoading() {

        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }


    }

    @Override
    public void showSnackbar(String message) {
        // The content root is looked up through q(); colours and the text lookup match
        // BaseActivity's snackbar.
        TSnackbar snackbar = TSnackbar.make(q().findViewById(android.R.id.content), message, TSnackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Color.parseColor("#9CE3FF"));
        TextView textView = snackbarView.findViewById(com.androidadvance.topsnackbar.R.id.snackbar_text);
        textView.setTextColor(Color.parseColor("#2435a3"));
        snackbar.show();
    }

    public abstract void initView(View view, Bundle savedInstanceState);

    public abstract View getContentView();


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onViewCreated.
        EventBusHelper.unregister(this);
    }
}
