/*
 * Activity-scoped model that loads one message detail. fetchMessageDetail passes the id to
 * getUserReviewDetail and returns the Flowable of BaseRes<MessageDetailData> as is. release has
 * nothing to free because the model keeps no state.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.MessageDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.MessageDetailData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class MessageDetailModel extends BaseModel implements MessageDetailContract.Model {

    @Inject
    public MessageDetailModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes<MessageDetailData>> fetchMessageDetail(int id) {
        return apiService.getUserReviewDetail(id);
    }

}
