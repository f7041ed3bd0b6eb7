/*
 * Serves the accepted-projects list, whose pages come from apiService.listAcceptedProjects. The
 * contract's delete slot takes a long id and yields an untyped BaseRes.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract2;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ProjectManageModel extends BaseModel implements ProjectListContract2.ProjectListContractModel {
    @Inject
    public ProjectManageModel() {
    }

    /**
     * No fields are held, so no cleanup is needed.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<List<ProjectListData>>> getProjectList(int page) {
        // The second argument fixes ten items per page, so the caller controls only the page
        // number.
        return apiService.listAcceptedProjects(page, 10);
    }

    @Override
    public Flowable<BaseRes> deleteProject(long id) {
        // Starts the task's work (projectPackageTask/startWork); the reject model's own call
        // accepts a package, so each screen keeps its own.
        return apiService.startProjectPackageTask(id);
    }
}
