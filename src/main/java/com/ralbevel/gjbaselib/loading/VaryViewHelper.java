package com.ralbevel.gjbaselib.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a target view in its parent for another view (a loading, empty or error page) and back.
 * The new view takes the target's place and layout parameters.
 */
public class VaryViewHelper {

    private final View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;

    public VaryViewHelper(View view) {
        this.view = view;
    }

    /**
     * Inflates a page for the target's context, to be shown with showLayout.
     */
    public View inflate(int layoutRes) {
        return LayoutInflater.from(view.getContext()).inflate(layoutRes, null, false);
    }

    public void showLayout(View layout) {
        if (parentView == null) {
            // Found on first use, once the target sits in its parent.
            params = view.getLayoutParams();
            parentView = (ViewGroup) view.getParent();
            if (parentView == null) {
                // A target in no layout (a screen without page states) shows no pages.
                return;
            }
            viewIndex = parentView.indexOfChild(view);
        }
        if (parentView.getChildAt(viewIndex) != layout) {
            ViewGroup oldParent = (ViewGroup) layout.getParent();
            if (oldParent != null) {
                oldParent.removeView(layout);
            }
            parentView.removeViewAt(viewIndex);
            parentView.addView(layout, viewIndex, params);
        }
    }

    /**
     * Puts the target view back.
     */
    public void restoreView() {
        showLayout(view);
    }
}
