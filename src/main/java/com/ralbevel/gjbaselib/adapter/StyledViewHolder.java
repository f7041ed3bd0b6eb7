/*
 * View holder that adds helpers which return StyledViewHolder, so calls can be chained. Text
 * colours are set from colour resource IDs, and a view's visibility is set directly.
 */
package com.ralbevel.gjbaselib.adapter;

import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StyledViewHolder extends BaseViewHolder {

    /**
     * An empty marker kept only in source. It labels the visibility argument, which takes the
     * values that View.setVisibility accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Visibility {
    }

    @Override
    public BaseViewHolder setTextColor(int viewId, @ColorRes int colorId) {
        // The inherited setter is redirected, so colorId here is a colour resource ID and not an
        // ARGB value.
        return setTextColorRes(viewId,colorId);
    }

    public StyledViewHolder(View view) {
        super(view);
    }

    public StyledViewHolder setTextColorRes(int viewId, @ColorRes int colorId) {
        TextView view = this.getView(viewId);
        // ContextCompat.getColor turns the resource ID into a colour, using the item view's
        // context.
        view.setTextColor(ContextCompat.getColor(this.getConvertView().getContext(), colorId));
        return this;
    }

    public StyledViewHolder setViewVisibility(int viewId,@Visibility int visibility){
        View view = this.getView(viewId);
        view.setVisibility(visibility);
        return this;
    };


}
