/*
 * A bordered Android button whose border, text and press feedback take one of three preset colors
 * picked by colorStyle, with corners rounded by a radius kept in dp. The constructor sets size,
 * padding and text defaults and reads colorStyle, radius and enabled from XML attributes. It then
 * sets the text color and builds the backgrounds through refresh and applyStyle. applyStyle
 * rebuilds every drawable on each call and keeps the disabled and enabled backgrounds in fields,
 * and setEnabled swaps between those without rebuilding. On API 21+ presses show a ripple; below
 * that a state list shows a translucent pressed fill.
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
import android.util.TypedValue;
import android.view.Gravity;

import com.ralbevel.craftsman.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描边按钮
 * <p>
 * 属性
 * ssbColorStyle 颜色
 * ssbRadius 圆角幅度
 */

public class StatusStrokeButton extends AppCompatButton {

    /**
     * 橙色
     */
    public static final int STYLE_ORANGE = 0;
    /**
     * 蓝色
     */
    public static final int STYLE_BLUE = 1;
    /**
     * 灰色
     */
    public static final int STYLE_GRAY = 2;

    /**
     * Has no members and is kept only in source, so it marks ints meant to be one of the STYLE_
     * constants without reaching class files or runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorStyle {
    }

    /**
     * Indexed by colorStyle, so the order must match STYLE_ORANGE, STYLE_BLUE and STYLE_GRAY (0,
     * 1, 2), and a colorStyle outside 0 to 2 throws when indexed; each entry is six-digit
     * "#rrggbb", which lets replace("#", "#33") turn it into an eight-digit ARGB color with alpha
     * 0x33.
     */
    public static final String[] STYLE_COLORS = {
            "#f76b1c",
            "#498bf5",
            "#9f9f9f",
    };

    private @ColorStyle
    int colorStyle = STYLE_ORANGE;

    /**
     * 圆角幅度
     */
    private float radius = 2;

    /**
     * Rebuilt by every applyStyle; setEnabled(false) reuses whichever instance the last applyStyle
     * made.
     */
    private GradientDrawable normalBackground; // 不可用时的背景

    /**
     * Only assigned on API 21+, so below that it stays null and setEnabled uses stateBackground
     * instead.
     */
    private Drawable rippleBackground;

    private StateListDrawable stateBackground = new StateListDrawable();

    /**
     * 是否可用
     */
    private boolean enabled = true;

    /**
     * 设置颜色样式
     *
     * @param colorStyle 颜色样式
     */
    public void setColorStyle(@ColorStyle int colorStyle) {
        this.colorStyle = colorStyle;
        applyStyle();
    }

    public StatusStrokeButton(Context context) {
        this(context, null);
    }

    public StatusStrokeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusStrokeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setMinWidth(dpToPx(64));
        setMinHeight(dpToPx(32));
        // Keeps any larger horizontal padding already set, but never less than 12dp on each side.
        setPadding(Math.max(getPaddingLeft(), dpToPx(12)), getPaddingTop(), Math.max(getPaddingRight(), dpToPx(12)), getPaddingBottom());
        setGravity(Gravity.CENTER);
        setTextSize(13);

        // When attrs is null (the one-argument constructor) no attributes are found, so the loop
        // below never runs and the field initializers stay as defaults.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StatusStrokeButton);

        final int count = array.getIndexCount();

