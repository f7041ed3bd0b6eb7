/*
 * Supplies a ProjectCompleteListFragment with a ProjectListPresenter and a ProjectCompleteAdapter.
 * create only wraps the two providers; each injectMembers call then fetches one value from each
 * and sets the presenter, then the adapter.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import com.ralbevel.craftsman.app.adapter.ProjectCompleteAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.ProjectListPresenter;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProjectCompleteListFragmentInjector implements MembersInjector<ProjectCompleteListFragment> {
    private final Provider<ProjectListPresenter> presenterProvider;
    private final Provider<ProjectCompleteAdapter> adapterProvider;

    public ProjectCompleteListFragmentInjector(Provider<ProjectListPresenter> presenterProvider, Provider<ProjectCompleteAdapter>
            adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ProjectCompleteListFragment> create(Provider<ProjectListPresenter>
                                                                                      presenterProvider
            , Provider<ProjectCompleteAdapter> adapterProvider) {
        return new ProjectCompleteListFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ProjectCompleteListFragment instance) {
        // The presenter goes through the library helper FragmentMembersInjector and the adapter
        // through BaseListFragmentInjector.injectAdapter. That setter accepts this fragment only
        // because it is a BaseListFragment taking this adapter type.
        FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    }

}
