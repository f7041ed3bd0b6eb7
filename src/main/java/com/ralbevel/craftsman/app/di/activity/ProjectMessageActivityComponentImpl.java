/*
 * Supplies ProjectMessageActivity with an AddressBookPresenter. The Builder collects an
 * ActivityModelModule and an AppComponent. The constructor then chains four memoized providers.
 * The AddressBookModel feeds the module's contract-model binding, and the module also supplies the
 * contract view. Both of those feed the presenter. Calling inject pulls the presenter from the
 * last provider and passes it to ActivityMembersInjector, so the chain is only built on the first
 * injection and reused by later injections through the same component.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ActivityModelFactory;
import com.ralbevel.craftsman.app.dagger.ActivityModelModule;
import com.ralbevel.craftsman.app.dagger.ActivityModelViewFactory;
import com.ralbevel.craftsman.app.mvp.model.AddressBookModel;
import com.ralbevel.craftsman.app.mvp.model.AddressBookModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.AddressBookContract;
import com.ralbevel.craftsman.app.mvp.presenter.AddressBookPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.AddressBookPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.ProjectMessageActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectMessageActivityComponentImpl implements ProjectMessageComponent {
  /**
   * Wrapped in DoubleCheck, so the AddressBookModel is created once per component and shared by
   * everything built from it.
   */
  private Provider<AddressBookModel> modelProvider;

  private Provider<AddressBookContract.AddressBookContractModel> dependencyProvider;

  private Provider<AddressBookContract.AddressBookContractView> repositoryProvider;

  private Provider<AddressBookPresenter> presenterProvider;

  private ProjectMessageActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each provider is handed to the next factory as soon as it
   * exists; moving a line earlier would pass a still-null field. The raw Provider casts let the
   * factories' return types fit the typed fields.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider((Provider) AddressBookModelFactory.create());
    this.dependencyProvider = DoubleCheck
        .provider((Provider) ActivityModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck.provider(ActivityModelViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(AddressBookPresenterFactory
        .create(dependencyProvider, (Provider) repositoryProvider));
  }

  @Override
  public void inject(ProjectMessageActivity projectMessageActivity) {
    injectActivity(projectMessageActivity);
  }

  private ProjectMessageActivity injectActivity(ProjectMessageActivity projectMessageActivity) {
    // The first get() constructs model, contract model, view and presenter in turn; a second
    // inject on this component receives that same presenter.
    ActivityMembersInjector.injectPresenter(projectMessageActivity, presenterProvider.get());
    return projectMessageActivity;
  }

  public static final class Builder {
    private ActivityModelModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * module is checked before appComponent, so when both are missing the exception names
     * ActivityModelModule.
     */
    public ProjectMessageComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ActivityModelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ProjectMessageActivityComponentImpl(this);
    }

    public Builder activityModelModule(ActivityModelModule module) {
      // checkNotNull rejects a null argument here, so the null checks in build only fire when this
      // setter was never called.
      this.module = Preconditions.<ActivityModelModule>checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Required by build; a null argument fails immediately rather than at build time.
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
}
