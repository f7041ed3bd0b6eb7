/*
 * Declares the view and model for a paged project list whose view is an IListView of
 * ProjectListData, plus a callback for a single project.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface ProjectListContract2 {

    interface ProjectListContractView extends IListView<ProjectListData>{
        void showProject(ProjectListData projectListData);

    }
    interface ProjectListContractModel extends IModel{
        Flowable<BaseRes<List<ProjectListData>>> getProjectList(int page);

        /**
         * Returns a raw BaseRes, so callers see only the response wrapper and get no typed
         * payload.
         */
        Flowable<BaseRes> deleteProject(long id);

    }

}
