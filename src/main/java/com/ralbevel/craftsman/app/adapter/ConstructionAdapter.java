/*
 * Shows each entry's real name as a toggle button, with highlighted styling when the entry is
 * selected. Button taps surface as child clicks, and the caller passes their position to
 * toggleSelect, which keeps a running count and allows at most three selections. When data arrives
 * with items already selected, setSelectCount must prime that count.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.ConstructionDataList;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.utils.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 选择列表，最多选择3个
 */

public class ConstructionAdapter extends BaseListAdapter<ConstructionDataList> {

    /**
     * Running count of selected entries. Only toggleSelect and setSelectCount change it, and it is
     * never recounted from the list.
     */
    private int selectCount = 0;

    @Inject
    public ConstructionAdapter() {
        super(R.layout.base_item, new ArrayList<ConstructionDataList>());
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    @Override
    protected void convert(StyledViewHolder helper, ConstructionDataList data) {
        helper.setText(R.id.button_, data.getRealName());
        helper.setBackgroundRes(R.id.button_, data.isSelect() ? R.drawable.shape_yellow_stroke_normal : R.drawable.shape_ccc_stroke_unable);
        helper.setTextColorRes(R.id.button_, data.isSelect() ? R.color._ff8b00 : R.color._666666);
        helper.addOnClickListener(R.id.button_);
    }

    public void toggleSelect(int position) {
        ConstructionDataList data = getData().get(position);
        // With a count of 3, tapping an unselected entry leaves it unselected and shows a toast.
        // Deselecting always succeeds and frees a slot.
        if (!data.isSelect()) {
            if (selectCount < 3) {
                selectCount++;
                data.setSelect(true);
            } else {
                ToastUtils.show("最多选择3个");
            }
        } else {
            selectCount--;
            data.setSelect(false);
        }
        notifyDataSetChanged();
    }
}
