/*
 * Replacement for the IntentInject runtime (com.ybk.intent.inject), which no registry here serves:
 * written for this project from its callers and the checked-in *_Builder classes.
 */
package com.ybk.intent.inject.api;

/**
 * Fills a screen's annotated fields through the X_Builder checked in beside its class X.
 */
public final class IntentInject {

    private IntentInject() {
    }

    /**
     * Uses the _Builder of the target's class, or of the nearest superclass that has one; does
     * nothing when there is none.
     */
    public static void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("java.")) {
                return;
            }
            Class<?> builder;
            try {
                builder = Class.forName(name + "_Builder", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((Inject) builder.newInstance()).inject(target);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + builder.getName(), e);
            }
            return;
        }
    }
}
