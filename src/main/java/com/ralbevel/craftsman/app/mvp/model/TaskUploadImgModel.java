/*
 * Activity-scoped model for uploading task images. fetchTaskUploadImg loads the start-image
 * description for a task and type via getStartImageDescription. uploadImages asks
 * getUploadOssPaths for storage paths for a list of local paths. submitTaskUpload posts the fields
 * and files strings. Each returns the service Flowable as is.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.TaskUploadImgContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskUploadImgData;
import com.ralbevel.craftsman.app.mvp.entity.UploadOSSPathData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaskUploadImgModel extends BaseModel implements TaskUploadImgContract.Model {

    @Inject
    public TaskUploadImgModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    /**
     * Posts to the same addAcceptApplication endpoint as TaskApplyInfoModel.
     */
    @Override
    public Flowable<BaseRes> submitTaskUpload(int taskId, int type, String fields, String files) {
        return apiService.addAcceptApplication(taskId, type, fields, files);
    }

    @Override
    public Flowable<BaseRes<TaskUploadImgData>> fetchTaskUploadImg(int taskId, int type) {
        return apiService.getStartImageDescription(taskId, type);
    }

    @Override
    public Flowable<BaseRes<List<UploadOSSPathData>>> uploadImages(List<String> paths) {
        // One call covers the whole list of paths, rather than one request per file as in
        // TaskApplyInfoModel.uploadImage.
        return apiService.getUploadOssPaths(paths);
    }
}
