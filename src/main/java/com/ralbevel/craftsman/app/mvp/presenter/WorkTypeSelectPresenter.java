/*
 * Lets the user pick work types from a fetched list and submits the chosen ids. loadWorkTypes
 * fetches the list and marks each item whose id the view already holds as selected. It then shows
 * the list along with the number of marked items. submitSelection sends the chosen ids with the
 * stored user info id through Transformer.ioMain and reports the result to the view. onDestroy
 * releases the model and disposes both subscriptions.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.WorkTypeDataContract;
import com.ralbevel.craftsman.app.mvp.entity.WorkTypeDataList;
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

import io.reactivex.subscribers.ResourceSubscriber;

@ActivityScope
public class WorkTypeSelectPresenter extends BasePresenter<WorkTypeDataContract.Model, WorkTypeDataContract.View2> {

    /**
     * Declared as ResourceSubscriber, yet it is assigned an RSubscriber. That assignment compiles
     * only because RSubscriber is a ResourceSubscriber subtype.
     */
    private ResourceSubscriber<List<WorkTypeDataList>> workTypeDataSubscriber;
    private RSubscriber<BaseRes> modifySubscriber;

    @Inject
    WorkTypeSelectPresenter(WorkTypeDataContract.Model model, WorkTypeDataContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        DisposeUtils.getInstance()
                .dispose(workTypeDataSubscriber)
                .dispose(modifySubscriber);
    }

    @Override
    public void onStart() {
        view.showLoading();
        loadWorkTypes();
    }

    public void submitSelection(List<Integer> selectedIds) {
        view.showLoadingDialog("正在提交，请稍等！");
        // This request uses Transformer.ioMain, which takes no view, instead of the retrofit(view)
        // transformer used by loadWorkTypes.
        modifySubscriber = model.submitWorkTypeData(selectedIds, PreferenceStore.getUserInfoId(), false)
                .compose(Transformer.ioMain())
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        handleSubmitResult(baseRes);
                    }

                    private void handleSubmitResult(BaseRes baseRes) {
                        // The loading dialog is not dismissed here; _onComplete and onError
                        // dismiss it.
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showToast("修改失败，请重试");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showToast("修改失败，请重试");
                    }

                    @Override
                    public void _onReturnCodeError(String code, String msg) {
                        super._onReturnCodeError(code, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so RSubscriber's own error handling still
                        // happens, and then the dialog is dismissed.
                        super.onError(e);
                        view.hideLoadingDialog();
                    }

                    @Override
                    public void _onComplete() {
                        view.hideLoadingDialog();
                    }
                });
    }

    public void loadWorkTypes() {
        workTypeDataSubscriber = model.fetchWorkTypeDataList()
                .compose(Transformer.retrofit(view))
                .subscribeWith(new RSubscriber<List<WorkTypeDataList>>() {
                    @Override
                    public void _onNext(List<WorkTypeDataList> list) {
                        handleWorkTypeData(list);
                    }

                    private void handleWorkTypeData(List<WorkTypeDataList> types) {
                        // mark the types the view already has selected and count them
                        int selectCount = 0;
                        // Marks matches and counts them. Example: selected ids [2, 5] and items
                        // with ids 1, 2 and 5 mark items 2 and 5, giving a count of 2. An id
                        // listed twice in the selection, or shared by two items, is counted once
                        // per match. Items with no match keep the select flag they arrived with.
                        if (ListUtils.isNotEmpty(view.getSelectedIds())) {
                            for (Integer id : view.getSelectedIds()) {
                                for (WorkTypeDataList item : types) {
                                    if (id.intValue() == item.getId()) {
                                        item.setSelect(true);
                                        selectCount += 1;
                                    }
                                }
                            }
                        }
                        // Restores the view out of its loading state before the marked list and
                        // count are shown.
                        view.restore();
                        view.showWorkTypeDataList(types,selectCount);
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
                                // The retry reruns onStart, so loading is shown again before the
                                // list is refetched.
                                WorkTypeSelectPresenter.this.onStart();
                            }
                        });
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }
}
