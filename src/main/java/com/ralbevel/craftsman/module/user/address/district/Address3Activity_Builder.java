/*
 * Carries data into Address3Activity through intent extras keyed "provinceId", "provinceName",
 * "cityName" and "cityId". DistrictIntentBuilder writes those keys on the caller's side, and
 * injectExtras reads them back into the activity's package-private fields. The keys in the two
 * halves must match, or a value is silently left at its default.
 */
package com.ralbevel.craftsman.module.user.address.district;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class Address3Activity_Builder implements Inject {

  @Override
  public void inject(Object target) {
    injectExtras((Address3Activity) target);
  }

  /**
   * Returns early with no intent or no extras. Each key is copied only when present, so a missing
   * key leaves that field at 0 or null. The values are unboxed with casts, so a key stored under
   * another type throws ClassCastException.
   */
  public void injectExtras(Address3Activity target) {
    final Intent intent = target.getIntent();
    if (intent == null) return;
    final Bundle extras = intent.getExtras();
    if ( extras == null ) return;
    if (extras.containsKey("provinceId")) {
        target.provinceId = (Long) extras.get("provinceId");
      }
    if (extras.containsKey("provinceName")) {
        target.provinceName = (String) extras.get("provinceName");
      }
    if (extras.containsKey("cityName")) {
        target.cityName = (String) extras.get("cityName");
      }
    if (extras.containsKey("cityId")) {
        target.cityId = (Long) extras.get("cityId");
      }
  }

  public static DistrictIntentBuilder newBuilder(Context context) {
    return new DistrictIntentBuilder(context);
  }

  /**
   * Each setter records one extra and returns this, so calls chain before the launch. A key left
   * unset leaves the matching field at its default after injection.
   */
  public static class DistrictIntentBuilder extends IntentBuilder {
    public DistrictIntentBuilder(Context context) {
      super(context, Address3Activity.class);
    }

    public  DistrictIntentBuilder setProvinceId (long value) {
      super.extra("provinceId", value);
      return this;
    }

    public  DistrictIntentBuilder setProvinceName (String value) {
      super.extra("provinceName", value);
      return this;
    }

    public  DistrictIntentBuilder setCityName (String value) {
      super.extra("cityName", value);
      return this;
    }

    public  DistrictIntentBuilder setCityId (long value) {
      super.extra("cityId", value);
      return this;
    }
  }
}
