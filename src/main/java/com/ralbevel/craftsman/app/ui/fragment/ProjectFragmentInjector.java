/*
 * Injects only a UserInfoPresenter into a ProjectFragment: create wraps the provider, and each
 * injectMembers call fetches one presenter and hands it to FragmentMembersInjector. No adapter is
 * set, unlike the list-fragment injectors in this package.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import com.ralbevel.craftsman.app.mvp.presenter.UserInfoPresenter;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProjectFragmentInjector implements MembersInjector<ProjectFragment> {
    private final Provider<UserInfoPresenter> presenterProvider;

    public ProjectFragmentInjector(Provider<UserInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProjectFragment> create(Provider<UserInfoPresenter> presenterProvider) {
        return new ProjectFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProjectFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    }


}
