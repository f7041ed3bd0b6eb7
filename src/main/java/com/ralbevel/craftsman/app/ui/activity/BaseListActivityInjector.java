/*
 * Generic injector for list screens that sets a presenter of type P and an adapter of type A,
 * where A is a BaseQuickAdapter over items D with StyledViewHolder. injectMembers fetches the
 * presenter and then the adapter, once each per call. The public static injectAdapter is also
 * reused by per-screen injectors, including the Address2, Address3, AlreadyTask, DesignType and
 * InCome ones.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;
import com.ralbevel.gjbaselib.mvp.BasePresenter;

import javax.inject.Provider;

public final class BaseListActivityInjector<
        P extends BasePresenter, A extends BaseQuickAdapter<D, StyledViewHolder>, D>
    implements MembersInjector<BaseListActivity<P, A, D>> {
  private final Provider<P> presenterProvider;

  private final Provider<A> adapterProvider;

  public BaseListActivityInjector(Provider<P> presenterProvider, Provider<A> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static <P extends BasePresenter, A extends BaseQuickAdapter<D, StyledViewHolder>, D>
      MembersInjector<BaseListActivity<P, A, D>> create(
          Provider<P> presenterProvider, Provider<A> adapterProvider) {
    return new BaseListActivityInjector<P, A, D>(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BaseListActivity<P, A, D> instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter is set, so if the adapter provider throws, the activity is left
    // with a presenter but no new adapter.
    injectAdapter(instance, adapterProvider.get());
  }

  public static <P extends BasePresenter, A extends BaseQuickAdapter<D, StyledViewHolder>, D>
      void injectAdapter(BaseListActivity<P, A, D> instance, A adapter) {
    // Writes the field directly with no null check, so a null adapter is stored as is, and the
    // adapter field must stay non-private and reachable from this package.
    instance.adapter = adapter;
  }
}
