/*
 * Loads the user's detailed profile, saves it through PreferenceStore and shows it, posting a
 * CheckStatusChangedEvent when a stored status of 1 differs from the fetched one. loadData shows
 * the loading state and always loads with refresh true; other callers may pass false, and the flag
 * only reaches showUserInfoDetail. onDestroy releases the model and disposes the latest
 * subscriber.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.eventbus.CheckStatusChangedEvent;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

@FragmentScope
public class UserInfoDetailPresenter extends BasePresenter<UserInfoDetailContract.Model, UserInfoDetailContract.View2> {

    /**
     * Overwritten by each loadUserInfoDetail call, so onDestroy disposes only the latest request.
     */
    private RSubscriber<UserInfoDetailData> userInfoSubscriber;

    @Inject
    UserInfoDetailPresenter(UserInfoDetailContract.Model model, UserInfoDetailContract.View2 view) {
        super(model, view);
    }

    @Override
    public void loadData() {
        mView.showLoading();
        loadUserInfoDetail(true);
    }

    public void loadUserInfoDetail(boolean refresh) {
        userInfoSubscriber = mModel.fetchUserInfoDetail()
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<UserInfoDetailData>() {
                    @Override
                    public void _onNext(UserInfoDetailData userInfoDetailData) {
                        onUserInfoDetail(userInfoDetailData);
                    }

                    public void onUserInfoDetail(UserInfoDetailData userInfoDetailData) {

                        // The stored status is compared before saveUserInfoDetail runs; e.g.
                        // stored 1 and fetched 3 posts an event carrying 3, while a stored 2 never
                        // posts.
                        if (PreferenceStore.getCheckStatus() == 1) {
                            if (PreferenceStore.getCheckStatus() != userInfoDetailData.getCheckStatus()) {
                                EventBus.getDefault().post(new CheckStatusChangedEvent(userInfoDetailData.getCheckStatus()));
                            }
                        }

                        mView.restore();
                        PreferenceStore.saveUserInfoDetail(userInfoDetailData);
                        // refresh is passed through untouched from the caller.
                        mView.showUserInfoDetail(userInfoDetailData, refresh);
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retry reruns loadData, which shows loading and loads with
                                // refresh true.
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
                    public void onError(Throwable throwable) {
                        // Keeps the base error handling, then calls showRefreshDone on every
                        // error.
                        super.onError(throwable);
                        mView.showRefreshDone();
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        DisposeUtils.getInstance().dispose(userInfoSubscriber);
    }
}
