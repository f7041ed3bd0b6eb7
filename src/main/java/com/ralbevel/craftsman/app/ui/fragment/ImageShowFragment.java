/*
 * Full-screen dialog that pages through images. newInstance stores a start index and a JSON array
 * of image URLs as arguments, and onCreateView parses the array into a list for a ViewPager
 * adapter. onStart stretches the window to fill the screen on a black background. Each page is a
 * zoomable PhotoView loaded through ImageLoader, and a tap on any image dismisses the dialog.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.ui.activity.BaseActivity;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.gjbaselib.utils.ListUtils;
import com.ralbevel.gjbaselib.widgets.ImageShowViewPager;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageShowFragment extends DialogFragment {

    List<String> imageUrls;
    ImageShowViewPager viewPager;

    /**
     * data must be a JSON array of strings; for example, ["a.jpg","b.jpg"] with index 1 opens on
     * the second image.
     */
    public static ImageShowFragment newInstance(int index, String data) {
        ImageShowFragment fragment = new ImageShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_show, container, false);
        // DialogFragment creates its dialog before onCreateView, so getDialog() is usable here;
        // the window is centred with no offset.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.x = 0;
        params.y = 0;
        getDialog().getWindow().setAttributes(params);
        initViewPager(view);
        return view;
    }

    void initViewPager(View rootView) {
        viewPager = rootView.findViewById(R.id.viewPager);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String imageList = bundle.getString("data");
            int index = bundle.getInt("index");

            // A missing data argument leaves imageUrls null, and then no adapter is set.
            imageUrls = new Gson().fromJson(imageList, new TypeToken<List<String>>() {
            }.getType());

            if (imageUrls != null) {
                viewPager.setAdapter(new ImageShowAdapter(imageUrls));
            }
            viewPager.setCurrentItem(index);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The size is set in onStart, once the dialog window is shown, so the dialog covers
            // the screen instead of wrapping its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
        }
    }

    public class ImageShowAdapter extends PagerAdapter {

        private List<String> imageUrls;

        public ImageShowAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            // Reports 0 pages for a null or empty list.
            return ListUtils.isNotEmpty(imageUrls) ? imageUrls.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is built for each position and removed in destroyItem; the view itself is
            // the page key, which isViewFromObject relies on.
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            loadImage(imageUrls.get(position), photoView);

            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    dismiss();
                }
            });

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        /**
         * 确保刷新时候用新的资源
         */
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all of
            // them.
            return PagerAdapter.POSITION_NONE;
        }
    }

    void loadImage(String url, ImageView imageView) {
        // Skips loading once the host is destroyed. The check runs only on API 17 and above, where
        // isDestroyed exists, and it casts the context to BaseActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((BaseActivity) getContext()).isDestroyed()) {
            return;
        }
        ImageLoader.with(getContext()).load(imageView, url);
    }
}
