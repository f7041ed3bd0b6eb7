/*
 * Backs a form that loads a city's Pepeo list and submits the user's selections through
 * editUserInfo. loadShops reads the city from the view, shows loading and hands the returned list
 * to showPepeoList. submit checks the form, then sends the type, house ids, tag ids, the stored
 * user-info id, the coordinates and the address. The two requests live in separate fields, and
 * onDestroy disposes them after the model.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.text.TextUtils;

import com.ralbevel.craftsman.app.mvp.contract.EditUserInfoContract;
import com.ralbevel.craftsman.app.mvp.entity.Pepeo;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;
import com.ralbevel.gjbaselib.utils.ListUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShopPresenter extends BasePresenter<EditUserInfoContract.Model, EditUserInfoContract.View2> {


    /**
     * Each field holds the latest request of its kind. A repeated call replaces it, and onDestroy
     * releases whatever the fields hold at that point.
     */
    private RSubscriber<List<Pepeo>> shopsSubscriber;

    private RSubscriber<BaseRes> submitSubscriber;

    @Inject
    ShopPresenter(EditUserInfoContract.Model model, EditUserInfoContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        model.onDestroy();

        DisposeUtils.getInstance().dispose(submitSubscriber).dispose(shopsSubscriber);
    }

    public void loadShops() {
        rootView.showLoading("正在获取4S店列表...");

        shopsSubscriber = model.fetchPepeoList(rootView.getCity())
                .compose(Transformer.retrofit(rootView))
                .subscribeWith(new RSubscriber<List<Pepeo>>() {
                    @Override
                    public void _onNext(List<Pepeo> pepeos) {
                        renderShops(pepeos);
                    }

                    private void renderShops(List<Pepeo> pepeos) {
                        rootView.showPepeoList(pepeos);
                    }

                    @Override
                    public void _onTEmpty() {
                        rootView.showMessage("该城市暂无4S店");
                    }

                    // Network errors show no message here. Loading is hidden only by onError or
                    // _onComplete.
                    @Override
                    public void _onNetWorkError() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        rootView.hideLoading();
                    }

                    @Override
                    public void _onComplete() {
                        rootView.hideLoading();
                    }
                });
    }

    public void submit() {
        // An address, a nonzero type, tag ids and house ids are all required. For example, type 0
        // with everything else filled still stops with a message and sends nothing.
        if (TextUtils.isEmpty(rootView.getAddress()) || rootView.getType() == 0
                || ListUtils.isEmpty(rootView.getTagIds()) || ListUtils.isEmpty(rootView.getHouseIds())) {
            rootView.showMessage("信息不完整");
            return;
        }

        rootView.showLoading("正在提交，请稍等");

        // The user-info id comes from PreferenceStore rather than the view, and the last argument
        // is always false. This request uses Transformer.ioMain instead of retrofit(rootView).
        submitSubscriber = model.editUserInfo(rootView.getType(), rootView.getHouseIds(), rootView.getTagIds(),
                PreferenceStore.getUserInfoId(), rootView.getLatitude(), rootView.getLongitude(), rootView.getAddress(), false)
                .compose(Transformer.ioMain())
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        onSubmitSuccess(baseRes);
                    }

                    // Loading is hidden here on success because _onComplete is empty. On failure,
                    // onError hides it.
                    private void onSubmitSuccess(BaseRes baseRes) {
                        rootView.showSaveSuccess();
                        rootView.hideLoading();
                    }

                    // An empty response shows the empty state rather than a message.
                    @Override
                    public void _onTEmpty() {
                        rootView.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        rootView.showMessage("提交失败，请重新提交");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rootView.hideLoading();
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
}