        for (int i = 0 ; i < count; i ++) {
            int attr = array.getIndex(i);
            if (attr == R.styleable.StatusStrokeButton_ssbColorStyle) {
                colorStyle = array.getInteger(attr, STYLE_ORANGE);
            }  else if (attr == R.styleable.StatusStrokeButton_ssbRadius) {
                // The dimension is rounded to whole pixels and divided back to dp, e.g. 5dp at
                // density 2 gives 10px and stores 5.0; the fallback argument is never used,
                // because only attributes that are present are visited.
                radius = array.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics())) / getResources().getDisplayMetrics().density;
            } else if (attr == R.styleable.StatusStrokeButton_android_enabled){
                // This field is assigned here and in setEnabled, so applyStyle picks the background
                // from it, not from isEnabled().
                this.enabled = array.getBoolean(attr, true);
            }
        }

        // The disabled text color is one fixed value shared by all color styles.
        setTextColor(this.enabled?Color.parseColor(STYLE_COLORS[colorStyle]):Color.parseColor("#cccccc"));
        array.recycle();

        // Must run after the attribute loop so the backgrounds use the parsed radius and
        // colorStyle.
        refresh();
    }

    /**
     * Takes dp and truncates it to whole pixels, e.g. 2.5dp at density 3 gives 7, then stores it back in dp.
     */
    public void setSsbRadius(float radius) {
        this.radius =  (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics()) / getResources().getDisplayMetrics().density;
        applyStyle();
    }

    /**
     * 刷新
     */
    public void refresh() {
        applyStyle();
    }

    /**
     * Call again after changing colorStyle or radius; setColorStyle and setSsbRadius already do.
     */
    public void applyStyle() {
        // 重新创建，避免旧的状态优先匹配
        stateBackground = new StateListDrawable();

        normalBackground = new GradientDrawable();
        normalBackground.setCornerRadius(dpToPx(radius));
        normalBackground.setColor(Color.parseColor("#f5f5f5"));
        normalBackground.setShape(GradientDrawable.RECTANGLE);
        normalBackground.setStroke(dpToPx(1), Color.parseColor("#d3d3d7"));

        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(dpToPx(radius));
        backgroundDrawable.setColor(Color.parseColor("#f5f5f5"));
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setStroke(dpToPx(1), Color.parseColor(STYLE_COLORS[colorStyle]));

        // RippleDrawable exists only from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // E.g. "#f76b1c" becomes "#33f76b1c", the same hue at low alpha; backgroundDrawable
            // serves as both content and mask, so the ripple stays inside the rounded outline.
            rippleBackground = new RippleDrawable(ColorStateList.valueOf(Color.parseColor(STYLE_COLORS[colorStyle].replace("#", "#33"))),
                    backgroundDrawable, backgroundDrawable);

            stateBackground.addState(new int[]{android.R.attr.state_pressed}, rippleBackground);

            setBackground(enabled?rippleBackground:normalBackground);
        } else {
            GradientDrawable backgroundPressedDrawable = new GradientDrawable();
            backgroundPressedDrawable.setCornerRadius(dpToPx(radius));
            backgroundPressedDrawable.setColor(Color.parseColor(STYLE_COLORS[colorStyle].replace("#", "#33")));
            backgroundPressedDrawable.setShape(GradientDrawable.RECTANGLE);
            backgroundPressedDrawable.setStroke(dpToPx(1), Color.parseColor(STYLE_COLORS[colorStyle]));

            // A StateListDrawable uses the first entry that matches, so the disabled entry comes
            // first and beats pressed.
            stateBackground.addState(new int[]{-android.R.attr.state_enabled}, normalBackground);
            stateBackground.addState(new int[]{android.R.attr.state_pressed}, backgroundPressedDrawable);
            stateBackground.addState(new int[]{-android.R.attr.state_pressed}, backgroundDrawable);

            setBackground(enabled?stateBackground:normalBackground);
        }
    }

    /**
     * Rounds to the nearest pixel for positive input, e.g. 12dp at density 2.75 gives 33 + 0.5,
     * truncated to 33.
     */
    public int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The view's own state is updated first; the background reuses the drawables from the last
        // applyStyle, which keeps the colors and radius set then.
        super.setEnabled(enabled);
        this.enabled = enabled;
        setTextColor(enabled?Color.parseColor(STYLE_COLORS[colorStyle]):Color.parseColor("#cccccc"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setBackground(enabled?rippleBackground:normalBackground);
        } else {
            setBackground(enabled?stateBackground:normalBackground);
        }
    }
}
