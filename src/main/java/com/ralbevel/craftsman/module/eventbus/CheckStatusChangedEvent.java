/*
 * Holds one mutable int status code, set at construction and replaceable afterward; @Keep stops
 * code shrinking from removing or renaming the class.
 */
package com.ralbevel.craftsman.module.eventbus;

import android.support.annotation.Keep;

@Keep
public class CheckStatusChangedEvent {

   private int checkStatusCode;

   public CheckStatusChangedEvent(int checkCode) {
      checkStatusCode = checkCode;
   }

   public int getCheckStatusCode() {
      return checkStatusCode;
   }

   public void setCheckStatusCode(int checkStatusCode) {
      this.checkStatusCode = checkStatusCode;
   }
}
