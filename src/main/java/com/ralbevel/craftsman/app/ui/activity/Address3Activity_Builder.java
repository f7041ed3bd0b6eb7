/*
 * Moves the province and city extras between the intent that starts Address3Activity and the
 * activity's fields. Builder stores each value under a fixed string key, and bindExtras reads the
 * same four keys back, so the key strings must match exactly on both sides or the field keeps its
 * default.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class Address3Activity_Builder implements Inject {
  @Override
  public void inject(Object instance) {
    bindExtras((Address3Activity) instance);
  }
  
  public void bindExtras(Address3Activity instance) {
    Intent intent = instance.getIntent();
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        // Each field is copied only when its key exists, so an absent id stays 0 and an absent
        // name stays null.
        if (extras.containsKey("provinceId")) {
          Object value = extras.get("provinceId");
          // The long written by Builder.provinceId comes back boxed, so it is cast to Long and
          // unboxed into the field.
          instance.provinceId = (Long) value;
        }
        if (extras.containsKey("provinceName")) {
          Object value = extras.get("provinceName");
          instance.provinceName = (String) value;
        }
        if (extras.containsKey("cityName")) {
          Object value = extras.get("cityName");
          instance.cityName = (String) value;
        }
        if (extras.containsKey("cityId")) {
          Object value = extras.get("cityId");
          // cityId is read the same way as provinceId, as a boxed Long unboxed into the long
          // field.
          instance.cityId = (Long) value;
        }
      }
    }
  }
  
  /**
   * Address2Activity's click listener chains all four setters on this builder before calling
   * start.
   */
  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }
  
  public static class Builder extends IntentBuilder {
    
    public Builder(Context context) {
      super(context, Address3Activity.class);
    }
    
    public Builder provinceId(long provinceId) {
      super.extra("provinceId", provinceId);
      return this;
    }
    
    public Builder provinceName(String provinceName) {
      super.extra("provinceName", provinceName);
      return this;
    }
    
    public Builder cityName(String cityName) {
      super.extra("cityName", cityName);
      return this;
    }
    
    /**
     * The keys used here and in bindExtras must stay spelled the same, since nothing checks that
     * they match.
     */
    public Builder cityId(long cityId) {
      super.extra("cityId", cityId);
      return this;
    }
  }
}
