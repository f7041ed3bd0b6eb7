package com.ralbevel.craftsman.app.mvp.contract;

import b.a.l_2;

import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.mvp.entity.TaskRejectTagListData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface ProjectRejectContract {

    interface ProjectRejectContractView extends IListView<ProjectListData>{
        void showProject(ProjectListData projectListData);

        /**
         * Kept separate from showProject so a rejected project can be shown differently.
         */
        void showRejectedProject(ProjectListData projectListData);

    }
    interface ProjectRejectContractModel extends IModel{

        /**
         * The only call here that takes no page or project argument.
         */
        l_2<BaseRes<List<TaskRejectTagListData>>> getTaskRejectTags();

        l_2<BaseRes<List<ProjectListData>>> getProjectList(int page);

        l_2<BaseRes> deleteProject(long id);

        /**
         * Rejects one project by long id with free-text content; the reply is an untyped BaseRes.
         */
        l_2<BaseRes> rejectProject(long id,String content);
    }

}
