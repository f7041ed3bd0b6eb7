/*
 * Loads pages of completed projects through apiService. The model is fragment-scoped and has no
 * state of its own.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ProjectListModel extends BaseModel implements ProjectListContract.Model {

    @Inject
    public ProjectListModel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<List<ProjectListData>>> fetchProjectList(int page) {
        // The page size is pinned at 10; only the page number comes from the caller.
        return apiService.listCompletedProjects(page, 10);
    }

}
