/*
 * Binds one apply-history entry: the applicant's avatar, name and date, an expandable list of
 * detail items, and a list of review records. The expanded state is stored on the data item,
 * toggled by a click and redrawn through notifyItemChanged. Because of this the state survives
 * view recycling, and the row rebinds into the other branch.
 */
package com.ralbevel.craftsman.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.utils.ListUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class TaskApplyHistoryAdapter extends BaseListAdapter<TaskApplyDetailData.TaskApplyHistoryListData> {
    @Inject
    public TaskApplyHistoryAdapter() {
        // Starts empty, and rows appear once the caller supplies data.
        super(R.layout.item_activity_task_apply_history_list, new ArrayList<>());
    }

    @Override
    protected void convert(final StyledViewHolder holder, final TaskApplyDetailData.TaskApplyHistoryListData data) {

        ImageLoader.with(getContext()).load((ImageView) holder.getView(R.id.ivWorkerHeader),
                data.getHeadImgUrl(),
                R.mipmap.ic_header_worker_default
        );
        holder.setText(R.id.tvWorkerName, data.getCreatedUserName());
        holder.setText(R.id.tvApplyDate, DateUtils.formatDate(data.getCreatedDatetime()));

        final RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        final ImageView ivMore = holder.getView(R.id.ivMore);
        final LinearLayout layoutMore = holder.getView(R.id.layoutMore);

        // The expand toggle is offered only when the entry has detail items. Otherwise the arrow
        // and the list are hidden and the row ignores clicks.
        if (ListUtils.isNotEmpty(data.getImageCaptionArr())) {
            layoutMore.setClickable(true);
            ivMore.setVisibility(View.VISIBLE);
            // A new listener is set on each bind and replaces the one left from the row's previous
            // item.
            layoutMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.setShow(!data.isShow());
                    // getLayoutPosition is read at click time, so the correct row is refreshed
                    // even if the list has shifted since binding.
                    notifyItemChanged(holder.getLayoutPosition());
                }
            });
            if (data.isShow()) {
                // The child adapter is built fresh on each expanded bind from the item's list.
                TaskApplyDetailAdapter adapter = new TaskApplyDetailAdapter(data.getImageCaptionArr());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setVisibility(View.VISIBLE);
                ivMore.setImageResource(R.drawable.ic_arrow_up);
            }else {
                recyclerView.setVisibility(View.GONE);
                // Detaching the adapter while hidden drops child rows that a recycled holder would
                // otherwise keep from an earlier item.
                recyclerView.setAdapter(null);
                ivMore.setImageResource(R.drawable.ic_arrow_down);
            }
        } else {
            layoutMore.setClickable(false);
            ivMore.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            recyclerView.setAdapter(null);
        }

        final RecyclerView recyclerViewPerson = holder.getView(R.id.recyclerViewPerson);
        // Review records are bound on every bind, whatever the expanded state.
        TaskApplyRecordAdapter recordAdapter = new TaskApplyRecordAdapter(data.getRecordList());
        recyclerViewPerson.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewPerson.setAdapter(recordAdapter);

    }
}
