/*
 * Carries the "url" and "html" launch extras. The nested intent builder puts them on an Intent
 * aimed at WebViewActivity, and injectExtras copies them back into the activity's fields.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class WebViewActivity_Builder implements Inject {
	
	@Override
	public void inject(Object instance) {
		injectExtras((WebViewActivity)instance);
	}
	
	/**
	* Fill the injected extras in for the WebViewActivity.
	*/
	public void injectExtras(WebViewActivity target) {
		// With no intent, no extras or a missing key, the matching field stays null.
		// WebViewActivity then uses the other extra or loads nothing.
		Intent intent = target.getIntent();
		if (intent != null) {
			Bundle extras = intent.getExtras();
			if (extras != null) {
				if (extras.containsKey("url")) {
					// A value under this key that is not a String throws ClassCastException.
					target.url = (String) extras.get("url");
				}
				if (extras.containsKey("html")) {
					target.html = (String) extras.get("html");
				}
			}
		}
	}
	
	/**
	* Use this to start {@link WebViewActivity}
	*/
	public static WebViewActivityIntentBuilder builder(Context context) {
		return new WebViewActivityIntentBuilder(context);
	}
	
	public static class WebViewActivityIntentBuilder extends IntentBuilder {
		
		public WebViewActivityIntentBuilder(Context context) {
			super(context, WebViewActivity.class);
		}
		
		public WebViewActivityIntentBuilder url(String url) {
			super.extra("url", url);
			return this;
		}
		
		public WebViewActivityIntentBuilder html(String html) {
			super.extra("html", html);
			return this;
		}
	}
}
