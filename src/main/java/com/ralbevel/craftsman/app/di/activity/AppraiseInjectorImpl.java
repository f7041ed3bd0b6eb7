/*
 * Builds the objects AppraiseActivity needs. It turns a SecondViewModule plus a cached
 * MessageDetailModel into a contract model and a view, and combines them into a
 * MessageDetailPresenter. build requires both the module and an AppComponent. After that, inject
 * only sets the presenter on the activity.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.SecondViewModule;
import com.ralbevel.craftsman.app.dagger.SecondPresenterFactory;
import com.ralbevel.craftsman.app.dagger.SecondViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.MessageDetailContract;
import com.ralbevel.craftsman.app.mvp.model.MessageDetailModel;
import com.ralbevel.craftsman.app.mvp.model.MessageDetailModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.MessageDetailPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.MessageDetailPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.AppraiseActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppraiseInjectorImpl implements AppraiseActivityComponent {
  /**
   * Caches the concrete model so the module-level provider wraps a single instance.
   */
  private Provider<MessageDetailModel> modelProvider;

  private Provider<MessageDetailContract.Model> modelProvider2;

  private Provider<MessageDetailContract.View2> viewProvider;

  private Provider<MessageDetailPresenter> messageDetailPresenterProvider;

  private AppraiseInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: modelProvider must be set before SecondPresenterFactory reads it, and both
   * middle providers before the presenter factory.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(MessageDetailModelFactory.factory());
    this.modelProvider2 =
        DoubleCheck.provider(SecondPresenterFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(SecondViewFactory.create(builder.module));
    this.messageDetailPresenterProvider =
        DoubleCheck.provider(MessageDetailPresenterFactory.create(modelProvider2, viewProvider));
  }

  @Override
  public void inject(AppraiseActivity activity) {
    injectAppraise(activity);
  }

  private AppraiseActivity injectAppraise(AppraiseActivity instance) {
    // Only the presenter is injected here. The activity receives no adapter from this component.
    ActivityMembersInjector.injectPresenter(instance, messageDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SecondViewModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public AppraiseActivityComponent build() {
      // If neither value was set, this check fails first and names SecondViewModule.
      if (module == null) {
        throw new IllegalStateException(SecondViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AppraiseInjectorImpl(this);
    }

    public Builder secondViewModule(SecondViewModule module) {
      // Fails fast on null. Repeat calls keep the last module given.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
