/*
 * Full-screen image viewer that pages through one or more images. A non-empty imgPath shows that
 * single image; otherwise the list inside imageShowListData is shown starting at index, with a
 * 'current/total' counter kept up to date by a page listener. initViewPager builds the list, hands
 * it to ImageBrowseAdapter and selects the starting page. ImageShowListData is the Parcelable
 * holder that carries the image and thumbnail URL lists through the intent.
 */
package com.ralbevel.craftsman.module.z_others.imageShow;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.customview.ImageShowViewPager;
import com.ralbevel.gjbaselib.utils.BarUtils;
import com.ralbevel.gjbaselib.utils.CollectionUtils;
import com.ybk.intent.inject.annotation.Extra;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowseActivity extends BaseActivity {
    @Extra
    String imgPath;
    @Extra
    String title;
    @Extra
    ImageShowListData imageShowListData;
    @Extra
    int index;
    @BindView(R.id.viewPager)
    ImageShowViewPager viewPager;
    @BindView(R.id.tv_index_show)
    TextView tv_index_show;

    /**
     * count is the total shown after the slash in the counter. It starts at 1 and is set from the
     * list size in list mode.
     */
    private ImageBrowseAdapter adapter;
    private int count = 1;

    List<String> imageList;

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_show;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color._000000), 0);

        initViewPager();
    }

    private void initViewPager() {
        // imgPath takes precedence, and the page list becomes just that path. No page listener is
        // added in this branch, so the counter text is never set here.
        if (!TextUtils.isEmpty(imgPath)) { //单张显示
            imageList = new ArrayList<>();
            imageList.add(imgPath);
            count = 1;
        } else {
            // With no single path and no list data the method returns early, leaving the pager
            // without an adapter.
            if (imageShowListData == null) return;

            // In list mode the pages are the same List instance that imageShowListData holds, and
            // count is its size.
            imageList = imageShowListData.getImages();
            count = imageList.size();
            boolean thumbsAvailable = CollectionUtils.isNotEmpty(imageShowListData.getThumbUrls());

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based, so with 5 pages, page 0 shows '1/5'.
                    tv_index_show.setText((position + 1) + "/" + count);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // The counter for the starting page is set directly here; for example, index 2 of 5
            // gives '3/5'.
            tv_index_show.setText((index + 1) + "/" + count);
        }
        adapter = new ImageBrowseAdapter(imageList, this);
        viewPager.setAdapter(adapter);

        // The starting page is selected only when the list size is at least index; otherwise the
        // pager stays on its first page.
        if (CollectionUtils.getSize(imageList) >= index) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * 图片集合数据存储
     */
    public static class ImageShowListData implements Parcelable {
        /**
         * images holds the URLs shown as pages. thumbUrls is a second list that stays null when
         * the one-argument constructor is used.
         */
        private List<String> images;
        private List<String> thumbUrls;

        public ImageShowListData(List<String> images) {
            this.images = images;
        }

        public ImageShowListData(List<String> images, List<String> thumbUrls) {
            this.images = images;
            this.thumbUrls = thumbUrls;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getThumbUrls() {
            return thumbUrls;
        }

        public void setThumbUrls(List<String> thumbUrls) {
            this.thumbUrls = thumbUrls;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // images and then thumbUrls are written in this order, and the Parcel constructor
            // reads them back in the same order. Changing one side without the other would mix the
            // two lists up.
            dest.writeStringList(this.images);
            dest.writeStringList(this.thumbUrls);
        }

        protected ImageShowListData(Parcel in) {
            this.images = in.createStringArrayList();
            this.thumbUrls = in.createStringArrayList();
        }

        /**
         * CREATOR lets Android rebuild the holder from intent extras through the protected Parcel
         * constructor.
         */
        public static final Parcelable.Creator<ImageShowListData> CREATOR = new Parcelable.Creator<ImageShowListData>() {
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
