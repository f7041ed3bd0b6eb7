/*
 * Activity-scoped model behind TaskApplyInfoContract with three calls. fetchTaskApplyInfo loads
 * existing acceptance images for a task and type. uploadImage asks getUploadOssPath for a storage
 * path for one file. submitTaskApplyInfo posts the application. All three return the service
 * Flowable as is, leaving threading and errors to the subscriber.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyInfoContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyInfoData;
import com.ralbevel.craftsman.app.mvp.entity.UploadOSSPathData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class TaskApplyInfoModel extends BaseModel implements TaskApplyInfoContract.Model {

    @Inject
    public TaskApplyInfoModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    /**
     * Uses the same addAcceptApplication endpoint as TaskUploadImgModel. fields and files go over as
     * single strings.
     */
    @Override
    public Flowable<BaseRes> submitTaskApplyInfo(int taskId, int type, String fields, String files) {
        return apiService.addAcceptApplication(taskId, type, fields, files);
    }

    @Override
    public Flowable<BaseRes<TaskApplyInfoData>> fetchTaskApplyInfo(int taskId, int type) {
        return apiService.getAcceptanceImages(taskId, type);
    }

    /**
     * Takes one file string per call. TaskUploadImgModel and TaskUploadModel use the list form,
     * getUploadOssPaths, to cover several files in one request.
     */
    @Override
    public Flowable<BaseRes<UploadOSSPathData>> uploadImage(String file) {
        return apiService.getUploadOssPath(file);
    }
}
