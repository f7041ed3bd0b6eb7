/*
 * Binds each Design entry's name into the design item layout. The adapter starts with an empty
 * list that is filled later, and it is created through its injectable constructor.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.Design;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class DesignAdapter extends BaseListAdapter<Design> {
    @Inject
    public DesignAdapter() {
        super(R.layout.item_design, new ArrayList<Design>());
    }

    @Override
    protected void convert(StyledViewHolder helper, Design data) {
        helper.setText(R.id.design_name, data.getName());
    }
}
