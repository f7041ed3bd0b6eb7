/*
 * Keeps a process-wide singleton stack of activities. Activities register and unregister
 * themselves through `add` and `remove`. The stack is then used to finish one activity, all of
 * them, all but one, or those above a given class. The stack is created on first use, and every
 * method reaches it through `getStack`. Matching by class compares the exact runtime class, so
 * subclasses never match.
 */
package com.ralbevel.craftsman.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * activity 堆栈管理
 */
public class ActivityStack {
    private Stack<Activity> stack;
    private static ActivityStack instance;

    /**
     * Double-checked creation under the class lock keeps threads that race on the first call from
     * building two stacks.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }


    /**
     * 栈管理
     */
    public Stack<Activity> getStack() {
        // Created lazily on first access, so callers never see null as long as they use this
        // getter rather than the field.
        if (stack == null) {
            stack = new Stack<Activity>();
        }
        return stack;
    }

    public void addActivity(Activity activity) {
        getStack().add(activity);
    }

    public void removeActivity(Activity activity) {
        getStack().remove(activity);
    }

    /**
     * Null is ignored, so callers may pass the result of `findActivity` directly. The activity is
     * finished first and then dropped from the stack.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            getStack().remove(activity);
        }
    }

    public boolean containsActivity(Class<? extends Activity> cls) {
        Activity activity = findActivity(cls);
        return getStack().contains(activity);
    }

    public boolean isStackEmpty() {
        return getStack().isEmpty();
    }

    public void finishActivity(Class<? extends Activity> cls) {
        Activity activity = findActivity(cls);
        finishActivity(activity);
    }

    public void finishAll() {
        // Each pass finishes and removes the top (most recently added) entry, so the stack shrinks
        // until it is empty.
        while (getStack().size() != 0) {
            finishActivity(getStack().peek());
        }
    }

    /**
     * 除了某一类型的Activity,其他的都关闭
     */
    public void finishOthers(Class<? extends Activity> cls) {
        // When no activity of that class is on the stack, null is passed on, and `keepOnly` then
        // finishes every activity and leaves the stack empty.
        Activity activity = findActivity(cls);
        keepOnly(activity);
    }

    /**
     * 只保留一个activity
     */
    public void keepOnly(Activity activity) {
        // Every entry other than the kept instance is finished, then the stack is rebuilt with
        // only that instance. For example, with [A, B, C] and `keepOnly(B)`, A and C are finished
        // and the stack becomes [B]. Passing null finishes everything and leaves the stack empty.
        Iterator<Activity> iterator = getStack().iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (activity != next && next != null) {
                next.finish();
            }
        }
        getStack().clear();
        if (activity != null) {
            getStack().add(activity);
        }
    }

    /**
     * 根据Class查找指定Activity
     */
    public Activity findActivity(Class<? extends Activity> cls) {
        Iterator<Activity> iterator = getStack().iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Searches from the bottom of the stack, so the oldest instance of the class wins when
            // several are present.
            if (activity != null && activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 关闭对应类名的Activity以前所有Activity
     */
    public void finishUntil(Class<? extends Activity> clss) {
        // Finishes from the top down until an activity of class `clss` is on top; that activity
        // stays. For example, with [A, B, C] and `finishUntil(A.class)`, C and then B are
        // finished, leaving [A]. If no entry matches, the stack ends up empty.
        if (getStack().size() > 0) {
            Activity currentActivity = getStack().peek();
            while (currentActivity != null && !clss.equals(currentActivity.getClass())) {
                currentActivity.finish();
                getStack().remove(currentActivity);
                if (getStack().size() > 0) {
                    currentActivity = getStack().peek();
                } else {
                    currentActivity = null;
                }
            }
        }
    }

    public boolean isTop(Activity activity) {
        // Compares by identity against the most recently added entry; an empty stack gives false.
        return getStack().size() != 0 && getStack().peek() == activity;
    }
}
