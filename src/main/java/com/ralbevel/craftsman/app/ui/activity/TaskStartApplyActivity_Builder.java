/*
 * Moves launch extras between an Intent and TaskStartApplyActivity. The nested intent builder
 * writes "taskId" and "isFirstApply", and injectExtras reads those same two keys back into the
 * activity's taskId and firstApply fields.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskStartApplyActivity_Builder implements Inject {
	
	@Override
	public void inject(Object instance) {
		injectExtras((TaskStartApplyActivity)instance);
	}
	
	/**
	* Fill the injected extras in for the TaskStartApplyActivity.
	*/
	public void injectExtras(TaskStartApplyActivity target) {
		// A null intent or null extras leave both fields at their defaults, 0 and false. Each key
		// is also checked on its own, so either one may be missing.
		Intent intent = target.getIntent();
		if (intent != null) {
			Bundle extras = intent.getExtras();
			if (extras != null) {
				if (extras.containsKey("taskId")) {
					// The value is cast to Long and then unboxed, so an extra stored under this
					// key with another type, such as an int, throws ClassCastException.
					target.taskId = (long) extras.get("taskId");
				}
				if (extras.containsKey("isFirstApply")) {
					target.firstApply = (boolean) extras.get("isFirstApply");
				}
			}
		}
	}
	
	/**
	* Use this to start {@link TaskStartApplyActivity}
	*/
	public static TaskStartApplyActivityIntentBuilder builder(Context context) {
		return new TaskStartApplyActivityIntentBuilder(context);
	}
	
	public static class TaskStartApplyActivityIntentBuilder extends IntentBuilder {
		
		public TaskStartApplyActivityIntentBuilder(Context context) {
			super(context, TaskStartApplyActivity.class);
		}
		
		public TaskStartApplyActivityIntentBuilder taskId(long taskId) {
			super.extra("taskId", taskId);
			return this;
		}
		
		public TaskStartApplyActivityIntentBuilder isFirstApply(boolean isFirstApply) {
			super.extra("isFirstApply", isFirstApply);
			return this;
		}
	}
}
