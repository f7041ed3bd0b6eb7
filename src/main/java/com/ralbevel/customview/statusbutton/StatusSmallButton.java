/*
 * Small rectangular button in one of two color styles, with white text that turns grey when
 * disabled. The constructor fixes size, padding and text, reads the color style and
 * android:enabled from XML, then builds the backgrounds. updateBackground rebuilds every drawable
 * from the current style and enabled flag, and it runs again whenever setColorStyle changes the
 * style. From API 21 the enabled background is a ripple with elevation. Below API 21 a state list
 * shows the second color of the pair while pressed.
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
import android.support.annotation.IntDef;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

import com.ralbevel.craftsman.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StatusSmallButton extends AppCompatButton {

    private GradientDrawable disabledDrawable;
    private StateListDrawable stateDrawable = new StateListDrawable();
    private Drawable rippleDrawable;

    public static final int STYLE_ORANGE = 0;
    public static final int STYLE_BLUE = 1;

    /**
     * Each row is one style, indexed by STYLE_ORANGE or STYLE_BLUE. Column 0 is the normal fill,
     * and column 1 is the pressed fill used below API 21.
     */
    public static final String[][] COLOR_PAIRS={{"#ff6500","#BE4B00"},{"#498bf5","#3169C2"}};

    @IntDef({STYLE_ORANGE,STYLE_BLUE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorStyle { }

    @ColorStyle
    private int colorStyle = STYLE_ORANGE;

    private boolean enabled = true;

    public StatusSmallButton(Context context) {
        this(context, null);
    }

    public StatusSmallButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusSmallButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setMinWidth(dpToPx(64));
        setMinHeight(dpToPx(32));
        setPadding(dpToPx(12),getPaddingTop(),dpToPx(12),getPaddingBottom());
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setTextColor(Color.WHITE);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusSmallButton);
        int count = typedArray.getIndexCount();

        for (int i = 0; i < count; i++) {
            int idx = typedArray.getIndex(i);
            if (idx == R.styleable.StatusSmallButton_smbColorStyle) {
                colorStyle = typedArray.getInteger(idx, STYLE_ORANGE);
            }else if (idx == R.styleable.StatusSmallButton_android_enabled) {
                enabled = typedArray.getBoolean(idx,true);
                setTextColor(enabled ? Color.WHITE : Color.parseColor("#cccccc"));
            }
        }
        typedArray.recycle();

        init();
    }

    public void setColorStyle(int style) {
        this.colorStyle = style;
        updateBackground();
    }

    public void init() {
        updateBackground();
    }

    public void updateBackground() {
        // A fresh state list on each call keeps entries from piling up across calls, since
        // addState only appends.
        stateDrawable = new StateListDrawable();
        disabledDrawable = new GradientDrawable();
        disabledDrawable.setColor(Color.parseColor("#eeeeee"));
        disabledDrawable.setShape(GradientDrawable.RECTANGLE);
        disabledDrawable.setCornerRadius(dpToPx(2));

        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setColor(Color.parseColor(COLOR_PAIRS[colorStyle][0]));
        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        normalDrawable.setCornerRadius(dpToPx(2));

        if (Build.VERSION.SDK_INT >= 21) {
            // The normal fill is both ripple content and mask, so the ripple stays inside the
            // rounded rectangle.
            rippleDrawable = new RippleDrawable(ColorStateList.valueOf(Color.parseColor("#33000000")),
                    normalDrawable,
                    normalDrawable);
            stateDrawable.addState(new int[]{android.R.attr.state_pressed}, rippleDrawable);
            setElevation(2);
            setBackground(enabled ? rippleDrawable : disabledDrawable);
        }else {
            GradientDrawable pressedDrawable = new GradientDrawable();
            pressedDrawable.setColor(Color.parseColor(COLOR_PAIRS[colorStyle][1]));
            pressedDrawable.setShape(GradientDrawable.RECTANGLE);
            pressedDrawable.setCornerRadius(dpToPx(2));
            // The first matching entry wins, so the order is disabled first, then pressed, then
            // the unpressed normal fill.
            stateDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
            stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            stateDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
            setBackground(enabled ? stateDrawable : disabledDrawable);
        }
    }

    /**
     * Accepts whole dp only. For example, 32 dp at density 2.625 is 84, and adding 0.5 before the
     * cast keeps it at 84.
     */
    public int dpToPx(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Storing the flag means a later updateBackground, such as one from setColorStyle, picks
        // the background that matches the current state.
        this.enabled = enabled;
        setTextColor(enabled ? Color.WHITE : Color.parseColor("#cccccc"));
        if (Build.VERSION.SDK_INT >= 21) {
            setBackground(enabled ? rippleDrawable : disabledDrawable);
        }else {
            setBackground(enabled ? stateDrawable : disabledDrawable);
        }
    }
}
