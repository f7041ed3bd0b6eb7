/*
 * Adapts Flowables of server responses for the UI layer. The `retrofit*` transformers unwrap
 * `BaseRes` inside `flatMap`. A null response becomes `NetWorkException`, and a `ret` other than
 * "0" becomes `ReturnCodeException`. The stream is then tied to the view's lifecycle through
 * `Transformer`'s `bindToLifecycle`. The `*Io` variants subscribe on the io scheduler. The
 * variants without that suffix compose an io variant and then observe on the main thread, so
 * results reach the view on the UI thread.
 */
package com.ralbevel.craftsman.base.rxjava;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import com.ralbevel.craftsman.app.mvp.presenter.AppConfigLoader;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.app.ui.activity.BaseActivity;
import com.ralbevel.craftsman.app.ui.fragment.BaseFragment;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.base.LibActivity;
import com.ralbevel.gjbaselib.base.LibFragment;
import com.ralbevel.gjbaselib.mvp.BaseView;

import io.reactivex.schedulers.Schedulers;
import java.util.List;

import org.reactivestreams.Publisher;

public class BaseTransformer {
    /**
     * Work is subscribed on the io scheduler and items are delivered on the Android main thread.
     */
    public static <T> FlowableTransformer<T, T> ioMain() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> FlowableTransformer<BaseRes<T>, T> retrofit(BaseView baseView) {
        return new FlowableTransformer<BaseRes<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseRes<T>> upstream) {
                // Delegates unwrapping to `Transformer.retrofitIo` and only adds the switch to the
                // main thread for delivery.
                return upstream.compose(Transformer.retrofitIo(baseView))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * An activity view is bound until `ActivityEvent.DESTROY` and a fragment view until
     * `FragmentEvent.DESTROY`. Any other `BaseView` throws `IllegalArgumentException`, so callers
     * must pass one of the two UI base types.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(BaseView view) {
        LifecycleTransformer lifecycle;
        if (view instanceof BaseActivity) {
            lifecycle = ((LibActivity) view).bindUntilEvent(ActivityEvent.DESTROY);
        } else if (view instanceof BaseFragment) {
            lifecycle = ((LibFragment) view).bindUntilEvent(FragmentEvent.DESTROY);
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
        return lifecycle;
    }

    /**
     * Uses the same unwrapping rules as `retrofitIo`, but adds no scheduler. Emissions stay on
     * whatever thread the upstream and caller choose.
     */
    public static <T> FlowableTransformer<BaseRes<T>, T> retrofitNull(final BaseView baseView) {
        return new FlowableTransformer<BaseRes<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseRes<T>> upstream) {
                return upstream
                        .flatMap(new Function<BaseRes<T>, Publisher<T>>() {
                            @Override
                            public Publisher<T> apply(BaseRes<T> response) {
                                Flowable<T> observable;
                                if (response == null) {
                                    observable = Flowable.error(new NetWorkException());
                                } else {
                                    // Runs for every non-null response: when the locally stored
                                    // service version differs from the response's version, the app
                                    // config is reloaded as a side effect before the result is
                                    // examined.
                                    if (!PreferenceStore.getServiceVersion().equals(response.getVersion())) {
                                        AppConfigLoader.loadAppConfig(baseView);
                                    }

                                    // Only the exact string "0" counts as success. Any other
                                    // `ret`, including null, becomes `ReturnCodeException`, which
                                    // carries that code and the server message.
                                    if ("0".equals(response.getRet())) {
                                        T model = response.getResult();
                                        // An empty `List` counts as no result. For example, `ret`
                                        // "0" with result `[]` fails with `ResultNullException`
                                        // rather than emitting an empty list, so subscribers must
                                        // handle empty data through the error path.
                                        if (model == null || (model instanceof List && ((List) model).size() == 0)) {
                                            observable = Flowable.error(new ResultNullException("response's model is null"));
                                        } else {
                                            observable = Flowable.just(response.getResult());
                                        }
                                    } else {
                                        observable = Flowable.error(new ReturnCodeException(response.getRet(), response.getMsg()));
                                    }
                                }

                                return observable;
                            }
                        })
                        .compose(Transformer.bindToLifecycle(baseView));
            }
        };
    }

    /**
     * Applies the unwrapping rules and lifecycle binding, then subscribes on io. The caller
     * chooses the observe thread; `retrofit`-style wrappers add the main thread.
     */
    public static <T> FlowableTransformer<BaseRes<T>, T> retrofitIo(final BaseView baseView) {
        return new FlowableTransformer<BaseRes<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseRes<T>> upstream) {
                return upstream
                        .flatMap(new Function<BaseRes<T>, Publisher<T>>() {
                            @Override
                            public Publisher<T> apply(BaseRes<T> response) {
                                Flowable<T> observable;
                                if (response == null) {
                                    observable = Flowable.error(new NetWorkException());
                                } else {
                                    if (!PreferenceStore.getServiceVersion().equals(response.getVersion())) {
                                        AppConfigLoader.loadAppConfig(baseView);
                                    }

                                    if ("0".equals(response.getRet())) {
                                        T model = response.getResult();
                                        if (model == null || (model instanceof List && ((List) model).size() == 0)) {
                                            observable = Flowable.error(new ResultNullException("response's model is null"));
                                        } else {
                                            observable = Flowable.just(response.getResult());
                                        }
                                    } else {
                                        observable = Flowable.error(new ReturnCodeException(response.getRet(), response.getMsg()));
                                    }
                                }

                                return observable;
                            }
                        })
                        .compose(Transformer.bindToLifecycle(baseView))
                        .subscribeOn(Schedulers.io());
            }
        };
    }

    /**
     * Emits the whole `BaseRes` rather than its result. Errors are mapped by `retrofitBaseResIo`,
     * and delivery moves to the main thread.
     */
    public static FlowableTransformer<BaseRes, BaseRes> retrofitBaseRes(final BaseView baseView) {
        return new FlowableTransformer<BaseRes, BaseRes>() {
            @Override
            public Publisher<BaseRes> apply(Flowable<BaseRes> upstream) {
                return upstream
                        .compose(retrofitBaseResIo(baseView))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Unlike `retrofitIo`, there is no version check and no empty-result check. Any response whose
     * `ret` is "0" passes through intact, whatever its result holds.
     */
    public static FlowableTransformer<BaseRes, BaseRes> retrofitBaseResIo(final BaseView baseView) {
        return new FlowableTransformer<BaseRes, BaseRes>() {
            @Override
            public Publisher<BaseRes> apply(Flowable<BaseRes> upstream) {
                return upstream
                        .flatMap(new Function<BaseRes, Publisher<BaseRes>>() {
                            @Override
                            public Publisher<BaseRes> apply(BaseRes baseRes) {
                                return baseRes == null
                                        ? Flowable.error(new NetWorkException())
                                        : "0".equals(baseRes.getRet())
                                        ? Flowable.just(baseRes)
                                        : Flowable.error(new ReturnCodeException(baseRes.getRet(), baseRes.getMsg()));
                            }
                        })
                        .compose(Transformer.bindToLifecycle(baseView))
                        .subscribeOn(Schedulers.io());
            }
        };
    }
}
