/*
 * Holds no fields; @Keep stops code shrinking from removing or renaming it.
 */
package com.ralbevel.craftsman.module.user.inCome.inComeList;

import android.support.annotation.Keep;

@Keep
public class InComeDetailData {

}
