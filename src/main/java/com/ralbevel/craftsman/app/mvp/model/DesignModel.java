/*
 * Provides one page of designs by handing the page number to apiService.listDesigns. No page size
 * is sent from here, and the Flowable is returned unchanged.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.DesignListContract;
import com.ralbevel.craftsman.app.mvp.entity.Design;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DesignModel extends BaseModel implements DesignListContract.Model {

    @Inject
    public DesignModel() {
    }

    /**
     * Holds no state, so destroy has nothing to clean.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<List<Design>>> fetchDesignList(int page) {
        return apiService.listDesigns(page);
    }

}
