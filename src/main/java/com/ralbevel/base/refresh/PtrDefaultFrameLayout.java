/*
 * A pull-to-refresh layout that installs a PtrMyDefaultHeader and decides, per gesture, whether
 * touches go through the refresh handling or bypass it. Each down records the start point and
 * unlocks the direction. The first move whose offset passes touchSlop locks the gesture:
 * horizontal bypasses refresh through dispatchTouchEventSupper, vertical uses the normal refresh
 * dispatch. The lock holds until up or cancel resets it.
 */
package com.ralbevel.base.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 自定义的刷新布局，横向滑动时不触发下拉刷新
 */

public class PtrDefaultFrameLayout extends PtrFrameLayout {
    /**
     * Start point of the current gesture, captured on ACTION_DOWN; each move measures its offsets
     * from here.
     */
    private float downY;

    public PtrDefaultFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrDefaultFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrDefaultFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // The header is registered both as the header view and as a UI handler, so it receives the
        // pull-state callbacks that drive its display.
        PtrMyDefaultHeader header = new PtrMyDefaultHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    private float downX;
    // 判断滑动方向的最小偏移量
    private int touchSlop = 0;
    private boolean directionLocked = false; // 用来标识方向锁是否已经锁定
    private boolean dispatchToSuper = false;// 为true时跳过下拉刷新的处理，直接分发事件

    // 滑动事件分发器
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Down, up and cancel all leave dispatchToSuper false, so these events always reach
            // the parent's refresh handling.
            case MotionEvent.ACTION_DOWN:// 放行全部
                downY = ev.getY();
                downX = ev.getX();
                dispatchToSuper = false;
                directionLocked = false;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:// 放行全部
                dispatchToSuper = false;
                directionLocked = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Until a direction is locked, moves bypass refresh. Example: a down at (100,100)
                // and a move to (130,110) give offsetX 30 and offsetY 10, both above 0 and 30 >
                // 10, so the gesture locks horizontal and stays bypassed.
                if (!directionLocked) {
                    dispatchToSuper = true;
                    float currentY = ev.getY();
                    float currentX = ev.getX();
                    float dy = currentY - downY;
                    float dx = currentX - downX;
                    float offsetX = Math.abs(dx);
                    float offsetY = Math.abs(dy);
                    // An exact tie, including no movement at all, leaves the direction unlocked
                    // and this move bypassed, so a later move decides.
                    if (offsetX == offsetY) {
                    } else if (offsetX > touchSlop && offsetX > offsetY) {// 手指在水平方向偏移量相对较大
                        dispatchToSuper = true;
                        directionLocked = true;
                    } else if (offsetY > touchSlop) {
                        dispatchToSuper = false;
                        directionLocked = true;
                    }
                }
                break;
        }

        if (dispatchToSuper) {
            return dispatchTouchEventSupper(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

}
