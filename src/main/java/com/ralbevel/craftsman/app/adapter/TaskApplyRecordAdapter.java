/*
 * Binds one review record: the reviewer's avatar, role and masked name, then a status label. The
 * label's colour and the fields shown with it depend on the status code. Status 0 is pending; 1 is
 * passed, with a star rating and comment; -1 is failed, with a comment and a horizontal strip of
 * images; any other code shows an empty label.
 */
package com.ralbevel.craftsman.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.base.adapter.ImageViewAbstractAdapter;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ralbevel.craftsman.widgets.RatingBar;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TaskApplyRecordAdapter extends BaseListAdapter<TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyRecordListData> {

    public TaskApplyRecordAdapter(List data) {
        super(R.layout.item_task_apply_person, data);
    }

    @Override
    protected void convert(StyledViewHolder holder, TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyRecordListData data) {

        RoundedImageView ivSgyHeader = holder.getView(R.id.ivSgyHeader);
        TextView tvSgyName = holder.getView(R.id.tvSgyName);
        TextView tvApplyStatus = holder.getView(R.id.tvApplyStatus);
        TextView tvApplyDate = holder.getView(R.id.tvSgyApplyDate);
        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        TextView tvApplyContent = holder.getView(R.id.tvApplyContent);
        TextView tvRoleName = holder.getView(R.id.tvRoleName);



        ImageLoader.with(getContext()).load(ivSgyHeader, data.getHeadImgUrl(), R.mipmap.ic_header_default);

        tvRoleName.setText(data.getRoleName());

        // The name goes through StringUtils.maskAllButFirst before it is displayed, so it is not
        // shown as stored.
        tvSgyName.setText(StringUtils.maskAllButFirst(data.getCreatedUserName()));


        RecyclerView recyclerViewNoPass = holder.getView(R.id.recyclerViewNoPass);

        // Every branch sets the visibility of the date, rating, comment and image strip, because a
        // recycled holder keeps whatever the previous record left visible.
        if (data.getStatus() == 0) {
            tvApplyStatus.setText("待验收");
            tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color._ff6b41));
            // INVISIBLE rather than GONE hides the date but keeps its space in the layout.
            tvApplyDate.setVisibility(View.INVISIBLE);
            ratingBar.setVisibility(View.GONE);
            tvApplyContent.setVisibility(View.GONE);
            recyclerViewNoPass.setVisibility(View.GONE);
            // Clearing the adapter drops image rows left by an earlier failed record bound to this
            // holder.
            recyclerViewNoPass.setAdapter(null);
        } else if (data.getStatus() == 1) {
            tvApplyStatus.setText("验收通过");
            tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
            tvApplyDate.setVisibility(View.VISIBLE);
            tvApplyDate.setText(DateUtils.formatDate(data.getCreatedDatetime()));
            ratingBar.setVisibility(View.VISIBLE);
            // Only a passed record shows a rating.
            ratingBar.setStar(data.getStar());
            tvApplyContent.setVisibility(View.VISIBLE);
            tvApplyContent.setText(data.getComment());
            recyclerViewNoPass.setVisibility(View.GONE);
            recyclerViewNoPass.setAdapter(null);
        } else if (data.getStatus() == -1) {
            tvApplyStatus.setText("验收不通过");
            tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color._ff0000));
            tvApplyDate.setText(DateUtils.formatDate(data.getCreatedDatetime()));
            tvApplyDate.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
            tvApplyContent.setVisibility(View.VISIBLE);
            tvApplyContent.setText(data.getComment());
            recyclerViewNoPass.setVisibility(View.VISIBLE);
            // The strip's layout manager and adapter are built anew on each bind of a failed
            // record.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewNoPass.setLayoutManager(layoutManager);
            recyclerViewNoPass.setNestedScrollingEnabled(false);
            // Each image in the record's image-caption list is shown from its imgUrl.
            recyclerViewNoPass.setAdapter(new ImageViewAbstractAdapter<TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyRecordListData.Image>(R.layout.item_image_view_50,data.getImageCaptionArr()) {
                @Override
                public String getImagePathStr(TaskApplyDetailData.TaskApplyHistoryListData.TaskApplyRecordListData.Image image) {
                    return image.getImgUrl();
                }
            });
        } else {
            // Unknown codes show an empty label and hide every optional field.
            tvApplyStatus.setText("");
            tvApplyDate.setVisibility(View.INVISIBLE);
            ratingBar.setVisibility(View.GONE);
            tvApplyContent.setVisibility(View.GONE);
            recyclerViewNoPass.setVisibility(View.GONE);
            recyclerViewNoPass.setAdapter(null);
        }
    }
}
