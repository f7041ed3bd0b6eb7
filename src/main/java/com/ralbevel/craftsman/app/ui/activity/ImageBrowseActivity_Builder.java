/*
 * Copies launch extras from an activity's Intent into ImageBrowseActivity fields, and builds
 * Intents that carry those same extras. inject casts its argument to ImageBrowseActivity and hands
 * it to bindExtras. The nested builder writes under the keys "imgPath", "title",
 * "imageShowListData" and "index", and bindExtras reads the same keys back, so renaming a key on
 * one side means renaming it on the other. Callers start with builder(context), chain the with
 * methods, then launch through IntentBuilder.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final  class ImageBrowseActivity_Builder implements Inject{
    @Override
    public void inject(Object target) {

        bindExtras((ImageBrowseActivity)target);
    }

    public void bindExtras(ImageBrowseActivity target) {
        Intent intent = target.getIntent();
        // With no Intent or no extras the method returns early, and every field keeps the value it
        // already had.
        if(intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if(extras == null){
            return;
        }
        // Each key is read only when present, so an omitted extra leaves its field untouched; note
        // that the "title" key fills imageUrl.
        if(extras.containsKey("imgPath")){
            target.imagePath = (String) extras.get("imgPath");
        }
        if(extras.containsKey("title")){
            target.imageUrl = (String) extras.get("title");
        }
        if(extras.containsKey("imageShowListData")){
            target.imageList = (ImageBrowseActivity.ImageShowListData) extras.get("imageShowListData");
        }
        // The boxed Integer is unboxed into position, so withIndex(3) on the sending side gives
        // position 3 here.
        if(extras.containsKey("index")){
            target.position = (Integer) extras.get("index");
        }
    }

    public static ImageBrowseBuilder builder(Context context) {
        return new ImageBrowseBuilder(context);
    }

    public static class ImageBrowseBuilder extends IntentBuilder{
        public ImageBrowseBuilder(Context context) {
            super(context,ImageBrowseActivity.class);
        }

        public ImageBrowseBuilder withImgPath(String value) {
            super.extra("imgPath", value);
            return this;
        }

        public ImageBrowseBuilder withTitle(String value) {
            super.extra("title", value);
            return this;
        }

        public ImageBrowseBuilder withImageShowListData(ImageBrowseActivity.ImageShowListData value) {
            super.extra("imageShowListData", value);
            return this;
        }

        public ImageBrowseBuilder withIndex(int value) {
            super.extra("index", value);
            return this;
        }
    }
}
