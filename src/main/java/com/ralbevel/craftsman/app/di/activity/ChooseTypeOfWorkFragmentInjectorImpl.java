/*
 * Injects ChooseTypeOfWorkFragment with a WorkType2Presenter and a WorkType2Adapter. A
 * WorkType2ListModule turns a cached WorkType2Model into the contract model and view, and these
 * combine into the presenter. The adapter is created per injection and receives the same cached
 * view that the presenter was built with. The builder requires the module and an AppComponent
 * before any of this exists.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.WorkType2Adapter;
import com.ralbevel.craftsman.app.adapter.WorkType2Adapter_Factory;
import com.ralbevel.craftsman.app.adapter.WorkType2Adapter_MembersInjector;
import com.ralbevel.craftsman.app.dagger.module.WorkType2ListModule;
import com.ralbevel.craftsman.app.dagger.module.WorkType2ListPresenterFactory;
import com.ralbevel.craftsman.app.dagger.module.WorkType2ListViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.WorkType2ListContract;
import com.ralbevel.craftsman.app.mvp.model.WorkType2Model;
import com.ralbevel.craftsman.app.mvp.model.WorkType2ModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.WorkType2Presenter;
import com.ralbevel.craftsman.app.mvp.presenter.WorkType2PresenterFactory;
import com.ralbevel.craftsman.app.ui.fragment.ChooseTypeOfWorkFragment;
import com.ralbevel.craftsman.app.ui.fragment.ChooseTypeOfWorkFragmentInjector;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseTypeOfWorkFragmentInjectorImpl
    implements ChooseTypeOfWorkFragmentComponent {
  /**
   * Created through WorkType2ModelFactory.create and cached, so the module-level provider wraps
   * one model.
   */
  private Provider<WorkType2Model> modelProvider;

  private Provider<WorkType2ListContract.Model> modelProvider2;

  private Provider<WorkType2ListContract.View2> viewProvider;

  private Provider<WorkType2Presenter> workType2PresenterProvider;

  private ChooseTypeOfWorkFragmentInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependency order: the model first, then the module's model and view, then the presenter that
   * reads both. A factory called before its input field is set would capture null.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(WorkType2ModelFactory.create());
    this.modelProvider2 = DoubleCheck.provider(
        WorkType2ListPresenterFactory.create(builder.module, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(WorkType2ListViewFactory.create(builder.module));
    // Cached, so every fragment injected by this component shares one presenter.
    this.workType2PresenterProvider =
        DoubleCheck.provider(WorkType2PresenterFactory.create(modelProvider2, viewProvider));
  }

  @Override
  public void inject(ChooseTypeOfWorkFragment fragment) {
    injectChooseTypeOfWorkFragment(fragment);
  }

  // The adapter receives the fragment's view before it is handed to the fragment.
  private WorkType2Adapter injectWorkType2Adapter(WorkType2Adapter instance) {
    // viewProvider is cached, so the adapter gets the exact view instance that was passed to the
    // presenter.
    WorkType2Adapter_MembersInjector.injectPresenter(instance, viewProvider.get());
    return instance;
  }

  private ChooseTypeOfWorkFragment injectChooseTypeOfWorkFragment(ChooseTypeOfWorkFragment instance) {
    // Fetching the presenter here builds and caches the view as well. The adapter step below then
    // reuses that view.
    FragmentMembersInjector.injectPresenter(instance, workType2PresenterProvider.get());
    ChooseTypeOfWorkFragmentInjector.injectAdapter(
        instance, injectWorkType2Adapter(WorkType2Adapter_Factory.newInstance()));
    return instance;
  }

  public static final class Builder {
    private WorkType2ListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChooseTypeOfWorkFragmentComponent build() {
      // With neither value set, this check fails first and names WorkType2ListModule.
      if (module == null) {
        throw new IllegalStateException(
            WorkType2ListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChooseTypeOfWorkFragmentInjectorImpl(this);
    }

    public Builder contractLModule(WorkType2ListModule module) {
      // Rejects null at once. A repeat call replaces the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
