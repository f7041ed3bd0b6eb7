/*
 * Drives an order list screen: it loads pages of projects, offers a reject dialog filled with
 * reasons fetched from the model, and sends accept or reject requests for a single order. onStart
 * shows loading and loads page 1, and every retry button on the list goes back through onStart, so
 * retries always restart from the first page. A successful accept updates the view and posts a
 * RefreshReceivedEvent on the default EventBus for other screens to reload. Four subscription
 * fields each hold the latest request of one kind, and onDestroy disposes all of them after
 * shutting down the model.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.eventbus.RefreshReceivedEvent;
import com.ralbevel.craftsman.app.mvp.contract.ProjectRejectContract;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.mvp.entity.TaskRejectTagListData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.AlertDialogUtils;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OrderRejectPresenter extends BasePresenter<ProjectRejectContract.ProjectRejectContractModel, ProjectRejectContract.ProjectRejectContractView> {

    /**
     * Each field keeps only the newest subscription for its request type; a second call before the
     * first finishes replaces the reference, and onDestroy disposes just what the fields hold.
     */
    private RSubscriber<List<ProjectListData>> listSubscriber;
    private RSubscriber<List<TaskRejectTagListData>> rejectTagsSubscriber;
    private RSubscriber<BaseRes> acceptSubscriber;
    private RSubscriber<BaseRes> rejectSubscriber;

    @Inject
    OrderRejectPresenter(ProjectRejectContract.ProjectRejectContractModel model, ProjectRejectContract.ProjectRejectContractView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        mView.showLoading();
        loadProjectList(1);
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        // dispose returns an object that has its own dispose, so the four fields are released in
        // one chain.
        DisposeUtils.getInstance()
                .dispose(listSubscriber)
                .dispose(rejectTagsSubscriber)
                .dispose(acceptSubscriber)
                .dispose(rejectSubscriber);
    }

    public void loadProjectList(int page) {
        listSubscriber = mModel.getProjectList(page)
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<List<ProjectListData>>() {
                    @Override
                    public void _onNext(List<ProjectListData> data) {
                        onListLoaded(data);
                    }

                    public void onListLoaded(List<ProjectListData> projects) {
                        mView.restore();
                        mView.showListData(projects, page);
                    }

                    @Override
                    public void _onTEmpty() {
                        // Both the empty state and the error screen retry through onStart, which
                        // shows loading and reloads page 1 even when the failed request was for a
                        // later page; a failed page 4, for example, retries as page 1.
                        mView.showEmpty("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OrderRejectPresenter.this.onStart();
                            }
                        });
                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OrderRejectPresenter.this.onStart();
                            }
                        });
                    }

                    // Server return-code errors get the same network-error screen and retry button
                    // as transport failures; the message and code are not displayed.
                    @Override
                    public void _onReturnCodeError(String message, String code) {
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }

    /**
     * Fetches reject reasons and, when they arrive, opens a dialog listing them; picking one calls
     * rejectOrder for this order with the chosen reason, while cancelling, an empty result or a
     * network error produce nothing visible.
     */
    public void loadRejectTags(final ProjectListData order) {
        rejectTagsSubscriber = mModel.getTaskRejectTags()
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<List<TaskRejectTagListData>>() {
                    @Override
                    public void _onNext(List<TaskRejectTagListData> data) {
                        onRejectTagsLoaded(data);
                    }

                    public void onRejectTagsLoaded(final List<TaskRejectTagListData> tags) {
                        AlertDialogUtils.showRejectDialog(mView.getActivity(), "请选择不接单原因", "取消", "确定", tags, new AlertDialogUtils.OnRejectListener() {
                            @Override
                            public void onRejectCancelled() {

                            }

                            @Override
                            public void onRejectReasonSelected(String reason) {
                                rejectOrder(order, reason);
                            }
                        });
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

    /**
     * Shows a progress message, then sends the order id to the model's deleteProject. On success
     * it hides the progress, passes the order to showRejectedProject and posts
     * RefreshReceivedEvent. Empty and network failures only show a toast.
     */
    public void acceptOrder(final ProjectListData order) {
        mView.showMessage("正在操作...");
        acceptSubscriber = mModel.deleteProject(order.getId())
                .compose(Transformer.retrofitBaseRes(mView))
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes data) {
                        onOrderAccepted(data);
                    }

                    public void onOrderAccepted(BaseRes res) {
                        mView.hideLoading();
                        mView.showRejectedProject(order);
                        EventBus.getDefault().post(new RefreshReceivedEvent());
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showToast("操作失败");
                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showToast("操作失败");
                    }

                    // super.onError keeps the inherited error handling, and hideLoading then
                    // clears the progress started in acceptOrder.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void _onComplete() {
                    }

                });
    }


    /**
     * Sends the order id and the reason chosen in the reject dialog; on success the view
     * redisplays that order through showProject, and no progress indicator is shown at any point.
     */
    public void rejectOrder(final ProjectListData order, String rejectReason) {
        rejectSubscriber = mModel.rejectProject(order.getId(), rejectReason)
                .compose(Transformer.retrofitBaseRes(mView))
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes data) {
                        onOrderRejected(data);
                    }

                    public void onOrderRejected(BaseRes res) {
                        mView.showProject(order);
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showToast("操作失败");
                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showToast("操作失败");
                    }

                    @Override
                    public void _onComplete() {
                    }

                });
    }

}
