/*
 * Shows picture thumbnails in which the last data entry is drawn as an add button. Every other
 * entry gets a close icon that removes it.
 */
package com.ralbevel.craftsman.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyInfoData;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.List;

public class TaskApplyPictureAdapter extends BaseListAdapter<TaskApplyInfoData.Album.Pictures> {

    public TaskApplyPictureAdapter(List data) {
        super(R.layout.item_inspect_image, data);
    }

    @Override
    public int getItemCount() {
        // At most 9 rows are shown, whatever the size of the data.
        return Math.min(9,super.getItemCount());
    }

    @Override
    protected void convert(StyledViewHolder holder, TaskApplyInfoData.Album.Pictures pictures) {
        // the last item is the add-picture button
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.setImageResource(R.id.imageView, R.mipmap.ic_pic_add);
            holder.setVisible(R.id.iv_close, false);
        } else {
            // An id of 0 goes through loadLocal and any other id goes through load, both given the
            // picture's path.
            if(pictures.getId() != 0){
                ImageLoader.with(getContext()).load((ImageView) holder.getView(R.id.imageView), pictures.getPath());
            }else {
                ImageLoader.with(getContext()).loadLocal((ImageView) holder.getView(R.id.imageView), pictures.getPath());
            }
            holder.setVisible(R.id.iv_close, true);
            // Registers the close icon's click with the base adapter's child-click handling.
            holder.addOnClickListener(R.id.iv_close);
        }
    }

    public void onChildClick(View view, int position) {
        if (view.getId() == R.id.iv_close) {
            getData().remove(position);
            // A full refresh is used instead of a single-item removal, so every row rebinds and
            // the new last entry takes the add button. For example, with 3 entries, removing
            // position 0 leaves 2, and position 1 becomes the button.
            notifyDataSetChanged();
        }
    }
}
