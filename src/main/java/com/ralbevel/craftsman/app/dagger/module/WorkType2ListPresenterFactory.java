/*
 * Factory that produces WorkType2ListContract.Model. get() obtains a WorkType2Model from the
 * provider, passes it to WorkType2ListModule.providePresenter and null-checks the result. create
 * pairs a module with a provider, and proxyProvidePresenter calls the module method directly with
 * a supplied model and no null check.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.WorkType2Model;
import com.ralbevel.craftsman.app.mvp.contract.WorkType2ListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkType2ListPresenterFactory implements Factory<WorkType2ListContract.Model> {
  private final WorkType2ListModule module;

  private final Provider<WorkType2Model> presenterProvider;

  public WorkType2ListPresenterFactory(
      WorkType2ListModule module, Provider<WorkType2Model> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WorkType2ListContract.Model get() {
    // Each call goes back to the provider before the module method runs, so that provider decides
    // whether calls share one model. A null result becomes NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkType2ListContract.Model> create(
      WorkType2ListModule module, Provider<WorkType2Model> presenterProvider) {
    return new WorkType2ListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link WorkType2ListModule#providePresenter(WorkType2Model)}. */
  public static WorkType2ListContract.Model proxyProvidePresenter(
      WorkType2ListModule instance, WorkType2Model model) {
    return instance.providePresenter(model);
  }
}
