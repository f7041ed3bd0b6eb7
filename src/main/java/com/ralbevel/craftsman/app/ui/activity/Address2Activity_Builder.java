/*
 * Moves province extras between the intent that starts Address2Activity and the activity's fields.
 * Builder writes each value under a fixed string key, and bindExtras reads the same keys back, so
 * the key strings on both sides must stay identical or the field silently keeps its default.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class Address2Activity_Builder implements Inject {
  @Override
  public void inject(Object instance) {
    bindExtras((Address2Activity) instance);
  }
  
  public void bindExtras(Address2Activity instance) {
    Intent intent = instance.getIntent();
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        // Each field is copied only when its key is present, so a missing extra leaves provinceId
        // at 0 and provinceName at null.
        if (extras.containsKey("provinceId")) {
          Object value = extras.get("provinceId");
          instance.provinceId = (Long) value;
        }
        if (extras.containsKey("provinceName")) {
          Object value = extras.get("provinceName");
          instance.provinceName = (String) value;
        }
      }
    }
  }
  
  /**
   * Callers chain the extra setters and finish with start, as Address1Activity's click listener
   * does.
   */
  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }
  
  public static class Builder extends IntentBuilder {
    
    public Builder(Context context) {
      super(context, Address2Activity.class);
    }
    
    public Builder provinceId(long provinceId) {
      super.extra("provinceId", provinceId);
      return this;
    }
    
    public Builder provinceName(String provinceName) {
      super.extra("provinceName", provinceName);
      return this;
    }
  }
}
