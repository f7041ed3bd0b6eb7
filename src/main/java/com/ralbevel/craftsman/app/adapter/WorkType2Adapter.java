/*
 * Lists second-level work types with an icon, a name, a description and a select button. Tapping
 * the button on an unselected row marks the row selected and redraws it. It then posts a
 * HasWorkTypeChooseListData event on the default EventBus, combining the row's id, image and name
 * with the work type id and name from the injected presenter. Selected rows show the selected icon
 * and have no click handler, so each row can be picked only once.
 */
package com.ralbevel.craftsman.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.contract.WorkType2ListContract;
import com.ralbevel.craftsman.app.mvp.entity.HasWorkTypeChooseListData;
import com.ralbevel.craftsman.app.mvp.entity.WorkType2ListData;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

public class WorkType2Adapter extends BaseListAdapter<WorkType2ListData> {

    /**
     * Set by field injection. It must be present before any unselected row is tapped, because the
     * click handler reads the work type id and name from it.
     */
    @Inject
    WorkType2ListContract.View2 presenter;

    @Inject
    public WorkType2Adapter() {
        super(R.layout.item_choose_work_type2, new ArrayList<WorkType2ListData>());
    }

    @Override
    protected void convert(final StyledViewHolder helper, final WorkType2ListData data) {

        helper.setText(R.id.tvTitle, data.getName())
                .setText(R.id.tvContent, data.getInstruction());
        ImageLoader.with(getContext())
                .load((ImageView) helper.getView(R.id.ivIcon), data.getImgUrl());

        ImageView ivSelect = helper.getView(R.id.ivSelect);
        // isSel is an int flag: only 0 counts as unselected, and any other value shows the
        // selected icon.
        if (data.getIsSel() == 0) {
        ivSelect.setImageResource(R.drawable.ic_add_work_type);
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setIsSel(1);
                // The layout position is read at click time rather than captured at bind time, so
                // the refresh reaches the row's current place even if the list has shifted since
                // binding.
                WorkType2Adapter.this.notifyItemChanged(helper.getLayoutPosition());

                EventBus.getDefault().post(new HasWorkTypeChooseListData(
                        presenter.getWorkTypeId(),
                        data.getId(),
                        data.getImgUrl(),
                        presenter.getName2(),
                        data.getName()));
            }
        });
        }
        else {
            ivSelect.setImageResource(R.drawable.ic_selected_work_type);
            // Clearing the listener matters because views are recycled. Otherwise a selected row
            // could keep the handler set for an earlier, unselected entry.
            ivSelect.setOnClickListener(null);
        }
    }
}
