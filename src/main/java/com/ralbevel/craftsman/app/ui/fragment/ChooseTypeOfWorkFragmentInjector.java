/*
 * Supplies a ChooseTypeOfWorkFragment with its WorkType2Presenter and WorkType2Adapter. Each
 * injectMembers call asks both providers for a value, hands the presenter to
 * FragmentMembersInjector and assigns the adapter through the local injectAdapter, presenter
 * first.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import com.ralbevel.craftsman.app.adapter.WorkType2Adapter;
import com.ralbevel.craftsman.app.mvp.presenter.WorkType2Presenter;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChooseTypeOfWorkFragmentInjector implements
    MembersInjector<ChooseTypeOfWorkFragment> {
  private final Provider<WorkType2Presenter> presenterProvider;
  private final Provider<WorkType2Adapter> adapterProvider;

  public ChooseTypeOfWorkFragmentInjector(Provider<WorkType2Presenter> presenterProvider,
      Provider<WorkType2Adapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseTypeOfWorkFragment> create(
      Provider<WorkType2Presenter> presenterProvider, Provider<WorkType2Adapter> adapterProvider) {
    return new ChooseTypeOfWorkFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseTypeOfWorkFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the fragment's own adapter field, typed WorkType2Adapter, without going through
   * BaseListFragmentInjector.injectAdapter.
   */
  public static void injectAdapter(ChooseTypeOfWorkFragment instance, WorkType2Adapter adapter) {
    instance.adapter = adapter;
  }
}
