/*
 * Stores the application context in a static field during onCreate and initialises SP with this
 * application; getAppContext returns null if called before onCreate.
 */
package com.quasanex.app.huov7.base;

import android.app.Application;
import android.content.Context;

import com.liang530.log.SP;

/**
 * The application: keeps the application context for SP and the other singletons that need one.
 */
public class BaseApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        SP.init(this);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
