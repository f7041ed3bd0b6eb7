/*
 * Binds a BankCardEditActivity to its layout. The constructor finds the toolbar, the two edit
 * fields and the card-name text by id in a source view, casts each to its field type and stores it
 * in the activity. Clicks on the card-name text go to the activity's onClick through a debouncing
 * listener. unbind clears those fields and the listener and drops the activity reference, so it
 * can run only once.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class BankCardEditActivity_ViewBinding implements Unbinder {
    private BankCardEditActivity target;

    private View viewTvCardName;

    @UiThread
    public BankCardEditActivity_ViewBinding(BankCardEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardEditActivity_ViewBinding(final BankCardEditActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
        // One lookup serves both the field and the click handler; the view is also kept in
        // viewTvCardName, so unbind can remove the listener after the activity's field is nulled.
        view = Utils.findRequiredView(source, R.id.tvCardName, "field 'tvCardName' and method 'onClick'");
        target.tvCardName = Utils.castView(view, R.id.tvCardName, "field 'tvCardName'", TextView.class);
        viewTvCardName = view;
        // A debouncing listener drops clicks that follow another too closely, so a quick double
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edtCardNum = Utils.findRequiredViewAsType(source, R.id.edtCardNum, "field 'edtCardNum'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.edtName = null;
        target.tvCardName = null;
        target.edtCardNum = null;

        viewTvCardName.setOnClickListener(null);
        viewTvCardName = null;
    }
}
