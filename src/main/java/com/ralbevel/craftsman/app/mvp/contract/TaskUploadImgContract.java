/*
 * Declares batch image upload for a task. uploadImages takes a list of paths and returns a list of
 * UploadOSSPathData. The fetch and the submit both take an int task id and a position, and the
 * submit also takes a description and one ossKeys string. View2 holds images as a list of groups
 * of path strings.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.TaskUploadImgData;
import com.ralbevel.craftsman.app.mvp.entity.UploadOSSPathData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

import java.util.List;

public interface TaskUploadImgContract {
    interface Model extends IModel {
        Flowable<BaseRes<List<UploadOSSPathData>>> uploadImages(List<String> images);

        Flowable<BaseRes<TaskUploadImgData>> fetchTaskUploadImg(int taskId, int position);

        /**
         * ossKeys is one String alongside the description, not a list.
         */
        Flowable<BaseRes> submitTaskUpload(int taskId, int position, String description, String ossKeys);
    }

    interface View2 extends IView {

        List<List<String>> getImageGroups();

        int getTaskId();

        String getDescription();

        int getStatus();

        int getPosition();

        void showImages(List<String> name);

        void showSubmitSuccess();

        String getPath();

    }
}
