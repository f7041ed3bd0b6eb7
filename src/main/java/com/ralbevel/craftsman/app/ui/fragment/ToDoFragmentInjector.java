package com.ralbevel.craftsman.app.ui.fragment;

import com.ralbevel.craftsman.app.adapter.TaskListAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.HomePresenter;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ToDoFragmentInjector implements MembersInjector<ToDoFragment> {
    private final Provider<HomePresenter> presenterProvider;
    private final Provider<TaskListAdapter> adapterProvider;

    public ToDoFragmentInjector(Provider<HomePresenter> presenterProvider, Provider<TaskListAdapter>
            adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ToDoFragment> create(Provider<HomePresenter> presenterProvider
            , Provider<TaskListAdapter> adapterProvider) {
        return new ToDoFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ToDoFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // Shares the adapter setter of BaseListFragmentInjector, which assigns the fragment's
        // adapter field directly.
        BaseListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    }

}
