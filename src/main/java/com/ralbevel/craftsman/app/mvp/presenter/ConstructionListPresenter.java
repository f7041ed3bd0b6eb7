/*
 * Drives a selectable list of construction staff. onStart shows loading and fetches a page, and
 * the result has previously chosen users marked before display. submitSelection sends the chosen
 * user ids with the stored user info id. Both requests are held in fields so onDestroy can release
 * them after the model.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.ConstructionListContract;
import com.ralbevel.craftsman.app.mvp.entity.ConstructionDataList;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;
import com.ralbevel.gjbaselib.utils.ListUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConstructionListPresenter extends BasePresenter<ConstructionListContract.Model, ConstructionListContract.View2>{

    /**
     * Subscriber for the current list request; it is reassigned on every loadConstructionList
     * call.
     */
    private ResourceSubscriber<List<ConstructionDataList>> listDisposable;

    private RSubscriber<BaseRes> submitSubscriber;


    @Inject
    ConstructionListPresenter(ConstructionListContract.Model model, ConstructionListContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        view.showLoading();
        loadConstructionList();
    }

    public void loadConstructionList() {
        // Loads the list for getPageIndex(), the shop id; the other two arguments are always 1.
        listDisposable = model.fetchConstructionList(view.getPageIndex(), 1, 1)
                .compose(Transformer.<List<ConstructionDataList>>retrofit(view))
                .subscribeWith(new RSubscriber<List<ConstructionDataList>>() {
                    @Override
                    public void _onNext(List<ConstructionDataList> constructionDataLists) {
                        // 标记之前已选中的人员并统计数量
                        int selectedCount = 0;
                        // Each selected id is compared with every row's userId, so the count is of
                        // matches, not of distinct ids. For example, selected [3, 5] against rows
                        // with users 3, 5 and 7 marks two rows and passes 2. When isNotEmpty is
                        // false, nothing is marked and 0 is passed.
                        if (ListUtils.isNotEmpty(view.getSelectedIds())) {
                            for (int id : view.getSelectedIds()) {
                                for (ConstructionDataList data : constructionDataLists) {
                                    if (id == data.getUserId()) {
                                        data.setSelect(true);
                                        selectedCount++;
                                    }
                                }
                            }
                        }

                        view.restore();
                        view.showConstructionList(constructionDataLists, selectedCount);
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry goes through onStart, so the loading view is shown again
                                // before the same page is requested again.
                                ConstructionListPresenter.this.onStart();
                            }
                        });
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * Composed with ioMain instead of retrofit(view), so the subscriber receives the whole
     * BaseRes. The message is shown before the request starts, and onSelectionConfirmed fires once
     * per emitted response.
     */
    public void submitSelection(List<Integer> userIds) {
        view.showMessage("正在提交，请稍等");
        submitSubscriber = model.submitConstruction(userIds, PreferenceStore.getUserInfoId(), false)
                .compose(Transformer.ioMain())
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        view.onSelectionConfirmed();
                    }

                    @Override
                    public void _onTEmpty() {

                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showMessage("网络异常，提交失败，请重试");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so RSubscriber's own error handling is kept.
                        // Hiding loading here and in _onComplete covers both ways the stream can
                        // end.
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void _onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        // The model is released first. Then both stored subscribers, the list request and the
        // submit, are handed to DisposeUtils in one chained call.
        DisposeUtils.getInstance().dispose(listDisposable).dispose(submitSubscriber);
    }

}
