/*
 * Supplies a ProjectReceivedListFragment with a TaskStartPresenter and a ProjectReceivedAdapter.
 * The providers are stored at creation and queried on every injectMembers call, so each injection
 * receives whatever instance the providers return at that moment.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import com.ralbevel.craftsman.app.adapter.ProjectReceivedAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskStartPresenter;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProjectReceivedListFragmentInjector implements MembersInjector<ProjectReceivedListFragment> {
    private final Provider<TaskStartPresenter> presenterProvider;
    private final Provider<ProjectReceivedAdapter> adapterProvider;

    public ProjectReceivedListFragmentInjector(Provider<TaskStartPresenter> presenterProvider, Provider<ProjectReceivedAdapter>
            adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ProjectReceivedListFragment> create(Provider<TaskStartPresenter>
                                                                                      presenterProvider
            , Provider<ProjectReceivedAdapter> adapterProvider) {
        return new ProjectReceivedListFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ProjectReceivedListFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // The adapter assignment is shared with the other list fragments through
        // BaseListFragmentInjector.injectAdapter. It writes the fragment's adapter field directly,
        // after the presenter is in place.
        BaseListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    }

}
