package com.ralbevel.customview.pulltonextlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ralbevel.customview.pulltonextlayout.item.PullToNextItem;

import java.util.List;

/**
 * Shows one PullToNextItem at a time. Pulling up past the end of the shown item moves to the next
 * one, pulling down past its top moves back. Each item's view is inflated from its layout once,
 * bound and shown when it comes in, hidden when it goes, and recycled when the items change.
 */
public class PullToNextView extends FrameLayout {

    private List<? extends PullToNextItem> items;
    private int currentPosition = -1;
    private float downY;
    private boolean atTop;
    private boolean atBottom;

    public PullToNextView(Context context) {
        super(context);
    }

    public PullToNextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<? extends PullToNextItem> items) {
        if (this.items != null) {
            for (int i = 0; i < this.items.size(); i++) {
                PullToNextItem item = this.items.get(i);
                if (i == currentPosition) {
                    item.onHide(i, item.getView(), this);
                }
                if (item.getView() != null) {
                    item.onRecycle(i, item.getView(), this);
                }
            }
        }
        removeAllViews();
        this.items = items;
        currentPosition = -1;
        setCurrentItem(0);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    public void setCurrentItem(int position) {
        if (items == null || position < 0 || position >= items.size() || position == currentPosition) {
            return;
        }
        if (currentPosition >= 0) {
            PullToNextItem old = items.get(currentPosition);
            old.onHide(currentPosition, old.getView(), this);
            removeView(old.getView());
        }
        PullToNextItem item = items.get(position);
        if (item.getView() == null) {
            item.setContext(getContext());
            item.setView(LayoutInflater.from(getContext()).inflate(item.getLayoutId(), this, false));
        }
        addView(item.getView());
        currentPosition = position;
        item.onBindView(position, item.getView(), this);
        item.onShow(position, item.getView(), this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                // Decided at the start of the gesture, so scrolling the item to its end does not
                // also turn the page.
                atTop = content == null || !content.canScrollVertically(-1);
                atBottom = content == null || !content.canScrollVertically(1);
                break;
            case MotionEvent.ACTION_UP:
                float pull = ev.getY() - downY;
                float threshold = getHeight() / 5f;
                if (pull < -threshold && atBottom) {
                    setCurrentItem(currentPosition + 1);
                } else if (pull > threshold && atTop) {
                    setCurrentItem(currentPosition - 1);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Takes the gestures no child takes, so that their release still reaches this view.
        return true;
    }
}
