/*
 * Binds the message list fragment's types under FragmentScope. It returns the ListView given to
 * the constructor and exposes an injected MessageModel as MessageListContract.Model, the same
 * object under its contract type.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.MessageListContract;
import com.ralbevel.craftsman.app.mvp.model.MessageModel;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import dagger.Module;
import dagger.Provides;

@Module
public class FragmentPresenterModule {

    /**
     * Fixed at construction and never replaced.
     */
    private MessageListContract.ListView presenterView;

    public FragmentPresenterModule(MessageListContract.ListView presenterView) {
        this.presenterView = presenterView;
    }

    @Provides
    @FragmentScope
    MessageListContract.ListView provideFragmentPresenterView() {
        return presenterView;
    }

    @Provides
    @FragmentScope
    MessageListContract.Model provideFragmentPresenter(MessageModel model) {
        return model;
    }
}
