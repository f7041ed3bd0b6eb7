/*
 * Drives a screen that lists addresses for one parent address id and saves the one the user picks.
 * loadData shows a loading state and asks the model for page 1, and loadPage pushes each result to
 * the view with its page number. submit sends the chosen ids to the model. On success it posts the
 * chosen names as an AddressChooseEvent and closes this screen along with any open
 * Address1Activity and Address2Activity. The two subscribers are the state that release disposes,
 * along with the model.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.eventbus.AddressChooseEvent;
import com.ralbevel.craftsman.app.mvp.contract.Address3ListContract;
import com.ralbevel.craftsman.app.mvp.entity.Address3ActivityListData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.app.ui.activity.Address1Activity;
import com.ralbevel.craftsman.app.ui.activity.Address2Activity;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.ActivityStack;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddressChoosePresenter extends BasePresenter<Address3ListContract.Model, Address3ListContract.ListView> {

    /**
     * Holds the subscription for the latest list page. A later loadPage call overwrites it without
     * disposing the earlier one.
     */
    private RSubscriber<List<Address3ActivityListData>> addressListSubscriber;

    /**
     * Holds the subscription for the latest save request. It is null until submit runs.
     */
    private RSubscriber<BaseRes> submitSubscriber;

    @Inject
    AddressChoosePresenter(Address3ListContract.Model model, Address3ListContract.ListView view) {
        super(model, view);
    }

    @Override
    public void loadData() {
        // The loading state is shown only here, so a direct loadPage call for a later page does
        // not show it.
        view.showLoading();
        loadPage(1);
    }

    @Override
    public void release() {
        model.release();
        // Both subscriptions go to DisposeUtils, and either may still be null if loadPage or submit
        // never ran.
        DisposeUtils.getInstance().dispose(addressListSubscriber)
                .dispose(submitSubscriber);
    }

    /**
     * The page argument is captured by the anonymous subscriber, so each response is shown with
     * the page number it was requested for.
     */
    public void loadPage(int page) {
        addressListSubscriber = model.fetchAddressList(view.getAddressId(), page)
                .compose(Transformer.retrofit(view))
                .subscribeWith(new RSubscriber<List<Address3ActivityListData>>() {

                    @Override
                    public void _onNext(List<Address3ActivityListData> addresses) {
                        handleAddresses(addresses);
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        // The retry listener calls loadData rather than loadPage, so a retry
                        // always restarts from page 1 with the loading state, whatever page
                        // failed.
                        view.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String code, String msg) {
                        // A server return-code error gets the same retry screen as a network
                        // failure. The code and message are not shown.
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {

                    }

                    private void handleAddresses(List<Address3ActivityListData> addresses) {
                        // restore is called before showListData, which takes the view out of any
                        // loading, empty or error state before the rows are bound.
                        view.restore();
                        view.showListData(addresses, page);
                    }

                });
    }

    /**
     * 提交选择的地址
     */
    public void submit(long provinceId, long cityId, long districtId, String provinceName, String cityName, String districtName) {
        // Only the three ids go to the model. The three names are kept only for the event posted
        // on success.
        view.showMessage("正在提交...");
        // The fourth argument to saveAddress is always false here.
        submitSubscriber = model.saveAddress(provinceId, cityId, districtId, false)
                .compose(Transformer.retrofitBaseRes(view))
                .subscribeWith(new RSubscriber<BaseRes>() {


                    @Override
                    public void _onNext(BaseRes res) {
                        handleResult(res);
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showToast("提交失败");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showToast("提交失败");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handling runs first, and hideLoading follows so the
                        // "submitting" message is cleared on any error.
                        super.onError(t);
                        view.hideLoading();
                    }

                    @Override
                    public void _onComplete() {

                    }

                    private void handleResult(BaseRes res) {
                        view.hideLoading();
                        // The event is posted before any activity is finished, and it carries
                        // names only, not ids.
                        EventBus.getDefault().post(new AddressChooseEvent(provinceName, cityName, districtName));
                        view.getActivity().finish();
                        // Finishing these two classes through ActivityStack closes the earlier
                        // steps of the address flow, not just the current screen.
                        ActivityStack.getInstance().finishActivity(Address1Activity.class);
                        ActivityStack.getInstance().finishActivity(Address2Activity.class);
                    }
                });
    }

}
