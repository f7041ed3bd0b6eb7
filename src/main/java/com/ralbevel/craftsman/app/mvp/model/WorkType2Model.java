/*
 * Supplies the fragment-scoped data for a second-level work type list. It keeps no state of its
 * own: it passes the parent work type id to the inherited apiService and returns that request
 * stream unchanged.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.WorkType2ListContract;
import com.ralbevel.craftsman.app.mvp.entity.WorkType2ListData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class WorkType2Model extends BaseModel implements WorkType2ListContract.Model {

    @Inject
    public WorkType2Model() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Flowable<BaseRes<List<WorkType2ListData>>> fetchWorkType2List(long workTypeId) {
        return apiService.listWorkTypeHelp(workTypeId);
    }
}
