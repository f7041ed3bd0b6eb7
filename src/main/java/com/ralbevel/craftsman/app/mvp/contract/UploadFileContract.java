package com.ralbevel.craftsman.app.mvp.contract;

import com.ralbevel.craftsman.app.mvp.entity.UploadOSSPathData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;

import io.reactivex.Flowable;

/**
 * Registers one uploaded file and submits the identity verification (name, ID number and the two
 * ID card image URLs).
 */
public interface UploadFileContract {
    interface Model extends IModel {

        Flowable<BaseRes<UploadOSSPathData>> uploadFile(String file);

        Flowable<BaseRes> submitUpload(String realName, String idNumber, String frontUrl, String backUrl);
    }
}
