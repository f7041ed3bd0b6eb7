/*
 * Handles a task's photo check-in. loadUploadData fetches the task's image description for the
 * view. uploadPhotos validates the description and each photo group, then an ImageUploader sends
 * every group and returns file ids. submitUpload joins those ids into one string and sends it with
 * the task id, status and description. Requests and the uploader are held in fields so onDestroy
 * can release them. onStart does nothing, so loading starts only when loadUploadData is called.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.contract.TaskUploadImgContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskUploadImgData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.ImageUploader;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaskUploadPresenter extends BasePresenter<TaskUploadImgContract.Model, TaskUploadImgContract.View2> {

    private RSubscriber<TaskUploadImgData> uploadSubscriber;

    private RSubscriber<BaseRes> submitSubscriber;

    /**
     * Null until the first uploadPhotos call, then replaced on each later call.
     */
    private ImageUploader imageUploader;

    @Inject
    TaskUploadPresenter(TaskUploadImgContract.Model model, TaskUploadImgContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        DisposeUtils.getInstance().dispose(submitSubscriber).dispose(uploadSubscriber);
        if (imageUploader != null)
            imageUploader.disposeAll();
    }

    public void loadUploadData() {
        // Task id and position are read from the view on each call; the view displays the result's
        // depict value.
        uploadSubscriber = model.fetchTaskUploadImg(view.getTaskId(), view.getPosition())
                .compose(Transformer.<TaskUploadImgData>retrofit(view))
                .subscribeWith(new RSubscriber<TaskUploadImgData>() {
                    @Override
                    public void _onNext(TaskUploadImgData execute) {
                        view.restore();
                        view.showImages(execute.getDepict());
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // onStart is empty here, so the retry shows loading itself before
                                // calling this method again.
                                view.showLoading();
                                loadUploadData();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String code, String message) {
                        // A server return-code error becomes the empty state with the server's
                        // message, not a network error view.
                        view.showEmpty(message);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    public void uploadPhotos() {
        // The description is checked before the groups, so an emoji stops the upload even when the
        // photo groups would also fail.
        if (StringUtils.containsEmoji(view.getDescription())) {
            view.showError("不能输入表情");
            return;
        }
        for (List<String> group : view.getImageGroups()) {
            // A group passes only with two or more entries; size 0 or 1 stops the whole upload
            // before any uploader is made.
            if (group.size() <= 1) {
                view.showError("每一个验收点至少上传一张照片!");
                return;
            }
        }

        // A new uploader is made on every call; the previous one is disposed first, so onDestroy
        // only needs to dispose the latest.
        if (imageUploader != null)
            imageUploader.disposeAll();
        imageUploader = new ImageUploader(view);

        // The config takes 300 and the view's path. Results return through the callback below,
        // where onBatchResult starts the submit.
        imageUploader.setConfig(new ImageUploader.UploadConfig(300, view.getPath()))
                .uploadBatches(view.getImageGroups(), new ImageUploader.BatchResultCallback() {
                    @Override
                    public void onBatchResult(List<List<Integer>> fileIds) {
                        // 同组 id 用逗号分隔，组与组之间用分号分隔
                        StringBuilder sb = new StringBuilder();
                        // Every id gets a trailing comma and every group a semicolon, then ",;"
                        // becomes ";". For example, [[1, 2], [3]] builds "1,2,;3,;" and ends as
                        // "1,2;3;". An empty group adds just ";".
                        for (List<Integer> ids : fileIds) {
                            for (Integer id : ids) {
                                sb.append(id).append(",");
                            }
                            sb.append(";");
                        }
                        String result = sb.toString();
                        result = result.replace(",;", ";");
                        submitUpload(result);
                    }

                    @Override
                    public void onStart() {
                        view.showMessage("开始上传");
                    }

                    @Override
                    public void onProgress(int i, String s) {
                        view.showMessage(s);
                    }

                    @Override
                    public void onMessage(String message) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onError(String op) {
                        // An upload failure hides loading and shows the uploader's message, and
                        // submitUpload is not called.
                        view.hideLoading();
                        view.showError(op);
                    }
                });
    }

    /**
     * Sends the task id, status, joined ids and description; loading is hidden on both error and
     * completion.
     */
    public void submitUpload(String result) {
        view.showMessage("正在提交，请稍等");

        // retrofitBaseRes(view) keeps the stream typed as BaseRes, so _onNext gets the whole
        // response.
        submitSubscriber = model.submitTaskUpload(view.getTaskId(), view.getStatus(), result, view.getDescription())
                .compose(Transformer.retrofitBaseRes(view))
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        view.showSubmitSuccess();
                    }

                    @Override
                    public void _onTEmpty() {
                        // Both _onTEmpty and _onNetWorkError report through string resource toasts
                        // rather than changing the view state.
                        view.showToastRes(R.string.submit_failed);
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showToastRes(R.string.network_not_well);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first to keep RSubscriber's handling. Loading must
                        // still be hidden here, because a stream that errors never completes.
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void _onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
