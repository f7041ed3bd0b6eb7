/*
 * Moves the orderId and index extras between intents and ProjectMateriTrackDetailActivity. The
 * intent builder stores them under the keys "orderId" and "index", and inject reads them back into
 * the activity's fields. Either extra may be left out, and the matching field then keeps the value
 * it already had.
 */
package com.ralbevel.craftsman.module.material.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public  final  class ProjectMateriTrackDetailActivity_Builder implements Inject {
          @Override  public void inject (Object target) {
                 injectExtras ((ProjectMateriTrackDetailActivity)target);
            } 
          public  void injectExtras (ProjectMateriTrackDetailActivity target) {
                 Intent intent = target.getIntent ();
                if (intent == null  ) {
                       return ;
                 }
                 Bundle extras = intent.getExtras ();
                if (extras == null  ) {
                       return ;
                 }
                
        // orderId stays null when the key is absent; extras.get returns whatever object was
        // stored, so the key must hold a Long, as the builder's orderId setter supplies.
        if (extras.containsKey("orderId" )) {
            target.orderId = (Long) extras.get("orderId");
          } 
        if (extras.containsKey("index" )) {
            // index keeps its initial 0 when the key is absent; the stored Integer is unboxed, so
            // it must not be null.
            target.index = (Integer) extras.get("index");
          } 
      } 
  
      public static ProjectMateriTrackDetailIntentBuilder newBuilder (Context context) {
             return new ProjectMateriTrackDetailIntentBuilder(context);
        } 
    
     public static class ProjectMateriTrackDetailIntentBuilder extends IntentBuilder{

           public ProjectMateriTrackDetailIntentBuilder(Context context) {
              super(context, ProjectMateriTrackDetailActivity.class);
        }
        /**
         * Takes a boxed Long, unlike the primitive id of the detail screen's builder, so callers
         * may pass null.
         */
        public ProjectMateriTrackDetailIntentBuilder orderId (Long orderId) {
            super.extra("orderId", orderId);
            return this;
        }
        public ProjectMateriTrackDetailIntentBuilder index (int index) {
            super.extra("index", index);
            return this;
        }
 }
}
