/*
 * Builds the start-apply form. Each item shows its acceptance content over a vertical list of
 * image groups, and each group is an editable horizontal strip backed by ImageAddAdapterT2. The
 * strip's overrides sort images into item types, report a maximum size of 9, and create the
 * entries for added pictures and the add icon. They also write the adapter's list back into the
 * group, so the entity carries the user's changes.
 */
package com.ralbevel.craftsman.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.TaskStartApplyData;
import com.ralbevel.craftsman.base.adapter.ImageAddAdapterT2;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.utils.ListUtils;

import java.util.List;

public class TaskStartApplyAdapter extends BaseListAdapter<TaskStartApplyData.TaskApplyDetailList2Data> {

    public TaskStartApplyAdapter(List data) {
        super(R.layout.item_apply_task, data);
    }

    @Override
    protected void convert(StyledViewHolder holder, TaskStartApplyData.TaskApplyDetailList2Data data) {
        final RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Child adapters are recreated on every bind from the item's own image groups.
        recyclerView.setAdapter(new TaskStartImageAdapter(data.getImageDescArr()));

        holder.setText(R.id.tvTitle, data.getAcceptanceContent());
    }

    public class TaskStartImageAdapter extends BaseListAdapter<TaskStartApplyData.TaskApplyDetailList2Data.Images> {

        public TaskStartImageAdapter(List<TaskStartApplyData.TaskApplyDetailList2Data.Images> data) {
            super(R.layout.item_recyclerview, data);
        }

        @Override
        protected void convert(StyledViewHolder holder, final TaskStartApplyData.TaskApplyDetailList2Data.Images images) {
            final RecyclerView recyclerView = holder.getView(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new ImageAddAdapterT2<TaskStartApplyData.TaskApplyDetailList2Data.Images.Image>(images.getImageArr()) {

                @Override
                public String getTitle(TaskStartApplyData.TaskApplyDetailList2Data.Images.Image image) {
                    // Plan images (isPlan 1) get the fixed example-picture title, and the others
                    // take the group caption.
                    return image.getIsPlan() == 1 ? "示例图" : images.getCaption();
                }

                @Override
                public String getUrl(TaskStartApplyData.TaskApplyDetailList2Data.Images.Image image) {
                    return image.getImageUrl();
                }

                @Override
                public int getItemType(TaskStartApplyData.TaskApplyDetailList2Data.Images.Image image) {
                    // isPlan 1 gives type 1 whatever the stored type is. Otherwise type 2 or 4 is
                    // kept and anything else becomes 3, so type 4 stays 4 and type 5 becomes 3.
                    if (image.getIsPlan() == 1) {
                        return 1;
                    }
                    return (image.getType() == 2 || image.getType() == 4) ? image.getType() : 3;
                }

                @Override
                public int getMaxSize() {
                    return 9;
                }

                @Override
                public TaskStartApplyData.TaskApplyDetailList2Data.Images.Image addPicItem(String url) {
                    // A picked picture becomes an Image of type 2 that holds the given URL.
                    // getItemType keeps it as 2 unless isPlan is 1.
                    TaskStartApplyData.TaskApplyDetailList2Data.Images.Image image = new TaskStartApplyData.TaskApplyDetailList2Data.Images.Image();
                    image.setImageUrl(url);
                    image.setType(2);
                    // The group's list is replaced by a copy of the adapter data half a second
                    // later rather than at once. The copy therefore reflects the adapter list as
                    // it stands after this method has returned.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            images.setImageArr(ListUtils.copyOf(getData()));
                        }
                    }, 500);
                    return image;
                }

                @Override
                public TaskStartApplyData.TaskApplyDetailList2Data.Images.Image addIcon() {
                    TaskStartApplyData.TaskApplyDetailList2Data.Images.Image image = new TaskStartApplyData.TaskApplyDetailList2Data.Images.Image();
                    // The add icon is an Image of type 4 with no URL, and getItemType keeps it as
                    // type 4.
                    image.setType(4);
                    return image;
                }
            });
        }
    }
}
