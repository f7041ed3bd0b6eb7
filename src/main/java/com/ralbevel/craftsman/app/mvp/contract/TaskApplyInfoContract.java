/*
 * Declares a task-apply form with image upload. uploadImage takes one path and returns an
 * UploadOSSPathData. fetchTaskApplyInfo and submitTaskApplyInfo both take an int task id and a
 * position. The submit also takes a description and a single ossKeys string, and View2 exposes
 * getters for these values.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.TaskApplyInfoData;
import com.ralbevel.craftsman.app.mvp.entity.UploadOSSPathData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

import java.util.List;

public interface TaskApplyInfoContract {
    interface Model extends IModel {
        Flowable<BaseRes<UploadOSSPathData>> uploadImage(String path);

        Flowable<BaseRes<TaskApplyInfoData>> fetchTaskApplyInfo(int taskId, int position);

        /**
         * ossKeys is a single String, not a list.
         */
        Flowable<BaseRes> submitTaskApplyInfo(int taskId, int position, String description, String ossKeys);
    }

    interface View2 extends IView {
        int getTaskId();

        String getDescription();

        int getStatus();

        int getPosition();

        void showTaskApplyInfo(TaskApplyInfoData data);

        /**
         * Each inner list is one group of Pictures, and the outer list holds the groups in order.
         */
        List<List<TaskApplyInfoData.Album.Pictures>> getPictureGroups();

        String getPath();

        void showProgress();

    }
}
