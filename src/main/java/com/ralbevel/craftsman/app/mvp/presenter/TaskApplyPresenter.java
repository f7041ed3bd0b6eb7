/*
 * Loads the details of a task application and then submits it with photos. loadData fetches the
 * info for the view's task id and status and shows it. uploadPictures checks the description and
 * every picture group, then uploads all groups through an ImageUploader. When the batch finishes,
 * the returned ids are joined into one attachments string and passed to submitApply, which sends
 * them with the description. The info subscriber, the submit subscriber and the uploader are
 * shared state, and release disposes all three along with the model.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.contract.TaskApplyInfoContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyInfoData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.ImageUploader;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.ListUtils;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaskApplyPresenter extends BasePresenter<TaskApplyInfoContract.Model, TaskApplyInfoContract.View2> {

    /**
     * Subscription for the info request, stored so release can dispose it.
     */
    private RSubscriber<TaskApplyInfoData> taskInfoSubscriber;

    /**
     * Subscription for the final submit, assigned each time submitApply runs.
     */
    private RSubscriber<BaseRes> submitSubscriber;

    /**
     * Null until the first uploadPictures call passes validation. It is replaced on each later
     * upload.
     */
    private ImageUploader pictureUploader;

    @Inject
    TaskApplyPresenter(TaskApplyInfoContract.Model model, TaskApplyInfoContract.View2 view) {
        super(model, view);
    }

    @Override
    public void release() {
        model.release();
        DisposeUtils.getInstance().dispose(submitSubscriber)
                .dispose(taskInfoSubscriber);
        // The uploader exists only after an upload has started, so the null check keeps release
        // working on screens that never uploaded.
        if (pictureUploader != null) {
            pictureUploader.disposeAll();
        }
    }

    @Override
    public void loadData() {
        // The loading state is shown here and not in loadTaskApplyInfo, so a direct call to that
        // method refreshes without it.
        view.showLoading();
        loadTaskApplyInfo();
    }

    public  void loadTaskApplyInfo(){
        // Task id and status are read from the view at call time, so the request always reflects
        // the view's current values.
        taskInfoSubscriber = model.fetchTaskApplyInfo(view.getTaskId(), view.getStatus())
                .compose(Transformer.retrofit(view))
                .subscribeWith(new RSubscriber<TaskApplyInfoData>() {

                    @Override
                    public void _onNext(TaskApplyInfoData data) {
                        handleTaskInfo(data);
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String code, String msg) {
                        // Unlike the network path, this builds its own retry screen instead of
                        // delegating. Either way, the retry listener reruns loadData.
                        view.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void _onComplete() {

                    }

                    private void handleTaskInfo(TaskApplyInfoData data) {
                        // restore clears any loading, empty or error state before the data is
                        // bound.
                        view.restore();
                        view.showTaskApplyInfo(data);
                    }

                });
    }

    public void uploadPictures(){
        // An emoji check on the description comes first. When it fails, the user is told emoji are
        // not allowed and nothing is uploaded.
        if (!StringUtils.containsEmoji(view.getDescription())) {
            int size = view.getPictureGroups().size();
            // Each group is checked in order, and the method returns at the first group whose size
            // is 1 or less. For example, with group sizes 3 and 1 it stops at the second group,
            // shows the toast and starts no upload.
            for (int i = 0; i < size; i++) {
                int size1 = ListUtils.size(view.getPictureGroups().get(i));
                if (size1 <= 1) {
                    view.showToast("每一个验收点至少上传一张照片");
                    return;
                }
            }
            // The uploads are built as one list per picture group, in the same order as the view's
            // groups, and each picture becomes an item with its id and path.
            List<List<ImageUploader.UploadItem>> batchUploadItemSource = new ArrayList<>();
            for (List<TaskApplyInfoData.Album.Pictures> pictureGroup : view.getPictureGroups()) {
                List<ImageUploader.UploadItem> batchUploadItems = new ArrayList<>();
                for (TaskApplyInfoData.Album.Pictures pic : pictureGroup) {
                    batchUploadItems.add(new ImageUploader.UploadItem(pic.getId(), pic.getPath()));
                }
                batchUploadItemSource.add(batchUploadItems);
            }

            // A new uploader is made per call. A previous one is disposed before it is replaced.
            if (pictureUploader != null) {
                pictureUploader.disposeAll();
            }
            pictureUploader = new ImageUploader(view);
            // The callback receives results in groups that match the input groups, and only
            // onBatchResult continues to submitApply.
            pictureUploader.uploadAttachmentGroups(batchUploadItemSource, new ImageUploader.BatchResultCallback() {
                @Override
                public void onBatchResult(List<List<Integer>> batchResults) {
                    StringBuilder attachmentsBuilder = new StringBuilder();
                    // Each id is followed by a comma and each group by a semicolon. For example,
                    // results [[3,5],[7]] build "3,5,;7,;".
                    for (List<Integer> batchResult : batchResults) {
                        for (Integer image : batchResult) {
                            attachmentsBuilder.append(image).append(",");
                        }
                        attachmentsBuilder.append(";");
                    }
                    // Replacing ",;" with ";" drops the comma before each semicolon. Traced
                    // through, "3,5,;7,;" becomes "3,5;7;", and the trailing semicolon stays.
                    String attachments = attachmentsBuilder.toString().replace(",;", ";");
                    submitApply(attachments);
                }

                @Override
                public void onStart() {
                    view.showMessage("开始上传");
                }

                @Override
                public void onProgress(int percent, String fileName) {
                    view.showMessage(fileName);
                }

                @Override
                public void onMessage(String msg) {
                    view.showMessage(msg);
                }

                @Override
                public void onError(String msg) {
                    // An upload error hides the loading state and shows the message, and
                    // submitApply is not called.
                    view.hideLoading();
                    view.showToast(msg);
                }
            });

        } else {
            view.showToast("不能输入表情");
        }
    }
    /**
     * 提交
     */
    public void submitApply(String attachments) {
        view.showMessage("正在提交，请稍等");
        // Task id, status and description are read from the view again at submit time, next to the
        // attachments string built from the upload.
        submitSubscriber = model.submitTaskApplyInfo(view.getTaskId(), view.getStatus(), attachments, view.getDescription())
                .compose(Transformer.retrofitBaseRes(view))
                .subscribeWith(new RSubscriber<BaseRes>() {

                    @Override
                    public void _onNext(BaseRes res) {
                        handleResult(res);
                    }

                    @Override
                    public void _onTEmpty() {
                        // An empty response and a network failure both show a string resource and
                        // hide the loading state.
                        view.showToastRes(R.string.submit_failed);
                        view.hideLoading();
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showToastRes(R.string.network_not_well);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors and completion both dispose this subscriber and hide the loading
                        // state.
                        dispose();
                        view.hideLoading();
                    }

                    @Override
                    public void _onComplete() {
                        dispose();
                        view.hideLoading();
                    }

                    private void handleResult(BaseRes res) {
                        // On success, view.showProgress is the only call made here.
                        view.showProgress();
                    }
                });
    }

}
