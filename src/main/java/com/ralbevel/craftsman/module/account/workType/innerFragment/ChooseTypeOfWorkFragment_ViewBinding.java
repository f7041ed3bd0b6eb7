/*
 * Finds the fragment's grid and its replacement layout by id within the inflated view and assigns
 * them to the fragment's fields. There are no click bindings. unbind clears both fields and the
 * stored fragment.
 */
package com.ralbevel.craftsman.module.account.workType.innerFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class ChooseTypeOfWorkFragment_ViewBinding implements Unbinder {
    private ChooseTypeOfWorkFragment target;

    @UiThread
    public ChooseTypeOfWorkFragment_ViewBinding(ChooseTypeOfWorkFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
        target.layoutReplace = Utils.findRequiredViewAsType(source, R.id.layoutReplace,
                "field 'layoutReplace'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseTypeOfWorkFragment target = this.target;
        // Calling unbind a second time throws, because the stored fragment is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.layoutReplace = null;
    }
}
