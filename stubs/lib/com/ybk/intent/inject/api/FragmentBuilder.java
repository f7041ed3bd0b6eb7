/*
 * Replacement for the IntentInject runtime (com.ybk.intent.inject), which no registry here serves:
 * written for this project from its callers and the checked-in *_Builder classes.
 */
package com.ybk.intent.inject.api;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the checked-in fragment builders: collects the arguments and hands out the fragment.
 */
public class FragmentBuilder<F extends Fragment> {

    private final F fragment;
    private final Bundle args = new Bundle();

    public FragmentBuilder(F fragment) {
        this.fragment = fragment;
    }

    public void extra(String key, long value) {
        args.putLong(key, value);
    }

    public void extra(String key, String value) {
        args.putString(key, value);
    }

    public F build() {
        fragment.setArguments(args);
        return fragment;
    }
}
