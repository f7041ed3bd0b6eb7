/*
 * Declares a paged list of DesignDetail items for one design. fetchDesignDetailList takes an int
 * design id and a page index and returns a Flowable of BaseRes wrapping the list. The ListView
 * exposes getDesignId, which returns the same int type.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.DesignDetail;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface DesignDetailContract {

    interface Model extends IModel {

        Flowable<BaseRes<List<DesignDetail>>> fetchDesignDetailList(int designId, int pageIndex);

    }

    interface ListView extends IListView<DesignDetail> {

        int getDesignId();

    }
}
