/*
 * Retrieves the design details for one business id and type by forwarding both ints unchanged, in
 * the same order, to apiService.listDecorations.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.DesignDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.DesignDetail;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

public class DesignDetailModel extends BaseModel implements DesignDetailContract.Model {

    @Inject
    public DesignDetailModel() {
    }

    /**
     * The model owns nothing beyond the inherited apiService, so onDestroy has no work.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<List<DesignDetail>>> fetchDesignDetailList(int bizId, int type) {
        return apiService.listDecorations(bizId, type);
    }

}
