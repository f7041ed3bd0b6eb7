package com.ralbevel.gjbaselib.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image pager under the name the image dialog uses; the work is done by
 * com.ralbevel.customview.ImageShowViewPager.
 */
public class ImageShowViewPager extends com.ralbevel.customview.ImageShowViewPager {

    public ImageShowViewPager(Context context) {
        super(context);
    }

    public ImageShowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
