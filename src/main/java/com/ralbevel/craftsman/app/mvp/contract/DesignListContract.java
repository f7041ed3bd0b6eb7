/*
 * Declares a paged design list. The Model returns a Flowable of BaseRes wrapping a List of Design
 * for a page index. View2 receives that list through showDesignList and declares no page getter of
 * its own.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.Design;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

import java.util.List;

public interface DesignListContract {

    interface Model extends IModel {

        Flowable<BaseRes<List<Design>>> fetchDesignList(int pageIndex);

    }

    interface View2 extends IView {

        void showDesignList(List<Design> designs);
    }
}
