/*
 * Declares a list of WorkType2ListData keyed by a long id. fetchWorkType2List takes a long, the
 * same type View2's getWorkTypeId returns. View2 receives the rows through showWorkType2List and
 * also exposes getName2.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.WorkType2ListData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

import java.util.List;

public interface WorkType2ListContract {
    interface Model extends IModel {
        Flowable<BaseRes<List<WorkType2ListData>>> fetchWorkType2List(long id);
    }

    interface View2 extends IView {
        void showWorkType2List(List<WorkType2ListData> datas);

        long getWorkTypeId();

        String getName2();
    }
}
