/*
 * Binds each DesignDetail's title into the type item layout. The adapter starts empty and is built
 * through its injectable no-argument constructor, so its data is supplied later through the base
 * list adapter.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.DesignDetail;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class DesignDetailAdapter extends BaseListAdapter<DesignDetail> {
    @Inject
    public DesignDetailAdapter() {
        super(R.layout.item_type, new ArrayList<DesignDetail>());
    }

    @Override
    protected void convert(StyledViewHolder helper, DesignDetail data) {
        helper.setText(R.id.designType_name, data.getTitle());
    }
}
