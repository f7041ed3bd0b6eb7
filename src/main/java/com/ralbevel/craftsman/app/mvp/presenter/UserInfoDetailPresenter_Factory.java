/*
 * Creates UserInfoDetailPresenter for dependency injection from a model provider and a view
 * provider. get delegates to provideInstance, which pulls both values anew and builds a new
 * presenter each call. create wraps the providers in a factory, and newInstance builds one from
 * values already at hand.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoDetailPresenter_Factory implements Factory<UserInfoDetailPresenter> {

    private final Provider<UserInfoDetailContract.Model> modelProvider;
    private final Provider<UserInfoDetailContract.View2> viewProvider;

    public UserInfoDetailPresenter_Factory(Provider<UserInfoDetailContract.Model> modelProvider, Provider<UserInfoDetailContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public UserInfoDetailPresenter get() {
        return provideInstance();
    }

    public UserInfoDetailPresenter provideInstance(){
        // Model first, then view, matching the constructor's parameter order.
        return new UserInfoDetailPresenter(modelProvider.get(),viewProvider.get());
    }

    public static Factory<UserInfoDetailPresenter> create(Provider<UserInfoDetailContract.Model> modelProvider,Provider<UserInfoDetailContract.View2> viewProvider){
        return new UserInfoDetailPresenter_Factory(modelProvider, viewProvider);
    }

    public static UserInfoDetailPresenter newInstance(UserInfoDetailContract.Model model,UserInfoDetailContract.View2 view){
        return new UserInfoDetailPresenter(model, view);
    }
}
