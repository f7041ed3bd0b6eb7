/*
 * Empty entity with no fields; @Keep keeps the class through code shrinking.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

@Keep
public class InComeActivityListData {

}
