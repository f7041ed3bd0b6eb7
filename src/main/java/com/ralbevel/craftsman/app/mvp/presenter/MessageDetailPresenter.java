/*
 * Loads one message's detail by the id the view supplies. It then shows the detail, an empty
 * state, or a network error with retry. onStart shows loading and starts the request; onDestroy
 * releases the model and disposes the pending request.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.MessageDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.MessageDetailData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

@ActivityScope
public class MessageDetailPresenter extends BasePresenter<MessageDetailContract.Model, MessageDetailContract.View2> {

    /**
     * Holds the latest detail request; it is replaced each time loadMessageDetail runs.
     */
    private ResourceSubscriber<MessageDetailData> requestDisposable;

    @Inject
    MessageDetailPresenter(MessageDetailContract.Model model, MessageDetailContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        view.showLoading();
        loadMessageDetail();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        DisposeUtils.getInstance().dispose(requestDisposable);
    }


    public void loadMessageDetail() {
        // The id is read from the view on every call, so a retry requests whatever id the view
        // reports at that moment.
        requestDisposable = model.fetchMessageDetail(view.getMessageId())
                .compose(Transformer.<MessageDetailData>retrofit(view))
                .subscribeWith(new RSubscriber<MessageDetailData>() {
                    @Override
                    public void _onNext(MessageDetailData data) {
                        // restore() is called before the detail is shown, matching the order used
                        // by the list presenters.
                        view.restore();
                        view.showMessageDetail(data);
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry re-enters onStart rather than this method, so loading is
                                // shown again first.
                                MessageDetailPresenter.this.onStart();
                            }
                        });
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
}
