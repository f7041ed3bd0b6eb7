/*
 * Moves a work-type fragment's data through its arguments. injectArguments copies "workType1Id"
 * and "title1" into the fragment, and ChooseTypeOfWorkFragmentBuilder stores values under the same
 * keys on a new fragment.
 */
package com.ralbevel.craftsman.module.account.workType.innerFragment;

import android.os.Bundle;

import com.ybk.intent.inject.api.FragmentBuilder;
import com.ybk.intent.inject.api.Inject;

public final class ChooseTypeOfWorkFragment_Builder implements Inject {

    @Override
    public void inject(Object target) {
        injectArguments((ChooseTypeOfWorkFragment) target);
    }

    public void injectArguments(ChooseTypeOfWorkFragment target) {
        Bundle bundle = target.getArguments();
        // Without arguments, workType1Id stays 0 and title1 stays null.
        if (bundle == null) return;

        if (bundle.containsKey("workType1Id")) {
            // This unboxing cast requires a Long under the key, which setWorkType1Id supplies by
            // passing a long.
            target.workType1Id = (Long) bundle.get("workType1Id");
        }

        if (bundle.containsKey("title1")) {
            target.title1 = (String) bundle.get("title1");
        }
    }

    /**
     * Each call creates a fresh fragment, so every builder configures its own instance.
     */
    public static ChooseTypeOfWorkFragmentBuilder newBuilder() {
        return new ChooseTypeOfWorkFragmentBuilder(new ChooseTypeOfWorkFragment());
    }

    public static class ChooseTypeOfWorkFragmentBuilder extends FragmentBuilder<ChooseTypeOfWorkFragment> {

        public ChooseTypeOfWorkFragmentBuilder(ChooseTypeOfWorkFragment fragment) {
            super(fragment);
        }

        public ChooseTypeOfWorkFragmentBuilder setWorkType1Id(long workType1Id) {
            super.extra("workType1Id", workType1Id);
            return this;

        }

        public ChooseTypeOfWorkFragmentBuilder setTitle1(String title1) {
            super.extra("title1", title1);
            return this;
        }
    }

}
