package com.ralbevel.customview.statusbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Filled form button with an enabled, a pressed and a disabled look, and a loading state.
 * startLoading disables it and marks its text with an ellipsis until stopLoading, or until the
 * screen sets its enabled state again.
 */
public class StatusButton extends AppCompatButton {

    private static final int NORMAL_COLOR = Color.parseColor("#ff6500");
    private static final int PRESSED_COLOR = Color.parseColor("#be4b00");
    private static final int DISABLED_COLOR = Color.parseColor("#eeeeee");

    private boolean loading;
    private CharSequence idleText;

    public StatusButton(Context context) {
        this(context, null);
    }

    public StatusButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setMinHeight(dpToPx(44));
        setTextSize(16);

        StateListDrawable background = new StateListDrawable();
        // The first matching state wins, so the disabled entry comes first.
        background.addState(new int[]{-android.R.attr.state_enabled}, shape(DISABLED_COLOR));
        background.addState(new int[]{android.R.attr.state_pressed}, shape(PRESSED_COLOR));
        background.addState(new int[]{}, shape(NORMAL_COLOR));
        setBackground(background);
        updateTextColor();
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(4));
        drawable.setColor(color);
        return drawable;
    }

    private void updateTextColor() {
        setTextColor(isEnabled() ? Color.WHITE : Color.parseColor("#999999"));
    }

    public void startLoading() {
        if (loading) {
            return;
        }
        loading = true;
        idleText = getText();
        setText(idleText + "…");
        super.setEnabled(false);
        updateTextColor();
    }

    public void stopLoading() {
        if (!loading) {
            return;
        }
        endLoading();
        super.setEnabled(true);
        updateTextColor();
    }

    private void endLoading() {
        loading = false;
        setText(idleText);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The super constructor calls this before the fields exist; loading is false then.
        if (loading) {
            endLoading();
        }
        super.setEnabled(enabled);
        updateTextColor();
    }

    public int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
