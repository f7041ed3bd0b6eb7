/*
 * Drives the home screen: it fetches the user's info, stores it, and uses the verification status
 * to choose between a prompt screen and the task list, and it also records a sign-in with the
 * device location. Control runs loadData, then loadUserInfo, then handleCheckStatus, which goes on
 * to loadTaskList only for status 2. locateAndSignIn first asks LocationHelper for a position and
 * calls signIn whether or not one is found. Each of the three subscriber fields holds the latest
 * call of its request, so onDestroy can dispose all of them together.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.ralbevel.craftsman.app.eventbus.CheckStatusChangedEvent;
import com.ralbevel.craftsman.app.mvp.contract.TaskListHomeContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.app.ui.activity.AuthenticationActivity;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.LocationHelper;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import io.reactivex.subscribers.ResourceSubscriber;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomePresenter extends BasePresenter<TaskListHomeContract.Model, TaskListHomeContract.ListView> {

    /**
     * Latest subscriber of the sign-in request; together with the two fields below, each is
     * overwritten by a new call of its request.
     */
    private ResourceSubscriber<BaseRes> signSubscriber;
    private RSubscriber<UserInfoData> userInfoSubscriber;
    private RSubscriber<List<TaskListDataList>> taskListSubscriber;
    /**
     * Injected host activity used only to create the LocationHelper; navigation uses the view's
     * getHostActivity instead.
     */
    private Activity activity;

    @Inject
    HomePresenter(Activity activity, TaskListHomeContract.Model model, TaskListHomeContract.ListView view) {
        super(model, view);
        this.activity = activity;
    }

    @Override
    public void loadData() {
        mView.showLoading();
        // Only the user-info request starts here; the task list waits for its result.
        loadUserInfo();
    }

    public void loadUserInfo() {

        userInfoSubscriber = mModel.fetchUserInfo()
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<UserInfoData>() {
                    @Override
                    public void _onNext(UserInfoData userInfoData) {
                        onUserInfo(userInfoData);
                    }

                    public void onUserInfo(UserInfoData userInfoData) {

                        // An event is posted only when the stored status is 1 and the server now
                        // reports another value, e.g. stored 1 and fetched 2 posts an event
                        // carrying 2, while a stored 0 or 3 never posts. The stored status is read
                        // before saveUserInfo is called.
                        if (PreferenceStore.getCheckStatus() == 1) {
                            if (PreferenceStore.getCheckStatus() != userInfoData.getCheckStatus()) {
                                EventBus.getDefault().post(new CheckStatusChangedEvent(userInfoData.getCheckStatus()));
                            }
                        }

                        PreferenceStore.saveUserInfo(userInfoData);

                        // The screen is chosen from the freshly fetched status, not the stored
                        // one.
                        handleCheckStatus(userInfoData.getCheckStatus());
                    }

                    @Override
                    public void _onTEmpty() {
                        // An empty user-info result shows a message with its own retry, which
                        // reruns loadData.
                        mView.showEmpty("用户信息为空", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * Maps the status code to a screen: 0 and 3 open AuthenticationActivity from their buttons, 1
     * offers a reload through loadData, and 2 ends the refresh and loads task page 1. Any other
     * value leaves the view as it is.
     */
    public void handleCheckStatus(int checkStatus) {

        if (checkStatus == 0) {
            mView.showView("您的身份信息还未提交", "提交身份信息", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mView.getHostActivity().startActivity(new Intent(mView.getHostActivity(), AuthenticationActivity.class));
                }
            });
        } else if (checkStatus == 1) {
            mView.showView("您的信息正在认证中，请耐心等待！", "刷新重试", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        } else if (checkStatus == 3) {
            mView.showView("您的身份信息认证不通过", "重新提交", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mView.getHostActivity().startActivity(new Intent(mView.getHostActivity(), AuthenticationActivity.class));
                }
            });
        } else if (checkStatus == 2) {
            // Status 2 is the only branch that reaches the task list.
            mView.showRefreshDone();
            loadTaskList(1);
        }
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        // dispose returns the same helper, so the three fields are disposed in one chain.
        DisposeUtils.getInstance()
                .dispose(signSubscriber)
                .dispose(userInfoSubscriber)
                .dispose(taskListSubscriber);
    }

    public void loadTaskList(int page) {
        // The first argument is always 1 and only the page varies; the page reaches showListData
        // as given.
        taskListSubscriber = mModel.fetchTaskList(1, page)
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<List<TaskListDataList>>() {
                    @Override
                    public void _onNext(List<TaskListDataList> list) {
                        onTaskListLoaded(list);
                    }

                    public void onTaskListLoaded(List<TaskListDataList> list) {
                        mView.restore();
                        mView.showListData(list, page);
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("您暂时还没有任务哦");
                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String returnCode, String returnMessage) {
                        // A return-code error reuses the network-error screen, whose retry
                        // restarts from loadData rather than reloading this page alone.
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * status passes unchanged to changeTaskStatus and later to showTotalCount.
     */
    public void locateAndSignIn(int status) {

        LocationHelper.create(activity).start(new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(BDLocation location) {
                signIn(status, location.getAddrStr());
            }

            @Override
            public void onFailure() {
                // When no position is found, the sign-in still goes ahead with an empty address
                // string.
                signIn(status, "");
            }
        });
    }

    /**
     * Shows a loading dialog, then sends the status, the stored real name and the address; on
     * success status is handed to showTotalCount.
     */
    private void signIn(int status, String location) {
        mView.showLoadingDialog("正在签到...");
        signSubscriber = mModel.changeTaskStatus(status, PreferenceStore.getRealName(), location)
                .compose(Transformer.ioMain())
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        onSignedIn(baseRes);
                    }

                    public void onSignedIn(BaseRes baseRes) {
                        mView.showTotalCount(status);
                    }

                    // Left empty: closing the dialog is handled in onError and _onComplete alone.
                    @Override
                    public void _onTEmpty() {

                    }

                    @Override
                    public void _onNetWorkError() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps RSubscriber's own error handling, then closes the dialog opened by
                        // signIn.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void _onComplete() {
                        // Closes the dialog when the request ends without error.
                        mView.dismissLoadingDialog();
                    }
                });
    }
}
