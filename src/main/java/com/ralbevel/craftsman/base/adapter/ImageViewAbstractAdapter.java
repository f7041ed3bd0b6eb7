/*
 * Base list adapter for rows with an ImageView: it loads each item's image through ImageLoader
 * and, on a click, opens ImageBrowseActivity on the whole list. Subclasses supply the image path
 * for each item and may supply a title. The click handler rebuilds the path list from the
 * adapter's data at click time, so the browser sees the list as it stands then.
 */
package com.ralbevel.craftsman.base.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.ui.activity.ImageBrowseActivity;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageViewAbstractAdapter<T> extends BaseListAdapter<T> {

    /**
     * Path used both for the row's image and for the list handed to the browser.
     */
    public abstract String getImagePathStr(T item);

    public String getTitle(T item) {
        return "";
    }

    private List<ImageView> imageViews = new ArrayList<>();
    private List<String> urls = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ImageViewAbstractAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final StyledViewHolder helper, final T item) {
        ImageView view = helper.getView(R.id.imageView);
        // Rows are recycled, so the same ImageView can be bound many times; the contains check
        // keeps it from being added twice.
        if (!imageViews.contains(view)) {
            imageViews.add(view);
        }

        ImageLoader.with(mContext).loadImage(view, getImagePathStr(item));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urls.clear();
                titles.clear();
                int index = 0;
                for (T data : getData()) {
                    // Items are matched by reference. For data [a, b, c], a click on b gives index
                    // 1, the size of urls before b is added. If nothing matches, the index stays
                    // 0, and if the same object appears twice, the last position wins.
                    if (data == item) {
                        index = urls.size();
                    }
                    urls.add(getImagePathStr(data));
                    titles.add(getTitle(data));
                }
                ImageBrowseActivity.ImageShowListData listData = new ImageBrowseActivity.ImageShowListData(urls);
                Intent intent = new Intent(mContext, ImageBrowseActivity.class);
                intent.putExtra("imageShowListData", listData);
                intent.putExtra("index", index);
                mContext.startActivity(intent);
            }
        });
    }


}
