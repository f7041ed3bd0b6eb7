/*
 * Replacement for the IntentInject runtime (com.ybk.intent.inject), which no registry here serves:
 * written for this project from its callers and the checked-in *_Builder classes.
 */
package com.ybk.intent.inject.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field that the class's checked-in *_Builder fills from the launch Intent's extras (activity)
 * or the arguments (fragment), under the key that builder names.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Extra {
}
