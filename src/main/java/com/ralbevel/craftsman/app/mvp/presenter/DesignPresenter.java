/*
 * Loads the design list for a screen. onStart shows loading and subscribes. The subscriber then
 * shows the list, an empty message or a network retry prompt. The single subscription is stored so
 * onDestroy can dispose it after releasing the model.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import io.reactivex.subscribers.ResourceSubscriber;

import com.ralbevel.craftsman.app.mvp.contract.DesignListContract;
import com.ralbevel.craftsman.app.mvp.entity.Design;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DesignPresenter extends BasePresenter<DesignListContract.Model, DesignListContract.View2> {

    /**
     * Reassigned on each loadDesigns call; only the last subscription is disposed in onDestroy.
     */
    private ResourceSubscriber<List<Design>> designSubscriber;

    @Inject
    DesignPresenter(DesignListContract.Model model, DesignListContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        mView.showLoading();
        loadDesigns();
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        DisposeUtils.getInstance()
                .dispose(designSubscriber);
    }

    public void loadDesigns() {
        // The request always asks for page 1, and the whole result goes to showDesignList with no
        // page number, so this screen has no paging.
        designSubscriber = mModel.fetchDesignList(1)
                .compose(Transformer.<List<Design>>retrofit(mView))
                .subscribeWith(new RSubscriber<List<Design>>() {
                    @Override
                    public void _onNext(List<Design> list) {
                        showDesigns(list);
                    }

                    @Override
                    public void _onComplete() {

                    }

                    public void showDesigns(List<Design> list1) {
                        mView.restore();
                        mView.showDesignList(list1);
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("暂无数据");
                    }

                    // No _onReturnCodeError override follows, so return-code errors are handled by
                    // whatever the RSubscriber base class does, not by this retry prompt.
                    @Override
                    public void _onNetWorkError() {
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry re-enters onStart, which shows loading and requests page 1
                                // again.
                                DesignPresenter.this.onStart();
                            }
                        });
                    }
                });
    }
}
