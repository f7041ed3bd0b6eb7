/*
 * Generic picture grid in which subclasses decide how an item maps to a URL, whether it is a local
 * file, whether it can be edited, and the item limit. Every constructor appends addPicItem("") as
 * the trailing add tile. convert draws empty-URL items as that tile and others through
 * ImageLoader, and it wires a close button and a chooser click only for items that isShowCloseBtn
 * accepts. The chooser's callback adds or replaces items through addPicItem, with alterPosition
 * carrying the tapped index between the click and the callback.
 */
package com.ralbevel.craftsman.base.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.ui.activity.BaseActivity;
import com.ralbevel.craftsman.utils.BottomChoosePhotoUtils;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.customview.SquareImageView;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.utils.ListUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.utils.TakePhotoCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ImageAddAdapterT<D> extends BaseListAdapter<D> {

    private boolean nativeImg;
    /**
     * -1 means the chooser result is appended before the add tile; otherwise it is the index to
     * overwrite.
     */
    private int alterPosition = -1;

    public ImageAddAdapterT() {
        this(R.layout.item_inspect_image);
    }

    public ImageAddAdapterT(List<D> data) {
        this(R.layout.item_inspect_image, data);
    }


    public ImageAddAdapterT(int layoutResId) {
        this(layoutResId, new ArrayList<>());
    }

    public ImageAddAdapterT(int layoutResId, List<D> data) {
        super(layoutResId, data);
        // Appends the add tile after any supplied items, so a list given to the constructor ends
        // with it.
        getData().add(addPicItem(""));
    }

    @Override
    protected void convert(final StyledViewHolder helper, final D item) {
        ImageView ivClose = helper.getView(R.id.iv_close);


        // An empty URL identifies the add tile built by addPicItem("").
        if (TextUtils.isEmpty(getUrl(item))) {
            // 最后一张添加图片按钮
            helper.setImageResource(R.id.imageView, R.mipmap.ic_pic_add);
        } else {
            // Local paths go through loadNativeImage with a placeholder. Others go through
            // loadImage, which needs the imageView to be a SquareImageView or the cast fails.
            if (isNativeImg(item)){
                ImageLoader.with(mContext).loadNativeImage((ImageView) helper.getView(R.id.imageView), getUrl(item), R
                        .drawable.pic_photo);
            }else {
                ImageLoader.with(mContext).loadImage((SquareImageView) helper.getView(R.id.imageView), getUrl(item));
            }

        }

        // Only editable items get a close button and a chooser click; read-only items fall to the
        // else branch.
        if (isShowCloseBtn(item)) {
            if (!TextUtils.isEmpty(getUrl(item))) {
                ivClose.setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The visible count is capped, so it is compared before and after removal.
                        // With maxSize 9 and 10 entries, removing one still shows 9 rows, so a
                        // full refresh is needed to reveal the add tile. With 5 entries the count
                        // drops to 4, and a single removal animation is enough.
                        int countBefore = getItemCount();
                        getData().remove(item);
                        if (getItemCount() < countBefore) {
                            notifyItemRemoved(helper.getLayoutPosition());
                        } else {
                            notifyDataSetChanged();
                        }
                    }
                });
            }else{
                ivClose.setVisibility(View.GONE);
            }

            helper.getView(R.id.imageView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last data index is the add tile, so tapping it means append; tapping any
                    // other row replaces that item.
                    if (getData().size() == helper.getLayoutPosition() + 1) {
                        alterPosition = -1;
                    } else {
                        alterPosition = helper.getLayoutPosition();
                    }
                    // getContext() must be a BaseActivity. When appending, the chooser allows
                    // getMaxSize() + 1 - size images: a limit of 6 with two items plus the tile
                    // (size 3) allows 4. A replacement allows 1.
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
                                                        // before the tile, which keeps the tile last.
                                                        getData().add(getData().size() - 1, addPicItem(image.getOriginalPath()));
                                                    }
                                                } else {
                                                    // A replacement uses only the first returned image.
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
        } else {
            ivClose.setVisibility(View.GONE);
            // Read-only items show no close button and ignore taps on the picture.
            helper.getView(R.id.imageView).setClickable(false);
        }
    }

    //最新数据显示在第一位
    @Override
    public void addData(@NonNull Collection<? extends D> newData) {
        // Inserting at index 0 keeps the add tile at the end; appending would place new items
        // after it.
        super.addData(0,newData);
    }

    @Override
    public int getItemCount() {
        // The cap hides the trailing add tile once the items fill getMaxSize() rows.
        return Math.min(getMaxSize(), super.getItemCount());
    }

    /**
     * Upper bound on visible rows, counting the add tile while there is room for it.
     */
    public abstract int getMaxSize();

    /**
     * Builds an item for a path; it is called with "" for the add tile and with the paths of
     * chosen files.
     */
    public abstract D addPicItem(String url);

    /**
     * Must return an empty string or null for the add tile, since convert tests it with
     * TextUtils.isEmpty.
     */
    public abstract String getUrl(D item);

    /**
     * Decides per item whether it is editable, which means it gets a close button and a chooser
     * click.
     */
    public abstract boolean isShowCloseBtn(D item);

    /**
     * Chooses loadNativeImage over loadImage for items with a non-empty URL.
     */
    public abstract boolean isNativeImg(D item);


}
