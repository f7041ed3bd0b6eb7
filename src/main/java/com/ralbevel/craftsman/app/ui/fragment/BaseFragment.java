/*
 * Base for the app's MVP fragments. It supplies the application-wide AppComponent as the library
 * fragment's model and injects intent extras on creation. It wraps whatever view a subclass
 * returns from getContentView in a VaryViewHelperController, which handles loading, empty and
 * error states. One lazily built ProgressDialog is shared by the show and hide calls, and toasts
 * go to ToastUtils.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.loading.VaryViewHelperController;
import com.ralbevel.craftsman.utils.LogUtils;
import com.ralbevel.gjbaselib.base.LibFragment;
import com.ralbevel.gjbaselib.loading.IVaryViewHelperController;
import com.ralbevel.gjbaselib.mvp.IPresenter;
import com.ralbevel.gjbaselib.utils.ToastUtils;
import com.ybk.intent.inject.api.IntentInject;

public abstract class BaseFragment<P extends IPresenter>
        extends LibFragment<P, AppComponent> {

    @Override
    protected AppComponent createModel() {
        return getAppComponent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentInject.inject(this);
        LogUtils.log("++++++" + this.getClass().getName());
    }


    /**
     * Reads the component held statically by the application-like class; createModel hands out
     * this same object.
     */
    protected AppComponent getAppComponent() {
        return GJApplicationLike.getAppComponent();
    }

    @Override
    protected IVaryViewHelperController createDelegate() {
        return new VaryViewHelperController(getContentView());
    }

    public abstract View getContentView();

    private ProgressDialog progressDialog;

    @Override
    public void showProgressDialog(String message) {
        showProgressDialog(message, null);
    }

    @Override
    public void showProgressDialog(String message, DialogInterface.OnCancelListener listener) {
        // The dialog is built only once, so the no-touch-outside setting and the cancel listener
        // are applied on the first call alone; a listener passed on a later call is ignored. A
        // null or empty message keeps the last message set. Any exception while building or
        // showing the dialog is printed and swallowed, so callers never see it.
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setOnCancelListener(listener);
            }
            if (!TextUtils.isEmpty(message)) {
                progressDialog.setMessage(message);
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing if no dialog was ever built or it is already hidden; the instance is kept
        // for the next show.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
