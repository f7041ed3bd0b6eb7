/*
 * Full-screen pager for viewing images passed in as extras. A single imagePath takes priority over
 * an imageList; with neither, the pager gets no adapter. For a list, a page listener keeps a
 * "current/total" label in tv_index_show up to date, and the pager moves to the position extra.
 * ImageShowListData carries the image and thumbnail lists through the intent as a Parcelable.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.base.adapter.ImageBrowseAdapter;
import com.ralbevel.customview.ImageShowViewPager;
import com.ralbevel.gjbaselib.utils.BarUtils;
import com.ralbevel.gjbaselib.utils.ListUtils;

import com.ybk.intent.inject.annotation.Extra;
import java.util.ArrayList;
import java.util.List;

public class ImageBrowseActivity extends BaseActivity {
    /**
     * Parcelable holding image URLs and optional thumbnails; it is read only when imagePath is
     * empty.
     */
    @Extra
    ImageShowListData imageList;

    /**
     * Zero-based starting page; it is 0 if the extra is absent.
     */
    @Extra
    int position;

    @Extra
    String imagePath;

    @Extra
    String imageUrl;

    @BindView(R.id.viewPager)
    ImageShowViewPager viewPager;

    @BindView(R.id.tv_index_show)
    TextView tv_index_show;

    private ImageBrowseAdapter adapter;

    /**
     * Denominator of the index label: 1 for a single path, otherwise the size of the image list.
     */
    private int pageCount = 1;

    List<String> imageUrls;

    @Override
    public View getVaryView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_show;
    }

    @Override
    public void bindData(Object appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the status bar color from R.color._000000 before the pager is built.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color._000000), 0);
        initPager();
    }

    private void initPager() {
        // A non-empty imagePath wins even when imageList is also supplied, and in that case the
        // index label is never set.
        if (!TextUtils.isEmpty(imagePath)) {
            imageUrls = new ArrayList<>();
            imageUrls.add(imagePath);
            pageCount = 1;
        } else if (imageList != null) {
            imageUrls = imageList.getImages();
            pageCount = imageUrls.size();

            final boolean thumbnailsEmpty = ListUtils.isEmpty(imageList.getThumbnails());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (!thumbnailsEmpty) {
                    }

                    // The int addition runs before the string concatenation, so selecting page 2
                    // of 5 gives 2+1=3 and shows "3/5".
                    tv_index_show.setText(position + 1 + "/" + pageCount);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Initial label from the position extra; for example, position 0 with 4 images shows
            // "1/4".
            tv_index_show.setText(this.position + 1 + "/" + pageCount);
        } else {
            // With neither source, the method returns before any adapter is created.
            return;
        }

        // The adapter receives the chosen URL list, which holds one element when a single path was
        // given.
        adapter = new ImageBrowseAdapter(imageUrls, this);
        viewPager.setAdapter(adapter);
        if (ListUtils.size(imageUrls) >= position) {
            viewPager.setCurrentItem(position);
        }
    }

    public static class ImageShowListData implements Parcelable {

        private List<String> images;
        private List<String> thumbnails;

        public ImageShowListData(List<String> images, List<String> thumbnails) {
            this.images = images;
            this.thumbnails = thumbnails;
        }

        public ImageShowListData(List<String> images) {
            // thumbnails stays null with this constructor.
            this.images = images;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getThumbnails() {
            return thumbnails;
        }

        public void setThumbnails(List<String> thumbnails) {
            this.thumbnails = thumbnails;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // images is written before thumbnails, and the Parcel constructor reads them back in
            // the same order, so the two methods must stay in step.
            dest.writeStringList(this.images);
            dest.writeStringList(this.thumbnails);
        }

        protected ImageShowListData(Parcel in) {
            this.images = in.createStringArrayList();
            this.thumbnails = in.createStringArrayList();
        }

        /**
         * Android uses this to rebuild instances from a Parcel when the extra is read.
         */
        public static final Creator<ImageShowListData> CREATOR = new Creator<ImageShowListData>() {
            @Override
            public ImageShowListData createFromParcel(Parcel source) {
                return new ImageShowListData(source);
            }

            @Override
            public ImageShowListData[] newArray(int size) {
                return new ImageShowListData[size];
            }
        };
    }
}
