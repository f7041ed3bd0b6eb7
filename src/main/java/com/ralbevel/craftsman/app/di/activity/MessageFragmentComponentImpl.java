/*
 * Wires a MessageFragment to a MessagePresenter. The builder collects a FragmentPresenterModule
 * and an AppComponent, and build throws if either is absent. initialize links the module's model
 * binding (fed by a new MessageModelFactory), the module's list-view binding and the presenter,
 * each cached by DoubleCheck. inject uses the fragment-side injectors to set the cached presenter
 * and a newly created MessageAdapter.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.MessageAdapter;
import com.ralbevel.craftsman.app.dagger.FragmentPresenterFactory;
import com.ralbevel.craftsman.app.dagger.FragmentPresenterModule;
import com.ralbevel.craftsman.app.dagger.FragmentPresenterViewFactory;
import com.ralbevel.craftsman.app.mvp.model.MessageModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.MessageListContract;
import com.ralbevel.craftsman.app.mvp.presenter.MessagePresenter;
import com.ralbevel.craftsman.app.mvp.presenter.MessagePresenterFactory;
import com.ralbevel.craftsman.app.ui.fragment.BaseListFragmentInjector;
import com.ralbevel.craftsman.app.ui.fragment.MessageFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageFragmentComponentImpl implements MessageComponent {

    /**
     * Assigned once during construction, and each caches its value per component.
     */
    private Provider<MessageListContract.Model> modelProvider;
    private Provider<MessageListContract.ListView> serviceProvider;
    private Provider<MessagePresenter> presenterProvider;

    private MessageFragmentComponentImpl(MessageFragmentComponentBuilder builder) {
        initialize(builder);
    }

    public static MessageFragmentComponentBuilder builder() {
        return new MessageFragmentComponentBuilder();
    }


    private void initialize(final MessageFragmentComponentBuilder builder) {

        // The model factory goes straight into the module binding; the DoubleCheck around it
        // ensures the model is created only once per component.
        this.modelProvider = DoubleCheck.provider(FragmentPresenterFactory.create(builder.messageModule, MessageModelFactory.create()));
        // The list view is supplied by the module with no other dependency.
        this.serviceProvider = DoubleCheck.provider(FragmentPresenterViewFactory.create(builder.messageModule));
        // Must follow the two providers it reads.
        this.presenterProvider = DoubleCheck.provider(MessagePresenterFactory.create(modelProvider, serviceProvider));
    }

    @Override
    public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
    }

    /**
     * Fragment injectors are used here instead of the activity injectors. The presenter is set
     * before the adapter.
     */
    private MessageFragment injectMessageFragment(MessageFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());

        // A new MessageAdapter is made on each call, so two fragments injected by one component
        // share the presenter but not the adapter.
        BaseListFragmentInjector.injectAdapter(instance, new MessageAdapter());

        return instance;
    }

    public static final class MessageFragmentComponentBuilder {
        private FragmentPresenterModule messageModule;

        private AppComponent appComponent;

        private MessageFragmentComponentBuilder() {
        }

        /**
         * The module is checked first, so with both missing the IllegalStateException names
         * FragmentPresenterModule.
         */
        public MessageComponent build() {
            if (messageModule == null) {
                throw new IllegalStateException(FragmentPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MessageFragmentComponentImpl(this);
        }

        /**
         * Rejects a null module right away with NullPointerException.
         */
        public MessageFragmentComponentBuilder fragmentPresenterModule(FragmentPresenterModule messageModule) {
            this.messageModule = Preconditions.checkNotNull(messageModule);
            return this;
        }

        /**
         * Records the AppComponent that build requires.
         */
        public MessageFragmentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
