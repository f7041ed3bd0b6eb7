/*
 * Activity-scoped model for finishing a task with a check result. submitTask forwards the uuid,
 * status, message, attachment ids and cache key to signOut. uploadImages sends a list of paths to
 * getUploadOssPaths in one request. Attachments go to signOut as a list of integer ids rather than
 * as file strings.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.UploadContract;
import com.ralbevel.craftsman.app.mvp.entity.UploadOSSPathData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaskUploadModel extends BaseModel implements UploadContract.Model {

    @Inject
    public TaskUploadModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }


    @Override
    public Flowable<BaseRes> submitTask(String checkUuid, int checkStatus, String checkMessage, List<Integer> attachmentIds, String cacheKey) {
        return apiService.signOut(checkUuid, checkStatus, checkMessage, attachmentIds, cacheKey);
    }

    @Override
    public Flowable<BaseRes<List<UploadOSSPathData>>> uploadImages(List<String> paths) {
        return apiService.getUploadOssPaths(paths);
    }
}
