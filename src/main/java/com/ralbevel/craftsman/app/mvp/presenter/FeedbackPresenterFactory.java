/*
 * Builds FeedbackPresenter instances for dependency injection from an upload-contract model and
 * view. get() asks both providers for a value on each call and passes them to the constructor.
 * create() wraps a pair of providers into a factory, and newInstance() builds a presenter directly
 * when the model and view are already at hand.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.UploadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<UploadContract.Model> modelProvider;

  private final Provider<UploadContract.View> viewProvider;

  public FeedbackPresenterFactory(
      Provider<UploadContract.Model> modelProvider,
      Provider<UploadContract.View> viewProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return new FeedbackPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<FeedbackPresenter> create(
          Provider<UploadContract.Model> modelProvider,
          Provider<UploadContract.View> viewProvider) {
    return new FeedbackPresenterFactory(modelProvider, viewProvider);
  }

  public static FeedbackPresenter newInstance(UploadContract.Model model, UploadContract.View view) {
    return new FeedbackPresenter(model, view);
  }
}
