/*
 * Handles the profile screen's logout and avatar change. logout calls the model and, on success,
 * clears stored user data, rebinds push and reports to the view. uploadAvatar compresses and
 * uploads a local image, then passes each emitted string to updateAvatar, which checks it through
 * the model and shows the result. The loading dialog opened by uploadAvatar stays up until that
 * check ends. Each request is kept in a field so onDestroy can dispose it.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.app.mvp.contract.BooleanCheckContract;
import com.ralbevel.craftsman.app.push.PushUtils;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.base.oss.OSSUtils;
import com.ralbevel.craftsman.utils.BitmapUtils;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

@ActivityScope
public class ProfilePresenter extends BasePresenter<BooleanCheckContract.Model, BooleanCheckContract.View2> {

    private RSubscriber<BaseRes> logoutSubscription;
    private Disposable uploadDisposable;
    private RSubscriber<Boolean> updateSubscription;

    @Inject
    ProfilePresenter(BooleanCheckContract.Model model, BooleanCheckContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onCreate() {

    }

    public void logout() {
        view.showLoading("正在退出...");
        logoutSubscription = model.logout()
                .compose(Transformer.ioMain())
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        // Local user data is cleared only after the server answers, so a failed
                        // logout leaves the stored data in place.
                        PreferenceStore.clearUserData();
                        // Push is rebound with an empty account in place of the user's, matching
                        // the cleared data.
                        PushUtils.bindAccount(GJApplicationLike.getAppComponent().getApplication(), "");
                        PreferenceStore.setUuid("");
                        view.showLogoutSuccess();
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
                        view.showToast("退出失败，请稍后再试！");
                    }

                    @Override
                    public void _onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void uploadAvatar(String localPath) {
        view.showLoading("正在上传头像...");
        // Compression runs on the calling thread while the chain is built, since it is an
        // argument; subscribeOn moves only the subscription to the io scheduler, and results come
        // back on the main thread.
        uploadDisposable = OSSUtils.init(view.getActivity())
                .upload(BitmapUtils.compressImage(view.getActivity(), localPath, 100))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showToast(throwable.getMessage());
                    }
                })
                .onErrorResumeNext(Flowable.<String>empty())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Each emitted string is handed to updateAvatar as its imgPath.
                        updateAvatar(s);
                    }
                });
    }

    public void updateAvatar(final String imgPath) {
        updateSubscription = model.checkValid(imgPath)
                .compose(Transformer.retrofit(view))
                .subscribeWith(new RSubscriber<Boolean>() {
                    @Override
                    public void _onNext(Boolean valid) {
                        // The Boolean itself is not read: any emitted value shows imgPath as the
                        // valid result.
                        view.showValidResult(imgPath);
                    }

                    @Override
                    public void _onTEmpty() {

                    }

                    @Override
                    public void _onNetWorkError() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showToast("操作失败，请重试");
                    }

                    @Override
                    public void _onComplete() {
                        // Closes the dialog that uploadAvatar opened; onError closes it too.
                        view.hideLoading();
                    }
                });
    }

    /**
     * The logout, avatar upload and avatar update requests are disposed here.
     */
    @Override
    public void onDestroy() {
        model.onDestroy();
        DisposeUtils.getInstance()
                .dispose(logoutSubscription)
                .dispose(uploadDisposable)
                .dispose(updateSubscription);
    }
}
