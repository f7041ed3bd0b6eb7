/*
 * Carries ImageBrowseActivity's launch parameters. The nested IntentBuilder stores imgPath, title,
 * imageShowListData and index as extras, and bindExtras copies each key that is present back onto
 * the activity. Each key string used by the builder matches the one read here and the field it
 * fills.
 */
package com.ralbevel.craftsman.module.z_others.imageShow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class ImageBrowseActivity_Builder implements Inject {
  
  @Override
  public void inject(Object target) {
    bindExtras((ImageBrowseActivity) target);
  }

  public void bindExtras(ImageBrowseActivity target) {
    Intent intent = target.getIntent();
    // Without an intent or extras all four fields keep their defaults, so index stays 0 and the
    // viewer opens at the first position.
    if (intent == null) return;
    Bundle extras = intent.getExtras();

    if (null == extras) {
      return;
    }

    if (extras.containsKey("imgPath")) {
      target.imgPath = (String) extras.get("imgPath");
    }

    if (extras.containsKey("title")) {
      target.title = (String) extras.get("title");
    }

    if (extras.containsKey("imageShowListData")) {
      // The list holder is read back as the Parcelable ImageShowListData that
      // withImageShowListData stored.
      target.imageShowListData = (ImageBrowseActivity.ImageShowListData) extras.get("imageShowListData");
    }

    if (extras.containsKey("index")) {
      // The boxed Integer is unboxed into the int field. withIndex stores a primitive int, so a
      // value put by the builder is never null.
      target.index = (Integer) extras.get("index");
    }
  }

  public static ImageBrowseActivityIntentBuilder builder(Context context) {
    return new ImageBrowseActivityIntentBuilder(context);
  }

  public static class ImageBrowseActivityIntentBuilder extends IntentBuilder {
    public ImageBrowseActivityIntentBuilder(Context context) {
      super(context, ImageBrowseActivity.class);
    }

    public ImageBrowseActivity_Builder.ImageBrowseActivityIntentBuilder withImgPath(String value) {
      super.extra("imgPath", value);
      return this;
    }

    public ImageBrowseActivity_Builder.ImageBrowseActivityIntentBuilder withTitle(String value) {
      super.extra("title", value);
      return this;
    }

    public ImageBrowseActivity_Builder.ImageBrowseActivityIntentBuilder withImageShowListData(ImageBrowseActivity.ImageShowListData value) {
      super.extra("imageShowListData", value);
      return this;
    }

    public ImageBrowseActivity_Builder.ImageBrowseActivityIntentBuilder withIndex(int value) {
      super.extra("index", value);
      return this;
    }
  }
}
