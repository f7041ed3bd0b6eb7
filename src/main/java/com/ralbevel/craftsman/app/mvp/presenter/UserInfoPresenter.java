/*
 * Fetches the current user's info, stores it, and turns its check status into the screen to show.
 * onStart shows loading and calls loadUserInfo; on success the fetched status is compared with the
 * stored one before the new data is saved, and handleCheckStatus then picks between prompts that
 * open AuthenticationActivity, a retry prompt, or the normal user view. Empty and network failures
 * show retry screens that run onStart again.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.content.Intent;
import android.view.View;

import com.ralbevel.craftsman.app.eventbus.CheckStatusChangedEvent;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract2;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.app.ui.activity.AuthenticationActivity;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

@FragmentScope
public class UserInfoPresenter extends BasePresenter<UserInfoContract2.UserInfoContractModel, UserInfoContract2.UserInfoContractView> {

    /**
     * Holds the latest user-info request, disposed together with the model in onDestroy.
     */
    private RSubscriber<UserInfoData> userInfoSubscriber;

    @Inject
    UserInfoPresenter(UserInfoContract2.UserInfoContractModel model, UserInfoContract2.UserInfoContractView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        mView.showLoading();
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        DisposeUtils.getInstance().dispose(userInfoSubscriber);
    }

    public void loadUserInfo() {
        userInfoSubscriber = mModel.getUserInfo()
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<UserInfoData>() {
                    @Override
                    public void _onNext(UserInfoData data) {
                        onUserInfoLoaded(data);
                    }

                    public void onUserInfoLoaded(UserInfoData data) {
                        // The comparison must come before saveUserInfo, because saving replaces
                        // the stored status. An event is posted only when the stored status was 1
                        // and the fetched one differs: stored 1 and fetched 2 posts an event
                        // carrying 2, while stored 0 and fetched 2 posts nothing.
                        if (PreferenceStore.getCheckStatus() == 1 && PreferenceStore.getCheckStatus() != data.getCheckStatus()) {
                            EventBus.getDefault().post(new CheckStatusChangedEvent(data.getCheckStatus()));
                        }
                        PreferenceStore.saveUserInfo(data);
                        handleCheckStatus(data.getCheckStatus());
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("用户信息为空", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserInfoPresenter.this.onStart();
                            }
                        });

                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserInfoPresenter.this.onStart();
                            }
                        });

                    }

                    @Override
                    public void _onComplete() {
                    }

                });
    }


    /**
     * Status 0 and 3 show a prompt whose button opens AuthenticationActivity, 1 shows a prompt
     * whose button reloads through onStart, and 2 restores the view and refreshes the user info;
     * any other value matches no branch and leaves the view as it was.
     */
    public void handleCheckStatus(int checkStatus) {

        if (checkStatus == 0) {
            mView.showView("您的身份信息还未提交", "提交身份信息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.getActivity().startActivity(new Intent(mView.getActivity(), AuthenticationActivity.class));
                }
            });
        } else if (checkStatus == 1) {
            mView.showView("您的信息正在认证中，请耐心等待！", "刷新重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This onStart is the presenter's own, so the retry shows loading and fetches
                    // the user info again.
                    onStart();
                }
            });
        } else if (checkStatus == 3) {
            mView.showView("您的身份信息认证不通过", "重新提交", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.getActivity().startActivity(new Intent(mView.getActivity(), AuthenticationActivity.class));
                }
            });
        } else if (checkStatus == 2) {
            mView.restore();
            mView.refreshUserInfo();
        }
    }


}
