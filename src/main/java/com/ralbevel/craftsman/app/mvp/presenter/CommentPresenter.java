/*
 * Submits a work remark and reports the outcome through a progress dialog and toasts. submit
 * rejects remarks that contain emoji and refuses to start while an earlier request is live. It
 * then sends the work id and remark to the model and keeps the subscriber in submitDisposable,
 * which the error and completion callbacks dispose and clear.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.contract.WorkSubmitContract;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import io.reactivex.subscribers.ResourceSubscriber;
import javax.inject.Inject;

@ActivityScope
public class CommentPresenter extends BasePresenter<WorkSubmitContract.Model, WorkSubmitContract.View2> {

    /**
     * When this is non-null and not disposed, a submission is in flight; when it is null, submit
     * may start a new one.
     */
    private ResourceSubscriber<BaseRes> submitDisposable;

    @Inject
    CommentPresenter(WorkSubmitContract.Model model, WorkSubmitContract.View2 view) {
        super(model, view);
    }

    /**
     * Nothing starts when the screen starts; a submission happens only when submit is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        model.onDestroy();

        DisposeUtils.getInstance().dispose(submitDisposable);
    }

    public void submit() {
        if (StringUtils.containsEmoji(view.getRemark())) {
            view.showToast("不能输入表情");
            return;
        }

        // A second tap while a request is live only shows the progress dialog again and sends
        // nothing.
        if (submitDisposable != null && !submitDisposable.isDisposed()) {
            view.showProgressDialog("");
            return;
        }

        view.showProgressDialog("正在提交中");
        submitDisposable = model.submitWork(3, view.getWorkId(), view.getRemark())
                .compose(Transformer.ioMain())
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        handleResult(baseRes);
                    }

                    // The dialog is hidden here, after the result is shown, and also in onError.
                    public void handleResult(BaseRes result) {
                        // 显示提交成功
                        view.showSubmitResult();

                        // 隐藏加载中提示
                        view.hideProgressDialog();
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showToast("数据为空");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showToastRes(R.string.network_not_well);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first. Then the dialog is hidden and the
                        // subscriber is disposed and nulled, so the in-flight check in submit lets
                        // a new attempt through.
                        super.onError(e);
                        view.hideProgressDialog();
                        DisposeUtils.getInstance().dispose(submitDisposable);
                        submitDisposable = null;
                    }

                    @Override
                    public void _onComplete() {
                        // Clearing the field on completion is what lets a later submit start a new
                        // request.
                        DisposeUtils.getInstance().dispose(submitDisposable);
                        submitDisposable = null;
                    }
                });
    }

}
