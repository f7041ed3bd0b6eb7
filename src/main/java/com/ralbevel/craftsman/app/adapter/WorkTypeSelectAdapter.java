/*
 * Shows work types as toggle buttons labelled with each name, highlighted when selected, and
 * allows at most two selections. Button taps surface as child clicks, and the caller forwards the
 * view and position to toggleSelect, which ignores any other view. The running count lives in the
 * adapter, so when data arrives with items already selected, callers set the count first through
 * setSelectCount.
 */
package com.ralbevel.craftsman.app.adapter;

import android.view.View;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.WorkTypeDataList;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.utils.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 工种选择，最多选择2个
 */

public class WorkTypeSelectAdapter extends BaseListAdapter<WorkTypeDataList> {

    /**
     * Counts the selected entries. Only toggleSelect and setSelectCount change it, and it is never
     * recounted from the list.
     */
    private int selectCount = 0;

    @Inject
    public WorkTypeSelectAdapter() {
        super(R.layout.base_item, new ArrayList<WorkTypeDataList>());
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    @Override
    protected void convert(StyledViewHolder helper, WorkTypeDataList data) {
        helper.setText(R.id.button_, data.getName());
        helper.setBackgroundRes(R.id.button_, data.isSelect() == true ?
                R.drawable.shape_yellow_stroke_normal : R.drawable.shape_ccc_stroke_unable);
        helper.setTextColorRes(R.id.button_, data.isSelect() == true ?
                R.color._ff8b00 : R.color._666666);
        helper.addOnClickListener(R.id.button_);
    }

    public void toggleSelect(View v, int position) {
        if (v.getId() == R.id.button_) {
            WorkTypeDataList data = getData().get(position);
            if (data.isSelect() == false) {
                // With a count of 2, tapping an unselected type leaves it unselected and shows a
                // toast. Tapping a selected type drops the count to 1 and frees a slot.
                if (selectCount < 2) {
                    selectCount++;
                    data.setSelect(true);
                } else {
                    ToastUtils.show("最多选择2个");
                }
            } else {
                selectCount--;
                data.setSelect(false);
            }
            notifyDataSetChanged();
        }
    }

}
