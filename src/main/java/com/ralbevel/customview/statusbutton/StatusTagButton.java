/*
 * A single-line tag button, ellipsized at the end and fixed at 32dp high, whose fill, stroke,
 * ripple and text colors come from public fields. The constructor sets size and text defaults and
 * then calls refresh, which runs applyStyle to set the text color and build the background.
 * Changing a color field has no visible effect until refresh or applyStyle runs again. On API 21+
 * the background is a ripple over a rounded rectangle; below that, a state list switches to a
 * rectangle filled with rippleColor while pressed.
 */
package com.ralbevel.customview.statusbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

public class StatusTagButton extends AppCompatButton {

    private StateListDrawable stateBackground = new StateListDrawable();

    /**
     * The public color fields are read only inside applyStyle.
     */
    public int backgroundColor = Color.parseColor("#f8f8f8"); // 背景颜色
    public int rippleColor = Color.parseColor("#33000000");
    public int textColor = Color.parseColor("#333333");
    public int strokeColor = Color.parseColor("#19050505");

    /**
     * 圆角幅度
     */
    private float radius = 6;

    public StatusTagButton(Context context) {
        this(context, null);
    }

    public StatusTagButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusTagButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setMinWidth(dpToPx(64));
        setMinHeight(dpToPx(32));
        // Sets an exact 32dp height on top of the minimum, so larger text is cut off, not grown
        // into.
        setHeight(dpToPx(32));
        // Replaces any left and right padding with 12dp, whereas the top and bottom padding are
        // kept.
        setPadding(dpToPx(12), getPaddingTop(), dpToPx(12), getPaddingBottom());
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);

        refresh();
    }

    /**
     * 刷新
     */
    public void refresh() {
        applyStyle();
    }

    public void applyStyle() {
        // 重新创建，避免旧的状态优先匹配
        stateBackground = new StateListDrawable();

        setTextColor(textColor);

        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(dpToPx(radius));
        backgroundDrawable.setColor(backgroundColor); // 背景颜色设置
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        // The stroke width is a raw 1 pixel, not dp, so it stays one pixel thick at any density
        // while the corner radius scales.
        backgroundDrawable.setStroke(1, strokeColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The same drawable is both content and mask, so the ripple is clipped to the rounded
            // outline.
            final RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(rippleColor), // 水波纹颜色设置
                    backgroundDrawable, backgroundDrawable);
            stateBackground.addState(new int[]{android.R.attr.state_pressed}, rippleDrawable);
            setBackground(rippleDrawable);
        } else {
            GradientDrawable backgroundPressedDrawable = new GradientDrawable();
            backgroundPressedDrawable.setCornerRadius(dpToPx(radius));
            // Below API 21 rippleColor is used as a solid pressed fill in place of a ripple.
            backgroundPressedDrawable.setColor(rippleColor); // 低版本水波纹颜色处理
            backgroundPressedDrawable.setShape(GradientDrawable.RECTANGLE);
            backgroundPressedDrawable.setStroke(1, strokeColor);

            stateBackground.addState(new int[]{android.R.attr.state_pressed}, backgroundPressedDrawable);
            stateBackground.addState(new int[]{-android.R.attr.state_pressed}, backgroundDrawable);

            setBackground(stateBackground);
        }
    }

    /**
     * Same rounding as in the stroke button, e.g. 6dp at density 1.5 gives 9.5, truncated to 9.
     */
    public int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
