/*
 * Injects only a UserInfoDetailPresenter into a UserInfoFragment. create wraps the provider, and
 * each injectMembers call fetches one presenter and passes it to FragmentMembersInjector; no
 * adapter is involved.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import com.ralbevel.craftsman.app.mvp.presenter.UserInfoDetailPresenter;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserInfoFragmentInjector implements MembersInjector<UserInfoFragment> {
    private final Provider<UserInfoDetailPresenter> presenterProvider;

    public UserInfoFragmentInjector(Provider<UserInfoDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserInfoFragment> create(Provider<UserInfoDetailPresenter> presenterProvider) {
        return new UserInfoFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserInfoFragment instance) {
        // The provider is asked for a presenter again on every call.
        FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());

    }
}
