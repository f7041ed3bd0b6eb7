/*
 * Shows one tab as a centred text of at most two lines, ellipsized at the end. Every change to the
 * title or the checked state goes through refresh, which applies the text, size and colours again
 * from those two fields.
 */
package com.ralbevel.customview.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

/**
 * The view of one vertical tab: its title, in the title's selected or normal colour, on a white
 * (selected) or light gray (normal) background.
 */
public class TabView extends AppCompatTextView implements TabItem {

    private static final int SELECTED_BACKGROUND = Color.WHITE;
    private static final int NORMAL_BACKGROUND = Color.parseColor("#f5f5f5");

    /**
     * A default title, so the refresh in the constructor has values before setTitle is first
     * called.
     */
    private TabTitle title = new TabTitle.Builder().build();
    private boolean checked;

    public TabView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.END);
        // Converts 8 dp to pixels; at a density of 2.0 that gives 16 px, and the cast truncates
        // any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics()));
        // Applies the unchecked look at once.
        refresh();
    }

    @Override
    public void setTitle(TabTitle title) {
        this.title = title;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    private void refresh() {
        setText(title.getContent());
        // Sizes are in sp, so the text follows the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, title.getTextSize());
        setTextColor(checked ? title.getSelectedColor() : title.getNormalColor());
        setBackgroundColor(checked ? SELECTED_BACKGROUND : NORMAL_BACKGROUND);
    }
}
