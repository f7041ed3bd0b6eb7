/*
 * Stores a MessageDetailContract.View2 from its constructor and provides it. It also provides a
 * MessageDetailModel as MessageDetailContract.Model with no conversion. Both bindings are
 * activity-scoped.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.MessageDetailContract;
import com.ralbevel.craftsman.app.mvp.model.MessageDetailModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SecondViewModule {

    /**
     * Set once in the constructor; getView returns this reference.
     */
    private MessageDetailContract.View2 view;

    public SecondViewModule(MessageDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    MessageDetailContract.View2 getView() {
        return view;
    }
    @Provides
    @ActivityScope
    MessageDetailContract.Model providePresenter(MessageDetailModel presenter) {
        return presenter;
    }
}
