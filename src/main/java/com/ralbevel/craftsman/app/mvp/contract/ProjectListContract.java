/*
 * Declares a paged project list. fetchProjectList takes a page index and returns a Flowable of
 * BaseRes with ProjectListData rows. The ListView is typed on ProjectListData and adds nothing of
 * its own.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface ProjectListContract {

    interface Model extends IModel {

        Flowable<BaseRes<List<ProjectListData>>> fetchProjectList(int pageIndex);

    }


    interface ListView extends IListView<ProjectListData> {

    }
}
