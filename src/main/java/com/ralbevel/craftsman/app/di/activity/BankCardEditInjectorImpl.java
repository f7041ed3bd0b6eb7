/*
 * Supplies BankCardEditActivity with a BankCardEditPresenter. The builder stores a
 * FourthViewModule and an AppComponent. Building creates cached providers: the raw model, then the
 * module's contract model and view, then the presenter. inject sets that presenter on the activity
 * and injects nothing else.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.FourthViewModule;
import com.ralbevel.craftsman.app.dagger.FourthPresenterFactory;
import com.ralbevel.craftsman.app.dagger.module.BlankViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.BlankContract;
import com.ralbevel.craftsman.app.mvp.model.SimpleModel2;
import com.ralbevel.craftsman.app.mvp.model.SimpleModelFactory2;
import com.ralbevel.craftsman.app.mvp.presenter.BankCardEditPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.BankCardEditPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.BankCardEditActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankCardEditInjectorImpl implements BankCardEditActivityComponent {
  private Provider<SimpleModel2> modelProvider;

  /**
   * Contract model from the FourthViewModule, built on the cached SimpleModel2.
   */
  private Provider<BlankContract.Model> modelProvider2;

  private Provider<BlankContract.View2> viewProvider;

  private Provider<BankCardEditPresenter> bankCardEditPresenterProvider;

  private BankCardEditInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Memoized separately, so the module's model factory is handed a single SimpleModel2.
    this.modelProvider = DoubleCheck.provider(SimpleModelFactory2.factory());
    this.modelProvider2 =
        DoubleCheck.provider(FourthPresenterFactory.create(builder.module, modelProvider));
    // The view provider also comes from the same module, through BlankViewFactory.
    this.viewProvider = DoubleCheck.provider(BlankViewFactory.create(builder.module));
    // Assigned last because it reads both providers above. Moving it earlier would hand the
    // factory null fields.
    this.bankCardEditPresenterProvider =
        DoubleCheck.provider(BankCardEditPresenterFactory.create(modelProvider2, viewProvider));
  }

  @Override
  public void inject(BankCardEditActivity activity) {
    injectBankCardEdit(activity);
  }

  private BankCardEditActivity injectBankCardEdit(BankCardEditActivity instance) {
    // DoubleCheck keeps the presenter for the component's life, so each activity injected by one
    // component shares it.
    ActivityMembersInjector.injectPresenter(instance, bankCardEditPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FourthViewModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public BankCardEditActivityComponent build() {
      // Rejecting an unset module here means initialize never builds factories from a null module.
      if (module == null) {
        throw new IllegalStateException(FourthViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BankCardEditInjectorImpl(this);
    }

    public Builder setModule(FourthViewModule module) {
      // Throws at once on null. A later call replaces the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
