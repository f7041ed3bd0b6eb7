/*
 * Loads a paged message list into a list view and handles one message action. onStart shows the
 * loading state and requests page 1. Each page result reaches the view together with its page
 * number, and an empty result shows an empty state. Network and return-code errors show a retry
 * view whose click runs onStart again, which restarts from page 1. Both requests are kept in
 * fields and disposed, after the model, in onDestroy.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.MessageListContract;
import com.ralbevel.craftsman.app.mvp.entity.MessageDataList;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.subscribers.ResourceSubscriber;

@FragmentScope
public class MessagePresenter extends BasePresenter<MessageListContract.Model, MessageListContract.ListView> {


    @Inject
    MessagePresenter(MessageListContract.Model model, MessageListContract.ListView rootView) {
        super(model, rootView);
    }

    /**
     * Holds only the most recent list request, and that is the one onDestroy disposes.
     */
    private ResourceSubscriber<List<MessageDataList>> messagesSubscriber;

    private RSubscriber<BaseRes> readSubscriber;

    @Override
    public void onStart() {
        rootView.showLoading();
        loadMessages(1);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();

        DisposeUtils.getInstance().dispose(messagesSubscriber).dispose(readSubscriber);
    }

    /**
     * page is captured by the subscriber and passed back with the data to showListData, so the
     * view receives the page number that the list belongs to.
     */
    public void loadMessages(final int page) {
        messagesSubscriber = model.fetchMessageList(page)
                .compose(Transformer.retrofit(rootView))
                .subscribeWith(new RSubscriber<List<MessageDataList>>() {
                    @Override
                    public void _onNext(List<MessageDataList> messageDataLists) {
                        showMessages(messageDataLists);
                    }

                    private void showMessages(List<MessageDataList> messageDataLists) {
                        rootView.restore();
                        rootView.showListData(messageDataLists, page);
                    }

                    @Override
                    public void _onTEmpty() {
                        rootView.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        rootView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MessagePresenter.this.onStart();
                            }
                        });
                    }

                    // Return-code errors are handled exactly like network errors and show the same
                    // retry view.
                    @Override
                    public void _onReturnCodeError(String errorCode, String errorMsg) {
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * Sends deleteMessage for the given id and, on success, passes that same id to showDeleted.
     * Empty and network outcomes show nothing to the user.
     */
    public void markRead(final int messageId) {
        readSubscriber = model.deleteMessage(messageId)
                .compose(Transformer.retrofitBaseRes(rootView))
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        onMarkRead(baseRes);
                    }

                    private void onMarkRead(BaseRes baseRes) {
                        rootView.showDeleted(messageId);
                    }

                    @Override
                    public void _onTEmpty() {

                    }

                    @Override
                    public void _onNetWorkError() {

                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
}
