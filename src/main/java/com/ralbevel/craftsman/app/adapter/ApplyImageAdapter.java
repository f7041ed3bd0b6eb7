/*
 * Binds image path strings to grid cells. An empty entry shows the add-picture placeholder, and a
 * filled entry shows a preview with a close button. Close-button clicks are exposed as child
 * clicks, which callers hand back to removeImage. At most nine cells are ever shown.
 */
package com.ralbevel.craftsman.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.List;

public class ApplyImageAdapter extends BaseListAdapter<String> {

    public ApplyImageAdapter(List<String> data) {
        super(R.layout.item_apply_image, data);
    }

    @Override
    protected void convert(StyledViewHolder helper, String data) {
        // A null or empty string renders the add placeholder and hides the close button, so
        // callers can keep such an entry in the list as the add slot.
        if (TextUtils.isEmpty(data)) {
            helper.setImageResource(R.id.imageView, R.mipmap.ic_pic_add);
            helper.setVisible(R.id.iv_close, false);
        } else {
            ImageLoader.with(mContext).loadPreview((ImageView) helper.getView(R.id.imageView), data);
            helper.setVisible(R.id.iv_close, true);
            helper.addOnClickListener(R.id.iv_close);
        }
    }

    @Override
    public int getItemCount() {
        // Entries past index 8 are never bound: with 12 entries, only 9 cells appear.
        return Math.min(9, super.getItemCount());
    }

    /**
     * Removes the entry only when the click came from the close button, and ignores other views
     * that share the child-click listener. The full refresh rebinds every cell so that the
     * positions after the removed one shift down correctly.
     */
    public void removeImage(View view,int position){
        if (view.getId() == R.id.iv_close){
            getData().remove(position);
            notifyDataSetChanged();
        }
    }
}
