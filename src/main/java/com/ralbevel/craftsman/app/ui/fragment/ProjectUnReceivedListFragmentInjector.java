/*
 * Supplies a ProjectUnReceivedListFragment with an OrderRejectPresenter and a
 * ProjectUnReceivedAdapter. create wraps both providers; injectMembers pulls one value from each
 * per call and assigns the presenter before the adapter.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import com.ralbevel.craftsman.app.adapter.ProjectUnReceivedAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.OrderRejectPresenter;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProjectUnReceivedListFragmentInjector implements MembersInjector<ProjectUnReceivedListFragment> {
    private final Provider<OrderRejectPresenter> presenterProvider;
    private final Provider<ProjectUnReceivedAdapter> adapterProvider;

    public ProjectUnReceivedListFragmentInjector(Provider<OrderRejectPresenter> presenterProvider, Provider<ProjectUnReceivedAdapter>
            adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ProjectUnReceivedListFragment> create(Provider<OrderRejectPresenter>
                                                                                      presenterProvider
            , Provider<ProjectUnReceivedAdapter> adapterProvider) {
        return new ProjectUnReceivedListFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ProjectUnReceivedListFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // Uses the base list injector's static setter. A provider returning null leaves the
        // adapter field null, since the value is stored without checks.
        BaseListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    }

}
