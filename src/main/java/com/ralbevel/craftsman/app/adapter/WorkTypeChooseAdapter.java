/*
 * Shows the chosen work types as rows with a category title, a name, an icon loaded from the
 * item's image URL and an optional delete icon. The constructor flag decides for the whole adapter
 * whether the delete icon shows. Deleting removes the row from the adapter's own list and animates
 * the removal. It also posts a ChooseTypeRemoveEvent with the category and item ids on the default
 * EventBus for subscribers elsewhere.
 */
package com.ralbevel.craftsman.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.eventbus.ChooseTypeRemoveEvent;
import com.ralbevel.craftsman.app.mvp.entity.HasWorkTypeChooseListData;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WorkTypeChooseAdapter extends BaseListAdapter<HasWorkTypeChooseListData> {

    /**
     * Both constructors overwrite this initializer, so the flag only ever holds the value passed
     * in.
     */
    private boolean showDelete = true;

    public WorkTypeChooseAdapter(List<HasWorkTypeChooseListData> data, boolean showDelete) {
        super(R.layout.item_choose_work_type_top_selected, data);
        this.showDelete = showDelete;
    }

    public WorkTypeChooseAdapter(boolean showDelete) {
        this(new ArrayList<>(), showDelete);
    }

    @Override
    protected void convert(StyledViewHolder viewHolder, HasWorkTypeChooseListData item) {
        bindWorkType(viewHolder, item);
    }

    protected void bindWorkType(StyledViewHolder workType, HasWorkTypeChooseListData data) {
        workType
                .setText(R.id.tvTitle, data.getCategoryName())
                .setText(R.id.tvContent, data.getName());
        ImageLoader
                .with(getContext())
                .load(((ImageView) workType.getView(R.id.ivIcon)), data.getImgUrl());

        ImageView ivDelete = workType.getView(R.id.ivDelete);
        if (showDelete) {
            ivDelete.setVisibility(View.VISIBLE);
            // The item's index is looked up when the icon is clicked, so it stays right after
            // earlier rows have been removed.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = getData().indexOf(data);
                    // A row that was already removed, for example by a second tap before
                    // rebinding, is not found. The tap is then ignored and no other row is
                    // removed.
                    if (index < 0) {
                        return;
                    }
                    getData().remove(index);
                    // notifyItemRemoved updates only that position, and the later rows shift up
                    // without a full rebind.
                    notifyItemRemoved(index);
                    // The category id and item id let subscribers identify which choice was
                    // removed.
                    EventBus.getDefault().post(new ChooseTypeRemoveEvent(data.getCategoryId(), data.getId()));
                }
            });
        } else {
            ivDelete.setVisibility(View.GONE);
            // Clearing the listener leaves the hidden icon with no handler that could remove rows.
            ivDelete.setOnClickListener(null);
        }
    }
}
