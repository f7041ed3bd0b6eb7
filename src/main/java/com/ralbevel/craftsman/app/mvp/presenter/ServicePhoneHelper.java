package com.ralbevel.craftsman.app.mvp.presenter;

import android.text.TextUtils;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.app.mvp.entity.ServicePhone;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BaseView;

public class ServicePhoneHelper {
    /**
     * A cached number is handed to the callback at once. The number is then always fetched again
     * and cached. The callback hears about the fetch, with onSuccess or onError, only when
     * nothing was cached, so a cached number is not followed by a second call.
     */
    public void loadServicePhone(BaseView view, ServicePhoneCallback callback) {
        boolean hasCached = false;
        String servicePhone = PreferenceStore.getServicePhone();
        if (!TextUtils.isEmpty(servicePhone)) {
            callback.onSuccess(servicePhone);
            hasCached = true;
        }

        // The anonymous subscriber can only capture an effectively final local, hence this copy.
        final boolean finalHasCached = hasCached;
        GJApplicationLike.getAppComponent()
                .getApiService()
                .getCustomerServicePhone()
                .compose(Transformer.retrofit(view))
                .subscribeWith(new RSubscriber<ServicePhone>() {
                    @Override
                    public void _onNext(ServicePhone servicePhone) {
                        PreferenceStore.setServicePhone(servicePhone.getCustomerServicePhone());
                        if (!finalHasCached) {
                            callback.onSuccess(servicePhone.getCustomerServicePhone());
                        }

                        // The subscriber disposes itself once the number is stored.
                        dispose();
                    }

                    @Override
                    public void _onTEmpty() {

                    }

                    @Override
                    public void _onNetWorkError() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!finalHasCached) {
                            callback.onError();
                        }
                    }

                    @Override
                    public void _onComplete() {
                        dispose();
                    }
                });
    }

    public interface ServicePhoneCallback {
        void onError();

        void onSuccess(String servicePhone);
    }
}
