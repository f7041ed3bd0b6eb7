package com.ralbevel.craftsman.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import b.a.l_2;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.presenter.AppConfigLoader;
import com.ralbevel.craftsman.utils.PreferenceStore;

import java.util.concurrent.TimeUnit;

/**
 * Launch screen: starts loading the app config, then after two seconds opens the main screen or
 * the password login screen.
 */
public class SplashActivity extends BaseActivity {

    @BindView(a = R.id.ivLogo)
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
    public void injectDependencies(Object appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        prepareLaunch();
        // The config load starts before the timer.
        AppConfigLoader.loadAppConfig(this);
        // after a two second delay, open the main screen or the login screen on the main thread
        l_2.b(2L, TimeUnit.SECONDS).a(b.a.a.b.a_2.a()).k(new b.a.f.g_2<Long>() {
            @Override
            public void a(Long aLong) throws Exception {
                // The login state is read when the timer fires, not when the screen opens.
                if (PreferenceStore.isLoggedIn()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, com.ralbevel.craftsman.app.ui.activity.LoginPwdActivity.class));
                }
             }
        });

    }

    /**
     * Empty hook that runs before the config load.
     */
    public void prepareLaunch() {
    }


}
