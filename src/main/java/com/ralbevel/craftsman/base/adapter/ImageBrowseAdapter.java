/*
 * Pages a ViewPager through full-screen zoomable images whose relative paths are joined to the
 * base URL from PreferenceStore. Each page is inflated on demand in instantiateItem, shows a
 * progress bar until Glide reports success or failure, and closes the hosting activity on a single
 * tap. notifyDataSetChanged records the current page count. getItemPosition then reports that many
 * pages as gone, so the pager rebuilds them against the new list instead of keeping old views.
 */
package com.ralbevel.craftsman.base.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * PhotoView 图片预览浏览 Adapter
 */
public class ImageBrowseAdapter extends PagerAdapter {

    /**
     * Relative image paths. A null or empty list makes getCount report zero pages.
     */
    private List<String> imgPaths;
    private Activity context;
    /**
     * Number of upcoming getItemPosition calls that must still answer POSITION_NONE. It is set by
     * notifyDataSetChanged and counted down by getItemPosition.
     */
    private int mChildCount = 0;

    public ImageBrowseAdapter(List<String> imgPaths, Activity context) {
        this.imgPaths = imgPaths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return ListUtils.isNotEmpty(imgPaths) ? imgPaths.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);    // 删除页卡
        // Drops this page's PhotoView, matched by identity, from the list filled in
        // instantiateItem.
        views.remove(((View) object).findViewById(R.id.photoView));
    }

    private List<View> views = new ArrayList<>();

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent; container.addView below attaches it at match-parent size.
        final View imageContainerView = LayoutInflater.from(context).inflate(R.layout.layout_image_show, null);
        final PhotoView photoView = imageContainerView.findViewById(R.id.photoView);
        final ProgressBar progressBar = imageContainerView.findViewById(R.id.progress);
        // The image stays hidden until one of the load callbacks below fires, so only the layout's
        // progress bar shows while loading.
        photoView.setVisibility(View.INVISIBLE);
        views.add(photoView);

        if (Build.VERSION.SDK_INT >= 21) {
            // The transition name is distinct per position, for example imageView2 for the third
            // page, so a shared-element transition can target one page. The API exists only from
            // API 21 on.
            photoView.setTransitionName("imageView" + position);
        }
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The full URL is the base URL followed by the path. Results are cached on disk in every
        // form, and a failed load shows pic_photo.
        ImageLoader.with(context).glide().load(PreferenceStore.getImageUrl() + imgPaths.get(position))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.pic_photo)
                .into(new GlideDrawableImageViewTarget(photoView) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        super.onResourceReady(resource, transition);
                        progressBar.setVisibility(View.GONE);
                        photoView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A failure also reveals the view, so the error drawable set by the super
                        // call is visible and the spinner does not stay up.
                        super.onLoadFailed(e, errorDrawable);
                        progressBar.setVisibility(View.GONE);
                        photoView.setVisibility(View.VISIBLE);
                    }
                });

        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                // A tap anywhere on the image closes the browsing activity.
                context.finish();
            }
        });

        container.addView(imageContainerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageContainerView;
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        int position = 0;
        // POSITION_NONE forces existing pages to be rebuilt after notifyDataSetChanged
        if (mChildCount > 0) {
            // With three pages, notifyDataSetChanged sets the counter to 3. The next three calls
            // return -2, which is POSITION_NONE, and later calls fall back to the default
            // POSITION_UNCHANGED.
            mChildCount--;
            position = -2;
        } else {
            position = super.getItemPosition(object);
        }
        return position;
    }


}
