/*
 * Shows a grid of picked local image paths, up to maxSize pictures, followed by an add tile. The
 * list is seeded with an empty string that renders as that tile. Tapping the tile opens the bottom
 * photo chooser, whose success callback inserts new paths before the placeholder; tapping an
 * existing picture replaces it. alterPosition carries the tapped position from the click to the
 * asynchronous callback, and getItemCount caps the visible rows so the add tile disappears once
 * the limit is reached.
 */
package com.ralbevel.craftsman.base.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.ui.activity.BaseActivity;
import com.ralbevel.craftsman.utils.BottomChoosePhotoUtils;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.mvp.BaseView;
import com.ralbevel.gjbaselib.utils.ListUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.utils.TakePhotoCallBack;

import java.util.ArrayList;

public class ImageAddAdapter extends BaseListAdapter<String> {
    /**
     * Used only to reach the hosting activity, which must be a BaseActivity so the chooser can get
     * its fragment manager.
     */
    private BaseView view;
    /**
     * -1 means chooser results are appended; any other value is the index replaced by the first
     * returned image.
     */
    private int alterPosition = -1;
    /**
     * Defaults to 9. It is read on each getItemCount call and each time the chooser opens, so a
     * change applies from the next refresh.
     */
    private int maxSize = 9;

    public ImageAddAdapter(BaseView view) {
        super(R.layout.item_inspect_image, new ArrayList<>());
        this.view = view;
        // Seeds the trailing empty-string placeholder that convert draws as the add tile.
        getData().add("");
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected void convert(StyledViewHolder holder, String data) {
        // An empty path marks the add tile, which gets no close button.
        if (TextUtils.isEmpty(data)) {
            // 最后一张添加图片按钮
            holder.setImageResource(R.id.imageView, R.mipmap.ic_pic_add);
            holder.getView(R.id.iv_close).setVisibility(View.GONE);
        } else {
            ImageLoader.with(mContext).loadNativeImage((ImageView) holder.getView(R.id.imageView), data, R.drawable
                    .pic_photo);
            holder.getView(R.id.iv_close).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by value, so the first entry equal to this path is dropped; the full
                    // refresh rebinds every row so positions read in the click listeners stay
                    // current.
                    getData().remove(data);
                    notifyDataSetChanged();
                }
            });
        }

        holder.getView(R.id.imageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last data index is the add tile, so tapping it means append (-1); tapping
                // any other row replaces that picture in place.
                if (getData().size() == holder.getLayoutPosition() + 1) {
                    alterPosition = -1;
                } else {
                    alterPosition = holder.getLayoutPosition();
                }
                // Sets how many images may be chosen. When appending it is the number of free
                // slots: maxSize 9 with three pictures plus the placeholder (size 4) gives 9 + 1 -
                // 4 = 6. A replacement allows exactly 1.
                BottomChoosePhotoUtils.
                        getInstance()
                        .show(((BaseActivity) view.getActivity()).getSupportFragmentManager(),
                                alterPosition == -1 ? maxSize + 1 - getData().size() : 1,
                                new TakePhotoCallBack.SimpleCallBack() {
                                    @Override
                                    public void onHandlerSuccess(TResult result) {
                                        // Null or empty results are ignored, and failures do
                                        // nothing.
                                        if (result != null && !ListUtils.isEmpty(result.getImages())) {
                                            if (alterPosition == -1) {
                                                for (TImage image : result.getImages()) {
                                                    // Inserting at size - 1 keeps the placeholder last
                                                    // and keeps the chosen images in their order.
                                                    getData().add(getData().size() - 1, image.getOriginalPath());
                                                }
                                                notifyDataSetChanged();

                                            } else {
                                                // Only the first returned image is used for a
                                                // replacement, and only that row is refreshed.
                                                getData().set(alterPosition, result.getImages().get(0)
                                                        .getOriginalPath());
                                                notifyItemChanged(alterPosition);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onHandlerFailure(String msg) {

                                    }
                                });


            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps rows at maxSize. With 9 pictures plus the placeholder the list holds 10 entries but
        // only 9 rows show, which hides the add tile.
        return Math.min(maxSize, super.getItemCount());
    }
}
