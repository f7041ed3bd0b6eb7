/*
 * Moves the matterId extra between intents and MaterialDetailActivity. newBuilder returns an
 * intent builder aimed at that activity whose matterId setter stores the id under the key
 * "matterId", and inject copies that key back into the activity's field, so the key string must
 * match on both sides.
 */
package com.ralbevel.craftsman.module.material.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public  final  class MaterialDetailActivity_Builder implements Inject {
          @Override  public void inject (Object target) {
                 injectExtras ((MaterialDetailActivity)target);
            } 
          public  void injectExtras (MaterialDetailActivity target) {
                 Intent intent = target.getIntent ();
                if (intent == null  ) {
                       return ;
                 }
                 Bundle extras = intent.getExtras ();
                if (extras == null  ) {
                       return ;
                 }
                
        // The field keeps its default of 0 when the key is absent or the intent or its extras are
        // null; the stored object is cast to Long and unboxed, so it must be a non-null Long.
        if (extras.containsKey("matterId" )) {
            target.matterId = (Long) extras.get("matterId");
          } 
      } 
  
      public static MaterialDetailIntentBuilder newBuilder (Context context) {
             return new MaterialDetailIntentBuilder(context);
        } 
    
     public static class MaterialDetailIntentBuilder extends IntentBuilder{

           public MaterialDetailIntentBuilder(Context context) {
              super(context, MaterialDetailActivity.class);
        }
        public MaterialDetailIntentBuilder matterId (long matterId) {
            super.extra("matterId", matterId);
            return this;
        }
 }
}
