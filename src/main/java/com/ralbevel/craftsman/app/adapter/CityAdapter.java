/*
 * Shows each address entry as one text row: the entry's name goes into tv_city of
 * item_activity_address2. The injectable no-arg constructor starts with an empty list, so rows
 * appear only once data is given to the base adapter. convert only delegates to bindCity.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.Address2ActivityListData;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class CityAdapter extends BaseListAdapter<Address2ActivityListData> {

    @Inject
    public CityAdapter() {
        super(R.layout.item_activity_address2, new ArrayList<>());
    }

    @Override
    protected void convert(StyledViewHolder baseViewHolder, Address2ActivityListData address2ActivityListData) {
        bindCity(baseViewHolder, address2ActivityListData);
    }

    protected void bindCity(StyledViewHolder city, Address2ActivityListData address2ActivityListData) {
        city.setText(R.id.tv_city, address2ActivityListData.getName());
    }

}
