/*
 * Carries the isFromLogin flag between an Intent extra and AuthenticationActivity. The nested
 * builder writes the extra when the activity is launched, and inject or bindExtras copies it back
 * onto the activity field.
 */
package com.ralbevel.craftsman.module.user.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class AuthenticationActivity_Builder implements Inject {
	@Override
	public void inject(Object host) {
		bindExtras((AuthenticationActivity)host);
	}

	public void bindExtras(AuthenticationActivity host) {
	    Intent intent =	host.getIntent();
		if (intent == null) {
		    return;
		}
		Bundle extras = intent.getExtras();
		if (extras == null) {
		    return;
		}
		// The key must match the one used in setFromLogin. When the key is absent, or the intent
		// or extras are null, the field keeps its current value.
		if(extras.containsKey("isFromLogin")){
			host.isFromLogin = (Boolean) extras.get("isFromLogin");
		}
	}

	public static AuthenticationIntentBuilder newBuilder(Context context){
		return new AuthenticationIntentBuilder(context);
	}

 	public static class AuthenticationIntentBuilder extends IntentBuilder {
		public	AuthenticationIntentBuilder(Context context) {
			super(context, AuthenticationActivity.class);
		}

		public AuthenticationIntentBuilder setFromLogin(boolean field) {
			super.extra("isFromLogin",field);
		    return this;
		}

	}
}
