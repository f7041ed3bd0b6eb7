/*
 * Declares a single-message detail. View2 exposes an int message id through getMessageId, the same
 * type fetchMessageDetail takes. It receives MessageDetailData, the type the fetch wraps in
 * BaseRes, through showMessageDetail.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.MessageDetailData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface MessageDetailContract {

    interface Model extends IModel {

        Flowable<BaseRes<MessageDetailData>> fetchMessageDetail(int messageId);

    }

    interface View2 extends IView {
        int getMessageId();

        void showMessageDetail(MessageDetailData data);
    }
}
