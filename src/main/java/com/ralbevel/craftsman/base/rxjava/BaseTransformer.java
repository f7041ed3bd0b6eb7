package com.ralbevel.craftsman.base.rxjava;

import b.a.a.b.a_2;
import b.a.f.h;
import b.a.l_2;
import b.a.r;

import com.ralbevel.craftsman.app.mvp.presenter.AppConfigLoader;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.app.ui.activity.BaseActivity;
import com.ralbevel.craftsman.app.ui.fragment.BaseFragment;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.base.LibActivity;
import com.ralbevel.gjbaselib.base.LibFragment;
import com.ralbevel.gjbaselib.mvp.BaseView;

import java.util.List;

import org.a.b_2;

public class BaseTransformer {
    /**
     * The returned transformer adds no checks or mapping; it only applies the two calls to every
     * upstream passed in.
     */
    public static <T> r<T, T> ioMain() {
        return new r<T, T>() {
            @Override
            public b_2<T> apply(l_2<T> upstream) {
                return upstream.c(b.a.m.a_2.b())
                        .a(a_2.a());
            }
        };
    }

    /**
     * Runs the same checks as retrofitIo, then appends one more call. Empty-list and null results
     * fail the same way here.
     */
    public static <T> r<BaseRes<T>, T> retrofit(BaseView baseView) {
        return new r<BaseRes<T>, T>() {
            @Override
            public b_2<T> apply(l_2<BaseRes<T>> upstream) {
                return upstream.a(Transformer.retrofitIo(baseView))
                        .a(a_2.a());
            }
        };
    }

    /**
     * Both branches end the stream at the view's DESTROY event. Any BaseView that is neither a
     * BaseActivity nor a BaseFragment throws IllegalArgumentException.
     */
    public static <T> com.trello.rxlifecycle2.c_2<T> bindToLifecycle(BaseView view) {
        com.trello.rxlifecycle2.c_2 lifecycle;
        if (view instanceof BaseActivity) {
            lifecycle = ((LibActivity) view).bindUntilEvent(com.trello.rxlifecycle2.a.a_2.DESTROY);
        } else if (view instanceof BaseFragment) {
            lifecycle = ((LibFragment) view).bindUntilEvent(com.trello.rxlifecycle2.a.c_2.DESTROY);
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
        return lifecycle;
    }

    /**
     * The response checks match retrofitIo step for step. The only difference is that this one
     * lacks the trailing call after the lifecycle binding.
     */
    public static <T> r<BaseRes<T>, T> retrofitNull(final BaseView baseView) {
        return new r<BaseRes<T>, T>() {
            @Override
            public b_2<T> apply(l_2<BaseRes<T>> upstream) {
                return upstream
                        .i(new h<BaseRes<T>, b_2<T>>() {
                            @Override
                            public b_2<T> apply(BaseRes<T> response) {
                                l_2<T> observable;
                                // A null body is treated as a network failure rather than a server
                                // reply.
                                if (response == null) {
                                    observable = l_2.a(new NetWorkException());
                                } else {
                                    // This runs on every non-null response, even an error reply. A
                                    // version that differs from the stored one triggers a config
                                    // reload for each such response.
                                    if (!PreferenceStore.getServiceVersion().equals(response.getVersion())) {
                                        AppConfigLoader.loadAppConfig(baseView);
                                    }

                                    if ("0".equals(response.getRet())) {
                                        T model = response.getResult();
                                        // An empty List counts the same as a null result. For
                                        // example, ret "0" with [] becomes ResultNullException, so
                                        // callers never receive an empty list.
                                        if (model == null || (model instanceof List && ((List) model).size() == 0)) {
                                            observable = l_2.a(new ResultNullException("response's model is null"));
                                        } else {
                                            observable = l_2.b(response.getResult());
                                        }
                                    } else {
                                        observable = l_2.a(new ReturnCodeException(response.getRet(), response.getMsg()));
                                    }
                                }

                                return observable;
                            }
                        })
                        .a(Transformer.bindToLifecycle(baseView));
            }
        };
    }

    /**
     * The order is checks first, then lifecycle binding, then the final call. A null body, a
     * non-"0" ret and an empty result each end the stream with their own exception.
     */
    public static <T> r<BaseRes<T>, T> retrofitIo(final BaseView baseView) {
        return new r<BaseRes<T>, T>() {
            @Override
            public b_2<T> apply(l_2<BaseRes<T>> upstream) {
                return upstream
                        .i(new h<BaseRes<T>, b_2<T>>() {
                            @Override
                            public b_2<T> apply(BaseRes<T> response) {
                                l_2<T> observable;
                                if (response == null) {
                                    observable = l_2.a(new NetWorkException());
                                } else {
                                    if (!PreferenceStore.getServiceVersion().equals(response.getVersion())) {
                                        AppConfigLoader.loadAppConfig(baseView);
                                    }

                                    if ("0".equals(response.getRet())) {
                                        T model = response.getResult();
                                        if (model == null || (model instanceof List && ((List) model).size() == 0)) {
                                            observable = l_2.a(new ResultNullException("response's model is null"));
                                        } else {
                                            observable = l_2.b(response.getResult());
                                        }
                                    } else {
                                        observable = l_2.a(new ReturnCodeException(response.getRet(), response.getMsg()));
                                    }
                                }

                                return observable;
                            }
                        })
                        .a(Transformer.bindToLifecycle(baseView))
                        .c(b.a.m.a_2.b());
            }
        };
    }

    /**
     * Wraps retrofitBaseResIo and appends one more call. The whole BaseRes is passed through, not
     * its result.
     */
    public static r<BaseRes, BaseRes> retrofitBaseRes(final BaseView baseView) {
        return new r<BaseRes, BaseRes>() {
            @Override
            public b_2<BaseRes> apply(l_2<BaseRes> upstream) {
                return upstream
                        .a(retrofitBaseResIo(baseView))
                        .a(a_2.a());
            }
        };
    }

    public static r<BaseRes, BaseRes> retrofitBaseResIo(final BaseView baseView) {
        return new r<BaseRes, BaseRes>() {
            @Override
            public b_2<BaseRes> apply(l_2<BaseRes> upstream) {
                return upstream
                        .i(new h<BaseRes, b_2<BaseRes>>() {
                            @Override
                            public b_2<BaseRes> apply(BaseRes baseRes) {
                                // Unlike retrofitIo, this skips the version check and the
                                // empty-result check. Any ret "0" reply passes through whole, even
                                // with a null result.
                                return baseRes == null
                                        ? l_2.a(new NetWorkException())
                                        : "0".equals(baseRes.getRet())
                                        ? l_2.b(baseRes)
                                        : l_2.a(new ReturnCodeException(baseRes.getRet(), baseRes.getMsg()));
                            }
                        })
                        .a(Transformer.bindToLifecycle(baseView))
                        .c(b.a.m.a_2.b());
            }
        };
    }
}
