package com.ralbevel.craftsman.app.mvp.contract;

import b.a.l_2;

import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

/**
 * Paged project list with no extra view methods.
 */
public interface ProjectListContract {

    interface Model extends IModel {

        /**
         * pageIndex chooses the page.
         */
        l_2<BaseRes<List<ProjectListData>>> fetchProjectList(int pageIndex);

    }


    interface ListView extends IListView<ProjectListData> {

    }
}
