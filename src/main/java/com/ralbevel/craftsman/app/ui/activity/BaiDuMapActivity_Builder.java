/*
 * Copies BaiDuMapActivity's launch extras into its fields and offers a fluent intent builder that
 * writes them. The builder and the injector share the keys "isAlter", "mLocalLatitude" and
 * "mLocalLongitude". The setter names therefore differ from the keys they write. Keys that are
 * never set leave false and 0, and two zero coordinates make the activity use the device location.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class BaiDuMapActivity_Builder implements Inject {

    @Override
    public void inject(Object obj) {
        injectExtras((BaiDuMapActivity) obj);
    }

    public void injectExtras(BaiDuMapActivity mInjectable) {
        final Intent inject_intent=mInjectable.getIntent();
        if (inject_intent != null) {
            final Bundle inject_extras = inject_intent.getExtras();
		    if (inject_extras != null){
                if (inject_extras.containsKey("isAlter")) {
                    // Each field is set only when its key is present, and absent keys leave false
                    // and 0.0. The casts unbox, so a value of another type under a key throws.
                    mInjectable.isAlter = (boolean) inject_extras.get("isAlter");
                }
                if (inject_extras.containsKey("mLocalLatitude")) {
                    // Read from "mLocalLatitude", the key localLatitude() writes, not the field's
                    // own name.
                    mInjectable.localLatitude = (double) inject_extras.get("mLocalLatitude");
                }
                if (inject_extras.containsKey("mLocalLongitude")) {
                    mInjectable.localLongitude = (double) inject_extras.get("mLocalLongitude");
                }
            }
        }   
    }   

    public static MapIntentBuilder builder(Context context) {
        return new MapIntentBuilder(context);
    }   
    
    public static class MapIntentBuilder extends IntentBuilder {
        
        public MapIntentBuilder(Context context) {
            super(context, BaiDuMapActivity.class);
        }
        
        /**
        *是否更改地址
        */
        public MapIntentBuilder fromAlter(boolean isAlter) {
            // Writes "isAlter"; true makes choose send the address to the server before posting
            // it.
            super.extra("isAlter",isAlter);
            return this;
        }
        /**
        *本地地址纬度
        */
        public MapIntentBuilder localLatitude(double localLatitude) {
            // If only one coordinate is set, the other stays 0. For example, a latitude alone with
            // longitude 0 still counts as passed, because the activity falls back to the fix only
            // when both are 0.
            super.extra("mLocalLatitude",localLatitude);
            return this;
        }
        /**
        *本地地址经度
        */
        public MapIntentBuilder localLongitude(double localLongitude) {
            // Writes "mLocalLongitude", which injectExtras reads back into localLongitude.
            super.extra("mLocalLongitude",localLongitude);
            return this;
        }
    }
    
}
