/*
 * Fetches the app's base configuration with a timestamp-based sign and stores it. The raw
 * response's version is saved first, then the unwrapped ConfigData is persisted through
 * PreferenceStore. The subscriber is not kept anywhere, so it disposes itself in its empty,
 * network-error and completion callbacks.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.app.mvp.entity.ConfigData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.MD5Utils;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BaseView;

import io.reactivex.functions.Consumer;

public class AppConfigLoader {

    /**
     * 获取基础配置
     */
    public static void loadAppConfig(BaseView view) {
        // 获取基本的信息
        long timestamp = System.currentTimeMillis();
        // The sign is the MD5 of the timestamp string's MD5 joined with a fixed salt. The same
        // timestamp string is sent as the request's first argument, so both must come from one
        // value.
        String sign = MD5Utils.md5(MD5Utils.md5("" + timestamp) + "SIGN_SALT_PLACEHOLDER");
        GJApplicationLike.getAppComponent().getApiService().getConfig("" + timestamp, sign)
                .doOnNext(new Consumer<BaseRes<ConfigData>>() {
                    @Override
                    public void accept(BaseRes<ConfigData> configDataBaseRes) throws Exception {
                        // This runs before compose, while the item is still the BaseRes wrapper.
                        // After Transformer.retrofit only ConfigData reaches the subscriber, so
                        // the version can only be read here.
                        PreferenceStore.setServiceVersion(configDataBaseRes.getVersion());
                    }
                })
                .compose(Transformer.<ConfigData>retrofit(view))
                .subscribeWith(new RSubscriber<ConfigData>() {
                    @Override
                    public void _onNext(ConfigData configData) {
                        PreferenceStore.saveBaseConfig(configData);
                    }

                    @Override
                    public void _onTEmpty() {
                        dispose();
                    }

                    @Override
                    public void _onNetWorkError() {
                        dispose();
                    }

                    @Override
                    public void _onComplete() {
                        dispose();
                    }
                });
    }
}
