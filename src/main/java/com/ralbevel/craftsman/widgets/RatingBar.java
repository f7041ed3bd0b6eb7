/*
 * Draws five stars of 16dp with 4dp gaps, painting each grey and then overdrawing it in orange
 * clipped to its filled fraction; touches map the x position to a whole star count through
 * setStar, which clamps and redraws.
 */
package com.ralbevel.craftsman.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars, filled up to the score given to setStar (half stars too). While it is
 * clickable (setmClickable, on by default) a tap or drag sets the score to the star touched.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = Color.parseColor("#ffb400");
    private static final int EMPTY_COLOR = Color.parseColor("#dddddd");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starSpacing;
    private float star;
    private boolean clickable = true;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // At density 2 a star is 32 px and a gap 8 px.
        starSize = (int) (16 * density + 0.5f);
        starSpacing = (int) (4 * density + 0.5f);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Clamped to 0..5.
     */
    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setmClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width is five stars plus four gaps: 5 × 32 + 4 × 8 = 192 px at density 2, before
        // padding.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            buildStar(left, top);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            // Fraction of star i to fill: with star 3.5, stars 0 to 2 get 1, star 3 gets 0.5 and
            // star 4 gets 0.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the square fills the star from the left; save and
                // restore drop the clip before the next star.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                paint.setColor(FILLED_COLOR);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /**
     * A five-pointed star inside the starSize square at (left, top).
     */
    private void buildStar(float left, float top) {
        float radius = starSize / 2f;
        float inner = radius * 0.4f;
        float cx = left + radius;
        float cy = top + radius;
        starPath.reset();
        for (int k = 0; k < 10; k++) {
            // Ten points 36 degrees apart, starting straight up at -90 degrees, alternate between
            // the outer radius and an inner radius of 0.4 times it.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? radius : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Rounds up to a whole star: with a 40 px step, x of 85 gives ceil(2.125) = 3; touches
            // left of the stars give 0 or less, which setStar clamps to 0.
            setStar((float) Math.ceil(x / (starSize + starSpacing)));
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        // Consuming the down event keeps the move and up events of the gesture coming to this
        // view.
        return true;
    }
}
