/*
 * Drives a task detail screen through four separate requests: loading the task detail, marking the
 * task complete, signing in at the device's location, and loading user reviews. Each request keeps
 * its subscriber in its own field, and release() disposes all four after telling the model to
 * finish. loadData() does nothing, so the view must call fetchDetail() and fetchReviews() itself.
 * Sign-in is a two-step chain: locate() starts a location lookup, and either outcome calls
 * signIn(). On success, signIn() posts a SignInSuccessEvent on the default EventBus.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.baidu.location.BDLocation;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.eventbus.SignInSuccessEvent;
import com.ralbevel.craftsman.app.mvp.contract.TaskDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskDetail;
import com.ralbevel.craftsman.app.mvp.entity.UserReviewData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.LocationHelper;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import io.reactivex.subscribers.ResourceSubscriber;
import java.util.List;

import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class TaskDetailPresenter extends BasePresenter<TaskDetailContract.Model, TaskDetailContract.View2> {

    /**
     * One subscriber per request kind. A field is replaced when its request starts again, and only
     * completeDisposable is set back to null when its request ends.
     */
    private ResourceSubscriber<TaskDetail> detailDisposable;
    private ResourceSubscriber<BaseRes> completeDisposable;
    private ResourceSubscriber<BaseRes> signInDisposable;
    private ResourceSubscriber<List<UserReviewData>> reviewsDisposable;

    @Inject
    TaskDetailPresenter(TaskDetailContract.Model model, TaskDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Left empty on purpose: no request starts here, so callers trigger fetchDetail() or
     * fetchReviews() directly.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void release() {
        mModel.onDestroy();
        // The dispose calls are chained on the value that dispose returns, so all four subscribers
        // are handled in a single statement.
        DisposeUtils.getInstance().dispose(detailDisposable)
                .dispose(completeDisposable)
                .dispose(signInDisposable)
                .dispose(reviewsDisposable);
    }

    /**
     * Unlike complete() and signIn(), this request goes through Transformer.retrofit(mView) and
     * reports its outcome as view states instead of toasts.
     */
    public void fetchDetail() {
        detailDisposable = mModel.fetchTaskDetail(mView.getTaskId())
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<TaskDetail>() {
                    @Override
                    public void _onNext(TaskDetail taskDetail) {
                        onDetailReceived(taskDetail);
                    }

                    public void onDetailReceived(TaskDetail taskDetail) {
                        mView.restore();
                        mView.showTaskDetail(taskDetail);
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The retry shows loading and calls fetchDetail() itself, because
                                // loadData() is empty and cannot serve as the retry entry point.
                                mView.showLoading();
                                fetchDetail();
                            }
                        });
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * Guards against repeated calls: a subscriber that is non-null and not disposed means a status
     * update is still running, so no second request is sent. The task id and the status value 2 go
     * to the model.
     */
    public void complete() {
        // A request is still running: only show the dialog again
        if (completeDisposable != null && !completeDisposable.isDisposed()) {
            mView.showLoadingDialog("");
        } else {
            mView.showLoadingDialog("处理中");

            completeDisposable = mModel.updateTaskStatus(mView.getTaskId(), 2)
                    .compose(Transformer.ioMain())
                    .subscribeWith(new RSubscriber<BaseRes>() {
                        @Override
                        public void _onNext(BaseRes baseRes) {
                            onCompleteSuccess(baseRes);
                        }

                        // Success only tells the view the load has ended; the dialog is closed in
                        // _onComplete().
                        public void onCompleteSuccess(BaseRes baseRes) {
                            mView.showLoadEnd();
                        }

                        @Override
                        public void _onTEmpty() {
                            mView.showToast("数据为空");
                        }

                        @Override
                        public void _onNetWorkError() {
                            mView.showToastRes(R.string.network_not_well);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Both terminal callbacks dismiss the dialog and clear
                            // completeDisposable. The null check in complete() then lets the next
                            // call start a new request instead of only showing the dialog again.
                            super.onError(throwable);
                            mView.dismissLoadingDialog();
                            DisposeUtils.getInstance().dispose(completeDisposable);
                            completeDisposable = null;
                        }

                        @Override
                        public void _onComplete() {
                            mView.dismissLoadingDialog();
                            DisposeUtils.getInstance().dispose(completeDisposable);
                            completeDisposable = null;
                        }
                    });
        }
    }

    /**
     * The dialog is shown before the lookup starts. A failed lookup still calls signIn() with a
     * null location, so sign-in goes ahead without an address.
     */
    public void locate() {
        mView.showLoadingDialog("定位中...");
        LocationHelper.create(mView.getActivity()).start(new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(BDLocation bdLocation) {
                signIn(bdLocation.getAddrStr());
            }

            @Override
            public void onFailure() {
                signIn(null);
            }
        });
    }

    /**
     * Replaces the dialog text from locate(). Any earlier sign-in subscription is disposed before
     * a new one is stored, so only one is held.
     */
    private void signIn(String location) {
        mView.showLoadingDialog("签到中...");
        DisposeUtils.getInstance().dispose(signInDisposable);

        // Sends the task id, the real name stored in PreferenceStore and the location, which may
        // be null.
        signInDisposable = mModel.submitRemark(mView.getTaskId(), PreferenceStore.getRealName(), location)
                .compose(Transformer.ioMain())
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        onSignInSuccess(baseRes);
                    }

                    public void onSignInSuccess(BaseRes baseRes) {
                        // Other subscribers learn which task was signed in through this event; the
                        // toast follows the event post.
                        EventBus.getDefault().post(new SignInSuccessEvent(mView.getTaskId()));
                        mView.showToast("签到成功");
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showToast("数据为空");
                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showToastRes(R.string.network_not_well);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The dialog is closed on error as well as on completion, so it does not
                        // stay open after a failure.
                        mView.dismissLoadingDialog();
                    }

                    // Overridden with an empty body, so a return-code error gets no
                    // sign-in-specific handling here.
                    @Override
                    public void _onReturnCodeError(String code, String message) {
                    }

                    @Override
                    public void _onComplete() {
                        mView.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends the view's status together with the task id. No loading state is shown, and the empty,
     * network-error and return-code callbacks do nothing, so a failure leaves the review area as
     * it is.
     */
    public void fetchReviews() {
        reviewsDisposable = mModel.fetchUserReviews(mView.getStatus(), mView.getTaskId())
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<List<UserReviewData>>() {
                    @Override
                    public void _onNext(List<UserReviewData> userReviewDatas) {
                        onReviewsReceived(userReviewDatas);
                    }

                    public void onReviewsReceived(List<UserReviewData> userReviewDatas) {
                        mView.showUserReviews(userReviewDatas);
                    }

                    @Override
                    public void _onTEmpty() {

                    }

                    @Override
                    public void _onNetWorkError() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void _onReturnCodeError(String code, String message) {
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
}
