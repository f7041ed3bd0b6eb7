/*
 * Shows a grid of pictures from a caller-supplied list of image strings, loading each one through
 * ImageLoader with the adapter's context.
 */
package com.ralbevel.craftsman.app.adapter;

import android.widget.ImageView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.List;

public class PicGridAdapter extends BaseListAdapter<String> {

    public PicGridAdapter(List<String> data) {
        super(R.layout.item_gride, data);
    }

    @Override
    protected void convert(StyledViewHolder helper, String data) {
        ImageView imageView = helper.getView(R.id.newpic);
        // Center crop fills the cell and trims the overflow, so pictures with different aspect
        // ratios still form a uniform grid.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ImageLoader.with(mContext).load(imageView, data);
    }
}
