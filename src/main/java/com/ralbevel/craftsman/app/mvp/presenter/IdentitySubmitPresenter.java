/*
 * Runs identity verification. submitIdentity checks the form fields in a fixed order and uploads
 * the front and back photos together. On success it hands the two results to submitProfile, which
 * sends name, id number and both URLs through the model. A successful submit sets the check status
 * to 1 and notifies the view. The upload and the submit are held in separate fields so onDestroy
 * can dispose both.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.text.TextUtils;

import com.ralbevel.craftsman.app.mvp.contract.AuthenticationContract;
import com.ralbevel.craftsman.app.mvp.contract.UploadFileContract;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.base.oss.OSSUtils;
import com.ralbevel.craftsman.utils.PhoneUtils;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class IdentitySubmitPresenter extends BasePresenter<UploadFileContract.Model, AuthenticationContract.AuthenticationView> {

    private ResourceSubscriber<BaseRes> submitDisposable;
    private Disposable uploadDisposable;

    @Inject
    IdentitySubmitPresenter(UploadFileContract.Model model, AuthenticationContract.AuthenticationView view) {
        super(model, view);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        DisposeUtils.getInstance().dispose(submitDisposable).dispose(uploadDisposable);
    }

    public void submitIdentity() {

        // Only the first failing check shows its message: with both address and name empty, just
        // the address message appears. Photos are checked last, so a missing photo is reported
        // only after the id number passes.
        if (TextUtils.isEmpty(view.getAddress())) {
            view.showError("请先选择常驻地址");
        } else if (TextUtils.isEmpty(view.getRealName())) {
            view.showError("请完善您的资料");
        } else if (TextUtils.isEmpty(view.getIdentityNumber())) {
            view.showError("请填写正确的身份信息");
        } else if (!PhoneUtils.validateIdCard(view.getIdentityNumber()).equals("")) {
            view.showError("身份证号输入错误");
        } else if (TextUtils.isEmpty(view.getFrontPath()) || TextUtils.isEmpty(view.getBackPath())) {
            view.showError("请完善您的资料");
        } else {
            // 上传图片，然后保存更新
            view.showMessage("正在上传图片...");
            // zip emits once, after both uploads finish, pairing front with back. If either upload
            // fails, no list is built and submitProfile never runs. The list keeps front at index
            // 0 and back at index 1, which submitProfile's two arguments rely on.
            uploadDisposable = Flowable.zip(OSSUtils.init(view.getContext()).upload(view.getFrontPath()),
                    OSSUtils.init(view.getContext()).upload(view.getBackPath()), new BiFunction<String, String, List<String>>() {
                        @Override
                        public List<String> apply(String s, String s2) throws Exception {
                            List<String> list = new ArrayList<>();
                            list.add(s);
                            list.add(s2);
                            return list;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // doOnError sits after observeOn, so this runs on the main thread
                            // where the view can be touched.
                            view.hideLoading();
                            view.showError(e.getMessage());
                        }
                    })
                    .subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> list) throws Exception {
                            submitProfile(list.get(0), list.get(1));
                        }
                    }, new Consumer<Throwable>() {
                        // An error consumer is required here, because subscribe without one would
                        // send the error to RxJava's global handler as
                        // OnErrorNotImplementedException.
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // Already shown to the user in doOnError.
                        }
                    });
        }
    }

    /**
     * This method is public, so it can also be called directly with photos already uploaded. Name
     * and id number are read from the view again at submit time. Loading is hidden only in _onNext
     * and onError.
     */
    public void submitProfile(String frontUrl, String backUrl) {
        view.showMessage("正在提交信息...");
        submitDisposable = model.submitUpload(view.getRealName(), view.getIdentityNumber(), frontUrl, backUrl)
                .compose(Transformer.<BaseRes>ioMain())
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        view.hideLoading();
                        // The status is stored before onSubmitSuccess, so anything the view does
                        // next already reads the new value.
                        PreferenceStore.setCheckStatus(1);
                        view.onSubmitSuccess();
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
                        view.hideLoading();
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
}
