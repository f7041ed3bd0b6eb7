/*
 * Reserves a gap below each list row and paints the divider drawable into it across the list's
 * padded width; the last row, and rows with no adapter position, get no gap or line.
 */
package com.ralbevel.craftsman.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable as a divider line, lineHeight dp high, under every row of a vertical list but
 * the last.
 */
public class LineDecoration extends RecyclerView.ItemDecoration {

    private final Drawable line;
    private final int lineHeight;

    public LineDecoration(Context context, int lineHeight, @DrawableRes int drawableId) {
        this.line = ContextCompat.getDrawable(context, drawableId);
        // Converts dp to pixels, rounding, with at least 1 px: 0.3dp at density 2 gives 1.
        this.lineHeight = Math.max(1, (int) (lineHeight * context.getResources().getDisplayMetrics().density + 0.5f));
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A row being removed has NO_POSITION and is treated as last, so no gap or line is given
        // to it.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : lineHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and translation keeps the line under the row while it moves
            // in an item animation.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            line.setBounds(left, top, right, top + lineHeight);
            line.draw(c);
        }
    }
}
