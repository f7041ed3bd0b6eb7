/*
 * Abstract application base: on start it runs the parent setup, then the subclass's initConfig,
 * then initializes ARouter, switching on ARouter logging and debug mode first when HttpClient
 * reports debug.
 */
package com.ralbevel.base.application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralbevel.gjbaselib.application.LibApplication;
import com.ralbevel.gjbaselib.http.HttpClient;

/**
 * App的基类
 *
 */
public abstract class BaseApplication extends LibApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Subclass configuration runs before ARouter.init, so it cannot use routing yet.
        initConfig();
        if (HttpClient.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);

    }







    //子类的初始化，在路由初始化之前调用
    public abstract void initConfig();

}
