/*
 * Builds the graph that gives UserInfoFragment its UserInfoDetailPresenter. A Builder takes a
 * ProfileModule and an AppComponent. initialize memoizes a UserInfoDetailModel2 provider and turns
 * it into the model contract binding through ProfilePresenterFactory with the module. It takes the
 * View2 binding from ProfileViewFactory and combines both in UserInfoDetailPresenter_Factory.
 * Injection sets the presenter on the fragment through FragmentMembersInjector.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ProfileModule;
import com.ralbevel.craftsman.app.dagger.ProfilePresenterFactory;
import com.ralbevel.craftsman.app.dagger.ProfileViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoDetailContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoDetailModel2;
import com.ralbevel.craftsman.app.mvp.model.UserInfoDetailModelFactory2;
import com.ralbevel.craftsman.app.mvp.presenter.UserInfoDetailPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.UserInfoDetailPresenter_Factory;
import com.ralbevel.craftsman.app.ui.fragment.UserInfoFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoComponentImpl implements UserInfoFragmentComponent {
  private Provider<UserInfoDetailModel2> userInfoDetailModelProvider;

  private Provider<UserInfoDetailContract.Model> modelProvider;

  private Provider<UserInfoDetailContract.View2> viewProvider;

  private Provider<UserInfoDetailPresenter> presenterProvider;

  private UserInfoComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses providers set before it, so the order cannot change without handing a
   * factory null; DoubleCheck makes each provider create its object once per component.
   */
  private void initialize(Builder builder) {
    this.userInfoDetailModelProvider =
        DoubleCheck.provider(UserInfoDetailModelFactory2.factory());

    this.modelProvider =
        DoubleCheck.provider(
            ProfilePresenterFactory.create(builder.module, userInfoDetailModelProvider));

    this.viewProvider =
        DoubleCheck.provider(ProfileViewFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(
            UserInfoDetailPresenter_Factory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(UserInfoFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first get builds the whole chain; further inject calls on this component set the same
   * presenter instance.
   */
  private UserInfoFragment injectFragment(UserInfoFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfileModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * If either the ProfileModule or the AppComponent was never set, build throws
     * IllegalStateException naming it, with the module checked first.
     */
    public UserInfoFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserInfoComponentImpl(this);
    }

    /**
     * A null module fails immediately with a NullPointerException from checkNotNull.
     */
    public Builder profileModule(ProfileModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent that build insists on; null is rejected here rather than in build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
