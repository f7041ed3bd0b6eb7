/*
 * Carries AgainApplyActivity's launch parameters. AgainApplyIntentBuilder writes workId,
 * projectId, contentId, projectName and taskName as Intent extras. injectExtras copies them back
 * into the activity's fields under the same key strings, so a key renamed on one side must also be
 * renamed on the other.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final
class AgainApplyActivity_Builder implements Inject {
    @Override
    public void inject(Object target) {
        injectExtras((AgainApplyActivity) target);
    }

    /**
     * Returns early when there is no Intent or no extras. Each field is set only when its key is
     * present, so absent keys keep the field default (0 or null). The int casts unbox the stored
     * value, and a value of another type throws ClassCastException.
     */
    public void injectExtras(AgainApplyActivity target) {
        Intent intent = target.getIntent();
        if (intent == null) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;

        if (extras.containsKey("workId")) {
            target.workId = (int) extras.get("workId");
        }

        if (extras.containsKey("projectId")) {
            target.projectId = (int) extras.get("projectId");
        }

        if (extras.containsKey("contentId")) {
            target.contentId = (int) extras.get("contentId");
        }

        if (extras.containsKey("projectName")) {
            target.projectName = (String) extras.get("projectName");
        }

        if (extras.containsKey("taskName")) {
            target.taskName = (String) extras.get("taskName");
        }
    }

    /**
     * Starts a chain of setters, each of which returns the same builder.
     */
    public static AgainApplyIntentBuilder newBuilder(Context context){
        return new AgainApplyIntentBuilder(context);

    }

    public static class AgainApplyIntentBuilder extends IntentBuilder{

        public AgainApplyIntentBuilder(Context context) {
            super(context,AgainApplyActivity.class);
        }

        public AgainApplyIntentBuilder setWorkId(int workId) {
            super.extra("workId", workId);
            return this;
        }

        public AgainApplyIntentBuilder setProjectId(int projectId) {
            super.extra("projectId", projectId);
            return this;
        }

        public AgainApplyIntentBuilder setContentId(int contentId) {
            super.extra("contentId", contentId);
            return this;
        }

        public AgainApplyIntentBuilder setProjectName(String projectName) {
            super.extra("projectName", projectName);
            return this;
        }

        public AgainApplyIntentBuilder setTaskName(String taskName) {
            super.extra("taskName", taskName);
            return this;
        }
    }
}
