/*
 * Collects a feedback form from the view, uploads its images, then submits the form with the ids
 * the upload returns. uploadImages validates the text and the image list, hands the paths to an
 * ImageUploader and relays its progress to the loading dialog. The uploader's result callback
 * calls submit, which sends the real name, type, content, image ids and address through the model
 * and reports the outcome back to the view. onDestroy tears down the model, the submit request and
 * the uploader.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.contract.UploadContract;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.ImageUploader;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;
import com.ralbevel.gjbaselib.utils.ListUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<UploadContract.Model, UploadContract.View> {

    /**
     * Holds only the latest submit request; each submit call replaces it, and onDestroy disposes
     * whatever it holds at that moment.
     */
    private RSubscriber submitSubscription;
    /**
     * Created afresh by each uploadImages call, so onDestroy can reach only the most recent
     * uploader; it stays null until the first upload.
     */
    private ImageUploader imageUploader;

    @Inject
    FeedbackPresenter(UploadContract.Model model, UploadContract.View view) {
        super(model, view);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        DisposeUtils.getInstance().dispose(submitSubscription);
        // The null check covers a screen that is closed before any upload was started.
        if (imageUploader != null) imageUploader.disposeAll();
    }


    public void uploadImages() {
        if (StringUtils.containsEmoji(view.getContent())) { //包含emojo不允许提交
            view.showToast("不能输入表情");
            return;
        }

        // At least two paths are required: a list of size 0 or 1 is rejected with a toast before
        // any upload starts.
        if (ListUtils.size(view.getImagePaths()) <= 1) {
            view.showToast("请上传图片");
            return;
        }

        imageUploader = new ImageUploader(view);
        imageUploader.setConfig(new ImageUploader.UploadConfig(300, view.getRemark()))
                .uploadImages(view.getImagePaths(), new ImageUploader.ResultCallback() {
                    @Override
                    public void onStart() {
                        view.showLoading("开始上传");
                    }

                    @Override
                    public void onProgress(int total, String current) {
                        view.showLoading(current);
                    }

                    @Override
                    public void onMessage(String msg) {
                        view.showLoading(msg);
                    }

                    @Override
                    public void onResult(List<Integer> list) {
                        // Only this callback starts submit, so the form is sent after the uploader
                        // reports a result, and never after onError.
                        submit(list);
                    }

                    @Override
                    public void onError(String msg) {
                        view.hideLoading();
                        view.showToast(msg);
                    }
                });

    }

    public void submit(List<Integer> imageIds) {
        view.showLoading("正在提交，请稍等");
        submitSubscription = model.submitTask(PreferenceStore.getRealName(),
                view.getType(),
                view.getContent(),
                imageIds,
                view.getAddress())
                .compose(Transformer.ioMain())
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes res) {
                        view.hideLoading();
                        // On success the server's message replaces the content shown in the view.
                        view.setContent(res.getMsg());
                    }

                    @Override
                    public void _onTEmpty() {
                        view.setContent(view.getActivity().getString(R.string.submit_failed));
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showToastRes(R.string.network_not_well);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is kept so RSubscriber's own handling runs; the dialog
                        // opened by submit is hidden afterwards.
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
