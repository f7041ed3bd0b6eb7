/*
 * Supplies a MessageFragment with a MessagePresenter and a MessageAdapter. injectMembers fetches
 * one value from each provider per call, passes the presenter to FragmentMembersInjector, then
 * reuses BaseListFragmentInjector.injectAdapter for the adapter field.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import com.ralbevel.craftsman.app.adapter.MessageAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.MessagePresenter;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageFragmentInjector implements MembersInjector<MessageFragment> {
    private final Provider<MessagePresenter> presenterProvider;
    private final Provider<MessageAdapter> adapterProvider;

    public MessageFragmentInjector(Provider<MessagePresenter> presenterProvider, Provider<MessageAdapter>
            adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MessageFragment> create(Provider<MessagePresenter> presenterProvider
            , Provider<MessageAdapter> adapterProvider) {
        return new MessageFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(MessageFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // This call compiles only because MessageFragment is a BaseListFragment whose adapter type
        // accepts MessageAdapter.
        BaseListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    }

}
