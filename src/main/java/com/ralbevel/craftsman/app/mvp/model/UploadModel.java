/*
 * Activity-scoped model for submitting an identification file. uploadFile asks getUploadOssPath
 * for a storage path for one file, and submitUpload sends title, description, file type and file
 * string to submitIdentification. This model does not chain the two calls, so any order between
 * them is left to the caller.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.UploadFileContract;
import com.ralbevel.craftsman.app.mvp.entity.UploadOSSPathData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class UploadModel extends BaseModel implements UploadFileContract.Model {

    @Inject
    public UploadModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes> submitUpload(String title, String description, String fileType, String file) {
        return apiService.submitIdentification(title, description, fileType, file);
    }

    @Override
    public Flowable<BaseRes<UploadOSSPathData>> uploadFile(String file) {
        return apiService.getUploadOssPath(file);
    }
}
