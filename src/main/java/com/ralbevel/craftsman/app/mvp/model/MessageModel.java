/*
 * Lists messages page by page and acts on a single message by id. Each method forwards its
 * argument to one apiService call and returns the Flowable as is.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.MessageListContract;
import com.ralbevel.craftsman.app.mvp.entity.MessageDataList;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

public class MessageModel extends BaseModel implements MessageListContract.Model {

    @Inject
    public MessageModel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<List<MessageDataList>>> fetchMessageList(int page) {

        return apiService.listEventAdvice(page);
    }

    @Override
    public Flowable<BaseRes> deleteMessage(int id) {
        // The int id goes to markAdviceRead, and the result is an untyped BaseRes.
        return apiService.markAdviceRead(id);
    }

}
