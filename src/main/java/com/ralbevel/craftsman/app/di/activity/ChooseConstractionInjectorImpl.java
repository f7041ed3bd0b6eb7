/*
 * Supplies ChooseConstractionActivity with a ConstructionListPresenter and an adapter. A
 * ConstructionListModule turns a cached ConstructionListModel into the contract model and view.
 * WorkTypeListPresenterFactory combines those two into the presenter. build requires the module
 * and an AppComponent, and each inject call sets the shared presenter and then a new
 * ConstructionAdapter.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.ConstructionAdapter;
import com.ralbevel.craftsman.app.dagger.module.ConstructionListModule;
import com.ralbevel.craftsman.app.dagger.module.ConstructionListPresenterFactory;
import com.ralbevel.craftsman.app.dagger.module.ConstructionListViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.ConstructionListContract;
import com.ralbevel.craftsman.app.mvp.model.ConstructionListModel;
import com.ralbevel.craftsman.app.mvp.model.ConstructionListModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.ConstructionListPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.WorkTypeListPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.ChooseConstractionActivity;
import com.ralbevel.craftsman.app.ui.activity.ChooseConstractionActivityInjector;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseConstractionInjectorImpl
    implements ChooseConstractionActivityComponent {
  /**
   * Single ConstructionListModel, wrapped by the module-level provider below.
   */
  private Provider<ConstructionListModel> modelProvider;

  private Provider<ConstructionListContract.Model> modelProvider2;

  private Provider<ConstructionListContract.View2> viewProvider;

  private Provider<ConstructionListPresenter> constructionListPresenterProvider;

  private ChooseConstractionInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(ConstructionListModelFactory.factory());
    this.modelProvider2 = DoubleCheck.provider(
        ConstructionListPresenterFactory.create(builder.module, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(ConstructionListViewFactory.create(builder.module));
    // WorkTypeListPresenterFactory supplies the ConstructionListPresenter stored here. It reads
    // both providers assigned above.
    this.constructionListPresenterProvider =
        DoubleCheck.provider(WorkTypeListPresenterFactory.create(modelProvider2, viewProvider));
  }

  @Override
  public void inject(ChooseConstractionActivity activity) {
    injectChooseConstraction(activity);
  }

  private ChooseConstractionActivity injectChooseConstraction(ChooseConstractionActivity instance) {
    // The presenter is fetched first, and its first get builds the whole cached chain. The adapter
    // that follows is new on every call, while the presenter is shared across injections.
    ActivityMembersInjector.injectPresenter(instance, constructionListPresenterProvider.get());
    // Injecting two activities with one component gives them separate adapters but the same
    // presenter.
    ChooseConstractionActivityInjector.injectAdapter(instance, new ConstructionAdapter());
    return instance;
  }

  public static final class Builder {
    private ConstructionListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChooseConstractionActivityComponent build() {
      // The module is checked before AppComponent, so the first missing value is the one reported.
      if (module == null) {
        throw new IllegalStateException(
            ConstructionListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChooseConstractionInjectorImpl(this);
    }

    public Builder chooseConstractionModule(ConstructionListModule module) {
      // Null throws here. The last module set wins.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
