/*
 * Picture grid in which each item carries a type code and a title, supplied by subclasses through
 * getItemType, getUrl and getTitle. Construction appends addIcon() as the trailing add tile.
 * convert switches on the type. Type 1 loads a URL with loadImage and opens ImageBrowseActivity on
 * tap, type 2 loads a local file with a close button and a chooser click, type 3 does the same
 * through loadImage, and type 4 draws the add icon. Chooser results become items through
 * addPicItem, with alterPosition passed from the click to the callback.
 */
package com.ralbevel.craftsman.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.ui.activity.BaseActivity;
import com.ralbevel.craftsman.app.ui.activity.ImageBrowseActivity_Builder;
import com.ralbevel.craftsman.utils.BottomChoosePhotoUtils;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.utils.ListUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.utils.TakePhotoCallBack;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageAddAdapterT2<D> extends BaseListAdapter<D> {

    /**
     * -1 appends chooser results before the add tile; any other value is the index to replace.
     */
    private int alterPosition = -1;

    public ImageAddAdapterT2() {
        this(R.layout.item_inspect_image);
    }

    public ImageAddAdapterT2(List<D> data) {
        this(R.layout.item_inspect_image, data);
    }

    public ImageAddAdapterT2(int layoutResId) {
        this(layoutResId, new ArrayList<D>());
    }

    public ImageAddAdapterT2(int layoutResId, List<D> data) {
        super(layoutResId, data);
        // The add tile goes after any supplied items, so the chooser's insertion at size - 1 lands
        // before it.
        getData().add(addIcon());
    }

    @Override
    protected void convert(final StyledViewHolder helper, final D item) {
        ImageView ivClose = helper.getView(R.id.iv_close);
        ImageView imageView = helper.getView(R.id.imageView);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvTitleIcon = helper.getView(R.id.tvTitleIcon);
        // Types outside 1 to 4 match no case, so no view is updated for them.
        int itemType = getItemType(item);
        switch (itemType) {
            // Type 1 is view-only: no close button is shown, and tapping opens the full-size
            // browser with this URL.
            case 1:
                setTextImgStyle(tvTitle, tvTitleIcon, getTitle(item));
                ImageLoader.with(mContext).loadImage(imageView, getUrl(item), R.mipmap
                        .ic_task_apply_default);
                ivClose.setVisibility(View.GONE);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageBrowseActivity_Builder.builder(getContext())
                                .withImgPath(getUrl(item))
                                .start();
                    }
                });
                break;
            // Type 2 is a local file that can be removed or replaced.
            case 2:
                setTextImgStyle(tvTitle, tvTitleIcon, getTitle(item));
                ImageLoader.with(mContext).loadNativeImage(imageView, getUrl(item), R.drawable.pic_photo);
                ivCloseClick(ivClose, item, helper.getLayoutPosition());
                imageViewClick(imageView, helper.getLayoutPosition());
                break;
            // Type 4 is the add tile. Its title uses the icon-style text view, and tapping it
            // appends.
            case 4:
                setTextIconStyle(tvTitle, tvTitleIcon, getTitle(item));
                imageView.setImageResource(R.mipmap.ic_pic_add);
                ivClose.setVisibility(View.GONE);
                imageViewClick(imageView, helper.getLayoutPosition());
                break;
            // Type 3 is loaded through loadImage but, like type 2, can be removed or replaced.
            case 3:
                setTextImgStyle(tvTitle, tvTitleIcon, getTitle(item));
                ImageLoader.with(mContext).loadImage(imageView, getUrl(item));
                ivCloseClick(ivClose, item, helper.getLayoutPosition());
                imageViewClick(imageView, helper.getLayoutPosition());
                break;
        }
    }

    /**
     * Shows the title in tvTitle and hides tvTitleIcon. setTextIconStyle does the reverse, so
     * after either call exactly one label is visible.
     */
    public void setTextImgStyle(TextView tvTitle, TextView tvTitleIcon, String title) {
        tvTitleIcon.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    public void setTextIconStyle(TextView tvTitle, TextView tvTitleIcon, String title) {
        tvTitle.setVisibility(View.GONE);
        tvTitleIcon.setVisibility(View.VISIBLE);
        tvTitleIcon.setText(title);
    }

    /**
     * Removes the item by equality and refreshes every row, so positions captured by other rows'
     * listeners are rebound.
     */
    private void ivCloseClick(ImageView ivClose, final D item, int position) {
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData().remove(item);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The position captured at bind time is compared with the data size: the last index is the add
     * tile and means append, and any other index is replaced.
     */
    private void imageViewClick(ImageView imageView, int position) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData().size() == position + 1) {
                    alterPosition = -1;
                } else {
                    alterPosition = position;
                }
                // getContext() must be a BaseActivity. Appending allows getMaxSize() + 1 - size
                // images: a limit of 9 with four items plus the tile (size 5) allows 5. Replacing
                // allows 1.
                BottomChoosePhotoUtils.
                        getInstance()
                        .show(((BaseActivity) getContext()).getSupportFragmentManager(),
                                alterPosition == -1 ? getMaxSize() + 1 - getData().size() : 1,
                                new TakePhotoCallBack.SimpleCallBack() {
                                    @Override
                                    public void onHandlerSuccess(TResult result) {
                                        if (result != null && !ListUtils.isEmpty(result.getImages())) {
                                            if (alterPosition == -1) {
                                                for (TImage image : result.getImages()) {
                                                    // Each path is wrapped by addPicItem and inserted
                                                    // before the add tile.
                                                    getData().add(getData().size() - 1, addPicItem(image.getOriginalPath()));
                                                }
                                            } else {
                                                // Only the first returned image replaces the tapped
                                                // item.
                                                getData().set(alterPosition, addPicItem(result.getImages().get(0)
                                                        .getOriginalPath()));
                                            }
                                            notifyDataSetChanged();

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
        // With getMaxSize() items plus the tile, the tile falls outside the visible count and is
        // hidden.
        return Math.min(getMaxSize(), super.getItemCount());
    }

    public abstract int getMaxSize();

    /**
     * Returns 1 to 4 to pick a branch in convert.
     */
    public abstract int getItemType(D item);

    /**
     * Builds the add-tile item appended at construction; convert draws it as the add icon only if
     * getItemType returns 4 for it.
     */
    public abstract D addIcon();

    /**
     * Wraps a chosen local path as a new item; its type decides how convert shows it.
     */
    public abstract D addPicItem(String url);

    public abstract String getUrl(D item);

    /**
     * Text shown in tvTitle or, for type 4, in tvTitleIcon.
     */
    public abstract String getTitle(D item);


}
