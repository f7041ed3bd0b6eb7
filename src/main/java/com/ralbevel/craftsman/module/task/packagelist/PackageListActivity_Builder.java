/*
 * Copies the title and status extras from the launching intent into the activity's fields. It also
 * offers a fluent builder that writes the same keys into an intent. The key strings in
 * injectExtras and in the builder's with methods must match, or the values never arrive.
 */
package com.ralbevel.craftsman.module.task.packagelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class PackageListActivity_Builder implements Inject {

    @Override
    public void inject(Object target) {
        injectExtras((PackageListActivity) target);
    }

    /**
     * A missing intent, bundle or key leaves the field at its current value, null for title and 0
     * for status.
     */
    public void injectExtras(PackageListActivity target) {
        Intent intent = target.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("title")) {
                    target.title = (java.lang.String)extras.get("title");
                }
                if (extras.containsKey("status")) {
                    // Unboxes the stored value, so the extra must be an Integer, which withStatus
                    // ensures by taking an int.
                    target.status = (int)extras.get("status");
                }
            }
        }
    }

    public static class PackageListIntentBuilder extends IntentBuilder {

        public PackageListIntentBuilder(Context context) {
            super(context, PackageListActivity.class);
        }

        public PackageListIntentBuilder withTitle(java.lang.String title) {
            super.extra("title", title);
            return this;
        }

        public PackageListIntentBuilder withStatus(int status) {
            super.extra("status", status);
            return this;
        }
    }

    public static PackageListIntentBuilder newBuilder(Context context) {
        return new PackageListIntentBuilder(context);
    }
}
