/*
 * Binds message entries into the message item layout. The unread dot shows only while a message is
 * unread, the content and title go into their text views, and the creation time is formatted
 * through DateUtils. Each setter returns the holder, so one chained statement binds the whole row.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.MessageDataList;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 消息
 *
 */
public class MessageAdapter extends BaseListAdapter<MessageDataList> {

    @Inject
    public MessageAdapter() {
        super(R.layout.item_activity_message, new ArrayList<MessageDataList>());
    }

    @Override
    protected void convert(StyledViewHolder helper, MessageDataList data) {

        helper.setVisible(R.id.iv_circle, !data.isHadRead())
              .setText(R.id.tv_message_title, data.getContent())
              .setText(R.id.tv_message_title_sort, data.getTitle())
              .setText(R.id.tv_message_time, DateUtils.format(data.getCreatedDatetime()));
    }
}
