/*
 * Copies the "isFromLogin" extra from AuthenticationActivity's launch intent into its field. It
 * also offers a fluent intent builder that writes the same key, so the launching side and the
 * injecting side agree.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class AuthenticationActivity_Builder implements Inject {

    @Override
    public void inject(Object obj) {
        injectExtras((AuthenticationActivity) obj);
    }

    public void injectExtras(AuthenticationActivity mInjectable) {
        final Intent inject_intent=mInjectable.getIntent();
        if (inject_intent != null) {
            final Bundle inject_extras = inject_intent.getExtras();
		    if (inject_extras != null){
                if (inject_extras.containsKey("isFromLogin")) {
                    // Set only when the key exists, so a missing intent, bundle or key leaves
                    // false. The cast unboxes, so a non-boolean value under this key throws.
                    mInjectable.isFromLogin = (boolean) inject_extras.get("isFromLogin");
                }
            }
        }   
    }   

    public static FromLoginIntentBuilder builder(Context context) {
        return new FromLoginIntentBuilder(context);
    }   
    
    public static class FromLoginIntentBuilder extends IntentBuilder {
        
        public FromLoginIntentBuilder(Context context) {
            super(context, AuthenticationActivity.class);
        }
        
        /**
        *是否从登录进入认证页面
        */
        public FromLoginIntentBuilder fromLogin(boolean fromLogin) {
            // Writes the key that injectExtras reads back into isFromLogin.
            super.extra("isFromLogin",fromLogin);
            return this;
        }
    }
    
}
