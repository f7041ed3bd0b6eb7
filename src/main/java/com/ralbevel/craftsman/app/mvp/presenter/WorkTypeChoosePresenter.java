/*
 * Drives a work type chooser screen with three model requests. onStart shows loading, then starts
 * two independent requests: one for the types already chosen and one for the full list of types.
 * Nothing fixes the order in which their responses arrive. submit joins the chosen ids into one
 * comma-separated string, sends it with the stored user key id, and on success hands the same list
 * back to the view. onDestroy releases the model and disposes all three subscriptions.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.api.requestbody.SubmitWorkTypeBody;
import com.ralbevel.craftsman.app.mvp.contract.WorkTypeContract;
import com.ralbevel.craftsman.app.mvp.entity.HasWorkTypeChooseListData;
import com.ralbevel.craftsman.app.mvp.entity.WorkTypeListData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.ListUtils;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkTypeChoosePresenter extends BasePresenter<WorkTypeContract.Model,WorkTypeContract.View2> {

    /**
     * Each field holds the latest subscription of its request so that onDestroy can dispose it.
     */
    private RSubscriber<List<WorkTypeListData>> workTypeListSubscriber;
    private RSubscriber<List<HasWorkTypeChooseListData>> selectedTypesSubscriber;
    private RSubscriber<BaseRes> submitSubscriber;

    @Inject
    WorkTypeChoosePresenter(WorkTypeContract.Model model, WorkTypeContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        view.showLoading();
        // Both requests start after a single showLoading, but only the success of loadWorkTypes
        // calls view.restore(). The full list's response therefore decides when the loading state
        // ends.
        loadSelectedTypes();
        loadWorkTypes();
    }

    public void loadSelectedTypes() {
        selectedTypesSubscriber = model.fetchHasWorkTypeChoose()
                .compose(Transformer.retrofit(view))
                .subscribeWith(new RSubscriber<List<HasWorkTypeChooseListData>>() {

                    @Override
                    public void _onNext(List<HasWorkTypeChooseListData> list) {
                        handleHasWorkTypes(list);
                    }

                    private void handleHasWorkTypes(List<HasWorkTypeChooseListData> list) {
                        view.showHasWorkTypes(list);
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showLoading();
                    }

                    // Network failures of the chosen-types request are ignored here. The retry
                    // view comes only from loadWorkTypes.
                    @Override
                    public void _onNetWorkError() {
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }


    public void loadWorkTypes() {
        workTypeListSubscriber = model.fetchWorkTypeList()
                .compose(Transformer.retrofit(view))
                .subscribeWith(new RSubscriber<List<WorkTypeListData>>() {
                    @Override
                    public void _onNext(List<WorkTypeListData> list) {
                        handleWorkTypes(list);
                    }

                    private void handleWorkTypes(List<WorkTypeListData> list) {
                        view.restore();
                        view.showWorkTypes(list);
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
                                // The retry reruns onStart, so both the chosen-types list and the
                                // full list are fetched again, not just this one.
                                WorkTypeChoosePresenter.this.onStart();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String code, String msg) {
                        // Server return-code errors show the same retry view as network errors.
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }

    public void submit(List<HasWorkTypeChooseListData> selectedTypes) {
        // When ListUtils reports the selection empty, a toast is shown and the method returns
        // before the loading dialog or any request.
        if (ListUtils.isEmpty(selectedTypes)) {
            view.showToast("请选择工种");
            return;
        }
        view.showLoadingDialog("正在提交数据...");
        // comma-separated ids, trailing comma dropped below
        StringBuilder sb = new StringBuilder();
        for (HasWorkTypeChooseListData type : selectedTypes) {
            sb.append(type.getId()).append(",");
        }
        // Example: ids 3, 7, 12 build "3,7,12,", and cutting the last character sends "3,7,12".
        // The emptiness check above guarantees at least one trailing comma to remove.
        SubmitWorkTypeBody body = new SubmitWorkTypeBody(sb.toString().substring(0, sb.toString().length() - 1)
                ,PreferenceStore.getUserKeyId());
        // The submit response is a bare BaseRes, so it goes through retrofitBaseRes instead of the
        // list transformer used by the loads.
        submitSubscriber = model.submitWorkType(body)
                .compose(Transformer.retrofitBaseRes(view))
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        handleSubmitResult(baseRes);
                    }

                    private void handleSubmitResult(BaseRes baseRes) {
                        view.hideLoadingDialog();
                        // On success, the view receives the same list the caller submitted, not
                        // data from the response.
                        view.showChoosableWorkTypes(selectedTypes);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.showToast("提交出错，请重试！");
                        view.hideLoadingDialog();
                    }

                    @Override
                    public void _onTEmpty() {
                    }

                    @Override
                    public void _onNetWorkError() {
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // DisposeUtils returns itself from dispose, so the three subscriptions are disposed in one
        // chain.
        model.onDestroy();
        DisposeUtils.getInstance()
                .dispose(workTypeListSubscriber)
                .dispose(selectedTypesSubscriber)
                .dispose(submitSubscriber);
    }

}
