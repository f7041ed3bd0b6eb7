package com.ralbevel.craftsman.app.mvp.contract;

import b.a.l_2;

import com.ralbevel.craftsman.app.mvp.entity.DesignDetail;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

/**
 * Paged detail rows for one design.
 */
public interface DesignDetailContract {

    interface Model extends IModel {

        /**
         * designId and pageIndex are both int and must keep this order.
         */
        l_2<BaseRes<List<DesignDetail>>> fetchDesignDetailList(int designId, int pageIndex);

    }

    interface ListView extends IListView<DesignDetail> {

        int getDesignId();

    }
}
