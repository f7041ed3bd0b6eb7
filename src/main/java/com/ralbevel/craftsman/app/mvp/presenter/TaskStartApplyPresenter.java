/*
 * Runs the task start application screen: it loads the application for the view's project task,
 * checks that each image group holds at least one taken photo, uploads the photos and submits them
 * with the remark. loadData picks one of two loads by isAgreed; both store their result in
 * applyData, which uploadImages reads for the upload config, so a load must have succeeded before
 * uploadImages is called. uploadImages hands the uploaded groups to submitApply. onDestroy
 * disposes the three request subscribers and any uploader that was created.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.api.requestbody.TaskApplyBody;
import com.ralbevel.craftsman.app.mvp.contract.TaskStartApplyContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskStartApplyData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.ImageUploader;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaskStartApplyPresenter extends BasePresenter<TaskStartApplyContract.Model, TaskStartApplyContract.View2> {

    private RSubscriber<TaskStartApplyData> startSubscriber;
    private RSubscriber<TaskStartApplyData> restartSubscriber;
    private RSubscriber<BaseRes> submitSubscriber;

    /**
     * Set by either load's success callback and read by uploadImages; null until a load succeeds.
     */
    private TaskStartApplyData applyData;

    /**
     * Created anew on each upload past validation; kept so onDestroy can call disposeAll on it.
     */
    private ImageUploader imageUploader;

    @Inject
    TaskStartApplyPresenter(TaskStartApplyContract.Model model, TaskStartApplyContract.View2 view) {
        super(model, view);
    }

    @Override
    public void loadData() {
        mView.showLoading();
        // isAgreed true fetches the start application, false goes through confirmTaskStart; both
        // routes feed the same view callbacks.
        if (mView.isAgreed()) {
            requestStartApply();
        } else {
            requestReapply();
        }
    }

    public void requestStartApply() {
        startSubscriber = mModel.fetchTaskStartApply(mView.getProjectTaskId())
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<TaskStartApplyData>() {
                    @Override
                    public void _onNext(TaskStartApplyData taskStartApplyData) {
                        onApplyLoaded(taskStartApplyData);
                    }

                    public void onApplyLoaded(TaskStartApplyData taskStartApplyData) {
                        mView.restore();
                        // The data is kept before it is shown, since uploadImages later reads the
                        // project address and name from it.
                        applyData = taskStartApplyData;
                        mView.showTaskStartApply(taskStartApplyData);
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {

                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retry goes through loadData, so isAgreed is checked again and
                                // may pick the other request.
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String returnCode, String returnMessage) {
                        // A return-code error is shown like a network failure, with the same
                        // retry.
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }

    /**
     * Handles results exactly like requestStartApply; only the model call differs.
     */
    public void requestReapply() {
        restartSubscriber = mModel.confirmTaskStart(mView.getProjectTaskId())
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<TaskStartApplyData>() {
                    @Override
                    public void _onNext(TaskStartApplyData taskStartApplyData) {
                        onApplyLoaded(taskStartApplyData);
                    }

                    public void onApplyLoaded(TaskStartApplyData taskStartApplyData) {
                        mView.restore();
                        applyData = taskStartApplyData;
                        mView.showTaskStartApply(taskStartApplyData);
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {

                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String returnCode, String returnMessage) {
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }

    /**
     * Validation stops at the first group with no photo: it shows a toast naming that acceptance's
     * content and returns before any dialog or upload starts.
     */
    public void uploadImages(List<TaskStartApplyData.TaskApplyDetailList2Data> acceptances) {

        for (TaskStartApplyData.TaskApplyDetailList2Data acceptance : acceptances) {
            for (TaskStartApplyData.TaskApplyDetailList2Data.Images image : acceptance.getImageDescArr()) {
                // A group without a photo counts as missing images: its sample (isPlan 1) and the
                // add icon (type 4, there once the group's row has been shown) are no photos.
                int photos = 0;
                for (TaskStartApplyData.TaskApplyDetailList2Data.Images.Image entry : image.getImageArr()) {
                    if (entry.getIsPlan() != 1 && entry.getType() != 4) {
                        photos++;
                    }
                }
                // Example: a group holding [sample, one taken photo, add icon] counts 1 and
                // passes, while [sample, add icon] counts 0 and stops the whole upload.
                if (photos == 0) {
                    mView.showToast("请上传 \"" + acceptance.getAcceptanceContent() + "\" 相关图片");
                    return;
                }
            }
        }

        mView.showLoadingDialog("正在上传图片...");
        imageUploader = new ImageUploader(mView);
        // The config gets 300 and a two-line text built from applyData's project address and name.
        imageUploader.setConfig(new ImageUploader.UploadConfig(300, applyData.getProjectAddr() + "\n" + applyData.getName()))
                .uploadTaskImages(acceptances, new ImageUploader.TaskUploadCallback() {
                    @Override
                    public void onSuccess(List<TaskStartApplyData.TaskApplyDetailList2Data> files) {
                        // Only full upload success continues; submitApply shows its own loading
                        // message next, and the dialog is dismissed here only on failure.
                        submitApply(files);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        mView.dismissLoadingDialog();
                        mView.showToast(errorMsg);
                    }
                });
    }


    /**
     * Sends the project task id, the remark and the uploaded groups in one TaskApplyBody through
     * the BaseRes variant of the transformer. On success the dialog closes and the view shows
     * success; on error it closes and shows a generic network toast, while _onTEmpty and
     * _onNetWorkError do nothing.
     */
    public void submitApply(List<TaskStartApplyData.TaskApplyDetailList2Data> files) {
        mView.showLoadingDialog("正在提交数据...");
        submitSubscriber = mModel.submitTaskApply(
                new TaskApplyBody(
                        mView.getProjectTaskId(),
                        mView.getRemark(),
                        files)
        ).compose(Transformer.retrofitBaseRes(mView))
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        onSubmitSuccess(baseRes);
                    }

                    public void onSubmitSuccess(BaseRes baseRes) {
                        mView.dismissLoadingDialog();
                        mView.showSubmitSuccess();
                    }

                    @Override
                    public void _onTEmpty() {

                    }

                    @Override
                    public void _onNetWorkError() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.showToast("网络错误");
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        DisposeUtils.getInstance()
                .dispose(startSubscriber)
                .dispose(restartSubscriber)
                .dispose(submitSubscriber);

        // imageUploader is set only once uploadImages gets past validation, so it may still be
        // null here.
        if (imageUploader != null) {
            imageUploader.disposeAll();
        }
    }
}
