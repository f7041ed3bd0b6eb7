/*
 * Renders one apply-detail entry as a title over a vertical list of image groups, and renders each
 * group as a horizontal strip of captioned images, so three RecyclerViews are nested. Each level
 * builds a fresh child adapter on every bind from the item's own list. The rows therefore show
 * whatever the entity holds at bind time and keep no state of their own.
 */
package com.ralbevel.craftsman.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.base.adapter.ImageViewAbstractAdapter;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.List;

public class TaskApplyDetailAdapter extends BaseListAdapter<TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyDetailList2Data> {

    /**
     * Takes a raw List, whose items are treated as TaskApplyDetailList2Data when bound.
     */
    public TaskApplyDetailAdapter(List data) {
        super(R.layout.item_task_apply_detail_list1, data);
    }

    @Override
    protected void convert(StyledViewHolder holder, TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyDetailList2Data data) {

        holder.setText(R.id.tvTitle, data.getAcceptanceContent());

        final RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new TaskApplyImageAdapter(data.getImageDescArr()));
        // Nested scrolling is turned off so that this inner list does not take scroll gestures
        // away from the outer list that contains it.
        recyclerView.setNestedScrollingEnabled(false);
    }

    public class TaskApplyImageAdapter extends BaseListAdapter<TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyDetailList2Data.Images> {

        public TaskApplyImageAdapter(List<TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyDetailList2Data.Images> data) {
            super(R.layout.item_task_apply_detail_list2, data);
        }

        @Override
        protected void convert(StyledViewHolder holder, final TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyDetailList2Data.Images images) {
            final RecyclerView recyclerView = holder.getView(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            // ImageViewAbstractAdapter binds each Image using the URL from getImagePathStr. The
            // convert override below adds the title after the base binding has run.
            recyclerView.setAdapter(new ImageViewAbstractAdapter<TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyDetailList2Data.Images.Image>(R.layout.item_image_view_title, images.getImageArr()) {
                @Override
                protected void convert(StyledViewHolder holder, TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyDetailList2Data.Images.Image image) {
                    super.convert(holder, image);
                    // A plan image (isPlan 1) gets the fixed example-picture label, and any other
                    // image takes its group's caption. For example, a group captioned X that holds
                    // images with isPlan 1 and 0 shows the example label and then X.
                    holder.setText(R.id.tvTitle, image.getIsPlan() == 1 ? "示例图" : images.getCaption());
                }

                @Override
                public String getImagePathStr(TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyDetailList2Data.Images.Image image) {
                    return image.getImageUrl();
                }
            });
        }
    }
}
