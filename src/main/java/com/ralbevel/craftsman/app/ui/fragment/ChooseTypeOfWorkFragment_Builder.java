/*
 * Writes and reads the two ChooseTypeOfWorkFragment arguments. ArgsBuilder stores workType1Id and
 * the title in the fragment's arguments, and injectArguments copies them back into its fields. The
 * keys must match on both sides, and the title travels under "title1" rather than under the field
 * name.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.os.Bundle;

import com.ybk.intent.inject.api.FragmentBuilder;
import com.ybk.intent.inject.api.Inject;

public final class ChooseTypeOfWorkFragment_Builder implements Inject {
    @Override
    public void inject(Object target) {
        injectArguments((ChooseTypeOfWorkFragment) target);
    }

    public void injectArguments(ChooseTypeOfWorkFragment target) {
        Bundle arguments = target.getArguments();
        // With no arguments, or with a key absent, the field keeps its default: 0 for workType1Id
        // and null for title.
        if (arguments != null) {
            if (arguments.containsKey("workType1Id")) {
                Long value = (Long) arguments.get("workType1Id");
                target.workType1Id = value;
            }
            if (arguments.containsKey("title1")) {
                String value = (String) arguments.get("title1");
                target.title = value;
            }
        }
    }

    /**
     * Each call creates a new fragment, which the returned builder fills.
     */
    public static ArgsBuilder newBuilder() {
        ChooseTypeOfWorkFragment _fragment = new ChooseTypeOfWorkFragment();
        return new ArgsBuilder(_fragment);
    }

    public static class ArgsBuilder extends FragmentBuilder<ChooseTypeOfWorkFragment> {
        public ArgsBuilder(ChooseTypeOfWorkFragment _fragment) {
            super(_fragment);
        }

        public ArgsBuilder setWorkType1Id(long workType1Id) {
            super.extra("workType1Id", workType1Id);
            return this;
        }

        public ArgsBuilder setTitle(String title) {
            super.extra("title1", title);
            return this;
        }
    }
}
