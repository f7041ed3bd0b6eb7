package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.Address1ActivityListData;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Single-layout list that shows only each province's name. It is created empty through injection,
 * and its data is set afterwards.
 */
public class Address1Adapter extends BaseListAdapter<Address1ActivityListData> {

    @Inject
    public Address1Adapter() {
        super(R.layout.item_activity_address1, new ArrayList<>());
    }

    @Override
    protected void convert(StyledViewHolder baseViewHolder, Address1ActivityListData address1ActivityListData) {
        baseViewHolder.setText(R.id.tv_province, address1ActivityListData.getName());
    }

}
