/*
 * Dagger factory that builds WorkTypeSelectPresenter from providers of a WorkTypeDataContract
 * model and view. Each get() pulls fresh values from both providers and constructs a new
 * presenter. create wraps the two providers, while the static newInstance builds from values the
 * caller already holds.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.WorkTypeDataContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkTypeDataPresenterFactory implements Factory<WorkTypeSelectPresenter> {
  private final Provider<WorkTypeDataContract.Model> modelProvider;

  private final Provider<WorkTypeDataContract.View2> viewProvider;

  public WorkTypeDataPresenterFactory(Provider<WorkTypeDataContract.Model> modelProvider,
      Provider<WorkTypeDataContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WorkTypeSelectPresenter get() {
    return provideInstance();
  }

  public WorkTypeSelectPresenter provideInstance() {
    // The model comes first and then the view, as the presenter's constructor expects.
    return new WorkTypeSelectPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<WorkTypeSelectPresenter> create(
      Provider<WorkTypeDataContract.Model> modelProvider,
      Provider<WorkTypeDataContract.View2> viewProvider) {
    return new WorkTypeDataPresenterFactory(modelProvider, viewProvider);
  }

  public static WorkTypeSelectPresenter newInstance(WorkTypeDataContract.Model model,
      WorkTypeDataContract.View2 view) {
    return new WorkTypeSelectPresenter(model, view);
  }
}
