/*
 * Dagger members injector for LibFragment that fills its presenter field. It asks the provider for
 * a presenter on every injectMembers call.
 */
package com.ralbevel.gjbaselib.base;

import com.ralbevel.gjbaselib.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMembersInjector<P extends IPresenter, C> implements MembersInjector<LibFragment<P, C>> {

    private final Provider<P> presenterProvider;

    public FragmentMembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends IPresenter, C> MembersInjector<LibFragment<P, C>> create(
            Provider<P> presenterProvider) {
        return new FragmentMembersInjector<P, C>(presenterProvider);
    }

    @Override
    public void injectMembers(LibFragment<P, C> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static <P extends IPresenter, C> void injectPresenter(LibFragment<P, C> instance, P presenter) {
        // Direct field write; it depends on this class sharing LibFragment's package, since
        // presenter is protected.
        instance.presenter = presenter;
    }

}
