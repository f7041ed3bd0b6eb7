/*
 * Declares a paged message list with deletion. fetchMessageList returns MessageDataList rows per
 * page index. deleteMessage takes a message id and returns an untyped BaseRes.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.MessageDataList;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface MessageListContract {

    interface Model extends IModel {

        Flowable<BaseRes<List<MessageDataList>>> fetchMessageList(int pageIndex);

        Flowable<BaseRes> deleteMessage(int messageId);
    }


    interface ListView extends IListView<MessageDataList> {

        /**
         * Takes a list position, not the message id that deleteMessage takes.
         */
        void showDeleted(int position);
    }
}
