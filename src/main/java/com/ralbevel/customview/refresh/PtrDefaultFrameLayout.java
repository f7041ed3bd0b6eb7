/*
 * Pull-to-refresh frame that installs its own header and locks each touch gesture to one
 * direction. A down event clears the lock. Move events compare horizontal and vertical travel from
 * the down point until one direction wins, and up or cancel clears the lock again. While a moving
 * gesture is horizontal or still undecided, events go to dispatchTouchEventSupper. Once the
 * gesture is vertical, the parent's own dispatch runs.
 */
package com.ralbevel.customview.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 带方向锁的下拉刷新组件
 *
 */
public class PtrDefaultFrameLayout extends PtrFrameLayout {
    private boolean intercepting; // 是否拦截
    private boolean directionLocked; // 方向锁
    private float downX;
    private float downY;
    private int touchSlop = 0;

    public PtrDefaultFrameLayout(Context context) {
        super(context);
        initHeader();
    }

    public PtrDefaultFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public PtrDefaultFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader();
    }

    /**
     * The same header object is set as the header view and added as a UI handler, so it is drawn
     * and also receives the pull state changes.
     */
    private void initHeader() {
        final PtrMyDefaultHeader header = new PtrMyDefaultHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downX = event.getX();
                directionLocked = false;
                intercepting = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!directionLocked) {
                    intercepting = true;
                    float y = event.getY();
                    float x = event.getX();
                    float dx = Math.abs(x - downX);
                    float dy = Math.abs(y - downY);
                    // Equal travel, including no travel at all, settles nothing, so the gesture
                    // stays unlocked and undecided.
                    if (dx == dy) {
                        break;
                    }
                    // With touchSlop at 0, the first move with unequal travel decides. For
                    // example, dx 3 and dy 1 locks horizontal and keeps intercepting, while dx 1
                    // and dy 3 locks vertical.
                    if (dx > touchSlop && dx > dy) {
                        directionLocked = true;
                        intercepting = true;
                    } else if (dy > touchSlop) {
                        directionLocked = true;
                        intercepting = false;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                directionLocked = false;
                intercepting = false;
                break;
            default:
                break;
        }

        return intercepting ? dispatchTouchEventSupper(event) : super.dispatchTouchEvent(event);
    }
}
