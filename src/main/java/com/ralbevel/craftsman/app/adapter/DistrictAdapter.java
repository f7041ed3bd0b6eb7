/*
 * Shows each address entry as one text row: the entry's name goes into tv_distract of
 * item_activity_address3. The injectable no-arg constructor starts with an empty list, so rows
 * appear only once data is given to the base adapter. convert only delegates to bindDistrict.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.Address3ActivityListData;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class DistrictAdapter extends BaseListAdapter<Address3ActivityListData> {

    @Inject
    public DistrictAdapter() {
        super(R.layout.item_activity_address3, new ArrayList<>());
    }

    @Override
    protected void convert(StyledViewHolder baseViewHolder, Address3ActivityListData address3ActivityListData) {
        bindDistrict(baseViewHolder, address3ActivityListData);
    }

    protected void bindDistrict(StyledViewHolder district, Address3ActivityListData address3ActivityListData) {
        district.setText(R.id.tv_distract, address3ActivityListData.getName());
    }

}
