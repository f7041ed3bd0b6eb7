/*
 * Backs the waiting-project screen. It pages waiting projects ten at a time, loads the list of
 * refusal reasons, and sends accept or refuse decisions for a package id, each through one
 * apiService call.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.ProjectRejectContract;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.mvp.entity.TaskRejectTagListData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ProjectRejectModel extends BaseModel implements ProjectRejectContract.ProjectRejectContractModel {

    @Inject
    public ProjectRejectModel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<List<ProjectListData>>> getProjectList(int page) {
        // The page size is fixed at 10, the same as the other project list models.
        return apiService.listWaitingProjects(page, 10);
    }

    @Override
    public Flowable<BaseRes<List<TaskRejectTagListData>>> getTaskRejectTags() {
        return apiService.listRefuseReasons();
    }
    @Override
    public Flowable<BaseRes> deleteProject(long id) {
        // Accepts the package (projectPackage/accept), not startProjectPackageTask, even though both
        // take a long id.
        return apiService.acceptProjectPackage(id);
    }

    @Override
    public Flowable<BaseRes> rejectProject(long id,String content) {
        // The id and free-text content are sent together as given. The model does not check
        // content for null or empty.
        return apiService.refuseProjectPackage(id,content);
    }

}
