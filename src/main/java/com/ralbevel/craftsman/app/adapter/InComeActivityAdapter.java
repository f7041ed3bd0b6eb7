/*
 * Binds rows of the income list into the income item layout. Each bind sets the task name, status,
 * project name and amount text and makes the right arrow visible. The adapter starts with an empty
 * list and is constructed by injection, so its rows are supplied later through the base list
 * adapter.
 */
package com.ralbevel.craftsman.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.InComeActivityListData;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class InComeActivityAdapter extends BaseListAdapter<InComeActivityListData> {

    @Inject
    public InComeActivityAdapter() {
        super(R.layout.item_activity_in_come, new ArrayList<InComeActivityListData>());
    }

    @Override
    protected void convert(StyledViewHolder helper, InComeActivityListData data) {
        helper.setText(R.id.tvTaskName, "XXXXXX");

        TextView tvStatus = helper.getView(R.id.tvStatus);
        tvStatus.setText("已结算");

        helper.setViewVisibility(R.id.ivRightArrow, View.VISIBLE);
        helper.setText(R.id.tvProjectName, "XXXXXXXX");
        helper.setText(R.id.tvAmount, "XXXXXX");
    }
}
