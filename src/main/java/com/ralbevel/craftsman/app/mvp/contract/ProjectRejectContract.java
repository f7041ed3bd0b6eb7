/*
 * Extends the project-list pair with rejection. The model supplies the reject tags, a page of
 * projects, and the delete and reject calls, while the view gets single ProjectListData items
 * through two separate callbacks.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.mvp.entity.TaskRejectTagListData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface ProjectRejectContract {

    interface ProjectRejectContractView extends IListView<ProjectListData>{
        void showProject(ProjectListData projectListData);

        void showRejectedProject(ProjectListData projectListData);

    }
    interface ProjectRejectContractModel extends IModel{

        Flowable<BaseRes<List<TaskRejectTagListData>>> getTaskRejectTags();

        Flowable<BaseRes<List<ProjectListData>>> getProjectList(int page);

        Flowable<BaseRes> deleteProject(long id);

        /**
         * The content string travels with the id, so a rejection carries its text in the same
         * request.
         */
        Flowable<BaseRes> rejectProject(long id,String content);
    }

}
