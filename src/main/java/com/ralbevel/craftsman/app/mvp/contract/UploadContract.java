/*
 * Declares a content upload. uploadImages takes image paths and returns a list of
 * UploadOSSPathData. submitTask takes content, an int type, an address, a List<Integer> called
 * names and a location string. View exposes getters for content, type, remark, address and image
 * paths, and it has setContent to write the content back.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.UploadOSSPathData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

import java.util.List;

public interface UploadContract {
    interface Model extends IModel {
        Flowable<BaseRes<List<UploadOSSPathData>>> uploadImages(List<String> images);

        Flowable<BaseRes> submitTask(String content, int type, String address, List<Integer> names, String location);
    }

    interface View extends IView {

        String getContent();

        void setContent(String content);

        int getType();

        String getRemark();

        String getAddress();

        List<String> getImagePaths();


    }
}
