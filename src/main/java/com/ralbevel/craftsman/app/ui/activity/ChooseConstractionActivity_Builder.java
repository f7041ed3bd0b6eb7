/*
 * Moves this screen's arguments between Intent extras and ChooseConstractionActivity fields.
 * Starter puts shopId, isAlter and alterIds under fixed keys when launching, and inject reads the
 * same keys back into the activity's fields, so the keys must match on both sides.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

import java.util.ArrayList;

public final class ChooseConstractionActivity_Builder implements Inject {
    @Override
    public void inject(Object target) {
        injectExtras((ChooseConstractionActivity) target);
    }

    public void injectExtras(ChooseConstractionActivity target) {
        Intent intent = target.getIntent();
        // With no intent or no extras every field keeps its default: shopId 0, isAlter false and
        // alterIds null.
        if (intent == null) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;

        if (extras.containsKey("shopId")) {
            // Each key is copied only when present, so an absent extra leaves the field's current
            // value.
            target.shopId = (int) extras.get("shopId");
        }

        if (extras.containsKey("isAlter")) {
            target.isAlter = (boolean) extras.get("isAlter");
        }

        if (extras.containsKey("alterIds")) {
            target.alterIds = (ArrayList) extras.get("alterIds");
        }

    }

    public static Starter newBuilder(Context context) {
        return new Starter(context);
    }

    public static class Starter extends IntentBuilder {
        public Starter(Context context) {
            super(context, ChooseConstractionActivity.class);
        }

        public Starter setShopId(int value) {
            super.extra("shopId", value);
            return this;
        }

        public Starter setAlter(boolean value) {
            super.extra("isAlter", value);
            return this;
        }

        public Starter setAlterIds(ArrayList<Integer> value) {
            super.putIntegerArrayList("alterIds", value);
            return this;
        }
    }
}
