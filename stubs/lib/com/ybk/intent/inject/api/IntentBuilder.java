/*
 * Replacement for the IntentInject runtime (com.ybk.intent.inject), which no registry here serves:
 * written for this project from its callers and the checked-in *_Builder classes.
 */
package com.ybk.intent.inject.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Base of the checked-in activity builders: collects the extras and starts the activity.
 */
public class IntentBuilder {

    private final Context context;
    private final Intent intent;

    public IntentBuilder(Context context, Class<?> activityClass) {
        this.context = context;
        this.intent = new Intent(context, activityClass);
    }

    public void extra(String key, boolean value) {
        intent.putExtra(key, value);
    }

    public void extra(String key, int value) {
        intent.putExtra(key, value);
    }

    public void extra(String key, long value) {
        intent.putExtra(key, value);
    }

    public void extra(String key, double value) {
        intent.putExtra(key, value);
    }

    public void extra(String key, String value) {
        intent.putExtra(key, value);
    }

    public void extra(String key, Parcelable value) {
        intent.putExtra(key, value);
    }

    public void putIntegerArrayList(String key, ArrayList<Integer> value) {
        intent.putIntegerArrayListExtra(key, value);
    }

    /**
     * From a context that is not an activity, the activity starts in a new task.
     */
    public void start() {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
