/*
 * Pager adapter that turns each URL in a list into a zoomable page. instantiateItem inflates a
 * layout and shows a progress bar while a Glide request loads the URL, resolved through
 * ImageUrlUtils.getImageUrl, into a PhotoView. Tapping the image finishes the owning activity.
 * Created pages are kept in viewList and removed when the pager destroys them.
 * notifyDataSetChanged and getItemPosition work together so that a refresh rebuilds every page
 * instead of reusing the old ones.
 */
package com.ralbevel.craftsman.module.z_others.imageShow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.ImageUrlUtils;
import com.ralbevel.gjbaselib.glide.GlideImageLoader;
import com.ralbevel.gjbaselib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImageBrowseAdapter extends PagerAdapter {
    private Activity activity;
    private List<String> imageUrls;
    /**
     * Number of pages still to be reported as POSITION_NONE after the last notifyDataSetChanged; 0
     * means normal reuse.
     */
    private int pendingRefreshCount = 0;
    /**
     * Root views of the pages currently created, added in instantiateItem and removed in
     * destroyItem.
     */
    private List<View> viewList = new ArrayList<>();

    public ImageBrowseAdapter(List<String> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return CollectionUtils.isNotNull(imageUrls) ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the inflated root view itself, so it can be removed directly from
        // both the container and viewList.
        container.removeView((View) object);
        viewList.remove(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_image_show, null);

        PhotoView photoView = inflate.findViewById(R.id.photoView);
        //进度条
        ProgressBar progress = inflate.findViewById(R.id.progress);

        // The image stays invisible until the load finishes or fails, so only the progress bar
        // shows in the meantime.
        photoView.setVisibility(View.INVISIBLE);

        viewList.add(inflate);

        // 适配5.0过渡动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later each page gets a transition name made of 'imageView' plus its
            // position, for example 'imageView3', for shared-element transitions.
            photoView.setTransitionName("imageView" + position);
        }

        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideImageLoader.with(activity).load(ImageUrlUtils.getImageUrl(imageUrls.get(position))).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Both callbacks hide the progress bar and reveal the image view. Returning false
                // lets Glide carry on with its normal handling of the result.
                progress.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progress.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(photoView);

        // Any tap on the photo closes the activity.
        photoView.setOnViewTapListener((view, x, y) -> onPhotoTap(view, x, y));

        // The width and height of -1 are MATCH_PARENT. The root view is returned as the key object
        // that isViewFromObject compares by identity.
        container.addView(inflate, -1, -1);
        return inflate;
    }

    private void onPhotoTap(View view, float v, float v1) {
        //点击关闭页面
        activity.finish();
    }

    @Override
    public void notifyDataSetChanged() {
        // Records how many pages exist at refresh time, so the next getItemPosition calls mark
        // that many pages as gone.
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 刷新后让每一页都重新创建
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by reference, because the object returned from instantiateItem is the
        // view itself.
        return view == object;
    }

}
