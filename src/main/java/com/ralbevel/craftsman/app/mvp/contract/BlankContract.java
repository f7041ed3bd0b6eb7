/*
 * Declares a Model and a View2 that add no methods beyond IModel and IView.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface BlankContract {
    interface Model extends IModel {

    }

    interface View2 extends IView {

    }
}
