/*
 * Base activity that sets up in a fixed order in onCreate: content view, ButterKnife views, model
 * binding, status delegate, then initData. It sends every StatusView call to the delegate from
 * createDelegate and shows toasts through ToastUtils. On destroy it detaches the presenter and
 * unregisters itself from EventBus if it had registered.
 */
package com.ralbevel.gjbaselib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;

import butterknife.ButterKnife;

import com.ralbevel.gjbaselib.mvp.IPresenter;
import com.ralbevel.gjbaselib.mvp.BaseView;
import com.ralbevel.gjbaselib.status.StatusView;
import com.ralbevel.gjbaselib.utils.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public abstract class LibActivity<P extends IPresenter, C> extends RxAppCompatActivity implements StatusView, BaseView {
    @Inject
    protected P presenter;
    /**
     * Assigned in onCreate after bindData. Status calls made before that point throw
     * NullPointerException.
     */
    private StatusView delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The views must be bound before bindData and initData so that both can use them.
        ButterKnife.bind(this);
        bindData(createModel());
        delegate = createDelegate();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter!=null){
            presenter.detachView();
        }
        // The check allows subclasses that never register with EventBus to be destroyed without
        // error.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showLoading() {
        delegate.showLoading();
    }

    @Override
    public void showLoading(String msg) {
        delegate.showLoading(msg);
    }

    @Override
    public void showEmpty(String msg) {
        delegate.showEmpty(msg);
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener listener) {
        delegate.showEmpty(msg,listener);
    }

    @Override
    public void showNetworkError(View.OnClickListener listener) {
        delegate.showNetworkError(listener);
    }

    @Override
    public void showNetworkError(String msg, View.OnClickListener listener) {
        delegate.showNetworkError(msg, listener);
    }

    @Override
    public void showView(String msg, String btnName, View.OnClickListener listener) {
        delegate.showView(msg, btnName, listener);
    }

    @Override
    public void restore() {
        delegate.restore();
    }

    @Override
    public void showToast(String content) {
        ToastUtils.show(content);
    }

    @Override
    public void showToastRes(int resId) {
        ToastUtils.show(resId);
    }


    @Override
    public Activity getHostActivity() {
        return  this;
    }

    @Override
    public Context getHostContext() {
        return  this;
    }

    @Override
    public Context getAppContext() {
        return getApplicationContext();
    }

    protected abstract C createModel();
    protected abstract StatusView createDelegate();
    public abstract void bindData(C model);
    public abstract void initData(Bundle savedInstanceState);
    @LayoutRes
    public abstract int getLayoutId();
}
