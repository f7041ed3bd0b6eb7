/*
 * Fills a BaseListFragment's presenter and list adapter from two providers, once per fragment
 * instance. create wraps the providers. Each injectMembers call pulls one value from each
 * provider, passes the presenter to the library's FragmentMembersInjector and then stores the
 * adapter through injectAdapter, which other fragment injectors in this package also call
 * directly.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;
import com.ralbevel.gjbaselib.mvp.IPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseListFragmentInjector<P extends IPresenter, A extends BaseQuickAdapter<D, StyledViewHolder>, D
        > implements MembersInjector<BaseListFragment<P, A, D>> {
    private final Provider<P> presenterProvider;
    private final Provider<A> adapterProvider;

    public BaseListFragmentInjector(Provider<P> presenterProvider, Provider<A> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * P, A and D are inferred from the provider arguments, so callers need not spell out the type
     * parameters.
     */
    public static <P extends IPresenter, A extends
            BaseQuickAdapter<D, StyledViewHolder>, D> MembersInjector<BaseListFragment<P, A, D>> create
            (Provider<P> presenterProvider, Provider<A> adapterProvider) {
        return new BaseListFragmentInjector<P, A, D >(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(BaseListFragment<P, A, D> instance) {
        FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the field directly, so the adapter field must stay visible to this package; a null
     * adapter is stored as is.
     */
    public static <P extends IPresenter, A extends
            BaseQuickAdapter<D, StyledViewHolder>, D> void injectAdapter(BaseListFragment<P,
            A, D> instance, A adapter) {
        instance.adapter = adapter;
    }
}
