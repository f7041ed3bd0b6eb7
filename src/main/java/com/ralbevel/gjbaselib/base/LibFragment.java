/*
 * Base fragment that inflates getLayoutId() in onCreateView. onViewCreated then binds views with
 * ButterKnife, binds the model, creates the status delegate and calls initView. Status display
 * calls go to that delegate, and onDestroy detaches the presenter and leaves EventBus if it was
 * registered.
 */
package com.ralbevel.gjbaselib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralbevel.gjbaselib.mvp.IPresenter;
import com.ralbevel.gjbaselib.mvp.BaseView;
import com.ralbevel.gjbaselib.status.StatusView;
import com.ralbevel.gjbaselib.utils.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public abstract class LibFragment<P extends IPresenter,C> extends RxFragment implements StatusView,BaseView{
    @Inject
    protected P presenter;
    /**
     * Set in onViewCreated; status calls made before the view exists throw NullPointerException.
     */
    private StatusView delegate;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot set to false the view is returned unattached, and the fragment manager
        // adds it to the container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // This binds to the inflated view and not to the fragment's root field, since the
        // fragment's getView() may not be set yet at this point.
        ButterKnife.bind(this, view);
        bindData(createModel());
        delegate = createDelegate();
        initView(view, savedInstanceState);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs in onDestroy and not in onDestroyView, so the presenter stays attached
        // while the fragment's view is rebuilt.
        if(presenter!=null){
            presenter.detachView();
        }
        if(EventBus.getDefault().isRegistered(this)){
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
        delegate.showNetworkError(msg,listener);
    }

    @Override
    public void restore() {
        delegate.restore();
    }

    @Override
    public void showView(String msg, String btnName, View.OnClickListener listener) {
        delegate.showView(msg,btnName,listener);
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
        // Returns null when the fragment is not attached.
        return getActivity();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public Context getAppContext() {
        // The fragment must be attached; otherwise getActivity() returns null and this throws
        // NullPointerException.
        return getActivity().getApplicationContext();
    }

    protected abstract C createModel();

    protected abstract StatusView createDelegate();

    public abstract void initView(View view,Bundle savedInstanceState);

    public abstract void bindData(C model);

    @LayoutRes
    public abstract int getLayoutId();
}
