/*
 * Activity-scoped data source for choosing work types. It fetches the category list and the types
 * already selected, and it submits a new choice as a request body. Each method returns the
 * inherited apiService stream as is, so threading and error handling are left to the subscriber.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.api.requestbody.SubmitWorkTypeBody;
import com.ralbevel.craftsman.app.mvp.contract.WorkTypeContract;
import com.ralbevel.craftsman.app.mvp.entity.HasWorkTypeChooseListData;
import com.ralbevel.craftsman.app.mvp.entity.WorkTypeListData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkTypeModel extends BaseModel implements WorkTypeContract.Model {

    @Inject
    public WorkTypeModel() {

    }

    /**
     * The model holds no fields of its own, so there is nothing to release here.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Flowable<BaseRes<List<WorkTypeListData>>> fetchWorkTypeList() {
        return apiService.listWorkTypeCategories();
    }

    @Override
    public Flowable<BaseRes<List<HasWorkTypeChooseListData>>> fetchHasWorkTypeChoose() {
        return apiService.listSelectedWorkTypes();
    }

    @Override
    public Flowable<BaseRes> submitWorkType(SubmitWorkTypeBody submitWorkBody) {
        // The body is forwarded exactly as given; filling it in is the caller's job.
        return apiService.commitWorkType(submitWorkBody);
    }
}
