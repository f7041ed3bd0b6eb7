/*
 * Shows the splash layout, starts loading the app configuration, and after a two second timer
 * opens MainActivity or LoginPwdActivity. The stored login flag, read when the timer fires,
 * chooses the target screen. The timer's subscription is tied to this activity's lifecycle through
 * Transformer. The splash screen itself never calls finish here.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import io.reactivex.Flowable;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.presenter.AppConfigLoader;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.utils.PreferenceStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.ivLogo)
    ImageView ivLogo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public View getVaryView() {
        return null;
    }

    @Override
    public void bindData(Object appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs before the config load and the timer start.
        prepareLaunch();
        AppConfigLoader.loadAppConfig(this);
        // after a two second delay, open the main screen or the login screen on the main thread,
        // unless the splash has been left (destroyed) by then
        Flowable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(Transformer.<Long>bindToLifecycle(this)).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Read when the timer fires, so a login state change during the delay is seen.
                if (PreferenceStore.isLoggedIn()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, com.ralbevel.craftsman.app.ui.activity.LoginPwdActivity.class));
                }
             }
        });

    }

    public void prepareLaunch() {
    }


}
