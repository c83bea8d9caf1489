/*
 * Keeps the application Context in a static field for code that has no Context of its own, and
 * installs Logger's Android output once at startup.
 */
package com.bravivik.worksend.Base;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Description: 应用入口, 提供全局Context
 */
public class BaseApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Null until this runs, so getAppContext returns null to any code that runs earlier.
        appContext = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * Returns the application Context, not an Activity, so it is not tied to any one screen's
     * lifecycle.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
