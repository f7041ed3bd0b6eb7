/*
 * Rounded button whose background and text color follow its enabled state. The constructor sets
 * size, padding and text, reads android:enabled from XML, derives a corner radius from the minimum
 * height and builds the backgrounds. From API 21 the enabled background is a ripple over a flat
 * fill and the button gets elevation. Below API 21 a state list shows a fill in the stroke color
 * while pressed, and every shape has a one-pixel stroke. setEnabled switches both the text color
 * and the background between the enabled and normal drawables.
 */
package com.ralbevel.customview.statusbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

import com.ralbevel.craftsman.R;

public class StatusCircleButton extends AppCompatButton {
    private GradientDrawable normalDrawable;
    private GradientDrawable pressedDrawable;
    private boolean enabled = true;
    /**
     * Default radius until the constructor replaces it, and updateBackground passes it through
     * dpToPx, so it is read as dp.
     */
    private float cornerRadius = 2;
    private StateListDrawable stateDrawable = new StateListDrawable();
    private Drawable rippleDrawable;
    private int fillColor = Color.parseColor("#ffffff");
    private int strokeColor = Color.parseColor("#33000000");
    private int enabledTextColor = Color.parseColor("#444444");
    private int disabledTextColor = Color.parseColor("#cccccc");

    public StatusCircleButton(Context context) {
        this(context, null);
    }

    public StatusCircleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusCircleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setMinWidth(dpToPx(76));
        setMinHeight(dpToPx(28));
        setPadding(dpToPx(12), getPaddingTop(), dpToPx(12), getPaddingBottom());
        setGravity(Gravity.CENTER);
        setTextSize(13);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusCircleButton);
        int count = typedArray.getIndexCount();
        // Only android:enabled is read from the styleable. When that attribute is absent, enabled
        // stays true.
        for (int i = 0; i < count; i++) {
            int idx = typedArray.getIndex(i);
            if (idx == R.styleable.StatusCircleButton_android_enabled) {
                enabled = typedArray.getBoolean(idx, true);
            }
        }
        setTextColor(enabled ? enabledTextColor : disabledTextColor);
        typedArray.recycle();

        // getMinHeight already returns pixels, and the result is halved plus one and then scaled
        // again by dpToPx. At density 2 the 28 dp minimum is 56 px, which gives 29 and then a 58
        // px radius.
        cornerRadius = getMinHeight()/2 + 1;
        init();
    }

    public void init() {
        updateBackground();
    }

    public void updateBackground() {
        normalDrawable = new GradientDrawable();
        normalDrawable.setCornerRadius(dpToPx(cornerRadius));
        normalDrawable.setColor(fillColor);
        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        if(Build.VERSION.SDK_INT < 21) {
            normalDrawable.setStroke(1, strokeColor);
        }

        GradientDrawable pDrawable = new GradientDrawable();
        pDrawable.setCornerRadius(dpToPx(cornerRadius));
        pDrawable.setColor(fillColor);
        pDrawable.setShape(GradientDrawable.RECTANGLE);
        if(Build.VERSION.SDK_INT < 21) {
            pDrawable.setStroke(1, strokeColor);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            // The same flat shape serves as both ripple content and mask, so the ripple in the
            // stroke color stays inside the rounded outline.
            rippleDrawable = new RippleDrawable(ColorStateList.valueOf(strokeColor), pDrawable, pDrawable);
            stateDrawable.addState(new int[]{android.R.attr.state_pressed}, rippleDrawable);
            setElevation(2);
            setBackground(enabled ? rippleDrawable : normalDrawable);
        }else {
            pressedDrawable = new GradientDrawable();
            pressedDrawable.setCornerRadius(dpToPx(cornerRadius));
            pressedDrawable.setColor(strokeColor);
            pressedDrawable.setShape(GradientDrawable.RECTANGLE);
            if(Build.VERSION.SDK_INT < 21) {
                pressedDrawable.setStroke(1, strokeColor);
            }
            // A state list uses its first matching entry. Because the disabled entry comes first,
            // a disabled button never shows the pressed fill, and the last entry covers the idle
            // state.
            stateDrawable.addState(new int[]{-android.R.attr.state_enabled}, normalDrawable);
            stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            stateDrawable.addState(new int[]{-android.R.attr.state_pressed}, pDrawable);
            setBackground(enabled ? stateDrawable : normalDrawable);
        }
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 12 dp at
     * density 2.625 is 31.5, plus 0.5 gives 32.
     */
    public int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setTextColor(enabled ? enabledTextColor : disabledTextColor);
        if (Build.VERSION.SDK_INT >= 21) {
            setBackground(enabled ? rippleDrawable : normalDrawable);
        } else {
            setBackground(enabled ? stateDrawable : normalDrawable);
        }
    }
}
