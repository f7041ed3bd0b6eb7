/*
 * Replacement for the IntentInject runtime (com.ybk.intent.inject), which no registry here serves:
 * written for this project from its callers and the checked-in *_Builder classes.
 */
package com.ybk.intent.inject.api;

/**
 * Implemented by each checked-in X_Builder: fills the annotated fields of an X.
 */
public interface Inject {
    void inject(Object target);
}
